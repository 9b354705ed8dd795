package app.kyc.identity

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.dialog.InputTextDialog
import app.dialog.OptionsDialog
import app.dialog.PermissionDialog
import app.dialog.RemoveSheet
import app.kyc.KycResponse
import app.kyc.UserProfileRequest
import app.model3.UserInfo
import app.models.ActionResult
import app.res.DrawableRes
import app.res.StringResIds
import app.util2.AppEnvironment
import app.util2.DateUtils
import app.util2.ImageLoader
import callback.DialogCallback
import app.ui.binding.ThreeSectionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils
import viewmodel.KycViewModel

/**
 * Shows the current KYC state and its actions (start, refresh, cancel, edit e-mail).
 */
class KycFragment() : BaseFragment() {

    // The flag is kept in the arguments, so an instance the system recreates keeps it.
    constructor(isRestartKyc: Boolean) : this() {
        // The pair of lines below makes visible the given view and hides the other. The condition
        // ties together two terms: reasons that are not empty on an approved status, or a rejected
        // status.
        arguments = Bundle().apply { putBoolean("KEY_RESTART_KYC", isRestartKyc) }
    }

    /**
     * Missing arguments or a missing key give false, so the no-argument constructor behaves as
     * "not a restart".
     */
    private val isRestartKyc: Boolean get() = arguments?.getBoolean("KEY_RESTART_KYC") == true

    /**
     * Assigned only in createContentView. Reading it before that throws
     * UninitializedPropertyAccessException, so every handler below depends on the content view
     * having been created.
     */
    private lateinit var binding: ThreeSectionBinding

    private val vm: KycViewModel by viewModel()

    /**
     * Status codes compared against KycResponse.status() in onKycResultUpdated and renderKycState.
     * The value in pending is also compared against documentType() further down.
     */
    private val approved = 2
    private val pending = 3
    private val rejected = 4
    private val uploadDocumentsStatus = 1
    private val startKycStatus = 200

    /**
     * Wires the header, the buttons and the e-mail edit icon, then asks the view model to load KYC
     * info. The result comes back through the kycInfo observer registered in setupData, not as a
     * return value.
     */
    override fun setupViews() {
        binding.headerBinding.tvTitle.text = getString(StringResIds.title_kyc)
        binding.headerBinding.ivBack.setOnClickListener { onBackClicked(it) }

        ImageLoader.loadResourceImage(
            DrawableRes.ic_info,
            binding.llKycEmpty.ivInfo
        )

        vm.loadKycInfo()

        binding.sectionOne.btnRefresh.setOnClickListener { onRefreshClicked(it) }
        binding.sectionOne.btnSecondary.setOnClickListener { onSecondaryButtonClicked(it) }
        binding.sectionOne.tvEmail.setOnClickListener { onEditEmailClicked(it) }
        binding.headerBinding.ivRemoveKyc.setOnClickListener { onRemoveKycClicked(it) }
        binding.sectionOne.tvEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            DrawableRes.ic_edit,
            0
        )

