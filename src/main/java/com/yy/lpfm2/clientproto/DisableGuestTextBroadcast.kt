/*
 * Defines an immutable proto3 message with sid, operatorUid, reason and timestamp, plus the Wire
 * ProtoAdapter that turns it into wire bytes and back. The companion ADAPTER is handed to the
 * Message base class, so every serialisation of an instance runs through encodedSize, encode and
 * decode below. encodedSize and encode must skip the same default-valued fields, because a
 * length-delimited parent writes the size as the prefix. Tags this class does not know are kept in
 * unknownFields, so a decode and re-encode round trip keeps them.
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

public class DisableGuestTextBroadcast(
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY
	)
	public val sid: String = "",
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#INT64",
		label = WireField.Label.OMIT_IDENTITY
	)
	public val operatorUid: Long = 0L,
	@field:WireField(
		tag = 3,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY
	)
	public val reason: String = "",
	@field:WireField(
		tag = 4,
		adapter = "com.squareup.wire.ProtoAdapter#INT64",
		label = WireField.Label.OMIT_IDENTITY
	)
	public val timestamp: Long = 0L,
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisableGuestTextBroadcast, Nothing>(ADAPTER, unknownFields) {
	@Deprecated(
		message = "Shouldn't be used in Kotlin",
		level = DeprecationLevel.HIDDEN
	)
	/**
	 * Hidden from Kotlin and always throws AssertionError; changed values are made with copy
	 * instead.
	 */
	override fun newBuilder(): Nothing = throw AssertionError()

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is DisableGuestTextBroadcast) return false
		// Unknown field bytes count for equality, so messages with identical known fields but
		// different unrecognised tags are unequal.
		if (unknownFields != other.unknownFields) return false
		if (sid != other.sid) return false
		if (operatorUid != other.operatorUid) return false
		if (reason != other.reason) return false
		if (timestamp != other.timestamp) return false
		return true
	}

	override fun hashCode(): Int {
		// hashCode is the cache held by the Message base class, where 0 means not yet computed; a
		// hash that truly comes out as 0 is recomputed on each call.
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + sid.hashCode()
			result = result * 37 + operatorUid.hashCode()
			result = result * 37 + reason.hashCode()
			result = result * 37 + timestamp.hashCode()
			hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """sid=${sanitize(sid)}"""
		result += """operatorUid=$operatorUid"""
		result += """reason=${sanitize(reason)}"""
		result += """timestamp=$timestamp"""
		return result.joinToString(prefix = "DisableGuestTextBroadcast{", separator = ", ", postfix = "}")
	}

	public fun copy(
		sid: String = this.sid,
		operatorUid: Long = this.operatorUid,
		reason: String = this.reason,
		timestamp: Long = this.timestamp,
		unknownFields: ByteString = this.unknownFields,
	): DisableGuestTextBroadcast = DisableGuestTextBroadcast(sid, operatorUid, reason, timestamp,
			unknownFields)

	public companion object {
		@JvmField
		public val ADAPTER: ProtoAdapter<DisableGuestTextBroadcast> = object :
				ProtoAdapter<DisableGuestTextBroadcast>(
			FieldEncoding.LENGTH_DELIMITED, 
			DisableGuestTextBroadcast::class, 
			"type.googleapis.com/com.yy.lpfm2.clientproto.DisableGuestTextBroadcast", 
			Syntax.PROTO_3, 
			null
		) {
			override fun encodedSize(value: DisableGuestTextBroadcast): Int {
				var size = value.unknownFields.size
				// Default values are left out, mirroring encode; for example, sid "ab" adds 4
				// bytes (tag, length, two characters), while sid "" adds nothing.
				if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
				// INT64 is a plain varint, so a negative operatorUid such as -1 costs 11 bytes:
				// one tag byte and ten value bytes.
				if (value.operatorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
						value.operatorUid)
				if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
						value.reason)
				if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
						value.timestamp)
				return size
			}

			override fun encode(writer: ProtoWriter, value: DisableGuestTextBroadcast) {
				if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
				if (value.operatorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
						value.operatorUid)
				if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
				if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
						value.timestamp)
				// Unknown bytes go after the known fields, exactly as they were read.
				writer.writeBytes(value.unknownFields)
			}

			override fun decode(reader: ProtoReader): DisableGuestTextBroadcast {
				var sid: String = ""
				var operatorUid: Long = 0L
				var reason: String = ""
				var timestamp: Long = 0L
				// forEachTag walks every tag and returns the bytes that were passed to
				// readUnknownField. A repeated tag overwrites the earlier value, and a missing one
				// keeps its default.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> sid = ProtoAdapter.STRING.decode(reader)
						2 -> operatorUid = ProtoAdapter.INT64.decode(reader)
						3 -> reason = ProtoAdapter.STRING.decode(reader)
						4 -> timestamp = ProtoAdapter.INT64.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return DisableGuestTextBroadcast(
					sid = sid,
					operatorUid = operatorUid,
					reason = reason,
					timestamp = timestamp,
					unknownFields = unknownFields
				)
			}

			// Only unknownFields is cleared; no field is marked as redacted, so sid, reason and
			// the numbers stay visible.
			override fun redact(value: DisableGuestTextBroadcast): DisableGuestTextBroadcast =
					value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		public const val serialVersionUID: Long = 0L
	}
}
