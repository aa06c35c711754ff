/*
 * Reports bind success with service constants, bind failure with a reason and exception, or a
 * kick-out of the user.
 */
package tv.athena.service.api

import app.service.request.ServiceConstants

interface IBindCallback {
    fun onBindSuccess(constants: ServiceConstants)

    fun onBindFail(errorCode: ServiceFailResult, ex: Exception)

    /**
     * 被剔除客户端的回调
     */
    fun onKickOut(userId: Long, resultCode: Int, description: String)
}
