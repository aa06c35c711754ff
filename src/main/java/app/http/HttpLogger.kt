/*
 * Sends OkHttp logging-interceptor output to Android's info log under HttpManager2's tag.
 */
package app.http

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

object HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Log.i(HttpManager2.TAG, message)
    }
}
