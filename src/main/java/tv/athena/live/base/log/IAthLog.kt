package tv.athena.live.base.log

/**
 * Athena 日志记录器接口。
 */
interface IAthLog {

    /**
     * 记录一条 `DEBUG` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息
     */
    fun d(tag: String, message: String)

    /**
     * 记录一条 `DEBUG` 级别的日志。
     *
     * @param tag 标签
     * @param format 消息格式化 这里参考[java.lang.String.format]
     * @param args 消息格式化参数
     */
    fun d(tag: String, format: String, vararg args: Any)

    /**
     * 记录一条 `DEBUG` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息 该消息为代码块，当优先级判定为本条日志当打印时里面的代码才会执行
     */
    fun d(tag: String, message: () -> Any)

    /**
     * 记录一条 `INFO` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息
     */
    fun i(tag: String, message: String)

    /**
     * 记录一条 `INFO` 级别的日志。
     *
     * @param tag 标签
     * @param format 消息格式化 这里参考[java.lang.String.format]
     * @param args 消息格式化参数
     */
    fun i(tag: String, format: String, vararg args: Any)

    /**
     * 记录一条 `INFO` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息 该消息为代码块，当优先级判定为本条日志当打印时里面的代码才会执行
     */
    fun i(tag: String, message: () -> Any)

    /**
     * 记录一条 `WARN` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息
     */
    fun w(tag: String, message: String)

    /**
     * 记录一条 `WARN` 级别的日志。
     *
     * @param tag 标签
     * @param format 消息格式化 这里参考[java.lang.String.format]
     * @param args 消息格式化参数
     */
    fun w(tag: String, format: String, vararg args: Any)

    /**
     * 记录一条 `WARN` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息 该消息为代码块，当优先级判定为本条日志当打印时里面的代码才会执行
     */
    fun w(tag: String, message: () -> Any)

    /**
     * 记录一条 `ERROR` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息
     */
    fun e(tag: String, message: String)

    /**
     * 记录一条 `ERROR` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息
     * @param throwable 错误消息内容
     */
    fun e(tag: String, message: String, throwable: Throwable)

    /**
     * 记录一条 `ERROR` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息 该消息为代码块，当优先级判定为本条日志当打印时里面的代码才会执行
     * @param throwable 错误消息内容
     */
    fun e(tag: String, message: () -> Any, throwable: Throwable)

    /**
     * 记录一条 `ERROR` 级别的日志。
     *
     * @param tag 标签
     * @param format 消息格式化 这里参考[java.lang.String.format]
     * @param throwable 错误消息内容
     * @param args 消息格式化参数
     */
    fun e(tag: String, format: String, throwable: Throwable, vararg args: Any)

    /**
     * 记录一条 `VERBOSE` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息
     */
    fun v(tag: String, message: String)

    /**
     * 记录一条 `VERBOSE` 级别的日志。
     *
     * @param tag 标签
     * @param format 消息格式化 这里参考[java.lang.String.format]
     * @param args 消息格式化参数
     */
    fun v(tag: String, format: String, vararg args: Any)

    /**
     * 记录一条 `VERBOSE` 级别的日志。
     *
     * @param tag 标签
     * @param message 消息 该消息为代码块，当优先级判定为本条日志当打印时里面的代码才会执行
     */
    fun v(tag: String, message: () -> Any)
}
