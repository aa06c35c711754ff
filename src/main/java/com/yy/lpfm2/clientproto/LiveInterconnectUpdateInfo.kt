/*
 * Holds one interconnect update entry as an immutable proto3 message and converts it to and from
 * protobuf bytes through the Wire ProtoAdapter in its companion; LiveInterconnectUpdateBroadcast
 * carries a list of these as its field 3. Decoding starts from defaults, overwrites them per tag
 * and builds the instance once, while encode and encodedSize skip the same default values. endType
 * is the only enum field, and an unrecognised number read for it is kept among the unknown fields
 * so it is written back on the next encode.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.yy.lpfm2.common.LiveInterconnectEndType
import okio.ByteString

/**
 * Fields default to an empty string, 0 or LIET_MANUAL, the same values encode leaves out, so a
 * field at its default costs no bytes.
 */
class LiveInterconnectUpdateInfo(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = 0L,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = 0,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  val connectStatus: Int = 0,
  @field:WireField(
      tag = 5,
      adapter = "com.yy.lpfm2.common.LiveInterconnectEndType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val endType: LiveInterconnectEndType = LiveInterconnectEndType.LIET_MANUAL,
  /**
   * 处罚的理由
   */
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val punishNotice: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveInterconnectUpdateInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type parameter is Nothing, so instances come only from the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError()

  /**
   * Any argument left out keeps the current value; the result is a new instance and this one is
   * unchanged.
   */
  public fun copy(
    sid: String = this.sid,
    uid: Long = this.uid,
    interconnectBzType: Int = this.interconnectBzType,
    connectStatus: Int = this.connectStatus,
    endType: LiveInterconnectEndType = this.endType,
    punishNotice: String = this.punishNotice,
    unknownFields: ByteString = this.unknownFields
  ): LiveInterconnectUpdateInfo = LiveInterconnectUpdateInfo(sid, uid, interconnectBzType,
      connectStatus, endType, punishNotice, unknownFields)

  /**
   * Because unknownFields is compared, an unrecognised endType number kept there makes two
   * otherwise equal entries differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveInterconnectUpdateInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (interconnectBzType != other.interconnectBzType) return false
    if (connectStatus != other.connectStatus) return false
    if (endType != other.endType) return false
    if (punishNotice != other.punishNotice) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field with 0 meaning not computed, so a hash of exactly 0 is
   * recomputed on each call; fields are folded as result * 37 + field hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      result = result * 37 + connectStatus.hashCode()
      result = result * 37 + endType.hashCode()
      result = result * 37 + punishNotice.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unlike the broadcast's toString, every field is printed even at its default, and both strings
   * pass through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """uid=$uid"""
    result += """interconnectBzType=$interconnectBzType"""
    result += """connectStatus=$connectStatus"""
    result += """endType=$endType"""
    result += """punishNotice=${sanitize(punishNotice)}"""
    return result.joinToString(prefix = "LiveInterconnectUpdateInfo{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LiveInterconnectUpdateInfo> = object :
        ProtoAdapter<LiveInterconnectUpdateInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveInterconnectUpdateInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.LiveInterconnectUpdateInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must use the same default tests as encode so the computed size equals the bytes written.
      // For example, sid = "abc" adds 5 bytes: one tag byte, one length byte and three bytes of
      // text.
      override fun encodedSize(value: LiveInterconnectUpdateInfo): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
        if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.interconnectBzType)
        if (value.connectStatus != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
            value.connectStatus)
        // LIET_MANUAL is the value treated as default, so it is never written and decode restores
        // it when tag 5 is absent.
        if (value.endType != LiveInterconnectEndType.LIET_MANUAL) size +=
            LiveInterconnectEndType.ADAPTER.encodedSizeWithTag(5, value.endType)
        if (value.punishNotice != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.punishNotice)
        return size
      }

      // Writes fields in tag order, then appends unknownFields, which may include an endType
      // number that had no constant.
      override fun encode(writer: ProtoWriter, value: LiveInterconnectUpdateInfo) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.interconnectBzType)
        if (value.connectStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.connectStatus)
        if (value.endType != LiveInterconnectEndType.LIET_MANUAL)
            LiveInterconnectEndType.ADAPTER.encodeWithTag(writer, 5, value.endType)
        if (value.punishNotice != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.punishNotice)
        writer.writeBytes(value.unknownFields)
      }

      // Starts from the constructor's defaults, so an absent field decodes to the value encode
      // would have skipped; a repeated tag keeps its last value.
      override fun decode(reader: ProtoReader): LiveInterconnectUpdateInfo {
        var sid: String = ""
        var uid: Long = 0L
        var interconnectBzType: Int = 0
        var connectStatus: Int = 0
        var endType: LiveInterconnectEndType = LiveInterconnectEndType.LIET_MANUAL
        var punishNotice: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            3 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            4 -> connectStatus = ProtoAdapter.INT32.decode(reader)
            // When the number read has no LiveInterconnectEndType constant, the exception's value
            // is stored as a varint under tag 5 in the unknown fields and endType keeps its
            // earlier value, LIET_MANUAL if no valid tag 5 came first. A later encode then skips
            // endType and writes that number back through unknownFields.
            5 -> try {
              endType = LiveInterconnectEndType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> punishNotice = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveInterconnectUpdateInfo(
          sid = sid,
          uid = uid,
          interconnectBzType = interconnectBzType,
          connectStatus = connectStatus,
          endType = endType,
          punishNotice = punishNotice,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only unknownFields is cleared; sid, uid and
      // punishNotice are kept as they are.
      override fun redact(value: LiveInterconnectUpdateInfo): LiveInterconnectUpdateInfo =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
