/*
 * Holds a proto3 request with a string sid at tag 1 and an Int interconnectBzType at tag 2, each
 * defaulting to its identity value. The companion ADAPTER writes a field only when it differs from
 * that default. Decode starts from the defaults, so a field missing on the wire reads back as the
 * default. The nested Type enum has its own adapter and number lookup. Nothing in this class reads
 * or writes Type; interconnectBzType is stored as a plain Int.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetApplyConnectListReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetApplyConnectListReq, Nothing>(ADAPTER, unknownFields) {
  fun copy(
    sid: String = this.sid,
    interconnectBzType: Int = this.interconnectBzType,
    unknownFields: ByteString = this.unknownFields
  ): GetApplyConnectListReq = GetApplyConnectListReq(sid, interconnectBzType, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetApplyConnectListReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (interconnectBzType != other.interconnectBzType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      // Int.hashCode is the number itself, so 5 adds 5 after the multiply by 37.
      result = result * 37 + interconnectBzType.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the response messages, both fields are always printed, even at their defaults.
    // sanitize escapes the sid text before it goes into the output.
    result += """sid=${sanitize(sid)}"""
    result += """interconnectBzType=$interconnectBzType"""
    return result.joinToString(prefix = "GetApplyConnectListReq{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing {
    // No builder exists for this message; use copy to get changed values.
    throw AssertionError()
  }

  /**
   * Each constant carries an explicit wire number. Declaration order is none, max, min, but
   * lookups go by value and not by ordinal.
   */
  enum class Type(
    override val `value`: Int
  ) : WireEnum {
    none(0),
    /**
     * 大于19
     */
    max(1019),
    /**
     * 小于20
     */
    min(19),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class, 
        Syntax.PROTO_3, 
        Type.none
      ) {
        // This delegates to the companion fromValue, so the adapter and direct callers share one
        // mapping.
        override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Type? = when (value) {
        0 -> Type.none
        19 -> Type.min
        1019 -> Type.max
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetApplyConnectListReq> = object :
        ProtoAdapter<GetApplyConnectListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetApplyConnectListReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetApplyConnectListReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetApplyConnectListReq): Int {
        var size = value.unknownFields.size
        // Default values are skipped. A request with both fields at their defaults and no extra
        // bytes has size 0, and encode writes nothing for it.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.interconnectBzType != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.interconnectBzType)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetApplyConnectListReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        // This uses the same conditions as encodedSize; changing one without the other would make
        // the computed size disagree with the bytes written.
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.interconnectBzType)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetApplyConnectListReq {
        var sid: String = ""
        var interconnectBzType: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // Repeated occurrences of a tag overwrite each other, so the last value read is kept.
            2 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetApplyConnectListReq(
          sid = sid,
          interconnectBzType = interconnectBzType,
          unknownFields = unknownFields
        )
      }

      // Only the unrecognized bytes are cleared; sid and interconnectBzType pass through
      // unchanged.
      override fun redact(value: GetApplyConnectListReq): GetApplyConnectListReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
