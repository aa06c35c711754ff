/*
 * Defines a proto3 response message and its Wire `ProtoAdapter`. The message holds an optional
 * nested `BaseResp`, two strings and an unsigned 64-bit `uid`. `encode` skips null, empty and zero
 * values, and `decode` restores those same defaults when a field is absent. Bytes from
 * unrecognised tags travel through `unknownFields` and are written back unchanged.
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

class StartStreamResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val seqId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StartStreamResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder for this message; use `copy` to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    seqId: String = this.seqId,
    uid: Long = this.uid,
    sid: String = this.sid,
    unknownFields: ByteString = this.unknownFields
  ): StartStreamResp = StartStreamResp(baseResp, seqId, uid, sid, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartStreamResp) return false
    // Unrecognised bytes count toward equality, just as the known fields do.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (seqId != other.seqId) return false
    if (uid != other.uid) return false
    if (sid != other.sid) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value 0 means the hash has not been computed yet, so a hash that is genuinely 0
    // gets recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null `baseResp` contributes 0 to the hash.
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
    // `baseResp` is printed only when present, whereas the strings and `uid` are always printed.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """seqId=${sanitize(seqId)}"""
    result += """uid=$uid"""
    result += """sid=${sanitize(sid)}"""
    return result.joinToString(prefix = "StartStreamResp{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartStreamResp> = object : ProtoAdapter<StartStreamResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartStreamResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StartStreamResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: StartStreamResp): Int {
        var size = value.unknownFields.size
        // A `baseResp` that is present is written even if all of its own fields are defaults,
        // since only null is skipped.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.seqId)
        // `uid` is stored in a signed `Long`, so unsigned values above `Long.MAX_VALUE` appear
        // negative but are still non-zero and are encoded.
        if (value.uid != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uid)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StartStreamResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seqId)
        if (value.uid != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uid)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
        // Unknown bytes go after the known fields, in the same order that `encodedSize` counts
        // them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartStreamResp {
        var baseResp: BaseResp? = null
        var seqId: String = ""
        var uid: Long = 0L
        var sid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the later `BaseResp` replaces the earlier one rather than being
            // merged with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> seqId = ProtoAdapter.STRING.decode(reader)
            // The varint is read as unsigned 64-bit and stored unchanged in the `Long`.
            3 -> uid = ProtoAdapter.UINT64.decode(reader)
            4 -> sid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartStreamResp(
          baseResp = baseResp,
          seqId = seqId,
          uid = uid,
          sid = sid,
          unknownFields = unknownFields
        )
      }

      // The nested `baseResp` is redacted by its own adapter, while `seqId`, `uid` and `sid` are
      // kept as they are.
      override fun redact(value: StartStreamResp): StartStreamResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
