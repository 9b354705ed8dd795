/*
 * Shows the inflated LoadingBinding layout as its whole content, and its data and view setup hooks
 * do nothing, so it only renders that layout.
 */
package app.friend.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.ui.binding.LoadingBinding

class EmptyFragment : BaseFragment() {
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = LoadingBinding.inflate(layoutInflater, container, false).root

    override fun setupData() {

    }

    override fun setupViews() {

    }
}
