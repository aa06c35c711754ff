/*
 * Hands out OkHttp builders that all add GlideUrlInterceptor and run calls on a Dispatcher backed
 * by SYExecutors.okhttpExecutor. In debuggable builds each call also gets its own
 * HttpEventListener. fetchDefault lazily builds one shared client from such a builder with a
 * 20-second connect timeout and returns that same instance afterwards. setMaxRequestsPerHost swaps
 * a builder's dispatcher for a new one on the same executor with a per-host cap.
 */
package com.yy.mobile.http

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.glide.GlideUrlInterceptor
import com.yy.mobile.http2.HttpEventListener
import com.yy.mobile.task.SYExecutors

import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.EventListener
import okhttp3.OkHttpClient

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * okhttp
 */
object OkFetcher {


    var defaultClient: OkHttpClient? = null

    var getDefault = AtomicBoolean(false)

    @JvmStatic
    fun fetch(traceTag: String): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // Added as an application interceptor, so it runs once per call before any redirects or
        // retries.
        builder.addInterceptor(GlideUrlInterceptor)
        if (BasicConfig.getInstance().isDebuggable) {
            builder.eventListenerFactory(object : EventListener.Factory {
                override fun create(call: Call): EventListener {
                    return HttpEventListener(call)
                }
            })
        }
        // Each builder gets its own Dispatcher, so OkHttp's request limits count per client, while
        // threads come from the shared executor.
        builder.dispatcher(Dispatcher(SYExecutors.okhttpExecutor))
        return builder
    }

    @JvmStatic
    @Synchronized
      fun fetchDefault() : OkHttpClient {
        // getAndSet flips the flag only on the first call; @Synchronized makes later callers wait
        // until defaultClient has been assigned.
        if (!getDefault.getAndSet(true)){
            val fetch = fetch("default")
            fetch.connectTimeout(20, TimeUnit.SECONDS)
            defaultClient = fetch.build()
        }

        return defaultClient!!
    }

    private fun getDispatcherExecutor(postfix: String): ExecutorService {
        val threadPoolExecutor = ThreadPoolExecutor(
            0,
            5,
            60,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(10),
            threadFactory("OkHttp-Dispatcher-$postfix", false)
        )
        return threadPoolExecutor
    }

    private fun threadFactory(name: String, daemon: Boolean): ThreadFactory {
        // One counter per factory, so thread numbers start at 1 for each name and grow by one per
        // thread.
        val integer = AtomicInteger(1)
        return object : ThreadFactory {
            override fun newThread(runnable: Runnable?): Thread {
                // For example, a factory named OkHttp-Dispatcher-x names its threads
                // OkHttp-Dispatcher-x:1, OkHttp-Dispatcher-x:2, and so on.
                val result = Thread(runnable, name + ":" + integer.andIncrement)
                result.isDaemon = daemon
                return result
            }

        }
    }

    fun OkHttpClient.Builder.setMaxRequestsPerHost(
        maxRequests: Int = 5
    ): OkHttpClient.Builder {
        // This replaces any dispatcher set earlier, such as the one from fetch; a later
        // dispatcher() call on the builder would replace this one in turn.
        val dispatcher = Dispatcher(SYExecutors.okhttpExecutor)
        dispatcher.maxRequestsPerHost = maxRequests
        this.dispatcher(dispatcher)
        return this
    }
}
