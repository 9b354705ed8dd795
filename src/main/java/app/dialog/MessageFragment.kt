/*
 * A dialog fragment showing an icon and an HTML-formatted message, with a close button that
 * dismisses it. Content and the listener are bound in onStart, after onCreateView has inflated the
 * binding, so they are reapplied each time the fragment starts.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.MessageFragmentBinding
import com.renlaria.cyvomex.foxsdk.R
import app.util2.AppUtils

class MessageFragment(private val message: String, private val iconRes: Int) : DialogFragment() {
    private lateinit var binding: MessageFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the DialogFragment adds the returned root itself.
        binding = MessageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.imageView.setImageResource(iconRes)
        binding.messageText.text = AppUtils.fromHtml(message)
        binding.closeButton.setOnClickListener { v: View -> onDismissClick(v) }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
