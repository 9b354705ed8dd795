/*
 * Sends payment requests through ApiService, with each method handing one call and the caller's
 * LiveData to the inherited enqueue helpers. Every method except respondSecondary shows the
 * loading indicator first.
 */
package app.api

import app.payment.model.ScanQrRequest
import app.base2.ApiCallHandler
import app.payment.enqueueModel
import androidx.lifecycle.MutableLiveData
import app.bill.CardSource
import app.api2.ApiService
import app.util2.AppSession

class DataHandler(val api: ApiService) : ApiCallHandler() {

    fun respondPrimary(
        response: MutableLiveData<*>,
        request: ScanQrRequest
    ) {
        showLoading()
        // Uses enqueueModel with the QrData class rather than plain enqueue.
        enqueueModel(api.scanQr(request), response, app.qr.QrData::class.java)
    }

    fun respondSecondary(response: MutableLiveData<*>, request: ScanQrRequest) {
        enqueue(api.authenticateEcomPayment(request), response)
    }

    fun respondWithDefault(response: MutableLiveData<*>, request: ScanQrRequest) {
        showLoading()
        enqueue(api.selectPaymentMethod(request), response)
    }

    fun respondWithCardData(response: MutableLiveData<*>, request: ScanQrRequest) {
        showLoading()
        // For idPiType 7 or 5, a card source holding the user's full name is set first, then
        // replaced by the session's selected card source when one exists.
        if (request.idPiType == 7 || request.idPiType == 5) {
            val cardSource = CardSource(customerName = AppSession.getUserInfo()?.getFullName())
            request.cardSource = cardSource
            if (AppSession.getSelectedCardSource() != null) {
                request.cardSource = AppSession.getSelectedCardSource()
            }
        }
        enqueue(api.validateEcomPayment(request), response)
    }
}
