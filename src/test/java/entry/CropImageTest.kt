package entry

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.common.view.simplecropview.CropImageView
import com.renlaria.cyvomex.foxsdk.feature.base.CropImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendTestRunner
import java.io.File

/**
 * The crop screen loads the picked image, and Done saves the crop as a JPEG and returns its path.
 * Needs the test JVM to open java.io (surefire argLine `--add-opens=java.base/java.io=ALL-UNNAMED`): closing the
 * content resolver's output stream under Robolectric on JDK 17 otherwise throws InaccessibleObjectException
 * (FileDescriptorInterceptor), the save reports onError, and the screen never returns its result.
 */
@RunWith(BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class CropImageTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun doneReturnsThePathOfTheSavedCrop() {
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.cacheDir, "picked.png")
        val image = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        picked.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, CropImageActivity::class.java).putExtra("KEY_BUNDLE_DATA", Uri.fromFile(picked).toString())
        val activity = Robolectric.buildActivity(CropImageActivity::class.java, intent).setup().get()
        val crop = activity.findViewById<CropImageView>(R.id.crop_view)
        assertTrue(EntryEnv.waitFor { crop.drawable != null })
        // Back, Done and both rotations show their picture at a size inside the window.
        val (back, done, left, right) = listOf(R.id.crop_image_one, R.id.crop_image_two, R.id.crop_image_three, R.id.crop_image_four)
            .map { activity.findViewById<android.widget.ImageView>(it) }
        assertTrue(listOf(back, done, left, right).all { it.drawable != null && EntryEnv.inWindow(it) })
        // Each says what it does.
        assertEquals(listOf("Back", "Done", "Rotate left", "Rotate right"), listOf(back, done, left, right).map { it.contentDescription?.toString() })
        // And each shows a picture of its own: no two alike, so a person tells them apart (the two rotations too).
        assertEquals(4, listOf(back, done, left, right).map { EntryEnv.pixels(it) }.distinct().size)
        testing.Screens.shot(activity, "entry-crop")
        right.performClick()
        left.performClick()
        done.performClick()
        assertTrue(EntryEnv.waitFor { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = File(shadowOf(activity).resultIntent.getStringExtra("KEY_BUNDLE_DATA")!!)
        assertTrue(saved.length() > 0)
    }
}
