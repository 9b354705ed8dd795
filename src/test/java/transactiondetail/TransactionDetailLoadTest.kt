package transactiondetail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PasswordDialog
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferFragment
import feature.transactiondetail.LuckyMoneyHistoryFragment
import stubs.backend.AuthRoutes
import stubs.backend.WalletRoutes
import app.transaction.ApiRequest
import com.renlaria.cyvomex.foxsdk.R
import feature.transactiondetail.TransactionDetailFragment
import history.HistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.support.HotlineFragment
import app.support.SupportFragment
import com.renlaria.cyvomex.foxsdk.feature.base.CropImageActivity
import stubs.backend.SocialRoutes
import java.io.File
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import walletflows.WalletEnv
import payment.PaymentRepository
import payment.PaymentViewModel

/** The transaction detail (as a history row opens it): a finished transfer shows as paid, and its support request takes a photo; a failed one shows its failure and its retry sends it again; an unknown id comes back as an error. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TransactionDetailLoadTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun finishedTransferShowsAsPaidAndItsSupportRequestTakesAPhoto() {
        val from = WalletEnv.user(100_000)
        val pay = PaymentViewModel(PaymentRepository(WalletEnv.api(from)))
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        pay.sendDirectTransfer(activity, ApiRequest(amount = 30_000, phone = WalletEnv.user(0).phone))
        WalletEnv.waitFor { pay.transferResult.value != null }
        val id = pay.transferResult.value?.transactionId
        pay.confirmSingleTransfer(ApiRequest(credential = "123456", transactionId = id))
        WalletEnv.waitFor { pay.confirmResult.value != null }

        // The history row opens the detail with the row's id, its type (none: -1) and the action flag.
        activity.replaceFragment(TransactionDetailFragment(), Bundle().apply {
            putString("KEY_BUNDLE_DATA", id); putInt("KEY_BUNDLE_SCREEN", -1); putBoolean("KEY_BUNDLE_ACTION", true)
        })
        val paid = activity.getString(R.string.payment_success)
        assertTrue(WalletEnv.waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<TransactionDetailFragment>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.detailFinalText)?.text?.toString() == paid
        })

        // Its support button opens support; there the request form (over the menu), whose camera icon picks a photo
        // from the gallery: the photo is cropped, uploaded and attached to the request.
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<TransactionDetailFragment>().single().requireView()
        // Each button it shows does something, and the support button says so.
        assertEquals(emptyList<String>(), deadButtons(detail))
        assertEquals("Support", detail.findViewById<TextView>(R.id.btnDetailFail).text.toString())
        WalletEnv.tap(detail.findViewById(R.id.btnDetailFail))
        testing.Screens.shot(activity, "wallet-detail-paid")
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList()
        val support = Robolectric.buildActivity(SupportActivity::class.java, started.last { it.intent.component?.className == SupportActivity::class.java.name }.intent).setup().get()
        assertTrue(WalletEnv.waitFor { support.supportFragmentManager.fragments.any { it is SupportFragment && it.view != null } })
        WalletEnv.tap(support.supportFragmentManager.fragments.filterIsInstance<SupportFragment>().single().requireView().findViewById(R.id.body_layout))
        var hotline: HotlineFragment? = null
        assertTrue(WalletEnv.waitFor { support.supportFragmentManager.fragments.filterIsInstance<HotlineFragment>().firstOrNull()?.also { hotline = it }?.view != null })
        shadowOf(WalletEnv.context()).grantPermissions(Manifest.permission.CAMERA)
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery.app"; name = "Pick" } }
        shadowOf(WalletEnv.context().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery)
        WalletEnv.tap(hotline!!.requireView().findViewById(R.id.imvCaptureImage))
        val picker = shadowOf(support).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        shadowOf(support).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.app/images/7")))
        val crop = shadowOf(support).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop?.intent?.component?.className)
        assertEquals("content://gallery.app/images/7", crop.intent.getStringExtra("KEY_BUNDLE_DATA"))
        val cropped = File.createTempFile("cropped", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(support).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("KEY_BUNDLE_DATA", cropped.path))
        val images = hotline!!.requireView().findViewById<RecyclerView>(R.id.rvImages)
        assertTrue(WalletEnv.waitFor { images.isShown && images.adapter?.itemCount == 2 }) // the add tile, then the photo
        assertTrue(SocialRoutes.UPLOADS.values.contains("support_detail"))
        testing.Screens.shot(support, "wallet-support-photo")
    }

    @Test
    fun failedTransferShowsFailureAndItsRetrySendsItAgain() {
        val from = WalletEnv.user(100_000)
        val to = WalletEnv.user(0)
        WalletRoutes.accountOf(from).apply { verified = true; linked = true }
        val pay = PaymentViewModel(PaymentRepository(WalletEnv.api(from)))
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        // Ordered, then the balance falls short before the PIN: the transfer fails.
        pay.sendDirectTransfer(activity, ApiRequest(amount = 30_000, phone = to.phone, content = "Lunch"))
        WalletEnv.waitFor { pay.transferResult.value != null }
        AuthRoutes.USERS[from.phone]!!.balance = 10_000
        pay.confirmSingleTransfer(ApiRequest(credential = "123456", transactionId = pay.transferResult.value?.transactionId))
        WalletEnv.waitFor { pay.confirmResult.value != null }
        AuthRoutes.USERS[from.phone]!!.balance = 100_000

        // The wallet history lists it; a tap on its row opens the detail.
        activity.replaceFragment(LuckyMoneyHistoryFragment(), null)
        var months: RecyclerView? = null
        assertTrue(WalletEnv.waitFor {
            months = activity.supportFragmentManager.fragments.filterIsInstance<LuckyMoneyHistoryFragment>().firstOrNull()?.view?.findViewById(R.id.rcv_list_order)
            (months?.adapter?.itemCount ?: 0) > 0
        })
        layOut(months!!)
        val rows = recyclers(months!!.findViewHolderForAdapterPosition(0)!!.itemView).first()
        layOut(rows)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var detail: TransactionDetailFragment? = null
        assertTrue(WalletEnv.waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<TransactionDetailFragment>().firstOrNull()?.also { detail = it }
                ?.view?.findViewById<TextView>(R.id.detailFinalText)?.text?.toString() == activity.getString(R.string.failure_payment)
        })
        testing.Screens.shot(activity, "wallet-detail-failed")
        // Its receiver's name, phone and message each read in one row with a label that says what it holds.
        val footer = detail!!.requireView().findViewById<RecyclerView>(R.id.detailSecondList)
        footer.requestRectangleOnScreen(android.graphics.Rect(0, 0, footer.width, footer.height), true) // scrolled to, as a person would
        shadowOf(android.os.Looper.getMainLooper()).idle()
        testing.Screens.shot(activity, "wallet-detail-failed-rows")
        assertEquals(listOf(to.name to "Receiver", to.phone to "Phone number", "Lunch" to "Description"), (0 until footer.childCount).map { i ->
            footer.getChildAt(i).let { it.findViewById<TextView>(R.id.textPairOne).text.toString() to it.findViewById<TextView>(R.id.textPairTwo).text.toString() } })

        // Its retry opens the send screen for the same receiver and amount; continue and the PIN send it.
        detail!!.requireView().findViewById<View>(R.id.btnDetailAction).performClick()
        var send: TransferFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().firstOrNull()?.also { send = it }?.view != null })
        val next = send!!.requireView().findViewById<View>(R.id.btnContinueTransfer)
        assertTrue(WalletEnv.waitFor { next.isEnabled })
        next.performClick()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") != null })
        (activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as PasswordDialog).dialog!!.findViewById<EditText>(ResourceIds.edittext_pass).setText("123456")
        assertTrue(WalletEnv.waitFor { AuthRoutes.USERS[to.phone]!!.balance == 30_000L })
        assertEquals(70_000L, AuthRoutes.USERS[from.phone]!!.balance)
    }

    companion object {
        /** The words of the shown buttons under [v] that no tap handler answers. */
        fun deadButtons(v: View): List<String> = if (v is android.widget.Button) listOfNotNull(v.text.toString().takeIf { v.isShown && !v.hasOnClickListeners() })
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { deadButtons(g.getChildAt(it)) } } ?: emptyList()
    }

    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    private fun recyclers(v: View): List<RecyclerView> =
        if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) } else emptyList()

    @Test
    fun unknownIdComesBackAsError() {
        val vm = HistoryViewModel(WalletEnv.api(WalletEnv.user(0)))
        vm.loadStatus("missing")
        WalletEnv.waitFor { vm.transactionDetail.value != null }
        assertEquals("transaction_not_found", vm.transactionDetail.value?.data?.errorCode)
    }
}
