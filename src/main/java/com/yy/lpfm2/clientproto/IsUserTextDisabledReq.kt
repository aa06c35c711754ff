/*
 * A proto3 request message holding a String sid and a Long uid. Its ADAPTER skips fields equal to
 * their defaults, "" and 0, both when sizing and when writing. Those two checks must stay
 * identical so the computed size matches the bytes written. decode starts from the same defaults,
 * so a missing field and a field sent with its default value give the same object. There is no
 * builder; copy makes changed instances.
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

class IsUserTextDisabledReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "", 
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = 0L, 
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IsUserTextDisabledReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, because this message has no builder; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IsUserTextDisabledReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the base class. A result of 0 is treated as "not cached" and
    // recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even at their defaults. The sid is passed through sanitize
    // first, for example IsUserTextDisabledReq{sid=..., uid=0}.
    result += """sid=${sanitize(sid)}"""
    result += """uid=$uid"""
    return result.joinToString(prefix = "IsUserTextDisabledReq{", separator = ", ", postfix = "}")
  }

  fun copy(sid: String = this.sid, uid: Long = this.uid, unknownFields: ByteString =
      this.unknownFields) = IsUserTextDisabledReq(sid, uid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IsUserTextDisabledReq> = object : ProtoAdapter<IsUserTextDisabledReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      IsUserTextDisabledReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.IsUserTextDisabledReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: IsUserTextDisabledReq): Int {
        var size = value.unknownFields.size
        // Each default adds nothing. A non-default uid of 5 costs 2 bytes: one tag byte for field
        // 2 plus a one-byte varint. A negative uid takes 10 varint bytes.
        size += if (value.sid != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid) else 0
        size += if (value.uid != 0L) ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid) else 0
        return size
      }

      override fun encode(writer: ProtoWriter, value: IsUserTextDisabledReq) {
        // The skip conditions here must match encodedSize exactly, or the written length will not
        // agree with the computed size.
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IsUserTextDisabledReq {
        // These defaults are what a message missing either field decodes to.
        var sid: String = ""
        var uid: Long = 0L
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If a tag is repeated, the last occurrence wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IsUserTextDisabledReq(
          sid = sid,
          uid = uid,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknown fields are cleared; sid and uid are kept in the redacted copy.
      override fun redact(value: IsUserTextDisabledReq): IsUserTextDisabledReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
