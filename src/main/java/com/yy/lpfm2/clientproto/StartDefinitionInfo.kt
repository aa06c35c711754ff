/*
 * Defines an immutable proto3 message with an int32 at tag 1 and a string at tag 2, plus the Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. Encoding goes through ADAPTER's
 * encodedSize and encode, which skip fields equal to their defaults. Decoding rebuilds an instance
 * from tag/value pairs and keeps unrecognised tags as raw unknownFields bytes. Those bytes are
 * written back after the known fields on the next encode.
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

class StartDefinitionInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val definition: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val playerDefinitionKey: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StartDefinitionInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder is generated, so derive changed instances with copy instead; this method always
   * throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartDefinitionInfo) return false
    // unknownFields is part of equality, so two messages with the same known values but different
    // preserved unknown bytes are unequal.
    return unknownFields == other.unknownFields
        && definition == other.definition
        && playerDefinitionKey == other.playerDefinitionKey
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + definition.hashCode()
      result = result * 37 + playerDefinitionKey.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """definition=$definition"""
    result += """playerDefinitionKey=${sanitize(playerDefinitionKey)}"""
    return result.joinToString(prefix = "StartDefinitionInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    definition: Int = this.definition,
    playerDefinitionKey: String = this.playerDefinitionKey,
    unknownFields: ByteString = this.unknownFields
  ): StartDefinitionInfo = StartDefinitionInfo(definition, playerDefinitionKey, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartDefinitionInfo> = object : ProtoAdapter<StartDefinitionInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartDefinitionInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StartDefinitionInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: StartDefinitionInfo): Int {
        var size = value.unknownFields.size
        // The conditions here must match encode so the reported size equals the written bytes. For
        // example, definition=5 adds 1 tag byte plus 1 varint byte, 2 in all, while a negative
        // int32 adds 11 because it is written as a 10-byte varint.
        if (value.definition != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.definition)
        if (value.playerDefinitionKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.playerDefinitionKey)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StartDefinitionInfo) {
        if (value.definition != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.definition)
        if (value.playerDefinitionKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.playerDefinitionKey)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartDefinitionInfo {
        var definition = 0
        var playerDefinitionKey = ""
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message, and a tag seen twice keeps its last
          // value.
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> definition = ProtoAdapter.INT32.decode(reader)
            2 -> playerDefinitionKey = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartDefinitionInfo(
          definition = definition,
          playerDefinitionKey = playerDefinitionKey,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields is cleared; no field is marked redacted, so both known values are kept.
      override fun redact(value: StartDefinitionInfo): StartDefinitionInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
