package app.contacts

import android.os.Handler
import android.os.Looper
import app.tasks.Loader
import java.util.concurrent.Executors

/** Runs a Loader on a background thread and hands its result to the main thread. */
object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())

    fun <T> execute(loader: Loader<T>) {
        executor.execute {
            val data = loader.onLoadInBackground()
            handler.post { loader.deliverResult(data) }
        }
    }
}
