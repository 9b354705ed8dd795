/*
 * Shows a paged, pull-to-refresh list of notifications fed by NotificationViewModel. setupViews
 * builds the adapter, list and scroll listener, schedules the first load, and subscribes to
 * EventBus, while setupData wires the refresh listener and observes the view model's result, which
 * handleResponse applies to the list. offset and loading are shared by onRefresh, the endless
 * scroll listener and handleResponse: loading marks a load-more in flight, so its page goes to
 * updateItems instead of replacing the list. Tapping an item marks it read when unread and opens
 * its url.
 */
package app.notification2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseFragment
import app.base2.MenuKeywords
import app.base2.ResponseCommon
import app.model.NotiRequest
import app.notification.NotificationAdapter
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.RefreshListBinding
import app.ui.text.EndlessScrollListener
import app.util2.AnalyticsEvent
import app.util2.AppSession
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.NotificaionActivity
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.EventBus
import view.ViewUtils
import viewmodel.NotificationViewModel

class NotificationListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {


    private val viewModel: NotificationViewModel by viewModel()
    private var offset: Int = 0
    private var loading: Boolean = false
    private lateinit var binding: RefreshListBinding
    private var scrollListener: EndlessScrollListener? = null
    private var adapter: NotificationAdapter? = null
    private var subscription: Disposable? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = RefreshListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // First page is requested shortly after the view is set up
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            // The check is made when the delayed runnable fires, so no load starts if the fragment
            // is no longer visible by then.
            if (isVisible) {
                loadNotifications()
            }
        }, 300L)

        adapter = NotificationAdapter(
            requireBaseActivity(),
            isFingerprintEnabled(),
            java.util.ArrayList(),
            object : NotificationAdapter.ItemClickListener {
                override fun onItemClick(data: app.model.NotificationResponse) {
                    // Comparing with false skips both true and null, so only an explicit false
                    // sends markAsRead.
                    if (data.isRead == false) {
                        NotiRequest(
                            notificationId = data.notifyId
                        ).let { req ->
                            viewModel.markAsRead(req)
                        }
                    }

                    val url = data.url
                    // Items without a url are only marked read and open nothing.
                    if (url.isNullOrEmpty()) return

                    AppSession.setOpenedFromNotification(true)
                    val item = app.base2.LinkItem(url, data.title)
                    MenuKeywords.openLink(
                        requireBaseActivity(),
                        item,
                        null,
                        true,
                        true
                    )
                }
            }
        )

        with(binding.primaryList) {
            layoutManager = LinearLayoutManager(requireBaseActivity())
            // The qualified this selects the fragment's adapter field, because a bare adapter here
            // would be the RecyclerView's own property.
            adapter = this@NotificationListFragment.adapter
        }

        // setupScrollListener casts primaryList's layoutManager, so it must run after the layout
        // manager is assigned above.
        setupScrollListener()
        observeStatusUpdates()
    }

    override fun setupData() {
        binding.refreshLayout.setOnRefreshListener(this)

        // Every result, first page, refresh or load-more, arrives through this one observer.
        viewModel.getNotificationsResult().observe(this) { response ->
            val result: ResponseCommon? = response
            handleResponse(result)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription made in observeStatusUpdates.
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onRefresh() {
        binding.refreshLayout.setRefreshing(true)
        // Clearing loading makes the next response replace the list, offset 0 requests the first
        // page, and resetState restarts the listener's paging.
        loading = false
        scrollListener?.resetState()
        offset = 0
        loadNotifications()
    }

    fun observeStatusUpdates() {
        subscription = EventBus.listen(AnalyticsEvent::class.java)
            .subscribe { e ->
                if (AnalyticsEvent.UPDATE_STATUS_NOTIFICATION == e) {
                    adapter?.markAllSelected()
                }
            }
    }

    fun loadNotifications() {
        // Nothing is requested when getActivityIfVisible returns null.
        getActivityIfVisible()?.let {
            // Page size 20, starting at the current offset
            viewModel.getNotifications(it, NotiRequest(20, offset, ""), false)
        }
    }

    private fun setupScrollListener() {
        val layoutManager = binding.primaryList.layoutManager as LinearLayoutManager
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(pageNumber: Int) {
                // Blocks further load-more calls until handleResponse clears the flag.
                if (!loading) {
                    loading = true
                    // Uses the same page size of 20 as loadNotifications, so the two must change
                    // together; pageNumber 2 gives offset 40.
                    offset = pageNumber * 20
                    loadNotifications()
                }
            }
        }.also { binding.primaryList.addOnScrollListener(it) }
    }

    private fun handleResponse(response: ResponseCommon?) {
        binding.refreshLayout.setRefreshing(false)

        response?.let {
            // Any code other than 200 shows the server message, or a generic one, and leaves the
            // list as it is.
            if (it.code != 200) {
                (getActivity() as? NotificaionActivity)?.showLoadingState()
                val msg = it.message ?: getString(R.string.msg_request_failed)
                showMessageToast(msg)
            } else {
                val list = it.data as? ArrayList<*>
                // An empty load-more page, or data that is not an ArrayList, leaves the current
                // items and views unchanged.
                if (list == null || list.isEmpty() && loading) {

                } else {
                    @Suppress("UNCHECKED_CAST")
                    val notifications = list as ArrayList<app.model.NotificationResponse>

                    // A load-more page is passed to updateItems, while a first page or refresh
                    // replaces the items with setItems.
                    if (loading) {
                        adapter?.updateItems(notifications)
                    } else {
                        // An empty first page still clears the adapter, then swaps the list for
                        // messageText.
                        if (!list.isNullOrEmpty()) {
                            ViewUtils.hide(binding.messageText)
                            ViewUtils.show(binding.refreshLayout)
                            adapter?.setItems(notifications)
                        } else {
                            adapter?.setItems(notifications)
                            ViewUtils.show(binding.messageText)
                            ViewUtils.hide(binding.refreshLayout)
                        }
                    }
                }

                (getActivity() as? NotificaionActivity)?.showLoadingState()
            }
        }

        // Cleared after every response, including failures and null, so scrolling can ask for the
        // next page again.
        loading = false
    }

}
