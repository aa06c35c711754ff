/*
 * Models a proto3 message as an immutable Kotlin class whose companion ProtoAdapter sizes, writes,
 * reads and redacts it through the Wire runtime. A write first asks encodedSize for the length
 * prefix and then calls encode, so both must skip exactly the same default-valued fields. decode
 * rebuilds a new instance field by field, keeping tags it does not recognize and enum numbers
 * KickOutType cannot map as raw bytes in unknownFields, which a later encode writes out again.
 * equals, hashCode and toString all take those unknown bytes or every declared field into account.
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
import com.yy.lpfm2.common.KickOutType
import okio.ByteString

/**
 * Every property is a val annotated with its wire tag and adapter; OMIT_IDENTITY means a value
 * equal to its proto3 default ("", 0L, KickOutType.BY_MANAGER or null) is left off the wire. The
 * Nothing type argument means the message has no builder.
 */
class UserKickedUnicast(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.yy.lpfm2.common.KickOutType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val kickOutType: KickOutType = KickOutType.BY_MANAGER,
    @field:WireField(
        tag = 4,
        adapter = "com.yy.lpfm2.clientproto.PunishNotice#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val punishNotice: PunishNotice? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val reason: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserKickedUnicast, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserKickedUnicast> = object : ProtoAdapter<UserKickedUnicast>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserKickedUnicast::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.UserKickedUnicast", 
            Syntax.PROTO_3, 
            null
        ) {
            // The size starts from the unknown bytes and adds each field under the same test
            // encode uses; for example, with only sid = "abc" set, this is 1 tag byte + 1 length
            // byte + 3 bytes = 5, plus unknownFields.size.
            override fun encodedSize(value: UserKickedUnicast): Int {
                var size = value.unknownFields.size
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extend)
                // BY_MANAGER is treated as the enum's default, so it is never written, and a
                // reader that finds no tag 3 falls back to BY_MANAGER.
                if (value.kickOutType != KickOutType.BY_MANAGER) size += KickOutType.ADAPTER.encodedSizeWithTag(3, value.kickOutType)
                if (value.punishNotice != null) size += PunishNotice.ADAPTER.encodedSizeWithTag(4, value.punishNotice)
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
                // A negative timestamp is sign-extended by INT64 and costs a 10-byte varint plus
                // the tag byte.
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.timestamp)
                return size
            }

            // Fields are written in tag order and the preserved unknown bytes come last, so a
            // decode-then-encode round trip keeps foreign tags but moves them after the known
            // ones.
            override fun encode(writer: ProtoWriter, value: UserKickedUnicast) {
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extend)
                if (value.kickOutType != KickOutType.BY_MANAGER) KickOutType.ADAPTER.encodeWithTag(writer, 3, value.kickOutType)
                if (value.punishNotice != null) PunishNotice.ADAPTER.encodeWithTag(writer, 4, value.punishNotice)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.timestamp)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UserKickedUnicast {
                var sid: String = ""
                var extend: String = ""
                var kickOutType: KickOutType = KickOutType.BY_MANAGER
                var punishNotice: PunishNotice? = null
                var reason: String = ""
                var timestamp: Long = 0L
                // The token from beginMessage must go back to endMessageAndGetUnknownFields so the
                // reader closes this message and returns only its own unknown bytes.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // A tag that occurs more than once is assigned each time, so the last value
                    // read wins; tags outside 1 to 6 are kept by readUnknownField for
                    // unknownFields.
                    when (tag) {
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        2 -> extend = ProtoAdapter.STRING.decode(reader)
                        3 -> try {
                            // A number KickOutType cannot map raises EnumConstantNotFoundException
                            // instead of failing the whole decode.
                            kickOutType = KickOutType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number, for example 99, is stored as a varint under tag 3 in
                            // unknownFields, and kickOutType keeps its earlier value, BY_MANAGER
                            // if tag 3 had not appeared before.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A second tag 4 replaces the earlier nested PunishNotice and does not
                        // merge with it.
                        4 -> punishNotice = PunishNotice.ADAPTER.decode(reader)
                        5 -> reason = ProtoAdapter.STRING.decode(reader)
                        6 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserKickedUnicast(
                    sid = sid,
                    extend = extend,
                    kickOutType = kickOutType,
                    punishNotice = punishNotice,
                    reason = reason,
                    timestamp = timestamp,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Drops unknownFields and passes the nested punishNotice through its own adapter's
            // redact; no field here sets a redacted flag, so the other values are copied
            // unchanged.
            override fun redact(value: UserKickedUnicast): UserKickedUnicast = value.copy(
                punishNotice = value.punishNotice?.let { PunishNotice.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
        
        /**
         * Kept at 0 for Java serialization of the message.
         */
        const val serialVersionUID: Long = 0
    }

    /**
     * Instances have no builder, so this always throws AssertionError; change a value with copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Any argument left out keeps this instance's value, unknownFields included, so copy() with no
     * arguments gives an equal message.
     */
    fun copy(
        sid: String = this.sid,
        extend: String = this.extend,
        kickOutType: KickOutType = this.kickOutType,
        punishNotice: PunishNotice? = this.punishNotice,
        reason: String = this.reason,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields
    ): UserKickedUnicast = UserKickedUnicast(
        sid = sid,
        extend = extend,
        kickOutType = kickOutType,
        punishNotice = punishNotice,
        reason = reason,
        timestamp = timestamp,
        unknownFields = unknownFields
    )

    /**
     * unknownFields count toward equality, so two messages whose fields match but whose preserved
     * unknown bytes differ are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserKickedUnicast) return false
        if (unknownFields != other.unknownFields) return false
        if (sid != other.sid) return false
        if (extend != other.extend) return false
        if (kickOutType != other.kickOutType) return false
        if (punishNotice != other.punishNotice) return false
        if (reason != other.reason) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    /**
     * The result is cached in the superclass's hashCode field, with 0 meaning "not yet computed",
     * so a hash that really comes out as 0 is recomputed on every call; caching holds because
     * every property is a val.
     */
    override fun hashCode(): Int {
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + extend.hashCode()
            result = result * 37 + kickOutType.hashCode()
            result = result * 37 + (punishNotice?.hashCode() ?: 0)
            result = result * 37 + reason.hashCode()
            result = result * 37 + timestamp.hashCode()
            this.hashCode = result
        }
        return result
    }

    /**
     * punishNotice is left out when null, while the other fields are always listed even at their
     * defaults; string values go through Wire's sanitize before they are joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "sid=${sanitize(sid)}"
        result += "extend=${sanitize(extend)}"
        result += "kickOutType=$kickOutType"
        if (punishNotice != null) result += "punishNotice=$punishNotice"
        result += "reason=${sanitize(reason)}"
        result += "timestamp=$timestamp"
        return result.joinToString(prefix = "UserKickedUnicast{", separator = ", ", postfix = "}")
    }
}
