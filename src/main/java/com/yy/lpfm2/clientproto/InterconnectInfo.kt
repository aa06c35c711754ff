/*
 * Holds five proto3 fields, one of them a nested UserInfo message, and reads and writes them in
 * protobuf wire format through the companion's ADAPTER. encodedSize and encode both leave out any
 * field equal to its default, where the default for user is null. decode starts from those same
 * defaults, so a field that was left out reads back as its default. The nested user is sized,
 * written, read and redacted by UserInfo.ADAPTER, so each of those steps depends on that adapter.
 * Tags it does not recognise are kept in unknownFields, count toward equality and hashing, and are
 * written again at the end on encode.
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

class InterconnectInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    val sid: String = "",
    @field:WireField(tag = 2, adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
    val user: UserInfo? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY)
    val interconnectBzType: Int = 0,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    val extend: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    val connectId: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InterconnectInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * This type has no builder, so calling newBuilder always throws AssertionError; use copy to
     * change a value.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InterconnectInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (this.sid != other.sid) return false
        // user is compared with its own equals, and two null users count as equal.
        if (this.user != other.user) return false
        if (this.interconnectBzType != other.interconnectBzType) return false
        if (this.extend != other.extend) return false
        if (this.connectId != other.connectId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached after the first computation, and a null user adds 0 to it; a hash
        // that works out to 0 is computed again on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + (user?.hashCode() ?: 0)
            result = result * 37 + interconnectBzType.hashCode()
            result = result * 37 + extend.hashCode()
            result = result * 37 + connectId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sid=${sanitize(sid)}"""
        // A null user is left out of the text entirely, while the three string fields go through
        // sanitize and always appear, even when empty.
        if (user != null) result += """user=$user"""
        result += """interconnectBzType=$interconnectBzType"""
        result += """extend=${sanitize(extend)}"""
        result += """connectId=${sanitize(connectId)}"""
        return result.joinToString(prefix = "InterconnectInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        sid: String = this.sid,
        user: UserInfo? = this.user,
        interconnectBzType: Int = this.interconnectBzType,
        extend: String = this.extend,
        connectId: String = this.connectId,
        unknownFields: ByteString = this.unknownFields
    ): InterconnectInfo = InterconnectInfo(sid, user, interconnectBzType, extend, connectId, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InterconnectInfo> = object : ProtoAdapter<InterconnectInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            InterconnectInfo::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.InterconnectInfo", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: InterconnectInfo): Int {
                var size = value.unknownFields.size
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                // For a message field the size counts the tag, a length prefix and the nested
                // bytes, so a UserInfo that encodes to zero bytes still adds 2 and stays distinct
                // from null.
                if (value.user != null) size += UserInfo.ADAPTER.encodedSizeWithTag(2, value.user)
                // Example: interconnectBzType 5 adds 2 bytes, while -1 is sign-extended to a
                // ten-byte varint and adds 11.
                if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.interconnectBzType)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extend)
                if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.connectId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: InterconnectInfo) {
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                if (value.user != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.user)
                if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.interconnectBzType)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extend)
                if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.connectId)
                // Unknown bytes are appended after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): InterconnectInfo {
                var sid = ""
                var user: UserInfo? = null
                var interconnectBzType = 0
                var extend = ""
                var connectId = ""
                val token = reader.beginMessage()
                while (true) {
                    // -1 marks the end of this message; if tag 2 appears again, the UserInfo
                    // decoded last replaces the earlier one rather than being combined with it.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> sid = ProtoAdapter.STRING.decode(reader)
                        2 -> user = UserInfo.ADAPTER.decode(reader)
                        3 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
                        4 -> extend = ProtoAdapter.STRING.decode(reader)
                        5 -> connectId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage must be handed back after the loop so the reader can
                // return the bytes it skipped as unknown fields.
                return InterconnectInfo(
                    sid = sid,
                    user = user,
                    interconnectBzType = interconnectBzType,
                    extend = extend,
                    connectId = connectId,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // The nested user goes through UserInfo.ADAPTER.redact so that its own redaction
            // applies, and a null user stays null; the scalar fields are kept, and unknown bytes
            // are dropped only at this level.
            override fun redact(value: InterconnectInfo): InterconnectInfo = value.copy(
                user = value.user?.let(UserInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY,
            )
        }
        
        private const val serialVersionUID: Long = 0L
    }
}
