package entry

import android.view.View
import app.tutorial.GuideFragment
import app.tutorial.TutorialFragment
import app.tutorial.WalletFragment
import app.tutorial.headerLayout
import app.tutorial.panelFooter
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.HandleNotification
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.BackendTestRunner

/** The three-page guide that the home screen shows to signed-out users. */
@RunWith(BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueTurnsThePagesAndTheLastOneCloses() {
        // Any screen of the app can host it; HandleNotification without a push just waits.
        val host = Robolectric.buildActivity(HandleNotification::class.java).setup().get()
        var closed = false
        val guide = GuideFragment(host) { closed = true }
        guide.show(host.supportFragmentManager, "guide")
        assertTrue(EntryEnv.waitFor { guide.view != null })
        val next = guide.requireView().findViewById<android.widget.TextView>(app.res.ResourceIds.btnBack) // the continue button
        val art = guide.childFragmentManager.fragments[0].requireView().findViewById<View>(app.res.ResourceIds.detailTopImage)
        assertTrue(next.text.toString() == "Next" && art.isShown && art.width > 0)
        testing.Screens.shot(host, "entry-guide-1")
        next.performClick()
        next.performClick()
        assertFalse(closed)
        next.performClick()
        assertTrue(EntryEnv.waitFor { closed && !guide.isAdded })
    }

    @Test
    fun anOpenGuideIsRebuiltWithItsPagesAfterRecreation() {
        val controller = Robolectric.buildActivity(HandleNotification::class.java).setup()
        GuideFragment(controller.get()) { }.show(controller.get().supportFragmentManager, "GUIDE")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        controller.recreate()
        val guide = controller.get().supportFragmentManager.findFragmentByTag("GUIDE") as GuideFragment
        assertTrue(EntryEnv.waitFor { guide.childFragmentManager.fragments.size == 3 })
        // The second page shows the banner art in place of the first page's top image.
        val page = guide.childFragmentManager.fragments.first { it.tag!!.endsWith(":1") }.requireView()
        assertTrue(page.findViewById<View>(app.res.ResourceIds.detailBannerImage).visibility == View.VISIBLE)
        assertFalse(page.findViewById<View>(app.res.ResourceIds.detailTopImage).visibility == View.VISIBLE)
    }

    @Test
    fun anOpenTutorialIsRebuiltWithItsPagesAfterRecreation() {
        val controller = Robolectric.buildActivity(HandleNotification::class.java).setup()
        TutorialFragment(controller.get()).show(controller.get().supportFragmentManager, "GUIDE_LUCKY")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        controller.recreate()
        val tutorial = controller.get().supportFragmentManager.findFragmentByTag("GUIDE_LUCKY") as TutorialFragment
        assertTrue(EntryEnv.waitFor { tutorial.childFragmentManager.fragments.filterIsInstance<WalletFragment>().size == 4 })
        // The second page shows its header panel in place of the first page's footer.
        val page = app.ui.binding.WalletInfoBinding.bind(tutorial.childFragmentManager.fragments.first { it.tag!!.endsWith(":1") }.requireView())
        assertTrue(page.headerLayout.visibility == View.VISIBLE)
        assertFalse(page.panelFooter.visibility == View.VISIBLE)
        testing.Screens.shot(controller.get(), "entry-tutorial-restored")
    }
}
