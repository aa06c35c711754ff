/*
 * Encodes and decodes 64-bit protobuf fields as raw varints through ProtoWriter and ProtoReader.
 * Sizes come from the built-in INT64 adapter, so encode, encodedSize and decode agree on the
 * varint form. Redaction is not supported.
 */
package app.wire.adapters

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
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
        // INT64 sign-extends negatives to 64 bits, so any negative value sizes as ten bytes, e.g.
        // -1 gives 10 and 300 gives 2.
        return ProtoAdapter.INT64.encodedSize(value)
    }


    override fun redact(value: Long): Long {
        return redactLong(value)
    }

    /**
     * Any redact call ends here and throws UnsupportedOperationException.
     */
    public fun redactLong(value: Long): Long = throw UnsupportedOperationException()

    override fun encode(writer: ProtoWriter, value: Long) {
        encodeLong(writer, value)
    }

    public fun encodeLong(writer: ProtoWriter, value: Long) {
        // Writes the value as an unsigned 64-bit varint, the same form decode reads back with
        // readVarint64.
        writer.writeVarint64(value)
    }

    override fun encodedSize(value: Long): Int {
        return varintSize(value)
    }

    override fun decode(reader: ProtoReader): Long = reader.readVarint64()
}
