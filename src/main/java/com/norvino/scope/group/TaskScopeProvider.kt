/*
 * Each call returns the CoroutineScope held by BlockScopeHolder at that moment.
 */
package com.norvino.scope.group

import app.scope.base.BlockScopeHolder
import kotlinx.coroutines.CoroutineScope

object TaskScopeProvider: Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        return BlockScopeHolder.scope
    }
}
