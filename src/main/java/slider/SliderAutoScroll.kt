package slider

import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

/** Makes a ViewPager's page change take [durationMs] when it scrolls on its own. */
object SliderAutoScroll {

    fun attach(pager: ViewPager, durationMs: Int) {
        try {
            val field: Field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(pager, object : android.widget.Scroller(pager.context, android.view.animation.DecelerateInterpolator()) {
                override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
                    super.startScroll(startX, startY, dx, dy, durationMs)
                }
            })
        } catch (e: Exception) {
            // Keeps the pager's own scroll speed where the field is not there.
        }
    }
}
