package helpers

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ResultMetadataType
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Writer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import teltavia.Pdf417Reader

/** teltavia.Pdf417Reader reads a PDF417 symbol drawn by ZXing's writer, and reports a blank image. */
class Pdf417ReaderTest {

    private fun bitmapOf(pixels: IntArray, width: Int, height: Int) =
        BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))

    @Test
    fun decodesGeneratedSymbolWithMetadata() {
        val text = "FOXSDK-PAY-0042"
        val matrix = PDF417Writer().encode(text, BarcodeFormat.PDF_417, 600, 240)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }

        val result = Pdf417Reader().decode(bitmapOf(pixels, matrix.width, matrix.height))

        assertEquals(text, result.text)
        assertEquals(BarcodeFormat.PDF_417, result.barcodeFormat)
        assertTrue((result.resultMetadata[ResultMetadataType.SYMBOLOGY_IDENTIFIER] as String).startsWith("]L"))
        assertTrue(result.resultMetadata.containsKey(ResultMetadataType.ERROR_CORRECTION_LEVEL))
    }

    @Test(expected = NotFoundException::class)
    fun blankImageThrowsNotFound() {
        Pdf417Reader().decode(bitmapOf(IntArray(200 * 100) { 0xFFFFFFFF.toInt() }, 200, 100))
    }
}
