/*
 * Runs the identity-document step of KYC: it captures a passport or both sides of a national ID
 * through IdCaptureFragment, checks and uploads each image, and saves it through KycViewModel.
 * Continue is enabled once the sides are accepted; it then either reads the card over NFC or opens
 * LivenessCheckFragment with the request serialized as JSON. updateKYCRequest collects everything
 * sent onward. selectedDocument decides which panel error and success updates touch, and
 * frontUploaded/backUploaded gate Continue. createContentView must set binding before setupViews,
 * and setupViews must create the dialog before any click can show it.
 */
package app.kyc.identity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseActivity
import app.base2.BaseFragment
import app.camera.IdCaptureFragment
import capture.CaptureResultListener
import com.renlaria.cyvomex.foxsdk.feature.kyc.ReadCardActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.ui.binding.IdentityBinding
import app.dialog.OptionsDialog
import com.google.gson.Gson
import java.io.File
import logging.AppLogger
import app.models.LinkResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.kyc.KycData
import app.res.ResourceIds
import app.res.StringResIds
import androidx.activity.result.ActivityResult
import app.social.SocialViewModel
import app.util2.AppEnvironment
import app.util2.AppSession
import app.util2.BackPressHandler
import util.ImageChecker
import view.ClickTracker
import view.bindClickListeners
import view.hide
import view.resetState
import view.show
import viewmodel.KycViewModel

