package app.notification2

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseFragment
import app.base2.LinkItem
import app.base2.MenuKeywords
import app.base2.ResponseCommon
import app.dialog.MessageDialog
import app.model.NotiRequest
import app.model.NotificationResponse
import app.notification.NotificationAdapter
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.RefreshListBinding
import app.ui.text.EndlessScrollListener
import app.util2.AnalyticsEvent
import callback.DialogCallback
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbActivity
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.NotificaionActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.disposables.Disposable
import view.EventBus
import view.ViewUtils
import viewmodel.NotificationViewModel

/**
 * Displays a scrollable list of notifications fetched from the backend.
 * Supports:
 *  - Infinite scrolling (pagination)
 *  - Pull-to-refresh
 *  - Click to view a notification detail or navigate deep link
 *  - KYC notification handling (unlink card)
 *  - EventBus to handle updates like "Mark All as Read"
 */
class NotificationFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    // View binding for layout
    private lateinit var binding: RefreshListBinding

    // ViewModel for fetching and managing notification data
    private val viewModel: NotificationViewModel by viewModel()

    // Pagination control
    private var pageOffset = 0
    /**
     * Set while a next-page request is in flight. It blocks duplicate scroll requests and makes
     * handleResult append instead of replace.
     */
    private var loadingMore = false
    private var adapter: NotificationAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    private var statusSubscription: Disposable? = null

    /**
     * Creates and returns the layout view using ViewBinding.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the screen starts. Loads initial data and sets listeners.
     */
    override fun setupViews() {
        // Only the first load shows the loading bar; refresh and paging rely on the swipe spinner
        // or the list.
        loadNotifications(true)
        adapter = NotificationAdapter(requireBaseActivity(), isFingerprintEnabled(), ArrayList(), object : NotificationAdapter.ItemClickListener {
            override fun onItemClick(data: NotificationResponse) {
                // Only an explicit false is marked as read; a null read flag sends nothing.
                if (data.isRead == false) {
                    viewModel.markAsRead(NotiRequest(notificationId = data.notifyId))
                }
                if (!data.url.isNullOrEmpty()) {
                    // Deep links win over the type 137 check, so a deep-link URL never shows the
                    // unlink prompt.
                    if (data.url!!.contains(MenuKeywords.deepLinkPrefix())) {
                        // The title is the content text before the first "<", so "Hi<b>x</b>"
                        // gives "Hi".
                        MenuKeywords.openInternalLink(requireBaseActivity(), LinkItem(data.url, data.content?.split("<")?.get(0)))
                    } else if (data.type == 137 && !getSharedPreferences().getBoolean(KYC_NOTIFICATION)) {
                        // The KYC unlink prompt is shown only once
                        showUnlinkDialog()
                        // Once stored, later type 137 clicks fall through to opening the URL.
                        getSharedPreferences().putBoolean(KYC_NOTIFICATION, true)
                    } else MenuKeywords.openLink(requireBaseActivity(), LinkItem(data.url, data.data?.type?.toString()), null, true, true)
                }
            }
        })
        binding.primaryList.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.primaryList.adapter = adapter
        setupScrollListener()
        observeStatusUpdates()
    }

    /**
     * Called to set up data observers and swipe-to-refresh listener.
     */
    override fun setupData() {
        binding.refreshLayout.setOnRefreshListener(this)
        viewModel.notificationResult.observe(this) { result: ResponseCommon? -> handleResult(result) }
    }

    /**
     * Cleanup any subscriptions when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (statusSubscription != null && !statusSubscription!!.isDisposed) statusSubscription?.dispose()
    }

    /**
     * Refresh action for SwipeRefreshLayout.
     */
    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        // A refresh is never an append. Clearing this and the offset makes the next result replace
        // the list from the first page.
        loadingMore = false
        // The scroll listener must count pages from the start again, or the next onLoadMore would
        // skip past the reloaded first page.
        scrollListener?.resetState()
        pageOffset = 0
        loadNotifications(false)
    }

    // --- Helper Methods ---

    /**
     * Sets up a scroll listener to support paginated loading of data
     * when user scrolls to the bottom of the list.
     */
    private fun setupScrollListener() {
        val listener = object : EndlessScrollListener(binding.primaryList.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                if (!loadingMore) {
                    loadingMore = true
                    // The list offset is the page index times the page size, so page 2 gives an
                    // offset of 40. RECORD_OF_PAGE matches the pageSize of 20 sent in the request.
                    pageOffset = currentPage * RECORD_OF_PAGE
                    loadNotifications(false)
                }
            }
        }
        scrollListener = listener
        binding.primaryList.addOnScrollListener(listener)
    }

    /**
     * Observes custom event bus status messages (like "UPDATE_STATUS_NOTIFICATION").
     */
    private fun observeStatusUpdates() {
        statusSubscription = EventBus.listen(AnalyticsEvent::class.java).subscribe { status ->
            if (AnalyticsEvent.UPDATE_STATUS_NOTIFICATION == status) {
                // The mark-all event updates the adapter locally without fetching again.
                adapter?.markAllSelected()
            }
        }
    }

    /**
     * Displays a dialog to trigger navigation to TPB unlink screen.
     */
    private fun showUnlinkDialog() {
        MessageDialog(requireContext(), useDefaultIcon = true, listener = object : DialogCallback {
            override fun onConfirm(dialog: Dialog?) {
                val intent = Intent(activity, KycTpbActivity::class.java)
                intent.putExtra("KEY_BUNDLE_DATA", "unlink")
                activity?.startActivity(intent)
            }
        }).show()
    }

    /**
     * Loads one page of notifications.
     *
     * @param isShowLoading true if loading indicator should be shown.
     */
    fun loadNotifications(isShowLoading: Boolean) {
        if (isShowLoading) {
            binding.loadingBar?.let { ViewUtils.show(it) }
        }
        // No request is made when no visible activity is returned.
        getActivityIfVisible()?.also { activity ->
            viewModel.fetchNotifications(activity,
                NotiRequest(
                    limit = RECORD_OF_PAGE,
                    offset = pageOffset,
                    search = ""
                ), isShowLoading
            )
        }
    }

    /**
     * Handles API response, updates adapter, and handles errors/UI states.
     */
    private fun handleResult(response: ResponseCommon?) {
        binding.refreshLayout.isRefreshing = false

        response?.also {
            // A null code counts as a failure, like any code other than 200. The list is hidden
            // and the message text is shown.
            if (it.code == null || it.code != 200) {
                (activity as? NotificaionActivity?)?.showLoadingState()

                ViewUtils.show(binding.messageText)
                ViewUtils.hide(binding.refreshLayout)

                showMessageToast(it.message ?: getString(R.string.msg_request_failed))
            } else {
                @Suppress("UNCHECKED_CAST")
                val items = it.data as? ArrayList<NotificationResponse>

                // An empty page, or data that is not a list, leaves the current items unchanged.
                if (!items.isNullOrEmpty()) {
                    // Next-page results are appended; first-page and refresh results replace the
                    // whole list.
                    if (loadingMore) {
                        adapter?.updateItems(items)
                    } else {
                        if (!items.isEmpty()) {
                            ViewUtils.hide(binding.messageText)
                            ViewUtils.show(binding.refreshLayout)

                            adapter?.setItems(items)
                        } else {
                            ViewUtils.show(binding.messageText)
                            ViewUtils.hide(binding.refreshLayout)
                        }
                    }
                }


                (activity as? NotificaionActivity?)?.showLoadingState()
            }

            // The loading bar is hidden only when a response arrives; a null response leaves it as
            // it is.
            binding.loadingBar?.let { bar -> ViewUtils.hide(bar) }
        }

        // Cleared for every result, including a null response, so a later scroll can request the
        // next page.
        loadingMore = false
    }

    companion object {
        const val RECORD_OF_PAGE = 20

        private const val KYC_NOTIFICATION = "KYC_NOTIFICATION"
    }
}
