/*
 * Defines an immutable proto3 request that carries a string list under tag 1 and an int32 list
 * under tag 2, along with its Wire ProtoAdapter. The constructor passes both lists through
 * immutableCopyOf into public fields. encode writes each string as its own tagged record and
 * writes the ints as one packed record. decode rebuilds both lists element by element before
 * calling the constructor. Empty lists are the defaults and add nothing to the encoded size.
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
import okio.ByteString

class GetChannelUserByRoleReq(
    sid: List<String> = listOf(),
    roleId: List<Int> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChannelUserByRoleReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * Order is kept as given, and duplicate entries stay in the list.
     */
    @JvmField
    public val sid: List<String> = immutableCopyOf("sid", sid)

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.PACKED
    )
    /**
     * Because the field is PACKED, all elements share one key and one length prefix on the wire
     * instead of each carrying its own tag.
     */
    @JvmField
    public val roleId: List<Int> = immutableCopyOf("roleId", roleId)

    /**
     * This always throws AssertionError because there is no builder; use the constructor or copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    fun getRoleId(): List<Int> = roleId

    fun getSid(): List<String> = sid

    /**
     * List equality goes element by element and depends on order, so [1, 2] and [2, 1] differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetChannelUserByRoleReq) return false
        if (unknownFields != other.unknownFields) return false
        if (sid != other.sid) return false
        if (roleId != other.roleId) return false
        return true
    }

    /**
     * The value is cached in the inherited hashCode field, and 0 marks it as not yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + roleId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Empty lists are left out, so a default instance prints as GetChannelUserByRoleReq{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (sid.isNotEmpty()) result += """sid=${sanitize(sid)}"""
        if (roleId.isNotEmpty()) result += """roleId=$roleId"""
        return result.joinToString(prefix = """GetChannelUserByRoleReq{""", separator = ", ",
            postfix = """}""")
    }

    public fun copy(
        sid: List<String> = this.sid,
        roleId: List<Int> = this.roleId,
        unknownFields: ByteString = this.unknownFields
    ): GetChannelUserByRoleReq = GetChannelUserByRoleReq(sid, roleId, unknownFields)

    public companion object {
        const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetChannelUserByRoleReq> = object :
            ProtoAdapter<GetChannelUserByRoleReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetChannelUserByRoleReq::class, 
            "type.googleapis.com/com.yy.lpfm2.clientproto.GetChannelUserByRoleReq", 
            Syntax.PROTO_3, 
            null
        ) {
            // For sid ["a", "bc"], the repeated adapter charges key, length and bytes per element:
            // 3 + 4 = 7. For roleId [1, 2, 300], the packed adapter charges one key byte, one
            // length byte and payload 1 + 1 + 2, which gives 6. A negative int32 takes ten payload
            // bytes.
            override fun encodedSize(`value`: GetChannelUserByRoleReq): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sid)
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(2, value.roleId)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetChannelUserByRoleReq) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sid)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 2, value.roleId)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag-1 record appends one string. Tag 2 is decoded one int at a time, and the
            // reader presents a packed run as successive tag-2 values, so both packed and unpacked
            // input fill roleId.
            override fun decode(reader: ProtoReader): GetChannelUserByRoleReq {
                val sid = mutableListOf<String>()
                val roleId = mutableListOf<Int>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sid.add(ProtoAdapter.STRING.decode(reader))
                        2 -> roleId.add(ProtoAdapter.INT32.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetChannelUserByRoleReq(
                    sid = sid,
                    roleId = roleId,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are cleared; both lists are kept unchanged.
            override fun redact(`value`: GetChannelUserByRoleReq): GetChannelUserByRoleReq =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
