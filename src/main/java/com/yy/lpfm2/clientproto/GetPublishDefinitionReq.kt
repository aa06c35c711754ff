/*
 * Immutable proto3 request with a single string, seqId, at tag 1, plus preserved unknown bytes.
 * Its companion ADAPTER treats "" as the absent value: encodedSize and encode skip it, and decode
 * starts from it and replaces it only when tag 1 arrives. redact keeps seqId and empties the
 * unknown bytes.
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

public class GetPublishDefinitionReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val seqId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPublishDefinitionReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPublishDefinitionReq) return false
    if (unknownFields != other.unknownFields) return false
    // Equality compares the unknown bytes first, then the string, so a message carrying extra
    // unrecognised fields differs from one without them.
    if (seqId != other.seqId) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode slot after the first call; a computed value of
    // 0 looks the same as "not yet cached" and is recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + seqId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """seqId=${sanitize(seqId)}"""
    return result.joinToString(prefix = "GetPublishDefinitionReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    seqId: String = this.seqId,
    unknownFields: ByteString = this.unknownFields,
  ): GetPublishDefinitionReq = GetPublishDefinitionReq(seqId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetPublishDefinitionReq> = object :
        ProtoAdapter<GetPublishDefinitionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPublishDefinitionReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetPublishDefinitionReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetPublishDefinitionReq): Int {
        var size = value.unknownFields.size
        // A seqId of "" adds nothing here, and encode writes nothing for it; a one-character ASCII
        // id costs 3 bytes (key, length, character).
        if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seqId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetPublishDefinitionReq) {
        if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seqId)
        // Unknown bytes go last, after the known field, exactly as decode collected them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetPublishDefinitionReq {
        var seqId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value; all other tags are kept as unknown
            // bytes.
            1 -> seqId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPublishDefinitionReq(
          seqId = seqId,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GetPublishDefinitionReq): GetPublishDefinitionReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
