/*
 * Wraps a proto3 message holding one optional nested ChannelLiveInfo and two ordered lists, of
 * LivePublishInfo and InterconnectInfo, and converts it to and from protobuf bytes via the Wire
 * runtime. The constructor copies both lists into immutable ones. The ADAPTER encodes each list as
 * one tagged record per element, and decode appends each arriving record in order. Unrecognised
 * tags are kept in unknownFields and re-emitted after the known fields, and redact recurses into
 * every nested message through that message's own adapter.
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

class LiveRoomInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.ChannelLiveInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val channelLiveInfo: ChannelLiveInfo? = null,
  livePublishInfos: List<LivePublishInfo> = emptyList(),
  InterconnectInfos: List<InterconnectInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveRoomInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.LivePublishInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The list passed to the constructor is only the source for this copy, so a caller that later
   * mutates its own list does not change this message.
   */
  val livePublishInfos: List<LivePublishInfo> = immutableCopyOf("livePublishInfos",
      livePublishInfos)

  @field:WireField(
    tag = 3,
    adapter = "com.yy.lpfm2.clientproto.InterconnectInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val InterconnectInfos: List<InterconnectInfo> = immutableCopyOf("InterconnectInfos",
      InterconnectInfos)

  /**
   * There is no builder type, so this always throws; callers use copy to change values.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveRoomInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (channelLiveInfo != other.channelLiveInfo) return false
    // List equality compares elements pairwise in order, so the same entries in another order make
    // the messages unequal and also give a different hash.
    if (livePublishInfos != other.livePublishInfos) return false
    if (InterconnectInfos != other.InterconnectInfos) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (channelLiveInfo?.hashCode() ?: 0)
      result = result * 37 + livePublishInfos.hashCode()
      result = result * 37 + InterconnectInfos.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (channelLiveInfo != null) result += """channelLiveInfo=$channelLiveInfo"""
    // Empty lists and a null channelLiveInfo are left out of the text, so an all-default message
    // prints as LiveRoomInfo{}.
    if (livePublishInfos.isNotEmpty()) result += """livePublishInfos=$livePublishInfos"""
    if (InterconnectInfos.isNotEmpty()) result += """InterconnectInfos=$InterconnectInfos"""
    return result.joinToString(prefix = "LiveRoomInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    channelLiveInfo: ChannelLiveInfo? = this.channelLiveInfo,
    livePublishInfos: List<LivePublishInfo> = this.livePublishInfos,
    InterconnectInfos: List<InterconnectInfo> = this.InterconnectInfos,
    unknownFields: ByteString = this.unknownFields
  ): LiveRoomInfo = LiveRoomInfo(channelLiveInfo, livePublishInfos, InterconnectInfos,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LiveRoomInfo> = object : ProtoAdapter<LiveRoomInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveRoomInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.LiveRoomInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: LiveRoomInfo): Int {
        var size = value.unknownFields.size
        if (value.channelLiveInfo != null) size += ChannelLiveInfo.ADAPTER.encodedSizeWithTag(1,
            value.channelLiveInfo)
        // The lists need no empty check because the repeated adapter counts one tagged entry per
        // element and nothing for an empty list; for example, two publish infos of 10 bytes each
        // count 2 × (1 tag byte + 1 length byte + 10) = 24 bytes.
        size += LivePublishInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.livePublishInfos)
        size += InterconnectInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.InterconnectInfos)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LiveRoomInfo) {
        if (value.channelLiveInfo != null) ChannelLiveInfo.ADAPTER.encodeWithTag(writer, 1,
            value.channelLiveInfo)
        // Elements go out in list order, and decode restores that order by appending.
        LivePublishInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.livePublishInfos)
        InterconnectInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.InterconnectInfos)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LiveRoomInfo {
        var channelLiveInfo: ChannelLiveInfo? = null
        // These are mutable accumulators; the constructor copies them into the message's immutable
        // lists.
        val livePublishInfos = mutableListOf<LivePublishInfo>()
        val InterconnectInfos = mutableListOf<InterconnectInfo>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A second tag 1 replaces the earlier channelLiveInfo rather than merging into it.
            1 -> channelLiveInfo = ChannelLiveInfo.ADAPTER.decode(reader)
            // Records for tags 2 and 3 may arrive interleaved with other tags; each one is
            // appended to its own list, which keeps the order within each list.
            2 -> livePublishInfos.add(LivePublishInfo.ADAPTER.decode(reader))
            3 -> InterconnectInfos.add(InterconnectInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveRoomInfo(
          channelLiveInfo = channelLiveInfo,
          livePublishInfos = livePublishInfos,
          InterconnectInfos = InterconnectInfos,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each element of both lists is redacted by its own adapter, the nested channel info
      // likewise, and the unknown bytes are dropped.
      override fun redact(value: LiveRoomInfo): LiveRoomInfo = value.copy(
        channelLiveInfo = value.channelLiveInfo?.let { ChannelLiveInfo.ADAPTER.redact(it) },
        livePublishInfos = value.livePublishInfos.redactElements(LivePublishInfo.ADAPTER),
        InterconnectInfos = value.InterconnectInfos.redactElements(InterconnectInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
