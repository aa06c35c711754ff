/*
 * Receives the outcome of IService.unbind: a result code and description, or a failure and its
 * exception.
 */
package tv.athena.service.api

interface IUnbindCallback {
    fun onBindSuccess(context: String, resultCode: Int, descption: String)

    fun onBindFail(errorCode: ServiceFailResult, ex: Exception)
}
