/*
 * Shows the signed-in user's payment QR code, lets the user attach an amount to it, and saves or
 * shares a screenshot of the code card. setupViews sizes the card, fills in the user's name and
 * avatar, and requests a code with amount 0. setupData wires the click listeners and observes the
 * view model's QR result, which handleQrData draws as a bitmap. Whether balanceText is visible
 * serves as the shared mode flag: visible means an amount is attached, hidden means a plain code,
 * and both the button handler and the QR colour choice read it.
 */
package app.qr2

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base2.BaseFragment
import app.dialog.InputMoneyDialog
import app.kyc.KycResult
import app.model3.UserInfo
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.BalanceDetailBinding
import app.util2.AppUtils
import app.util2.ImageLoader
import callback.ContactSyncCallback
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kyc.KycViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

/**
 * Acts as its own click listener for the back button, the amount button and the save and share
 * actions.
 */
class QrCodeFragment : BaseFragment(), View.OnClickListener {
    private lateinit var qrView: View
    private lateinit var binding: BalanceDetailBinding
    private val viewModel: KycViewModel by viewModel()
    /**
     * Last amount chosen in the dialog; it is only written when that amount is above zero.
     */
    private var amount = 0L

    private var customerName = ""
    /**
     * Colour strings passed to ImageLoader.generateQrCode: activeColor for a code without an
     * amount, inactiveColor while balanceText shows an amount.
     */
    private var activeColor = "#19D6FF"
    private var inactiveColor = "#FF8019"
    /**
     * Stays null when no user info is stored, and then the name, subtitle and avatar views keep
     * their layout defaults.
     */
    private var qrInfo: UserInfo? = null

    /**
     * binding is lateinit, so it must be assigned here before setupViews, setupData or onClick use
     * it.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BalanceDetailBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun setupData() {
        bindViews()
        // Every emitted result redraws the QR image, so each loadQrCode call refreshes the card.
        viewModel.qrCodeResult().observe(this) {
            handleQrData(it)
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)

        // When v is null, no branch matches and only the tracking call runs.
        when (v?.id) {
            R.id.imvToolbarLeft -> getBaseActivity()?.finish()
            R.id.txtShareImage -> checkStoragePermission(false) // share qr
            R.id.txtSaveImage -> checkStoragePermission(true) // download qr
            // Works as a toggle: with an amount shown it returns to a zero-amount code, otherwise
            // it opens the amount dialog.
            R.id.btnCreateQRTransfer -> {
                if (binding.balanceText.isVisible) {
                    // Once balanceText is hidden, handleQrData treats incoming results as plain
                    // codes and colours them with activeColor.
                    viewModel.loadQrCode(0L)
                    ViewUtils.hide(binding.balanceText)
                    binding.btnCreateQRTransfer.text = getString(R.string.input_amount3)
                    binding.textA.text =
                        getString(R.string.input_amount6)
                } else {
                    showAmountInput(0L)
                }
            }
        }
    }

    override fun setupViews() {
        binding.toolbar.txtToolbarTitle.text = getString(R.string.payment4)
        qrView = binding.llGenCode
        // The card width follows the screen width and falls back to 250 px when display metrics
        // are null. Its height is 1.1 times the width, so a 1080 px wide screen gives a 1080 x
        // 1188 card.
        val width = resources.displayMetrics?.widthPixels ?: 250
        qrView.layoutParams.width = width
        qrView.layoutParams.height = (width * 1.1).toInt()

        // apply fills the views only when user info exists, and the same object is kept in qrInfo.
        qrInfo = getSharedPreferences().getUserInfo()?.apply {
            binding.textD.text = this.displayName()
            binding.textE.text = this.subtitle()
            AppUtils.loadAvatar(
                requireBaseActivity(),
                binding.imvAvatarInQR,
                this.avatarUrl()
            )
        }
        // Initial zero-amount request; the result arrives through the observer registered in
        // setupData.
        viewModel.loadQrCode(0L)
    }

    /**
     * Registers this fragment for exactly the four views that onClick handles.
     */
    private fun bindViews() {
        ViewUtils.setClickListener(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnCreateQRTransfer,
            binding.txtSaveImage,
            binding.txtShareImage
        )
    }

