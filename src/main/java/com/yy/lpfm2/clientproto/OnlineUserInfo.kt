/*
 * Holds one online user's uid, yyNum, nickname and avatar URL as an immutable proto3 message, with
 * the Wire ProtoAdapter in the companion that writes and reads it in protobuf wire format.
 * Encoding goes through ADAPTER: encodedSize and encode skip any field still at its default (0 or
 * empty string), then append the retained unknown bytes. decode starts from those defaults,
 * overwrites a field for each recognized tag, and keeps everything else as unknownFields. Because
 * newBuilder throws, copy is the way to derive a changed instance.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class OnlineUserInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val yyNum: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val nickName: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val avatarUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OnlineUserInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder for this message, so this throws AssertionError; callers use the
   * constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnlineUserInfo) return false
    // Unknown bytes take part in equality, so two messages with the same four fields but different
    // retained unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (yyNum != other.yyNum) return false
    if (nickName != other.nickName) return false
    if (avatarUrl != other.avatarUrl) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed; a real
    // hash of 0 is simply recomputed on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, so order matters: swapping the
      // uid and yyNum values normally changes the result.
      result = result * 37 + uid.hashCode()
      result = result * 37 + yyNum.hashCode()
      result = result * 37 + nickName.hashCode()
      result = result * 37 + avatarUrl.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    result += """yyNum=$yyNum"""
    // The strings pass through sanitize before they go into the text, while the two numbers are
    // printed as they are.
    result += """nickName=${sanitize(nickName)}"""
    result += """avatarUrl=${sanitize(avatarUrl)}"""
    return result.joinToString(prefix = "OnlineUserInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, unknownFields included; redact relies on this
   * to clear only the unknown bytes.
   */
  public fun copy(
    uid: Long = this.uid,
    yyNum: Long = this.yyNum,
    nickName: String = this.nickName,
    avatarUrl: String = this.avatarUrl,
    unknownFields: ByteString = this.unknownFields,
  ): OnlineUserInfo = OnlineUserInfo(uid, yyNum, nickName, avatarUrl, unknownFields)

  public companion object {
    public const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<OnlineUserInfo> = object : ProtoAdapter<OnlineUserInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnlineUserInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.OnlineUserInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: OnlineUserInfo): Int {
        // Starts from the unknown bytes because encode writes them too. The same non-default
        // checks as encode keep size and output in step: with only yyNum set, only the tag 2 entry
        // is counted.
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.yyNum != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.yyNum)
        if (value.nickName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickName)
        if (value.avatarUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatarUrl)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OnlineUserInfo) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.yyNum != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.yyNum)
        if (value.nickName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickName)
        if (value.avatarUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatarUrl)
        // Unknown fields are written after the recognized tags, so a message that is decoded and
        // then re-encoded keeps tags this class does not know.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OnlineUserInfo {
        var uid: Long = 0L
        var yyNum: Long = 0L
        var nickName: String = ""
        var avatarUrl: String = ""
        // forEachTag runs the lambda once per tag read and returns the bytes collected by
        // readUnknownField; when a tag appears twice, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> yyNum = ProtoAdapter.INT64.decode(reader)
            3 -> nickName = ProtoAdapter.STRING.decode(reader)
            4 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnlineUserInfo(
          uid = uid,
          yyNum = yyNum,
          nickName = nickName,
          avatarUrl = avatarUrl,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all four named fields come back unchanged.
      public override fun redact(`value`: OnlineUserInfo): OnlineUserInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
