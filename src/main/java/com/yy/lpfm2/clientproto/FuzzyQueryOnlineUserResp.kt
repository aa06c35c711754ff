/*
 * Holds a proto3 response with an optional BaseResp at tag 1 and a repeated ChannelUser list at
 * tag 2, plus any bytes the schema does not recognize. The companion ADAPTER does all wire work:
 * decode gathers tags into locals and then builds one immutable instance, while encode writes
 * baseResp only when it is non-null, then the users, then the unrecognized bytes. Values are never
 * changed in place; copy builds a new instance, and newBuilder throws.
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
import okio.ByteString

class FuzzyQueryOnlineUserResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  channelUser: List<ChannelUser> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FuzzyQueryOnlineUserResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.ChannelUser#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf copies the incoming list, so later changes to the caller's list, such as the
   * mutable list that decode passes in, cannot change this message.
   */
  val channelUser: List<ChannelUser> = immutableCopyOf("channelUser", channelUser)

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    channelUser: List<ChannelUser> = this.channelUser,
    unknownFields: ByteString = this.unknownFields
  ): FuzzyQueryOnlineUserResp = FuzzyQueryOnlineUserResp(baseResp, channelUser, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FuzzyQueryOnlineUserResp) return false
    // Unrecognized bytes take part in equality, so two messages with the same known fields but
    // different extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (channelUser != other.channelUser) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means "not computed yet". A value that
    // really hashes to 0 is therefore recomputed on every call, but the result stays the same.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + channelUser.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null or empty fields are left out, so a default instance prints as
    // FuzzyQueryOnlineUserResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (channelUser.isNotEmpty()) result += """channelUser=$channelUser"""
    return result.joinToString(prefix = "FuzzyQueryOnlineUserResp{", separator = ", ", postfix =
        "}")
  }

  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FuzzyQueryOnlineUserResp> = object :
        ProtoAdapter<FuzzyQueryOnlineUserResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      FuzzyQueryOnlineUserResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.FuzzyQueryOnlineUserResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: FuzzyQueryOnlineUserResp): Int {
        var size = value.unknownFields.size
        // This must count exactly the bytes that encode writes, since callers size buffers from
        // it. It skips a null baseResp under the same rule.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // The repeated adapter adds a tag and a length prefix for each element, so an empty list
        // adds 0.
        size += ChannelUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channelUser)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FuzzyQueryOnlineUserResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ChannelUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channelUser)
        // Unrecognized bytes are written last and unchanged, so fields from a newer schema survive
        // a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FuzzyQueryOnlineUserResp {
        var baseResp: BaseResp? = null
        val channelUser = mutableListOf<ChannelUser>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // baseResp is overwritten here, so if tag 1 appears more than once, the last
            // occurrence wins.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each tag 2 record adds one element, so the list keeps the wire order.
            2 -> channelUser.add(ChannelUser.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FuzzyQueryOnlineUserResp(
          baseResp = baseResp,
          channelUser = channelUser,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into baseResp and every ChannelUser through their own adapters, and it
      // drops the unrecognized bytes.
      override fun redact(value: FuzzyQueryOnlineUserResp): FuzzyQueryOnlineUserResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        channelUser = value.channelUser.redactElements(ChannelUser.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
