/*
 * A cancelable dialog offers confirm and cancel. The secondary constructor can override its title,
 * message and button text, while the primary one leaves them null so the layout's own texts stay.
 * onCreate sets up the window and inflates the binding, then setupViews copies any non-null texts
 * and wires both clickable views.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import callback.DialogCallback
import app.res.ColorRes
import app.res.DimenResIds
import app.ui.binding.CardDetailBinding2

class ConfirmDialog(context: Context, private val listener: DialogCallback?) :
    Dialog(context, DimenResIds.a) {

    private lateinit var binding: CardDetailBinding2

    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null

    /** With its own title, message and confirm text (the purchased card's delete confirmation, the home's bank notice). */
    constructor(context: Context, title: String?, message: String?, buttonText: String?, listener: DialogCallback?) :
        this(context, listener) {
        this.title = title
        this.message = message
        this.buttonText = buttonText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(
            ColorDrawable(context.resources.getColor(ColorRes.i))
        )
        setCancelable(true)
        binding = CardDetailBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }


    private fun setupViews() {
        // Each text is applied only when it is non-null, so a caller can replace one text and keep
        // the layout's defaults for the others.
        title?.let { binding.titleText.text = it }
        message?.let { binding.messageText.text = it }
        buttonText?.let { binding.actionButton.text = it }
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.actionButton.setOnClickListener { onConfirmClick(this, it) }
        binding.label.setOnClickListener { onCancelClick(this, it) }
    }

    private fun onCancelClick(parent: ConfirmDialog, view: View) {
        // Cancelling dismisses without calling the listener.
        parent.dismiss()
    }

    private fun onConfirmClick(parent: ConfirmDialog, view: View) {
        // The callback runs before dismiss, so it still receives a showing dialog; with a null
        // listener, confirm acts just like cancel.
        listener?.onConfirm(this)
        parent.dismiss()
    }


}
