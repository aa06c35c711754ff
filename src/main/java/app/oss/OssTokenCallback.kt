/*
 * Bridges an HTTP string callback to a suspended coroutine waiting for a token. An error resumes
 * it with null. A response is parsed as AliyunTokenResult and resumes it with its data only when
 * isSuccess() holds.
 */
package app.oss

import com.yy.mobile.http2.callback.StringCallback
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.common.upload.oss.AliyunToken
import com.garvato.common.upload.oss.AliyunTokenResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call

class OssTokenCallback constructor(private val continuation: CancellableContinuation<AliyunToken?>) : StringCallback() {
    override fun onError(call: Call, error: Exception) {
        MLog.error("OssUpload", "get token failed $error")
        // A continuation can be resumed only once, so exactly one of these two callbacks must fire
        // per request.
        continuation.resume(null)
    }

    override fun onResponse(response: String?) {
        MLog.info("OssUpload", "get token response received")
        var token: AliyunToken? = null
        // A null body, a null parse result or an unsuccessful result all resume with null.
        response?.run {
            token = JsonParser.parseJsonObject(this, AliyunTokenResult::class.java)?.takeIf {
                it.isSuccess()
            }?.data
        }
        MLog.info("OssUpload", "resume token: ${token != null}")
        continuation.resume(token)
    }

}
