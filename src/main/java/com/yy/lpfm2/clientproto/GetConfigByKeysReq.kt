/*
 * Carries a list of string keys as a proto3 request and provides the Wire adapter that encodes,
 * decodes and redacts it. Each key travels as its own tag-1 record, and decoding appends them in
 * arrival order, so order and duplicates survive a round trip. Unrecognised tags are kept as raw
 * bytes and written back after the keys.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetConfigByKeysReq(
  keys: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetConfigByKeysReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Built from the constructor argument by immutableCopyOf, which gets the field name for its
   * reports.
   */
  val keys: List<String> = immutableCopyOf("keys", keys)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetConfigByKeysReq) return false
    // Unknown bytes are compared too, so equal key lists alone do not make requests equal.
    if (unknownFields != other.unknownFields) return false
    if (keys != other.keys) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A 0 in the inherited cache means not yet computed; a hash that is truly 0 gets recomputed on
    // each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + keys.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is printed only when non-empty, after going through sanitize.
    if (keys.isNotEmpty()) result += """keys=${sanitize(keys)}"""
    return result.joinToString(prefix = "GetConfigByKeysReq{", separator = ", ", postfix = "}")
  }

  fun copy(keys: List<String> = this.keys, unknownFields: ByteString = this.unknownFields):
      GetConfigByKeysReq = GetConfigByKeysReq(keys, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetConfigByKeysReq> = object :
        ProtoAdapter<GetConfigByKeysReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetConfigByKeysReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetConfigByKeysReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetConfigByKeysReq): Int {
        var size = value.unknownFields.size
        // Strings are length-delimited, so the list is not packed: keys ["a", "b"] cost two
        // records of a tag byte, a length byte and one data byte each, 6 bytes, and an empty key
        // still costs 2 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.keys)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetConfigByKeysReq) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keys)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetConfigByKeysReq {
        val keys = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one key, so duplicates are kept.
            1 -> keys.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetConfigByKeysReq(
          keys = keys,
          unknownFields = unknownFields
        )
      }

      // Keys are not redacted; only the unknown bytes are cleared.
      override fun redact(value: GetConfigByKeysReq): GetConfigByKeysReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
