/*
 * Represents a message with no declared fields. ADAPTER.decode hands every tag to
 * readUnknownField, so all incoming content ends up in unknownFields, and encode writes those
 * bytes back unchanged.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * 服务端不需要回复
 */
public class NoReply(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NoReply, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(unknownFields: ByteString = this.unknownFields): NoReply =
      NoReply(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NoReply) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages that have fields, this does not cache its hash and hashes unknownFields on
   * every call; that is consistent with equals, which compares only the same bytes.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text never shows unknownFields, so two unequal instances can print the same.
   */
  public override fun toString(): String = "NoReply{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NoReply> = object : ProtoAdapter<NoReply>(
      FieldEncoding.LENGTH_DELIMITED, 
      NoReply::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.NoReply", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: NoReply): Int {
        var size = value.unknownFields.size
        // An instance built with defaults encodes to 0 bytes.
        return size
      }

      public override fun encode(writer: ProtoWriter, value: NoReply) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): NoReply {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return NoReply(
          unknownFields = unknownFields
        )
      }

      // The result is equal to NoReply(), because unknownFields is the only state.
      public override fun redact(value: NoReply): NoReply = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
