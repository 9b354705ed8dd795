/*
 * Drives a bank-linking registration screen, with every step routed through BankViewModel and
 * answered by one of four LiveData observers. setupViews starts linkBank, and linkResult pre-fills
 * the form. The register button calls fetchBankInfo, and bankInfo either opens the status screen,
 * shows a register dialog, or calls updateBank. bankUpdate then opens the next KYC screen or
 * handles image errors, and an image-error retry calls transfer, whose transferResult opens
 * AuthentAccountActivity. The binding is lateinit, so setupData, setupViews and onClick only work
 * after createContentView has inflated it.
 */
package com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui

import callback.DialogCallback
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.PortraitCaptureFragment
import app.base2.BaseFragment
import app.dialog.MessageDialog
import app.dialog.PolicyWebDialog
import app.dialog.SimpleInfoDialog
import app.kyc.tpb.ImageKycTpbRequest
import app.kyc.tpb.InfoAccountTpb
import app.payment.tpbank.PaymentStatusFragment
import app.wallet.transfer.TransferFragment
import bank.viewmodel.BankViewModel
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import app.ui.binding.PaymentFormBinding2
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.widget.textChangeEvents
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renlaria.cyvomex.foxsdk.R
import app.util2.AppUtils
import view.ClickTracker
import view.setClickListeners

class KycTpbFragment2 : BaseFragment(), View.OnClickListener {

    private lateinit var binding: PaymentFormBinding2

    /**
     * Assigned only in setupData and disposed in onDestroy, so onDestroy depends on setupData
     * having run first.
     */
    private lateinit var mTextViewDisposable: Disposable
    private val viewModel: BankViewModel by viewModel()

    /**
     * Holds null when the fragment has no arguments, true when KEY_BUNDLE_DATA is "unlink", and
     * false otherwise, for example when the key is missing.
     */
    private var kycFlag: Boolean? = false

    companion object {
        fun newInstance(bundle: Bundle?): KycTpbFragment2 {
            val fragment = KycTpbFragment2()
            // A null bundle leaves arguments unset, which makes kycFlag null in setupViews.
            bundle?.let { fragment.arguments = it }
            return fragment
        }
    }

    override fun setupData() {
        // Enable the register button only while the entered text is valid
        mTextViewDisposable = binding.field2.textChangeEvents()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .map { it.text.toString() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.btnRegister.isEnabled = AppUtils.isValidEmail(it)
            }
        setClickListeners(
            binding.toolbar.imvToolbarLeft,
            binding.btnRegister,
            binding.txtContinue
        )
        // Each observer is tied to the fragment's lifecycle, and the four streams are answered by
        // different handlers whose names do not match the stream they observe.
        viewModel.linkResult.observe(this) { bindResult(this, it) }
        viewModel.bankInfo.observe(this) { handleSubmitState(this, it) }
        viewModel.bankUpdate.observe(this) { handleErrorState(this, it) }
        viewModel.transferResult.observe(this) { handleNavigateState(this, it) }
    }

    private fun bindResult(fragment: KycTpbFragment2, data: InfoAccountTpb?) {
        // A null emission is ignored, and a null or empty error counts as success in every handler
        // below.
        data ?: return
        if (data.error.isNullOrEmpty()) {
            fragment.binding.field3.setText(data.phone)
            fragment.binding.field2.setText(data.email)
            fragment.binding.field1.setText(data.identificationNumber)
        } else {
            fragment.baseActivity?.showMessageBar(data.errorDescription)
        }
    }

    private fun handleSubmitState(fragment: KycTpbFragment2, data: InfoAccountTpb?) {
        data ?: return
        if (data.error.isNullOrEmpty()) {
            // A null isRegistered is treated as not registered and falls through to updateBank.
            if (data.isRegistered == true) {
                // Opening the status screen needs both statuses; if either is missing, the
                // register dialog is shown instead.
                if (data.linkStatus!= null && data.registerStatus!=null){
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_BUNDLE_DATA", data)
                    fragment.replaceFragment(PaymentStatusFragment(), bundle)
                }else {
                    showRegisterDialog()
                }
            } else {
                fragment.viewModel.updateBank(bankCode = "tpbank",null)
            }
        } else {
            baseActivity?.showMessageBar(data.errorDescription)
        }
    }

