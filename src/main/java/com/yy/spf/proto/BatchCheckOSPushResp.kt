/*
 * Pairs an optional BaseResp header with a repeated list of OSPushStatus entries in one proto3
 * message. The companion ADAPTER sizes, encodes and decodes both fields by delegating to
 * BaseResp.ADAPTER and OSPushStatus.ADAPTER, and keeps unrecognised tags as raw bytes that are
 * written back last. Redaction passes through those nested adapters instead of copying the values
 * unchanged. The list is stored as an unmodifiable copy, and the hash is computed once and then
 * cached.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class BatchCheckOSPushResp(
  baseResp: BaseResp? = null,
  batchIsEnabled: List<OSPushStatus> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchCheckOSPushResp, Nothing>(BatchCheckOSPushResp.ADAPTER, unknownFields) {
  /**
   * 基础的返回字段
   */
  @WireField(
    tag = 1,
    adapter = "com.yy.spf.proto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  /**
   * Null means the header is absent. It is then neither written nor counted in the size, and
   * toString leaves it out.
   */
  public val baseResp: BaseResp? = baseResp

  /**
   * 批量查询的推送状况
   */
  @WireField(
    tag = 2,
    adapter = "com.yy.spf.proto.OSPushStatus#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The list is copied when the message is built, so changing the caller's list afterwards leaves
   * this message unchanged.
   */
  public val batchIsEnabled: List<OSPushStatus> = immutableCopyOf("batchIsEnabled",
      batchIsEnabled)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    batchIsEnabled: List<OSPushStatus> = this.batchIsEnabled,
    unknownFields: ByteString = this.unknownFields
  ): BatchCheckOSPushResp = BatchCheckOSPushResp(baseResp, batchIsEnabled, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchCheckOSPushResp) return false
    if (unknownFields != other.unknownFields) return false
    // Compares the headers with BaseResp.equals, which also compares their unknown fields.
    if (baseResp != other.baseResp) return false
    if (batchIsEnabled != other.batchIsEnabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null header adds 0 to the hash, the same as an empty list does for its own term.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + batchIsEnabled.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null or empty fields are skipped, so an instance with no header and no entries prints
    // BatchCheckOSPushResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (batchIsEnabled.isNotEmpty()) result += """batchIsEnabled=$batchIsEnabled"""
    return result.joinToString(prefix = "BatchCheckOSPushResp{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatchCheckOSPushResp> = object : ProtoAdapter<BatchCheckOSPushResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatchCheckOSPushResp::class, 
      "type.googleapis.com/com.yy.spf.proto.BatchCheckOSPushResp", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BatchCheckOSPushResp): Int {
        var size = value.unknownFields.size
        // A present header is counted even when all its fields are defaults. An empty BaseResp
        // still costs 2 bytes: the tag byte 10 and a length of 0.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // A repeated field of messages: each element gets its own tag and length prefix, and an
        // empty list adds nothing.
        size += OSPushStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, value.batchIsEnabled)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatchCheckOSPushResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        OSPushStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.batchIsEnabled)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BatchCheckOSPushResp {
        var baseResp: BaseResp? = null
        val batchIsEnabled = mutableListOf<OSPushStatus>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later header replaces the earlier one and the
            // two are not merged.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Entries are appended in the order they are read from the wire.
            2 -> batchIsEnabled.add(OSPushStatus.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchCheckOSPushResp(
          baseResp = baseResp,
          batchIsEnabled = batchIsEnabled,
          unknownFields = unknownFields
        )
      }

      // Redacts the header and every list entry through their own adapters, then drops this
      // message's unknown fields. BaseResp redaction only clears its unknown fields.
      override fun redact(value: BatchCheckOSPushResp): BatchCheckOSPushResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        batchIsEnabled = value.batchIsEnabled.redactElements(OSPushStatus.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
