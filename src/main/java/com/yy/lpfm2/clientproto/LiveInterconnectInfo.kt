/*
 * Holds a proto3 record of one interconnect participant: a session string, a nested user, an
 * integer type and a free-form extension string, with its companion ADAPTER reading and writing
 * the wire format. encodedSize, encode and decode share one field order and one default-skipping
 * rule, so changing a field means updating all three along with copy, equals, hashCode and
 * toString. Unknown tags are kept as raw bytes on decode and written back on encode.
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

/**
 * Empty strings, 0 and null are the identity values here and are never written, so on the
 * receiving side an empty sid may mean either an empty value or a missing one.
 */
class LiveInterconnectInfo(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY
        )
        val sid: String = "",
        @field:WireField(
                tag = 2,
                adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val user: UserInfo? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                label = WireField.Label.OMIT_IDENTITY
        )
        val interconnectBzType: Int = 0,
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY
        )
        val extend: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveInterconnectInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * This always throws, so a changed instance has to be derived with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Parameters that are not named keep this instance's values, so copy(extend = "x") changes
     * only extend.
     */
    fun copy(
            sid: String = this.sid,
            user: UserInfo? = this.user,
            interconnectBzType: Int = this.interconnectBzType,
            extend: String = this.extend,
            unknownFields: ByteString = this.unknownFields
    ): LiveInterconnectInfo = LiveInterconnectInfo(sid, user, interconnectBzType, extend,
            unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveInterconnectInfo) return false
        // Unrecognised field bytes count toward equality just as the four known fields do.
        if (unknownFields != other.unknownFields) return false
        if (sid != other.sid) return false
        if (user != other.user) return false
        if (interconnectBzType != other.interconnectBzType) return false
        if (extend != other.extend) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and stored in the inherited hashCode field, and a zero result
        // is treated as not yet computed and recalculated on the next call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + (user?.hashCode() ?: 0)
            result = result * 37 + interconnectBzType.hashCode()
            result = result * 37 + extend.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings are passed through sanitize before printing and always appear, even when
        // empty, while user appears only when present.
        result += """sid=${sanitize(sid)}"""
        if (user != null) result += """user=$user"""
        result += """interconnectBzType=$interconnectBzType"""
        result += """extend=${sanitize(extend)}"""
        return result.joinToString(prefix = "LiveInterconnectInfo{", separator = ", ", postfix =
        "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveInterconnectInfo> = object :
                ProtoAdapter<LiveInterconnectInfo>(
                        FieldEncoding.LENGTH_DELIMITED,
                        LiveInterconnectInfo::class,
                        "type.googleapis.com/com.yy.lpfm2.clientproto.LiveInterconnectInfo",
                        Syntax.PROTO_3,
                        null
                ) {
            override fun encodedSize(value: LiveInterconnectInfo): Int {
                var size = value.unknownFields.size
                // A string field costs its key byte, a varint length and its UTF-8 bytes, so sid =
                // "abc" adds 1 + 1 + 3 = 5 bytes; these checks must mirror encode exactly.
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                if (value.user != null) size += UserInfo.ADAPTER.encodedSizeWithTag(2, value.user)
                if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
                        value.interconnectBzType)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.extend)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LiveInterconnectInfo) {
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                if (value.user != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.user)
                if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                        value.interconnectBzType)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extend)
                // Appending the unknown bytes last lets fields this type does not recognise pass
                // through a decode and re-encode intact.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LiveInterconnectInfo {
                var sid: String = ""
                var user: UserInfo? = null
                var interconnectBzType: Int = 0
                var extend: String = ""
                // The token ties this loop to its nested message, and
                // endMessageAndGetUnknownFields needs it to finish that message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // A repeated tag overwrites the earlier value, and any tag other than 1 to 4
                    // is stored as an unknown field.
                    when (tag) {
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        2 -> user = UserInfo.ADAPTER.decode(reader)
                        3 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
                        4 -> extend = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return LiveInterconnectInfo(
                        sid = sid,
                        user = user,
                        interconnectBzType = interconnectBzType,
                        extend = extend,
                        unknownFields = unknownFields
                )
            }

            // Only the nested user is redacted, through its own adapter; sid, extend and
            // interconnectBzType are copied unchanged and the unknown bytes are discarded.
            override fun redact(value: LiveInterconnectInfo): LiveInterconnectInfo = value.copy(
                    user = value.user?.let(UserInfo.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        const val serialVersionUID: Long = 0L
    }
}
