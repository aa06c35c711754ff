/*
 * Carries an end-live response: a nested BaseResp that may be absent and an extend string,
 * serialised through the ADAPTER in its companion. Absence means null for baseResp and empty for
 * extend; encodedSize and encode skip both cases, and decode starts from them. The nested message
 * is sized, written, read and redacted by BaseResp.ADAPTER, so its bytes are whatever that adapter
 * produces.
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

class EndLiveResp(
  /**
   * 公共返回参数
   */
  @field:WireField(
    tag = 1,
    adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  /**
   * 结束直播返回消息拓展字段
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EndLiveResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * newBuilder throws AssertionError; use copy or the constructor instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EndLiveResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (extend != other.extend) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null baseResp adds 0 to the hash, the same as an empty extend.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + extend.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null baseResp is left out of the text entirely instead of being printed as null.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """extend=${sanitize(extend)}"""
    return result.joinToString(prefix = "EndLiveResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    extend: String = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): EndLiveResp = EndLiveResp(baseResp, extend, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EndLiveResp> = object : ProtoAdapter<EndLiveResp>(
      FieldEncoding.LENGTH_DELIMITED,
      EndLiveResp::class,
      "type.googleapis.com/com.yy.lpfm2.clientproto.EndLiveResp",
      Syntax.PROTO_3,
      null
    ) {
      public override fun encodedSize(value: EndLiveResp): Int {
        var size = value.unknownFields.size
        // The nested size comes from BaseResp.ADAPTER and includes the tag and length prefix,
        // which must match what encode writes.
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extend)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: EndLiveResp) {
        // Fields go out in tag order, followed by the preserved unknown bytes.
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extend)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EndLiveResp {
        var baseResp: BaseResp? = null
        var extend: String = ""
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // A repeated tag 1 replaces the earlier BaseResp instead of merging with it.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> extend = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EndLiveResp(
          baseResp = baseResp,
          extend = extend,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // baseResp is redacted in turn by BaseResp.ADAPTER, a null one stays null, extend is kept,
      // and unknownFields is cleared.
      public override fun redact(value: EndLiveResp): EndLiveResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
