package core

import android.app.Application

/**
 * Application base of the SDK's host process; FoxSDKApplication builds on it.
 */
open class BaseApplication : Application()
