/*
 * Turns the HTTP client's callbacks into the outcome of the tracking Single. An error becomes
 * onError carrying only the error text. A response is parsed through the subscriber's tracer,
 * wrapped with its raw text, recorded in ChannelResponseHolder and then emitted as the success
 * value.
 */
package channel.tracker

import com.yy.channel.lib.IHttpCallback
import io.reactivex.SingleEmitter
import java.util.HashMap

class TrackHttpCallback(
        private val subscriber: TrackSubscriber,
        private val emitter: SingleEmitter<ChannelRsp>,
        private val params: HashMap<String, String>
) : IHttpCallback {

    override fun onError(code: Int, error: String) {
        emitter.onError(Throwable(error))
    }


    override fun onResponse(response: String) {
        try {
            val rspData: RspData = subscriber.tracer.parseResponse(response)
            val channelResponse = ChannelRsp(rspData, response)
            ChannelResponseHolder.setLatestRsp(channelResponse)
            emitter.onSuccess(channelResponse)
            val payload = rspData.data ?: return
            payload.getValue()
        } catch (e: Throwable) {
            emitter.tryOnError(e)
            return
        }
        throw NullPointerException()
    }



}
