/*
 * Shows a translucent, title-less dialog that lists string resources chosen by mode, with one
 * button that notifies the caller and then closes. onCreate inflates the binding before calling
 * setupContent, which reads binding fields.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.StringResIds
import app.ui.binding.ListContentBinding
import app.ui.text.TextResAdapter

/**
 * Dialog listing string options: a title and two options in mode 1, otherwise three options.
 */
class OptionsDialog(
    private val mContext: Context,
    private val mode: Int,
    private val typeScreen: String,
    private val onItemClickListener: ActionListener
) : Dialog(mContext, android.R.style.Theme_Translucent) {

    private lateinit var binding: ListContentBinding
    private lateinit var adapter: TextResAdapter
    /**
     * Holds string resource ids rather than text; each setupContent call appends to it without
     * clearing.
     */
    private val items = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ListContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupContent()
    }

    fun setupContent() {
        // Mode 1 sets a title and two options; any other value, such as 0, gives three options and
        // leaves emptyText untouched.
        if (mode == 1) {
            binding.emptyText.text = mContext.getString(StringResIds.modeOneTitle)
            items.add(StringResIds.modeOneFirstOption)
            items.add(StringResIds.modeOneSecondOption)
        } else {
            items.add(StringResIds.defaultFirstOption)
            items.add(StringResIds.defaultSecondOption)
            items.add(StringResIds.defaultThirdOption)
        }
        adapter = TextResAdapter(items)
        binding.listView.layoutManager = LinearLayoutManager(mContext)
        binding.listView.adapter = adapter
        // onAction runs before dismiss, so the listener sees the dialog still showing.
        binding.actionButton.setOnClickListener { view ->
            onItemClickListener.onAction()
            dismiss()
        }
    }


    /**
     * The action button calls onAction once per click.
     */
    interface ActionListener {
        fun onAction()
    }

}
