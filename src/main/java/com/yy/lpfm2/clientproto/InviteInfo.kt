/*
 * Holds one invite's details as an immutable proto3 message and converts it to and from the wire
 * format through the companion ADAPTER. The adapter writes a field only when it differs from its
 * default, and decoding starts from those same defaults, so an absent field and a default field
 * read back identically. Tags or enum numbers the decoder does not recognise are kept as
 * unknownFields bytes and written back on encode. No builder is available, so changed instances
 * are made with copy; equals and hashCode take unknownFields into account.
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
import com.yy.lpfm2.common.InviteType
import com.yy.lpfm2.common.MediaType
import okio.ByteString

/**
 * Each constructor property carries a WireField tag and adapter; OMIT_IDENTITY means the adapter
 * below skips the field when it holds its default (null, "", 0, 0L, IT_NONE_INVITE or MT_AV).
 */
@Suppress("NAME_SHADOWING", "PropertyName")
class InviteInfo(
  @WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviterUserInfo: UserInfo? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviterSid: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = 0,
  @WireField(
    tag = 4,
    adapter = "com.yy.lpfm2.common.InviteType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviteType: InviteType = InviteType.IT_NONE_INVITE,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timeoutSeconds: Int = 0,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val liveBzType: Int = 0,
  @WireField(
    tag = 7,
    adapter = "com.yy.lpfm2.common.MediaType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val mediaType: MediaType = MediaType.MT_AV,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val inviteId: Long = 0L,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val connectId: String = "",
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InviteInfo, Nothing>(ADAPTER, unknownFields) {
  // The message is declared with Nothing as its builder type, so asking for a builder always
  // fails; use copy to derive a modified instance.
  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  // unknownFields is compared first, so two messages with the same known values but different
  // retained unrecognised bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InviteInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (inviterUserInfo != other.inviterUserInfo) return false
    if (inviterSid != other.inviterSid) return false
    if (interconnectBzType != other.interconnectBzType) return false
    if (inviteType != other.inviteType) return false
    if (timeoutSeconds != other.timeoutSeconds) return false
    if (liveBzType != other.liveBzType) return false
    if (mediaType != other.mediaType) return false
    if (inviteId != other.inviteId) return false
    if (connectId != other.connectId) return false
    if (extend != other.extend) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed; a set of
  // values that really hashes to 0 is recomputed on every call. Each field is folded in with a
  // multiplier of 37, starting from the unknownFields hash.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inviterUserInfo?.hashCode() ?: 0)
      result = result * 37 + inviterSid.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      result = result * 37 + inviteType.hashCode()
      result = result * 37 + timeoutSeconds.hashCode()
      result = result * 37 + liveBzType.hashCode()
      result = result * 37 + mediaType.hashCode()
      result = result * 37 + inviteId.hashCode()
      result = result * 37 + connectId.hashCode()
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  // A null inviterUserInfo is left out entirely rather than printed as null, the string fields go
  // through sanitize, and unknownFields never appear in the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    inviterUserInfo?.let { result += """inviterUserInfo=$it""" }
    result += """inviterSid=${sanitize(inviterSid)}"""
    result += """interconnectBzType=$interconnectBzType"""
    result += """inviteType=$inviteType"""
    result += """timeoutSeconds=$timeoutSeconds"""
    result += """liveBzType=$liveBzType"""
    result += """mediaType=$mediaType"""
    result += """inviteId=$inviteId"""
    result += """connectId=${sanitize(connectId)}"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "InviteInfo{", separator = ", ", postfix = "}")
  }

  // unknownFields carries over by default, so a copied message still re-encodes whatever
  // unrecognised fields the source was decoded with.
  fun copy(
    inviterUserInfo: UserInfo? = this.inviterUserInfo,
    inviterSid: String = this.inviterSid,
    interconnectBzType: Int = this.interconnectBzType,
    inviteType: InviteType = this.inviteType,
    timeoutSeconds: Int = this.timeoutSeconds,
    liveBzType: Int = this.liveBzType,
    mediaType: MediaType = this.mediaType,
    inviteId: Long = this.inviteId,
    connectId: String = this.connectId,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): InviteInfo = InviteInfo(inviterUserInfo, inviterSid, interconnectBzType, inviteType,
      timeoutSeconds, liveBzType, mediaType, inviteId, connectId, extend, unknownFields)

  companion object {
    // JvmField exposes the adapter as a plain static field to Java callers. LENGTH_DELIMITED is
    // the encoding used when this message is nested inside another one.
    @JvmField
    val ADAPTER: ProtoAdapter<InviteInfo> = object : ProtoAdapter<InviteInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      InviteInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.InviteInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must count exactly the bytes that encode writes, using the same default checks. For
      // example, inviterSid "ab" adds 4 bytes: 1 for the tag key, 1 for the length and 2 for the
      // data. An all-default message sizes to unknownFields.size, which can be 0.
      override fun encodedSize(value: InviteInfo): Int {
        var size = value.unknownFields.size
        if (value.inviterUserInfo != null) size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.inviterUserInfo)
        if (value.inviterSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.inviterSid)
        if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.interconnectBzType)
        if (value.inviteType != InviteType.IT_NONE_INVITE) size += InviteType.ADAPTER.encodedSizeWithTag(4, value.inviteType)
        if (value.timeoutSeconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.timeoutSeconds)
        if (value.liveBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.liveBzType)
        if (value.mediaType != MediaType.MT_AV) size += MediaType.ADAPTER.encodedSizeWithTag(7, value.mediaType)
        if (value.inviteId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.inviteId)
        if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.connectId)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.extend)
        return size
      }

      // Known fields go out in tag order, and the retained unknown bytes are appended last. After
      // a decode-then-encode round trip those bytes keep their content but may sit after fields
      // they originally preceded.
      override fun encode(writer: ProtoWriter, value: InviteInfo) {
        if (value.inviterUserInfo != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.inviterUserInfo)
        if (value.inviterSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.inviterSid)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.interconnectBzType)
        if (value.inviteType != InviteType.IT_NONE_INVITE) InviteType.ADAPTER.encodeWithTag(writer, 4, value.inviteType)
        if (value.timeoutSeconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.timeoutSeconds)
        if (value.liveBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.liveBzType)
        if (value.mediaType != MediaType.MT_AV) MediaType.ADAPTER.encodeWithTag(writer, 7, value.mediaType)
        if (value.inviteId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.inviteId)
        if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.connectId)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.extend)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start at the field defaults, so any tag missing from the input leaves its default
      // in place. A tag that repeats simply overwrites the earlier value, including the nested
      // inviterUserInfo.
      override fun decode(reader: ProtoReader): InviteInfo {
        var inviterUserInfo: UserInfo? = null
        var inviterSid: String = ""
        var interconnectBzType: Int = 0
        var inviteType: InviteType = InviteType.IT_NONE_INVITE
        var timeoutSeconds: Int = 0
        var liveBzType: Int = 0
        var mediaType: MediaType = MediaType.MT_AV
        var inviteId: Long = 0L
        var connectId: String = ""
        var extend: String = ""
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields below to
        // close this nested message's bounds and collect its unknown fields.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once this message's bytes are used up, which ends the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> inviterUserInfo = UserInfo.ADAPTER.decode(reader)
            2 -> inviterSid = ProtoAdapter.STRING.decode(reader)
            3 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            // An enum number the InviteType adapter does not know leaves inviteType at its
            // default. The raw number is recorded as a VARINT unknown field under tag 4, so
            // re-encoding sends it back out unchanged.
            4 -> try {
              inviteType = InviteType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> timeoutSeconds = ProtoAdapter.INT32.decode(reader)
            6 -> liveBzType = ProtoAdapter.INT32.decode(reader)
            // Same handling as tag 4: an unrecognised MediaType number keeps MT_AV and is
            // preserved as an unknown field under tag 7.
            7 -> try {
              mediaType = MediaType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> inviteId = ProtoAdapter.INT64.decode(reader)
            9 -> connectId = ProtoAdapter.STRING.decode(reader)
            10 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every unknown field gathered during the loop, including the enum values kept aside
        // above, ends up in the returned message's unknownFields.
        return InviteInfo(
          inviterUserInfo = inviterUserInfo,
          inviterSid = inviterSid,
          interconnectBzType = interconnectBzType,
          inviteType = inviteType,
          timeoutSeconds = timeoutSeconds,
          liveBzType = liveBzType,
          mediaType = mediaType,
          inviteId = inviteId,
          connectId = connectId,
          extend = extend,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the nested inviterUserInfo is passed to its own adapter's redact, and every scalar
      // and string field is copied as-is. unknownFields is cleared, so the redacted copy carries
      // no unrecognised bytes.
      override fun redact(value: InviteInfo): InviteInfo {
        return InviteInfo(
            inviterUserInfo = value.inviterUserInfo?.let(UserInfo.ADAPTER::redact),
            inviterSid = value.inviterSid,
            interconnectBzType = value.interconnectBzType,
            inviteType = value.inviteType,
            timeoutSeconds = value.timeoutSeconds,
            liveBzType = value.liveBzType,
            mediaType = value.mediaType,
            inviteId = value.inviteId,
            connectId = value.connectId,
            extend = value.extend,
            unknownFields = ByteString.EMPTY
        )
      }
    }

    // Fixed at 0L, this gives the message class a constant serialization version.
    const val serialVersionUID: Long = 0L
  }
}
