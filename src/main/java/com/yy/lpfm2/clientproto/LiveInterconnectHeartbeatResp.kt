/*
 * Holds a proto3 heartbeat response with a base response, two integer status fields and optional
 * connecting details, and converts it to and from protobuf wire bytes through the ADAPTER in its
 * companion. encodedSize and encode walk the same four fields with the same skip rules, so the
 * computed size matches the bytes written. Instances are immutable, and equals, hashCode and
 * toString all read the same fields plus the preserved unknown bytes.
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

/**
 * Each field defaults to its identity value, null or 0, and OMIT_IDENTITY keeps such values off
 * the wire, so a decoded message cannot tell an absent field from one sent as 0.
 */
class LiveInterconnectHeartbeatResp(
        @field:WireField(
                tag = 1,
                adapter = "com.yy.lpfm2.clientproto.BaseResp#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val baseResp: BaseResp? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                label = WireField.Label.OMIT_IDENTITY
        )
        val connectStatus: Int = 0,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                label = WireField.Label.OMIT_IDENTITY
        )
        val interconnectBzType: Int = 0,
        @field:WireField(
                tag = 4,
                adapter = "com.yy.lpfm2.clientproto.LiveInterconnectingInfo#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val connectingInfo: LiveInterconnectingInfo? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveInterconnectHeartbeatResp, Nothing>(ADAPTER, unknownFields) {

    /**
     * This type has no builder, and calling newBuilder always throws, so changed instances must
     * come from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Every parameter defaults to the current value, so copy(connectStatus = 2) keeps the other
     * three fields and the unknown bytes unchanged.
     */
    fun copy(
            baseResp: BaseResp? = this.baseResp,
            connectStatus: Int = this.connectStatus,
            interconnectBzType: Int = this.interconnectBzType,
            connectingInfo: LiveInterconnectingInfo? = this.connectingInfo,
            unknownFields: ByteString = this.unknownFields
    ): LiveInterconnectHeartbeatResp = LiveInterconnectHeartbeatResp(baseResp, connectStatus,
            interconnectBzType, connectingInfo, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveInterconnectHeartbeatResp) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognised fields compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (baseResp != other.baseResp) return false
        if (connectStatus != other.connectStatus) return false
        if (interconnectBzType != other.interconnectBzType) return false
        if (connectingInfo != other.connectingInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a message whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (baseResp?.hashCode() ?: 0)
            result = result * 37 + connectStatus.hashCode()
            result = result * 37 + interconnectBzType.hashCode()
            result = result * 37 + (connectingInfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Nested messages are printed only when present, while both integers always appear, even
        // at 0.
        if (baseResp != null) result += """baseResp=$baseResp"""
        result += """connectStatus=$connectStatus"""
        result += """interconnectBzType=$interconnectBzType"""
        if (connectingInfo != null) result += """connectingInfo=$connectingInfo"""
        return result.joinToString(prefix = "LiveInterconnectHeartbeatResp{", separator = ", ",
                postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveInterconnectHeartbeatResp> = object :
                ProtoAdapter<LiveInterconnectHeartbeatResp>(
                        FieldEncoding.LENGTH_DELIMITED,
                        LiveInterconnectHeartbeatResp::class,
                        "type.googleapis.com/com.yy.lpfm2.clientproto.LiveInterconnectHeartbeatResp",
                        Syntax.PROTO_3,
                        null
                ) {
            // The skip conditions here must match encode so that the reported size equals the
            // bytes written. For example, connectStatus = 5 costs one key byte for tag 2 plus one
            // varint byte, 2 bytes in all, while a negative int32 takes a 10-byte varint.
            override fun encodedSize(value: LiveInterconnectHeartbeatResp): Int {
                var size = value.unknownFields.size
                if (value.baseResp != null) size += BaseResp.ADAPTER.encodedSizeWithTag(1,
                        value.baseResp)
                if (value.connectStatus != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
                        value.connectStatus)
                if (value.interconnectBzType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
                        value.interconnectBzType)
                if (value.connectingInfo != null) size +=
                        LiveInterconnectingInfo.ADAPTER.encodedSizeWithTag(4, value.connectingInfo)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LiveInterconnectHeartbeatResp) {
                // Fields are written in tag order with defaults skipped, then the captured unknown
                // bytes are appended unchanged, so fields this type does not know survive a decode
                // and re-encode.
                if (value.baseResp != null) BaseResp.ADAPTER.encodeWithTag(writer, 1,
                        value.baseResp)
                if (value.connectStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
                        value.connectStatus)
                if (value.interconnectBzType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                        value.interconnectBzType)
                if (value.connectingInfo != null) LiveInterconnectingInfo.ADAPTER.encodeWithTag(writer,
                        4, value.connectingInfo)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LiveInterconnectHeartbeatResp {
                // The locals start at the defaults, so any field missing from the input stays at 0
                // or null.
                var baseResp: BaseResp? = null
                var connectStatus: Int = 0
                var interconnectBzType: Int = 0
                var connectingInfo: LiveInterconnectingInfo? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop ends; that call closes this nested message and returns the bytes
                // kept from unknown tags.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears more than once, each later value replaces the earlier
                        // one, nested messages included.
                        1 -> baseResp = BaseResp.ADAPTER.decode(reader)
                        2 -> connectStatus = ProtoAdapter.INT32.decode(reader)
                        3 -> interconnectBzType = ProtoAdapter.INT32.decode(reader)
                        4 -> connectingInfo = LiveInterconnectingInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return LiveInterconnectHeartbeatResp(
                        baseResp = baseResp,
                        connectStatus = connectStatus,
                        interconnectBzType = interconnectBzType,
                        connectingInfo = connectingInfo,
                        unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters and the unknown bytes are
            // dropped, while the two integers are copied as they are.
            override fun redact(value: LiveInterconnectHeartbeatResp): LiveInterconnectHeartbeatResp =
                    value.copy(
                            baseResp = value.baseResp?.let(BaseResp.ADAPTER::redact),
                            connectingInfo = value.connectingInfo?.let(LiveInterconnectingInfo.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                    )
        }

        const val serialVersionUID: Long = 0L
    }
}
