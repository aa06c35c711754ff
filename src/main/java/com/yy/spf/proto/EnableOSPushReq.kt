/*
 * Carries a single 64-bit selfUid at tag 1 in an immutable proto3 request and serializes it
 * through the companion ADAPTER. The adapter keeps fields it does not recognize as raw bytes, so
 * they survive a decode and re-encode. Because proto3 treats 0 as the default, a selfUid of 0 is
 * never written and decodes back as 0.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class EnableOSPushReq(
  selfUid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnableOSPushReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label =
      WireField.Label.OMIT_IDENTITY, tag = 1)
  val selfUid: Long = selfUid

  fun copy(
    selfUid: Long = this.selfUid,
    unknownFields: ByteString = this.unknownFields
  ): EnableOSPushReq = EnableOSPushReq(selfUid, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnableOSPushReq) return false
    return unknownFields == other.unknownFields
        && selfUid == other.selfUid
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + selfUid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // selfUid is printed even when it is 0, since a primitive has no absent state to skip.
    result += "selfUid=$selfUid"
    return result.joinToString(prefix = "EnableOSPushReq{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnableOSPushReq> = object : ProtoAdapter<EnableOSPushReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnableOSPushReq::class, 
      "type.googleapis.com/com.yy.spf.proto.EnableOSPushReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: EnableOSPushReq): Int {
        var size = value.unknownFields.size
        // Size is one tag byte plus the varint of selfUid: 300 needs 2 varint bytes, giving 3 in
        // total, while any negative value is sign-extended to 64 bits and needs 10 varint bytes,
        // giving 11.
        if (value.selfUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.selfUid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnableOSPushReq) {
        if (value.selfUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.selfUid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnableOSPushReq {
        // Starting at 0 makes a missing field decode to the same value as an explicit 0, which
        // matches the encoder skipping 0.
        var selfUid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> selfUid = ProtoAdapter.INT64.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return EnableOSPushReq(
          selfUid = selfUid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; selfUid is kept unchanged.
      override fun redact(value: EnableOSPushReq): EnableOSPushReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
