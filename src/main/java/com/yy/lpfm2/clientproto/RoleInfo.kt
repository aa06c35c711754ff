/*
 * Holds a role ID together with the permission IDs granted to that role, and converts it to and
 * from the protobuf wire format through the ADAPTER in its companion object. Instances are
 * immutable: copy builds changed versions and newBuilder is unsupported. encode and encodedSize
 * leave out roleId when it is 0 and write permissionId as one packed field. decode rebuilds an
 * instance tag by tag and keeps unrecognised tags in unknownFields, which encode writes back after
 * the known fields.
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
 * 特殊角色信息，角色权限
 */
public class RoleInfo(
  /**
   * 角色ID
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val roleId: Int = 0,
  permissionId: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RoleInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * 角色对应的权限ID
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.PACKED
  )
  public val permissionId: List<Int> = immutableCopyOf("permissionId", permissionId)

  /**
   * The builder type argument is Nothing, so there is no builder and any call throws; use the
   * constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoleInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (roleId != other.roleId) return false
    if (permissionId != other.permissionId) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that happens to equal 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + roleId.hashCode()
      result = result * 37 + permissionId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """roleId=$roleId"""
    // roleId is always printed, even when it is 0, while an empty permission list is left out of
    // the text.
    if (permissionId.isNotEmpty()) result += """permissionId=$permissionId"""
    return result.joinToString(prefix = "RoleInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    roleId: Int = this.roleId,
    permissionId: List<Int> = this.permissionId,
    unknownFields: ByteString = this.unknownFields
  ): RoleInfo = RoleInfo(roleId, permissionId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RoleInfo> = object : ProtoAdapter<RoleInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoleInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.RoleInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: RoleInfo): Int {
        var size = value.unknownFields.size
        // This must use the same zero check as encode so the size matches the bytes written;
        // roleId 5 costs one tag byte plus one value byte (2 bytes), while a negative roleId costs
        // 11 because INT32 sign-extends to ten varint bytes.
        if (value.roleId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.roleId)
        // Packed encoding puts every element under one tag and length: permissionId [1, 2, 300]
        // takes one tag byte, one length byte and 1+1+2 payload bytes, 6 bytes in all.
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(2, value.permissionId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RoleInfo) {
        if (value.roleId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.roleId)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 2, value.permissionId)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RoleInfo {
        var roleId: Int = 0
        val permissionId = mutableListOf<Int>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> roleId = ProtoAdapter.INT32.decode(reader)
            // Each INT32.decode call reads one element, so this branch runs once per value and
            // appends the values in wire order.
            2 -> permissionId.add(ProtoAdapter.INT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RoleInfo(
          roleId = roleId,
          permissionId = permissionId,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redaction only drops the unknown fields.
      override fun redact(`value`: RoleInfo): RoleInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
