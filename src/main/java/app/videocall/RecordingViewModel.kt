/*
 * Exposes a recording flag as LiveData. init sets it to false, so observers get a defined value
 * from the start.
 */
package app.videocall

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.CallViewModel

class RecordingViewModel(application: Application) : CallViewModel(application) {

    public val recordingState = MutableLiveData<Boolean>()

    companion object {
        private val REQUEST_CODE = CallViewModelConfig.INSTANCE.maxItems
    }

    init {
        recordingState.value = false
    }

}
