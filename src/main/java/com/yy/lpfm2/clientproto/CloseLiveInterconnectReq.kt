/*
 * Defines an immutable proto3 request message with six declared fields plus a carried-along block
 * of unknown bytes, and the adapter that converts it to and from wire bytes. On the encode side,
 * encodedSize and encode skip every field that equals its default: an empty string, a zero, or
 * LIET_MANUAL. A default field and an absent field therefore decode to the same value. decode
 * starts from those same defaults, overwrites them as each tag arrives, and gathers unrecognised
 * tags into unknownFields, which encode appends back at the end.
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
import com.yy.lpfm2.common.LiveInterconnectEndType

import okio.ByteString

public class CloseLiveInterconnectReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val interconnectBzType: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val closeUid: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.yy.lpfm2.common.LiveInterconnectEndType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val endType: LiveInterconnectEndType = LiveInterconnectEndType.LIET_MANUAL,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val connectId: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CloseLiveInterconnectReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder is provided for this message, so calling this throws, and changed instances must
   * come from copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError()

  /**
   * Every parameter defaults to the current value, so copy(closeUid = 5L) keeps all other fields,
   * including unknownFields, unchanged.
   */
  public fun copy(
    sid: String = this.sid,
    interconnectBzType: Int = this.interconnectBzType,
    closeUid: Long = this.closeUid,
    extend: String = this.extend,
    endType: LiveInterconnectEndType = this.endType,
    connectId: String = this.connectId,
    unknownFields: ByteString = this.unknownFields
  ): CloseLiveInterconnectReq = CloseLiveInterconnectReq(sid, interconnectBzType, closeUid, extend,
      endType, connectId, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloseLiveInterconnectReq) return false
    // Unknown bytes take part in equality, so two messages with identical declared fields but
    // different carried-over unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (interconnectBzType != other.interconnectBzType) return false
    if (closeUid != other.closeUid) return false
    if (extend != other.extend) return false
    if (endType != other.endType) return false
    if (connectId != other.connectId) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose real hash is 0 is therefore recomputed on every call. Any field added here must
   * also be added to equals.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      result = result * 37 + closeUid.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + endType.hashCode()
      result = result * 37 + connectId.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only the string fields go through sanitize, while numbers and the enum are printed as they
   * are. Unknown fields are left out of the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """interconnectBzType=$interconnectBzType"""
    result += """closeUid=$closeUid"""
    result += """extend=${sanitize(extend)}"""
    result += """endType=$endType"""
    result += """connectId=${sanitize(connectId)}"""
    return result.joinToString(prefix = "CloseLiveInterconnectReq{", separator = ", ", postfix =
        "}")
  }

  /**
   * fromValue recognises exactly the three numbers listed and returns null for any other number.
   * The adapter treats none as its default constant.
   */
  public enum class Type(
    public override val `value`: Int
  ) : WireEnum {
    none(0),
    max(1019),
    min(15),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class,
        Syntax.PROTO_3,
        none
      ) {
        public override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when(value) {
        0 -> none
        1019 -> max
        15 -> min
        else -> null
      }
    }
  }

  public companion object {
    public const val serialVersionUID: Long = 0L

    /**
     * The single shared adapter for this message, declared as length-delimited proto3 with the
     * type URL shown.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CloseLiveInterconnectReq> = object :
        ProtoAdapter<CloseLiveInterconnectReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloseLiveInterconnectReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.CloseLiveInterconnectReq", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must test the same conditions as encode, or the computed size will not match the
      // bytes written. Example: with only closeUid = 7 set, the total is 1 byte for the tag key
      // plus 1 varint byte for the value, so 2 bytes plus any unknown bytes.
      public override fun encodedSize(`value`: CloseLiveInterconnectReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.interconnectBzType != 0) size += 
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.interconnectBzType)
        if (value.closeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.closeUid)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extend)
        if (value.endType != LiveInterconnectEndType.LIET_MANUAL) size += 
            LiveInterconnectEndType.ADAPTER.encodedSizeWithTag(5, value.endType)
        if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.connectId)
        return size
      }

      // Declared fields are written in tag order, and any preserved unknown bytes are appended
      // after them.
      public override fun encode(writer: ProtoWriter, `value`: CloseLiveInterconnectReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.interconnectBzType)
        if (value.closeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.closeUid)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extend)
        // LIET_MANUAL is omitted because decode starts from that same value, so it round-trips
        // without being written.
        if (value.endType != LiveInterconnectEndType.LIET_MANUAL)
            LiveInterconnectEndType.ADAPTER.encodeWithTag(writer, 5, value.endType)
        if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.connectId)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts at the value that encode leaves out, so a missing tag reproduces the
      // default. If a tag occurs more than once, its last value wins.
      public override fun decode(reader: ProtoReader): CloseLiveInterconnectReq {
        var sid: String = ""
        var interconnectBzType: Int = 0
        var closeUid: Long = 0L
        var extend: String = ""
        var endType: LiveInterconnectEndType = LiveInterconnectEndType.LIET_MANUAL
        var connectId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            3 -> closeUid = ProtoAdapter.INT64.decode(reader)
            4 -> extend = ProtoAdapter.STRING.decode(reader)
            // When tag 5 carries a number that LiveInterconnectEndType does not define, the raw
            // number is kept as an unknown varint field and endType keeps its current value.
            // encode then writes that number back through unknownFields.
            5 -> try {
              endType = LiveInterconnectEndType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> connectId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CloseLiveInterconnectReq(
          sid = sid,
          interconnectBzType = interconnectBzType,
          closeUid = closeUid,
          extend = extend,
          endType = endType,
          connectId = connectId,
          unknownFields = unknownFields
        )
      }

      // Redaction here removes only the unknown bytes, because none of the declared fields is
      // marked as redacted in its annotation.
      public override fun redact(`value`: CloseLiveInterconnectReq): CloseLiveInterconnectReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
