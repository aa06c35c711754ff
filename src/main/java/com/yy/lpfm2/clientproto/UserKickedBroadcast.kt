/*
 * Holds the message sent when users are kicked, as an immutable proto3 value, and converts it to
 * and from bytes through the companion ADAPTER. Encoding skips every field still at its proto3
 * default, and decoding starts from those same defaults, so an absent field and a default field
 * read back the same. Decoded values pass through the constructor, which freezes the uid list.
 * Bytes for tags the adapter does not recognise are carried in unknownFields and written back out
 * after the known fields.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.yy.lpfm2.common.KickOutType
import okio.ByteString
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

@Suppress("NAME_SHADOWING")
class UserKickedBroadcast constructor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  uid: List<Long> = listOf(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val allUserKicked: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.yy.lpfm2.common.KickOutType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val kickOutType: KickOutType = KickOutType.BY_MANAGER,
  @field:WireField(
    tag = 6,
    adapter = "com.yy.lpfm2.clientproto.PunishNotice#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val punishNotice: PunishNotice? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val reason: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserKickedBroadcast, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is packed, so all ids are written as one length-delimited run instead of one tagged
   * entry per id.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * An immutable copy is stored, so the mutable list built in decode, or any list a caller passes
   * in, cannot change the message afterwards.
   */
  val uid: List<Long> = immutableCopyOf("uid", uid)

  /**
   * There is no builder because the Builder type is Nothing; use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownFields takes part in the comparison, so two messages with identical known fields but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserKickedBroadcast) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (allUserKicked != other.allUserKicked) return false
    if (extend != other.extend) return false
    if (kickOutType != other.kickOutType) return false
    if (punishNotice != other.punishNotice) return false
    if (reason != other.reason) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet, so a result
    // that happens to be exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + fieldHash, in declaration order, so swapping two
      // field values normally changes the hash.
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + allUserKicked.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + kickOutType.hashCode()
      result = result * 37 + (punishNotice?.hashCode() ?: 0)
      result = result * 37 + reason.hashCode()
      result = result * 37 + timestamp.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields pass through sanitize before printing, uid is left out when it is empty,
   * punishNotice is left out when it is null, and unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    if (uid.isNotEmpty()) result += """uid=$uid"""
    result += """allUserKicked=$allUserKicked"""
    result += """extend=${sanitize(extend)}"""
    result += """kickOutType=$kickOutType"""
    if (punishNotice != null) result += """punishNotice=$punishNotice"""
    result += """reason=${sanitize(reason)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "UserKickedBroadcast{", separator = ", ", postfix = "}")
  }

  /**
   * Passing a new uid list goes through the constructor, so it is copied as well.
   */
  fun copy(
    sid: String = this.sid,
    uid: List<Long> = this.uid,
    allUserKicked: Boolean = this.allUserKicked,
    extend: String = this.extend,
    kickOutType: KickOutType = this.kickOutType,
    punishNotice: PunishNotice? = this.punishNotice,
    reason: String = this.reason,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): UserKickedBroadcast = UserKickedBroadcast(sid, uid, allUserKicked, extend, kickOutType,
      punishNotice, reason, timestamp, unknownFields)

  companion object {
    // JvmField exposes ADAPTER as a plain static field, which is the name the WireField
    // annotations refer to with the #ADAPTER suffix.
    @JvmField
    val ADAPTER: ProtoAdapter<UserKickedBroadcast> = object :
        ProtoAdapter<UserKickedBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserKickedBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UserKickedBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: com.yy.lpfm2.clientproto.UserKickedBroadcast): Int {
        // This must match encode byte for byte: every condition here mirrors the one that guards
        // the same tag in encode.
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // No default check appears here because the packed adapter takes the whole list, including
        // an empty one.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.uid)
        if (value.allUserKicked != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.allUserKicked)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extend)
        if (value.kickOutType != KickOutType.BY_MANAGER) size +=
            KickOutType.ADAPTER.encodedSizeWithTag(5, value.kickOutType)
        if (value.punishNotice != null) size +=
            PunishNotice.ADAPTER.encodedSizeWithTag(6, value.punishNotice)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.reason)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8,
            value.timestamp)
        return size
      }

      // Fields are written in tag order, and the unknown bytes are written last, as they were
      // collected in decode.
      override fun encode(writer: ProtoWriter, value: com.yy.lpfm2.clientproto.UserKickedBroadcast):
          Unit {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.uid)
        if (value.allUserKicked != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.allUserKicked)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extend)
        if (value.kickOutType != KickOutType.BY_MANAGER)
            KickOutType.ADAPTER.encodeWithTag(writer, 5, value.kickOutType)
        if (value.punishNotice != null) PunishNotice.ADAPTER.encodeWithTag(writer, 6,
            value.punishNotice)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reason)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): com.yy.lpfm2.clientproto.UserKickedBroadcast {
        // Every local starts at the same default that encode skips, so a field missing from the
        // input ends up at its default.
        var sid: String = ""
        val uid = mutableListOf<Long>()
        var allUserKicked: Boolean = false
        var extend: String = ""
        var kickOutType: KickOutType = KickOutType.BY_MANAGER
        var punishNotice: PunishNotice? = null
        var reason: String = ""
        var timestamp: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the last value read replaces the earlier
            // ones.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Each decoded id is appended, so the ids keep the order in which they appear on the
            // wire.
            2 -> uid.add(ProtoAdapter.INT64.decode(reader))
            3 -> allUserKicked = ProtoAdapter.BOOL.decode(reader)
            4 -> extend = ProtoAdapter.STRING.decode(reader)
            // An enum number this client does not know leaves kickOutType at BY_MANAGER. The raw
            // number is stored as a varint unknown field, so re-encoding the message still carries
            // it.
            5 -> try {
              kickOutType = KickOutType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A second occurrence of tag 6 replaces the earlier notice rather than merging with
            // it.
            6 -> punishNotice = PunishNotice.ADAPTER.decode(reader)
            7 -> reason = ProtoAdapter.STRING.decode(reader)
            8 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return com.yy.lpfm2.clientproto.UserKickedBroadcast(
          sid = sid,
          uid = uid,
          allUserKicked = allUserKicked,
          extend = extend,
          kickOutType = kickOutType,
          punishNotice = punishNotice,
          reason = reason,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and redacts the nested notice through its own adapter.
      // All other fields are kept unchanged.
      override fun redact(value: com.yy.lpfm2.clientproto.UserKickedBroadcast):
          com.yy.lpfm2.clientproto.UserKickedBroadcast = value.copy(
        punishNotice = value.punishNotice?.let(PunishNotice.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
