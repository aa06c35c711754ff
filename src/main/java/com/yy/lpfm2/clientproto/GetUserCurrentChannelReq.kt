/*
 * Defines a protobuf message with no declared fields, so its only content is whatever
 * unknown-field bytes it was decoded with. The companion ADAPTER reads every tag into
 * unknownFields and writes those bytes back unchanged, so a value round-trips fields this class
 * does not know. Equality, hashing and copy all rest on those bytes alone.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GetUserCurrentChannelReq(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserCurrentChannelReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder type is generated here (the builder type is Nothing), so calling newBuilder always
   * throws; make changed values with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserCurrentChannelReq) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetUserCurrentChannelReq{}"

  fun copy(unknownFields: ByteString = this.unknownFields): GetUserCurrentChannelReq =
      GetUserCurrentChannelReq(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserCurrentChannelReq> = object : ProtoAdapter<GetUserCurrentChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserCurrentChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserCurrentChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      // The size is just the kept unknown bytes, for example 0 for a freshly built instance, which
      // matches encode writing only those bytes.
      override fun encodedSize(value: GetUserCurrentChannelReq): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserCurrentChannelReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserCurrentChannelReq {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserCurrentChannelReq(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GetUserCurrentChannelReq): GetUserCurrentChannelReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
