/*
 * Shows a full-width, centered, cancelable dialog that plays a fingerprint animation above a
 * status line. The view binding is created in onCreate, so startAnimation and setMessage work only
 * once the dialog has been shown. Cancelling it by back press fires the cancel listener that
 * BiometricController registers.
 */
package biometric

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.os.CancellationSignal
import app.ui.binding.AnimationBinding
import app.res.ColorRes
import app.res.MiscResIds

class BiometricDialog(
    context: Context,
    var callback: AuthCallback?,
    private val cancellationSignal: CancellationSignal?
) : Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert) {
    /**
     * Read before onCreate runs, this throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AnimationBinding

    fun startAnimation() {
        binding.animationView.setAnimation(MiscResIds.fingerprint_animation)
        binding.animationView.playAnimation()
        // The repeat count is set after playback starts, so the animation plays once and then
        // repeats up to 100 more times.
        binding.animationView.setRepeatCount(100)
    }

    fun setMessage(msg: String) {
        binding.titleText.text = msg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawable(
            ColorDrawable(
                context.resources
                    .getColor(ColorRes.dialog_background)
            )
        )

        // Window attributes are copied first so that only size and gravity change and the other
        // settings stay as they were.
        val params = WindowManager.LayoutParams()
        params.copyFrom(this.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        this.window?.attributes = params

        setCancelable(true)
        binding = AnimationBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        startAnimation()
    }
}
