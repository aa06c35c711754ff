/*
 * Defines two protocol buffer lite message types and one enum. One message carries a date string,
 * an int and a text string; the other carries a feedback text, a contact string, a double and a
 * list of strings. Each message shares one frozen default instance. Its Builder copies that
 * instance on first write and then calls the private setters. Serialization writes only fields
 * that differ from their default, in field-number order, and getSerializedSize caches the byte
 * count. Parsing goes through the static parseFrom methods into GeneratedMessageLite, which calls
 * dynamicMethod with MERGE_FROM_STREAM to fill a fresh mutable instance from the tag stream.
 */
package com.yy.lorranex.common.proto;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

/**
 * Holds only nested message, interface and enum types plus an extension hook; it has no instance
 * state of its own.
 */
public final class YypReportLog {
    /**
     * Message with three fields: dateStr (1, string), number (2, int32) and message (3, string).
     * Instances handed out by build() or by the parsers are not changed afterwards; every change
     * goes through Builder.
     */
    public static final class ReportLogNotice extends GeneratedMessageLite<ReportLogNotice, ReportLogNotice.Builder> implements ReportLogNoticeOrBuilder {
        /**
         * These field numbers match the literal field numbers used in writeTo, getSerializedSize
         * and the tag values in MERGE_FROM_STREAM.
         */
        public static final int DATESTR_FIELD_NUMBER = 1;
        /**
         * Shared prototype used by the builders, the parsers and getDefaultInstance; it is frozen
         * in the static block below.
         */
        public static final ReportLogNotice DEFAULT_INSTANCE = new ReportLogNotice();
        public static final int MESSAGE_FIELD_NUMBER = 3;
        public static final int NUMBER_FIELD_NUMBER = 2;
        /**
         * Created lazily in dynamicMethod GET_PARSER under a class lock; volatile makes the
         * published parser visible to other threads after the unlocked null check.
         */
        public static volatile Parser<ReportLogNotice> PARSER;
        /**
         * An empty string or zero means unset here: writeTo and getSerializedSize skip such
         * values, so an explicit "" or 0 cannot be told apart from a missing field.
         */
        public String dateStr_ = "";
        public String message_ = "";
        public int number_;

        static {
            // Freezes the shared default so that any builder or parser starting from it must copy
            // it before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable front end for ReportLogNotice. Each getter reads the wrapped instance, and each
         * mutator first calls copyOnWrite and then the message's private setter.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ReportLogNotice, Builder> implements ReportLogNoticeOrBuilder {
            /**
             * Starts from the default instance; only newBuilder and dynamicMethod NEW_BUILDER
             * create builders.
             */
            private Builder() {
                super(ReportLogNotice.DEFAULT_INSTANCE);
            }

            public String getDateStr() {
                return ((ReportLogNotice) this.instance).getDateStr();
            }

            public ByteString getDateStrBytes() {
                return ((ReportLogNotice) this.instance).getDateStrBytes();
            }

            public Builder setDateStr(String value) {
                // copyOnWrite gives the builder its own instance before the change, so a message
                // already returned from build() keeps its values.
                copyOnWrite();
                ((ReportLogNotice) this.instance).setDateStr(value);
                return this;
            }

            public Builder setDateStrBytes(ByteString value) {
                copyOnWrite();
                ((ReportLogNotice) this.instance).setDateStrBytes(value);
                return this;
            }

            public Builder clearDateStr() {
                copyOnWrite();
                ((ReportLogNotice) this.instance).clearDateStr();
                return this;
            }

            public int getNumber() {
                return ((ReportLogNotice) this.instance).getNumber();
            }

            public Builder setNumber(int value) {
                copyOnWrite();
                ((ReportLogNotice) this.instance).setNumber(value);
                return this;
            }

            public Builder clearNumber() {
                copyOnWrite();
                ((ReportLogNotice) this.instance).clearNumber();
                return this;
            }

            public String getMessage() {
                return ((ReportLogNotice) this.instance).getMessage();
            }

            public ByteString getMessageBytes() {
                return ((ReportLogNotice) this.instance).getMessageBytes();
            }

            public Builder setMessage(String value) {
                copyOnWrite();
                ((ReportLogNotice) this.instance).setMessage(value);
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ((ReportLogNotice) this.instance).setMessageBytes(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((ReportLogNotice) this.instance).clearMessage();
                return this;
            }
        }

        public String getDateStr() {
            return this.dateStr_;
        }

        /**
         * Encodes the stored String to UTF-8 on each call, so every call builds a new ByteString.
         */
        public ByteString getDateStrBytes() {
            return ByteString.copyFromUtf8(this.dateStr_);
        }

        /**
         * Null is rejected with NullPointerException; use clearDateStr or "" to unset the field.
         */
        private void setDateStr(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.dateStr_ = value;
        }

        private void setDateStrBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws before decoding if the bytes are not valid UTF-8, so the field never holds a
            // lossy conversion and still serializes back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.dateStr_ = value.toStringUtf8();
        }

