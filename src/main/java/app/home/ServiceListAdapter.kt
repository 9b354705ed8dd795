/*
 * Shows a filterable list of service items, each with a name and an icon, and passes a tapped item
 * to the clickListener lambda. Two list references are kept: items holds the full data and
 * filteredItems holds what is drawn. The Filter builds a new filteredItems from items by matching
 * names. setItems replaces both references and drops any earlier filter result.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.model3.MenuItem2
import app.res.LayoutIds
import app.ui.binding.ImageRowBinding
import app.util2.ImageLoader
import app.util2.PrefsStore
import view.ClickTracker
import java.util.ArrayList
import java.util.Locale

open class ServiceListAdapter(private val activity: BaseActivity, private var items: ArrayList<MenuItem2>?, private val clickListener: (MenuItem2?) -> Unit = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    private lateinit var sharedPreferences: PrefsStore

    // Starts as the same list object as items, so the full list shows until a filter result is
    // published.
    private var filteredItems: ArrayList<MenuItem2>? = items

    inner class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(menuResponse: MenuItem2?, clickListenerItem: (MenuItem2?) -> Unit) {
            val binding = ImageRowBinding.bind(itemView)
            menuResponse?.let {
                binding.labelView.text = it.name
                sharedPreferences = PrefsStore(getActivity())
                if(sharedPreferences.getLanguageType() == 1){
                    ImageLoader.loadCenterCrop(getActivity(), it.iconUrlLocalized, binding.iconView)
                } else {
                    ImageLoader.loadCenterCrop(getActivity(), it.iconUrl, binding.iconView)
                }
                binding.contentLayout.setOnClickListener {
                    ClickTracker.track(it)
                    clickListenerItem.invoke(menuResponse)
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread; it reads items but writes no adapter state,
             * and only publishResults writes filteredItems.
             */
            override fun performFiltering(charSequence: CharSequence) :FilterResults {
                val charString = charSequence.toString()
                val result =
                    if (charString.isEmpty()) {
                        items
                    } else {
                        // Matching is a case-insensitive substring test in the default locale,
                        // e.g. names "Pay Bills" and "Top Up" with query "up" keep only "Top Up";
                        // items with a null name never match.
                        val filterListItems = ArrayList<MenuItem2>()

                        // A non-empty query needs items to be non-null, or this throws.
                        items!!.forEach {
                            if (it.name?.lowercase(Locale.getDefault())
                                    ?.contains(charString.lowercase(Locale.getDefault())) == true
                            ) {
                                filterListItems.add(it)
                            }
                        }
                        filterListItems
                    }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // A result that is not an ArrayList becomes null, which makes getItemCount return
                // 0.
                filteredItems = filterResults.values as? ArrayList<MenuItem2>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredItems?.size ?: 0
    }

    fun getActivity(): BaseActivity {
        return activity
    }

    // Drops any active filter: the new list shows in full until the filter runs again.
    fun setItems(list: ArrayList<MenuItem2>? ) {
        items = list
        filteredItems = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceViewHolder -> {
                holder.bind(filteredItems?.get(position), clickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout, since viewType is ignored.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.serviceItem, parent, false)
        return ServiceViewHolder(view)
    }
}
