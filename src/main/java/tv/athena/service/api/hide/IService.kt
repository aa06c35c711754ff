/*
 * Defines the connection-level service API. It starts the connection with app, area, server and
 * header settings, binds and unbinds a user, and sends requests in three payload forms. It also
 * subscribes to broadcast groups and exposes the connection status. Bind, unbind, send and
 * subscribe calls report their outcome through the callback passed in, not through a return value.
 */
package tv.athena.service.api.hide

import com.google.protobuf.nano.MessageNano
import app.service.request.GroupTypeKey
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.IBindCallback
import tv.athena.service.api.IByteArrayCallback
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.IMessageCallback
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.IUnPack
import tv.athena.service.api.IUnbindCallback

public interface IService {

    /**
     * service服务开启连接
     * @param serverIp      ip
     * @param serverPort    ip端口号
     * @param routeArgs     routes的参数
     */
    public fun start(appId: Long,
                     areaCode: String,
                     serverIp: String,
                     serverPort: Int,
                     headers: Map<String, String>,
                     routeArgs: Map<String, String>,
                     sCode: Int
    )

    /**
     * 绑定用户，token 由 tokenProvider 提供
     */
    public fun bind(uid: Long, tokenType: Int, tokenProvider: (Long) -> ByteArray,
                    callback: IBindCallback)

    /**
     * 解绑
     */
    public fun unbind(callback: IUnbindCallback)

    /**
     * The callback fixes the reply type T. clientHeader may be null.
     */
    public fun <T : MessageNano> send(context: String,
         serverName: String,
         funcName: String,
         message: MessageNano,
         clientHeader: Map<String, String>?,
         callback: IMessageCallback<T>)

    /**
     * Sends a byte-array payload; the reply goes to an IByteArrayCallback whose type K unpacks the
     * bytes itself.
     */
    public fun <K : IUnPack> send(context: String,
         serverName: String, funcName: String, message: ByteArray,
         clientHeader: Map<String, String>?,
         callback: IByteArrayCallback<K>)


    /**
     * Sends a nullable raw payload with an explicit proto type and trace id, and delivers the
     * reply untyped through an IDataCallback.
     */
    public fun send(context: String,
         serverName: String,
         funcName: String,
         message: ByteArray?,
         protoType: String,
         tranceid: String,
         clientHeader: Map<String, String>?,
         callback: IDataCallback)

    public val connectStatus: ConnectStatus

    public fun subscribeBroadcast(groupList: ArrayList<GroupTypeKey>, callback: ISubscribeGroupTypeCallback)

    public fun unsubscribeBroadcast(groupList: ArrayList<GroupTypeKey>, callback: ISubscribeGroupTypeCallback)

    /**
     * setKickByService
     * 被动接收场景
     */
    public fun setKickByService(callback: IBindCallback)

    /**
     * String group names come as a Set, so a repeated name appears only once, unlike the ArrayList
     * of GroupTypeKey used above.
     */
    public fun subscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback)
    public fun unSubscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback)
}
