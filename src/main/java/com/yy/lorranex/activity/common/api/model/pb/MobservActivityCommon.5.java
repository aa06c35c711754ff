package com.yy.lorranex.activity.common.api.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.na;

import java.io.IOException;
import java.io.InputStream;

public final class MobservActivityCommon {
    /**
     * Response wrapping one optional ChannelGameListInfo in field 1. Instances are built through
     * Builder or parsed from bytes.
     */
    public static final class ChannelGameResp extends GeneratedMessageLite<ChannelGameResp, ChannelGameResp.Builder> implements ChannelGameRespOrBuilder {
        private static final ChannelGameResp DEFAULT_INSTANCE = new ChannelGameResp();
        public static final int DATA_FIELD_NUMBER = 1;
        private static volatile Parser<ChannelGameResp> PARSER = null;
        private ChannelGameListInfo data_;

        /**
         * Read accessors delegate to the message instance the builder wraps.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<ChannelGameResp, Builder> implements ChannelGameRespOrBuilder {
            private Builder() {
                super(ChannelGameResp.DEFAULT_INSTANCE);
            }

            public ChannelGameListInfo getData() {
                return ((ChannelGameResp) this.instance).getData();
            }

            public boolean hasData() {
                return ((ChannelGameResp) this.instance).hasData();
            }
        }

        static {
            // The shared default instance is frozen once at class load. Every builder and parse
            // call starts from it, so it must never be mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ChannelGameResp() {
        }

        private void clearData() {
            this.data_ = null;
        }

        public static ChannelGameResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeData(ChannelGameListInfo value) {
            // An unset or default sub-message is replaced outright. Only a real existing value is
            // merged field by field with the incoming one.
            if (this.data_ == null || this.data_ == ChannelGameListInfo.getDefaultInstance()) {
                this.data_ = value;
            } else {
                // Merging builds a new sub-message; the existing data_ instance itself is left
                // unchanged.
                this.data_ = (ChannelGameListInfo) ((ChannelGameListInfo.Builder) ChannelGameListInfo.newBuilder(this.data_).mergeFrom(value)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelGameResp prototype) {
            // Starts from an empty builder and copies every field of prototype into it.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom((GeneratedMessageLite) prototype);
        }

        public static ChannelGameResp parseDelimitedFrom(InputStream input) throws IOException {
            return (ChannelGameResp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameResp parseDelimitedFrom(InputStream input, na extensionRegistry) throws IOException {
            return (ChannelGameResp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameResp parseFrom(ByteString data, na extensionRegistry) throws InvalidProtocolBufferException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameResp parseFrom(CodedInputStream input) throws IOException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameResp parseFrom(CodedInputStream input, na extensionRegistry) throws IOException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameResp parseFrom(InputStream input) throws IOException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameResp parseFrom(InputStream input, na extensionRegistry) throws IOException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameResp parseFrom(byte[] data, na extensionRegistry) throws InvalidProtocolBufferException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ChannelGameResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setData(ChannelGameListInfo.Builder builderForValue) {
            // Takes a snapshot of the builder's current state; later edits to that builder do not
            // reach this field.
            this.data_ = (ChannelGameListInfo) builderForValue.build();
        }

        private void setData(ChannelGameListInfo value) {
            // Null is rejected here. Clearing the field goes through clearData instead.
            if (value == null) {
                throw new NullPointerException();
            }
            this.data_ = value;
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChannelGameResp();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized. This message has no
                    // required fields to check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    // The visitor decides how data_ combines with the other message's field; the
                    // result replaces this instance's value.
                    this.data_ = (ChannelGameListInfo) visitor.visitMessage(this.data_, ((ChannelGameResp) arg1).data_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry = (na) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2 (length-delimited), since 1
                                // << 3 | 2 = 10. No other tag is read as data.
                                if (tag == 10) {
                                    ChannelGameListInfo.Builder subBuilder = null;
                                    // If field 1 occurs more than once in the input, the later
                                    // copy is merged into the earlier one rather than replacing
                                    // it, so snapshot what was already read.
                                    if (this.data_ != null) {
                                        subBuilder = (ChannelGameListInfo.Builder) this.data_.toBuilder();
                                    }
                                    this.data_ = (ChannelGameListInfo) input.readMessage(ChannelGameListInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.data_);
                                        this.data_ = (ChannelGameListInfo) subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                // Unknown tags are skipped and not kept. A false return from
                                // skipField ends the loop the same way as tag 0, the end of input.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e2) {
                            // Parse errors are rethrown unchecked, carrying the partly filled
                            // message, so callers can inspect what was read before the failure.
                            throw new RuntimeException(e2.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // After the stream is consumed, control falls to the final return of the
                    // default instance, the same as GET_DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation of the shared parser. The volatile field makes the
                    // instance built inside the lock visible to threads that skip the lock.
                    if (PARSER == null) {
                        synchronized (ChannelGameResp.class) {
                            if (PARSER == null) {
                                PARSER = new b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any operation not listed above is unsupported for this message.
                    throw new UnsupportedOperationException();
            }
            // Shared exit for the cases that break out of the switch.
            return DEFAULT_INSTANCE;
        }

        public ChannelGameListInfo getData() {
            // Never returns null; an unset field reads as the default instance. Use hasData to
            // tell "unset" from "set to an empty value".
            return this.data_ == null ? ChannelGameListInfo.getDefaultInstance() : this.data_;
        }

        public int getSerializedSize() {
            // -1 marks "not yet computed". The cached size is reused afterwards, so data_ must not
            // change once the size has been asked for, or writeTo and the reported size disagree.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // An absent field adds nothing, so an empty response serializes to 0 bytes.
            if (this.data_ != null) {
                size = 0 + CodedOutputStream.c(1, getData());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public boolean hasData() {
            return this.data_ != null;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Field 1 is written only when set. This must stay in step with the size computed in
            // getSerializedSize.
            if (this.data_ != null) {
                output.e(1, getData());
            }
        }
    }

    public interface ChannelGameRespOrBuilder extends MessageLiteOrBuilder {
        ChannelGameListInfo getData();

        boolean hasData();
    }

    /**
     * Request with no fields. It serializes to zero bytes and parses from any well-formed input.
     */
    public static final class ChannelGameReq extends GeneratedMessageLite<ChannelGameReq, ChannelGameReq.Builder> implements ChannelGameReqOrBuilder {
        private static final ChannelGameReq DEFAULT_INSTANCE = new ChannelGameReq();
        private static volatile Parser<ChannelGameReq> PARSER;

