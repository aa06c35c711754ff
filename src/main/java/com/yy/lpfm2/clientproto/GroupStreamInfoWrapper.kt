/*
 * Wraps an optional GroupStreamInfo as field 1 of a proto3 message and hands its bytes to
 * GroupStreamInfo.ADAPTER. Unlike the string fields inside GroupStreamInfo, presence is kept here:
 * null is omitted from the wire and decodes back to null, while a default GroupStreamInfo() is
 * still written. Unknown tags are read into unknownFields and appended after field 1 on encode.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GroupStreamInfoWrapper(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.GroupStreamInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val groupStreamInfo: GroupStreamInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupStreamInfoWrapper, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupStreamInfoWrapper) return false
    if (unknownFields != other.unknownFields) return false
    if (groupStreamInfo != other.groupStreamInfo) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null groupStreamInfo contributes 0 to the hash.
      result = result * 37 + (groupStreamInfo?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (groupStreamInfo != null) result += """groupStreamInfo=$groupStreamInfo"""
    return result.joinToString(prefix = "GroupStreamInfoWrapper{", separator = ", ", postfix = "}")
  }

  public fun copy(
    groupStreamInfo: GroupStreamInfo? = this.groupStreamInfo,
    unknownFields: ByteString = this.unknownFields,
  ): GroupStreamInfoWrapper = GroupStreamInfoWrapper(groupStreamInfo, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GroupStreamInfoWrapper> = object :
        ProtoAdapter<GroupStreamInfoWrapper>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupStreamInfoWrapper::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GroupStreamInfoWrapper", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: GroupStreamInfoWrapper): Int {
        var size = value.unknownFields.size
        // Any non-null value is counted, even an empty one. GroupStreamInfo() with no unknown
        // fields encodes to 0 bytes, yet field 1 still costs 1 key byte plus 1 length byte, giving
        // 2.
        if (value.groupStreamInfo != null) size +=
            GroupStreamInfo.ADAPTER.encodedSizeWithTag(1, value.groupStreamInfo)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GroupStreamInfoWrapper) {
        // This uses the same null check as encodedSize, which keeps the computed size and the
        // written bytes in step.
        if (value.groupStreamInfo != null) GroupStreamInfo.ADAPTER.encodeWithTag(writer, 1,
            value.groupStreamInfo)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GroupStreamInfoWrapper {
        var groupStreamInfo: GroupStreamInfo? = null
        val unknownFields = reader.forEachTag { field ->
          when (field) {
            // A second tag 1 replaces the first inner message rather than merging with it.
            1 -> groupStreamInfo = GroupStreamInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(field)
          }
        }
        return GroupStreamInfoWrapper(
          groupStreamInfo = groupStreamInfo,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message, whose own redact clears its unknownFields, and
      // then clears the wrapper's unknownFields as well.
      public override fun redact(`value`: GroupStreamInfoWrapper): GroupStreamInfoWrapper =
          value.copy(
        groupStreamInfo = value.groupStreamInfo?.let(GroupStreamInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
