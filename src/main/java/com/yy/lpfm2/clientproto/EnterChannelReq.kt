/*
 * Defines a proto3 request message with five scalar fields plus any unrecognised bytes, and the
 * companion ADAPTER that converts it to and from protobuf wire bytes. The constructor defaults are
 * the proto3 default values. The adapter skips any field still equal to its default, both when
 * sizing and when writing, so encodedSize and encode must keep identical conditions. decode starts
 * from the same defaults and overwrites each field as its tag arrives, so absent fields read back
 * as defaults. equals and hashCode cover the five fields plus unknownFields.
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

public class EnterChannelReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val password: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val token: String = "",
  /**
   * 是否强制退出上一个频道
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val forceExitLastChannel: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnterChannelReq, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are not supported for this message and this call always throws; derive changed
   * instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnterChannelReq) return false
    // Preserved unknown bytes take part in equality, so two requests with equal declared fields
    // but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (password != other.password) return false
    if (token != other.token) return false
    if (forceExitLastChannel != other.forceExitLastChannel) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in a field inherited from Message, where 0 means not yet computed; a
    // message whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so field
      // order matters; for example a running value of 2 becomes 74 plus the hash of sid, and Int
      // overflow simply wraps.
      result = result * 37 + sid.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + forceExitLastChannel.hashCode()
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through Wire's sanitize before being joined, while the boolean is printed
    // directly.
    result += """sid=${sanitize(sid)}"""
    result += """password=${sanitize(password)}"""
    result += """token=${sanitize(token)}"""
    result += """forceExitLastChannel=$forceExitLastChannel"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "EnterChannelReq{", separator = ", ", postfix = "}")
  }

  /**
   * Any parameter left out keeps the current value, including unknownFields; redact relies on this
   * to replace only the unknown bytes.
   */
  public fun copy(
    sid: String = this.sid,
    password: String = this.password,
    token: String = this.token,
    forceExitLastChannel: Boolean = this.forceExitLastChannel,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): EnterChannelReq = EnterChannelReq(sid, password, token, forceExitLastChannel, extend,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnterChannelReq> = object : ProtoAdapter<EnterChannelReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnterChannelReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.EnterChannelReq", 
      Syntax.PROTO_3, 
      null
    ) {
      // The size has to match what encode writes exactly. Unknown bytes count in full, and each
      // field adds its tag-plus-value size only when it differs from its default. For example, sid
      // "ab" alone with no unknown bytes gives 1 key byte + 1 length byte + 2 data bytes = 4.
      public override fun encodedSize(value: EnterChannelReq): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.token)
        // false is the proto3 default, so only true is sized; a true flag costs 2 bytes, one for
        // the key and one for the varint 1.
        if (value.forceExitLastChannel != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.forceExitLastChannel)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.extend)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: EnterChannelReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.password != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
        if (value.forceExitLastChannel != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.forceExitLastChannel)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extend)
        // Unknown bytes kept from decoding are appended after the known fields, so a
        // decode-then-encode round trip keeps fields this class does not recognise.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EnterChannelReq {
        var sid: String = ""
        var password: String = ""
        var token: String = ""
        var forceExitLastChannel: Boolean = false
        var extend: String = ""
        // forEachTag visits every field and returns the bytes gathered by readUnknownField for
        // unrecognised tags. If a known tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> password = ProtoAdapter.STRING.decode(reader)
            3 -> token = ProtoAdapter.STRING.decode(reader)
            4 -> forceExitLastChannel = ProtoAdapter.BOOL.decode(reader)
            5 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnterChannelReq(
          sid = sid,
          password = password,
          token = token,
          forceExitLastChannel = forceExitLastChannel,
          extend = extend,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; all five declared fields are kept as they are.
      public override fun redact(`value`: EnterChannelReq): EnterChannelReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
