package entry

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import stubs.backend.Backend
import java.time.Duration

/** Shared set-up of the entry and sign-in tests: the backend stand-in, a device the splash accepts, waiting. */
object EntryEnv {
    fun start() {
        Backend.start(Backend.PORT)
        foundation.TestKeyStore.install() // the device key store that keeps the user's phone
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // A phone as sold: not rooted, not an emulator (SplashActivity refuses those).
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setDevice("a52q")
        ShadowBuild.setProduct("a52qnsxx")
        ShadowBuild.setHardware("qcom")
        ShadowBuild.setModel("SM-A525F")
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:14/UP1A.231005.007/A525FXXU6EWK1:user/release-keys")
        ShadowBuild.setTags("release-keys")
    }

    /** Runs the main looper (and lets the network answer) until the condition holds or 10 s pass. */
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return true
    }

    /** Shown with a size, whole inside the program's 320x470 window: a person can see and tap it. */
    fun inWindow(v: android.view.View): Boolean {
        shadowOf(Looper.getMainLooper()).idle() // the pending layout pass
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        return v.isShown && v.width > 0 && v.height > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= 320 && at[1] + v.height <= 470
    }

    /** The picture an image view shows, drawn at 48x48: two views that look alike give equal lists. */
    fun pixels(v: android.widget.ImageView): List<Int> {
        val b = android.graphics.Bitmap.createBitmap(48, 48, android.graphics.Bitmap.Config.ARGB_8888)
        v.drawable.constantState!!.newDrawable().apply { setBounds(0, 0, 48, 48); draw(android.graphics.Canvas(b)) }
        return IntArray(48 * 48).also { b.getPixels(it, 0, 48, 0, 0, 48, 48) }.toList()
    }

    /** Shown inside the window, described as [word] and drawn as the drawable [sign] (e.g. R.drawable.sign_back). */
    fun shownAs(v: android.widget.ImageView, word: String, sign: Int): Boolean = inWindow(v) && v.contentDescription?.toString() == word &&
        pixels(v) == pixels(android.widget.ImageView(v.context).apply { setImageResource(sign) })

    /** The shared header's (header.xml) icons that show, by id name: each described and no two drawn alike, else fails. */
    fun headerIcons(header: android.view.ViewGroup): Map<String, android.widget.ImageView> {
        val shown = (0 until header.childCount).map { header.getChildAt(it) }.filterIsInstance<android.widget.ImageView>().filter { it.isShown }
            .associateBy { it.resources.getResourceEntryName(it.id) }
        org.junit.Assert.assertEquals(emptyList<String>(), shown.filterValues { it.contentDescription.isNullOrEmpty() }.keys.toList())
        org.junit.Assert.assertEquals(shown.size, shown.values.map { pixels(it) }.toSet().size)
        return shown
    }

    /** The next activity that the given one starts, waiting for it. */
    fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }
}
