package payments

import androidx.recyclerview.widget.RecyclerView
import action.ActionData
import app.ui.binding.TicketBinding
import app.base2.BaseActivity
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.PaymentRoutes
import stubs.backend.VoucherRoutes
import java.util.concurrent.ConcurrentHashMap

/** Voucher picker: it lists the user's vouchers for the chosen product; the confirmed pick reaches the listener. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class VoucherPickerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun pickedVoucherForTheAmountIsHandedBack() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        val amount = PaymentRoutes.PRODUCTS.values.first { it.kind == "topup" && it.providerId == 1 && it.price == 10_000L }
        VoucherRoutes.VOUCHERS[9301] = VoucherRoutes.Voucher().apply { id = 9301; name = "Top-up 2k off"; quantity = 5; serviceIds.add(amount.id) }
        VoucherRoutes.VOUCHERS[9302] = VoucherRoutes.Voucher().apply { id = 9302; name = "Bills 5k off"; quantity = 5; serviceIds.add("bill") }
        VoucherRoutes.SAVED.getOrPut(PaymentsEnv.PHONE) { ConcurrentHashMap() }.apply { put(9301, ""); put(9302, "") }

        // Opened as the top-up screen opens it: keyed by the amount's product code.
        var picked: ActionData? = null
        val activity = Robolectric.buildActivity(Class.forName(
            "com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeActivity") as Class<BaseActivity>).setup().get()
        val picker = PhoneRechargeSearchFragment(amount.id, object : PhoneRechargeSearchFragment.OnPromotionSelectedListener {
            override fun onPromotionSelected(data: ActionData?) { picked = data }
        })
        activity.addFragment(picker, null)
        val list = { picker.view?.findViewById<RecyclerView>(R.id.search_list_recycler) }
        val end = System.currentTimeMillis() + 10_000
        while ((list()?.adapter?.itemCount ?: 0) < 1 && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(1, list()!!.adapter!!.itemCount)

        list()!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        // The row shows the voucher's title.
        assertEquals("Top-up 2k off", TicketBinding.bind(list()!!.findViewHolderForAdapterPosition(0)!!.itemView).dateText.text.toString())
        testing.Screens.shot(activity, "voucher-picker")
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.requireView().findViewById<android.view.View>(R.id.search_list_button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(9301, picked?.voucherId?.toInt())
        // Handed on in an Intent (BaseActivity.navigateByType), a card-code promotion keeps its product through the parcel.
        picked!!.products = listOf(ActionData.Product().apply { productCode = "VT10" })
        val parcel = android.os.Parcel.obtain().apply { picked!!.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals("VT10", ActionData.CREATOR.createFromParcel(parcel).getOptions()?.single()?.productCode)
        parcel.recycle()
    }

    /** The voucher picker, the source sheet and the provider picker can only hand a pick back to the screen that opened them; restored by the system without it, they close. */
    @Test
    fun pickersRestoredWithoutTheirListenersClose() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        // Any screen can host them; HandleNotification without a push just waits.
        val controller = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.notification.ui.HandleNotification::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content,
            PhoneRechargeSearchFragment("1", object : PhoneRechargeSearchFragment.SelectionListener {})).addToBackStack(null).commit()
        app.dialog.TransactionSourceSheet(activity, null, false, "myWallet", null, object : app.dialog.TransactionSourceSheet.TransactionListener {})
            .show(activity.supportFragmentManager, "CONFIRM_TRANSACTION")
        com.renlaria.cyvomex.foxsdk.feature.payment.ui.ProviderPickerDialog(activity, arrayListOf(app.bill.SelectableItem(id = "1", name = "EVN")), "1", 1,
            object : com.renlaria.cyvomex.foxsdk.feature.payment.ui.ProviderPickerDialog.ProviderSelectListener {
                override fun onProviderSelected(provider: app.bill.SelectableItem) {}
            }).show(activity.supportFragmentManager, "PROVIDER")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(3, activity.supportFragmentManager.fragments.count { it.view != null && it.javaClass.simpleName in PICKERS })
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), controller.get().supportFragmentManager.fragments.map { it.javaClass.simpleName }.filter { it in PICKERS })
    }

    private val PICKERS = setOf("PhoneRechargeSearchFragment", "TransactionSourceSheet", "ProviderPickerDialog")
}