        binding.llKycEmpty.btnStartKyc.setOnClickListener { onStartKycClicked(it) }
    }

    override fun setupData() {
        // Each observer uses the fragment as lifecycle owner and sends its result to one handler:
        // KYC info to onKycResultUpdated, refresh to onRemoveKycResult, e-mail to
        // onEmailUpdateResult, cancel to onCancelKycResult.
        vm.kycInfo().observe(this) { response ->
            onKycResultUpdated(response)
        }

        vm.refreshResult().observe(this) { result ->
            onRemoveKycResult(result)
        }
        vm.updateEmailResult().observe(this) { updateResult ->
            onEmailUpdateResult(updateResult)
        }
        vm.cancelKycResult().observe(this) { result ->
            onCancelKycResult(result)
        }
    }

    override fun createContentView(
        inflater: LayoutInflater, parent: ViewGroup?
    ): View {
        // Inflated with attachToRoot false, so the caller attaches the returned root.
        binding = ThreeSectionBinding.inflate(inflater, parent, false)
        return binding.root
    }

    private fun onBackClicked(v: View) {
        // Closes the whole hosting activity rather than popping this fragment. If there is no
        // activity, nothing happens.
        getBaseActivity()?.finish()
    }

    private fun onRefreshClicked(v: View) {
        ClickTracker.logger.track(v)
        vm.refreshKyc()
    }

    /**
     * A null response is ignored, so the screen keeps whatever it last showed.
     */
    private fun onKycResultUpdated(response: KycResponse?) {
        if (response == null) return

        // Only a response with no error code and a non-null status other than
        // uploadDocumentsStatus renders details. For example, status 3 gives
        // renderKycState(false). Status 1, a null status or any error code gives the start screen.
        if (response.errorCode().isNullOrEmpty()) {
            if (response.status() != null && uploadDocumentsStatus != response.status()) {
                renderKycState(false, response)
            } else {
                renderKycState(true, response)
            }
        } else renderKycState(true, response)
    }

    private fun onSecondaryButtonClicked(v: View) {
        ClickTracker.logger.track(v)
        // Switches to the start screen locally, with no call to the view model.
        ViewUtils.show(binding.llKycEmpty.root)
        ViewUtils.hide(binding.sectionOne.root)
    }

    private fun onEditEmailClicked(v: View) {
        // The dialog is prefilled with the e-mail currently shown. The confirmed text is sent as a
        // UserProfileRequest, and the outcome arrives in onEmailUpdateResult.
        val activity = requireBaseActivity()
        val email = binding.sectionOne.tvEmail.text.toString()

        val dialog = InputTextDialog(activity, email, object :
            InputTextDialog.OnTextConfirmListener {
            override fun onTextConfirmed(email: String) {
                vm.updateEmail(UserProfileRequest(email = email))
            }
        })

        dialog.show()
    }

    private fun onRemoveKycResult(result: ActionResult) {
        // An empty or null error code counts as success and hides the refresh button. Otherwise
        // the server's error message is shown as a toast.
        if (result.errorCode().isNullOrEmpty()) {
            ViewUtils.hide(binding.sectionOne.btnRefresh)
        } else showMessageToast(result.errorMessage())
    }

    /**
     * Cancelling takes two confirmations: the bottom sheet's remove action, then a message dialog.
     * Only the dialog's confirm button calls vm.cancelKyc(), and the dialog is dismissed after
     * that call.
     */
    private fun onRemoveKycClicked(v: View) {
        val bottomSheet = RemoveSheet(object : RemoveSheet.OnRemoveListener {
            override fun onRemove() {
                getBaseActivity()?.showMessageDialog(
                    getString(StringResIds.msg_confirm_remove_kyc),
                    "",
                    getString(StringResIds.txt_cancel_kyc),
                    getString(StringResIds.btn_ignore),
                    object : DialogCallback {
                        override fun onDialogConfirmed(dialog: Dialog?) {
                            vm.cancelKyc()
                            dialog?.dismiss()
                        }
                    })
            }
        })

        bottomSheet.setText(getString(StringResIds.delete_kyc_message))
        bottomSheet.show(childFragmentManager, "REMOVE_KYC")
    }

    private fun onStartKycClicked(v: View) {
        // When isNfcAvailable() returns true, the identity capture screen opens with
        // KEY_BUNDLE_SCREEN set. When it returns false, a PermissionDialog is shown instead.
        val environment = AppEnvironment(requireContext()).isNfcAvailable()

        if (environment) {
            val args = Bundle().apply {
                putString(
                    "KEY_BUNDLE_SCREEN",
                    "UPLOAD_IMAGE_IDENTITY_NEW"
                )
            }

            replaceDialogFragment(
                IdentityCaptureFragment(),
                args
            )
        } else {
            PermissionDialog(
                requireContext(),
                object : OptionsDialog.ActionListener {
                    override fun onAction() {

                    }
                },
                true
            ).show()
        }
    }

    private fun onCancelKycResult(result: ActionResult) {
        // On success the stored KYC info is cleared before the delayed exit. Anything reading it
        // from preferences in the meantime sees null.
        if (result.errorCode().isNullOrEmpty()) {
            getBaseActivity()?.showSnackBar(getString(StringResIds.msg_cancel_kyc_success))

            getSharedPreferences().setKycInfo(null)
            // The handler is bound to the main looper, so goBack runs on the UI thread 3000 ms
            // after the snackbar appears.
            Handler(Looper.getMainLooper()).postDelayed(
                { onCancelDelayFinished() },
                3000 // 3 seconds
            )
        } else showMessageToast(result.errorMessage())
    }

    private fun onCancelDelayFinished() {
        goBack()
    }

    /**
     * A null result is ignored. On success the field shows the e-mail the server returned, or an
     * empty string if it returned none, rather than the text the user typed.
     */
    private fun onEmailUpdateResult(userInfo: UserInfo?) {
        if (userInfo == null) return

        if (userInfo.errorCode().isNullOrEmpty()) {
            getBaseActivity()?.showSnackBar(getString(StringResIds.msg_update_email_success))
            binding.sectionOne.tvEmail.setText(userInfo.email() ?: "")
        } else showMessageToast(userInfo.errorMessage())
    }

    /**
     * isEmpty true, or a restart flag from the arguments, always shows the start screen whatever
     * the response holds. Otherwise the details section is shown, and it is filled according to
     * status.
     */
    fun renderKycState(
        isEmpty: Boolean,
        kycResponse: KycResponse?
    ) {

        if (isEmpty || isRestartKyc) {
            ViewUtils.show(binding.llKycEmpty.root)
            ViewUtils.hide(binding.sectionOne.root)
        } else {
            ViewUtils.hide(binding.llKycEmpty.root)
            ViewUtils.show(binding.sectionOne.root)

            // Rejected responses, and approved ones with reject reasons, only update the status
            // icon, reasons and badge. The shared field filling further down runs for the others.
            if (kycResponse != null && (approved == kycResponse.status() && !kycResponse.rejectReasons().isNullOrEmpty() ||
                        rejected == kycResponse.status()
                )
            ) {
                binding.sectionOne.ivStatus.setImageDrawable(
                    resources.getDrawable(
                        DrawableRes.ic_kyc_reviewed,
                        context?.theme
                    )
                )

                // In this branch, reasons that are not empty show the rejected layout even when
                // the status is approved.
                if (!kycResponse.rejectReasons().isNullOrEmpty()) {
                    ViewUtils.hide(binding.sectionOne.layoutKycDetails)
                    ViewUtils.show(binding.sectionOne.layoutRejectReasons)
                    ViewUtils.show(binding.sectionOne.btnSecondary)
                    binding.sectionOne.tvStatus.text = getString(StringResIds.txt_kyc_rejected)
                    binding.sectionOne.ivBadge.setImageResource(DrawableRes.ic_kyc_badge_rejected)

                    // one reason per line
                    var reasons = ""
                    // Each reason ends with a newline. For example, ["A", "B"] becomes "A\nB\n",
                    // which includes a trailing newline.
                    kycResponse.rejectReasons()?.forEach {
                        reasons = reasons + it + "\n"
                    }
                    binding.sectionOne.tvRejectReasons.text = reasons
                } else if (rejected == kycResponse.status()) {
                    ViewUtils.show(binding.llKycEmpty.root)
                    ViewUtils.hide(binding.sectionOne.root)
                }
            } else {
                // A null response leaves the details section visible with the values from the
                // previous render.
                if (kycResponse == null) return

                if (pending == kycResponse.status()) {
                    // pending
                    binding.sectionOne.tvStatus.text = getString(StringResIds.txt_kyc_pending)

                    // The refresh button is shown once DateUtils judges the creation time older
                    // than a day, and hidden before that. With no creation time, the button's
                    // visibility is left unchanged.
                    kycResponse.createdTime()?.toLong()?.let {
                        if (DateUtils.isOlderThanOneDay(it)) {
                            ViewUtils.show(binding.sectionOne.btnRefresh)
                        } else ViewUtils.hide(binding.sectionOne.btnRefresh)
                    }
                    binding.sectionOne.ivStatus.setImageDrawable(
                        resources.getDrawable(
                            DrawableRes.ic_kyc_pending,
                            context?.theme
                        )
                    )

                } else if (startKycStatus == kycResponse.status() || approved == kycResponse.status()) {
                    // Both statuses render as completed and expose the remove button in the
                    // header. A status matching none of the branches skips the status text and
                    // icon but still reaches the field filling below.
                    ViewUtils.hide(binding.sectionOne.layoutStatusNote)
                    ViewUtils.show(binding.headerBinding.ivRemoveKyc)

                    binding.sectionOne.tvStatus.text = getString(StringResIds.txt_kyc_completed)
                    binding.sectionOne.ivStatus.setImageDrawable(
                        resources.getDrawable(
                            DrawableRes.ic_kyc_completed,
                            context?.theme
                        )
                    )

                    binding.headerBinding.ivRemoveKyc.setImageResource(DrawableRes.ic_remove_kyc)

                    binding.sectionOne.ivBadge.setImageResource(DrawableRes.ic_kyc_badge_completed)
                }

                // Field filling shared by the pending, completed and unmatched statuses. It runs
                // after the status-specific branch.
                binding.sectionOne.tvFullName.text =
                    kycResponse.fullName()
                binding.sectionOne.tvDateOfBirth.text =
                    kycResponse.dateOfBirth()

                if (kycResponse.gender() == null) {
                    ViewUtils.hide(binding.sectionOne.layoutGender)
                } else {
                    ViewUtils.show(binding.sectionOne.layoutGender)
                    // Gender 1 shows male. Any other non-null value shows female.
                    if (kycResponse.gender() == 1) {
                        binding.sectionOne.tvGender.text = getString(StringResIds.txt_gender_male)
                    } else {
                        binding.sectionOne.tvGender.text = getString(StringResIds.txt_gender_female)
                    }
                }

                // Visibility follows issueDate() even on the other-document path, where the text
                // itself comes from documentIssueDate().
                if (kycResponse.issueDate().isNullOrEmpty()) {
                    ViewUtils.hide(binding.sectionOne.layoutIssueDate)
                } else ViewUtils.show(binding.sectionOne.layoutIssueDate)
                binding.sectionOne.tvIdentityNumber.text =
                    kycResponse.identityNumber()

                // A document type equal to the value in pending (3) fills the document-specific
                // fields and the other-document label. It also hides the issue place row.
                if (kycResponse.documentType() == pending) {
                    ViewUtils.show(binding.sectionOne.layoutNationality)
                    ViewUtils.show(binding.sectionOne.tvNationality)
                    binding.sectionOne.tvNationality.text = kycResponse.nationality()
                    binding.sectionOne.tvHometown.text = kycResponse.documentHometown()
                    binding.sectionOne.tvAddress.text = kycResponse.documentAddress()
                    binding.sectionOne.tvIssueDate.text = kycResponse.documentIssueDate()

                    binding.sectionOne.tvIdentityLabel.text = getString(StringResIds.txt_label_other_document)

                    ViewUtils.hide(binding.sectionOne.layoutIssuePlace)
                    ViewUtils.show(binding.sectionOne.layoutDocumentDetails)
                    binding.sectionOne.tvDocumentNumber.text = kycResponse.documentNumber()
                    binding.sectionOne.tvDocumentIssuePlace.text =
                        kycResponse.documentIssuePlace()
                } else {
                    binding.sectionOne.tvHometown.text =
                        kycResponse.hometown()
                    binding.sectionOne.tvAddress.text =
                        kycResponse.address()
                    binding.sectionOne.tvIssueDate.text =
                        kycResponse.issueDate()
                    binding.sectionOne.tvIssuePlace.text =
                        kycResponse.issuePlace()
                    binding.sectionOne.tvExpiryDate.text =
                        kycResponse.expiryDate()


                    // Compares identity number length against 9, with null counting as length 0.
                    // For example, a 9-character number gets the short label and a 12-character
                    // one gets the long label.
                    if ((kycResponse.identityNumber()?.length ?: 0) > 9)
                        binding.sectionOne.tvIdentityLabel.text = getString(StringResIds.txt_label_long_id)
                    else binding.sectionOne.tvIdentityLabel.text = getString(StringResIds.txt_label_short_id)
                }

                binding.sectionOne.tvIdentityCode.text =
                    kycResponse.identityCode() ?: ""

                // Overwrites any e-mail shown earlier on each render, including one set by
                // onEmailUpdateResult.
                binding.sectionOne.tvEmail.text = kycResponse.email() ?: ""

                // Stored only when present. A null identity code leaves any earlier stored value
                // in place.
                kycResponse.identityCode()?.let {
                    getSharedPreferences().putString(
                        "KEY_IDENTITY_CODE",
                        it
                    )
                }

            }
        }
    }
}
