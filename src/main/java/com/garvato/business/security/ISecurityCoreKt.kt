package com.garvato.business.security

import com.garvato.common.core.IBaseCore
import e.b.c_2

/*
* 安全模式 KT版本 kt协程适配
* */
interface ISecurityCoreKt : IBaseCore {

    fun getParentModeKt(): c_2<ParentModeModel>
    /**
     * This suspends, and its result may be null, unlike getParentModeModel.
     */
    suspend fun asyncParentModeModel(): ParentModeModel?

}
