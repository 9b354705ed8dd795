package social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.friend.search.HomeFragment2
import app.model3.MenuItem2
import app.res.ResourceIds
import app.ui.binding.HomeBinding
import app.ui.binding.MenuItemBinding
import app.ui.binding.ViewPagerBinding
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.NotificaionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import app.dialog.PopupDialog
import social.SocialEnv.waitFor
import stubs.backend.HomeRoutes
import stubs.backend.MenuRoutes
import stubs.backend.NotificationRoutes

/**
 * The wallet home (HomeActivity → HomeFragment → HomeFragment2) shows the balance the wallet
 * answers, the home banners and the unread-notice badge, and edits the home service row: a slot takes the service chosen in
 * the service list (result 1021), and a service is removed only while more than three remain.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDashboardTest {
    @After fun tearDown() { stopKoin(); HomeRoutes.POPUPS.clear() }

    private val me = SocialEnv.user("An")

    private fun open(): Pair<HomeActivity, HomeBinding> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val home = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is HomeFragment2 }
        return activity to HomeBinding.bind(home.requireView())
    }

    /** The service row's items as their row bindings, by name. */
    private fun rows(list: RecyclerView): Map<String, MenuItemBinding> {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return (0 until list.adapter!!.itemCount).filter { list.adapter!!.getItemViewType(it) == 0 }
            .map { MenuItemBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }.associateBy { it.labelView.text.toString() }
    }

    /** Scrolls the home page to a view as a person would; it then shows whole inside the 320x470 window. */
    private fun reach(v: View): View {
        val page = generateSequence(v.parent) { it.parent }.filterIsInstance<androidx.core.widget.NestedScrollView>().first()
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val top = IntArray(2).also { page.getLocationOnScreen(it) }
        page.scrollBy(0, at[1] - top[1])
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(entry.EntryEnv.inWindow(v))
        return v
    }

    @Test
    fun theBalanceAndBannersComeFromTheServer() {
        me.balance = 1_250_000
        HomeRoutes.BANNERS.add(mapOf("type" to "payment", "name" to "Power", "label" to "Power bill", "amount" to 200_000, "url" to "https://pay.example/power"))
        HomeRoutes.BANNERS.add(mapOf("type" to "news", "name" to "News", "label" to "New services"))
        val prefs = SocialEnv.signIn(me)

        val (_, home) = open()
        val money = home.amountFirst.findViewById<TextView>(ResourceIds.tvMoney)
        assertEquals("1.250.000", waitFor<String> { money.text.toString().takeIf { it == "1.250.000" } })
        assertEquals(1_250_000L, prefs.getBalance())
        waitFor<Any> { home.captionFirst.text.toString().takeIf { it == "2" } }
        assertEquals(View.VISIBLE, home.bottomLayout.visibility)
        assertEquals("Power bill", home.captionThird.text.toString())
        assertEquals(View.VISIBLE, home.contentLayout.visibility)
        assertEquals(View.GONE, home.iconBack.visibility) // the grey dot at the top left that nothing reads
    }

    @Test
    fun theHomeShowsThePopupsOfTheServerAndATappedOneIsMarkedShown() {
        HomeRoutes.POPUPS.add(mapOf("id" to 7, "image" to "", "route" to "https://promo.example/7"))
        HomeRoutes.POPUPS.add(mapOf("id" to 8, "image" to "", "route" to "https://promo.example/8"))
        SocialEnv.signIn(me)
        val (activity, _) = open()
        val popups = waitFor<List<PopupDialog>> { ShadowDialog.getShownDialogs().filterIsInstance<PopupDialog>().takeIf { it.size == 2 } }
        testing.Screens.shot(activity, "social-home")

        popups[0].findViewById<View>(ResourceIds.secondImage).performClick()
        waitFor<Any> { HomeRoutes.SHOWN[me.phone]?.takeIf { "7" in it } }
        assertEquals(setOf("7"), HomeRoutes.SHOWN[me.phone])
    }

    /** A token the server no longer knows: the home's loads answer invalid_token, and the session's dialog shows (its Close only). */
    @Test
    fun aRejectedTokenShowsTheInvalidTokenDialogWithoutPay() {
        SocialEnv.signIn(me).accessToken = "token-the-server-rejects"
        val (activity, _) = open()
        val dialog = waitFor<app.dialog.ActionDialog> { ShadowDialog.getShownDialogs().filterIsInstance<app.dialog.ActionDialog>().firstOrNull() }
        testing.Screens.shot(activity, "social-home-invalid-token")
        assertEquals(activity.getString(R.string.msg_error_invalid_token), dialog.findViewById<TextView>(ResourceIds.text_pay_less_hint).text.toString())
        assertEquals(listOf(true, false), listOf(ResourceIds.btn_launch, ResourceIds.btn_pay).map { dialog.findViewById<View>(it).isShown })
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theBottomTabsShowTheirWordsAndATappedOneTurnsThePage() {
        SocialEnv.signIn(me)
        val (activity, _) = open()
        val host = ViewPagerBinding.bind(activity.supportFragmentManager.fragments.first { it is app.friend.search.HomeFragment }.requireView())
        val bar = host.linearLayout
        val words = listOf("Home", "Vouchers", "Scan QR", "Friends", "History")
        val labels = words.map { word -> ArrayList<View>().also { bar.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.single() }
        assertEquals((0 until bar.childCount).map { bar.getChildAt(it) }, labels.map { it.parent.parent })
        assertTrue(waitFor<Boolean?> { labels.all { it.isShown && it.width > 0 }.takeIf { it } } == true)

        val tabs = labels.map { it.parent.parent as View }
        assertEquals(listOf(true, false, false, false, false), tabs.map { it.isSelected })
        tabs[4].performClick()
        assertEquals(4, host.viewPager.currentItem)
        assertEquals(listOf(false, false, false, false, true), tabs.map { it.isSelected }) // the tapped tab shows as the selected one
        assertTrue((labels[4] as TextView).currentTextColor != (labels[0] as TextView).currentTextColor)
    }

    /** A linked account's first visit: the notice reads its words, and its Continue opens the bank account verification. */
    @Test
    fun theFirstVisitsNoticeReadsItsWordsAndContinues() {
        stubs.backend.WalletRoutes.accountOf(me).linked = true
        SocialEnv.signIn(me)
        val (activity, _) = open()
        val notice = waitFor<app.dialog.ConfirmDialog> { ShadowDialog.getShownDialogs().filterIsInstance<app.dialog.ConfirmDialog>().firstOrNull() }
        val views = listOf(R.id.cardTitleText, R.id.messageText, R.id.cardLabel, R.id.actionView).map { notice.findViewById<TextView>(it) }
        assertEquals(listOf("Bank account verification", "Open a bank account linked to your wallet.", "Close", "Continue"), views.map { it.text.toString() })
        assertTrue(views.all { entry.EntryEnv.inWindow(it) })
        testing.Screens.shot(activity, "entry-home-first-notice")
        views[3].performClick()
        assertEquals(com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** The KYC gate: an unverified user taps the Transfer tile (code 3); the notice shows whole, and Verify now goes on to verification. */
    @Test
    fun anUnverifiedUsersTransferTileAsksToVerifyFirst() {
        MenuRoutes.MENUS[1] = listOf("power", "water", "bank").map { mapOf("id" to it, "name" to it.uppercase()) } + mapOf("id" to "send", "name" to "Transfer", "code" to "3")
        MenuRoutes.HOME_ROWS[me.phone] = mutableListOf("send", "power", "water", "bank")
        val prefs = SocialEnv.signIn(me)
        val (activity, home) = open()
        waitFor<Any> { prefs.getHomeServices()?.takeIf { it.size == 4 } }
        reach(rows(home.secondaryList).getValue("Transfer").contentLayout).performClick()
        val gate = waitFor<app.dialog.ToggleDialog> { ShadowDialog.getShownDialogs().filterIsInstance<app.dialog.ToggleDialog>().firstOrNull() }
        val verify = gate.findViewById<TextView>(ResourceIds.actionButton)
        assertTrue(verify.text.toString() == "Verify now" && entry.EntryEnv.inWindow(verify) && verify.width > 200)
        testing.Screens.shot(activity, "entry-kyc-gate")
        verify.performClick()
        var next: Intent? = null
        waitFor<Any> { shadowOf(activity).nextStartedActivity?.also { next = it } }
        assertEquals(com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theBellShowsUnreadNoticesAndTheEyeRevealsTheBalance() {
        NotificationRoutes.notify(me, "Paid", "Your bill is paid", 1, null)
        SocialEnv.signIn(me)
        val (activity, home) = open()
        waitFor<Any> { home.dividerFourth.takeIf { it.visibility == View.VISIBLE } }

        home.badgeEighth.performClick()
        assertEquals(View.GONE, home.dividerFourth.visibility)
        assertEquals(NotificaionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The balance starts hidden, as the eye's flag does, so the first tap shows it.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(home.amountFirst.visibility, home.titleText.visibility))
        assertTrue(home.titleText.text.toString() == "******" && entry.EntryEnv.inWindow(home.titleText) && entry.EntryEnv.inWindow(home.badgeFourth))
        home.badgeFourth.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(home.amountFirst.visibility, home.titleText.visibility))
        home.badgeFourth.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(home.amountFirst.visibility, home.titleText.visibility))
    }

    @Test
    fun aSlotTakesTheChosenServiceAndRemovalKeepsThree() {
        MenuRoutes.MENUS[1] = listOf("topup", "power", "water", "bank", "gas").map { mapOf("id" to it, "name" to it.uppercase(), "is_removable" to true) }
        MenuRoutes.HOME_ROWS[me.phone] = mutableListOf("topup", "power", "water", "bank")
        val prefs = SocialEnv.signIn(me)
        val (activity, home) = open()
        waitFor<Any> { prefs.getHomeServices()?.takeIf { it.size == 4 } }

        reach(home.badgeSeventh).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val add = home.secondaryList.findViewHolderForAdapterPosition(4)!!.itemView
        assertTrue(app.ui.binding.IconRowBinding.bind(add).iconView.drawable != null) // the add tile's picture
        reach(rows(home.secondaryList).getValue("POWER").contentLayout)
        testing.Screens.shot(activity, "entry-home-services-edit")
        rows(home.secondaryList).getValue("POWER").contentLayout.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1021, chooser.requestCode)
        assertEquals("TYPE_SCREEN_CHOOSE_SERVICE", chooser.intent.getStringExtra("KEY_BUNDLE_SCREEN"))
        val slot = chooser.intent.getParcelableExtra<MenuItem2>("KEY_BUNDLE_DATA_MENU")
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().putExtra("KEY_BUNDLE_DATA", MenuItem2(id = "gas", name = "GAS", isRemovable = true)).putExtra("KEY_BUNDLE_DATA_MENU", slot))
        waitFor<Any> { MenuRoutes.HOME_ROWS[me.phone]?.takeIf { "gas" in it } }
        assertEquals(listOf("topup", "gas", "water", "bank"), MenuRoutes.HOME_ROWS[me.phone])
        waitFor<Any> { prefs.getHomeServices()?.takeIf { (it[1] as MenuItem2).id == "gas" } }

        reach(rows(home.secondaryList).getValue("TOPUP").deleteButton).performClick()
        waitFor<Any> { prefs.getHomeServices()?.takeIf { it.size == 3 } }
        assertEquals(listOf("gas", "water", "bank"), MenuRoutes.HOME_ROWS[me.phone])
        rows(home.secondaryList).getValue("GAS").deleteButton.performClick()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        val bar = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<TextView>().last()
        assertEquals(activity.getString(R.string.msg_min_home_service), bar.text.toString())
        assertEquals(listOf("gas", "water", "bank"), MenuRoutes.HOME_ROWS[me.phone])
    }
}
