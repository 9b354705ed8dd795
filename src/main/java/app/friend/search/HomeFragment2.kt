/*
 * Drives the home screen: wallet balance, notification badge, rotating promotional banners and an
 * editable three-column grid of home services. setupViews fires the requests, many on short
 * delays, and the LiveData observers registered in setupData send each response to a setter such
 * as setHomeData, setBanners or setHomeServices. Banner rotation is shared state: banners,
 * bannerPosition, slideTimer, slideTask and isBannerSliding are changed by the timer thread, the
 * expand and collapse buttons, and onPause/onResume. Edits to the service grid keep selectedMenu
 * and oldMenu until the add, update or remove result arrives. EventBus subscriptions keep the
 * balance label in step with other screens until onDestroy disposes them.
 */
package app.friend.search

import android.app.Dialog
import androidx.core.content.ContextCompat
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.base2.LinkItem
import app.base2.MenuKeywords
import app.bill.BillInfoRequest
import app.dialog.ConfirmDialog
import app.dialog.MessageDialog
import app.dialog.PopupDialog
import feature.service.ServiceViewModel
import app.feedback.viewmodel.FeedbackViewModel
import app.home.BannerAdapter
import app.home.MenuAdapter
import kyc.KycViewModel
import app.model.response.PopupResponse
import app.model3.BalanceEvent
import app.model3.HomeData
import app.model3.MenuItem2
import app.model3.MenuRequest
import app.model3.SlideDataHome
import app.model3.UserInfo
import app.payment.model.ScanQrRequest
import app.request.TokenRequest
import app.request2.RequestViewModel
import com.renlaria.cyvomex.foxsdk.R
import app.tutorial.GuideFragment
import app.ui.binding.HomeBinding
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import app.util2.TouchGestureListener
import app.viewmodel2.HistoryViewModel
import callback.DialogCallback
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbActivity
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MqttManager
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.HandleNotification
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.NotificaionActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentDetailFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment
import com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * One onClick handles the six header views registered in setupData. As a BackPressHandler, a back
 * press finishes the hosting activity.
 */
