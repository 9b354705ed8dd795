/*
 * Binds a list of menu rows, where each row has a title, an icon and a status label. A row can
 * also hold a nested list of sub-items that expands and collapses. The icon URL and its tint
 * depend on useAltIcon and the stored theme. The status label's text and color are chosen by
 * keywords found in the item's statusText. A tap either toggles the nested list or passes the item
 * to clickListener. Taps on all rows share one clickEnabled flag, which debounces them for one
 * second.
 */
package app.menu

import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.base2.MenuKeywords
import app.model3.MenuItem2
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.StringResIds
import app.ui.binding.RecyclerScreenBinding
import app.util2.AppUtils
import app.util2.ImageLoader
import app.util2.MiscUtils
import app.util2.PrefsStore
import view.ViewUtils

/**
 * items may be null, and then the list shows no rows. clickListener receives only items that have
 * no sub-items.
 */
class MenuAdapter2(val context: BaseActivity, private val useAltIcon : Boolean, private var items: List<MenuItem2>?,
                   private val clickListener: (MenuItem2) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This flag is shared by every row. A tap on any row blocks taps on all rows until it is
     * reset.
     */
    private var clickEnabled = true
    private lateinit var sharedPreferences:PrefsStore
    // Ignores further clicks for one second.
    fun disableClickTemporarily() {
        // Returning early here keeps only one delayed reset pending, even if this is called again
        // during the second.
        if(!clickEnabled)
            return

        clickEnabled = false
        // The reset is posted to the main looper, so the flag changes on the same thread that
        // handles clicks.
        Handler(Looper.getMainLooper()).postDelayed({
            clickEnabled = true
        }, 1000L)
    }
    fun refresh(){
        // Every row is rebound, so the status labels re-read the stored KYC and bank values.
        notifyDataSetChanged()
    }
    fun setItems(items: List<MenuItem2>?) {
        this.items = items
        // Passing null empties the list, because getItemCount then returns 0.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.O, parent, false
            )
        )
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder ->{
                // onCreateViewHolder returns an ItemViewHolder for every view type, so this branch
                // handles every row.
                holder.bind11(items?.get(position), clickListener)
            }
        }

    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind11(
            item: MenuItem2?,
            clickListenerItem: (MenuItem2) -> Unit
        ) {
            if(item==null)
                return
            val itemBinding = RecyclerScreenBinding.bind(itemView)
            itemBinding.g.text = item.title
            // The field is replaced on each bind. The later branches build their own PrefsStore
            // instances instead.
            sharedPreferences = PrefsStore(context)
            // For example, with useAltIcon true and theme 1, altIconUrl is used. With theme 0,
            // iconUrl is used and no tint is applied.
            var iconUrl: String? = if (sharedPreferences.getThemeApp() == 1 && useAltIcon) {
                item.altIconUrl
            } else {
                item.iconUrl
            }
            ImageLoader.loadCenterCrop(context, iconUrl, itemBinding.c)

            if (!useAltIcon)
                // A tint is applied only when useAltIcon is false. In that case the icon is
                // recolored with the theme attribute ColorRes.k.
                itemBinding.c.setColorFilter(MiscUtils.resolveThemeAttribute(context, ColorRes.k), PorterDuff.Mode.SRC_IN)

            // Items marked with this fixed string get the app version text in their label.
            if (item.statusText?.contains("thong-tin-cyvomex") == true)
            {
                ViewUtils.hide( itemBinding.h)
                itemBinding.h.text = AppUtils.getAppVersionText(context)

            }
            else if (item.statusText?.contains(( MenuKeywords.kycKeyword())) == true) {
                // In every branch, label h is hidden first. The branches differ only in the text,
                // color and end drawable they leave on it.
                ViewUtils.hide(itemBinding.h)


                 // A stored status of 200 gets text da, attribute color d and end drawable Q.
                 // Statuses 2 and 3 get Z7 and b8. Any other value, including an absent one, gets
                 // ha.
                 when (PrefsStore(context).getIntOrNull("KEY_STATUS_KYC")) {
                     200 -> {
                         itemBinding.h.text = context.getString(StringResIds.da)
                         AppUtils.setTextColorAttr(context, itemBinding.h, ColorRes.d)
                         itemBinding.h.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.Q, 0);
                     }


                     2 -> {
                         itemBinding.h.text = context.getString(StringResIds.Z7)
                        AppUtils.setTextColorRes(context, itemBinding.h, ColorRes.o)
                     }
                     3 -> {
                         itemBinding.h.text = context.getString(StringResIds.b8)
                        AppUtils.setTextColorRes(context, itemBinding.h, ColorRes.o)
                     }
                     else -> {
                         itemBinding.h.text = context.getString(StringResIds.ha)
                        AppUtils.setTextColorRes(context, itemBinding.h, ColorRes.o)
                     }
                 }

             }
            else if (item.statusText?.contains(( MenuKeywords.bankKeyword() )) == true) {
                 ViewUtils.hide(   itemBinding.h)
                 val linkedBank = PrefsStore(context).bankLinked

                 // Any non-null linked bank counts as linked and gets text fa and the same
                 // drawable as KYC status 200. A null value gets ga.
                 if (linkedBank != null) {
                     itemBinding.h.text = context.getString(StringResIds.fa)
                     AppUtils.setTextColorAttr(context, itemBinding.h, ColorRes.d)
                     itemBinding.h.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.Q, 0);

                 } else {
                     itemBinding.h.text = context.getString(StringResIds.ga)
                    AppUtils.setTextColorRes(context, itemBinding.h, ColorRes.o)
                 }

             }
            else if (item.statusText?.contains(( MenuKeywords.promoKeyword() )) == true) {
                    ViewUtils.hide(   itemBinding.h)
                 }
            else {
                 ViewUtils.hide(   itemBinding.h)
             }

            val subItemList = item.subItems
            // Each bind builds a new adapter and layout manager for the nested list. The list's
            // visibility follows the item's stored expanded flag; a click toggles it.
            if ((subItemList?.size ?: 0) > 0) {
                // Old child views are cleared before a new adapter is attached, because each bind
                // rebuilds the nested list.
                itemBinding.f.removeAllViews()
                val subMenuAdapter =
                    MenuAdapter(
                        context,
                        subItemList
                    )

                itemBinding.f.layoutManager =
                    LinearLayoutManager(itemBinding.f.context)
                itemBinding.f.adapter = subMenuAdapter
                if (item.expanded == true) {
                    ViewUtils.show(itemBinding.f)
                } else ViewUtils.hide(itemBinding.f)
            } else {
                ViewUtils.hide( itemBinding.f)
            }

            // The listener is replaced on each bind, so it always acts on the item bound most
            // recently.
            itemBinding.b.setOnClickListener { v: View? ->
                if(!clickEnabled)
                    return@setOnClickListener
                disableClickTemporarily()
                // Items with a submenu toggle it; others go to the click listener.
                if ((item.subItems?.size ?: 0) > 0) {
                    val expanded = item.expanded
                    // An item whose expanded value is null never toggles. For false, the flag
                    // becomes true and the list is shown. For true, the flag becomes false and the
                    // list is hidden.
                    if (expanded != null) {
                        item.expanded = !expanded
                        if (!expanded) {
                            ViewUtils.show(itemBinding.f)
                        } else ViewUtils.hide(itemBinding.f)

                    }
                } else {
                    clickListenerItem.invoke(item)
                }
            }
        }
    }
}
