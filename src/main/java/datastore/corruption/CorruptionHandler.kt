package datastore.corruption

import androidx.datastore.core.CorruptionException

/** Decides what data to use when the stored data can't be read. */
interface CorruptionHandler<T> {
    suspend fun handleCorruption(ex: CorruptionException): T
}
