/*
 * Coroutine-facing parent-mode access, offered as a Maybe or as a suspend call that may return
 * null.
 */
package com.garvato.business.security

import com.garvato.common.core.IBaseCore
import io.reactivex.Maybe

/*
* 安全模式 KT版本 kt协程适配
* */
interface ISecurityCoreKt : IBaseCore {

    fun getParentModeKt(): Maybe<ParentModeModel>
    suspend fun asyncParentModeModel(): ParentModeModel?

}
