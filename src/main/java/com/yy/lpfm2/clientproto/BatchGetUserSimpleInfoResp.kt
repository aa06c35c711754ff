/*
 * Holds a response pairing an optional BaseResp with a list of UserInfo records, and serializes it
 * as proto3 through the companion ADAPTER. Decoding collects fields from the reader and passes
 * them to the constructor. Encoding emits the known fields in tag order and then appends the
 * retained unknown bytes, so a decode followed by an encode keeps fields this code does not know.
 * Changes are made by copy, never in place.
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

class BatchGetUserSimpleInfoResp(
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  userInfo: List<UserInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetUserSimpleInfoResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 2,
      adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Stored as an immutable copy, so the message stays unchanged even if the original list is
   * modified later.
   */
  val userInfo: List<UserInfo> = immutableCopyOf("userInfo", userInfo)

  /**
   * There is no builder for this message, so use copy to derive altered instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError()
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetUserSimpleInfoResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (userInfo != other.userInfo) return false
    return true
  }
  override fun hashCode(): Int {
    var result = super.hashCode
    // The cached value lives in the base class, with zero standing for not yet computed. The
    // fields are combined with the multiplier 37, unknownFields first.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + if (baseResp != null) baseResp.hashCode() else 0
      result = result * 37 + userInfo.hashCode()
      super.hashCode = result
    }
    return result
  }
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    if (userInfo.isNotEmpty()) result += """userInfo=$userInfo"""
    return result.joinToString(prefix = "BatchGetUserSimpleInfoResp{", separator = ", ", postfix = "}")
  }
  fun copy(
    baseResp: BaseResp? = this.baseResp,
    userInfo: List<UserInfo> = this.userInfo,
    unknownFields: ByteString = this.unknownFields
  ): BatchGetUserSimpleInfoResp = BatchGetUserSimpleInfoResp(baseResp, userInfo, unknownFields)
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatchGetUserSimpleInfoResp> = object : ProtoAdapter<BatchGetUserSimpleInfoResp>(
        FieldEncoding.LENGTH_DELIMITED, 
        BatchGetUserSimpleInfoResp::class, 
        "type.googleapis.com/com.yy.lpfm2.clientproto.BatchGetUserSimpleInfoResp", 
        Syntax.PROTO_3, 
        null
    ) {
      // Kept in step with encode: unknown bytes, an optional tagged baseResp, and one
      // length-delimited entry per UserInfo. The size covers everything written.
      override fun encodedSize(value: BatchGetUserSimpleInfoResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        size += UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.userInfo)
        return size
      }
      override fun encode(writer: ProtoWriter, value: BatchGetUserSimpleInfoResp) {
        // baseResp is skipped entirely when null, which matches OMIT_IDENTITY. The list is written
        // unpacked, one tag 2 entry per element.
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.userInfo)
        writer.writeBytes(value.unknownFields)
      }
      override fun decode(reader: ProtoReader): BatchGetUserSimpleInfoResp {
        var baseResp: BaseResp? = null
        val userInfo = mutableListOf<UserInfo>()
        // Unrecognized tags are skipped and collected into the returned bytes. For tag 1 the last
        // occurrence wins, and each tag 2 occurrence appends one UserInfo.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> userInfo.add(UserInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetUserSimpleInfoResp(
          baseResp = baseResp,
          userInfo = userInfo,
          unknownFields = unknownFields
        )
      }
      // Redaction recurses into baseResp and each UserInfo, and it discards unknown bytes because
      // they cannot be redacted field by field.
      override fun redact(value: BatchGetUserSimpleInfoResp): BatchGetUserSimpleInfoResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        userInfo = value.userInfo.redactElements(UserInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
    // Sets the Java serialization version for this message class.
    private const val serialVersionUID: Long = 0L
  }
}
