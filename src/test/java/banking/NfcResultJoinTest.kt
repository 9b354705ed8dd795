package banking

import app.util2.AppSession
import common.GlobalConstants
import nfc.data.DataField
import nfc.data.NfcData
import nfc.data.RawData
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The chip read: ReadCardActivity stores its NfcData in GlobalConstants.nfcData, and the
 * ID-capture screen reads it back with AppSession.getNfcData() after the NFC screen returns.
 */
class NfcResultJoinTest {

    @After
    fun clear() {
        GlobalConstants.nfcData = null
    }

    @Test
    fun chipReadStoredByTheNfcScreenIsWhatTheCaptureScreenReads() {
        val data = NfcData(RawData(dataGroup1 = "REcx"), listOf(DataField("ID", "No", "001099012345")))
        GlobalConstants.nfcData = data
        assertSame(data, AppSession.getNfcData())
        GlobalConstants.nfcData = null
        assertNull(AppSession.getNfcData())
    }
}
