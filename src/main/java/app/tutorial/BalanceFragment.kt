/*
 * Sizes and reveals parts of a detail layout for one guide step, chosen by an integer mode kept in
 * the fragment arguments. createContentView creates the view binding, and setupViews then uses it.
 * setupViews first gives three views one height based on the screen width. It then shows, hides or
 * makes invisible view groups depending on the mode.
 */
package app.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.ui.binding.DetailScreenBinding
import app.util2.AppUtils
import app.util2.PrefsStore
import view.ViewUtils

class BalanceFragment() : BaseFragment() {

    // The mode is kept in the arguments, so the system can recreate the page with its no-argument
    // constructor; the context is the host's, read when needed.
    constructor(mContext: Context, mode: Int) : this() {
        arguments = Bundle().apply { putInt("KEY_GUIDE_MODE", mode) }
    }

    /**
     * This reads 0 when there are no arguments or no stored mode. A mode of 0, or any value above
     * 3, matches no branch in setupViews, so the layout keeps its inflated visibility.
     */
    private val mode: Int get() = arguments?.getInt("KEY_GUIDE_MODE") ?: 0

    /**
     * This is set only in createContentView, and any earlier use throws, so setupViews needs the
     * content view created first.
     */
    private lateinit var binding: DetailScreenBinding

    override fun setupData() {
    }

    override fun setupViews() {


        // The same screen-derived width becomes the height of all three views below, so the three
        // stay equal in height. Calling requestLayout after each change makes the new height take
        // effect.
        var itemWidth = AppUtils.getItemWidthForScreen(requireBaseActivity())

        binding.cardLayout.layoutParams.height = itemWidth
        binding.cardLayout.requestLayout()

        binding.dividerTop.layoutParams.height = itemWidth
        binding.dividerTop.requestLayout()

        binding.dividerMiddle.layoutParams.height = itemWidth
        binding.dividerMiddle.requestLayout()

        when (mode) {
            1 -> {
                ViewUtils.invisible(binding.fourthGroup)
                ViewUtils.visible(binding.secondGroup)
                ViewUtils.gone(binding.panelLeft)
                ViewUtils.gone(binding.footerLayout)
                ViewUtils.invisible(binding.chipColumn)
                ViewUtils.invisible(binding.footnoteText)
            }
            2 -> {
                ViewUtils.gone(binding.secondGroup)
                ViewUtils.visible(binding.fourthGroup)
                ViewUtils.gone(binding.footerLayout)
                // Only mode 2 reads the stored balance, which is formatted as text before
                // amountText shows it.
                val balance = PrefsStore(requireContext()).getBalance()
                binding.amountText.setMoneyText(
                    AppUtils.formatMoneyText(balance.toString())
                )

                ViewUtils.visible(binding.panelLeft)
                ViewUtils.invisible(binding.chipColumn)
                ViewUtils.invisible(binding.footnoteText)
            }
            3 -> {
                ViewUtils.visible(binding.chipColumn)
                ViewUtils.visible(binding.footnoteText)
                ViewUtils.gone(binding.secondGroup)
                ViewUtils.gone(binding.panelLeft)
                ViewUtils.invisible(binding.fourthGroup)
                ViewUtils.visible(binding.footerLayout)

            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DetailScreenBinding.inflate(inflater, container, false)
        return binding.root
    }
}
