/*
 * Holds a proto3 result header of result code, message and timestamp as an immutable Wire message,
 * and converts it to and from protobuf bytes through the companion ADAPTER. Decoding reads each
 * tag into a local that starts at the proto3 default and then builds one instance. Encoding and
 * size calculation skip any field equal to its default, so the two must keep the same skip rules
 * or the computed size will not match the bytes written. Tags the decoder does not recognise are
 * kept in unknownFields and written back after the known fields. hashCode is computed once and
 * stored in the inherited hashCode field.
 */
package com.yy.spf.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * 基础的返回字段
 */
public class BaseResp(
  code: Int = 0,
  message: String = "",
  timestamp: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BaseResp, Nothing>(BaseResp.ADAPTER, unknownFields) {
  /**
   * 结果码
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val code: Int = code

  /**
   * 信息描述
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val message: String = message

  /**
   * 时间戳
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val timestamp: Long = timestamp

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Calling this always throws AssertionError, and it is hidden from Kotlin, so new values are
   * made with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Each parameter defaults to the current value, so copy(code = 1) keeps message, timestamp and
   * unknownFields as they are.
   */
  public fun copy(
    code: Int = this.code,
    message: String = this.message,
    timestamp: Long = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): BaseResp = BaseResp(code, message, timestamp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BaseResp) return false
    // Unknown bytes take part in equality, so two instances with the same code, message and
    // timestamp but different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero means "not yet computed". If the combined result is itself 0, it is recomputed on every
    // call, which still gives the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=$code"""
    // All three fields are printed even at their defaults, so an empty instance prints code=0,
    // message= and timestamp=0. Only message is passed through sanitize.
    result += """message=${sanitize(message)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "BaseResp{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BaseResp> = object : ProtoAdapter<BaseResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      BaseResp::class, 
      "type.googleapis.com/com.yy.spf.proto.BaseResp", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BaseResp): Int {
        var size = value.unknownFields.size
        // With OMIT_IDENTITY a default field adds no bytes: code=0, message="" and timestamp=0
        // with no unknown fields gives a size of 0.
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BaseResp) {
        // Uses the same conditions as encodedSize and writes tags in ascending order, then appends
        // the preserved unknown bytes unchanged.
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BaseResp {
        var code: Int = 0
        var message: String = ""
        var timestamp: Long = 0L
        // forEachTag loops to the end of the message and returns the bytes of every field passed
        // to readUnknownField. A repeated tag overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BaseResp(
          code = code,
          message = message,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; code, message and timestamp are kept as they are.
      override fun redact(value: BaseResp): BaseResp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public const val serialVersionUID: Long = 0L
  }
}
