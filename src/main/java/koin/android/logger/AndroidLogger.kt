/*
 * Koin logger that prints each message to Android Log under the tag [Koin], picking the priority
 * by level; any other level goes to error.
 */
package koin.android.logger

import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import android.util.Log

class AndroidLogger(level: Level = Level.INFO) : Logger(level) {

    override fun display(level: Level, msg: String) {
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.WARNING -> Log.w("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
