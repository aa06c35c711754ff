/*
 * Models a proto3 message of two strings, sid and groupName, and the companion ADAPTER converts it
 * to and from protobuf bytes. Each string is written only when it is non-empty and defaults to ""
 * when its tag is absent, so encoding a default instance produces only the bytes in unknownFields.
 * equals, hashCode and copy all cover the same three values: sid, groupName and unknownFields.
 * GroupStreamInfoWrapper nests this message under its tag 1.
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

class GroupStreamInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val groupName: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupStreamInfo, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupStreamInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (groupName != other.groupName) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in declaration order with a multiplier of 37, so swapping the sid and
      // groupName values generally yields a different hash.
      result = result * 37 + sid.hashCode()
      result = result * 37 + groupName.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings are printed through sanitize even when empty, while the encoder skips empty
    // ones.
    result += """sid=${sanitize(sid)}"""
    result += """groupName=${sanitize(groupName)}"""
    return result.joinToString(prefix = "GroupStreamInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    groupName: String = this.groupName,
    unknownFields: ByteString = this.unknownFields,
  ): GroupStreamInfo = GroupStreamInfo(sid, groupName, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GroupStreamInfo> = object : ProtoAdapter<GroupStreamInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupStreamInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GroupStreamInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: GroupStreamInfo): Int {
        var size = value.unknownFields.size
        // Sizes count UTF-8 bytes. With sid "7" and groupName "", the result is 1 key byte, 1
        // length byte and 1 data byte, 3 bytes plus unknownFields.size, and the empty groupName
        // adds nothing.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.groupName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.groupName)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GroupStreamInfo) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        // Fields go out in tag order, then unknownFields. encodedSize checks the same conditions,
        // so its total equals the bytes written here.
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.groupName)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GroupStreamInfo {
        var sid = ""
        var groupName = ""
        // Fields may arrive in any order. Each tag sets its own variable, and a repeated tag keeps
        // the last value.
        val unknownFields = reader.forEachTag { field ->
          when (field) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> groupName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(field)
          }
        }
        return GroupStreamInfo(
          sid = sid,
          groupName = groupName,
          unknownFields = unknownFields
        )
      }

      // Neither string is marked for redaction, so both stay and only unknownFields is cleared.
      public override fun redact(`value`: GroupStreamInfo): GroupStreamInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
