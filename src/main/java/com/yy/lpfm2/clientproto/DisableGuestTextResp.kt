/*
 * Defines a proto3 message with one nested field, baseResp, and the Wire adapter that serialises
 * it. A null baseResp means the field is absent: it is not written, not printed and hashes as 0.
 * Nested encoding, decoding and redaction are delegated to BaseResp.ADAPTER, while unknown tags
 * are carried through unchanged.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class DisableGuestTextResp(
	@field:WireField(
		tag = 1,
		adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
		label = WireField.Label.OMIT_IDENTITY
	)
	public val baseResp: BaseResp? = null,
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisableGuestTextResp, Nothing>(ADAPTER, unknownFields) {
	@Deprecated(
		message = "Shouldn't be used in Kotlin",
		level = DeprecationLevel.HIDDEN
	)
	/**
	 * Always throws AssertionError; use copy to change baseResp.
	 */
	override fun newBuilder(): Nothing = throw AssertionError()

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is DisableGuestTextResp) return false
		if (unknownFields != other.unknownFields) return false
		if (baseResp != other.baseResp) return false
		return true
	}

	override fun hashCode(): Int {
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			// A null baseResp contributes 0, so the cached hash of an empty message depends only
			// on unknownFields.
			result = result * 37 + (baseResp?.hashCode() ?: 0)
			hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		// When baseResp is null the output is just the braces, "DisableGuestTextResp{}".
		if (baseResp != null) result += """baseResp=$baseResp"""
		return result.joinToString(prefix = "DisableGuestTextResp{", separator = ", ", postfix = "}")
	}

	public fun copy(baseResp: BaseResp? = this.baseResp, unknownFields: ByteString =
			this.unknownFields): DisableGuestTextResp = DisableGuestTextResp(baseResp,
			unknownFields)

	public companion object {
		@JvmField
		public val ADAPTER: ProtoAdapter<DisableGuestTextResp> = object :
				ProtoAdapter<DisableGuestTextResp>(
			FieldEncoding.LENGTH_DELIMITED, 
			DisableGuestTextResp::class, 
			"type.googleapis.com/com.yy.lpfm2.clientproto.DisableGuestTextResp", 
			Syntax.PROTO_3, 
			null
		) {
			override fun encodedSize(value: DisableGuestTextResp): Int {
				var size = value.unknownFields.size
				// The size comes from BaseResp.ADAPTER, which counts tag 1, the length prefix and
				// the nested bytes, matching what encode writes.
				if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1,
						value.baseResp)
				return size
			}

			override fun encode(writer: ProtoWriter, value: DisableGuestTextResp) {
				if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1, value.baseResp)
				writer.writeBytes(value.unknownFields)
			}

			override fun decode(reader: ProtoReader): DisableGuestTextResp {
				var baseResp: BaseResp? = null
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						// Each occurrence of tag 1 is decoded whole and replaces any earlier value
						// rather than being merged with it.
						1 -> baseResp = BaseResp.ADAPTER.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return DisableGuestTextResp(
					baseResp = baseResp,
					unknownFields = unknownFields
				)
			}

			// Redaction recurses into baseResp through its own adapter and drops this message's
			// unknown bytes, so rules in BaseResp apply here too.
			override fun redact(value: DisableGuestTextResp): DisableGuestTextResp = value.copy(
				baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
		}

		public const val serialVersionUID: Long = 0L
	}
}
