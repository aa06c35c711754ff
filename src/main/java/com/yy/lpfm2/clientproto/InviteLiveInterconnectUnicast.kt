/*
 * Holds one proto3 message of thirteen scalar, string, enum and nested fields plus the raw bytes
 * of any fields it does not know, and turns it to and from bytes through the companion ADAPTER.
 * Encoding writes a field only when it differs from its proto3 default. Decoding starts every
 * field at that same default and overwrites it for each tag it reads, so absent and default fields
 * end up identical. Enum numbers the reader cannot map are kept as unknown fields instead of
 * failing the decode. Instances are immutable: changes go through copy, and equals, hashCode and
 * toString all cover the same fields.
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
import java.io.IOException
import okio.ByteString

/**
 * Each property repeats its constructor argument. The annotation's tag and adapter must agree with
 * the tags and adapters that encodedSize, encode and decode use, and OMIT_IDENTITY means the
 * default value is never put on the wire.
 */
@SuppressWarnings("ALL")
class InviteLiveInterconnectUnicast(
        timestamp: Long = 0,
        inviterUserInfo: com.yy.lpfm2.clientproto.UserInfo? = null,
        inviterSid: String = "",
        isCancelInvite: Boolean = false,
        interconnectBzType: Int = 0,
        inviteType: com.yy.lpfm2.common.InviteType = com.yy.lpfm2.common.InviteType.IT_NONE_INVITE,
        timeoutSeconds: Int = 0,
        extend: String = "",
        liveBzType: Int = 0,
        mediaType: com.yy.lpfm2.common.MediaType = com.yy.lpfm2.common.MediaType.MT_AV,
        inviteId: Long = 0,
        cancelType: com.yy.lpfm2.clientproto.CancelType = com.yy.lpfm2.clientproto.CancelType.CT_MANUAL,
        connectId: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : Message<InviteLiveInterconnectUnicast, Nothing>(ADAPTER, unknownFields) {
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * When 0 it is skipped on encode, so a message sent with 0 and a message that never set it
     * decode to the same value.
     */
    val timestamp: Long = timestamp

    @WireField(
            tag = 2,
            adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * Only this field and unknownFields have no identity value other than null: null means absent,
     * and an empty UserInfo instance is still encoded as a present field with tag 2.
     */
    val inviterUserInfo: com.yy.lpfm2.clientproto.UserInfo? = inviterUserInfo

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY
    )
    val inviterSid: String = inviterSid

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * Only true is written to the wire, so a false value costs no bytes and cannot be told apart
     * from an unset one after decode.
     */
    val isCancelInvite: Boolean = isCancelInvite

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY
    )
    val interconnectBzType: Int = interconnectBzType

    @WireField(
            tag = 6,
            adapter = "com.yy.lpfm2.common.InviteType#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * IT_NONE_INVITE is the identity value here. A number the reader's InviteType cannot map
     * leaves this at IT_NONE_INVITE, and the raw number is kept in unknownFields.
     */
    val inviteType: com.yy.lpfm2.common.InviteType = inviteType

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY
    )
    val timeoutSeconds: Int = timeoutSeconds

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY
    )
    val extend: String = extend

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY
    )
    val liveBzType: Int = liveBzType

    @WireField(
            tag = 10,
            adapter = "com.yy.lpfm2.common.MediaType#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * The default is MT_AV rather than a "none" entry. As a result, MT_AV itself is never sent and
     * any decoded message lacking tag 10 reads back as MT_AV.
     */
    val mediaType: com.yy.lpfm2.common.MediaType = mediaType

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY
    )
    val inviteId: Long = inviteId

    @WireField(
            tag = 12,
            adapter = "com.yy.lpfm2.clientproto.CancelType#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * CT_MANUAL is the omitted default, so a decoded message with no tag 12 reports CT_MANUAL even
     * if the sender never meant to set a cancel type.
     */
    val cancelType: com.yy.lpfm2.clientproto.CancelType = cancelType

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY
    )
    val connectId: String = connectId

    /**
     * The Builder type parameter is Nothing, so there is no builder. Any call reaching this throws
     * AssertionError, and callers must use the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Each argument defaults to the current value, so copy(inviteId = 7) changes only inviteId and
     * keeps the same unknownFields bytes.
     */
    fun copy(
            timestamp: Long = this.timestamp,
            inviterUserInfo: com.yy.lpfm2.clientproto.UserInfo? = this.inviterUserInfo,
            inviterSid: String = this.inviterSid,
            isCancelInvite: Boolean = this.isCancelInvite,
            interconnectBzType: Int = this.interconnectBzType,
            inviteType: com.yy.lpfm2.common.InviteType = this.inviteType,
            timeoutSeconds: Int = this.timeoutSeconds,
            extend: String = this.extend,
            liveBzType: Int = this.liveBzType,
            mediaType: com.yy.lpfm2.common.MediaType = this.mediaType,
            inviteId: Long = this.inviteId,
            cancelType: com.yy.lpfm2.clientproto.CancelType = this.cancelType,
            connectId: String = this.connectId,
            unknownFields: ByteString = this.unknownFields
    ): InviteLiveInterconnectUnicast = InviteLiveInterconnectUnicast(timestamp, inviterUserInfo,
            inviterSid, isCancelInvite, interconnectBzType, inviteType, timeoutSeconds, extend,
            liveBzType, mediaType, inviteId, cancelType, connectId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The type check excludes subclasses of other message types and null, which also keeps the
        // field reads below from failing.
        if (other !is InviteLiveInterconnectUnicast) return false
        // unknownFields takes part in equality. Two messages with the same known fields but
        // different retained unknown bytes, such as an unmapped enum number, compare unequal.
        return unknownFields == other.unknownFields
                && timestamp == other.timestamp
                && inviterUserInfo == other.inviterUserInfo
                && inviterSid == other.inviterSid
                && isCancelInvite == other.isCancelInvite
                && interconnectBzType == other.interconnectBzType
                && inviteType == other.inviteType
                && timeoutSeconds == other.timeoutSeconds
                && extend == other.extend
                && liveBzType == other.liveBzType
                && mediaType == other.mediaType
                && inviteId == other.inviteId
                && cancelType == other.cancelType
                && connectId == other.connectId
    }

    override fun hashCode(): Int {
        // The hash is cached in the Message base field, and 0 means "not yet computed". If the
        // combined hash itself comes out as 0, it is recomputed on every call, but the result is
        // still correct because the object is immutable.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field, so field
            // order matters. For example, if unknownFields hashes to 1 and timestamp to 2, the
            // result is 1*37+2 = 39 before inviterUserInfo is folded in.
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + (inviterUserInfo?.hashCode() ?: 0)
            result = result * 37 + inviterSid.hashCode()
            result = result * 37 + isCancelInvite.hashCode()
            result = result * 37 + interconnectBzType.hashCode()
            result = result * 37 + inviteType.hashCode()
            result = result * 37 + timeoutSeconds.hashCode()
            result = result * 37 + extend.hashCode()
            result = result * 37 + liveBzType.hashCode()
            result = result * 37 + mediaType.hashCode()
            result = result * 37 + inviteId.hashCode()
            result = result * 37 + cancelType.hashCode()
            result = result * 37 + connectId.hashCode()
            // Storing the result here is what makes later calls skip the computation.
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """timestamp=$timestamp"""
        // A null inviterUserInfo is left out of the text entirely, while every other field is
        // always printed, even at its default.
        if (inviterUserInfo != null) result += """inviterUserInfo=$inviterUserInfo"""
        // The string fields pass through sanitize so their contents cannot break the
        // comma-separated "name=value" layout.
        result += """inviterSid=${sanitize(inviterSid)}"""
        result += """isCancelInvite=$isCancelInvite"""
        result += """interconnectBzType=$interconnectBzType"""
        result += """inviteType=$inviteType"""
        result += """timeoutSeconds=$timeoutSeconds"""
        result += """extend=${sanitize(extend)}"""
        result += """liveBzType=$liveBzType"""
        result += """mediaType=$mediaType"""
        result += """inviteId=$inviteId"""
        result += """cancelType=$cancelType"""
        result += """connectId=${sanitize(connectId)}"""
        // With all defaults the output begins "InviteLiveInterconnectUnicast{timestamp=0,
        // inviterSid=, isCancelInvite=false".
        return result.joinToString(prefix = "InviteLiveInterconnectUnicast{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * The adapter declares LENGTH_DELIMITED because, when nested inside another message, this
         * message is written as a length-prefixed byte block. The type URL string identifies it
         * when it is packed into an Any-style wrapper.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InviteLiveInterconnectUnicast> = object :
                ProtoAdapter<InviteLiveInterconnectUnicast>(
                        FieldEncoding.LENGTH_DELIMITED,
                        InviteLiveInterconnectUnicast::class,
                        "type.googleapis.com/com.yy.lpfm2.clientproto.InviteLiveInterconnectUnicast",
                        Syntax.PROTO_3,
                        null
                ) {
            // Every condition here must match the one in encode exactly. A parent message writes
            // this size as the length prefix, and any mismatch would corrupt the surrounding
            // bytes. For example, timestamp = 5 adds 2 bytes: one byte for the key of tag 1 and
            // one varint byte for the value.
            override fun encodedSize(value: InviteLiveInterconnectUnicast): Int {
                // The counting starts from the retained unknown bytes, because encode copies them
                // back out verbatim.
                var size = value.unknownFields.size
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
                if (value.inviterUserInfo != null) size += com.yy.lpfm2.clientproto.UserInfo.ADAPTER.encodedSizeWithTag(2, value.inviterUserInfo)
                if (value.inviterSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.inviterSid)
                if (value.isCancelInvite != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isCancelInvite)
                if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.interconnectBzType)
                if (value.inviteType != com.yy.lpfm2.common.InviteType.IT_NONE_INVITE) size += com.yy.lpfm2.common.InviteType.ADAPTER.encodedSizeWithTag(6, value.inviteType)
                if (value.timeoutSeconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.timeoutSeconds)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.extend)
                if (value.liveBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.liveBzType)
                if (value.mediaType != com.yy.lpfm2.common.MediaType.MT_AV) size += com.yy.lpfm2.common.MediaType.ADAPTER.encodedSizeWithTag(10, value.mediaType)
                if (value.inviteId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.inviteId)
                if (value.cancelType != com.yy.lpfm2.clientproto.CancelType.CT_MANUAL) size += com.yy.lpfm2.clientproto.CancelType.ADAPTER.encodedSizeWithTag(12, value.cancelType)
                if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.connectId)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: InviteLiveInterconnectUnicast) {
                // Fields are written in ascending tag order, each guarded by its default check.
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
                if (value.inviterUserInfo != null) com.yy.lpfm2.clientproto.UserInfo.ADAPTER.encodeWithTag(writer, 2, value.inviterUserInfo)
                if (value.inviterSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.inviterSid)
                if (value.isCancelInvite != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isCancelInvite)
                if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.interconnectBzType)
                if (value.inviteType != com.yy.lpfm2.common.InviteType.IT_NONE_INVITE) com.yy.lpfm2.common.InviteType.ADAPTER.encodeWithTag(writer, 6, value.inviteType)
                if (value.timeoutSeconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.timeoutSeconds)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.extend)
                if (value.liveBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.liveBzType)
                if (value.mediaType != com.yy.lpfm2.common.MediaType.MT_AV) com.yy.lpfm2.common.MediaType.ADAPTER.encodeWithTag(writer, 10, value.mediaType)
                if (value.inviteId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.inviteId)
                if (value.cancelType != com.yy.lpfm2.clientproto.CancelType.CT_MANUAL) com.yy.lpfm2.clientproto.CancelType.ADAPTER.encodeWithTag(writer, 12, value.cancelType)
                if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.connectId)
                // Unknown bytes go last, so an unmapped enum number captured during decode is
                // written again after the known fields. This keeps it across a decode and
                // re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): InviteLiveInterconnectUnicast {
                // These initial values equal the constructor defaults, so any tag missing from the
                // input yields the same value a default-constructed message has.
                var timestamp: Long = 0L
                var inviterUserInfo: com.yy.lpfm2.clientproto.UserInfo? = null
                var inviterSid: String = ""
                var isCancelInvite: Boolean = false
                var interconnectBzType: Int = 0
                var inviteType: com.yy.lpfm2.common.InviteType = com.yy.lpfm2.common.InviteType.IT_NONE_INVITE
                var timeoutSeconds: Int = 0
                var extend: String = ""
                var liveBzType: Int = 0
                var mediaType: com.yy.lpfm2.common.MediaType = com.yy.lpfm2.common.MediaType.MT_AV
                var inviteId: Long = 0L
                var cancelType: com.yy.lpfm2.clientproto.CancelType = com.yy.lpfm2.clientproto.CancelType.CT_MANUAL
                var connectId: String = ""
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // below. That pairing bounds the read to this message's bytes and collects the
                // unknown fields recorded while reading it.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which is the only
                    // exit from the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag appears more than once, each later occurrence overwrites the
                        // earlier value, so the last one wins.
                        1 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        2 -> inviterUserInfo = com.yy.lpfm2.clientproto.UserInfo.ADAPTER.decode(reader)
                        3 -> inviterSid = ProtoAdapter.STRING.decode(reader)
                        4 -> isCancelInvite = ProtoAdapter.BOOL.decode(reader)
                        5 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
                        6 -> try {
                            inviteType = com.yy.lpfm2.common.InviteType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The field keeps its default and the unmapped number is recorded as a
                            // varint unknown field under the same tag. This means the value is
                            // neither lost nor turned into an exception.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> timeoutSeconds = ProtoAdapter.INT32.decode(reader)
                        8 -> extend = ProtoAdapter.STRING.decode(reader)
                        9 -> liveBzType = ProtoAdapter.INT32.decode(reader)
                        10 -> try {
                            mediaType = com.yy.lpfm2.common.MediaType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        11 -> inviteId = ProtoAdapter.INT64.decode(reader)
                        12 -> try {
                            cancelType = com.yy.lpfm2.clientproto.CancelType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Tags outside 1 to 13 fall to the next branch, which skips their bytes
                        // and stores them as unknown fields.
                        13 -> connectId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // All thirteen locals are passed in constructor order. Reordering either list
                // would silently swap fields of the same type, such as the three Int fields or the
                // three String fields.
                return InviteLiveInterconnectUnicast(timestamp, inviterUserInfo, inviterSid,
                        isCancelInvite, interconnectBzType, inviteType, timeoutSeconds, extend,
                        liveBzType, mediaType, inviteId, cancelType, connectId,
                        reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops all unknown bytes and redacts the nested UserInfo through its own
            // adapter. Every other field is copied unchanged.
            override fun redact(value: InviteLiveInterconnectUnicast): InviteLiveInterconnectUnicast = value.copy(
                    inviterUserInfo = value.inviterUserInfo?.let { com.yy.lpfm2.clientproto.UserInfo.ADAPTER.redact(it) },
                    unknownFields = okio.ByteString.EMPTY
            )
        }

        /**
         * The companion constant fixes the value used for Java serialization of instances of this
         * class.
         */
        const val serialVersionUID: Long = 0L
    }
}
