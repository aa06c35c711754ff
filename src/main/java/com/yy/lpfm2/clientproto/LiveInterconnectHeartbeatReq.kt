/*
 * Defines a proto3 message carrying a string sid, an int32 interconnectBzType and a string
 * connectId, with the companion ADAPTER converting it to and from protobuf bytes. encodedSize and
 * encode both skip any field that holds its default ("" or 0) and then append the unknown fields
 * kept by decode, so the two must be changed together when fields are added. decode starts from
 * those same defaults, so an omitted field and a field holding its default read back equal.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LiveInterconnectHeartbeatReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val connectId: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveInterconnectHeartbeatReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveInterconnectHeartbeatReq) return false
    // Unknown fields count toward equality, which matches their use in hashCode below.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (interconnectBzType != other.interconnectBzType) return false
    if (connectId != other.connectId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and stored in the base class, where 0 marks a hash that is not yet
    // computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      result = result * 37 + connectId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize before they are joined, while the int is printed as it is.
    result += """sid=${sanitize(sid)}"""
    result += """interconnectBzType=$interconnectBzType"""
    result += """connectId=${sanitize(connectId)}"""
    return result.joinToString(prefix = "LiveInterconnectHeartbeatReq{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    sid: String = this.sid,
    interconnectBzType: Int = this.interconnectBzType,
    connectId: String = this.connectId,
    unknownFields: ByteString = this.unknownFields
  ): LiveInterconnectHeartbeatReq = LiveInterconnectHeartbeatReq(sid, interconnectBzType, connectId,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LiveInterconnectHeartbeatReq> = object :
        ProtoAdapter<LiveInterconnectHeartbeatReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveInterconnectHeartbeatReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.LiveInterconnectHeartbeatReq",
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: LiveInterconnectHeartbeatReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // Example: an interconnectBzType of 5 adds 2 bytes (one key byte and one varint byte). A
        // negative value is sign-extended to a 10-byte varint, so -1 adds 11.
        if (value.interconnectBzType != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.interconnectBzType)
        if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.connectId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LiveInterconnectHeartbeatReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.interconnectBzType)
        if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.connectId)
        // Unknown fields go last, after all the known tags, no matter where they appeared in the
        // input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LiveInterconnectHeartbeatReq {
        var sid: String = ""
        var interconnectBzType: Int = 0
        var connectId: String = ""
        // The token marks where this message began. endMessageAndGetUnknownFields uses it to
        // finish reading and to return the bytes of skipped tags.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            3 -> connectId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveInterconnectHeartbeatReq(
          sid = sid,
          interconnectBzType = interconnectBzType,
          connectId = connectId,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nothing here is marked redacted, so redaction only strips the unknown bytes.
      override fun redact(value: LiveInterconnectHeartbeatReq): LiveInterconnectHeartbeatReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
