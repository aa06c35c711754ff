/*
 * Defines the protobuf request carrying a sid string and a list of int64 uids, as an immutable
 * Wire message. Its companion ADAPTER omits an empty sid, writes the uids after it as one packed
 * field 2, and then appends any unknown bytes. On decode it rebuilds both fields from tags in any
 * order. The uid list is stored through immutableCopyOf, so the message is not tied to decode's
 * mutable list or to a caller's list.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class GetOnlineUserByUidReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val sid: String = "",
  uid: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetOnlineUserByUidReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
  )
  /**
   * This holds an immutable copy of the argument; the cached hashCode relies on it never changing.
   */
  val uid: List<Long> = immutableCopyOf("uid", uid)

  /**
   * Builders are not supported, so derive changed requests with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOnlineUserByUidReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // sid always appears, even when empty, while an empty uid list is left out.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    return result.joinToString(prefix = "GetOnlineUserByUidReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    uid: List<Long> = this.uid,
    unknownFields: ByteString = this.unknownFields,
  ): GetOnlineUserByUidReq = GetOnlineUserByUidReq(sid, uid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetOnlineUserByUidReq> = object :
        ProtoAdapter<GetOnlineUserByUidReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOnlineUserByUidReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetOnlineUserByUidReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetOnlineUserByUidReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // For example, uid [5] adds 3 bytes: a key byte, a length byte and one varint byte. A
        // negative id takes 10 varint bytes, because int64 values are not zigzag-encoded. An empty
        // list adds nothing.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetOnlineUserByUidReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetOnlineUserByUidReq {
        // Fields start at their proto3 defaults, so input with no tags decodes to an empty sid and
        // an empty list.
        var sid: String = ""
        val uid = mutableListOf<Long>()
        // Reads tags until the end of the message; unrecognised tags are kept as unknown fields.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Each decode call adds one uid, so values from several tag-2 occurrences are
            // concatenated in arrival order.
            2 -> uid.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetOnlineUserByUidReq(
          sid = sid,
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Both sid and uid are kept; only the unknown bytes are removed.
      override fun redact(value: GetOnlineUserByUidReq): GetOnlineUserByUidReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
