package app.ui.text

/**
 * A row of an ItemListAdapter. searchText is what the list's search box matches.
 */
interface ListItem {
    fun searchText(): String? = null
}
