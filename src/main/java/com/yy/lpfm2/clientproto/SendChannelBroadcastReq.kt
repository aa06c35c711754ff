/*
 * Defines an immutable proto3 request message and its companion Wire ProtoAdapter, which turns it
 * to and from bytes. The message holds an int target type, a repeated list of sid strings, and
 * content and extend strings. encodedSize and encode skip any field still at its default (0 or an
 * empty string) and append unknown fields last. decode reads tags until it reaches -1 and builds
 * the message through the constructor. equals, hashCode and toString all cover the same four
 * fields plus the unknown fields.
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

class SendChannelBroadcastReq(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val targetType: Int = 0,
  //用户sid列表
  targetSid: List<String> = listOf(),
  //内容
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val content: String = "",
  //扩展字段
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SendChannelBroadcastReq, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Tag 2 is repeated, so it has no identity rule: an empty list writes nothing, and each element
   * is written as its own tag-2 entry.
   */
  val targetSid: List<String> = immutableCopyOf("targetSid", targetSid)

  /**
   * The builder type is Nothing, so calling this always throws AssertionError; make new instances
   * with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Each parameter defaults to the current value, so a caller changes only the fields it names;
   * redact uses this to clear just unknownFields.
   */
  fun copy(
    targetType: Int = this.targetType,
    targetSid: List<String> = this.targetSid,
    content: String = this.content,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): SendChannelBroadcastReq = SendChannelBroadcastReq(targetType, targetSid, content, extend,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendChannelBroadcastReq) return false
    if (unknownFields != other.unknownFields) return false
    if (targetType != other.targetType) return false
    if (targetSid != other.targetSid) return false
    if (content != other.content) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means "not computed yet", so a
    // message whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + targetType.hashCode()
      result = result * 37 + targetSid.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """targetType=$targetType"""
    // An empty sid list is left out of the text, but targetType, content and extend are always
    // shown, even at their defaults.
    if (targetSid.isNotEmpty()) result += """targetSid=${sanitize(targetSid)}"""
    result += """content=${sanitize(content)}"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "SendChannelBroadcastReq{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendChannelBroadcastReq> = object :
        ProtoAdapter<SendChannelBroadcastReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendChannelBroadcastReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.SendChannelBroadcastReq", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must match encode field for field, or the length prefix written for this message
      // would be wrong. Default values add nothing, the list adds one tagged entry per sid, and
      // unknown fields add their raw byte count.
      override fun encodedSize(value: SendChannelBroadcastReq): Int {
        var size = value.unknownFields.size
        if (value.targetType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.targetType)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.targetSid)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extend)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendChannelBroadcastReq) {
        if (value.targetType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.targetType)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.targetSid)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extend)
        // Unknown fields are written after the known tags, so a decode followed by an encode keeps
        // data this class does not model.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SendChannelBroadcastReq {
        var targetType: Int = 0
        val targetSid = mutableListOf<String>()
        var content: String = ""
        var extend: String = ""
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> targetType = ProtoAdapter.INT32.decode(reader)
            // Each tag-2 entry appends one sid, so wire order is kept and duplicates stay. A
            // repeated tag 1, 3 or 4 instead overwrites the earlier value.
            2 -> targetSid += ProtoAdapter.STRING.decode(reader)
            3 -> content = ProtoAdapter.STRING.decode(reader)
            4 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendChannelBroadcastReq(
          targetType = targetType,
          targetSid = targetSid,
          content = content,
          extend = extend,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknown fields are dropped. The sids, content and extend are kept unchanged.
      override fun redact(value: SendChannelBroadcastReq): SendChannelBroadcastReq =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    const val serialVersionUID: Long = 0L
  }
}
