/*
 * Treats a possibly null value as a one-field protobuf message. A non-null value is written under
 * tag 1 through the wrapped adapter, and null writes nothing. Decoding walks the enclosing
 * message, keeps the value from tag 1 and skips every other tag.
 */
package app.wire.adapters

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

/**
 * Wraps another adapter, writing a non-null value as field 1.
 */
public class OptionalAdapter(
    val adapter: ProtoAdapter<Any?>,
    private val name: String,
    fieldEncoding: FieldEncoding,
    javaType: KClass<*>,
    typeUrl: String?,
    syntax: Syntax,
    identity: Any?
) : ProtoAdapter<Any?>(fieldEncoding, javaType, typeUrl, syntax, identity) {

    override fun encodedSize(value: Any?): Int {
        if (value == null) return 0
        // The size includes the tag and, for length-delimited inner encodings, the length prefix;
        // e.g. a one-byte varint value gives 2.
        return adapter.encodedSizeWithTag(1, value)
    }

    public override fun encode(writer: ProtoWriter, value: Any?) {
        if (value == null) {
            return
        }
        adapter.encodeWithTag(writer, 1, value)
    }

    override fun decode(reader: ProtoReader): Any? {
        val token: Long = reader.beginMessage()
        var any: Any? = null
        while (true) {
            // nextTag returns -1 once the current message is exhausted.
            when (val tag: Int = reader.nextTag()) {
                -1 -> {
                    // Unknown fields gathered while skipping are discarded here.
                    reader.endMessageAndGetUnknownFields(token)
                    return any
                }
                1 -> {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    any = adapter.decode(reader)
                }
                else -> {
                    reader.readUnknownField(tag)
                }
            }
        }
    }

    override fun redact(value: Any?): Any? {
        if (value == null) {
            return null
        }
        return adapter.redact(value)
    }
}
