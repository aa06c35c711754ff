/*
 * Models one proto3 update entry that pairs a `ChannelInfoField` enum with a string value, and the
 * companion `ADAPTER` converts it to and from the wire format. `ChannelInfoField.SID` and an empty
 * string are treated as defaults: `encodedSize` and `encode` omit them, and `decode` starts from
 * them. So an entry naming `SID` with an empty value encodes to nothing beyond its unknown fields.
 * Enum numbers with no matching constant are not lost, because `decode` stores them in
 * `unknownFields`, which `encode` writes back.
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
import com.yy.lpfm2.common.ChannelInfoField

import okio.ByteString

class UpdateInfo(
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.common.ChannelInfoField#ADAPTER",
      declaredName = "field",
      label = WireField.Label.OMIT_IDENTITY
  )
  val field_: ChannelInfoField = ChannelInfoField.SID,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val value: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is UpdateInfo) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (field_ != other.field_) {
      return false
    }
    if (value != other.value) {
      return false
    }
    return true
  }

  /**
   * Each field folds in as `result * 37 + hash` in a fixed order: unknown fields, then `field_`,
   * then `value`. The total is cached in the inherited field.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) {
      return result
    }
    result = unknownFields.hashCode()
    result = result * 37 + field_.hashCode()
    result = result * 37 + value.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """field_=$field_"""
    // Both fields always appear in the text, with `value` passed through `sanitize`.
    result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "UpdateInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    field_: ChannelInfoField = this.field_,
    value: String = this.value,
    unknownFields: ByteString = this.unknownFields
  ): UpdateInfo = UpdateInfo(field_, value, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<UpdateInfo> = object : ProtoAdapter<UpdateInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpdateInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UpdateInfo): Int {
        var size = value.unknownFields.size
        // Because `SID` is skipped here and in `encode`, an entry that omitted tag 1 and one that
        // set it explicitly to `SID` encode identically.
        if (value.field_ != ChannelInfoField.SID) size += ChannelInfoField.ADAPTER.encodedSizeWithTag(1, value.field_)
        if (value.value != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateInfo) {
        if (value.field_ != ChannelInfoField.SID) ChannelInfoField.ADAPTER.encodeWithTag(writer, 1,
            value.field_)
        if (value.value != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateInfo {
        var field_: ChannelInfoField = ChannelInfoField.SID
        var value: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              field_ = ChannelInfoField.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised enum number is kept as a varint unknown field under tag 1.
              // `field_` keeps its prior value, which is `SID` unless an earlier tag 1 set it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2 overwrites the earlier value, so the last string wins.
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateInfo(
          field_ = field_,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared. `field_` and `value` are kept unchanged.
      override fun redact(value: UpdateInfo): UpdateInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
