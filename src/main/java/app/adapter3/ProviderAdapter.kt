/*
 * Lists providers as icon-and-name rows taken from a mixed ListItem list. Only ProviderItem
 * entries are bound, and other entries keep whatever their inflated row shows. The icon URL
 * depends on the stored theme: a themeApp of 1 loads altIconUrl, and any other value, including a
 * null store, loads iconUrl. Both are loaded center-cropped.
 */
package app.adapter3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bill.ProviderItem
import app.res.LayoutIds
import app.ui.binding.ImageTextRowBinding
import app.ui.text.ItemListAdapter
import app.ui.text.ListItem
import app.util2.ImageLoader
import app.util2.PrefsStore

class ProviderAdapter(
    private val context: Context,
    items: ArrayList<ListItem>
) : ItemListAdapter(items) {
    
    // Lưu trữ reference đến PrefsStore
    private var prefs: PrefsStore? = PrefsStore(context)
    
    inner class ProviderHolder(view: View) : RecyclerView.ViewHolder(view)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.providerItem, parent, false)
        return ProviderHolder(view)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = listData[position]
        if (item is ProviderItem) {
            // This cast holds because onCreateViewHolder only creates ProviderHolder.
            val binds = ImageTextRowBinding.bind((holder as ProviderHolder).itemView)
            
            binds.label.text = item.name

            // Recreates the store if the field has become null, so the theme lookup below has a
            // source.
            if (prefs == null) {
                prefs = PrefsStore(context)
            }

            val themeApp = prefs?.themeApp
            if (themeApp == 1) {
                ImageLoader.loadCenterCrop(context, item.altIconUrl, binds.icon)
            } else {
                ImageLoader.loadCenterCrop(context,item.iconUrl, binds.icon)

            }
        }

        
    }
}
