/*
 * Runs runnables on one background HandlerThread at maximum priority, and can hold some of them
 * back until startup is declared finished. postAfterStartFinish buffers tasks in list until
 * notifyStartupFinish has run. That call takes effect only once: it waits until the main thread's
 * queue goes idle, then, from the background thread, re-posts the buffered tasks in order and
 * clears the buffer. Both paths lock list. A task submitted after the flag is set but before the
 * flush is posted directly, so it can run ahead of buffered tasks.
 */
package com.yy.mobile.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.MessageQueue
import android.util.Log

import com.bumptech.glide.util.LogTime
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object NormalHandler{

    private val startupFinish = AtomicBoolean(false)

    private val list = LinkedList<Runnable>()

    /**
     * Only used as a suffix for the thread name; the object initialises once, so the counter
     * yields 0 and the name is "NormalHandler0".
     */
    private val atom = AtomicLong()

    private val TAG = "NormalHandler"

    private var mThread: HandlerThread

    private var mHandler: Handler?

    init {
        Log.d(TAG,"init start")
        mThread = HandlerThread(TAG+atom.getAndIncrement()).apply {
            priority = Thread.MAX_PRIORITY
            start()
        }
        mHandler = Handler(mThread.looper)
        Log.d(TAG,"init end")
    }

    val defaultHandlerThread: HandlerThread
        get() = mThread

    val handler: Handler?
        get() = mHandler

    @SuppressLint("CheckResult")
    fun notifyStartupFinish(){
        val startTime = LogTime.getLogTime()
        // only notify once
        if(!startupFinish.getAndSet(true)){
            // The Runnable runs on the main thread, so Looper.myQueue() below returns the main
            // thread's queue.
            AndroidSchedulers.mainThread().scheduleDirect(object : Runnable {
                override fun run() {
                    // flush the queued tasks once the main thread is idle
                    Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
                        override fun queueIdle(): Boolean {
                            mHandler?.post(object : Runnable {
                                override fun run() {
                                    // Runs on the background thread and holds the lock while
                                    // re-posting, so a concurrent postAfterStartFinish waits. The
                                    // buffered tasks queue behind this runnable in insertion
                                    // order.
                                    synchronized(list) {
                                        list.forEach {
                                            mHandler?.post(it)
                                        }
                                        MLog.info(TAG,
                                            "notifyStartupFinish:${FP.size(list)},${LogTime.getElapsedMillis(startTime)}")
                                        // Cleared only after logging, so the log reports how many
                                        // tasks were flushed.
                                        list.clear()
                                    }
                                }
                            })
                            // Returning false removes the idle handler after its first call, so
                            // the flush is scheduled once.
                            return false
                        }
                    })
                }
            })
        }
    }

    fun post(runnable: Runnable) {
        mHandler?.post(runnable)
    }

    fun postAfterStartFinish(runnable: Runnable){
        synchronized(list) {
            // The flag is read under the same lock the flush uses, so a task is either buffered
            // before the flush or posted directly.
            if(!startupFinish.get()){
                list.add(runnable)
            }else{
                mHandler?.post(runnable)
            }
        }
    }

    fun postDelay(runnable: Runnable, delayMillis: Long) {
        mHandler?.postDelayed(runnable,delayMillis)
    }

    fun remove(runnable: Runnable) {
        mHandler?.removeCallbacks(runnable)
    }
}
