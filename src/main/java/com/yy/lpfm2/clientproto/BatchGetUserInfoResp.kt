/*
 * Holds a response made of an optional BaseResp and a list of UserInfo records, and converts it to
 * and from proto3 wire bytes through the companion ADAPTER. Decoding walks the tags and rebuilds
 * the message through the constructor, which freezes the list. Encoding writes baseResp, then each
 * UserInfo, then any preserved unknown bytes. Instances are immutable, so changed versions come
 * from copy, and equality and hashing cover all three fields, including unknownFields.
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

class BatchGetUserInfoResp(
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  userInfo: List<UserInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetUserInfoResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 2,
      adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Copied into an immutable list at construction, so later changes to the caller's list, such as
   * the decoder's mutable list, cannot alter this message.
   */
  val userInfo: List<UserInfo> = immutableCopyOf("userInfo", userInfo)

  /**
   * Messages of this type have no builder, so copy is the route to a modified instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetUserInfoResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (userInfo != other.userInfo) return false
    return true
  }
  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and cached in the base class. Zero means it has not been computed
    // yet, so a result that happens to be zero is recomputed on every call.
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
    return result.joinToString(prefix = "BatchGetUserInfoResp{", separator = ", ", postfix = "}")
  }
  fun copy(
    baseResp: BaseResp? = this.baseResp,
    userInfo: List<UserInfo> = this.userInfo,
    unknownFields: ByteString = this.unknownFields
  ): BatchGetUserInfoResp = BatchGetUserInfoResp(baseResp, userInfo, unknownFields)
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatchGetUserInfoResp> = object : ProtoAdapter<BatchGetUserInfoResp>(
        FieldEncoding.LENGTH_DELIMITED, 
        BatchGetUserInfoResp::class, 
        "type.googleapis.com/com.yy.lpfm2.clientproto.BatchGetUserInfoResp", 
        Syntax.PROTO_3, 
        null
    ) {
      // Must equal the bytes encode writes: the unknown bytes, plus baseResp when it is set, plus
      // one tagged entry per UserInfo. An empty list adds nothing.
      override fun encodedSize(value: BatchGetUserInfoResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        size += UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.userInfo)
        return size
      }
      override fun encode(writer: ProtoWriter, value: BatchGetUserInfoResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.userInfo)
        writer.writeBytes(value.unknownFields)
      }
      override fun decode(reader: ProtoReader): BatchGetUserInfoResp {
        var baseResp: BaseResp? = null
        val userInfo = mutableListOf<UserInfo>()
        // forEachTag loops over every field and returns the bytes of tags it does not recognize,
        // which are kept so that re-encoding does not lose them. A repeated tag 1 overwrites the
        // earlier baseResp, and each tag 2 appends one element.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> userInfo.add(UserInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetUserInfoResp(
          baseResp = baseResp,
          userInfo = userInfo,
          unknownFields = unknownFields
        )
      }
      // Builds a copy in which nested messages go through their own redact and unknown bytes are
      // dropped, since their content cannot be inspected.
      override fun redact(value: BatchGetUserInfoResp): BatchGetUserInfoResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        userInfo = value.userInfo.redactElements(UserInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
