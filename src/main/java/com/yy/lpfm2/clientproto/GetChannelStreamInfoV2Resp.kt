/*
 * Defines an immutable proto3 response holding a BaseResp at tag 1, a ChannelStreamInfoWrapper at
 * tag 5, two strings and a uint64, along with its Wire ProtoAdapter. ADAPTER omits each field left
 * at its default of null, "" or 0, and writes the nested messages through their own adapters.
 * Preserved unknown-field bytes are appended last. decode mirrors this with the same defaults.
 * equals, hashCode, toString and redact all call into the nested messages, so their results also
 * depend on how BaseResp and ChannelStreamInfoWrapper behave.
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

class GetChannelStreamInfoV2Resp(
    @field:WireField(
        tag = 1,
        adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val baseResp: BaseResp? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val seqId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val uid: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val sid: String = "",
    @field:WireField(
        tag = 5,
        adapter =
            "com.yy.lpfm2.clientproto.ChannelStreamInfoWrapper#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val streamInfoWrapper: ChannelStreamInfoWrapper? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChannelStreamInfoV2Resp, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError because no builder exists; derive changed instances with
     * copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    fun getBaseResp(): BaseResp? = baseResp

    fun getSeqId(): String = seqId

    fun getSid(): String = sid

    fun getStreamInfoWrapper(): ChannelStreamInfoWrapper? = streamInfoWrapper

    /**
     * A proto uint64 is carried in a signed Long, so wire values above Long.MAX_VALUE read back
     * negative; for example, 2^64−1 arrives as -1.
     */
    fun getUid(): Long = uid

    /**
     * Unknown fields are compared first. Nested messages are compared with their own equals, and
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetChannelStreamInfoV2Resp) return false
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (seqId != other.seqId) return false
        if (uid != other.uid) return false
        if (sid != other.sid) return false
        if (streamInfoWrapper != other.streamInfoWrapper) return false
        return true
    }

    /**
     * The value is cached in the inherited hashCode field with 0 as the not-computed marker. A
     * null nested message contributes 0, and uid contributes Long.hashCode, so uid -1 also
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + seqId.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + (streamInfoWrapper?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * The nested messages appear only when non-null, while seqId, uid and sid are always listed.
     * Strings go through sanitize, and uid prints as its signed Long value.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (baseResp != null) result += """baseResp=$baseResp"""
        result += """seqId=${sanitize(seqId)}"""
        result += """uid=$uid"""
        result += """sid=${sanitize(sid)}"""
        if (streamInfoWrapper != null) result += """streamInfoWrapper=$streamInfoWrapper"""
        return result.joinToString(prefix = """GetChannelStreamInfoV2Resp{""", separator = ", ",
            postfix = """}""")
    }

    public fun copy(
        baseResp: BaseResp? = this.baseResp,
        seqId: String = this.seqId,
        uid: Long = this.uid,
        sid: String = this.sid,
        streamInfoWrapper: ChannelStreamInfoWrapper? = this.streamInfoWrapper,
        unknownFields: ByteString = this.unknownFields
    ): GetChannelStreamInfoV2Resp =
        GetChannelStreamInfoV2Resp(baseResp, seqId, uid, sid, streamInfoWrapper, unknownFields)

    public companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetChannelStreamInfoV2Resp> = object :
            ProtoAdapter<GetChannelStreamInfoV2Resp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetChannelStreamInfoV2Resp::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelStreamInfoV2Resp", 
            Syntax.PROTO_3, 
            null
        ) {
            // A uid of 300 costs 3 bytes: a one-byte key for tag 3 plus a two-byte varint. A uid
            // of 0 is skipped and costs 0. Each nested message adds its key, a length prefix and
            // its own encodedSize.
            override fun encodedSize(`value`: GetChannelStreamInfoV2Resp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1, value.baseResp)
                if (value.seqId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.seqId)
                if (value.uid != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uid)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sid)
                if (value.streamInfoWrapper != null) size +=
                        ChannelStreamInfoWrapper.ADAPTER.encodedSizeWithTag(5,
                value.streamInfoWrapper)
                return size
            }

            // Fields are written in order from tag 1 to tag 5, then the unknown bytes. A nested
            // message that is non-null but has every field at its default is still written as a
            // key and a zero length, because only null counts as absent.
            override fun encode(writer: ProtoWriter, `value`: GetChannelStreamInfoV2Resp) {
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1,
                value.baseResp)
                if (value.seqId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seqId)
                if (value.uid != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uid)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
                if (value.streamInfoWrapper != null)
                    ChannelStreamInfoWrapper.ADAPTER.encodeWithTag(writer, 5,
                value.streamInfoWrapper)
                writer.writeBytes(value.unknownFields)
            }

            // A repeated tag 1 or tag 5 replaces the earlier nested message rather than merging
            // into it. Unrecognized tags are collected into the unknownFields that forEachTag
            // returns.
            override fun decode(reader: ProtoReader): GetChannelStreamInfoV2Resp {
                var baseResp: BaseResp? = null
                var seqId: String = ""
                var uid: Long = 0L
                var sid: String = ""
                var streamInfoWrapper: ChannelStreamInfoWrapper? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                    1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                    2 -> seqId = ProtoAdapter.STRING.decode(reader)
                    3 -> uid = ProtoAdapter.UINT64.decode(reader)
                    4 -> sid = ProtoAdapter.STRING.decode(reader)
                    5 -> streamInfoWrapper = ChannelStreamInfoWrapper.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return GetChannelStreamInfoV2Resp(
                    baseResp = baseResp,
                    seqId = seqId,
                    uid = uid,
                    sid = sid,
                    streamInfoWrapper = streamInfoWrapper,
                    unknownFields = unknownFields
                )
            }

            // Unknown fields are cleared here, and each nested message is passed through its own
            // adapter's redact so its rules apply. A null nested message stays null because of the
            // ?.let.
            override fun redact(`value`: GetChannelStreamInfoV2Resp): GetChannelStreamInfoV2Resp =
                value.copy(
                baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                streamInfoWrapper = value.streamInfoWrapper?.let(ChannelStreamInfoWrapper.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
