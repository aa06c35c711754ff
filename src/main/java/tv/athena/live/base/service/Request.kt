package tv.athena.live.base.service

/**
 * 网络请求基类。
 *
 * @param identifier 消息标识。
 * @param protocol 协议。
 * @param headers 请求头。
 * @param body 消息体。
 */
abstract class Request(
    val identifier: Identifier,
    val protocol: String,
    val headers: Map<String, String>?,
    val body: ByteArray
)
