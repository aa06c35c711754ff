/*
 * Reports a broadcast operation's outcome: a T result, or an error code with description.
 */
package tv.athena.live.base.broadcast

interface IBroadcastCallback<T> {

    /**
     * @Description: 数据加载回调
     */
    fun onDataLoaded(result: T)

    /**
     * @Description: 数据加载失败回调
     */
    fun onDataNotAvailable(errorCode: Int, desc: String)
}
