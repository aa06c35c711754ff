/*
 * Carries a proto3 request of nine optional fields: strings, an int32, a bool and two enums from
 * the common package, together with the Wire ProtoAdapter that turns it into bytes and back.
 * Callers build instances through the constructor or copy. ADAPTER.encode writes only fields that
 * differ from their defaults and then appends any preserved unknown bytes. ADAPTER.decode starts
 * each field at its default and overwrites it as tags arrive. Enum numbers that MediaType or
 * PublishType cannot name are kept as unknown varint fields, so they are emitted again on the next
 * encode.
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
import com.yy.lpfm2.common.PublishType
import okio.ByteString

/**
 * Each default is the value the adapter treats as absent: empty string, 0, false, MT_AV and
 * PT_COMMON are never written, and a missing tag decodes back to the same default, so after a
 * round trip an explicit default cannot be told from an absent field.
 */
class StartLiveReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val title: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uploadCoverUrl: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val liveBzType: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.yy.lpfm2.common.MediaType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val mediaType: MediaType = MediaType.MT_AV,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val extend: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val liveAuthToken: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val forceEndExistLive: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.yy.lpfm2.common.PublishType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val publishType: PublishType = PublishType.PT_COMMON,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StartLiveReq, Nothing>(ADAPTER, unknownFields) {
  // No builder is generated, so copy takes its place, and calling newBuilder always throws.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartLiveReq) return false
    // Preserved unknown bytes take part in equality. For example, two requests whose only
    // difference is an unrecognised enum number stored in unknownFields are unequal.
    return unknownFields == other.unknownFields
        && sid == other.sid
        && title == other.title
        && uploadCoverUrl == other.uploadCoverUrl
        && liveBzType == other.liveBzType
        && mediaType == other.mediaType
        && extend == other.extend
        && liveAuthToken == other.liveAuthToken
        && forceEndExistLive == other.forceEndExistLive
        && publishType == other.publishType
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field with 0 as the not-yet-computed mark, then the
    // fields are folded in declaration order with multiplier 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + uploadCoverUrl.hashCode()
      result = result * 37 + liveBzType.hashCode()
      result = result * 37 + mediaType.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + liveAuthToken.hashCode()
      result = result * 37 + forceEndExistLive.hashCode()
      result = result * 37 + publishType.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through Wire's sanitize helper, while numbers, booleans and enums are
    // printed directly. liveAuthToken is printed the same way as the other strings.
    result += """sid=${sanitize(sid)}"""
    result += """title=${sanitize(title)}"""
    result += """uploadCoverUrl=${sanitize(uploadCoverUrl)}"""
    result += """liveBzType=$liveBzType"""
    result += """mediaType=$mediaType"""
    result += """extend=${sanitize(extend)}"""
    result += """liveAuthToken=${sanitize(liveAuthToken)}"""
    result += """forceEndExistLive=$forceEndExistLive"""
    result += """publishType=$publishType"""
    return result.joinToString(prefix = "StartLiveReq{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(title = "x") changes one field and
  // keeps the rest, unknownFields included.
  fun copy(
    sid: String = this.sid,
    title: String = this.title,
    uploadCoverUrl: String = this.uploadCoverUrl,
    liveBzType: Int = this.liveBzType,
    mediaType: MediaType = this.mediaType,
    extend: String = this.extend,
    liveAuthToken: String = this.liveAuthToken,
    forceEndExistLive: Boolean = this.forceEndExistLive,
    publishType: PublishType = this.publishType,
    unknownFields: ByteString = this.unknownFields
  ): StartLiveReq = StartLiveReq(sid, title, uploadCoverUrl, liveBzType, mediaType, extend,
      liveAuthToken, forceEndExistLive, publishType, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartLiveReq> = object : ProtoAdapter<StartLiveReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartLiveReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StartLiveReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: StartLiveReq): Int {
        // The size starts from the preserved unknown bytes and adds each field under the same
        // condition encode uses. For example, sid="ab" adds 1 tag byte + 1 length byte + 2 = 4,
        // and forceEndExistLive=true adds 2.
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        if (value.uploadCoverUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uploadCoverUrl)
        if (value.liveBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.liveBzType)
        // Enum fields are compared with their default constants, so a request left at MT_AV or
        // PT_COMMON spends no bytes on tags 5 or 9.
        if (value.mediaType != MediaType.MT_AV) size += MediaType.ADAPTER.encodedSizeWithTag(5, value.mediaType)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.extend)
        if (value.liveAuthToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.liveAuthToken)
        if (value.forceEndExistLive) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.forceEndExistLive)
        if (value.publishType != PublishType.PT_COMMON) size += PublishType.ADAPTER.encodedSizeWithTag(9, value.publishType)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StartLiveReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.uploadCoverUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uploadCoverUrl)
        if (value.liveBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.liveBzType)
        if (value.mediaType != MediaType.MT_AV) MediaType.ADAPTER.encodeWithTag(writer, 5, value.mediaType)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.extend)
        if (value.liveAuthToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.liveAuthToken)
        if (value.forceEndExistLive) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.forceEndExistLive)
        if (value.publishType != PublishType.PT_COMMON) PublishType.ADAPTER.encodeWithTag(writer, 9, value.publishType)
        // Unknown bytes always go last, after the known fields in tag order, so a re-encoded
        // message may order fields differently from the bytes it was decoded from.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartLiveReq {
        var sid = ""
        var title = ""
        var uploadCoverUrl = ""
        var liveBzType = 0
        var mediaType = MediaType.MT_AV
        var extend = ""
        var liveAuthToken = ""
        var forceEndExistLive = false
        var publishType = PublishType.PT_COMMON
        // The token from beginMessage is needed later by endMessageAndGetUnknownFields to close
        // this read and collect the unknown bytes.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> uploadCoverUrl = ProtoAdapter.STRING.decode(reader)
            4 -> liveBzType = ProtoAdapter.INT32.decode(reader)
            // A number with no MediaType constant leaves mediaType at MT_AV, or at the last value
            // decoded, and is stored as an unknown varint under tag 5, so encode writes it back.
            5 -> try {
              mediaType = MediaType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> extend = ProtoAdapter.STRING.decode(reader)
            7 -> liveAuthToken = ProtoAdapter.STRING.decode(reader)
            8 -> forceEndExistLive = ProtoAdapter.BOOL.decode(reader)
            // Unnamed PublishType numbers are handled the same way, kept under tag 9 while
            // publishType keeps its current value.
            9 -> try {
              publishType = PublishType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields is fetched only after the loop has hit the end tag, since that call closes
        // the message opened by beginMessage.
        return StartLiveReq(
          sid = sid,
          title = title,
          uploadCoverUrl = uploadCoverUrl,
          liveBzType = liveBzType,
          mediaType = mediaType,
          extend = extend,
          liveAuthToken = liveAuthToken,
          forceEndExistLive = forceEndExistLive,
          publishType = publishType,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields is cleared; no field is marked redacted, so all nine known values,
      // liveAuthToken included, are kept.
      override fun redact(value: StartLiveReq): StartLiveReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at 0 for Java serialization of the message.
    const val serialVersionUID: Long = 0L
  }
}
