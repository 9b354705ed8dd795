package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

/**
 * Bridges a [Deferred] to a [ListenableFuture]: the future completes with the
 * deferred's result, fails with its exception, or is cancelled when the
 * deferred is cancelled. [tag] is used as the completer's debug tag.
 */
fun Deferred<Any?>.asListenableFuture(
    tag: Any? = "Deferred.asListenableFuture",
): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture { completer ->
    invokeOnCompletion { cause ->
        if (cause != null) {
            // Kotlin's coroutine CancellationException is the java.util.concurrent one, so a
            // cancelled deferred cancels the future instead of failing it.
            if (cause is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(cause)
            }
        } else {
            // A null cause means normal completion, so getCompleted() cannot throw here.
            completer.set(getCompleted())
        }
    }
    // The value returned from the block becomes the completer's debug tag, shown in the future's
    // toString.
    tag
}
