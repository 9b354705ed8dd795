package com.renlaria.cyvomex.foxsdk.feature.transfer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter4.FriendAdapter
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.friends.GroupDetailFragment
import app.models.ClaimGroup
import app.social.SocialViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The group tab of TransferReceiverFragment: the user's groups; a tap opens the group, told which
 * transfer screen it was picked for.
 */
class TransferGroupListFragment(
    private val screen: String? = null,
    private val friendSelected: Boolean = false
) : BaseFragment() {

    init {
        arguments = Bundle().apply {
            putString("ARG_TRANSFER_SCREEN", screen)
            putBoolean("ARG_TRANSFER_FRIEND_SELECTED", friendSelected)
        }
    }

    private val groupViewModel: SocialViewModel by viewModel()
    private lateinit var listView: RecyclerView
    private val groups = ArrayList<ClaimGroup>()
    private var adapter: FriendAdapter? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        listView = RecyclerView(inflater.context)
        return listView
    }

    override fun setupViews() {
        adapter = FriendAdapter(requireBaseActivity(), groups, object : FriendAdapter.FriendClickListener {
            override fun onItemClick(view: View, claims: ClaimGroup) {
                addFragmentToBackStack(GroupDetailFragment(), Bundle().apply {
                    putParcelable("KEY_BUNDLE_DATA", claims)
                    putString("KEY_BUNDLE_SCREEN", arguments?.getString("ARG_TRANSFER_SCREEN"))
                    putBoolean("KEY_BUNDLE_DATA_FRIEND_SELECTED", arguments?.getBoolean("ARG_TRANSFER_FRIEND_SELECTED") ?: false)
                })
            }
        })
        listView.layoutManager = LinearLayoutManager(requireBaseActivity())
        listView.adapter = adapter
        groupViewModel.loadGroups(requireBaseActivity())
    }

    override fun setupData() {
        groupViewModel.groupsData.observe(this) { response ->
            val result = response as? ResponseCommon ?: return@observe
            @Suppress("UNCHECKED_CAST")
            if (result.code == 200) (result.data as? ArrayList<ClaimGroup>)?.let { adapter?.setItems(it) }
        }
    }
}
