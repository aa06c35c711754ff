package com.norvino.scope.group

import android.util.Printer
import scope.core.group.ScopeGroupImpl
import com.norvino.scope.IProgress
import com.norvino.scope.engine.IScope
import com.norvino.scope.engine.IScopeEvent

/**
 * Setters return the group itself so calls can chain, ending in the suspending start(); dump
 * prints initialization status and mark records events for one scope.
 */
interface IScopeGroup {

    /**
     * 配置一组 service 集合
     * @param scopes 一组 service 的 class
     * @return 返回本身
     */
    fun scopes(scopes: List<Class<out IScope>>): ScopeGroupImpl

    /**
     * 配置进度收集
     * @param iProgress 进度配置
     * @return 返回本身
     */
    fun progress(iProgress: IProgress): ScopeGroupImpl

    /**
     * 配置阻塞依赖
     * @param scopes 需要阻塞的 service 的 class 集合
     * @return 返回本身
     */
    fun blockAtLeast(scopes: List<Class<out IScope>>): ScopeGroupImpl

    /**
     * 启动个配置好的 service 集合
     */
    suspend fun start()

    /**
     * 输出服务初始化情况
     */
    fun dump(printer: Printer)

    /**
     * 记录服务初始化细节
     */
    fun <T : IScopeEvent> mark(scope: IScope, things: T)
}
