/*
 * Looks up an IGalvilioRepo through the IGalvilioScope registered in ServiceLocator. It can read
 * one key inside the caller's coroutine scope and pass the value back, or start a fetch on
 * GlobalScope without waiting for it. Both paths do nothing further when the scope or the repo is
 * missing.
 */
package com.yy.mobile.utils

import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.service.ServiceLocator

object GalvilioExt {
    // 在协程中取配置值，协程仍存活时把结果回调给 invoke
    @JvmStatic
    fun CoroutineScope.fetchAsync(key: String, invoke: (String?) -> Unit): Job {
        return this.launch {
            // Stays null when no IGalvilioScope or IGalvilioRepo is registered, so invoke then
            // receives null.
            var value: String? = null
            val scope = ServiceLocator.get(IGalvilioScope::class.java)
            if (scope != null) {
                val repo = scope.getScopeService(IGalvilioRepo::class.java) as IGalvilioRepo?
                value = repo?.fetchAsync(key)
            }
            // If the returned Job was cancelled while the fetch was suspended, invoke is not
            // called.
            if (isActive) {
                invoke(value)
            }
        }
    }

    @JvmStatic
    fun preLoadConfig() {
        // This runs on GlobalScope, so it is tied to no caller's lifecycle and no Job is handed
        // back. The empty key is passed through as is.
        GlobalScope.launch {
            val scope = ServiceLocator.get(IGalvilioScope::class.java)
            if (scope != null) {
                val repo = scope.getScopeService(IGalvilioRepo::class.java) as IGalvilioRepo?
                repo?.fetch("")
            }
        }
    }
}
