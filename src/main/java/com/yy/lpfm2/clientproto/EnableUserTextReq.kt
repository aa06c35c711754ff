/*
 * Defines an immutable proto3 request message with two string fields and a packed repeated 64-bit
 * integer list, plus the Wire adapter that sizes, writes, reads and redacts it. The fields are
 * filled either by the constructor or by decode. encodedSize and encode both skip empty strings
 * under the same conditions, so the predicted length matches the bytes written. Tags the decoder
 * does not recognise are kept as unknownFields and written back after the known fields, so they
 * survive a decode-then-encode round trip.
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

public class EnableUserTextReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  uid: List<Long> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val reason: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableUserTextReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * The public list is the result of immutableCopyOf over the constructor argument, not the
   * argument itself; the decoder passes its own mutable list in here.
   */
  public val uid: List<Long> = immutableCopyOf("uid", uid)

  /**
   * No builder exists for this message; call copy with named arguments to derive a changed
   * instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(
    sid: String = this.sid,
    uid: List<Long> = this.uid,
    reason: String = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): EnableUserTextReq = EnableUserTextReq(sid, uid, reason, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableUserTextReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (reason != other.reason) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reuses the hash cached in the inherited field, where zero means not yet computed, so a
    // message whose real hash is zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // An empty uid list is left out of the text, while sid and reason always appear, even when
    // empty.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "EnableUserTextReq{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnableUserTextReq> = object :
        ProtoAdapter<EnableUserTextReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableUserTextReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnableUserTextReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: EnableUserTextReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // Unlike the string fields, the list goes to the packed adapter without an emptiness
        // check, and encode does the same at its matching step, which keeps the size and the
        // output in step.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.uid)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: EnableUserTextReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.uid)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EnableUserTextReq {
        var sid: String = ""
        val uid = mutableListOf<Long>()
        var reason: String = ""
        // A repeated tag 1 or 3 overwrites the earlier value, so the last one wins, while every
        // tag 2 value is appended in the order it is read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> uid.add(ProtoAdapter.INT64.decode(reader))
            3 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnableUserTextReq(
          sid = sid,
          uid = uid,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields; sid, uid and reason are kept unchanged.
      public override fun redact(value: EnableUserTextReq): EnableUserTextReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
