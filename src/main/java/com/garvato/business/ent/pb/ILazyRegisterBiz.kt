/*
 * Core service that registers a named broadcast in a caller-supplied coroutine scope.
 */
package com.garvato.business.ent.pb

import com.garvato.common.core.IBaseCore
import kotlinx.coroutines.CoroutineScope

interface ILazyRegisterBiz : IBaseCore{
    fun register(scope: CoroutineScope, broadcastName: String)
}
