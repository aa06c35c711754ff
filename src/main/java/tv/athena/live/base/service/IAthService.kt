package tv.athena.live.base.service

/**
 * 信令服务。
 */
interface IAthService {
    /**
     * Listeners added through addStateChangedListener receive transitions as (old, new) pairs of
     * these values.
     */
    enum class State {
        /**
         * CLOSED and CLOSE are distinct constants, so checks must name the intended one.
         */
        INIT, CONNECTING, CONNECT_TIMEOUT, CONNECTED, CLOSED, CLOSE, BINDED, UNKNOWN
    }

    /**
     * 获取长链状态。
     *
     * @return 长链状态。
     */
    val state: State

    /**
     * 发送消息。
     *
     * @param request 请求实体。
     * @param onSuccess 成功回调。
     * @param onFailed 失败回调。
     */
    fun send(request: Request, onSuccess: (Any) -> Unit, onFailed: (Int, String, Throwable?) -> Unit)

    /**
     * 订阅业务。
     *
     * @param handler 业务回调。
     */
    fun subscribe(identifier: Identifier, handler: (Any) -> Unit): ISubscription

    /**
     * 添加解析器。
     *
     * @param identifier 业务标识。
     * @param parser 解析器。
     */
    fun  addParser(identifier: Identifier, parser: (ByteArray) -> Any): Boolean

    /**
     * 删除解析器。
     *
     * @param identifier 业务标识。
     */
    fun removeParser(identifier: Identifier): Boolean

    /**
     * 添加长链状态监听器。
     *
     * @param listener 长链状态监听器
     */
    fun addStateChangedListener(listener: (old: State, new: State) -> Unit)

    /**
     * 更新请求头。
     *
     * @param params 请求头键值对。
     */
    fun updateHeaders(params: Map<String, String>)
}
