package app.videocall

import android.app.Application
import app.base.CallViewModel

class ChatStateViewModel(application: Application) : CallViewModel(application) {
    companion object {
        /**
         * Resolved once, when the companion object is first accessed.
         */
        private val REQUEST_CODE = ChatViewModelConfig.instance.count
    }

}
