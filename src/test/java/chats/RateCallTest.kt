package chats

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.alrebex.hifptcallmodule.altetia.activity.VideoCallActivity
import com.alrebex.hifptcallmodule.altetia.activity.rate_call.JalviVoActivity
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.renlaria.cyvomex.foxsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import stubs.backend.CallModuleRoutes
import java.time.Duration

/**
 * A call to rate ends on the rating screen (hang-up → get_survey → JalviVoActivity), which
 * loads the call's survey (get_survey), and Send posts the chosen stars as "rate" (public/notify).
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class RateCallTest {
    private val context = RuntimeEnvironment.getApplication()
    private val suffix = (100000..999999).random().toString()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun fourStarsAreSentAsTheCallsRate() {
        Backend.start(Backend.PORT)
        BelreRiaApiManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The SDK session initSdk leaves: the wallet user's module account and its SDK token.
        val me = CallModuleRoutes.Account().apply { phone = "0977$suffix"; fullname = "Rater"; xmppId = "p8d_11_$suffix" }
        CallModuleRoutes.ACCOUNTS[me.phone] = me
        CallModuleRoutes.SDK_TOKENS["sdk-11-$suffix"] = me.phone
        val prefs = BelreRiaSharePrefManager(context)
        prefs.putStringValue("BelreRia.Domain", context.getString(R.string.belreria_api_domain))
        prefs.putStringValue("BelreRia.KeySdkToken", "sdk-11-$suffix")
        val call = CallModuleRoutes.Call().apply { uuid = "r-$suffix"; caller = me.xmppId; callee = "p_$suffix" }
        CallModuleRoutes.CALLS[call.uuid] = call

        val intent = Intent(context, JalviVoActivity::class.java).putExtra("uuid", call.uuid).putExtra("jid", "p_$suffix@localhost")
        val activity = Robolectric.buildActivity(JalviVoActivity::class.java, intent).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        idleUntil { content.childCount > 0 }
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.getAllSemanticsNodes(true)
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

        // Ten clickable star nodes: the base row (which ignores taps), then the overlay row that takes them.
        click(nodes().filter { SemanticsActions.OnClick in it.config && it.text() == null }[5 + 3])
        assertTrue(nodes().any { it.text() == "4 stars" })
        // The note field says what it takes; a typed note shows in it.
        val note = nodes().single { SemanticsActions.SetText in it.config }
        assertEquals("Note", note.text())
        note.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("clear line"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("clear line", nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsProperties.EditableText].text)
        testing.Screens.shot(activity, "chat-rate-call")
        click(nodes().first { it.text() == "Send" })
        idleUntil { call.rate != null }
        assertEquals(4, call.rate)
    }

    @Test
    fun hangingUpACallToRateOpensTheRatingScreenAndClosesWhenItReturns() {
        Backend.start(Backend.PORT)
        BelreRiaApiManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val me = CallModuleRoutes.Account().apply { phone = "0978$suffix"; fullname = "Callee"; xmppId = "p8d_11h_$suffix" }
        CallModuleRoutes.ACCOUNTS[me.phone] = me
        CallModuleRoutes.SDK_TOKENS["sdk-11h-$suffix"] = me.phone
        BelreRiaSharePrefManager(context).apply {
            putStringValue("BelreRia.Domain", context.getString(R.string.belreria_api_domain))
            putStringValue("BelreRia.KeySdkToken", "sdk-11h-$suffix")
        }
        CallModuleRoutes.CALLS["h-$suffix"] = CallModuleRoutes.Call().apply { uuid = "h-$suffix"; caller = "q_$suffix"; callee = me.xmppId }
        val jid = "q_$suffix@localhost/adr"
        CallRequestManager.putCallRequest(true, jid, "call_voice", "h-$suffix", "Caller", "0", "0", "aac", "48000", "1", "", "3.0.3", "30")
        val intent = Intent(context, VideoCallActivity::class.java).putExtra("screenCallType", "call_voice")
            .putExtra("call_type", "call_voice").putExtra("incoming_client_id", "client").putExtra("jid", jid)
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()

        call.hangUp()
        idleUntil { shadowOf(call).peekNextStartedActivityForResult() != null }
        val rating = shadowOf(call).nextStartedActivityForResult
        assertEquals(JalviVoActivity::class.java.name, rating.intent.component?.className)
        assertEquals("h-$suffix" to jid, rating.intent.getStringExtra("uuid") to rating.intent.getStringExtra("jid"))
        shadowOf(call).receiveResult(rating.intent, android.app.Activity.RESULT_OK, null)
        assertTrue(call.isFinishing)
    }
}
