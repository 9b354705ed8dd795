package search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The query typed in the receivers screen's shared search bar, read by its tab pages. */
class SearchViewModel : ViewModel() {
    val searchQuery = MutableLiveData<String?>()

    /** A new receivers screen starts with no query (TransferReceiverFragment). */
    fun init() {
        searchQuery.value = null
    }

    fun search(query: String?) {
        searchQuery.value = query
    }
}
