/*
 * Holds one ProtocolServiceImpl shared by the whole process, created when the object is first
 * accessed.
 */
package app.protocol2

object ProtocolServiceHolder {

    // 协议服务总入口
    val protocolService: ProtocolServiceImpl = ProtocolServiceImpl()
}
