/*
 * Runs when the tracking Single is subscribed. It assembles the request parameters, checks the
 * identifiers and posts through the builder's IHttp, leaving the emitter for TrackHttpCallback to
 * complete.
 */
package channel.tracker

import android.text.TextUtils
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.HashMap

class TrackSubscriber(val tracer: ChannelTracer, val builder: ChannelConfigBuilder) : SingleOnSubscribe<ChannelRsp> {
    override fun subscribe(emitter: SingleEmitter<ChannelRsp>) {
        val params = HashMap<String, String>()
        params["appid"] = builder.getAppId()
        val clipboardToken = tracer.parseClipboardToken()
        params["token"] = clipboardToken
        params["appver"] = tracer.getAppVersion(builder.getApplication())
        // "1" marks a request that carries a clipboard token.
        params["strongMatch"] = if (TextUtils.isEmpty(clipboardToken)) "0" else "1"
        val application = builder.getApplication()!!
        val deviceInfo = tracer.getDeviceInfo(application)
        params.putAll(deviceInfo)
        // Applied last, so caller params override computed keys such as appid or width.
        params.putAll(builder.getParams())

        // Exceptions thrown here reach subscribers as onError through Single.create, and no
        // request is sent.
        if (TextUtils.isEmpty(tracer.getHdid()) || TextUtils.isEmpty(tracer.getUserId())) {
            throw IllegalArgumentException("缺少参数")
        }
        builder.getHttp()!!.post(tracer.url, params, TrackHttpCallback(this, emitter, params))
    }
}
