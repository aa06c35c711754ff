/*
 * Holds one end-live broadcast as an immutable proto3 message and moves it to and from the
 * protobuf wire format through the ADAPTER in its companion. encodedSize and encode skip every
 * field equal to its default (0, empty, ELT_NONE, PT_COMMON), and decode starts from those same
 * defaults, so an omitted field decodes back unchanged. Unrecognised fields, including enum
 * numbers with no matching constant, are kept in unknownFields and written back after the known
 * fields.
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
import com.yy.lpfm2.common.EndLiveType
import com.yy.lpfm2.common.PublishType

import okio.ByteString

/**
 * Every field is a read-only val whose default is exactly the value the adapter treats as absent;
 * publishType has no description of its own and defaults to PT_COMMON.
 */
class EndLiveBroadcast(
  /**
   * 时间戳
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val timestamp: Long = 0L,
  /**
   * 结束直播广播的 uid
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val uid: Long = 0L,
  /**
   * 结束直播广播的 sid
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  /**
   * 结束直播广播拓展字段
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  /**
   * 结束直播类型
   */
  @field:WireField(
    tag = 5,
    adapter = "com.yy.lpfm2.common.EndLiveType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val endLiveType: EndLiveType = EndLiveType.ELT_NONE,
  @field:WireField(
    tag = 6,
    adapter = "com.yy.lpfm2.common.PublishType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val publishType: PublishType = PublishType.PT_COMMON,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EndLiveBroadcast, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder: newBuilder throws AssertionError, so changed instances are made with copy
   * or the constructor.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EndLiveBroadcast) return false
    // Preserved unknown bytes count toward equality, so equal known fields alone do not make two
    // messages equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (uid != other.uid) return false
    if (sid != other.sid) return false
    if (extend != other.extend) return false
    if (endLiveType != other.endLiveType) return false
    if (publishType != other.publishType) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with zero meaning not yet computed; a result that is
    // itself zero is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, so field order matters; an
      // empty sid or extend adds 0.
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + endLiveType.hashCode()
      result = result * 37 + publishType.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """timestamp=$timestamp"""
    result += """uid=$uid"""
    result += """sid=${sanitize(sid)}"""
    result += """extend=${sanitize(extend)}"""
    result += """endLiveType=$endLiveType"""
    result += """publishType=$publishType"""
    return result.joinToString(prefix = "EndLiveBroadcast{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, unknownFields included, so copy(uid = 5) changes
   * only uid.
   */
  public fun copy(
    timestamp: Long = this.timestamp,
    uid: Long = this.uid,
    sid: String = this.sid,
    extend: String = this.extend,
    endLiveType: EndLiveType = this.endLiveType,
    publishType: PublishType = this.publishType,
    unknownFields: ByteString = this.unknownFields
  ): EndLiveBroadcast = EndLiveBroadcast(timestamp, uid, sid, extend, endLiveType, publishType,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EndLiveBroadcast> = object : ProtoAdapter<EndLiveBroadcast>(
      FieldEncoding.LENGTH_DELIMITED,
      EndLiveBroadcast::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.EndLiveBroadcast",
      Syntax.PROTO_3,
      null
    ) {
      // Must agree byte for byte with encode, so each field is counted under the same default
      // check. For example, timestamp = 1 adds 2 bytes (tag plus one varint byte), while a
      // negative uid adds 11, since a negative int64 is a ten-byte varint.
      public override fun encodedSize(value: EndLiveBroadcast): Int {
        var size = value.unknownFields.size
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sid)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extend)
        if (value.endLiveType != EndLiveType.ELT_NONE) size +=
            EndLiveType.ADAPTER.encodedSizeWithTag(5, value.endLiveType)
        if (value.publishType != PublishType.PT_COMMON) size +=
            PublishType.ADAPTER.encodedSizeWithTag(6, value.publishType)
        return size
      }

      // Known fields are written in tag order 1 to 6, and the preserved unknown bytes are appended
      // last.
      public override fun encode(writer: ProtoWriter, value: EndLiveBroadcast) {
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sid)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extend)
        if (value.endLiveType != EndLiveType.ELT_NONE) EndLiveType.ADAPTER.encodeWithTag(writer, 5,
            value.endLiveType)
        if (value.publishType != PublishType.PT_COMMON)
            PublishType.ADAPTER.encodeWithTag(writer, 6, value.publishType)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until nextTag returns -1; a repeated tag replaces the earlier value, and tags
      // outside 1 to 6 are set aside by readUnknownField.
      public override fun decode(reader: ProtoReader): EndLiveBroadcast {
        var timestamp: Long = 0L
        var uid: Long = 0L
        var sid: String = ""
        var extend: String = ""
        var endLiveType: EndLiveType = EndLiveType.ELT_NONE
        var publishType: PublishType = PublishType.PT_COMMON
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            3 -> sid = ProtoAdapter.STRING.decode(reader)
            4 -> extend = ProtoAdapter.STRING.decode(reader)
            // A number with no EndLiveType constant leaves endLiveType at ELT_NONE and is saved as
            // an unknown varint under tag 5, so re-encoding writes it back; tag 6 does the same
            // for publishType.
            5 -> try {
              endLiveType = EndLiveType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> try {
              publishType = PublishType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields closes the message opened by beginMessage and returns
        // every field set aside while reading.
        return EndLiveBroadcast(
          timestamp = timestamp,
          uid = uid,
          sid = sid,
          extend = extend,
          endLiveType = endLiveType,
          publishType = publishType,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the preserved unknown bytes are dropped; all declared fields, sid and extend
      // included, are kept.
      public override fun redact(value: EndLiveBroadcast): EndLiveBroadcast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
