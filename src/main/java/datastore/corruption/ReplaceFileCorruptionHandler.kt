/*
 * Recovers from DataStore corruption by returning the replacement value that produceNewData
 * builds.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException


class ReplaceFileCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T
        = produceNewData(ex)
}
