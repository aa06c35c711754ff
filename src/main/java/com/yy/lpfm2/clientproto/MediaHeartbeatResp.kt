/*
 * Holds a heartbeat reply made of an optional nested BaseResp and an Int interval, and maps it to
 * and from protobuf bytes through the companion ADAPTER. The nested field is sized, written, read
 * and redacted by BaseResp.ADAPTER, so those rules come from that adapter. Defaults are left out
 * on encode (null for baseResp, 0 for interval) and restored on decode. Bytes for unrecognised
 * tags are carried through in unknownFields and written back after the known fields.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class MediaHeartbeatResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val interval: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MediaHeartbeatResp, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    interval: Int = this.interval,
    unknownFields: ByteString = this.unknownFields
  ): MediaHeartbeatResp = MediaHeartbeatResp(baseResp, interval, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaHeartbeatResp) return false
    if (unknownFields != other.unknownFields) return false
    // The nested messages are compared with their own equals, so any unknown bytes inside BaseResp
    // also affect equality here.
    if (baseResp != other.baseResp) return false
    if (interval != other.interval) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp contributes 0, the same amount as a BaseResp whose own hash is 0.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + interval.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // baseResp is left out of the text when it is null, while interval is always printed, even at
    // 0.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """interval=$interval"""
    return result.joinToString(prefix = "MediaHeartbeatResp{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaHeartbeatResp> = object :
        ProtoAdapter<MediaHeartbeatResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaHeartbeatResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.MediaHeartbeatResp", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: MediaHeartbeatResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // INT32 writes negative numbers as 10-byte varints, so interval = -1 costs 1 key byte + 10
        // = 11 bytes, while interval = 30 costs only 2.
        if (value.interval != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.interval)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MediaHeartbeatResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.interval != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.interval)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MediaHeartbeatResp {
        var baseResp: BaseResp? = null
        var interval: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 is decoded on its own and replaces the previous value
            // rather than being merged with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> interval = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaHeartbeatResp(
          baseResp = baseResp,
          interval = interval,
          unknownFields = unknownFields
        )
      }

      public override fun redact(value: MediaHeartbeatResp): MediaHeartbeatResp {
        // The nested message is redacted by its own adapter, so whatever BaseResp strips is
        // stripped here too; a null baseResp stays null.
        val newBaseResp = value.baseResp?.let { BaseResp.ADAPTER.redact(it) }
        return value.copy(
        baseResp = newBaseResp,
        unknownFields = ByteString.EMPTY)
      }
    }

    public const val serialVersionUID: Long = 0L
  }
}
