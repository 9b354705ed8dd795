/*
 * Shows one step of a wallet tutorial by revealing a single pair of views in a wallet layout,
 * picked by an integer mode kept in the fragment arguments. setupViews embeds a child wallet
 * fragment and hides all eight toggled views. updateViews then runs on every onStart and reveals
 * the pair for the current mode. Each branch sets all eight views, so the result does not depend
 * on what an earlier start left visible.
 */
package app.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.res.ResourceIds
import app.ui.binding.WalletInfoBinding
import app.ui.text.BaseChildFragment
import view.ViewUtils

class WalletFragment() : BaseFragment() {

    // The mode is kept in the arguments, so the system can recreate the page with its no-argument
    // constructor.
    constructor(mContext: Context, mode: Int) : this() {
        arguments = Bundle().apply { putInt("KEY_TUTORIAL_MODE", mode) }
    }

    /**
     * This reads 0 without arguments. A mode of 0, or a value above 4, matches no branch, so every
     * toggled view stays hidden as setupViews left it.
     */
    private val mode: Int get() = arguments?.getInt("KEY_TUTORIAL_MODE") ?: 0

    private lateinit var binding: WalletInfoBinding
    /**
     * Pairs by mode: 1 shows panelFooter and fourthGroup, 2 shows headerLayout and firstGroup, 3
     * shows panelBottom and thirdGroup, and 4 shows panelTop and secondGroup.
     */
    private fun updateViews() {

        when (mode) {
            1 -> {
                // The first step shows a fixed amount that cannot be edited
                binding.moneyInput.setValue(500000L)
                binding.moneyInput.isEnabled = false
                ViewUtils.visible(binding.panelFooter)
                ViewUtils.visible(binding.fourthGroup)
                ViewUtils.gone(binding.headerLayout)
                ViewUtils.gone(binding.firstGroup)
                ViewUtils.gone(binding.panelTop)
                ViewUtils.gone(binding.secondGroup)
                ViewUtils.gone(binding.panelBottom)
                ViewUtils.gone(binding.thirdGroup)

            }
            2 -> {
                ViewUtils.gone(binding.panelFooter)
                ViewUtils.gone(binding.fourthGroup)
                ViewUtils.visible(binding.headerLayout)
                ViewUtils.visible(binding.firstGroup)
                ViewUtils.gone(binding.panelTop)
                ViewUtils.gone(binding.secondGroup)
                ViewUtils.gone(binding.panelBottom)
                ViewUtils.gone(binding.thirdGroup)

            }
            3 -> {
                ViewUtils.gone(binding.panelFooter)
                ViewUtils.gone(binding.fourthGroup)
                ViewUtils.gone(binding.headerLayout)
                ViewUtils.gone(binding.firstGroup)
                ViewUtils.gone(binding.panelTop)
                ViewUtils.gone(binding.secondGroup)
                ViewUtils.visible(binding.panelBottom)
                ViewUtils.visible(binding.thirdGroup)
            }
            4 -> {
                ViewUtils.gone(binding.panelFooter)
                ViewUtils.gone(binding.fourthGroup)
                ViewUtils.gone(binding.headerLayout)
                ViewUtils.gone(binding.firstGroup)
                ViewUtils.visible(binding.panelTop)
                ViewUtils.visible(binding.secondGroup)
                ViewUtils.gone(binding.panelBottom)
                ViewUtils.gone(binding.thirdGroup)
            }
        }
    }

    override fun setupData() {
    }

    override fun onStart() {
        super.onStart()
        // Calling this here rather than in setupViews re-applies the mode each time the fragment
        // is started.
        updateViews()
    }

    override fun setupViews() {
        // replace removes any fragment already in the container before adding this one, and commit
        // schedules the change rather than applying it at once.
        val fragment = BaseChildFragment("myWallet", false)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(ResourceIds.childFragmentContainer, fragment)
        transaction.commit()

        // Every toggled view starts hidden, so nothing in these pairs shows until updateViews
        // reveals one in onStart.
        ViewUtils.gone(binding.panelFooter)
        ViewUtils.gone(binding.fourthGroup)

        ViewUtils.gone(binding.headerLayout)
        ViewUtils.gone(binding.firstGroup)
        ViewUtils.gone(binding.panelTop)
        ViewUtils.gone(binding.secondGroup)

        ViewUtils.gone(binding.panelBottom)
        ViewUtils.gone(binding.thirdGroup)
    }



    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WalletInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

}
