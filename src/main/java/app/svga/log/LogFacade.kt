/*
 * Forwards each log call to the logger held by LoggerConfig, but only while LoggerConfig's switch
 * is on. With logging off or no logger set, every call does nothing. The two Throwable variants
 * map onto the logger's error overloads with and without a message.
 */
package app.svga.log

/**
 * 日志转发
 */
object LogFacade {

    fun debug(tag: String, msg: String) {
        if (!LoggerConfig.isEnabled()) {
            return
        }
        LoggerConfig.getLogger()?.debug(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (!LoggerConfig.isEnabled()) {
            return
        }
        LoggerConfig.getLogger()?.error(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (!LoggerConfig.isEnabled()) {
            return
        }
        LoggerConfig.getLogger()?.info(tag, msg)
    }

    fun errorWithCause(tag: String, msg: String, error: Throwable) {
        if (!LoggerConfig.isEnabled()) {
            return
        }
        LoggerConfig.getLogger()?.error(tag, msg, error)
    }

    fun errorThrowable(tag: String, error: Throwable) {
        if (!LoggerConfig.isEnabled()) {
            return
        }
        LoggerConfig.getLogger()?.error(tag, error)
    }
}
