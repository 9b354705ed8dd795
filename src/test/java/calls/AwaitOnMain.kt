package calls

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** Waits for the latch while the main looper runs: the module's REST answers arrive on the main thread. */
fun CountDownLatch.awaitOnMain(seconds: Long = 15): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000
    while (count > 0 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    return count == 0L
}

/**
 * Trusts the local prosody as a device trusts its CA store: the certificate stubs/prosody/start.sh
 * made, and the platform's hostname check as on Android.
 */
fun trustLocalProsody() {
    System.setProperty("javax.net.ssl.trustStore", "/tmp/callmodule-prosody/truststore.p12")
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
    javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier)
}
