/*
 * Declares the request entry points: one suspending call that returns a ResultBase for a typed
 * protobuf response, and three overloads that return nothing, taking a revenue request or raw
 * bytes.
 */
package com.garvato.common.hydra

import app.rpc.ResultBase
import app.rpc.RpcResponseMeta

import com.google.protobuf.GeneratedMessageLite
import com.garvato.business.revenue.BaseRevenueRequest

interface IRequest {
    //suspend rpc
    suspend fun <RESP : GeneratedMessageLite<*, *>> request(meta: RpcResponseMeta<RESP>): ResultBase<RESP>

    fun request(request: BaseRevenueRequest)

    fun request(serviceName: String, functionName: String, data: ByteArray?, uri: String?, context: String?)

    fun request(data: ByteArray?, uri: String?, context: String?)
}
