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
 * Carries one ChannelActivityBanner in field 1. When the banner is unset, nothing is written.
 */
public  static final class ChannelActivityBannerChangeBC extends
        GeneratedMessageLite<ChannelActivityBannerChangeBC, ChannelActivityBannerChangeBC.Builder> implements
        ChannelActivityBannerChangeBCOrBuilder {
    private ChannelActivityBannerChangeBC() {
    }
    public static final int BANNER_FIELD_NUMBER = 1;
    private ChannelActivityBanner banner_;

    public boolean hasBanner() {
        return banner_ != null;
    }

    @Override
    public ChannelActivityBanner getBanner() {
        // Never returns null. Use hasBanner to tell an unset banner from an empty one.
        return banner_ == null ? ChannelActivityBanner.getDefaultInstance() : banner_;
    }

    private void setBanner(ChannelActivityBanner value) {
        if (value == null) {
            throw new NullPointerException();
        }
        banner_ = value;

    }

    private void setBanner(
            ChannelActivityBanner.Builder builderForValue) {
        // A null builderForValue throws NullPointerException at the build call.
        banner_ = builderForValue.build();

    }

    private void mergeBanner(ChannelActivityBanner value) {
        // If no banner is set, or only the shared default is, value is taken as is. Otherwise its
        // set fields are merged over the existing banner.
        if (banner_ != null &&
                banner_ != ChannelActivityBanner.getDefaultInstance()) {
            banner_ =
                    ChannelActivityBanner.newBuilder(banner_).mergeFrom(value).buildPartial();
        } else {
            banner_ = value;
        }

    }

    private void clearBanner() {
        banner_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An unset banner writes nothing, which keeps writeTo in step with getSerializedSize.
        if (banner_ != null) {
            output.e(1, getBanner());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The first call stores the total for later
        // calls.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (banner_ != null) {
            size += CodedOutputStream
                    .c(1, getBanner());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChannelActivityBannerChangeBC parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelActivityBannerChangeBC parseFrom(
            ByteString data,
            na extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelActivityBannerChangeBC parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelActivityBannerChangeBC parseFrom(
            byte[] data,
            na extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelActivityBannerChangeBC parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelActivityBannerChangeBC parseFrom(
            InputStream input,
            na extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelActivityBannerChangeBC parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelActivityBannerChangeBC parseDelimitedFrom(
            InputStream input,
            na extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelActivityBannerChangeBC parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelActivityBannerChangeBC parseFrom(
            CodedInputStream input,
            na extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // NEW_BUILDER in dynamicMethod creates a Builder, and this cast relies on that.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChannelActivityBannerChangeBC prototype) {
        // The prototype is merged onto a fresh builder, so fields it leaves at their defaults stay
        // default.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.a_2<
                    ChannelActivityBannerChangeBC, Builder> implements
            ChannelActivityBannerChangeBCOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasBanner() {
            // Builder reads go straight to the message being built.
            return instance.hasBanner();
        }

        @Override
        public ChannelActivityBanner getBanner() {
            return instance.getBanner();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelActivityBannerChangeBC();
            }
            case IS_INITIALIZED: {
                // There are no required fields to check, so every instance reports as initialized.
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
                ChannelActivityBannerChangeBC other = (ChannelActivityBannerChangeBC) arg1;
                banner_ = visitor.visitMessage(banner_, other.banner_);
                f mergeVisitor = f.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                na extensionRegistry = (na) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the input is exhausted.
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // field 1 (banner), length-delimited
                                case 10: {
                                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If field 1
                                    // appears again in the same input, the new banner is merged
                                    // into the one already read rather than replacing it.
                                    ChannelActivityBanner.Builder subBuilder = null;
                                    if (banner_ != null) {
                                        subBuilder = (ChannelActivityBanner.Builder) banner_.toBuilder();
                                    }
                                    banner_ = input.readMessage(ChannelActivityBanner.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(banner_);
                                        banner_ = (ChannelActivityBanner) subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. A false result ends
                                    // the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave as
                        // RuntimeException. The partly filled message is attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so once its loop ends it falls through here and
            // also returns DEFAULT_INSTANCE. Keep this case directly after it.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation. The volatile PARSER lets the unlocked read see a fully
                // built parser, and the lock makes sure only one is created.
                if (PARSER == null) {    synchronized (ChannelActivityBannerChangeBC.class) {
                    if (PARSER == null) {
                        PARSER = new b_2<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChannelActivityBannerChangeBC DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is shared by getters, builders and parsers, and it must not change
        // after makeImmutable.
        DEFAULT_INSTANCE = new ChannelActivityBannerChangeBC();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ChannelActivityBannerChangeBC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChannelActivityBannerChangeBC> PARSER;

    public static Parser<ChannelActivityBannerChangeBC> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface ChannelActivityBannerChangeBCOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasBanner();

    ChannelActivityBanner getBanner();
}

/**
 * Four scalar fields, each sent only when not at its default value. On the wire, zero, empty and
 * false look the same as absent.
 */
public  static final class ChannelActivityBanner extends
        GeneratedMessageLite<ChannelActivityBanner, ChannelActivityBanner.Builder> implements
        ChannelActivityBannerOrBuilder {
    private ChannelActivityBanner() {
        // data_ starts as "", so the isEmpty checks in writeTo, getSerializedSize and VISIT never
        // see null. setData and setDataBytes reject null to keep this true.
        data_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private int name_;

    @Override
    public int getNameValue() {
        return name_;
    }

    @Override
    public ChannelActivityName getName() {
        // Numbers with no matching constant map to UNRECOGNIZED. getNameValue still returns the
        // raw number.
        ChannelActivityName result = ChannelActivityName.forNumber(name_);
        return result == null ? ChannelActivityName.UNRECOGNIZED : result;
    }

    private void setNameValue(int value) {
        // Any int is accepted, including numbers with no enum constant.
        name_ = value;
    }

    private void setName(ChannelActivityName value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value.getNumber();
    }

    private void clearName() {

        name_ = 0;
    }

    public static final int PRIORITY_FIELD_NUMBER = 2;
    private long priority_;

    @Override
    public long getPriority() {
        return priority_;
    }

    private void setPriority(long value) {

        priority_ = value;
    }

    private void clearPriority() {

        priority_ = 0L;
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private String data_;

    @Override
    public String getData() {
        return data_;
    }

    @Override
    public ByteString
    getDataBytes() {
        // Encodes a new ByteString on every call, so keep the result rather than calling this
        // repeatedly.
        return ByteString.copyFromUtf8(data_);
    }

    private void setData(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        data_ = value;
    }

    private void clearData() {

        // Resets to the default instance's value, which is "".
        data_ = getDefaultInstance().getData();
    }

    private void setDataBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before storing, matching the check the parser makes on field
        // 3.
        com.google.protobuf.a_2.checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();

    }

    public static final int HIDE_FIELD_NUMBER = 4;
    private boolean hide_;

    @Override
    public boolean getHide() {
        return hide_;
    }

    private void setHide(boolean value) {

        hide_ = value;
    }

    private void clearHide() {

        hide_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 is written only when name_ differs from SEND_ALL_MIC_TO_ENTER_GROUP's number, so
        // a banner with that name sends no field 1. getSerializedSize must use the same test, or
        // the cached size will not match the bytes written.
        if (name_ != ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP.getNumber()) {
            output.e(1, name_);
        }
        // Negative values cost the most: priority -1 takes a 10-byte varint plus the 1-byte tag,
        // 11 bytes in all.
        if (priority_ != 0L) {
            output.e(2, priority_);
        }
        if (!data_.isEmpty()) {
            output.b(3, getData());
        }
        // false is not written, and a reader treats the missing field as false.
        if (hide_ != false) {
            output.b(4, hide_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The first call stores the total for later
        // calls.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must skip exactly the fields writeTo skips, or the memoized size is wrong.
        if (name_ != ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP.getNumber()) {
            size += CodedOutputStream
                    .a(1, name_);
        }
        if (priority_ != 0L) {
            size += CodedOutputStream
                    .b(2, priority_);
        }
        if (!data_.isEmpty()) {
            size += CodedOutputStream
                    .a(3, getData());
        }
        if (hide_ != false) {
            size += CodedOutputStream
                    .a(4, hide_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChannelActivityBanner parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelActivityBanner parseFrom(
            ByteString data,
            na extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelActivityBanner parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelActivityBanner parseFrom(
            byte[] data,
            na extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelActivityBanner parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelActivityBanner parseFrom(
            InputStream input,
            na extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelActivityBanner parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelActivityBanner parseDelimitedFrom(
            InputStream input,
            na extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelActivityBanner parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelActivityBanner parseFrom(
            CodedInputStream input,
            na extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChannelActivityBanner prototype) {
        // The prototype is merged onto a fresh builder, so fields it leaves at their defaults stay
        // default.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.a_2<
                    ChannelActivityBanner, Builder> implements
            ChannelActivityBannerOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getNameValue() {
            return instance.getNameValue();
        }

        @Override
        public ChannelActivityName getName() {
            return instance.getName();
        }

        @Override
        public long getPriority() {
            return instance.getPriority();
        }

        @Override
        public String getData() {
            return instance.getData();
        }

        @Override
        public ByteString
        getDataBytes() {
            return instance.getDataBytes();
        }

        @Override
        public boolean getHide() {
            return instance.getHide();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelActivityBanner();
            }
            case IS_INITIALIZED: {
                // There are no required fields to check, so every instance reports as initialized.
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
                ChannelActivityBanner other = (ChannelActivityBanner) arg1;
                // VISIT treats a scalar as present only when it is non-zero, non-empty or true. A
                // merge therefore never overwrites a set value with the other message's default.
                name_ = visitor.visitInt(name_ != 0, name_,
                        other.name_ != 0, other.name_);
                priority_ = visitor.visitLong(priority_ != 0L, priority_,
                        other.priority_ != 0L, other.priority_);
                data_ = visitor.visitString(!data_.isEmpty(), data_,
                        !other.data_.isEmpty(), other.data_);
                hide_ = visitor.visitBoolean(hide_ != false, hide_,
                        other.hide_ != false, other.hide_);
                f mergeVisitor = f.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                na extensionRegistry = (na) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the input is exhausted.
                        if (tag == 0) {
                            done = true;
                        } else {
                            // tag = field number << 3 | wire type
                            switch (tag) {
                                // Tag 8 is 1 << 3 | 0. The raw enum number is stored unchecked, so
                                // unknown values survive, and getName reports them as
                                // UNRECOGNIZED.
                                case 8: {

                                    name_ = input.readEnum();
                                    break;
                                }
                                // Tag 16 is 2 << 3 | 0.
                                case 16: {

                                    priority_ = input.readInt64();
                                    break;
                                }
                                // Tag 26 is 3 << 3 | 2. Input that is not valid UTF-8 fails here
                                // instead of being stored.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    data_ = s;
                                    break;
                                }
                                // Tag 32 is 4 << 3 | 0.
                                case 32: {

                                    hide_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. A false result ends
                                    // the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave as
                        // RuntimeException. The partly filled message is attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so it falls through here and returns
            // DEFAULT_INSTANCE. Nothing may be placed between the two cases.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation. The volatile PARSER lets the unlocked read see a fully
                // built parser, and the lock makes sure only one is created.
                if (PARSER == null) {    synchronized (ChannelActivityBanner.class) {
                    if (PARSER == null) {
                        PARSER = new b_2<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChannelActivityBanner DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is shared by getters, builders and parsers, and it must not change
        // after makeImmutable.
        DEFAULT_INSTANCE = new ChannelActivityBanner();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ChannelActivityBanner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChannelActivityBanner> PARSER;

    public static Parser<ChannelActivityBanner> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface ChannelActivityBannerOrBuilder extends
        MessageLiteOrBuilder {

    int getNameValue();

    ChannelActivityName getName();

    long getPriority();

    String getData();

    ByteString
    getDataBytes();

    boolean getHide();
}
}