class IdentityCaptureFragment :BaseFragment(), CaptureResultListener, View.OnClickListener,
    BackPressHandler {
    /**
     * Once true, capture taps skip the prompt dialog and go straight to the capture screen. It is
     * set by the first capture tap or by opening either guide dialog.
     */
    private var dialogShown: Boolean = false
    /**
     * Created in setupViews. It accumulates the document type, image paths, data returned by the
     * server, the QR text and the card JSON, and submitKyc serializes it.
     */
    private lateinit var updateKYCRequest: KycData
    /**
     * Holds a ResourceIds constant. It is 0 until a side is chosen, and 0 matches none of them, so
     * validateInputs and showUploadState take their national-ID branches and navigateToCapture
     * does nothing.
     */
    private var selectedDocument: Int = 0
    private lateinit var binding: IdentityBinding
    val uploadViewModel : SocialViewModel by viewModel<SocialViewModel>()
    private val validationViewModel : KycViewModel by viewModel<KycViewModel>()
    /**
     * These flags record whether the server accepted each side. refreshUploadState enables
     * Continue only when the opposite side's flag is also set.
     */
    private var frontUploaded: Boolean = false
    private var backUploaded: Boolean = false
    /**
     * Comes from the KEY_BUNDLE_SCREEN argument and is empty when that argument is missing. It
     * picks the document type, is passed to the dialogs and capture screen, and selects the NFC
     * path on Continue.
     */
    private var screenType: String = ""
    /**
     * These paths are only tested for emptiness, to decide whether onImageCaptured should open the
     * capture screen for the other side.
     */
    private var backImagePath: String = ""
    private var frontImagePath: String = ""
    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it starts. The result goes to onCardReadResult.
     */
    private val cardReaderLauncher =
        registerForActivityResult<Intent?, ActivityResult?>(StartActivityForResult()) { result: ActivityResult? ->
            this.onCardReadResult(result)
        }
    /**
     * Assigned in createDialog and replaced by the guide dialog in onClick, so onDestroyView
     * dismisses whichever one was assigned last.
     */
    private lateinit var dialog: Dialog
    /**
     * Keeps the last non-null QR text, so a later capture that reports no QR does not erase an
     * earlier one.
     */
    private var qrData : String? = null

    /**
     * Maps screenType to a document type: "passport" gives 3, "UPLOAD_IMAGE_IDENTITY_NEW" gives 2,
     * and anything else, including an empty value, gives 1.
     */
    override fun setupViews() {
        updateKYCRequest = KycData()
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN").orEmpty()
        if (screenType == "passport"){
            hide(binding.layoutPassportInfo)
            show(binding.textView)
            updateKYCRequest.setDocumentType(3)
        } else if (screenType == "UPLOAD_IMAGE_IDENTITY_NEW") {
            updateKYCRequest.setDocumentType(2)
        } else {
            updateKYCRequest.setDocumentType(1)
        }
        // Must run after screenType is read, because the dialog is built with it.
        createDialog()
        binding.toolbar.title.setText(getString(StringResIds.identityTitle))
        binding.toolbar.backButton.setOnClickListener {
            onCloseClicked(it)
        }
        show(binding.toolbar.backButton)
        hide(binding.toolbar.imvToolbarLeft)
        // Continue stays disabled until refreshUploadState enables it after a successful server
        // response.
        setButtonEnabled(false, binding.btnContinue)
    }

    override fun setupData() {
        // All nine views are routed to onClick, which tells them apart by view id.
        bindClickListeners(
            this,
            binding.imvCaptureIdentityFront,
            binding.imvCaptureIdentityBack,
            binding.btnContinue,
            binding.imvCapturePassport,
            binding.btnGuideIdentify,
            binding.btnGuidePassport,
            binding.imvIdentityFront,
            binding.imvIdentityBack
        )

        // Results that are not a LinkResult become null and are ignored by onKycStateChanged.
        uploadViewModel.imageUploadState.observe(this) { onKycStateChanged(it as? LinkResult) }
        validationViewModel.kycData.observe(this) { this.handleKycData(it) }
    }

    /**
     * A result with a non-empty path is stored in the field for its imageType, and saveKycImages
     * is called with only that slot filled. The slots are passed in the order back, front,
     * passport, then the session id. An unknown imageType does nothing. An empty path means the
     * upload failed: all three previews are hidden and the error is shown only if
     * getActivityIfVisible returns an activity.
     */
    private fun onKycStateChanged(linkResult: LinkResult?) {
        if (linkResult != null) {
            val imagePath = linkResult.imagePath
            if (!imagePath.isNullOrEmpty()) {
                when (linkResult.imageType) {
                    "passport" -> {
                        updateKYCRequest.setPassportImage(imagePath)
                        validationViewModel.saveKycImages(
                            null,
                            null,
                            imagePath,
                            updateKYCRequest.sessionId
                        )
                    }

                    "national_front" -> {
                        updateKYCRequest.setFrontImage(imagePath)
                        validationViewModel.saveKycImages(
                            null,
                            updateKYCRequest.frontImage,
                            null,
                            updateKYCRequest.sessionId
                        )
                    }

                    "national_back" -> {
                        updateKYCRequest.setBackImage(imagePath)
                        validationViewModel.saveKycImages(
                            updateKYCRequest.backImage,
                            null,
                            null,
                            updateKYCRequest.sessionId
                        )
                    }
                }
            } else {
                hide(binding.layoutPassportPreview)
                hide(binding.layoutBackPreview)
                hide(binding.layoutFrontPreview)
                val activity: BaseActivity? = getActivityIfVisible()
                if (activity != null) {
                    activity.showMessageBar(linkResult.errorMessage)
                }
            }
        }
    }

    /**
     * Here isSuccess selects the side, not the outcome: true means back, false means front, and
     * null changes neither flag. A non-empty status shows the error panel, and "invalid_picture"
     * also clears that side's flag. For example, "invalid_picture" with isSuccess false clears
     * frontUploaded and then resets the front panel, unless a passport is selected. An empty or
     * null status counts as acceptance.
     */
    private fun handleKycData(kycData: KycData?) {
        if (kycData != null) {
            if (!kycData.status.isNullOrEmpty()) {
                if ("invalid_picture" == kycData.status) {
                    if (kycData.isSuccess == true) {
                        backUploaded = false
                    } else if (kycData.isSuccess == false) {
                        frontUploaded = false
                    }
                    showUploadState(kycData)
                } else {
                    if (kycData.isSuccess == true) {
                        backUploaded = true
                    } else if (kycData.isSuccess == false) {
                        frontUploaded = true
                    }
                    showUploadState(kycData)
                }
            } else {
                // The object returned by merge replaces the request, and openReadCard and
                // submitKyc later read their fields from it.
                updateKYCRequest = updateKYCRequest.merge(kycData)
                if (kycData.isSuccess == true) {
                    backUploaded = true
                } else if (kycData.isSuccess == false) {
                    frontUploaded = true
                }
                // Enabling Continue is deferred, so the flag updates above happen before
                // refreshUploadState checks them.
                scheduleContinue(kycData)
            }
        }
    }

    /**
     * This is the callback from IdCaptureFragment. Every new capture disables Continue until the
     * server confirms it.
     */
    override fun onImageCaptured(type: String, imagePath: String, dataQr: String?) {
        setButtonEnabled(false, binding.btnContinue)
        if (dataQr != null) {
            qrData = dataQr
        }
        when (type) {
            "passport" -> {
                // An empty passport path skips the check and the upload, but the preview below is
                // still set from it.
                if (imagePath.isNotEmpty()) {
                    observeImage(imagePath, "passport")
                    hide(binding.layoutPassportCapture)
                }
                binding.imvPassportPreview.setImageURI(Uri.parse(imagePath))
            }

            "national_front", "national_back" -> {
                val img = if (type == "national_back") {
                    binding.imvIdentityBack
                } else {
                    binding.imvIdentityFront
                }

                // After one side is captured, open the capture screen for the other side if it is still missing
                if (type == "national_back") {
                    hide(binding.layoutBackCapture)
                    show(binding.layoutBackPreview)
                    // The back side is uploaded at once without ImageChecker. The front side goes
                    // through observeImage and is uploaded only if the check passes.
                    uploadImage(imagePath, "national_back")
                    // The back capture's path is stored in frontImagePath, and the front capture's
                    // path in backImagePath. Each branch opens the other side only while its own
                    // paired field is still empty.
                    frontImagePath = imagePath
                    if (backImagePath.isEmpty()) {
                        openFrontCapture()
                    }
                } else {
                    hide(binding.layoutFrontCapture)
                    observeImage(imagePath, type)
                    backImagePath = imagePath
                    if (frontImagePath.isEmpty()) {
                        openBackCapture()
                    }
                }
                img.setImageURI(Uri.parse(imagePath))
            }
        }
    }


    /**
     * The preview image and the capture button for the same side behave the same: both set
     * selectedDocument and then either prompt or navigate.
     */
    override fun onClick(view: View?) {
        ClickTracker.clickLogger.log(view)
        when (view?.id) {
            binding.imvIdentityFront.id -> {
                selectedDocument = ResourceIds.nationalFront
                showDialogOrNavigate()
            }
            binding.imvIdentityBack.id -> {
                selectedDocument = ResourceIds.nationalBack
                showDialogOrNavigate()
            }
            binding.imvCapturePassport.id -> {
                selectedDocument = ResourceIds.passport
                showDialogOrNavigate()
            }
            binding.imvCaptureIdentityFront.id -> {
                selectedDocument = ResourceIds.nationalFront
                showDialogOrNavigate()
            }

            binding.imvCaptureIdentityBack.id -> {
                selectedDocument = ResourceIds.nationalBack
                showDialogOrNavigate()
            }

            // Continue first re-checks the stored paths. Only the UPLOAD_IMAGE_IDENTITY_NEW screen
            // on a device with NFC goes through card reading; every other case submits directly.
            binding.btnContinue.id -> {
                if (validateInputs()) {
                    if (screenType == "UPLOAD_IMAGE_IDENTITY_NEW" && AppEnvironment(
                            requireContext()
                        ).isNfcAvailable()
                    ) {
                        openReadCard()
                    } else {
                        submitKyc()
                    }
                }
            }

            binding.btnGuideIdentify.id,
            binding.btnGuidePassport.id -> {
                // The guide dialog's action only dismisses it. Setting dialogShown means the next
                // capture tap navigates directly, and the dialog field now refers to this guide
                // dialog.
                dialogShown = true
                dialog = OptionsDialog(
                    requireBaseActivity(),
                    0,
                    screenType,
                    object : OptionsDialog.ActionListener {
                        override fun onAction() {
                            dialog.dismiss()
                        }
                    })
                dialog.show()
            }
        }
    }

    /**
     * When the user confirms the prompt, this opens capture for whatever selectedDocument holds at
     * that moment.
     */
    private val dialogListener =
        object : OptionsDialog.ActionListener {
            override fun onAction() {
                val id = selectedDocument
                navigateToCapture(id)
            }
        }

    /**
     * Ids other than the three constants do nothing. The passport case does not pass
     * KEY_BUNDLE_SCREEN_IDENTITY.
     */
    private fun navigateToCapture(id: Int) {
        when (id) {
            ResourceIds.nationalFront -> {
                val args = Bundle()
                args.putString("KEY_BUNDLE_SCREEN", "national_front")
                args.putString("KEY_BUNDLE_SCREEN_IDENTITY", screenType)
                replaceDialogFragment(
                    IdCaptureFragment().setResultListener(this),
                    args
                )
            }

            ResourceIds.nationalBack -> {
                val args = Bundle()
                args.putString("KEY_BUNDLE_SCREEN", "national_back")
                args.putString("KEY_BUNDLE_SCREEN_IDENTITY", screenType)
                replaceDialogFragment(
                    IdCaptureFragment().setResultListener(this),
                    args
                )
            }

            ResourceIds.passport -> {
                val args = Bundle()
                args.putString("KEY_BUNDLE_SCREEN", "passport")
                replaceDialogFragment(
                    IdCaptureFragment().setResultListener(this),
                    args
                )
            }
        }
    }

    /**
     * A passport needs only its image. Otherwise the back is checked before the front, so if both
     * are missing only the back capture area is revealed. Any empty path fails, including the ""
     * written by showUploadState.
     */
    private fun validateInputs(): Boolean {
        if (selectedDocument == ResourceIds.passport) {
            if (updateKYCRequest.passportImage.isNullOrEmpty()) {
                show(binding.layoutPassportCapture)
                return false
            }
        } else {
            if (updateKYCRequest.backImage.isNullOrEmpty()) {
                show(binding.layoutBackCapture)
                show(binding.imvCaptureIdentityBack)
                return false
            } else if (updateKYCRequest.frontImage.isNullOrEmpty()) {
                show(binding.layoutFrontCapture)
                show(binding.imvCaptureIdentityFront)
                return false
            }
        }
        return true
    }

    /**
     * The QR text and card JSON are set before serialization so that they are included in the
     * payload. Without NFC data in AppSession, the card JSON is left unchanged.
     */
    private fun submitKyc() {
        logEvent("kyc_cap_doc", screenType)
        val args = Bundle()
        updateKYCRequest.setQrData(qrData)
        // Attach the chip data read from the card, without escaped line breaks
        AppSession.getNfcData()?.let {
            val json = Gson().toJson(it)
            val convertNew = json.replace("\\n","")
            updateKYCRequest.setCardJson(convertNew)
        }
        // The whole request travels to LivenessCheckFragment as a Gson JSON string.
        args.putString("KEY_BUNDLE_DATA_KYC", Gson().toJson(updateKYCRequest))
        args.putString("KEY_BUNDLE_SCREEN", screenType)
        replaceDialogFragment(
            LivenessCheckFragment(), args
        )
    }

    /**
     * Setting selectedDocument here makes later server results and validation act on the front
     * side.
     */
    private fun openFrontCapture() {
        selectedDocument = ResourceIds.nationalFront
        val args = Bundle()
        args.putString("KEY_BUNDLE_SCREEN", "national_front")
        args.putString("KEY_BUNDLE_SCREEN_IDENTITY", screenType)
        replaceDialogFragment(
            IdCaptureFragment().setResultListener(this),
            args
        )
    }

    /**
     * Setting selectedDocument here makes later server results and validation act on the back
     * side.
     */
    private fun openBackCapture() {
        selectedDocument = ResourceIds.nationalBack
        val args = Bundle()
        args.putString("KEY_BUNDLE_SCREEN", "national_back")
        args.putString("KEY_BUNDLE_SCREEN_IDENTITY", screenType)
        replaceDialogFragment(
            IdCaptureFragment().setResultListener(this),
            args
        )
    }

    /**
     * Always returns true, so the back press is treated as handled after navigateBack.
     */
    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    /**
     * This receives the ImageChecker result. On success, the front and passport switch to their
     * preview and upload; a back success does nothing, because the back was already uploaded when
     * it was captured. On failure, showUploadState chooses its panel from selectedDocument and the
     * new object's isSuccess.
     */
    private fun onUploadResult(type: String, imagePath: String, isSuccess: Boolean) {
        if (isSuccess) {
            if (type == "national_front") {
                hide(binding.layoutFrontCapture)
                hide(binding.imvCaptureIdentityFront)
                show(binding.layoutFrontPreview)
                uploadImage(imagePath,"national_front")
            } else if (type == "passport") {
                hide(binding.layoutPassportCapture)
                show(binding.layoutPassportPreview)
                uploadImage(imagePath, "passport")
            }
        } else {
            val linkResult = KycData()
            linkResult.setBackSide(type == "national_back")
            showUploadState(linkResult)
        }
    }

    /**
     * Each call observes a new LiveData bound to the fragment's lifecycle, so every capture gets
     * its own check.
     */
    private fun observeImage(imagePath: String, type: String) {
        ImageChecker.createBooleanLiveData(imagePath).observe(this) { success ->
            this.onUploadResult(
                type,
                imagePath,
                success
            )
        }
    }

    /**
     * The outcome returns through imageUploadState to onKycStateChanged, not through this call.
     */
    private fun uploadImage(imagePath: String, imageType: String) {
        uploadViewModel.uploadImage(requireBaseActivity(), File(imagePath), imageType, false)
    }

    /**
     * Clearing the stored path makes validateInputs fail for that side, so the user must capture
     * it again. A null message falls back to the default error string.
     */
    private fun showUploadState(kycData: KycData) {
        if (selectedDocument == ResourceIds.passport) {
            hide(binding.layoutPassportPreview)
            binding.textPassportError.setText(kycData.message ?: getString(StringResIds.defaultError))
            show(binding.layoutPassportCapture)
            updateKYCRequest.setPassportImage("")
            setButtonEnabled(false, binding.btnContinue)
        } else if (kycData.isSuccess == true) {
            hide(binding.layoutBackPreview)
            binding.textBackError.setText(kycData.message ?: getString(StringResIds.defaultError))
            show(binding.layoutBackCapture)
            show(binding.imvCaptureIdentityBack)
            resetState(binding.imvCaptureIdentityBack)
            updateKYCRequest.setBackImage("")
            backUploaded = false
            setButtonEnabled(false, binding.btnContinue)
        } else {
            hide(binding.layoutFrontPreview)
            binding.textFrontError.setText(kycData.message ?: getString(StringResIds.defaultError))
            show(binding.layoutFrontCapture)
            show(binding.imvCaptureIdentityFront)
            resetState(binding.imvCaptureIdentityFront)
            updateKYCRequest.setFrontImage("")
            frontUploaded = false
            setButtonEnabled(false, binding.btnContinue)
        }
    }

    /**
     * Posts to the main looper with a 500 ms delay. The runnable is not removed when the view is
     * destroyed, which is why refreshUploadState checks visibility first.
     */
    private fun scheduleContinue(kycData: KycData) {
        AppLogger.logger.log("Jdoe: continue")
        Handler(Looper.getMainLooper()).postDelayed({ refreshUploadState(kycData) }, 500L)
    }

    /**
     * For a passport, Continue is enabled directly. For an ID, the accepted side's areas are
     * hidden, and Continue is enabled only if the other side has a path and its flag is set. For
     * example, when the back is accepted while frontImage is set but frontUploaded is false,
     * Continue stays disabled until the front's result arrives.
     */
    private fun refreshUploadState(kycData: KycData) {
        if (this.isVisible) {
            AppLogger.logger.log("Jdoe: visible")
            if (selectedDocument == ResourceIds.passport) {
                hide(binding.layoutPassportCapture)
                hide(binding.layoutPassportPreview)
                setButtonEnabled(true, binding.btnContinue)
            } else if (kycData.isSuccess == true) {
                hide(binding.layoutBackCapture)
                hide(binding.imvCaptureIdentityBack)
                hide(binding.layoutBackPreview)
                if (!updateKYCRequest.frontImage.isNullOrEmpty() && frontUploaded) {
                    setButtonEnabled(true, binding.btnContinue)
                }
            } else {
                hide(binding.layoutFrontCapture)
                hide(binding.imvCaptureIdentityFront)
                hide(binding.layoutFrontPreview)
                if (!updateKYCRequest.backImage.isNullOrEmpty() && backUploaded) {
                    setButtonEnabled(true, binding.btnContinue)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on setupViews having assigned the dialog, because a lateinit field that was never
        // set throws when read.
        dialog.dismiss()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The view is not attached to the container here; the base fragment receives the root
        // view.
        binding =IdentityBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onCloseClicked(view: View) {
        navigateBack()
    }

    /**
     * Submits only when the reader returns RESULT_OK and AppSession holds chip data. Otherwise the
     * user stays on this screen.
     */
    private fun onCardReadResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK && AppSession.getNfcData() != null) {
            submitKyc()
        }
    }

    /**
     * The card number, date of birth and expiry come from the request, as last replaced by merge
     * in handleKycData.
     */
    private fun openReadCard() {
        val intent = Intent(requireBaseActivity(), ReadCardActivity::class.java)
        intent.putExtra("CARD_NUMBER", updateKYCRequest.cardNumber)
        intent.putExtra("CARD_DOB", updateKYCRequest.cardDob)
        intent.putExtra("CARD_EXPIRY_DATE", updateKYCRequest.cardExpiry)
        cardReaderLauncher.launch(intent)
        requireBaseActivity().cancelTimerDelayed()
    }

    /**
     * On the first tap the prompt dialog opens and navigation waits for dialogListener. Every
     * later tap goes to navigateToCapture immediately.
     */
    private fun showDialogOrNavigate(){
        if (dialogShown){
            navigateToCapture(selectedDocument)
        } else{
            dialog.show()
            dialogShown = true
        }
    }

    /**
     * Requires requireBaseActivity to succeed, so it can only run once the fragment is attached.
     */
    private fun createDialog(){
        dialog = OptionsDialog(
            requireBaseActivity(),
            0,
            screenType,
            dialogListener
        )
    }
}
