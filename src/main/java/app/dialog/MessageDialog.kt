/*
 * Shows a cancelable dialog with an optional title, body and footer, and an icon chosen by
 * useDefaultIcon. The same flag decides which tap reaches the listener. When it is true the button
 * calls onAction. When it is false the title view does. The other tap only dismisses. Both taps
 * always dismiss, and onCreate binds the content and clicks once the binding is assigned.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import app.res.ColorRes
import app.res.DimenResIds
import app.res.NotificationChannelRes
import app.ui.binding.ActionRowBinding
import callback.DialogCallback

class MessageDialog(
    mContext: Context,
    private val title: String? = null,
    private val body: String? = null,
    private val footer: String? = null,
    private val useDefaultIcon: Boolean,
    private val listener: DialogCallback?,
    private val iconUri: String?=null
) : Dialog(mContext, DimenResIds.dialogTheme) {

    private lateinit var binding: ActionRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialogBackground)))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding = ActionRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent()

    }

    private fun bindContent() {
        // Each text is set only when its value is non-null, so a null value keeps the text from
        // the layout.
        title?.let { binding.subtitle.text = it }
        body?.let { binding.button.text = it }
        footer?.let { binding.title.text = it }
        // When useDefaultIcon is false and iconUri is null, the icon keeps the layout's image.
        if(useDefaultIcon){
            binding.icon.setImageResource(NotificationChannelRes.defaultIcon)
        }else{
            iconUri?.let { binding.icon.setImageURI(Uri.parse(it)) }
        }
        bindClickListeners()

    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener { onPrimaryClick(it) }


        binding.title.setOnClickListener { onSecondaryClick(it) }

    }

    /**
     * For example, with useDefaultIcon true, a button tap calls onAction and then dismisses. With
     * it false, the same tap only dismisses.
     */
    fun onPrimaryClick(view: View) {
        if(useDefaultIcon){
            listener?.onAction(this)
        }
        dismiss()

    }

    fun onSecondaryClick(view: View) {
        if(!useDefaultIcon){
            listener?.onAction(this)
        }
        dismiss()

    }
}
