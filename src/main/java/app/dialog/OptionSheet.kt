/*
 * Shows a bottom sheet with four tappable areas. Each area reports a fixed index from 0 to 3 to
 * the OptionListener and then dismisses the sheet. inflateContent creates and stores the binding,
 * and initViews attaches the click handlers to it. initViews therefore needs inflateContent to
 * have run first.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.CardImageBinding

class OptionSheet(
    private val onItemRemoveLinked: OptionListener
) : KeyboardBottomSheet() {

    private lateinit var binding: CardImageBinding

    interface OptionListener {
        fun onOptionSelected(which: Int)
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CardImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The index for each area is fixed: topStart gives 0, bottomStart 1, topEnd 2 and bottomEnd 3.
     */
    override fun initViews() {
        binding.topStart.setOnClickListener { onOption0Click(it) }

        binding.bottomStart.setOnClickListener { onOption1Click(it) }

        binding.topEnd.setOnClickListener { onOption2Click(it) }

        binding.bottomEnd.setOnClickListener { onOption3Click(it) }
    }

    /**
     * The listener is called before dismiss, and the index is the only value it receives.
     */
    fun onOption0Click(view: View) {
        onItemRemoveLinked.onOptionSelected(0)
        dismiss()

    }

    fun onOption1Click(view: View) {
        onItemRemoveLinked.onOptionSelected(1)
        dismiss()

    }

    fun onOption2Click(view: View) {
        onItemRemoveLinked.onOptionSelected(2)
        dismiss()

    }

    fun onOption3Click(view: View) {
        onItemRemoveLinked.onOptionSelected(3)
        dismiss()

    }

    companion object
}
