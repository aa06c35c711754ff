/*
 * Models an immutable proto3 message with an optional nested UserInfo, a packed list of int role
 * ids, two strings, an int and any unrecognised tag bytes. The companion ADAPTER does all the wire
 * work: encodedSize and encode skip fields at their proto3 defaults, decode rebuilds an instance
 * tag by tag, and redact returns a copy with data stripped. Modified instances come only from
 * copy.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ChannelUser(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val userInfo: UserInfo? = null,
  roleId: List<Int> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val platform: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelUser, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  /**
   * Copied into an immutable list, so later changes to the caller's list never reach this message.
   */
  val roleId: List<Int> = immutableCopyOf("roleId", roleId)

  /**
   * Always throws; derive changed messages with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    userInfo: UserInfo? = this.userInfo,
    roleId: List<Int> = this.roleId,
    sid: String = this.sid,
    platform: Int = this.platform,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): ChannelUser = ChannelUser(userInfo, roleId, sid, platform, extend, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelUser) return false
    // Messages whose known fields match but that carried different unrecognised tags are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (userInfo != other.userInfo) return false
    if (roleId != other.roleId) return false
    if (sid != other.sid) return false
    if (platform != other.platform) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited field, where 0 means not yet computed, so a true hash of 0 is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (userInfo?.hashCode() ?: 0)
      result = result * 37 + roleId.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + platform.hashCode()
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null userInfo and an empty roleId are omitted; the scalars always appear, even at their
    // defaults.
    if (userInfo != null) result += """userInfo=$userInfo"""
    if (roleId.isNotEmpty()) result += """roleId=$roleId"""
    result += """sid=${sanitize(sid)}"""
    result += """platform=$platform"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "ChannelUser{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelUser> = object : ProtoAdapter<ChannelUser>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelUser::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelUser", 
      PROTO_3, 
      null
    ) {
      // Uses the same skip conditions as encode so the computed size matches the written bytes.
      // Example: sid "ab" adds 4 bytes (tag, length, two data bytes) and platform 5 adds 2; a
      // negative platform adds 11, as int32 negatives become 10-byte varints.
      override fun encodedSize(value: ChannelUser): Int {
        var size = value.unknownFields.size
        if (value.userInfo != null) size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.userInfo)
        // Packed means one tag and length followed by all values, and nothing at all for an empty
        // list; [1, 2] adds 4 bytes.
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(2, value.roleId)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sid)
        if (value.platform != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.platform)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.extend)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelUser) {
        if (value.userInfo != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 2, value.roleId)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sid)
        if (value.platform != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.platform)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extend)
        // Unrecognised tags captured by decode are written after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChannelUser {
        var userInfo: UserInfo? = null
        var sid: String? = ""
        var platform: Int? = 0
        var extend: String? = ""
        val roleId = mutableListOf<Int>()
        // Returns the bytes of every tag passed to readUnknownField, so fields this schema lacks
        // survive a decode and re-encode round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> userInfo = UserInfo.ADAPTER.decode(reader)
            2 -> roleId.add(ProtoAdapter.INT32.decode(reader))
            3 -> sid = ProtoAdapter.STRING.decode(reader)
            4 -> platform = ProtoAdapter.INT32.decode(reader)
            5 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent fields keep the proto3 defaults set above; the elvis fallbacks only satisfy the
        // constructor's non-null types.
        return ChannelUser(
          userInfo = userInfo,
          sid = sid ?: "",
          platform = platform ?: 0,
          extend = extend ?: "",
          roleId = roleId,
          unknownFields = unknownFields
        )
      }

      // Redacts only the nested userInfo, through its own adapter, and drops unknown bytes; the
      // other fields are kept as they are.
      override fun redact(value: ChannelUser): ChannelUser = value.copy(
        userInfo = value.userInfo?.let(UserInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
