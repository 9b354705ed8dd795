package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command: starts the backend stand-in, then the program under Robolectric from
 * its manifest (the Application, then the launcher activity, following it to the screen it opens),
 * prints what the first screen shows and writes a screenshot (target/first-screen.png).
 * Not one of the tests: run it with `mvn -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * While the manifest's Application class is still out of the build (build/excluded.txt), it says so.
 */
class ProgramStart {
    @Test
    fun start() {
        if (!loadable(APPLICATION)) {
            println("$APPLICATION is not in the build yet (build/excluded.txt): the program can't start")
            return
        }
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue(result.wasSuccessful())
    }

    @RunWith(testing.BackendTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Launch {
        @Test
        fun launch() {
            Backend.start(Backend.PORT)
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            // A device always has an Android id; Robolectric leaves it unset.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            var hops = 0
            while (intent != null && hops++ < 4) {
                val name = intent.component!!.className
                if (!loadable(name)) {
                    println("$name is not in the build yet (build/excluded.txt)")
                    break
                }
                val cls = Class.forName(name).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                println("screen: ${cls.name}")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                // Server answers arrive on OkHttp's threads: wait for them (real time) and run what they post.
                val until = System.currentTimeMillis() + 10_000
                intent = null
                while (intent == null && System.currentTimeMillis() < until) {
                    Thread.sleep(100)
                    shadowOf(Looper.getMainLooper()).idle()
                    intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
                }
            }
            val root = (activity ?: return).window.decorView
            println("visible texts:")
            texts(root).forEach { println("  $it") }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                println("dialog on top:")
                texts(dialog.window!!.decorView).forEach { println("  $it") }
            }
            val width = root.width.takeIf { it > 0 } ?: 1080
            val height = root.height.takeIf { it > 0 } ?: 1920
            if (root.width == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, width, height)
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/first-screen.png")
            file.parentFile.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }

        private fun texts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
            else -> emptyList()
        }
    }

    companion object {
        const val APPLICATION = "com.renlaria.cyvomex.foxsdk.feature.FoxSDKApplication"
        fun loadable(name: String) = runCatching { Class.forName(name) }.isSuccess
    }
}
