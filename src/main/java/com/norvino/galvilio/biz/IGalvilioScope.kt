/*
 * Extends IScope with preloadConfigs and a fetch that takes a CoroutineScope, a key and a String
 * callback.
 */
package com.norvino.galvilio.biz

import com.norvino.scope.engine.IScope

import kotlinx.coroutines.CoroutineScope

interface IGalvilioScope: IScope {
    fun preloadConfigs()
    fun fetch(scope:CoroutineScope,key:String,operate:(String)->Unit)
}
