/*
 * Shows one image in a cancelable dialog that also closes on an outside touch. bindData loads
 * imageUrl into secondImage through ImageLoader.loadWithFallback and wires two taps: firstImage
 * only closes the dialog, and secondImage calls ActionListener.onAction and then closes it. Both
 * handlers log the tapped view through ClickTracker before acting.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.res.ColorRes
import app.res.DimenResIds
import app.ui.binding.ImageOverlayBinding
import app.util2.ImageLoader
import view.ClickTracker

class PopupDialog(private val mContext: Context, private var imageUrl: String? = "",  private val listener: ActionListener) :
    Dialog(mContext, DimenResIds.a) {

    private lateinit var binding: ImageOverlayBinding


    /**
     * Receives a tap on the image; the close tap never reports back to the caller.
     */
    interface ActionListener {
        fun onAction()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(
            ColorDrawable(context.resources.getColor(ColorRes.i))
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = ImageOverlayBinding.inflate(layoutInflater)
        setContentView(
            binding.root
        )
        bindData()
    }

    private fun onCloseClick(parent: PopupDialog, it: View) {
        ClickTracker.ClickLogger.track(it)
        parent.dismiss()
    }

    private fun onConfirmClick(parent: PopupDialog, it: View) {
        ClickTracker.ClickLogger.track(it)
        // The listener is non-null, so every tap on the image reaches onAction before the dialog
        // is dismissed.
        listener.onAction()
        parent.dismiss()
    }

    private fun bindData() {
        ImageLoader.loadWithFallback(mContext, imageUrl, binding.secondImage)
        binding.firstImage.setOnClickListener {
            onCloseClick(this, it)

        }
        binding.secondImage.setOnClickListener {
            onConfirmClick(this, it)
        }
    }
}
