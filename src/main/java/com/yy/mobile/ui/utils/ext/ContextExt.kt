/*
 * Returns the fragment's context, falling back to GarvaToApp.gContext when none is attached.
 */
package com.yy.mobile.ui.utils.ext

import android.content.Context

import androidx.fragment.app.Fragment

import com.yy.mobile.GarvaToApp

fun Fragment.getNotNullContext(): Context {
    return this.context ?: GarvaToApp.gContext
}