        private void clearDateStr() {
            // Resets to the default instance's value, which is the empty string, so the field
            // drops out of serialization.
            this.dateStr_ = getDefaultInstance().getDateStr();
        }

        public int getNumber() {
            return this.number_;
        }

        private void setNumber(int value) {
            this.number_ = value;
        }

        private void clearNumber() {
            this.number_ = 0;
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        private void setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.message_ = value;
        }

        private void setMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        /**
         * Writes fields 1, 2, 3 in order and skips defaults. For example, with dateStr "d", number
         * 0 and message "" only field 1 is emitted.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.dateStr_.isEmpty()) {
                output.writeString(1, getDateStr());
            }
            if (this.number_ != 0) {
                // A negative number is written as a ten-byte varint, because int32 values are
                // sign-extended to 64 bits on the wire.
                output.writeInt32(2, this.number_);
            }
            if (!this.message_.isEmpty()) {
                output.writeString(3, getMessage());
            }
        }

        /**
         * A cached value of -1 means not yet computed. The cache is only valid because the message
         * does not change after it is built or parsed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.dateStr_.isEmpty()) {
                // Each string costs one tag byte, a varint length and the UTF-8 bytes. For dateStr
                // "ab" that is 1 + 1 + 2 = 4 bytes.
                size = 0 + CodedOutputStream.computeStringSize(1, getDateStr());
            }
            if (this.number_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.number_);
            }
            if (!this.message_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getMessage());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parseFrom and parseDelimitedFrom overloads pass DEFAULT_INSTANCE so the library can
         * create a new instance and fill it through dynamicMethod; malformed input surfaces as
         * InvalidProtocolBufferException or IOException.
         */
        public static ReportLogNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ReportLogNotice) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportLogNotice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReportLogNotice) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportLogNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ReportLogNotice) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportLogNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReportLogNotice) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportLogNotice parseFrom(InputStream input) throws IOException {
            return (ReportLogNotice) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportLogNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReportLogNotice) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReportLogNotice parseDelimitedFrom(InputStream input) throws IOException {
            return (ReportLogNotice) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportLogNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReportLogNotice) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReportLogNotice parseFrom(CodedInputStream input) throws IOException {
            return (ReportLogNotice) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportLogNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReportLogNotice) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder wrapping the frozen default, so the first setter call makes the copy.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default and merges the prototype in through the VISIT merge path, so
         * only the prototype's non-default fields are carried over.
         */
        public static Builder newBuilder(ReportLogNotice prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Single hook the library calls for instance creation, merging, stream parsing and parser
         * lookup; the MethodToInvoke value selects the case.
         */
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReportLogNotice();
                // A non-null result reports the message as initialized; there are no required
                // fields to check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There is nothing to freeze: the fields are immutable Strings and an int.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // The visitor gets a has-flag per field, derived as non-empty or non-zero. When
                // merging, a field set in other replaces this one, and an unset field in other
                // leaves this value as it is.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ReportLogNotice other = (ReportLogNotice) arg1;
                    this.dateStr_ = visitor.visitString(!this.dateStr_.isEmpty(), this.dateStr_, !other.dateStr_.isEmpty(), other.dateStr_);
                    this.number_ = visitor.visitInt(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until end of input. A field seen twice keeps its last value, and
                // unknown fields are skipped without being kept.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads fields until the end of input or a field that cannot be skipped
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2. Likewise 16 is field 2 as a varint, and 26 is field 3
                                // length-delimited. Strings must be valid UTF-8 or parsing fails.
                                this.dateStr_ = input.readStringRequireUtf8();
                            } else if (tag == 16) {
                                this.number_ = input.readInt32();
                            } else if (tag == 26) {
                                this.message_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // skipField returns false for an end-group tag, which also stops
                                // reading.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the exception before wrapping
                            // it in a RuntimeException, since dynamicMethod cannot declare checked
                            // exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O errors are turned into InvalidProtocolBufferException
                            // carrying the same message text, so callers see one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    // Breaks out to the final return, which yields DEFAULT_INSTANCE.
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unlocked check avoids taking the lock once the
                    // parser exists, and the second check inside the lock stops two threads from
                    // each creating one.
                    if (PARSER == null) {
                        synchronized (ReportLogNotice.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any MethodToInvoke value not handled above is unsupported.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static ReportLogNotice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through dynamicMethod GET_PARSER, so it returns the same lazily created PARSER
         * instance.
         */
        public static Parser<ReportLogNotice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by ReportLogNotice and its Builder, so callers can read fields from
     * either one.
     */
    public interface ReportLogNoticeOrBuilder extends MessageLiteOrBuilder {
        String getDateStr();

        ByteString getDateStrBytes();

        String getMessage();

        ByteString getMessageBytes();

        int getNumber();
    }

    /**
     * Message with four fields: feedbackMsg (1, string), contact (2, string), rate (3, double) and
     * extraFiles (4, repeated string). It is built and parsed the same way as ReportLogNotice.
     */
    public static final class SuggestModel extends GeneratedMessageLite<SuggestModel, SuggestModel.Builder> implements SuggestModelOrBuilder {
        public static final int CONTACT_FIELD_NUMBER = 2;
        public static final SuggestModel DEFAULT_INSTANCE = new SuggestModel();
        public static final int EXTRAFILES_FIELD_NUMBER = 4;
        public static final int FEEDBACKMSG_FIELD_NUMBER = 1;
        public static volatile Parser<SuggestModel> PARSER = null;
        public static final int RATE_FIELD_NUMBER = 3;
        /**
         * Only read or changed in VISIT, where a merge ORs in the other message's bits.
         */
        public int bitField0_;
        public String contact_ = "";
        /**
         * Starts as the library's shared empty immutable list; every path that adds to it first
         * swaps in a mutable copy.
         */
        public Internal.ProtobufList<String> extraFiles_ = GeneratedMessageLite.emptyProtobufList();
        public String feedbackMsg_ = "";
        /**
         * 0.0 counts as unset, and -0.0 does too because -0.0 == 0.0 in Java, so a negative zero
         * is not written. NaN compares unequal to 0.0 and is written.
         */
        public double rate_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SuggestModel, Builder> implements SuggestModelOrBuilder {
            private Builder() {
                super(SuggestModel.DEFAULT_INSTANCE);
            }

            public String getFeedbackMsg() {
                return ((SuggestModel) this.instance).getFeedbackMsg();
            }

            public ByteString getFeedbackMsgBytes() {
                return ((SuggestModel) this.instance).getFeedbackMsgBytes();
            }

            public Builder setFeedbackMsg(String value) {
                copyOnWrite();
                ((SuggestModel) this.instance).setFeedbackMsg(value);
                return this;
            }

            public Builder setFeedbackMsgBytes(ByteString value) {
                copyOnWrite();
                ((SuggestModel) this.instance).setFeedbackMsgBytes(value);
                return this;
            }

            public Builder clearFeedbackMsg() {
                copyOnWrite();
                ((SuggestModel) this.instance).clearFeedbackMsg();
                return this;
            }

            public String getContact() {
                return ((SuggestModel) this.instance).getContact();
            }

            public ByteString getContactBytes() {
                return ((SuggestModel) this.instance).getContactBytes();
            }

            public Builder setContact(String value) {
                copyOnWrite();
                ((SuggestModel) this.instance).setContact(value);
                return this;
            }

            public Builder setContactBytes(ByteString value) {
                copyOnWrite();
                ((SuggestModel) this.instance).setContactBytes(value);
                return this;
            }

            public Builder clearContact() {
                copyOnWrite();
                ((SuggestModel) this.instance).clearContact();
                return this;
            }

            public double getRate() {
                return ((SuggestModel) this.instance).getRate();
            }

            public Builder setRate(double value) {
                copyOnWrite();
                ((SuggestModel) this.instance).setRate(value);
                return this;
            }

            public Builder clearRate() {
                copyOnWrite();
                ((SuggestModel) this.instance).clearRate();
                return this;
            }

            public List<String> getExtraFilesList() {
                // Wraps the list as unmodifiable so callers cannot change the builder's list
                // without going through copyOnWrite.
                return Collections.unmodifiableList(((SuggestModel) this.instance).getExtraFilesList());
            }

            public int getExtraFilesCount() {
                return ((SuggestModel) this.instance).getExtraFilesCount();
            }

            public String getExtraFiles(int index) {
                return ((SuggestModel) this.instance).getExtraFiles(index);
            }

            public ByteString getExtraFilesBytes(int index) {
                return ((SuggestModel) this.instance).getExtraFilesBytes(index);
            }

            /**
             * The index must already exist; an index outside 0..count-1 throws
             * IndexOutOfBoundsException from the list.
             */
            public Builder setExtraFiles(int index, String value) {
                copyOnWrite();
                ((SuggestModel) this.instance).setExtraFiles(index, value);
                return this;
            }

            public Builder addExtraFiles(String value) {
                copyOnWrite();
                ((SuggestModel) this.instance).addExtraFiles(value);
                return this;
            }

            public Builder addAllExtraFiles(Iterable<String> values) {
                copyOnWrite();
                ((SuggestModel) this.instance).addAllExtraFiles(values);
                return this;
            }

            public Builder clearExtraFiles() {
                copyOnWrite();
                ((SuggestModel) this.instance).clearExtraFiles();
                return this;
            }

            public Builder addExtraFilesBytes(ByteString value) {
                copyOnWrite();
                ((SuggestModel) this.instance).addExtraFilesBytes(value);
                return this;
            }
        }

        public String getFeedbackMsg() {
            return this.feedbackMsg_;
        }

        public ByteString getFeedbackMsgBytes() {
            return ByteString.copyFromUtf8(this.feedbackMsg_);
        }

        private void setFeedbackMsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.feedbackMsg_ = value;
        }

        private void setFeedbackMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.feedbackMsg_ = value.toStringUtf8();
        }

        private void clearFeedbackMsg() {
            this.feedbackMsg_ = getDefaultInstance().getFeedbackMsg();
        }

        public String getContact() {
            return this.contact_;
        }

        public ByteString getContactBytes() {
            return ByteString.copyFromUtf8(this.contact_);
        }

        private void setContact(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.contact_ = value;
        }

        private void setContactBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.contact_ = value.toStringUtf8();
        }

        private void clearContact() {
            this.contact_ = getDefaultInstance().getContact();
        }

        public double getRate() {
            return this.rate_;
        }

        private void setRate(double value) {
            this.rate_ = value;
        }

        private void clearRate() {
            this.rate_ = 0.0d;
        }

        public List<String> getExtraFilesList() {
            return this.extraFiles_;
        }

        public int getExtraFilesCount() {
            return this.extraFiles_.size();
        }

        public String getExtraFiles(int index) {
            return (String) this.extraFiles_.get(index);
        }

        public ByteString getExtraFilesBytes(int index) {
            return ByteString.copyFromUtf8((String) this.extraFiles_.get(index));
        }

        /**
         * Copy-on-first-write for the list: the default and any parsed or built message hold a
         * frozen list, so the first change replaces it with a modifiable copy.
         */
        private void ensureExtraFilesIsMutable() {
            if (!this.extraFiles_.isModifiable()) {
                this.extraFiles_ = GeneratedMessageLite.mutableCopy(this.extraFiles_);
            }
        }

        private void setExtraFiles(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtraFilesIsMutable();
            this.extraFiles_.set(index, value);
        }

        private void addExtraFiles(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtraFilesIsMutable();
            this.extraFiles_.add(value);
        }

        /**
         * Makes the list mutable and then appends the elements in iteration order; existing
         * entries are kept.
         */
        private void addAllExtraFiles(Iterable<String> values) {
            ensureExtraFilesIsMutable();
            AbstractMessageLite.addAll(values, this.extraFiles_);
        }

        private void clearExtraFiles() {
            // Puts back the shared empty list instead of clearing in place, so a list that other
            // instances may share is left untouched.
            this.extraFiles_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addExtraFilesBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validation runs before the list is made mutable or changed, so rejected bytes leave
            // the list as it was.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureExtraFilesIsMutable();
            this.extraFiles_.add(value.toStringUtf8());
        }

        /**
         * Scalar fields are skipped when they hold their default. Every extraFiles element is
         * written as its own field 4 entry, including empty strings, so list length and order
         * survive a round trip.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.feedbackMsg_.isEmpty()) {
                output.writeString(1, getFeedbackMsg());
            }
            if (!this.contact_.isEmpty()) {
                output.writeString(2, getContact());
            }
            if (this.rate_ != 0.0d) {
                // A double always takes a one-byte tag plus 8 fixed bytes, 9 bytes in total.
                output.writeDouble(3, this.rate_);
            }
            for (int i = 0; i < this.extraFiles_.size(); i++) {
                output.writeString(4, (String) this.extraFiles_.get(i));
            }
        }

        /**
         * Sums the scalar fields, then adds each list element's length-prefixed size without its
         * tag, then adds one tag byte per element.
         */
        public int getSerializedSize() {
            int dataSize;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.feedbackMsg_.isEmpty()) {
                size = 0 + CodedOutputStream.computeStringSize(1, getFeedbackMsg());
            }
            if (!this.contact_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getContact());
            }
            if (this.rate_ != 0.0d) {
                size += CodedOutputStream.computeDoubleSize(3, this.rate_);
            }
            dataSize = 0;
            for (int i = 0; i < this.extraFiles_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag((String) this.extraFiles_.get(i));
            }
            dataSize = size + dataSize;
            // Tag 34 fits in one varint byte, hence the multiplier of 1. For extraFiles ["ab", ""]
            // the data is (1 + 2) + (1 + 0) = 4, and adding two tag bytes gives 6.
            size = dataSize + (getExtraFilesList().size() * 1);
            this.memoizedSerializedSize = size;
            return size;
        }

        public static SuggestModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SuggestModel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SuggestModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SuggestModel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SuggestModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SuggestModel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SuggestModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SuggestModel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SuggestModel parseFrom(InputStream input) throws IOException {
            return (SuggestModel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SuggestModel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SuggestModel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SuggestModel parseDelimitedFrom(InputStream input) throws IOException {
            return (SuggestModel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SuggestModel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SuggestModel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SuggestModel parseFrom(CodedInputStream input) throws IOException {
            return (SuggestModel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SuggestModel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SuggestModel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SuggestModel prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Stays true except in VISIT, where a zero rate clears it so the visitor treats the
            // rate as unset.
            boolean thisHasRate = true;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SuggestModel();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so that later builder edits must copy it through
                    // ensureExtraFilesIsMutable.
                    this.extraFiles_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    SuggestModel other = (SuggestModel) arg1;
                    this.feedbackMsg_ = visitor.visitString(!this.feedbackMsg_.isEmpty(), this.feedbackMsg_, !other.feedbackMsg_.isEmpty(), other.feedbackMsg_);
                    this.contact_ = visitor.visitString(!this.contact_.isEmpty(), this.contact_, !other.contact_.isEmpty(), other.contact_);
                    if (this.rate_ == 0.0d) {
                        thisHasRate = false;
                    }
                    this.rate_ = visitor.visitDouble(thisHasRate, this.rate_, other.rate_ != 0.0d, other.rate_);
                    // For a merge, the list gets other's elements appended after its own, unlike
                    // the scalar fields, which are replaced.
                    this.extraFiles_ = visitor.visitList(this.extraFiles_, other.extraFiles_);
                    // The bit field is combined only for the merge visitor; other visitors leave
                    // it as it is.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads fields until the end of input or a field that cannot be skipped
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                String s;
                                if (tag == 10) {
                                    this.feedbackMsg_ = input.readStringRequireUtf8();
                                } else if (tag == 18) {
                                    this.contact_ = input.readStringRequireUtf8();
                                } else if (tag == 25) {
                                    // Tag 25 is field 3 with wire type 1 (fixed 64-bit): (3 << 3)
                                    // | 1. Likewise 18 is field 2 length-delimited.
                                    this.rate_ = input.readDouble();
                                } else if (tag == 34) {
                                    // Tag 34 is field 4 length-delimited: (4 << 3) | 2. Each
                                    // occurrence appends one element, so repeated entries
                                    // accumulate instead of overwriting.
                                    s = input.readStringRequireUtf8();
                                    // The list may still be the frozen empty default or a frozen
                                    // list from a merge, so it is copied before the first add.
                                    if (!this.extraFiles_.isModifiable()) {
                                        this.extraFiles_ = GeneratedMessageLite.mutableCopy(this.extraFiles_);
                                    }
                                    this.extraFiles_.add(s);
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SuggestModel.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static SuggestModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SuggestModel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SuggestModelOrBuilder extends MessageLiteOrBuilder {
        String getContact();

        ByteString getContactBytes();

        String getExtraFiles(int i);

        ByteString getExtraFilesBytes(int i);

        int getExtraFilesCount();

        List<String> getExtraFilesList();

        String getFeedbackMsg();

        ByteString getFeedbackMsgBytes();

        double getRate();
    }

    /**
     * Closed set of named int values; UNRECOGNIZED stands for any number that forNumber does not
     * know.
     */
    public enum Constant implements Internal.EnumLite {
        none(0),
        max(1904),
        server(10017),
        UNRECOGNIZED(-1);
        
        /**
         * Lookup table the library uses to map wire numbers to constants; it simply delegates to
         * forNumber.
         */
        public static final Internal.EnumLiteMap<Constant> internalValueMap;
        public static final int max_VALUE = 1904;
        public static final int none_VALUE = 0;
        public static final int server_VALUE = 10017;
        public final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap<Constant>() {
                public Constant findValueByNumber(int number) {
                    return Constant.forNumber(number);
                }
            };
        }

        /**
         * Returns the stored number, which is -1 for UNRECOGNIZED.
         */
        public final int getNumber() {
            return this.value;
        }

        /**
         * Kept as an alias of forNumber with the same null result for unknown numbers.
         */
        @Deprecated
        public static Constant valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps only 0, 1904 and 10017 to constants. Every other number, including -1, gives null
         * rather than UNRECOGNIZED, so callers must handle null.
         */
        public static Constant forNumber(int value) {
            switch (value) {
                case 0:
                    return none;
                case 1904:
                    return max;
                case 10017:
                    return server;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Constant> internalGetValueMap() {
            return internalValueMap;
        }

        private Constant(int value) {
            this.value = value;
        }
    }

    /**
     * The body is empty, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
