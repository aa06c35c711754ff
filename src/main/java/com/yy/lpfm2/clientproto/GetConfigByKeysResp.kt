/*
 * Holds a proto3 response that carries an optional BaseResp and a string-to-string configs map,
 * and converts it to and from the protobuf wire format through the companion ADAPTER. The
 * constructor stores an immutable copy of the map. equals, hashCode and toString all work over
 * unknownFields, baseResp and configs, and copy builds a new instance from the current values.
 * Decoding collects fields into locals and builds one instance at the end. Encoding writes
 * baseResp only when it is present, then the map entries, then any unknown bytes kept from an
 * earlier decode.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class GetConfigByKeysResp(
  @field:WireField(
      tag = 1,
      adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  public val baseResp: BaseResp? = null,
  configs: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetConfigByKeysResp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  /**
   * This is an immutable copy, so later changes to the caller's map do not reach the message.
   */
  public val configs: Map<String, String> = immutableCopyOf("configs", configs)

  /**
   * This message has no builder, so calling newBuilder throws; create instances with the
   * constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetConfigByKeysResp) return false
    if (unknownFields != other.unknownFields) return false
    if (baseResp != other.baseResp) return false
    if (configs != other.configs) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message where zero means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before adding each field makes the result depend on field order, and a
      // null baseResp contributes 0.
      result = result * 37 + (baseResp?.hashCode() ?: 0)
      result = result * 37 + configs.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (baseResp != null) result += """baseResp=$baseResp"""
    // A null baseResp and an empty map are both left out, so an empty message prints as
    // GetConfigByKeysResp{}.
    if (configs.isNotEmpty()) result += """configs=$configs"""
    return result.joinToString(prefix = "GetConfigByKeysResp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    baseResp: BaseResp? = this.baseResp,
    configs: Map<String, String> = this.configs,
    unknownFields: ByteString = this.unknownFields
  ): GetConfigByKeysResp = GetConfigByKeysResp(baseResp, configs, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetConfigByKeysResp> = object :
        ProtoAdapter<GetConfigByKeysResp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetConfigByKeysResp::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.GetConfigByKeysResp", 
      Syntax.PROTO_3, 
      null
    ) {
      // The adapter is built on first use and writes each map entry as a nested tag-2 record that
      // holds a string key and a string value.
      private val configsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(value: GetConfigByKeysResp): Int {
        var size = value.unknownFields.size
        if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
        // Unlike baseResp, this call has no guard, because the map adapter sums one record per
        // entry and so adds nothing for an empty map.
        size += configsAdapter.encodedSizeWithTag(2, value.configs)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetConfigByKeysResp) {
        if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
        configsAdapter.encodeWithTag(writer, 2, value.configs)
        // Unknown bytes go after the known fields, so a message that is decoded and then
        // re-encoded keeps fields this class does not model.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetConfigByKeysResp {
        var baseResp: BaseResp? = null
        val configs = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the previous value, and the
            // last one read wins.
            1 -> baseResp = BaseResp.ADAPTER.decode(reader)
            // Each tag-2 record holds one entry, and putAll merges them in stream order, so a key
            // that appears twice keeps the value read last.
            2 -> configs.putAll(configsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetConfigByKeysResp(
          baseResp = baseResp,
          configs = configs,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into baseResp and drops unknown fields, but it keeps configs unchanged.
      override fun redact(value: GetConfigByKeysResp): GetConfigByKeysResp = value.copy(
        baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
        configs = value.configs,
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
