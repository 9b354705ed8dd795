package walletflows

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.billing.CardResponse
import app.claim.ClaimRequest
import app.friends.SelectReceiverFragment
import app.res.ResourceIds
import app.ui.money.TransferReceiverFragment
import androidx.recyclerview.widget.RecyclerView
import stubs.backend.SocialRoutes
import app.moneyrequest.ui.ClaimMoneyFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInResultFragment
import com.renlaria.cyvomex.foxsdk.feature.claim.ui.ClaimActivity
import app.repository.request.RequestRepository
import feature.request.RequestViewModel
import app.util2.AppUtils
import feature.transactiondetail.TransactionDetailFragment
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.TransferRoutes

/** Request money (ClaimActivity, receivers picked): the request (one phone -> amount per receiver) creates a claim, shown as the result, whose detail loads. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ClaimTest {
    @After fun tearDown() { stopKoin() }

    /** The request form for [friends] as ClaimActivity opens it: the receiver picker (TYPE_SCREEN_CLAIM), a tap on each friend, then continue. */
    private fun openRequestForm(me: stubs.backend.AuthRoutes.User, friends: List<stubs.backend.AuthRoutes.User>): Pair<ClaimActivity, View> {
        friends.forEach { SocialRoutes.befriend(me.phone, it.phone) }
        WalletEnv.api(me)
        val activity = Robolectric.buildActivity(ClaimActivity::class.java, Intent(WalletEnv.context(), ClaimActivity::class.java)).setup().get()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { it is TransferReceiverFragment } })
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<TransferReceiverFragment>().first()
        var pick: SelectReceiverFragment? = null
        assertTrue(WalletEnv.waitFor { tabs.childFragmentManager.fragments.filterIsInstance<SelectReceiverFragment>().firstOrNull()?.also { pick = it }?.view != null })
        val list = pick!!.requireView().findViewById<RecyclerView>(ResourceIds.listScreenListC)
        // One letter section ("B") and its friends.
        assertTrue(WalletEnv.waitFor { (list.adapter?.itemCount ?: 0) == friends.size + 1 })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        for (i in friends.indices) list.findViewHolderForAdapterPosition(i + 1)!!.itemView.performClick()
        pick!!.requireView().findViewById<View>(ResourceIds.btnContinue).performClick()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { it is ClaimMoneyFragment && it.view != null } })
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ClaimMoneyFragment>().single().requireView()
    }

    @Test
    fun requestToTwoPickedFriendsAsksEachAndItsDetailLoads() {
        val me = WalletEnv.user(0)
        val friends = listOf(WalletEnv.user(50_000).apply { name = "Binh" }, WalletEnv.user(50_000).apply { name = "Bao" })
        val (activity, form) = openRequestForm(me, friends)
        // A touch on the amount field leaves it and the keypad's first row in the window; the content field and continue are reachable.
        banking.BankEnv.tap(form.findViewById(R.id.edit_amount))
        assertEquals("not in the window after the touch", emptyList<String>(), WalletEnv.amountAndFirstKeysOutOfWindow(form))
        assertEquals(listOf(true, true), listOf(R.id.input_screen_edit_text, R.id.btnContinueTransfer).map { banking.BankEnv.reachable(form.findViewById(it)) })
        form.findViewById<EditText>(R.id.edit_amount).setText("30001")
        form.findViewById<EditText>(R.id.input_screen_edit_text).setText("Lunch")
        // The amount is split among the receivers a second after the last edit.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        testing.Screens.shot(activity, "wallet-claim-two")
        form.findViewById<View>(R.id.btnContinueTransfer).performClick()
        // The confirm dialog's agree button sends the request.
        WalletEnv.waitFor { ShadowDialog.getLatestDialog() != null }
        texts(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == activity.getString(R.string.btn_agree) }.performClick()
        var result: CashInResultFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CashInResultFragment>().firstOrNull()?.also { result = it } != null })
        val id = result!!.requireArguments().getParcelable<CardResponse>("KEY_BUNDLE_DATA")!!.transactionId!!
        @Suppress("UNCHECKED_CAST")
        val asked = TransferRoutes.CLAIMS[id]!!["data"] as Map<String, Long>
        assertEquals(friends.map { it.phone }.toSet(), asked.keys)
        assertEquals(setOf(15_001L, 15_000L), asked.values.toSet())

        // Its detail (screen type 8, as a history row opens it) shows the amount; a tap on the receivers' row lists both of them.
        val shown = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        shown.replaceFragment(TransactionDetailFragment(), android.os.Bundle().apply { putString("KEY_BUNDLE_DATA", id); putInt("KEY_BUNDLE_SCREEN", 8) })
        var detail: View? = null
        assertTrue(WalletEnv.waitFor { shown.supportFragmentManager.fragments.filterIsInstance<TransactionDetailFragment>().firstOrNull()?.view?.also { detail = it }
            ?.let { v -> texts(v).any { it.text.toString() == AppUtils.formatMoneyText("30001") } } == true })
        testing.Screens.shot(shown, "wallet-claim-detail")
        texts(detail!!.findViewById(ResourceIds.detailSecondList)).first { it.text.toString() == activity.getString(R.string.type_num_phone) }.performClick()
        assertTrue(WalletEnv.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { v -> texts(v).map { it.text.toString() }.containsAll(listOf("Binh", "Bao") + friends.map { it.phone }) } == true })
        testing.Screens.shot(shown, "wallet-claim-detail-receivers")
    }

    @Test
    fun aRequestsRowInTheHistoryOpensItsDetail() {
        val me = WalletEnv.user(0)
        val friend = WalletEnv.user(0).apply { name = "Binh" }
        WalletEnv.api(me).createClaim(ClaimRequest().apply { setData(hashMapOf(friend.phone to 20_000L)); setAmount(20_000L) }).execute()
        // The wallet history lists the request among the user's transactions; its header's icons show.
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        activity.replaceFragment(feature.transactiondetail.LuckyMoneyHistoryFragment(), null)
        var months: RecyclerView? = null
        assertTrue(WalletEnv.waitFor { months = activity.supportFragmentManager.fragments.filterIsInstance<feature.transactiondetail.LuckyMoneyHistoryFragment>()
            .firstOrNull()?.view?.findViewById(R.id.rcv_list_order); (months?.adapter?.itemCount ?: 0) > 0 })
        val header = app.ui.binding.ImageTextRowBinding.bind(activity.findViewById(R.id.fsdk_header))
        WalletEnv.tap(header.selectAllButton)
        assertTrue(header.backButton.isShown && header.backButton.width > 0 && header.filterButton.isShown && header.filterButton.width > 0)
        testing.Screens.shot(activity, "wallet-history-request")
        WalletEnv.tap(months!!.getChildAt(0).findViewById<RecyclerView>(R.id.statementTransactionList).getChildAt(0))
        // Its detail (type 8) shows the amount and the one receiver's phone.
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransactionDetailFragment>().firstOrNull()?.view
            ?.let { v -> texts(v).map { it.text.toString() }.containsAll(listOf(AppUtils.formatMoneyText("20000"), friend.phone)) } == true })
        testing.Screens.shot(activity, "wallet-history-request-detail")
    }

    @Test
    fun splitEditorEditsAShareWithTheKeypadAndConfirms() {
        // The split editor of a request to two friends: the request form's receivers row opens it.
        val (activity, form) = openRequestForm(WalletEnv.user(0), listOf(WalletEnv.user(0).apply { name = "Binh" }, WalletEnv.user(0).apply { name = "Bao" }))
        form.findViewById<EditText>(R.id.edit_amount).setText("30000")
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The receivers row is a finger tall and reads a word.
        val opener = form.findViewById<View>(R.id.llInfoReceivers)
        testing.Screens.shot(activity, "wallet-claim-form")
        assertTrue(opener.height >= 40 && (opener as? TextView)?.text?.isNotEmpty() == true)
        WalletEnv.tap(opener)
        var editor: app.ui.money.ChooseReceiverFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<app.ui.money.ChooseReceiverFragment>().firstOrNull()?.also { editor = it }?.view != null })
        val friends = editor!!.requireArguments().getParcelableArrayList<app.model3.UserInfo>("KEY_BUNDLE_DATA_FRIEND")!!
        assertEquals(listOf(15_000L, 15_000L), friends.map { it.amount })
        var rows: RecyclerView? = null
        assertTrue(WalletEnv.waitFor { rows = activity.findViewById(R.id.rv_payment); rows?.getChildAt(1) != null })
        val edit = rows!!.getChildAt(0).findViewById<TextView>(R.id.leftButton)
        assertEquals(listOf("Edit", "Remove"), listOf(edit.text.toString(), rows!!.getChildAt(0).findViewById<TextView>(R.id.rightButton).text.toString()))
        testing.Screens.shot(activity, "wallet-split-editor")
        // Edit opens the amount sheet: 2, 0, 0, 0, 0 on its keypad, then OK.
        WalletEnv.tap(edit)
        var sheet: View? = null
        assertTrue(WalletEnv.waitFor { sheet = (activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it.tag == "EDIT_MONEY" } as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView; sheet != null })
        sheet!!.findViewById<EditText>(R.id.money_input).setText("")
        WalletEnv.tap(sheet!!.findViewById(ResourceIds.buttonTwo))
        repeat(4) { WalletEnv.tap(sheet!!.findViewById(ResourceIds.buttonZero)) }
        testing.Screens.shot(activity, "wallet-split-amount")
        WalletEnv.tap(sheet!!.findViewById(R.id.money_button))
        assertEquals(20_000L, friends[0].amount)
        WalletEnv.tap(activity.findViewById(R.id.btnConfirmMoney))
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.none { it is app.ui.money.ChooseReceiverFragment } })
    }

    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    @Test
    fun claimWithoutAmountIsRefused() {
        val vm = RequestViewModel(RequestRepository(WalletEnv.api(WalletEnv.user(0))))
        vm.submitRequest(ClaimRequest().apply { setData(hashMapOf("0912000000" to 0L)); setAmount(0L) })
        WalletEnv.waitFor { vm.resultLiveData.value != null }
        assertEquals("invalid_amount", vm.resultLiveData.value?.getError())
    }
}
