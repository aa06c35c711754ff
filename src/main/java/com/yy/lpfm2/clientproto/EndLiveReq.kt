/*
 * Carries an end-live request made of two strings, sid and extend, and serialises it through the
 * ADAPTER in its companion. An empty string counts as absent: encodedSize and encode leave it out,
 * and decode starts both fields empty, so an omitted field decodes back to empty.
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
 * 结束直播请求
 */
class EndLiveReq(
  /**
   * 结束直播的 sid
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  /**
   * 结束直播消息拓展字段
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EndLiveReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists; newBuilder throws AssertionError, so use copy to change a field.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EndLiveReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (extend != other.extend) return false
    return true
  }

  public override fun hashCode(): Int {
    // With empty sid and extend, both strings hash to 0, so the cached result is the unknownFields
    // hash times 1369 (37 times 37), wrapping on int overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + extend.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "EndLiveReq{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep every current value, so copy(extend = x) keeps sid and the preserved unknown
   * bytes.
   */
  public fun copy(
    sid: String = this.sid,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): EndLiveReq = EndLiveReq(sid, extend, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EndLiveReq> = object : ProtoAdapter<EndLiveReq>(
      FieldEncoding.LENGTH_DELIMITED,
      EndLiveReq::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.EndLiveReq",
      Syntax.PROTO_3,
      null
    ) {
      // Uses the same empty checks as encode so the size matches what is written; sid = "ab" adds
      // 4 bytes: one tag byte, one length byte and two bytes of text.
      public override fun encodedSize(value: EndLiveReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extend)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: EndLiveReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extend)
        writer.writeBytes(value.unknownFields)
      }

      // Tags 1 and 2 are read as strings, a later copy replacing an earlier one; any other tag is
      // kept as unknown and returned once -1 ends the loop.
      public override fun decode(reader: ProtoReader): EndLiveReq {
        var sid: String = ""
        var extend: String = ""
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EndLiveReq(
          sid = sid,
          extend = extend,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction keeps sid and extend and clears only the preserved unknown bytes.
      public override fun redact(value: EndLiveReq): EndLiveReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
