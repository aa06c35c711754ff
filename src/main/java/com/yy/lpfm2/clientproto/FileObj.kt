package com.yy.lpfm2.clientproto

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * One file entry of an OSS STS config. No field of it is read by the app, so every field arrives and
 * is written back as an unknown field.
 */
public class FileObj(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileObj, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists, so this always throws.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public fun copy(unknownFields: ByteString = this.unknownFields): FileObj =
      FileObj(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileObj) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike the messages with fields. Two instances are equal only when their unknown
   * bytes match.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text never shows unknown fields, so two unequal instances can print the same.
   */
  public override fun toString(): String = "FileObj{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileObj> = object : ProtoAdapter<FileObj>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileObj::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.FileObj", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: FileObj): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: FileObj) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FileObj {
        // Every tag read is kept as an unknown field, since the message declares none.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return FileObj(
          unknownFields = unknownFields
        )
      }

      public override fun redact(value: FileObj): FileObj = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
