/*
 * Defines protobuf-lite messages and enums for an IM report request and response, an IM top-icon
 * request, response and container, and one more field-less message. Each message keeps its fields
 * in plain instance fields. writeTo serializes them, with the size cached in
 * memoizedSerializedSize. The MERGE_FROM_STREAM branch of dynamicMethod parses them, driven by the
 * runtime's parseFrom helpers. Builders wrap a private instance and call copyOnWrite before every
 * change. ImTopIconResp and ImTopIconUC each nest one ImTopIconInfo, merging or replacing it as
 * data arrives.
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
 * Outer holder with no state of its own; each message and enum is a static nested type, so callers
 * name them as MobservIm.ImReportReq, MobservIm.ImReportType and so on.
 */
public final class MobservIm {

    /**
     * No nested type declares an extension, so nothing is added to the registry; a registry passed
     * to any parseFrom overload is only forwarded to nested message reads.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by ReceptionVoiceInfo and its Builder; it declares no accessors because the
     * message has no fields.
     */
    public interface ReceptionVoiceInfoOrBuilder extends
            MessageLiteOrBuilder {
    }
    /**
     * Protobuf type {@code MobservIm.ReceptionVoiceInfo}
     */
    public  static final class ReceptionVoiceInfo extends
            GeneratedMessageLite<
                    ReceptionVoiceInfo, ReceptionVoiceInfo.Builder> implements
            ReceptionVoiceInfoOrBuilder {

        /**
         * Writes nothing because the message has no fields, so an instance always serializes to
         * zero bytes, matching the 0 that getSerializedSize reports.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // A cached value of -1 marks a size not yet computed; any other cached value is
            // returned at once. With no fields the computed size is 0, and later calls return that
            // cached 0.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Single entry point the protobuf-lite runtime calls to create instances and builders,
         * merge, parse and look up the parser; arg0 and arg1 mean different things per case, and
         * only VISIT and MERGE_FROM_STREAM read them.
         */
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReceptionVoiceInfo();
                }
                // A non-null result reports the instance as initialized; with no required fields
                // there is nothing to check, so the default instance serves as that answer.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing needs freezing: the message holds no repeated or map fields whose
                // collections would have to be made read-only.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // With no fields there is nothing for the visitor to compare or copy, so this
                    // instance is returned unchanged.
                    Visitor visitor = (Visitor) arg0;
                    ReceptionVoiceInfo other
                            = (ReceptionVoiceInfo) arg1;
                    MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tags until end of input, where readTag gives 0, or until skipField
                    // returns false for an end-group tag. Every field number is unknown here, so
                    // each field is skipped and dropped. For example the bytes 08 05 give tag 8,
                    // whose varint 5 is skipped, and then tag 0 ends the loop.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so a malformed-input error
                        // is wrapped in an unchecked one, with this partly read message attached
                        // as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is first turned into an
                        // InvalidProtocolBufferException with the same message text, so callers
                        // see one exception type either way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    // Shared immutable default, also reached by fall-through after a finished
                    // merge; builders and the parser start from it.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: the outer read skips the lock once PARSER is
                    // set, the second check stops two threads from both creating one, and the
                    // volatile field makes the new parser visible to every thread.
                    if (PARSER == null) {    synchronized (ReceptionVoiceInfo.class) {
                        if (PARSER == null) {
                            // The parser creates each message from DEFAULT_INSTANCE and fills it
                            // by calling back into the MERGE_FROM_STREAM branch above.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    // Any method kind without a case here fails loudly rather than returning a
                    // null the runtime might misread.
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so every field of the new builder holds its
            // default value.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReceptionVoiceInfo prototype) {
            // Merges prototype over the defaults; with no fields the result matches a plain
            // newBuilder().
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code MobservIm.ReceptionVoiceInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReceptionVoiceInfo, Builder> implements
                ReceptionVoiceInfoOrBuilder {
            private Builder() {
                // Builders are obtained only through newBuilder or toBuilder; the super call seeds
                // the builder with DEFAULT_INSTANCE. The builder offers no setters, so build()
                // always yields an empty message.
                super(DEFAULT_INSTANCE);
            }

        }
        public static Parser<ReceptionVoiceInfo> parser() {
            // Returns the same lazily created PARSER as the GET_PARSER branch, reached through the
            // runtime's getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Created once during class initialization and frozen by makeImmutable; builders and the
         * parser start from it, so it must not be changed.
         */
        public static final ReceptionVoiceInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ReceptionVoiceInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReceptionVoiceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ReceptionVoiceInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime helper, which builds a
            // fresh instance from it and fills it through MERGE_FROM_STREAM; malformed input
            // surfaces as InvalidProtocolBufferException.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceptionVoiceInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceptionVoiceInfo parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            // A zero-length array reads tag 0 at once and yields an instance equal to the default;
            // any well-formed bytes give the same result, since all fields are skipped.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceptionVoiceInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceptionVoiceInfo parseFrom(InputStream input)
                throws IOException {
            // Consumes the stream up to its end as one message; parseDelimitedFrom is the form for
            // several messages in one stream.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceptionVoiceInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceptionVoiceInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads until tag 0 or an end-group tag, so a limit the caller set on the coded stream
            // decides where the message stops.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceptionVoiceInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceptionVoiceInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so messages can
            // follow one another in one stream; if the stream ends before any byte, null is
            // returned instead of a message.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceptionVoiceInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Stays null until first requested and is then set once under the class lock; volatile is
         * needed for the unlocked read in GET_PARSER.
         */
        public volatile static Parser<ReceptionVoiceInfo> PARSER;

    }

    /**
     * Read view shared by ImReportResp and its Builder; empty, since the response carries no
     * fields.
     */
    public interface ImReportRespOrBuilder extends
            MessageLiteOrBuilder {
    }
    /**
     * Protobuf type {@code MobservIm.ImReportResp}
     */
    public  static final class ImReportResp extends
            GeneratedMessageLite<
                    ImReportResp, ImReportResp.Builder> implements
            ImReportRespOrBuilder {

        /**
         * Writes nothing: the response has no fields, so an instance serializes to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // Same caching rule as the other messages: -1 means not yet computed, and the cached 0
            // is returned on later calls.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Dispatches runtime requests exactly as in ReceptionVoiceInfo, since both messages are
         * field-less.
         */
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImReportResp();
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
                // No fields to merge, so the visitor is not used and this instance is returned as
                // is.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ImReportResp other
                            = (ImReportResp) arg1;
                    MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Every tag is skipped, so any well-formed reply body parses to an empty
                    // ImReportResp; the loop stops at tag 0 or when skipField rejects an end-group
                    // tag.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partial message attached, because
                        // dynamicMethod may not throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked creation as elsewhere: the lock on ImReportResp.class
                    // and the volatile PARSER together ensure one parser is built and seen by all
                    // threads.
                    if (PARSER == null) {    synchronized (ImReportResp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static Builder newBuilder() {
            // Begins from the frozen default instance; the builder has nothing to set.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ImReportResp prototype) {
            // With no fields, merging prototype leaves the builder equal to a plain newBuilder().
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ImReportResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Hands parsing to the runtime with DEFAULT_INSTANCE as the prototype; bad input
            // becomes InvalidProtocolBufferException.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImReportResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImReportResp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImReportResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImReportResp parseFrom(InputStream input)
                throws IOException {
            // Reads the whole stream as a single response; parseDelimitedFrom is the form for a
            // stream holding several length-prefixed messages.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImReportResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImReportResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImReportResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImReportResp parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length and then that many bytes; null is returned when the stream is
            // already at its end.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImReportResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Protobuf type {@code MobservIm.ImReportResp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImReportResp, Builder> implements
                ImReportRespOrBuilder {
            /**
             * Private so builders come only from newBuilder or toBuilder; the builder starts on
             * the shared default instance.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }
        public static Parser<ImReportResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Built and frozen in the static initializer below, before any parser or builder can ask
         * for it.
         */
        public static final ImReportResp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ImReportResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ImReportResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first parser request; volatile so the unlocked check in GET_PARSER sees a
         * fully built parser.
         */
        public volatile static Parser<ImReportResp> PARSER;

    }

    /**
     * Protobuf enum {@code MobservIm.Constant}
     */
    public   static enum Constant
            implements Internal.EnumLite {
        /**
         * <code>none = 0;</code>
         */
        none(0),
        /**
         * <code>min = 1;</code>
         */
        min(1),
        /**
         * <code>max = 2016;</code>
         */
        max(2016),
        /**
         * <code>server = 20016;</code>
         */
        server(20016),
        /**
         * Stands for numbers with no named constant; its own number -1 is not accepted by
         * forNumber, which returns null for it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>none = 0;</code>
         */
        public static final int none_VALUE = 0;
        /**
         * <code>min = 1;</code>
         */
        public static final int min_VALUE = 1;
        /**
         * <code>max = 2016;</code>
         */
        public static final int max_VALUE = 2016;
        /**
         * <code>server = 20016;</code>
         */
        public static final int server_VALUE = 20016;


        public final int getNumber() {
            // Returns the stored number as is, including -1 for UNRECOGNIZED.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Constant valueOf(int value) {
            // Kept for older callers and simply delegates, so it also returns null for unknown
            // numbers.
            return forNumber(value);
        }

        public static Constant forNumber(int value) {
            // Maps the four declared numbers back to constants and returns null for anything else;
            // for example forNumber(2016) gives max, while forNumber(2) and forNumber(-1) give
            // null.
            switch (value) {
                case 0: return none;
                case 1: return min;
                case 2016: return max;
                case 20016: return server;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Constant>
            internalGetValueMap() {
            // Exposes the lookup table the runtime uses to turn wire numbers into constants.
            return internalValueMap;
        }
        /**
         * Forwards each lookup to forNumber, so an unknown number maps to null here too.
         */
        public static final Internal.EnumLiteMap<
                Constant> internalValueMap =
                new Internal.EnumLiteMap<Constant>() {
                    @Override
                    public Constant findValueByNumber(int number) {
                        return Constant.forNumber(number);
                    }
                };

        /**
         * Number fixed at construction; public and final, so it can be read directly but never
         * changed.
         */
        public final int value;

        private Constant(int value) {
            this.value = value;
        }

    }

    /**
     * Protobuf type {@code MobservIm.ImReportReq}
     */
    public  static final class ImReportReq extends
            GeneratedMessageLite<
                    ImReportReq, ImReportReq.Builder> implements
            ImReportReqOrBuilder {
        /**
         * Field numbers combined with wire type 0 (varint) give the tags matched in
         * MERGE_FROM_STREAM: 1<<3|0 = 8 for type and 2<<3|0 = 16 for otherUid.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int OTHERUID_FIELD_NUMBER = 2;

        /**
         * <code>.MobservIm.ImReportType type = 1;</code>
         */
        public int type_;
        /**
         * <code>int64 otherUid = 2;</code>
         */
        public long otherUid_;

        /**
         * Writes fields in field-number order, leaving out any field equal to its default, so a
         * request for ENTER_IM_CHAT with otherUid 0 writes zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // ENTER_IM_CHAT's number is 0, the default, so only other values of type_ reach the
            // wire; a negative value such as -1 is written as a 10-byte varint.
            if (type_ != ImReportType.ENTER_IM_CHAT.getNumber()) {
                output.writeEnum(1, type_);
            }
            // otherUid_ uses plain int64 varint encoding: 300 becomes the two bytes AC 02, while
            // any negative uid takes 10 bytes.
            if (otherUid_ != 0L) {
                output.writeInt64(2, otherUid_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Mirrors writeTo condition by condition so the two agree; the result is cached, and
            // the public fields are not reset by this cache, so set them before the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (type_ != ImReportType.ENTER_IM_CHAT.getNumber()) {
                // computeEnumSize counts one tag byte plus the varint of type_; a value of 1 costs
                // 2 bytes, while -1 costs 11.
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            // Worked example: type_ 0 adds nothing above, and otherUid_ 300 adds 1 tag byte plus 2
            // varint bytes, so the total is 3.
            if (otherUid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, otherUid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImReportReq();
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
                    Visitor visitor = (Visitor) arg0;
                    ImReportReq other
                            = (ImReportReq) arg1;
                    // visitInt with the merging visitor takes other.type_ when it is non-zero and
                    // keeps type_ otherwise, since zero counts as unset; this 0 merged with other
                    // 0 stays 0.
                    type_ = visitor.visitInt(
                            type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    // otherUid_ follows the same rule: this 5 merged with other 0 stays 5, and
                    // merged with other 7 becomes 7.
                    otherUid_ = visitor.visitLong(
                            otherUid_ != 0L, otherUid_,
                            other.otherUid_ != 0L, other.otherUid_);
                    MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Each tag is (field number << 3) | wire type; tags 8 and 16 are the two
                    // varint fields and any other tag is skipped. When a field appears twice, the
                    // later value overwrites the earlier one, so the last occurrence wins.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // The default branch sits before the field cases, which a Java
                                // switch allows: tags 8 and 16 still jump straight to their own
                                // cases.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // readEnum keeps the raw number even when ImReportType has no
                                    // constant for it, so getTypeValue still reports it while
                                    // getType gives UNRECOGNIZED.
                                    type_ = input.readEnum();
                                    break;
                                }
                                case 16: {
                                    // A varint longer than ten bytes or input ending mid-value
                                    // raises InvalidProtocolBufferException, which is wrapped
                                    // below.
                                    otherUid_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (ImReportReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * <code>.MobservIm.ImReportType type = 1;</code>
         */
        @Override
        public int getTypeValue() {
            // Raw stored number, the only way to see a value that ImReportType has no constant
            // for.
            return type_;
        }
        /**
         * <code>.MobservIm.ImReportType type = 1;</code>
         */
        @Override
        public ImReportType getType() {
            // forNumber returns null for unknown numbers, and that null is mapped to UNRECOGNIZED;
            // for example type_ 5 gives UNRECOGNIZED here but 5 from getTypeValue.
            ImReportType result = ImReportType.forNumber(type_);
            return result == null ? ImReportType.UNRECOGNIZED : result;
        }
        /**
         * <code>.MobservIm.ImReportType type = 1;</code>
         */
        private void setTypeValue(int value) {
            // Stores any int without checking it against ImReportType, so unknown values can be
            // set and are written like any other non-zero value.
            type_ = value;
        }
        /**
         * <code>.MobservIm.ImReportType type = 1;</code>
         */
        private void setType(ImReportType value) {
            // Null is rejected explicitly; storing value.getNumber() means that passing
            // UNRECOGNIZED stores -1.
            if (value == null) {
                throw new NullPointerException();
            }
            type_ = value.getNumber();
        }
        /**
         * <code>.MobservIm.ImReportType type = 1;</code>
         */
        private void clearType() {
            // Zero is both ENTER_IM_CHAT and the value writeTo leaves out, so a cleared type is
            // not written.
            type_ = 0;
        }

        /**
         * <code>int64 otherUid = 2;</code>
         */
        @Override
        public long getOtherUid() {
            return otherUid_;
        }
        /**
         * <code>int64 otherUid = 2;</code>
         */
        private void setOtherUid(long value) {
            // Any long is accepted; 0 then counts as unset and is left out of writeTo.
            otherUid_ = value;
        }
        /**
         * <code>int64 otherUid = 2;</code>
         */
        private void clearOtherUid() {
            otherUid_ = 0L;
        }

        public static Builder newBuilder() {
            // The new builder starts with type 0 (ENTER_IM_CHAT) and otherUid 0.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ImReportReq prototype) {
            // Non-zero fields of prototype override the all-zero defaults through the VISIT rules,
            // so the builder ends up holding prototype's values.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code MobservIm.ImReportReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImReportReq, Builder> implements
                ImReportReqOrBuilder {
            private Builder() {
                // Private so builders come only from newBuilder or toBuilder; the instance starts
                // as the shared default and is replaced by copyOnWrite before the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>.MobservIm.ImReportType type = 1;</code>
             */
            @Override
            public int getTypeValue() {
                // Builder getters read the current instance without copying, so they reflect every
                // setter called so far.
                return instance.getTypeValue();
            }
            /**
             * <code>.MobservIm.ImReportType type = 1;</code>
             */
            public Builder setTypeValue(int value) {
                // copyOnWrite must run before the change: it gives the builder its own instance
                // whenever the current one may already have been returned by build(), so earlier
                // built messages stay unchanged.
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            /**
             * <code>.MobservIm.ImReportType type = 1;</code>
             */
            @Override
            public ImReportType getType() {
                return instance.getType();
            }
            /**
             * <code>.MobservIm.ImReportType type = 1;</code>
             */
            public Builder setType(ImReportType value) {
                copyOnWrite();
                // A null value throws from the instance method after copyOnWrite has run, so the
                // builder keeps its earlier contents.
                instance.setType(value);
                return this;
            }
            /**
             * <code>.MobservIm.ImReportType type = 1;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                // Resets type to 0; copyOnWrite first keeps any message already built from
                // unaffected.
                instance.clearType();
                return this;
            }

            /**
             * <code>int64 otherUid = 2;</code>
             */
            @Override
            public long getOtherUid() {
                return instance.getOtherUid();
            }
            /**
             * <code>int64 otherUid = 2;</code>
             */
            public Builder setOtherUid(long value) {
                copyOnWrite();
                // Stores the uid on the builder's own copy; 0 makes the field unset on the wire.
                instance.setOtherUid(value);
                return this;
            }
            /**
             * <code>int64 otherUid = 2;</code>
             */
            public Builder clearOtherUid() {
                copyOnWrite();
                instance.clearOtherUid();
                return this;
            }
        }

        public static ImReportReq parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes; null comes back when the
            // stream is already exhausted.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImReportReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ImReportReq> parser() {
            // Returns the lazily created PARSER through the runtime, the same object GET_PARSER
            // hands out.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Stays null until first requested; volatile so the unlocked check in GET_PARSER sees a
         * completed parser.
         */
        public volatile static Parser<ImReportReq> PARSER;

        /**
         * Its type is 0 and otherUid is 0, so it serializes to zero bytes; it is frozen right
         * after creation in the static block.
         */
        public static final ImReportReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ImReportReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ImReportReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ImReportReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Hands parsing to the runtime with DEFAULT_INSTANCE as prototype; bytes 08 01 10 AC
            // 02 give type_ 1 and otherUid_ 300.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImReportReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImReportReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImReportReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImReportReq parseFrom(InputStream input)
                throws IOException {
            // Consumes the whole stream as one request; parseDelimitedFrom is the form for
            // messages that are length-prefixed back to back.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImReportReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImReportReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImReportReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }


    /**
     * Read view implemented by both the message and its Builder, so code that only reads the type
     * and uid can take either.
     */
    public interface ImReportReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>.MobservIm.ImReportType type = 1;</code>
         */
        int getTypeValue();
        /**
         * <code>.MobservIm.ImReportType type = 1;</code>
         */
        ImReportType getType();

        /**
         * <code>int64 otherUid = 2;</code>
         */
        long getOtherUid();
    }

    /**
     * Protobuf enum {@code MobservIm.ImReportType}
     */
    public  static enum ImReportType
            implements Internal.EnumLite {
        /**
         * <pre>
         * 进入IM聊天界面
         * </pre>
         *
         * <code>ENTER_IM_CHAT = 0;</code>
         */
        ENTER_IM_CHAT(0),
        /**
         * Covers any number other than 0; forNumber only returns ENTER_IM_CHAT or null, so this
         * constant comes only from getType's fallback.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 进入IM聊天界面
         * </pre>
         *
         * <code>ENTER_IM_CHAT = 0;</code>
         */
        public static final int ENTER_IM_CHAT_VALUE = 0;


        public final int getNumber() {
            // Returns the stored number unchecked, so UNRECOGNIZED gives -1.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ImReportType valueOf(int value) {
            // Kept for older callers; it delegates and shares forNumber's null for unknown
            // numbers.
            return forNumber(value);
        }

        public static ImReportType forNumber(int value) {
            // Only 0 maps to a constant; every other number, -1 included, returns null, which
            // callers such as getType must handle.
            switch (value) {
                case 0: return ENTER_IM_CHAT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ImReportType>
            internalGetValueMap() {
            // Lookup table the runtime uses for this enum; it delegates to forNumber.
            return internalValueMap;
        }
        /**
         * Forwards each lookup to forNumber, so unknown numbers map to null.
         */
        public static final Internal.EnumLiteMap<
                ImReportType> internalValueMap =
                new Internal.EnumLiteMap<ImReportType>() {
                    @Override
                    public ImReportType findValueByNumber(int number) {
                        return ImReportType.forNumber(number);
                    }
                };

        /**
         * Number fixed at construction; public and final, so it can be read but not changed.
         */
        public final int value;

        private ImReportType(int value) {
            this.value = value;
        }

    }


    /**
     * hasData separates an absent data field from one set to an empty ImTopIconInfo; getData alone
     * cannot, because it returns the default instance in both cases.
     */
    public interface ImTopIconRespOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 查询结果数据
         * </pre>
         *
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        boolean hasData();
        /**
         * <pre>
         * 查询结果数据
         * </pre>
         *
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        ImTopIconInfo getData();
    }
    /**
     * <pre>
     * 查询结果
     * </pre>
     *
     * Protobuf type {@code MobservIm.ImTopIconResp}
     */
    public  static final class ImTopIconResp extends
            GeneratedMessageLite<
                    ImTopIconResp, ImTopIconResp.Builder> implements
            ImTopIconRespOrBuilder {
        /**
         * Field 1 holds a length-delimited message, so its tag is 1<<3|2 = 10, the case matched in
         * MERGE_FROM_STREAM.
         */
        public static final int DATA_FIELD_NUMBER = 1;

        /**
         * Presence, not content, decides whether data is written: a set but empty ImTopIconInfo
         * still costs two bytes (tag 0A, length 00), so hasData survives a round trip.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (data_ != null) {
                output.writeMessage(1, getData());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize adds the tag byte, the varint length and the nested size; with
            // iconUrl "abc" and an empty jumpUrl the nested size is 5, so the total is 1 + 1 + 5 =
            // 7.
            if (data_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getData());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImTopIconResp();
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
                    Visitor visitor = (Visitor) arg0;
                    ImTopIconResp other
                            = (ImTopIconResp) arg1;
                    // visitMessage with the merging visitor merges other's data into this one when
                    // both are present, and otherwise keeps whichever of the two is non-null.
                    data_ = visitor.visitMessage(data_, other.data_);
                    MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Only tag 10 is read; other tags are skipped, and the loop ends at tag 0 or
                    // on an end-group tag.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // If data was already read, the new occurrence is merged into
                                    // it rather than replacing it: a first data with iconUrl "a"
                                    // and a second with only jumpUrl "b" end up holding both.
                                    ImTopIconInfo.Builder subBuilder = null;
                                    if (data_ != null) {
                                        subBuilder = data_.toBuilder();
                                    }
                                    // readMessage reads the varint length and parses that many
                                    // bytes with ImTopIconInfo's parser, passing the registry on.
                                    data_ = input.readMessage(ImTopIconInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(data_);
                                        // buildPartial takes the merged value without an
                                        // initialization check; ImTopIconInfo reports itself
                                        // initialized anyway.
                                        data_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked with this partial response attached, because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the ImTopIconResp class lock; volatile PARSER
                    // makes the result visible to every thread.
                    if (PARSER == null) {    synchronized (ImTopIconResp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * <pre>
         * 查询结果数据
         * </pre>
         *
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        @Override
        public boolean hasData() {
            // True only when data_ holds a reference, including one to an empty ImTopIconInfo.
            return data_ != null;
        }
        /**
         * <pre>
         * 查询结果数据
         * </pre>
         *
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        @Override
        public ImTopIconInfo getData() {
            // Never returns null: an unset field reads as the shared ImTopIconInfo default, whose
            // two strings are empty.
            return data_ == null ? ImTopIconInfo.getDefaultInstance() : data_;
        }

        public static Builder newBuilder() {
            // The new builder starts with data absent, so hasData is false until a setter runs.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ImTopIconResp prototype) {
            // Prototype's data, if present, is taken over through the VISIT merge rules.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 查询结果
         * </pre>
         *
         * Protobuf type {@code MobservIm.ImTopIconResp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImTopIconResp, Builder> implements
                ImTopIconRespOrBuilder {
            private Builder() {
                // Private so builders come only from newBuilder or toBuilder; the builder starts
                // on the shared default instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 查询结果数据
             * </pre>
             *
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            @Override
            public boolean hasData() {
                // Reads the builder's current instance directly, so the answer reflects setters
                // already called.
                return instance.hasData();
            }
            /**
             * <pre>
             * 查询结果数据
             * </pre>
             *
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            @Override
            public ImTopIconInfo getData() {
                return instance.getData();
            }
            /**
             * <pre>
             * 查询结果数据
             * </pre>
             *
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            public Builder setData(ImTopIconInfo value) {
                // copyOnWrite runs first; a null value is then rejected by the instance setter
                // with NullPointerException.
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            /**
             * <pre>
             * 查询结果数据
             * </pre>
             *
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            public Builder setData(
                    ImTopIconInfo.Builder builderForValue) {
                // The nested builder is built at this call, so later changes to builderForValue do
                // not reach this message.
                copyOnWrite();
                instance.setData(builderForValue);
                return this;
            }
            /**
             * <pre>
             * 查询结果数据
             * </pre>
             *
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            public Builder mergeData(ImTopIconInfo value) {
                // Merges rather than replaces; see the instance mergeData for how held and new
                // values combine.
                copyOnWrite();
                instance.mergeData(value);
                return this;
            }
            /**
             * <pre>
             * 查询结果数据
             * </pre>
             *
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            public Builder clearData() {  copyOnWrite();
                // Makes data absent again, so hasData turns false and the field is no longer
                // written.
                instance.clearData();
                return this;
            }

        }
        /**
         * Keeps the given reference as is; null is refused so that presence can only be ended
         * through clearData.
         */
        private void setData(ImTopIconInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            data_ = value;

        }
        private void setData(
                ImTopIconInfo.Builder builderForValue) {
            // A null builderForValue fails with NullPointerException when build is called on it.
            data_ = builderForValue.build();

        }
        /**
         * If no real data is held yet, whether null or the shared default, the value is stored as
         * is; otherwise value's non-empty strings overwrite the held ones. Example: held iconUrl
         * "a", jumpUrl "b" merged with iconUrl "", jumpUrl "c" gives "a" and "c".
         */
        private void mergeData(ImTopIconInfo value) {
            // The identity check against the default instance avoids copying an empty message just
            // to merge into it.
            if (data_ != null &&
                    data_ != ImTopIconInfo.getDefaultInstance()) {
                data_ =
                        ImTopIconInfo.newBuilder(data_).mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }

        }
        /**
         * Null, not the default instance, is what makes hasData false and keeps the field off the
         * wire.
         */
        private void clearData() {  data_ = null;

        }
        public static ImTopIconResp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            // Hands parsing to the runtime with DEFAULT_INSTANCE as prototype; the bytes 0A 00
            // give a response whose hasData is true but whose data is empty.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ImTopIconResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImTopIconResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ImTopIconResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImTopIconResp parseFrom(InputStream input)
                throws IOException {
            // Consumes the whole stream as one response; for back-to-back messages use
            // parseDelimitedFrom.
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ImTopIconResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ImTopIconResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ImTopIconResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Parser<ImTopIconResp> parser() {
            // Returns the lazily created PARSER, the same one GET_PARSER hands out.
            return DEFAULT_INSTANCE.getParserForType();
        }


        /**
         * Has data absent, so it serializes to zero bytes; frozen by makeImmutable in the static
         * block below.
         */
        public static final ImTopIconResp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ImTopIconResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ImTopIconResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ImTopIconResp parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length and then that many bytes; null is returned when the stream is
            // already at its end.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImTopIconResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        public ImTopIconInfo data_;

        /**
         * Null until first requested; volatile so the unlocked read in GET_PARSER is reliable.
         */
        public volatile static Parser<ImTopIconResp> PARSER;

    }

    /**
     * Read view shared by ImTopIconReq and its Builder; empty, since the request has no fields.
     */
    public interface ImTopIconReqOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Protobuf type {@code MobservIm.ImTopIconReq}
     */
    public  static final class ImTopIconReq extends
            GeneratedMessageLite<
                    ImTopIconReq, ImTopIconReq.Builder> implements
            ImTopIconReqOrBuilder {

        /**
         * No fields, so nothing is written and every request is zero bytes long.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // Cached size: -1 means not computed yet; afterwards the cached 0 comes straight back.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same dispatch as the other field-less messages: no field work for VISIT or
         * MAKE_IMMUTABLE.
         */
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImTopIconReq();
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
                    Visitor visitor = (Visitor) arg0;
                    ImTopIconReq other
                            = (ImTopIconReq) arg1;
                    MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Every tag is skipped, so any well-formed body parses to an empty
                    // ImTopIconReq.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the parser under the ImTopIconReq class lock.
                    if (PARSER == null) {    synchronized (ImTopIconReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static Builder newBuilder() {
            // Starts from the frozen default; the builder has no setters, so build() gives an
            // empty request.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ImTopIconReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code MobservIm.ImTopIconReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImTopIconReq, Builder> implements
                ImTopIconReqOrBuilder {
            private Builder() {
                // Private so builders come only from newBuilder or toBuilder; the builder starts
                // on the shared default.
                super(DEFAULT_INSTANCE);
            }

        }

        public static ImTopIconReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Reads until tag 0 or an end-group tag, so the coded stream's own limit decides where
            // the request ends.
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ImTopIconReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Parser<ImTopIconReq> parser() {
            // Returns the lazily created PARSER through the runtime's getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Null until first requested; volatile so the unlocked check in GET_PARSER sees a fully
         * built parser.
         */
        public volatile static Parser<ImTopIconReq> PARSER;

        /**
         * Built and frozen in the static initializer before any builder or parser uses it.
         */
        public static final ImTopIconReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ImTopIconReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ImTopIconReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ImTopIconReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImTopIconReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            // A zero-length array yields a request equal to the default.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImTopIconReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImTopIconReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImTopIconReq parseFrom(InputStream input)
                throws IOException {
            // Consumes the stream to its end as one request.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImTopIconReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImTopIconReq parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and that many bytes; null when the stream has no more
            // bytes.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImTopIconReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }


    /**
     * Each string field is offered both as a String and as its UTF-8 bytes, for both the message
     * and its Builder.
     */
    public interface ImTopIconInfoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 需要展示图标的url
         * </pre>
         *
         * <code>string iconUrl = 1;</code>
         */
        String getIconUrl();
        /**
         * <pre>
         * 需要展示图标的url
         * </pre>
         *
         * <code>string iconUrl = 1;</code>
         */
        ByteString getIconUrlBytes();

        /**
         * <pre>
         * 图标点击跳转的url
         * </pre>
         *
         * <code>string jumpUrl = 2;</code>
         */
        String getJumpUrl();
        /**
         * <pre>
         * 图标点击跳转的url
         * </pre>
         *
         * <code>string jumpUrl = 2;</code>
         */
        ByteString getJumpUrlBytes();
    }
    /**
     * Protobuf type {@code MobservIm.ImTopIconInfo}
     */
    public  static final class ImTopIconInfo extends
            GeneratedMessageLite<
                    ImTopIconInfo, ImTopIconInfo.Builder> implements
            ImTopIconInfoOrBuilder {
        /**
         * Both fields are length-delimited strings, so their tags are 1<<3|2 = 10 and 2<<3|2 = 18.
         */
        public static final int ICONURL_FIELD_NUMBER = 1;
        public static final int JUMPURL_FIELD_NUMBER = 2;

        /**
         * Empty strings are the default and are left out, so an instance with both strings empty
         * writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!iconUrl_.isEmpty()) {
                output.writeString(1, getIconUrl());
            }
            if (!jumpUrl_.isEmpty()) {
                output.writeString(2, getJumpUrl());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeStringSize counts the tag, the varint length of the UTF-8 bytes and the bytes
            // themselves: "abc" costs 1 + 1 + 3 = 5, and a 200-byte URL costs 1 + 2 + 200 = 203.
            if (!iconUrl_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getIconUrl());
            }
            if (!jumpUrl_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getJumpUrl());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same dispatch pattern as the other messages; VISIT and MERGE_FROM_STREAM are the only
         * branches that touch the two strings.
         */
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImTopIconInfo();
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
                    Visitor visitor = (Visitor) arg0;
                    ImTopIconInfo other
                            = (ImTopIconInfo) arg1;
                    // Strings merge by emptiness: a non-empty string in other replaces this one,
                    // while an empty one leaves it; this "a" with other "" stays "a".
                    iconUrl_ = visitor.visitString(
                            !iconUrl_.isEmpty(), iconUrl_,
                            !other.iconUrl_.isEmpty(), other.iconUrl_);
                    // jumpUrl_ follows the same rule: this "x" with other "y" becomes "y".
                    jumpUrl_ = visitor.visitString(
                            !jumpUrl_.isEmpty(), jumpUrl_,
                            !other.jumpUrl_.isEmpty(), other.jumpUrl_);
                    MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // readStringRequireUtf8 rejects malformed UTF-8 with
                                    // InvalidProtocolBufferException, so both fields hold only
                                    // text that decoded without loss.
                                    String s = input.readStringRequireUtf8();
                                    iconUrl_ = s;
                                    break;
                                }
                                case 18: {
                                    // A second occurrence of tag 18 overwrites the first, so the
                                    // last jumpUrl on the wire wins.
                                    String s = input.readStringRequireUtf8();
                                    jumpUrl_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the parser under the ImTopIconInfo class lock,
                    // published through the volatile PARSER.
                    if (PARSER == null) {    synchronized (ImTopIconInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * <pre>
         * 需要展示图标的url
         * </pre>
         *
         * <code>string iconUrl = 1;</code>
         */
        @Override
        public String getIconUrl() {
            // Returns the stored String; it is never null, because the field starts as "" and
            // every setter refuses null.
            return iconUrl_;
        }
        /**
         * <pre>
         * 需要展示图标的url
         * </pre>
         *
         * <code>string iconUrl = 1;</code>
         */
        @Override
        public ByteString
        getIconUrlBytes() {
            // Encodes the string again on every call, so a caller that needs the bytes repeatedly
            // should keep the result.
            return ByteString.copyFromUtf8(iconUrl_);
        }
        /**
         * <pre>
         * 需要展示图标的url
         * </pre>
         *
         * <code>string iconUrl = 1;</code>
         */
        private void setIconUrl(
                String value) {
            // Null is refused so that getIconUrl and the isEmpty checks in writeTo never meet a
            // null.
            if (value == null) {
                throw new NullPointerException();
            }

            iconUrl_ = value;
        }
        /**
         * <pre>
         * 需要展示图标的url
         * </pre>
         *
         * <code>string iconUrl = 1;</code>
         */
        private void clearIconUrl() {

            // Takes the default instance's value, the field's initial empty string, so a cleared
            // field is again left out of writeTo.
            iconUrl_ = getDefaultInstance().getIconUrl();
        }
        /**
         * <pre>
         * 需要展示图标的url
         * </pre>
         *
         * <code>string iconUrl = 1;</code>
         */
        private void setIconUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes are checked as UTF-8 before decoding, so invalid input is refused instead
            // of being stored with replacement characters.
            checkByteStringIsUtf8(value);


            iconUrl_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 图标点击跳转的url
         * </pre>
         *
         * <code>string jumpUrl = 2;</code>
         */
        @Override
        public String getJumpUrl() {
            // Returns the stored String, which setters and parsing keep non-null.
            return jumpUrl_;
        }
        /**
         * <pre>
         * 图标点击跳转的url
         * </pre>
         *
         * <code>string jumpUrl = 2;</code>
         */
        @Override
        public ByteString
        getJumpUrlBytes() {
            // Re-encodes on every call, like getIconUrlBytes.
            return ByteString.copyFromUtf8(jumpUrl_);
        }
        /**
         * <pre>
         * 图标点击跳转的url
         * </pre>
         *
         * <code>string jumpUrl = 2;</code>
         */
        private void setJumpUrl(
                String value) {
            // Null is refused for the same reason as in setIconUrl.
            if (value == null) {
                throw new NullPointerException();
            }

            jumpUrl_ = value;
        }
        /**
         * <pre>
         * 图标点击跳转的url
         * </pre>
         *
         * <code>string jumpUrl = 2;</code>
         */
        private void clearJumpUrl() {

            // Resets to the default's empty string, so the field drops out of serialization.
            jumpUrl_ = getDefaultInstance().getJumpUrl();
        }
        /**
         * <pre>
         * 图标点击跳转的url
         * </pre>
         *
         * <code>string jumpUrl = 2;</code>
         */
        private void setJumpUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused here, mirroring the check that parsing makes with
            // readStringRequireUtf8.
            checkByteStringIsUtf8(value);


            jumpUrl_ = value.toStringUtf8();

        }

        public static Builder newBuilder() {
            // The new builder starts with both URLs empty.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ImTopIconInfo prototype) {
            // Non-empty strings of prototype replace the empty defaults, so the builder ends up
            // holding prototype's values.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code MobservIm.ImTopIconInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImTopIconInfo, Builder> implements
                ImTopIconInfoOrBuilder {
            private Builder() {
                // Private so builders come only from newBuilder or toBuilder; starts on the shared
                // default instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 需要展示图标的url
             * </pre>
             *
             * <code>string iconUrl = 1;</code>
             */
            @Override
            public String getIconUrl() {
                // Reads the builder's current instance, so it shows the latest setIconUrl value.
                return instance.getIconUrl();
            }
            /**
             * <pre>
             * 需要展示图标的url
             * </pre>
             *
             * <code>string iconUrl = 1;</code>
             */
            @Override
            public ByteString
            getIconUrlBytes() {
                return instance.getIconUrlBytes();
            }
            /**
             * <pre>
             * 需要展示图标的url
             * </pre>
             *
             * <code>string iconUrl = 1;</code>
             */
            public Builder setIconUrl(
                    String value) {
                // copyOnWrite first, so any instance already returned by build() keeps its old
                // iconUrl.
                copyOnWrite();
                instance.setIconUrl(value);
                return this;
            }
            /**
             * <pre>
             * 需要展示图标的url
             * </pre>
             *
             * <code>string iconUrl = 1;</code>
             */
            public Builder clearIconUrl() {
                // Clears on the builder's own copy; the cleared string is left out when written.
                copyOnWrite();
                instance.clearIconUrl();
                return this;
            }
            /**
             * <pre>
             * 需要展示图标的url
             * </pre>
             *
             * <code>string iconUrl = 1;</code>
             */
            public Builder setIconUrlBytes(
                    ByteString value) {
                // copyOnWrite runs before the UTF-8 check, so a rejected value leaves the
                // builder's contents as they were.
                copyOnWrite();
                instance.setIconUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             * 图标点击跳转的url
             * </pre>
             *
             * <code>string jumpUrl = 2;</code>
             */
            @Override
            public String getJumpUrl() {
                return instance.getJumpUrl();
            }
            /**
             * <pre>
             * 图标点击跳转的url
             * </pre>
             *
             * <code>string jumpUrl = 2;</code>
             */
            @Override
            public ByteString
            getJumpUrlBytes() {
                return instance.getJumpUrlBytes();
            }
            /**
             * <pre>
             * 图标点击跳转的url
             * </pre>
             *
             * <code>string jumpUrl = 2;</code>
             */
            public Builder setJumpUrl(
                    String value) {
                // copyOnWrite first; a null value is then refused by the instance setter.
                copyOnWrite();
                instance.setJumpUrl(value);
                return this;
            }
            /**
             * <pre>
             * 图标点击跳转的url
             * </pre>
             *
             * <code>string jumpUrl = 2;</code>
             */
            public Builder clearJumpUrl() {
                // Clears only the builder's copy, leaving messages built earlier unchanged.
                copyOnWrite();
                instance.clearJumpUrl();
                return this;
            }
            /**
             * <pre>
             * 图标点击跳转的url
             * </pre>
             *
             * <code>string jumpUrl = 2;</code>
             */
            public Builder setJumpUrlBytes(
                    ByteString value) {
                // Same UTF-8 check as setIconUrlBytes, applied to jumpUrl.
                copyOnWrite();
                instance.setJumpUrlBytes(value);
                return this;
            }

        }
        public static ImTopIconInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Hands parsing to the runtime with DEFAULT_INSTANCE as prototype; the bytes 0A 03 61
            // 62 63 give iconUrl "abc" and an empty jumpUrl.
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImTopIconInfo parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ImTopIconInfo parseFrom(InputStream input)
                throws IOException {
            // Consumes the whole stream as one ImTopIconInfo.
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ImTopIconInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ImTopIconInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ImTopIconInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Parser<ImTopIconInfo> parser() {
            // Returns the lazily created PARSER; ImTopIconResp and ImTopIconUC reach it through
            // parser() when reading their data field.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * <pre>
         * 需要展示图标的url
         * </pre>
         *
         * <code>string iconUrl = 1;</code>
         */
        public String iconUrl_ = "";
        /**
         * <pre>
         * 图标点击跳转的url
         * </pre>
         *
         * <code>string jumpUrl = 2;</code>
         */
        public String jumpUrl_ = "";

        /**
         * Both strings empty, so it serializes to zero bytes; getData in the outer messages
         * returns it when no data is held.
         */
        public static final ImTopIconInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ImTopIconInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ImTopIconInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ImTopIconInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length and that many bytes; null when the stream is already
            // exhausted.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImTopIconInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImTopIconInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Hands parsing to the runtime; invalid UTF-8 in either string fails the whole parse.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImTopIconInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Null until first requested; volatile so threads see a fully built parser.
         */
        public volatile static Parser<ImTopIconInfo> PARSER;

    }

    /**
     * Same shape as ImTopIconRespOrBuilder: hasData tells an absent field from an empty one.
     */
    public interface ImTopIconUCOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        boolean hasData();
        /**
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        ImTopIconInfo getData();
    }
    /**
     * Protobuf type {@code MobservIm.ImTopIconUC}
     */
    public  static final class ImTopIconUC extends
            GeneratedMessageLite<
                    ImTopIconUC, ImTopIconUC.Builder> implements
            ImTopIconUCOrBuilder {
        /**
         * Tag for this length-delimited field is 1<<3|2 = 10, the case read in MERGE_FROM_STREAM.
         */
        public static final int DATA_FIELD_NUMBER = 1;

        /**
         * Writes data whenever it is present, even when empty, so presence survives a round trip.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (data_ != null) {
                output.writeMessage(1, getData());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Tag byte plus varint length plus nested size; a nested size of 5 gives a total of 7.
            if (data_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getData());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Dispatches runtime requests in the same way as ImTopIconResp, with one nested message
         * field.
         */
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImTopIconUC();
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
                    Visitor visitor = (Visitor) arg0;
                    ImTopIconUC other
                            = (ImTopIconUC) arg1;
                    // With the merging visitor, both present means other's data is merged into
                    // this one; otherwise whichever is non-null is kept.
                    data_ = visitor.visitMessage(data_, other.data_);
                    MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // A repeated tag 10 merges into the data read so far instead
                                    // of replacing it, so fields from both occurrences survive.
                                    ImTopIconInfo.Builder subBuilder = null;
                                    if (data_ != null) {
                                        subBuilder = data_.toBuilder();
                                    }
                                    // Parses the length-prefixed bytes with ImTopIconInfo's
                                    // parser, forwarding the registry.
                                    data_ = input.readMessage(ImTopIconInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(data_);
                                        // buildPartial takes the merged value without an
                                        // initialization check.
                                        data_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the parser under the ImTopIconUC class lock.
                    if (PARSER == null) {    synchronized (ImTopIconUC.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        @Override
        public boolean hasData() {
            // True once data_ holds any reference, including one to an empty ImTopIconInfo.
            return data_ != null;
        }
        /**
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        @Override
        public ImTopIconInfo getData() {
            // Never returns null; an absent field reads as ImTopIconInfo's shared default.
            return data_ == null ? ImTopIconInfo.getDefaultInstance() : data_;
        }

        public static Builder newBuilder() {
            // The new builder starts with data absent.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ImTopIconUC prototype) {
            // Prototype's data, if present, is taken over through the VISIT merge rules.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code MobservIm.ImTopIconUC}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImTopIconUC, Builder> implements
                ImTopIconUCOrBuilder {
            private Builder() {
                // Private so builders come only from newBuilder or toBuilder; starts on the shared
                // default.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            @Override
            public boolean hasData() {
                return instance.hasData();
            }
            /**
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            @Override
            public ImTopIconInfo getData() {
                return instance.getData();
            }
            /**
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            public Builder setData(ImTopIconInfo value) {
                // copyOnWrite first; a null value is then refused with NullPointerException.
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            /**
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            public Builder setData(
                    ImTopIconInfo.Builder builderForValue) {
                // Builds the nested builder now, so later changes to it do not reach this message.
                copyOnWrite();
                instance.setData(builderForValue);
                return this;
            }
            /**
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            public Builder mergeData(ImTopIconInfo value) {
                // Merges into the held data; see the instance mergeData for the rules.
                copyOnWrite();
                instance.mergeData(value);
                return this;
            }
            /**
             * <code>.MobservIm.ImTopIconInfo data = 1;</code>
             */
            public Builder clearData() {  copyOnWrite();
                // Makes data absent on the builder's own copy, so hasData turns false.
                instance.clearData();
                return this;
            }

        }
        /**
         * Keeps the reference as is; null is refused, so only clearData removes the field.
         */
        private void setData(ImTopIconInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            data_ = value;

        }
        /**
         * A null builderForValue fails with NullPointerException when build is called.
         */
        private void setData(
                ImTopIconInfo.Builder builderForValue) {
            data_ = builderForValue.build();

        }
        /**
         * Stores value directly when nothing real is held (null or the shared default); otherwise
         * merges, so non-empty strings in value win: held "a"/"b" with "" and "c" gives "a" and
         * "c".
         */
        private void mergeData(ImTopIconInfo value) {
            if (data_ != null &&
                    data_ != ImTopIconInfo.getDefaultInstance()) {
                data_ =
                        ImTopIconInfo.newBuilder(data_).mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }

        }
        /**
         * Null, not the default instance, is what makes hasData false and drops the field from the
         * wire.
         */
        private void clearData() {  data_ = null;

        }
        public static ImTopIconUC parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            // Hands parsing to the runtime with DEFAULT_INSTANCE as prototype; unknown tags are
            // skipped.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ImTopIconUC parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImTopIconUC parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ImTopIconUC parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImTopIconUC parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ImTopIconUC parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ImTopIconUC parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ImTopIconUC parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Parser<ImTopIconUC> parser() {
            // Returns the lazily created PARSER, the same object GET_PARSER gives.
            return DEFAULT_INSTANCE.getParserForType();
        }


        /**
         * Has data absent and is frozen in the static block, so it serializes to zero bytes.
         */
        public static final ImTopIconUC DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ImTopIconUC();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ImTopIconUC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ImTopIconUC parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length and then that many bytes; null when the stream has no more
            // bytes.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImTopIconUC parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * <code>.MobservIm.ImTopIconInfo data = 1;</code>
         */
        public ImTopIconInfo data_;

        /**
         * Null until first requested; volatile so the unlocked read in GET_PARSER sees a completed
         * parser.
         */
        public volatile static Parser<ImTopIconUC> PARSER;

    }



}
