/*
 * Immutable proto3 response holding an optional BaseResp at tag 1 and an optional OssStsConfig at
 * tag 2, plus the bytes of any fields it does not recognise. The companion ADAPTER does all the
 * wire work. encodedSize and encode skip null fields and append the unknown bytes last, and decode
 * rebuilds an instance from a ProtoReader. redact strips the unknown bytes and redacts both nested
 * messages. Instances change only through copy, since newBuilder has no builder to return.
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

public class GetOssStsResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.OssStsConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val ossSts: OssStsConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetOssStsResp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOssStsResp) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different preserved extras are not equal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (ossSts != other.ossSts) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached slot inherited from Message, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes on every call; with both fields null the result is
    // just unknownFields.hashCode().
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + (ossSts?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (ossSts != null) result += """ossSts=$ossSts"""
    return result.joinToString(prefix = "GetOssStsResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    ossSts: OssStsConfig? = this.ossSts,
    unknownFields: ByteString = this.unknownFields,
  ): GetOssStsResp = GetOssStsResp(baseResp, ossSts, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetOssStsResp> = object :
        ProtoAdapter<GetOssStsResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOssStsResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetOssStsResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetOssStsResp): Int {
        var size = value.unknownFields.size
        // The size must match, byte for byte, what encode writes; a null field adds nothing
        // because encode skips it too.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.ossSts != null) size += OssStsConfig.ADAPTER.encodedSizeWithTag(2, value.ossSts)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetOssStsResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.ossSts != null) OssStsConfig.ADAPTER.encodeWithTag(writer, 2, value.ossSts)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetOssStsResp {
        var baseResp: BaseResp? = null
        var ossSts: OssStsConfig? = null
        // forEachTag visits every field key and returns the bytes collected by readUnknownField
        // for tags other than 1 and 2; if tag 1 or 2 appears twice, the later value replaces the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> ossSts = OssStsConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetOssStsResp(
          baseResp = baseResp,
          ossSts = ossSts,
          unknownFields = unknownFields
        )
      }

      // Each nested message is kept but passed through its own adapter's redact, and the unknown
      // bytes are dropped.
      override fun redact(value: GetOssStsResp): GetOssStsResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        ossSts = value.ossSts?.let(OssStsConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
