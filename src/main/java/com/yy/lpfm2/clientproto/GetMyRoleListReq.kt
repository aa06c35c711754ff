/*
 * Defines the protobuf request carrying a single sid string, as an immutable Wire message whose
 * companion ADAPTER sizes, encodes, decodes and redacts it. An empty sid is the proto3 default and
 * is never written, so it round-trips as empty. decode starts from that same default and
 * overwrites it only when tag 1 arrives. Unknown tags read during decode are kept and are written
 * back after sid on encode.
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

public class GetMyRoleListReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetMyRoleListReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported, so use copy to derive a changed request.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMyRoleListReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sid is always printed, even when empty, and its text passes through sanitize first.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetMyRoleListReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    unknownFields: ByteString = this.unknownFields,
  ): GetMyRoleListReq = GetMyRoleListReq(sid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetMyRoleListReq> = object :
        ProtoAdapter<GetMyRoleListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetMyRoleListReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetMyRoleListReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetMyRoleListReq): Int {
        var size = value.unknownFields.size
        // For example, sid "ab" adds 4 bytes: one key byte for tag 1 as length-delimited, one
        // length byte and two UTF-8 bytes. The same empty check guards encode, so the size and the
        // written bytes agree.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetMyRoleListReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetMyRoleListReq {
        var sid: String = ""
        // Reads tags until the end of the message; unrecognised tags are kept as unknown fields.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // A repeated tag 1 replaces the earlier value, so the last sid on the wire wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetMyRoleListReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // sid is kept as is, and only the unknown bytes are dropped.
      override fun redact(value: GetMyRoleListReq): GetMyRoleListReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
