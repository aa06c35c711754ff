/*
 * Defines three message types in the protocol-buffer lite format. The first is an enum of fixed
 * numbers. The second is a request carrying two 64-bit ids and a date string. The third is a
 * response carrying an id, a 64-bit count, a URL string and a boolean flag. Each message keeps a
 * static, frozen default instance that builders start from and parsers use as a prototype.
 * Builders change a message only through private setters, after copyOnWrite. The runtime drives
 * parsing, merging and parser creation through dynamicMethod, and writeTo and getSerializedSize
 * must walk the same fields under the same skip rules.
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

/**
 * Holder class that groups the enum, both messages and their read-only interfaces. It keeps no
 * state of its own.
 */
public final class MobservIntimacy {

    /**
     * Does nothing, because no extensions are declared here, so the registry passed in is left
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Maps wire numbers to constants. forNumber never returns UNRECOGNIZED. An unknown number
     * yields null, so callers must check for null rather than for UNRECOGNIZED.
     */
    public enum Constant implements com.google.protobuf.Internal.EnumLite {
        none(0),
        min(1),
        max(2012),
        server(20012),
        UNRECOGNIZED(-1);

        public static final int max_VALUE = 2012;
        public static final int min_VALUE = 1;
        public static final int none_VALUE = 0;
        public static final int server_VALUE = 20012;
        /**
         * Lookup table handed to the runtime. It delegates to forNumber, so unknown numbers give
         * null here as well.
         */
        public static final Internal.EnumLiteMap<Constant> internalValueMap = new Internal.EnumLiteMap<Constant>() {
            public Constant findValueByNumber(int number) {
                return Constant.forNumber(number);
            }
        };
        /**
         * Wire number of the constant. getNumber returns it unchanged, including -1 for
         * UNRECOGNIZED.
         */
        public final int value;

        Constant(int value) {
            this.value = value;
        }

        /**
         * Same as forNumber and kept only as an alias, so it returns null for unknown numbers too.
         */
        @Deprecated
        public static Constant valueOf(int number) {
            return forNumber(number);
        }

        /**
         * Tests the known numbers one after another. For example, 2012 gives max and 20012 gives
         * server, while 5 or -1 give null rather than UNRECOGNIZED.
         */
        public static Constant forNumber(int number) {
            if (number == 0) {
                return none;
            }
            if (number == 1) {
                return min;
            }
            if (number == 2012) {
                return max;
            }
            // Any number not matched above and not equal to 20012 ends here with null.
            if (number != 20012) {
                return null;
            }
            return server;
        }

        public static Internal.EnumLiteMap<Constant> internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Request message with field 1 rankUid, field 2 queryUid and field 3 date. Its setters are
     * private, so outside code changes values only through Builder. A field equal to its default
     * (0 or the empty string) is treated as absent on the wire.
     */
    public static final class YypIntimacyCountReq extends GeneratedMessageLite<YypIntimacyCountReq, YypIntimacyCountReq.Builder> implements YypIntimacyCountReqOrBuilder {
        /**
         * Shared all-default instance. Every builder starts from it, and every parseFrom overload
         * passes it as the prototype.
         */
        public static final YypIntimacyCountReq DEFAULT_INSTANCE = new YypIntimacyCountReq();
        public static final int DATE_FIELD_NUMBER = 3;
        /**
         * Created lazily under GET_PARSER with double-checked locking. The volatile keyword lets
         * other threads see the finished parser once the reference is set.
         */
        public static volatile Parser<YypIntimacyCountReq> PARSER = null;
        public static final int QUERYUID_FIELD_NUMBER = 2;
        public static final int RANKUID_FIELD_NUMBER = 1;
        /**
         * Starts as the empty string and cannot become null, because both setters reject null.
         * writeTo and getSerializedSize rely on isEmpty() here.
         */
        public String date_ = "";
        public long queryUid_;
        public long rankUid_;

        static {
            // Freezes the shared default so that any builder built on it copies before its first
            // write instead of altering the shared object.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public long getRankUid() {
            return this.rankUid_;
        }

