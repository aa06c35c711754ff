/*
 * Declares what a scope can read: a logger, a scope factory, the profile, the Application and a
 * coroutine dispatcher.
 */
package com.norvino.scope.engine

import android.app.Application
import com.norvino.scope.IFactory
import com.norvino.scope.ILog
import kotlinx.coroutines.CoroutineDispatcher

interface IScopeContext {

    fun log(): ILog

    fun scopeFactory(): IFactory

    fun profile(): IProfile

    fun context(): Application

    fun dispatcher(): CoroutineDispatcher
}
