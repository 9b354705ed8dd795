/*
 * Lists insurance items as cards, each showing a title, a vehicle code-name line and an icon, and
 * passes a tapped item to the listener. filteredMembers always points at the same list as lstData.
 * The row count and bound rows therefore come straight from whatever list setMembers last
 * supplied.
 */
package app.adapter5

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.billing.InsuranceItem
import app.res.LayoutIds
import app.ui.binding.EmptyStateBinding
import app.util2.ImageLoader
import view.ClickTracker
import view.ViewUtils

class MemberAdapter(
    val mContext: BaseActivity,
    private var lstData: ArrayList<InsuranceItem>,
    private val onItemMemberClickListener: OnMemberClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnMemberClickListener {
        fun onMemberClick(member: InsuranceItem)
    }

    private var filteredMembers: ArrayList<InsuranceItem>? = lstData

    fun setMembers(mDatas: ArrayList<InsuranceItem>) {
        // Clearing a different old list also empties the list filteredMembers pointed to, before
        // both switch to mDatas.
        if (lstData !== mDatas) lstData.clear()
        lstData = mDatas
        filteredMembers = lstData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filteredMembers?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberViewHolder -> holder.bind(filteredMembers?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MemberViewHolder(ViewUtils.inflate(parent, LayoutIds.itemMember))

    inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(member: InsuranceItem?) {
            // A null item leaves the recycled row showing whatever it held before.
            member?.let {
                val binding = EmptyStateBinding.bind(itemView)
                binding.titleText.text = member.detail?.title
                ViewUtils.prepareView(binding.retryButton)
                // Kotlin templates print a null code or name as the text null, so a vehicle with
                // only a code reads like CODE-null.
                binding.messageText.text =
                    "${member.detail?.vehicle?.code}-${member.detail?.vehicle?.name}"
                val url = member.detail?.iconUrl
                ImageLoader.loadWithFallback(mContext, url, binding.imvIconNotification)

                binding.contentLayout.setOnClickListener { view ->
                    ClickTracker.logger.track(view);

                    onItemMemberClickListener.onMemberClick(member)
                }
            }
        }
    }
}
