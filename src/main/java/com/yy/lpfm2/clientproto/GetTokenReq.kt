/*
 * Models a request with an integer type, two string identifiers and a string-to-string map, and
 * converts it to and from proto3 wire format. ADAPTER drives serialisation: encodedSize and encode
 * test the same default conditions so the computed size matches the bytes written. Decode starts
 * every field at its default and overwrites or merges values as tags arrive, and the map goes
 * through a lazily built map adapter shared by all three paths. Instances are immutable and are
 * changed only through copy, since newBuilder always throws.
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

class GetTokenReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val liveBzType: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val tid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  extend: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetTokenReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  /**
   * Kept via immutableCopyOf so the stored map is read-only; it is encoded under tag 4 with string
   * keys and string values.
   */
  val extend: Map<String, String> = immutableCopyOf("extend", extend)

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetTokenReq) return false
    // Preserved unknown bytes count toward equality, so messages that differ only there are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (liveBzType != other.liveBzType) return false
    if (tid != other.tid) return false
    if (sid != other.sid) return false
    if (extend != other.extend) return false
    return true
  }

  override fun hashCode(): Int {
    // Fields are folded in declaration order with multiplier 37; for an unknown-fields hash h the
    // first step gives h*37+liveBzType. A cached value of 0 means the hash is not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + liveBzType.hashCode()
      result = result * 37 + tid.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + extend.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // tid and sid are always printed, even when empty, while extend appears only when it has
    // entries.
    result += """liveBzType=$liveBzType"""
    result += """tid=${sanitize(tid)}"""
    result += """sid=${sanitize(sid)}"""
    if (extend.isNotEmpty()) result += """extend=$extend"""
    return result.joinToString(prefix = "GetTokenReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    liveBzType: Int = this.liveBzType,
    tid: String = this.tid,
    sid: String = this.sid,
    extend: Map<String, String> = this.extend,
    unknownFields: ByteString = this.unknownFields
  ): GetTokenReq = GetTokenReq(liveBzType, tid, sid, extend, unknownFields)

  companion object {
    const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetTokenReq> = object : ProtoAdapter<GetTokenReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetTokenReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetTokenReq", 
      PROTO_3, 
      null
    ) {
      // Built on first use and then reused by encodedSize, encode and decode; following protobuf
      // map rules, each entry travels as its own tag-4 record.
      private val extendAdapter: ProtoAdapter<Map<String, String>> by lazy {
              ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }


      override fun encodedSize(value: GetTokenReq): Int {
        var size = value.unknownFields.size
        // OMIT_IDENTITY: the proto3 default (0 or an empty string) is not written at all. For
        // example, liveBzType 0 adds no bytes, and decode gets 0 back because that is its starting
        // value.
        if (value.liveBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.liveBzType)
        if (value.tid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tid)
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sid)
        size += extendAdapter.encodedSizeWithTag(4, value.extend)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetTokenReq) {
        if (value.liveBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.liveBzType)
        if (value.tid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tid)
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sid)
        // Called without a guard; an empty map has no entries and so writes nothing.
        extendAdapter.encodeWithTag(writer, 4, value.extend)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetTokenReq {
        var liveBzType = 0
        var tid = ""
        var sid = ""
        val extend = mutableMapOf<String, String>()
        val token = reader.beginMessage() 
            do {
          // -1 marks the end of the message
          val tag = reader.nextTag()
              when (tag) {
            -1 -> break
            1 -> liveBzType = ProtoAdapter.INT32.decode(reader)
            2 -> tid = ProtoAdapter.STRING.decode(reader)
            3 -> sid = ProtoAdapter.STRING.decode(reader)
            // Each tag-4 record decodes to a small map that is merged in, so entries spread over
            // several records combine and a repeated key keeps the last value read.
            4 -> extend.putAll(extendAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        } while (true)
        return GetTokenReq(
          liveBzType = liveBzType,
          tid = tid,
          sid = sid,
          extend = extend,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // No field here is marked for redaction, so this only clears unknown fields and keeps every
      // known value.
      override fun redact(value: GetTokenReq): GetTokenReq = value.copy(
        liveBzType = value.liveBzType,
        tid = value.tid,
        sid = value.sid,
        extend = value.extend,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
