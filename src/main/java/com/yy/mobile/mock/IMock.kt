package com.yy.mobile.mock

import android.content.Intent

/**
 * MockPipe creates implementations by reflection, so each needs a public no-argument constructor.
 */
interface IMock {

    /**
     * mock 模块名
     */
    fun module(): String

    /**
     * 决定走模拟数据
     */
    fun active()

    /**
     * 是否处于运行状态
     */
    fun running(): Boolean

    /**
     * 开始 mock
     */
    fun startMock(intent: Intent)

    /**
     * 停止 mock
     */
    fun stopMock()

}
