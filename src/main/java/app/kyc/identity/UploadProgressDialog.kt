/*
 * Shows upload progress in a bottom sheet that moves between saving, uploading and retry states.
 * Back presses and outside taps cannot dismiss it, so the icon is the only way to close it, and
 * that icon is disabled while uploading. Callers push progress values with updateProgress.
 */
package app.kyc.identity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.KeyboardBottomSheet
import app.res.StringResIds
import app.ui.binding.LoadingButtonBinding
import view.ViewUtils.invisible
import view.show

class UploadProgressDialog : KeyboardBottomSheet() {
    private lateinit var binding: LoadingButtonBinding

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LoadingButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        // Both flags are cleared, so the only way out is the icon click that calls dismiss.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding.iconView.setOnClickListener(::onCancelClicked)
    }

    fun updateProgress(value: Int) {
        // The value is passed unchanged; ProgressBar clamps anything outside 0..max.
        binding.loadingBar.progress = value
    }

    /**
     * Resets and hides the bar but leaves the icon's enabled state as it was.
     */
    fun showSavingState() {
        binding.loadingBar.progress = 0
        invisible(binding.loadingBar)
        with(binding) {
            primaryText.text = getString(StringResIds.uploadSavingMessage)
        }
    }

    fun showUploadingState() {
        // Disabled so the sheet can't be closed mid-upload; showRetryState enables it again.
        binding.iconView.setEnabled(false)
        binding.primaryText.text =getString(StringResIds.uploadInProgressMessage)
        show(binding.loadingBar)
    }

    fun showRetryState() {
        binding.loadingBar.progress = 0
        invisible(binding.loadingBar)
        binding.primaryText.text =getString(StringResIds.uploadRetryMessage)
        binding.iconView.setEnabled(true)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }
}
