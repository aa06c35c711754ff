/*
 * An immutable proto3 message holding an optional BaseResp and a map from Long keys to Boolean
 * values. The companion ADAPTER handles all wire work. encodedSize and encode write field 1 only
 * when baseResp is non-null, hand the whole map to a map adapter as field 2, and put unknown
 * fields last. decode reads fields in any order and rebuilds the message. There is no builder, so
 * derived values come from copy. hashCode is cached in the base class after the first call.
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

class IsUserBannedResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  banStatus: Map<Long, Boolean> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IsUserBannedResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    keyAdapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  /**
   * Stores an immutable copy of the constructor argument, so the mutable map that decode fills
   * cannot change the message afterwards.
   */
  val banStatus: Map<Long, Boolean> = immutableCopyOf("banStatus", banStatus)

  /**
   * The builder type is Nothing, so this always throws; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IsUserBannedResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (banStatus != other.banStatus) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored 0 means "not yet computed". A hash that really comes out as 0 is recomputed on
    // every call, but the result stays the same.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + banStatus.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // Null and empty fields are left out, so a message with only one entry prints as
    // IsUserBannedResp{banStatus={42=true}}.
    if (banStatus.isNotEmpty()) result += """banStatus=$banStatus"""
    return result.joinToString(prefix = "IsUserBannedResp{", separator = ", ", postfix = "}")
  }

  fun copy(baseResp: BaseResp? = this.baseResp, banStatus: Map<Long, Boolean> =
      this.banStatus, unknownFields: ByteString = this.unknownFields) =
      IsUserBannedResp(baseResp, banStatus, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IsUserBannedResp> = object : ProtoAdapter<IsUserBannedResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      IsUserBannedResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.IsUserBannedResp", 
      Syntax.PROTO_3, 
      null
    ) {
      // Built on first use. It pairs INT64 keys with BOOL values, matching the keyAdapter and
      // adapter in the field annotation.
      private val banStatusAdapter: ProtoAdapter<Map<Long, Boolean>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.INT64, ProtoAdapter.BOOL)
      }

      override fun encodedSize(value: IsUserBannedResp): Int {
        var size = value.unknownFields.size
        size += if (value.baseResp != null) BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp) else 0
        // There is no emptiness check here. Sizing the map is left entirely to the map adapter,
        // which is also used in encode, so the size and the written bytes agree.
        size += banStatusAdapter.encodedSizeWithTag(2, value.banStatus)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IsUserBannedResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        banStatusAdapter.encodeWithTag(writer, 2, value.banStatus)
        // Unknown fields are written after the known ones, so bytes this class does not understand
        // survive a decode/encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IsUserBannedResp {
        var baseResp: BaseResp? = null
        val banStatus = mutableMapOf<Long, Boolean>()
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message's bytes, which ends the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated field 1 replaces the earlier value rather than merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Field 2 can appear many times, and each occurrence is merged in. For a duplicate key
            // the later value wins, so entries 7=false and then 7=true leave 7=true.
            2 -> banStatus.putAll(banStatusAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return IsUserBannedResp(
          baseResp = baseResp,
          banStatus = banStatus,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts the nested baseResp and drops unknown fields, but banStatus is kept as is.
      override fun redact(value: IsUserBannedResp): IsUserBannedResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
