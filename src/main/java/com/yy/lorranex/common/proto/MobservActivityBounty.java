/*
 * Holds an enum of numbered constants and two protocol-buffer lite messages: a request with two
 * int64 fields and a response with two UTF-8 string fields, each with its own Builder. Both
 * messages follow one path. The static parseFrom overloads hand DEFAULT_INSTANCE to the library,
 * which asks dynamicMethod for a fresh mutable instance and fills it in the MERGE_FROM_STREAM
 * loop. Writing goes the other way through getSerializedSize and writeTo, which both skip fields
 * still at zero or the empty string. A Builder wraps one instance and copies it before changing it
 * once it has been built.
 */
package com.yy.lorranex.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder with no state of its own; it serves as the namespace for the enum, the interfaces
 * and the message classes below.
 */
public final class MobservActivityBounty {

    /**
     * Maps wire numbers to named constants: none, min, max and server carry 0, 1, 2013 and 20013,
     * and UNRECOGNIZED carries -1, a value forNumber never returns.
     */
    public enum Constant implements Internal.EnumLite {
        none(0),
        min(1),
        max(2013),
        server(20013),
        UNRECOGNIZED(-1);

        /**
         * The _VALUE constants repeat the numbers as compile-time ints, so they can be used as
         * switch case labels.
         */
        public static final int max_VALUE = 2013;
        public static final int min_VALUE = 1;
        public static final int none_VALUE = 0;
        public static final int server_VALUE = 20013;
        /**
         * Lookup object handed to the library's enum handling; it delegates to forNumber, so an
         * unknown number yields null here as well.
         */
        public static final Internal.EnumLiteMap<Constant> internalValueMap =
                new Internal.EnumLiteMap<Constant>() {
                    @Override
                    public Constant findValueByNumber(int number) {
                        return Constant.forNumber(number);
                    }
                };

        /**
         * Wire number fixed at construction; getNumber returns it unchanged, including -1 for
         * UNRECOGNIZED.
         */
        public final int value;

        private Constant(int value) {
            this.value = value;
        }

