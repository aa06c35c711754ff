/*
 * Carries a reply that pairs an optional BaseResp with an int64 imid, and maps it to and from
 * proto3 wire format through the companion ADAPTER. encodedSize and encode skip a null baseResp
 * and an imid of 0, then append unknownFields. decode starts from those same defaults, fills in
 * tags 1 and 2 and collects any other tag. Because 0 is never written, a decoded imid of 0 means
 * the field was either absent or zero.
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

@Suppress("DEPRECATION")
class GetImidByUidResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val imid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetImidByUidResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * This throws on every call because there is no builder type, so copy is the way to change
   * fields.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetImidByUidResp) return false
    // Equality covers the preserved unknown bytes as well as both declared fields.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (imid != other.imid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0 here, so a reply with no baseResp and imid 0 hashes from
      // unknownFields plus the Long hash of 0.
      result = result * 37 + baseResp.hashCode()
      result = result * 37 + imid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """imid=$imid"""
    return result.joinToString(prefix = "GetImidByUidResp{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    imid: Long = this.imid,
    unknownFields: ByteString = this.unknownFields
  ): GetImidByUidResp = GetImidByUidResp(baseResp, imid, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetImidByUidResp> = object :
        ProtoAdapter<GetImidByUidResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetImidByUidResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetImidByUidResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetImidByUidResp): Int {
        var size = value.unknownFields.size
        // baseResp is a nested message, so encodedSizeWithTag counts its tag, its length prefix
        // and its body.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.imid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.imid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetImidByUidResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.imid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.imid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetImidByUidResp {
        var baseResp: BaseResp? = null
        var imid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the earlier baseResp instead of merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> imid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetImidByUidResp(
          baseResp = baseResp,
          imid = imid,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes and hands baseResp to its own adapter, while imid passes
      // through unchanged.
      override fun redact(value: GetImidByUidResp): GetImidByUidResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
