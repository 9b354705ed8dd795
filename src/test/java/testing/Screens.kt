package testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import java.io.File
import java.io.FileOutputStream

/**
 * Writes what an activity shows to target/screens/<name>.png, so a person can look at the screen a
 * job test reached (the test class runs with @GraphicsMode(NATIVE) for real pixels).
 */
object Screens {
    fun shot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Dialogs and sheets shown over the activity are windows of their own: drawn on top, where their gravity puts them.
        for (window in WindowManagerGlobal.getInstance().getRootViews(activity.window.attributes.token).map { it.view }) {
            if (window === root || !window.isShown || window.width == 0) continue
            val at = Rect()
            Gravity.apply((window.layoutParams as WindowManager.LayoutParams).gravity, window.width, window.height, Rect(0, 0, root.width, root.height), at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
