/*
 * A call view model with no state of its own beyond a private companion constant.
 */
package app.videocall

import android.app.Application
import app.base.CallViewModel

class RecordingStateViewModel(application: Application) : CallViewModel(application) {

    companion object {
        private val count = LoginViewModelConfig.INSTANCE.count
    }



}
