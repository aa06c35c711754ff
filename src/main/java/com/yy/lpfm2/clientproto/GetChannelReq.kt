/*
 * Defines a proto3 request with a single string field, sid, and the ProtoAdapter that converts it
 * to and from wire bytes. Decoding walks every tag, stores tag 1 as sid and keeps the raw bytes of
 * any other field in unknownFields; encode writes those bytes back after sid, so unrecognised data
 * survives a round trip. An empty sid is never written, so an empty sid and a missing one decode
 * to the same value. Instances are immutable, and changes go through copy because there is no
 * builder.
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
import java.io.IOException
import okio.ByteString

public class GetChannelReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetChannelReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * The message declares no builder type, so this always throws; build changed values with copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChannelReq) return false
    if (unknownFields != other.unknownFields) return false
    return sid == other.sid
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class field. A computed result of 0 looks uncached, so in
    // that case it is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + sid.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetChannelReq{", separator = ", ", postfix = "}")
  }

  public fun copy(sid: String = this.sid, unknownFields: ByteString = this.unknownFields):
      GetChannelReq = GetChannelReq(sid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetChannelReq> = object : ProtoAdapter<GetChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: GetChannelReq): Int {
        var size = value.unknownFields.size
        // This must match encode exactly, because nested writers use the size as the length
        // prefix. A sid of "abc" adds 1 key byte, 1 length byte and 3 data bytes, for a total of
        // 5.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GetChannelReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GetChannelReq {
        var sid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChannelReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: GetChannelReq): GetChannelReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
