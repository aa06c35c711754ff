/*
 * OkHttp callback for retryReport. A network failure or a non-2xx response schedules its RetryTask
 * on the main-looper handler after 1000 ms, while a successful response ends the chain.
 */
package app.update.core2

import app.update.log.ProxyLogger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RetryCallback(val retryCount: Int, val retryTask: RetryTask) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        ProxyLogger.i("ResultReport", "exception e = " + e.message + ", retry = " + retryCount)
        ResultReporter.handler.postDelayed(retryTask, 1000L)
    }

    override fun onResponse(call: Call, response: Response) {
        // The success flag is read before close. Closing releases the connection whatever the
        // outcome.
        val isSuccess = response.isSuccessful
        response.close()
        ProxyLogger.i(
            "ResultReport",
            "response = $response, retry = $retryCount, isSuccess = $isSuccess"
        )
        if (!isSuccess) {
            ResultReporter.handler.postDelayed(retryTask, 1000L)
        }
    }

}
