/*
 * Carries a request to invite another party into a live interconnect, or to cancel such an invite,
 * and converts it to and from protobuf (proto3) bytes through the Wire library. The immutable
 * class holds nine fields and any unrecognised wire bytes. The companion ADAPTER does all
 * encoding, size calculation, decoding and redaction. A field equal to its default is left off the
 * wire, and decode fills any absent field back with that same default. Changes are made through
 * copy, because newBuilder only throws.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.yy.lpfm2.clientproto.CancelType.CT_MANUAL
import com.yy.lpfm2.common.InviteType
import com.yy.lpfm2.common.InviteType.IT_NONE_INVITE
import com.yy.lpfm2.common.MediaType
import com.yy.lpfm2.common.MediaType.MT_AV
import okio.ByteString

/**
 * Every field has a proto3 default ("", 0, false or a named enum constant), and OMIT_IDENTITY
 * means a field holding that default is not written. Each WireField tag must match the tag numbers
 * used in ADAPTER's three field-by-field methods.
 */
class InviteLiveInterconnectReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviterSid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviteeUid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviteeSid: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.yy.lpfm2.common.InviteType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviteType: InviteType = IT_NONE_INVITE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val isCancelInvite: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.yy.lpfm2.clientproto.CancelType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val cancelType: CancelType = CT_MANUAL,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = 0,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.yy.lpfm2.common.MediaType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val mediaType: MediaType = MT_AV,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InviteLiveInterconnectReq, Nothing>(ADAPTER, unknownFields) {
  // No builder exists for this message, so any caller of newBuilder gets an AssertionError; new
  // variants come from copy.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InviteLiveInterconnectReq) return false
    // Two messages are equal only if their unrecognised bytes also match, so a decoded message
    // carrying extra tags differs from one built with the same known fields.
    return unknownFields == other.unknownFields
        && inviterSid == other.inviterSid
        && inviteeUid == other.inviteeUid
        && inviteeSid == other.inviteeSid
        && inviteType == other.inviteType
        && isCancelInvite == other.isCancelInvite
        && cancelType == other.cancelType
        && interconnectBzType == other.interconnectBzType
        && extend == other.extend
        && mediaType == other.mediaType
  }

  override fun hashCode(): Int {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed. A hash that really works out to 0 is therefore recomputed on every call, with the
    // same answer.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so the
      // field order here changes the result.
      result = result * 37 + inviterSid.hashCode()
      result = result * 37 + inviteeUid.hashCode()
      result = result * 37 + inviteeSid.hashCode()
      result = result * 37 + inviteType.hashCode()
      result = result * 37 + isCancelInvite.hashCode()
      result = result * 37 + cancelType.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + mediaType.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The three String fields go through sanitize, while numbers, the Boolean and enums are
    // printed as they are.
    result += """inviterSid=${sanitize(inviterSid)}"""
    result += """inviteeUid=$inviteeUid"""
    result += """inviteeSid=${sanitize(inviteeSid)}"""
    result += """inviteType=$inviteType"""
    result += """isCancelInvite=$isCancelInvite"""
    result += """cancelType=$cancelType"""
    result += """interconnectBzType=$interconnectBzType"""
    result += """extend=${sanitize(extend)}"""
    result += """mediaType=$mediaType"""
    return result.joinToString(prefix = "InviteLiveInterconnectReq{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(isCancelInvite = true) changes only that
  // field and keeps unknownFields.
  fun copy(
    inviterSid: String = this.inviterSid,
    inviteeUid: Long = this.inviteeUid,
    inviteeSid: String = this.inviteeSid,
    inviteType: InviteType = this.inviteType,
    isCancelInvite: Boolean = this.isCancelInvite,
    cancelType: CancelType = this.cancelType,
    interconnectBzType: Int = this.interconnectBzType,
    extend: String = this.extend,
    mediaType: MediaType = this.mediaType,
    unknownFields: ByteString = this.unknownFields
  ): InviteLiveInterconnectReq = InviteLiveInterconnectReq(inviterSid, inviteeUid, inviteeSid,
      inviteType, isCancelInvite, cancelType, interconnectBzType, extend, mediaType, unknownFields)

  companion object {
    // JvmField exposes ADAPTER as a static field to Java, and the WireField adapter strings refer
    // to adapters by this Class#ADAPTER form.
    @JvmField
    val ADAPTER: ProtoAdapter<InviteLiveInterconnectReq> = object :
        ProtoAdapter<InviteLiveInterconnectReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      InviteLiveInterconnectReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.InviteLiveInterconnectReq", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must skip exactly the fields that encode skips, because the writer relies on this
      // size for the length prefix. For example, inviteeUid = 5 and isCancelInvite = true give 2 +
      // 2 = 4 bytes: one key byte and one value byte each.
      override fun encodedSize(value: InviteLiveInterconnectReq): Int {
        var size = value.unknownFields.size
        if (value.inviterSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.inviterSid)
        // INT64 uses a plain varint, so a negative inviteeUid costs 10 value bytes plus the key.
        if (value.inviteeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.inviteeUid)
        if (value.inviteeSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.inviteeSid)
        if (value.inviteType != IT_NONE_INVITE) size +=
            InviteType.ADAPTER.encodedSizeWithTag(4, value.inviteType)
        if (value.isCancelInvite != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isCancelInvite)
        if (value.cancelType != CT_MANUAL) size += CancelType.ADAPTER.encodedSizeWithTag(6,
            value.cancelType)
        if (value.interconnectBzType != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(7, value.interconnectBzType)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.extend)
        if (value.mediaType != MT_AV) size += MediaType.ADAPTER.encodedSizeWithTag(9,
            value.mediaType)
        return size
      }

      // Known fields are written in ascending tag order, and each is skipped when it equals the
      // default that decode restores.
      override fun encode(writer: ProtoWriter, value: InviteLiveInterconnectReq) {
        if (value.inviterSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.inviterSid)
        if (value.inviteeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.inviteeUid)
        if (value.inviteeSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.inviteeSid)
        if (value.inviteType != IT_NONE_INVITE) InviteType.ADAPTER.encodeWithTag(writer, 4,
            value.inviteType)
        if (value.isCancelInvite != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.isCancelInvite)
        if (value.cancelType != CT_MANUAL) CancelType.ADAPTER.encodeWithTag(writer, 6,
            value.cancelType)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
            value.interconnectBzType)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.extend)
        if (value.mediaType != MT_AV) MediaType.ADAPTER.encodeWithTag(writer, 9, value.mediaType)
        // Unrecognised bytes read earlier are appended after the known fields, so tags this class
        // does not know survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts at the field's default, so a field missing from the input keeps its
      // default. If a tag appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): InviteLiveInterconnectReq {
        var inviterSid: String = ""
        var inviteeUid: Long = 0L
        var inviteeSid: String = ""
        var inviteType: InviteType = IT_NONE_INVITE
        var isCancelInvite: Boolean = false
        var cancelType: CancelType = CT_MANUAL
        var interconnectBzType: Int = 0
        var extend: String = ""
        var mediaType: MediaType = MT_AV
        // forEachTag reads every tag until the message ends and returns the bytes collected as
        // unknown, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> inviterSid = ProtoAdapter.STRING.decode(reader)
            2 -> inviteeUid = ProtoAdapter.INT64.decode(reader)
            3 -> inviteeSid = ProtoAdapter.STRING.decode(reader)
            // An enum number outside InviteType is not an error. It is kept as an unknown varint
            // on tag 4, so re-encoding gives the number back, while inviteType stays
            // IT_NONE_INVITE.
            4 -> try {
              inviteType = InviteType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> isCancelInvite = ProtoAdapter.BOOL.decode(reader)
            // An unrecognised number for tag 6 is kept as an unknown varint in the same way, and
            // cancelType stays CT_MANUAL.
            6 -> try {
              cancelType = CancelType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            8 -> extend = ProtoAdapter.STRING.decode(reader)
            // An unrecognised number for tag 9 is likewise kept as an unknown varint, and
            // mediaType stays MT_AV.
            9 -> try {
              mediaType = MediaType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its constructor parameter, so the order of the
        // parameters does not matter here.
        return InviteLiveInterconnectReq(
          inviterSid = inviterSid,
          inviteeUid = inviteeUid,
          inviteeSid = inviteeSid,
          inviteType = inviteType,
          isCancelInvite = isCancelInvite,
          cancelType = cancelType,
          interconnectBzType = interconnectBzType,
          extend = extend,
          mediaType = mediaType,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unrecognised bytes. No field here is marked as redacted, so every
      // known value, including extend and both sid strings, is kept.
      override fun redact(value: InviteLiveInterconnectReq): InviteLiveInterconnectReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed serialVersionUID keeps the Java serialization identity of this class constant.
    const val serialVersionUID: Long = 0L
  }
}
