package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.model3.SlideDataHome
import app.ui.binding.DetailTopBinding
import app.util2.ImageLoader
import view.ClickTracker

/**
 * The home dashboard's expanded banner list: each banner shows its icon, name and title, and a
 * tap hands it to onClick.
 */
class BannerAdapter(
    private val activity: BaseActivity,
    private var banners: List<SlideDataHome>,
    private val onClick: (SlideDataHome) -> Unit
) : RecyclerView.Adapter<BannerAdapter.BannerHolder>() {

    class BannerHolder(val binding: DetailTopBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<SlideDataHome>) {
        banners = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BannerHolder(DetailTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val banner = banners[position]
        holder.binding.titleText.text = banner.name
        holder.binding.subtitleText.text = banner.title
        ImageLoader.loadCenterCrop(activity, banner.icon ?: banner.imageUrl, holder.binding.imvItemAvatar)
        holder.binding.root.setOnClickListener { ClickTracker.logger.log(it); onClick(banner) }
    }
}
