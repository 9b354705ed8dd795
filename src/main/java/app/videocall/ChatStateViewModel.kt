package app.videocall

import android.app.Application
import app.base.CallViewModel

class ChatStateViewModel(application: Application) : CallViewModel(application) {
    /** The partner of the open chat screen (ChatNActivity), as a bare JID. */
    var chatJid: String = ""

    companion object {
        /**
         * Resolved once, when the companion object is first accessed.
         */
        private val REQUEST_CODE = ChatViewModelConfig.INSTANCE.count
    }

}
