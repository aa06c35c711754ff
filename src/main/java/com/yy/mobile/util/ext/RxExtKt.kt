/*
 * Rx helpers for the app's HTTP stack. executeMaybe wraps an OkHttp call for an HttpRequest in a
 * Maybe that emits the parsed response. The call is created and enqueued on each subscription, and
 * disposing cancels it. The other helpers dispose only live subscriptions and log a Boolean
 * Maybe's outcome.
 */
@file:JvmName("RxExtKt")

package com.yy.mobile.util.ext

import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.HttpRequest
import com.yy.mobile.http2.ResponseAndRequestNew
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import io.reactivex.Maybe
import io.reactivex.MaybeOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.IOException
import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback

const val TAG = "RxUtils"

fun <T> HttpRequest.executeMaybe(mClass: Class<T>?): Maybe<ResponseAndRequestNew<T>> {
    return Maybe.create(MaybeOnSubscribe<ResponseAndRequestNew<T>> { subscriber ->
        val call = HttpManager.getInstance().okHttpClient.newCall(this.request)
        // Disposing the Maybe cancels the in-flight call.
        subscriber.setCancellable { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                subscriber.tryOnError(e)

            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Only status 400 or above is an error, so a 3xx response is still parsed as
                    // JSON.
                    if (response.code >= 400) {
                        subscriber.onError(HttpRequest.ServerException("http error,code:", response.code))
                    } else {
                        val rarn = ResponseAndRequestNew<T>(response, this@executeMaybe.request)
                        // A missing body becomes an empty string before parsing.
                        val s = response.body?.string() ?: ""
                        rarn.data = JsonParser.parseJsonObject(s, mClass)
                        subscriber.onSuccess(rarn)
                        subscriber.onComplete()
                    }
                } catch (e: Exception) {
                    // tryOnError skips delivery if the subscriber was already disposed, instead of
                    // raising an undeliverable error.
                    subscriber.tryOnError(e)
                } finally {
                    // The body is closed on every path, including a parse failure.
                    response.body?.close()
                }
            }

        })
    })
}

fun Disposable?.safeDispose() {
    if (null != this && !this.isDisposed) {
        this.dispose()
    }
}

fun Maybe<Boolean>.subscribeWithLog(tag: String): Disposable {
    return this.subscribe(Consumer<Boolean> {
        MLog.info(TAG, "$tag suc :%s",it)
    }, Consumer<Throwable> {
        MLog.error(TAG, "$tag err: ",it)
    })
}

/**
 * Null entries and already disposed ones are skipped.
 */
fun safeDispose(vararg disposables: Disposable?) {
    disposables.forEach {
        it.safeDispose()
    }
}
