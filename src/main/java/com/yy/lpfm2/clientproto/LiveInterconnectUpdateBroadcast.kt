/*
 * Holds one interconnect update broadcast as an immutable proto3 message and converts it to and
 * from protobuf bytes through the Wire ProtoAdapter in its companion object. Decoding starts from
 * local defaults, overwrites them tag by tag and calls the constructor once at the end. Encoding
 * and encodedSize test the same fields against the same defaults, so the length declared for this
 * value matches the bytes written. The nested connectingInfo and every updateInfos element go
 * through their own adapters, including in redaction, and instances change only through copy.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field defaults to its proto3 zero value (0, empty string, null or empty list), which is
 * exactly what encode skips. unknownFields carries the bytes of tags this class does not know, so
 * they survive a decode followed by an encode.
 */
class LiveInterconnectUpdateBroadcast(
  /**
   * 时间戳
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0L,
  @field:WireField(
      tag = 2,
      adapter = "com.yy.lpfm2.clientproto.LiveInterconnectingInfo#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val connectingInfo: LiveInterconnectingInfo? = null,
  updateInfos: List<LiveInterconnectUpdateInfo> = emptyList(),
  /**
   * 本次互联的连接id
   */
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  val connectId: String = "",
  /**
   * 互联业务类型
   */
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  val interconnectBzType: Int = 0,
  /**
   * 本次互联的操作uid
   */
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  val operateUid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveInterconnectUpdateBroadcast, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than as a constructor property so that the constructor argument
   * passes through immutableCopyOf before it is stored.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.yy.lpfm2.clientproto.LiveInterconnectUpdateInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  val updateInfos: List<LiveInterconnectUpdateInfo> = immutableCopyOf("updateInfos", updateInfos)

  /**
   * The builder type parameter is Nothing, so callers must build instances with the constructor or
   * copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError()

  public fun copy(
    timestamp: Long = this.timestamp,
    connectingInfo: LiveInterconnectingInfo? = this.connectingInfo,
    updateInfos: List<LiveInterconnectUpdateInfo> = this.updateInfos,
    connectId: String = this.connectId,
    interconnectBzType: Int = this.interconnectBzType,
    operateUid: Long = this.operateUid,
    unknownFields: ByteString = this.unknownFields
  ): LiveInterconnectUpdateBroadcast = LiveInterconnectUpdateBroadcast(timestamp, connectingInfo,
      updateInfos, connectId, interconnectBzType, operateUid, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveInterconnectUpdateBroadcast) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (connectingInfo != other.connectingInfo) return false
    if (updateInfos != other.updateInfos) return false
    if (connectId != other.connectId) return false
    if (interconnectBzType != other.interconnectBzType) return false
    if (operateUid != other.operateUid) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not computed yet, so a hash
   * that works out to exactly 0 is recomputed on every call. Fields are folded in declared order
   * as result * 37 + field hash, with a null connectingInfo counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + (connectingInfo?.hashCode() ?: 0)
      result = result * 37 + updateInfos.hashCode()
      result = result * 37 + connectId.hashCode()
      result = result * 37 + interconnectBzType.hashCode()
      result = result * 37 + operateUid.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize; connectingInfo is left out when null and updateInfos when
   * empty, while the numbers and connectId are always printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """timestamp=$timestamp"""
    if (connectingInfo != null) result += """connectingInfo=$connectingInfo"""
    if (updateInfos.isNotEmpty()) result += """updateInfos=$updateInfos"""
    result += """connectId=${sanitize(connectId)}"""
    result += """interconnectBzType=$interconnectBzType"""
    result += """operateUid=$operateUid"""
    return result.joinToString(prefix = "LiveInterconnectUpdateBroadcast{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    /**
     * Uses LENGTH_DELIMITED encoding, the type URL that names the message when packed into an Any,
     * and PROTO_3 syntax; the source file argument is null.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LiveInterconnectUpdateBroadcast> = object :
        ProtoAdapter<LiveInterconnectUpdateBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveInterconnectUpdateBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.LiveInterconnectUpdateBroadcast", 
      Syntax.PROTO_3, 
      null
    ) {
      // Adds the unknown bytes plus the tag and value size of each field that differs from its
      // default. For example, timestamp = 300 adds 3 bytes: one tag byte for field 1 and a
      // two-byte varint; a negative int64 or int32 takes ten varint bytes. These tests must match
      // encode, or a parent would announce the wrong length.
      override fun encodedSize(value: LiveInterconnectUpdateBroadcast): Int {
        var size = value.unknownFields.size
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
        if (value.connectingInfo != null) size +=
            LiveInterconnectingInfo.ADAPTER.encodedSizeWithTag(2, value.connectingInfo)
        // Called even for an empty list, which adds nothing; each element counts its own tag and
        // length prefix.
        size += LiveInterconnectUpdateInfo.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.updateInfos)
        if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.connectId)
        if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5,
            value.interconnectBzType)
        if (value.operateUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6,
            value.operateUid)
        return size
      }

      // Writes known fields in ascending tag order and appends unknownFields last, so unknown tags
      // end up after all known fields when re-encoded.
      override fun encode(writer: ProtoWriter, value: LiveInterconnectUpdateBroadcast) {
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        if (value.connectingInfo != null) LiveInterconnectingInfo.ADAPTER.encodeWithTag(writer, 2,
            value.connectingInfo)
        LiveInterconnectUpdateInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.updateInfos)
        if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.connectId)
        if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
            value.interconnectBzType)
        if (value.operateUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.operateUid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LiveInterconnectUpdateBroadcast {
        var timestamp: Long = 0L
        var connectingInfo: LiveInterconnectingInfo? = null
        val updateInfos = mutableListOf<LiveInterconnectUpdateInfo>()
        var connectId: String = ""
        var interconnectBzType: Int = 0
        var operateUid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag seen twice keeps its last value; a second tag 2 replaces the whole earlier
            // connectingInfo.
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> connectingInfo = LiveInterconnectingInfo.ADAPTER.decode(reader)
            // Each tag 3 appends one element, so list order follows the order on the wire.
            3 -> updateInfos.add(LiveInterconnectUpdateInfo.ADAPTER.decode(reader))
            4 -> connectId = ProtoAdapter.STRING.decode(reader)
            5 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
            6 -> operateUid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveInterconnectUpdateBroadcast(
          timestamp = timestamp,
          connectingInfo = connectingInfo,
          updateInfos = updateInfos,
          connectId = connectId,
          interconnectBzType = interconnectBzType,
          operateUid = operateUid,
          unknownFields = unknownFields
        )
      }

      // Redacts connectingInfo and each updateInfos element through their own adapters and drops
      // unknownFields; scalar fields are copied unchanged.
      override fun redact(value: LiveInterconnectUpdateBroadcast): LiveInterconnectUpdateBroadcast =
          value.copy(
        connectingInfo = value.connectingInfo?.let(LiveInterconnectingInfo.ADAPTER::redact),
        updateInfos = value.updateInfos.redactElements(LiveInterconnectUpdateInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
