/*
 * A bottom sheet with one tappable title reports a remove request to OnRemoveListener and then
 * closes itself.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TitleBinding

class RemoveSheet(private val listener: OnRemoveListener) : KeyboardBottomSheet() {

    private lateinit var binding: TitleBinding

    private var text: String = ""

    interface OnRemoveListener {
        fun onRemove()
    }

    /**
     * This reads binding, so inflateContent must have run first; otherwise the lateinit access
     * throws.
     */
    override fun initViews() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.titleText.setOnClickListener                            { onConfirmClick(this,it) }
        // An empty text keeps the layout's title, and setText only has an effect if it is called
        // before this runs.
        if (text.length > 0)  {
            binding.titleText.setText(text)
        }
    }


    override fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = TitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setText(text: String) {
        this.text = text
    }

    private fun onConfirmClick(parent: RemoveSheet, it: View) {
        parent.listener.onRemove()
        parent.dismiss()
    }
}
