/*
 * Turns the cookie-fetch response into WebView cookies. The body is parsed as JSON, and only when
 * rescode is "0" is each entry under data written through CookieSync as a key=value; cookie,
 * followed by app_login=1.
 */
package app.cookie

import com.yy.mobile.http2.ResponseAndRequest
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer
import org.json.JSONObject

internal object CookieSuccessConsumer : Consumer<ResponseAndRequest> {
    override fun accept(it: ResponseAndRequest) {
        // A null or empty body ends the chain with no effect. A missing rescode counts as "1", so
        // only an explicit "0" sets cookies.
        it.response.body
                ?.string()
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.let { JSONObject(it) }
                ?.let { jo ->
                    jo.optString("rescode", "1") to jo
                }
                ?.let { (rescode: String, jo: JSONObject) ->
                    if (rescode == "0") {
                        // Example: data {"a":"x","b":"y"} sets "a=x;" and "b=y;", then
                        // app_login=1, and logs the names a and b. With no data object, only
                        // app_login=1 is set.
                        val data = jo.optJSONObject("data")
                        val s = StringBuilder()
                        s.append("\n")
                        data?.keys()?.let { keys ->
                            while (keys.hasNext()) {
                                val key = keys.next()
                                val valueStr = data.optString(key, "")
                                val cookieStr = "$key=$valueStr;"
                                // only the cookie names go to the log, never their values
                                s.append(key)
                                s.append("\n")
                                CookieSync.instance.setCookie(".app.example", cookieStr)
                            }
                        }
                        CookieSync.instance.setCookie(".app.example", "app_login=1")
                        MLog.info("LoginManager", "get udb cookie good:$s")
                    }
                }
    }

}
