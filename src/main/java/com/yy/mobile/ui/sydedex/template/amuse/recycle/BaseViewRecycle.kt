/*
 * Keeps a FIFO queue of reusable views of one type and ties it to an activity lifecycle. getView
 * polls a queued view; when the queue is empty, it first resolves a context and lifecycle
 * observation, then builds one with createView. recycleView queues a returned view once it is off
 * its parent, but after ON_DESTROY it empties the pool instead. Releasing empties the queue,
 * unregisters the observer and drops the context, so the next getView starts over.
 */
package com.yy.mobile.ui.sydedex.template.amuse.recycle

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.sydedex.template.amuse.recycle.ViewRecycle.TAG
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.utils.ext.safeRemoveFromParent
import com.yy.mobile.ui.utils.ext.safeRemoveView
import com.yy.mobile.ui.utils.ext.stopAnimationSafe
import com.yy.mobile.util.log.MLog

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseViewRecycle<T : View> : LifecycleObserver, IViewRecycle<T>, IViewCreator<T> {

    /**
     * Set by checkLifecycle and cleared on release or destroy; subclasses build their views from
     * it.
     */
    var context: Context? = null
    /**
     * Set by ON_DESTROY; cleared by the create, start and resume events and by a first
     * addObserver.
     */
    private val isDestroy = AtomicBoolean(false)
    private val isObserver = AtomicBoolean(false)


    val cacheReceivedView: ConcurrentLinkedQueue<T> by lazy { ConcurrentLinkedQueue<T>() }

    private fun checkLifecycle() {

        // Prefers the visible activity so the pool follows its lifecycle; the application-context
        // fallback registers no observer.
        if (context == null || isObserver.get() != true) {
            GarvaToApp.getCurrentVisibleActivity()?.let {
                context = it
                addObserver(it)
            }
            if (null == context) {
                context = GarvaToApp.getContext()
                MLog.debug(TAG, "context use GarvaToApp")
            }
        }

    }

    private val size: Int get() = cacheReceivedView.size

    private val isCacheEmpty: Boolean
        get() =
            cacheReceivedView.isEmpty()


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        isDestroy.set(false)
        MLog.debug(TAG, "onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        isDestroy.set(false)
        MLog.debug(TAG, "onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        isDestroy.set(false)
        MLog.debug(TAG, "onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        isDestroy.set(true)
        isObserver.set(false)
        context?.let {
            LifecycleUtils.removeObserver(it, this)
            MLog.info(TAG, "removeObserver")
        }
        // isObserver is already false here, so releaseAllView does not remove the observer a
        // second time.
        releaseAllView()
        context = null
        MLog.info(TAG, "onDestroy")
    }


    override fun addObserver(context: Context) {
        if (isObserver.get() != true) {
            LifecycleUtils.addObserver(context, this)
            isObserver.set(true)
            isDestroy.set(false)
            MLog.info(TAG, "addObserver")
        }
    }

    @Synchronized
    override fun getView(): T {
        // An empty queue gets one new view first, so the poll below has an element to return.
        if (isCacheEmpty) {
            checkLifecycle()
            val view = createView()
            cacheReceivedView.add(view)
            MLog.info(TAG, "createView ${view.javaClass.simpleName}")
        }
        MLog.debug(TAG, "getReceivedView size $size")
        val itemView = cacheReceivedView.poll()
        itemView.safeRemoveFromParent()
        return itemView
    }


    override fun recycleView(view: T) {
        // Once the activity is destroyed, the view is not queued and the whole pool is released.
        if (isDestroy.get() == true) {
            MLog.debug(TAG, "activity is Already destroy")
            releaseAllView()
            return
        }
        // Views without a ViewGroup parent are queued directly; others are queued only when
        // safeRemoveView returns true.
        var isSafeView = true
        val parent = view.parent
        if (parent != null && parent is ViewGroup) {
            isSafeView = parent.safeRemoveView(view)
        }
        if (isSafeView) {
            cacheReceivedView.add(view)
        }
        MLog.debug(TAG, "recycleReceivedView ${view.javaClass.simpleName} size $size，isSafeView：$isSafeView")
    }

    override fun releaseAllView() {
        if (!isCacheEmpty) {
            for (view in cacheReceivedView) {
                val parent = view.parent
                if (parent != null && parent is ViewGroup) {
                    parent.safeRemoveView(view)
                }
            }
        }
        cacheReceivedView.clear()
        MLog.debug(TAG, "releaseAllReceivedView size $size")
        context?.let {
            // getAndSet lets only one release remove the observer.
            if (isObserver.getAndSet(false)) {
                LifecycleUtils.removeObserver(it, this)
            }
        }
        // The next getView sees a null context and resolves a fresh one.
        context = null
    }

    // Restores an ImageView to its default state before it is reused
    fun resetImageView(view: ImageView) {
        view.stopAnimationSafe()
        view.rotation = 0f
        // Drawable alpha runs from 0 to 255, so 255 is fully opaque, like view alpha 1f.
        view.drawable?.alpha = 255
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.setImageDrawable(null)
    }
}
