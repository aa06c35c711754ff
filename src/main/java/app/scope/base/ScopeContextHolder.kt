/*
 * Process-wide holder whose getters delegate to a scope context that init must set before any of
 * them is called. Logging falls back to a lazily built LogcatLogger when the context supplies
 * none.
 */
package app.scope.base

import android.app.Application
import app.scope.LogcatLogger
import com.norvino.scope.IFactory
import com.norvino.scope.ILog
import com.norvino.scope.engine.IProfile
import com.norvino.scope.engine.IScopeContext
import com.norvino.scope.group.IScopeGroup
import java.util.concurrent.ConcurrentHashMap

object ScopeContextHolder {
    /**
     * This is lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var iServiceContext: IScopeContext
    val scopeGroups = ConcurrentHashMap<Class<out IScopeGroup>, IScopeGroup>()
    internal val defaultLoggerLazy by lazy { LogcatLogger() }

    fun init(iServiceContext: IScopeContext) {
        ScopeContextHolder.iServiceContext = iServiceContext
    }

    internal fun getDefaultLogger(): LogcatLogger {
        return defaultLoggerLazy
    }

    @JvmStatic
    fun getContext(): Application {
        return iServiceContext.context()
    }

    @JvmStatic
    fun getLog(): ILog {
        // When the context returns a null log, this returns the single shared default logger
        // instead.
        return iServiceContext.log() ?: getDefaultLogger()
    }

    fun getProfile(): IProfile {
        return iServiceContext.profile()
    }

    @JvmStatic
    fun getDispatcher() = iServiceContext.dispatcher()

    @JvmStatic
    fun getScopeFactory(): IFactory {
        return iServiceContext.scopeFactory()
    }
}
