/*
 * Fire-and-forget OkHttp callback for ResultReporter.sendReport. Both outcomes are only logged,
 * and the response is closed to release its connection.
 */
package app.update.core2

import app.update.log.ProxyLogger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class LogResultCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        ProxyLogger.i("ResultReport", "exception e = " + e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        ProxyLogger.i("ResultReport", "response = $response")
        response.close()
    }

}
