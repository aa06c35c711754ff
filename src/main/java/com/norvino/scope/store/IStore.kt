/*
 * Adds subscriber management to Store. A suspend subscriber can receive every state or only one
 * subclass of it, and can be tied to a CoroutineScope. Each add, test and remove call returns a
 * Boolean.
 */
package com.norvino.scope.store

import kotlinx.coroutines.CoroutineScope

interface IStore<S : State> : Store<S> {

    fun add(subscriber: suspend (S) -> Unit): Boolean

    fun test(subscriber: suspend (S) -> Unit, scope: CoroutineScope): Boolean

    fun add(subscriber: suspend (S) -> Unit, scope: CoroutineScope): Boolean

    fun <C : S> add(clazz: Class<C>, subscriber: suspend (C) -> Unit): Boolean

    fun <C : S> add(clazz: Class<C>, subscriber: suspend (C) -> Unit, scope: CoroutineScope): Boolean

    fun <C : S> remove(subscriber: suspend (C) -> Unit): Boolean
}
