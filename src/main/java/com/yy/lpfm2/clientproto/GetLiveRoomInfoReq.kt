/*
 * Holds a request keyed by a string sid and serializes it as proto3 through the companion ADAPTER.
 * An empty sid is the default, so it is left off the wire and decodes back to an empty string.
 * Other tags are kept in unknownFields and written out again after sid.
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
 * 获取直播房间信息请求
 */
@Suppress("DEPRECATION")
class GetLiveRoomInfoReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetLiveRoomInfoReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws because no builder exists, so copy is used instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLiveRoomInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The String hash of sid feeds the cached value, and a result of 0 is not kept as cached.
      result = result * 37 + sid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sid goes through the library's sanitize helper before printing, and it is printed even when
    // it is empty.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetLiveRoomInfoReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    unknownFields: ByteString = this.unknownFields
  ): GetLiveRoomInfoReq = GetLiveRoomInfoReq(sid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetLiveRoomInfoReq> = object :
        ProtoAdapter<GetLiveRoomInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLiveRoomInfoReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetLiveRoomInfoReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetLiveRoomInfoReq): Int {
        var size = value.unknownFields.size
        // For example, sid "abc" adds 5 bytes: a tag byte of 10 (1 shl 3 or 2), a length byte of
        // 3, then three UTF-8 bytes.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetLiveRoomInfoReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetLiveRoomInfoReq {
        var sid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last sid read is the one kept.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLiveRoomInfoReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes, and sid is kept as it is.
      override fun redact(value: GetLiveRoomInfoReq): GetLiveRoomInfoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
