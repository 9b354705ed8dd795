/*
 * Holds a loading flag for observers. init sets it to false, so it has a value before anything
 * observes it.
 */
package app.videocall

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.CallViewModel

class ProcessingViewModel(application: Application) : CallViewModel(application) {

    val loadingState = MutableLiveData<Boolean>()

    companion object {
        private val REQUEST_CODE = VideoCallSettings.INSTANCE.videoCallValue
    }

    init {
        loadingState.value = false
    }

}
