/*
 * Defines an immutable proto3 message made of an optional nested BaseResp, one Int and three
 * Strings, plus any unrecognised wire bytes kept in unknownFields. All wire work goes through the
 * companion ADAPTER: encodedSize and encode skip any field at its default, decode starts from
 * those defaults and overwrites them per tag, and redact clears the unknown bytes. equals,
 * hashCode and toString cover the same five fields, and hashCode also caches its value in the
 * inherited hashCode field. Builders are not supported, so copy is the way to derive a changed
 * instance.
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

import java.io.IOException

/**
 * OMIT_IDENTITY means a field holding null, 0 or "" is not written at all, so a decoded message
 * cannot tell an absent field from one sent with its default value.
 */
class InviteLiveInterconnectResp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val baseResp: BaseResp? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val waitSeconds: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val extend: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val connectId: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    public val inviterSid: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InviteLiveInterconnectResp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any caller that expects a builder fails here with AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InviteLiveInterconnectResp) return false
    // Unknown bytes count toward equality, so two messages with the same five fields can still be
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (waitSeconds != other.waitSeconds) return false
    if (extend != other.extend) return false
    if (connectId != other.connectId) return false
    if (inviterSid != other.inviterSid) return false
    return true
  }

  override fun hashCode(): Int {
    // A value of 0 means not computed yet; if the real hash happens to be 0, it is simply
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so field order matters; a null
      // baseResp adds 0.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + waitSeconds.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + connectId.hashCode()
      result = result * 37 + inviterSid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // baseResp is dropped from the text when null, whereas every other field always appears, even
    // at its default.
    if (baseResp != null) result += """baseResp=$baseResp"""
    result += """waitSeconds=$waitSeconds"""
    result += """extend=${sanitize(extend)}"""
    result += """connectId=${sanitize(connectId)}"""
    result += """inviterSid=${sanitize(inviterSid)}"""
    return result.joinToString(prefix = "InviteLiveInterconnectResp{", separator = ", ",
        postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(waitSeconds = 5) changes only that field
   * and keeps the unknown bytes.
   */
  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    waitSeconds: Int = this.waitSeconds,
    extend: String = this.extend,
    connectId: String = this.connectId,
    inviterSid: String = this.inviterSid,
    unknownFields: ByteString = this.unknownFields
  ): InviteLiveInterconnectResp = InviteLiveInterconnectResp(baseResp, waitSeconds, extend, connectId,
      inviterSid, unknownFields)

  public companion object {
    public const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<InviteLiveInterconnectResp> = object :
        ProtoAdapter<InviteLiveInterconnectResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      InviteLiveInterconnectResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.InviteLiveInterconnectResp", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must agree byte for byte with encode, so it uses the same default checks. With
      // baseResp null, the Int at 0 and all strings empty, the result is just unknownFields.size.
      override fun encodedSize(value: InviteLiveInterconnectResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        if (value.waitSeconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.waitSeconds)
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extend)
        if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.connectId)
        if (value.inviterSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.inviterSid)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: InviteLiveInterconnectResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        if (value.waitSeconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.waitSeconds)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extend)
        if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.connectId)
        if (value.inviterSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.inviterSid)
        // Unknown bytes are written after the known fields, so fields this class does not model
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): InviteLiveInterconnectResp {
        // The token must be passed back to endMessageAndGetUnknownFields below to close this
        // message and collect its unknown bytes.
        val token = reader.beginMessage()
        var baseResp: BaseResp? = null
        var waitSeconds: Int = 0
        var extend: String = ""
        var connectId: String = ""
        var inviterSid: String = ""
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of this message's bytes.
          if (tag == -1) break
          when (tag) {
            // A tag that repeats overwrites the earlier value, so the last occurrence wins,
            // including for baseResp.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            2 -> waitSeconds = ProtoAdapter.INT32.decode(reader)
            3 -> extend = ProtoAdapter.STRING.decode(reader)
            4 -> connectId = ProtoAdapter.STRING.decode(reader)
            5 -> inviterSid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InviteLiveInterconnectResp(
          baseResp = baseResp,
          waitSeconds = waitSeconds,
          extend = extend,
          connectId = connectId,
          inviterSid = inviterSid,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only baseResp is redacted, recursively through its own adapter, and unknownFields are
      // cleared; the Int and the three strings are kept unchanged.
      override fun redact(value: InviteLiveInterconnectResp): InviteLiveInterconnectResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