class HomeFragment2 : BaseFragment(), View.OnClickListener,
    BackPressHandler {

    /**
     * Assigned only in createContentView, and almost every method reads it, so no other method may
     * run before inflation or the lateinit access throws.
     */
    private lateinit var binding: HomeBinding

    /**
     * Stays null until initServiceMenu runs, and every use goes through ?., so a service response
     * that arrives earlier is still saved to prefs but not shown.
     */
    private var serviceAdapter: MenuAdapter? = null

    /**
     * Created the first time showBannerSlides runs; later calls reuse it and only swap its data.
     */
    private var bannerAdapter: BannerAdapter? = null

    /**
     * Replaced by createSlideTask before each schedule, because a cancelled java.util.Timer cannot
     * accept new tasks.
     */
    private var slideTimer: Timer? = null

    /**
     * Index of the banner currently shown. The timer task advances it and wraps it at the list
     * size, so with 3 banners it goes 0, 1, 2, 0.
     */
    private var bannerPosition = 0

    /**
     * A TimerTask can be scheduled only once, so createSlideTask builds a new one each time
     * rotation restarts.
     */
    private lateinit var slideTask: TimerTask

    /**
     * Last list given to setBanners; read by the timer task, the expand button and the collapse
     * calls.
     */
    private var banners: List<SlideDataHome>? = null

    /**
     * Last home info without an error code; onResume compares its wallet balance with the stored
     * one, and the notify click forwards its notify part.
     */
    private var homeData: HomeData? = null

    /**
     * Set true when the timer actually switches a banner and false on pause or expand; onResume
     * restarts rotation only while it is false.
     */
    private var isBannerSliding = false

    private var globalEventDisposable: Disposable? = null

    private var rxEventDisposable: Disposable? = null

    /**
     * Counts consecutive MQTT config errors. Retries happen while it is below 5, so a run makes at
     * most 5 requests: the first plus 4 retries. A success resets it to 0.
     */
    private var retryCount = 0

    /**
     * Edit mode of the service grid; while true, tapping a service opens the chooser for that slot
     * instead of the service.
     */
    private var isMenuExpanded: Boolean = false

    /**
     * Pending edit: selectedMenu is the item being added, removed or put in, and oldMenu is the
     * item it replaces. Both are read when the matching result LiveData fires.
     */
    private var selectedMenu: MenuItem2? = null
    private var oldMenu: MenuItem2? = null

    /**
     * Starts false, so the balance stays behind the hidden label until the eye icon is tapped.
     */
    private var isBalanceVisible = false

    private val homeViewModel by viewModel<HistoryViewModel>()

    private val paymentViewModel by viewModel<RequestViewModel>()

    private val popupViewModel by viewModel<ServiceViewModel>()

    private val serviceMenuViewModel by viewModel<KycViewModel>()

    /**
     * Activity-scoped and lazy, so the view model is first looked up when setupData observes it,
     * after the fragment is attached.
     */
    private val qrViewModel by lazy { getActivityViewModel<FeedbackViewModel>() }

    /**
     * Comma-separated tabs sent to getHomeInfo at startup; notifyTabKey alone is sent when only
     * the badge count needs a refresh.
     */
    private val tabKeys: String = "profile,wallet,notify,setting"
    private val notifyTabKey = "notify"

    private val walletViewModel by viewModel<RequestViewModel>()

    /**
     * Keeps UPDATE_BALANCE events from firing overlapping getBalance calls. It is cleared when a
     * request starts and set again when the balance LiveData delivers.
     */
    private var shouldUpdateBalance: Boolean = true

    /**
     * Applies a home-info response. Example with stored balance 50000 and server balance 70000:
     * the label first gets 50000, because it differs from the server value; prefs then become
     * 70000, and the BalanceEvent posted next makes registerBalanceEvent render 70000. An inactive
     * account shows the hidden-balance state instead.
     */
    fun setHomeData(data: HomeData) {
        homeData = data
        val notify = data.notify
        // A missing notify part leaves the badge as it was; a count of zero or null hides it.
        if (notify != null) {
            val count = notify.count
            if (count != null && count > 0) {
                ViewUtils.show(binding.viewNotifyBadge)
            } else {
                ViewUtils.gone(binding.viewNotifyBadge)
            }
        }
        val wallet = data.wallet
        if (wallet != null) {
            val balance = getPrefs().getBalance()
            val account = AppSession.getAccountInfo()
            // An inactive account hides the amount and the cash-in icon whatever isBalanceVisible
            // says.
            if (account != null && !account.isActive) {
                ViewUtils.gone(binding.tvBalance)
                ViewUtils.gone(binding.imvHomeCashIn)
                ViewUtils.show(binding.tvBalanceHidden)
                ViewUtils.show(binding.imvEyeBalance)
            } else if (balance == 0L) {
                binding.tvBalance.setMoneyText(AppUtils.formatMoney(wallet.balance?.toString() ?: "0"))
            } else {
                val walletBalance = wallet.balance
                if (walletBalance == null || balance != walletBalance) {
                    binding.tvBalance.setMoneyText(AppUtils.formatMoney(balance.toString()))
                }
            }
            // The server value always replaces the stored balance, even when the label showed the
            // stored one.
            getPrefs().setBalance(wallet.balance)
            EventBus.post(BalanceEvent(getPrefs().getBalance()))
            getPrefs().saveWalletId(wallet.walletId)
            // The flag is written at once, before the delayed guide appears, so the guide is
            // attempted only once per install.
            if (!getPrefs().getBoolean("KEY_SHOW_GUIDE_HOME")) {
                showGuide()
                getPrefs().putBoolean("KEY_SHOW_GUIDE_HOME", true)
            }
        }
        val userInfo = data.userInfo
        if (userInfo != null) {
            getPrefs().saveUserInfo(userInfo)
            // The KYC status falls back as saveKycStatus describes; the identity code and verified
            // flag are stored only when present.
            saveKycStatus(userInfo)
            val identityCode = userInfo.identityCode
            if (identityCode != null) {
                getPrefs().putString("KEY_IDENTITY_CODE", identityCode)
            }
            val isVerified = userInfo.isVerified
            if (isVerified != null) {
                AppSession.setIdentityVerified(isVerified)
            }
        }
    }

    // Lắng nghe sự kiện cập nhật từ EventBus
    fun registerEvents() {
        // Events are ignored while no token is stored. EventBus.clear() runs after every
        // AnalyticsEvent received with a token, including types not matched here, such as the
        // bottom-bar events.
        globalEventDisposable = EventBus.listen(AnalyticsEvent::class.java).subscribe { event ->
            if (getPrefs().getToken().length > 0) {
                if (AnalyticsEvent.UPDATE_BALANCE == event) {
                    // Two UPDATE_BALANCE events before the first response produce a single
                    // getBalance call.
                    if (shouldUpdateBalance) {
                        shouldUpdateBalance = false
                        homeViewModel.getBalance()
                    }
                } else if (AnalyticsEvent.UPDATE_COUNT_NOTIFY == event) {
                    homeViewModel.getHomeInfo(notifyTabKey)
                } else if (AnalyticsEvent.RELOAD_INFORMATION == event) {
                    AppLogger.d("Tester------viewModelHome---RELOAD_INFORMATION---home")
                    homeViewModel.getHomeInfo("profile")
                }
                EventBus.clear()
            }
        }
    }

    fun registerBalanceEvent() {
        // Listens to every bus type and keeps only BalanceEvent, including the ones this fragment
        // posts itself. The label update is posted to the view so it runs on the main thread
        // whatever thread emitted the event.
        rxEventDisposable = EventBus.listen(Any::class.java).subscribe { event ->
            if (event is BalanceEvent) {
                val balance = event.balance
                if (balance != null) {
                    val longValue = balance.toLong()
                    getPrefs().setBalance(longValue)
                    binding.tvBalance?.post {
                        binding.tvBalance?.setSimpleMoneyText(longValue)
                    }
                }
                EventBus.clear()
            }
        }
    }

    /**
     * Precondition: lstSlides must not be empty, since index 0 is read first. The callers check
     * the size before calling. The first slide is bound to the compact banner without animation,
     * then the expanded list is filled.
     */
    fun showBannerSlides(lstSlides: List<SlideDataHome>) {
        changeBanner(lstSlides[0], false)
        val adapter = bannerAdapter
        if (adapter == null) {
            // Tapping a list item collapses the expanded list if it is showing, flags the home for
            // reload and opens the banner as a MenuItem2 built from its name, code, link and data.
            bannerAdapter = BannerAdapter(requireBaseActivity(), lstSlides) { banner ->
                if (binding.rcvHomeBanner.visibility == View.VISIBLE) {
                    collapseBanners(banners?.size ?: 0)
                }
                AppSession.setReloadHome(true)
                MenuKeywords.openMenu(
                    requireBaseActivity(),
                    MenuItem2(name = banner.name, code = banner.code, link = banner.link, data = banner.data),
                    null,
                    true
                )
            }
            val view = binding.rcvHomeBanner
            view.layoutManager = LinearLayoutManager(requireBaseActivity())
            view.adapter = bannerAdapter
        } else {
            adapter.setData(lstSlides)
        }
        // With more than 3 slides, the list height becomes the screen height minus the search
        // icon, the menu layout and 30 pixels. For example 2000 - 100 - 400 - 30 = 1470. The
        // heights are read at call time, so unmeasured views count as 0.
        if (lstSlides.size > 3) {
            val screenHeight = AppUtils.getScreenHeight(requireBaseActivity(), false)
            val height = binding.imvSearch.height
            val bannerListHeight = screenHeight - height - binding.layoutHomeMenu.height - 30
            binding.rcvHomeBanner.layoutParams.height = bannerListHeight
        }
    }

    /**
     * Stores the list and shows the pager only when it has items; an empty list hides the pager
     * and starts no rotation.
     */
    fun setBanners(lstBannerHome: ArrayList<SlideDataHome>) {
        banners = lstBannerHome
        if (lstBannerHome.size > 0) {
            ViewUtils.show(binding.llViewPager)
            setupBannerSlides(lstBannerHome)
        } else {
            ViewUtils.gone(binding.llViewPager)
        }
    }

    /**
     * Does nothing while the fragment is hidden. A "payment" banner also shows its title, amount
     * and a pay button; the button and the whole banner open the same MenuItem2 built from the
     * banner.
     */
    fun bindBanner(banner: SlideDataHome) {
        if (isVisible) {
            if (banner.type == "payment") {
                ViewUtils.show(binding.ctrBannerPayment)
                binding.tvBannerPaymentTitle.setText(banner.title)
                binding.tvBannerPaymentAmount.setSimpleMoneyText(banner.amount)
                binding.btnBannerPayment.setOnClickListener { view ->
                    ClickTracker.track(view)
                    val activity = getBaseActivity()
                    if (activity != null) {
                        if (binding.rcvHomeBanner.visibility == View.VISIBLE) {
                            collapseBanners(banners?.size ?: 0)
                        }
                        AppSession.setReloadHome(true)
                        MenuKeywords.openMenu(
                            activity,
                            MenuItem2(name = banner.name, code = banner.code, link = banner.link, data = banner.data),
                            null,
                            true
                        )
                    }
                }
            } else {
                ViewUtils.gone(binding.ctrBannerPayment)
            }
            binding.llHomeBanner.setOnClickListener { view ->
                ClickTracker.track(view)
                val activity = getBaseActivity()
                if (activity != null) {
                    if (binding.rcvHomeBanner.visibility == View.VISIBLE) {
                        collapseBanners(banners?.size ?: 0)
                    }
                    AppSession.setReloadHome(true)
                    MenuKeywords.openMenu(
                        activity,
                        MenuItem2(name = banner.name, code = banner.code, link = banner.link, data = banner.data),
                        null,
                        true
                    )
                }
            }
            ImageLoader.load(banner.imageUrl, binding.imvBgHomeBanner)
        }
    }

    /**
     * Animated path: the current banner slides down and fades while the next image loads into the
     * overlay view. bindBanner runs after 450 ms, which is after the 400 ms fade but before the
     * 600 ms slide ends. Visibility is checked again in the delayed callback because the fragment
     * may have been hidden by then.
     */
    fun changeBanner(banner: SlideDataHome, isAnim: Boolean) {
        if (isVisible) {
            if (isAnim) {
                startSlideOutAnimation(binding.llHomeBanner)
                ViewUtils.show(binding.imvViewBanner2)
                ImageLoader.load(banner.imageUrl, binding.imvViewBanner2)
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isVisible) {
                        bindBanner(banner)
                    }
                }, 450L)
            } else {
                bindBanner(banner)
            }
            EventBus.clear()
        }
    }

    /**
     * A null list is ignored. The list is saved to prefs before it reaches the adapter, so the
     * remove and add handlers later edit this saved copy.
     */
    fun setHomeServices(lstHomeService: ArrayList<MenuItem2>?) {
        if (lstHomeService != null) {
            getPrefs().saveHomeServices(lstHomeService)
            serviceAdapter?.setData(lstHomeService)
        }
    }

    /**
     * Used for guests: a single tap on the view asks for login instead of acting on the content.
     */
    fun setTouchLogin(viewAction: View) {
        viewAction.setOnTouchListener(object : TouchGestureListener(requireBaseActivity()) {
            override fun onSingleTap() {
                requireLogin()
            }
        })
    }

    /**
     * Status falls back from kycStatus to kycLevel to 1. For example kycStatus null and kycLevel 2
     * gives 2, and both null gives 1.
     */
    fun saveKycStatus(userInfo: UserInfo?) {
        if (userInfo != null) {
            val status = userInfo.kycStatus ?: userInfo.kycLevel ?: 1
            getPrefs().putInt("KEY_STATUS_KYC", status)
        }
    }

    /**
     * Swaps between the amount and the hidden label and switches the eye icon. The eye icon is
     * shown in both states and the cash-in icon ends up gone in both.
     */
    fun updateBalanceVisibility() {
        if (isBalanceVisible) {
            ViewUtils.gone(binding.tvBalanceHidden)
            binding.imvEyeBalance.setImageResource(R.drawable.ic_balance_visible)
            ViewUtils.show(binding.tvBalance)
            ViewUtils.gone(binding.imvHomeCashIn)
        } else {
            binding.imvEyeBalance.setImageResource(R.drawable.ic_balance_hidden)
            ViewUtils.show(binding.tvBalanceHidden)
            ViewUtils.gone(binding.tvBalance)
        }
        ViewUtils.show(binding.imvEyeBalance)
        ViewUtils.gone(binding.imvHomeCashIn)
    }

    /**
     * Shown for any home-info response with an error code. Its single button reopens
     * SplashActivity with the reload flag and the OTP action, clearing the back stack, then
     * dismisses the dialog.
     */
    fun showSessionExpiredDialog(msgError: String) {
        MessageDialog(requireBaseActivity(), null, msgError, getString(R.string.str_login_again), true, object : DialogCallback {
            override fun onClick(dialog: Dialog?) {
                val bundle = Bundle()
                bundle.putBoolean("KEY_BUNDLE_RELOAD_SCREEN", true)
                bundle.putString("KEY_BUNDLE_TYPE_ACTION", "KEY_SCREEN_CONFIRM_OTP")
                getBaseActivity()?.openActivityClearTop(SplashActivity::class.java, bundle, true)
                dialog?.dismiss()
            }
        }).show()
    }

    /**
     * Confirming opens KycTpbActivity with the "unlink" extra. The linkStatus observer limits this
     * dialog to once through the KEY_KYC_TPB flag.
     */
    fun showKycTpbDialog() {
        val context = requireContext()
        val callback = object : DialogCallback {
            override fun onClick(dialog: Dialog?) {
                val intent = Intent(activity, KycTpbActivity::class.java)
                intent.putExtra("KEY_BUNDLE_DATA", "unlink")
                activity?.startActivity(intent)
            }
        }
        ConfirmDialog(context, getString(R.string.kyc_tpb_title), getString(R.string.tpb_register_message), null, callback).show()
    }

    /**
     * Waits 500 ms and looks up the current activity again when the delay ends, so a screen left
     * in the meantime shows nothing.
     */
    fun showGuide() {
        if (getBaseActivity() != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                val activity = getCurrentActivity()
                if (activity != null) {
                    val guide = GuideFragment(activity) { }
                    guide.show(activity.supportFragmentManager, "GUIDE")
                }
            }, 500L)
        }
    }

    /**
     * Each popup gets its own dialog. It is marked shown, by id only, just when its action is
     * tapped, and then its link opens.
     */
    fun showPopup(popup: PopupResponse) {
        PopupDialog(requireBaseActivity(), popup.image, object : PopupDialog.ActionListener {
            override fun onAction() {
                paymentViewModel.markPopupShown(PopupResponse(popup.id))
                MenuKeywords.openLink(requireBaseActivity(), LinkItem(popup.link, ""))
            }
        }).show()
    }

    fun showWithSlideUp(view: View) {
        ViewUtils.show(view)
        view.startAnimation(AnimationUtils.loadAnimation(requireBaseActivity(), R.anim.slide_in_up))
    }

    /**
     * Registers the header click listeners and every LiveData observer, using the fragment as
     * lifecycle owner so observers stop when it is destroyed.
     */
    override fun setupData() {
        ViewUtils.setOnClickListener(
            this,
            binding.imvSearch,
            binding.imvNotify,
            binding.imvHomeCashIn,
            binding.imvHomeEdit,
            binding.imvHomeAllService,
            binding.imvEyeBalance
        )
        // A response with an error code opens the session-expired dialog with the server message,
        // or a generic one when there is none; otherwise setHomeData applies it.
        homeViewModel.homeData.observe(this) { data ->
            if (data != null) {
                if (!data.errorCode.isNullOrEmpty()) {
                    val message = data.message ?: getString(R.string.msg_request_failed)
                    showSessionExpiredDialog(message)
                } else {
                    setHomeData(data)
                }
            }
        }
        // Lets UPDATE_BALANCE requests run again, stores and shows the amount, then reposts the
        // event so bus listeners, this fragment's included, receive it.
        homeViewModel.balance.observe(this) { event ->
            if (event != null) {
                shouldUpdateBalance = true
                val balance = event.balance
                if (balance != null) {
                    val longValue = balance.toLong()
                    getPrefs().setBalance(longValue)
                    binding.tvBalance.setSimpleMoneyText(longValue)
                    EventBus.post(event)
                }
            }
        }
        // On error it retries as retryCount describes. On success it needs a stored device token:
        // token "abc" gives the topics "/push_notification/abc" and "/business_data/abc". Null
        // credentials are sent as empty strings.
        homeViewModel.mqttConfig.observe(this) { config ->
            if (config != null) {
                if (!config.errorCode.isNullOrEmpty()) {
                    retryCount += 1
                    if (retryCount < 5) {
                        getMqttConfig()
                    }
                } else {
                    retryCount = 0
                    val deviceToken = getPrefs().getString("KEY_DEVICE_TOKEN")
                    if (deviceToken != null) {
                        AppLogger.d("Tester-------------start MQTT")
                        val mqttManager = MqttManager(
                            requireBaseActivity(),
                            "/push_notification/$deviceToken",
                            "/business_data/$deviceToken"
                        )
                        mqttManager.connect(config.username ?: "", config.password ?: "")
                        getBaseActivity()?.onMqttConnected()
                    }
                }
            }
        }
        // Only error-free statuses are saved. A linked status shows the KYC dialog once; an
        // unlinked one starts checkLink when a link phone is pending.
        homeViewModel.linkStatus.observe(this) { status ->
            if (status != null) {
                if (status.errorCode.isNullOrEmpty()) {
                    getPrefs().saveLinkStatus(status)
                    if (!getPrefs().getBoolean("KEY_KYC_TPB") && status.isLinked == true) {
                        showKycTpbDialog()
                        getPrefs().putBoolean("KEY_KYC_TPB", true)
                    }
                    if (status.isLinked == false) {
                        if (AppSession.getLinkPhone() != null) {
                            serviceMenuViewModel.checkLink(AppSession.getLinkPhone())
                        }
                    }
                }
            }
        }
        // A successful scan opens screen 112 with the scan data and the QR payment screen type;
        // errors are dropped without feedback.
        qrViewModel.qrData.observe(this) { data ->
            if (data != null) {
                if (data.errorCode.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_BUNDLE_DATA", data)
                    bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_VIA_QR")
                    getBaseActivity()?.openScreen(112, bundle)
                }
            }
        }
        // Responses are ignored while the fragment is hidden. A non-200 code stops the shimmer and
        // shows the error but leaves ctrHome as it was. A 200 whose data is not a list still
        // reveals ctrHome with the adapter unchanged.
        homeViewModel.homeServices.observe(this) { response ->
            if (response != null) {
                if (isVisible) {
                    if (response.code != 200) {
                        binding.shimmerHomeService.stopShimmer()
                        ViewUtils.gone(binding.shimmerHomeService)
                        showError(response.message)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val services = response.data as? ArrayList<MenuItem2>
                        if (services != null) {
                            setHomeServices(services)
                        }
                        binding.shimmerHomeService.stopShimmer()
                        ViewUtils.gone(binding.shimmerHomeService)
                        ViewUtils.show(binding.ctrHome)
                    }
                }
            }
        }
        // selectedMenu was set in onRemoveClick. It is removed from the saved list by equality and
        // from the adapter; a failure only shows the message.
        homeViewModel.removeMenuResult.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess == true) {
                    val menu = selectedMenu
                    if (menu != null) {
                        val services = getPrefs().getHomeServices()
                        services?.remove(menu)
                        getPrefs().saveHomeServices(services)
                        serviceAdapter?.removeItem(menu)
                    }
                } else {
                    showError(result.message)
                }
            }
        }
        // The new item is appended to the end of the saved list (a missing list becomes a new
        // one), marked added and active, and given to the adapter with no item to replace.
        homeViewModel.addMenuResult.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess == true) {
                    val menu = selectedMenu
                    if (menu != null) {
                        var services = getPrefs().getHomeServices()
                        if (services == null) {
                            services = ArrayList()
                        }
                        services.add(menu)
                        getPrefs().saveHomeServices(services)
                        menu.isAdded = true
                        menu.isActive = true
                        serviceAdapter?.updateItem(null, menu)
                    }
                } else {
                    showError(result.message)
                }
            }
        }
        // The new item takes oldMenu's position in the saved list. Saving and the adapter update
        // happen only when oldMenu is set.
        homeViewModel.updateMenuResult.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess == true) {
                    val menu = selectedMenu
                    if (menu != null) {
                        var services = getPrefs().getHomeServices()
                        if (services == null) {
                            services = ArrayList()
                        }
                        if (oldMenu != null) {
                            val index = services.indexOf(oldMenu!!)
                            services[index] = selectedMenu!!
                            getPrefs().saveHomeServices(services)
                            menu.isAdded = true
                            menu.isActive = true
                            serviceAdapter?.updateItem(oldMenu, menu)
                        }
                    }
                } else {
                    showError(result.message)
                }
            }
        }
        // A response without an error but with no banner list changes nothing.
        homeViewModel.bannerResponse.observe(this) { response ->
            if (response != null) {
                if (!response.errorCode.isNullOrEmpty()) {
                    showError(response.message)
                } else {
                    val list = response.banners
                    if (list != null) {
                        setBanners(list)
                    }
                }
            }
        }
        // Handles bill info. On error the pending bill is cleared, and codes containing either
        // limit marker, checked case-insensitively, get a dialog while other errors get a toast.
        // On success the pending bill's phone is attached. A confirmed bill opens the detail
        // screen and clears the pending bill; an unconfirmed one opens the payment screen and
        // keeps it.
        popupViewModel.transactionInfo.observe(this) { info ->
            if (info != null) {
                if (!info.errorCode.isNullOrEmpty()) {
                    AppSession.setPendingBill(null)
                    val isLimitError =
                        info.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true ||
                            info.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payer_amnt") == true
                    if (isLimitError) {
                        showMessageDialog(info.message)
                    } else {
                        getBaseActivity()?.showToast(info.message)
                    }
                } else {
                    val bundle = Bundle()
                    info.phone = AppSession.getPendingBill()?.phone
                    bundle.putParcelable("KEY_BUNDLE_DATA", info)
                    val rootView = view
                    if (rootView != null) {
                        rootView.hideKeyboard()
                    }
                    if (info.isConfirmed == true) {
                        addFragment(PaymentDetailFragment.newInstance(bundle), null)
                        AppSession.setPendingBill(null)
                    } else {
                        addFragment(PaymentFragment.newInstance(bundle), null)
                    }
                }
            }
        }
        // Only code 200 counts. Every popup in the list is shown at once, so several dialogs can
        // stack.
        paymentViewModel.popups.observe(this) { response ->
            if (response != null) {
                if (response.code == 200) {
                    @Suppress("UNCHECKED_CAST")
                    val popups = response.data as? ArrayList<PopupResponse>
                    if (popups != null && popups.isNotEmpty()) {
                        for (popup in popups) {
                            showPopup(popup)
                        }
                    }
                }
            }
        }
        // Both outcomes clear the pending link phone and refresh the account.
        serviceMenuViewModel.linkResult.observe(this) { result ->
            if (result != null) {
                AppSession.setLinkPhone(null)
                if (!result.errorCode.isNullOrEmpty()) {
                    AppSession.refreshAccount()
                } else {
                    AppSession.refreshAccount()
                }
            }
        }
    }

    fun hideWithSlideDown(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(requireBaseActivity(), R.anim.slide_out_down))
        ViewUtils.gone(view)
    }

    /**
     * Gives the banner and both background views the same height and writes the count to both
     * labels. With items, it binds the first slide and starts rotation: the first switch comes 5 s
     * after the start, then every 5 s.
     */
    fun setupBannerSlides(lstSlides: List<SlideDataHome>) {
        val bannerHeight = AppUtils.getBannerHeight(requireBaseActivity())
        binding.llHomeBanner.layoutParams.height = bannerHeight
        binding.llHomeBanner.requestLayout()
        binding.viewBannerBg1.layoutParams.height = bannerHeight
        binding.viewBannerBg1.requestLayout()
        binding.viewBannerBg2.layoutParams.height = bannerHeight
        binding.viewBannerBg2.requestLayout()
        val size = lstSlides.size
        binding.tvBannerCount.text = size.toString()
        binding.tvBannerCountUp.text = size.toString()
        if (size > 0) {
            showBannerSlides(lstSlides)
            createSlideTask()
            slideTimer?.schedule(slideTask, 5000L, 5000L)
        }
        binding.imvBannerExpand.setOnClickListener { view ->
            ClickTracker.track(view)
            // Expanding needs more than one banner. It hides the home content, shows the full
            // list, stops rotation and asks for the bottom bar to hide.
            if ((banners?.size ?: 0) > 1) {
                showWithSlideUp(binding.rcvHomeBanner)
                showWithSlideUp(binding.groupCountBannerUp)
                ViewUtils.gone(binding.rcvHomeService)
                ViewUtils.gone(binding.layoutHomeMenu)
                ViewUtils.gone(binding.llViewPager)
                ViewUtils.gone(binding.groupHomeContent)
                ViewUtils.gone(binding.layoutServiceTitle)
                ViewUtils.gone(binding.viewBannerBg1)
                ViewUtils.gone(binding.viewBannerBg2)
                EventBus.post(AnalyticsEvent.HIDE_BOTTOM_BAR_HOME)
                isBannerSliding = false
                slideTimer?.cancel()
                val list = banners
                if (list != null) {
                    showBannerSlides(list)
                }
            }
        }
        binding.imvBannerCollapse.setOnClickListener { view ->
            ClickTracker.track(view)
            // Uses the size captured when this listener was set, not the current banners list.
            collapseBanners(size)
        }
    }

    /** A service chosen for a home slot (HomeActivity result 1021) replaces the old one. */
    fun onMenuResult(oldMenu: MenuItem2?, newMenu: MenuItem2?) = changeMenu(oldMenu, newMenu)

    /**
     * A null oldMenu means adding to a new slot. Otherwise the old item's index in the adapter is
     * sent, e.g. position 2 gives MenuRequest(newId, 2). When it is not found no request is made,
     * but selectedMenu and oldMenu are already overwritten.
     */
    fun changeMenu(oldMenu: MenuItem2?, newMenu: MenuItem2?) {
        selectedMenu = newMenu
        this.oldMenu = oldMenu
        if (oldMenu == null) {
            homeViewModel.addMenu(MenuRequest(newMenu?.id))
        } else {
            val services = serviceAdapter?.getData()
            val indexOf = if (services != null) services.indexOf(this.oldMenu) else -1
            if (indexOf > -1) {
                homeViewModel.updateMenu(MenuRequest(newMenu?.id, indexOf))
            }
        }
    }

    /**
     * The edit icon and the adapter's edit mode both follow isMenuExpanded.
     */
    fun updateEditMode() {
        if (!isMenuExpanded) {
            binding.imvHomeEdit.setImageResource(R.drawable.ic_home_edit)
        } else {
            binding.imvHomeEdit.setImageResource(R.drawable.ic_home_edit_done)
        }
        serviceAdapter?.setEditMode(isMenuExpanded)
    }

    /**
     * The set shares one interpolator: it moves the view 300 px down over 600 ms and fades it over
     * 400 ms. Nothing keeps the end state, so the view returns to place when the set ends.
     */
    fun startSlideOutAnimation(view: View) {
        val set = AnimationSet(true)
        val translate: Animation = TranslateAnimation(0.0f, 0.0f, 0.0f, 300.0f)
        translate.duration = 600L
        translate.fillAfter = false
        set.addAnimation(translate)
        val alpha: Animation = AlphaAnimation(1.0f, 0.0f)
        alpha.duration = 400L
        set.addAnimation(alpha)
        view.startAnimation(set)
    }

    /**
     * The press is always consumed and finishes the hosting activity instead of popping a
     * fragment.
     */
    override fun onBackPressed(): Boolean {
        getBaseActivity()?.finish()
        return true
    }

    // Tự động chuyển banner sau mỗi 5 giây
    fun createSlideTask() {
        // run() executes on the Timer's background thread. Only bannerPosition changes there; the
        // banner switch is posted to the view's main-thread queue. It skips ticks while hidden or
        // with fewer than 2 banners.
        slideTask = object : TimerTask() {
            override fun run() {
                if (isVisible) {
                    val size = banners?.size ?: 0
                    if (size > 1) {
                        isBannerSliding = true
                        bannerPosition += 1
                        if (bannerPosition == size) {
                            bannerPosition = 0
                        }
                        binding.llHomeBanner?.post {
                            val list = banners
                            if (list != null) {
                                changeBanner(list[bannerPosition], true)
                            }
                        }
                    }
                }
            }
        }
        // The new Timer is created here, so callers must call this before scheduling slideTask.
        slideTimer = Timer()
    }

    /**
     * The result arrives through the mqttConfig observer, which also calls this again to retry.
     */
    fun getMqttConfig() {
        homeViewModel.loadMqttConfig()
    }

    /**
     * Slides the expanded list away and asks for the bottom bar at once. After 350 ms the home
     * content comes back and rotation restarts, but only when countBanner is positive.
     */
    fun collapseBanners(countBanner: Int) {
        hideWithSlideDown(binding.rcvHomeBanner)
        ViewUtils.gone(binding.groupCountBannerUp)
        Handler(Looper.getMainLooper()).postDelayed({
            if (isVisible) {
                ViewUtils.show(binding.llViewPager)
                ViewUtils.show(binding.groupHomeContent)
                ViewUtils.show(binding.layoutServiceTitle)
                ViewUtils.show(binding.viewBannerBg1)
                ViewUtils.show(binding.viewBannerBg2)
                ViewUtils.show(binding.rcvHomeService)
                ViewUtils.show(binding.layoutHomeMenu)
                createSlideTask()
                if (countBanner > 0) {
                    slideTimer?.schedule(slideTask, 5000L, 5000L)
                }
            }
        }, 350L)
        EventBus.post(AnalyticsEvent.SHOW_BOTTOM_BAR_HOME)
    }

    /**
     * Every click is tracked except the eye toggle; a null view is tracked too.
     */
    override fun onClick(view: View?) {
        if (view == null || view.id != binding.imvEyeBalance.id) {
            ClickTracker.track(view)
        }
        when (view?.id) {
            binding.imvHomeCashIn.id -> {
                // Opens screen 1 of the base activity with no extras.
                getBaseActivity()?.openScreen(1, null)
            }
            binding.imvHomeEdit.id -> {
                isMenuExpanded = !isMenuExpanded
                updateEditMode()
            }
            binding.imvHomeAllService.id -> {
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ALL_SERVICE")
                getBaseActivity()?.openActivity(HomeActivity::class.java, bundle, false)
            }
            binding.imvSearch.id -> {
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_SERVICE")
                getBaseActivity()?.openActivity(HomeActivity::class.java, bundle, false)
            }
            // The badge is hidden before the activity opens; the last notify data, possibly null,
            // goes along in the bundle.
            binding.imvNotify.id -> {
                ViewUtils.gone(binding.viewNotifyBadge)
                val bundle = Bundle()
                bundle.putParcelable("KEY_BUNDLE_DATA", homeData?.notify)
                getBaseActivity()?.openActivity(NotificaionActivity::class.java, bundle, false)
            }
            // Turning the balance visible also requests a fresh balance; hiding it sends no
            // request.
            binding.imvEyeBalance.id -> {
                isBalanceVisible = !isBalanceVisible
                if (isBalanceVisible) {
                    AppLogger.d("Tester-----getBalance---7")
                    homeViewModel.getBalance()
                }
                updateBalanceVisibility()
            }
        }
    }

    /**
     * Disposes both bus subscriptions only here, so they stay active through pause and resume.
     */
    override fun onDestroy() {
        super.onDestroy()
        val globalDisposable = globalEventDisposable
        if (globalDisposable != null && !globalDisposable.isDisposed) {
            globalEventDisposable?.dispose()
        }
        val rxDisposable = rxEventDisposable
        if (rxDisposable != null && !rxDisposable.isDisposed) {
            rxEventDisposable?.dispose()
        }
    }

    /**
     * Stops rotation while the screen is not in the foreground; onResume builds a new timer.
     */
    override fun onPause() {
        super.onPause()
        isBannerSliding = false
        slideTimer?.cancel()
    }

    /**
     * Restarts rotation when banners exist and none is sliding. Then compares the stored balance
     * with the last home data: stored 80000 against wallet 60000 shows 80000, broadcasts it and
     * returns. Equal values, or no home data, show the stored value only when it is above 0.
     */
    override fun onResume() {
        super.onResume()
        if ((banners?.size ?: 0) > 0 && !isBannerSliding) {
            isBannerSliding = false
            slideTimer?.cancel()
            createSlideTask()
            slideTimer?.schedule(slideTask, 5000L, 5000L)
        }
        val balance = getPrefs().getBalance()
        val data = homeData
        if (data != null) {
            var isSameBalance = false
            val walletBalance = data.wallet?.balance
            if (walletBalance != null && balance == walletBalance) {
                isSameBalance = true
            }
            if (!isSameBalance) {
                binding.tvBalance.setMoneyText(AppUtils.formatMoney(balance.toString()))
                EventBus.post(BalanceEvent(balance))
                return
            }
        }
        if (balance > 0L) {
            binding.tvBalance.setMoneyText(AppUtils.formatMoney(balance.toString()))
        }
    }

    /**
     * Shows the updating placeholder and starts the sync, then sets the logged-in or guest header.
     * Requests are staggered: banners and services at 150 ms, full home info at 250 ms, the
     * home-ready call at 1 s and device token registration at 5 s.
     */
    override fun setupViews() {
        AppSession.setHomeOpened(true)
        binding.tvBalance.setMoneyTextUpdating(getString(R.string.str_balance_updating))
        walletViewModel.syncData(requireBaseActivity())
        if (isLoggedIn()) {
            binding.imvHomeCashIn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home_cash_in))
            ViewUtils.gone(binding.viewLogin)
        } else {
            ViewUtils.show(binding.viewLogin)
            binding.viewLogin.setOnClickListener { view ->
                ClickTracker.track(view)
                requireLogin()
            }
        }
        if (isLoggedIn()) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isVisible) {
                    getCurrentActivity()?.onHomeReady()
                }
            }, 1000L)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = getCurrentActivity()
            if (activity != null) {
                // The activity's cached banner list is reused when it has items; otherwise banners
                // are fetched, and that fetch reaches the bannerResponse observer.
                val list = activity.getBannerLiveData().value
                if (!list.isNullOrEmpty()) {
                    setBanners(list)
                } else {
                    homeViewModel.getBanners()
                }
                homeViewModel.getHomeServices(activity, 0)
            }
        }, 150L)
        Handler(Looper.getMainLooper()).postDelayed({
            if (isVisible) {
                homeViewModel.getHomeInfo(tabKeys)
            }
        }, 250L)
        Handler(Looper.getMainLooper()).postDelayed({
            if (isVisible) {
                paymentViewModel.registerDeviceToken(
                    TokenRequest(deviceToken = getPrefs().getString("KEY_DEVICE_TOKEN"), type = 1)
                )
            }
        }, 5000L)
        binding.shimmerHomeService.startShimmer()
        getMqttConfig()
        homeViewModel.checkLinkStatus(null)
        // Creates serviceAdapter before the 150 ms service request, so that response finds an
        // adapter.
        initServiceMenu()
        // A pending manage-account action is cleared before the activity starts, so it is handled
        // once.
        val accountAction = AppSession.getManageAccountAction()
        if (accountAction != null && accountAction.length > 0) {
            AppSession.setManageAccountAction(null)
            startActivity(Intent(activity, ManageAccountActivity::class.java))
        }
        registerEvents()
        registerBalanceEvent()
        // For guests, single taps on the content, the banner pager and the service grid all go to
        // login.
        if (!isLoggedIn()) {
            setTouchLogin(binding.ctrHome)
            setTouchLogin(binding.llViewPager)
            setTouchLogin(binding.rcvHomeService)
        }
    }

    /**
     * The slot's current item travels in the bundle; null means a new slot. The result comes back
     * under request code 1021.
     */
    fun openChooseService(oldMenu: MenuItem2?) {
        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CHOOSE_SERVICE")
        bundle.putParcelable("KEY_BUNDLE_DATA_MENU", oldMenu)
        getBaseActivity()?.openActivityForResult(HomeActivity::class.java, bundle, 1021)
    }

    /**
     * Inflated without attaching to the container; the fragment framework adds the returned root.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter gets the login flag and starts empty; the grid has 3 columns. After 1 s it
     * handles at most one pending item, in priority order: a pending bill, then a notification
     * payload, then a QR code from the web. KYC status from the saved user info is stored last.
     */
    fun initServiceMenu() {
        serviceAdapter = MenuAdapter(requireBaseActivity(), isLoggedIn(), ArrayList(), object : MenuAdapter.OnMenuListener {
            override fun onAddClick() {
                openChooseService(null)
            }

            override fun onItemClick(mData: MenuItem2) {
                if (isMenuExpanded) {
                    openChooseService(mData)
                } else {
                    AppSession.setReloadHome(true)
                    openService(mData)
                }
            }

            override fun onRemoveClick(mData: MenuItem2) {
                val services = getPrefs().getHomeServices()
                // Removal is allowed only above 3 saved services: with 4 the request goes out,
                // with 3 or fewer a toast refuses.
                if ((services?.size ?: 0) > 3) {
                    selectedMenu = mData
                    homeViewModel.removeMenu(MenuRequest(mData.id))
                } else {
                    getBaseActivity()?.showToast(getString(R.string.msg_min_home_service))
                }
            }
        })
        val view = binding.rcvHomeService
        view.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
        view.adapter = serviceAdapter
        AppLogger.d("Tester-----getBalance---6")
        homeViewModel.getBalance()
        Handler(Looper.getMainLooper()).postDelayed({
            if (isVisible) {
                val notificationData = AppSession.getNotificationPayload()
                // A pending bill requests bill info marked as coming from home; the
                // transactionInfo observer opens the payment screen for it.
                if (AppSession.getPendingBill() != null) {
                    val code = AppSession.getPendingBill()?.code
                    val phone = AppSession.getPendingBill()?.phone
                    val billId = AppSession.getPendingBill()?.id
                    val request = BillInfoRequest(
                        billId = billId,
                        customerCode = code,
                        phone = phone,
                        isFromHome = true
                    )
                    popupViewModel.getBillInfo(request)
                } else if (!notificationData.isNullOrEmpty()) {
                    // The payload is cleared before it is parsed, so it is used once even when the
                    // app-scheme check below returns early.
                    AppSession.setNotificationPayload(null)
                    val notification = AppUtils.parseNotification(notificationData)
                    if (notification != null) {
                        val link = notification.link
                        // A link containing the app scheme returns without opening
                        // HandleNotification.
                        if (link != null && link.contains(MenuKeywords.getAppScheme())) {
                            return@postDelayed
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("KEY_BUNDLE_NOTIFICATION", notificationData)
                    getBaseActivity()?.openActivity(HandleNotification::class.java, bundle, false)
                } else {
                    val qrCode = getPrefs().getString("KEY_QR_CODE_FROM_WEB")
                    if (!qrCode.isNullOrEmpty()) {
                        // The stored code is sent with source "home" and then overwritten with an
                        // empty string so it is not scanned again.
                        qrViewModel.scanQr(ScanQrRequest(getPrefs().getString("KEY_QR_CODE_FROM_WEB"), "home"))
                        getPrefs().putString("KEY_QR_CODE_FROM_WEB", "")
                    }
                }
            }
        }, 1000L)
        val userInfo = getPrefs().getUserInfo()
        if (userInfo != null) {
            saveKycStatus(userInfo)
        }
    }
}
