package app.home

import app.base2.BaseActivity
import app.model3.MenuItem2

/**
 * The all-services grid (ServicePickerFragment): ServiceListAdapter's rows, filter and taps.
 * updateItems keeps only the services whose id is in the given filter (a voucher's services);
 * with no filter every service is shown. useAltIcon is the caller's theme flag.
 */
class TransferFragment(
    activity: BaseActivity,
    private val useAltIcon: Boolean,
    items: ArrayList<MenuItem2>,
    clickListener: (MenuItem2?) -> Unit
) : ServiceListAdapter(activity, items, clickListener) {

    fun updateItems(items: ArrayList<MenuItem2>, filter: ArrayList<Int>?) {
        setItems(if (filter == null) items else items.filterTo(ArrayList()) { it.id?.toIntOrNull() in filter })
    }
}
