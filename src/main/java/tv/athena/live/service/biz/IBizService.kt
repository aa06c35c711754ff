/*
 * Adds logging and call inspection to business services, which supply the logger and tag. The
 * getters read the function name or request message only when the Call is also a CallAdapter or
 * ApiRequest, and return null otherwise. Each log helper writes the request and the response, with
 * their class names, as one entry.
 */
package tv.athena.live.service.biz

import app.request.ApiRequest
import app.request.CallAdapter
import app.request.result.FailureBody
import com.squareup.wire.Message
import tv.athena.live.base.log.IAthLog
import tv.athena.live.request.Call

interface IBizService {
    val logger: IAthLog
    val tag: String

    fun <Resp : Message<*, *>> Call<Resp>.getFuncName(): String? {
        // as? yields null for any Call that is not a CallAdapter.
        return (this as? CallAdapter)?.funcName
    }

    fun <Resp : Message<*, *>> Call<Resp>.getReqParam(): Message<*, *>? {
        return (this as? ApiRequest)?.request
    }

    /**
     * 正常返回时打印日志
     */
    fun Message<*, *>.log(apiName: String, resp: Message<*, *>, success: Boolean) {
        // Layout: apiName, a blank line, RequestClass:[ request ], a blank line, then RespClass:[
        // resp ]; the failure overload uses the same layout.
        val sb = StringBuilder()
            .append(apiName)
            .append("\n\n")
            .append(this.javaClass.simpleName)
            .append(":[\n")
            .append(this)
            .append("]\n\n")
            .append(resp.javaClass.simpleName)
            .append(":[\n")
            .append(resp)
            .append("]")
        if (success) {
            logger.i(tag, sb.toString())
        } else {
            logger.e(tag, sb.toString())
        }
    }

    /**
     * 出错时打印日志
     */
    fun Message<*, *>.log(apiName: String, resp: FailureBody) {
        val sb = StringBuilder()
            .append(apiName)
            .append("\n\n")
            .append(this.javaClass.simpleName)
            .append(":[\n")
            .append(this)
            .append("]\n\n")
            .append(resp.javaClass.simpleName)
            .append(":[\n")
            .append(resp)
            .append("]")
        logger.e(tag, sb.toString())
    }
}
