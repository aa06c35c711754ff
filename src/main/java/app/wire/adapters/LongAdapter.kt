package app.wire.adapters

import c.C.b.D
import c.C.b.E
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

/**
 * Adapter for varint-encoded 64-bit values; redaction is not supported.
 */
public class LongAdapter(
        encoding: FieldEncoding,
        type: KClass<*>,
        typeUrl: String,
        syntax: Syntax,
        identity: Long?
) : ProtoAdapter<Long>(encoding, type, typeUrl, syntax, identity) {


    public fun varintSize(value: Long): Int {
        return E.a.c(value)
    }


    /**
     * Always throws, through redactLong, so redaction cannot be used with this adapter.
     */
    override fun redact(value: Long): Long {
        return redactLong(value)
    }

    public fun redactLong(value: Long): Long = throw UnsupportedOperationException()

    override fun encode(writer: E, value: Long) {
        encodeLong(writer, value)
    }

    public fun encodeLong(writer: E, value: Long) {
        writer.b(value)
    }

    /**
     * encodedSize and encode delegate to the public helpers, so the size and the written bytes
     * come from one pair of methods.
     */
    override fun encodedSize(value: Long): Int {
        return varintSize(value)
    }

    override fun decode(reader: D): Long = reader.k()
}
