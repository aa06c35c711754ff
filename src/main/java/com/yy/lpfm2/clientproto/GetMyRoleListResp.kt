/*
 * Defines the protobuf response holding an optional BaseResp and a list of int32 role ids, as an
 * immutable Wire message. The companion ADAPTER writes baseResp as field 1 and the ids as one
 * packed field 2. It decodes them back element by element, and its redact changes only the nested
 * BaseResp and the unknown bytes. The list is stored through immutableCopyOf, so neither decode's
 * mutable accumulator nor any caller's list is tied to the message.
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

public class GetMyRoleListResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val baseResp: BaseResp? = null,
  roleId: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetMyRoleListResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED,
  )
  /**
   * This holds an immutable copy of the constructor argument. Changing the passed-in list
   * afterwards therefore cannot alter the message or its cached hash.
   */
  val roleId: List<Int> = immutableCopyOf("roleId", roleId)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMyRoleListResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    // List equality is element-wise and order-sensitive, so [1, 2] and [2, 1] differ.
    if (roleId != other.roleId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + roleId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // An empty list is omitted from the text, just like a null baseResp.
    if (roleId.isNotEmpty()) result += """roleId=$roleId"""
    return result.joinToString(prefix = "GetMyRoleListResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    roleId: List<Int> = this.roleId,
    unknownFields: ByteString = this.unknownFields,
  ): GetMyRoleListResp = GetMyRoleListResp(baseResp, roleId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetMyRoleListResp> = object :
        ProtoAdapter<GetMyRoleListResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetMyRoleListResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetMyRoleListResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetMyRoleListResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // The packed adapter adds nothing for an empty list, so no guard is needed. For [1, 300]
        // it counts one key byte, one length byte and 1 + 2 varint bytes, 5 in total.
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(2, value.roleId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetMyRoleListResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 2, value.roleId)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetMyRoleListResp {
        var baseResp: BaseResp? = null
        val roleId = mutableListOf<Int>()
        // Reads tags until the end of the message; unrecognised tags are kept as unknown fields.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each decode call yields one element, so ids accumulate in wire order across every
            // occurrence of tag 2.
            2 -> roleId.add(ProtoAdapter.INT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetMyRoleListResp(
          baseResp = baseResp,
          roleId = roleId,
          unknownFields = unknownFields
        )
      }

      // roleId is copied unchanged; only baseResp is redacted and the unknown bytes are dropped.
      override fun redact(value: GetMyRoleListResp): GetMyRoleListResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
