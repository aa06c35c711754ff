/*
 * Holds the process-wide logger and on/off switch that LogFacade reads. It starts with a
 * LogcatLogger but disabled, so nothing is logged until setEnabled(true).
 */
package app.svga.log

import com.opensource.svgaplayer.utils.log.ILogger

/**
 * 日志组件配置
 */
object LoggerConfig {
    private var logger: ILogger? = LogcatLogger()
    private var enabled = false

    /**
     * 设置日志实现
     */
    fun setLogger(logImp: ILogger): LoggerConfig {
        // Returning this lets setLogger and setEnabled be chained.
        this.logger = logImp
        return this
    }

    /**
     * 是否开启日志
     */
    fun isEnabled() = enabled

    /**
     * 日志组件开关
     */
    fun setEnabled(enabled: Boolean): LoggerConfig {
        this.enabled = enabled
        return this
    }

    fun getLogger() = logger
}
