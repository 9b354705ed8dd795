package helpers

import app.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Test

/** app.util.AppUtils.compareVersions: 1 when the first is newer, 2 when the second is, 0 when equal. */
class VersionCompareTest {

    private val compare = AppUtils.helper::compareVersions

    @Test
    fun comparesPartsAsNumbersAfterPaddingDots() {
        assertEquals(2, compare("1.2", "1.10"))
        assertEquals(1, compare("1.0.1", "1.0"))
        assertEquals(0, compare("2.4", "2.4"))
    }

    @Test
    fun lettersCountAsIndexes() {
        assertEquals(1, compare("1.b", "1.a"))
    }

    @Test(expected = NumberFormatException::class)
    fun unparsablePartThrows() {
        compare("1.-", "1.0")
    }
}
