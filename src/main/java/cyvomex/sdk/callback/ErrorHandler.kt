package cyvomex.sdk.callback

import q7.HistoryFilter

/** The host app's callback for CyvomexLauncher.openUsecaseFilter: receives the use-case filter. */
interface ErrorHandler {
    fun onResult(data: HistoryFilter?)
}
