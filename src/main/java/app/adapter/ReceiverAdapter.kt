package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.model3.UserInfo
import app.ui.binding.ItemMemberBinding
import view.ClickTracker

/**
 * The receivers of a split transfer (ChooseReceiverFragment): each row shows a receiver and the
 * amount they get; when editing is on, its buttons edit the amount or remove the receiver.
 */
class ReceiverAdapter(
    val mContext: BaseActivity,
    private val lstData: ArrayList<UserInfo>,
    private val recyclerView: RecyclerView,
    private val isEdit: Boolean,
    private val listener: ReceiverItemListener
) : RecyclerView.Adapter<ReceiverAdapter.ReceiverViewHolder>() {

    interface ReceiverItemListener {
        fun onRemoveClicked(data: UserInfo)
        fun onEditClicked(data: UserInfo)
    }

    /** The sum of the receivers' amounts. */
    val remainingMoney: Long
        get() = lstData.sumOf { it.amount ?: 0L }

    /** Splits the total evenly; the first receiver also takes what does not divide. */
    fun setTotalAmount(total: Long) {
        if (lstData.isEmpty()) return
        val share = total / lstData.size
        lstData.forEach { it.amount = share }
        lstData[0].amount = share + total % lstData.size
        notifyDataSetChanged()
    }

    fun updateAfterRemove(data: UserInfo, total: Long) {
        val index = lstData.indexOf(data)
        if (index >= 0) {
            lstData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun refreshItem(data: UserInfo) {
        val index = lstData.indexOf(data)
        if (index >= 0) notifyItemChanged(index)
    }

    override fun getItemCount(): Int = lstData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiverViewHolder =
        ReceiverViewHolder(ItemMemberBinding.inflate(LayoutInflater.from(mContext), parent, false))

    override fun onBindViewHolder(holder: ReceiverViewHolder, position: Int) = holder.bind(lstData[position])

    inner class ReceiverViewHolder(private val binding: ItemMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserInfo) {
            binding.nameText.text = item.name
            binding.moneyText.setSimpleMoneyText(item.amount ?: 0L)
            binding.buttonRow.visibility = if (isEdit) View.VISIBLE else View.GONE
            binding.leftButton.setOnClickListener { view ->
                ClickTracker.logClick(view)
                listener.onEditClicked(item)
            }
            binding.rightButton.setOnClickListener { view ->
                ClickTracker.logClick(view)
                listener.onRemoveClicked(item)
            }
        }
    }
}
