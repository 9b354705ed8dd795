package home

/**
 * Tab settings of the module's home screen: it opens on the search page and keeps both pages
 * alive. The per-page hooks have nothing to do, since each page loads its own list.
 */
class HomeTabs private constructor() {
    fun defaultTab(): Int = 0
    fun offscreenPageLimit(): Int = 1
    fun onTabShown() {}
    fun loadTabData() {}
    fun updateTitle() {}

    companion object {
        val instance = HomeTabs()
    }
}
