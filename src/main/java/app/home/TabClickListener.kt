package app.home

import app.model3.MenuItem2
import app.ui.text.TabItemView

/** Tap on one tab of the bar that BottomTabBuilder renders. */
interface TabClickListener {
    fun onTabClick(tabView: TabItemView?, menu: MenuItem2)
}
