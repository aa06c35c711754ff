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

public final class YypRecommend {
    /**
     * This file declares no extensions, so nothing is registered.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read access shared by the message and its Builder.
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
    public  static final class PbValuableEventReportReq extends
            com.google.protobuf.GeneratedMessageLite<
                    PbValuableEventReportReq, PbValuableEventReportReq.Builder> implements
            PbValuableEventReportReqOrBuilder {
        /**
         * This must match tag 8 in MERGE_FROM_STREAM and the field number passed to writeEnum and
         * computeEnumSize.
         */
        public static final int EVENT_FIELD_NUMBER = 1;
        public int event_;
        @Override
        public int getEventValue() {
            return event_;
        }
        @Override
        public ValuableUserEvent getEvent() {
            // forNumber returns null for numbers with no constant. Callers get UNRECOGNIZED
            // instead of null, and getEventValue still returns the raw number.
            ValuableUserEvent result = ValuableUserEvent.forNumber(event_);
            return result == null ? ValuableUserEvent.UNRECOGNIZED : result;
        }
        /**
         * Any int is accepted here, including numbers that have no enum constant.
         */
        private void setEventValue(int value) {
            event_ = value;
        }
        private void setEvent(ValuableUserEvent value) {
            // Unlike setEventValue, a null enum is rejected.
            if (value == null) {
                throw new NullPointerException();
            }
            event_ = value.getNumber();
        }
        /**
         * Zero is not written by writeTo, so a cleared event disappears from the serialized form.
         */
        private void clearEvent() {

            event_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The event is left out when it equals the UNSPECIFIED number, so a cleared or unset
            // event costs no bytes. getSerializedSize must use the same condition, or the computed
            // size will not match the bytes written.
            if (event_ != ValuableUserEvent.ValuableUserEven_UNSPECIFIED.getNumber()) {
                output.writeEnum(1, event_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Any other value is returned as is, so
            // the fields must not change after the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // This must stay in step with writeTo. For example, event_ = 3 takes 2 bytes (tag byte
            // 0x08 plus one value byte). A negative event_ is sign-extended to a 10-byte varint,
            // so it takes 11 bytes.
            if (event_ != ValuableUserEvent.ValuableUserEven_UNSPECIFIED.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, event_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PbValuableEventReportReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbValuableEventReportReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
            // Builders start from the frozen default instance. copyOnWrite in each setter copies
            // it before the first change.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbValuableEventReportReq prototype) {
            // Merging copies only the non-zero fields of prototype. That is enough, because zero
            // fields already match the default.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbValuableEventReportReq, Builder> implements
                PbValuableEventReportReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getEventValue() {
                return instance.getEventValue();
            }
            public Builder setEventValue(int value) {
                // copyOnWrite runs before every mutation, so messages already built and the
                // default instance are never changed.
                copyOnWrite();
                instance.setEventValue(value);
                return this;
            }
            @Override
            public ValuableUserEvent getEvent() {
                return instance.getEvent();
            }
            public Builder setEvent(ValuableUserEvent value) {
                copyOnWrite();
                instance.setEvent(value);
                return this;
            }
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
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbValuableEventReportReq();
                }
                // A non-null answer reports the message as initialized, since no field here is
                // required.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only scalar fields exist here, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbValuableEventReportReq other = (PbValuableEventReportReq) arg1;
                    // A field counts as present only when it is non-zero. When merging, a non-zero
                    // value from other replaces this one, and a zero in other leaves this value
                    // unchanged.
                    event_ = visitor.visitInt(event_ != 0, event_, other.event_ != 0, other.event_);
                    MergeFromVisitor mergeVisitor= MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Fields read from the stream are merged into this instance, and unknown fields
                // are skipped.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (fieldNumber << 3) | wireType. 0 means end of input, and 8
                            // is field 1 as a varint (1 << 3 | 0).
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // The raw number is stored without checking it against the
                                    // enum. Unknown numbers survive a parse and re-serialize, and
                                    // getEvent reports them as UNRECOGNIZED.
                                    int rawValue = input.readEnum();

                                    event_ = rawValue;
                                    break;
                                }
                                default: {
                                    // skipField returns false on an end-group tag, which ends this
                                    // message's fields.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors are
                            // wrapped. The partly filled message is attached to the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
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
                    // Double-checked locking builds the parser once. PARSER is volatile, so other
                    // threads see it fully built.
                    if (PARSER == null) {
                        synchronized (PbValuableEventReportReq.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser<PbValuableEventReportReq>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for MethodToInvoke values not handled above.
            throw new UnsupportedOperationException();
        }


        public static final PbValuableEventReportReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new PbValuableEventReportReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbValuableEventReportReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbValuableEventReportReq> PARSER;

        public static com.google.protobuf.Parser<PbValuableEventReportReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read access shared by the response message and its Builder.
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
    public static final  class PbValuableEventReportResp extends
            com.google.protobuf.GeneratedMessageLite<
                    PbValuableEventReportResp, PbValuableEventReportResp.Builder> implements
            PbValuableEventReportRespOrBuilder {
        /**
         * This must match tag 16 in MERGE_FROM_STREAM and the field number used in writeTo and
         * getSerializedSize.
         */
        public static final int ICELOLLYCOUNT_FIELD_NUMBER = 2;
        public int iceLollyCount_;
        @Override
        public int getIceLollyCount() {
            return iceLollyCount_;
        }
        private void setIceLollyCount(int value) {

            iceLollyCount_ = value;
        }
        /**
         * After clearing, the count is 0 and is omitted from the output.
         */
        private void clearIceLollyCount() {

            iceLollyCount_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (iceLollyCount_ != 0) {
                // Zero is the proto3 default and is never written. For example, 5 takes 2 bytes
                // (tag byte 0x10 plus one value byte), while -1 takes 11, because negative int32
                // values use a 10-byte varint.
                output.writeInt32(2, iceLollyCount_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // This must use the same condition as writeTo so the size matches the bytes actually
            // written.
            if (iceLollyCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, iceLollyCount_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PbValuableEventReportResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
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
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbValuableEventReportResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbValuableEventReportResp, Builder> implements
                PbValuableEventReportRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getIceLollyCount() {
                return instance.getIceLollyCount();
            }
            public Builder setIceLollyCount(int value) {
                copyOnWrite();
                instance.setIceLollyCount(value);
                return this;
            }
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
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbValuableEventReportResp();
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
                    PbValuableEventReportResp other = (PbValuableEventReportResp) arg1;
                    // Zero counts as absent. A non-zero count from other replaces this one, and a
                    // zero count keeps it.
                    iceLollyCount_ = visitor.visitInt(iceLollyCount_ != 0, iceLollyCount_, other.iceLollyCount_ != 0, other.iceLollyCount_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 16 is field 2 as a varint (2 << 3 | 0). Any other tag is
                            // skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 16: {

                                    // A later occurrence of field 2 in the same input overwrites
                                    // an earlier one.
                                    iceLollyCount_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave as unchecked exceptions that carry the partly
                            // parsed message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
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
                    // Double-checked locking on the class gives one shared parser, and the
                    // volatile PARSER makes it visible to all threads.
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
            throw new UnsupportedOperationException();
        }


        public static final PbValuableEventReportResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new PbValuableEventReportResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbValuableEventReportResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbValuableEventReportResp> PARSER;

        public static com.google.protobuf.Parser<PbValuableEventReportResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
