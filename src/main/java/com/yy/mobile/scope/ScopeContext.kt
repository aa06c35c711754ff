/*
 * Supplies the scope engine with its environment: the Application, the IO dispatcher, a logger, a
 * fixed profile and a factory. The logger, profile and factory are each built lazily on first
 * request, and the same instance is returned on every later call. The factory resolves every
 * requested class through ServiceLocator.
 */
package com.yy.mobile.scope

import android.app.Application

import com.norvino.scope.IFactory
import com.norvino.scope.ILog
import com.norvino.scope.engine.IProfile
import com.norvino.scope.engine.IScopeContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import app.service.ServiceLocator

class ScopeContext(val context: Application): IScopeContext {

    /**
     * Created on the first log() call and shared by all later callers.
     */
    private val scopeLog by lazy {ScopeLog()}

    override fun context(): Application {
        return context
    }

    override fun dispatcher(): CoroutineDispatcher {
        // Background work scheduled through this context runs on the shared IO pool, not the main
        // thread.
        return Dispatchers.IO
    }

    override fun log(): ILog {
        return scopeLog
    }

    private val profileImpl by lazy {
        object : IProfile {
            /**
             * Reports non-debuggable unconditionally; nothing here reads the build type.
             */
            override fun debuggable(): Boolean {
                return false
            }

            override fun name(): String {
                return ""
            }
        }
    }

    override fun profile(): IProfile {
        return profileImpl
    }

    private val factoryImpl by lazy {
        object : IFactory {
            override fun <T : Any> fetch(clazz: Class<T>): T {
                return ServiceLocator.getService(clazz)
            }
        }
    }

    override fun scopeFactory(): IFactory {
        return factoryImpl
    }
}
