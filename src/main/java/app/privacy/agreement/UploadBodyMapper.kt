/*
 * Turns the HTTP response of the consent upload into its body text for UploadResponseConsumer.
 */
package app.privacy.agreement

import com.yy.mobile.http2.ResponseAndRequest
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import java.io.IOException

object UploadBodyMapper : Function<ResponseAndRequest, String> {
    @Throws(IOException::class)
    override fun apply(responseAndRequest: ResponseAndRequest): String {
        val responseBody: ResponseBody? =
            responseAndRequest.component1().body
        // Reading with string() consumes the body, so it can be read only once.
        return responseBody!!.string()
    }
}
