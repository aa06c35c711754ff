/*
 * Defines a two-string proto3 message, sid and reason, together with the Wire adapter that sizes,
 * writes and reads it. Both strings default to "" and are omitted from the wire when empty, so an
 * all-default message encodes to just its unknown bytes. Unrecognised tags are captured while
 * decoding and written back after the known fields, keeping them through a round trip.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class DisableGuestTextReq(
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY
	)
	public val sid: String = "",
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY
	)
	public val reason: String = "",
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisableGuestTextReq, Nothing>(ADAPTER, unknownFields) {
	@Deprecated(
		message = "Shouldn't be used in Kotlin",
		level = DeprecationLevel.HIDDEN
	)
	/**
	 * Always throws AssertionError; Kotlin code builds modified copies with copy.
	 */
	override fun newBuilder(): Nothing = throw AssertionError()

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is DisableGuestTextReq) return false
		// Unknown bytes are compared first, so differing unrecognised tags alone make two messages
		// unequal.
		if (unknownFields != other.unknownFields) return false
		if (sid != other.sid) return false
		if (reason != other.reason) return false
		return true
	}

	override fun hashCode(): Int {
		var result = hashCode
		// Computed once and stored in the base class cache. A result of 0 cannot be told apart
		// from "not cached", so it is recomputed.
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + sid.hashCode()
			result = result * 37 + reason.hashCode()
			hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """sid=${sanitize(sid)}"""
		result += """reason=${sanitize(reason)}"""
		return result.joinToString(prefix = "DisableGuestTextReq{", separator = ", ", postfix = "}")
	}

	public fun copy(
		sid: String = this.sid,
		reason: String = this.reason,
		unknownFields: ByteString = this.unknownFields,
	): DisableGuestTextReq = DisableGuestTextReq(sid, reason, unknownFields)

	public companion object {
		@JvmField
		public val ADAPTER: ProtoAdapter<DisableGuestTextReq> = object :
				ProtoAdapter<DisableGuestTextReq>(
			FieldEncoding.LENGTH_DELIMITED, 
			DisableGuestTextReq::class, 
			"type.googleapis.com/com.yy.lpfm2.clientproto.DisableGuestTextReq", 
			Syntax.PROTO_3, 
			null
		) {
			override fun encodedSize(value: DisableGuestTextReq): Int {
				var size = value.unknownFields.size
				// This must match encode field for field: with sid "x" and reason "" the size is 3
				// (tag, length, one byte) plus the unknown bytes.
				if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
				if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
						value.reason)
				return size
			}

			override fun encode(writer: ProtoWriter, value: DisableGuestTextReq) {
				if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
				// Writing unknownFields last makes the encoded length equal the sum built in
				// encodedSize.
				if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
				writer.writeBytes(value.unknownFields)
			}

			override fun decode(reader: ProtoReader): DisableGuestTextReq {
				var sid: String = ""
				var reason: String = ""
				// Tags 1 and 2 fill the strings and a later duplicate replaces an earlier one; any
				// other tag goes to readUnknownField and ends up in the returned bytes.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> sid = ProtoAdapter.STRING.decode(reader)
						2 -> reason = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return DisableGuestTextReq(
					sid = sid,
					reason = reason,
					unknownFields = unknownFields
				)
			}

			// Keeps sid and reason as they are and drops only the unknown bytes.
			override fun redact(value: DisableGuestTextReq): DisableGuestTextReq = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		public const val serialVersionUID: Long = 0L
	}
}
