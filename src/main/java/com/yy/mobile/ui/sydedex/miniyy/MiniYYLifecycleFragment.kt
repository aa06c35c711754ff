/*
 * Gives a mini fragment its own Lifecycle so LiveData can be observed against it. The registry is
 * created at construction, moves to RESUMED in onCreate and to DESTROYED in onDestroy, and the
 * fragment serves as its own view lifecycle owner.
 */
package com.yy.mobile.ui.sydedex.miniyy

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.yy.mobile.util.log.MLog

abstract class MiniYYLifecycleFragment(context: Context) : MiniYYFragment(context), LifecycleOwner {

    init {
        initLifecycle()
    }

    private lateinit var mLifecycleRegistry: LifecycleRegistry
    private fun initLifecycle() {
        mLifecycleRegistry = LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    override fun onCreate() {
        super.onCreate()
        // Moving up from INITIALIZED makes the registry dispatch the create and start events along
        // the way.
        mLifecycleRegistry.currentState = Lifecycle.State.RESUMED
        MLog.info(TAG, "lifecycle resumed: $this")
    }

    override fun onDestroy() {
        // Set before the parent teardown so LiveData observers bound to this owner are dropped
        // first.
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        MLog.info(TAG, "lifecycle destroyed: $this")
        super.onDestroy()
    }

    val viewLifecycleOwner : LifecycleOwner
        get() = this

    private companion object {
        const val TAG = "MiniLifeFragment"
    }
}
