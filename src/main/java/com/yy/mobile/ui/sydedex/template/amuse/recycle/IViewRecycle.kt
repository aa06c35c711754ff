/*
 * Pool contract: observe the lifecycle, take a view, return one, or release all, each on the UI
 * thread.
 */
package com.yy.mobile.ui.sydedex.template.amuse.recycle

import android.content.Context
import android.view.View

import androidx.annotation.UiThread

interface IViewRecycle<T : View> {
    @UiThread
    fun addObserver(context: Context)

    @UiThread
    fun getView(): T

    @UiThread
    fun recycleView(view: T)

    @UiThread
    fun releaseAllView()
}
