/*
 * Defines a proto3 message that carries two int64 user ids, with a Wire ProtoAdapter that sizes,
 * writes, reads and redacts it. Zero is the default for both ids and is never written, so a field
 * missing on the wire reads back as 0. Unrecognised tags are kept as raw bytes in unknownFields
 * and are written again after the known fields, so nothing is lost on a round trip. Instances are
 * immutable, and copy builds changed versions.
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

class AddFriendReq(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  val operatorUid: Long = 0,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  val oppositeUid: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AddFriendReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this message, so calling this always throws. Use the constructor or copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddFriendReq) return false
    return unknownFields == other.unknownFields && operatorUid == other.operatorUid &&
        oppositeUid == other.oppositeUid
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed. A message whose
    // hash really is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + oppositeUid.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operatorUid=$operatorUid"""
    result += """oppositeUid=$oppositeUid"""
    return result.joinToString(prefix = "AddFriendReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    operatorUid: Long = this.operatorUid,
    oppositeUid: Long = this.oppositeUid,
    unknownFields: ByteString = this.unknownFields
  ): AddFriendReq = AddFriendReq(operatorUid, oppositeUid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AddFriendReq> = object : ProtoAdapter<AddFriendReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddFriendReq::class, 
      "type.googleapis.com/com.yy.spf.proto.AddFriendReq", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: AddFriendReq): Int {
        var size = value.unknownFields.size
        // This must skip exactly the same zero values as encode, or the reported size will not
        // match the bytes written.
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.operatorUid)
        if (value.oppositeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.oppositeUid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AddFriendReq) {
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.operatorUid)
        if (value.oppositeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.oppositeUid)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AddFriendReq {
        var operatorUid: Long = 0
        var oppositeUid: Long = 0
        // forEachTag loops to the end of the message and returns the bytes gathered by
        // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            2 -> oppositeUid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddFriendReq(
          operatorUid = operatorUid,
          oppositeUid = oppositeUid,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped, and both ids are kept as they are.
      public override fun redact(`value`: AddFriendReq): AddFriendReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
