/*
 * Shows one InsuranceItem in a bottom sheet: a header with its name or a default title, an avatar,
 * a comma-joined line of its card names, and a list of the cards. Taps on the header or on a card
 * row are forwarded to the optional GroupDetail.OnItemClickListener and close the sheet; without a
 * listener they do nothing. initViews relies on the binding created in inflateContent.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.GroupDetail
import app.billing.CardResponse
import app.billing.InsuranceItem
import app.res.DrawableRes
import app.res.StringResIds
import app.ui.binding.ListItemBinding
import app.util2.AppUtils
import view.ClickTracker
import view.ViewUtils

class TransactionDetailDialog: KeyboardBottomSheet {

    private val mContext: Context
    private val transaction: InsuranceItem
    private lateinit var binding: ListItemBinding

    /**
     * Stays null when the dialog is built with the two-argument constructor.
     */
    private var itemClickListener: GroupDetail.OnItemClickListener? = null

    constructor(mContext: Context, transactionResultResponse: InsuranceItem) {
        this.mContext = mContext
        this.transaction = transactionResultResponse
    }

    constructor(
        mContext: Context,
        transactionResultResponse: InsuranceItem,
        onItemClickListener: GroupDetail.OnItemClickListener
    ) : this(mContext, transactionResultResponse) {
        this.itemClickListener = onItemClickListener
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ListItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        var listString: String? = ""
        // Joins the last word of each card name, adding ", " after every card whose transactionId
        // differs from the last card's; e.g. three cards with ids 1, 2, 3 get separators after the
        // first two only. If cards is null the title stays empty.
        transaction.cards?.forEach {
            listString += if (it.transactionId != transaction.cards?.last()?.transactionId) {
                "${AppUtils.getLastWord(it.name)}, "
            } else {
                "${AppUtils.getLastWord(it.name)}"
            }
        }
        binding.contentLayout.setOnClickListener {
            ClickTracker.track(it)
            itemClickListener?.let {
                it.onTransactionSelected(transaction)
                dismiss()
            }
        }
        // A null or zero type falls back to the default title and the default avatar drawable.
        if (transaction.type != 0 && transaction.type != null) {
            binding.subtitleText.text = if (transaction.name.isNullOrEmpty()) getString(StringResIds.defaultTitle) else transaction.name
            AppUtils.displayImage(mContext, binding.imvItemAvatar, transaction.avatar, true)
            binding.titleText.text = listString
        } else {
            binding.subtitleText.text = getString(StringResIds.defaultTitle)
            binding.titleText.text = listString
            binding.imvItemAvatar.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableRes.defaultAvatar))
        }

        binding.itemList?.let { itemList ->
            itemList.layoutManager = LinearLayoutManager(mContext)
            transaction.cards?.let {
                // The tappable header is visible only when there is more than one card; this check
                // runs only when itemList exists and cards is non-null.
                if (it.size > 1) {
                    ViewUtils.show(binding.contentLayout)
                } else {
                    ViewUtils.hide(binding.contentLayout)
                }
                // Card-row taps go to the outer listener, and the sheet closes only when one is
                // set; transaction taps from the adapter are ignored.
                itemList.adapter = GroupDetail(mContext, it, object : GroupDetail.OnItemClickListener{
                    override fun onTransactionSelected(data: InsuranceItem) {
                    }

                    override fun onItemSelected(data: CardResponse) {
                        itemClickListener?.let {
                            it.onItemSelected(data)
                            dismiss()
                        }
                    }

                })
            }
        }
    }

}
