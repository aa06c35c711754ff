package com.norvino.mem

/**
 * @Description 原生泄露检测
 *
 */
interface INativeMonitor {
    /**
     * @param percent 内存报警数值
     */
    fun start(percent: Float)

    /**
     * 关闭内存检测
     */
    fun stop()
}
