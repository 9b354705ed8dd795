/*
 * Shows a camera preview that decodes a QR code and hands the text, or a cancellation, to a
 * caller-supplied ScanCallback. createContentView inflates the view, and setupViews then asks for
 * camera permission. Only a grant builds the scanner, so until then the scanner is null and the
 * lifecycle and tap handlers do nothing. onResume and onPause start and release the preview once
 * the scanner exists. A decode or a cancel closes the fragment first and then notifies the
 * callback.
 */
package app.kyc.identity

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.res.StringResIds
import app.ui.binding.ScannerBinding
import app.util2.BackPressHandler
import com.budiyev.android.codescanner.CodeScanner
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * QR scanner screen built on the CodeScanner library; the camera permission
 * is requested through Dexter before the scanner starts.
 */
class QrScanFragment : BaseFragment(), BackPressHandler {

    /**
     * A decode calls onScanned. The cancel button and the back key call onCancelled. The close
     * button calls neither.
     */
    interface ScanCallback {
        fun onScanned(code: String)
        fun onCancelled()
    }

    /**
     * Assigned in createContentView; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScannerBinding

    /**
     * Stays null unless the permission grant reaches startScanner, hence every use goes through a
     * safe call.
     */
    private var scanner: CodeScanner? = null
    private var callback: ScanCallback? = null

    /**
     * Returns this so it can be chained after construction. With no callback set, results and
     * cancellations are dropped silently.
     */
    fun setCallback(callback: ScanCallback): QrScanFragment {
        this.callback = callback
        return this
    }

    // ------------------------------------------------------------------
    // BaseFragment overrides
    // ------------------------------------------------------------------

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        binding.includedStatus.statusText.text = getString(StringResIds.scanner_title)

        // The permission check runs each time setupViews runs.
        requestCameraPermission()
    }

    override fun setupData() {
        binding.includedStatus.cancelButton.setOnClickListener { back() }
        binding.includedStatus.closeButton.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing while the scanner has not been created.
        scanner?.startPreview()
    }

    override fun onPause() {
        // Releases the camera before the superclass pauses.
        scanner?.releaseResources()
        super.onPause()
    }

    /**
     * Returning true marks the press as handled, since back() already closes the fragment.
     */
    override fun onBackPressed(): Boolean {
        back()
        return true
    }

    // ------------------------------------------------------------------
    // Scanner setup
    // ------------------------------------------------------------------

    private fun requestCameraPermission() {
        Dexter.withContext(requireContext())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    startScanner()
                }
                // A denial builds no scanner and calls no callback, so the screen stays open until
                // the user cancels or closes it.
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {}
                // Continues straight to the system permission dialog without showing any app
                // rationale.
                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?
                ) { token?.continuePermissionRequest() }
            })
            .check()
    }

    private fun startScanner() {
        val activity = requireActivity()
        scanner = CodeScanner(activity, binding.scannerView).also { cs ->
            cs.setDecodeCallback { result ->
                activity.runOnUiThread {
                    // The fragment closes before the callback receives the decoded text.
                    closeFragment()
                    callback?.onScanned(result.text)
                }
            }
            // Tapping the scanner view calls startPreview again.
            binding.scannerView.setOnClickListener { scanner?.startPreview() }
        }
    }

    private fun back() {
        closeFragment()
        callback?.onCancelled()
    }

    private fun dismiss() {
        // Pops the back stack twice, removing two entries and leaving the callback unnotified.
        getBaseActivity()?.supportFragmentManager?.popBackStack()
        getBaseActivity()?.supportFragmentManager?.popBackStack()
    }
}
