/*
 * Carries a list of SourceStreamInfo records as repeated field 1 and converts it to and from
 * protobuf bytes with Wire. Encoding hands each element to SourceStreamInfo.ADAPTER through a
 * repeated adapter. Decoding appends one element per tag-1 record, and redaction redacts every
 * element and drops unknown bytes. Unknown tags are kept in unknownFields and written back after
 * the list.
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
import okio.ByteString

class SourceStreamInfoWrapper(
    sourceStreamInfo: List<SourceStreamInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SourceStreamInfoWrapper, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.SourceStreamInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * This holds the result of Wire's immutableCopyOf rather than the argument itself, so the stored
   * list cannot be modified through this property.
   */
  val sourceStreamInfo: List<SourceStreamInfo> = immutableCopyOf("sourceStreamInfo", sourceStreamInfo)

  // No builder is generated for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    sourceStreamInfo: List<SourceStreamInfo> = this.sourceStreamInfo,
    unknownFields: ByteString = this.unknownFields
  ): SourceStreamInfoWrapper = SourceStreamInfoWrapper(sourceStreamInfo, unknownFields)

  /**
   * List equality compares elements pairwise in order, so the same records in a different order
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SourceStreamInfoWrapper) return false
    if (unknownFields != other.unknownFields) return false
    if (sourceStreamInfo != other.sourceStreamInfo) return false
    return true
  }

  override fun hashCode(): Int {
    // This uses the inherited cache field as SourceStreamInfo does, and the list hash combines
    // each element's own cached hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sourceStreamInfo.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as SourceStreamInfoWrapper{}.
    if (sourceStreamInfo.isNotEmpty()) result += "sourceStreamInfo=$sourceStreamInfo"
    return result.joinToString(prefix = "SourceStreamInfoWrapper{", separator = ", ", postfix = "}")
  }

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SourceStreamInfoWrapper> = object : ProtoAdapter<SourceStreamInfoWrapper>(
      FieldEncoding.LENGTH_DELIMITED, 
      SourceStreamInfoWrapper::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.SourceStreamInfoWrapper", 
      Syntax.PROTO_3, 
      null
    ) {
      // Each element becomes its own tag-1 length-delimited record. For two elements encoding to 3
      // and 5 bytes, the size is (1 key + 1 length + 3) + (1 + 1 + 5) = 12, plus unknownFields. An
      // empty list adds 0.
      override fun encodedSize(value: SourceStreamInfoWrapper): Int = 
          SourceStreamInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sourceStreamInfo) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: SourceStreamInfoWrapper) {
        SourceStreamInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sourceStreamInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SourceStreamInfoWrapper {
        // Records are appended in arrival order, so the encoded order is kept, and no records give
        // an empty list.
        val sourceStreamInfo = mutableListOf<SourceStreamInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sourceStreamInfo.add(SourceStreamInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SourceStreamInfoWrapper(
          sourceStreamInfo = sourceStreamInfo,
          unknownFields = unknownFields
        )
      }

      // redactElements applies SourceStreamInfo.ADAPTER.redact to every element, which also clears
      // each element's own unknownFields.
      override fun redact(value: SourceStreamInfoWrapper): SourceStreamInfoWrapper = 
          value.copy(
            sourceStreamInfo = value.sourceStreamInfo.redactElements(SourceStreamInfo.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
    }
  }
}
