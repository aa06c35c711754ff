/*
 * Defines an immutable proto3 response message with four optional fields, plus a Wire ProtoAdapter
 * that converts it to and from the protobuf wire format. Encoding and decoding go through ADAPTER.
 * Fields left at their default value (null, empty string or 0) are not written. Tags the adapter
 * does not recognise are kept as raw bytes in unknownFields, so they survive a decode and a later
 * re-encode. Instances are changed only through copy, because newBuilder always throws.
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

import java.io.IOException

/**
 * The default values are the proto3 identity values, and OMIT_IDENTITY means a field holding its
 * default is left out of the encoded bytes.
 */
class StopStreamResp(
  @field:WireField(tag = 1, adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
  val baseResp: BaseResp? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
  val seqId: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY)
  val uid: Long = 0L,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
  val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StopStreamResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so this call can never return normally; copy is the way to derive
   * a modified instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StopStreamResp) return false
    // Preserved unknown bytes count toward equality, so two messages with the same four fields but
    // different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (seqId != other.seqId) return false
    if (uid != other.uid) return false
    if (sid != other.sid) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means "not yet computed", so a message whose hash really is 0 recomputes
    // it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + seqId.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + sid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a null baseResp is left out; the other fields are always listed, even when empty or
    // zero.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """seqId=${sanitize(seqId)}"""
    result += """uid=$uid"""
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "StopStreamResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    seqId: String = this.seqId,
    uid: Long = this.uid,
    sid: String = this.sid,
    unknownFields: ByteString = this.unknownFields
  ): StopStreamResp = StopStreamResp(baseResp, seqId, uid, sid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StopStreamResp> = object : ProtoAdapter<StopStreamResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      StopStreamResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StopStreamResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: StopStreamResp): Int {
        // The count starts with the unknown bytes because encode appends them unchanged after the
        // known fields.
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // These skip conditions must match those in encode exactly, or the declared size disagrees
        // with the bytes written; for example, seqId = "" adds 0 bytes here and writes nothing
        // there.
        if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.seqId)
        if (value.uid != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uid)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sid)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: StopStreamResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seqId)
        if (value.uid != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uid)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
        // Unknown fields are written last and in their original byte order.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): StopStreamResp {
        var baseResp: BaseResp? = null
        var seqId: String = ""
        var uid: Long = 0L
        var sid: String = ""
        // forEachTag returns the bytes of the unrecognised tags it collected; if a known tag
        // appears more than once, the last value read overwrites the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> seqId = ProtoAdapter.STRING.decode(reader)
            3 -> uid = ProtoAdapter.UINT64.decode(reader)
            4 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StopStreamResp(
          baseResp = baseResp,
          seqId = seqId,
          uid = uid,
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // Only the nested baseResp is passed through its own redaction, the scalar fields are copied
      // as they are, and all unknown bytes are dropped.
      override fun redact(value: StopStreamResp): StopStreamResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at 0 for Java serialization of the message.
    const val serialVersionUID: Long = 0L
  }
}
