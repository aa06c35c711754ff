/*
 * Declares nullable service lookup by class, event marking, and a name.
 */
package com.norvino.scope.engine

interface ICompat {

    suspend fun <T : Any> getScopeService(clazz: Class<T>): T?

    fun <T : IScopeEvent> mark(things: T)

    fun name(): String
}
