/*
 * Wraps a WindowInfoTracker so layout changes can be observed through callbacks as well as through
 * the forwarded flow. addListener hands the activity's flow, an executor and a consumer to
 * ConsumerAdapter, and removeListener unregisters by consumer. The one-argument constructor
 * supplies a fresh ConsumerAdapter.
 */
package window.tracking

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import window.core.ConsumerAdapter
import java.util.concurrent.Executor

class WindowInfoTrackerAdapter(
    private val tracker: WindowInfoTracker,
    private val consumerHelper: ConsumerAdapter
) : WindowInfoTracker {

    constructor(tracker: WindowInfoTracker) : this(tracker, ConsumerAdapter())

    override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> {
        return tracker.windowLayoutInfo(activity)
    }

    fun addListener(activity: Activity, executor: Executor, consumer: Consumer<WindowLayoutInfo>) {
        consumerHelper.addConsumer(executor, consumer, tracker.windowLayoutInfo(activity))
    }

    fun removeListener(consumer: Consumer<WindowLayoutInfo>) {
        consumerHelper.removeConsumer(consumer)
    }

}
