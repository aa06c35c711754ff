/*
 * A Request whose protocol is fixed to "protobuf"; other arguments pass straight through.
 */
package tv.athena.live.base.service

class ProtoBufRequest(
    identifier: Identifier,
    headers: Map<String, String>?,
    body: ByteArray
) : Request(identifier, protocol = "protobuf", headers, body)
