/*
 * Holds a string sid and a 64-bit uid as a proto3 request message, serialised through the
 * companion ADAPTER. Each field is written only when it differs from its default, the empty string
 * or 0, so both defaults together encode to nothing beyond any unknownFields, and decoding
 * restores those defaults for absent tags. Unknown tags are captured on decode and re-emitted
 * after the known fields.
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

class GetUserPermissionListReq(
  sid: String = "",
  uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserPermissionListReq, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = sid

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = uid

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserPermissionListReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are mixed in declaration order with multiplier 37, so reordering these steps
      // changes every cached hash.
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sid is passed through sanitize before it is embedded, while uid, a number, is printed as is;
    // both appear even at their defaults.
    result += """sid=${sanitize(sid)}"""
    result += """uid=$uid"""
    return result.joinToString(prefix = "GetUserPermissionListReq{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    sid: String = this.sid,
    uid: Long = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): GetUserPermissionListReq = GetUserPermissionListReq(sid, uid, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetUserPermissionListReq> = object :
        ProtoAdapter<GetUserPermissionListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserPermissionListReq::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserPermissionListReq",
      Syntax.PROTO_3,
      null
    ) {
      override fun encodedSize(value: GetUserPermissionListReq): Int {
        var size = value.unknownFields.size
        // A sid of "abc" costs 1 key byte, 1 length byte and 3 bytes of UTF-8, 5 in all; uid 5 on
        // tag 2 adds 2 more.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserPermissionListReq) {
        // Fields go out in tag order, sid then uid, followed by unknownFields.
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserPermissionListReq {
        var sid: String = ""
        var uid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // A later occurrence of either tag overwrites the value read earlier.
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserPermissionListReq(
          sid = sid,
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Neither sid nor uid is cleared; only the unknown bytes are dropped.
      override fun redact(value: GetUserPermissionListReq): GetUserPermissionListReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
