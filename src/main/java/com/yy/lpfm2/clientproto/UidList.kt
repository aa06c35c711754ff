/*
 * Immutable message wrapping a repeated 64-bit integer field, uid (tag 1), plus unrecognised wire
 * bytes. Its ADAPTER writes the values packed into a single length-delimited tag-1 record. decode
 * appends one value per element it reads.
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
import okio.ByteString

public class UidList(
  uid: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UidList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * Stored through immutableCopyOf, as with StringList.str, including the mutable list that decode
   * builds.
   */
  public val uid: List<Long> = immutableCopyOf("uid", uid)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UidList) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Numbers print as a plain list, e.g. UidList{uid=[1, 300]}. An empty list yields UidList{}.
    if (uid.isNotEmpty()) result += """uid=$uid"""
    return result.joinToString(prefix = "UidList{", separator = ", ", postfix = "}")
  }

  public fun copy(
    uid: List<Long> = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): UidList = UidList(uid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UidList> = object : ProtoAdapter<UidList>(
      FieldEncoding.LENGTH_DELIMITED, 
      UidList::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UidList", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: UidList): Int {
        var size = value.unknownFields.size
        // Packed encoding is one tag byte, a varint length, then each value as a varint. Example:
        // [1, 300] gives a 3-byte payload (1 + 2), so 5 bytes in all. A negative value takes 10
        // payload bytes, and an empty list writes nothing.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UidList) {
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UidList {
        val uid = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // INT64.decode yields one value per call, so the list grows element by element whether
            // the values arrived packed or as separate tag-1 records.
            1 -> uid.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UidList(
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and every uid is kept.
      override fun redact(`value`: UidList): UidList = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
