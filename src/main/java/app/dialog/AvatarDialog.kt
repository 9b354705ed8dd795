/*
 * Shows a cancelable card for two people. The signed-in user's avatar comes from the stored user
 * info in PrefsStore, while the other person's avatar, both names and a confirm button come from
 * the constructor. onCreate prepares the window and inflates the binding before bindData fills the
 * views and setListeners wires the button, so the binding must exist before either runs. The
 * button only forwards this dialog to the DialogCallback, and the dialog stays open unless that
 * callback closes it.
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
import app.ui.binding.CardBankItemBinding
import app.util2.AppUtils
import app.util2.PrefsStore

class AvatarDialog(
    context: Context,
    private val myName: String?,
    private val yourName: String?,
    private val yourAvatarUrl: String?,
    private val listener: DialogCallback?
) : Dialog(context, DimenResIds.a) {

    private lateinit var binding: CardBankItemBinding
    private lateinit var sharedPreferences: PrefsStore
    private var firstText: String = ""
    private var secondText: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(
            ColorDrawable(context.resources.getColor(ColorRes.i))
        )
        setCancelable(true)
        binding = CardBankItemBinding.inflate(layoutInflater)
        setContentView(
            binding.root
        )
        bindData()
    }


    private fun onConfirmClick(parent: AvatarDialog, view: View) {
        listener?.onConfirm(this)
    }

    private fun bindData() {

        binding.amountText.setText(myName)
        binding.footerText.setText(yourName)
        sharedPreferences = PrefsStore(context)
        val userData = sharedPreferences.getUserInfo()
        // With no stored user info, photoFirst keeps whatever the layout shows.
        if (userData != null) {
            AppUtils.loadAvatar(context, binding.photoFirst, userData.avatarUrl)

        }
        AppUtils.loadAvatar(context, binding.photoSecond, yourAvatarUrl)

        setListeners()
    }

    private fun setListeners() {
        binding.actionButton.setOnClickListener { onConfirmClick(this, it) }
    }
}
