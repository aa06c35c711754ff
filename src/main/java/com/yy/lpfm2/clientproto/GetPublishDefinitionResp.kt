/*
 * Holds a proto3 response with a nested BaseResp, a repeated list of StartDefinitionInfo entries,
 * two int32 values and a string key, and converts it to and from the protobuf wire format. The
 * companion ADAPTER does all sizing, encoding, decoding and redaction. The instance methods
 * equals, hashCode, toString and copy work on the same values plus unknownFields. unknownFields
 * keeps the bytes of tags this class does not recognise, so they survive a decode followed by a
 * re-encode. Instances are immutable, and changes go through copy because newBuilder cannot be
 * used.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetPublishDefinitionResp(
  /**
   * 基础返回
   */
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  startDefinitionInfo: List<StartDefinitionInfo> = emptyList(),
  /**
   * 默认清晰度的id
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  val defaultDefinition: Int = 0,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  val streamPlayType: Int = 0,
  /**
   * 默认清晰度的key
   */
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val defaultPlayerDefinitionKey: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetPublishDefinitionResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * 清晰度信息
   */
  @field:WireField(
      tag = 2,
      adapter = "com.yy.lpfm2.clientproto.StartDefinitionInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * The constructor parameter of the same name is wrapped by immutableCopyOf, so the stored list
   * cannot be changed through this message; the first argument is the field name used in error
   * messages.
   */
  val startDefinitionInfo: List<StartDefinitionInfo> = immutableCopyOf("startDefinitionInfo",
      startDefinitionInfo)

  /**
   * The Nothing builder type means this message has no builder, so callers make changed instances
   * with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPublishDefinitionResp) return false
    // Unknown fields count for equality, so two responses with the same known values but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (startDefinitionInfo != other.startDefinitionInfo) return false
    if (defaultDefinition != other.defaultDefinition) return false
    if (streamPlayType != other.streamPlayType) return false
    if (defaultPlayerDefinitionKey != other.defaultPlayerDefinitionKey) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, where 0 means "not yet computed"; a hash
    // that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field, so field order
      // affects the result; a null baseResp adds 0.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + startDefinitionInfo.hashCode()
      result = result * 37 + defaultDefinition.hashCode()
      result = result * 37 + streamPlayType.hashCode()
      result = result * 37 + defaultPlayerDefinitionKey.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // baseResp and an empty list are left out, while the three scalar values are always printed,
    // even at their defaults of 0 and "".
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (startDefinitionInfo.isNotEmpty()) result += """startDefinitionInfo=$startDefinitionInfo"""
    result += """defaultDefinition=$defaultDefinition"""
    result += """streamPlayType=$streamPlayType"""
    // The key goes through sanitize so that characters inside it are not confused with the braces
    // and commas of this format.
    result += """defaultPlayerDefinitionKey=${sanitize(defaultPlayerDefinitionKey)}"""
    return result.joinToString(prefix = "GetPublishDefinitionResp{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument that is left out keeps this instance's value; a new list passes through the
   * constructor's immutableCopyOf again.
   */
  fun copy(
    baseResp: BaseResp? = this.baseResp,
    startDefinitionInfo: List<StartDefinitionInfo> = this.startDefinitionInfo,
    defaultDefinition: Int = this.defaultDefinition,
    streamPlayType: Int = this.streamPlayType,
    defaultPlayerDefinitionKey: String = this.defaultPlayerDefinitionKey,
    unknownFields: ByteString = this.unknownFields
  ): GetPublishDefinitionResp = GetPublishDefinitionResp(baseResp, startDefinitionInfo,
      defaultDefinition, streamPlayType, defaultPlayerDefinitionKey, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER as a static field, which is the form named by the "...#ADAPTER"
    // strings in the WireField annotations.
    @JvmField
    val ADAPTER: ProtoAdapter<GetPublishDefinitionResp> = object :
        ProtoAdapter<GetPublishDefinitionResp>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetPublishDefinitionResp::class, 
        "type.googleapis.com/com.yy.lpfm2.clientproto.GetPublishDefinitionResp", 
        Syntax.PROTO_3, 
        null
    ) {
      // This must skip exactly the values that encode skips, because the size becomes the length
      // prefix when this message is nested. For example, defaultDefinition = 3 adds 2 bytes (one
      // key byte for tag 3 and one varint byte), and a key of "hd" adds 4 bytes (key, length and
      // two characters).
      override fun encodedSize(value: GetPublishDefinitionResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // The repeated adapter counts each element as its own tag-2 record, and an empty list adds
        // nothing.
        size += StartDefinitionInfo.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.startDefinitionInfo)
        if (value.defaultDefinition != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.defaultDefinition)
        if (value.streamPlayType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
            value.streamPlayType)
        if (value.defaultPlayerDefinitionKey != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.defaultPlayerDefinitionKey)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetPublishDefinitionResp) {
        // Fields are written in tag order, and values equal to the proto3 default (null, 0, "")
        // are skipped, which matches OMIT_IDENTITY; a reader gets those defaults back anyway. The
        // preserved unknown bytes are written last.
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        StartDefinitionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.startDefinitionInfo)
        if (value.defaultDefinition != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.defaultDefinition)
        if (value.streamPlayType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.streamPlayType)
        if (value.defaultPlayerDefinitionKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.defaultPlayerDefinitionKey)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetPublishDefinitionResp {
        var baseResp: BaseResp? = null
        val startDefinitionInfo = mutableListOf<StartDefinitionInfo>()
        var defaultDefinition: Int = 0
        var streamPlayType: Int = 0
        var defaultPlayerDefinitionKey: String = ""
        // forEachTag reads tags up to the end of this message and returns the bytes gathered by
        // readUnknownField for tags it does not recognise. When tag 1, 3, 4 or 5 appears more than
        // once, the last value wins; every tag 2 adds another list entry in wire order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> startDefinitionInfo.add(StartDefinitionInfo.ADAPTER.decode(reader))
            3 -> defaultDefinition = ProtoAdapter.INT32.decode(reader)
            4 -> streamPlayType = ProtoAdapter.INT32.decode(reader)
            5 -> defaultPlayerDefinitionKey = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPublishDefinitionResp(
          baseResp = baseResp,
          startDefinitionInfo = startDefinitionInfo,
          defaultDefinition = defaultDefinition,
          streamPlayType = streamPlayType,
          defaultPlayerDefinitionKey = defaultPlayerDefinitionKey,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into baseResp and into each list entry, and drops the unknown fields;
      // the scalars and the key stay unchanged because none of them is marked as redacted.
      override fun redact(value: GetPublishDefinitionResp): GetPublishDefinitionResp {
        return value.copy(
          baseResp = value.baseResp?.let { BaseResp.ADAPTER.redact(it) },
          startDefinitionInfo = value.startDefinitionInfo.redactElements(StartDefinitionInfo.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }
    }

    // Message is Serializable, so a fixed version id is declared here.
    const val serialVersionUID: Long = 0L
  }
}
