package com.yy.lorranex.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Response message with bytes data, an int32 code and a string msg. A zero code and empty values
 * are the defaults and are not written.
 */
public final class SyyyRpcService$Mgvoice_PbSvcResp extends
        GeneratedMessageLite<SyyyRpcService$Mgvoice_PbSvcResp, SyyyRpcService$Mgvoice_PbSvcResp.RespBuilder>
        implements SyyyRpcService$Mgvoice_PbSvcRespOrBuilder {
    /**
     * data and msg start empty and are never null, because the setters reject null.
     */
    public SyyyRpcService$Mgvoice_PbSvcResp() {
        data_ = ByteString.EMPTY;
        msg_ = "";
    }

    public static final int DATA_FIELD_NUMBER = 1;
    public ByteString data_;

    /**
     * <code>bytes data = 1;</code>
     */
    @Override
    public ByteString getData() {
        return data_;
    }

    /**
     * <code>bytes data = 1;</code>
     */
    private void setData(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        data_ = value;
    }

    /**
     * <code>bytes data = 1;</code>
     */
    private void clearData() {

        data_ = getDefaultInstance().getData();
    }

    public static final int CODE_FIELD_NUMBER = 2;
    public int code_;

    /**
     * <code>int32 code = 2;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 2;</code>
     */
    private void setCode(int value) {

        // Any int is accepted. 0 is the default and is left off the wire.
        code_ = value;
    }

    /**
     * <code>int32 code = 2;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    public String msg_;

    /**
     * <code>string msg = 3;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 3;</code>
     */
    @Override
    public ByteString getMsgBytes() {
        // Re-encodes on every call; the bytes are not cached.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 3;</code>
     */
    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <code>string msg = 3;</code>
     */
    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 3;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before conversion, so msg_ always holds a decodable string.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!data_.isEmpty()) {
            output.writeBytes(1, data_);
        }
        // A code of 0 is not written, so on the wire it cannot be told apart from an unset code.
        if (code_ != 0) {
            output.writeInt32(2, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(3, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!data_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(1, data_);
        }
        if (code_ != 0) {
            // Negative codes are sign-extended to 64 bits: -1 takes 10 varint bytes plus 1 tag
            // byte, which is 11. A code of 200 takes 2 + 1 = 3.
            size += CodedOutputStream
                    .computeInt32Size(2, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static SyyyRpcService$Mgvoice_PbSvcResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RespBuilder newBuilder() {
        return (RespBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static RespBuilder newBuilder(SyyyRpcService$Mgvoice_PbSvcResp prototype) {
        // Merges the prototype onto the default. A zero code or empty fields in the prototype do
        // not overwrite anything.
        return (RespBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class RespBuilder extends
            GeneratedMessageLite.Builder<
                    SyyyRpcService$Mgvoice_PbSvcResp, RespBuilder>
            implements
            SyyyRpcService$Mgvoice_PbSvcRespOrBuilder {
        public RespBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bytes data = 1;</code>
         */
        @Override
        public ByteString getData() {
            return instance.getData();
        }


        /**
         * <code>int32 code = 2;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }


        /**
         * <code>string msg = 3;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 3;</code>
         */
        @Override
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SyyyRpcService$Mgvoice_PbSvcResp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no list or map fields, so nothing needs freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new RespBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SyyyRpcService$Mgvoice_PbSvcResp other = (SyyyRpcService$Mgvoice_PbSvcResp) arg1;
                data_ = visitor.visitByteString(
                        data_ != ByteString.EMPTY,
                        data_,
                        other.data_ != ByteString.EMPTY,
                        other.data_);
                // A code counts as present only when non-zero, so merging never replaces a
                // non-zero code with 0.
                code_ = visitor.visitInt(
                        code_ != 0,
                        code_,
                        other.code_ != 0,
                        other.code_);
                // An empty msg counts as absent, so merging never clears an existing msg.
                msg_ = visitor.visitString(
                        !msg_.isEmpty(),
                        msg_,
                        !other.msg_.isEmpty(),
                        other.msg_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 marks the end of input. Unknown tags are skipped, not rejected.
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

                                data_ = input.readBytes();
                                break;
                            }
                            // Tag 16 is field 2 as a varint. readInt32 keeps only the low 32 bits
                            // of the value.
                            case 16: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 26 is field 3, length-delimited. Invalid UTF-8 fails the parse.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached when stream parsing ends, because the merge case falls through into
            // here.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    // Double-checked lazy creation. PARSER is volatile, so other threads see a
                    // fully built parser.
                    synchronized (SyyyRpcService$Mgvoice_PbSvcResp.class) {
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


    public static final SyyyRpcService$Mgvoice_PbSvcResp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SyyyRpcService$Mgvoice_PbSvcResp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SyyyRpcService$Mgvoice_PbSvcResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SyyyRpcService$Mgvoice_PbSvcResp> PARSER;

    public static Parser<SyyyRpcService$Mgvoice_PbSvcResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
