/*
 * Backs a RecyclerView of menu shortcuts that can be edited in place. The adapter changes the list
 * it was given directly, so the caller sees the same changes. In edit mode a placeholder entry is
 * added to the end of the list and shown as an add button; getItemViewType spots it by its
 * function code. setEditMode, replaceItem and removeItem keep that placeholder present only while
 * the list has fewer than six entries. Row taps go to OnMenuListener as item, remove or add
 * events.
 */
package app.home

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model3.MenuItem2
import app.res.ColorRes
import app.res.LayoutIds
import app.ui.binding.IconRowBinding
import app.ui.binding.MenuItemBinding
import app.util2.ImageLoader
import app.util2.MiscUtils
import app.util2.PrefsStore
import view.ClickTracker
import view.hide
import view.inflate
import view.show
import java.util.ArrayList

class MenuAdapter(private val context: Context,
                  private val tintIcons: Boolean,
                  private var items: ArrayList<MenuItem2>?,
                  private val callback: OnMenuListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var sharedPreferences: PrefsStore

    // Placeholder entry that is rendered as the add button while editing
    private val addButtonItem: MenuItem2 = MenuItem2(functionCode = "-1", code = "-1")

    fun getItems(): ArrayList<MenuItem2>? {
        return items
    }

    fun getContext(): Context {
        return context
    }

    /**
     * A null list is ignored; a non-null one replaces the contents of the same list object and
     * redraws all rows.
     */
    fun replaceItems(list: List<MenuItem2>?) {
        if (list != null) {
            items?.clear()
            items?.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Every item gets the new edit flag before the placeholder is added or removed, so bound rows
     * show delete buttons that match the mode.
     */
    fun setEditMode(isEdit : Boolean) {
        if (items != null && items!!.size > 0) {
            for (menuResponse in items!!) {
                menuResponse.changeEditMode(isEdit)
            }

            if (isEdit) {
                // The count includes the placeholder, so five real items plus the button make six
                // rows, while six real items get no button.
                if(items!!.size < 6 &&  !items!!.contains(addButtonItem)) {
                    items?.add(addButtonItem)
                }
            } else {
                items?.remove(addButtonItem)
            }

            notifyDataSetChanged()
        }
    }

    /**
     * A non-null currentItem must already be in the list; otherwise indexOf returns -1 and the
     * assignment throws.
     */
    fun replaceItem(currentItem : MenuItem2?, newMenuResponse : MenuItem2) {
        if (items != null) {
            if (currentItem != null) {
                val indexOf = items!!.indexOf(currentItem)
                items!![indexOf] = newMenuResponse
                notifyItemChanged(indexOf)
            } else {
                // The placeholder is removed before the new item is added and then put back, so
                // the add button always stays last.
                items?.remove(addButtonItem)
                items?.add(newMenuResponse)

                 // Example: four items plus the button; removing the button leaves 4, adding the
                 // new item makes 5, the button is added back to make 6, and the insert is
                 // reported at index 4, where the new item now sits.
                 if (items!!.size < 6) {
                    items?.add(addButtonItem)
                     notifyItemInserted(items!!.size - 2)
                } else {
                     items?.remove(addButtonItem)
                     notifyDataSetChanged()
                 }
            }
        }
    }

    fun removeItem(menuResponse : MenuItem2) {
        if (items != null) {
            // The index is taken before removal so that notifyItemRemoved reports the row that was
            // actually removed.
            val indexOf = items!!.indexOf(menuResponse)
            items?.remove(menuResponse)
            // Adds the placeholder whenever the list falls below six entries and lacks it, even
            // when the adapter is not in edit mode.
            if (items!!.size < 6 && !items!!.contains(addButtonItem)) {
                items?.add(addButtonItem)
                notifyDataSetChanged()
            } else {
                notifyItemRemoved(indexOf)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) AddButtonViewHolder(parent.inflate(LayoutIds.addMenuItem))
        else MenuItemViewHolder(parent.inflate(LayoutIds.menuItem))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MenuItemViewHolder ->
                holder.bind(items?.get(position) as MenuItem2?)
            is AddButtonViewHolder ->
                holder.bind()
        }
    }

    /**
     * Type 1 selects AddButtonViewHolder in onCreateViewHolder; all other entries use type 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (items != null) {
            val menuItem = items!![position]
            if (menuItem != null) {
                val functionCode = menuItem.functionCode
                if (functionCode != null && functionCode == "-1") return 1
            }
        }

        return 0
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(menuItem: MenuItem2?) {
            val binding = MenuItemBinding.bind(itemView)
            menuItem?.let {
                binding.labelView.text = it.name
                sharedPreferences = PrefsStore(getContext())
                // Language type 1 selects the localized icon URL; every other value uses the
                // default iconUrl.
                if(sharedPreferences.getLanguageType() == 1){
                    ImageLoader
                        .loadCenterCrop(getContext(), it.iconUrlLocalized, binding.iconView)
                } else {
                    ImageLoader
                        .loadCenterCrop(getContext(), it.iconUrl, binding.iconView)
                }

                // The theme tint is applied only when tintIcons is false.
                if (!tintIcons)
                    binding.iconView.setColorFilter(
                        with(MiscUtils) {
                            getContext().resolveColor(ColorRes.iconTint)
                        }, PorterDuff.Mode.SRC_IN
                    )

                // The delete button shows only when the item is both editing and removable.
                if (it.isEditing == true) {
                    binding.deleteButton.show()
                    if (it.isRemovable == true) {
                        binding.deleteButton.show()
                    } else {
                        binding.deleteButton.hide()
                    }
                } else {
                    binding.deleteButton.hide()
                }

                binding.contentLayout.setOnClickListener { view ->
                    ClickTracker.track(view)
                    if (callback != null) callback?.onItemClick(it)
                }
                binding.deleteButton.setOnClickListener { view ->
                    ClickTracker.track(view)
                    if (callback != null) callback?.onRemoveClick(it)
                }
            }
        }
    }

    inner class AddButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            val binding = IconRowBinding.bind(itemView)
            binding.root.setOnClickListener {
                ClickTracker.track(it)
                if (callback != null) callback?.onAddClick()
            }
        }
    }

    interface OnMenuListener {
        fun onAddClick()
        fun onItemClick(menuResponse : MenuItem2)
        fun onRemoveClick(menuResponse : MenuItem2)
    }


    companion object {

    }

    // The home dashboard's names for the calls above.
    fun setData(list: List<MenuItem2>?) = replaceItems(list)
    fun updateItem(currentItem: MenuItem2?, newMenuResponse: MenuItem2) = replaceItem(currentItem, newMenuResponse)
    fun getData(): ArrayList<MenuItem2>? = getItems()
}
