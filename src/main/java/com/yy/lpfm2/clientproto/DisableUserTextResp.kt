/*
 * Carries the answer to a text-mute request: a nested BaseResp and a list of failUids, converted
 * to and from protobuf bytes by the companion ADAPTER. The nested message is read and written
 * through BaseResp.ADAPTER, so its bytes appear under tag 1 as a length-delimited block whose size
 * comes from that adapter's encodedSize. decode, encodedSize and encode share one field order, and
 * unrecognised tags survive a round trip in unknownFields.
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

/**
* 用户文本发送被禁
*/
public class DisableUserTextResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  failUids: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DisableUserTextResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * Holds immutableCopyOf applied to the constructor parameter. It is empty both when the sender
   * wrote no ids and when tag 2 was absent on the wire.
   */
  public val failUids: List<Long> = immutableCopyOf("failUids", failUids)

  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableUserTextResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (failUids != other.failUids) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp contributes 0 in place of its hash.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + failUids.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With neither field set, the output is just DisableUserTextResp{}.
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (failUids.isNotEmpty()) result += """failUids=$failUids"""
    return result.joinToString(prefix = "DisableUserTextResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    failUids: List<Long> = this.failUids,
    unknownFields: ByteString = this.unknownFields
  ): DisableUserTextResp = DisableUserTextResp(baseResp, failUids, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DisableUserTextResp> = object :
        ProtoAdapter<DisableUserTextResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisableUserTextResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.DisableUserTextResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: DisableUserTextResp): Int {
        var size = value.unknownFields.size
        // The null check plays the role the default-value checks play for scalars: only a present
        // BaseResp is sized and written.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.failUids)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DisableUserTextResp): Unit {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.failUids)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DisableUserTextResp {
        var baseResp: BaseResp? = null
        val failUids = mutableListOf<Long>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 表示消息结束
          if (tag == -1) break
          when (tag) {
            // A second tag 1 replaces the first BaseResp outright; the two are not merged.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> failUids += ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DisableUserTextResp(
          baseResp = baseResp,
          failUids = failUids,
          unknownFields = unknownFields
        )
      }

      // The nested BaseResp is redacted through its own adapter, so whatever that adapter strips
      // is stripped here too, and a null stays null.
      public override fun redact(value: DisableUserTextResp): DisableUserTextResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
