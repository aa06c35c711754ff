/*
 * Throwable for failed network calls that carries a code, message, request context and trace ID;
 * msg also becomes the Throwable's own message.
 */
package com.garvato.business.ent.pb

/**
 * @param requestContext 错误码上下文
 */
class NetThrowable(
    val code: Int = -1,
    val msg: String = "",
    val requestContext: String = "",
    val traceId: String = "",
) : Throwable(msg) {

    override fun toString(): String {
        return "code:$code,msg:$msg,context:$requestContext,traceId:$traceId"
    }
}
