package app.tasks

/** A job that TaskRunner runs: the work off the main thread, the result back on it. */
interface Loader<T> {
    fun onLoadInBackground(): T

    fun deliverResult(data: T)
}
