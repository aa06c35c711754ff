/*
 * Holds one proto3 message of eight scalar and nested fields and converts it to and from protobuf
 * bytes through the Wire runtime. The constructor and copy make immutable values, and equals and
 * hashCode compare every field plus any unknown bytes. The companion ADAPTER does the wire work:
 * encodedSize and encode skip each field that holds its default, and decode starts from those same
 * defaults and overwrites whatever tags arrive. Unrecognised tags survive a decode-then-encode
 * round trip because decode collects them into unknownFields and encode appends them last.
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
 * Each default here is the proto3 identity value that OMIT_IDENTITY leaves off the wire, so an
 * instance built with no arguments encodes to nothing beyond its unknownFields.
 */
class LivePublishInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val user: UserInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.yy.lpfm2.common.MediaType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val mediaType: MediaType = MediaType.MT_AV,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val liveBzType: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val platform: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val streamAuthStatus: Int = 0,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val publishType: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LivePublishInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder type (the second type argument is Nothing), so this always throws; callers
   * derive changed values with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LivePublishInfo) return false
    // Unknown bytes take part in equality, so two messages with the same visible fields but
    // different preserved unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (user != other.user) return false
    if (mediaType != other.mediaType) return false
    if (liveBzType != other.liveBzType) return false
    if (extend != other.extend) return false
    if (platform != other.platform) return false
    if (streamAuthStatus != other.streamAuthStatus) return false
    if (publishType != other.publishType) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in hashCode, with 0 meaning not yet computed, so a hash that
    // really works out to 0 is recomputed on every call; caching holds because every field here is
    // a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash; for example,
      // an unknownFields hash of 0 and a sid hash of 5 give 0*37+5 = 5 before user is folded in.
      result = result * 37 + sid.hashCode()
      result = result * 37 + (user?.hashCode() ?: 0)
      result = result * 37 + mediaType.hashCode()
      result = result * 37 + liveBzType.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + platform.hashCode()
      result = result * 37 + streamAuthStatus.hashCode()
      result = result * 37 + publishType.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every field is printed even at its default except user, which is left out when null; sid and
   * extend pass through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    if (user != null) result += """user=$user"""
    result += """mediaType=$mediaType"""
    result += """liveBzType=$liveBzType"""
    result += """extend=${sanitize(extend)}"""
    result += """platform=$platform"""
    result += """streamAuthStatus=$streamAuthStatus"""
    result += """publishType=$publishType"""
    return result.joinToString(prefix = "LivePublishInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields; redact relies on
   * this to change only user and the unknown bytes.
   */
  fun copy(
    sid: String = this.sid,
    user: UserInfo? = this.user,
    mediaType: MediaType = this.mediaType,
    liveBzType: Int = this.liveBzType,
    extend: String = this.extend,
    platform: Int = this.platform,
    streamAuthStatus: Int = this.streamAuthStatus,
    publishType: Int = this.publishType,
    unknownFields: ByteString = this.unknownFields
  ): LivePublishInfo = LivePublishInfo(sid, user, mediaType, liveBzType, extend, platform,
      streamAuthStatus, publishType, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LivePublishInfo> = object : ProtoAdapter<LivePublishInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LivePublishInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.LivePublishInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must count exactly the fields that encode writes, under the same default checks,
      // because the length prefix written when this message is nested comes from this number.
      override fun encodedSize(value: LivePublishInfo): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.user != null) size += UserInfo.ADAPTER.encodedSizeWithTag(2, value.user)
        // MT_AV is the default, so only other media types add bytes.
        if (value.mediaType != MediaType.MT_AV) size += MediaType.ADAPTER.encodedSizeWithTag(3,
            value.mediaType)
        if (value.liveBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.liveBzType)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.extend)
        if (value.platform != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.platform)
        if (value.streamAuthStatus != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7,
            value.streamAuthStatus)
        if (value.publishType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8,
            value.publishType)
        return size
      }

      // Fields are written in tag order, leaving out any that hold their default, and the
      // preserved unknown bytes are appended after the known fields.
      override fun encode(writer: ProtoWriter, value: LivePublishInfo) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.user != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.user)
        if (value.mediaType != MediaType.MT_AV) MediaType.ADAPTER.encodeWithTag(writer, 3,
            value.mediaType)
        if (value.liveBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.liveBzType)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extend)
        if (value.platform != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.platform)
        if (value.streamAuthStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
            value.streamAuthStatus)
        if (value.publishType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.publishType)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LivePublishInfo {
        // Decoding starts from the same defaults that encode omits, so an absent tag decodes back
        // to its default.
        var sid: String = ""
        var user: UserInfo? = null
        var mediaType: MediaType = MediaType.MT_AV
        var liveBzType: Int = 0
        var extend: String = ""
        var platform: Int = 0
        var streamAuthStatus: Int = 0
        var publishType: Int = 0
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // A second tag 2 replaces the earlier user outright; nothing is merged.
            2 -> user = UserInfo.ADAPTER.decode(reader)
            // A number that MediaType has no constant for leaves mediaType at its prior value and
            // keeps the raw number as an unknown varint under tag 3, so re-encoding still emits
            // it.
            3 -> try {
              mediaType = MediaType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> liveBzType = ProtoAdapter.INT32.decode(reader)
            5 -> extend = ProtoAdapter.STRING.decode(reader)
            6 -> platform = ProtoAdapter.INT32.decode(reader)
            7 -> streamAuthStatus = ProtoAdapter.INT32.decode(reader)
            8 -> publishType = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LivePublishInfo(
          sid = sid,
          user = user,
          mediaType = mediaType,
          liveBzType = liveBzType,
          extend = extend,
          platform = platform,
          streamAuthStatus = streamAuthStatus,
          publishType = publishType,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only nested user data is redacted and unknown bytes dropped; the scalar fields, none of
      // which is annotated as redacted, pass through unchanged.
      override fun redact(value: LivePublishInfo): LivePublishInfo = value.copy(
        user = value.user?.let { UserInfo.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
