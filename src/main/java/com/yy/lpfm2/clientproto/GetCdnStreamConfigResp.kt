/*
 * Holds a proto3 response message and converts it to and from protobuf bytes through the companion
 * ADAPTER. The constructor, copy and decode all build instances the same way, and instances are
 * not changed after construction. encode and encodedSize walk the fields in tag order and skip the
 * same default values, so the size they report matches the bytes written. On decode, tags the
 * adapter does not know are kept in unknownFields and written back after the known fields on
 * encode.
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
import okio.ByteString

/**
 * With OMIT_IDENTITY, a field left at its default (null, "" or 0L) is not written to the wire, and
 * decoding an absent field gives that same default, so default and absent cannot be told apart.
 */
public class GetCdnStreamConfigResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val seqId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val uid: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.yy.lpfm2.clientproto.CdnStreamStrategy#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val cdnStreamStrategy: CdnStreamStrategy? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.yy.lpfm2.clientproto.DecodeSupportConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val decodeSupportConfig: DecodeSupportConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetCdnStreamConfigResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type parameter is Nothing, so no builder exists; make changed instances with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCdnStreamConfigResp) return false
    // unknownFields is part of equality, so two messages with the same known fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (seqId != other.seqId) return false
    if (uid != other.uid) return false
    if (sid != other.sid) return false
    if (cdnStreamStrategy != other.cdnStreamStrategy) return false
    if (decodeSupportConfig != other.decodeSupportConfig) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field caches the result; a hash that works out to 0 looks like "not yet
    // computed" and is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + seqId.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + (cdnStreamStrategy?.hashCode() ?: 0)
      result = result * 37 + (decodeSupportConfig?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // seqId, uid and sid are always printed, even at their defaults, while the nullable message
    // fields appear only when set; strings pass through sanitize first.
    result += """seqId=${sanitize(seqId)}"""
    result += """uid=$uid"""
    result += """sid=${sanitize(sid)}"""
    if (cdnStreamStrategy != null) result += """cdnStreamStrategy=$cdnStreamStrategy"""
    if (decodeSupportConfig != null) result += """decodeSupportConfig=$decodeSupportConfig"""
    return result.joinToString(prefix = "GetCdnStreamConfigResp{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so only named arguments change; unknownFields is
   * carried over unless replaced.
   */
  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    seqId: String = this.seqId,
    uid: Long = this.uid,
    sid: String = this.sid,
    cdnStreamStrategy: CdnStreamStrategy? = this.cdnStreamStrategy,
    decodeSupportConfig: DecodeSupportConfig? = this.decodeSupportConfig,
    unknownFields: ByteString = this.unknownFields
  ): GetCdnStreamConfigResp = GetCdnStreamConfigResp(baseResp, seqId, uid, sid, cdnStreamStrategy,
      decodeSupportConfig, unknownFields)

  public companion object {
    // LENGTH_DELIMITED makes a nested instance of this message get a length prefix, and the type
    // URL is the name used when it is packed into an Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCdnStreamConfigResp> = object :
        ProtoAdapter<GetCdnStreamConfigResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCdnStreamConfigResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetCdnStreamConfigResp", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: GetCdnStreamConfigResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.seqId)
        // uid is UINT64 held in a signed Long, so values at or above 2^63 show up as negative and
        // still encode, as a 10-byte varint; for example uid = 1 adds 2 bytes (key plus varint).
        if (value.uid != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uid)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sid)
        if (value.cdnStreamStrategy != null) size += CdnStreamStrategy.ADAPTER.encodedSizeWithTag(5, value.cdnStreamStrategy)
        if (value.decodeSupportConfig != null) size += DecodeSupportConfig.ADAPTER.encodedSizeWithTag(6, value.decodeSupportConfig)
        return size
      }

      // Each skip test here must match encodedSize exactly, because a nested message is prefixed
      // with the length that encodedSize reports. For example, seqId "ab" costs 4 bytes: 1 key
      // byte, 1 length byte and 2 data bytes.
      override fun encode(writer: ProtoWriter, `value`: GetCdnStreamConfigResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seqId)
        if (value.uid != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uid)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
        if (value.cdnStreamStrategy != null) CdnStreamStrategy.ADAPTER.encodeWithTag(writer, 5, value.cdnStreamStrategy)
        if (value.decodeSupportConfig != null) DecodeSupportConfig.ADAPTER.encodeWithTag(writer, 6, value.decodeSupportConfig)
        // Unknown fields go last, after the known tags, so a message re-encoded after decoding
        // keeps the bytes it did not understand.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetCdnStreamConfigResp {
        var baseResp: BaseResp? = null
        var seqId: String = ""
        var uid: Long = 0L
        var sid: String = ""
        var cdnStreamStrategy: CdnStreamStrategy? = null
        var decodeSupportConfig: DecodeSupportConfig? = null
        // forEachTag reads until the message ends and returns the bytes of every field passed to
        // readUnknownField; each local starts at the value that stands for an absent field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, including for message fields, which are
            // replaced and not merged.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> seqId = ProtoAdapter.STRING.decode(reader)
            3 -> uid = ProtoAdapter.UINT64.decode(reader)
            4 -> sid = ProtoAdapter.STRING.decode(reader)
            5 -> cdnStreamStrategy = CdnStreamStrategy.ADAPTER.decode(reader)
            6 -> decodeSupportConfig = DecodeSupportConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // decode builds the message with the same constructor used by callers and copy.
        return GetCdnStreamConfigResp(
          baseResp = baseResp,
          seqId = seqId,
          uid = uid,
          sid = sid,
          cdnStreamStrategy = cdnStreamStrategy,
          decodeSupportConfig = decodeSupportConfig,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknown bytes are dropped; seqId,
      // uid and sid pass through unchanged.
      override fun redact(`value`: GetCdnStreamConfigResp): GetCdnStreamConfigResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        cdnStreamStrategy = value.cdnStreamStrategy?.let(CdnStreamStrategy.ADAPTER::redact),
        decodeSupportConfig = value.decodeSupportConfig?.let(DecodeSupportConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Constant serialization id shared by the message class.
    public const val serialVersionUID: Long = 0L
  }
}
