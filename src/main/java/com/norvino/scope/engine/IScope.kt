/*
 * Adds to Atom initialization and ICompat lookup a state, a time, a blocker, progress reporting,
 * dependency classes and a suspending configuration of two lists.
 */
package com.norvino.scope.engine

import com.norvino.scope.IProgress
import com.norvino.scope.ScopeState

interface IScope : Atom, ICompat {

    fun state(): ScopeState

    fun time(): Long

    fun blocker(): IBlock

    fun progress(iProgress: IProgress)

    fun dependencies(): List<Class<out IScope>>

    // 两组 scope 类的配置
    suspend fun configuration(): Pair<List<Class<out IScope>>, List<Class<out IScope>>>
}
