/*
 * Immutable message wrapping a single repeated string field, str (tag 1), plus unrecognised wire
 * bytes. Its ADAPTER writes each element as its own tag-1 record. decode appends one element per
 * tag-1 record, in the order read.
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

public class StringList(
  str: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StringList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The stored list is the immutableCopyOf result for the constructor argument, including the
   * mutable list that decode builds.
   */
  public val str: List<String> = immutableCopyOf("str", str)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringList) return false
    if (unknownFields != other.unknownFields) return false
    if (str != other.str) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + str.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, giving StringList{}. Otherwise the strings go through
    // sanitize first.
    if (str.isNotEmpty()) result += """str=${sanitize(str)}"""
    return result.joinToString(prefix = "StringList{", separator = ", ", postfix = "}")
  }

  public fun copy(
    str: List<String> = this.str,
    unknownFields: ByteString = this.unknownFields
  ): StringList = StringList(str, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StringList> = object : ProtoAdapter<StringList>(
      FieldEncoding.LENGTH_DELIMITED, 
      StringList::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StringList", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: StringList): Int {
        var size = value.unknownFields.size
        // Repeated fields are not omitted for identity, so every element is counted, empty strings
        // included. Example: ["a", ""] gives (1 tag + 1 length + 1 byte) + (1 tag + 1 length + 0)
        // = 5 bytes. An empty list gives 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.str)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StringList) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.str)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StringList {
        val str = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one element, so order and duplicates are kept as they appear
            // on the wire.
            1 -> str.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StringList(
          str = str,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and every string is kept.
      override fun redact(`value`: StringList): StringList = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
