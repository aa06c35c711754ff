/*
 * Defines a protobuf-lite message with a date string, an int32 number and a text message, plus an
 * enum of named integer constants. Callers build a ReportLogNotice through its Builder. Each
 * Builder setter copies the wrapped instance on write and then calls the message's private setter.
 * The static parse methods hand the immutable default instance to the GeneratedMessageLite
 * runtime, which calls back into dynamicMethod to create instances and builders, merge fields,
 * decode streams and lazily create the shared parser. Serialization writes only fields that hold
 * non-default values, in field-number order, and caches the computed size.
 */
package com.yy.lorranex.common.proto.reportlog;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder class for the message, its read interface and the enum; the private constructor blocks
 * instantiation from outside.
 */
public final class YypReportLog {
    private YypReportLog() {
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read fields from either
     * without caring which one they hold.
     */
    public interface ReportLogNoticeOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.yy.reportlog.ReportLogNotice)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string dateStr = 1;</code>
         */
        String getDateStr();
        /**
         * <code>string dateStr = 1;</code>
         */
        com.google.protobuf.ByteString
        getDateStrBytes();

        /**
         * <code>int32 number = 2;</code>
         */
        int getNumber();

        /**
         * <code>string message = 3;</code>
         */
        String getMessage();
        /**
         * <code>string message = 3;</code>
         */
        com.google.protobuf.ByteString
        getMessageBytes();
    }
    /**
     * <pre>
     * 上报log
     * </pre>
     *
     * Protobuf type {@code com.yy.reportlog.ReportLogNotice}
     */
    public  static final class ReportLogNotice extends GeneratedMessageLite<
            ReportLogNotice, ReportLogNotice.Builder> implements
            // @@protoc_insertion_point(message_implements:com.yy.reportlog.ReportLogNotice)
            ReportLogNoticeOrBuilder {
        /**
         * Both strings start empty rather than null, because the isEmpty checks in
         * getSerializedSize, writeTo and the VISIT branch dereference them.
         */
        private ReportLogNotice() {
            dateStr_ = "";
            message_ = "";
        }
        /**
         * The field number goes into the wire tag as (1 << 3) | 2 = 10, the value matched in the
         * stream decoder.
         */
        public static final int DATESTR_FIELD_NUMBER = 1;
        private String dateStr_;
        /**
         * <code>string dateStr = 1;</code>
         */
        public String getDateStr() {
            return dateStr_;
        }
        /**
         * <code>string dateStr = 1;</code>
         */
        public com.google.protobuf.ByteString
        getDateStrBytes() {
            // Encodes the string into a new ByteString on every call; no byte form is cached next
            // to dateStr_.
            return com.google.protobuf.ByteString.copyFromUtf8(dateStr_);
        }
        private void setDateStr(
                String value) {
            // Rejecting null keeps dateStr_ non-null; clearing the field goes through
            // clearDateStr, which restores the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            dateStr_ = value;
        }
        private void clearDateStr() {

            // The default instance's dateStr_ is the empty string set in the constructor, so
            // clearing makes the field count as unset and it is no longer serialized.
            dateStr_ = getDefaultInstance().getDateStr();
        }
        private void setDateStrBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes are checked as UTF-8 before decoding, so invalid input throws instead of
            // being stored with replacement characters.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            dateStr_ = value.toStringUtf8();

        }

        public static final int NUMBER_FIELD_NUMBER = 2;
        /**
         * Zero is both the default and the unset marker, so a number of 0 is never written to the
         * wire and reads back as 0.
         */
        private int number_;
        /**
         * <code>int32 number = 2;</code>
         */
        public int getNumber() {
            return number_;
        }
        /**
         * <code>int32 number = 2;</code>
         */
        private void setNumber(int value) {

            number_ = value;
        }
        /**
         * <code>int32 number = 2;</code>
         */
        private void clearNumber() {

            // Resets to zero, which also drops the field from serialized output.
            number_ = 0;
        }

        public static final int MESSAGE_FIELD_NUMBER = 3;
        private String message_;
        /**
         * <code>string message = 3;</code>
         */
        public String getMessage() {
            return message_;
        }
        /**
         * <code>string message = 3;</code>
         */
        public com.google.protobuf.ByteString
        getMessageBytes() {
            // Like getDateStrBytes, re-encodes message_ as UTF-8 on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(message_);
        }
        /**
         * <code>string message = 3;</code>
         */
        private void setMessage(
                String value) {
            // Same null rule as setDateStr, keeping message_ non-null for the isEmpty checks.
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
        }
        /**
         * <code>string message = 3;</code>
         */
        private void clearMessage() {

            // Restores the empty string from the default instance, so the field is skipped on
            // write.
            message_ = getDefaultInstance().getMessage();
        }
        /**
         * <code>string message = 3;</code>
         */
        private void setMessageBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws for bytes that are not valid UTF-8 before anything is stored, so message_ is
            // left as it was.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            message_ = value.toStringUtf8();

        }

        /**
         * All parse overloads pass DEFAULT_INSTANCE as the template; the runtime gets a fresh
         * mutable instance from it and fills it through dynamicMethod's stream-merge branch.
         */
        public static ReportLogNotice parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportLogNotice parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportLogNotice parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportLogNotice parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportLogNotice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportLogNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from a single stream.
         */
        public static ReportLogNotice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportLogNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from a stream the caller already holds, leaving the stream's position after the
         * parsed message.
         */
        public static ReportLogNotice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportLogNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default instance; toBuilder reaches dynamicMethod's NEW_BUILDER
         * branch.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReportLogNotice prototype) {
            // Copies every non-default field of prototype into the new builder; fields that are
            // empty or zero in prototype stay at their defaults.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }


        /**
         * <pre>
         * 上报log
         * </pre>
         *
         * Protobuf type {@code com.yy.reportlog.ReportLogNotice}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReportLogNotice, Builder> implements
                // @@protoc_insertion_point(builder_implements:com.yy.reportlog.ReportLogNotice)
                ReportLogNoticeOrBuilder {
            /**
             * The builder begins by wrapping the shared immutable default; copyOnWrite replaces it
             * with a mutable copy before the first change.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string dateStr = 1;</code>
             */
            public String getDateStr() {
                return instance.getDateStr();
            }
            /**
             * <code>string dateStr = 1;</code>
             */
            public com.google.protobuf.ByteString
            getDateStrBytes() {
                return instance.getDateStrBytes();
            }
            /**
             * <code>string dateStr = 1;</code>
             */
            public Builder setDateStr(
                    String value) {
                // copyOnWrite must run before the write, otherwise the change would reach the
                // shared default or a message already returned by build(). A null value still
                // throws in the message's setter after the copy is made.
                copyOnWrite();
                instance.setDateStr(value);
                return this;
            }
            /**
             * <code>string dateStr = 1;</code>
             */
            public Builder clearDateStr() {
                // Copy first, then reset to the empty default, for the same reason as in
                // setDateStr.
                copyOnWrite();
                instance.clearDateStr();
                return this;
            }
            /**
             * <code>string dateStr = 1;</code>
             */
            public Builder setDateStrBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws from the message's setter after the copy, leaving the
                // copied value unchanged.
                copyOnWrite();
                instance.setDateStrBytes(value);
                return this;
            }

            /**
             * <code>int32 number = 2;</code>
             */
            public int getNumber() {
                return instance.getNumber();
            }
            /**
             * <code>int32 number = 2;</code>
             */
            public Builder setNumber(int value) {
                // Any int32 is accepted, including negatives; setting 0 has the same effect as
                // clearNumber.
                copyOnWrite();
                instance.setNumber(value);
                return this;
            }
            /**
             * <code>int32 number = 2;</code>
             */
            public Builder clearNumber() {
                copyOnWrite();
                instance.clearNumber();
                return this;
            }

            /**
             * <code>string message = 3;</code>
             */
            public String getMessage() {
                return instance.getMessage();
            }
            /**
             * <code>string message = 3;</code>
             */
            public com.google.protobuf.ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }
            /**
             * <code>string message = 3;</code>
             */
            public Builder setMessage(
                    String value) {
                // Same copy-then-write order as the other setters; returns this so calls can be
                // chained.
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }
            /**
             * <code>string message = 3;</code>
             */
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }
            /**
             * <code>string message = 3;</code>
             */
            public Builder setMessageBytes(
                    com.google.protobuf.ByteString value) {
                // The bytes are decoded to a String in the instance, so later getMessageBytes
                // calls encode them again.
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.yy.reportlog.ReportLogNotice)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Single entry point the GeneratedMessageLite runtime uses to create instances,
            // builders and parsers and to merge or decode fields.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A blank instance with empty strings and zero, used as the target for parsing
                    // and copying.
                    return new ReportLogNotice();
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
                case VISIT: {
                    // The visitor decides each field from presence flags, where presence means
                    // non-empty or non-zero. For example, when merging with other.number_ = 5 into
                    // number_ = 0, number_ becomes 5; if other.number_ is 0, this value is kept.
                    Visitor visitor = (Visitor) arg0;
                    ReportLogNotice other = (ReportLogNotice) arg1;
                    dateStr_ = visitor.visitString(
                            !dateStr_.isEmpty(), dateStr_,
                            !other.dateStr_.isEmpty(), other.dateStr_);
                    number_ = visitor.visitInt(
                            number_ != 0, number_,
                            other.number_ != 0, other.number_);
                    message_ = visitor.visitString(
                            !message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    GeneratedMessageLite.MergeFromVisitor mergeFlag=GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is (field number << 3) | wire type: 10 is field 1
                            // length-delimited, 16 is field 2 varint, 26 is field 3
                            // length-delimited, and 0 means the input has ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and not kept; skipField returns
                                    // false on an end-group tag, which also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Throws InvalidProtocolBufferException on bad UTF-8. If the
                                    // same field appears twice, the later value overwrites the
                                    // earlier one.
                                    String s = input.readStringRequireUtf8();

                                    dateStr_ = s;
                                    break;
                                }
                                case 16: {

                                    // Negative values arrive as ten-byte sign-extended varints and
                                    // are cut back to 32 bits here.
                                    number_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    message_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped along with the partly filled message for the runtime to unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException so
                        // callers see a single error type that carries the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the outer check avoids locking once PARSER is set,
                    // and the inner check under the class lock ensures only one parser is
                    // assigned.
                    if (PARSER == null) {    synchronized (ReportLogNotice.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReportLogNotice>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that no case above returns for.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:com.yy.reportlog.ReportLogNotice)
        private static final ReportLogNotice DEFAULT_INSTANCE;
        static {
            // Built once when the class loads and then frozen; the parse methods, the builders and
            // the clear methods all read it.
            DEFAULT_INSTANCE = new ReportLogNotice();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReportLogNotice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so a parser assigned under the lock is seen fully built by threads that skip
         * the lock.
         */
        private static volatile Parser<ReportLogNotice> PARSER;

        public static Parser<ReportLogNotice> parser() {
            // getParserForType asks dynamicMethod for GET_PARSER, so this creates the parser on
            // first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; after the first call the stored total is returned
            // without looking at the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!dateStr_.isEmpty()) {
                // Worked example: dateStr "abc" costs 1 tag byte + 1 length byte + 3 = 5, number
                // 300 costs 1 tag byte + 2 varint bytes = 3, and an empty message costs 0, for a
                // total of 8.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getDateStr());
            }
            if (number_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, number_);
            }
            if (!message_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getMessage());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {

            // Uses the same presence tests as getSerializedSize so the bytes written match the
            // computed size, emitted in field-number order 1, 2, 3.
            if (!dateStr_.isEmpty()) {
                output.writeString(1, getDateStr());
            }
            if (number_ != 0) {
                output.writeInt32(2, number_);
            }
            if (!message_.isEmpty()) {
                output.writeString(3, getMessage());
            }
        }
    }





    /**
     * The file declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * <pre>
     *常量
     * </pre>
     *
     * Protobuf enum {@code com.yy.reportlog.ReportLogConstant}
     */
    public enum ReportLogConstant
            implements Internal.EnumLite {
        /**
         * <pre>
         *无
         * </pre>
         *
         * <code>noneOne = 0;</code>
         */
        noneOne(0),
        /**
         * <code>max = 1904;</code>
         */
        max(1904),
        /**
         * <code>serverType = 10017;</code>
         */
        serverType(10017),
        /**
         * Sentinel for numbers outside the declared constants; forNumber never returns it and
         * gives null instead.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>max = 1904;</code>
         */
        public static final int max_VALUE = 1904;
        /**
         * <pre>
         *无
         * </pre>
         *
         * <code>noneOne = 0;</code>
         */
        public static final int noneOne_VALUE = 0;
        /**
         * <code>serverType = 10017;</code>
         */
        public static final int serverType_VALUE = 10017;

        @Override
        public final int getNumber() {
            // Returns the wire number given to the constant, and -1 for UNRECOGNIZED.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ReportLogConstant valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant: forNumber(10017) gives serverType, while
         * forNumber(5) and forNumber(-1) both give null.
         */
        public static ReportLogConstant forNumber(int value) {
            switch (value) {
                case 1904: return max;
                case 0: return noneOne;
                case 10017: return serverType;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ReportLogConstant>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lets the runtime look up constants by wire number through forNumber, with the same null
         * result for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                ReportLogConstant> internalValueMap =
                new Internal.EnumLiteMap<ReportLogConstant>() {
                    @Override
                    public ReportLogConstant findValueByNumber(int number) {
                        return ReportLogConstant.forNumber(number);
                    }
                };

        /**
         * Wire number fixed when each constant is declared and returned by getNumber.
         */
        private final int value;

        private ReportLogConstant(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.yy.reportlog.ReportLogConstant)
    }


    // @@protoc_insertion_point(outer_class_scope)
}
