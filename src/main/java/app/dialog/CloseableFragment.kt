/*
 * A dialog fragment shows a titled frame that closes the fragment when tapped anywhere on it.
 * onCreateView inflates the layout, and onStart wires the views, so the binding is always ready by
 * then.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.res.DimenResIds
import app.res.DrawableRes
import app.ui.binding.TitleFrameBinding
import app.util2.PrefsStore

class CloseableFragment(private val context: Context) : DialogFragment() {

    private lateinit var binding: TitleFrameBinding
    private lateinit var presenter: PrefsStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, DimenResIds.c)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TitleFrameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart can run again when the fragment comes back to the foreground, so setupViews
        // repeats and replaces the click listener and the PrefsStore instance.
        setupViews()
    }

    private fun setupViews() {
        binding.frameContainer.setOnClickListener {
            onCloseClick(this, it)
        }
        presenter = PrefsStore(context)

        // Puts the drawable on the label's left; the zeros leave the top, right and bottom slots
        // empty.
        binding.labelText.setCompoundDrawablesWithIntrinsicBounds(
            DrawableRes.q,
            0, 0, 0
        )
    }

    private fun onCloseClick(parent: CloseableFragment, view: View) {
        parent.dismiss()
    }
}
