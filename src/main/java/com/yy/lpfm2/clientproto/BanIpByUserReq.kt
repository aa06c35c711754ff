/*
 * Holds an immutable proto3 message of five scalar fields plus any unrecognised wire bytes, and
 * supplies the adapter that reads and writes it. Decoding starts every field at its default and
 * overwrites it for each tag read. Encoding writes only fields that differ from their defaults,
 * then the kept unknown bytes. encodedSize applies the same tests as encode so the two agree, and
 * copy is the way to make changed instances.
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
import com.yy.lpfm2.common.BanScope
import okio.ByteString

@Suppress("DEPRECATION")
class BanIpByUserReq(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY
        )
        val sid : String = "",

        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                label = WireField.Label.OMIT_IDENTITY
        )
        val uid : Long = 0,

        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                label = WireField.Label.OMIT_IDENTITY
        )
        val duration : Int = 0,

        /**
         * 封禁范围
         */
        @field:WireField(
                tag = 4,
                adapter = "com.yy.lpfm2.common.BanScope#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY
        )
        val banScope : BanScope = BanScope.BS_NONE,

        /**
         * 封禁原因
         */
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY
        )
        val reason : String = "",
        unknownFields : ByteString = ByteString.EMPTY
) : Message<BanIpByUserReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, since the builder type is Nothing.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BanIpByUserReq) return false
        // Unknown bytes count toward equality, so two messages with the same five fields but
        // different unrecognised data are not equal.
        return unknownFields == other.unknownFields
                && sid == other.sid
                && uid == other.uid
                && duration == other.duration
                && banScope == other.banScope
                && reason == other.reason
    }

    override fun hashCode(): Int {
        // Reads the hash cached in the base Message; 0 means not yet computed, so a hash that
        // genuinely works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + duration.hashCode()
            result = result * 37 + banScope.hashCode()
            result = result * 37 + reason.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields pass through sanitize before being embedded, while numbers and the enum
        // are printed as they are.
        result += """sid=${sanitize(sid)}"""
        result += """uid=$uid"""
        result += """duration=$duration"""
        result += """banScope=$banScope"""
        result += """reason=${sanitize(reason)}"""
        return result.joinToString(
                prefix = "BanIpByUserReq{",
                separator = ", ",
                postfix = "}"
        )
    }

    /**
     * Each parameter defaults to the current value, so copy(uid = 7) keeps the other fields and
     * the unknown bytes.
     */
    fun copy(
            sid: String = this.sid,
            uid: Long = this.uid,
            duration: Int = this.duration,
            banScope: BanScope = this.banScope,
            reason: String = this.reason,
            unknownFields: ByteString = this.unknownFields
    ): BanIpByUserReq = BanIpByUserReq(sid, uid, duration, banScope, reason, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER : ProtoAdapter<BanIpByUserReq> = object : ProtoAdapter<BanIpByUserReq>(
                FieldEncoding.LENGTH_DELIMITED,
                BanIpByUserReq::class,
                "type.googleapis.com/com.yy.lpfm2.clientproto.BanIpByUserReq",
                Syntax.PROTO_3,
                null
        ) {
            override fun decode(reader: ProtoReader): BanIpByUserReq {
                var sid = ""
                var uid = 0L
                var duration = 0
                var banScope : BanScope = BanScope.BS_NONE
                var reason = ""
                // Fields missing from the input keep their defaults, and a tag seen twice keeps
                // the last value read.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> sid = ProtoAdapter.STRING.decode(reader)
                    2 -> uid = ProtoAdapter.INT64.decode(reader)
                    3 -> duration = ProtoAdapter.INT32.decode(reader)
                    // A banScope number with no BanScope constant is kept as a varint unknown
                    // field under tag 4 while banScope stays as it was, so encode writes it back
                    // out from unknownFields.
                    4 -> try {
                        banScope = BanScope.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(
                                tag = tag,
                                fieldEncoding = FieldEncoding.VARINT,
                                value = e.value.toLong()
                        )
                    }
                    5 -> reason = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return BanIpByUserReq(
                        sid = sid,
                        uid = uid,
                        duration = duration,
                        banScope = banScope,
                        reason = reason,
                        unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: BanIpByUserReq) {
                // Default values are skipped, matching proto3 implicit presence: a message with
                // every field at its default and no unknown bytes encodes to zero bytes.
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
                if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration)
                if (value.banScope != BanScope.BS_NONE) BanScope.ADAPTER.encodeWithTag(writer, 4, value.banScope)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason)
                // Unknown bytes go after the known fields, so their original position relative to
                // known tags is not kept.
                writer.writeBytes(value.unknownFields)
            }

            override fun encodedSize(value: BanIpByUserReq): Int {
                // For example, sid "ab" and uid 5 with nothing else set give 4 bytes for tag 1
                // (key, length, two chars) plus 2 for tag 2 (key, one-byte varint), so 6.
                var size = value.unknownFields.size
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
                if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
                if (value.banScope != BanScope.BS_NONE) size += BanScope.ADAPTER.encodedSizeWithTag(4, value.banScope)
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
                return size
            }

            // Only unknown bytes are dropped; none of the five fields is marked redacted, so all
            // of them survive.
            override fun redact(value: BanIpByUserReq): BanIpByUserReq = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
