/*
 * Shows a grid of five icons and turns each tap into a screen change inside the same host
 * activity. The first three icons open TransferReceiverFragment, the fourth opens
 * LuckyMoneyHistoryFragment, and the fifth closes the activity. The destination screen is told
 * which mode to use by a string under KEY_BUNDLE_SCREEN. The rain icon may first show a confirm
 * dialog, depending on a stored flag. The binding is created in createContentView and read by
 * setupViews and onClick.
 */
package app.luckymoney

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.IconGridBinding
import callback.DialogCallback
import app.ui.money.TransferReceiverFragment
import app.util2.BackPressHandler
import app.statusbar.StatusBarHelper
import feature.transactiondetail.LuckyMoneyHistoryFragment
import view.ViewUtils

class LuckyMoneyFragment : BaseFragment(), View.OnClickListener, BackPressHandler {
    /**
     * This is assigned only in createContentView. setupViews and onClick read it, so they throw if
     * they run before it is assigned.
     */
    private lateinit var binding: IconGridBinding
    override fun setupData() {
    }

    /**
     * Returning true reports the back press as handled after the host activity is asked to finish.
     * The fifth icon reuses this path, so it acts like a system back press.
     */
    override fun onBackPressed():Boolean{
        baseActivity?.finish()
        return true
    }
    override fun onClick(view: View?) {
        if (view?.id == binding.fifthIcon.id) {
            onBackPressed()

        } else if (view?.id == binding.firstIcon.id) {

            // The traditional, rain and claim taps open the same fragment class. Only this
            // screen-type string tells them apart.
            val args = Bundle()
            args.putString("KEY_BUNDLE_SCREEN", ("TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL"))
            addFragmentToBackStack(
                TransferReceiverFragment(), args
            )

        } else if (view?.id == binding.secondIcon.id) {
            // When the stored flag is true, isShowDialog is false and the rain screen opens at
            // once. Otherwise the user must confirm the dialog first.
            val isShowDialog = !sharedPreferences.getBoolean("KEY_SHOW_GUIDE_LUCKY_MONEY")
            if (!isShowDialog) {
                val args = Bundle()
                args.putString("KEY_BUNDLE_SCREEN", ("TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"))
                addFragmentToBackStack(
                    TransferReceiverFragment(), args
                )
            } else {
                // If there is no visible activity, this tap does nothing at all.
                activityIfVisible?.let { activity ->
                    activity.showDialogConfirm(
                        getString(StringResIds.H3),
                        getString(StringResIds.h0),
                        object : DialogCallback {
                            // On confirm, the app navigates with the same rain screen type as the
                            // direct path, then closes the dialog.
                            override fun onConfirm(dialog: Dialog?) {
                                val data = Bundle()
                                data.putString(
                                    "KEY_BUNDLE_SCREEN",
                                    ("TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN")
                                )
                                addFragmentToBackStack(
                                    TransferReceiverFragment(),
                                    data
                                )
                                dialog?.dismiss()
                            }
                        })
                }

            }

        } else if (view?.id == binding.thirdIcon.id) {
            val args = Bundle()
            args.putString("KEY_BUNDLE_SCREEN", ("TYPE_SCREEN_LUCKY_MONEY_CLAIM"))
            addFragmentToBackStack(
                TransferReceiverFragment(), args
            )

        } else if (view?.id == binding.fourthIcon.id) {
            // The history screen is a different fragment, and it gets its own screen-type value.
            val args = Bundle()
            args.putString("KEY_BUNDLE_SCREEN", ("TYPE_SCREEN_LUCKY_MONEY"))
            addFragmentToBackStack(
                LuckyMoneyHistoryFragment(),
                args
            )
        }
    }

    override fun setupViews() {
        // The status bar style changes only when isFingerprintEnabled is true. Otherwise the
        // current style stays.
        if (isFingerprintEnabled) {
            StatusBarHelper.setStatusBarStyle(requireBaseActivity(), true)
        }
        requireBaseActivity().checkTransactionPermission(12)
        // onClick tells these five views apart by their own ids: traditional, rain, claim,
        // history, back.
        ViewUtils.setClickListeners(
            this,
            binding.firstIcon,
            binding.secondIcon,
            binding.thirdIcon,
            binding.fourthIcon,
            binding.fifthIcon
        )
    }

    /**
     * The view is inflated without attaching it to the container. The returned root is left for
     * the caller to attach.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = IconGridBinding.inflate(inflater, container,false)
        return binding.root
    }
}
