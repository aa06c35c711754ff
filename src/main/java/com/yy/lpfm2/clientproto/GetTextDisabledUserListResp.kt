/*
 * Models a response holding an optional BaseResp and a list of 64-bit user ids, and converts it to
 * and from proto3 wire format. ADAPTER does the wire work: encodedSize and encode walk the same
 * fields in the same order so the predicted size matches the bytes written, decode rebuilds an
 * instance tag by tag, and redact cleans nested data. Instances are immutable, so copy is the way
 * to derive a changed one. Unknown tags met while decoding are kept and written back out after the
 * known fields.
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
import okio.ByteString

class GetTextDisabledUserListResp(
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val baseResp: BaseResp? = null,
  disabledUser: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetTextDisabledUserListResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED
  )
  /**
   * Stored through immutableCopyOf rather than as the raw constructor argument, so the exposed
   * field is read-only to callers.
   */
  val disabledUser: List<Long> = immutableCopyOf("disabledUser", disabledUser)

  /**
   * Builders are not supported and any call fails with AssertionError, so use copy to change
   * fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetTextDisabledUserListResp) return false
    // Unknown fields take part in equality: two messages with equal known fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (disabledUser != other.disabledUser) return false
    return true
  }

  override fun hashCode(): Int {
    // Message keeps a cached hashCode where 0 means not yet computed, so a hash that really comes
    // out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + disabledUser.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // An empty list is left out of the text entirely, just as a null baseResp is.
    if (disabledUser.isNotEmpty()) result += """disabledUser=$disabledUser"""
    return result.joinToString(prefix = "GetTextDisabledUserListResp{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    baseResp: BaseResp? = this.baseResp,
    disabledUser: List<Long> = this.disabledUser,
    unknownFields: ByteString = this.unknownFields
  ): GetTextDisabledUserListResp = GetTextDisabledUserListResp(baseResp, disabledUser, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetTextDisabledUserListResp> =
        object : ProtoAdapter<GetTextDisabledUserListResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetTextDisabledUserListResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetTextDisabledUserListResp", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: GetTextDisabledUserListResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // Unlike baseResp, the list has no emptiness guard here; the packed adapter sizes whatever
        // list it gets, and encode must make the identical call so the sizes agree.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.disabledUser)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetTextDisabledUserListResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.disabledUser)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetTextDisabledUserListResp {
        var baseResp: BaseResp? = null
        val disabledUser = mutableListOf<Long>()
        val token = reader.beginMessage() 
            do {
          // -1 marks the end of the message
          val tag = reader.nextTag()
              when (tag) {
            -1 -> break
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each tag-2 value the reader yields appends one element, so repeated occurrences add
            // up instead of replacing each other.
            2 -> ProtoAdapter.INT64.decode(reader).let(disabledUser::add)
            else -> reader.readUnknownField(tag)
          }
        } while (true)
        return GetTextDisabledUserListResp(
          baseResp = baseResp,
          disabledUser = disabledUser,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction recurses into baseResp and drops unknown fields, while the user ids are kept
      // unchanged.
      override fun redact(value: GetTextDisabledUserListResp): GetTextDisabledUserListResp =
          value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        disabledUser = value.disabledUser,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
