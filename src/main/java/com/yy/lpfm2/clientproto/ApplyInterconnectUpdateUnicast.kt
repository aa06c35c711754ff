/*
 * Carries one repeated list of ApplyInfo entries under tag 1 and converts it to and from proto3
 * bytes through the companion ADAPTER. decode collects each tag-1 entry in arrival order and
 * builds the message through the constructor, which stores the list via immutableCopyOf. encode
 * writes the entries back in that order, followed by any unknown fields. encodedSize must track
 * encode exactly. Changes are made with copy, because newBuilder only throws.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class ApplyInterconnectUpdateUnicast(
  applyInfoList: List<ApplyInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplyInterconnectUpdateUnicast, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.ApplyInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val applyInfoList: List<ApplyInfo> = immutableCopyOf("applyInfoList", applyInfoList)

  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplyInterconnectUpdateUnicast) return false
    if (unknownFields != other.unknownFields) return false
    if (applyInfoList != other.applyInfoList) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is reused once computed; a result of 0 counts as not computed and is worked out
    // again on the next call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + applyInfoList.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With an empty list nothing is added, so the result is just ApplyInterconnectUpdateUnicast{}.
    if (applyInfoList.isNotEmpty()) result += """applyInfoList=$applyInfoList"""
    return result.joinToString(prefix = "ApplyInterconnectUpdateUnicast{", separator = ", ", postfix
        = "}")
  }

  fun copy(
    applyInfoList: List<ApplyInfo> = this.applyInfoList,
    unknownFields: ByteString = this.unknownFields
  ): ApplyInterconnectUpdateUnicast = ApplyInterconnectUpdateUnicast(applyInfoList, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplyInterconnectUpdateUnicast> = object :
        ProtoAdapter<ApplyInterconnectUpdateUnicast>(
      FieldEncoding.LENGTH_DELIMITED,
      ApplyInterconnectUpdateUnicast::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.ApplyInterconnectUpdateUnicast",
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: ApplyInterconnectUpdateUnicast): Int {
        var size = value.unknownFields.size
        // An empty list adds nothing, so a message with no entries and no unknown fields sizes to
        // 0 bytes.
        size += ApplyInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.applyInfoList)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApplyInterconnectUpdateUnicast) {
        ApplyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applyInfoList)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ApplyInterconnectUpdateUnicast {
        val applyInfoList = mutableListOf<ApplyInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 field carries one ApplyInfo, so three such fields in the input give a
            // three-element list.
            1 -> applyInfoList.add(ApplyInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplyInterconnectUpdateUnicast(
          applyInfoList = applyInfoList,
          unknownFields = unknownFields
        )
      }

      // Only the list elements are redacted, each by ApplyInfo.ADAPTER, and unknown fields are
      // dropped.
      override fun redact(`value`: ApplyInterconnectUpdateUnicast): ApplyInterconnectUpdateUnicast =
          value.copy(
        applyInfoList = value.applyInfoList.redactElements(ApplyInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
