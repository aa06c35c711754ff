/*
 * Represents a friend entry as an immutable proto3 message, with a 64-bit uid at tag 1 and a
 * remark string at tag 2, encoded and decoded by the companion ADAPTER. Fields that hold their
 * defaults, 0 and the empty string, are left out on encode and restored as those defaults on
 * decode, so an all-default message round-trips through zero bytes. Unrecognized fields read
 * during decode are kept and written back after the known ones.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class FriendInfo(
  uid: Long = 0L,
  remark: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FriendInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label =
      WireField.Label.OMIT_IDENTITY, tag = 1)
  val uid: Long = uid

  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY, tag = 2)
  val remark: String = remark

  fun copy(
    uid: Long = this.uid,
    remark: String = this.remark,
    unknownFields: ByteString = this.unknownFields
  ): FriendInfo = FriendInfo(uid, remark, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FriendInfo) return false
    return unknownFields == other.unknownFields
        && uid == other.uid
        && remark == other.remark
  }

  /**
   * Each field is folded in with multiplier 37 after the unknown bytes, and the result is cached
   * in the inherited slot, where 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + remark.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "uid=$uid"
    // The remark goes through Wire's sanitize, which escapes characters that would otherwise blur
    // the comma-and-brace layout of the output.
    result += "remark=${sanitize(remark)}"
    return result.joinToString(prefix = "FriendInfo{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FriendInfo> = object : ProtoAdapter<FriendInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      FriendInfo::class, 
      "type.googleapis.com/com.yy.spf.proto.FriendInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: FriendInfo): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        // A remark of "ab" adds 1 tag byte, 1 length byte and 2 UTF-8 bytes, 4 in total; the
        // length is measured in UTF-8, so non-ASCII text takes more bytes than characters.
        if (value.remark != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.remark)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FriendInfo) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.remark != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.remark)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FriendInfo {
        var uid: Long = 0L
        var remark: String = ""
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> uid = ProtoAdapter.INT64.decode(reader)
          // Tags may arrive in any order and repeats overwrite earlier values; unknown tags are
          // stored by readUnknownField and returned from forEachTag as the unknownFields bytes.
          2 -> remark = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return FriendInfo(
          uid = uid,
          remark = remark,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes; uid and remark carry no redaction mark in their
      // annotations and stay unchanged.
      override fun redact(value: FriendInfo): FriendInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
