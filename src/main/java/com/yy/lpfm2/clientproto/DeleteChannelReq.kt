/*
 * Models a proto3 request that holds one string sid, and converts it to and from wire bytes
 * through the companion ADAPTER. An empty sid is never written, and decoding turns a missing tag 1
 * back into the empty string, so the wire cannot tell the two apart. Unrecognised tags are kept in
 * unknownFields and written back on encode.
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

/**
 * 删除直播间 DeleteChannel 删除直播间请求参数
 */
public class DeleteChannelReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteChannelReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported here, so every call throws; derive a changed request with copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteChannelReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 marks a hash that has not been computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The sid goes through Wire's sanitize before it is placed in the text.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "DeleteChannelReq{", separator = ", ", postfix = "}")
  }

  public fun copy(sid: String = this.sid, unknownFields: ByteString = this.unknownFields): DeleteChannelReq =
      DeleteChannelReq(sid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeleteChannelReq> = object :
        ProtoAdapter<DeleteChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.DeleteChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: DeleteChannelReq): Int {
        var size = value.unknownFields.size
        // The size is the tag byte, then the length prefix, then the UTF-8 bytes, so sid "abc"
        // gives 1 + 1 + 3 = 5 bytes. This must match what encode writes.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeleteChannelReq): Unit {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DeleteChannelReq {
        var sid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Repeated tag 1 entries overwrite each other, so the last one wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteChannelReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: DeleteChannelReq): DeleteChannelReq =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    public const val serialVersionUID: Long = 0L
  }
}
