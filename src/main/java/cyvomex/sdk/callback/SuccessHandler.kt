package cyvomex.sdk.callback

import java.util.TreeMap

/** The host app's callback for CyvomexLauncher.openDataHistory: receives the history page. */
interface SuccessHandler {
    fun onResult(data: TreeMap<*, *>?)
}
