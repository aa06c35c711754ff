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
    public interface PbValuableUserTypeReqOrBuilder extends MessageLiteOrBuilder {
        long getUid();
    }
    public interface PbValuableUserTypeRespOrBuilder extends MessageLiteOrBuilder {
        long getContractSid();

        ValuableTag getTag();

        boolean hasTag();
    }

    /**
     * Response carrying a contractSid (field 1, int64) and an optional ValuableTag (field 2); both
     * default to empty when absent.
     */
    public static final class PbValuableUserTypeResp extends GeneratedMessageLite<PbValuableUserTypeResp, PbValuableUserTypeResp.Builder> implements PbValuableUserTypeRespOrBuilder {
        public static final int CONTRACTSID_FIELD_NUMBER = 1;
        public static final PbValuableUserTypeResp DEFAULT_INSTANCE = new PbValuableUserTypeResp();
        public static volatile Parser<PbValuableUserTypeResp> PARSER = null;
        public static final int TAG_FIELD_NUMBER = 2;
        public long contractSid_;
        public ValuableTag tag_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbValuableUserTypeResp, Builder> implements PbValuableUserTypeRespOrBuilder {
            private Builder() {
                super(PbValuableUserTypeResp.DEFAULT_INSTANCE);
            }

            public long getContractSid() {
                return ((PbValuableUserTypeResp) this.instance).getContractSid();
            }

            public Builder setContractSid(long value) {
                // copyOnWrite gives the builder its own instance first, so messages already built
                // from it stay unchanged.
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

            public Builder setTag(ValuableTag value) {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).setTag(value);
                return this;
            }

            public Builder setTag(com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder builderForValue) {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).setTag(builderForValue);
                return this;
            }

            public Builder mergeTag(ValuableTag value) {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).mergeTag(value);
                return this;
            }

            public Builder clearTag() {
                copyOnWrite();
                ((PbValuableUserTypeResp) this.instance).clearTag();
                return this;
            }
        }

        public long getContractSid() {
            return this.contractSid_;
        }

        private void setContractSid(long value) {
            this.contractSid_ = value;
        }

        private void clearContractSid() {
            this.contractSid_ = 0;
        }

        /**
         * Presence is tracked by null, not by comparing with the default instance, so a tag set to
         * an empty ValuableTag still reports true.
         */
        public boolean hasTag() {
            return this.tag_ != null;
        }

        /**
         * Never returns null; an unset tag reads as the shared empty default.
         */
        public ValuableTag getTag() {
            return this.tag_ == null ? ValuableTag.getDefaultInstance() : this.tag_;
        }

        /**
         * Null is rejected here; clearTag is the only way to unset the field.
         */
        private void setTag(ValuableTag value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.tag_ = value;
        }

        private void setTag(com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder builderForValue) {
            // The builder is built at this moment, so later changes to that builder do not reach
            // this message.
            this.tag_ = (ValuableTag) builderForValue.build();
        }

        private void mergeTag(ValuableTag value) {
            // With nothing to merge into, the argument is stored as is instead of being copied.
            if (this.tag_ == null || this.tag_ == ValuableTag.getDefaultInstance()) {
                this.tag_ = value;
            } else {
                // buildPartial skips the initialization check, so merging never fails on missing
                // fields.
                this.tag_ = (ValuableTag) ((com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder) ValuableTag.newBuilder(this.tag_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearTag() {
            this.tag_ = null;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero is the proto3 default and is never written, so a contractSid of 0 and an absent
            // one read back the same.
            if (this.contractSid_ != 0) {
                output.writeInt64(1, this.contractSid_);
            }
            if (this.tag_ != null) {
                output.writeMessage(2, getTag());
            }
        }

        public int getSerializedSize() {
            // -1 marks a size not yet computed; the cache stays valid only because a built message
            // is never mutated again.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // These conditions must match writeTo exactly, or the cached size will disagree with
            // the bytes written.
            if (this.contractSid_ != 0) {
                // The tag takes 1 byte plus the varint, so 150 costs 3 bytes and any negative
                // value costs 11, since int64 negatives always use the full 10-byte varint.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.contractSid_);
            }
            if (this.tag_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getTag());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static PbValuableUserTypeResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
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
            // Builders start from the immutable default and copy it on their first write.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbValuableUserTypeResp prototype) {
            // Copies every non-default field of the prototype into a fresh builder.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbValuableUserTypeResp();
                case NEW_BUILDER:
                    return new Builder();
                // The message has no required fields, so the initialization check always answers
                // with a non-null value.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PbValuableUserTypeResp other = (PbValuableUserTypeResp) arg1;
                    // A field counts as present only when it is non-zero, so merging never
                    // overwrites a set value with 0.
                    this.contractSid_ = visitor.visitLong(this.contractSid_ != 0, this.contractSid_, other.contractSid_ != 0, other.contractSid_);
                    // Message fields are merged by the visitor; a null on either side means that
                    // side has no tag.
                    this.tag_ = (ValuableTag) visitor.visitMessage(this.tag_, other.tag_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 only at the end of the input, so a zero tag ends
                            // the loop normally rather than naming a field.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.contractSid_ = input.readInt64();
                            } else if (tag == 18) {
                                com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder subBuilder = null;
                                // When field 2 appears more than once in the input, the later copy
                                // is merged into the earlier one instead of replacing it, as
                                // protobuf requires for singular message fields.
                                if (this.tag_ != null) {
                                    subBuilder = (com.yy.lorranex.common.proto.YypRecommend.ValuableTag.Builder) this.tag_.toBuilder();
                                }
                                this.tag_ = (ValuableTag) input.readMessage(ValuableTag.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.tag_);
                                    this.tag_ = (ValuableTag) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partially filled message travels with the exception so callers
                            // can inspect what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are rewrapped as InvalidProtocolBufferException
                            // so every parse error reaches the caller in the same form.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking; PARSER is volatile so a parser created by one thread
                    // is fully visible to others.
                    if (PARSER == null) {
                        synchronized (PbValuableUserTypeResp.class) {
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
            // Runs once DEFAULT_INSTANCE exists, freezing the shared default so no caller can
            // change it.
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
     * Request with a single int64 uid in field 1.
     */
    public static final class PbValuableUserTypeReq extends GeneratedMessageLite<PbValuableUserTypeReq, PbValuableUserTypeReq.Builder> implements PbValuableUserTypeReqOrBuilder {
        public static final PbValuableUserTypeReq DEFAULT_INSTANCE = new PbValuableUserTypeReq();
        public static volatile Parser<PbValuableUserTypeReq> PARSER = null;
        public static final int UID_FIELD_NUMBER = 1;
        public long uid_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbValuableUserTypeReq, Builder> implements PbValuableUserTypeReqOrBuilder {
            private Builder() {
                super(PbValuableUserTypeReq.DEFAULT_INSTANCE);
            }

            public long getUid() {
                return ((PbValuableUserTypeReq) this.instance).getUid();
            }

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
            return this.uid_;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        private void clearUid() {
            this.uid_ = 0;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero is the default and is not written; a receiver cannot tell uid 0 from a missing
            // uid.
            if (this.uid_ != 0) {
                output.writeInt64(1, this.uid_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // A uid of 0 adds nothing, so an empty request serializes to zero bytes.
            if (this.uid_ != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.uid_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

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
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbValuableUserTypeReq prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbValuableUserTypeReq();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PbValuableUserTypeReq other = (PbValuableUserTypeReq) arg1;
                    this.uid_ = visitor.visitLong(this.uid_ != 0, this.uid_, other.uid_ != 0, other.uid_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // A repeated field 1 simply overwrites, so the last value in the
                                // input wins.
                                this.uid_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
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
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbValuableUserTypeReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbValuableUserTypeReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
