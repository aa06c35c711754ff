@file:JvmName("SYExecutorsKt")

package com.yy.mobile.task

import android.util.Log
import java.util.concurrent.ThreadPoolExecutor

const val TAG = "Executors"

/**
 * The field must be static, because it is set with a null receiver. If the class or field is
 * missing, the field is final, or its type does not accept a ThreadPoolExecutor, the exception is
 * caught and only logged as false.
 */
fun injectExecutor(className: String, filedName: String, executor: ThreadPoolExecutor) {
    val result = kotlin.runCatching {
        Class.forName(className)?.apply {
            getDeclaredField(filedName)?.apply {
                // This is needed to write private fields.
                isAccessible = true
                set(null, executor)
            }
        }
    }
    Log.i(TAG, "injectExecutor:$className,$filedName result:" + result.isSuccess)
}

const val THREAD_HOOK_DISABLE = "thread_hook_disable"