        /**
         * Resolves a wire number by exact match, e.g. 2013 gives max and 2012 gives null; callers
         * must handle null for any number outside the four listed.
         */
        public static Constant forNumber(int value) {
            switch (value) {
                case 0:
                    return none;
                case 1:
                    return min;
                case 2013:
                    return max;
                case 20013:
                    return server;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Constant> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Kept only as an alias; behaves exactly like forNumber, null result included.
         */
        @Deprecated
        public static Constant valueOf(int value) {
            return forNumber(value);
        }
    }

    /**
     * Adds nothing to the registry, so calling it has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by BountyActivityInfoReq and its Builder, so code can read uid and
     * toUid from either.
     */
    public interface BountyActivityInfoReqOrBuilder extends
            MessageLiteOrBuilder {

        long getUid();

        long getToUid();
    }

    /**
     * Message with two int64 fields that hold 0 until set; 0 is never written, so a parsed message
     * cannot tell an explicit 0 from an absent field.
     */
    public static final class BountyActivityInfoReq extends
            GeneratedMessageLite<BountyActivityInfoReq, BountyActivityInfoReq.Builder> implements
            BountyActivityInfoReqOrBuilder {
        /**
         * Shared empty prototype: every parseFrom and newBuilder starts from it, and the static
         * block freezes it before any use.
         */
        public static final BountyActivityInfoReq DEFAULT_INSTANCE;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int TOUID_FIELD_NUMBER = 2;
        /**
         * Created lazily in GET_PARSER; volatile so the double-checked locking there publishes a
         * fully built parser to other threads.
         */
        public static volatile com.google.protobuf.Parser<BountyActivityInfoReq> PARSER;
        /**
         * uid_ is field 1 and toUid_ field 2 on the wire; they are written by the private setters,
         * the VISIT case and the stream parser.
         */
        public long uid_;
        public long toUid_;

        static {
            // Runs when the class loads; makeImmutable marks the default as built, so a Builder
            // seeded with it copies before writing instead of changing the shared default.
            DEFAULT_INSTANCE = new BountyActivityInfoReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public long getUid() {
            return uid_;
        }

        /**
         * Private so outside code changes fields only through the Builder, which copies first.
         */
        private void clearUid() {
            uid_ = 0L;
        }

        private void setUid(long value) {
            uid_ = value;
        }

        @Override
        public long getToUid() {
            return toUid_;
        }

        private void clearToUid() {
            toUid_ = 0L;
        }

        private void setToUid(long value) {
            toUid_ = value;
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE as the template; the library creates a
         * new instance from it and runs MERGE_FROM_STREAM, and input that is not a valid encoding
         * ends in an exception rather than a returned message.
         */
        public static BountyActivityInfoReq parseFrom(
                CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BountyActivityInfoReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BountyActivityInfoReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BountyActivityInfoReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses the whole array as one message; a zero-length array gives a message with both
         * fields 0, equal to the default.
         */
        public static BountyActivityInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BountyActivityInfoReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BountyActivityInfoReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BountyActivityInfoReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then only that many bytes, so several messages can
         * follow one another on one stream; the library returns null if the stream is already at
         * its end.
         */
        public static BountyActivityInfoReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BountyActivityInfoReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The returned Builder wraps the frozen default, so its first setter call makes a copy.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default and merges prototype through VISIT, so only prototype's nonzero
         * fields are carried over; with the default as base that gives an equal copy.
         */
        public static Builder newBuilder(BountyActivityInfoReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static BountyActivityInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same parser object that GET_PARSER creates and caches.
         */
        public static Parser<BountyActivityInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Computes the encoded length once and caches it in memoizedSerializedSize, where -1 means
         * not yet computed; later calls return the cache without looking at the fields, so a
         * message must not change after its size is taken.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Zero is skipped to match writeTo; otherwise the cost is one tag byte plus the
            // varint, e.g. uid_ = 150 costs 1 + 2 = 3 bytes, while any negative value costs 1 + 10
            // = 11.
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (toUid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, toUid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields in number order with the same zero checks as getSerializedSize, so the
         * bytes written match the size reported; a message with both fields 0 writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (toUid_ != 0L) {
                output.writeInt64(2, toUid_);
            }
        }

        /**
         * Single entry point through which the library drives creation, merging, parsing and
         * parser lookup; the meaning of the return value depends on method, and any case not
         * handled here throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BountyActivityInfoReq();
                }
                // A non-null result reports the message as initialized; with no required fields
                // there is nothing to check.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: both fields are primitives, so there are no nested lists or
                // maps to make immutable.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // arg1 is the other message; each field goes through the visitor with a flag
                // saying whether it is nonzero, so with the merge visitor a nonzero value in other
                // replaces ours and a zero keeps ours.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BountyActivityInfoReq other = (BountyActivityInfoReq) arg1;
                    uid_ = visitor.visitLong(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
                            other.toUid_ != 0L, other.toUid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads tags until end of input or an end-group tag and assigns each known field;
                // a field seen twice keeps its last value, since each read overwrites.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left by 3 with the wire type in
                            // the low three bits; readTag returns 0 at end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8 = (1 << 3) | 0: field 1 as a varint, read into uid_.
                                case 8: {
                                    uid_ = input.readInt64();
                                    break;
                                }
                                // 16 = (2 << 3) | 0: field 2 as a varint, read into toUid_.
                                case 16: {
                                    toUid_ = input.readInt64();
                                    break;
                                }
                                // Unknown fields, and known numbers sent with another wire type,
                                // are skipped and dropped; skipField returns false on an end-group
                                // tag, which ends this message.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors travel
                            // wrapped in RuntimeException, carrying this partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException, so callers see one exception type
                            // with the partial message attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by falling out of the parse loop above, so a finished
                // MERGE_FROM_STREAM returns DEFAULT_INSTANCE; the parsed data lives in this
                // instance, not in the return value.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the first test skips the lock once PARSER is set,
                    // and the second test under the class lock keeps two threads from each
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (BountyActivityInfoReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Mutable wrapper around one BountyActivityInfoReq held in instance; getters read it
         * directly, and each setter or clear calls copyOnWrite first so a message already returned
         * by build() is not changed.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<BountyActivityInfoReq, Builder> implements
                MobservActivityBounty.BountyActivityInfoReqOrBuilder {
            /**
             * Private: builders come only from newBuilder or the NEW_BUILDER case, and start on
             * the frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            /**
             * Returns this so calls can be chained, e.g.
             * newBuilder().setUid(1).setToUid(2).build().
             */
            public Builder setUid(long value) {
                copyOnWrite();
                ((BountyActivityInfoReq) instance).setUid(value);
                return this;
            }

            /**
             * Resets to 0, which also drops the field from the encoded output.
             */
            public Builder clearUid() {
                copyOnWrite();
                ((BountyActivityInfoReq) instance).clearUid();
                return this;
            }

            @Override
            public long getToUid() {
                return instance.getToUid();
            }

            public Builder setToUid(long value) {
                copyOnWrite();
                ((BountyActivityInfoReq) instance).setToUid(value);
                return this;
            }

            public Builder clearToUid() {
                copyOnWrite();
                ((BountyActivityInfoReq) instance).clearToUid();
                return this;
            }

        }

    }

    /**
     * Read-only view for the response and its Builder; each string is offered both as text and as
     * UTF-8 bytes.
     */
    public interface BountyActivityInfoRespOrBuilder extends MessageLiteOrBuilder {

        String getRecommendUserTopTip();

        ByteString getRecommendUserTopTipBytes();

        String getImMessageTip();

        ByteString getImMessageTipBytes();
    }

    /**
     * Message with two string fields, numbers 1 and 2; the constructor sets both to the empty
     * string, and the null checks in the setters keep them non-null for the isEmpty tests below.
     */
    public static final class BountyActivityInfoResp extends
            GeneratedMessageLite<BountyActivityInfoResp, BountyActivityInfoResp.Builder> implements
            BountyActivityInfoRespOrBuilder {
        public static final BountyActivityInfoResp DEFAULT_INSTANCE;
        public static final int RECOMMENDUSERTOPTIP_FIELD_NUMBER = 1;
        public static final int IMMESSAGETIP_FIELD_NUMBER = 2;
        public static volatile com.google.protobuf.Parser<BountyActivityInfoResp> PARSER;
        /**
         * Held as decoded Java strings; the byte forms are produced on demand.
         */
        public String recommendUserTopTip_;
        public String imMessageTip_;

        static {
            DEFAULT_INSTANCE = new BountyActivityInfoResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public BountyActivityInfoResp() {
            recommendUserTopTip_ = "";
            imMessageTip_ = "";
        }

        @Override
        public String getRecommendUserTopTip() {
            return recommendUserTopTip_;
        }

        /**
         * Encodes to UTF-8 on every call and returns a new ByteString, so callers that need the
         * bytes repeatedly should keep the result.
         */
        @Override
        public ByteString getRecommendUserTopTipBytes() {
            return ByteString.copyFromUtf8(recommendUserTopTip_);
        }

        /**
         * Restores the empty string from the default instance, and an empty string is left out of
         * the encoding.
         */
        private void clearRecommendUserTopTip() {
            recommendUserTopTip_ = getDefaultInstance().getRecommendUserTopTip();
        }

        /**
         * Rejects null up front with NullPointerException, keeping the non-null rule that the size
         * and write code depend on.
         */
        private void setRecommendUserTopTip(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            recommendUserTopTip_ = value;
        }

        /**
         * The bytes are checked before they are decoded, so invalid UTF-8 is refused with an
         * exception and never stored.
         */
        private void setRecommendUserTopTipBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            recommendUserTopTip_ = value.toStringUtf8();
        }

        @Override
        public String getImMessageTip() {
            return imMessageTip_;
        }

        @Override
        public ByteString getImMessageTipBytes() {
            return ByteString.copyFromUtf8(imMessageTip_);
        }

        private void clearImMessageTip() {
            imMessageTip_ = getDefaultInstance().getImMessageTip();
        }

        private void setImMessageTip(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            imMessageTip_ = value;
        }

        private void setImMessageTipBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            imMessageTip_ = value.toStringUtf8();
        }

        /**
         * Same parse path as the request's overloads: DEFAULT_INSTANCE is the template and
         * MERGE_FROM_STREAM does the reading.
         */
        public static BountyActivityInfoResp parseFrom(
                CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BountyActivityInfoResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BountyActivityInfoResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BountyActivityInfoResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BountyActivityInfoResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BountyActivityInfoResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BountyActivityInfoResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BountyActivityInfoResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; as with the request, several responses can share one stream.
         */
        public static BountyActivityInfoResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BountyActivityInfoResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Seeds a builder with prototype's non-empty strings through the merge visitor.
         */
        public static Builder newBuilder(BountyActivityInfoResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static BountyActivityInfoResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BountyActivityInfoResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Cached like the request's size; the first call fixes the value in
         * memoizedSerializedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each non-empty string costs a tag byte, a varint length and its UTF-8 bytes, e.g.
            // "hi" costs 1 + 1 + 2 = 4 and a 200-byte string costs 1 + 2 + 200 = 203.
            if (!recommendUserTopTip_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getRecommendUserTopTip());
            }
            if (!imMessageTip_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getImMessageTip());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes each string only when non-empty, mirroring getSerializedSize so the written
         * length equals the cached size.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!recommendUserTopTip_.isEmpty()) {
                output.writeString(1, getRecommendUserTopTip());
            }
            if (!imMessageTip_.isEmpty()) {
                output.writeString(2, getImMessageTip());
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BountyActivityInfoResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For strings the flag is non-emptiness: a merge copies other's text only when it
                // is non-empty, so merging cannot clear a field.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BountyActivityInfoResp other = (BountyActivityInfoResp) arg1;
                    recommendUserTopTip_ = visitor.visitString(!recommendUserTopTip_.isEmpty(), recommendUserTopTip_,
                            !other.recommendUserTopTip_.isEmpty(), other.recommendUserTopTip_);
                    imMessageTip_ = visitor.visitString(!imMessageTip_.isEmpty(), imMessageTip_,
                            !other.imMessageTip_.isEmpty(), other.imMessageTip_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Same loop as the request's parser, but the known tags are length-delimited
                // strings that must be valid UTF-8.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2: field 1, length-delimited;
                                // readStringRequireUtf8 throws on invalid UTF-8, so bad text
                                // aborts the parse instead of being stored.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    recommendUserTopTip_ = s;
                                    break;
                                }
                                // 18 = (2 << 3) | 2: field 2, read the same way into
                                // imMessageTip_.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    imMessageTip_ = s;
                                    break;
                                }
                                // Skipped like the request's unknown fields; a string field number
                                // sent as a varint also lands here and is lost.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped so the error can pass through dynamicMethod, with the partly
                            // read response attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // A finished parse also falls through to here and returns the default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, thread-safe creation of the shared parser, using the same pattern as the
                // request.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BountyActivityInfoResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Builder for the response; each mutator first copies the wrapped instance if it has been
         * built.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<BountyActivityInfoResp, Builder> implements
                MobservActivityBounty.BountyActivityInfoRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getRecommendUserTopTip() {
                return instance.getRecommendUserTopTip();
            }

            @Override
            public ByteString getRecommendUserTopTipBytes() {
                return instance.getRecommendUserTopTipBytes();
            }

            /**
             * Null goes on to the private setter, which throws NullPointerException after
             * copyOnWrite has already run.
             */
            public Builder setRecommendUserTopTip(String value) {
                copyOnWrite();
                ((BountyActivityInfoResp) instance).setRecommendUserTopTip(value);
                return this;
            }

            public Builder clearRecommendUserTopTip() {
                copyOnWrite();
                ((BountyActivityInfoResp) instance).clearRecommendUserTopTip();
                return this;
            }

            /**
             * Stores the decoded text; bytes that fail the UTF-8 check throw and leave the field
             * as it was.
             */
            public Builder setRecommendUserTopTipBytes(ByteString value) {
                copyOnWrite();
                ((BountyActivityInfoResp) instance).setRecommendUserTopTipBytes(value);
                return this;
            }

            @Override
            public String getImMessageTip() {
                return instance.getImMessageTip();
            }

            @Override
            public ByteString getImMessageTipBytes() {
                return instance.getImMessageTipBytes();
            }

            /**
             * Chainable; rejects null the same way as the other string setter.
             */
            public Builder setImMessageTip(String value) {
                copyOnWrite();
                ((BountyActivityInfoResp) instance).setImMessageTip(value);
                return this;
            }

            public Builder clearImMessageTip() {
                copyOnWrite();
                ((BountyActivityInfoResp) instance).clearImMessageTip();
                return this;
            }

            public Builder setImMessageTipBytes(ByteString value) {
                copyOnWrite();
                ((BountyActivityInfoResp) instance).setImMessageTipBytes(value);
                return this;
            }

        }

    }

}
