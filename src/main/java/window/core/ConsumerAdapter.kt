package window.core

import androidx.core.util.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Feeds a flow's values to a Java-style consumer on an executor, until the consumer is removed. */
class ConsumerAdapter {

    private val lock = ReentrantLock()
    private val jobs = mutableMapOf<Consumer<*>, Job>()

    fun <T> addConsumer(executor: Executor, consumer: Consumer<T>, flow: Flow<T>) {
        lock.withLock {
            if (jobs[consumer] == null) {
                val scope = CoroutineScope(executor.asCoroutineDispatcher())
                jobs[consumer] = scope.launch {
                    flow.collect { consumer.accept(it) }
                }
            }
        }
    }

    fun removeConsumer(consumer: Consumer<*>) {
        lock.withLock {
            jobs.remove(consumer)?.cancel()
        }
    }
}