        public static final class Builder extends a_2<ChannelGameReq, Builder> implements ChannelGameReqOrBuilder {
            private Builder() {
                super(ChannelGameReq.DEFAULT_INSTANCE);
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ChannelGameReq() {
        }

        public static ChannelGameReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelGameReq prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom((GeneratedMessageLite) prototype);
        }

        public static ChannelGameReq parseDelimitedFrom(InputStream input) throws IOException {
            return (ChannelGameReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameReq parseDelimitedFrom(InputStream input, na extensionRegistry) throws IOException {
            return (ChannelGameReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameReq parseFrom(ByteString data, na extensionRegistry) throws InvalidProtocolBufferException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameReq parseFrom(CodedInputStream input) throws IOException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameReq parseFrom(CodedInputStream input, na extensionRegistry) throws IOException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameReq parseFrom(InputStream input) throws IOException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameReq parseFrom(InputStream input, na extensionRegistry) throws IOException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameReq parseFrom(byte[] data, na extensionRegistry) throws InvalidProtocolBufferException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ChannelGameReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChannelGameReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry = (na) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // This message has no fields, so every tag except 0 is skipped. The
                            // parsed result always equals the default instance in content.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e2) {
                            throw new RuntimeException(e2.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ChannelGameReq.class) {
                            if (PARSER == null) {
                                PARSER = new b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // With no fields, the size is always 0.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Nothing to write; the encoded form is empty.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
        }
    }

    public interface ChannelGameReqOrBuilder extends MessageLiteOrBuilder {
    }
}
