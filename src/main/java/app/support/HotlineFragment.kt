/*
 * Runs a support screen with two tabs: one builds a support request from a chosen transaction, a
 * typed description and attached photos, and the other pages through past requests with a status
 * filter. Clicks in onClick start view-model loads, and the LiveData observers registered in
 * setupData pass each result to a handler that updates the adapters and views. The paging state
 * (page, loadingMore, statusList) is shared by the scroll listener, pull-to-refresh, the filter
 * dialog and the history result handler. Photos go from the picker (request 1000) to the crop
 * screen (request 1010) and then to an upload whose result is added to imageList. A chosen
 * transaction arrives through an event bus subscription, which is started just before the
 * transaction picker opens.
 */
package app.support

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.MediaAdapter
import app.adapter.SupportAdapter
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.billing.CardResponse
import app.dialog.FilterHistoryDialog
import q7.CheckableItem
import q7.HistoryElement
import q7.HistoryRequest
import logging.AppLogger
import app.models.ActionResult
import app.models.LinkResult
import app.res.DimenResIds
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.social.SocialViewModel
import app.style.TextStyler
import app.model.SupportItem
import app.support.SupportTicketRequest as SupportRequest
import viewmodel.CategoryViewModel
import app.ui.binding.HotlineBinding
import app.util2.MiscUtils
import com.renlaria.cyvomex.foxsdk.feature.base.CropImageActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import io.reactivex.rxjava3.disposables.Disposable
import feature.transactiondetail.LuckyMoneyHistoryFragment
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.EventBus
import view.hide
import view.invisible
import view.setOnClickListeners
import view.show

class HotlineFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: HotlineBinding

    private val transactionViewModel: SocialViewModel by viewModel()
    private val supportViewModel: CategoryViewModel by viewModel()

    /**
     * One-based page index for the history list. It is incremented when the list is scrolled to
     * the bottom, reset to 1 on refresh or when a new filter is applied, and decremented when a
     * load-more fails.
     */
    private var page = 1

    /**
     * Filter options are cached after the first successful load, with an "all" entry at index 0.
     * Later taps on the filter icon reuse this cache instead of reloading.
     */
    private var filterTypes: ArrayList<CheckableItem>? = null
    /**
     * Statuses from the last applied filter. Refresh and paging reuse them so new pages keep the
     * same filter, and null sends no status filter.
     */
    private var statusList:ArrayList<String>? =null
    /**
     * True while a next-page request is pending. It blocks repeated scroll triggers and tells
     * onStatusListResult to append the results instead of replacing the list.
     */
    private var loadingMore = false
    private var historyShown = false
    private lateinit var adapter: SupportAdapter

    /**
     * Output Uri for a camera capture. onActivityResult uses it when the picker returns no data
     * Uri.
     */
    private var photoUri: Uri? = null
    /**
     * Holds the attached images plus one footer entry, whose viewType is
     * MediaAdapter.footerViewType, once any image has been added. A size of 1 therefore means only
     * the footer is present.
     */
    private lateinit var imageList: ArrayList<LinkResult>
    private lateinit var imageAdapter: MediaAdapter
    /**
     * Stays unassigned until listenToBus runs, so disposeBusSubscription checks isInitialized
     * first.
     */
    private lateinit var chooseTransactionSubscription: Disposable

    /**
     * The transaction the request refers to; it supplies orderCode, historyId and type on submit.
     * The send button stays disabled while its orderCode is empty.
     */
    private var selectedItem: HistoryElement? = null
    /**
     * Fallback source for the request code when selectedItem has no historyId.
     */
    private var accountInfo: CardResponse?=null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = HotlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // Reads the preselected transaction from the arguments. API 33 and above use the typed
        // getParcelable; older levels read a Parcelable and cast it, which yields null for any
        // other type.
        selectedItem = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments!!.getParcelable(
                    "KEY_BUNDLE_DATA",
                    HistoryElement::class.java
                )
            } else {
                arguments!!.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? HistoryElement
            }
        } else {
            null
        }
        val screenType = arguments?.getString("KEY_BUNDLE_SCREEN")
        // When the caller asks for the history screen, the history tab is shown immediately;
        // otherwise no tab switch happens here.
        if (screenType == "TYPE_SCREEN_SUPPORT_HISTORY") {
            switchTab(false)
        }
        if (selectedItem!= null){
            bindSupportData(selectedItem!!)
        }

        binding.toolbar.imvToolbarRight.setImageResource(DrawableRes.ic_filter)
        // Requests the first page (page starts at 1) without a status filter.
        loadSupportList(null)
        binding.toolbar.tvToolbarTitle.text = getString(StringResIds.title_send_request)

        imageList = ArrayList()
        // Creates the history adapter that onStatusListResult fills.
        setupRequestList()

        val adapterListener = object : MediaAdapter.OnMediaClickListener {
            // After an image is removed, a footer entry is inserted at index 0 if the list no
            // longer contains one that equals a newly built footer, and the whole list is
            // refreshed. Otherwise only the removed row is notified. For example, removing a from
            // [footer, a, b] notifies removal of row 1 and leaves [footer, b].
            override fun onItemClick(data: LinkResult) {
                val currentIndex = imageList.indexOf(data)
                imageList.remove(data)
                if (!imageList.contains(
                        LinkResult(
                            id = MediaAdapter.footerViewType.toString(), viewType = MediaAdapter.footerViewType
                        )
                    )
                ) {
                    imageList.add(
                        0,
                        LinkResult(
                            id = MediaAdapter.footerViewType.toString(), viewType = MediaAdapter.footerViewType
                        )
                    )
                    imageAdapter.notifyDataSetChanged()
                } else {
                    imageAdapter.notifyItemRemoved(currentIndex)
                }
                // A size of 1 or less means only the footer, or nothing, is left, so the
                // placeholder replaces the image grid.
                if (imageList.size <= 1) {
                    binding.layoutImagePlaceholder.show()
                    binding.rvImages.hide()
                }
            }

            override fun onFooterClick() {
                requestCameraPermissions()
            }
        }
        imageAdapter = MediaAdapter(requireBaseActivity(), imageList, adapterListener)
        binding.rvImages.apply {
            layoutManager = GridLayoutManager(requireBaseActivity(), 3)
            adapter = imageAdapter
        }
    }

    override fun setupData() {
        setupListeners()

        // Upload results that are not a LinkResult become null here and are ignored by
        // onImageSelected.
        transactionViewModel.uploadImageResult().observe(this){
            onImageSelected(it as? LinkResult)
        }
        supportViewModel.sendRequestResult().observe(this){
            onSupportRequestResult(it)
        }
        supportViewModel.supportHistoryResult().observe(this){
            onStatusListResult(it)
        }
        supportViewModel.filterTypesResult().observe(this){
            onTransactionListResult(it)
        }
    }

    /**
     * The progress indicator is hidden for every result. On success, a footer entry is added first
     * if the list is empty, then the image is appended, so an empty list becomes [footer, image].
     * An error code shows the server message instead.
     */
    private fun onImageSelected(result: LinkResult?) {
        binding.progressUploadImage.hide()
        result?.let { data ->
            if (data.errorCode.isNullOrEmpty()) {
                if (imageList.size == 0) {
                    imageList.add(
                        LinkResult(
                            id = MediaAdapter.footerViewType.toString(), viewType = MediaAdapter.footerViewType
                        )
                    )
                }
                binding.rvImages.show()
                binding.layoutImagePlaceholder.invisible()
                imageList.add(data)
                imageAdapter.setItems(imageList)
            } else {
                baseActivity?.showMessageBar(data.message)
            }
        }
    }

    /**
     * A null result is ignored. On success, a snackbar is shown and the screen closes 4 seconds
     * later; on failure, the server message is shown as a toast.
     */
    private fun onSupportRequestResult(result: ActionResult?) {
        result?.let {
            if (result.success == true){
                val message = getString(StringResIds.msg_request_support_success)
                showSuccessMessage(message)
            }else{
                showMessageToast(result.message)
            }
        }
    }

    /**
     * Handles one page of history. With code 200, an empty page shows the empty state only when it
     * is not a load-more. Data is appended during a load-more and otherwise replaces the list.
     */
    private fun onStatusListResult(result: ResponseCommon?) {
        result?.let {
            if (result.code == 200){
                val supportList = result.data as? ArrayList<SupportItem>
                if (supportList.isNullOrEmpty()){
                    if (!loadingMore){
                        binding.layoutEmpty.show()
                        binding.swipeRefresh.hide()
                    }
                }else{
                    binding.layoutEmpty.hide()
                    binding.swipeRefresh.show()

                    if (loadingMore){
                        adapter.addItems(supportList)

                    }else{
                        adapter.setItems(supportList)
                    }
                    loadingMore = false
                }
            }else{
                // Errors are shown only for loads the user started (pull-to-refresh or load-more),
                // not for the initial load.
                if (binding.swipeRefresh.isRefreshing || loadingMore){
                    val message = result.message?: getString(StringResIds.msg_request_failed)
                    showMessageToast(message)
                }
                // Undoes the scroll listener's increment so the same page is requested next time;
                // for example, a failed page 3 sets page back to 2.
                if (loadingMore) {
                    page--
                    loadingMore = false
                }

            }
        }
        // Runs for every result, including null, so the refresh spinner always stops.
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Receives the filter options. With code 200 and a non-empty list, the "all" entry is inserted
     * at index 0 before the options are cached and shown. An empty list is cached as empty, so the
     * next tap on the filter icon loads the options again.
     */
    private fun onTransactionListResult(result: ResponseCommon?) {
        result?.let {
            if(result.code == 200){
                filterTypes = result.data as? ArrayList<CheckableItem>
                if (!filterTypes.isNullOrEmpty()) {
                    filterTypes!!.add(0, CheckableItem(0, null, getString(StringResIds.txt_all), true))
                    showFilterDialog(filterTypes!!)
                }
            }else{
                val message = result.message?: getString(StringResIds.msg_request_failed)
                showMessageToast(message)
            }

        }
    }

    private fun requestCameraPermissions() {
        // Below API 30 the storage write permission is requested together with the camera
        // permission.
        val cameraPermissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            listOf(Manifest.permission.CAMERA)
        }
        Dexter.withContext(requireBaseActivity())
            .withPermissions(cameraPermissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    report?.let {
                        // The picker opens only when every permission is granted; a denial does
                        // nothing.
                        if (report.areAllPermissionsGranted()) {
                            openImagePicker()
                            baseActivity?.cancelTimerDelayed()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    p: MutableList<PermissionRequest>?, token: PermissionToken?
                ) {
                    // Continues the request so the system permission dialog still appears, without
                    // a custom rationale.
                    token?.continuePermissionRequest()

                }
            }).check()
    }

    fun loadSupportList(status: ArrayList<String>?) {
        // Sends the current page with a fixed page size of 20; a null status sends no filter.
        supportViewModel.loadSupportHistory(requireBaseActivity(), page, 20, status)
    }

    fun loadSupportTypes() {
        supportViewModel.loadFilterTypes(requireBaseActivity())
    }

    fun submitRequest() {
        val listUrl = ArrayList<String>()
        // A size of 1 means only the footer is present, so no URLs are sent. Footer entries are
        // skipped, and a null url is sent as an empty string.
        if (imageList.size > 1) {
            for (item in imageList) {
                if (item.viewType != MediaAdapter.footerViewType) {
                    listUrl.add(item.url ?: "")
                }
            }
        }
        val orderCode = selectedItem?.orderCode
        // Prefers the transaction's historyId over the account reference id.
        val requestCode = selectedItem?.historyId ?: accountInfo?.referenceId
        val description = readTrimmedInput()
        val supportType = selectedItem?.type

        supportViewModel.sendSupportRequest(
            SupportRequest(orderCode, requestCode, description, supportType, urls = listUrl)
        )
    }


    private fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(this)
        setOnClickListeners(
            this@HotlineFragment,
            binding.toolbar.imvToolbarLeft,
            binding.btnSendRequest,
            binding.imvCaptureImage,
            binding.btnTabHistory,
            binding.btnTabRequest,
            binding.llChooseTransaction,
            binding.toolbar.imvToolbarRight,
            binding.btnTabHistory,
            binding.btnTabRequest
        )

        binding.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The counter shows the raw length, spaces included, while the button state
                // depends on the trimmed text.
                binding.tvCharCount.text = "${readRawInput().length}/400"
                // Re-validates when the text becomes blank, to disable the button, or while the
                // button is disabled, in case it can now be enabled. While the button is enabled
                // and the text is not blank, typing cannot change the result, and a later
                // transaction change runs its own validation in bindSupportData.
                if (readTrimmedInput().isEmpty()) {
                    validateData()
                }else{
                    if (!binding.btnSendRequest.isEnabled){
                        validateData()
                    }

                }
            }
        })
    }

    fun disposeBusSubscription() {
        // Can be called repeatedly or before any subscription exists, because it checks both
        // initialization and disposal first.
        if (::chooseTransactionSubscription.isInitialized && !chooseTransactionSubscription.isDisposed) {
            chooseTransactionSubscription.dispose()
        }
    }
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            ResourceIds.imvToolbarLeft -> {
                exitApp()
            }

            ResourceIds.imvCaptureImage -> {
                requestCameraPermissions()
            }
            ResourceIds.btnTabHistory -> {
                switchTab(false)
            }

            ResourceIds.btnTabRequest -> {
                switchTab(true)
            }

            ResourceIds.llChooseTransaction ->{
                // Subscribes before the picker screen opens, so the HistoryElement it posts on the
                // bus reaches onBusEvent.
                listenToBus()
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SUPPORT")
                addFragmentToBackStack(LuckyMoneyHistoryFragment(), bundle)
            }

            ResourceIds.imvToolbarRight ->{
                // Reuses the cached filter options when present. Otherwise it loads them, and
                // onTransactionListResult opens the dialog when they arrive.
                if (!filterTypes.isNullOrEmpty()) {
                    showFilterDialog(filterTypes!!)

                } else {
                    loadSupportTypes()
                }
            }
            ResourceIds.btnSendRequest ->{
                submitRequest()
            }
        }
    }

    fun readTrimmedInput(): String {
        return binding.edtDescription?.text?.toString()?.trim() ?: ""
    }

    fun readRawInput(): String {
        return binding.edtDescription?.text?.toString() ?: ""
    }

    /**
     * true shows the request form and hides the filter icon. false shows the history list, the
     * filter icon and the history title, and hides the send button.
     */
    private fun switchTab(isService:Boolean) {
        if (isService) {
            TextStyler.applyStyle(binding.btnTabRequest, DimenResIds.tab_selected)
            TextStyler.applyStyle(binding.btnTabHistory, DimenResIds.tab_unselected)
            binding.layoutHistory.hide()
            binding.toolbar.imvToolbarRight.invisible()
            binding.toolbar.tvToolbarTitle.text = getString(StringResIds.title_send_request)
            binding.layoutRequest.show()
            binding.btnSendRequest.show()

        } else {
            if (!historyShown) {
                binding.shimmerHistory.show()
                binding.layoutHistoryList.hide()
                binding.shimmerHistory.startShimmer()
            } else {
                binding.shimmerHistory.hide()
                binding.layoutHistoryList.show()
            }
            historyShown = true

            TextStyler.applyStyle(binding.btnTabHistory, DimenResIds.tab_selected)
            TextStyler.applyStyle(binding.btnTabRequest, DimenResIds.tab_unselected)

            binding.toolbar.imvToolbarRight.show()
            binding.layoutRequest.hide()
            binding.toolbar.tvToolbarTitle.text = getString(StringResIds.title_request_history)

            binding.layoutHistory.show()
            binding.btnSendRequest.hide()
            binding.shimmerHistory.stopShimmer()
            binding.shimmerHistory.hide()
            binding.layoutHistoryList.show()
        }

        // Runs for both tabs after the style change.
        binding.btnTabRequest.setSupportAllCaps(false)
        binding.btnTabHistory.setSupportAllCaps(false)
    }


    /**
     * Restarts from page 1 with the current filter. Because loadingMore is cleared,
     * onStatusListResult replaces the list instead of appending.
     */
    override fun onRefresh(){
        binding.swipeRefresh.isRefreshing = true
        page = 1
        loadingMore = false
        loadSupportList(statusList)
    }

    fun setupRequestList() {
        adapter = SupportAdapter(requireBaseActivity(), ArrayList<SupportItem>(),
            object : SupportAdapter.OnSupportClickListener {
                override fun onItemClick(view: View, data: SupportItem) {
                }

                // Plain item clicks do nothing; the secondary action shows the item's description.
                override fun onSecondaryClick(view: View, data: SupportItem) {
                    showMessage(data?.description)
                }
            }
        )
        binding.rvHistory?.apply {
            layoutManager = LinearLayoutManager(requireBaseActivity())
            adapter = this@HotlineFragment.adapter
        }
        setupScrollListener()
    }

    fun setupScrollListener() {
        // Loads the next page once the list is scrolled to the bottom
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val totalHeight = v.getChildAt(0)?.measuredHeight
            // The bottom is reached when scrollY equals the content height minus the viewport
            // height. For example, 2000 − 800 = 1200 triggers at scrollY 1200. The loadingMore
            // check allows only one pending page request at a time.
            if (scrollY == totalHeight!! - v.measuredHeight && !loadingMore) {
                loadingMore = true
                page ++
                loadSupportList(statusList)
            }
        })
    }

    fun listenToBus() {
        // Disposes any previous subscription first so only one listener is active. It listens to
        // every event type and filters them in onBusEvent.
        disposeBusSubscription()
        chooseTransactionSubscription =
            EventBus.listen(Any::class.java).subscribe { onBusEvent(it) }
    }

    override fun onDestroy() {
        // Ends the bus subscription together with the fragment.
        disposeBusSubscription()
        super.onDestroy()
    }
    private fun onCropResult(data: Intent?) {
        // The crop screen returns the file path under KEY_BUNDLE_DATA; a missing path becomes an
        // empty string before the upload starts.
        val croppedPath = data?.getStringExtra("KEY_BUNDLE_DATA").orEmpty()
        transactionViewModel.uploadImage(requireBaseActivity(), File(croppedPath), "support_detail", true)
    }
    private fun onBusEvent(event: Any?) {
        // Only HistoryElement events are used. The subscription ends after the first one, so later
        // events cannot overwrite the selection.
        if (event is HistoryElement) {
            bindSupportData(event)
            disposeBusSubscription()
        }
    }

    /**
     * Stores the transaction, shows its code and type, and re-evaluates the send button.
     */
    fun bindSupportData(data:HistoryElement){
        selectedItem = data
        binding.tvTransactionCode?.text = data.orderCode
        binding.tvTransactionType?.text = data.typeName
        this.validateData()
    }

    fun validateData(){
        AppLogger.logger.debug("Demo--------validateData")

        // Sending is enabled only when the transaction has a non-empty orderCode and the trimmed
        // description is not blank.
        if (selectedItem?.orderCode.isNullOrEmpty() || readTrimmedInput().isEmpty()) {
            setButtonEnabled(false, binding.btnSendRequest)
        } else {
            setButtonEnabled(true, binding.btnSendRequest)
        }
    }

    private fun openImagePicker() {
        val appContext = requireActivity().applicationContext
        // Creates the camera output Uri before the chooser is built, so photoUri is set when the
        // result returns. A null intent starts nothing; request code 1000 is matched in
        // onActivityResult.
        photoUri = MiscUtils.createTempImageUri(appContext)
        MiscUtils.createImagePickerIntent(requireContext(), "Chọn ảnh", photoUri!!).apply {
            this?.let { activity?.startActivityForResult(this, 1000) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.logger.debug("Demo---------onActivityResult--requestCode: $requestCode -------resultCode: $resultCode")

        // This is a two-step flow, and cancelled results are ignored. For code 1000, a gallery
        // pick returns a data Uri, while a camera capture leaves data null and falls back to
        // photoUri; the chosen Uri is then passed to the crop screen with code 1010. For code
        // 1010, the upload starts 500 ms later on the main thread.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            val selectedUri = if (data != null && data.data != null) data.data else photoUri
            val bundle = Bundle().apply {
                putString("KEY_BUNDLE_DATA", selectedUri.toString())
            }
            baseActivity?.startActivityForResultWithExtras(CropImageActivity::class.java, bundle, 1010)
        } else if (requestCode == 1010 && resultCode == RESULT_OK) {
            Handler(Looper.getMainLooper()).postDelayed({
                onCropResult(data)
            }, 500)
        }
    }

    /**
     * Shows the snackbar and closes the screen 4000 ms later through closeAfterDelay.
     */
    private fun showSuccessMessage(message: String) {
        baseActivity?.showSnackBar(message)
        Handler(Looper.getMainLooper()).postDelayed({
            closeAfterDelay()
        }, 4000L)
    }

    private fun closeAfterDelay() {
        exitApp()
    }

    fun showFilterDialog(lstFilterType: ArrayList<CheckableItem>) {
        val filterHistoryDialog = FilterHistoryDialog(
            requireBaseActivity(), lstFilterType,
            object : FilterHistoryDialog.OnFilterSelectedListener {
                // Applying a filter resets paging to page 1 and saves the statuses so that refresh
                // and load-more reuse them.
                override fun onFilterSelected(data: HistoryRequest) {
                    loadingMore = false
                    page = 1
                    statusList = data.statuses
                    loadSupportList(data.statuses)
                }
            })
        filterHistoryDialog.showFilterHistory(childFragmentManager)
    }
}
