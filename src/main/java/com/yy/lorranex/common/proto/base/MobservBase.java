/*
 * Defines protocol-buffer-lite message types and enums for a stay schedule configuration and for
 * nested feedback lists. Each message keeps its fields in private members. The static parse
 * methods, its Builder and the GeneratedMessageLite base class read and write those members
 * through the dynamicMethod dispatcher. Parsing creates a mutable instance from the shared
 * DEFAULT_INSTANCE and reads tagged fields into it from a CodedInputStream. Serialization pairs
 * getSerializedSize with writeTo, and both skip any field left at zero or empty. Feedback holds
 * repeated FeedbackOption messages, FeedbackResp holds repeated Feedback messages, and FeedbackReq
 * has no fields; enum-typed fields are kept as raw ints, so numbers the enums do not list are
 * carried through unchanged.
 */
package com.yy.lorranex.common.proto.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class MobservBase {
    private MobservBase() {
    }

    /**
     * No extensions are declared for these messages, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * 驻留，定时拜访用户结构
     */
    public static final class StayScheduleConfUC extends GeneratedMessageLite<StayScheduleConfUC, StayScheduleConfUC.Builder> implements StayScheduleConfUCOrBuilder {
        /**
         * Wire field numbers. The tag that writeTo emits and MERGE_FROM_STREAM matches is the
         * field number shifted left three bits, plus the wire type. So type (1, varint) appears as
         * tag 8 and desc (7, length-delimited) appears as 7 << 3 | 2 = 58.
         */
        public static final int DESC_FIELD_NUMBER = 7;
        public static final int INTERVAL_FIELD_NUMBER = 4;
        public static final int LOCATION_FIELD_NUMBER = 2;
        public static final int ONLYFIRSTVISITREPORT_FIELD_NUMBER = 6;
        /**
         * Created lazily under a class lock in the GET_PARSER branch of dynamicMethod. It is
         * volatile so that a thread seeing it non-null also sees a fully built parser.
         */
        private static volatile Parser<StayScheduleConfUC> PARSER = null;
        public static final int STARTTIMES_FIELD_NUMBER = 3;
        public static final int TIMES_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Shared empty message that every parseFrom overload, newBuilder and Builder constructor
         * starts from. The static block below makes it immutable as soon as the class loads.
         */
        private static final StayScheduleConfUC DEFAULT_INSTANCE = new StayScheduleConfUC();
        /**
         * Enum-typed fields type_ and location_ are stored as raw ints, so a number the enum does
         * not list is kept as read. For every field here, zero or the empty string means unset:
         * writeTo omits it and a merge treats it as absent.
         */
        private int interval_;
        private int location_;
        private int onlyFirstVisitReport_;
        /**
         * The only 64-bit field; it is written with writeInt64 as field 3.
         */
        private long startTimes_;
        private int times_;
        private int type_;
        private String desc_ = "";

        /**
         * Private, so instances come only from DEFAULT_INSTANCE, from NEW_MUTABLE_INSTANCE in
         * dynamicMethod, or from a Builder working on such an instance.
         */
        private StayScheduleConfUC() {
        }

        static {
            // Freezes the shared default before any parser or builder can reach it. Its
            // MAKE_IMMUTABLE branch has no list field to freeze.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public String getDesc() {
            // Returns the empty string when unset and never returns null, because every path that
            // assigns desc_ rejects or cannot produce null.
            return this.desc_;
        }

        /**
         * Rejects null with NullPointerException so that writeTo and getSerializedSize can call
         * isEmpty on desc_ without a check.
         */
        private void setDesc(String value) {
            if (value != null) {
                this.desc_ = value;
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public ByteString getDescBytes() {
            // Encodes the string again on every call, so repeated calls each allocate. An unset
            // desc yields an empty ByteString.
            return ByteString.copyFromUtf8(this.desc_);
        }

        private void clearDesc() {
            // Resets to the default instance's value, the empty string, so writeTo omits field 7
            // afterwards.
            this.desc_ = getDefaultInstance().getDesc();
        }

        private void setDescBytes(ByteString value) {
            if (value != null) {
                // Throws IllegalArgumentException before the assignment if the bytes are not valid
                // UTF-8, which leaves desc_ unchanged.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.desc_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public int getTypeValue() {
            // Raw stored number, which may be one BusinessType does not list, such as 7 read from
            // the wire.
            return this.type_;
        }

        private void setTypeValue(int value) {
            // Accepts any int without checking it against BusinessType. For numbers other than 0
            // and 1, getType then reports UNRECOGNIZED, while writeTo still sends the raw number.
            this.type_ = value;
        }

        @Override
        public BusinessType getType() {
            // forNumber returns null for unlisted numbers, and the next line maps that null to
            // UNRECOGNIZED. Example: type_ = 1 gives calviTia, while type_ = 5 gives UNRECOGNIZED
            // and getTypeValue still returns 5.
            BusinessType result = BusinessType.forNumber(this.type_);
            return result == null ? BusinessType.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's getNumber(). Passing UNRECOGNIZED stores -1, because that constant
         * is built with -1 in this file. Null throws NullPointerException.
         */
        private void setType(BusinessType value) {
            if (value != null) {
                this.type_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void clearType() {
            // 0 is the noneOne1 number, which writeTo and the VISIT merge both treat as unset.
            this.type_ = 0;
        }

        @Override
        public int getLocationValue() {
            // Raw stored number; values other than 0 to 3 come back as UNRECOGNIZED from
            // getLocation but are kept here as read.
            return this.location_;
        }

        private void setLocationValue(int value) {
            // No range check: any int is stored and later written as-is by writeTo.
            this.location_ = value;
        }

        @Override
        public Location getLocation() {
            // Same null-to-UNRECOGNIZED mapping as getType. Example: location_ = 3 gives
            // frontDesk, while location_ = 9 gives UNRECOGNIZED and getLocationValue stays 9.
            Location result = Location.forNumber(this.location_);
            return result == null ? Location.UNRECOGNIZED : result;
        }

        /**
         * Null throws NullPointerException. UNRECOGNIZED stores -1, which writeTo then encodes as
         * a ten-byte negative varint.
         */
        private void setLocation(Location value) {
            if (value != null) {
                this.location_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void clearLocation() {
            // 0 is noneOne2, the value writeTo leaves off the wire.
            this.location_ = 0;
        }

        @Override
        public long getStartTimes() {
            return this.startTimes_;
        }

        private void setStartTimes(long value) {
            // Accepts any long. A negative value costs ten varint bytes plus the tag when written,
            // while 0 means unset and costs nothing.
            this.startTimes_ = value;
        }

        private void clearStartTimes() {
            this.startTimes_ = 0;
        }

        @Override
        public int getInterval() {
            return this.interval_;
        }

        private void setInterval(int value) {
            // Negative values are kept, but they encode as ten-byte varints because int32 varints
            // are sign-extended to 64 bits.
            this.interval_ = value;
        }

        private void clearInterval() {
            this.interval_ = 0;
        }

        @Override
        public int getTimes() {
            return this.times_;
        }

        private void setTimes(int value) {
            // Plain int with no range check; only 0 is left off the wire.
            this.times_ = value;
        }

        private void clearTimes() {
            this.times_ = 0;
        }

        @Override
        public int getOnlyFirstVisitReport() {
            // Stored as an int rather than a boolean, so any number set or read is kept exactly.
            return this.onlyFirstVisitReport_;
        }

        private void setOnlyFirstVisitReport(int value) {
            this.onlyFirstVisitReport_ = value;
        }

        private void clearOnlyFirstVisitReport() {
            this.onlyFirstVisitReport_ = 0;
        }

        /**
         * Writes fields in ascending field-number order and skips each field holding its default,
         * mirroring getSerializedSize test for test. The two must skip the same fields. Otherwise
         * a length prefix computed from the size, as an enclosing message writes it, would not
         * match the bytes written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Compared with the noneOne1 number, which is 0, the same test the VISIT merge applies
            // to type_.
            if (this.type_ != BusinessType.noneOne1.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            if (this.location_ != Location.noneOne2.getNumber()) {
                output.writeEnum(2, this.location_);
            }
            // Any nonzero value is written, negative ones included.
            if (this.startTimes_ != 0) {
                output.writeInt64(3, this.startTimes_);
            }
            if (this.interval_ != 0) {
                output.writeInt32(4, this.interval_);
            }
            if (this.times_ != 0) {
                output.writeInt32(5, this.times_);
            }
            if (this.onlyFirstVisitReport_ != 0) {
                output.writeInt32(6, this.onlyFirstVisitReport_);
            }
            if (!this.desc_.isEmpty()) {
                // getDesc returns desc_, so this writes the same string whose emptiness was just
                // tested.
                output.writeString(7, getDesc());
            }
        }

        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation, and the cached value is
            // returned from then on. It therefore reflects the fields as they were at that first
            // call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.type_ != BusinessType.noneOne1.getNumber()) {
                // An enum field costs one tag byte plus the varint of its number, so type_ = 1
                // adds 2 bytes. The first term is assigned, which is the same as adding it to the
                // 0 just set.
                size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if (this.location_ != Location.noneOne2.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.location_);
            }
            if (this.startTimes_ != 0) {
                // Example: startTimes_ = 1000 adds 3 bytes, one for the tag and two for the
                // varint, since 1000 needs ten bits and each varint byte carries seven.
                size += CodedOutputStream.computeInt64Size(3, this.startTimes_);
            }
            if (this.interval_ != 0) {
                // A negative interval_ adds 11 bytes here: one tag byte plus ten for the
                // sign-extended varint.
                size += CodedOutputStream.computeInt32Size(4, this.interval_);
            }
            if (this.times_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.times_);
            }
            if (this.onlyFirstVisitReport_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.onlyFirstVisitReport_);
            }
            if (!this.desc_.isEmpty()) {
                // A string costs its tag, a length varint and its UTF-8 bytes. Example: desc "abc"
                // adds 1 + 1 + 3 = 5.
                size += CodedOutputStream.computeStringSize(7, getDesc());
            }
            // Stored so that the next call returns at the early exit above without walking the
            // fields again.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static StayScheduleConfUC parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Each parseFrom overload parses into a fresh instance derived from DEFAULT_INSTANCE.
            // Malformed input throws InvalidProtocolBufferException. The overloads differ only in
            // the input source and in whether an extension registry is supplied.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StayScheduleConfUC parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StayScheduleConfUC parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StayScheduleConfUC parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StayScheduleConfUC parseFrom(InputStream input) throws IOException {
            // Treats everything up to the end of the stream as one message; parseDelimitedFrom is
            // the form for several messages in one stream.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StayScheduleConfUC parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StayScheduleConfUC parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StayScheduleConfUC parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StayScheduleConfUC parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint byte count first and then exactly that many bytes, so messages
            // written back to back can be read one at a time. The library returns null when the
            // stream is already at its end.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StayScheduleConfUC parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from the default instance, so every field begins unset.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StayScheduleConfUC prototype) {
            // Merging into a blank builder copies each non-default field of prototype. The result
            // therefore has the same field values as prototype.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Holds a mutable instance and forwards each getter to it. Each setter first calls
         * copyOnWrite, so a message already returned by build() is not changed by later edits, and
         * then calls the instance's private setter.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StayScheduleConfUC, Builder> implements StayScheduleConfUCOrBuilder {
            private Builder() {
                super(StayScheduleConfUC.DEFAULT_INSTANCE);
            }

            @Override
            public String getDesc() {
                return instance.getDesc();
            }

            public Builder setDesc(String value) {
                // copyOnWrite must come before the write. Without it, a message handed out by an
                // earlier build() could change under its holder.
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            @Override
            public ByteString getDescBytes() {
                return instance.getDescBytes();
            }

            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 makes the instance setter throw IllegalArgumentException, and desc
                // keeps its previous value.
                instance.setDescBytes(value);
                return this;
            }

            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            public Builder setTypeValue(int value) {
                // Allows numbers BusinessType does not list, unlike setType, which only takes
                // listed constants.
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            @Override
            public BusinessType getType() {
                return instance.getType();
            }

            public Builder setType(BusinessType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public int getLocationValue() {
                return instance.getLocationValue();
            }

            public Builder setLocationValue(int value) {
                // Stores any number unchecked; getLocation on the result maps unlisted ones to
                // UNRECOGNIZED.
                copyOnWrite();
                instance.setLocationValue(value);
                return this;
            }

            @Override
            public Location getLocation() {
                return instance.getLocation();
            }

            public Builder setLocation(Location value) {
                copyOnWrite();
                instance.setLocation(value);
                return this;
            }

            public Builder clearLocation() {
                copyOnWrite();
                instance.clearLocation();
                return this;
            }

            @Override
            public long getStartTimes() {
                return instance.getStartTimes();
            }

            public Builder setStartTimes(long value) {
                // Zero here has the same effect as clearStartTimes, since 0 is the unset value.
                copyOnWrite();
                instance.setStartTimes(value);
                return this;
            }

            public Builder clearStartTimes() {
                copyOnWrite();
                instance.clearStartTimes();
                return this;
            }

            @Override
            public int getInterval() {
                return instance.getInterval();
            }

            public Builder setInterval(int value) {
                copyOnWrite();
                instance.setInterval(value);
                return this;
            }

            public Builder clearInterval() {
                copyOnWrite();
                instance.clearInterval();
                return this;
            }

            @Override
            public int getTimes() {
                return instance.getTimes();
            }

            public Builder setTimes(int value) {
                copyOnWrite();
                instance.setTimes(value);
                return this;
            }

            public Builder clearTimes() {
                copyOnWrite();
                instance.clearTimes();
                return this;
            }

            @Override
            public int getOnlyFirstVisitReport() {
                return instance.getOnlyFirstVisitReport();
            }

            public Builder setOnlyFirstVisitReport(int value) {
                copyOnWrite();
                instance.setOnlyFirstVisitReport(value);
                return this;
            }

            public Builder clearOnlyFirstVisitReport() {
                copyOnWrite();
                instance.clearOnlyFirstVisitReport();
                return this;
            }
        }

        /**
         * Single dispatch point that the GeneratedMessageLite base class calls for instance
         * creation, merging, parsing and parser lookup. Each case returns what the base class
         * expects for that operation, and any other operation throws
         * UnsupportedOperationException.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh message with every field unset, which parsing and builders then fill
                    // in.
                    return new StayScheduleConfUC();
                case IS_INITIALIZED:
                    // No field is required, so this check succeeds without inspecting anything and
                    // answers with the default instance.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // There are no list fields here, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // arg0 is the visitor that decides what each visit call does, and arg1 is the
                    // message being visited alongside this one.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    StayScheduleConfUC other = (StayScheduleConfUC) arg1;
                    // Each call passes whether this and other hold a non-default value. With the
                    // library's merge visitor, other's value replaces this one only when other's
                    // is set. Example: interval_ 5 merged with other interval_ 0 stays 5, and with
                    // other interval_ 7 it becomes 7.
                    this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                    this.location_ = visitor.visitInt(this.location_ != 0, this.location_, other.location_ != 0, other.location_);
                    this.startTimes_ = visitor.visitLong(this.startTimes_ != 0, this.startTimes_, other.startTimes_ != 0, other.startTimes_);
                    this.interval_ = visitor.visitInt(this.interval_ != 0, this.interval_, other.interval_ != 0, other.interval_);
                    this.times_ = visitor.visitInt(this.times_ != 0, this.times_, other.times_ != 0, other.times_);
                    this.onlyFirstVisitReport_ = visitor.visitInt(this.onlyFirstVisitReport_ != 0, this.onlyFirstVisitReport_, other.onlyFirstVisitReport_ != 0, other.onlyFirstVisitReport_);
                    // Strings follow the same rule, with the empty string counting as unset.
                    this.desc_ = visitor.visitString(!this.desc_.isEmpty(), this.desc_, !other.desc_.isEmpty(), other.desc_);
                    GeneratedMessageLite.MergeFromVisitor fVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Reads tags until the input ends. A field seen twice keeps its last value,
                    // and tags of fields this class lacks are skipped, so such input still parses.
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 with wire type 0, the varint: 1 << 3 | 0. The
                                // number is stored without checking it against BusinessType.
                                this.type_ = input.readEnum();
                            } else if (tag == 16) {
                                // Tag 16 is field 2, varint; an unlisted location number is kept
                                // as read.
                                this.location_ = input.readEnum();
                            } else if (tag == 24) {
                                // Tag 24 is field 3, varint, read as a 64-bit value.
                                this.startTimes_ = input.readInt64();
                            } else if (tag == 32) {
                                // Tags 32, 40 and 48 are fields 4, 5 and 6, each a varint read as
                                // a 32-bit int.
                                this.interval_ = input.readInt32();
                            } else if (tag == 40) {
                                this.times_ = input.readInt32();
                            } else if (tag == 48) {
                                this.onlyFirstVisitReport_ = input.readInt32();
                            } else if (tag == 58) {
                                // Tag 58 is field 7 << 3 | 2, length-delimited.
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8.
                                this.desc_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The parse error is wrapped in RuntimeException because dynamicMethod
                            // declares no checked exceptions. The partly filled message is
                            // attached so that callers can still inspect what was read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain IOException is first turned into an
                            // InvalidProtocolBufferException that keeps only its message text, so
                            // callers see one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // MERGE_FROM_STREAM falls through to here when its loop ends, so parsing returns
                // the default instance; the parsed data lives in this instance, not in the
                // returned value.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking. The outer test skips the lock once PARSER exists,
                    // and the inner test stops two threads from each creating a parser.
                    if (PARSER == null) {
                        synchronized (StayScheduleConfUC.class) {
                            if (PARSER == null) {
                                // The parser produces each result from a new mutable instance of
                                // the default, filled through MERGE_FROM_STREAM.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached by GET_DEFAULT_INSTANCE and by a finished MERGE_FROM_STREAM.
            return DEFAULT_INSTANCE;
        }

        public static StayScheduleConfUC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StayScheduleConfUC> parser() {
            // getParserForType asks dynamicMethod for GET_PARSER, so the first call creates the
            // shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so field values can be read
     * from either without building.
     */
    public interface StayScheduleConfUCOrBuilder extends MessageLiteOrBuilder {
        String getDesc();

        ByteString getDescBytes();

        int getInterval();

        /**
         * Returns UNRECOGNIZED, never null, for a stored number that is not listed; the matching
         * getLocationValue gives the raw number.
         */
        Location getLocation();

        int getLocationValue();

        int getOnlyFirstVisitReport();

        long getStartTimes();

        int getTimes();

        BusinessType getType();

        int getTypeValue();
    }

    /**
     * 反馈选项
     */
    public static final class FeedbackOption extends GeneratedMessageLite<FeedbackOption, FeedbackOption.Builder> implements FeedbackOptionOrBuilder {
        /**
         * Tags on the wire: id is 8, parentId 16 and content 26 (3 << 3 | 2).
         */
        public static final int CONTENT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int PARENTID_FIELD_NUMBER = 2;
        private static volatile Parser<FeedbackOption> PARSER = null;
        private static final FeedbackOption DEFAULT_INSTANCE = new FeedbackOption();
        /**
         * Zero means unset for both ints, and writeTo does not write it.
         */
        private int id_;
        private int parentId_;
        /**
         * Never null: it starts empty, and the setters and the parser cannot store null.
         */
        private String content_ = "";

        private FeedbackOption() {
        }

        static {
            // Freezes the shared default at class load; there are no lists in this message for
            // MAKE_IMMUTABLE to handle.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            // Any int is kept, negative ones included; a negative id encodes as an 11-byte field.
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public int getParentId() {
            return this.parentId_;
        }

        private void setParentId(int value) {
            this.parentId_ = value;
        }

        private void clearParentId() {
            this.parentId_ = 0;
        }

        @Override
        public String getContent() {
            return this.content_;
        }

        private void setContent(String value) {
            // Null throws NullPointerException, so content_ stays safe to call isEmpty on in
            // writeTo.
            if (value != null) {
                this.content_ = value;
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public ByteString getContentBytes() {
            // Encodes anew on every call; an unset content gives an empty ByteString.
            return ByteString.copyFromUtf8(this.content_);
        }

        private void clearContent() {
            // Resets to the default's empty string, which writeTo then omits.
            this.content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(ByteString value) {
            if (value != null) {
                // Invalid UTF-8 throws IllegalArgumentException before content_ is touched.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.content_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Same field order and skip tests as getSerializedSize, so the cached size matches what is
         * written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.id_ != 0) {
                output.writeInt32(1, this.id_);
            }
            if (this.parentId_ != 0) {
                output.writeInt32(2, this.parentId_);
            }
            if (!this.content_.isEmpty()) {
                output.writeString(3, getContent());
            }
        }

        /**
         * Example: id 1, parentId 0 and content "ab" give 2 + 0 + (1 + 1 + 2) = 6 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.id_ != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.id_);
            }
            if (this.parentId_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.parentId_);
            }
            if (!this.content_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getContent());
            }
            // Cached so that a Feedback holding this option, which sizes each option for its
            // length prefix, reads it without recomputing.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static FeedbackOption parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Parses into a fresh instance from the default and throws
            // InvalidProtocolBufferException on malformed input; the other overloads differ only
            // in source and registry.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedbackOption parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedbackOption parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedbackOption parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedbackOption parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackOption parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeedbackOption parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackOption parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeedbackOption parseDelimitedFrom(InputStream input) throws IOException {
            // Expects a varint byte count before the message bytes, and returns null when the
            // stream is already exhausted.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackOption parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FeedbackOption prototype) {
            // Copies each non-default field of prototype onto a blank builder.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Wraps a mutable FeedbackOption; each setter calls copyOnWrite before delegating, so
         * already built options stay unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FeedbackOption, Builder> implements FeedbackOptionOrBuilder {
            private Builder() {
                super(FeedbackOption.DEFAULT_INSTANCE);
            }

            @Override
            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                // Without copyOnWrite, an option already added to a Feedback list could be changed
                // through this builder.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public int getParentId() {
                return instance.getParentId();
            }

            public Builder setParentId(int value) {
                copyOnWrite();
                instance.setParentId(value);
                return this;
            }

            public Builder clearParentId() {
                copyOnWrite();
                instance.clearParentId();
                return this;
            }

            @Override
            public String getContent() {
                return instance.getContent();
            }

            public Builder setContent(String value) {
                // Null reaches the instance setter, which throws NullPointerException.
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            @Override
            public ByteString getContentBytes() {
                return instance.getContentBytes();
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException from the instance setter.
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }
        }

        /**
         * Same dispatch scheme as the other messages: the base class selects the operation, and
         * this method creates, merges, parses or supplies the parser.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FeedbackOption();
                case IS_INITIALIZED:
                    // No required fields, so initialization checks pass unconditionally.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FeedbackOption other = (FeedbackOption) arg1;
                    // With the merge visitor, a nonzero id or parentId, or a non-empty content, in
                    // other replaces this one; unset fields of other leave this one alone.
                    this.id_ = visitor.visitInt(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                    this.parentId_ = visitor.visitInt(this.parentId_ != 0, this.parentId_, other.parentId_ != 0, other.parentId_);
                    this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !other.content_.isEmpty(), other.content_);
                    GeneratedMessageLite.MergeFromVisitor fVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Returns 0 at end of input, which ends the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint.
                                this.id_ = input.readInt32();
                            } else if (tag == 16) {
                                this.parentId_ = input.readInt32();
                            } else if (tag == 26) {
                                // Tag 26 is field 3 as a length-delimited string; invalid UTF-8
                                // throws InvalidProtocolBufferException.
                                this.content_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // False from skipField means an end-group tag, which also stops
                                // reading.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions; the
                            // partial message travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Reached by fall-through once parsing ends, returning the default instance while
                // the parsed fields stay in this instance.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Outer test avoids locking once the parser exists, and the inner test
                    // prevents a second parser from being created.
                    if (PARSER == null) {
                        synchronized (FeedbackOption.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static FeedbackOption getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FeedbackOption> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by FeedbackOption and its Builder.
     */
    public interface FeedbackOptionOrBuilder extends MessageLiteOrBuilder {
        String getContent();

        ByteString getContentBytes();

        int getId();

        int getParentId();
    }

    /**
     * 反馈项
     */
    public static final class Feedback extends GeneratedMessageLite<Feedback, Feedback.Builder> implements FeedbackOrBuilder {
        /**
         * Tags on the wire: id 8, title 18, desc 26, and options 34 (4 << 3 | 2) for each element.
         */
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int OPTIONS_FIELD_NUMBER = 4;
        private static volatile Parser<Feedback> PARSER = null;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final Feedback DEFAULT_INSTANCE = new Feedback();
        private int bitField0_;
        private int id_;
        /**
         * Starts as the shared empty list from emptyProtobufList, which cannot be modified. The
         * private mutators copy it first through ensureOptionsIsMutable.
         */
        private Internal.ProtobufList<FeedbackOption> options_ = emptyProtobufList();
        /**
         * Both strings use the empty string as their unset value and are never null.
         */
        private String title_ = "";
        private String desc_ = "";

        private Feedback() {
        }

        static {
            // makeImmutable reaches MAKE_IMMUTABLE, which freezes options_ on the shared default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public int getId() {
            return this.id_;
        }

        /**
         * Stored unchecked; 0 means unset and is not written.
         */
        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        private void setTitle(String value) {
            // Null throws NullPointerException, keeping title_ non-null for isEmpty checks.
            if (value != null) {
                this.title_ = value;
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public ByteString getTitleBytes() {
            // A new ByteString is encoded on each call.
            return ByteString.copyFromUtf8(this.title_);
        }

        private void clearTitle() {
            // Resets to the default's empty title, which writeTo omits.
            this.title_ = getDefaultInstance().getTitle();
        }

        private void setTitleBytes(ByteString value) {
            if (value != null) {
                // Rejects invalid UTF-8 with IllegalArgumentException before assigning.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.title_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public String getDesc() {
            return this.desc_;
        }

        private void setDesc(String value) {
            // Null throws NullPointerException; desc_ keeps its old value.
            if (value != null) {
                this.desc_ = value;
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public ByteString getDescBytes() {
            return ByteString.copyFromUtf8(this.desc_);
        }

        private void clearDesc() {
            // Resets to the empty string from the default instance.
            this.desc_ = getDefaultInstance().getDesc();
        }

        private void setDescBytes(ByteString value) {
            if (value != null) {
                // Invalid UTF-8 throws IllegalArgumentException and leaves desc_ as it was.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.desc_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public List<FeedbackOption> getOptionsList() {
            // Returns the stored list itself, not a copy. After MAKE_IMMUTABLE has run on this
            // message, that list rejects changes, and the Builder wraps it in an unmodifiable
            // view.
            return this.options_;
        }

        public List<? extends FeedbackOptionOrBuilder> getOptionsOrBuilderList() {
            // The same list, typed as the read-only interface.
            return this.options_;
        }

        @Override
        public int getOptionsCount() {
            // 0 when no option was added or parsed.
            return this.options_.size();
        }

        @Override
        public FeedbackOption getOptions(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
            return this.options_.get(index);
        }

        public FeedbackOptionOrBuilder getOptionsOrBuilder(int index) {
            return this.options_.get(index);
        }

        private void ensureOptionsIsMutable() {
            // Copies the list on its first change, so neither the shared empty list nor one frozen
            // by MAKE_IMMUTABLE is ever modified; later changes reuse the copy.
            if (!this.options_.isModifiable()) {
                this.options_ = GeneratedMessageLite.mutableCopy(this.options_);
            }
        }

        private void setOptions(int index, FeedbackOption value) {
            // Null throws NullPointerException before the list is copied or touched.
            if (value != null) {
                ensureOptionsIsMutable();
                this.options_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void setOptions(int index, FeedbackOption.Builder builderForValue) {
            ensureOptionsIsMutable();
            // The builder is built first, so later edits to that builder do not reach the stored
            // element.
            this.options_.set(index, builderForValue.build());
        }

        private void addOptions(FeedbackOption value) {
            // Appends at the end, so elements keep the order in which they were added.
            if (value != null) {
                ensureOptionsIsMutable();
                this.options_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addOptions(int index, FeedbackOption value) {
            if (value != null) {
                ensureOptionsIsMutable();
                // Inserts at index and shifts later elements right. An index equal to the size
                // appends, and a larger one throws IndexOutOfBoundsException.
                this.options_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addOptions(FeedbackOption.Builder builderForValue) {
            ensureOptionsIsMutable();
            // Builds the option before appending it, which fixes its current field values in the
            // list.
            this.options_.add(builderForValue.build());
        }

        private void addOptions(int index, FeedbackOption.Builder builderForValue) {
            ensureOptionsIsMutable();
            // Same insertion rule as the value overload, with the option built first.
            this.options_.add(index, builderForValue.build());
        }

        private void addAllOptions(Iterable<? extends FeedbackOption> values) {
            // Appends each element in iteration order after making the list modifiable.
            ensureOptionsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.options_);
        }

        private void clearOptions() {
            // Swaps in the shared empty list rather than clearing the current one, so the next add
            // copies again.
            this.options_ = emptyProtobufList();
        }

        private void removeOptions(int index) {
            // Shifts later elements left; an out-of-range index throws IndexOutOfBoundsException.
            ensureOptionsIsMutable();
            this.options_.remove(index);
        }

        /**
         * Writes the scalars first, then each option as its own field 4 entry in list order; an
         * empty list writes nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.id_ != 0) {
                output.writeInt32(1, this.id_);
            }
            if (!this.title_.isEmpty()) {
                output.writeString(2, getTitle());
            }
            if (!this.desc_.isEmpty()) {
                output.writeString(3, getDesc());
            }
            for (int i = 0; i < this.options_.size(); i++) {
                // Each option goes out with a tag, a length prefix and its own encoded fields.
                output.writeMessage(4, this.options_.get(i));
            }
        }

        /**
         * Cached after the first call, like the other messages, including the nested option sizes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.id_ != 0) {
                // Example: id 1 adds 2 bytes, one for the tag and one for the value.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.id_);
            }
            if (!this.title_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getTitle());
            }
            if (!this.desc_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getDesc());
            }
            for (int i = 0; i < this.options_.size(); i++) {
                // computeMessageSize counts the tag, a length varint and the option's own
                // getSerializedSize. Example: an option with only id 1 set adds 1 + 1 + 2 = 4
                // bytes.
                size += CodedOutputStream.computeMessageSize(4, this.options_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Feedback parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Nested options are parsed with FeedbackOption's parser as part of this call;
            // malformed nested bytes fail the whole parse.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Feedback parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Feedback parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Feedback parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Feedback parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Feedback parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Feedback parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Feedback parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Feedback parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint byte count and then the message, or returns null when the stream is
            // already at its end.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Feedback parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Feedback prototype) {
            // With a blank start, merge copies prototype's scalars and appends its options after
            // the builder's empty list.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Forwards reads to its mutable Feedback; every change calls copyOnWrite first, so a built
         * Feedback keeps its own fields and options list.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Feedback, Builder> implements FeedbackOrBuilder {
            private Builder() {
                super(Feedback.DEFAULT_INSTANCE);
            }

            @Override
            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                // copyOnWrite guards built messages before the instance is changed.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            public Builder setTitle(String value) {
                // Null throws NullPointerException from the instance setter.
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            @Override
            public ByteString getTitleBytes() {
                return instance.getTitleBytes();
            }

            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException from the instance setter.
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            @Override
            public String getDesc() {
                return instance.getDesc();
            }

            public Builder setDesc(String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            @Override
            public ByteString getDescBytes() {
                return instance.getDescBytes();
            }

            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                copyOnWrite();
                instance.setDescBytes(value);
                return this;
            }

            @Override
            public List<FeedbackOption> getOptionsList() {
                // Wrapped unmodifiable so that callers cannot edit the builder's list without
                // passing through copyOnWrite.
                return Collections.unmodifiableList(instance.getOptionsList());
            }

            @Override
            public int getOptionsCount() {
                return instance.getOptionsCount();
            }

            @Override
            public FeedbackOption getOptions(int index) {
                // Throws IndexOutOfBoundsException outside 0 to count - 1.
                return instance.getOptions(index);
            }

            public Builder setOptions(int index, FeedbackOption value) {
                copyOnWrite();
                // Replaces the element at index; null throws NullPointerException.
                instance.setOptions(index, value);
                return this;
            }

            public Builder setOptions(int index, FeedbackOption.Builder builderForValue) {
                copyOnWrite();
                instance.setOptions(index, builderForValue);
                return this;
            }

            public Builder addOptions(FeedbackOption value) {
                copyOnWrite();
                // Appends a copy-safe built option; null throws NullPointerException.
                instance.addOptions(value);
                return this;
            }

            public Builder addOptions(int index, FeedbackOption value) {
                copyOnWrite();
                instance.addOptions(index, value);
                return this;
            }

            public Builder addOptions(FeedbackOption.Builder builderForValue) {
                copyOnWrite();
                // The passed builder is built now, so later changes to it do not affect this list.
                instance.addOptions(builderForValue);
                return this;
            }

            public Builder addOptions(int index, FeedbackOption.Builder builderForValue) {
                copyOnWrite();
                instance.addOptions(index, builderForValue);
                return this;
            }

            public Builder addAllOptions(Iterable<? extends FeedbackOption> values) {
                copyOnWrite();
                // Adds every element in order through the instance's addAllOptions.
                instance.addAllOptions(values);
                return this;
            }

            public Builder clearOptions() {
                copyOnWrite();
                // Leaves the shared empty list in place until the next add.
                instance.clearOptions();
                return this;
            }

            public Builder removeOptions(int index) {
                copyOnWrite();
                // Index must be within 0 to count - 1.
                instance.removeOptions(index);
                return this;
            }
        }

        /**
         * Dispatch for Feedback. Compared with the scalar-only messages, it also freezes the
         * options list and merges lists by appending.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Feedback();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the options list so that a built message's list rejects later
                    // changes.
                    this.options_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Feedback other = (Feedback) arg1;
                    // With the merge visitor, set scalars of other overwrite this one's, and unset
                    // ones are ignored.
                    this.id_ = visitor.visitInt(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                    this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                    this.desc_ = visitor.visitString(!this.desc_.isEmpty(), this.desc_, !other.desc_.isEmpty(), other.desc_);
                    // With the merge visitor, other's options are appended after this one's: [a]
                    // merged with [b, c] gives [a, b, c].
                    this.options_ = visitor.visitList(this.options_, other.options_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks the end of input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint.
                                this.id_ = input.readInt32();
                            } else if (tag == 18) {
                                // Tags 18 and 26 are fields 2 and 3 as UTF-8 strings; invalid
                                // bytes throw InvalidProtocolBufferException.
                                this.title_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.desc_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                // A repeated field arrives as separate tag-34 entries, and each
                                // adds one element. The list is copied first while it is still the
                                // shared immutable one.
                                if (!this.options_.isModifiable()) {
                                    this.options_ = GeneratedMessageLite.mutableCopy(this.options_);
                                }
                                // readMessage reads a length prefix and then parses that many
                                // bytes with FeedbackOption's parser, passing the extension
                                // registry along.
                                this.options_.add(input.readMessage(FeedbackOption.parser(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                // An end-group tag stops the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions;
                            // options read so far stay in the attached message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Parsing falls through here and returns the default instance; the parsed data
                // remains in this instance.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The double check keeps parser creation to one instance across threads.
                    if (PARSER == null) {
                        synchronized (Feedback.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static Feedback getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Feedback> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view over a Feedback or its Builder, covering scalars and the options list.
     */
    public interface FeedbackOrBuilder extends MessageLiteOrBuilder {
        String getDesc();

        ByteString getDescBytes();

        int getId();

        FeedbackOption getOptions(int i);

        int getOptionsCount();

        List<FeedbackOption> getOptionsList();

        String getTitle();

        ByteString getTitleBytes();
    }

    /**
     * 反馈信息
     */
    public static final class FeedbackResp extends GeneratedMessageLite<FeedbackResp, FeedbackResp.Builder> implements FeedbackRespOrBuilder {
        /**
         * Each feedback entry is tag 10: field 1 << 3 | 2, length-delimited.
         */
        public static final int FEEDBACK_FIELD_NUMBER = 1;
        private static volatile Parser<FeedbackResp> PARSER;
        private static final FeedbackResp DEFAULT_INSTANCE = new FeedbackResp();
        /**
         * Starts as the shared empty list and is copied on the first change.
         */
        private Internal.ProtobufList<Feedback> feedback_ = emptyProtobufList();

        private FeedbackResp() {
        }

        static {
            // Freezes the shared default, including its empty feedback list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public List<Feedback> getFeedbackList() {
            // Returns the stored list; once the message is frozen, the list rejects changes.
            return this.feedback_;
        }

        public List<? extends FeedbackOrBuilder> getFeedbackOrBuilderList() {
            // The same list, exposed through the read-only interface type.
            return this.feedback_;
        }

        @Override
        public int getFeedbackCount() {
            return this.feedback_.size();
        }

        @Override
        public Feedback getFeedback(int index) {
            // Throws IndexOutOfBoundsException for indexes outside the list.
            return this.feedback_.get(index);
        }

        public FeedbackOrBuilder getFeedbackOrBuilder(int index) {
            return this.feedback_.get(index);
        }

        private void ensureFeedbackIsMutable() {
            // Copies before the first change so that neither the shared empty list nor a frozen
            // list is modified.
            if (!this.feedback_.isModifiable()) {
                this.feedback_ = GeneratedMessageLite.mutableCopy(this.feedback_);
            }
        }

        private void setFeedback(int index, Feedback value) {
            // Null throws NullPointerException and the list is untouched.
            if (value != null) {
                ensureFeedbackIsMutable();
                this.feedback_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void setFeedback(int index, Feedback.Builder builderForValue) {
            ensureFeedbackIsMutable();
            // The entry is built at this point, so later edits to the passed builder do not show
            // in the list.
            this.feedback_.set(index, builderForValue.build());
        }

        private void addFeedback(Feedback value) {
            // Appends, so order on the wire follows order of adding.
            if (value != null) {
                ensureFeedbackIsMutable();
                this.feedback_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addFeedback(int index, Feedback value) {
            if (value != null) {
                ensureFeedbackIsMutable();
                // Index may equal the size to append; larger indexes throw
                // IndexOutOfBoundsException.
                this.feedback_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addFeedback(Feedback.Builder builderForValue) {
            ensureFeedbackIsMutable();
            // Builds and appends; a null builder fails when build() is called.
            this.feedback_.add(builderForValue.build());
        }

        private void addFeedback(int index, Feedback.Builder builderForValue) {
            ensureFeedbackIsMutable();
            // Builds first, then inserts with the same index rules as the value overload.
            this.feedback_.add(index, builderForValue.build());
        }

        private void addAllFeedback(Iterable<? extends Feedback> values) {
            // Appends all elements in iteration order.
            ensureFeedbackIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.feedback_);
        }

        private void clearFeedback() {
            // Puts back the shared empty list; the next addition copies it.
            this.feedback_ = emptyProtobufList();
        }

        private void removeFeedback(int index) {
            // Later entries shift left by one.
            ensureFeedbackIsMutable();
            this.feedback_.remove(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Each Feedback is written as a length-delimited field 1, in list order; an empty list
            // writes zero bytes.
            for (int i = 0; i < this.feedback_.size(); i++) {
                output.writeMessage(1, this.feedback_.get(i));
            }
        }

        /**
         * Sums each entry's tag, length varint and nested size. Example: one Feedback holding id 1
         * and one option with id 1 totals 1 + 1 + (2 + 4) = 8 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.feedback_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.feedback_.get(i));
            }
            // Cached for later calls at the early return above.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static FeedbackResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Parses the whole nested tree of Feedback and FeedbackOption entries; any malformed
            // level fails the parse.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedbackResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedbackResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedbackResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedbackResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeedbackResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeedbackResp parseDelimitedFrom(InputStream input) throws IOException {
            // Expects a varint length before the message, and returns null at end of stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FeedbackResp prototype) {
            // Starts blank and appends prototype's feedback entries.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Each change goes through copyOnWrite before reaching the instance, so built responses
         * keep their lists.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FeedbackResp, Builder> implements FeedbackRespOrBuilder {
            private Builder() {
                super(FeedbackResp.DEFAULT_INSTANCE);
            }

            @Override
            public List<Feedback> getFeedbackList() {
                // Unmodifiable view, so edits go through the builder methods and copyOnWrite.
                return Collections.unmodifiableList(instance.getFeedbackList());
            }

            @Override
            public int getFeedbackCount() {
                return instance.getFeedbackCount();
            }

            @Override
            public Feedback getFeedback(int index) {
                // Index must lie within the list.
                return instance.getFeedback(index);
            }

            public Builder setFeedback(int index, Feedback value) {
                copyOnWrite();
                // Null throws NullPointerException from the instance setter.
                instance.setFeedback(index, value);
                return this;
            }

            public Builder setFeedback(int index, Feedback.Builder builderForValue) {
                copyOnWrite();
                instance.setFeedback(index, builderForValue);
                return this;
            }

            public Builder addFeedback(Feedback value) {
                copyOnWrite();
                // Appends; null throws NullPointerException.
                instance.addFeedback(value);
                return this;
            }

            public Builder addFeedback(int index, Feedback value) {
                copyOnWrite();
                instance.addFeedback(index, value);
                return this;
            }

            public Builder addFeedback(Feedback.Builder builderForValue) {
                copyOnWrite();
                // The Feedback builder is built here, so later edits to it stay out of this list.
                instance.addFeedback(builderForValue);
                return this;
            }

            public Builder addFeedback(int index, Feedback.Builder builderForValue) {
                copyOnWrite();
                instance.addFeedback(index, builderForValue);
                return this;
            }

            public Builder addAllFeedback(Iterable<? extends Feedback> values) {
                copyOnWrite();
                // Appends every element in iteration order.
                instance.addAllFeedback(values);
                return this;
            }

            public Builder clearFeedback() {
                copyOnWrite();
                instance.clearFeedback();
                return this;
            }

            public Builder removeFeedback(int index) {
                copyOnWrite();
                // Indexes outside the list throw IndexOutOfBoundsException.
                instance.removeFeedback(index);
                return this;
            }
        }

        /**
         * Dispatch for FeedbackResp, covering the single repeated Feedback field.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FeedbackResp();
                case IS_INITIALIZED:
                    // No required fields, so this check passes unconditionally.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the feedback list so that a built response rejects later changes to
                    // it.
                    this.feedback_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // With the merge visitor, other's entries are appended after this one's.
                    this.feedback_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.feedback_, ((FeedbackResp) arg1).feedback_);
                    GeneratedMessageLite.MergeFromVisitor fVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 ends the input and the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Each tag-10 entry adds one Feedback, with the list copied first
                                // while it is still immutable.
                                if (!this.feedback_.isModifiable()) {
                                    this.feedback_ = GeneratedMessageLite.mutableCopy(this.feedback_);
                                }
                                // Reads a byte count and parses that span as a Feedback, which
                                // parses its own options in turn.
                                this.feedback_.add(input.readMessage(Feedback.parser(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                // Stops at an end-group tag; other unknown fields are skipped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions;
                            // entries read so far stay in the attached message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Parsing falls through here; the entries read are in this instance, not in the
                // returned default.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked so that only one parser is made, even under concurrent first
                    // calls.
                    if (PARSER == null) {
                        synchronized (FeedbackResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static FeedbackResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FeedbackResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FeedbackRespOrBuilder extends MessageLiteOrBuilder {
        Feedback getFeedback(int i);

        int getFeedbackCount();

        List<Feedback> getFeedbackList();
    }

    /**
     * 反馈配置
     */
    public static final class FeedbackReq extends GeneratedMessageLite<FeedbackReq, FeedbackReq.Builder> implements FeedbackReqOrBuilder {
        /**
         * Created on demand in GET_PARSER, like the parsers of the other messages.
         */
        private static volatile Parser<FeedbackReq> PARSER;
        /**
         * Empty shared instance; since the message has no fields, every instance encodes to the
         * same zero bytes.
         */
        private static final FeedbackReq DEFAULT_INSTANCE = new FeedbackReq();

        private FeedbackReq() {
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * No fields, so nothing is written and the encoded form is zero bytes long.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        }

        /**
         * Always 0, cached in the same field the other messages use.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSerializedSize = 0;
            return 0;
        }

        public static FeedbackReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Any well-formed input parses to an empty message, because every field present is
            // skipped.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedbackReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedbackReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeedbackReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeedbackReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeedbackReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeedbackReq parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a zero-or-more byte body after its varint length, or returns null at end of
            // stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FeedbackReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FeedbackReq prototype) {
            // There are no fields, so the merge copies nothing and the builder stays empty.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Carries no setters because the message has no fields; build() yields an empty message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FeedbackReq, Builder> implements FeedbackReqOrBuilder {
            private Builder() {
                super(FeedbackReq.DEFAULT_INSTANCE);
            }
        }

        /**
         * Dispatch for a message without fields: merges do nothing and parsing only skips.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FeedbackReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // There are no fields to visit, so this returns at once.
                    GeneratedMessageLite.MergeFromVisitor fVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Every nonzero tag belongs to a field this class lacks and is
                            // skipped. The loop ends on tag 0 or when skipField reports an
                            // end-group tag.
                            if (tag != 0) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Reached after parsing by fall-through, returning the default instance.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked so that concurrent first calls share one parser.
                    if (PARSER == null) {
                        synchronized (FeedbackReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static FeedbackReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FeedbackReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FeedbackReqOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Numbers for the location field of StayScheduleConfUC. forNumber never returns UNRECOGNIZED;
     * getLocation uses it for numbers that forNumber maps to null.
     */
    public enum Location implements Internal.EnumLite {
        noneOne2(0),
        home(1),
        channel(2),
        frontDesk(3),
        UNRECOGNIZED(-1);
        
        /**
         * Compile-time constants equal to the numbers below, usable as case labels where an int is
         * switched on.
         */
        public static final int channel_VALUE = 2;
        public static final int frontDesk_VALUE = 3;
        public static final int home_VALUE = 1;
        public static final int noneOne2_VALUE = 0;
        /**
         * Lets library code turn wire numbers into constants through forNumber, with null for
         * unlisted numbers.
         */
        private static final Internal.EnumLiteMap<Location> internalValueMap = new Internal.EnumLiteMap<Location>() {
            public Location findValueByNumber(int number) {
                return Location.forNumber(number);
            }
        };
        private final int value;

        public final int getNumber() {
            // Returns -1 for UNRECOGNIZED, and forNumber maps -1 back to null.
            return this.value;
        }

        @Deprecated
        public static Location valueOf(int value) {
            return forNumber(value);
        }

        public static Location forNumber(int value) {
            // Example: 2 gives channel, while 4 or -1 gives null.
            if (value == 0) {
                return noneOne2;
            }
            if (value == 1) {
                return home;
            }
            if (value == 2) {
                return channel;
            }
            if (value != 3) {
                return null;
            }
            return frontDesk;
        }

        public static Internal.EnumLiteMap<Location> internalGetValueMap() {
            return internalValueMap;
        }

        private Location(int value) {
            this.value = value;
        }
    }

    /**
     * Numbers for the type field of StayScheduleConfUC; 0 is the unset value that writeTo omits.
     */
    public enum BusinessType implements Internal.EnumLite {
        noneOne1(0),
        calviTia(1),
        UNRECOGNIZED(-1);
        
        public static final int noneOne1_VALUE = 0;
        public static final int calviTia_VALUE = 1;
        /**
         * Wire-number lookup for library code, delegating to forNumber.
         */
        private static final Internal.EnumLiteMap<BusinessType> internalValueMap = new Internal.EnumLiteMap<BusinessType>() {
            public BusinessType findValueByNumber(int number) {
                return BusinessType.forNumber(number);
            }
        };
        private final int value;

        public final int getNumber() {
            // UNRECOGNIZED reports -1, which setType would store as the raw field value.
            return this.value;
        }

        @Deprecated
        public static BusinessType valueOf(int value) {
            return forNumber(value);
        }

        public static BusinessType forNumber(int value) {
            // Only 0 and 1 map to constants: 1 gives calviTia, and 2 gives null.
            if (value == 0) {
                return noneOne1;
            }
            if (value != 1) {
                return null;
            }
            return calviTia;
        }

        public static Internal.EnumLiteMap<BusinessType> internalGetValueMap() {
            return internalValueMap;
        }

        private BusinessType(int value) {
            this.value = value;
        }
    }

    /**
     * Maps four fixed numbers to constants; the numbers are not contiguous, so forNumber tests
     * each one in turn.
     */
    public enum MobVoiceBaseConstant implements Internal.EnumLite {
        noneOne(0),
        baseMin(1),
        baseMax(2008),
        baseServerType(20008),
        UNRECOGNIZED(-1);
        
        public static final int baseMax_VALUE = 2008;
        public static final int baseMin_VALUE = 1;
        public static final int baseServerType_VALUE = 20008;
        public static final int noneOne_VALUE = 0;
        /**
         * Lookup for library code, with null for numbers that are not listed.
         */
        private static final Internal.EnumLiteMap<MobVoiceBaseConstant> internalValueMap = new Internal.EnumLiteMap<MobVoiceBaseConstant>() {
            public MobVoiceBaseConstant findValueByNumber(int number) {
                return MobVoiceBaseConstant.forNumber(number);
            }
        };
        private final int value;

        public final int getNumber() {
            // UNRECOGNIZED reports -1, which forNumber does not map back.
            return this.value;
        }

        @Deprecated
        public static MobVoiceBaseConstant valueOf(int value) {
            return forNumber(value);
        }

        public static MobVoiceBaseConstant forNumber(int value) {
            // Example: 2008 gives baseMax, while 2007 or 20009 gives null.
            if (value == 0) {
                return noneOne;
            }
            if (value == 1) {
                return baseMin;
            }
            if (value == 2008) {
                return baseMax;
            }
            if (value != 20008) {
                return null;
            }
            return baseServerType;
        }

        public static Internal.EnumLiteMap<MobVoiceBaseConstant> internalGetValueMap() {
            return internalValueMap;
        }

        private MobVoiceBaseConstant(int value) {
            this.value = value;
        }
    }
}
