/*
 * Wraps MutableLiveData so that each value set is handed to an observer at most once. setValue
 * raises a pending flag, and every registered wrapper forwards a change only if it can atomically
 * clear that flag. As a result, a new observer attached after delivery does not receive the old
 * value again.
 */
package com.yy.mobile.lifecycle

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * 在一些场景可能会需求LiveData作为一个Event暴露出来，
 * 这样就能作为MVVM里面的一个能被观察的信号（单向逻辑影响更新UI的场景）
 *
 * 1. 不保存或者恢复状态，如Toast Event等
 * 2. 只有一个订阅者Observer 接受Event
 * 3. 保证每次 Event 只发送一次
 *
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes." )
        }
        // Observe the internal MutableLiveData
        super.observe(owner, object : Observer<T?> {
            override fun onChanged(t: T?) {
                // Only the first wrapper to run clears the flag, so any other observers skip the
                // change.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }


    @MainThread
    override fun setValue(t: T?) {
        // LiveData's postValue ends by calling setValue on the main thread, so posted values also
        // set the flag.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * 以null通知观察者
     */
    @MainThread
    fun call() {
        // The assignment passes through the overridden setValue, so observers receive null once.
        value = null
    }

    companion object {
        const val TAG = "SingleLiveEvent"
    }
}
