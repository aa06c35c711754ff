/*
 * Models a proto3 message carrying the result of a live interconnect invite: a timestamp, an
 * acceptance flag, invitee details, identifiers, a refusal kind and an invite kind. It converts to
 * and from the protobuf wire format through the ADAPTER in the companion object. Every field has a
 * default, and encodedSize and encode both skip any field still holding it, so the two must test
 * the same conditions or a computed size would disagree with the bytes written. decode rebuilds an
 * instance tag by tag, keeping unrecognized tags and enum numbers in unknownFields so that
 * encoding again preserves them, while copy, equals, hashCode and toString cover all eleven fields
 * plus unknownFields.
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
import com.yy.lpfm2.common.InviteType
import okio.ByteString

/**
 * Each WireField annotation binds a property to its tag number and adapter, and OMIT_IDENTITY
 * means the default value is not written. Nested messages default to null, strings to empty, and
 * the enums to RT_MANUAL_REFUSE and IT_NONE_INVITE, which are exactly the values treated as absent
 * on the wire.
 */
class InviteLiveInterconnectResultUnicast(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY)
        val timestamp: Long = 0L,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY)
        val isAccept: Boolean = false,
        @field:WireField(tag = 3, adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
        val inviteeUserInfo: UserInfo? = null,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
        val inviteeSid: String = "",
        @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY)
        val interconnectBzType: Int = 0,
        @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
        val extend: String = "",
        @field:WireField(tag = 7, adapter = "com.yy.lpfm2.clientproto.LiveInterconnectingInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
        val connectingInfo: LiveInterconnectingInfo? = null,
        @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
        val connectId: String = "",
        @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
        val liveAuthToken: String = "",
        @field:WireField(tag = 10, adapter = "com.yy.lpfm2.clientproto.RefuseType#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
        val refuseType: RefuseType = RefuseType.RT_MANUAL_REFUSE,
        @field:WireField(tag = 11, adapter = "com.yy.lpfm2.common.InviteType#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
        val inviteType: InviteType = InviteType.IT_NONE_INVITE,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<InviteLiveInterconnectResultUnicast, Nothing>(ADAPTER, unknownFields) {
    // Always throws, because the message declares Nothing as its builder type; use copy to derive
    // a modified instance.
    override fun newBuilder(): Nothing = throw AssertionError()

    // Returns a new instance where only the named arguments differ; unknownFields carries over
    // unless given, so bytes from unrecognized tags survive edits.
    fun copy(
            timestamp: Long = this.timestamp,
            isAccept: Boolean = this.isAccept,
            inviteeUserInfo: UserInfo? = this.inviteeUserInfo,
            inviteeSid: String = this.inviteeSid,
            interconnectBzType: Int = this.interconnectBzType,
            extend: String = this.extend,
            connectingInfo: LiveInterconnectingInfo? = this.connectingInfo,
            connectId: String = this.connectId,
            liveAuthToken: String = this.liveAuthToken,
            refuseType: RefuseType = this.refuseType,
            inviteType: InviteType = this.inviteType,
            unknownFields: ByteString = this.unknownFields
    ): InviteLiveInterconnectResultUnicast = InviteLiveInterconnectResultUnicast(timestamp, isAccept, inviteeUserInfo, inviteeSid, interconnectBzType, extend, connectingInfo, connectId, liveAuthToken, refuseType, inviteType, unknownFields)

    // Compares unknownFields first, then each field in tag order; nested UserInfo and
    // LiveInterconnectingInfo values are compared with their own equals, and two nulls count as
    // equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InviteLiveInterconnectResultUnicast) return false
        if (unknownFields != other.unknownFields) return false
        if (timestamp != other.timestamp) return false
        if (isAccept != other.isAccept) return false
        if (inviteeUserInfo != other.inviteeUserInfo) return false
        if (inviteeSid != other.inviteeSid) return false
        if (interconnectBzType != other.interconnectBzType) return false
        if (extend != other.extend) return false
        if (connectingInfo != other.connectingInfo) return false
        if (connectId != other.connectId) return false
        if (liveAuthToken != other.liveAuthToken) return false
        if (refuseType != other.refuseType) return false
        if (inviteType != other.inviteType) return false
        return true
    }

    // Caches the hash in the inherited hashCode property, where 0 means not yet computed, so a
    // message whose combined hash is itself 0 is recomputed on every call. The hash starts from
    // unknownFields and folds in each field in tag order by multiplying by 37 and adding, with 0
    // for a null nested message.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + isAccept.hashCode()
            result = result * 37 + (inviteeUserInfo?.hashCode() ?: 0)
            result = result * 37 + inviteeSid.hashCode()
            result = result * 37 + interconnectBzType.hashCode()
            result = result * 37 + extend.hashCode()
            result = result * 37 + (connectingInfo?.hashCode() ?: 0)
            result = result * 37 + connectId.hashCode()
            result = result * 37 + liveAuthToken.hashCode()
            result = result * 37 + refuseType.hashCode()
            result = result * 37 + inviteType.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Joins name=value parts with commas inside InviteLiveInterconnectResultUnicast{...}; null
    // nested messages are left out, while empty strings still appear. Each String field is passed
    // through Wire's sanitize before printing.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """timestamp=$timestamp"""
        result += """isAccept=$isAccept"""
        if (inviteeUserInfo != null) result += """inviteeUserInfo=$inviteeUserInfo"""
        result += """inviteeSid=${sanitize(inviteeSid)}"""
        result += """interconnectBzType=$interconnectBzType"""
        result += """extend=${sanitize(extend)}"""
        if (connectingInfo != null) result += """connectingInfo=$connectingInfo"""
        result += """connectId=${sanitize(connectId)}"""
        result += """liveAuthToken=${sanitize(liveAuthToken)}"""
        result += """refuseType=$refuseType"""
        result += """inviteType=$inviteType"""
        return result.joinToString(prefix = "InviteLiveInterconnectResultUnicast{", separator = ", ", postfix = "}")
    }

    // ADAPTER is the single codec used for size, encoding, decoding and redaction, and the Message
    // base class receives it through the constructor.
    companion object {
        /**
         * JvmField exposes ADAPTER as a plain static field, the form named by "#ADAPTER" adapter
         * strings in WireField annotations and reachable from Java.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InviteLiveInterconnectResultUnicast> = object : ProtoAdapter<InviteLiveInterconnectResultUnicast>(
                FieldEncoding.LENGTH_DELIMITED,
                InviteLiveInterconnectResultUnicast::class,
                "type.googleapis.com/com.yy.lpfm2.clientproto.InviteLiveInterconnectResultUnicast",
                Syntax.PROTO_3,
                null
        ) {
            // Adds the tagged byte size of each non-default field plus the raw unknownFields
            // length. For example, isAccept = true adds 2 bytes (one key byte for tag 2, one
            // varint byte), and inviteeSid = "ab" adds 4 (key, length, two bytes). A message with
            // every field at its default and no unknown fields has size 0.
            override fun encodedSize(value: InviteLiveInterconnectResultUnicast): Int {
                var size = value.unknownFields.size
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
                if (value.isAccept != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isAccept)
                if (value.inviteeUserInfo != null) size += UserInfo.ADAPTER.encodedSizeWithTag(3, value.inviteeUserInfo)
                if (value.inviteeSid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.inviteeSid)
                if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.interconnectBzType)
                if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.extend)
                if (value.connectingInfo != null) size += LiveInterconnectingInfo.ADAPTER.encodedSizeWithTag(7, value.connectingInfo)
                if (value.connectId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.connectId)
                if (value.liveAuthToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.liveAuthToken)
                if (value.refuseType != RefuseType.RT_MANUAL_REFUSE) size += RefuseType.ADAPTER.encodedSizeWithTag(10, value.refuseType)
                if (value.inviteType != InviteType.IT_NONE_INVITE) size += InviteType.ADAPTER.encodedSizeWithTag(11, value.inviteType)
                return size
            }

            // Writes fields in ascending tag order, each only when it differs from its default,
            // then appends unknownFields verbatim, so unrecognized tags land after the known ones
            // rather than in their original positions.
            override fun encode(writer: ProtoWriter, value: InviteLiveInterconnectResultUnicast) {
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
                if (value.isAccept != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isAccept)
                if (value.inviteeUserInfo != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.inviteeUserInfo)
                if (value.inviteeSid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.inviteeSid)
                if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.interconnectBzType)
                if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.extend)
                if (value.connectingInfo != null) LiveInterconnectingInfo.ADAPTER.encodeWithTag(writer, 7, value.connectingInfo)
                if (value.connectId != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.connectId)
                if (value.liveAuthToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.liveAuthToken)
                if (value.refuseType != RefuseType.RT_MANUAL_REFUSE) RefuseType.ADAPTER.encodeWithTag(writer, 10, value.refuseType)
                if (value.inviteType != InviteType.IT_NONE_INVITE) InviteType.ADAPTER.encodeWithTag(writer, 11, value.inviteType)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every local at the value encode omits, so a tag absent from the input yields
            // the same default the constructor would use.
            override fun decode(reader: ProtoReader): InviteLiveInterconnectResultUnicast {
                var timestamp: Long = 0L
                var isAccept: Boolean = false
                var inviteeUserInfo: UserInfo? = null
                var inviteeSid: String = ""
                var interconnectBzType: Int = 0
                var extend: String = ""
                var connectingInfo: LiveInterconnectingInfo? = null
                var connectId: String = ""
                var liveAuthToken: String = ""
                var refuseType: RefuseType = RefuseType.RT_MANUAL_REFUSE
                var inviteType: InviteType = InviteType.IT_NONE_INVITE
                // forEachTag reads tags until the end of this message and returns the bytes
                // gathered by readUnknownField and addUnknownField as the unknownFields value. If
                // a tag repeats, the later value overwrites the earlier one in the local,
                // including for the nested message tags 3 and 7.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        2 -> isAccept = ProtoAdapter.BOOL.decode(reader)
                        3 -> inviteeUserInfo = UserInfo.ADAPTER.decode(reader)
                        4 -> inviteeSid = ProtoAdapter.STRING.decode(reader)
                        5 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
                        6 -> extend = ProtoAdapter.STRING.decode(reader)
                        7 -> connectingInfo = LiveInterconnectingInfo.ADAPTER.decode(reader)
                        8 -> connectId = ProtoAdapter.STRING.decode(reader)
                        9 -> liveAuthToken = ProtoAdapter.STRING.decode(reader)
                        // A number with no matching RefuseType constant throws
                        // EnumConstantNotFoundException. The number is kept as a varint unknown
                        // field under tag 10 while refuseType stays at its default, so a later
                        // encode still emits the received number.
                        10 -> try {
                            refuseType = RefuseType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Handled the same way as tag 10, for numbers not defined in InviteType,
                        // recorded under tag 11.
                        11 -> try {
                            inviteType = InviteType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local to its parameter, which matters with four String
                // fields that could otherwise be swapped by position.
                return InviteLiveInterconnectResultUnicast(
                        timestamp = timestamp,
                        isAccept = isAccept,
                        inviteeUserInfo = inviteeUserInfo,
                        inviteeSid = inviteeSid,
                        interconnectBzType = interconnectBzType,
                        extend = extend,
                        connectingInfo = connectingInfo,
                        connectId = connectId,
                        liveAuthToken = liveAuthToken,
                        refuseType = refuseType,
                        inviteType = inviteType,
                        unknownFields = unknownFields
                )
            }

            // Returns a copy in which each nested message has gone through its own adapter's
            // redact and unknownFields is cleared. Scalar and String fields are kept unchanged.
            override fun redact(value: InviteLiveInterconnectResultUnicast): InviteLiveInterconnectResultUnicast = value.copy(
                    inviteeUserInfo = value.inviteeUserInfo?.let { UserInfo.ADAPTER.redact(it) },
                    connectingInfo = value.connectingInfo?.let { LiveInterconnectingInfo.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of this class.
         */
        const val serialVersionUID: Long = 0L
    }
}
