/*
 * Holds a protobuf message with two strings, sid and extend, plus the raw bytes of any tags it
 * does not recognise. The companion ADAPTER decodes bytes into an instance and encodes instances
 * back. Both encodedSize and encode skip the same empty strings, so the computed length matches
 * what is written. Instances are immutable and change only by building a new one through copy.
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

public class ExitChannelReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExitChannelReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling it always throws AssertionError, since the builder type is Nothing.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExitChannelReq) return false
    // unknownFields take part in equality, so two messages with equal sid and extend but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // 0 marks the cached hash as not yet computed; each string adds its hash to the running total
    // after the total is multiplied by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + extend.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "ExitChannelReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): ExitChannelReq = ExitChannelReq(sid, extend, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExitChannelReq> = object : ProtoAdapter<ExitChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExitChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ExitChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ExitChannelReq): Int {
        var size = value.unknownFields.size
        // Example: sid "ab" costs 4 bytes (key, length and two characters) and an empty extend
        // costs 0, giving 4 plus the size of unknownFields.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extend)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExitChannelReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extend)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ExitChannelReq {
        var sid: String = ""
        var extend: String = ""
        // forEachTag returns the bytes of every tag routed to readUnknownField. A repeated tag 1
        // or 2 keeps only its last value, and an absent tag leaves the empty-string default.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExitChannelReq(
          sid = sid,
          extend = extend,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; sid and extend are kept unchanged in the redacted copy.
      override fun redact(value: ExitChannelReq): ExitChannelReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
