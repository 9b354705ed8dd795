package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.model3.MenuItem2
import app.model3.UserInfo
import app.models.ClaimGroup
import app.qr.MerchantResponse
import app.ui.binding.DetailTopBinding
import app.util2.AppUtils
import app.util2.ImageLoader
import view.ClickTracker

/**
 * The search screen's rows: a String is a section header (an empty one only pads the end), and
 * friends/users, groups, menus and merchants are rows with an image, a title and a subtitle.
 * isAppTheme is the caller's theme flag; rows look the same either way.
 */
class HomeAdapter(
    private val activity: BaseActivity,
    private val isAppTheme: Boolean,
    private var serviceList: MutableList<Any>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onUserInfoClick(data: UserInfo)
        fun onMenuClick(data: MenuItem2)
        fun onMerchantClick(data: MerchantResponse)
    }

    private class HeaderHolder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView)
    private class RowHolder(val binding: DetailTopBinding) : RecyclerView.ViewHolder(binding.root)

    /** The stored recent items replace the list. */
    fun replaceData(items: List<MenuItem2>) = setData(ArrayList<Any>(items))

    fun setData(items: MutableList<Any>) {
        serviceList = items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = if (serviceList[position] is String) 0 else 1

    override fun getItemCount() = serviceList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) HeaderHolder(AppCompatTextView(parent.context))
        else RowHolder(DetailTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = serviceList[position]
        if (holder is HeaderHolder) {
            holder.textView.text = item as String
            return
        }
        val b = (holder as RowHolder).binding
        b.lineView.visibility = if (position + 1 < serviceList.size && serviceList[position + 1] !is String) View.VISIBLE else View.GONE
        when (item) {
            is UserInfo -> {
                b.titleText.text = item.displayName ?: item.fullName ?: item.name
                b.subtitleText.text = item.phone
                AppUtils.loadAvatar(activity, b.imvItemAvatar, item.avatarUrl)
                b.root.setOnClickListener { ClickTracker.logger.log(it); listener.onUserInfoClick(item) }
            }
            is ClaimGroup -> {
                b.titleText.text = item.name
                b.subtitleText.text = item.memberNames
                AppUtils.loadAvatar(activity, b.imvItemAvatar, item.avatar)
                b.root.setOnClickListener(null)
            }
            is MenuItem2 -> {
                b.titleText.text = item.name
                b.subtitleText.text = item.title
                ImageLoader.loadCenterCrop(activity, item.iconUrl, b.imvItemAvatar)
                b.root.setOnClickListener { ClickTracker.logger.log(it); listener.onMenuClick(item) }
            }
            is MerchantResponse -> {
                b.titleText.text = item.merchantName ?: item.businessName
                b.subtitleText.text = item.address
                b.imvItemAvatar.setImageDrawable(null)
                b.root.setOnClickListener { ClickTracker.logger.log(it); listener.onMerchantClick(item) }
            }
        }
    }
}
