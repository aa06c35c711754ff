/*
 * Holds a message of two nested messages (BaseResp and ChannelStreamInfoWrapper), two strings and
 * an unsigned 64-bit uid, converted to and from protobuf bytes by the companion ADAPTER. The
 * nested fields use null for absent and hand their size, encoding and decoding to their own
 * adapters. The scalar fields treat "" and 0 as unset and skip them. encodedSize and encode walk
 * the fields in the same tag order and must stay in step. Unknown tags survive a decode and encode
 * round trip through unknownFields, and redact clears them here while passing nested messages to
 * their adapters' redact.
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

class GetChannelStreamInfoResp(
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val seqId: String = "",
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = 0L,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
      tag = 5,
      adapter = "com.yy.lpfm2.clientproto.ChannelStreamInfoWrapper#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val streamInfoWrapper: ChannelStreamInfoWrapper? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChannelStreamInfoResp, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; derive changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Nested messages are passed on by reference; to change one, build a new nested value and pass
   * it here.
   */
  fun copy(
    baseResp: BaseResp? = this.baseResp,
    seqId: String = this.seqId,
    uid: Long = this.uid,
    sid: String = this.sid,
    streamInfoWrapper: ChannelStreamInfoWrapper? = this.streamInfoWrapper,
    unknownFields: ByteString = this.unknownFields
  ): GetChannelStreamInfoResp = GetChannelStreamInfoResp(baseResp, seqId, uid, sid,
      streamInfoWrapper, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetChannelStreamInfoResp) return false
    // unknownFields is compared first, so two instances with equal known fields but different
    // unparsed extras are unequal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (seqId != other.seqId) return false
    if (uid != other.uid) return false
    if (sid != other.sid) return false
    if (streamInfoWrapper != other.streamInfoWrapper) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An absent nested message contributes 0, so the hash is defined even when either optional
      // field is null.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + seqId.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + (streamInfoWrapper?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null nested messages are left out of the text, while the strings and uid always appear, even
    // when empty or zero.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """seqId=${sanitize(seqId)}"""
    result += """uid=$uid"""
    result += """sid=${sanitize(sid)}"""
    if (streamInfoWrapper != null) result += """streamInfoWrapper=$streamInfoWrapper"""
    return result.joinToString(prefix = "GetChannelStreamInfoResp{", separator = ", ", postfix =
    "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetChannelStreamInfoResp> = object : ProtoAdapter<GetChannelStreamInfoResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChannelStreamInfoResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelStreamInfoResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetChannelStreamInfoResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.seqId)
        // uid is written as a varint and 0 is skipped, so uid 300 adds one key byte plus two value
        // bytes, 3 in all.
        if (value.uid != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uid)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sid)
        // A nested message costs its tag, a length varint and the size its own adapter reports.
        if (value.streamInfoWrapper != null) size +=
            ChannelStreamInfoWrapper.ADAPTER.encodedSizeWithTag(5, value.streamInfoWrapper)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetChannelStreamInfoResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seqId)
        if (value.uid != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uid)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
        if (value.streamInfoWrapper != null) ChannelStreamInfoWrapper.ADAPTER.encodeWithTag(writer,
            5, value.streamInfoWrapper)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetChannelStreamInfoResp {
        // Fields missing from the bytes keep these defaults, so an empty input yields null nested
        // messages, empty strings and uid 0.
        var baseResp: BaseResp? = null
        var seqId: String = ""
        // Stored as a signed Long, so a UINT64 value above Long.MAX_VALUE reads back negative, and
        // encoding writes the same 64 bits again.
        var uid: Long = 0L
        var sid: String = ""
        var streamInfoWrapper: ChannelStreamInfoWrapper? = null
        // A repeated tag replaces the earlier value, including for the nested messages, so the
        // last occurrence is the one kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> seqId = ProtoAdapter.STRING.decode(reader)
            3 -> uid = ProtoAdapter.UINT64.decode(reader)
            4 -> sid = ProtoAdapter.STRING.decode(reader)
            5 -> streamInfoWrapper = ChannelStreamInfoWrapper.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetChannelStreamInfoResp(
          baseResp = baseResp,
          seqId = seqId,
          uid = uid,
          sid = sid,
          streamInfoWrapper = streamInfoWrapper,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, a null one stays null, and
      // unknownFields are dropped at this level.
      override fun redact(value: GetChannelStreamInfoResp): GetChannelStreamInfoResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        streamInfoWrapper = value.streamInfoWrapper?.let(ChannelStreamInfoWrapper.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
