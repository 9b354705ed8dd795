/*
 * Lists insurance items in a swipe-refreshable list backed by InsuranceViewModel. setupViews
 * starts the first fetch with the loading bar, and setupData observes listResponse, which
 * handleListResponse turns into list rows, an empty state or an error message. Pull-to-refresh
 * reruns the fetch without the loading bar, and tapping a row pushes a transaction detail fragment
 * onto the back stack. The binding is created in createContentView, so the other methods depend on
 * that running first.
 */
package com.renlaria.cyvomex.foxsdk.feature.pvi.ui

import app.adapter5.MemberAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.ResponseCommon
import app.base2.BaseFragment
import app.ui.binding.RefreshListBinding
import insurance.InsuranceViewModel
import app.billing.InsuranceItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renlaria.cyvomex.foxsdk.R
import feature.transactiondetail.TransactionDetailFragment
import view.ViewUtils

internal class PviListFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    private var adapter: MemberAdapter? = null

    /**
     * Set in createContentView, and reading it before then throws.
     */
    private lateinit var binding: RefreshListBinding

    private val viewModel by viewModel<InsuranceViewModel>()

    override fun setupData() {
        binding.refreshLayout.setOnRefreshListener(this)
        // Using the fragment as the owner ties updates to its lifecycle.
        viewModel.listResponse.observe(this) {
            handleListResponse(it)
        }
    }

    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        // A refresh relies on the swipe spinner, so the loading bar stays hidden.
        loadData(false)
    }

    fun loadData(isShowLoading: Boolean) {
        // Nothing is fetched while baseActivity is null.
        baseActivity?.let {
            if (isShowLoading) {
                binding.loadingBar?.let { loadingBar ->
                    ViewUtils.show(loadingBar)
                }
            }
            viewModel.fetchList(it, isShowLoading = isShowLoading, number = 15)
        }
    }

    override fun setupViews() {
        // The list stays hidden until a successful, non-empty response shows it.
        ViewUtils.hide(binding.refreshLayout)

        loadData(true)

        adapter = MemberAdapter(
            requireBaseActivity(), ArrayList(),
            object : MemberAdapter.OnMemberClickListener {
                override fun onMemberClick(data: InsuranceItem) {
                    val bundle = Bundle()
                    // The id string wins, fallbackId is used only when it is null, and a null
                    // screenType becomes -1.
                    bundle.putString("KEY_BUNDLE_DATA", data.idString ?: data.fallbackId)
                    bundle.putInt("KEY_BUNDLE_SCREEN", data.screenType ?: -1)
                    bundle.putString("KEY_BUNDLE_TYPE_ACTION", "TYPE_SCREEN_MY_INSURANCE")
                    addFragmentToBackStack(TransactionDetailFragment(), bundle)
                }
            }
        )
        binding.primaryList.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.primaryList.adapter = adapter
    }

    private fun handleListResponse(apiResponse: ResponseCommon?) {
        // Every response, even a null one, stops the swipe spinner first.
        binding.refreshLayout.isRefreshing = false
        apiResponse?.let { response ->
            when (response.code) {
                200 -> {
                    // A payload that is not an ArrayList casts to null and falls into the empty
                    // state.
                    val data = response.data as? ArrayList<InsuranceItem>
                    if (!data.isNullOrEmpty()) {
                        ViewUtils.hide(binding.messageText)
                        ViewUtils.hide(binding.emptyIcon)
                        ViewUtils.show(binding.refreshLayout)
                        adapter?.setMembers(data)
                    } else {
                        ViewUtils.show(binding.messageText)
                        ViewUtils.show(binding.emptyIcon)
                        binding.emptyIcon.setImageResource(R.drawable.ic_empty_data)
                        binding.messageText.text = getString(R.string.msg_empty_insurance)
                        ViewUtils.hide(binding.refreshLayout)
                    }
                }

                else -> {
                    // Any non-200 code shows the server message, or a generic failure text when
                    // that is null, both inline and as a toast.
                    ViewUtils.show(binding.messageText)
                    binding.messageText.text = response.message ?: getString(R.string.msg_request_failed)
                    ViewUtils.hide(binding.emptyIcon)
                    ViewUtils.hide(binding.refreshLayout)
                    showMessageToast(response.message ?: getString(R.string.msg_request_failed))
                }
            }
            // This runs after both branches, but not for a null response, which leaves the loading
            // bar as it was.
            binding.loadingBar?.let { ViewUtils.hide(it) }
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = RefreshListBinding.inflate(inflater, parent, false)
        return binding.root
    }

    companion object {
        fun newInstance(data: Bundle?): PviListFragment {
            return PviListFragment().apply {
                data?.let {
                    // A null bundle leaves arguments unset rather than empty.
                    this.arguments = data
                }
            }
        }
    }
}