    /**
     * A null result is ignored. A result with a non-empty error message opens an error dialog and
     * leaves the previous QR image in place.
     */
    private fun handleQrData(kycResult: KycResult?) {
        kycResult?.let {
            if (!it.errorMessage().isNullOrEmpty()) {
                getBaseActivity()?.showRequestErrorDialog(kycResult.errorMessage())
            } else {
                var color = ""
                // The colour depends on the current mode. For example, after an amount of 50000 is
                // chosen balanceText is visible, so the code is drawn in inactiveColor.
                if (binding.balanceText.isVisible) {
                    color = inactiveColor
                } else {
                    customerName = kycResult.qrContent() ?: ""
                    color = activeColor
                }
                // The QR content is passed along even when qrContent returns null.
                binding.icon.setImageBitmap(
                    ImageLoader.generateQrCode(
                        requireBaseActivity(),
                        kycResult.qrContent(),
                        color
                    )
                )
                // The avatar overlay is shown only after a successful result.
                ViewUtils.show(binding.imvAvatarInQR)
            }
        }

    }

    /**
     * Below API 30 the fragment asks for WRITE_EXTERNAL_STORAGE through Dexter, and saveQrCode
     * runs only if the permission is granted; a denial does nothing. From API 30 up, no permission
     * is requested.
     */
    private fun checkStoragePermission(isSaveImg: Boolean) {
        if (Build.VERSION.SDK_INT < 30) {
            Dexter.withContext(requireBaseActivity())
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) {
                            saveQrCode(isSaveImg)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continuing the request lets the system dialog appear without a custom
                        // rationale.
                        token?.continuePermissionRequest()
                    }
                }).check()
        } else {
            saveQrCode(isSaveImg)
        }
    }

    private fun saveQrCode(isSaveImg: Boolean) {
        // The progress bar is shown first. The save path hands it to saveBitmapAsync, and the
        // share path hides it right after shareBitmap returns.
        ViewUtils.show(binding.prbDownloading)

        // Captures the whole card view sized in setupViews, so the image includes the avatar, the
        // name lines and the QR code.
        val screenShot = ImageLoader.captureViewAsBitmap(qrView)
        if (isSaveImg) {
            // The current time in milliseconds becomes the name argument, so saves made at
            // different moments get different values.
            val timeStamp = System.currentTimeMillis().toString()
            ImageLoader.saveBitmapAsync(
                requireContext(), screenShot,
                timeStamp, binding.prbDownloading,
                object : ContactSyncCallback<String?> {
                    override fun onResult(result: String?, e: String?) {
                        handleSaveResult(result, e)
                    }

                    private fun handleSaveResult(
                        result: String?,
                        e: String?
                    ) {
                        // Only a non-null result counts as success; the error string e is not
                        // shown.
                        if (result != null) {
                            getBaseActivity()?.showSnackBar(getString(R.string.msg_download_qrcode_success))
                        } else {
                            getBaseActivity()?.showMessageBar(getString(R.string.failed_download_qr))
                        }
                    }
                }
            )
        } else {
            shareBitmap(screenShot)
            ViewUtils.hide(binding.prbDownloading)
        }
    }

    /**
     * Display dialog for user to input amount
     */
    private fun showAmountInput(bill: Long) {
        // bill is passed to the dialog as its starting value, together with the other constructor
        // arguments as written.
        InputMoneyDialog(requireBaseActivity(), null, object :
            InputMoneyDialog.OnAmountSelectedListener {
            override fun onAmountSelected(amount: Long) {
                // Amounts of zero or below are ignored, leaving the code, balanceText and button
                // text unchanged.
                if (amount > 0) {
                    this@QrCodeFragment.amount = amount
                    // Requests a new code for the chosen amount and then shows balanceText, so the
                    // result is coloured inactiveColor and the next button tap resets the code.
                    viewModel.loadQrCode(this@QrCodeFragment.amount)
                    ViewUtils.show(binding.balanceText)
                    binding.balanceText.setSimpleMoneyText(amount)

                    binding.btnCreateQRTransfer.text = getString(R.string.input_amount)
                    binding.textA.text =
                        getString(R.string.input_amount5)
                }
            }
        }, 13, bill)
            .show(
                childFragmentManager, "INPUT_AMOUNT"
            )
    }
}
