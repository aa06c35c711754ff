/*
 * LiveData that turns each setValue into at most one observer call. setValue raises the shared
 * pending flag, and each wrapped observer clears the flag atomically before it forwards the value,
 * so an observer that attaches again later does not get the old value a second time.
 */
package com.garvato.common.media.statemanager;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.yy.mobile.util.log.MLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers())
            MLog.warn("SingleLiveEvent","Multiple observers registered but only one will be notified of changes.");

        super.observe(owner,t -> {
            // compareAndSet lets only the first wrapper that runs after a setValue forward the
            // value. Any wrapper that runs later sees false and stays silent.
            if(pending.compareAndSet(true,false))
                observer.onChanged(t);
        });
    }
    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

}
