/*
 * Holds a channel id (sid), a title and a cover URL as an immutable proto3 message that Wire
 * serializes through the companion ADAPTER. On the way out, encodedSize and encode skip any field
 * that still equals the empty string, then append unrecognized bytes. On the way in, decode fills
 * tags 1–3 and keeps every other tag as unknownFields. There is no builder, so copy derives
 * changed instances. equals and hashCode cover both the three strings and unknownFields.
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

/**
 *修改直播间信息
 */
class EditLiveInfoReq(
  sid: String = "",
  title: String = "",
  uploadCoverUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EditLiveInfoReq, Nothing>(ADAPTER, unknownFields) {
  /**
   *频道id
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * With OMIT_IDENTITY an empty string is never written, so after a round trip an empty sid cannot
   * be told apart from one that was never set.
   */
  val sid: String = sid

  /**
   *标题
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val title: String = title

  /**
   *封面
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uploadCoverUrl: String = uploadCoverUrl

  /**
   * No builder exists for this type, and calling newBuilder always throws, so changed instances
   * must come from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Each parameter defaults to the current value, so copy(title = "x") keeps sid, uploadCoverUrl
   * and the unknown bytes as they are.
   */
  fun copy(
    sid: String = this.sid,
    title: String = this.title,
    uploadCoverUrl: String = this.uploadCoverUrl,
    unknownFields: ByteString = this.unknownFields
  ): EditLiveInfoReq = EditLiveInfoReq(sid, title, uploadCoverUrl, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditLiveInfoReq) return false
    // Two requests with identical strings are still unequal if they carried different unrecognized
    // tags.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (title != other.title) return false
    if (uploadCoverUrl != other.uploadCoverUrl) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's hashCode slot, and 0 means "not yet computed". A hash that
    // really comes out as 0 is therefore recomputed on every call. Fields are folded in a fixed
    // order with factor 37, so swapping the sid and title values changes the result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + uploadCoverUrl.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """title=${sanitize(title)}"""
    result += """uploadCoverUrl=${sanitize(uploadCoverUrl)}"""
    // String values pass through sanitize, so delimiter characters inside them are escaped. An
    // empty URL still prints, as uploadCoverUrl=.
    return result.joinToString(prefix = "EditLiveInfoReq{", separator = ", ", postfix = "}")
  }

  companion object {
    const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED means the message gets a length prefix when nested as a field. The type URL
     * names it when packed into google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EditLiveInfoReq> = object : ProtoAdapter<EditLiveInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditLiveInfoReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EditLiveInfoReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EditLiveInfoReq): Int {
        var size = value.unknownFields.size
        // This must use the same skip conditions as encode, or the precomputed length will not
        // match the written bytes. For example, sid "123" adds 1 tag byte + 1 length byte + 3 = 5,
        // and an empty title adds 0.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        if (value.uploadCoverUrl != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.uploadCoverUrl)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EditLiveInfoReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.uploadCoverUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.uploadCoverUrl)
        // Unknown bytes go after the known fields, so tags this class does not recognize survive
        // re-encoding, although they now follow tags 1–3.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EditLiveInfoReq {
        var sid: String = ""
        var title: String = ""
        var uploadCoverUrl: String = ""
        // forEachTag reads to the end of the message and returns the collected unknown bytes. If a
        // tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> uploadCoverUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EditLiveInfoReq(
          sid = sid,
          title = title,
          uploadCoverUrl = uploadCoverUrl,
          unknownFields = unknownFields
        )
      }

      // All three strings are kept as they are; only the unknown bytes are dropped.
      override fun redact(value: EditLiveInfoReq): EditLiveInfoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
