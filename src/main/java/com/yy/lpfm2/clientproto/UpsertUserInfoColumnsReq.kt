/*
 * Defines a proto3 request that pairs a uid with a map of string properties, along with the Wire
 * adapter that serializes it. uid is written only when it is non-zero. The map is written under
 * tag 2 through a lazily built map adapter. decode rebuilds the map by merging every tag-2
 * occurrence into one mutable map, which the constructor then stores through immutableCopyOf.
 * Unknown tags are gathered into unknownFields and appended after the known fields on encode.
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

class UpsertUserInfoColumnsReq(
  uid: Long = 0L,
  props: Map<String, String> = mapOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpsertUserInfoColumnsReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = uid

  /**
   * This is a map field with string keys and values. Unlike uid it has no OMIT_IDENTITY label, and
   * keyAdapter gives the key type while adapter gives the value type.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val props: Map<String, String> = com.squareup.wire.internal.immutableCopyOf("props", props)

  fun copy(
    uid: Long = this.uid,
    props: Map<String, String> = this.props,
    unknownFields: ByteString = this.unknownFields
  ): UpsertUserInfoColumnsReq = UpsertUserInfoColumnsReq(uid, props, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpsertUserInfoColumnsReq) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (props != other.props) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + props.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * uid is always shown, while props appears only when it has entries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    if (props.isNotEmpty()) result += """props=$props"""
    return result.joinToString(prefix = "UpsertUserInfoColumnsReq{", separator = ", ", postfix =
        "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpsertUserInfoColumnsReq> = object : ProtoAdapter<UpsertUserInfoColumnsReq>(
      FieldEncoding.LENGTH_DELIMITED,
      UpsertUserInfoColumnsReq::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.UpsertUserInfoColumnsReq",
      Syntax.PROTO_3,
      null
    ) {
      // The adapter is built on first use and then shared by encodedSize, encode and decode, so
      // all three handle props with the same string-to-string map adapter.
      private val propsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // This uses the same conditions as encode: uid is counted only when non-zero, and props is
      // always handed to the map adapter.
      override fun encodedSize(value: UpsertUserInfoColumnsReq): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        size += propsAdapter.encodedSizeWithTag(2, value.props)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpsertUserInfoColumnsReq) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        propsAdapter.encodeWithTag(writer, 2, value.props)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpsertUserInfoColumnsReq {
        var uid: Long = 0L
        val props = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            // Each tag-2 occurrence merges whatever propsAdapter.decode returns into the map. A
            // key seen twice keeps the later value; for example, entries a=1 then a=2 leave a=2.
            2 -> props.putAll(propsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpsertUserInfoColumnsReq(
          uid = uid,
          props = props,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are removed; uid and every props entry survive redaction.
      override fun redact(value: UpsertUserInfoColumnsReq): UpsertUserInfoColumnsReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
