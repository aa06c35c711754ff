/*
 * Models a request carrying a string sid, a background flag and a free-form string, and serializes
 * it in protobuf binary form through the companion ADAPTER. encodedSize and encode both leave out
 * fields at their default values, which are the empty string and false. decode fills locals for
 * tags 1 to 3 and keeps any other tag as unknownFields. The result is an immutable object,
 * compared and hashed over all three fields plus those unknown bytes.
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
 * Because inBackground defaults to false, a false flag is never written, and a receiver reads a
 * missing flag as false.
 */
class ChannelHeartbeatReq(@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, tag = 1) val sid: String = "", @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, tag = 2) val inBackground: Boolean = false, @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, tag = 3) val extend: String = "", unknownFields: ByteString = ByteString.EMPTY) : Message<ChannelHeartbeatReq, Nothing>(ADAPTER, unknownFields) {

  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Returns a new instance with the chosen fields replaced and the rest carried over; this is the
   * way to vary a message, since newBuilder throws.
   */
  fun copy(sid: String = this.sid, inBackground: Boolean = this.inBackground, extend: String = this.extend, unknownFields: ByteString = this.unknownFields): ChannelHeartbeatReq = ChannelHeartbeatReq(sid, inBackground, extend, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelHeartbeatReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (inBackground != other.inBackground) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts from the hash of unknownFields and folds in each field with multiplier 37.
    // The result is stored in the inherited hashCode field, so later calls skip the work unless
    // the stored value is 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + inBackground.hashCode()
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through sanitize before joining, so commas or braces inside them are
    // escaped rather than read as the list's own separators.
    result += """sid=${sanitize(sid)}"""
    result += """inBackground=$inBackground"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "ChannelHeartbeatReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelHeartbeatReq> = object : ProtoAdapter<ChannelHeartbeatReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelHeartbeatReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelHeartbeatReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ChannelHeartbeatReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // Example: an inBackground of true adds 2 bytes, a tag byte of 16 (2 shl 3, varint type)
        // and a one-byte value. A sid of "abc" adds 5 bytes: tag, length 3, then three bytes.
        if (value.inBackground != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.inBackground)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelHeartbeatReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.inBackground != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.inBackground)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
        // The unknown bytes are appended last, so tags this class does not model are passed
        // through on re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChannelHeartbeatReq {
        var sid: String = ""
        var inBackground: Boolean = false
        var extend: String = ""
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // Any tag outside 1 to 3 is kept raw by readUnknownField rather than dropped.
          when (tag) {
            -1 -> break
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> inBackground = ProtoAdapter.BOOL.decode(reader)
            3 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelHeartbeatReq(
          sid = sid,
          inBackground = inBackground,
          extend = extend,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown bytes are stripped; sid and extend are kept as they are.
      override fun redact(value: ChannelHeartbeatReq): ChannelHeartbeatReq {
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    const val serialVersionUID: Long = 0L
  }
}
