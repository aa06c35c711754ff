/*
 * Holds an immutable proto3 Wire message with three optional nested messages at tags 1, 2 and 5, a
 * repeated message list at tag 3, a packed int32 list at tag 4, and any bytes from tags it does
 * not know. On decode, the companion ADAPTER gathers each tag into locals and then calls the
 * constructor. On encode, it writes the known fields in ascending tag order and then the kept
 * unknown bytes. equals, hashCode, toString and copy give value semantics, and
 * ChannelStreamUpdateBroadcast carries this message as its tag 3 field.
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
import java.io.IOException

/**
 * Nested fields default to null and lists to empty, which is also what decode produces for absent
 * tags; since the nested fields are OMIT_IDENTITY, a null one is never written.
 */
class ChannelStreamInfoWrapper(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.SourceStreamInfoWrapper#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sourceStreamInfoWrapper: SourceStreamInfoWrapper? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.CdnStreamInfoWrapper#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val cdnStreamInfoWrapper: CdnStreamInfoWrapper? = null,
  streamDefinitionInfo: List<StreamDefinitionInfo> = emptyList(),
  lineId: List<Int> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.yy.lpfm2.clientproto.GroupStreamInfoWrapper#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "GroupStreamInfoWrapper"
  )
  val com_yy_lpfm2_clientproto_GroupStreamInfoWrapper: GroupStreamInfoWrapper? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelStreamInfoWrapper, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.yy.lpfm2.clientproto.StreamDefinitionInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The plain constructor parameter is stored through immutableCopyOf, so later edits to the list
   * passed in, such as decode's mutable local, do not reach this property.
   */
  val streamDefinitionInfo: List<StreamDefinitionInfo> = immutableCopyOf("streamDefinitionInfo", streamDefinitionInfo)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  /**
   * Encoded packed: for lineId = [1, 300] the field takes one tag byte, one length byte, 1 byte
   * for 1 and 2 bytes for 300, five bytes in all; a negative value takes ten bytes as a varint.
   */
  val lineId: List<Int> = immutableCopyOf("lineId", lineId)

  /**
   * The builder type is Nothing, so this always throws; changed instances come from copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelStreamInfoWrapper) return false
    // Unknown bytes take part, so two messages with identical known fields but different
    // unrecognized data compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (sourceStreamInfoWrapper != other.sourceStreamInfoWrapper) return false
    if (cdnStreamInfoWrapper != other.cdnStreamInfoWrapper) return false
    if (streamDefinitionInfo != other.streamDefinitionInfo) return false
    if (lineId != other.lineId) return false
    if (com_yy_lpfm2_clientproto_GroupStreamInfoWrapper != other.com_yy_lpfm2_clientproto_GroupStreamInfoWrapper) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    // A hash that works out to 0 looks the same as "not computed" and is recomputed on each call;
    // caching works because no field can change after construction.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sourceStreamInfoWrapper?.hashCode() ?: 0)
      result = result * 37 + (cdnStreamInfoWrapper?.hashCode() ?: 0)
      result = result * 37 + streamDefinitionInfo.hashCode()
      result = result * 37 + lineId.hashCode()
      result = result * 37 + (com_yy_lpfm2_clientproto_GroupStreamInfoWrapper?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null nested messages and empty lists are left out, and unknown bytes are never printed; with
   * only lineId = [3, 7] set, this gives ChannelStreamInfoWrapper{lineId=[3, 7]}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (sourceStreamInfoWrapper != null) result += "sourceStreamInfoWrapper=$sourceStreamInfoWrapper"
    if (cdnStreamInfoWrapper != null) result += "cdnStreamInfoWrapper=$cdnStreamInfoWrapper"
    if (streamDefinitionInfo.isNotEmpty()) result += "streamDefinitionInfo=$streamDefinitionInfo"
    if (lineId.isNotEmpty()) result += "lineId=$lineId"
    if (com_yy_lpfm2_clientproto_GroupStreamInfoWrapper != null) result += "com_yy_lpfm2_clientproto_GroupStreamInfoWrapper=$com_yy_lpfm2_clientproto_GroupStreamInfoWrapper"
    return result.joinToString(prefix = "ChannelStreamInfoWrapper{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, and the constructor reapplies immutableCopyOf to
   * any list passed in.
   */
  public fun copy(
    sourceStreamInfoWrapper: SourceStreamInfoWrapper? = this.sourceStreamInfoWrapper,
    cdnStreamInfoWrapper: CdnStreamInfoWrapper? = this.cdnStreamInfoWrapper,
    streamDefinitionInfo: List<StreamDefinitionInfo> = this.streamDefinitionInfo,
    lineId: List<Int> = this.lineId,
    com_yy_lpfm2_clientproto_GroupStreamInfoWrapper: GroupStreamInfoWrapper? = this.com_yy_lpfm2_clientproto_GroupStreamInfoWrapper,
    unknownFields: ByteString = this.unknownFields
  ): ChannelStreamInfoWrapper = ChannelStreamInfoWrapper(sourceStreamInfoWrapper, cdnStreamInfoWrapper,
      streamDefinitionInfo, lineId, com_yy_lpfm2_clientproto_GroupStreamInfoWrapper, unknownFields)

  public companion object {
    // Referenced by string from WireField annotations, including ChannelStreamUpdateBroadcast's
    // tag 3, and passed to the Message superclass, so that string path must keep matching this
    // class's package and name.
    @JvmField
    public val ADAPTER: ProtoAdapter<ChannelStreamInfoWrapper> = object :
        ProtoAdapter<ChannelStreamInfoWrapper>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelStreamInfoWrapper::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelStreamInfoWrapper", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must give exactly the byte count encode writes, because a parent writing this message as a
      // length-delimited field uses it as the length prefix; an empty list adds nothing.
      public override fun encodedSize(`value`: ChannelStreamInfoWrapper): Int {
        var size = value.unknownFields.size
        if (value.sourceStreamInfoWrapper != null) size += SourceStreamInfoWrapper.ADAPTER.encodedSizeWithTag(1, value.sourceStreamInfoWrapper)
        if (value.cdnStreamInfoWrapper != null) size += CdnStreamInfoWrapper.ADAPTER.encodedSizeWithTag(2, value.cdnStreamInfoWrapper)
        size += StreamDefinitionInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.streamDefinitionInfo)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(4, value.lineId)
        if (value.com_yy_lpfm2_clientproto_GroupStreamInfoWrapper != null) size += GroupStreamInfoWrapper.ADAPTER.encodedSizeWithTag(5, value.com_yy_lpfm2_clientproto_GroupStreamInfoWrapper)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ChannelStreamInfoWrapper): Unit {
        // Unknown bytes go last, so a message that is decoded and then re-encoded keeps its
        // unrecognized data after the known fields.
        if (value.sourceStreamInfoWrapper != null) SourceStreamInfoWrapper.ADAPTER.encodeWithTag(writer, 1, value.sourceStreamInfoWrapper)
        if (value.cdnStreamInfoWrapper != null) CdnStreamInfoWrapper.ADAPTER.encodeWithTag(writer, 2, value.cdnStreamInfoWrapper)
        StreamDefinitionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.streamDefinitionInfo)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 4, value.lineId)
        if (value.com_yy_lpfm2_clientproto_GroupStreamInfoWrapper != null) GroupStreamInfoWrapper.ADAPTER.encodeWithTag(writer, 5, value.com_yy_lpfm2_clientproto_GroupStreamInfoWrapper)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ChannelStreamInfoWrapper {
        var sourceStreamInfoWrapper: SourceStreamInfoWrapper? = null
        var cdnStreamInfoWrapper: CdnStreamInfoWrapper? = null
        val streamDefinitionInfo = mutableListOf<StreamDefinitionInfo>()
        val lineId = mutableListOf<Int>()
        var com_yy_lpfm2_clientproto_GroupStreamInfoWrapper: GroupStreamInfoWrapper? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1, 2 or 5 replaces the earlier value, while tags 3 and 4 append, so
            // list order follows input order.
            1 -> sourceStreamInfoWrapper = SourceStreamInfoWrapper.ADAPTER.decode(reader)
            2 -> cdnStreamInfoWrapper = CdnStreamInfoWrapper.ADAPTER.decode(reader)
            3 -> streamDefinitionInfo.add(StreamDefinitionInfo.ADAPTER.decode(reader))
            4 -> lineId.add(ProtoAdapter.INT32.decode(reader))
            5 -> com_yy_lpfm2_clientproto_GroupStreamInfoWrapper = GroupStreamInfoWrapper.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelStreamInfoWrapper(
          sourceStreamInfoWrapper = sourceStreamInfoWrapper,
          cdnStreamInfoWrapper = cdnStreamInfoWrapper,
          streamDefinitionInfo = streamDefinitionInfo,
          lineId = lineId,
          com_yy_lpfm2_clientproto_GroupStreamInfoWrapper = com_yy_lpfm2_clientproto_GroupStreamInfoWrapper,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown bytes are dropped;
      // lineId is kept unchanged.
      public override fun redact(`value`: ChannelStreamInfoWrapper): ChannelStreamInfoWrapper = value.copy(
        sourceStreamInfoWrapper = value.sourceStreamInfoWrapper?.let(SourceStreamInfoWrapper.ADAPTER::redact),
        cdnStreamInfoWrapper = value.cdnStreamInfoWrapper?.let(CdnStreamInfoWrapper.ADAPTER::redact),
        streamDefinitionInfo = value.streamDefinitionInfo.redactElements(StreamDefinitionInfo.ADAPTER),
        com_yy_lpfm2_clientproto_GroupStreamInfoWrapper = value.com_yy_lpfm2_clientproto_GroupStreamInfoWrapper?.let(GroupStreamInfoWrapper.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
