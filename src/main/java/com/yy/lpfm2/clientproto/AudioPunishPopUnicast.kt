/*
 * Holds a message of four strings (tid, sid, title, content) and one Long uid, and converts it to
 * and from proto3 bytes through the companion ADAPTER. Every field uses OMIT_IDENTITY, so
 * encodedSize and encode skip an empty string or a zero uid. decode leaves absent fields at the
 * same defaults the constructor declares. encodedSize must add exactly the bytes encode writes, in
 * the same tag order. Instances are changed only through copy, since newBuilder throws, and
 * unknown input fields are kept and re-emitted last.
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

class AudioPunishPopUnicast(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val tid: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = 0L,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val title: String = "",
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val content: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AudioPunishPopUnicast, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; a changed instance comes from copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Two messages that differ only in unrecognised input bytes are still unequal, because
   * unknownFields is compared first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AudioPunishPopUnicast) return false
    if (unknownFields != other.unknownFields) return false
    if (tid != other.tid) return false
    if (sid != other.sid) return false
    if (uid != other.uid) return false
    if (title != other.title) return false
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    // The computed hash is cached in the base class field; a result of 0 cannot be told apart from
    // not computed, so it is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tid.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + content.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed, defaults included, and string values pass through sanitize first.
    result += """tid=${sanitize(tid)}"""
    result += """sid=${sanitize(sid)}"""
    result += """uid=$uid"""
    result += """title=${sanitize(title)}"""
    result += """content=${sanitize(content)}"""
    return result.joinToString(prefix = "AudioPunishPopUnicast{", separator = ", ", postfix = "}")
  }

  fun copy(
    tid: String = this.tid,
    sid: String = this.sid,
    uid: Long = this.uid,
    title: String = this.title,
    content: String = this.content,
    unknownFields: ByteString = this.unknownFields
  ): AudioPunishPopUnicast = AudioPunishPopUnicast(tid, sid, uid, title, content, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AudioPunishPopUnicast> = object :
        ProtoAdapter<AudioPunishPopUnicast>(
      FieldEncoding.LENGTH_DELIMITED,
      AudioPunishPopUnicast::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.AudioPunishPopUnicast", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: AudioPunishPopUnicast): Int {
        var size = value.unknownFields.size
        if (value.tid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tid)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        // Example: uid = 5 with all strings empty costs one key byte for tag 3 plus one varint
        // byte, 2 bytes in total. A negative uid takes a ten-byte varint, so uid = -1 costs 11
        // bytes.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.uid)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AudioPunishPopUnicast) {
        if (value.tid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tid)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content)
        // Unknown fields are appended after the known ones, so a round trip can move them relative
        // to known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AudioPunishPopUnicast {
        var tid: String = ""
        var sid: String = ""
        var uid: Long = 0L
        var title: String = ""
        var content: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last tid in the input wins; the
            // same holds for the other four fields.
            1 -> tid = ProtoAdapter.STRING.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            3 -> uid = ProtoAdapter.INT64.decode(reader)
            4 -> title = ProtoAdapter.STRING.decode(reader)
            5 -> content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AudioPunishPopUnicast(
          tid = tid,
          sid = sid,
          uid = uid,
          title = title,
          content = content,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; tid, sid, uid, title and content are kept as they were.
      override fun redact(`value`: AudioPunishPopUnicast): AudioPunishPopUnicast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the class.
    private const val serialVersionUID: Long = 0L
  }
}
