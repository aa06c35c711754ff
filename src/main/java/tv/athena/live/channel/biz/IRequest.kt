package tv.athena.live.channel.biz

import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message

/** The address a channel request is sent to. */
typealias Uri = android.net.Uri

/**
 * One channel request as the inlined sendRequest copies use it: request sends to uri, answers
 * through success or failure, and returns the request message it sent, which they log.
 */
interface IRequest<Req : Message<Req, *>, Rsp : Message<Rsp, *>> {
    fun request(uri: Uri, success: (SuccessBody<Rsp>) -> Unit, failure: (FailureBody) -> Unit): Req
}
