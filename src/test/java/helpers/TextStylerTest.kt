package helpers

import android.widget.Button
import app.res.DimenResIds
import app.style.TextStyler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hotline tabs' highlight: TextStyler applies a style resource's text attributes to a button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextStylerTest {

    @Test
    fun appliesSelectedThenUnselectedTabStyle() {
        val button = Button(RuntimeEnvironment.getApplication())

        TextStyler.applyStyle(button, DimenResIds.tab_selected)
        assertEquals(0xFFFFFFFF.toInt(), button.currentTextColor)

        TextStyler.applyStyle(button, DimenResIds.tab_unselected)
        assertEquals(0xFF757575.toInt(), button.currentTextColor)
    }
}
