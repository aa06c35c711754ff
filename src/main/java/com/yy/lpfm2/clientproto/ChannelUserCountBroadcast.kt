/*
 * Models an immutable proto3 broadcast message carrying a string sid, an int total, a
 * string-to-int map of counts and a 64-bit timestamp, plus any unrecognised tag bytes. The
 * companion ADAPTER does the wire work: encodedSize and encode skip scalar fields at their proto3
 * defaults and write the map through a lazily built map adapter, decode merges map entries as they
 * arrive, and redact only drops unknown bytes.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ChannelUserCountBroadcast(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val totalCount: Int = 0,
  userCount: Map<String, Int> = emptyMap(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelUserCountBroadcast, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  /**
   * Copied into an immutable map, so the caller's map can change afterwards without affecting this
   * message.
   */
  val userCount: Map<String, Int> = immutableCopyOf("userCount", userCount)

  /**
   * Always throws; copy is the way to get a modified message.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  fun copy(
    sid: String = this.sid,
    totalCount: Int = this.totalCount,
    userCount: Map<String, Int> = this.userCount,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): ChannelUserCountBroadcast = ChannelUserCountBroadcast(sid, totalCount, userCount, timestamp,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelUserCountBroadcast) return false
    // Differing unrecognised tag bytes alone make two broadcasts unequal.
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (totalCount != other.totalCount) return false
    if (userCount != other.userCount) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the inherited field; a real hash of 0 is recomputed on every
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + totalCount.hashCode()
      result = result * 37 + userCount.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """totalCount=$totalCount"""
    // An empty map is left out; the scalar fields always appear, with sid passed through sanitize.
    if (userCount.isNotEmpty()) result += """userCount=$userCount"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "ChannelUserCountBroadcast{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelUserCountBroadcast> = object :
        ProtoAdapter<ChannelUserCountBroadcast>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelUserCountBroadcast::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelUserCountBroadcast", 
      PROTO_3, 
      null
    ) {
      // Built on first use and reused for every later encode and decode of this message type.
      private val userCountAdapter: ProtoAdapter<Map<String, Int>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32)
      }

      // Has to mirror encode's skip conditions exactly, or the size would disagree with the bytes
      // written. Example: totalCount 300 adds 3 bytes (tag plus a two-byte varint) and a zero
      // timestamp adds nothing.
      override fun encodedSize(value: ChannelUserCountBroadcast): Int {
        var size = value.unknownFields.size
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.totalCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, 
            value.totalCount)
        // The map adapter writes each entry as its own tag-3 record holding key and value, and
        // adds nothing for an empty map.
        size += userCountAdapter.encodedSizeWithTag(3, value.userCount)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelUserCountBroadcast) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.totalCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.totalCount)
        userCountAdapter.encodeWithTag(writer, 3, value.userCount)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        // Unknown bytes are appended after the known fields so a re-encoded message keeps them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChannelUserCountBroadcast {
        var sid: String? = ""
        var totalCount: Int? = 0
        var timestamp: Long? = 0L
        val userCount = mutableMapOf<String, Int>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> totalCount = ProtoAdapter.INT32.decode(reader)
            // Each tag-3 record decodes to one entry; putAll merges it, so a later entry with the
            // same key replaces the earlier one.
            3 -> userCount.putAll(userCountAdapter.decode(reader))
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelUserCountBroadcast(
          sid = sid ?: "",
          totalCount = totalCount ?: 0,
          timestamp = timestamp ?: 0L,
          userCount = userCount,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so the result differs from the input only in having no
      // unknown bytes.
      override fun redact(value: ChannelUserCountBroadcast): ChannelUserCountBroadcast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
