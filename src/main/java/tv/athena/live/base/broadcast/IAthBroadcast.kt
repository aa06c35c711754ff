package tv.athena.live.base.broadcast

/**
 *  广播服务
 */
interface IAthBroadcast {
    /**
     * 订阅广播
     * Subscribe broadcast
     *
     * @param groupType groupType
     * @param groupID groupID
     * @param callback [IBroadcastCallback]，回调where the receiver broadcast message
     */
    fun subscribeBroadcast(groupType: Long, groupID: Long, callback: IBroadcastCallback<Int>)

    /**
     * 订阅广播
     * Subscribe broadcast
     *
     * @param groupList eg. Set<String>(1:2,2:3)
     * @param callback [IBroadcastCallback],回调where the receiver broadcast message
     */
    fun subscribeStrBroadcast(groupList: Set<String>, callback: IBroadcastCallback<Int>)

    /**
     * 取消订阅
     * Unsubscribe broadcast
     *
     * @param groupType groupType
     * @param groupID groupID
     * @param callback [IBroadcastCallback] where cancelling subscribe result
     */
    fun unSubscribeStrBroadcast(groupType: Long, groupID: Long, callback: IBroadcastCallback<Int>)

    /**
     * 取消订阅
     * Unsubscribe broadcast
     *
     * @param groupList eg. Set<String>(1:2,2:3)
     * @param callback [IBroadcastCallback] where cancelling subscribe result
     */
    fun unSubscribeStrBroadcast(groupList: Set<String>, callback: IBroadcastCallback<Int>)

    /**
     * 更新客户端请求头
     *
     * Update the header
     * @param key
     * @param value
     */
    fun updateClientHeader(key: String, value: String)

    /**
     * 更新客户端请求头s
     *
     * Update the headers
     * @param clientHeader
     */
    fun updateClientHeaders(clientHeader: Map<String, String>)
}
