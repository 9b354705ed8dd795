/*
 * Wraps acquire and release in one private lock so that several threads can share one pool.
 */
package app.pool

open class SynchronizedObjectPool(maxSize: Int) : ObjectPool(maxSize) {
    private val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
