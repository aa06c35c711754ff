/*
 * Static gateway that forwards connection status, requests and string-group broadcast
 * subscriptions to one IService held in shared state. ServiceConfig.apply sets that instance.
 * Until then, or while it is null, every call does nothing and the status reads UNKNOWN.
 */
package app.service.request

import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.hide.IService

object ServiceManager {
    private var service: IService? = null

    fun setService(service: IService?) {
        this.service = service
    }

    /**
     * Exposed as a static method for Java callers.
     */
    @JvmStatic
    fun getConnectStatus(): ConnectStatus {
        return service?.connectStatus ?: ConnectStatus.UNKNOWN
    }

    @JvmStatic
    fun sendRequest(
        context: String,
        serverName: String,
        funcName: String,
        message: ByteArray,
        protoType: String,
        tranceid: String,
        clientHeader: Map<String, String>,
        callback: IDataCallback
    ) {
        // With no service set, the callback is never invoked, so the caller gets neither a reply
        // nor an error.
        service?.send(context, serverName, funcName, message, protoType, tranceid, clientHeader, callback)
    }

    /**
     * 订阅字符串分组广播
     * @param groupList         广播分组Group  Set<String>
     * @param callback          订阅广播回调
     */
    @JvmStatic
    fun subscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback) {
        service?.subscribeStrBroadcast(groupList, callback)
    }

    /**
     * 取消订阅字符串分组广播
     * @param groupList         广播分组Group  Set<String>
     * @param callback          取消订阅广播回调
     */
    @JvmStatic
    fun unsubscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback) {
        service?.unSubscribeStrBroadcast(groupList, callback)
    }
}
