/*
 * Immutable proto3 message with nine scalar and enum fields plus preserved unknown bytes,
 * serialized through the companion ADAPTER. Encoding skips any field equal to its default, so
 * encodedSize and encode must apply the same checks in the same tag order. Decoding starts from
 * those defaults and overwrites whichever tags arrive. Enum numbers that the local enums cannot
 * map are kept as unknown fields instead of failing the decode, and they are written back after
 * the known fields. equals, hashCode and toString cover every field, and hashCode is cached on the
 * instance.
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
import com.yy.lpfm2.common.MediaType
import okio.ByteString

/**
 * Instances come only from the constructor or copy, since newBuilder throws; every parameter
 * defaults to the value the adapter omits on the wire.
 */
class ReplyInviteLiveInterconnectReq(
  isAccept: Boolean = false,
  inviteeSid: String = "",
  inviterUid: Long = 0L,
  inviterSid: String = "",
  interconnectBzType: Int = 0,
  refuseType: RefuseType = RefuseType.RT_MANUAL_REFUSE,
  mediaType: MediaType = MediaType.MT_AV,
  extend: String = "",
  connectId: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReplyInviteLiveInterconnectReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY marks each field as skipped when it equals its type's default, which matches the
   * inequality checks in encodedSize and encode.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val isAccept: Boolean = isAccept

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviteeSid: String = inviteeSid

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviterUid: Long = inviterUid

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviterSid: String = inviterSid

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = interconnectBzType

  /**
   * RT_MANUAL_REFUSE has wire number 0, which makes it the identity value here: a message with
   * that refuse type writes no tag 6 at all.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.yy.lpfm2.clientproto.RefuseType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val refuseType: RefuseType = refuseType

  @field:WireField(
    tag = 7,
    adapter = "com.yy.lpfm2.common.MediaType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val mediaType: MediaType = mediaType

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = extend

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val connectId: String = connectId

  /**
   * Any caller that uses the builder pattern gets an AssertionError; use copy to derive changed
   * instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReplyInviteLiveInterconnectReq) return false
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (isAccept != other.isAccept) return false
    if (inviteeSid != other.inviteeSid) return false
    if (inviterUid != other.inviterUid) return false
    if (inviterSid != other.inviterSid) return false
    if (interconnectBzType != other.interconnectBzType) return false
    if (refuseType != other.refuseType) return false
    if (mediaType != other.mediaType) return false
    if (extend != other.extend) return false
    if (connectId != other.connectId) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode holds 0 until the hash is first computed and is then reused; a field
    // combination whose hash happens to total 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + isAccept.hashCode()
      result = result * 37 + inviteeSid.hashCode()
      result = result * 37 + inviterUid.hashCode()
      result = result * 37 + inviterSid.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      result = result * 37 + refuseType.hashCode()
      result = result * 37 + mediaType.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + connectId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """isAccept=$isAccept"""
    // String fields pass through sanitize before they enter the text; unknownFields are left out
    // of the output entirely.
    result += """inviteeSid=${sanitize(inviteeSid)}"""
    result += """inviterUid=$inviterUid"""
    result += """inviterSid=${sanitize(inviterSid)}"""
    result += """interconnectBzType=$interconnectBzType"""
    result += """refuseType=$refuseType"""
    result += """mediaType=$mediaType"""
    result += """extend=${sanitize(extend)}"""
    result += """connectId=${sanitize(connectId)}"""
    return result.joinToString(prefix = "ReplyInviteLiveInterconnectReq{", separator = ", ", postfix = "}")
  }

  /**
   * Fields not named keep this instance's values, including unknownFields, so a copy re-encodes
   * any preserved unknown tags.
   */
  fun copy(
    isAccept: Boolean = this.isAccept,
    inviteeSid: String = this.inviteeSid,
    inviterUid: Long = this.inviterUid,
    inviterSid: String = this.inviterSid,
    interconnectBzType: Int = this.interconnectBzType,
    refuseType: RefuseType = this.refuseType,
    mediaType: MediaType = this.mediaType,
    extend: String = this.extend,
    connectId: String = this.connectId,
    unknownFields: ByteString = this.unknownFields
  ): ReplyInviteLiveInterconnectReq = ReplyInviteLiveInterconnectReq(isAccept, inviteeSid, inviterUid, inviterSid, interconnectBzType, refuseType, mediaType, extend, connectId, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReplyInviteLiveInterconnectReq> = object : ProtoAdapter<ReplyInviteLiveInterconnectReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReplyInviteLiveInterconnectReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ReplyInviteLiveInterconnectReq): Int {
        // Starts from the raw unknown bytes, then adds the tag size plus payload size for each
        // non-default field. For example, inviterUid 300 adds 1 key byte and 2 varint bytes, while
        // a negative interconnectBzType adds 1 plus 10 because INT32 sign-extends.
        var size = value.unknownFields.size
        if (value.isAccept != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isAccept)
        if (value.inviteeSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.inviteeSid)
        if (value.inviterUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.inviterUid)
        if (value.inviterSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.inviterSid)
        if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.interconnectBzType)
        if (value.refuseType != RefuseType.RT_MANUAL_REFUSE) size += RefuseType.ADAPTER.encodedSizeWithTag(6, value.refuseType)
        if (value.mediaType != MediaType.MT_AV) size += MediaType.ADAPTER.encodedSizeWithTag(7, value.mediaType)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.extend)
        if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.connectId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReplyInviteLiveInterconnectReq) {
        // Uses the same condition per field as encodedSize, in ascending tag order; changing one
        // without the other makes the predicted size disagree with the bytes written.
        if (value.isAccept != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isAccept)
        if (value.inviteeSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.inviteeSid)
        if (value.inviterUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.inviterUid)
        if (value.inviterSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.inviterSid)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.interconnectBzType)
        if (value.refuseType != RefuseType.RT_MANUAL_REFUSE) RefuseType.ADAPTER.encodeWithTag(writer, 6, value.refuseType)
        if (value.mediaType != MediaType.MT_AV) MediaType.ADAPTER.encodeWithTag(writer, 7, value.mediaType)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.extend)
        if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.connectId)
        // Preserved unknown fields go last, after every known tag, so a round trip can reorder
        // them relative to the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReplyInviteLiveInterconnectReq {
        // Locals start at the same defaults the encoder omits, so an absent tag decodes to the
        // identity value.
        var isAccept: Boolean = false
        var inviteeSid: String = ""
        var inviterUid: Long = 0L
        var inviterSid: String = ""
        var interconnectBzType: Int = 0
        var refuseType: RefuseType = RefuseType.RT_MANUAL_REFUSE
        var mediaType: MediaType = MediaType.MT_AV
        var extend: String = ""
        var connectId: String = ""
        // forEachTag loops over every tag until the message ends and returns the bytes gathered by
        // addUnknownField and readUnknownField. Tags not listed are read by their wire type and
        // kept, and a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> isAccept = ProtoAdapter.BOOL.decode(reader)
            2 -> inviteeSid = ProtoAdapter.STRING.decode(reader)
            3 -> inviterUid = ProtoAdapter.INT64.decode(reader)
            4 -> inviterSid = ProtoAdapter.STRING.decode(reader)
            5 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            // An enum number outside 0..5, say 9, makes the adapter throw; refuseType then stays
            // RT_MANUAL_REFUSE, and 9 is stored as an unknown varint under tag 6, so encode emits
            // it again.
            6 -> try {
              refuseType = RefuseType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Media types that the MediaType enum cannot map get the same handling, which leaves
            // mediaType at MT_AV.
            7 -> try {
              mediaType = MediaType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> extend = ProtoAdapter.STRING.decode(reader)
            9 -> connectId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The instance is built once, after the whole input has been consumed.
        return ReplyInviteLiveInterconnectReq(
          isAccept = isAccept,
          inviteeSid = inviteeSid,
          inviterUid = inviterUid,
          inviterSid = inviterSid,
          interconnectBzType = interconnectBzType,
          refuseType = refuseType,
          mediaType = mediaType,
          extend = extend,
          connectId = connectId,
          unknownFields = unknownFields
        )
      }

      // Redaction discards only the preserved unknown bytes; all known fields, including the
      // string ids, are returned unchanged.
      override fun redact(value: ReplyInviteLiveInterconnectReq): ReplyInviteLiveInterconnectReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Constant zero serialVersionUID for Java serialization of the message.
    const val serialVersionUID: Long = 0L
  }
}
