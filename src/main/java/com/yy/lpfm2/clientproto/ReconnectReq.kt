/*
 * Holds a sid string and an integer business type and converts them to and from protobuf bytes
 * through the companion ADAPTER. Both fields are proto3 scalars that are left out of the encoding
 * when they equal "" or 0. Any unrecognised tags met while decoding are kept in unknownFields and
 * written back after the known fields on encode.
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

//断连重连请求 【上行】
class ReconnectReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  //断连重连业务类型 
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReconnectReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed requests must be derived with copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(sid: String = this.sid, interconnectBzType: Int = this.interconnectBzType,
                  unknownFields: ByteString = this.unknownFields): ReconnectReq =
      ReconnectReq(sid, interconnectBzType, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReconnectReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (interconnectBzType != other.interconnectBzType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // A cached 0 triggers recomputation; with an unknownFields hash u, the result is (u * 37 + sid
    // hash) * 37 + interconnectBzType, since an Int hashes to itself.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """interconnectBzType=$interconnectBzType"""
    return result.joinToString(prefix = "ReconnectReq{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReconnectReq> = object : ProtoAdapter<ReconnectReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReconnectReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ReconnectReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: ReconnectReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // INT32 writes a negative interconnectBzType as a ten-byte varint, so -1 costs 11 bytes
        // with its tag while 1 costs 2; encode applies the same non-zero test, which keeps the
        // size and the written bytes in step.
        if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.interconnectBzType)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReconnectReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.interconnectBzType)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ReconnectReq {
        var sid: String = ""
        var interconnectBzType: Int = 0
        // Tags other than 1 and 2 are read as unknown fields and returned by forEachTag; a
        // repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReconnectReq(
          sid = sid,
          interconnectBzType = interconnectBzType,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields; sid and interconnectBzType are copied over unchanged.
      public override fun redact(`value`: ReconnectReq): ReconnectReq = value.copy(
        unknownFields = ByteString.EMPTY)
    }

    const val serialVersionUID: Long = 0L
  }
}
