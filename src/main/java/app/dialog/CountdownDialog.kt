/*
 * Shows a dialog fragment with confirm and cancel actions and, when the timeout is positive, a
 * minutes and seconds countdown that closes the dialog when it runs out. onCreateView inflates the
 * binding, and onActivityCreated then calls initView, so the binding exists before any text, timer
 * or click handler uses it. The timer is shared state: initView starts it, and both buttons and
 * onDestroyView cancel it. show adds the fragment with state loss allowed and logs an
 * IllegalStateException instead of throwing it.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import logging.AppLogger
import app.res.DimenResIds
import app.res.DrawableRes
import app.res.StringResIds
import app.ui.binding.DetailSummaryBinding
import view.ViewUtils
import java.util.concurrent.TimeUnit

class CountdownDialog(
    private val context: Context,
    private val timeoutMillis: Long,
    private val dismissOnCancel: Boolean,
    private val message: String?,
    private val listener: ButtonListener
) : DialogFragment() {

    private var countDownTimer: CountDownTimer? = null
    private lateinit var binding: DetailSummaryBinding

    interface ButtonListener {
        fun onConfirm()
        fun onCancel()
    }

    private fun initView() {
        if (dismissOnCancel) {
            binding.titleText.setText(StringResIds.dismissibleButtonText)
        } else {
            binding.titleText.setText(StringResIds.defaultButtonText)
        }

        ViewUtils.hide(binding.detailGroup)

        binding.iconImage.setImageResource(DrawableRes.dialogIcon)
        binding.amountText.setText(getString(StringResIds.amountLabel))
        // The server's message, else the default text.
        binding.statusText.setText(if (message.isNullOrEmpty()) getString(StringResIds.statusLabel) else message)

        // The timeout is given in seconds
        if (timeoutMillis > 0) {
            // A timeout of 90 becomes 90000 ms with one tick per 1000 ms, so the display starts
            // near 01:30 and counts down.
            countDownTimer = object : CountDownTimer(timeoutMillis * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For 75000 ms left, minutes is 1, shown as "01", and the next line gives 75 -
                    // 60 = 15 seconds, shown as "15".
                    binding.noteText?.text = formatTimePart(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    binding.footerText?.text = formatTimePart(
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    )
                }

                override fun onFinish() {
                    binding.noteText?.text = getString(StringResIds.timerFinishedText)
                    binding.footerText?.text = getString(StringResIds.timerFinishedText)
                    // Dismissing after the host state has been saved would throw an
                    // IllegalStateException, so the dialog stays open in that case.
                    if (!isStateSaved) {
                        dismiss()
                    }
                }
            }
            countDownTimer?.start()
        }

        // titleText acts as the confirm button and always dismisses the dialog; cancel dismisses
        // it only when dismissOnCancel is set.
        binding.titleText.setOnClickListener {
            listener.onConfirm()
            countDownTimer?.cancel()
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            listener.onCancel()
            // The countdown stops even when the dialog stays open, so the last shown time stays on
            // screen.
            countDownTimer?.cancel()
            if (dismissOnCancel) {
                dismiss()
            }
        }
    }

    /**
     * Pads single digits to two places, so 7 gives "07" and 12 gives "12".
     */
    fun formatTimePart(value: Long): String {
        return if (value < 10) "0$value" else value.toString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, DimenResIds.dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onTick and onFinish from writing to the binding after its views
        // are destroyed.
        countDownTimer?.cancel()
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            AppLogger.instance.log(e.message)
        }
    }
}
