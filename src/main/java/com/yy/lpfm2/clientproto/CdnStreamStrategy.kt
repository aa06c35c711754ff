/*
 * Models two nested proto3 messages: CdnStreamStrategy, which holds a repeated list of
 * SelectStrategy entries under tag 1, and SelectStrategy, which holds the int32 values lineId (tag
 * 1) and weight (tag 2). Each class has a companion ADAPTER that sizes, encodes, decodes and
 * redacts it, and the outer adapter passes every list element to SelectStrategy.ADAPTER. Zero ints
 * are left off the wire and read back as 0 when absent, so encoding then decoding yields an equal
 * object. Unrecognised tags are gathered during decode and written again at the end of encode.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class CdnStreamStrategy(
  selectStrategy: List<SelectStrategy> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CdnStreamStrategy, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.CdnStreamStrategy${'$'}SelectStrategy#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Stored as an unmodifiable copy, so the caller's list can change afterwards without affecting
   * this message.
   */
  public val selectStrategy: List<SelectStrategy> = immutableCopyOf("selectStrategy",
      selectStrategy)

  public fun copy(selectStrategy: List<SelectStrategy> = this.selectStrategy, unknownFields:
      ByteString = this.unknownFields): CdnStreamStrategy = CdnStreamStrategy(selectStrategy,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CdnStreamStrategy) return false
    if (unknownFields != other.unknownFields) return false
    if (selectStrategy != other.selectStrategy) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed lazily and cached in the base class. A result of exactly 0 is never
    // treated as cached, so it is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + selectStrategy.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as "CdnStreamStrategy{}".
    if (selectStrategy.isNotEmpty()) result += """selectStrategy=$selectStrategy"""
    return result.joinToString(prefix = "CdnStreamStrategy{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Equality and hashing cover lineId, weight and unknownFields together, so two entries with
   * equal numbers but different unknown bytes are not equal.
   */
  public class SelectStrategy(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val lineId: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val weight: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SelectStrategy, Nothing>(ADAPTER, unknownFields) {
    public fun copy(
      lineId: Int = this.lineId,
      weight: Int = this.weight,
      unknownFields: ByteString = this.unknownFields
    ): SelectStrategy = SelectStrategy(lineId, weight, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectStrategy) return false
      if (unknownFields != other.unknownFields) return false
      if (lineId != other.lineId) return false
      if (weight != other.weight) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + lineId.hashCode()
        result = result * 37 + weight.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer message, both fields are printed even when 0, giving for example
      // "SelectStrategy{lineId=0, weight=0}".
      result += """lineId=$lineId"""
      result += """weight=$weight"""
      return result.joinToString(prefix = "SelectStrategy{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError()

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SelectStrategy> = object : ProtoAdapter<SelectStrategy>(
        FieldEncoding.LENGTH_DELIMITED, 
        SelectStrategy::class, 
        "type.googleapis.com/com.yy.lpfm2.clientproto.CdnStreamStrategy.SelectStrategy", 
        Syntax.PROTO_3, 
        null
      ) {
        override fun encodedSize(value: SelectStrategy): Int {
          var size = value.unknownFields.size
          // Proto3 leaves the default 0 off the wire. For example, lineId=3 with weight=0 costs 1
          // key byte plus 1 varint byte, so 2 bytes before unknown fields are added. A negative
          // int32 is sign-extended to a 10-byte varint, so that field takes 11 bytes.
          if (value.lineId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.lineId)
          if (value.weight != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.weight)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SelectStrategy) {
          // Must skip exactly the same fields that encodedSize skips, so the length prefix the
          // parent writes matches the bytes actually written here.
          if (value.lineId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.lineId)
          if (value.weight != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.weight)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): SelectStrategy {
          var lineId: Int = 0
          var weight: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag overwrites the earlier value, and a tag that never appears leaves
              // the default 0.
              1 -> lineId = ProtoAdapter.INT32.decode(reader)
              2 -> weight = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SelectStrategy(
            lineId = lineId,
            weight = weight,
            unknownFields = unknownFields
          )
        }

        // Since neither int field is marked redacted, redaction here only clears the unknown
        // fields.
        override fun redact(value: SelectStrategy): SelectStrategy = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CdnStreamStrategy> = object : ProtoAdapter<CdnStreamStrategy>(
      FieldEncoding.LENGTH_DELIMITED, 
      CdnStreamStrategy::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.CdnStreamStrategy", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: CdnStreamStrategy): Int {
        var size = value.unknownFields.size
        // Each element is sized with its own tag key and length prefix, and an empty list adds
        // nothing.
        size += SelectStrategy.ADAPTER.asRepeated().encodedSizeWithTag(1, value.selectStrategy)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CdnStreamStrategy) {
        SelectStrategy.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.selectStrategy)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CdnStreamStrategy {
        val select_strategy = mutableListOf<SelectStrategy>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record becomes one element in wire order, duplicates included.
            1 -> select_strategy.add(SelectStrategy.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CdnStreamStrategy(
          selectStrategy = select_strategy,
          unknownFields = unknownFields
        )
      }

      // Every nested entry is redacted through SelectStrategy.ADAPTER, and the outer unknown
      // fields are dropped as well.
      override fun redact(value: CdnStreamStrategy): CdnStreamStrategy = value.copy(
        selectStrategy = value.selectStrategy.redactElements(SelectStrategy.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
