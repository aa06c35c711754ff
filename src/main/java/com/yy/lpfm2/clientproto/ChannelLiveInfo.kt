/*
 * Defines ChannelLiveInfo, an immutable proto3 message, and the Wire adapter that converts it to
 * and from protobuf bytes. Each scalar and string field has an identity default: `null`, `""`, `0`
 * or `LS_LIVE_END`. The adapter skips a field whose value equals that default, and decode starts
 * from the same defaults, so a skipped field decodes back to the same value. Unknown tags read
 * during decode are kept as bytes in `unknownFields` and written again after the known fields.
 * Messages are changed only through `copy`, since `newBuilder` throws.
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
import com.squareup.wire.internal.sanitize
import com.yy.lpfm2.common.LiveStatus

import java.io.IOException

import okio.ByteString

/**
 * Fields 1 to 8 are constructor properties whose Wire annotations give the tag and adapter;
 * `OMIT_IDENTITY` marks them as left off the wire when they hold their default.
 */
class ChannelLiveInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val owUser: UserInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val title: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val uploadCoverUrl: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val liveStartTime: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val liveEndTime: Long = 0L,
    @field:WireField(
        tag = 7,
        adapter = "com.yy.lpfm2.common.LiveStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val liveStatus: LiveStatus = LiveStatus.LS_LIVE_END,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val liveBzType: Int = 0,
    channelExtend: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelLiveInfo, Nothing>(ADAPTER, unknownFields) {
    // Tag 9 is a string-to-string map with no `OMIT_IDENTITY` label, because an empty map writes
    // nothing anyway.
    @field:WireField(
        tag = 9,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    // This is declared in the body rather than as a constructor property, so the incoming map
    // passes through `immutableCopyOf` before it is stored; decode hands its own mutable map
    // straight to this parameter.
    val channelExtend: Map<String, String> =
        immutableCopyOf("channelExtend", channelExtend)

    // No builder exists for this message; use `copy` to derive a changed instance.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChannelLiveInfo) return false
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unread bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (owUser != other.owUser) return false
        if (sid != other.sid) return false
        if (title != other.title) return false
        if (uploadCoverUrl != other.uploadCoverUrl) return false
        if (liveStartTime != other.liveStartTime) return false
        if (liveEndTime != other.liveEndTime) return false
        if (liveStatus != other.liveStatus) return false
        if (liveBzType != other.liveBzType) return false
        if (channelExtend != other.channelExtend) return false
        return true
    }

    // The result is cached in the inherited `hashCode` field, and 0 means "not yet computed". A
    // message whose hash really is 0 therefore recomputes it on each call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash. A null
            // `owUser` counts as 0.
            result = result * 37 + (owUser?.hashCode() ?: 0)
            result = result * 37 + sid.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + uploadCoverUrl.hashCode()
            result = result * 37 + liveStartTime.hashCode()
            result = result * 37 + liveEndTime.hashCode()
            result = result * 37 + liveStatus.hashCode()
            result = result * 37 + liveBzType.hashCode()
            result = result * 37 + channelExtend.hashCode()
            hashCode = result
        }
        return result
    }

    // Builds a string such as `ChannelLiveInfo{sid=..., title=..., ...}`. `owUser` is left out
    // when it is null and `channelExtend` when it is empty, while the other fields always appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (owUser != null) result += """owUser=$owUser"""
        // String fields pass through `sanitize` before they are joined into the text.
        result += """sid=${sanitize(sid)}"""
        result += """title=${sanitize(title)}"""
        result += """uploadCoverUrl=${sanitize(uploadCoverUrl)}"""
        result += """liveStartTime=$liveStartTime"""
        result += """liveEndTime=$liveEndTime"""
        result += """liveStatus=$liveStatus"""
        result += """liveBzType=$liveBzType"""
        if (channelExtend.isNotEmpty()) result += """channelExtend=$channelExtend"""
        return result.joinToString(prefix = "ChannelLiveInfo{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so only the named fields change. The result
    // goes through the constructor, which means the map is wrapped again.
    fun copy(
        owUser: UserInfo? = this.owUser,
        sid: String = this.sid,
        title: String = this.title,
        uploadCoverUrl: String = this.uploadCoverUrl,
        liveStartTime: Long = this.liveStartTime,
        liveEndTime: Long = this.liveEndTime,
        liveStatus: LiveStatus = this.liveStatus,
        liveBzType: Int = this.liveBzType,
        channelExtend: Map<String, String> = this.channelExtend,
        unknownFields: ByteString = this.unknownFields
    ): ChannelLiveInfo = ChannelLiveInfo(
        owUser = owUser,
        sid = sid,
        title = title,
        uploadCoverUrl = uploadCoverUrl,
        liveStartTime = liveStartTime,
        liveEndTime = liveEndTime,
        liveStatus = liveStatus,
        liveBzType = liveBzType,
        channelExtend = channelExtend,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChannelLiveInfo> = object : ProtoAdapter<ChannelLiveInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChannelLiveInfo::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelLiveInfo", 
            Syntax.PROTO_3, 
            null
        ) {
            // Lazily built map adapter shared by `encodedSize`, `encode` and `decode`; it treats
            // the map as repeated key/value entries under tag 9.
            private val channelExtendAdapter by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }
            
            // The skip conditions here must match `encode` exactly, because this size becomes the
            // length prefix when the message is nested. For example, `sid = "ab"` adds one tag
            // byte, one length byte and two data bytes, 4 in total.
            override fun encodedSize(value: ChannelLiveInfo): Int {
                var size = value.unknownFields.size
                if (value.owUser != null) size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.owUser)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
                if (value.uploadCoverUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.uploadCoverUrl)
                if (value.liveStartTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.liveStartTime)
                if (value.liveEndTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.liveEndTime)
                // `LS_LIVE_END` is the enum's identity value here, so that status is never
                // written, and decode falls back to it when tag 7 is absent.
                if (value.liveStatus != com.yy.lpfm2.common.LiveStatus.LS_LIVE_END) size += com.yy.lpfm2.common.LiveStatus.ADAPTER.encodedSizeWithTag(7, value.liveStatus)
                if (value.liveBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.liveBzType)
                // Not guarded by an emptiness check; an empty map contributes no entries and so
                // adds no bytes.
                size += channelExtendAdapter.encodedSizeWithTag(9, value.channelExtend)
                return size
            }
            
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ChannelLiveInfo) {
                // Known fields are written in tag order, using the same default checks as
                // `encodedSize`.
                if (value.owUser != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.owUser)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
                if (value.uploadCoverUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.uploadCoverUrl)
                if (value.liveStartTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.liveStartTime)
                if (value.liveEndTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.liveEndTime)
                if (value.liveStatus != com.yy.lpfm2.common.LiveStatus.LS_LIVE_END) com.yy.lpfm2.common.LiveStatus.ADAPTER.encodeWithTag(writer, 7, value.liveStatus)
                if (value.liveBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.liveBzType)
                channelExtendAdapter.encodeWithTag(writer, 9, value.channelExtend)
                // Bytes kept from an earlier decode are appended after all known fields, so tags
                // this version does not know survive a decode and re-encode cycle.
                writer.writeBytes(value.unknownFields)
            }
            
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ChannelLiveInfo {
                // Locals start at the identity defaults, so any tag missing from the input leaves
                // its field at the default.
                var owUser: UserInfo? = null
                var sid: String = ""
                var title: String = ""
                var uploadCoverUrl: String = ""
                var liveStartTime: Long = 0L
                var liveEndTime: Long = 0L
                var liveStatus: com.yy.lpfm2.common.LiveStatus = com.yy.lpfm2.common.LiveStatus.LS_LIVE_END
                var liveBzType: Int = 0
                val channelExtend = mutableMapOf<String, String>()
                // `forEachTag` runs the block once for each tag in order and returns the bytes
                // gathered for tags sent to the unknown-field path. If a scalar tag repeats, the
                // last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> owUser = UserInfo.ADAPTER.decode(reader)
                        2 -> sid = ProtoAdapter.STRING.decode(reader)
                        3 -> title = ProtoAdapter.STRING.decode(reader)
                        4 -> uploadCoverUrl = ProtoAdapter.STRING.decode(reader)
                        5 -> liveStartTime = ProtoAdapter.INT64.decode(reader)
                        6 -> liveEndTime = ProtoAdapter.INT64.decode(reader)
                        // An enum number with no matching constant is not dropped. It is recorded
                        // as an unknown varint under tag 7, `liveStatus` keeps its default, and
                        // the raw number is written out again on encode.
                        7 -> try {
                            liveStatus = com.yy.lpfm2.common.LiveStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> liveBzType = ProtoAdapter.INT32.decode(reader)
                        // Each tag 9 occurrence decodes to map entries that are merged in, so a
                        // later entry with the same key replaces the earlier one.
                        9 -> channelExtend.putAll(channelExtendAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is built only once all tags are read, and it receives the mutable
                // map and the collected unknown bytes.
                return ChannelLiveInfo(
                    owUser = owUser,
                    sid = sid,
                    title = title,
                    uploadCoverUrl = uploadCoverUrl,
                    liveStartTime = liveStartTime,
                    liveEndTime = liveEndTime,
                    liveStatus = liveStatus,
                    liveBzType = liveBzType,
                    channelExtend = channelExtend,
                    unknownFields = unknownFields
                )
            }
            
            // Only the nested user is redacted; unknown fields are dropped.
            override fun redact(value: ChannelLiveInfo): ChannelLiveInfo = value.copy(
                owUser = value.owUser?.let(UserInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        
        // Fixed serial version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
