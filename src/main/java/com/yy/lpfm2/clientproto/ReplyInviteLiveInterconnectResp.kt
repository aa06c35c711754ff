/*
 * Models a protobuf response that holds an optional BaseResp, two strings and a list of
 * LiveInterconnectInfo messages, and converts it to and from bytes through the companion ADAPTER.
 * Encoding writes tags 1 to 4 in order and then appends any retained unknown bytes. Decoding reads
 * tags until the reader reports the end and builds a new immutable instance. Equality and the
 * cached hash both include the unknown bytes.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ReplyInviteLiveInterconnectResp(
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
  val extend: String = "",
  liveInterconnectInfos: List<LiveInterconnectInfo> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val liveAuthToken: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReplyInviteLiveInterconnectResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 3 is declared in the body rather than as a constructor property so the incoming list can
   * be wrapped first; REPEATED means each element is written as its own tag-3 record.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.yy.lpfm2.clientproto.LiveInterconnectInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Copies the argument into an unmodifiable list, so later changes to a mutable list passed in,
   * such as the one decode builds, cannot change this message.
   */
  val liveInterconnectInfos: List<LiveInterconnectInfo> =
      immutableCopyOf("liveInterconnectInfos", liveInterconnectInfos)

  /**
   * Builders are disabled because the second type argument is Nothing; use copy to derive a
   * changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Unknown bytes take part in equality, so two messages with the same known values but
    // different retained unknown fields are not equal.
    return other is ReplyInviteLiveInterconnectResp
        && unknownFields == other.unknownFields
        && baseResp == other.baseResp
        && extend == other.extend
        && liveInterconnectInfos == other.liveInterconnectInfos
        && liveAuthToken == other.liveAuthToken
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that happens to be 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + extend.hashCode()
      result = result * 37 + liveInterconnectInfos.hashCode()
      result = result * 37 + liveAuthToken.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // Both strings are always listed, even when empty, and sanitize escapes them; baseResp and the
    // list appear only when set or non-empty.
    result += """extend=${sanitize(extend)}"""
    if (liveInterconnectInfos.isNotEmpty()) result += """liveInterconnectInfos=$liveInterconnectInfos"""
    result += """liveAuthToken=${sanitize(liveAuthToken)}"""
    return result.joinToString(prefix = "ReplyInviteLiveInterconnectResp{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they change; the
   * list passes through the constructor and is copied again.
   */
  fun copy(
    baseResp: BaseResp? = this.baseResp,
    extend: String = this.extend,
    liveInterconnectInfos: List<LiveInterconnectInfo> = this.liveInterconnectInfos,
    liveAuthToken: String = this.liveAuthToken,
    unknownFields: ByteString = this.unknownFields
  ): ReplyInviteLiveInterconnectResp = ReplyInviteLiveInterconnectResp(baseResp, extend,
      liveInterconnectInfos, liveAuthToken, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ReplyInviteLiveInterconnectResp> = object :
        ProtoAdapter<ReplyInviteLiveInterconnectResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReplyInviteLiveInterconnectResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectResp", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must match what encode writes byte for byte, because it supplies the length prefix
      // when the message is nested. Example: extend = "abc" alone gives 1 key byte + 1 length byte
      // + 3 = 5.
      override fun encodedSize(value: ReplyInviteLiveInterconnectResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extend)
        // The repeated adapter adds one tagged entry per element and returns 0 for an empty list,
        // so this line needs no guard.
        size += LiveInterconnectInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.liveInterconnectInfos)
        if (value.liveAuthToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.liveAuthToken)
        return size
      }

      // Null and empty-string fields are skipped, the same checks encodedSize uses, so the size
      // and the bytes stay in step.
      override fun encode(writer: ProtoWriter, value: ReplyInviteLiveInterconnectResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extend)
        LiveInterconnectInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.liveInterconnectInfos)
        if (value.liveAuthToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.liveAuthToken)
        // Unknown bytes kept by decode are written last, so fields this type does not know survive
        // a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReplyInviteLiveInterconnectResp {
        var baseResp: BaseResp? = null
        var extend: String = ""
        val liveInterconnectInfos = mutableListOf<LiveInterconnectInfo>()
        var liveAuthToken: String = ""
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 means the message's bytes are used up.
          if (tag == -1) break
          // For tags 1, 2 and 4 a later occurrence replaces an earlier one, tag 3 appends in
          // arrival order, and any other tag is kept as unknown bytes.
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> extend = ProtoAdapter.STRING.decode(reader)
            3 -> liveInterconnectInfos.add(LiveInterconnectInfo.ADAPTER.decode(reader))
            4 -> liveAuthToken = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must receive the token from beginMessage; it closes the message and returns the bytes of
        // all skipped tags.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ReplyInviteLiveInterconnectResp(
          baseResp = baseResp,
          extend = extend,
          liveInterconnectInfos = liveInterconnectInfos,
          liveAuthToken = liveAuthToken,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes and redacts the nested messages; the two strings are kept because
      // neither field is marked as redacted.
      override fun redact(value: ReplyInviteLiveInterconnectResp): ReplyInviteLiveInterconnectResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        liveInterconnectInfos = value.liveInterconnectInfos.redactElements(LiveInterconnectInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
