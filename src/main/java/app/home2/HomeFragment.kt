/*
 * Drives the home screen, which shows the user's name, avatar and balance and a menu list, and
 * keeps the chosen bank and the linked-bank list in shared preferences. setupViews fills the
 * screen from cached preferences first. It then builds the menu adapter, subscribes to the event
 * bus and asks listViewModel for the request status. setupData routes each view model's LiveData
 * into a handler that updates views and preferences. Tapping the avatar starts a chain: camera
 * permission, image picker (request 1000), crop screen (request 1010), a delayed upload, then a
 * profile submit whose returned user info refreshes the avatar.
 */
package app.home2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.base2.LinkItem
import app.base2.MenuKeywords
import app.billing.BankInfo
import app.billing.BankLinkListResponse
import app.kyc.UserProfileRequest
import logging.AppLogger
import app.menu.MenuAdapter2
import app.model3.BalanceEvent
import app.model3.HomeData
import app.model3.LinkedAccount
import app.model3.LinkedBankList
import app.model3.MenuItem2
import app.model3.UserInfo
import app.models.LinkResult
import viewmodel.KycViewModel
import app.res.ResourceIds
import app.res.StringResIds
import app.social.SocialViewModel
import app.ui.binding.FragmentHomeBinding
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.ImageLoader
import app.util2.MiscUtils
import app.viewmodel.RequestViewModel
import app.viewmodel2.HistoryViewModel
import app.wallet.SearchViewModel
import com.renlaria.cyvomex.foxsdk.feature.base.CropImageActivity
import com.renlaria.cyvomex.foxsdk.feature.scanqr.ui.MyQRActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.setClickListeners

class HomeFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentHomeBinding
    /**
     * Both bus subscriptions are assigned only in listenToEvents, which setupViews calls, and are
     * released in onDestroy.
     */
    private lateinit var eventsBusDisposable: Disposable
    private lateinit var rxBusDisposable: Disposable
    // comma-separated list of the permissions to request
    private lateinit var requiredPermissions: String

    /**
     * Holds the temporary image Uri between launching the picker and handling request 1000. There
     * it is the fallback when the result Intent carries no data Uri.
     */
    private var imageUri: Uri? = null
    /**
     * Stays null until setupViews builds it, so every handler reaches it through a safe call and
     * does nothing before then.
     */
    private var menuAdapter: MenuAdapter2? = null

    private val walletViewModel by viewModel<SearchViewModel>()
    private val profileViewModel : SocialViewModel by viewModel()
    val qrViewModel : KycViewModel by viewModel()
    private val kycViewModel: HistoryViewModel by viewModel()
    val listViewModel: RequestViewModel by viewModel()

    /**
     * Ends the avatar chain: on success the user info is posted to the event bus, shown in the
     * avatar view, and its avatar URL is copied onto the cached user info. A non-empty error code
     * shows the error message instead, and null input is ignored.
     */
    private fun handleUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            if (!userInfo.errorCode().isNullOrEmpty()) {
                showMessageToast(userInfo.errorMessage)
            } else {
                EventBus.post(userInfo)
                ImageLoader.loadImageWithPreference(requireBaseActivity(), userInfo.avatarUrl, binding.imvAvatar)
                sharedPreferences.getUserInfo()?.avatarUrl = userInfo.avatarUrl
            }
        }
    }

    private fun handleWalletBalance(homeData: HomeData?) {
        bindUserInfo(homeData?.userInfo)
    }

    /**
     * When all three lists are present and empty, the chosen bank is cleared. Otherwise each list
     * is scanned in turn, and each list with an enabled bank overwrites the choice. For example,
     * enabled A in linkedBanks and enabled C in otherBanks leaves C chosen. If a list is null, the
     * clearing step is skipped. If no bank is enabled, the previous choice stays.
     */
    private fun handleMenuLists(bankList: BankLinkListResponse?) {
        bankList?.let {
            if (it.errorCode.isNullOrEmpty()) {
                if (it.linkedBanks!=null && it.linkedBanks!!.size==0
                    && it.pendingBanks!=null && it.pendingBanks!!.size==0
                    && it.otherBanks!=null && it.otherBanks!!.size==0
                ) {
                    sharedPreferences.setSelectedBank(null)
                    menuAdapter?.refresh()
                    return
                }

                it.linkedBanks?.let {
                    selectFirstEnabledItem(it)
                }

                it.pendingBanks?.let {
                    selectFirstEnabledItem(it)
                }

                it.otherBanks?.let {
                    selectFirstEnabledItem(it)
                }

            }
        }
    }

    private fun handleSelectedItem(linkedAccount: LinkedAccount?) {
        linkedAccount?.let {
            if (it.errorCode.isNullOrEmpty()) {
                sharedPreferences.setLinkedAccount(it)
            }
        }
    }

    /**
     * Copies the bank list into a new ArrayList of MenuItem2, saves it in preferences and shows it
     * in the menu. An error code shows its message, or a generic failure text when the message is
     * null.
     */
    private fun handleLinkedList(linkedBanks: LinkedBankList?) {
        if (linkedBanks != null) {
            if (!linkedBanks.errorCode.isNullOrEmpty()) {
                showMessageToast(linkedBanks.errorMessage ?: getString(StringResIds.msg_request_failed))
            } else {
                linkedBanks.bankList?.let { list ->
                    val data = ArrayList<MenuItem2>()
                    data.addAll(list)
                    sharedPreferences.setLinkedBanks(data)
                    menuAdapter?.setItems(data)
                }
            }
        }
    }

    /**
     * Step after the avatar upload: only a non-empty image URL is sent on as a profile update. A
     * null result or null URL stops the chain here.
     */
    private fun handleQueryResult(result: LinkResult?) {
        if (!result?.imageUrl.isNullOrEmpty()){
            qrViewModel.submitProfile(UserProfileRequest(result?.imageUrl))
        }
    }

    override fun setupData() {
        walletViewModel.linkedBanks.observe(this) { handleLinkedList(it) }
        // The safe cast turns an upload state of any other type into null, which handleQueryResult
        // ignores.
        profileViewModel.imageUploadState.observe(this) { handleQueryResult(it as? LinkResult) }
        qrViewModel.userInfo.observe(this){ handleUserInfo(it) }
        kycViewModel.homeData.observe(this) { handleWalletBalance(it) }
        // This observer is tied to the fragment's lifecycle, like the others, so it stays active
        // as long as the fragment does.
        listViewModel.requestStatus.observe(this) { handleMenuLists(it as Any? as? BankLinkListResponse) }
        kycViewModel.pageResult.observe(this){ handleSelectedItem(it) }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs 1000 ms after setupViews finds no cached menu. It loads the menu only if the activity
     * is still visible then.
     */
    private fun loadProfileMenuDelayed() {
        if (activityIfVisible != null) {
            walletViewModel.loadMenu("profile")
        }
    }

    /**
     * Reads the cropped image's path from the crop screen's result extra. A missing extra becomes
     * an empty path.
     */
    private fun uploadAvatar(intent: Intent?) {
        val result = intent?.getStringExtra("KEY_BUNDLE_DATA").orEmpty()
        profileViewModel.uploadImage(requireBaseActivity(), File(result), "avatar", true)
    }

    private fun listenToEvents() {
        // Subscribes to every object type. updateBalanceText acts only on BalanceEvent, so the
        // user info posted by handleUserInfo passes through with no effect.
        eventsBusDisposable = EventBus.listen(Any::class.java).subscribe {
            updateBalanceText(it)
        }
        // Events are handled on the UI thread and only while activityIfVisible is non-null. Events
        // arriving while it is null are dropped.
        rxBusDisposable = EventBus.listenTo(AnalyticsEvent::class.java).subscribe { event ->
            activityIfVisible?.runOnUiThread {
                onAnalyticsEvent(event)
            }
        }
    }

    private fun onAnalyticsEvent(event: AnalyticsEvent?) {
        when (event) {
            AnalyticsEvent.UPDATE_STATUS_KYC -> {
                menuAdapter?.refresh()
                kycViewModel.loadPage(null)
            }
            AnalyticsEvent.UPDATE_STATUS_LINKED -> {
                // The 2000 ms delays here and below run on the main looper and are not cancelled
                // in onDestroy.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    reloadKycPage()
                }, 2000)
            }
            AnalyticsEvent.RELOAD_INFORMATION -> {
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    reloadInformation()
                }, 2000)
            }
            else -> {}
        }
    }

    private fun reloadKycPage() {
        kycViewModel.loadPage(null)
    }

    private fun reloadInformation() {
        AppLogger.log("Anvt------viewModelHome---RELOAD_INFORMATION---mywallet")
        kycViewModel.sendMessage("profile")
    }

    private fun updateBalanceText(payload: Any?) {
        if (payload is BalanceEvent) {
            // A null amount leaves the balance text unchanged. The amount is converted to Long
            // before formatting.
            payload.amount?.let { amount ->
                binding.tvBalance?.setSimpleMoneyText(amount.toLong())
            }
        }
    }

    private fun openImagePicker() {
        val baseContext = requireActivity().applicationContext
        // The Uri is created before the intent so the picker can write a captured photo to it. It
        // is kept for the 1000 result.
        imageUri = MiscUtils.createTempImageUri(baseContext)
        val intent = MiscUtils.createImagePickerIntent(requireContext(), "Chọn ảnh", imageUri!!)
        if (intent != null) {
            // The request is started from the activity, not the fragment, with request code 1000,
            // which onActivityResult matches.
            activity?.startActivityForResult(intent, 1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.log("Anvt---------onActivityResult--requestCode: $requestCode -------resultCode: $resultCode")
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // A gallery pick returns its Uri in data. Otherwise the temporary imageUri is used,
            // since the picture was written there.
            val result = if (data?.data != null) data.data else imageUri
            val bundle = Bundle().apply {
                putString("KEY_BUNDLE_DATA", result.toString())
            }
            baseActivity?.startActivityForResultWithExtras(CropImageActivity::class.java, bundle, 1010)
            return
        }
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            // The 500 ms delay posts the upload to the main looper instead of running it inside
            // the result callback.
            Handler(Looper.getMainLooper()).postDelayed({
                uploadAvatar(data)
            }, 500)
        }
    }

    override fun setupViews() {
        // Cached user info is shown at once. Only when none is cached is the profile requested,
        // and its result arrives through the homeData observer.
        sharedPreferences.getUserInfo()?.let { bindUserInfo(it) } ?: kycViewModel.sendMessage("profile")

        // A menu click marks the session as having a clicked menu, then opens the item's URL with
        // its title.
        menuAdapter = MenuAdapter2(requireBaseActivity(), isFingerprintEnabled(), arrayListOf()) { item ->
            AppSession.setMenuClicked(true)
            MenuKeywords.openLink(requireBaseActivity(), LinkItem(item.url, item.title))
        }
        binding.rvMenu.run {
            layoutManager = LinearLayoutManager(requireBaseActivity())
            // Nested scrolling is off so the list scrolls with its parent layout rather than on
            // its own.
            isNestedScrollingEnabled = false
            adapter = menuAdapter
        }

        val list = sharedPreferences.getMenuList()
        AppLogger.log("Anvt-----menuList: $list")
        if (list.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                loadProfileMenuDelayed()
            }, 1000)
        } else {
            menuAdapter?.setItems(list)
        }

        setClickListeners(this, binding.imvQrCode, binding.imvAvatar)

        listenToEvents()

        listViewModel.updateRequestStatus("all", false)
    }

    /**
     * Stops at the first bank whose flag is exactly true, so a null flag counts as disabled. When
     * none match, neither the preference nor the adapter is touched.
     */
    fun selectFirstEnabledItem(data: ArrayList<BankInfo>) {
        for (item in data) {
            if (item.enabled == true) {
                sharedPreferences.setSelectedBank(item)
                menuAdapter?.refresh()
                break
            }
        }
    }

    fun bindUserInfo(userInfo: UserInfo?){
        if (userInfo != null) {
            binding.tvName.text = userInfo.fullName
            AppUtils.loadAvatar(requireBaseActivity(), binding.imvAvatar, userInfo.avatarUrl)
            // KYC status falls back to the status code, then to 1. For example, kycStatus null and
            // statusCode 3 saves 3, and both null saves 1.
            sharedPreferences.saveInt("KEY_STATUS_KYC", userInfo.kycStatus ?: userInfo.statusCode ?: 1)
            menuAdapter?.refresh()
        }
    }

    private fun requestCameraPermission() {
        // Below API 30, storage write permission is requested along with the camera permission.
        // The comma-joined string is split back into a list for Dexter.
        requiredPermissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { // < 30 android 11
            Manifest.permission.CAMERA + "," + Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.CAMERA
        }
        Dexter.withContext(requireBaseActivity())
            .withPermissions(requiredPermissions.split(","))
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // The picker opens only when every requested permission is granted. A partial
                    // grant does nothing.
                    if (report?.areAllPermissionsGranted() == true) {
                        openImagePicker()
                        baseActivity?.cancelTimerDelayed()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system dialog without showing any rationale.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        val action = v?.id
        when (action) {
            // QR opens the QR screen, the avatar starts the permission and image chain, and other
            // views are ignored after tracking.
            ResourceIds.imvQrCode -> {
                baseActivity?.navigateToActivity(MyQRActivity::class.java, null, false)
            }
            ResourceIds.imvAvatar -> {
                requestCameraPermission()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!eventsBusDisposable.isDisposed)
            eventsBusDisposable.dispose()

        if (!rxBusDisposable.isDisposed) {
            rxBusDisposable.dispose()
        }
    }

}

/** The profile page's names: the bank-link lists' card list and error, a bank's active flag, the event's balance. */
private val BankLinkListResponse.pendingBanks get() = cardBanks
private val BankLinkListResponse.errorCode get() = errorTitle
/**
 * Read by selectFirstEnabledItem, which compares it with true.
 */
private val BankInfo.enabled get() = isActive
private val BalanceEvent.amount get() = balance
