/*
 * Shows a pull-to-refresh list of insurance items fetched through InsuranceViewModel, and opens
 * TransactionDetailFragment when an item is tapped. setupViews hides the list, starts the first
 * fetch and attaches MemberAdapter. setupData then registers the refresh listener and observes
 * viewModel.insurances. Each non-null emission stops the refresh spinner and goes to handleResult,
 * which chooses between the list, an empty state and an error state. A swipe runs the same fetch
 * again, and its result comes back through the same observer.
 */
package com.renlaria.cyvomex.foxsdk.feature.pvi.ui

import app.adapter5.MemberAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.ui.binding.RefreshListBinding
import feature.transactiondetail.TransactionDetailFragment
import app.billing.InsuranceItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.res.DrawableRes
import app.res.StringResIds
import view.ViewUtils
import insurance.InsuranceViewModel

class InsuranceListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(bundle: Bundle?): InsuranceListFragment {
            val fragment = InsuranceListFragment()
            bundle?.let { fragment.arguments = it }
            return fragment
        }
    }

    private lateinit var binding: RefreshListBinding
    private var adapter: MemberAdapter? = null

    private val viewModel: InsuranceViewModel by viewModel()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The view is inflated without attaching to the container, because the base fragment
        // returns and attaches the root itself.
        binding = RefreshListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // The list stays hidden until handleResult sees a 200 response with at least one record.
        ViewUtils.hide(binding.refreshLayout)

        loadInsurances(false)

        adapter = MemberAdapter(requireBaseActivity(),
                               ArrayList(),
                               object : MemberAdapter.OnMemberClickListener {
                override fun onMemberClick(data: InsuranceItem) {
                    val contactBundle = Bundle()
                    // The detail screen gets the item's code, or its name when the code is null.
                    contactBundle.putString("KEY_BUNDLE_DATA", data.code() ?: data.name())
                    // A null screen type is passed on as -1.
                    contactBundle.putInt("KEY_BUNDLE_SCREEN", data.screenType() ?: -1)
                    contactBundle.putString("KEY_BUNDLE_TYPE_ACTION", "TYPE_SCREEN_MY_INSURANCE")
                    addFragmentToBackStack(TransactionDetailFragment(), contactBundle)
                }
            })

        binding.primaryList.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.primaryList.adapter = adapter
    }

    override fun setupData() {
        binding.refreshLayout.setOnRefreshListener(this)

        viewModel.insurances.observe(this) {
            binding.refreshLayout.isRefreshing = false
            it?.let {
                handleResult(this, it)
            }
        }
    }

    private fun loadInsurances(isShowLoading: Boolean) {
        // The fetch runs only while baseActivity is non-null, so a detached fragment requests
        // nothing.
        baseActivity?.let {
            if (isShowLoading) {
                // loadingBar is nullable in this binding, so it is shown only when the layout has
                // it.
                binding.loadingBar?.let {
                    ViewUtils.show(it)
                }
            }

            // isUseCache follows isShowLoading. Both callers in this file pass false, so every
            // fetch here asks for no cache and shows no loading bar.
            viewModel.fetchInsurances(context = it, isUseCache = isShowLoading, partnerId = 14)
        }
    }

    private fun handleResult(fragment: InsuranceListFragment, response: ResponseCommon) {
        // Check status 200
        when (response.code) {
            200 -> {
                // The safe cast gives null when data is not an ArrayList. A null list and an empty
                // list both lead to the empty-state branch.
                val records = response.data as? ArrayList<InsuranceItem>
                if (!records.isNullOrEmpty()) {
                    ViewUtils.hide(fragment.binding.messageText)
                    ViewUtils.hide(fragment.binding.emptyIcon)
                    ViewUtils.show(fragment.binding.refreshLayout)
                    // adapter is null-safe here, so a result delivered before the adapter exists
                    // does not reach the list.
                    fragment.adapter?.setMembers(records)
                } else {
                    ViewUtils.show(fragment.binding.messageText)
                    ViewUtils.show(fragment.binding.emptyIcon)
                    fragment.binding.emptyIcon.setImageResource(DrawableRes.ic_empty_list)
                    fragment.binding.messageText.text = fragment.getString(StringResIds.msg_empty_list)
                    ViewUtils.hide(fragment.binding.refreshLayout)
                }
            }

            else -> {
                // Any code other than 200, for example 500, hides the list and shows a toast. The
                // toast uses the server message, or the generic failure string when that message
                // is null.
                ViewUtils.show(fragment.binding.messageText)
                ViewUtils.hide(fragment.binding.refreshLayout)
                fragment.showMessageToast(response.message ?: fragment.getString(StringResIds.msg_request_failed))
            }
        }

        // This runs after every branch, so the loading bar is hidden whether the result was data,
        // empty or an error.
        binding.loadingBar?.let {
            ViewUtils.hide(it)
        }
    }

    override fun onRefresh() {
        // The observer in setupData clears this flag when the next result arrives.
        binding.refreshLayout.isRefreshing = true
        loadInsurances(false)
    }
}
