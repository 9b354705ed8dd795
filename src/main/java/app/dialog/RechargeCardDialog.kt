/*
 * Shows a purchased card's details and offers share, recharge or copy actions, chosen by comparing
 * mode against three localized mode strings. onCreate inflates the binding and then calls
 * bindData, which fills labels from the card and attaches row handlers for the matching mode.
 * Every handler reads the text bindData left in label1, label2, label6, label7, label8 and label9,
 * so it shares what is shown rather than the card itself. Recharge handlers open a confirmation
 * dialog first, and only a confirmed code reaches the dialer. Tapping the title text notifies the
 * listener and dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import app.base2.BaseActivity
import callback.DialogCallback
import app.res.ColorRes
import app.res.DimenResIds
import app.res.StringResIds
import app.ui.binding.DetailListBinding
import app.util2.DateUtils
import app.util2.MiscUtils
import cardmodels.PurchasedCardModel
import view.ViewUtils

/**
 * Held as a BaseActivity because the copy handlers call its showSnackBar.
 */
class RechargeCardDialog(private val context: BaseActivity, val mode: String?,
                         val card: PurchasedCardModel?,
                         val listener: DialogCallback? = null) : Dialog(context, DimenResIds.dialog_theme) {
    private lateinit var binding: DetailListBinding

    /**
     * Builds the text from the visible labels; if card was null, these are whatever the layout
     * holds.
     */
    private fun shareCardInfo(view: View) {
        val data = "Thông tin thẻ: " +
                "\n${context.getString(StringResIds.label_provider)}: ${binding.label6.text} " +
                "\n${context.getString(StringResIds.label_pin_code)}: ${binding.label1.text} " +
                "\n${context.getString(StringResIds.label_serial)}: ${binding.label7.text} " +
                "\n${context.getString(StringResIds.label_expiry_date)}: ${binding.label2.text}"
        share(data)
    }

    private fun sharePrimaryCode(view: View) {
        share(binding.label9.text.toString())
    }

    private fun shareSecondaryCode(view: View) {
        share(binding.label8.text.toString())
    }

    /**
     * Dialing waits for confirmation in a second dialog, reached through confirmRecharge.
     */
    private fun rechargeWithPrimaryCode(view: View) {
        confirmRecharge(binding.label9.text.toString(), ::recharge)
    }

    private fun rechargeWithSecondaryCode(view: View) {
        confirmRecharge(binding.label8.text.toString(), ::recharge)
    }

    /**
     * Copies only pin and serial, while shareCardInfo also includes provider and expiry.
     */
    private fun copyCardInfo(view: View) {
        val data = "${context.getString(StringResIds.label_pin_code)}: ${binding.label1.text} " +
                "\n${context.getString(StringResIds.label_serial)}: ${binding.label7.text}"
        MiscUtils.copyToClipboard(data, context)
        context.showSnackBar(context.getString(StringResIds.msg_copied))
    }

    private fun copyPrimaryCode(view: View) {
        MiscUtils.copyToClipboard(binding.label9.text.toString(), context)
        context.showSnackBar(context.getString(StringResIds.msg_copied))
    }

    private fun copySecondaryCode(view: View) {
        MiscUtils.copyToClipboard(binding.label8.text.toString(), context)
        context.showSnackBar(context.getString(StringResIds.msg_copied))
    }

    /**
     * With no listener, the click just dismisses.
     */
    private fun onConfirmClick(view: View) {
        listener?.onConfirm(this)
        dismiss()
    }

    private fun bindLabels() {
        binding.label3.text = context.getString(StringResIds.label_first_action)
        binding.label4.text = context.getString(StringResIds.label_second_action)
        binding.label5.text = context.getString(StringResIds.label_third_action)
    }

    // Builds the carrier's top-up dial string for the given pin code.
    private fun carrierMessage(carrier: String?, pinCode: String?): String {
        // Exact, case-sensitive match on the provider name: the first name formats
        // recharge_prepaid_card with "199" and the pin, the next four use "100", and null or any
        // other name yields an empty string, leaving label8 blank.
        return when (carrier) {
            null -> ""
            "Viettel" -> context.getString(
                StringResIds.recharge_prepaid_card,
                "199", pinCode
            )
            "Vinaphone",
            "Mobifone",
            "Vietnammobile",
            "Beeline" -> context.getString(
                StringResIds.recharge_prepaid_card,
                "100", pinCode
            )
            else -> ""
        }
    }

    private fun bindData() {
        binding.label10.text = mode
        // When card is null, the card and code labels keep their layout text.
        card?.let { transaction ->
            binding.label6.text = transaction.provider
            binding.label1.text = transaction.pinCode
            binding.label7.text = transaction.serial
            binding.label2.text = DateUtils.instance.reformatDateString(transaction.expiryDate)
            binding.label9.text = context.getString(StringResIds.recharge_code, transaction.pinCode)
            binding.label8.text = carrierMessage(transaction.provider, transaction.pinCode)
        }
        // A null or unmatched mode attaches no row listeners, leaving only the title click active.
        when (mode) {
            context.getString(StringResIds.mode_share) -> {
                binding.rowTwo.setOnClickListener { shareCardInfo(it) }
                binding.rowThree.setOnClickListener { sharePrimaryCode(it) }
                binding.rowFour.setOnClickListener { shareSecondaryCode(it) }
            }
            context.getString(StringResIds.mode_recharge) -> {
                // Recharge mode has no whole-card action, so its row is hidden.
                ViewUtils.hide(binding.rowTwo)
                binding.label3.text = context.getString(StringResIds.label_recharge)
                bindLabels()
                binding.rowThree.setOnClickListener { rechargeWithPrimaryCode(it) }
                binding.rowFour.setOnClickListener { rechargeWithSecondaryCode(it) }
            }
            context.getString(StringResIds.mode_copy) -> {
                // Copy mode hides rows one and five and keeps rows two to four clickable.
                ViewUtils.hide(binding.rowFive)
                ViewUtils.hide(binding.rowOne)
                bindLabels()
                binding.rowTwo.setOnClickListener { copyCardInfo(it) }
                binding.rowThree.setOnClickListener { copyPrimaryCode(it) }
                binding.rowFour.setOnClickListener { copySecondaryCode(it) }
            }
        }
        bindClicks()
    }

    private fun bindClicks() {
        binding.titleText.setOnClickListener { onConfirmClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialog_background)))
        // Unlike MessageDialog3 this can be cancelled, and cancelling this way skips the listener.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = DetailListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindData()
    }

    private fun recharge(code: String) {
        val intent = Intent();
        intent.action = Intent.ACTION_DIAL
        // Uri.encode escapes characters such as '#' so the code survives the tel: URI; ACTION_DIAL
        // only prefills the dialer and places no call.
        intent.data = Uri.parse("tel:" + Uri.encode(code))
        ContextCompat.startActivity(context, intent, null)
    }

    private fun share(data: String) {
        val shareIntent = Intent();
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, data);
        shareIntent.setType("text/plain");
        val chooser = Intent.createChooser(shareIntent, context.getString(StringResIds.mode_share));
        ContextCompat.startActivity(context, chooser, null)
    }

    /**
     * The callback runs function with code only when the confirmation dialog confirms; this dialog
     * stays open beneath it.
     */
    private fun confirmRecharge(code: String, function: (String) -> Unit) {
        ActionMessageDialog(context, "", context.getString(StringResIds.action_confirm),
                context.getString(StringResIds.msg_confirm_recharge),
                object : DialogCallback {
                    override fun onConfirm(instance: Dialog?) {
                        function(code)
                    }
                }
        ).show()
    }
}
