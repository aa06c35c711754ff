/*
 * Holds one stream's configuration as an immutable protobuf (proto3) message and converts it to
 * and from the wire format through the Wire library. A caller builds an instance with named
 * constructor arguments, then encodes it or decodes bytes through the shared ADAPTER in the
 * companion object; the Message base class routes its own encode and decode calls to that adapter.
 * Inside ADAPTER, encodedSize and encode must skip exactly the same fields, or the length written
 * before a nested message will not match the bytes that follow it. Tags the adapter does not know
 * are kept as unknownFields, so data passes through intact. equals, hashCode and toString cover
 * every field by hand, and hashCode caches its result.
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
 * Every constructor parameter defaults to its proto3 identity value (0 or an empty string), and
 * OMIT_IDENTITY means that value is never written, so a fresh StreamConfig() encodes to no bytes
 * beyond its unknownFields. Each tag number from 1 to 14 in the annotations must match the numbers
 * used in ADAPTER, since encode, decode and encodedSize work from those numbers alone.
 * unknownFields holds raw bytes from decoding for tags this class does not declare, and those
 * bytes are written out again on encode.
 */
class StreamConfig(
                        @field:WireField(
                                        tag = 1,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val liveBzType: Int = 0,
                        @field:WireField(
                                        tag = 2,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val interconnectBzType: Int = 0,
                        @field:WireField(
                                        tag = 3,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val streamDefinition: Int = 0,
                        @field:WireField(
                                        tag = 4,
                                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val streamDefinitionDesc: String = "",
                        @field:WireField(
                                        tag = 5,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val streamPlayType: Int = 0,
                        @field:WireField(
                                        tag = 6,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val videoCodec: Int = 0,
                        @field:WireField(
                                        tag = 7,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val videoFps: Int = 0,
                        @field:WireField(
                                        tag = 8,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val videoBitrate: Int = 0,
                        @field:WireField(
                                        tag = 9,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val videoWidth: Int = 0,
                        @field:WireField(
                                        tag = 10,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val videoHeight: Int = 0,
                        @field:WireField(
                                        tag = 11,
                                        adapter = "com.squareup.wire.ProtoAdapter#INT32",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val audioCodec: Int = 0,
                        @field:WireField(
                                        tag = 12,
                                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val groupName: String = "",
                        @field:WireField(
                                        tag = 13,
                                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val audioStreamName: String = "",
                        @field:WireField(
                                        tag = 14,
                                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                                        label = WireField.Label.OMIT_IDENTITY
                        ) val videoStreamName: String = "",
                        unknownFields: ByteString = ByteString.EMPTY
) : Message<StreamConfig, Nothing>(ADAPTER, unknownFields) {

    // Holds the single adapter that all StreamConfig instances share, passed to the Message
    // superclass in the class header.
    companion object {
        /**
         * Message is Java-serializable, so this fixes the serialized form's version number rather
         * than letting the JVM derive one from the class shape.
         */
        const val serialVersionUID: Long = 0
        @JvmField
        val ADAPTER: ProtoAdapter<StreamConfig> =
                        object : ProtoAdapter<StreamConfig>(
                                        FieldEncoding.LENGTH_DELIMITED,
                                        StreamConfig::class,
                                        "type.googleapis.com/com.yy.lpfm2.clientproto.StreamConfig",
                                        Syntax.PROTO_3,
                                        null
                        ) {
                            // Returns the exact byte count that encode will produce, and must stay
                            // in step with it field by field. Each non-identity INT32 costs a
                            // one-byte key (every tag up to 15 fits in one) plus its varint. For
                            // example liveBzType = 5 costs 2 bytes and videoWidth = 1280 costs 3,
                            // since 1280 needs a two-byte varint. A negative int such as -1 is
                            // sign-extended to 64 bits and costs 1 + 10 = 11 bytes.
                            override fun encodedSize(value: StreamConfig): Int {
                                // Starts from the length of the preserved unknown bytes, because
                                // encode appends them verbatim after the known fields.
                                var size = value.unknownFields.size
                                // Each field is counted only when it differs from its default,
                                // matching encode's checks; counting a zero here would make the
                                // declared length larger than the bytes actually written.
                                if (value.liveBzType != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                1,
                                                                                value.liveBzType
                                                                )
                                if (value.interconnectBzType != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                2,
                                                                                value.interconnectBzType
                                                                )
                                if (value.streamDefinition != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                3,
                                                                                value.streamDefinition
                                                                )
                                // A string field costs a key byte, a varint length prefix and its
                                // UTF-8 bytes. For example streamDefinitionDesc = "ab" costs 1 + 1
                                // + 2 = 4 bytes, while an empty string adds nothing.
                                if (value.streamDefinitionDesc != "")
                                                size +=
                                                                ProtoAdapter.STRING
                                                                                .encodedSizeWithTag(
                                                                                                4,
                                                                                                value.streamDefinitionDesc
                                                                                )
                                if (value.streamPlayType != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                5,
                                                                                value.streamPlayType
                                                                )
                                if (value.videoCodec != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                6,
                                                                                value.videoCodec
                                                                )
                                if (value.videoFps != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                7,
                                                                                value.videoFps
                                                                )
                                if (value.videoBitrate != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                8,
                                                                                value.videoBitrate
                                                                )
                                if (value.videoWidth != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                9,
                                                                                value.videoWidth
                                                                )
                                if (value.videoHeight != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                10,
                                                                                value.videoHeight
                                                                )
                                if (value.audioCodec != 0)
                                                size +=
                                                                ProtoAdapter.INT32.encodedSizeWithTag(
                                                                                11,
                                                                                value.audioCodec
                                                                )
                                if (value.groupName != "")
                                                size +=
                                                                ProtoAdapter.STRING
                                                                                .encodedSizeWithTag(
                                                                                                12,
                                                                                                value.groupName
                                                                                )
                                if (value.audioStreamName != "")
                                                size +=
                                                                ProtoAdapter.STRING
                                                                                .encodedSizeWithTag(
                                                                                                13,
                                                                                                value.audioStreamName
                                                                                )
                                if (value.videoStreamName != "")
                                                size +=
                                                                ProtoAdapter.STRING
                                                                                .encodedSizeWithTag(
                                                                                                14,
                                                                                                value.videoStreamName
                                                                                )
                                // The total covers only non-default fields plus unknownFields, so
                                // for a default instance with no unknown bytes it is 0.
                                return size
                            }

                            // Writes the fields in ascending tag order and leaves out any field
                            // still at its default, so decoding the result yields the same values.
                            // The conditions here mirror encodedSize one for one, and any field
                            // added to or dropped from one method must change in the other as
                            // well.
                            override fun encode(writer: ProtoWriter, value: StreamConfig) {
                                // Zero is skipped rather than written. A reader that finds no tag
                                // 1 keeps its own default of 0, so the value survives without
                                // taking any bytes.
                                if (value.liveBzType != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                1,
                                                                value.liveBzType
                                                )
                                if (value.interconnectBzType != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                2,
                                                                value.interconnectBzType
                                                )
                                if (value.streamDefinition != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                3,
                                                                value.streamDefinition
                                                )
                                // An empty string is treated like a zero int: it is not written
                                // and decodes back to "" on the other side.
                                if (value.streamDefinitionDesc != "")
                                                ProtoAdapter.STRING.encodeWithTag(
                                                                writer,
                                                                4,
                                                                value.streamDefinitionDesc
                                                )
                                if (value.streamPlayType != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                5,
                                                                value.streamPlayType
                                                )
                                if (value.videoCodec != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                6,
                                                                value.videoCodec
                                                )
                                if (value.videoFps != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                7,
                                                                value.videoFps
                                                )
                                if (value.videoBitrate != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                8,
                                                                value.videoBitrate
                                                )
                                if (value.videoWidth != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                9,
                                                                value.videoWidth
                                                )
                                if (value.videoHeight != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                10,
                                                                value.videoHeight
                                                )
                                if (value.audioCodec != 0)
                                                ProtoAdapter.INT32.encodeWithTag(
                                                                writer,
                                                                11,
                                                                value.audioCodec
                                                )
                                if (value.groupName != "")
                                                ProtoAdapter.STRING.encodeWithTag(
                                                                writer,
                                                                12,
                                                                value.groupName
                                                )
                                if (value.audioStreamName != "")
                                                ProtoAdapter.STRING.encodeWithTag(
                                                                writer,
                                                                13,
                                                                value.audioStreamName
                                                )
                                if (value.videoStreamName != "")
                                                ProtoAdapter.STRING.encodeWithTag(
                                                                writer,
                                                                14,
                                                                value.videoStreamName
                                                )
                                // Unknown bytes go last, after all known tags. A decoded message
                                // therefore re-encodes with its unrecognized fields kept, though
                                // their position among the known fields may differ from the input.
                                writer.writeBytes(value.unknownFields)
                            }

                            // Reads tag/value pairs until the message ends, then builds one
                            // immutable StreamConfig from the collected values. Fields missing
                            // from the input keep the defaults set below, so an empty input yields
                            // the same values as StreamConfig().
                            override fun decode(reader: ProtoReader): StreamConfig {
                                // Local vars gather field values as they arrive in any order,
                                // because the immutable message can only be built once all input
                                // has been read.
                                var liveBzType: Int = 0
                                var interconnectBzType: Int = 0
                                var streamDefinition: Int = 0
                                var streamDefinitionDesc: String = ""
                                var streamPlayType: Int = 0
                                var videoCodec: Int = 0
                                var videoFps: Int = 0
                                var videoBitrate: Int = 0
                                var videoWidth: Int = 0
                                var videoHeight: Int = 0
                                var audioCodec: Int = 0
                                var groupName: String = ""
                                var audioStreamName: String = ""
                                var videoStreamName: String = ""
                                // The token marks where this message's bytes start. It must be
                                // passed to endMessageAndGetUnknownFields at the end so the reader
                                // can close the message and collect the fields it skipped.
                                val token = reader.beginMessage()
                                while (true) {
                                    // nextTag moves to the next field key and returns its field
                                    // number, which is what the when below switches on.
                                    val tag = reader.nextTag()
                                    // -1 marks the end of the message
                                    if (tag == -1) break
                                    // If the same tag appears more than once, each assignment
                                    // replaces the one before it, so the last value read wins. For
                                    // example tag 9 read with 640 and then with 1280 leaves
                                    // videoWidth at 1280.
                                    when (tag) {
                                        // INT32 reads a varint and keeps its low 32 bits, giving
                                        // the signed Kotlin Int this field holds.
                                        1 -> liveBzType = ProtoAdapter.INT32.decode(reader)
                                        2 ->
                                                        interconnectBzType =
                                                                        ProtoAdapter.INT32.decode(
                                                                                        reader
                                                                        )
                                        3 ->
                                                        streamDefinition =
                                                                        ProtoAdapter.INT32.decode(
                                                                                        reader
                                                                        )
                                        // STRING reads a length prefix followed by that many
                                        // bytes, decoded as UTF-8.
                                        4 ->
                                                        streamDefinitionDesc =
                                                                        ProtoAdapter.STRING.decode(
                                                                                        reader
                                                                        )
                                        5 ->
                                                        streamPlayType =
                                                                        ProtoAdapter.INT32.decode(
                                                                                        reader
                                                                        )
                                        6 -> videoCodec = ProtoAdapter.INT32.decode(reader)
                                        7 -> videoFps = ProtoAdapter.INT32.decode(reader)
                                        8 -> videoBitrate = ProtoAdapter.INT32.decode(reader)
                                        9 -> videoWidth = ProtoAdapter.INT32.decode(reader)
                                        10 -> videoHeight = ProtoAdapter.INT32.decode(reader)
                                        11 -> audioCodec = ProtoAdapter.INT32.decode(reader)
                                        12 -> groupName = ProtoAdapter.STRING.decode(reader)
                                        13 ->
                                                        audioStreamName =
                                                                        ProtoAdapter.STRING.decode(
                                                                                        reader
                                                                        )
                                        14 ->
                                                        videoStreamName =
                                                                        ProtoAdapter.STRING.decode(
                                                                                        reader
                                                                        )
                                        else -> reader.readUnknownField(tag)
                                    }
                                }
                                // Closes the message begun with token and returns the bytes of
                                // every field that went through readUnknownField, in the order
                                // they were read. If none were skipped, the result is empty.
                                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                                // Passes every argument by name, so the order of fields in the
                                // constructor does not matter here. A new field must be added to
                                // this call, to the locals above and to the when branches, or its
                                // decoded value will be dropped.
                                return StreamConfig(
                                                liveBzType = liveBzType,
                                                interconnectBzType = interconnectBzType,
                                                streamDefinition = streamDefinition,
                                                streamDefinitionDesc = streamDefinitionDesc,
                                                streamPlayType = streamPlayType,
                                                videoCodec = videoCodec,
                                                videoFps = videoFps,
                                                videoBitrate = videoBitrate,
                                                videoWidth = videoWidth,
                                                videoHeight = videoHeight,
                                                audioCodec = audioCodec,
                                                groupName = groupName,
                                                audioStreamName = audioStreamName,
                                                videoStreamName = videoStreamName,
                                                unknownFields = unknownFields
                                )
                            }

                            // No field in this class is marked as redacted, so redaction keeps
                            // every known value and only discards unknownFields. copy builds a new
                            // instance, and the value passed in is left unchanged.
                            override fun redact(value: StreamConfig): StreamConfig =
                                            value.copy(unknownFields = ByteString.EMPTY)
                        }
    }

    // The Nothing type parameter on Message means this class has no builder. Any call to
    // newBuilder throws AssertionError, so instances are built through the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError()

    // Builds a new StreamConfig that takes its values from this one except where an argument is
    // given. For example copy(videoFps = 30) changes only the frame rate and keeps all other
    // fields and the unknown bytes. Because every property is a val, this is the only way to get a
    // changed config.
    fun copy(
                    liveBzType: Int = this.liveBzType,
                    interconnectBzType: Int = this.interconnectBzType,
                    streamDefinition: Int = this.streamDefinition,
                    streamDefinitionDesc: String = this.streamDefinitionDesc,
                    streamPlayType: Int = this.streamPlayType,
                    videoCodec: Int = this.videoCodec,
                    videoFps: Int = this.videoFps,
                    videoBitrate: Int = this.videoBitrate,
                    videoWidth: Int = this.videoWidth,
                    videoHeight: Int = this.videoHeight,
                    audioCodec: Int = this.audioCodec,
                    groupName: String = this.groupName,
                    audioStreamName: String = this.audioStreamName,
                    videoStreamName: String = this.videoStreamName,
                    unknownFields: ByteString = this.unknownFields
    ): StreamConfig =
                    StreamConfig(
                                    liveBzType,
                                    interconnectBzType,
                                    streamDefinition,
                                    streamDefinitionDesc,
                                    streamPlayType,
                                    videoCodec,
                                    videoFps,
                                    videoBitrate,
                                    videoWidth,
                                    videoHeight,
                                    audioCodec,
                                    groupName,
                                    audioStreamName,
                                    videoStreamName,
                                    unknownFields
                    )

    // Two configs are equal only when all fourteen fields and their unknownFields bytes match. Two
    // decoded messages with the same known values but different extra tags therefore compare as
    // unequal.
    override fun equals(other: Any?): Boolean {
        // An instance compared with itself returns true at once, without checking any fields.
        if (other === this) return true
        if (other !is StreamConfig) return false
        // unknownFields is checked first, before the fourteen field comparisons that follow.
        if (unknownFields != other.unknownFields) return false
        if (liveBzType != other.liveBzType) return false
        if (interconnectBzType != other.interconnectBzType) return false
        if (streamDefinition != other.streamDefinition) return false
        if (streamDefinitionDesc != other.streamDefinitionDesc) return false
        if (streamPlayType != other.streamPlayType) return false
        if (videoCodec != other.videoCodec) return false
        if (videoFps != other.videoFps) return false
        if (videoBitrate != other.videoBitrate) return false
        if (videoWidth != other.videoWidth) return false
        if (videoHeight != other.videoHeight) return false
        if (audioCodec != other.audioCodec) return false
        if (groupName != other.groupName) return false
        if (audioStreamName != other.audioStreamName) return false
        if (videoStreamName != other.videoStreamName) return false
        return true
    }

    // Combines the same fifteen values that equals compares, so equal configs get equal hashes,
    // and multiplies by 37 at each step so the order of fields affects the result.
    override fun hashCode(): Int {
        // hashCode here is a cache field on the Message base class, where 0 means no hash has been
        // stored yet. Caching is valid because none of this class's fields can change after
        // construction.
        var result = hashCode
        // A hash that works out to exactly 0 is never seen as cached, so that rare result is
        // computed again on every call but is still correct.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Int.hashCode() is the value itself, so each step is just result * 37 plus the field.
            // For example a running total of 1 followed by liveBzType = 2 gives 39. Overflow wraps
            // around silently, as Int arithmetic does in Kotlin.
            result = result * 37 + liveBzType.hashCode()
            result = result * 37 + interconnectBzType.hashCode()
            result = result * 37 + streamDefinition.hashCode()
            result = result * 37 + streamDefinitionDesc.hashCode()
            result = result * 37 + streamPlayType.hashCode()
            result = result * 37 + videoCodec.hashCode()
            result = result * 37 + videoFps.hashCode()
            result = result * 37 + videoBitrate.hashCode()
            result = result * 37 + videoWidth.hashCode()
            result = result * 37 + videoHeight.hashCode()
            result = result * 37 + audioCodec.hashCode()
            result = result * 37 + groupName.hashCode()
            result = result * 37 + audioStreamName.hashCode()
            result = result * 37 + videoStreamName.hashCode()
            // Stores the finished hash in the base-class field so later calls skip the
            // computation.
            hashCode = result
        }
        return result
    }

    // Lists all fourteen fields in tag order as name=value pairs, including fields at their
    // defaults, but leaves out unknownFields.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """liveBzType=$liveBzType"""
        result += """interconnectBzType=$interconnectBzType"""
        result += """streamDefinition=$streamDefinition"""
        // String values go through Wire's sanitize before they are added, while int values are
        // printed as they are.
        result += """streamDefinitionDesc=${sanitize(streamDefinitionDesc)}"""
        result += """streamPlayType=$streamPlayType"""
        result += """videoCodec=$videoCodec"""
        result += """videoFps=$videoFps"""
        result += """videoBitrate=$videoBitrate"""
        result += """videoWidth=$videoWidth"""
        result += """videoHeight=$videoHeight"""
        result += """audioCodec=$audioCodec"""
        result += """groupName=${sanitize(groupName)}"""
        result += """audioStreamName=${sanitize(audioStreamName)}"""
        result += """videoStreamName=${sanitize(videoStreamName)}"""
        // Joins the pairs into one line, for example StreamConfig{liveBzType=5,
        // interconnectBzType=0, ...}, with ", " between entries.
        return result.joinToString(prefix = "StreamConfig{", separator = ", ", postfix = "}")
    }

}
