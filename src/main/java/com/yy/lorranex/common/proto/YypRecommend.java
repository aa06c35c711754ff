/*
 * Defines protobuf-lite message classes and enums for a recommendation protocol. The messages
 * cover reporting a user event, listing recommended users and rooms, looking up a user's tag, and
 * a notice that maps long keys to tags. Each message keeps its fields in public
 * underscore-suffixed fields, writes them in writeTo and caches their byte count in
 * getSerializedSize. The protobuf library parses, merges, freezes and creates builders and parsers
 * by calling dynamicMethod with a MethodToInvoke. Callers change values only through a nested
 * Builder, whose mutators call copyOnWrite before touching the wrapped instance, and then build a
 * message. Each message class holds a frozen DEFAULT_INSTANCE that seeds builders and parsers, and
 * a PARSER created lazily; enum fields are stored as raw ints and mapped back through each enum's
 * forNumber.
 */
package com.yy.lorranex.common.proto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import java.util.Map;
import java.util.Collection;


/**
 * Groups every message, builder and enum of the protocol as static nested members; the outer class
 * holds no state of its own.
 */
public final class YypRecommend {
    /**
     * Leaves the registry untouched: no message here declares an extension, so there is nothing to
     * add, and calling it or skipping it gives the same result.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both PbValuableEventReportReq and its Builder, so code that
     * only reads the event can accept either a built message or a builder still being filled.
     */
    public interface PbValuableEventReportReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * Raw number of the reported event (field 1).
         */
        int getEventValue();
        /**
         * Reported event (field 1), or UNRECOGNIZED for unknown numbers.
         */
        ValuableUserEvent getEvent();
    }
    /**
     * Request that reports one user event. The event lives in event_ as a raw enum number; zero
     * stands for the unspecified event and is never written to the wire, so an unset request
     * serializes to zero bytes.
     */
    public  static final class PbValuableEventReportReq extends
            com.google.protobuf.GeneratedMessageLite<
                    PbValuableEventReportReq, PbValuableEventReportReq.Builder> implements
            PbValuableEventReportReqOrBuilder {
        /**
         * Field 1; with varint wire type 0 it forms tag 8 (1 << 3 | 0), the value the parser
         * switches on.
         */
        public static final int EVENT_FIELD_NUMBER = 1;
        /**
         * Holds the number rather than the enum constant, so a number this code does not know,
         * such as 7, survives parsing and reserializing unchanged; getEvent reports it as
         * UNRECOGNIZED while getEventValue still returns 7.
         */
        public int event_;
        @Override
        public int getEventValue() {
            // Returns the stored number as is, including numbers with no matching constant.
            return event_;
        }
        @Override
        public ValuableUserEvent getEvent() {
            // forNumber knows only 0, 1 and 2 and answers null for any other number.
            ValuableUserEvent result = ValuableUserEvent.forNumber(event_);
            // Turns an unknown number into UNRECOGNIZED instead of null, so callers can switch on
            // the result without a null check.
            return result == null ? ValuableUserEvent.UNRECOGNIZED : result;
        }
        /**
         * Stores any int without validation; only the Builder calls it, after copyOnWrite, so a
         * message already built is not changed through it.
         */
        private void setEventValue(int value) {
            event_ = value;
        }
        private void setEvent(ValuableUserEvent value) {
            // Null has no number to store and is rejected; clearEvent is the way to reset the
            // field.
            if (value == null) {
                throw new NullPointerException();
            }
            // Keeps the constant's wire number, so enterChannel stores 1 and exitChannel stores 2.
            event_ = value.getNumber();
        }
        private void clearEvent() {

            // Zero is the number of ValuableUserEven_UNSPECIFIED, so the cleared field is also
            // left out by writeTo.
            event_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A field equal to its default is not written. For event_ = 1 this writes the two
            // bytes 08 01; for event_ = 0 nothing is written and the request is empty on the wire.
            if (event_ != ValuableUserEvent.ValuableUserEven_UNSPECIFIED.getNumber()) {
                output.writeEnum(1, event_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until computed; afterwards the cached value is returned
            // directly. The cache stays valid because a message handed out by a builder is not
            // modified again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Starts from zero and adds one term for each field that writeTo will actually emit.
            size = 0;
            // Must test exactly what writeTo tests, or a length prefix computed from this size
            // would disagree with the bytes written. For event_ = 2 the size is 1 tag byte plus 1
            // value byte, 2 in total.
            if (event_ != ValuableUserEvent.ValuableUserEven_UNSPECIFIED.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, event_);
            }
            // Caches the result so later calls, such as each write of an enclosing message, skip
            // the recomputation.
            memoizedSerializedSize = size;
            return size;
        }

        public static PbValuableEventReportReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a new
            // instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM and
            // freezes it; malformed bytes raise InvalidProtocolBufferException.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbValuableEventReportReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed on to the merge step; no field here is a nested message, so
            // the parsed event is the same with or without it.
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbValuableEventReportReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbValuableEventReportReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbValuableEventReportReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbValuableEventReportReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbValuableEventReportReq parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several requests
            // can share one stream; it returns null when the stream is already at its end instead
            // of throwing.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbValuableEventReportReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbValuableEventReportReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbValuableEventReportReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance goes through NEW_BUILDER, so the new builder
            // starts from an empty request with event_ = 0.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbValuableEventReportReq prototype) {
            // Merging into an empty builder copies each non-default field; prototype fields at
            // zero stay at zero too, so the builder ends up equal to the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Wraps a working instance of the message. Each mutator calls copyOnWrite first, which
         * gives the builder a private copy when an earlier build() has already handed the instance
         * out, so built messages never change under their holders.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbValuableEventReportReq, Builder> implements
                PbValuableEventReportReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getEventValue() {
                // Reads straight from the working instance, so it reflects every setter called so
                // far.
                return instance.getEventValue();
            }
            /**
             * No range check: any number, known or not, can be set, and getEvent later reports
             * unknown ones as UNRECOGNIZED.
             */
            public Builder setEventValue(int value) {
                copyOnWrite();
                instance.setEventValue(value);
                return this;
            }
            @Override
            public ValuableUserEvent getEvent() {
                return instance.getEvent();
            }
            /**
             * A null argument throws NullPointerException from the instance's setter; copyOnWrite
             * has already run by then, but no field has changed.
             */
            public Builder setEvent(ValuableUserEvent value) {
                copyOnWrite();
                instance.setEvent(value);
                return this;
            }
            /**
             * Resets to 0, which writeTo then omits.
             */
            public Builder clearEvent() {
                copyOnWrite();
                instance.clearEvent();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // The library drives the message life cycle through this switch: new instances,
            // builders and parsers, freezing, merging and parsing. A MethodToInvoke with no case
            // here reaches the UnsupportedOperationException after the switch.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh, mutable instance that the library fills during parsing or builder
                    // copying.
                    return new PbValuableEventReportReq();
                }
                case IS_INITIALIZED: {
                    // Any non-null answer tells the library the message is initialized; with no
                    // required fields, every instance qualifies.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze, since the only field is an int.
                    return null;
                }
                case NEW_BUILDER: {
                    // Builder over a new working copy of the message.
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbValuableEventReportReq other = (PbValuableEventReportReq) arg1;
                    // visitInt takes a has-value flag per side, here "nonzero". Under the merge
                    // visitor, other's number wins only when nonzero: this 2 and other 0 keep 2,
                    // while this 2 and other 1 give 1.
                    event_ = visitor.visitInt(event_ != 0, event_, other.event_ != 0, other.event_);
                    MergeFromVisitor mergeVisitor= MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads one field per pass until readTag returns 0 at the end of input, or
                    // skipField refuses a tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 is what readTag returns at the end of input; it is never a
                                // valid field tag.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with varint wire type.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    // Stored raw even when no constant matches, so the number is
                                    // kept for a later reserialize.
                                    event_ = rawValue;
                                    break;
                                }
                                default: {
                                    // Fields with other tags are read past and dropped. skipField
                                    // answers false only for an end-group tag, which also ends
                                    // this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error is
                            // wrapped; setUnfinishedMessage attaches this partly filled message to
                            // it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other I/O error is turned into InvalidProtocolBufferException
                            // first, so callers see a single exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // parsing falls through and answers with the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: readers skip the lock once the volatile PARSER is
                    // set, and the second test inside the lock stops two threads from each
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (PbValuableEventReportReq.class) {
                            if (PARSER == null) {
                                // The parser creates instances from DEFAULT_INSTANCE and fills
                                // them through the MERGE_FROM_STREAM case above.
                                PARSER =
                                        new DefaultInstanceBasedParser<PbValuableEventReportReq>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only by a MethodToInvoke with no case above.
            throw new UnsupportedOperationException();
        }


        public static final PbValuableEventReportReq DEFAULT_INSTANCE;
        static {
            // Built once when the class loads; class initialization finishes before any parseFrom
            // or newBuilder call can read it.
            DEFAULT_INSTANCE = new PbValuableEventReportReq();
            // Freezes the shared default so it can be read from any thread and used as a template
            // without being altered.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty request; every call gives the same object.
         */
        public static PbValuableEventReportReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first GET_PARSER request; assigned only under the class lock in
         * dynamicMethod.
         */
        public static volatile Parser<PbValuableEventReportReq> PARSER;

        public static com.google.protobuf.Parser<PbValuableEventReportReq> parser() {
            // Goes through getParserForType, which asks dynamicMethod for GET_PARSER and so
            // creates the parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the count, shared by the reply and its Builder.
     */
    public interface PbValuableEventReportRespOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         *冰棍数量
         * </pre>
         *
         * <code>int32 iceLollyCount = 2;</code>
         */
        int getIceLollyCount();
    }
    /**
     * Reply carrying one int32 count in field 2. Field 1 has no meaning here, so a tag 8 from a
     * peer is skipped like any unknown field.
     */
    public static final  class PbValuableEventReportResp extends
            com.google.protobuf.GeneratedMessageLite<
                    PbValuableEventReportResp, PbValuableEventReportResp.Builder> implements
            PbValuableEventReportRespOrBuilder {
        /**
         * Field 2 with varint wire type gives tag 16 (2 << 3 | 0), the value matched in the
         * parser.
         */
        public static final int ICELOLLYCOUNT_FIELD_NUMBER = 2;
        /**
         * Any int is allowed. As int32 on the wire, a negative count is sign-extended to 64 bits
         * and costs 10 value bytes.
         */
        public int iceLollyCount_;
        @Override
        public int getIceLollyCount() {
            // Zero is returned both for an explicit 0 and for a reply that never carried the
            // field.
            return iceLollyCount_;
        }
        private void setIceLollyCount(int value) {

            // No range check, so negative counts are stored as given.
            iceLollyCount_ = value;
        }
        private void clearIceLollyCount() {

            // Zero also means the field is left off the wire.
            iceLollyCount_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero is not written, so a reply with count 0 serializes to no bytes; a reader cannot
            // tell 0 from an absent count.
            if (iceLollyCount_ != 0) {
                output.writeInt32(2, iceLollyCount_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached size from an earlier call; -1 means not yet computed.
            if (size != -1) return size;

            size = 0;
            // Same test as writeTo. A count of 150 adds 1 tag byte and 2 varint bytes, 3 in total;
            // a count of -1 adds 1 + 10 = 11.
            if (iceLollyCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, iceLollyCount_);
            }
            // Caches the sum for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        public static PbValuableEventReportResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template; an empty input
            // yields a reply whose count is 0.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbValuableEventReportResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbValuableEventReportResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbValuableEventReportResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbValuableEventReportResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbValuableEventReportResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbValuableEventReportResp parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a length prefix and then one reply; returns null at the end of the stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbValuableEventReportResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbValuableEventReportResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbValuableEventReportResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty reply with count 0.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbValuableEventReportResp prototype) {
            // Copies the prototype's count when nonzero; a zero count stays zero, so the result
            // equals the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder that copies its working reply before each change, so replies it has built stay
         * fixed.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbValuableEventReportResp, Builder> implements
                PbValuableEventReportRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getIceLollyCount() {
                // Reads the working instance, so it shows the latest set or clear.
                return instance.getIceLollyCount();
            }
            /**
             * Stores the count as given after copyOnWrite and returns this for chaining.
             */
            public Builder setIceLollyCount(int value) {
                copyOnWrite();
                instance.setIceLollyCount(value);
                return this;
            }
            /**
             * Resets the count to 0, which writeTo leaves out.
             */
            public Builder clearIceLollyCount() {
                copyOnWrite();
                instance.clearIceLollyCount();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Same life-cycle switch as the event request, with the count as the only field.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbValuableEventReportResp();
                }
                case IS_INITIALIZED: {
                    // Non-null, so every reply counts as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze for a single int.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbValuableEventReportResp other = (PbValuableEventReportResp) arg1;
                    // Under the merge visitor, other's count replaces this one only when nonzero:
                    // 5 merged with 0 stays 5, and 5 merged with 8 becomes 8.
                    iceLollyCount_ = visitor.visitInt(iceLollyCount_ != 0, iceLollyCount_, other.iceLollyCount_ != 0, other.iceLollyCount_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads until the end of input or an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 16 is field 2 with varint wire type.
                                case 16: {

                                    // readInt32 reads a varint and keeps its low 32 bits, so the
                                    // 10-byte form of -1 reads back as -1.
                                    iceLollyCount_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown tags, including a stray field 1, are skipped and not
                                    // kept.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partly read reply attached, since dynamicMethod
                            // cannot throw checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are converted to InvalidProtocolBufferException
                            // before wrapping.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // parsing falls through and answers with the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked locking as the request: one parser per class, created on
                    // first request.
                    if (PARSER == null) {
                        synchronized (PbValuableEventReportResp.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser<PbValuableEventReportResp>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only by an unlisted MethodToInvoke.
            throw new UnsupportedOperationException();
        }


        public static final PbValuableEventReportResp DEFAULT_INSTANCE;
        static {
            // Frozen at class load so it can be shared as the empty reply and as the template for
            // builders and parsers.
            DEFAULT_INSTANCE = new PbValuableEventReportResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbValuableEventReportResp getDefaultInstance() {
            // Returns the frozen empty reply.
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested through parser() or GET_PARSER.
         */
        public static volatile Parser<PbValuableEventReportResp> PARSER;

        public static com.google.protobuf.Parser<PbValuableEventReportResp> parser() {
            // Creates the parser on first call through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of one recommended user, implemented by RecommendValuableUser and its
     * Builder. getTag never returns null, so hasTag is needed to tell an absent tag from a
     * present, empty one.
     */
    public interface RecommendValuableUserOrBuilder extends MessageLiteOrBuilder{

        long getUid();
        String getNick();
        ByteString getNickBytes();
        String getIcon();
        ByteString getIconBytes();
        long getSid();
        long getSsid();
        boolean hasTag();
        ValuableTag getTag();
    }

    /**
     * Reply holding a repeated list of RecommendValuableUser in field 1. The order on the wire is
     * list order, and parsing keeps it.
     */
    public static final class PbValuableUserRecommendListResp extends GeneratedMessageLite<PbValuableUserRecommendListResp, PbValuableUserRecommendListResp.Builder> implements PbValuableUserRecommendListRespOrBuilder {
        /**
         * Null until the first GET_PARSER request; set under the class lock.
         */
        public static volatile Parser<PbValuableUserRecommendListResp> PARSER;
        /**
         * Field 1 with length-delimited wire type 2 forms tag 10, the value the parser matches.
         */
        public static final int RECOMMENDLIST_FIELD_NUMBER = 1;
        /**
         * Created by this initializer; the static block near the end of the class freezes it, and
         * Java runs static initializers and static blocks in text order, so it is frozen before
         * class loading completes.
         */
        public static final PbValuableUserRecommendListResp DEFAULT_INSTANCE = new PbValuableUserRecommendListResp();
        /**
         * Starts as the library's shared, immutable empty list; ensureRecommendListIsMutable swaps
         * in a mutable copy before the first change.
         */
        public Internal.ProtobufList<RecommendValuableUser> recommendList_ = GeneratedMessageLite.emptyProtobufList();

        private void addAllRecommendList(
                Iterable<? extends RecommendValuableUser> values) {
            // The list may still be the shared empty one or a frozen list, so it is made
            // modifiable before anything is appended.
            ensureRecommendListIsMutable();
            // Appends each element in iteration order; a null element is rejected with
            // NullPointerException.
            AbstractMessageLite.addAll(
                    values, recommendList_);
        }
        private void addRecommendList(RecommendValuableUser value) {
          // Refuses null before the list is touched, so a failed call leaves it unchanged.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendListIsMutable();
            // Appends at the end, so the element appears last on the wire.
            recommendList_.add(value);
        }
        /**
         * Inserts at index and shifts later entries right; an index outside 0 to size throws
         * IndexOutOfBoundsException.
         */
        private void addRecommendList(int index, RecommendValuableUser value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendListIsMutable();
            recommendList_.add(index, value);
        }
        /**
         * Builds the nested builder now, so later changes to that builder do not reach this list.
         */
        private void addRecommendList(RecommendValuableUser.Builder builderForValue) {
          ensureRecommendListIsMutable();
            recommendList_.add(builderForValue.build());
        }
        /**
         * Builds first, then inserts at index with the same bounds rule as the plain insert.
         */
        private void addRecommendList(int index, RecommendValuableUser.Builder builderForValue) {
          ensureRecommendListIsMutable();
            recommendList_.add(index, builderForValue.build());
        }
        /**
         * Assigns the shared empty list instead of calling clear(), which also works when the
         * current list is frozen.
         */
        private void clearRecommendList() {
            recommendList_ = emptyProtobufList();
        }
        /**
         * isModifiable is false for the shared empty list and for a list frozen by MAKE_IMMUTABLE;
         * mutableCopy copies its elements into a new list and leaves the old one as it was.
         */
        private void ensureRecommendListIsMutable() {
          if (!recommendList_.isModifiable()) {
            recommendList_ =
                GeneratedMessageLite.mutableCopy(recommendList_);
           }
        }

        @Override
        public RecommendValuableUser getRecommendList(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to size - 1.
            return recommendList_.get(index);
        }

        @Override
        public int getRecommendListCount() {
            // Zero for a reply that carried no entries.
            return recommendList_.size();
        }

        @Override
        public List<RecommendValuableUser> getRecommendListList() {
            // Returns the field itself, not a copy. On a built reply it has been frozen, so
            // callers cannot change the reply through it.
            return recommendList_;
        }

        public RecommendValuableUserOrBuilder getRecommendListOrBuilder(
                int index) {
            // Same element as getRecommendList, seen through the read-only interface type.
            return recommendList_.get(index);

        }

        public List<? extends RecommendValuableUserOrBuilder>
            getRecommendListOrBuilderList() {
            // Same list object as getRecommendListList, typed as the interface view.
            return recommendList_;
        }

        /**
         * Removes one entry and shifts later ones left; out-of-range indexes throw.
         */
        private void removeRecommendList(int index) {
                ensureRecommendListIsMutable();
                recommendList_.remove(index);
            }
        /**
         * Replaces the entry at index after a null check; the index must already exist, from 0 to
         * size - 1.
         */
        private void setRecommendList(
                int index, RecommendValuableUser value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendListIsMutable();
            recommendList_.set(index, value);
        }
        /**
         * Builds now, then replaces the entry at index.
         */
        private void setRecommendList(
                int index, RecommendValuableUser.Builder builderForValue) {
          ensureRecommendListIsMutable();
            recommendList_.set(index, builderForValue.build());
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
          // Each element becomes its own field-1 record: tag 10, a length varint, then the
          // element's bytes. An empty list writes nothing, and list order is the order on the
          // wire.
          for (int i = 0; i < recommendList_.size(); i++) {
            output.writeMessage(1, recommendList_.get(i));
          }
        }

        @Override
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          // Cached size; -1 means not computed.
          if (size != -1) return size;

          size = 0;
          // Per element: 1 tag byte, the length varint and the element's own size. An element of
          // 20 bytes adds 1 + 1 + 20 = 22; one of 200 bytes adds 1 + 2 + 200 = 203, since lengths
          // from 128 up need a second varint byte.
          for (int i = 0; i < recommendList_.size(); i++) {
            size += CodedOutputStream
              .computeMessageSize(1, recommendList_.get(i));
          }
          // Caches the sum for later calls.
          memoizedSerializedSize = size;
          return size;
        }

        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
              // Delegates to the library with DEFAULT_INSTANCE as the template; an empty input
              // yields an empty list.
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              // The registry is passed on to each nested element parse.
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(InputStream input)
                throws IOException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseDelimitedFrom(InputStream input)
                throws IOException {
              // Reads a length prefix and then one reply; returns null at the end of the stream.
              return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                CodedInputStream input)
                throws IOException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

        public static Builder newBuilder() {
            // Builder starting from an empty list.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp prototype) {
            // Merging into an empty builder appends all of the prototype's entries in order, so
            // the builder starts with the same list.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder whose mutators call copyOnWrite and then the private list methods of the
         * message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp, Builder> implements
                com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Copies the working reply, then appends every value in order.
             */
            public Builder addAllRecommendList(
                Iterable<? extends RecommendValuableUser> values) {
                copyOnWrite();
                instance.addAllRecommendList(values);
                return this;
              }
              /**
               * Appends one user after copyOnWrite; null throws NullPointerException.
               */
              public Builder addRecommendList(RecommendValuableUser value) {
                copyOnWrite();
                instance.addRecommendList(value);
                return this;
              }

              /**
               * Inserts at index; valid indexes run from 0 to the current count.
               */
              public Builder addRecommendList(int index, RecommendValuableUser value) {
                copyOnWrite();
                instance.addRecommendList(index, value);
                return this;
              }

              /**
               * Builds the given builder now and appends the result.
               */
              public Builder addRecommendList(RecommendValuableUser.Builder builderForValue) {
                copyOnWrite();
                instance.addRecommendList(builderForValue);
                return this;
              }

              public Builder addRecommendList(int index, RecommendValuableUser.Builder builderForValue) {
                copyOnWrite();
                instance.addRecommendList(index, builderForValue);
                return this;
              }

              /**
               * Leaves the builder with an empty list.
               */
              public Builder clearRecommendList() {
                copyOnWrite();
                instance.clearRecommendList();
                return this;
              }

               /**
                * Reads from the working instance; out-of-range indexes throw.
                */
               public RecommendValuableUser getRecommendList(int index) {
                    return instance.getRecommendList(index);
                }

                public int getRecommendListCount() {
                    return instance.getRecommendListCount();
                }

                /**
                 * Wrapped unmodifiable because the working list may be mutable; changes must go
                 * through the builder methods.
                 */
                public List<RecommendValuableUser> getRecommendListList() {
                    return Collections.unmodifiableList(
                            instance.getRecommendListList());
                 }

                /**
                 * Removes one entry from the working copy; later indexes shift left.
                 */
                public Builder removeRecommendList(int index) {
                    copyOnWrite();
                    instance.removeRecommendList(index);
                    return this;
                }

              /**
               * Replaces an existing entry; null throws NullPointerException.
               */
              public Builder setRecommendList(
                    int index, RecommendValuableUser value) {
                    copyOnWrite();
                    instance.setRecommendList(index, value);
                    return this;
                  }

              public Builder setRecommendList(
                    int index, RecommendValuableUser.Builder builderForValue) {
                    copyOnWrite();
                    instance.setRecommendList(index, builderForValue);
                    return this;
                  }

         }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
          // Life-cycle switch for the list reply; the list is the only field, so freezing and
          // merging deal only with it.
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp();
            }
            case IS_INITIALIZED: {
              // Non-null, so every reply counts as initialized.
              return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
              // Freezes the list so a built reply cannot change; a later builder copies it before
              // adding.
              recommendList_.makeImmutable();
              return null;
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case VISIT: {
              Visitor visitor = (Visitor) arg0;
              com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp other = (com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp) arg1;
              // Under the merge visitor, other's entries are appended after this reply's: [A]
              // merged with [B, C] gives [A, B, C].
              recommendList_ =
                  visitor.visitList(recommendList_, other.recommendList_);
              if (visitor == GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {

              }
              return this;
            }
            case MERGE_FROM_STREAM: {
              CodedInputStream input = (CodedInputStream) arg0;
              ExtensionRegistryLite extensionRegistry =
                  (ExtensionRegistryLite) arg1;
              try {
                boolean done = false;
                while (!done) {
                  // Reads one record per pass.
                  int tag = input.readTag();
                  switch (tag) {
                    // End of input.
                    case 0:
                      done = true;
                      break;
                    // default is placed before case 10, but Java still routes tag 10 to its own
                    // case; placement inside a switch does not affect matching.
                    default: {
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                    // Tag 10: one list element. Each record appends, so three records on the wire
                    // give three entries in that order.
                    case 10: {
                      // The list may still be the shared empty one, so it is copied before the
                      // first add.
                      if (!recommendList_.isModifiable()) {
                        recommendList_ =
                            GeneratedMessageLite.mutableCopy(recommendList_);
                      }
                      // readMessage reads the length prefix, then parses exactly that many bytes
                      // as one RecommendValuableUser.
                      recommendList_.add(
                          input.readMessage(RecommendValuableUser.parser(), extensionRegistry));
                      break;
                    }

                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Wrapped with the partly read reply attached, since dynamicMethod cannot throw
                // checked exceptions.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                // Plain I/O errors become InvalidProtocolBufferException first.
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              } finally {
              }
            }
            //fall through
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // Double-checked locking on the volatile PARSER: one parser per class, created on
              // first request.
              if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp.class) {
                    if (PARSER == null) {
                      PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                  }
                }
                return PARSER;
              }
            }
            // Reached only by an unlisted MethodToInvoke.
            throw new UnsupportedOperationException();
          }

          static {

            // Freezes the default instance, including its empty list, once the static field
            // initializers above have run.
            DEFAULT_INSTANCE.makeImmutable();
          }

        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp getDefaultInstance() {
            // Returns the frozen empty reply.
            return DEFAULT_INSTANCE;
        }

          public static Parser<PbValuableUserRecommendListResp> parser() {
            // Creates the parser on first call through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
          }
    }

    /**
     * Request carrying three int64 ids: uid in field 1, sid in field 2, ssid in field 3. Each
     * defaults to 0, which means absent and is not written.
     */
    public static final class PbValuableUserRecommendListReq extends GeneratedMessageLite<PbValuableUserRecommendListReq, PbValuableUserRecommendListReq.Builder> implements PbValuableUserRecommendListReqOrBuilder {
        /**
         * Null until first requested.
         */
        public static volatile Parser<PbValuableUserRecommendListReq> PARSER;
        /**
         * Declared without an initializer and assigned in the static block near the end of the
         * class.
         */
        public static final PbValuableUserRecommendListReq DEFAULT_INSTANCE;
        public static final int UID_FIELD_NUMBER = 1;
         /**
          * Zero means unset.
          */
         public long uid_;

        public long getUid(){
             return uid_;
        }
        /**
         * Stores any long; only the Builder calls it, after copyOnWrite.
         */
        private void setUid(long value){
            uid_ = value;
        }
        private void clearUid(){
            uid_ = 0L;
        }

        /**
         * Field 2; with varint wire type it forms tag 16.
         */
        public static final int SID_FIELD_NUMBER = 2;
        /**
         * Zero means unset.
         */
        public long sid_;

        public long getSid(){
            return sid_;
        }

        private void setSid(long value){
             sid_ = value;
        }
        private void clearSid(){
             sid_ = 0L;
        }

        /**
         * Field 3; with varint wire type it forms tag 24.
         */
        public static final int SSID_FIELD_NUMBER = 3;
        public long ssid_;

        public long getSsid(){
            return ssid_;
        }
        private void setSsid(long value){
            ssid_ = value;
        }
        private void clearSsid(){
             ssid_ = 0L;
        }

        /**
         * Writes fields in number order, each only when nonzero. uid 5, sid 0 and ssid 7 give the
         * four bytes 08 05 18 07.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {

            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (sid_ != 0L) {
                output.writeInt64(2, sid_);
            }
            if (ssid_ != 0L) {
                output.writeInt64(3, ssid_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached size; -1 means not computed.
            if (size != -1) return size;

            size = 0;

            // Uses the same tests as writeTo. For uid 5, sid 0, ssid 7 the size is 2 + 0 + 2 = 4;
            // a negative id such as -1 alone takes 1 + 10 = 11.
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (sid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, sid_);
            }
            if (ssid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, ssid_);
            }
            // Caches the sum.
            memoizedSerializedSize = size;
            return size;
        }

        public static PbValuableUserRecommendListReq parseFrom(
                ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template; an empty input gives
            // all three ids as 0.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserRecommendListReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserRecommendListReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserRecommendListReq parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a length prefix and then one request; returns null at the end of the stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserRecommendListReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an all-zero request.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq prototype) {
            // Copies each nonzero id of the prototype, so the result equals the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder that copies its working request before each change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq, Builder> implements
                com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public long getUid(){
                return instance.getUid();
            }

            /**
             * Stores uid after copyOnWrite; 0 makes it absent on the wire.
             */
            public Builder setUid(long value){
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder clearUid(){
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            public long getSid(){
                return instance.getSid();
            }

            /**
             * Same pattern for sid: copy, store, return this.
             */
            public Builder setSid(long value){
                copyOnWrite();
                instance.setSid(value);
                return this;
            }

            public Builder clearSid(){
                copyOnWrite();
                instance.clearSid();
                return this;
            }

            public long getSsid(){
                return instance.getSsid();
            }

            /**
             * Same pattern for ssid.
             */
            public Builder setSsid(long value){
                copyOnWrite();
                instance.setSsid(value);
                return this;
            }

            public Builder clearSsid(){
                copyOnWrite();
                instance.clearSsid();
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Life-cycle switch for the three-id request.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze, since all fields are longs.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq other = (com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq) arg1;

                    // Each id merges on its own: other's value wins only when nonzero. This (uid
                    // 1, sid 2) merged with other (uid 0, sid 9) gives uid 1, sid 9.
                    uid_ = visitor.visitLong(uid_ != 0L, uid_, other.uid_ != 0L, other.uid_);
                    sid_ = visitor.visitLong(sid_ != 0L, sid_, other.sid_ != 0L, other.sid_);
                    ssid_ = visitor.visitLong(ssid_ != 0L, ssid_, other.ssid_ != 0L, other.ssid_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // One record per pass until the end of input or an end-group tag.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // default comes before the numbered cases, but Java still matches
                                // 8, 16 and 24 to their own cases.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8: field 1, varint.
                                case 8: {

                                    // readInt64 reads the full 64-bit varint; if the field appears
                                    // twice, the last value is kept.
                                    uid_ = input.readInt64();
                                    break;
                                }
                                // Tag 16: field 2, varint.
                                case 16: {

                                    sid_ = input.readInt64();
                                    break;
                                }
                                // Tag 24: field 3, varint.
                                case 24: {

                                    ssid_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped with the partly read request attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                //fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {    synchronized (PbValuableUserRecommendListReq.class) {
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

        static {

            // Constructed after the static fields declared above have been set.
            DEFAULT_INSTANCE = new PbValuableUserRecommendListReq();

            // Frozen so it can be shared and used as the template for builders and parsers.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbValuableUserRecommendListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbValuableUserRecommendListReq> parser() {
            // Creates the parser on first call.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the recommended-user list, shared by PbValuableUserRecommendListResp and
     * its Builder.
     */
    public interface PbValuableUserRecommendListRespOrBuilder extends MessageLiteOrBuilder{

        List<RecommendValuableUser> getRecommendListList();
        RecommendValuableUser getRecommendList(int index);
        int getRecommendListCount();
    }

    /**
     * Read-only view of the three ids, shared by PbValuableUserRecommendListReq and its Builder.
     */
    public interface PbValuableUserRecommendListReqOrBuilder extends MessageLiteOrBuilder{

        long getUid();
        long getSid();
        long getSsid();
    }

    /**
     * One recommended user: uid (1), nick (2), icon (3), an optional nested ValuableTag (4), sid
     * (5) and ssid (6). Numbers and strings use zero or empty as absent, while the tag uses null,
     * so a present but empty tag can still be sent.
     */
    public static final class RecommendValuableUser extends
            GeneratedMessageLite<RecommendValuableUser, RecommendValuableUser.Builder> implements RecommendValuableUserOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Zero means unset.
         */
        public long uid_;
        /**
         * <code>int64 uid = 1;</code>
         */
        public long getUid() {
            return uid_;
        }
        /**
         * <code>int64 uid = 1;</code>
         */
        private void setUid(long value) {

            uid_ = value;
        }
        /**
         * <code>int64 uid = 1;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static final int NICK_FIELD_NUMBER = 2;
        /**
         * Never null: it starts as the empty string and every setter rejects null, so the isEmpty
         * checks in writeTo and VISIT never see null.
         */
        public String nick_ = "";
        /**
         * <code>string nick = 2;</code>
         */
        public String getNick() {
            return nick_;
        }
        /**
         * <code>string nick = 2;</code>
         */
        public ByteString
        getNickBytes() {
            // Encodes to UTF-8 on every call; "héllo" gives 6 bytes, since é takes two.
            return ByteString.copyFromUtf8(nick_);
        }
        /**
         * <code>string nick = 2;</code>
         */
        private void setNick(
                String value) {
            // Null is refused before the field changes.
            if (value == null) {
                throw new NullPointerException();
            }

            nick_ = value;
        }
        /**
         * <code>string nick = 2;</code>
         */
        private void clearNick() {

            // The default instance's nick is the empty string, so this makes the field absent.
            nick_ = getDefaultInstance().getNick();
        }
        /**
         * <code>string nick = 2;</code>
         */
        private void setNickBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are refused with IllegalArgumentException, and the
            // field keeps its old value.
            checkByteStringIsUtf8(value);

            // Decodes the checked bytes into the stored string.
            nick_ = value.toStringUtf8();
        }

        public static final int ICON_FIELD_NUMBER = 3;
        /**
         * Same rules as nick: never null, and empty means absent.
         */
        public String icon_ = "";
        /**
         * <code>string icon = 3;</code>
         */
        public String getIcon() {
            return icon_;
        }
        /**
         * <code>string icon = 3;</code>
         */
        public ByteString
        getIconBytes() {
            // UTF-8 encoding built anew on each call.
            return ByteString.copyFromUtf8(icon_);
        }
        /**
         * <code>string icon = 3;</code>
         */
        private void setIcon(
                String value) {
            // Null is refused before the field changes.
            if (value == null) {
                throw new NullPointerException();
            }

            icon_ = value;
        }
        /**
         * <code>string icon = 3;</code>
         */
        private void clearIcon() {

            // Resets to the empty string.
            icon_ = getDefaultInstance().getIcon();
        }
        /**
         * <code>string icon = 3;</code>
         */
        private void setIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused with IllegalArgumentException.
            checkByteStringIsUtf8(value);

            icon_ = value.toStringUtf8();
        }

        /**
         * Field 4, length-delimited, forms tag 34.
         */
        public static final int TAG_FIELD_NUMBER = 4;
        /**
         * Null means absent. getTag substitutes the shared default ValuableTag, so hasTag is the
         * only way to tell absent from present but empty.
         */
        public YypRecommend.ValuableTag tag_;
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        public boolean hasTag() {
            // True for any set tag, even one whose own fields are all empty.
            return tag_ != null;
        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        public YypRecommend.ValuableTag getTag() {
            // Never null: an absent tag reads as the default ValuableTag with type 0 and empty
            // strings.
            return tag_ == null ? YypRecommend.ValuableTag.getDefaultInstance() : tag_;
        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        private void setTag(YypRecommend.ValuableTag value) {
            // Null is refused; clearTag is the way to remove the tag.
            if (value == null) {
                throw new NullPointerException();
            }
            tag_ = value;

        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        private void setTag(
                YypRecommend.ValuableTag.Builder builderForValue) {
            // Builds the builder now, so the stored tag is a snapshot; a null builder throws
            // NullPointerException from the build call.
            tag_ = builderForValue.build();

        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        private void mergeTag(YypRecommend.ValuableTag value) {
            // If a real tag is already set, value's fields are merged into a copy of it; otherwise
            // value replaces it. An existing name 'A' with icon 'x', merged with a value holding
            // only name 'B', gives name 'B' and icon 'x'.
            if (tag_ != null &&
                    tag_ != YypRecommend.ValuableTag.getDefaultInstance()) {
                // buildPartial returns the merged tag without an initialization check.
                tag_ =
                        YypRecommend.ValuableTag.newBuilder(tag_).mergeFrom(value).buildPartial();
            } else {
                // Nothing to merge into, so value is stored as given.
                tag_ = value;
            }

        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        private void clearTag() {
            // Sets null rather than the default instance, so hasTag turns false and writeTo drops
            // field 4.
            tag_ = null;

        }

        public static final int SID_FIELD_NUMBER = 5;
        /**
         * Field 5; zero means unset.
         */
        public long sid_;
        /**
         * <code>int64 sid = 5;</code>
         */
        public long getSid() {
            return sid_;
        }
        /**
         * <code>int64 sid = 5;</code>
         */
        private void setSid(long value) {

            sid_ = value;
        }
        /**
         * <code>int64 sid = 5;</code>
         */
        private void clearSid() {

            sid_ = 0L;
        }

        public static final int SSID_FIELD_NUMBER = 6;
        /**
         * Field 6; zero means unset.
         */
        public long ssid_;
        /**
         * <code>int64 ssid = 6;</code>
         */
        public long getSsid() {
            return ssid_;
        }
        /**
         * <code>int64 ssid = 6;</code>
         */
        private void setSsid(long value) {

            ssid_ = value;
        }
        /**
         * <code>int64 ssid = 6;</code>
         */
        private void clearSsid() {

            ssid_ = 0L;
        }

        /**
         * Writes fields in number order, each skipped at its default. A non-null tag is written
         * even when all its fields are empty, giving the two bytes 22 00, an empty field-4 record.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (!nick_.isEmpty()) {
                output.writeString(2, getNick());
            }
            if (!icon_.isEmpty()) {
                output.writeString(3, getIcon());
            }
            if (tag_ != null) {
                output.writeMessage(4, getTag());
            }
            if (sid_ != 0L) {
                output.writeInt64(5, sid_);
            }
            if (ssid_ != 0L) {
                output.writeInt64(6, ssid_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached size; -1 means not computed.
            if (size != -1) return size;

            size = 0;
            // Same tests as writeTo. uid 5, nick 'ab' and no tag give 2 + (1 + 1 + 2) = 6 bytes.
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (!nick_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getNick());
            }
            if (!icon_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getIcon());
            }
            // A present but empty tag still costs 2 bytes: the tag byte and a zero length.
            if (tag_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getTag());
            }
            if (sid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, sid_);
            }
            if (ssid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, ssid_);
            }
            // Caches the sum.
            memoizedSerializedSize = size;
            return size;
        }

        public static RecommendValuableUser parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RecommendValuableUser parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed on to the nested tag parse.
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecommendValuableUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RecommendValuableUser parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecommendValuableUser parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RecommendValuableUser parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RecommendValuableUser parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RecommendValuableUser parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendValuableUser parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Reads a length prefix and then one user; returns null at the end of the stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendValuableUser parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty user with no tag.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(RecommendValuableUser prototype) {
            // Copies each non-default field of the prototype, and its tag when set.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder whose mutators call copyOnWrite and then the private setters of the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RecommendValuableUser, Builder> implements
                RecommendValuableUserOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 uid = 1;</code>
             */
            public long getUid() {
                return instance.getUid();
            }
            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder setUid(long value) {
                // Stores uid after copyOnWrite.
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            /**
             * <code>string nick = 2;</code>
             */
            public String getNick() {
                return instance.getNick();
            }
            /**
             * <code>string nick = 2;</code>
             */
            public ByteString
            getNickBytes() {
                return instance.getNickBytes();
            }
            /**
             * <code>string nick = 2;</code>
             */
            public Builder setNick(
                    String value) {
                // Null throws NullPointerException from the message setter.
                copyOnWrite();
                instance.setNick(value);
                return this;
            }
            /**
             * <code>string nick = 2;</code>
             */
            public Builder clearNick() {
                copyOnWrite();
                instance.clearNick();
                return this;
            }
            /**
             * <code>string nick = 2;</code>
             */
            public Builder setNickBytes(
                    ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException and leaves nick unchanged.
                copyOnWrite();
                instance.setNickBytes(value);
                return this;
            }

            /**
             * <code>string icon = 3;</code>
             */
            public String getIcon() {
                return instance.getIcon();
            }
            /**
             * <code>string icon = 3;</code>
             */
            public ByteString
            getIconBytes() {
                return instance.getIconBytes();
            }
            /**
             * <code>string icon = 3;</code>
             */
            public Builder setIcon(
                    String value) {
                // Null throws NullPointerException.
                copyOnWrite();
                instance.setIcon(value);
                return this;
            }
            /**
             * <code>string icon = 3;</code>
             */
            public Builder clearIcon() {
                copyOnWrite();
                instance.clearIcon();
                return this;
            }
            /**
             * <code>string icon = 3;</code>
             */
            public Builder setIconBytes(
                    ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException and leaves icon unchanged.
                copyOnWrite();
                instance.setIconBytes(value);
                return this;
            }

            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public boolean hasTag() {
                // Reads presence from the working copy.
                return instance.hasTag();
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public YypRecommend.ValuableTag getTag() {
                return instance.getTag();
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public Builder setTag(YypRecommend.ValuableTag value) {
                // Replaces any tag already set.
                copyOnWrite();
                instance.setTag(value);
                return this;
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public Builder setTag(
                    YypRecommend.ValuableTag.Builder builderForValue) {
                // Stores a built snapshot of the given builder.
                copyOnWrite();
                instance.setTag(builderForValue);
                return this;
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public Builder mergeTag(YypRecommend.ValuableTag value) {
                // Merges into the current tag if one is set, else stores value.
                copyOnWrite();
                instance.mergeTag(value);
                return this;
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public Builder clearTag() {
                // Removes the tag so hasTag is false.
                copyOnWrite();
                instance.clearTag();
                return this;
            }

            /**
             * <code>int64 sid = 5;</code>
             */
            public long getSid() {
                return instance.getSid();
            }
            /**
             * <code>int64 sid = 5;</code>
             */
            public Builder setSid(long value) {
                // Stores sid after copyOnWrite.
                copyOnWrite();
                instance.setSid(value);
                return this;
            }
            /**
             * <code>int64 sid = 5;</code>
             */
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }

            /**
             * <code>int64 ssid = 6;</code>
             */
            public long getSsid() {
                return instance.getSsid();
            }
            /**
             * <code>int64 ssid = 6;</code>
             */
            public Builder setSsid(long value) {
                // Stores ssid after copyOnWrite.
                copyOnWrite();
                instance.setSsid(value);
                return this;
            }
            /**
             * <code>int64 ssid = 6;</code>
             */
            public Builder clearSsid() {
                copyOnWrite();
                instance.clearSsid();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Life-cycle switch for one user. Unlike the other messages, unlisted methods end in
            // the explicit default case rather than after the switch.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecommendValuableUser();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: there is no list or map field.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RecommendValuableUser other = (RecommendValuableUser) arg1;
                    // Each number merges on its own: other's value wins only when nonzero.
                    uid_ = visitor.visitLong(
                            uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    // Strings merge the same way with "non-empty" as the test: nick 'a' merged
                    // with '' stays 'a', and merged with 'b' becomes 'b'.
                    nick_ = visitor.visitString(
                            !nick_.isEmpty(), nick_,
                            !other.nick_.isEmpty(), other.nick_);
                    icon_ = visitor.visitString(
                            !icon_.isEmpty(), icon_,
                            !other.icon_.isEmpty(), other.icon_);
                    // visitMessage merges both tags when both are set, keeps this one when other
                    // has none, and takes other's when only other has one.
                    tag_ = visitor.visitMessage(tag_, other.tag_);
                    sid_ = visitor.visitLong(
                            sid_ != 0L, sid_,
                            other.sid_ != 0L, other.sid_);
                    ssid_ = visitor.visitLong(
                            ssid_ != 0L, ssid_,
                            other.ssid_ != 0L, other.ssid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        // parse errors are rethrown unchecked, carrying the partly read message
                        try {
                            // readTag answers 0 at the end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // default comes before the numbered cases, but Java still matches
                                // each tag to its own case.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8: field 1, varint.
                                case 8: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                                // Tag 18: field 2, length-delimited. readStringRequireUtf8 throws
                                // InvalidProtocolBufferException for bytes that are not valid
                                // UTF-8.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    nick_ = s;
                                    break;
                                }
                                // Tag 26: field 3, length-delimited, with the same UTF-8 rule.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    icon_ = s;
                                    break;
                                }
                                // Tag 34: field 4. If it appears more than once, later records
                                // merge into the tag read earlier rather than replacing it, so a
                                // builder over the current tag is taken before reading.
                                case 34: {
                                    YypRecommend.ValuableTag.Builder subBuilder = null;
                                    if (tag_ != null) {
                                        subBuilder = tag_.toBuilder();
                                    }
                                    // Parses exactly the length-prefixed bytes of one tag.
                                    tag_ = input.readMessage(YypRecommend.ValuableTag.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Merges the new record over the earlier one: a name in
                                        // the later record wins, while an empty name keeps the
                                        // earlier one.
                                        subBuilder.mergeFrom(tag_);
                                        tag_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 40: field 5, varint.
                                case 40: {

                                    sid_ = input.readInt64();
                                    break;
                                }
                                // Tag 48: field 6, varint.
                                case 48: {

                                    ssid_ = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partly read user attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // A finished merge falls through to here; the parsed fields stay in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {
                        synchronized (RecommendValuableUser.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    // Any MethodToInvoke without its own case.
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final RecommendValuableUser DEFAULT_INSTANCE;
        static {
            // Created when the class loads and frozen at once.
            DEFAULT_INSTANCE = new RecommendValuableUser();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RecommendValuableUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<RecommendValuableUser> PARSER;

        public static Parser<RecommendValuableUser> parser() {
            // Creates the parser on first call.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Notice carrying a map from long keys, named uid by the accessors, to ValuableTag values,
     * sent in field 1 as one record per entry. The map is read through unmodifiable views and
     * changed only by the Builder.
     */
    public static final class PbValuableUserTagNotice extends GeneratedMessageLite<PbValuableUserTagNotice, PbValuableUserTagNotice.Builder> implements PbValuableUserTagNoticeOrBuilder {
        /**
         * Created at its declaration and frozen by the static block after dynamicMethod, which
         * runs later in the same class initialization.
         */
        public static final PbValuableUserTagNotice DEFAULT_INSTANCE = new PbValuableUserTagNotice();
        /**
         * Null until the first GET_PARSER request.
         */
        public static volatile Parser<PbValuableUserTagNotice> PARSER;
        /**
         * Field 1, length-delimited, forms tag 10.
         */
        public static final int USERVALUABLETAGMAP_FIELD_NUMBER = 1;
        /**
         * Starts as the library's shared empty map; internalGetMutableUserValuableTagMap swaps in
         * a copy before the first change.
         */
        public MapFieldLite<Long, ValuableTag> userValuableTagMap_ = MapFieldLite.emptyMapField();

        public static PbValuableUserTagNotice getDefaultInstance() {
            // Returns the frozen empty notice.
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbValuableUserTagNotice> parser() {
            // Creates the parser on first call.
            return DEFAULT_INSTANCE.getParserForType();
        }

        private MapFieldLite<Long, ValuableTag> internalGetUserValuableTagMap() {
            // Returns the field itself; on a built notice it is frozen.
            return this.userValuableTagMap_;
        }

        private MapFieldLite<Long, ValuableTag> internalGetMutableUserValuableTagMap() {
            // isMutable is false for the shared empty map and for maps frozen by MAKE_IMMUTABLE;
            // mutableCopy copies the entries into a new map and leaves the frozen one untouched.
            if (!this.userValuableTagMap_.isMutable()) {
                this.userValuableTagMap_ = this.userValuableTagMap_.mutableCopy();
            }

            return this.userValuableTagMap_;
        }

        /**
         * Only the Builder calls this, after copyOnWrite.
         */
        private Map<Long, ValuableTag> getMutableUserValuableTagMapMap() {
            return this.internalGetMutableUserValuableTagMap();
        }

        public int getUserValuableTagMapCount() {
            // Zero for a notice with no entries.
            return this.internalGetUserValuableTagMap().size();
        }

        public boolean containsUserValuableTagMap(long uid) {
            // The long key is boxed to Long for the lookup.
            return this.internalGetUserValuableTagMap().containsKey(uid);
        }

        /**
         * Alias kept under the older name; returns the same unmodifiable view as
         * getUserValuableTagMapMap.
         */
        @Deprecated
        public Map<Long, ValuableTag> getUserValuableTagMap() {
            return this.getUserValuableTagMapMap();
        }

        public Map<Long, ValuableTag> getUserValuableTagMapMap() {
            // Unmodifiable view: put or remove through it throws UnsupportedOperationException.
            return Collections.unmodifiableMap(this.internalGetUserValuableTagMap());
        }

        public ValuableTag getUserValuableTagMapOrDefault(long uid, ValuableTag defaultValue) {
            Map<Long, ValuableTag> map = this.internalGetUserValuableTagMap();
            // containsKey is checked first, so a missing key yields defaultValue. With map {5: T},
            // key 5 gives T and key 6 gives defaultValue.
            return map.containsKey(uid) ? map.get(uid) : defaultValue;
        }

        public ValuableTag getUserValuableTagMapOrThrow(long uid) {
            Map<Long, ValuableTag> map = this.internalGetUserValuableTagMap();
            // A missing key throws IllegalArgumentException rather than returning null.
            if (!map.containsKey(uid)) {
                throw new IllegalArgumentException();
            } else {
                return map.get(uid);
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Each entry becomes one field-1 record holding the key as field 1 and the value as
            // field 2; records follow the map's iteration order.
            for (Map.Entry<Long, ValuableTag> entry : this.internalGetUserValuableTagMap().entrySet()) {
                UserValuableTagMapDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
            }
        }

        public int getSerializedSize() {
            // Cached size; -1 means not computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (Map.Entry<Long, ValuableTag> entry : this.internalGetUserValuableTagMap().entrySet()) {
                    // Sizes each entry through the same entry definition writeTo uses, so the
                    // total matches the bytes written.
                    size += UserValuableTagMapDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
                }

                // Caches the sum.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static PbValuableUserTagNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template; an empty input gives
            // an empty map.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserTagNotice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserTagNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserTagNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserTagNotice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTagNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserTagNotice parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a length prefix and then one notice; returns null at the end of the stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTagNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserTagNotice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTagNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty map.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbValuableUserTagNotice prototype) {
            // Merging into an empty builder copies all of the prototype's entries.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Uses break instead of fall-through: MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both
            // leave the switch and reach the final return of DEFAULT_INSTANCE.
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbValuableUserTagNotice();
                case IS_INITIALIZED:
                    // Non-null, so every notice counts as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the map so a built notice cannot change.
                    this.userValuableTagMap_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    PbValuableUserTagNotice other = (PbValuableUserTagNotice)arg1;
                    // Under the merge visitor, other's entries are put over this map, so a key
                    // present in both ends with other's value.
                    this.userValuableTagMap_ = visitor.visitMap(this.userValuableTagMap_, other.internalGetUserValuableTagMap());
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;

                    while(!done) {
                        try {
                            // One record per pass.
                            int tag = input.readTag();
                            // Tag 0 marks the end of input and skips both branches to reach done =
                            // true.
                            if (tag != 0) {
                                // field 1, length-delimited: one map entry
                                if (tag == 10) {
                                    // The map may still be the shared empty one or a frozen map,
                                    // so it is copied before the first put.
                                    if (!this.userValuableTagMap_.isMutable()) {
                                        this.userValuableTagMap_ = this.userValuableTagMap_.mutableCopy();
                                    }

                                    // parseInto reads one length-delimited entry and puts it into
                                    // the map. A key seen twice keeps the later value; an entry
                                    // missing its key or value takes 0 or the empty ValuableTag.
                                    UserValuableTagMapDefaultEntryHolder.defaultEntry.parseInto(this.userValuableTagMap_, input, extensionRegistry);
                                    continue;
                                }

                                // Unknown tags are skipped; skipField answers false only on an
                                // end-group tag, which ends the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partly read notice attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors become InvalidProtocolBufferException first.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {
                        synchronized(PbValuableUserTagNotice.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after merging and for GET_DEFAULT_INSTANCE alike.
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the default instance and its empty map.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder: mutators call copyOnWrite and then edit the working notice's mutable map, while
         * reads go through its unmodifiable view.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbValuableUserTagNotice, Builder> implements PbValuableUserTagNoticeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getUserValuableTagMapCount() {
                // Counts through the view, with the same result as the instance's own count.
                return ((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap().size();
            }

            public boolean containsUserValuableTagMap(long uid) {
                // Boxes the key for the lookup.
                return ((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap().containsKey(uid);
            }

            @Deprecated
            public Map<Long, ValuableTag> getUserValuableTagMap() {
                return this.getUserValuableTagMapMap();
            }

            public Map<Long, ValuableTag> getUserValuableTagMapMap() {
                // Wraps a view that is already unmodifiable, so neither layer allows changes.
                return Collections.unmodifiableMap(((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap());
            }

            public ValuableTag getUserValuableTagMapOrDefault(long uid, ValuableTag defaultValue) {
                Map<Long, ValuableTag> map = ((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap();
                // A missing key yields defaultValue.
                return map.containsKey(uid) ? map.get(uid) : defaultValue;
            }

            public ValuableTag getUserValuableTagMapOrThrow(long uid) {
                Map<Long, ValuableTag> map = ((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap();
                // A missing key throws IllegalArgumentException.
                if (!map.containsKey(uid)) {
                    throw new IllegalArgumentException();
                } else {
                    return map.get(uid);
                }
            }

            public Builder clearUserValuableTagMap() {
                // The mutable accessor copies a frozen map first, so clearing never touches a
                // built notice's map.
                this.copyOnWrite();
                ((PbValuableUserTagNotice)this.instance).getMutableUserValuableTagMapMap().clear();
                return this;
            }

            public Builder removeUserValuableTagMap(long uid) {
                // Removing an absent key changes nothing.
                this.copyOnWrite();
                ((PbValuableUserTagNotice)this.instance).getMutableUserValuableTagMapMap().remove(uid);
                return this;
            }

            public Builder putUserValuableTagMap(long uid, ValuableTag value) {
                // Null values are refused with NullPointerException before copyOnWrite; a key
                // already present gets the new value.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.copyOnWrite();
                    ((PbValuableUserTagNotice)this.instance).getMutableUserValuableTagMapMap().put(uid, value);
                    return this;
                }
            }

            public Builder putAllUserValuableTagMap(Map<Long, ValuableTag> values) {
                // Adds every pair and replaces the value of any key already present.
                this.copyOnWrite();
                ((PbValuableUserTagNotice)this.instance).getMutableUserValuableTagMapMap().putAll(values);
                return this;
            }
        }

        /**
         * Holds the entry definition in its own class, so it is created the first time an entry is
         * written, sized or parsed.
         */
        private static final class UserValuableTagMapDefaultEntryHolder {
            /**
             * Shared template that writes, sizes and parses each map entry.
             */
            public static final MapEntryLite<Long, ValuableTag> defaultEntry;

            static {
                // Declares the key as INT64 defaulting to 0 and the value as MESSAGE defaulting to
                // the empty ValuableTag; these fix the wire encoding of each entry's fields 1 and
                // 2.
                defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.MESSAGE, ValuableTag.getDefaultInstance());
            }

            public UserValuableTagMapDefaultEntryHolder() {
            }
        }
    }

    /**
     * Read-only view of the map, shared by the notice and its Builder.
     */
    public interface PbValuableUserTagNoticeOrBuilder extends MessageLiteOrBuilder {
        int getUserValuableTagMapCount();

        boolean containsUserValuableTagMap(long key);

        @Deprecated
        Map<Long, ValuableTag> getUserValuableTagMap();

        Map<Long, ValuableTag> getUserValuableTagMapMap();

        ValuableTag getUserValuableTagMapOrDefault(long key, ValuableTag defaultValue);

        ValuableTag getUserValuableTagMapOrThrow(long key);
    }
    /**
     * Read-only view of the one id, shared by PbValuableUserTypeReq and its Builder.
     */
    public interface PbValuableUserTypeReqOrBuilder extends MessageLiteOrBuilder {
        long getUid();
    }
    /**
     * Read-only view of the reply; hasTag is needed because getTag never returns null.
     */
    public interface PbValuableUserTypeRespOrBuilder extends MessageLiteOrBuilder {
        long getContractSid();

        ValuableTag getTag();

        boolean hasTag();
    }

    /**
     * Reply with an int64 contractSid in field 1 and an optional ValuableTag in field 2. A null
     * tag marks it absent, so a present but empty tag is still sent.
     */
    public static final class PbValuableUserTypeResp extends GeneratedMessageLite<PbValuableUserTypeResp, PbValuableUserTypeResp.Builder> implements PbValuableUserTypeRespOrBuilder {
        /**
         * Field 1 with varint wire type forms tag 8.
         */
        public static final int CONTRACTSID_FIELD_NUMBER = 1;
        /**
         * Created at its declaration and frozen by the static block after dynamicMethod.
         */
        public static final PbValuableUserTypeResp DEFAULT_INSTANCE = new PbValuableUserTypeResp();
        public static volatile Parser<PbValuableUserTypeResp> PARSER = null;
        /**
         * Field 2, length-delimited, forms tag 18.
         */
        public static final int TAG_FIELD_NUMBER = 2;
        /**
         * Zero means unset.
         */
        public long contractSid_;
        /**
         * Null means absent; getTag substitutes the default.
         */
        public ValuableTag tag_;

        /**
         * Builder whose mutators copy the working reply first.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbValuableUserTypeResp, Builder> implements PbValuableUserTypeRespOrBuilder {
            private Builder() {
                super(PbValuableUserTypeResp.DEFAULT_INSTANCE);
            }

            public long getContractSid() {
                return ((PbValuableUserTypeResp) this.instance).getContractSid();
            }

            /**
             * Stores the value after copyOnWrite.
             */
            public Builder setContractSid(long value) {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).setContractSid(value);
                return this;
            }

            public Builder clearContractSid() {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).clearContractSid();
                return this;
            }

            public boolean hasTag() {
                return ((PbValuableUserTypeResp) this.instance).hasTag();
            }

            public ValuableTag getTag() {
                return ((PbValuableUserTypeResp) this.instance).getTag();
            }

            /**
             * Replaces any tag already set; null throws NullPointerException.
             */
            public Builder setTag(ValuableTag value) {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).setTag(value);
                return this;
            }

            /**
             * Stores a built snapshot of the given builder.
             */
            public Builder setTag(com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder builderForValue) {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).setTag(builderForValue);
                return this;
            }

            /**
             * Merges into the current tag when one is set.
             */
            public Builder mergeTag(ValuableTag value) {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).mergeTag(value);
                return this;
            }

            /**
             * Removes the tag so hasTag is false.
             */
            public Builder clearTag() {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).clearTag();
                return this;
            }
        }

        public long getContractSid() {
            // Zero for an unset value.
            return this.contractSid_;
        }

        private void setContractSid(long value) {
            this.contractSid_ = value;
        }

        private void clearContractSid() {
            // Zero is the default, so the cleared value is also omitted on the wire.
            this.contractSid_ = 0;
        }

        public boolean hasTag() {
            // True for any set tag, even an empty one.
            return this.tag_ != null;
        }

        public ValuableTag getTag() {
            // Never null: an absent tag reads as the default ValuableTag.
            return this.tag_ == null ? ValuableTag.getDefaultInstance() : this.tag_;
        }

        private void setTag(ValuableTag value) {
            // Null is refused; clearTag is the way to remove the tag.
            if (value == null) {
                throw new NullPointerException();
            }
            this.tag_ = value;
        }

        private void setTag(com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder builderForValue) {
            // Builds now, so later changes to the builder do not reach the stored tag.
            this.tag_ = (ValuableTag) builderForValue.build();
        }

        private void mergeTag(ValuableTag value) {
            // Replaces outright when no real tag is set; otherwise merges value into a copy field
            // by field. An existing tag of type gold merged with one of type 0 keeps gold, since a
            // zero enum does not overwrite.
            if (this.tag_ == null || this.tag_ == ValuableTag.getDefaultInstance()) {
                this.tag_ = value;
            } else {
                this.tag_ = (ValuableTag) ((com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder) ValuableTag.newBuilder(this.tag_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearTag() {
            // Sets null, so writeTo drops field 2.
            this.tag_ = null;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields in number order. contractSid 12 and an empty tag give the bytes 08 0C
            // 12 00.
            if (this.contractSid_ != 0) {
                output.writeInt64(1, this.contractSid_);
            }
            // A set tag is written even when all its fields are empty.
            if (this.tag_ != null) {
                output.writeMessage(2, getTag());
            }
        }

        public int getSerializedSize() {
            // Cached size; -1 means not computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.contractSid_ != 0) {
                // Written as 0 + rather than += since size is still 0 here; both give the same
                // value.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.contractSid_);
            }
            if (this.tag_ != null) {
                // Adds the tag byte, the length varint and the tag's own size; an empty tag adds
                // 2.
                size += CodedOutputStream.computeMessageSize(2, getTag());
            }
            // Caches the sum.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static PbValuableUserTypeResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template.
            return (PbValuableUserTypeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserTypeResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbValuableUserTypeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserTypeResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PbValuableUserTypeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserTypeResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbValuableUserTypeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserTypeResp parseFrom(InputStream input) throws IOException {
            return (PbValuableUserTypeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTypeResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbValuableUserTypeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserTypeResp parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a length prefix and then one reply; returns null at the end of the stream.
            return (PbValuableUserTypeResp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTypeResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbValuableUserTypeResp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserTypeResp parseFrom(CodedInputStream input) throws IOException {
            return (PbValuableUserTypeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTypeResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbValuableUserTypeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty reply with no tag.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbValuableUserTypeResp prototype) {
            // Copies the prototype's nonzero contractSid and its tag when set.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Every listed case returns directly, so nothing falls through; MERGE_FROM_STREAM
            // returns DEFAULT_INSTANCE itself once the loop ends.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbValuableUserTypeResp();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    // Non-null, so every reply counts as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: there is no list or map field.
                    return null;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PbValuableUserTypeResp other = (PbValuableUserTypeResp) arg1;
                    // Other's contractSid wins only when nonzero.
                    this.contractSid_ = visitor.visitLong(this.contractSid_ != 0, this.contractSid_, other.contractSid_ != 0, other.contractSid_);
                    // Tags merge when both are set; otherwise whichever side has one is kept.
                    this.tag_ = (ValuableTag) visitor.visitMessage(this.tag_, other.tag_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // One record per pass.
                            int tag = input.readTag();
                            if (tag == 0) {
                                // End of input.
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8: field 1, varint.
                                this.contractSid_ = input.readInt64();
                            } else if (tag == 18) {
                                // Tag 18: field 2. A repeated record merges into the tag read
                                // before it, so a builder over the current tag is taken first.
                                com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder subBuilder = null;
                                if (this.tag_ != null) {
                                    subBuilder = (com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder) this.tag_.toBuilder();
                                }
                                // Parses exactly one length-prefixed tag.
                                this.tag_ = (ValuableTag) input.readMessage(ValuableTag.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    // Merges the new record over the earlier one.
                                    subBuilder.mergeFrom(this.tag_);
                                    this.tag_ = (ValuableTag) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // skipField answers false only on an end-group tag, which ends the
                                // loop; other unknown fields are skipped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partly read reply attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The parsed data stays in this instance; the default is returned only as a
                    // value.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {
                        synchronized (PbValuableUserTypeResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
            }
            // Reached only by an unlisted MethodToInvoke.
            throw new UnsupportedOperationException();
        }

        static {
            // Freezes the shared empty reply.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbValuableUserTypeResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbValuableUserTypeResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request carrying one int64 uid in field 1; zero means unset and is not written.
     */
    public static final class PbValuableUserTypeReq extends GeneratedMessageLite<PbValuableUserTypeReq, PbValuableUserTypeReq.Builder> implements PbValuableUserTypeReqOrBuilder {
        /**
         * Created at its declaration and frozen by the static block after dynamicMethod.
         */
        public static final PbValuableUserTypeReq DEFAULT_INSTANCE = new PbValuableUserTypeReq();
        public static volatile Parser<PbValuableUserTypeReq> PARSER = null;
        /**
         * Field 1 with varint wire type forms tag 8.
         */
        public static final int UID_FIELD_NUMBER = 1;
        public long uid_;

        /**
         * Builder whose mutators copy the working request first.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbValuableUserTypeReq, Builder> implements PbValuableUserTypeReqOrBuilder {
            private Builder() {
                super(PbValuableUserTypeReq.DEFAULT_INSTANCE);
            }

            public long getUid() {
                return ((PbValuableUserTypeReq) this.instance).getUid();
            }

            /**
             * Stores uid after copyOnWrite; 0 makes it absent on the wire.
             */
            public Builder setUid(long value) {
                copyOnWrite();
                ((PbValuableUserTypeReq) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((PbValuableUserTypeReq) this.instance).clearUid();
                return this;
            }
        }

        public long getUid() {
            // Zero for an unset uid.
            return this.uid_;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        private void clearUid() {
            // Zero is the default, so a cleared uid is omitted.
            this.uid_ = 0;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // uid 300 writes the three bytes 08 AC 02; uid 0 writes nothing.
            if (this.uid_ != 0) {
                output.writeInt64(1, this.uid_);
            }
        }

        public int getSerializedSize() {
            // Cached size; -1 means not computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.uid_ != 0) {
                // For uid 300: 1 tag byte + 2 varint bytes = 3; for a negative uid, 1 + 10 = 11.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.uid_);
            }
            // Caches the sum.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to the library with DEFAULT_INSTANCE as the template; an empty input gives uid
         * 0.
         */
        public static PbValuableUserTypeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PbValuableUserTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserTypeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbValuableUserTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserTypeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PbValuableUserTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserTypeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbValuableUserTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserTypeReq parseFrom(InputStream input) throws IOException {
            return (PbValuableUserTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTypeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbValuableUserTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then one request; returns null at the end of the stream.
         */
        public static PbValuableUserTypeReq parseDelimitedFrom(InputStream input) throws IOException {
            return (PbValuableUserTypeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTypeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbValuableUserTypeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserTypeReq parseFrom(CodedInputStream input) throws IOException {
            return (PbValuableUserTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTypeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbValuableUserTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from uid 0.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbValuableUserTypeReq prototype) {
            // Copies the prototype's uid when nonzero.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Every listed case returns directly; MERGE_FROM_STREAM returns DEFAULT_INSTANCE
            // itself after the loop.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbValuableUserTypeReq();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PbValuableUserTypeReq other = (PbValuableUserTypeReq) arg1;
                    // Other's uid wins only when nonzero: 4 merged with 0 stays 4.
                    this.uid_ = visitor.visitLong(this.uid_ != 0, this.uid_, other.uid_ != 0, other.uid_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // One record per pass.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8: field 1, varint; a repeated record keeps the last value.
                                this.uid_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                // An end-group tag ends the loop; other unknown fields were
                                // skipped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partly read request attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The parsed uid stays in this instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {
                        synchronized (PbValuableUserTypeReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }

        static {
            // Freezes the shared empty request.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbValuableUserTypeReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbValuableUserTypeReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
  /**
   * Read-only view of a ValuableTag, shared by the message and its Builder.
   */
  public interface ValuableTagOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    int getValuableTypeValue();
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    ValuableType getValuableType();

    /**
     * <code>string valuableIcon = 2;</code>
     */
    String getValuableIcon();
    /**
     * <code>string valuableIcon = 2;</code>
     */
    ByteString
        getValuableIconBytes();

    /**
     * <code>string valuableName = 3;</code>
     */
    String getValuableName();
    /**
     * <code>string valuableName = 3;</code>
     */
    ByteString
        getValuableNameBytes();
  }
  /**
   * Label attached to a user: an enum type in field 1, an icon string in field 2 and a name string
   * in field 3. It appears nested inside RecommendValuableUser and PbValuableUserTypeResp, and as
   * the map value in PbValuableUserTagNotice.
   */
  public static final class ValuableTag extends
      GeneratedMessageLite<
          ValuableTag, ValuableTag.Builder> implements
      ValuableTagOrBuilder {
    /**
     * Field 1 with varint wire type forms tag 8.
     */
    public static final int VALUABLETYPE_FIELD_NUMBER = 1;
    /**
     * Raw enum number, so unknown numbers such as 7 survive a parse and reserialize;
     * getValuableType reports them as UNRECOGNIZED.
     */
    public int valuableType_;
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    @Override
    public int getValuableTypeValue() {
      // Returns the number as stored, known or not.
      return valuableType_;
    }
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    @Override
    public ValuableType getValuableType() {
      // forNumber knows 0 to 5 and 99 and answers null for the rest, such as 6 or 98.
      ValuableType result = ValuableType.forNumber(valuableType_);
      // Unknown numbers map to UNRECOGNIZED instead of null.
      return result == null ? ValuableType.UNRECOGNIZED : result;
    }
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    private void setValuableTypeValue(int value) {
        // No range check; only the Builder calls it, after copyOnWrite.
        valuableType_ = value;
    }
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    private void setValuableType(ValuableType value) {
      // Null is refused; clearValuableType resets to 0.
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the wire number: gold stores 1 and other stores 99.
      valuableType_ = value.getNumber();
      
    }
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    private void clearValuableType() {
      // Zero is ValuableType_UNSPECIFIED, which writeTo omits.
      valuableType_ = 0;
    }

    /**
     * Field 2, length-delimited, forms tag 18.
     */
    public static final int VALUABLEICON_FIELD_NUMBER = 2;
    /**
     * Never null: starts empty and setters reject null; empty means absent.
     */
    public String valuableIcon_ = "";
    /**
     * <code>string valuableIcon = 2;</code>
     */
    @Override
    public String getValuableIcon() {
      return valuableIcon_;
    }
    /**
     * <code>string valuableIcon = 2;</code>
     */
    @Override
    public ByteString
        getValuableIconBytes() {
      // UTF-8 encoding built anew on each call.
      return ByteString.copyFromUtf8(valuableIcon_);
    }
    /**
     * <code>string valuableIcon = 2;</code>
     */
    private void setValuableIcon(
        String value) {
      if (value == null) {
    // Null is refused before the field changes.
    throw new NullPointerException();
  }
  
      valuableIcon_ = value;
    }
    /**
     * <code>string valuableIcon = 2;</code>
     */
    private void clearValuableIcon() {
      
      // Resets to the empty string.
      valuableIcon_ = getDefaultInstance().getValuableIcon();
    }
    /**
     * <code>string valuableIcon = 2;</code>
     */
    private void setValuableIconBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException and the field keeps its value.
  checkByteStringIsUtf8(value);
      
      valuableIcon_ = value.toStringUtf8();
    }

    /**
     * Field 3, length-delimited, forms tag 26.
     */
    public static final int VALUABLENAME_FIELD_NUMBER = 3;
    /**
     * Same rules as the icon: never null, and empty means absent.
     */
    public String valuableName_ = "";
    /**
     * <code>string valuableName = 3;</code>
     */
    @Override
    public String getValuableName() {
      return valuableName_;
    }
    /**
     * <code>string valuableName = 3;</code>
     */
    @Override
    public ByteString
        getValuableNameBytes() {
      // UTF-8 encoding built anew on each call.
      return ByteString.copyFromUtf8(valuableName_);
    }
    /**
     * <code>string valuableName = 3;</code>
     */
    private void setValuableName(
        String value) {
      if (value == null) {
    // Null is refused before the field changes.
    throw new NullPointerException();
  }
  
      valuableName_ = value;
    }
    /**
     * <code>string valuableName = 3;</code>
     */
    private void clearValuableName() {
      
      // Resets to the empty string.
      valuableName_ = getDefaultInstance().getValuableName();
    }
    /**
     * <code>string valuableName = 3;</code>
     */
    private void setValuableNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException.
  checkByteStringIsUtf8(value);
      
      valuableName_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // The unspecified type 0 is left out; type 99 writes 08 63.
      if (valuableType_ != ValuableType.ValuableType_UNSPECIFIED.getNumber()) {
        output.writeEnum(1, valuableType_);
      }
      // Each string is written only when non-empty.
      if (!valuableIcon_.isEmpty()) {
        output.writeString(2, getValuableIcon());
      }
      if (!valuableName_.isEmpty()) {
        output.writeString(3, getValuableName());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached size; -1 means not computed.
      if (size != -1) return size;

      size = 0;
      // Same tests as writeTo. Type 3 with name 'ab' gives 2 + (1 + 1 + 2) = 6 bytes; an
      // all-default tag has size 0.
      if (valuableType_ != ValuableType.ValuableType_UNSPECIFIED.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, valuableType_);
      }
      if (!valuableIcon_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getValuableIcon());
      }
      if (!valuableName_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getValuableName());
      }
      // Caches the sum.
      memoizedSerializedSize = size;
      return size;
    }

    public static ValuableTag parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to the library with DEFAULT_INSTANCE as the template.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ValuableTag parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuableTag parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ValuableTag parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuableTag parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ValuableTag parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ValuableTag parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a length prefix and then one tag; returns null at the end of the stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ValuableTag parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ValuableTag parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ValuableTag parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builder starting from an empty tag.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ValuableTag prototype) {
      // Copies each non-default field of the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose mutators copy the working tag first.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ValuableTag, Builder> implements
        ValuableTagOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      @Override
      public int getValuableTypeValue() {
        return instance.getValuableTypeValue();
      }
      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      public Builder setValuableTypeValue(int value) {
        // Stores any number, even one without a constant.
        copyOnWrite();
        instance.setValuableTypeValue(value);
        return this;
      }
      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      @Override
      public ValuableType getValuableType() {
        return instance.getValuableType();
      }
      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      public Builder setValuableType(ValuableType value) {
        // Null throws NullPointerException.
        copyOnWrite();
        instance.setValuableType(value);
        return this;
      }
      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      public Builder clearValuableType() {
        // Resets the type to 0.
        copyOnWrite();
        instance.clearValuableType();
        return this;
      }

      /**
       * <code>string valuableIcon = 2;</code>
       */
      @Override
      public String getValuableIcon() {
        return instance.getValuableIcon();
      }
      /**
       * <code>string valuableIcon = 2;</code>
       */
      @Override
      public ByteString
          getValuableIconBytes() {
        return instance.getValuableIconBytes();
      }
      /**
       * <code>string valuableIcon = 2;</code>
       */
      public Builder setValuableIcon(
          String value) {
        // Null throws NullPointerException.
        copyOnWrite();
        instance.setValuableIcon(value);
        return this;
      }
      /**
       * <code>string valuableIcon = 2;</code>
       */
      public Builder clearValuableIcon() {
        copyOnWrite();
        instance.clearValuableIcon();
        return this;
      }
      /**
       * <code>string valuableIcon = 2;</code>
       */
      public Builder setValuableIconBytes(
          ByteString value) {
        // Invalid UTF-8 throws IllegalArgumentException.
        copyOnWrite();
        instance.setValuableIconBytes(value);
        return this;
      }

      /**
       * <code>string valuableName = 3;</code>
       */
      @Override
      public String getValuableName() {
        return instance.getValuableName();
      }
      /**
       * <code>string valuableName = 3;</code>
       */
      @Override
      public ByteString
          getValuableNameBytes() {
        return instance.getValuableNameBytes();
      }
      /**
       * <code>string valuableName = 3;</code>
       */
      public Builder setValuableName(
          String value) {
        // Null throws NullPointerException.
        copyOnWrite();
        instance.setValuableName(value);
        return this;
      }
      /**
       * <code>string valuableName = 3;</code>
       */
      public Builder clearValuableName() {
        copyOnWrite();
        instance.clearValuableName();
        return this;
      }
      /**
       * <code>string valuableName = 3;</code>
       */
      public Builder setValuableNameBytes(
          ByteString value) {
        // Invalid UTF-8 throws IllegalArgumentException.
        copyOnWrite();
        instance.setValuableNameBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Life-cycle switch for the tag.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ValuableTag();
        }
        case IS_INITIALIZED: {
          // Non-null, so every tag counts as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ValuableTag other = (ValuableTag) arg1;
          // Other's type wins only when nonzero.
          valuableType_ = visitor.visitInt(valuableType_ != 0, valuableType_, other.valuableType_ != 0, other.valuableType_);
          // Other's icon wins only when non-empty: icon 'x' merged with '' stays 'x'.
          valuableIcon_ = visitor.visitString(!valuableIcon_.isEmpty(), valuableIcon_, !other.valuableIcon_.isEmpty(), other.valuableIcon_);
          // Same rule for the name.
          valuableName_ = visitor.visitString(!valuableName_.isEmpty(), valuableName_, !other.valuableName_.isEmpty(), other.valuableName_);
          MergeFromVisitor
              mergeVisitor = MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Reads fields until the end of input or a field that cannot be skipped.
            while (!done) {
              // readTag answers 0 at the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // default comes first, but Java still matches 8, 18 and 26 to their own cases.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8: field 1, varint.
                case 8: {
                  int rawValue = input.readEnum();

                  // Kept raw even when no constant matches.
                  valuableType_ = rawValue;
                  break;
                }
                // Tag 18: field 2. Invalid UTF-8 throws InvalidProtocolBufferException.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  valuableIcon_ = s;
                  break;
                }
                // Tag 26: field 3, with the same UTF-8 rule.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  valuableName_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped with the partly read tag attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished merge falls through to here; the parsed fields stay in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // One parser per class, created under the lock on first request.
          if (PARSER == null) {
            synchronized (ValuableTag.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only by an unlisted MethodToInvoke.
      throw new UnsupportedOperationException();
    }


    public static final ValuableTag DEFAULT_INSTANCE;
    static {
      // Frozen at class load; it is also the value getTag returns in other messages when a tag is
      // absent.
      DEFAULT_INSTANCE = new ValuableTag();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ValuableTag getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until first requested.
     */
    public static volatile Parser<ValuableTag> PARSER;

    public static Parser<ValuableTag> parser() {
      // Creates the parser on first call.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    /**
     * Read-only view of one recommended room, shared by RecommendAmuseRoom and its Builder.
     */
    public interface RecommendAmuseRoomOrBuilder extends
            // @@protoc_insertion_point(interface_extends:RecommendAmuseRoom)
            MessageLiteOrBuilder {

        long getSid();

        long getSsid();

        String getRecommendTag();

        ByteString getRecommendTagBytes();

        String getRecommendTagShort();

        ByteString getRecommendTagShortBytes();

        String getChannelLogo();

        ByteString getChannelLogoBytes();

        String getChannelName();

        ByteString getChannelNameBytes();

        String getOwName();

        ByteString getOwNameBytes();
    }

    /**
     * Read-only view of the room notice, shared by PbRecommendAmuseRoomNotice and its Builder.
     */
    public interface PbRecommendAmuseRoomNoticeOrBuilder extends
            // @@protoc_insertion_point(interface_extends:PbRecommendAmuseRoomNotice)
            MessageLiteOrBuilder {

        /**
         * <code>optional int64 dismiss_time = 1;</code>
         */
        long getDismissTime();

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        java.util.List<RecommendAmuseRoom>
        getRecommendListList();

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        RecommendAmuseRoom getRecommendList(int index);

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        int getRecommendListCount();
    }
    /**
     * Protobuf type {@code PbRecommendAmuseRoomNotice}
     */
    public static final class PbRecommendAmuseRoomNotice extends
            GeneratedMessageLite<
                    PbRecommendAmuseRoomNotice, PbRecommendAmuseRoomNotice.Builder> implements
            // @@protoc_insertion_point(message_implements:PbRecommendAmuseRoomNotice)
            PbRecommendAmuseRoomNoticeOrBuilder {
        /**
         * Only the VISIT merge touches it, OR-ing in the other notice's bits.
         */
        public int bitField0_;
        /**
         * Field 1 with varint wire type forms tag 8.
         */
        public static final int DISMISSTIME_FIELD_NUMBER = 1;
        /**
         * Presence is not tracked separately: 0 counts as absent and is not written.
         */
        public long dismissTime_;

        /**
         * <code>optional int64 dismiss_time = 1;</code>
         */
        @Override
        public long getDismissTime() {
            // Zero for a notice that carried no value.
            return dismissTime_;
        }

        /**
         * <code>optional int64 dismiss_time = 1;</code>
         */
        private void setDismissTime(long value) {

            // Any long is stored; only the Builder calls it.
            dismissTime_ = value;
        }

        /**
         * <code>optional int64 dismiss_time = 1;</code>
         */
        private void clearDismissTime() {

            // Zero is also omitted on the wire.
            dismissTime_ = 0L;
        }

        /**
         * Field 2, length-delimited, forms tag 18.
         */
        public static final int RECOMMENDLIST_FIELD_NUMBER = 2;
        /**
         * Starts as the shared empty list; made mutable on the first change.
         */
        public Internal.ProtobufList<RecommendAmuseRoom> recommendList_ = emptyProtobufList();

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */

        @Override
        public List<RecommendAmuseRoom> getRecommendListList() {
            // Returns the field itself; on a built notice it is frozen.
            return recommendList_;
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        public List<? extends RecommendAmuseRoomOrBuilder>
        getRecommendListOrBuilderList() {
            // Same list typed as the read-only interface.
            return recommendList_;
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        @Override
        public int getRecommendListCount() {
            // Zero for a notice with no rooms.
            return recommendList_.size();
        }
        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        @Override
        public RecommendAmuseRoom getRecommendList(int index) {
            // Out-of-range indexes throw IndexOutOfBoundsException.
            return recommendList_.get(index);
        }
        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        public RecommendAmuseRoomOrBuilder getRecommendListOrBuilder(
                int index) {
            return recommendList_.get(index);
        }
        /**
         * Copies a frozen or shared empty list into a new modifiable one before any change.
         */
        private void ensureRecommendListIsMutable() {
            if (!recommendList_.isModifiable()) {
                recommendList_ =
                        GeneratedMessageLite.mutableCopy(recommendList_);
            }
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void setRecommendList(
                int index, RecommendAmuseRoom value) {
            // Null is refused before the list is touched.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecommendListIsMutable();
            // The index must already exist, from 0 to size - 1.
            recommendList_.set(index, value);
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void setRecommendList(
                int index, RecommendAmuseRoom.Builder builderForValue) {
            ensureRecommendListIsMutable();
            // Builds now, then replaces.
            recommendList_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addRecommendList(RecommendAmuseRoom value) {
            // Null is refused before the list is touched.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecommendListIsMutable();
            // Appends at the end, so the room appears last on the wire.
            recommendList_.add(value);
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addRecommendList(
                int index, RecommendAmuseRoom value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecommendListIsMutable();
            // Shifts later rooms right; the index may run from 0 to size.
            recommendList_.add(index, value);
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addRecommendList(
                RecommendAmuseRoom.Builder builderForValue) {
            ensureRecommendListIsMutable();
            // Builds now, so later changes to that builder are not seen.
            recommendList_.add(builderForValue.build());
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addRecommendList(
                int index, RecommendAmuseRoom.Builder builderForValue) {
            ensureRecommendListIsMutable();
            recommendList_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addAllRecommendList(
                Iterable<? extends RecommendAmuseRoom> values) {
            ensureRecommendListIsMutable();
            // Appends in iteration order; a null element throws NullPointerException.
            AbstractMessageLite.addAll(
                    values, recommendList_);
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void clearRecommendList() {
            // Assigns the shared empty list instead of clear(), which also works on a frozen list.
            recommendList_ = emptyProtobufList();
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void removeRecommendList(int index) {
            ensureRecommendListIsMutable();
            // Shifts later rooms left; out-of-range indexes throw.
            recommendList_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // dismissTime goes first as field 1 when nonzero, then each room as its own field-2
            // record with tag 18. dismissTime 1 with two 10-byte rooms gives 2 + 12 + 12 = 26
            // bytes.
            if (dismissTime_ != 0L) {
                output.writeInt64(1, dismissTime_);
            }
            for (int i = 0; i < recommendList_.size(); i++) {
                output.writeMessage(2, recommendList_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached size; -1 means not computed.
            if (size != -1) return size;

            size = 0;
            // Same tests as writeTo. A dismissTime of 1000 adds 1 + 2 = 3.
            if (dismissTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, dismissTime_);
            }
            // Each room adds 1 tag byte, its length varint and its own size.
            for (int i = 0; i < recommendList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, recommendList_.get(i));
            }
            // Caches the sum.
            memoizedSerializedSize = size;
            return size;
        }

        public static PbRecommendAmuseRoomNotice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template; an empty input gives
            // time 0 and no rooms.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbRecommendAmuseRoomNotice parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            // Reads a length prefix and then one notice; returns null at the end of the stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbRecommendAmuseRoomNotice parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty notice.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbRecommendAmuseRoomNotice prototype) {
            // Copies the nonzero dismissTime and appends all rooms of the prototype.
            return (PbRecommendAmuseRoomNotice.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code PbRecommendAmuseRoomNotice}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbRecommendAmuseRoomNotice, Builder> implements
                // @@protoc_insertion_point(builder_implements:PbRecommendAmuseRoomNotice)
                PbRecommendAmuseRoomNoticeOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypRecommend.PbRecommendAmuseRoomNotice.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional int64 dismiss_time = 1;</code>
             */
            @Override
            public long getDismissTime() {
                return instance.getDismissTime();
            }

            /**
             * <code>optional int64 dismiss_time = 1;</code>
             */
            public Builder setDismissTime(long value) {
                // Stores the value after copyOnWrite.
                copyOnWrite();
                instance.setDismissTime(value);
                return this;
            }

            /**
             * <code>optional int64 dismiss_time = 1;</code>
             */
            public Builder clearDismissTime() {
                // Resets to 0, which writeTo omits.
                copyOnWrite();
                instance.clearDismissTime();
                return this;
            }

            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            @Override
            public List<RecommendAmuseRoom> getRecommendListList() {
                // Wrapped unmodifiable since the working list may be mutable; changes go through
                // the builder.
                return Collections.unmodifiableList(
                        instance.getRecommendListList());
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            @Override
            public int getRecommendListCount() {
                // Count of rooms in the working copy.
                return instance.getRecommendListCount();
            }/**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            @Override
            public RecommendAmuseRoom getRecommendList(int index) {
                return instance.getRecommendList(index);
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder setRecommendList(
                    int index, RecommendAmuseRoom value) {
                // Replaces an existing room; null throws NullPointerException.
                copyOnWrite();
                instance.setRecommendList(index, value);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder setRecommendList(
                    int index, RecommendAmuseRoom.Builder builderForValue) {
                copyOnWrite();
                instance.setRecommendList(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addRecommendList(RecommendAmuseRoom value) {
                // Appends one room; null throws NullPointerException.
                copyOnWrite();
                instance.addRecommendList(value);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addRecommendList(
                    int index, RecommendAmuseRoom value) {
                copyOnWrite();
                instance.addRecommendList(index, value);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addRecommendList(
                    RecommendAmuseRoom.Builder builderForValue) {
                copyOnWrite();
                instance.addRecommendList(builderForValue);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addRecommendList(
                    int index, RecommendAmuseRoom.Builder builderForValue) {
                copyOnWrite();
                instance.addRecommendList(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addAllRecommendList(
                    Iterable<? extends RecommendAmuseRoom> values) {
                // Appends every room in order.
                copyOnWrite();
                instance.addAllRecommendList(values);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder clearRecommendList() {
                // Leaves an empty room list.
                copyOnWrite();
                instance.clearRecommendList();
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder removeRecommendList(int index) {
                // Removes one room; later indexes shift left.
                copyOnWrite();
                instance.removeRecommendList(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:PbRecommendAmuseRoomNotice)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Life-cycle switch for the room notice.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbRecommendAmuseRoomNotice();
                }
                case IS_INITIALIZED: {
                    // Non-null, so every notice counts as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the room list; the time field needs nothing.
                    recommendList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbRecommendAmuseRoomNotice other = (PbRecommendAmuseRoomNotice) arg1;
                    // Other's dismissTime wins only when nonzero.
                    dismissTime_ = visitor.visitLong(dismissTime_ != 0L, dismissTime_,
                            other.dismissTime_ != 0L, other.dismissTime_);
                    // Other's rooms are appended after this notice's rooms.
                    recommendList_= visitor.visitList(
                            recommendList_, other.recommendList_);
                    // Only the merge visitor triggers the bit OR.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // One record per pass.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // default comes first, but Java still matches 8 and 18 to their
                                // own cases.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8: field 1, varint; a repeated record keeps the last value.
                                case 8: {

                                    dismissTime_ = input.readInt64();
                                    break;
                                }
                                // Tag 18: one room, appended in wire order.
                                case 18: {
                                    // The list may still be the shared empty one, so it is copied
                                    // before the first add.
                                    if (!recommendList_.isModifiable()) {
                                        recommendList_ =
                                                GeneratedMessageLite.mutableCopy(recommendList_);
                                    }
                                    // Parses exactly the length-prefixed bytes of one room.
                                    recommendList_.add(
                                            input.readMessage(RecommendAmuseRoom.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped with the partly read notice attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A finished merge falls through to here; the parsed data stays in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {    synchronized (PbRecommendAmuseRoomNotice.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                    PbRecommendAmuseRoomNotice>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached only by an unlisted MethodToInvoke.
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:PbRecommendAmuseRoomNotice)
        public static final PbRecommendAmuseRoomNotice DEFAULT_INSTANCE;
        static {
            // Created when the class loads.
            DEFAULT_INSTANCE = new PbRecommendAmuseRoomNotice();
            // Frozen, including its empty list, so it can be shared.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbRecommendAmuseRoomNotice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<PbRecommendAmuseRoomNotice> PARSER;

        public static Parser<PbRecommendAmuseRoomNotice> parser() {
            // Creates the parser on first call.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of one AmuseRecommendUser, shared with its Builder.
     */
    public interface AmuseRecommendUserOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int64 sid = 1;</code>
         */
        long getSid();

        /**
         * <code>int64 ssid = 2;</code>
         */
        long getSsid();

        /**
         * <code>string userName = 3;</code>
         */
        String getUserName();
        /**
         * <code>string userName = 3;</code>
         */
        ByteString
        getUserNameBytes();

        /**
         * <code>string userAvatar = 4;</code>
         */
        String getUserAvatar();
        /**
         * <code>string userAvatar = 4;</code>
         */
        ByteString
        getUserAvatarBytes();

        /**
         * <code>int64 uid = 5;</code>
         */
        long getUid();

        /**
         * <code>string recommendTag = 6;</code>
         */
        String getRecommendTag();
        /**
         * <code>string recommendTag = 6;</code>
         */
        ByteString
        getRecommendTagBytes();

        /**
         * <code>int32 userSex = 7;</code>
         */
        int getUserSex();
    }

    /**
     * One recommended user: sid (1), ssid (2), userName (3), userAvatar (4), uid (5), recommendTag
     * (6) and an int32 userSex (7). Every field treats zero or empty as absent.
     */
    public  static final class AmuseRecommendUser extends
            GeneratedMessageLite<
                    AmuseRecommendUser, AmuseRecommendUser.Builder> implements
            AmuseRecommendUserOrBuilder {

        /**
         * Field 1 with varint wire type forms tag 8.
         */
        public static final int SID_FIELD_NUMBER = 1;
        /**
         * Zero means unset.
         */
        public long sid_;
        /**
         * <code>int64 sid = 1;</code>
         */
        public long getSid() {
            return sid_;
        }
        /**
         * <code>int64 sid = 1;</code>
         */
        private void setSid(long value) {

            // No range check.
            sid_ = value;
        }
        /**
         * <code>int64 sid = 1;</code>
         */
        private void clearSid() {

            sid_ = 0L;
        }

        public static final int SSID_FIELD_NUMBER = 2;
        /**
         * Field 2; zero means unset.
         */
        public long ssid_;
        /**
         * <code>int64 ssid = 2;</code>
         */
        public long getSsid() {
            return ssid_;
        }
        /**
         * <code>int64 ssid = 2;</code>
         */
        private void setSsid(long value) {

            ssid_ = value;
        }
        /**
         * <code>int64 ssid = 2;</code>
         */
        private void clearSsid() {

            ssid_ = 0L;
        }

        /**
         * Field 3, length-delimited, forms tag 26.
         */
        public static final int USERNAME_FIELD_NUMBER = 3;
        /**
         * Never null: starts empty and setters reject null.
         */
        public String userName_ = "";
        /**
         * <code>string userName = 3;</code>
         */
        public String getUserName() {
            return userName_;
        }
        /**
         * <code>string userName = 3;</code>
         */
        public ByteString
        getUserNameBytes() {
            // UTF-8 encoding built anew on each call.
            return ByteString.copyFromUtf8(userName_);
        }
        /**
         * <code>string userName = 3;</code>
         */
        private void setUserName(
                String value) {
            // Null is refused before the field changes.
            if (value == null) { throw new NullPointerException(); }

            userName_ = value;
        }
        /**
         * <code>string userName = 3;</code>
         */
        private void clearUserName() {

            // Resets to the empty string.
            userName_ = getDefaultInstance().getUserName();
        }
        /**
         * <code>string userName = 3;</code>
         */
        private void setUserNameBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, leaving the
            // field unchanged.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            userName_ = value.toStringUtf8();

        }

        public static final int USERAVATAR_FIELD_NUMBER = 4;
        /**
         * Field 4 value; same rules as userName.
         */
        public String userAvatar_ = "";
        /**
         * <code>string userAvatar = 4;</code>
         */
        public String getUserAvatar() {
            return userAvatar_;
        }
        /**
         * <code>string userAvatar = 4;</code>
         */
        public ByteString
        getUserAvatarBytes() {
            return ByteString.copyFromUtf8(userAvatar_);
        }
        /**
         * <code>string userAvatar = 4;</code>
         */
        private void setUserAvatar(
                String value) {
            if (value == null) { throw new NullPointerException(); }

            userAvatar_ = value;
        }
        /**
         * <code>string userAvatar = 4;</code>
         */
        private void clearUserAvatar() {

            userAvatar_ = getDefaultInstance().getUserAvatar();
        }
        /**
         * <code>string userAvatar = 4;</code>
         */
        private void setUserAvatarBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Invalid UTF-8 throws IllegalArgumentException.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            userAvatar_ = value.toStringUtf8();

        }

        public static final int UID_FIELD_NUMBER = 5;
        /**
         * Field 5; zero means unset.
         */
        public long uid_;
        /**
         * <code>int64 uid = 5;</code>
         */
        public long getUid() {
            return uid_;
        }
        /**
         * <code>int64 uid = 5;</code>
         */
        private void setUid(long value) {

            uid_ = value;
        }
        /**
         * <code>int64 uid = 5;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static final int RECOMMENDTAG_FIELD_NUMBER = 6;
        /**
         * Field 6 value; same rules as userName.
         */
        public String recommendTag_ = "";
        /**
         * <code>string recommendTag = 6;</code>
         */
        public String getRecommendTag() {
            return recommendTag_;
        }
        /**
         * <code>string recommendTag = 6;</code>
         */
        public ByteString
        getRecommendTagBytes() {
            return ByteString.copyFromUtf8(recommendTag_);
        }
        /**
         * <code>string recommendTag = 6;</code>
         */
        private void setRecommendTag(
                String value) {
            if (value == null) { throw new NullPointerException(); }

            recommendTag_ = value;
        }
        /**
         * <code>string recommendTag = 6;</code>
         */
        private void clearRecommendTag() {

            recommendTag_ = getDefaultInstance().getRecommendTag();
        }
        /**
         * <code>string recommendTag = 6;</code>
         */
        private void setRecommendTagBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Invalid UTF-8 throws IllegalArgumentException.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            recommendTag_ = value.toStringUtf8();

        }

        /**
         * Field 7 with varint wire type forms tag 56.
         */
        public static final int USERSEX_FIELD_NUMBER = 7;
        /**
         * Any int; a negative value costs 10 value bytes as int32 on the wire.
         */
        public int userSex_;
        /**
         * <code>int32 userSex = 7;</code>
         */
        public int getUserSex() {
            return userSex_;
        }
        /**
         * <code>int32 userSex = 7;</code>
         */
        private void setUserSex(int value) {

            userSex_ = value;
        }
        /**
         * <code>int32 userSex = 7;</code>
         */
        private void clearUserSex() {

            // Zero also drops the field from the wire.
            userSex_ = 0;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in number order, so uid (5) follows the two strings; each is skipped
            // at its default.
            if (sid_ != 0L) {
                output.writeInt64(1, sid_);
            }
            if (ssid_ != 0L) {
                output.writeInt64(2, ssid_);
            }
            if (!userName_.isEmpty()) {
                output.writeString(3, getUserName());
            }
            if (!userAvatar_.isEmpty()) {
                output.writeString(4, getUserAvatar());
            }
            if (uid_ != 0L) {
                output.writeInt64(5, uid_);
            }
            if (!recommendTag_.isEmpty()) {
                output.writeString(6, getRecommendTag());
            }
            if (userSex_ != 0) {
                // Negative values are written sign-extended.
                output.writeInt32(7, userSex_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached size; -1 means not computed.
            if (size != -1) return size;

            size = 0;
            // Same tests as writeTo. sid 1, userName 'ab' and userSex 2 give 2 + 4 + 2 = 8 bytes.
            if (sid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, sid_);
            }
            if (ssid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, ssid_);
            }
            if (!userName_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getUserName());
            }
            if (!userAvatar_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getUserAvatar());
            }
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, uid_);
            }
            if (!recommendTag_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(6, getRecommendTag());
            }
            if (userSex_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, userSex_);
            }
            // Caches the sum.
            memoizedSerializedSize = size;
            return size;
        }

        public static AmuseRecommendUser parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AmuseRecommendUser parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AmuseRecommendUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AmuseRecommendUser parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AmuseRecommendUser parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AmuseRecommendUser parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AmuseRecommendUser parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a length prefix and then one user; returns null at the end of the stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AmuseRecommendUser parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AmuseRecommendUser parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AmuseRecommendUser parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty user.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(AmuseRecommendUser prototype) {
            // Copies each non-default field of the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder whose mutators copy the working user first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AmuseRecommendUser, Builder> implements
                AmuseRecommendUserOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 sid = 1;</code>
             */
            public long getSid() {
                return instance.getSid();
            }
            /**
             * <code>int64 sid = 1;</code>
             */
            public Builder setSid(long value) {
                // Stores sid after copyOnWrite.
                copyOnWrite();
                instance.setSid(value);
                return this;
            }
            /**
             * <code>int64 sid = 1;</code>
             */
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }

            /**
             * <code>int64 ssid = 2;</code>
             */
            public long getSsid() {
                return instance.getSsid();
            }
            /**
             * <code>int64 ssid = 2;</code>
             */
            public Builder setSsid(long value) {
                copyOnWrite();
                instance.setSsid(value);
                return this;
            }
            /**
             * <code>int64 ssid = 2;</code>
             */
            public Builder clearSsid() {
                copyOnWrite();
                instance.clearSsid();
                return this;
            }

            /**
             * <code>string userName = 3;</code>
             */
            public String getUserName() {
                return instance.getUserName();
            }
            /**
             * <code>string userName = 3;</code>
             */
            public ByteString
            getUserNameBytes() {
                return instance.getUserNameBytes();
            }
            /**
             * <code>string userName = 3;</code>
             */
            public Builder setUserName(
                    String value) {
                // Null throws NullPointerException.
                copyOnWrite();
                instance.setUserName(value);
                return this;
            }
            /**
             * <code>string userName = 3;</code>
             */
            public Builder clearUserName() {
                copyOnWrite();
                instance.clearUserName();
                return this;
            }
            /**
             * <code>string userName = 3;</code>
             */
            public Builder setUserNameBytes(
                    ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException.
                copyOnWrite();
                instance.setUserNameBytes(value);
                return this;
            }

            /**
             * <code>string userAvatar = 4;</code>
             */
            public String getUserAvatar() {
                return instance.getUserAvatar();
            }
            /**
             * <code>string userAvatar = 4;</code>
             */
            public ByteString
            getUserAvatarBytes() {
                return instance.getUserAvatarBytes();
            }
            /**
             * <code>string userAvatar = 4;</code>
             */
            public Builder setUserAvatar(
                    String value) {
                // Null throws NullPointerException.
                copyOnWrite();
                instance.setUserAvatar(value);
                return this;
            }
            /**
             * <code>string userAvatar = 4;</code>
             */
            public Builder clearUserAvatar() {
                copyOnWrite();
                instance.clearUserAvatar();
                return this;
            }
            /**
             * <code>string userAvatar = 4;</code>
             */
            public Builder setUserAvatarBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserAvatarBytes(value);
                return this;
            }

            /**
             * <code>int64 uid = 5;</code>
             */
            public long getUid() {
                return instance.getUid();
            }
            /**
             * <code>int64 uid = 5;</code>
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * <code>int64 uid = 5;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            /**
             * <code>string recommendTag = 6;</code>
             */
            public String getRecommendTag() {
                return instance.getRecommendTag();
            }
            /**
             * <code>string recommendTag = 6;</code>
             */
            public ByteString
            getRecommendTagBytes() {
                return instance.getRecommendTagBytes();
            }
            /**
             * <code>string recommendTag = 6;</code>
             */
            public Builder setRecommendTag(
                    String value) {
                // Null throws NullPointerException.
                copyOnWrite();
                instance.setRecommendTag(value);
                return this;
            }
            /**
             * <code>string recommendTag = 6;</code>
             */
            public Builder clearRecommendTag() {
                copyOnWrite();
                instance.clearRecommendTag();
                return this;
            }
            /**
             * <code>string recommendTag = 6;</code>
             */
            public Builder setRecommendTagBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRecommendTagBytes(value);
                return this;
            }

            /**
             * <code>int32 userSex = 7;</code>
             */
            public int getUserSex() {
                return instance.getUserSex();
            }
            /**
             * <code>int32 userSex = 7;</code>
             */
            public Builder setUserSex(int value) {
                // Stores any int after copyOnWrite.
                copyOnWrite();
                instance.setUserSex(value);
                return this;
            }
            /**
             * <code>int32 userSex = 7;</code>
             */
            public Builder clearUserSex() {
                copyOnWrite();
                instance.clearUserSex();
                return this;
            }
        }
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Life-cycle switch for one user.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AmuseRecommendUser();
                }
                case IS_INITIALIZED: {
                    // Non-null, so every user counts as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AmuseRecommendUser other = (AmuseRecommendUser) arg1;
                    // Numbers merge one by one: other's value wins only when nonzero.
                    sid_ = visitor.visitLong(sid_ != 0L, sid_, other.sid_ != 0L, other.sid_);
                    ssid_ = visitor.visitLong(ssid_ != 0L, ssid_, other.ssid_ != 0L, other.ssid_);
                    // Strings merge with non-empty as the test: userName 'a' merged with '' stays
                    // 'a'.
                    userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
                            !other.userName_.isEmpty(), other.userName_);
                    userAvatar_ = visitor.visitString(!userAvatar_.isEmpty(), userAvatar_,
                            !other.userAvatar_.isEmpty(), other.userAvatar_);
                    uid_ = visitor.visitLong(uid_ != 0L, uid_, other.uid_ != 0L, other.uid_);
                    recommendTag_ = visitor.visitString(!recommendTag_.isEmpty(), recommendTag_,
                            !other.recommendTag_.isEmpty(), other.recommendTag_);
                    // userSex merges like the other numbers: 1 merged with 0 stays 1, and with 2
                    // becomes 2.
                    userSex_ = visitor.visitInt(userSex_ != 0, userSex_,
                            other.userSex_ != 0, other.userSex_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            // One record per pass.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // default comes first, but Java still matches each tag to its own
                                // case.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8: field 1, varint.
                                case 8: {

                                    sid_ = input.readInt64();
                                    break;
                                }
                                // Tag 16: field 2, varint.
                                case 16: {

                                    ssid_ = input.readInt64();
                                    break;
                                }
                                // Tag 26: field 3; invalid UTF-8 throws
                                // InvalidProtocolBufferException.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    userName_ = s;
                                    break;
                                }
                                // Tag 34: field 4, with the same UTF-8 rule.
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    userAvatar_ = s;
                                    break;
                                }
                                // Tag 40: field 5, varint.
                                case 40: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                                // Tag 50: field 6, with the same UTF-8 rule.
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    recommendTag_ = s;
                                    break;
                                }
                                // Tag 56: field 7; readInt32 keeps the low 32 bits of the varint.
                                case 56: {

                                    userSex_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped with the partly read user attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A finished merge falls through to here; the parsed fields stay in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {    synchronized (AmuseRecommendUser.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached only by an unlisted MethodToInvoke.
            throw new UnsupportedOperationException();
        }
        public static final AmuseRecommendUser DEFAULT_INSTANCE;
        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new AmuseRecommendUser();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AmuseRecommendUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<AmuseRecommendUser> PARSER;

        public static Parser<AmuseRecommendUser> parser() {
            // Creates the parser on first call.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One recommended room: sid (1), ssid (2), owName (3), channelName (4), channelLogo (5),
     * recommendTag (6) and recommendTagShort (7). Zero and empty mean absent for every field.
     */
    public static final class RecommendAmuseRoom extends com.google.protobuf.GeneratedMessageLite<
            RecommendAmuseRoom, RecommendAmuseRoom.Builder> implements
            RecommendAmuseRoomOrBuilder {

        /**
         * Field 1 with varint wire type forms tag 8.
         */
        public static final int SID_FIELD_NUMBER = 1;
        /**
         * Zero means unset.
         */
        public long sid_;

        public long getSid() {
            return sid_;
        }

        private void setSid(long value) {

            sid_ = value;
        }

        private void clearSid() {

            sid_ = 0L;
        }

        /**
         * Field 2 forms tag 16.
         */
        public static final int SSID_FIELD_NUMBER = 2;
        public long ssid_;

        public long getSsid() {
            return ssid_;
        }

        private void setSsid(long value) {

            ssid_ = value;
        }

        private void clearSsid() {

            ssid_ = 0L;
        }

        /**
         * Field 3, length-delimited, forms tag 26.
         */
        public static final int OWNAME_FIELD_NUMBER = 3;
        /**
         * Never null: starts empty and setters reject null.
         */
        public String owName_ = "";

        public String getOwName() {
            return owName_;
        }

        public com.google.protobuf.ByteString getOwNameBytes() {
            // UTF-8 encoding built anew on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(owName_);
        }

        private void setOwName(
                String value) {
            // Null is refused before the field changes.
            if (value == null) {
                throw new NullPointerException();
            }

            owName_ = value;
        }

        private void clearOwName() {

            // Resets to the empty string.
            owName_ = getDefaultInstance().getOwName();
        }

        private void setOwNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException.
            checkByteStringIsUtf8(value);

            owName_ = value.toStringUtf8();
        }

        /**
         * Field 4 forms tag 34.
         */
        public static final int CHANNELNAME_FIELD_NUMBER = 4;
        /**
         * Same rules as owName.
         */
        public String channelName_ = "";

        public String getChannelName() {
            return channelName_;
        }

        public com.google.protobuf.ByteString getChannelNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(channelName_);
        }

        private void setChannelName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            channelName_ = value;
        }

        private void clearChannelName() {

            channelName_ = getDefaultInstance().getChannelName();
        }

        private void setChannelNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException.
            checkByteStringIsUtf8(value);

            channelName_ = value.toStringUtf8();
        }

        /**
         * Field 5 forms tag 42.
         */
        public static final int CHANNELLOGO_FIELD_NUMBER = 5;
        /**
         * Same rules as owName.
         */
        public String channelLogo_ = "";

        public String getChannelLogo() {
            return channelLogo_;
        }

        public com.google.protobuf.ByteString getChannelLogoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(channelLogo_);
        }

        private void setChannelLogo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            channelLogo_ = value;
        }

        private void clearChannelLogo() {

            channelLogo_ = getDefaultInstance().getChannelLogo();
        }

        private void setChannelLogoBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException.
            checkByteStringIsUtf8(value);

            channelLogo_ = value.toStringUtf8();
        }

        /**
         * Field 6 forms tag 50.
         */
        public static final int RECOMMENDTAG_FIELD_NUMBER = 6;
        /**
         * Same rules as owName.
         */
        public String recommendTag_ = "";

        public String getRecommendTag() {
            return recommendTag_;
        }

        public com.google.protobuf.ByteString getRecommendTagBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(recommendTag_);
        }

        private void setRecommendTag(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            recommendTag_ = value;
        }

        private void clearRecommendTag() {

            recommendTag_ = getDefaultInstance().getRecommendTag();
        }

        private void setRecommendTagBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException.
            checkByteStringIsUtf8(value);

            recommendTag_ = value.toStringUtf8();
        }

        /**
         * Field 7 forms tag 58.
         */
        public static final int RECOMMENDTAGSHORT_FIELD_NUMBER = 7;
        /**
         * Same rules as owName.
         */
        public String recommendTagShort_ = "";

        public String getRecommendTagShort() {
            return recommendTagShort_;
        }

        public com.google.protobuf.ByteString getRecommendTagShortBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(recommendTagShort_);
        }

        private void setRecommendTagShort(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            recommendTagShort_ = value;
        }

        private void clearRecommendTagShort() {

            recommendTagShort_ = getDefaultInstance().getRecommendTagShort();
        }

        private void setRecommendTagShortBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException.
            checkByteStringIsUtf8(value);

            recommendTagShort_ = value.toStringUtf8();
        }

        public static RecommendAmuseRoom parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RecommendAmuseRoom parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecommendAmuseRoom parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RecommendAmuseRoom parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecommendAmuseRoom parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RecommendAmuseRoom parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendAmuseRoom parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a length prefix and then one room; returns null at the end of the stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecommendAmuseRoom parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendAmuseRoom parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RecommendAmuseRoom parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty room.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RecommendAmuseRoom prototype) {
            // Copies each non-default field of the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Life-cycle switch for one room.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecommendAmuseRoom();
                }
                case IS_INITIALIZED: {
                    // Non-null, so every room counts as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RecommendAmuseRoom other = (RecommendAmuseRoom) arg1;
                    // Ids merge one by one: other's value wins only when nonzero.
                    sid_ = visitor.visitLong(sid_ != 0L, sid_,
                            other.sid_ != 0L, other.sid_);
                    ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
                            other.ssid_ != 0L, other.ssid_);
                    // Strings merge with non-empty as the test: channelName 'a' merged with ''
                    // stays 'a'.
                    owName_ = visitor.visitString(!owName_.isEmpty(), owName_,
                            !other.owName_.isEmpty(), other.owName_);
                    channelName_ = visitor.visitString(!channelName_.isEmpty(), channelName_,
                            !other.channelName_.isEmpty(), other.channelName_);
                    channelLogo_ = visitor.visitString(!channelLogo_.isEmpty(), channelLogo_,
                            !other.channelLogo_.isEmpty(), other.channelLogo_);
                    recommendTag_ = visitor.visitString(!recommendTag_.isEmpty(), recommendTag_,
                            !other.recommendTag_.isEmpty(), other.recommendTag_);
                    recommendTagShort_ = visitor.visitString(!recommendTagShort_.isEmpty(), recommendTagShort_,
                            !other.recommendTagShort_.isEmpty(), other.recommendTagShort_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // One record per pass.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // default comes first, but Java still matches each tag to its own
                                // case.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8: field 1.
                                case 8: {

                                    sid_ = input.readInt64();
                                    break;
                                }
                                // Tag 16: field 2.
                                case 16: {

                                    ssid_ = input.readInt64();
                                    break;
                                }
                                // Tag 26: field 3; invalid UTF-8 throws
                                // InvalidProtocolBufferException.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    owName_ = s;
                                    break;
                                }
                                // Tag 34: field 4.
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    channelName_ = s;
                                    break;
                                }
                                // Tag 42: field 5.
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    channelLogo_ = s;
                                    break;
                                }
                                // Tag 50: field 6.
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    recommendTag_ = s;
                                    break;
                                }
                                // Tag 58: field 7.
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    recommendTagShort_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped with the partly read room attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // a finished merge falls through and returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {
                        synchronized (RecommendAmuseRoom.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only by an unlisted MethodToInvoke.
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached size; -1 means not computed.
            if (size != -1) return size;

            size = 0;
            // Must match writeTo below test for test. sid 1, channelName 'abc' and
            // recommendTagShort 'x' give 2 + 5 + 3 = 10 bytes.
            if (sid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sid_);
            }
            if (ssid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, ssid_);
            }
            if (!owName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getOwName());
            }
            if (!channelName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getChannelName());
            }
            if (!channelLogo_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getChannelLogo());
            }
            if (!recommendTag_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getRecommendTag());
            }
            if (!recommendTagShort_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(7, getRecommendTagShort());
            }
            // Caches the sum.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Writes the same fields under the same tests as getSerializedSize, in number order.
            if (sid_ != 0L) {
                output.writeInt64(1, sid_);
            }
            if (ssid_ != 0L) {
                output.writeInt64(2, ssid_);
            }
            if (!owName_.isEmpty()) {
                output.writeString(3, getOwName());
            }
            if (!channelName_.isEmpty()) {
                output.writeString(4, getChannelName());
            }
            if (!channelLogo_.isEmpty()) {
                output.writeString(5, getChannelLogo());
            }
            if (!recommendTag_.isEmpty()) {
                output.writeString(6, getRecommendTag());
            }
            if (!recommendTagShort_.isEmpty()) {
                output.writeString(7, getRecommendTagShort());
            }
        }

        public static final RecommendAmuseRoom DEFAULT_INSTANCE;

        static {
            // Created when the class loads.
            DEFAULT_INSTANCE = new RecommendAmuseRoom();
            // Frozen so it can be shared.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RecommendAmuseRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile com.google.protobuf.Parser<RecommendAmuseRoom> PARSER;

        public static com.google.protobuf.Parser<RecommendAmuseRoom> parser() {
            // Creates the parser on first call.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder whose mutators copy the working room first.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        RecommendAmuseRoom, Builder> implements
                RecommendAmuseRoomOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public long getSid() {
                return instance.getSid();
            }

            public Builder setSid(long value) {
                // Stores sid after copyOnWrite.
                copyOnWrite();
                instance.setSid(value);
                return this;
            }

            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }


            public long getSsid() {
                return instance.getSsid();
            }

            public Builder setSsid(long value) {
                copyOnWrite();
                instance.setSsid(value);
                return this;
            }

            public Builder clearSsid() {
                copyOnWrite();
                instance.clearSsid();
                return this;
            }


            public String getOwName() {
                return instance.getOwName();
            }

            public com.google.protobuf.ByteString getOwNameBytes() {
                return instance.getOwNameBytes();
            }

            public Builder setOwName(
                    String value) {
                copyOnWrite();
                // Null throws NullPointerException.
                instance.setOwName(value);
                return this;
            }

            public Builder clearOwName() {
                copyOnWrite();
                instance.clearOwName();
                return this;
            }

            public Builder setOwNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 throws IllegalArgumentException.
                instance.setOwNameBytes(value);
                return this;
            }


            public String getChannelName() {
                return instance.getChannelName();
            }

            public com.google.protobuf.ByteString getChannelNameBytes() {
                return instance.getChannelNameBytes();
            }

            public Builder setChannelName(
                    String value) {
                copyOnWrite();
                // Null throws NullPointerException.
                instance.setChannelName(value);
                return this;
            }

            public Builder clearChannelName() {
                copyOnWrite();
                instance.clearChannelName();
                return this;
            }

            public Builder setChannelNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setChannelNameBytes(value);
                return this;
            }


            public String getChannelLogo() {
                return instance.getChannelLogo();
            }

            public com.google.protobuf.ByteString getChannelLogoBytes() {
                return instance.getChannelLogoBytes();
            }

            public Builder setChannelLogo(
                    String value) {
                copyOnWrite();
                // Null throws NullPointerException.
                instance.setChannelLogo(value);
                return this;
            }

            public Builder clearChannelLogo() {
                copyOnWrite();
                instance.clearChannelLogo();
                return this;
            }

            public Builder setChannelLogoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setChannelLogoBytes(value);
                return this;
            }


            public String getRecommendTag() {
                return instance.getRecommendTag();
            }

            public com.google.protobuf.ByteString getRecommendTagBytes() {
                return instance.getRecommendTagBytes();
            }

            public Builder setRecommendTag(
                    String value) {
                copyOnWrite();
                // Null throws NullPointerException.
                instance.setRecommendTag(value);
                return this;
            }

            public Builder clearRecommendTag() {
                copyOnWrite();
                instance.clearRecommendTag();
                return this;
            }

            public Builder setRecommendTagBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRecommendTagBytes(value);
                return this;
            }


            public String getRecommendTagShort() {
                return instance.getRecommendTagShort();
            }

            public com.google.protobuf.ByteString getRecommendTagShortBytes() {
                return instance.getRecommendTagShortBytes();
            }

            public Builder setRecommendTagShort(
                    String value) {
                copyOnWrite();
                // Null throws NullPointerException.
                instance.setRecommendTagShort(value);
                return this;
            }

            public Builder clearRecommendTagShort() {
                copyOnWrite();
                instance.clearRecommendTagShort();
                return this;
            }

            public Builder setRecommendTagShortBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 throws IllegalArgumentException.
                instance.setRecommendTagShortBytes(value);
                return this;
            }


        }
    }

    /**
     * Read-only view of the user list, shared by PbRecommendUserResp and its Builder.
     */
    public interface PbRecommendUserRespOrBuilder extends MessageLiteOrBuilder {
        AmuseRecommendUser getUserList(int i);

        int getUserListCount();

        List<AmuseRecommendUser> getUserListList();
    }

    /**
     * Reply carrying a repeated list of AmuseRecommendUser in field 1; the order on the wire is
     * list order.
     */
    public static final class PbRecommendUserResp extends GeneratedMessageLite<PbRecommendUserResp, PbRecommendUserResp.Builder> implements PbRecommendUserRespOrBuilder {
        /**
         * Created at its declaration; the static block just below freezes it.
         */
        public static final PbRecommendUserResp DEFAULT_INSTANCE = new PbRecommendUserResp();
        /**
         * Null until the first GET_PARSER request.
         */
        public static volatile Parser<PbRecommendUserResp> PARSER = null;
        /**
         * Field 1, length-delimited, forms tag 10.
         */
        public static final int USERLIST_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty list; made mutable on the first change.
         */
        public Internal.ProtobufList<AmuseRecommendUser> userList_ = emptyProtobufList();

        static {
            // Runs after the static field initializers above, so DEFAULT_INSTANCE already exists.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public List<AmuseRecommendUser> getUserListList() {
            // Returns the field itself; on a built reply it is frozen.
            return this.userList_;
        }

        public List<? extends AmuseRecommendUserOrBuilder> getUserListOrBuilderList() {
            // Same list typed as the read-only interface.
            return this.userList_;
        }

        @Override
        public int getUserListCount() {
            // Zero for a reply with no users.
            return this.userList_.size();
        }

        @Override
        public AmuseRecommendUser getUserList(int i) {
            // Out-of-range indexes throw IndexOutOfBoundsException.
            return this.userList_.get(i);
        }

        private void setUserList(int i, AmuseRecommendUser amuseRecommendUser) {
            // A null user skips this branch and reaches the throw below, leaving the list
            // untouched.
            if (amuseRecommendUser != null) {
                ensureUserListIsMutable();
                this.userList_.set(i, amuseRecommendUser);
                return;
            }
            throw new NullPointerException();
        }

        private void addUserList(AmuseRecommendUser amuseRecommendUser) {
            // A non-null user is appended; null reaches the throw below.
            if (amuseRecommendUser != null) {
                ensureUserListIsMutable();
                this.userList_.add(amuseRecommendUser);
                return;
            }
            throw new NullPointerException();
        }

        private void addUserList(int i, AmuseRecommendUser amuseRecommendUser) {
            // Inserts at i, shifting later users right; i may run from 0 to size.
            if (amuseRecommendUser != null) {
                ensureUserListIsMutable();
                this.userList_.add(i, amuseRecommendUser);
                return;
            }
            throw new NullPointerException();
        }

        private void setUserList(int i, AmuseRecommendUser.Builder builder) {
            ensureUserListIsMutable();
            // Builds now, then replaces the user at i.
            this.userList_.set(i, (AmuseRecommendUser) builder.build());
        }

        private void addUserList(AmuseRecommendUser.Builder builder) {
            ensureUserListIsMutable();
            // Builds now, so later builder changes are not seen.
            this.userList_.add((AmuseRecommendUser) builder.build());
        }

        private void addUserList(int i, AmuseRecommendUser.Builder builder) {
            ensureUserListIsMutable();
            this.userList_.add(i, (AmuseRecommendUser) builder.build());
        }

        private void addAllUserList(Iterable<? extends AmuseRecommendUser> iterable) {
            ensureUserListIsMutable();
            // The raw Collection cast only satisfies the generic signature; elements still land in
            // userList_, and a null element throws NullPointerException.
            AbstractMessageLite.addAll(iterable, (Collection) this.userList_);
        }

        private void clearUserList() {
            // Assigns the shared empty list instead of clear(), which also works on a frozen list.
            this.userList_ = emptyProtobufList();
        }

        private void removeUserList(int i) {
            ensureUserListIsMutable();
            // Shifts later users left.
            this.userList_.remove(i);
        }

        private void ensureUserListIsMutable() {
            // Copies a frozen or shared empty list into a new modifiable one.
            if (!this.userList_.isModifiable()) {
                this.userList_ = GeneratedMessageLite.mutableCopy(this.userList_);
            }
        }

        public AmuseRecommendUserOrBuilder getUserListOrBuilder(int i) {
            // Same element, typed as the read-only interface.
            return this.userList_.get(i);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            // Uses break instead of fall-through: MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both
            // reach the final return of DEFAULT_INSTANCE.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbRecommendUserResp();
                case IS_INITIALIZED:
                    // Non-null, so every reply counts as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so a built reply cannot change.
                    this.userList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Under the merge visitor, other's users are appended after this reply's
                    // users.
                    this.userList_ = ((Visitor) obj).visitList(this.userList_, ((PbRecommendUserResp) obj2).userList_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    // One record per pass until the end of input or an end-group tag.
                    while (!z) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 means the end of input and falls to z = true.
                            if (readTag != 0) {
                                // Tag 10: one user, appended in wire order.
                                if (readTag == 10) {
                                    // The list may still be the shared empty one, so it is copied
                                    // first.
                                    if (!this.userList_.isModifiable()) {
                                        this.userList_ = GeneratedMessageLite.mutableCopy(this.userList_);
                                    }
                                    // Parses exactly the length-prefixed bytes of one user.
                                    this.userList_.add((AmuseRecommendUser) codedInputStream.readMessage(AmuseRecommendUser.parser(), extensionRegistryLite));
                                    continue;
                                }
                                // Unknown fields are skipped; an end-group tag ends the loop.
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            z = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partly read reply attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {
                        synchronized (PbRecommendUserResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after merging and for GET_DEFAULT_INSTANCE alike.
            return DEFAULT_INSTANCE;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Each user becomes its own field-1 record; an empty list writes nothing.
            for (int i = 0; i < this.userList_.size(); i++) {
                codedOutputStream.writeMessage(1, this.userList_.get(i));
            }
        }

        public int getSerializedSize() {
            // Cached size; -1 means not computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // Each user adds 1 tag byte, its length varint and its own size; a 30-byte user adds
            // 32.
            for (int i3 = 0; i3 < this.userList_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.userList_.get(i3));
            }
            // Caches the sum.
            this.memoizedSerializedSize = i2;
            return i2;
        }

        public static PbRecommendUserResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template.
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbRecommendUserResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbRecommendUserResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PbRecommendUserResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PbRecommendUserResp parseFrom(InputStream inputStream) throws IOException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRecommendUserResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbRecommendUserResp parseDelimitedFrom(InputStream inputStream) throws IOException {
            // Reads a length prefix and then one reply; returns null at the end of the stream.
            return (PbRecommendUserResp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRecommendUserResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserResp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbRecommendUserResp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbRecommendUserResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty list.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbRecommendUserResp pbRecommendUserResp) {
            // Appends all of the prototype's users to an empty builder.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(pbRecommendUserResp);
        }

        public static PbRecommendUserResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbRecommendUserResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder whose mutators copy the working reply first; its constructor is declared last.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbRecommendUserResp, Builder> implements PbRecommendUserRespOrBuilder {
            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserRespOrBuilder
            public final AmuseRecommendUser getUserList(int i) {
                // Reads from the working copy; out-of-range indexes throw.
                return ((PbRecommendUserResp) this.instance).getUserList(i);
            }

            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserRespOrBuilder
            public final List<AmuseRecommendUser> getUserListList() {
                // Wrapped unmodifiable since the working list may be mutable.
                return Collections.unmodifiableList(((PbRecommendUserResp) this.instance).getUserListList());
            }

            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserRespOrBuilder
            public final int getUserListCount() {
                return ((PbRecommendUserResp) this.instance).getUserListCount();
            }

            /**
             * Replaces an existing user; null throws NullPointerException.
             */
            public final Builder setUserList(int i, AmuseRecommendUser amuseRecommendUser) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).setUserList(i, amuseRecommendUser);
                return this;
            }

            public final Builder setUserList(int i, AmuseRecommendUser.Builder builder) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).setUserList(i, builder);
                return this;
            }

            /**
             * Appends one user; null throws NullPointerException.
             */
            public final Builder addUserList(AmuseRecommendUser amuseRecommendUser) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addUserList(amuseRecommendUser);
                return this;
            }

            public final Builder addUserList(int i, AmuseRecommendUser amuseRecommendUser) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addUserList(i, amuseRecommendUser);
                return this;
            }

            public final Builder addUserList(AmuseRecommendUser.Builder builder) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addUserList(builder);
                return this;
            }

            public final Builder addUserList(int i, AmuseRecommendUser.Builder builder) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addUserList(i, builder);
                return this;
            }

            /**
             * Appends every user in order.
             */
            public final Builder addAllUserList(Iterable<? extends AmuseRecommendUser> iterable) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addAllUserList(iterable);
                return this;
            }

            /**
             * Leaves an empty list.
             */
            public final Builder clearUserList() {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).clearUserList();
                return this;
            }

            /**
             * Removes one user; later indexes shift left.
             */
            public final Builder removeUserList(int i) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).removeUserList(i);
                return this;
            }

            private Builder() {
                super(PbRecommendUserResp.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Read-only view of the scene, shared by PbRecommendUserReq and its Builder.
     */
    public interface PbRecommendUserReqOrBuilder extends MessageLiteOrBuilder {
        RecommendScene getScene();

        int getSceneValue();
    }

    /**
     * Request carrying one enum, the scene, as a raw number in field 1; defaultScene (0) is not
     * written.
     */
    public static final class PbRecommendUserReq extends GeneratedMessageLite<PbRecommendUserReq, PbRecommendUserReq.Builder> implements PbRecommendUserReqOrBuilder {
        /**
         * Created at its declaration; the static block just below freezes it.
         */
        public static final PbRecommendUserReq DEFAULT_INSTANCE = new PbRecommendUserReq();
        public static volatile Parser<PbRecommendUserReq> PARSER = null;
        /**
         * Field 1 with varint wire type forms tag 8.
         */
        public static final int SCENE_FIELD_NUMBER = 1;
        /**
         * Raw number, so unknown scenes survive a round trip.
         */
        public int scene_;

        static {
            // Runs after the static field initializers above.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public int getSceneValue() {
            // Returns the number as stored, known or not.
            return this.scene_;
        }

        @Override
        public RecommendScene getScene() {
            // forNumber knows 0 to 5; other numbers map to UNRECOGNIZED.
            RecommendScene forNumber = RecommendScene.forNumber(this.scene_);
            return forNumber == null ? RecommendScene.UNRECOGNIZED : forNumber;
        }

        private void setScene(RecommendScene recommendScene) {
            // A non-null scene stores its number; null reaches the throw below.
            if (recommendScene != null) {
                this.scene_ = recommendScene.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void setSceneValue(int i) {
            // No range check; unknown numbers are stored as given.
            this.scene_ = i;
        }

        private void clearScene() {
            // Zero is defaultScene, which writeTo omits.
            this.scene_ = 0;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            // Uses break instead of fall-through: MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE reach
            // the final return of DEFAULT_INSTANCE.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbRecommendUserReq();
                case IS_INITIALIZED:
                    // Non-null, so every request counts as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    PbRecommendUserReq pbRecommendUserReq = (PbRecommendUserReq) obj2;
                    // Other's scene wins only when nonzero: scene 2 merged with 0 stays 2.
                    this.scene_ = ((Visitor) obj).visitInt(this.scene_ != 0, this.scene_, pbRecommendUserReq.scene_ != 0, pbRecommendUserReq.scene_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    while (!z) {
                        try {
                            // One record per pass.
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 8: field 1; the raw number is kept even when unknown.
                                if (readTag == 8) {
                                    this.scene_ = codedInputStream.readEnum();
                                    continue;
                                }
                                // Unknown fields are skipped; an end-group tag ends the loop.
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            z = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partly read request attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // One parser per class, created under the lock on first request.
                    if (PARSER == null) {
                        synchronized (PbRecommendUserReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after merging and for GET_DEFAULT_INSTANCE alike.
            return DEFAULT_INSTANCE;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int i = this.scene_;
            // Compares with defaultScene's number 0. Scene 4 writes 08 04; scene 0 writes nothing.
            if (i != RecommendScene.defaultScene.getNumber()) {
                codedOutputStream.writeEnum(1, i);
            }
        }

        public int getSerializedSize() {
            // Cached size; -1 means not computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = this.scene_;
            // Same test as writeTo: a scene from 1 to 5 costs 2 bytes, the default costs 0, and a
            // negative raw number would cost 11.
            int computeEnumSize = (i2 != RecommendScene.defaultScene.getNumber() ? CodedOutputStream.computeEnumSize(1, i2) + 0 : 0);
            this.memoizedSerializedSize = computeEnumSize;
            return computeEnumSize;
        }

        public static PbRecommendUserReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as the template.
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbRecommendUserReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbRecommendUserReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PbRecommendUserReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PbRecommendUserReq parseFrom(InputStream inputStream) throws IOException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRecommendUserReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbRecommendUserReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            // Reads a length prefix and then one request; returns null at the end of the stream.
            return (PbRecommendUserReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRecommendUserReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbRecommendUserReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbRecommendUserReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            // Builder starting from scene 0.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbRecommendUserReq pbRecommendUserReq) {
            // Copies the prototype's scene when nonzero.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(pbRecommendUserReq);
        }

        /**
         * Builder whose mutators copy the working request first.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbRecommendUserReq, Builder> implements PbRecommendUserReqOrBuilder {
            private Builder() {
                super(PbRecommendUserReq.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserReqOrBuilder
            public final int getSceneValue() {
                return ((PbRecommendUserReq) this.instance).getSceneValue();
            }

            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserReqOrBuilder
            public final RecommendScene getScene() {
                return ((PbRecommendUserReq) this.instance).getScene();
            }

            /**
             * Stores any number after copyOnWrite.
             */
            public final Builder setSceneValue(int i) {
                copyOnWrite();
                ((PbRecommendUserReq) this.instance).setSceneValue(i);
                return this;
            }

            /**
             * Null throws NullPointerException.
             */
            public final Builder setScene(RecommendScene recommendScene) {
                copyOnWrite();
                ((PbRecommendUserReq) this.instance).setScene(recommendScene);
                return this;
            }

            /**
             * Resets to defaultScene.
             */
            public final Builder clearScene() {
                copyOnWrite();
                ((PbRecommendUserReq) this.instance).clearScene();
                return this;
            }
        }

        public static PbRecommendUserReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbRecommendUserReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

  /**
   * Read-only view of the room list, shared by PbAmuseRoomRecommendResp and its Builder.
   */
  public interface PbAmuseRoomRecommendRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
      MessageLiteOrBuilder {

    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    java.util.List<RecommendAmuseRoom> 
        getRecommendListList();
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    RecommendAmuseRoom getRecommendList(int index);
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    int getRecommendListCount();
  }
  /**
   * <pre>
   *获取推荐房间的返回结构
   * </pre>
   *
   * Protobuf type {@code com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp}
   */
  public  static final class PbAmuseRoomRecommendResp extends
      GeneratedMessageLite<
          PbAmuseRoomRecommendResp, PbAmuseRoomRecommendResp.Builder> implements
      // @@protoc_insertion_point(message_implements:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
      PbAmuseRoomRecommendRespOrBuilder {
    /**
     * Field 1, length-delimited, forms tag 10.
     */
    public static final int RECOMMENDLIST_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list; made mutable on the first change.
     */
    public Internal.ProtobufList<RecommendAmuseRoom> recommendList_ = emptyProtobufList();
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    @Override
    public List<RecommendAmuseRoom> getRecommendListList() {
      // Returns the field itself; on a built reply it is frozen.
      return recommendList_;
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    public RecommendAmuseRoomOrBuilder getRecommendListOrBuilder(
        int index) {
      // Same element typed as the read-only interface.
      return recommendList_.get(index);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    public List<? extends RecommendAmuseRoomOrBuilder>
        getRecommendListOrBuilderList() {
      return recommendList_;
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    @Override
    public int getRecommendListCount() {
      // Zero for a reply with no rooms.
      return recommendList_.size();
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    @Override
    public RecommendAmuseRoom getRecommendList(int index) {
      // Out-of-range indexes throw IndexOutOfBoundsException.
      return recommendList_.get(index);
    }
    private void ensureRecommendListIsMutable() {
      // Copies a frozen or shared empty list into a new modifiable one.
      if (!recommendList_.isModifiable()) {
        recommendList_ = 
            GeneratedMessageLite.mutableCopy(recommendList_);
       }
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void setRecommendList(
        int index, RecommendAmuseRoom value) {
      // Null is refused before the list is touched.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRecommendListIsMutable();
      recommendList_.set(index, value);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void setRecommendList(
        int index, RecommendAmuseRoom.Builder builderForValue) {
      ensureRecommendListIsMutable();
      // Builds now, then replaces.
      recommendList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addRecommendList(RecommendAmuseRoom value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRecommendListIsMutable();
      // Appends at the end.
      recommendList_.add(value);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addRecommendList(
        int index, RecommendAmuseRoom value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRecommendListIsMutable();
      // Shifts later rooms right.
      recommendList_.add(index, value);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addRecommendList(
        RecommendAmuseRoom.Builder builderForValue) {
      ensureRecommendListIsMutable();
      recommendList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addRecommendList(
        int index, RecommendAmuseRoom.Builder builderForValue) {
      ensureRecommendListIsMutable();
      recommendList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addAllRecommendList(
        Iterable<? extends RecommendAmuseRoom> values) {
      ensureRecommendListIsMutable();
      // Appends in iteration order; a null element throws NullPointerException.
      AbstractMessageLite.addAll(
          values, recommendList_);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void clearRecommendList() {
      // Assigns the shared empty list instead of clear(), which also works on a frozen list.
      recommendList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void removeRecommendList(int index) {
      ensureRecommendListIsMutable();
      // Shifts later rooms left.
      recommendList_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Each room becomes its own field-1 record: tag 10, a length varint and the room's bytes.
      for (int i = 0; i < recommendList_.size(); i++) {
        output.writeMessage(1, recommendList_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached size; -1 means not computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A 15-byte room adds 1 + 1 + 15 = 17.
      for (int i = 0; i < recommendList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, recommendList_.get(i));
      }
      // Caches the sum.
      memoizedSerializedSize = size;
      return size;
    }

    public static PbAmuseRoomRecommendResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to the library with DEFAULT_INSTANCE as the template.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAmuseRoomRecommendResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAmuseRoomRecommendResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAmuseRoomRecommendResp parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a length prefix and then one reply; returns null at the end of the stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builder starting from an empty list.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbAmuseRoomRecommendResp prototype) {
      // Appends all of the prototype's rooms.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *获取推荐房间的返回结构
     * </pre>
     *
     * Protobuf type {@code com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbAmuseRoomRecommendResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
        PbAmuseRoomRecommendRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRecommend.PbAmuseRoomRecommendResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      @Override
      public List<RecommendAmuseRoom> getRecommendListList() {
        // Wrapped unmodifiable since the working list may be mutable.
        return Collections.unmodifiableList(
            ((PbAmuseRoomRecommendResp) instance).getRecommendListList());
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      @Override
      public int getRecommendListCount() {
        // Count from the working copy.
        return ((PbAmuseRoomRecommendResp) instance).getRecommendListCount();
      }/**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      @Override
      public RecommendAmuseRoom getRecommendList(int index) {
        return ((PbAmuseRoomRecommendResp) instance).getRecommendList(index);
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder setRecommendList(
          int index, RecommendAmuseRoom value) {
        // Copies first, then replaces; null throws NullPointerException.
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).setRecommendList(index, value);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder setRecommendList(
          int index, RecommendAmuseRoom.Builder builderForValue) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).setRecommendList(
            index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addRecommendList(RecommendAmuseRoom value) {
        // Appends one room; null throws NullPointerException.
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addRecommendList(value);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addRecommendList(
          int index, RecommendAmuseRoom value) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addRecommendList(index, value);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addRecommendList(
          RecommendAmuseRoom.Builder builderForValue) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addRecommendList(
            builderForValue);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addRecommendList(
          int index, RecommendAmuseRoom.Builder builderForValue) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addRecommendList(
            index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addAllRecommendList(
          Iterable<? extends RecommendAmuseRoom> values) {
        // Appends every room in order.
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addAllRecommendList(
            values);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder clearRecommendList() {
        // Leaves an empty list.
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).clearRecommendList();
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder removeRecommendList(int index) {
        // Removes one room; later indexes shift left.
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).removeRecommendList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Life-cycle switch for the room list reply.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbAmuseRoomRecommendResp();
        }
        case IS_INITIALIZED: {
          // Non-null, so every reply counts as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so a built reply cannot change.
          recommendList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbAmuseRoomRecommendResp other = (PbAmuseRoomRecommendResp) arg1;
          // Other's rooms are appended after this reply's rooms: [R1] merged with [R2] gives [R1,
          // R2].
          recommendList_= visitor.visitList(
              recommendList_, other.recommendList_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // One record per pass.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // default comes first, but Java still matches tag 10 to its own case.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10: one room, appended in wire order.
                case 10: {
                  // The list may still be the shared empty one, so it is copied first.
                  if (!recommendList_.isModifiable()) {
                    recommendList_ =
                        GeneratedMessageLite.mutableCopy(recommendList_);
                  }
                  // Parses exactly the length-prefixed bytes of one room.
                  recommendList_.add(
                      input.readMessage(RecommendAmuseRoom.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped with the partly read reply attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished merge falls through to here; the parsed rooms stay in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // One parser per class, created under the lock on first request.
          if (PARSER == null) {    synchronized (PbAmuseRoomRecommendResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PbAmuseRoomRecommendResp>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only by an unlisted MethodToInvoke.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
    public static final PbAmuseRoomRecommendResp DEFAULT_INSTANCE = new PbAmuseRoomRecommendResp();
    static {
      // Freezes the default reply and its empty list.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbAmuseRoomRecommendResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until first requested.
     */
    public static volatile Parser<PbAmuseRoomRecommendResp> PARSER;

    public static Parser<PbAmuseRoomRecommendResp> parser() {
      // Creates the parser on first call.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the scene, shared by PbAmuseRoomRecommendReq and its Builder.
   */
  public interface PbAmuseRoomRecommendReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
      MessageLiteOrBuilder {

    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    int getSceneValue();
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    RecommendScene getScene();
  }
  /**
   * <pre>
   *获取推荐房间的请求的结构
   * </pre>
   *
   * Protobuf type {@code com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq}
   */
  public  static final class PbAmuseRoomRecommendReq extends
      GeneratedMessageLite<
          PbAmuseRoomRecommendReq, PbAmuseRoomRecommendReq.Builder> implements
      // @@protoc_insertion_point(message_implements:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
      PbAmuseRoomRecommendReqOrBuilder {
    /**
     * Field 1 with varint wire type forms tag 8.
     */
    public static final int SCENE_FIELD_NUMBER = 1;
    /**
     * Raw number, so unknown scenes survive a round trip.
     */
    public int scene_;
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    @Override
    public int getSceneValue() {
      // Returns the number as stored.
      return scene_;
    }
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    @Override
    public RecommendScene getScene() {
      // forNumber knows 0 to 5 and answers null for the rest.
      RecommendScene result = RecommendScene.forNumber(scene_);
      // Unknown numbers map to UNRECOGNIZED.
      return result == null ? RecommendScene.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    private void setSceneValue(int value) {
        // No range check.
        scene_ = value;
    }
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    private void setScene(RecommendScene value) {
      // Null is refused.
      if (value == null) {
    throw new NullPointerException();
  }
  scene_ = value.getNumber();
    }
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    private void clearScene() {
      
      // Zero is defaultScene, which writeTo omits.
      scene_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Scene 1 writes 08 01; defaultScene writes nothing.
      if (this.scene_ != RecommendScene.defaultScene.getNumber()) {
        output.writeEnum(1, this.scene_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached size; -1 means not computed.
      if (size != -1) return size;

      size = 0;
      // Same test as writeTo: 2 bytes for scenes 1 to 5.
      if (this.scene_ != RecommendScene.defaultScene.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, this.scene_);
      }
      // Caches the sum.
      memoizedSerializedSize = size;
      return size;
    }

    public static PbAmuseRoomRecommendReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Delegates to the library with DEFAULT_INSTANCE as the template.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAmuseRoomRecommendReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAmuseRoomRecommendReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAmuseRoomRecommendReq parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a length prefix and then one request; returns null at the end of the stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builder starting from scene 0.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbAmuseRoomRecommendReq prototype) {
      // Copies the prototype's scene when nonzero.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *获取推荐房间的请求的结构
     * </pre>
     *
     * Protobuf type {@code com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbAmuseRoomRecommendReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
        PbAmuseRoomRecommendReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRecommend.PbAmuseRoomRecommendReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      @Override
      public int getSceneValue() {
        // Reads from the working copy.
        return instance.getSceneValue();
      }
      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      public Builder setSceneValue(int value) {
        // Stores any number after copyOnWrite.
        copyOnWrite();
        ((PbAmuseRoomRecommendReq) instance).setSceneValue(value);
        return this;
      }
      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      @Override
      public RecommendScene getScene() {
        return instance.getScene();
      }
      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      public Builder setScene(RecommendScene value) {
        // Null throws NullPointerException.
        copyOnWrite();
        ((PbAmuseRoomRecommendReq) instance).setScene(value);
        return this;
      }
      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      public Builder clearScene() {
        // Resets to defaultScene.
        copyOnWrite();
        ((PbAmuseRoomRecommendReq) instance).clearScene();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Life-cycle switch for the scene request.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbAmuseRoomRecommendReq();
        }
        case IS_INITIALIZED: {
          // Non-null, so every request counts as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbAmuseRoomRecommendReq other = (PbAmuseRoomRecommendReq) arg1;
          // Other's scene wins only when nonzero.
          scene_ = visitor.visitInt(scene_ != 0, scene_,
              other.scene_ != 0, other.scene_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // One record per pass.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // default comes first, but Java still matches tag 8 to its own case.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8: field 1, varint.
                case 8: {
                  int rawValue = input.readEnum();
                    
                  // Kept raw even when unknown.
                  scene_ = rawValue;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped with the partly read request attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished merge falls through to here; the parsed scene stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // One parser per class, created under the lock on first request.
          if (PARSER == null) {    synchronized (PbAmuseRoomRecommendReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PbAmuseRoomRecommendReq>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only by an unlisted MethodToInvoke.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
    public static final PbAmuseRoomRecommendReq DEFAULT_INSTANCE = new PbAmuseRoomRecommendReq();
    static {
      // Freezes the shared empty request.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbAmuseRoomRecommendReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until first requested.
     */
    public static volatile Parser<PbAmuseRoomRecommendReq> PARSER;

    public static Parser<PbAmuseRoomRecommendReq> parser() {
      // Creates the parser on first call.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    /**
     *
     * 高价值用户行为
     *
     */
    public enum ValuableUserEvent
            implements Internal.EnumLite {
        /**
         * <pre>
         *空
         * </pre>
         *
         * <code>ValuableUserEven_UNSPECIFIED = 0;</code>
         */
        ValuableUserEven_UNSPECIFIED(0),
        /**
         * <pre>
         *进入频道
         * </pre>
         *
         * <code>enterChannel = 1;</code>
         */
        enterChannel(1),
        /**
         * <pre>
         *退出频道
         * </pre>
         *
         * <code>exitChannel = 2;</code>
         */
        exitChannel(2),
        /**
         * Carries -1. getEvent returns it for stored numbers that forNumber does not know;
         * forNumber itself never returns it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *空
         * </pre>
         *
         * <code>ValuableUserEven_UNSPECIFIED = 0;</code>
         */
        public static final int ValuableUserEven_UNSPECIFIED_VALUE = 0;
        /**
         * <pre>
         *进入频道
         * </pre>
         *
         * <code>enterChannel = 1;</code>
         */
        public static final int enterChannel_VALUE = 1;
        /**
         * <pre>
         *退出频道
         * </pre>
         *
         * <code>exitChannel = 2;</code>
         */
        public static final int exitChannel_VALUE = 2;


        /**
         * Returns the constant's wire number; UNRECOGNIZED answers -1.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ValuableUserEvent valueOf(int value) {
            // Same answer as forNumber, kept under the older name.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ValuableUserEvent forNumber(int value) {
            // Maps 0, 1 and 2 to constants and every other number, including -1, to null.
            switch (value) {
                case 0:
                    return ValuableUserEven_UNSPECIFIED;
                case 1:
                    return enterChannel;
                case 2:
                    return exitChannel;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ValuableUserEvent>
        internalGetValueMap() {
            // Lets library code look up constants by number without naming this enum.
            return internalValueMap;
        }
        /**
         * Delegates each lookup to forNumber, so both give the same answers.
         */
        public static final Internal.EnumLiteMap<
                ValuableUserEvent> internalValueMap =
                new Internal.EnumLiteMap<ValuableUserEvent>() {
                    public ValuableUserEvent findValueByNumber(int number) {
                        return ValuableUserEvent.forNumber(number);
                    }
                };


        /**
         * Wire number, fixed at construction.
         */
        public final int value;

        private ValuableUserEvent(int value) {
            this.value = value;
        }
    }

    /**
     *
     *高价值主播类型
     *
     */
    public enum ValuableType
            implements Internal.EnumLite {
        /**
         * <pre>
         *空
         * </pre>
         *
         * <code>ValuableType_UNSPECIFIED = 0;</code>
         */
        ValuableType_UNSPECIFIED(0),
        /**
         * <pre>
         *金播
         * </pre>
         *
         * <code>gold = 1;</code>
         */
        gold(1),
        /**
         * <pre>
         *银播
         * </pre>
         *
         * <code>silver = 2;</code>
         */
        silver(2),
        /**
         * <pre>
         *铜播
         * </pre>
         *
         * <code>copper = 3;</code>
         */
        copper(3),
        /**
         * <pre>
         *高潜主播
         * </pre>
         *
         * <code>highPotential = 4;</code>
         */
        highPotential(4),
        /**
         * <pre>
         *中潜主播
         * </pre>
         *
         * <code>midPotential = 5;</code>
         */
        midPotential(5),
        /**
         * <pre>
         *另一类主播
         * </pre>
         *
         * <code>other = 99;</code>
         */
        other(99),
        /**
         * Carries -1; getValuableType returns it for stored numbers that forNumber does not know.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *空
         * </pre>
         *
         * <code>ValuableType_UNSPECIFIED = 0;</code>
         */
        public static final int ValuableType_UNSPECIFIED_VALUE = 0;
        /**
         * <pre>
         *金播
         * </pre>
         *
         * <code>gold = 1;</code>
         */
        public static final int gold_VALUE = 1;
        /**
         * <pre>
         *银播
         * </pre>
         *
         * <code>silver = 2;</code>
         */
        public static final int silver_VALUE = 2;
        /**
         * <pre>
         *铜播
         * </pre>
         *
         * <code>copper = 3;</code>
         */
        public static final int copper_VALUE = 3;
        /**
         * <pre>
         *高潜主播
         * </pre>
         *
         * <code>highPotential = 4;</code>
         */
        public static final int highPotential_VALUE = 4;
        /**
         * <pre>
         *中潜主播
         * </pre>
         *
         * <code>midPotential = 5;</code>
         */
        public static final int midPotential_VALUE = 5;
        /**
         * <pre>
         *另一类主播
         * </pre>
         *
         * <code>other = 99;</code>
         */
        public static final int other_VALUE = 99;


        /**
         * Returns the wire number; UNRECOGNIZED answers -1.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ValuableType valueOf(int value) {
            // Same answer as forNumber, kept under the older name.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ValuableType forNumber(int value) {
            // Maps 0 to 5 and 99 to constants; 6 to 98 and every other number give null.
            switch (value) {
                case 0:
                    return ValuableType_UNSPECIFIED;
                case 1:
                    return gold;
                case 2:
                    return silver;
                case 3:
                    return copper;
                case 4:
                    return highPotential;
                case 5:
                    return midPotential;
                case 99:
                    return other;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ValuableType>
        internalGetValueMap() {
            // Number lookup for library code.
            return internalValueMap;
        }
        /**
         * Delegates each lookup to forNumber.
         */
        public static final Internal.EnumLiteMap<
                ValuableType> internalValueMap =
                new Internal.EnumLiteMap<ValuableType>() {
                    public ValuableType findValueByNumber(int number) {
                        return ValuableType.forNumber(number);
                    }
                };


        /**
         * Wire number, fixed at construction.
         */
        public final int value;

        private ValuableType(int value) {
            this.value = value;
        }
    }

    /**
     *
     *推荐场景
     *
     */
    public enum RecommendScene
            implements Internal.EnumLite {
        /**
         * <pre>
         *默认
         * </pre>
         *
         * <code>defaultScene = 0;</code>
         */
        defaultScene(0),
        /**
         * <pre>
         *频道内
         * </pre>
         *
         * <code>inChannel = 1;</code>
         */
        inChannel(1),
        /**
         * <pre>
         *最近访问
         * </pre>
         *
         * <code>recentChannel = 2;</code>
         */
        recentChannel(2),
        /**
         * <pre>
         *我的收藏
         * </pre>
         *
         * <code>collectionChannel = 3;</code>
         */
        collectionChannel(3),
        /**
         * <pre>
         *我的关注
         * </pre>
         *
         * <code>myFollow = 4;</code>
         */
        myFollow(4),
        /**
         * <pre>
         *新用户对话
         * </pre>
         *
         * <code>newUserDialog = 5;</code>
         */
        newUserDialog(5),
        /**
         * Carries -1; the scene getters return it for numbers that forNumber does not know.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *默认
         * </pre>
         *
         * <code>defaultScene = 0;</code>
         */
        public static final int defaultScene_VALUE = 0;
        /**
         * <pre>
         *频道内
         * </pre>
         *
         * <code>inChannel = 1;</code>
         */
        public static final int inChannel_VALUE = 1;
        /**
         * <pre>
         *最近访问
         * </pre>
         *
         * <code>recentChannel = 2;</code>
         */
        public static final int recentChannel_VALUE = 2;
        /**
         * <pre>
         *我的收藏
         * </pre>
         *
         * <code>collectionChannel = 3;</code>
         */
        public static final int collectionChannel_VALUE = 3;
        /**
         * <pre>
         *我的关注
         * </pre>
         *
         * <code>myFollow = 4;</code>
         */
        public static final int myFollow_VALUE = 4;
        /**
         * <pre>
         *新用户对话
         * </pre>
         *
         * <code>newUserDialog = 5;</code>
         */
        public static final int newUserDialog_VALUE = 5;


        /**
         * Returns the wire number; defaultScene answers 0, which the scene requests compare
         * against before writing.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static RecommendScene valueOf(int value) {
            // Same answer as forNumber, kept under the older name.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static RecommendScene forNumber(int value) {
            // Maps 0 to 5 to constants and any other number to null.
            switch (value) {
                case 0:
                    return defaultScene;
                case 1:
                    return inChannel;
                case 2:
                    return recentChannel;
                case 3:
                    return collectionChannel;
                case 4:
                    return myFollow;
                case 5:
                    return newUserDialog;
                default:
                    return null;
            }
        }

        /**
         * Number lookup for library code.
         */
        public static Internal.EnumLiteMap<RecommendScene>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates each lookup to forNumber.
         */
        public static final Internal.EnumLiteMap<
                RecommendScene> internalValueMap =
                new Internal.EnumLiteMap<RecommendScene>() {
                    public RecommendScene findValueByNumber(int number) {
                        return RecommendScene.forNumber(number);
                    }
                };


        /**
         * Wire number, fixed at construction.
         */
        public final int value;

        private RecommendScene(int value) {
            this.value = value;
        }
    }

    /**
     * Enum of three named numbers, 0, 1913 and 10013, plus UNRECOGNIZED.
     */
    public enum Constant
            implements Internal.EnumLite {
        /**
         * <code>none = 0;</code>
         */
        none(0),
        /**
         * <code>max = 1913;</code>
         */
        max(1913),
        /**
         * <code>server = 10013;</code>
         */
        server(10013),
        /**
         * Carries -1 and is never returned by forNumber.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>none = 0;</code>
         */
        public static final int none_VALUE = 0;
        /**
         * <code>max = 1913;</code>
         */
        public static final int max_VALUE = 1913;
        /**
         * <code>server = 10013;</code>
         */
        public static final int server_VALUE = 10013;


        /**
         * Returns the wire number.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static Constant valueOf(int value) {
            // Same answer as forNumber, kept under the older name.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Constant forNumber(int value) {
            // Only the exact numbers 0, 1913 and 10013 map to constants; 1 or 1914 give null.
            switch (value) {
                case 0:
                    return none;
                case 1913:
                    return max;
                case 10013:
                    return server;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Constant>
        internalGetValueMap() {
            // Number lookup for library code.
            return internalValueMap;
        }
        /**
         * Delegates each lookup to forNumber.
         */
        public static final Internal.EnumLiteMap<
                Constant> internalValueMap =
                new Internal.EnumLiteMap<Constant>() {
                    public Constant findValueByNumber(int number) {
                        return Constant.forNumber(number);
                    }
                };


        /**
         * Wire number, fixed at construction.
         */
        public final int value;

        private Constant(int value) {
            this.value = value;
        }
    }


}
