/*
 * Pairs an optional BaseResp with a list of int permission ids as a proto3 reply, encoded and
 * decoded by the companion ADAPTER. The ids use packed encoding, one length-delimited record
 * holding all their varints, while the nested BaseResp is handled by its own adapter. The list is
 * copied into an immutable list at construction, so later changes to the list a caller passed in
 * do not reach the message.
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

class GetUserPermissionListResp(
  baseResp: BaseResp? = null,
  permissionId: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserPermissionListResp, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = baseResp

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  val permissionId: List<Int> = immutableCopyOf("permissionId", permissionId)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserPermissionListResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    // List equality depends on order, so the same ids in a different order make two responses
    // unequal.
    if (permissionId != other.permissionId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + permissionId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // An empty id list is left out of the text, just as a null baseResp is.
    if (permissionId.isNotEmpty()) result += """permissionId=$permissionId"""
    return result.joinToString(prefix = "GetUserPermissionListResp{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    permissionId: List<Int> = this.permissionId,
    unknownFields: ByteString = this.unknownFields
  ): GetUserPermissionListResp = GetUserPermissionListResp(baseResp, permissionId, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetUserPermissionListResp> = object :
        ProtoAdapter<GetUserPermissionListResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserPermissionListResp::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetUserPermissionListResp",
      Syntax.PROTO_3,
      null
    ) {
      override fun encodedSize(value: GetUserPermissionListResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // The ids are counted as one record; for example [1, 2, 300] takes 1 key byte, 1 length
        // byte and 1+1+2 payload bytes, 6 in all, and a negative id takes a 10-byte varint.
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(2, value.permissionId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserPermissionListResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 2, value.permissionId)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserPermissionListResp {
        var baseResp: BaseResp? = null
        // The list is mutable only here, and the constructor copies it when the message is built.
        val permissionId = mutableListOf<Int>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each decode reads one id and appends it, so ids accumulate in wire order across
            // every tag-2 occurrence.
            2 -> permissionId.add(ProtoAdapter.INT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserPermissionListResp(
          baseResp = baseResp,
          permissionId = permissionId,
          unknownFields = unknownFields
        )
      }

      // The id list is kept as is; baseResp is redacted through its adapter and the unknown bytes
      // are dropped.
      override fun redact(value: GetUserPermissionListResp): GetUserPermissionListResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