    private fun handleErrorState(fragment: KycTpbFragment2, data: InfoAccountTpb?) {
        data ?: return
        if (data.error.isNullOrEmpty()) {
            // The current text of field2 is passed to the next KYC screen, so edits made after
            // prefill are carried forward.
            fragment.replaceFragment(KycTpbFragment.newInstance(null,binding.field2.text.toString()), null)
        } else {
            when(data.error){
                "national_image_invalid"-> {
                    fragment.requireBaseActivity().showDialogConfirmTwoCallback(
                        getString(R.string.kyc_lending_no),
                        getString(R.string.btn_confirm),
                        getString(R.string.btn_ignore),
                        object : DialogCallback {
                            override fun onAction(dialog: Dialog?) {
                                // The confirm path dismisses the dialog and then retries through
                                // transfer, whose result reaches handleNavigateState.
                                dialog?.dismiss()
                                val request = ImageKycTpbRequest()
                                request.bankCode= "tpbank"
                                request.errorCode="national_image_invalid"
                                fragment.viewModel.transfer(request)
                            }
                        },
                        object : DialogCallback {
                            override fun onAction(dialog: Dialog?) {
                                fragment.goBack()
                                dialog?.dismiss()
                            }
                        })
                }
                "no_kyc_portrait","portrait_image_invalid"->{
                    showPortraitErrorDialog()
                }
                else->{
                    baseActivity?.showMessageBar(data.errorDescription)
                }
            }

        }
    }

    private fun handleNavigateState(fragment: KycTpbFragment2, data: InfoAccountTpb?) {
        data ?: return
        if (data.error.isNullOrEmpty()) {
            fragment.baseActivity?.navigateToActivity(AuthentAccountActivity::class.java, null, true)
        } else {
            fragment.baseActivity?.showMessageBar(data.errorDescription)
        }
    }

    override fun setupViews() {
        binding.toolbar.txtToolbarTitle.text = getString(R.string.kyc_tpb_title)
        // The callers ask for a new registration after an unlink with KEY_BUNDLE_DATA="unlink";
        // null only arises with no arguments at all.
        kycFlag = this.arguments?.let { it.getString("KEY_BUNDLE_DATA") == "unlink" }
        // kycFlag is passed as-is, including null, to choose how the link request is made.
        viewModel.linkBank(bankCode ="tpbank",value = kycFlag)
        // The policy string is rendered as HTML so the link text can be styled, and tapping it
        // opens the policy dialog.
        binding.txtContinue.text = AppUtils.fromHtml(getHexColorString(R.string.kyc_tpb_policy))
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PaymentFormBinding2.inflate(inflater, container, false)
        return binding.root
    }

    private fun showPolicyDialog() {
        val dialog = PolicyWebDialog(showTitle = false)
        dialog.show(childFragmentManager, "POLICY")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Views are matched by id, so the toolbar back button is matched against its resource
            // id directly. Only the register and back taps are logged, and unknown ids do nothing.
            binding.btnRegister.id -> {
                ClickTracker.logger.log(v)
                viewModel.fetchBankInfo("tpbank")
            }
            R.id.imvToolbarLeft -> {
                ClickTracker.logger.log(v)
                goBack()
            }
            binding.txtContinue.id -> {
                showPolicyDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTextViewDisposable.dispose()
    }

    fun showRegisterDialog() {
        MessageDialog(
            mContext = requireContext(),
            title = getString(R.string.tpb_register_title),
            body = getString(R.string.tpb_register_message),
            useDefaultIcon = true,
            listener = object : DialogCallback {
                override fun onAction(dialog: Dialog?) {
                    // The listener only replaces the fragment and does not dismiss the dialog
                    // itself.
                    replaceFragment(TransferFragment.newInstance(null), null)
                }
            }
        ).show()
    }
    fun showPortraitErrorDialog(){
        requireBaseActivity().showDialogConfirmTwoCallback(
            getString(R.string.kyc_lending_no_portrait),
            getString(R.string.btn_confirm),
            getString(R.string.btn_ignore),
            object : DialogCallback {
                override fun onAction(dialog: Dialog?) {
                    // Confirming moves on to the portrait instruction dialog, while ignoring
                    // leaves this screen.
                    showLinkDialog()
                    dialog?.dismiss()
                }
            },
            object : DialogCallback {
                override fun onAction(dialog: Dialog?) {

                    goBack()
                    dialog?.dismiss()
                }
            })
    }
    fun showLinkDialog() {
        SimpleInfoDialog(requireBaseActivity()
            , getString(R.string.kyc_tpb_take_portrait),
            listener = object : DialogCallback {
                override fun onAction(dialog: Dialog?) {
                    val bundle = Bundle()
                    // field2's text travels under KEY_BUNDLE_TYPE_BANK, and the screen type tells
                    // PortraitCaptureFragment which flow it serves.
                    bundle.putString("KEY_BUNDLE_TYPE_BANK",binding.field2.text.toString())
                    bundle.putString("KEY_BUNDLE_SCREEN","TYPE_SCREEN_TPB_LINK")
                    // It is added to the back stack rather than replaced, so back navigation
                    // returns to this form.
                    addFragmentToBackStack(PortraitCaptureFragment(), bundle)
                }

            }
        ).show()

    }
}
