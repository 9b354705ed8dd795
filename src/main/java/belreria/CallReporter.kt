package belreria

import android.content.Context
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.api.model.RequestTracking
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import java.io.File

// Reports a call's events and recordings to the module's API (public/notify, public/sdk/record).
object CallReporter {

    /**
     * Adds the event to the call's chain and sends the whole chain for the call's uuid. Without a
     * call request there is no uuid, and nothing is sent.
     */
    fun recordTracking(context: Context, type: String, callRequest: CallRequestManager.CallRequest?) {
        if (callRequest == null) return
        callRequest.chain_request = callRequest.chain_request + RequestTracking(type, System.currentTimeMillis())
        BelreRiaApiManager.getInstance().callTracking(
            context, "tracking", callRequest.chain_request.toMutableList(), callRequest.tracking_uuid, {}, { _, _ -> }
        )
    }

    fun sendFileRecord(context: Context, index: Int, userType: String, file: File, uuid: String) {
        BelreRiaApiManager.getInstance().callSendFileRecordNew(context, index, userType, file, uuid, {}, { _, _ -> })
    }
}
