/*
 * Bridges the service layer's retry callback to two plain lambdas: failures reach onFail with the
 * result code, description and exception, and successes reach onSuccess with the response's
 * message.
 */
package im.service

import android.os.Bundle
import app.service.request.RawServiceRequest
import tv.athena.live.impl.service.AthServiceNServiceImpl
import tv.athena.service.api.IDataCusRetryCallback
import tv.athena.service.api.ServiceFailResult

class RetryCallbackAdapter(
    private val service: AthServiceNServiceImpl,
    private val onFail: (resultCode: Int, errorMsg: String, exception: Exception?) -> Unit,
    private val onSuccess: (message: Any) -> Unit
) :
    IDataCusRetryCallback {

    /**
     * Read from the service on every call, so its current value is returned.
     */
    override fun getRetryStrategy(): Bundle {
        return service.retryStrategy
    }

    override fun onMessageFail(errorCode: ServiceFailResult, e: Exception) {
        // The result code fills resultCode and the description fills errorMsg.
        onFail.invoke(errorCode.resultCode, errorCode.description, e)
    }

    override fun onMessageSuccess(response: RawServiceRequest) {
        onSuccess.invoke(response.message)
    }

}
