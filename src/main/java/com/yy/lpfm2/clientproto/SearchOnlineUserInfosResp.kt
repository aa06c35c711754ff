/*
 * Holds the reply to an online-user search: an optional BaseResp and a list of OnlineUserInfo
 * entries, serialized through the companion ADAPTER, which hands each nested message to that
 * type's own ADAPTER. baseResp is written only when it is non-null, and each list element is
 * written as a separate tag-2 field rather than packed. decode collects the elements in wire order
 * and keeps unrecognised tags in unknownFields. redact recurses into the nested messages so that
 * their own redaction rules apply.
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

/**
 * 搜索直播间在线用户列表响应
 */
public class SearchOnlineUserInfosResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  onlineUserInfos: List<OnlineUserInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SearchOnlineUserInfosResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * 用户信息列表
   */
  @field:WireField(
    tag = 2,
    adapter = "com.yy.lpfm2.clientproto.OnlineUserInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val onlineUserInfos: List<OnlineUserInfo> = immutableCopyOf("onlineUserInfos",
      onlineUserInfos)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchOnlineUserInfosResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (onlineUserInfos != other.onlineUserInfos) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp contributes 0 here, because Kotlin's hashCode on a null receiver returns
      // 0.
      result = result * 37 + baseResp.hashCode()
      result = result * 37 + onlineUserInfos.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // Null and empty fields are left out of the text, so a response with no fields set prints as
    // SearchOnlineUserInfosResp{}.
    if (onlineUserInfos.isNotEmpty()) result += """onlineUserInfos=$onlineUserInfos"""
    return result.joinToString(prefix = "SearchOnlineUserInfosResp{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    onlineUserInfos: List<OnlineUserInfo> = this.onlineUserInfos,
    unknownFields: ByteString = this.unknownFields
  ): SearchOnlineUserInfosResp = SearchOnlineUserInfosResp(baseResp, onlineUserInfos,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchOnlineUserInfosResp> = object :
        ProtoAdapter<SearchOnlineUserInfosResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchOnlineUserInfosResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.SearchOnlineUserInfosResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: SearchOnlineUserInfosResp): Int {
        var size = value.unknownFields.size
        // This must follow encode exactly: a nested message costs its tag, a length prefix and its
        // own encoded size.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1,
            value.baseResp)
        // The list is repeated rather than packed, so each element adds its own tag and length,
        // and an empty list adds nothing.
        size += OnlineUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.onlineUserInfos)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SearchOnlineUserInfosResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        OnlineUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.onlineUserInfos)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SearchOnlineUserInfosResp {
        var baseResp: BaseResp? = null
        val onlineUserInfos = mutableListOf<OnlineUserInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 field replaces the earlier BaseResp rather than merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each tag-2 field carries one OnlineUserInfo, which is appended in arrival order.
            2 -> onlineUserInfos.add(OnlineUserInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchOnlineUserInfosResp(
          baseResp = baseResp,
          onlineUserInfos = onlineUserInfos,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters; a null baseResp stays null and
      // every list element is replaced by its redacted form.
      override fun redact(`value`: SearchOnlineUserInfosResp): SearchOnlineUserInfosResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        onlineUserInfos = value.onlineUserInfos.redactElements(OnlineUserInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
