/*
 * Gets a ViewModel scoped to the hosting FragmentActivity from a Context, a Fragment or an
 * activity. The Fragment version goes through its activity, so fragments share the activity's
 * instance. Every version returns null when no FragmentActivity is reached.
 */
@file:JvmName("ViewModelExtKt")

package com.yy.mobile.ui.utils.ext

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.yy.mobile.util.AppHelperUtils

fun <B : ViewModel> Context?.getViewModel(clazz: Class<B>): B? {
    val activity = AppHelperUtils.findActivity(this)
    if (activity is FragmentActivity) {
        return ViewModelProvider(activity)[clazz]
    }
    return null
}

fun <B : ViewModel, A : Fragment> A?.getViewModel(clazz: Class<B>): B? {
    return this?.let {
        it.activity?.run {
            return@getViewModel this.getViewModel(clazz)
        }
    }
}

fun <B : ViewModel, A : FragmentActivity> A?.getViewModel(clazz: Class<B>): B? {
    return this?.let {
        ViewModelProvider(it).get(clazz)
    }
}
