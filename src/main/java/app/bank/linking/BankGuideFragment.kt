/*
 * Shows a guide for linking a bank, card or wallet described by a BankInfo in the arguments, then
 * routes the confirm button to one of three linking paths. setupViews reads the BankInfo into
 * bankData and fills the step labels by its type. onClick uses that same bankData to choose card
 * input, a Napas link request through the view model, or LinkBankFragment. On the Napas path, the
 * notificationPage result is kept in transRequest and submitted, and the historyList result either
 * opens returned HTML in WebViewActivity or reacts to a wrong password or OTP.
 */
package app.bank.linking

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.TransactionFragment
import app.billing.BankInfo
import app.billing.PaymentRequest
import app.kyc.AddNapasBanklinkRequest
import app.banklink.TransactionRequest
import app.ui.binding.CardDetailBinding
import app.viewmodel.RequestViewModel
import com.renlaria.cyvomex.foxsdk.feature.base.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renlaria.cyvomex.foxsdk.R
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.ImageLoader
import view.ClickTracker
import view.ViewUtils
import java.util.Locale

class BankGuideFragment : TransactionFragment(), View.OnClickListener {

    private val viewModel: RequestViewModel by viewModel()
    /**
     * Set only from a successful notificationPage result and null until then; the historyList
     * retry path passes it on as it stands.
     */
    private var transRequest: PaymentRequest? = null
    /**
     * Copied from bankData.type() in setupViews; the layout branches on 7 and 5, and any other
     * value gets the generic bank guide.
     */
    private var bankType: Int = 0
    private lateinit var binding: CardDetailBinding
    /**
     * Null when the arguments hold no BankInfo under "KEY_BUNDLE_DATA"; then setupViews leaves the
     * inflated layout unchanged and onClick falls through to openNextStep with a null parcel.
     */
    private var bankData: BankInfo? = null

    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        // The four leading fields are left null. Only the request id, type, code and entered
        // credential are sent (as the Napas confirm of TransferFragment).
        viewModel.confirmRequest(
            TransactionRequest(
                null, null, null, null,
                transRequest.requestId,
                transRequest.requestType,
                transRequest.requestCode,
                credentical
            )
        )
    }

    override fun retryPayment() {

    }

    /**
     * Puts the BankInfo under the same key this fragment reads in setupViews before adding
     * LinkBankFragment to the back stack.
     */
    private fun openNextStep() {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", bankData)
        addFragmentToBackStack(LinkBankFragment(), bundle)
    }

    /**
     * Registers both observers with the fragment as owner; the notificationPage observer stores
     * the transRequest that the historyList observer reuses on a credential error.
     */
    override fun setupData() {
        ViewUtils.setButtonTheme(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnUnderstand,
            binding.btnTutorial
        )
        // Result of loadNotifications: a null or empty error code means the link request was
        // accepted, so it is saved and handed to submitTransaction with the guide button;
        // otherwise only its message is shown.
        viewModel.notificationPage.observe(this) {
            if (it != null) {
                if (it.errorCode().isNullOrEmpty()) {
                    this.transRequest = it
                    this.submitTransaction(it, 1, binding.btnUnderstand)
                } else
                    baseActivity?.showMessageBar(it.errorMessage())
            }
        }
        // Confirm result of confirmRequest from performTransaction. The bottom sheet state is
        // updated with false before any branch, so it happens on success and failure alike.
        viewModel.historyList.observe(this) {
            if (it != null) {
                baseActivity?.updateBottomSheetState(false)
                if (it.errorCode().isNullOrEmpty()) {
                    baseActivity?.dismissBottomSheet()
                    AppSession.otpAdded = true
                    val bundle = Bundle()
                    bundle.putString("KEY_BUNDLE_DATA", it.dataHtml)
                    bundle.putString("KEY_BUNDLE_SCREEN", getString(R.string.bank_guide_title))
                    // When no transRequest was stored this extra is put as null.
                    bundle.putString("KEY_BUNDLE_DATA_KYC", transRequest?.transactionId())
                    bundle.putString("KEY_BUNDLE_ACTION", "TYPE_ACTION_CASH_IN_OTP")
                    bundle.putString("KEY_BUNDLE_GUIDE_LINKED", "napas")
                    baseActivity?.startActivityForResultWithExtras(
                        WebViewActivity::class.java,
                        bundle,
                        1017
                    )
                    // The host activity is finished right after the web view is started, so the
                    // user does not come back to this guide.
                    baseActivity?.finish()
                } else {
                    // Codes are lowercased before comparing, so "INCORRECT_OTP" and
                    // "incorrect_otp" take the same branch.
                    if (it.errorCode()?.lowercase(Locale.getDefault()) == "incorrect_password" || it.errorCode()
                            ?.lowercase(Locale.getDefault()) == "incorrect_otp"
                    ) {
                        // With the credential dialog still open the error is shown inside it;
                        // otherwise the credential prompt is requested again for the stored
                        // transRequest and the message bar shows the error.
                        if (baseActivity?.isDialogShowing == true) {
                            baseActivity?.setPasswordError(it.errorMessage())
                        } else {
                            requestCredential(false, transRequest, binding.btnUnderstand)
                            baseActivity?.showMessageBar(it.errorMessage())
                        }
                    } else {
                        baseActivity?.showMessageBar(it.errorMessage())
                    }
                }
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CardDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // On API 33 and up the typed getParcelable is used; older versions use the untyped call
        // with a safe cast, so a parcel of another type gives null instead of throwing.
        val data: BankInfo? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(
                    "KEY_BUNDLE_DATA",
                    BankInfo::class.java
                )
            else
                @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(
                    "KEY_BUNDLE_DATA"
                ) as? BankInfo)
        }
        bankData = data
        if (bankData != null) {
            bankType = data?.type()!!
            val userInfo = sharedPreferences.userInfo
            ImageLoader.loadImage(
                bankData?.logoUrl(),
                binding.imvBankGuide
            )
            // Types 7 and 5 differ only in their step strings; both hide infoLayout and show the
            // tutorial button. Any other type fills four labels from HTML strings with the bank
            // name, the user's full name and phone number, using an empty string for a missing
            // name or phone.
            when (bankType) {
                7 -> {
                    binding.label1.text = getString(R.string.linked_wallet_step_1)
                    binding.label2.text = getString(R.string.linked_wallet_step_2)
                    binding.label3.text = getString(R.string.linked_wallet_step_3)
                    ViewUtils.hideView(binding.infoLayout)
                    ViewUtils.showView(binding.btnTutorial)
                    binding.toolbar.toolbarTitle.text = getString(R.string.link_card_title)
                    binding.btnUnderstand.text = getString(R.string.link_card_button)
                }

                5 -> {
                    binding.label1.text = getString(R.string.linked_card_step_1)
                    binding.label2.text = getString(R.string.linked_card_step_2)
                    binding.label3.text = getString(R.string.linked_card_step_3)
                    ViewUtils.hideView(binding.infoLayout)
                    ViewUtils.showView(binding.btnTutorial)
                    binding.toolbar.toolbarTitle.text = getString(R.string.link_card_title)
                    binding.btnUnderstand.text = getString(R.string.link_card_button)
                }

                else -> {
                    binding.label1.text =
                        AppUtils.fromHtml(
                            getString(
                                R.string.bank_guide_step_1,
                                bankData?.bankName()
                            )
                        )
                    binding.label2.text =
                        AppUtils.fromHtml(
                            getString(
                                R.string.bank_guide_step_2,
                                userInfo?.fullName ?: ""
                            )
                        )
                    binding.label3.text =
                        AppUtils.fromHtml(
                            getString(
                                R.string.bank_guide_step_3,
                                userInfo?.phoneNumber ?: ""
                            )
                        )
                    binding.label4.text =
                        AppUtils.fromHtml(
                            getString(
                                R.string.bank_guide_step_4,
                                bankData?.bankName()
                            )
                        )
                    binding.toolbar.toolbarTitle.text = getString(R.string.bank_guide_title)
                    ViewUtils.hideView(binding.btnTutorial)
                }
            }
        }
    }

    /**
     * Each click is logged before dispatch. The toolbar and tutorial buttons are matched by
     * resource id, while the confirm button is matched by the bound view's id.
     */
    override fun onClick(v: View?) {
        ClickTracker.logClick(v)
        when (v?.id) {
            R.id.imvToolbarLeft -> {
                goBack()
            }

            binding.btnUnderstand.id -> {
                val bundle = Bundle()
                // Reads bankData's type again instead of bankType, which gives the same result
                // once setupViews has run.
                if (bankData?.type() == 5 || bankData?.type() == 7) {
                    bundle.putParcelable("KEY_BUNDLE_BANK_CODE", bankData)
                    bundle.putString("KEY_BUNDLE_SCREEN", "linked")
                    addFragmentToBackStack(CardInputFragment(), bundle)
                } else {
                    // Only a Napas-linkable bank sends a request here; its answer arrives in the
                    // notificationPage observer registered in setupData.
                    if (bankData?.isNapasLinkable() == true) {
                        viewModel.loadNotifications(AddNapasBanklinkRequest(bankData?.type()))
                    } else {
                        logScreenEvent("linkbank_select_bank")
                        openNextStep()
                    }
                }
            }

            // Starts WebViewActivity with only the guide title as screen extra and no data,
            // passing false to navigateToActivity.
            R.id.btnTutorial -> {
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", getString(R.string.bank_guide_title))
                baseActivity?.navigateToActivity(WebViewActivity::class.java, bundle, false)
            }
        }
    }

    companion object {
        /**
         * A null bundle leaves arguments unset, so setupViews finds no BankInfo and the default
         * layout stays.
         */
        fun newInstance(bundle: Bundle?): BankGuideFragment {
            val fragment = BankGuideFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
