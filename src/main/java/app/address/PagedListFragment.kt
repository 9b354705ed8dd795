package app.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment
import app.ui.binding.RecyclerSectionBinding
import app.util2.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lending.model.AddressArgs
import lending.model.LendingItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ViewUtils
import viewmodel.LendingViewModel

/**
 * The user's loan requests with the provider in KEY_BUNDLE_DATA (GET lending/list-request), 20 a
 * page; scrolling to the end loads the next page, and a row opens its loan detail.
 */
class PagedListFragment : BaseFragment() {

    private lateinit var binding: RecyclerSectionBinding
    private val viewModel: LendingViewModel by viewModel()
    private val items = ArrayList<LendingItem>()
    private var page = 1
    private var lastPageReached = false
    private var loading = false

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = RecyclerSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        binding.root.isClickable = true // taps on the list's empty part stay on this screen
        binding.headerBinding.imvToolbarBack.setOnClickListener { navigateBack() }
        ViewUtils.hide(binding.headerBinding.imvToolbarRight) // this screen has no search
        ViewUtils.hide(binding.headerBinding.searchEdit)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = RowAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && !lastPageReached && !loading) loadPage(page + 1)
            }
        })
    }

    override fun setupData() {
        viewModel.checkResultLiveData().observe(this) { response ->
            loading = false
            if (response.code != 200) {
                getBaseActivity()?.showMessageBar(response.message)
                return@observe
            }
            val rows: List<LendingItem> = Gson().fromJson(Gson().toJsonTree(response.data),
                object : TypeToken<List<LendingItem>>() {}.type) ?: emptyList()
            if (rows.size < PAGE_SIZE) lastPageReached = true
            items.addAll(rows)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        loadPage(1)
    }

    private fun loadPage(next: Int) {
        loading = true
        page = next
        viewModel.fetchLoanList(requireBaseActivity(), page = page, page_size = PAGE_SIZE, loanId = provider()?.loanId)
    }

    private fun provider(): AddressArgs? =
        @Suppress("DEPRECATION") arguments?.getParcelable("KEY_BUNDLE_DATA") as? AddressArgs

    private fun openDetail(item: LendingItem) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", item)
        addFragmentToBackStack(LoanDetailFragment(), bundle)
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.loanName ?: item.lendingId
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                AppUtils.formatMoney(item.loanAmount) + " - " + (item.stage ?: "")
            holder.itemView.setOnClickListener { openDetail(item) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
