/*
 * Shows menu entries, each with a title and an icon, and opens the entry's link when its row is
 * tapped. Every row uses the recycler_screen layout and binds through RecyclerScreenBinding.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.base2.LinkItem
import app.base2.MenuKeywords
import app.model3.MenuItem2
import app.res.LayoutIds
import app.ui.binding.RecyclerScreenBinding
import app.util2.ImageLoader
import view.ClickTracker

class MenuAdapter(
    private val context: BaseActivity,
    private var items: List<MenuItem2>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Ids equal the position, so an id names a slot in the list rather than a particular menu
     * entry.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MenuViewHolder)?.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.recycler_screen, parent, false)
        return MenuViewHolder(view,parent)
    }

    inner class MenuViewHolder(itemView: View, private val parent: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        fun bind(menu: MenuItem2?) {
            // A null entry leaves the recycled row showing its previous content.
            menu?.let { item ->
                val binding = RecyclerScreenBinding.bind(itemView)
                binding.titleText.text = item.title
                ImageLoader.instance.loadCenterCrop(
                    this@MenuAdapter.context, item.iconUrl,
                    binding.imvDialogMenu
                )
                binding.contentLayout.setOnClickListener { view ->
                    ClickTracker.logClick(view)
                    // Here context is the outer adapter's BaseActivity, and the link is built from
                    // the entry's url and title.
                    MenuKeywords.openLink(context, LinkItem(item.url, item.title))

                }
            }
        }
    }
}
