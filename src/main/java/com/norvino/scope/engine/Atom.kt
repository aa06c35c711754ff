package com.norvino.scope.engine

/**
 * Atom 关键元素
 */
interface Atom {

    /**
     * Startup entry point; ScopeInitializer always passes true for initChild.
     */
    suspend fun initialize(profile: IProfile, initChild: Boolean) //启动入口
}
