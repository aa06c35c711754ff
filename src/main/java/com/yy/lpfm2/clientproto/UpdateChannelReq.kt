/*
 * Models a proto3 request that carries a string `sid` and a list of `UpdateInfo` entries, and
 * converts it to and from the protobuf wire format through the companion `ADAPTER`. Instances are
 * immutable. The list is copied on construction, and changed instances come from `copy`, because
 * `newBuilder` always throws. `encodedSize` and `encode` apply the same skip rules, so the size
 * computed first matches the bytes later written. `decode` rebuilds the message tag by tag and
 * keeps unrecognised tags in `unknownFields`.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

class UpdateChannelReq(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  update: List<UpdateInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateChannelReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 2,
      adapter = "com.yy.lpfm2.clientproto.UpdateInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * The caller's list is copied into an immutable one, so later changes to that list do not alter
   * this message.
   */
  val update: List<UpdateInfo> = immutableCopyOf("update", update)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is UpdateChannelReq) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (sid != other.sid) {
      return false
    }
    if (update != other.update) {
      return false
    }
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` field. A computed hash of exactly 0 looks
   * like "not yet computed", so such a message recomputes it on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) {
      return result
    }
    result = unknownFields.hashCode()
    result = result * 37 + sid.hashCode()
    result = result * 37 + update.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    // `sid` is always printed, but an empty list is left out of the text.
    if (update.isNotEmpty()) {
      result += """update=$update"""
    }
    return result.joinToString(prefix = "UpdateChannelReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    sid: String = this.sid,
    update: List<UpdateInfo> = this.update,
    unknownFields: ByteString = this.unknownFields
  ): UpdateChannelReq = UpdateChannelReq(sid, update, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<UpdateChannelReq> = object : ProtoAdapter<UpdateChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpdateChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UpdateChannelReq): Int {
        var size = value.unknownFields.size
        // The proto3 default is not written. For `sid = "abc"` this adds 1 key byte, 1 length byte
        // and 3 content bytes, 5 in all.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        // The repeated adapter counts one tagged, length-prefixed record per element, and nothing
        // for an empty list.
        size += UpdateInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.update)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateChannelReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        UpdateInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.update)
        // Unknown fields captured during decode are appended after the known fields, so they
        // survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateChannelReq {
        var sid: String = ""
        val update = mutableListOf<UpdateInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record appends one entry, so the list keeps wire order.
            2 -> update.add(UpdateInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateChannelReq(
          sid = sid,
          update = update,
          unknownFields = unknownFields
        )
      }

      // `sid` is kept as it is, each entry is redacted by `UpdateInfo.ADAPTER`, and unknown fields
      // are dropped.
      override fun redact(value: UpdateChannelReq): UpdateChannelReq = value.copy(
        update = value.update.redactElements(UpdateInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
