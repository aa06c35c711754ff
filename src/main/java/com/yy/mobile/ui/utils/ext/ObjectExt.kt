/*
 * Adds JSON serialization, short toasts and MLog helpers callable on any object. Each log helper
 * uses the receiver's class simple name when no tag is given.
 */
package com.yy.mobile.ui.utils.ext

import com.google.gson.Gson
import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.log.MLog

/**
 * A new default Gson is built on every call.
 */
fun getGson(): Gson {
    return Gson()
}

fun Any.toJson(): String {
    return getGson().toJson(this)
}

/**
 * The receiver is unused; the toast uses the application context and a short duration.
 */
fun Any.toast(msg: String) {
    Toast.makeText(GarvaToApp.gContext, msg, Toast.LENGTH_SHORT).show()
}

//============== LOG 相关扩展 ==============
fun Any.logw(tag: String? = null, msg: String) {
    MLog.warn(tag ?: javaClass.simpleName, msg)
}

fun Any.logd(tag: String? = null, msg: String) {
    MLog.debug(tag ?: javaClass.simpleName, msg)
}

fun Any.logi(tag: String? = null, msg: String) {
    MLog.info(tag ?: javaClass.simpleName, msg)
}

fun Any.loge(tag: String? = null, msg: String) {
    MLog.error(tag ?: javaClass.simpleName, msg)
}

/**
 * These overloads pass a null tag to the two-argument forms.
 */
fun Any.logd(msg: String) {
    logd(null, msg)
}

fun Any.logi(msg: String) {
    logi(null, msg)
}

fun Any.logw(msg: String) {
    logw(null, msg)
}

fun Any.loge(msg: String) {
    loge(null, msg)
}
