/*
 * Receives the outcomes of the broadcast subscribe and unsubscribe calls in IService.
 */
package tv.athena.service.api

interface ISubscribeGroupTypeCallback {
    fun onSuccess(context: String, resultCode: Int)

    fun onFail(resultCode: ServiceFailResult, ex: Exception)
}
