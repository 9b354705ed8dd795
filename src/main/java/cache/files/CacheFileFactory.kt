package cache.files

import android.content.Context
import java.io.File
import java.util.UUID

/*
 * Creates files in the cache directory named by random UUIDs.
 */
internal object CacheFileFactory {

  /**
   * Creates a temp cacheFile with name from a UUID.
   */
  fun createCacheFile(context: Context): File {
    // Random UUID names make a clash with an existing cache file very unlikely.
    val fileNameUUID = UUID.randomUUID()
    val fileName = fileNameUUID.toString()

    // This only builds a path under cacheDir. Nothing exists on disk until something writes to it.
    return File(context.cacheDir, fileName)
  }
}
