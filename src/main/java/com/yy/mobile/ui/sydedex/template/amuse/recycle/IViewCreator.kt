/*
 * Factory hook through which a pool builds new views on the UI thread.
 */
package com.yy.mobile.ui.sydedex.template.amuse.recycle

import android.view.View

import androidx.annotation.UiThread

interface IViewCreator<T : View> {
    @UiThread
    fun createView(): T
}