        private void setRankUid(long value) {
            this.rankUid_ = value;
        }

        private void clearRankUid() {
            this.rankUid_ = 0;
        }

        public long getQueryUid() {
            return this.queryUid_;
        }

        private void setQueryUid(long value) {
            this.queryUid_ = value;
        }

        private void clearQueryUid() {
            this.queryUid_ = 0;
        }

        public String getDate() {
            return this.date_;
        }

        /**
         * Encodes a new ByteString from date_ on each call, so repeated calls repeat the UTF-8
         * conversion.
         */
        public ByteString getDateBytes() {
            return ByteString.copyFromUtf8(this.date_);
        }

        /**
         * A null value throws NullPointerException and leaves the field as it was. The empty
         * string is accepted, but it matches the default and is then not serialized.
         */
        private void setDate(String value) {
            if (value != null) {
                this.date_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Resets the field to the default instance's date, which is the empty string.
         */
        private void clearDate() {
            this.date_ = getDefaultInstance().getDate();
        }

        /**
         * Checks the bytes for valid UTF-8 before assigning, so bytes that fail the check throw
         * and leave date_ unchanged.
         */
        private void setDateBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.date_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Writes fields in ascending number order and skips values equal to their default, so an
         * all-default request writes zero bytes. The order and skip rules must match
         * getSerializedSize, or size-prefixed output will be wrong.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            long rankUid = this.rankUid_;
            if (rankUid != 0) {
                output.writeInt64(1, rankUid);
            }
            long queryUid = this.queryUid_;
            if (queryUid != 0) {
                output.writeInt64(2, queryUid);
            }
            if (!this.date_.isEmpty()) {
                output.writeString(3, getDate());
            }
        }

        /**
         * Computes the encoded length once and caches it in memoizedSerializedSize, where -1 means
         * not yet computed. For example, rankUid = 1 alone costs 1 tag byte plus 1 varint byte,
         * giving 2. rankUid = -1 costs 1 plus 10, giving 11, because negative int64 values always
         * take ten varint bytes.
         */
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            long rankUid = this.rankUid_;
            if (rankUid != 0) {
                // Assigns rather than adds, which gives the same result because size is still 0 at
                // this point.
                size = 0 + CodedOutputStream.computeInt64Size(1, rankUid);
            }
            long queryUid = this.queryUid_;
            if (queryUid != 0) {
                size += CodedOutputStream.computeInt64Size(2, queryUid);
            }
            if (!this.date_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getDate());
            }
            // Later calls return this cached value, so it is only correct while the fields stay as
            // they were when measured.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the prototype.
         * The runtime fills a new instance through dynamicMethod and throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static YypIntimacyCountReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypIntimacyCountReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypIntimacyCountReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypIntimacyCountReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypIntimacyCountReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypIntimacyCountReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. It returns null when the stream is already at its end.
         */
        public static YypIntimacyCountReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypIntimacyCountReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypIntimacyCountReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypIntimacyCountReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a builder from the all-default instance, so every field begins at 0 or the empty
         * string.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a fresh builder through the VISIT merge
         * below.
         */
        public static Builder newBuilder(YypIntimacyCountReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Wraps an instance of the message. Each mutator calls copyOnWrite before touching it, so
         * an instance already handed out by build(), or the shared default, is never changed.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<YypIntimacyCountReq, Builder> implements YypIntimacyCountReqOrBuilder {
            private Builder() {
                super(YypIntimacyCountReq.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.MobservIntimacy.YypIntimacyCountReqOrBuilder
            public long getRankUid() {
                return ((YypIntimacyCountReq) this.instance).getRankUid();
            }

            /**
             * Accepts any long. Setting 0 is the same as clearing, since writeTo then omits field
             * 1.
             */
            public Builder setRankUid(long value) {
                copyOnWrite();
                ((YypIntimacyCountReq) this.instance).setRankUid(value);
                return this;
            }

            public Builder clearRankUid() {
                copyOnWrite();
                ((YypIntimacyCountReq) this.instance).clearRankUid();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.MobservIntimacy.YypIntimacyCountReqOrBuilder
            public long getQueryUid() {
                return ((YypIntimacyCountReq) this.instance).getQueryUid();
            }

            public Builder setQueryUid(long value) {
                copyOnWrite();
                ((YypIntimacyCountReq) this.instance).setQueryUid(value);
                return this;
            }

            public Builder clearQueryUid() {
                copyOnWrite();
                ((YypIntimacyCountReq) this.instance).clearQueryUid();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.MobservIntimacy.YypIntimacyCountReqOrBuilder
            public String getDate() {
                return ((YypIntimacyCountReq) this.instance).getDate();
            }

            @Override // com.yy.lorranex.common.proto.MobservIntimacy.YypIntimacyCountReqOrBuilder
            public ByteString getDateBytes() {
                return ((YypIntimacyCountReq) this.instance).getDateBytes();
            }

            /**
             * copyOnWrite runs first, then a null value throws from the private setter. The copy
             * is made even if the set fails.
             */
            public Builder setDate(String value) {
                copyOnWrite();
                ((YypIntimacyCountReq) this.instance).setDate(value);
                return this;
            }

            public Builder clearDate() {
                copyOnWrite();
                ((YypIntimacyCountReq) this.instance).clearDate();
                return this;
            }

            public Builder setDateBytes(ByteString value) {
                copyOnWrite();
                ((YypIntimacyCountReq) this.instance).setDateBytes(value);
                return this;
            }
        }

        /**
         * Single entry point through which the runtime asks for operations on this type. Cases
         * that break out of the switch fall through to return DEFAULT_INSTANCE at the end.
         */
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new YypIntimacyCountReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing, because every field is a primitive or an immutable
                // String.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges other into this. For each field the visitor receives whether each side is
                // non-default, along with both values. Under a merge, this rankUid 5 with other 0
                // stays 5, while other 7 replaces it with 7.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    YypIntimacyCountReq other = (YypIntimacyCountReq) arg1;
                    this.rankUid_ = visitor.visitLong(this.rankUid_ != 0, this.rankUid_, other.rankUid_ != 0, other.rankUid_);
                    this.queryUid_ = visitor.visitLong(this.queryUid_ != 0, this.queryUid_, other.queryUid_ != 0, other.queryUid_);
                    this.date_ = visitor.visitString(!this.date_.isEmpty(), this.date_, !other.date_.isEmpty(), other.date_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until tag 0 (end of input) or until skipField returns false (an
                // end-group tag). A tag is the field number shifted left three bits OR the wire
                // type, so 8 is field 1 varint, 16 is field 2 varint, and 26 is field 3
                // length-delimited. Unknown fields are skipped and not kept. A field seen twice
                // keeps its last value.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.rankUid_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.queryUid_ = input.readInt64();
                                } else if (tag == 26) {
                                    // Rejects bytes that are not valid UTF-8 with
                                    // InvalidProtocolBufferException, which is handled by the
                                    // catch below.
                                    this.date_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the exception and wraps it
                            // unchecked, since dynamicMethod cannot throw checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are turned into InvalidProtocolBufferException
                            // with the same message, so callers see one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                // Breaks to the shared return below, which yields DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Checks without a lock first so that later calls avoid synchronizing. The second
                // check inside the lock keeps two racing threads from creating two parsers.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (YypIntimacyCountReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any operation not listed above throws UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static YypIntimacyCountReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through GET_PARSER, so it returns the same lazily created PARSER that dynamicMethod
         * stores.
         */
        public static Parser<YypIntimacyCountReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both the request and its Builder, so code can read the fields
     * without knowing which one it holds.
     */
    public interface YypIntimacyCountReqOrBuilder extends MessageLiteOrBuilder {
        String getDate();

        ByteString getDateBytes();

        long getQueryUid();

        long getRankUid();
    }

    /**
     * Response message with field 1 rankUid, field 2 intimacyCount, field 3 url and field 4 open.
     * It follows the same default-skipping, copy-on-write and parsing rules as the request.
     */
    public static final class YypIntimacyCountResp extends GeneratedMessageLite<YypIntimacyCountResp, YypIntimacyCountResp.Builder> implements YypIntimacyCountRespOrBuilder {
        public static final YypIntimacyCountResp DEFAULT_INSTANCE = new YypIntimacyCountResp();
        public static final int INTIMACYCOUNT_FIELD_NUMBER = 2;
        public static final int OPEN_FIELD_NUMBER = 4;
        public static volatile Parser<YypIntimacyCountResp> PARSER = null;
        public static final int RANKUID_FIELD_NUMBER = 1;
        public static final int URL_FIELD_NUMBER = 3;
        public long intimacyCount_;
        /**
         * A false value counts as absent. It is neither written nor able to override a true value
         * during a merge.
         */
        public boolean open_;
        public long rankUid_;
        /**
         * Never null, because setUrl and setUrlBytes reject null. The empty string means absent on
         * the wire.
         */
        public String url_ = "";

        static {
            // Freezes the shared default so builders copy it before their first write.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public long getRankUid() {
            return this.rankUid_;
        }

        private void setRankUid(long value) {
            this.rankUid_ = value;
        }

        private void clearRankUid() {
            this.rankUid_ = 0;
        }

        public long getIntimacyCount() {
            return this.intimacyCount_;
        }

        private void setIntimacyCount(long value) {
            this.intimacyCount_ = value;
        }

        private void clearIntimacyCount() {
            this.intimacyCount_ = 0;
        }

        public String getUrl() {
            return this.url_;
        }

        public ByteString getUrlBytes() {
            // Converts url_ to UTF-8 on every call, with no caching.
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrl(String value) {
            if (value != null) {
                this.url_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearUrl() {
            this.url_ = getDefaultInstance().getUrl();
        }

        /**
         * Validates UTF-8 first, so bad bytes throw before url_ changes.
         */
        private void setUrlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public boolean getOpen() {
            return this.open_;
        }

        private void setOpen(boolean value) {
            this.open_ = value;
        }

        private void clearOpen() {
            this.open_ = false;
        }

        /**
         * Writes fields 1 to 4 in order and omits each default. For example, open = true adds tag
         * byte 32 (field 4, varint) followed by value byte 1.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            long rankUid = this.rankUid_;
            if (rankUid != 0) {
                output.writeInt64(1, rankUid);
            }
            long intimacyCount = this.intimacyCount_;
            if (intimacyCount != 0) {
                output.writeInt64(2, intimacyCount);
            }
            if (!this.url_.isEmpty()) {
                output.writeString(3, getUrl());
            }
            boolean open = this.open_;
            if (open) {
                output.writeBool(4, open);
            }
        }

        /**
         * Mirrors writeTo field by field and caches the total. For example, intimacyCount = 300
         * alone gives 1 tag byte plus 2 varint bytes, so 3. Adding open = true brings the total to
         * 5.
         */
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            long rankUid = this.rankUid_;
            if (rankUid != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, rankUid);
            }
            long intimacyCount = this.intimacyCount_;
            if (intimacyCount != 0) {
                size += CodedOutputStream.computeInt64Size(2, intimacyCount);
            }
            if (!this.url_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getUrl());
            }
            boolean open = this.open_;
            if (open) {
                // computeBoolSize always counts one tag byte and one value byte here, so 2.
                size += CodedOutputStream.computeBoolSize(4, open);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static YypIntimacyCountResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypIntimacyCountResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypIntimacyCountResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypIntimacyCountResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypIntimacyCountResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypIntimacyCountResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypIntimacyCountResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypIntimacyCountResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypIntimacyCountResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypIntimacyCountResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-default fields. A false open or an empty url in the
         * prototype leaves the builder's value as it was.
         */
        public static Builder newBuilder(YypIntimacyCountResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Holds a copy-on-write instance of the response. Each setter copies before mutating, so
         * built messages stay unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<YypIntimacyCountResp, Builder> implements YypIntimacyCountRespOrBuilder {
            private Builder() {
                super(YypIntimacyCountResp.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.MobservIntimacy.YypIntimacyCountRespOrBuilder
            public long getRankUid() {
                return ((YypIntimacyCountResp) this.instance).getRankUid();
            }

            public Builder setRankUid(long value) {
                copyOnWrite();
                ((YypIntimacyCountResp) this.instance).setRankUid(value);
                return this;
            }

            public Builder clearRankUid() {
                copyOnWrite();
                ((YypIntimacyCountResp) this.instance).clearRankUid();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.MobservIntimacy.YypIntimacyCountRespOrBuilder
            public long getIntimacyCount() {
                return ((YypIntimacyCountResp) this.instance).getIntimacyCount();
            }

            public Builder setIntimacyCount(long value) {
                copyOnWrite();
                ((YypIntimacyCountResp) this.instance).setIntimacyCount(value);
                return this;
            }

            public Builder clearIntimacyCount() {
                copyOnWrite();
                ((YypIntimacyCountResp) this.instance).clearIntimacyCount();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.MobservIntimacy.YypIntimacyCountRespOrBuilder
            public String getUrl() {
                return ((YypIntimacyCountResp) this.instance).getUrl();
            }

            @Override // com.yy.lorranex.common.proto.MobservIntimacy.YypIntimacyCountRespOrBuilder
            public ByteString getUrlBytes() {
                return ((YypIntimacyCountResp) this.instance).getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                ((YypIntimacyCountResp) this.instance).setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((YypIntimacyCountResp) this.instance).clearUrl();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                ((YypIntimacyCountResp) this.instance).setUrlBytes(value);
                return this;
            }

            @Override // com.yy.lorranex.common.proto.MobservIntimacy.YypIntimacyCountRespOrBuilder
            public boolean getOpen() {
                return ((YypIntimacyCountResp) this.instance).getOpen();
            }

            /**
             * Setting false is the same as clearing, since writeTo then omits field 4.
             */
            public Builder setOpen(boolean value) {
                copyOnWrite();
                ((YypIntimacyCountResp) this.instance).setOpen(value);
                return this;
            }

            public Builder clearOpen() {
                copyOnWrite();
                ((YypIntimacyCountResp) this.instance).clearOpen();
                return this;
            }
        }

        /**
         * Runtime entry point for this type. It mirrors the request's dispatch, with one more
         * field in the merge and parse steps.
         */
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new YypIntimacyCountResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    YypIntimacyCountResp other = (YypIntimacyCountResp) arg1;
                    this.rankUid_ = visitor.visitLong(this.rankUid_ != 0, this.rankUid_, other.rankUid_ != 0, other.rankUid_);
                    this.intimacyCount_ = visitor.visitLong(this.intimacyCount_ != 0, this.intimacyCount_, other.intimacyCount_ != 0, other.intimacyCount_);
                    this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                    // The boolean itself is passed as its own "is set" flag, so under a merge true
                    // replaces false but false never replaces true.
                    this.open_ = visitor.visitBoolean(this.open_, this.open_, other.open_, other.open_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Tags decode as 8 for field 1 varint, 16 for field 2 varint, 26 for field 3
                // length-delimited and 32 for field 4 varint. Any other tag is skipped. Reading
                // stops at tag 0 or at an end-group tag.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.rankUid_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.intimacyCount_ = input.readInt64();
                                } else if (tag == 26) {
                                    this.url_ = input.readStringRequireUtf8();
                                } else if (tag == 32) {
                                    // readBool treats any non-zero varint as true.
                                    this.open_ = input.readBool();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the partly parsed response inside the unchecked wrapper, so
                            // the caller can see what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Same double-checked lazy creation as in the request, guarded by this class's own
                // lock and its own PARSER field.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (YypIntimacyCountResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static YypIntimacyCountResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<YypIntimacyCountResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both the response and its Builder, exposing the four fields
     * and the UTF-8 form of url.
     */
    public interface YypIntimacyCountRespOrBuilder extends MessageLiteOrBuilder {
        long getIntimacyCount();

        boolean getOpen();

        long getRankUid();

        String getUrl();

        ByteString getUrlBytes();
    }
}
