/*
 * Holds a reply made of an optional BaseResp and a guestTextStatus flag, and turns it into proto3
 * wire bytes and back through the companion ADAPTER. Decoding reads tags 1 and 2 and keeps every
 * other tag in unknownFields. Encoding writes the fields that are not at their defaults, then
 * writes those unknown bytes back, so tags this class does not know survive a decode/encode round
 * trip. Instances never change after construction, and changes go through copy.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

@Suppress("DEPRECATION")
class GetGuestTextStatusResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val guestTextStatus: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGuestTextStatusResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder type, so this always throws and callers use copy to get a changed reply.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGuestTextStatusResp) return false
    // Preserved unknown bytes count toward equality, so two replies with the same known fields but
    // different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (guestTextStatus != other.guestTextStatus) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes on every call. In Kotlin a null baseResp hashes to 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + baseResp.hashCode()
      result = result * 37 + guestTextStatus.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """guestTextStatus=$guestTextStatus"""
    return result.joinToString(prefix = "GetGuestTextStatusResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    guestTextStatus: Boolean = this.guestTextStatus,
    unknownFields: ByteString = this.unknownFields
  ): GetGuestTextStatusResp = GetGuestTextStatusResp(baseResp, guestTextStatus, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGuestTextStatusResp> = object :
        ProtoAdapter<GetGuestTextStatusResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGuestTextStatusResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetGuestTextStatusResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetGuestTextStatusResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // False is the proto3 default and is left out, so a false flag costs no bytes. True costs
        // 2 bytes: one tag byte (2 shl 3 = 16) and one varint byte.
        if (value.guestTextStatus != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.guestTextStatus)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetGuestTextStatusResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.guestTextStatus != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.guestTextStatus)
        // Unknown fields are written after the known ones, and encode must write exactly the bytes
        // that encodedSize counted.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetGuestTextStatusResp {
        var baseResp: BaseResp? = null
        var guestTextStatus: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value replaces the earlier one rather than merging into
            // it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> guestTextStatus = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGuestTextStatusResp(
          baseResp = baseResp,
          guestTextStatus = guestTextStatus,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the preserved unknown bytes and redacts baseResp through its own adapter,
      // while the flag is kept as it is.
      override fun redact(value: GetGuestTextStatusResp): GetGuestTextStatusResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
