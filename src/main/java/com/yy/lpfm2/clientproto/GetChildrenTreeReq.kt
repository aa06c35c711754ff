/*
 * Wraps one string, sid, as a proto3 request and supplies the Wire adapter that sizes, writes,
 * reads and redacts it. The empty string serves as the unset value: encoding skips it and decoding
 * starts from it, so a missing tag 1 and an explicit empty sid decode to equal messages.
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

class GetChildrenTreeReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChildrenTreeReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder is generated; use copy to derive a changed request.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChildrenTreeReq) return false
    // Unrecognised fields take part in equality alongside sid.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The result is cached in the inherited field; 0 means not yet computed, so a real hash of 0
    // is recomputed each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike list or message fields, sid is always printed, even when empty, after passing through
    // sanitize.
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "GetChildrenTreeReq{", separator = ", ", postfix = "}")
  }

  fun copy(sid: String = this.sid, unknownFields: ByteString = this.unknownFields):
      GetChildrenTreeReq = GetChildrenTreeReq(sid, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetChildrenTreeReq> = object : ProtoAdapter<GetChildrenTreeReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChildrenTreeReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChildrenTreeReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetChildrenTreeReq): Int {
        var size = value.unknownFields.size
        // The empty check must mirror the one in encode; for sid "abc" the size is one tag byte,
        // one length byte and three data bytes, 5 in all, plus any unknown bytes.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetChildrenTreeReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetChildrenTreeReq {
        var sid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChildrenTreeReq(
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // No field here is redacted, so sid is kept and only the unknown bytes are cleared.
      override fun redact(value: GetChildrenTreeReq): GetChildrenTreeReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
