/*
 * Lets a ViewModel act as its own LifecycleOwner. The registry is created and moved to RESUMED
 * during construction, then moved to DESTROYED when onCleared runs, so observers bound to this
 * owner stop at that point.
 */
package com.garvato.business.sydedex.newcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel

abstract class LifecycleViewModel : ViewModel(), LifecycleOwner {
    lateinit var mLifecycleRegistry: LifecycleRegistry

    /**
     * initLifeCycle must run first, because setting state on the uninitialized lateinit registry
     * would throw.
     */
    init {
        initLifeCycle()
        mLifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    private fun initLifeCycle() {
        mLifecycleRegistry = LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    /**
     * Widened to public so holders outside the class can clear it directly.
     */
    public override fun onCleared() {
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onCleared()
    }
}
