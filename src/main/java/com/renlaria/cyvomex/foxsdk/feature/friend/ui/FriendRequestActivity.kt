package com.renlaria.cyvomex.foxsdk.feature.friend.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter4.FriendRequestAdapter
import app.base2.BaseActivity
import app.base2.ResponseCommon
import app.friend.FriendQuery
import app.model3.UserInfo
import app.social.SocialViewModel
import com.renlaria.cyvomex.foxsdk.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The friend requests received (profile/friend/request), to accept or refuse, and the suggested
 * friends (profile/friend/recommend), to add. Opened from the contacts tab with the request count
 * in KEY_BUNDLE_DATA.
 */
class FriendRequestActivity : BaseActivity() {
    private val viewModel: SocialViewModel by viewModel()
    private lateinit var requestAdapter: FriendRequestAdapter
    private lateinit var suggestAdapter: FriendRequestAdapter

    override fun getContentView(): View {
        requestAdapter = FriendRequestAdapter(this, arrayListOf(), true, object : FriendRequestAdapter.OnRequestActionListener {
            override fun onAccept(user: UserInfo) = answer(user, true)
            override fun onRefuse(view: View, user: UserInfo) = answer(user, false)
            override fun onDelete(user: UserInfo) = answer(user, false)
        })
        suggestAdapter = FriendRequestAdapter(this, arrayListOf(), false, object : FriendRequestAdapter.OnRequestActionListener {
            override fun onAccept(user: UserInfo) {
                viewModel.acceptFriend(FriendQuery(phone = user.phone, name = user.displayName))
                suggestAdapter.removeItem(user)
            }
            override fun onRefuse(view: View, user: UserInfo) = suggestAdapter.removeItem(user)
            override fun onDelete(user: UserInfo) = suggestAdapter.removeItem(user)
        })
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(heading(R.string.label_approval_1))
            addView(list(requestAdapter))
            addView(heading(R.string.title_friend_suggestions))
            addView(list(suggestAdapter))
        }
    }

    private fun heading(text: Int) = TextView(this).apply { setText(text) }

    /** Each list takes half of the window under the headings and scrolls in it, so both are in reach. */
    private fun list(adapter: FriendRequestAdapter) = RecyclerView(this).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
    }

    private fun answer(user: UserInfo, accept: Boolean) {
        viewModel.blockUser(this, FriendQuery(requestId = user.id, status = accept))
        requestAdapter.removeItem(user)
    }

    @Suppress("UNCHECKED_CAST")
    private fun usersOf(value: Any?) = (value as? ResponseCommon)?.data as? ArrayList<UserInfo> ?: arrayListOf()

    override fun initData(intent: Bundle?) {
        viewModel.getAcceptState().observe(this) { requestAdapter.setItems(usersOf(it)) }
        viewModel.getRejectState().observe(this) { suggestAdapter.setItems(usersOf(it)) }
        viewModel.declineRequest(this, null)
        viewModel.rejectRequest(this, null)
    }

    override fun initView() {
    }
}
