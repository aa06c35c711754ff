/*
 * An immutable Wire proto3 message holding two int64 fields and a string, with ADAPTER handling
 * sizing, encoding, decoding and redaction. Fields left at their default (0 or empty) are not
 * written and decode back to that default. Tags the decoder does not recognise are kept in
 * unknownFields and written out again after the known fields. Since there is no builder, changed
 * versions are made with copy.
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

class UpdateFriendRemarkReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val operatorUid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val oppositeUid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val remark: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateFriendRemarkReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so any call throws; use copy or the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateFriendRemarkReq) return false
    // unknownFields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return unknownFields == other.unknownFields
        && operatorUid == other.operatorUid
        && oppositeUid == other.oppositeUid
        && remark == other.remark
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class and 0 means not yet computed, so a value whose hash
    // really is 0 is recomputed on each call, always with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + operatorUid.hashCode()
      result = result * 37 + oppositeUid.hashCode()
      result = result * 37 + remark.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operatorUid=$operatorUid"""
    result += """oppositeUid=$oppositeUid"""
    // The remark passes through Wire's sanitize before joining, while the numeric fields are
    // printed as they are.
    result += """remark=${sanitize(remark)}"""
    return result.joinToString(prefix = "UpdateFriendRemarkReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    operatorUid: Long = this.operatorUid,
    oppositeUid: Long = this.oppositeUid,
    remark: String = this.remark,
    unknownFields: ByteString = this.unknownFields
  ): UpdateFriendRemarkReq = UpdateFriendRemarkReq(operatorUid, oppositeUid, remark, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<UpdateFriendRemarkReq> = object :
        ProtoAdapter<UpdateFriendRemarkReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateFriendRemarkReq::class, 
      "type.googleapis.com/com.yy.spf.proto.UpdateFriendRemarkReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: UpdateFriendRemarkReq): Int {
        var size = value.unknownFields.size
        // Sizing must agree with encode field for field, skipping the same defaults and adding the
        // raw unknown bytes.
        if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.operatorUid)
        if (value.oppositeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.oppositeUid)
        if (value.remark != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.remark)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateFriendRemarkReq) {
        // Zero and empty values are skipped. For example, operatorUid 0, oppositeUid 5 and remark
        // "" write only field 2.
        if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.operatorUid)
        if (value.oppositeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.oppositeUid)
        if (value.remark != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.remark)
        // Unknown fields go after the known ones, so a decode-then-encode round trip keeps data
        // from fields this class does not declare.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateFriendRemarkReq {
        var operatorUid: Long = 0L
        var oppositeUid: Long = 0L
        var remark: String = ""
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this message and collect its unknown bytes.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once the message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            // If a tag appears more than once, each assignment overwrites the last, so the final
            // occurrence wins.
            1 -> operatorUid = ProtoAdapter.INT64.decode(reader)
            2 -> oppositeUid = ProtoAdapter.INT64.decode(reader)
            3 -> remark = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return UpdateFriendRemarkReq(
          operatorUid = operatorUid,
          oppositeUid = oppositeUid,
          remark = remark,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; the ids and remark are kept unchanged.
      override fun redact(value: UpdateFriendRemarkReq): UpdateFriendRemarkReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
