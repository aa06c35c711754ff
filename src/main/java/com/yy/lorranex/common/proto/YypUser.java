/*
 * Defines protocol-buffer lite messages for a paged online-player listing, the tabs that list is
 * split into, and a user's photo backgrounds, plus a small enum of numeric constants. Each message
 * keeps its fields in plain instance fields, writes them with writeTo sized by getSerializedSize,
 * and reads them back in a tag loop inside the MERGE_FROM_STREAM branch of dynamicMethod. Callers
 * change messages only through a nested Builder, which calls copyOnWrite before every write and
 * then forwards to the message's private setters. Every message class shares one frozen
 * DEFAULT_INSTANCE that seeds its builders, and a lazily created PARSER that the static parseFrom
 * overloads reach through the library base class. The response and update messages hold item
 * messages as repeated fields, so parsing one of them runs the item type's parser once per entry.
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
 * User Protobuf
 */
public final class YypUser {

    /**
     * The body is empty because none of the types here declare extensions; calling it leaves the
     * given registry as it was, so any registry, including a fresh empty one, can be passed.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * constants
     */
    public enum Constant implements Internal.EnumLite {
        /**
         * Carries wire number 0, and forNumber(0) maps back to this entry.
         */
        none(0),
        max(1911),
        server(10015),
        /**
         * Holds -1 so getNumber has something to report for it, but forNumber never yields this
         * entry: forNumber(-1) reaches the default branch and returns null.
         */
        UNRECOGNIZED(-1)
        ;

        /**
         * These int constants repeat the entries' numbers as compile-time constants, so they can
         * serve as switch labels or be compared against raw ints read from elsewhere without
         * touching the enum.
         */
        public static final int none_VALUE = 0;
        public static final int max_VALUE = 1911;
        public static final int server_VALUE = 10015;
        /**
         * Returns the stored number for every entry with no special case, so UNRECOGNIZED reports
         * -1 here rather than throwing.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link Constant#forNumber(int)} instead.
         */
        @Deprecated
        public static Constant valueOf(int value) {
            // Pure delegation, so valueOf(1911) gives max and an unlisted number gives null,
            // exactly as forNumber does.
            return forNumber(value);
        }

        /**
         * Maps a wire number back to its entry through an explicit switch; any number other than
         * 0, 1911 and 10015 returns null, so callers must test the result before using it.
         * Example: forNumber(10015) is server, forNumber(7) is null.
         */
        public static Constant forNumber(int value) {
            switch (value) {
                case 0: return none;
                case 1911: return max;
                case 10015: return server;
                default: return null;
            }
        }

        /**
         * Returns the single lookup object declared below; it is a static final field, so every
         * call yields the same instance.
         */
        public static Internal.EnumLiteMap<Constant> internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * An anonymous adapter whose only work is to forward to forNumber, so it shares
         * forNumber's null result for unknown numbers.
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
         * Set once by the constructor and public; getNumber and the matching _VALUE constant carry
         * the same number for each entry.
         */
        public final int value;

        Constant(int value) {
            this.value = value;
        }
    }

    /**
     * Read-only view shared by the request message and its Builder, so code that only reads the
     * four paging values can take either one without caring whether it is still being built.
     */
    public interface PbOnLinePlayerDataReqOrBuilder extends
            MessageLiteOrBuilder {

        long getTypeId();

        int getScope();

        int getPager();

        int getPageSize();
    }

    /**
     * Paging request with four scalar fields numbered 1 to 4. A field holding zero counts as
     * absent: writeTo and getSerializedSize leave it out, and a reader that meets no tag for it
     * keeps the zero default, so zero and unset cannot be told apart once the message is on the
     * wire.
     */
    public  static final class PbOnLinePlayerDataReq extends
            GeneratedMessageLite<
                    PbOnLinePlayerDataReq, PbOnLinePlayerDataReq.Builder> implements
            PbOnLinePlayerDataReqOrBuilder {
        /**
         * Field number 1 combines with wire type 0 (varint) into the tag the stream branch
         * matches: (1 << 3) | 0 = 8.
         */
        public static final int TYPEID_FIELD_NUMBER = 1;
        /**
         * Defaults to 0L, the same value writeTo skips; inside this class only the private
         * setters, the VISIT merge and the stream parser assign it.
         */
        public long typeId_;
        @Override
        public long getTypeId() {
            return typeId_;
        }
        /**
         * Private, so outside code changes a message only through the Builder after copyOnWrite;
         * any long is stored as given, negative values included.
         */
        private void setTypeId(long value) {

            typeId_ = value;
        }
        /**
         * Restores 0L, the value a fresh instance starts with, so a cleared field is omitted on
         * the next write and reads back as 0.
         */
        private void clearTypeId() {

            typeId_ = 0L;
        }

        /**
         * Field 2 as a varint gives tag (2 << 3) | 0 = 16.
         */
        public static final int SCOPE_FIELD_NUMBER = 2;
        public int scope_;
        @Override
        public int getScope() {
            return scope_;
        }
        /**
         * No range check is made; a negative scope is stored as is and, written as int32, is
         * sign-extended to ten varint bytes on the wire.
         */
        private void setScope(int value) {

            scope_ = value;
        }
        private void clearScope() {

            scope_ = 0;
        }

        /**
         * Field 3 gives tag 24 and field 4 below gives tag 32; the case labels in the stream
         * branch must keep matching these numbers or the values would be skipped as unknown.
         */
        public static final int PAGER_FIELD_NUMBER = 3;
        public int pager_;
        @Override
        public int getPager() {
            return pager_;
        }
        /**
         * Like the other setters, accepts any int; zero here means the value is simply left off
         * the wire.
         */
        private void setPager(int value) {

            pager_ = value;
        }
        private void clearPager() {

            pager_ = 0;
        }

        /**
         * Field 4, the last of the request's scalars; its tag 32 still fits in a single byte, as
         * does every tag for field numbers up to 15.
         */
        public static final int PAGESIZE_FIELD_NUMBER = 4;
        public int pageSize_;
        @Override
        public int getPageSize() {
            return pageSize_;
        }
        private void setPageSize(int value) {

            pageSize_ = value;
        }
        private void clearPageSize() {

            pageSize_ = 0;
        }

        /**
         * Hands DEFAULT_INSTANCE to the inherited static helper so it can find this type's parser;
         * bytes that are not a valid encoding surface as InvalidProtocolBufferException instead of
         * the RuntimeException that the stream branch throws internally.
         */
        public static PbOnLinePlayerDataReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same as the one-argument form, but the registry is handed down to the parse; since this
         * message has no nested messages or extensions, it makes no difference to the result here.
         */
        public static PbOnLinePlayerDataReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a whole byte array as exactly one message; an empty array is valid and yields an
         * instance equal to DEFAULT_INSTANCE.
         */
        public static PbOnLinePlayerDataReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbOnLinePlayerDataReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Consumes the stream to its end and treats all of it as one message, so it cannot
         * separate several messages written back to back; parseDelimitedFrom handles that case.
         */
        public static PbOnLinePlayerDataReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerDataReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix ahead of each message body, the framing writeDelimitedTo
         * produces, and reads only that many bytes, leaving any following messages in the stream
         * for later calls.
         */
        public static PbOnLinePlayerDataReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerDataReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already wrapped coded stream, continuing from its current position until
         * it reports the end tag 0.
         */
        public static PbOnLinePlayerDataReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerDataReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from DEFAULT_INSTANCE, so a new builder holds all-zero fields; the cast is needed
         * because toBuilder is declared to return the library's base builder type.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype onto a fresh builder through mergeFrom; since the starting fields are
         * all zero and the merge takes every non-zero value from prototype, the result matches
         * prototype field for field.
         */
        public static Builder newBuilder(PbOnLinePlayerDataReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for one message instance, which the library base class keeps in its
         * instance field. Each setter calls copyOnWrite first, which gives the builder its own
         * copy when the current instance has already been handed out by build(), and then calls
         * the message's private setter on that copy.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbOnLinePlayerDataReq, Builder> implements
                PbOnLinePlayerDataReqOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.PbOnLinePlayerDataReq.newBuilder()
            private Builder() {
                // The base builder begins by pointing at the shared default; the first write's
                // copyOnWrite swaps in a fresh mutable instance, so the default itself is never
                // modified.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getTypeId() {
                // Reads the current instance directly without copying, so it reflects every setter
                // called on this builder so far.
                return instance.getTypeId();
            }
            /**
             * copyOnWrite has to run before the field write: without it, a message already
             * returned by build() would still share this instance and change under its holder.
             */
            public Builder setTypeId(long value) {
                copyOnWrite();
                instance.setTypeId(value);
                return this;
            }
            /**
             * Also goes through copyOnWrite, because clearing is a write just like setting and
             * must not reach a built message.
             */
            public Builder clearTypeId() {
                copyOnWrite();
                instance.clearTypeId();
                return this;
            }

            @Override
            public int getScope() {
                return instance.getScope();
            }
            /**
             * Chaining works because every setter returns this builder, e.g.
             * newBuilder().setScope(1).setPager(2).build().
             */
            public Builder setScope(int value) {
                copyOnWrite();
                instance.setScope(value);
                return this;
            }
            public Builder clearScope() {
                copyOnWrite();
                instance.clearScope();
                return this;
            }

            @Override
            public int getPager() {
                return instance.getPager();
            }
            /**
             * pager_ is written without checking against pageSize_; the two values are independent
             * fields as far as this class is concerned.
             */
            public Builder setPager(int value) {
                copyOnWrite();
                instance.setPager(value);
                return this;
            }
            public Builder clearPager() {
                copyOnWrite();
                instance.clearPager();
                return this;
            }

            @Override
            public int getPageSize() {
                return instance.getPageSize();
            }
            /**
             * A page size of 0 is stored but leaves nothing on the wire, so a reader sees it
             * exactly as if it had never been set.
             */
            public Builder setPageSize(int value) {
                copyOnWrite();
                instance.setPageSize(value);
                return this;
            }
            public Builder clearPageSize() {
                copyOnWrite();
                instance.clearPageSize();
                return this;
            }
        }
        /**
         * Single dispatch point the library base class calls for per-type work, chosen by the
         * MethodToInvoke value; arg0 and arg1 are untyped and each branch casts them to what that
         * operation passes in. A method value no case handles falls past the switch to the
         * UnsupportedOperationException at the end.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Returns a fresh all-zero instance; builders and parsers use such an instance as
                // the object they fill in.
                case NEW_MUTABLE_INSTANCE: {
                    return new PbOnLinePlayerDataReq();
                }
                // No field is required, so a non-null answer comes back for every instance, which
                // the base class reads as initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: all four fields are primitives, so the branch only returns.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Serves both merging and equality. For each field the visitor receives whether
                // this side is non-zero, this value, whether the other side is non-zero and its
                // value; in a merge a non-zero other value wins. Example: merging other.pager 2
                // onto pager 0 gives 2, while merging other.pager 0 onto pager 5 keeps 5.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbOnLinePlayerDataReq other = (PbOnLinePlayerDataReq) arg1;
                    typeId_ = visitor.visitLong(typeId_ != 0L, typeId_,
                            other.typeId_ != 0L, other.typeId_);
                    scope_ = visitor.visitInt(scope_ != 0, scope_,
                            other.scope_ != 0, other.scope_);
                    pager_ = visitor.visitInt(pager_ != 0, pager_,
                            other.pager_ != 0, other.pager_);
                    pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
                            other.pageSize_ != 0, other.pageSize_);
                    return this;
                }
                // Reads tags until readTag returns 0 at the end of input, or until skipField
                // returns false on an end-group tag. A later value for the same field overwrites
                // an earlier one, so if tag 16 appears twice, the last scope read wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            // Each tag packs field number and wire type; a field sent with the
                            // wrong wire type yields a tag no case names, e.g. field 1 as
                            // length-delimited arrives as 10, misses case 8 and is skipped,
                            // leaving typeId_ at 0.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // The default label sits ahead of the field cases, but Java
                                // matches case labels regardless of position, so this branch only
                                // runs for tags no case names; skipField consumes and discards the
                                // field, so it is not kept for a later write.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Field 1 read as a signed 64-bit varint, the same encoding
                                // writeInt64 uses on the way out.
                                case 8: {

                                    typeId_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    // int32 values are read from a varint; a negative scope
                                    // written as ten sign-extended bytes comes back as the same
                                    // negative int.
                                    scope_ = input.readInt32();
                                    break;
                                }
                                case 24: {

                                    pager_ = input.readInt32();
                                    break;
                                }
                                case 32: {

                                    pageSize_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped in a RuntimeException; setUnfinishedMessage attaches this partly
                        // filled instance so a caller can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is first turned into an
                        // InvalidProtocolBufferException carrying the same message, so both kinds
                        // of failure leave this branch in the same wrapped shape.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also where the stream branch lands: that branch has no return statement and
                // falls through into this case once its loop ends, which is why fallthrough
                // warnings are suppressed on this method.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates one parser per class on first use by double-checked locking: the
                // unlocked read of the volatile PARSER serves every call after the first, and the
                // second read inside the lock keeps two threads that both saw null from each
                // creating a parser.
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<PbOnLinePlayerDataReq> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PbOnLinePlayerDataReq.class) {
                            // Re-reads the field under the lock because another thread may have
                            // published a parser between the first check and taking the lock.
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbOnLinePlayerDataReq>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached only for a MethodToInvoke value that none of the cases above handles.
            throw new UnsupportedOperationException();
        }


        /**
         * Built once in the static block and frozen before it is published; newBuilder,
         * getDefaultInstance and every parseFrom overload here start from this one object.
         */
        public static final PbOnLinePlayerDataReq DEFAULT_INSTANCE;
        static {
            PbOnLinePlayerDataReq defaultInstance = new PbOnLinePlayerDataReq();
            // Freezing happens before the field is assigned, so no code can ever see a mutable
            // default.
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static PbOnLinePlayerDataReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so a parser published by one thread under the lock is seen fully built by
         * threads that read the field without taking the lock.
         */
        public static volatile Parser<PbOnLinePlayerDataReq> PARSER;

        /**
         * Caches the byte count in memoizedSerializedSize, where -1 means not yet computed. Each
         * non-zero field adds one tag byte plus its varint. Example: typeId 150 and pageSize 20
         * with the rest zero give (1 + 2) + (1 + 1) = 5 bytes; an all-zero request gives 0.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A value other than -1 means an earlier call already summed the fields, so it is
            // returned without touching them again.
            if (size != -1) return size;

            size = 0;
            if (typeId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, typeId_);
            }
            if (scope_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, scope_);
            }
            if (pager_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, pager_);
            }
            if (pageSize_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, pageSize_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields in ascending field-number order under the same non-zero tests as
         * getSerializedSize; the two methods must agree, or a length prefix computed from the size
         * would not match the bytes actually written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (typeId_ != 0L) {
                output.writeInt64(1, typeId_);
            }
            if (scope_ != 0) {
                output.writeInt32(2, scope_);
            }
            if (pager_ != 0) {
                output.writeInt32(3, pager_);
            }
            if (pageSize_ != 0) {
                output.writeInt32(4, pageSize_);
            }
        }

        /**
         * Returns the same object the GET_PARSER branch caches, creating it on first use.
         */
        public static Parser<PbOnLinePlayerDataReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the paging response that both the message and its Builder implement,
     * covering the echoed paging values, the more-pages flag and the list of player rows.
     */
    public interface PbOnLinePlayerDataRespOrBuilder extends
            MessageLiteOrBuilder {

        long getTypeId();

        int getScope();

        int getPager();

        int getPageSize();

        boolean getHasMore();

        java.util.List<OnLinePlayerDataItem>
        getItemsList();
        OnLinePlayerDataItem getItems(int index);
        int getItemsCount();
    }

    /**
     * Paging response: fields 1 to 4 carry the same paging values as the request, field 5 says
     * whether more pages remain, and field 6 repeats once per player row. Rows keep the order they
     * were added or read in, and an empty list writes nothing.
     */
    public  static final class PbOnLinePlayerDataResp extends
            GeneratedMessageLite<
                    PbOnLinePlayerDataResp, PbOnLinePlayerDataResp.Builder> implements
            PbOnLinePlayerDataRespOrBuilder {
        /**
         * Inside this class only the VISIT branch writes it, ORing in the other message's bits
         * during a merge.
         */
        public int bitField0_;
        public static final int TYPEID_FIELD_NUMBER = 1;
        /**
         * Same field number and varint encoding as the request's typeId, so a value copied across
         * keeps its wire form.
         */
        public long typeId_;
        @Override
        public long getTypeId() {
            return typeId_;
        }
        private void setTypeId(long value) {

            typeId_ = value;
        }
        private void clearTypeId() {

            typeId_ = 0L;
        }

        public static final int SCOPE_FIELD_NUMBER = 2;
        public int scope_;
        @Override
        public int getScope() {
            return scope_;
        }
        private void setScope(int value) {

            scope_ = value;
        }
        private void clearScope() {

            scope_ = 0;
        }

        public static final int PAGER_FIELD_NUMBER = 3;
        public int pager_;
        @Override
        public int getPager() {
            return pager_;
        }
        private void setPager(int value) {

            pager_ = value;
        }
        private void clearPager() {

            pager_ = 0;
        }

        public static final int PAGESIZE_FIELD_NUMBER = 4;
        public int pageSize_;
        @Override
        public int getPageSize() {
            return pageSize_;
        }
        private void setPageSize(int value) {

            pageSize_ = value;
        }
        private void clearPageSize() {

            pageSize_ = 0;
        }

        /**
         * Field 5 as a varint gives tag (5 << 3) | 0 = 40; false is the default and is never
         * written.
         */
        public static final int HASMORE_FIELD_NUMBER = 5;
        public boolean hasMore_;
        @Override
        public boolean getHasMore() {
            return hasMore_;
        }
        /**
         * Stored as given; true is the only value that reaches the wire.
         */
        private void setHasMore(boolean value) {

            hasMore_ = value;
        }
        private void clearHasMore() {

            hasMore_ = false;
        }

        /**
         * Field 6 with wire type 2 (length-delimited) gives tag (6 << 3) | 2 = 50, the label the
         * stream branch uses for rows.
         */
        public static final int ITEMS_FIELD_NUMBER = 6;
        /**
         * Starts as the library's shared empty list, which cannot be modified; every change goes
         * through ensureItemsIsMutable first, which copies it.
         */
        public Internal.ProtobufList<OnLinePlayerDataItem> items_ = emptyProtobufList();
        @Override
        public List<OnLinePlayerDataItem> getItemsList() {
            return items_;
        }
        @Override
        public OnLinePlayerDataItem getItems(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
            return items_.get(index);
        }
        @Override
        public int getItemsCount() {
            return items_.size();
        }
        /**
         * Rejects null before touching the list, so a failed call leaves items_ unchanged.
         */
        private void addItems(
                OnLinePlayerDataItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.add(value);
        }
        /**
         * Inserts at index and shifts later rows right; index may equal the current size, which
         * appends.
         */
        private void addItems(
                int index, OnLinePlayerDataItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.add(index, value);
        }
        /**
         * build() is called at the moment of the add, so later changes to that builder do not
         * reach the stored row.
         */
        private void addItems(
                OnLinePlayerDataItem.Builder builderForValue) {
            ensureItemsIsMutable();
            items_.add(builderForValue.build());
        }
        private void addItems(
                int index, OnLinePlayerDataItem.Builder builderForValue) {
            ensureItemsIsMutable();
            items_.add(index, builderForValue.build());
        }
        /**
         * Appends the values in iteration order after making the list mutable; an empty Iterable
         * leaves the list as it was.
         */
        private void addAllItems(
                Iterable<? extends OnLinePlayerDataItem> values) {
            ensureItemsIsMutable();
            AbstractMessageLite.addAll(
                    values, items_);
        }
        /**
         * Swaps in the shared empty list rather than clearing in place, so a list frozen by
         * MAKE_IMMUTABLE is never modified; the next add copies the empty list through
         * ensureItemsIsMutable.
         */
        private void clearItems() {
            items_ = emptyProtobufList();
        }
        /**
         * Removes one row and shifts later ones left; index must lie within 0 to size - 1.
         */
        private void removeItems(int index) {
            ensureItemsIsMutable();
            items_.remove(index);
        }
        /**
         * Replaces the row at index; unlike add, index must already exist, so index == size
         * throws.
         */
        private void setItems(
                int index, OnLinePlayerDataItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.set(index, value);
        }
        private void setItems(
                int index, OnLinePlayerDataItem.Builder builderForValue) {
            ensureItemsIsMutable();
            items_.set(index, builderForValue.build());
        }
        /**
         * A built message's list is frozen, so the first change after copyOnWrite finds it
         * unmodifiable and replaces it with a mutable copy; later changes on the same instance
         * reuse that copy.
         */
        private void ensureItemsIsMutable() {
            if (!items_.isModifiable()) {
                items_ =
                        GeneratedMessageLite.mutableCopy(items_);
            }
        }

        /**
         * Same element as getItems(index), typed through the read-only row interface.
         */
        public OnLinePlayerDataItemOrBuilder getItemsOrBuilder(
                int index) {
            return items_.get(index);
        }
        public List<? extends OnLinePlayerDataItemOrBuilder>
        getItemsOrBuilderList() {
            return items_;
        }

        /**
         * The registry given to the two-argument overloads reaches readMessage for every nested
         * row, as the stream branch shows.
         */
        public static PbOnLinePlayerDataResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbOnLinePlayerDataResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbOnLinePlayerDataResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbOnLinePlayerDataResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one response; rows are appended in the order their
         * field-6 entries appear.
         */
        public static PbOnLinePlayerDataResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerDataResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Only the bytes named by the leading length prefix are read, so several responses can be
         * read one after another from one stream.
         */
        public static PbOnLinePlayerDataResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerDataResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbOnLinePlayerDataResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerDataResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A fresh builder holds zero paging values, hasMore false and an empty row list.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbOnLinePlayerDataResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the paging response; its list setters run copyOnWrite and then the message's
         * list helpers, which make the row list mutable before changing it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbOnLinePlayerDataResp, Builder> implements
                PbOnLinePlayerDataRespOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.PbOnLinePlayerDataResp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getTypeId() {
                return instance.getTypeId();
            }
            public Builder setTypeId(long value) {
                copyOnWrite();
                instance.setTypeId(value);
                return this;
            }
            public Builder clearTypeId() {
                copyOnWrite();
                instance.clearTypeId();
                return this;
            }

            @Override
            public int getScope() {
                return instance.getScope();
            }
            public Builder setScope(int value) {
                copyOnWrite();
                instance.setScope(value);
                return this;
            }
            public Builder clearScope() {
                copyOnWrite();
                instance.clearScope();
                return this;
            }

            @Override
            public int getPager() {
                return instance.getPager();
            }
            public Builder setPager(int value) {
                copyOnWrite();
                instance.setPager(value);
                return this;
            }
            public Builder clearPager() {
                copyOnWrite();
                instance.clearPager();
                return this;
            }

            @Override
            public int getPageSize() {
                return instance.getPageSize();
            }
            public Builder setPageSize(int value) {
                copyOnWrite();
                instance.setPageSize(value);
                return this;
            }
            public Builder clearPageSize() {
                copyOnWrite();
                instance.clearPageSize();
                return this;
            }

            @Override
            public boolean getHasMore() {
                return instance.getHasMore();
            }
            /**
             * copyOnWrite runs even when the value is unchanged, so each call may make a fresh
             * copy if the instance had been built.
             */
            public Builder setHasMore(boolean value) {
                copyOnWrite();
                instance.setHasMore(value);
                return this;
            }
            public Builder clearHasMore() {
                copyOnWrite();
                instance.clearHasMore();
                return this;
            }

            /**
             * Wraps the list in an unmodifiable view so callers cannot change rows past
             * copyOnWrite; the message's own getItemsList returns the list itself.
             */
            @Override
            public List<OnLinePlayerDataItem> getItemsList() {
                return Collections.unmodifiableList(
                        instance.getItemsList());
            }
            @Override
            public OnLinePlayerDataItem getItems(int index) {
                return instance.getItems(index);
            }
            @Override
            public int getItemsCount() {
                return instance.getItemsCount();
            }
            /**
             * Replaces an existing row; the value must be non-null and index must already exist in
             * the list.
             */
            public Builder setItems(
                    int index, OnLinePlayerDataItem value) {
                copyOnWrite();
                instance.setItems(index, value);
                return this;
            }
            public Builder setItems(
                    int index, OnLinePlayerDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.setItems(index, builderForValue);
                return this;
            }
            /**
             * Appends one row to the end; a null value throws NullPointerException from the
             * message's helper after copyOnWrite has run.
             */
            public Builder addItems(OnLinePlayerDataItem value) {
                copyOnWrite();
                instance.addItems(value);
                return this;
            }
            public Builder addItems(
                    int index, OnLinePlayerDataItem value) {
                copyOnWrite();
                instance.addItems(index, value);
                return this;
            }
            /**
             * Takes a row builder and stores the message it builds at this moment, so the builder
             * can be reused for the next row.
             */
            public Builder addItems(
                    OnLinePlayerDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.addItems(builderForValue);
                return this;
            }
            public Builder addItems(
                    int index, OnLinePlayerDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.addItems(index, builderForValue);
                return this;
            }
            /**
             * Bulk append in iteration order, e.g. a list of three rows on a builder already
             * holding two leaves five.
             */
            public Builder addAllItems(
                    Iterable<? extends OnLinePlayerDataItem> values) {
                copyOnWrite();
                instance.addAllItems(values);
                return this;
            }
            /**
             * Leaves an empty list, so the next write omits field 6 entirely.
             */
            public Builder clearItems() {
                copyOnWrite();
                instance.clearItems();
                return this;
            }
            public Builder removeItems(int index) {
                copyOnWrite();
                instance.removeItems(index);
                return this;
            }
        }
        /**
         * Dispatch for the paging response; unlike the request, it has a list to freeze and a flag
         * word to merge.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbOnLinePlayerDataResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezing items_ is what makes later writes through ensureItemsIsMutable take a
                // copy; the scalar fields need no work.
                case MAKE_IMMUTABLE: {
                    items_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbOnLinePlayerDataResp other = (PbOnLinePlayerDataResp) arg1;
                    // Scalar fields merge as in the request: a non-zero value from other replaces
                    // this one, a zero from other leaves this one alone.
                    typeId_ = visitor.visitLong(typeId_ != 0L, typeId_,
                            other.typeId_ != 0L, other.typeId_);
                    scope_ = visitor.visitInt(scope_ != 0, scope_,
                            other.scope_ != 0, other.scope_);
                    pager_ = visitor.visitInt(pager_ != 0, pager_,
                            other.pager_ != 0, other.pager_);
                    pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
                            other.pageSize_ != 0, other.pageSize_);
                    // The boolean is its own presence flag, since false is the default; merging
                    // other.hasMore false onto true keeps true.
                    hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
                            other.hasMore_, other.hasMore_);
                    // In a merge, other's rows are appended after this message's rows; in an
                    // equality check, the two lists are compared element by element.
                    items_= visitor.visitList(items_, other.items_);
                    // Only the merge visitor carries the other message's flag bits across; other
                    // visitors leave bitField0_ as it was.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Same read loop as the request, with two extra cases for the flag and the rows;
                // rows accumulate rather than overwrite, so every field-6 entry in the input
                // becomes one element.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                case 8: {

                                    typeId_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    scope_ = input.readInt32();
                                    break;
                                }
                                case 24: {

                                    pager_ = input.readInt32();
                                    break;
                                }
                                case 32: {

                                    pageSize_ = input.readInt32();
                                    break;
                                }
                                case 40: {

                                    // readBool turns any non-zero varint into true and zero into
                                    // false.
                                    hasMore_ = input.readBool();
                                    break;
                                }
                                // Tag 50 is field 6 as length-delimited. Each occurrence is one
                                // row, parsed by the row type's parser within the length read from
                                // the prefix, so repeated tags build the list in stream order.
                                case 50: {
                                    // The list may still be the frozen shared empty one, so it is
                                    // copied to a mutable list before the first append.
                                    if (!items_.isModifiable()) {
                                        items_ =
                                                GeneratedMessageLite.mutableCopy(items_);
                                    }
                                    items_.add(
                                            input.readMessage(OnLinePlayerDataItem.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<PbOnLinePlayerDataResp> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PbOnLinePlayerDataResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbOnLinePlayerDataResp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen default whose row list is the shared empty list, made immutable along with it.
         */
        public static final PbOnLinePlayerDataResp DEFAULT_INSTANCE;
        static {
            PbOnLinePlayerDataResp defaultInstance = new PbOnLinePlayerDataResp();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static PbOnLinePlayerDataResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbOnLinePlayerDataResp> PARSER;

        /**
         * Adds a two-byte cost when hasMore is true and, for each row, a tag byte, a varint length
         * and the row's own size. Example: pager 1, hasMore true and one 10-byte row give 2 + 2 +
         * (1 + 1 + 10) = 16 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (typeId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, typeId_);
            }
            if (scope_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, scope_);
            }
            if (pager_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, pager_);
            }
            if (pageSize_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, pageSize_);
            }
            if (hasMore_ != false) {
                size += CodedOutputStream.computeBoolSize(5, hasMore_);
            }
            // Each row's size is computed through its own getSerializedSize, which caches inside
            // that row, so a second pass reads the cached counts.
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, items_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes scalars first, then rows in list order; a reader would accept any order, but this
         * order matches getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (typeId_ != 0L) {
                output.writeInt64(1, typeId_);
            }
            if (scope_ != 0) {
                output.writeInt32(2, scope_);
            }
            if (pager_ != 0) {
                output.writeInt32(3, pager_);
            }
            if (pageSize_ != 0) {
                output.writeInt32(4, pageSize_);
            }
            // false is the default, so only true is written.
            if (hasMore_ != false) {
                output.writeBool(5, hasMore_);
            }
            // writeMessage writes tag, length prefix and the row's bytes, the same three parts the
            // size loop adds up.
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(6, items_.get(i));
            }
        }

        public static Parser<PbOnLinePlayerDataResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of one player row; each string field also has a Bytes accessor that returns
     * its UTF-8 encoding.
     */
    public interface OnLinePlayerDataItemOrBuilder extends
            MessageLiteOrBuilder {

        long getTypeId();

        long getUid();

        String getNick();
        ByteString
        getNickBytes();

        String getUserLogo();
        ByteString
        getUserLogoBytes();

        int getSex();

        String getRemark();
        ByteString
        getRemarkBytes();

        String getVoiceUrl();
        ByteString
        getVoiceUrlBytes();

        long getSid();

        long getSsid();

        String getHeadUrl();
        ByteString
        getHeadUrlBytes();
    }

    /**
     * One player row with ten fields: five numbers encoded as varints and five strings encoded as
     * UTF-8. An empty string, like a zero number, counts as absent and is left off the wire.
     */
    public  static final class OnLinePlayerDataItem extends
            GeneratedMessageLite<
                    OnLinePlayerDataItem, OnLinePlayerDataItem.Builder> implements
            OnLinePlayerDataItemOrBuilder {
        /**
         * Field 1, tag 8, matches the typeId position used in the paging messages.
         */
        public static final int TYPEID_FIELD_NUMBER = 1;
        public long typeId_;
        @Override
        public long getTypeId() {
            return typeId_;
        }
        private void setTypeId(long value) {

            typeId_ = value;
        }
        private void clearTypeId() {

            typeId_ = 0L;
        }

        /**
         * Field 2 as a varint gives tag 16.
         */
        public static final int UID_FIELD_NUMBER = 2;
        public long uid_;
        @Override
        public long getUid() {
            return uid_;
        }
        private void setUid(long value) {

            uid_ = value;
        }
        private void clearUid() {

            uid_ = 0L;
        }

        /**
         * Field 3 as length-delimited gives tag (3 << 3) | 2 = 26.
         */
        public static final int NICK_FIELD_NUMBER = 3;
        /**
         * Starts as the empty string and never becomes null: the setters reject null, so the
         * isEmpty checks in writeTo and getSerializedSize cannot meet one.
         */
        public String nick_ = "";
        @Override
        public String getNick() {
            return nick_;
        }
        /**
         * Encodes to UTF-8 on every call rather than caching, so each call allocates a new
         * ByteString.
         */
        @Override
        public ByteString
        getNickBytes() {
            return ByteString.copyFromUtf8(nick_);
        }
        /**
         * Throws NullPointerException before any change, so on failure the field keeps its
         * previous value.
         */
        private void setNick(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            nick_ = value;
        }
        /**
         * Resets to the default instance's value, the empty string, so the field is omitted on the
         * next write.
         */
        private void clearNick() {

            nick_ = getDefaultInstance().getNick();
        }
        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException when the bytes are not valid
         * UTF-8, before nick_ changes; valid bytes are decoded into a String.
         */
        private void setNickBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            nick_ = value.toStringUtf8();
        }

        /**
         * Field 4, tag (4 << 3) | 2 = 34.
         */
        public static final int USERLOGO_FIELD_NUMBER = 4;
        public String userLogo_ = "";
        @Override
        public String getUserLogo() {
            return userLogo_;
        }
        @Override
        public ByteString
        getUserLogoBytes() {
            // Same per-call encoding as getNickBytes; an empty userLogo gives an empty ByteString.
            return ByteString.copyFromUtf8(userLogo_);
        }
        private void setUserLogo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userLogo_ = value;
        }
        private void clearUserLogo() {

            userLogo_ = getDefaultInstance().getUserLogo();
        }
        /**
         * Like setNickBytes, invalid UTF-8 is refused here, so a string field never holds text
         * that would fail to encode.
         */
        private void setUserLogoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            userLogo_ = value.toStringUtf8();
        }

        /**
         * Field 5 as a varint gives tag 40; the value is a plain int with no range check.
         */
        public static final int SEX_FIELD_NUMBER = 5;
        public int sex_;
        @Override
        public int getSex() {
            return sex_;
        }
        private void setSex(int value) {

            sex_ = value;
        }
        private void clearSex() {

            sex_ = 0;
        }

        /**
         * Field 6 as length-delimited gives tag 50.
         */
        public static final int REMARK_FIELD_NUMBER = 6;
        public String remark_ = "";
        @Override
        public String getRemark() {
            return remark_;
        }
        @Override
        public ByteString
        getRemarkBytes() {
            return ByteString.copyFromUtf8(remark_);
        }
        private void setRemark(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            remark_ = value;
        }
        private void clearRemark() {

            remark_ = getDefaultInstance().getRemark();
        }
        private void setRemarkBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            remark_ = value.toStringUtf8();
        }

        /**
         * Field 7, tag (7 << 3) | 2 = 58.
         */
        public static final int VOICEURL_FIELD_NUMBER = 7;
        public String voiceUrl_ = "";
        @Override
        public String getVoiceUrl() {
            return voiceUrl_;
        }
        @Override
        public ByteString
        getVoiceUrlBytes() {
            return ByteString.copyFromUtf8(voiceUrl_);
        }
        private void setVoiceUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            voiceUrl_ = value;
        }
        private void clearVoiceUrl() {

            voiceUrl_ = getDefaultInstance().getVoiceUrl();
        }
        private void setVoiceUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            voiceUrl_ = value.toStringUtf8();
        }

        /**
         * Field 8 as a varint gives tag 64.
         */
        public static final int SID_FIELD_NUMBER = 8;
        public long sid_;
        @Override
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
         * Field 9 as a varint gives tag 72.
         */
        public static final int SSID_FIELD_NUMBER = 9;
        public long ssid_;
        @Override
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
         * Field 10 as length-delimited gives tag (10 << 3) | 2 = 82, still a one-byte tag because
         * it is under 128.
         */
        public static final int HEADURL_FIELD_NUMBER = 10;
        public String headUrl_ = "";
        @Override
        public String getHeadUrl() {
            return headUrl_;
        }
        @Override
        public ByteString
        getHeadUrlBytes() {
            return ByteString.copyFromUtf8(headUrl_);
        }
        private void setHeadUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            headUrl_ = value;
        }
        private void clearHeadUrl() {

            headUrl_ = getDefaultInstance().getHeadUrl();
        }
        private void setHeadUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            headUrl_ = value.toStringUtf8();
        }

        /**
         * Parses one row on its own; the paging response's stream branch reaches the same parser
         * through parser() for each nested row.
         */
        public static OnLinePlayerDataItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static OnLinePlayerDataItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OnLinePlayerDataItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static OnLinePlayerDataItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OnLinePlayerDataItem parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static OnLinePlayerDataItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed row, leaving any bytes after it in the stream.
         */
        public static OnLinePlayerDataItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static OnLinePlayerDataItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OnLinePlayerDataItem parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static OnLinePlayerDataItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new builder has zero numbers and empty strings throughout.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(OnLinePlayerDataItem prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for one row; string setters come in two forms, String and UTF-8 ByteString, and
         * both pass through the same null check.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OnLinePlayerDataItem, Builder> implements
                OnLinePlayerDataItemOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.OnLinePlayerDataItem.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getTypeId() {
                return instance.getTypeId();
            }
            public Builder setTypeId(long value) {
                copyOnWrite();
                instance.setTypeId(value);
                return this;
            }
            public Builder clearTypeId() {
                copyOnWrite();
                instance.clearTypeId();
                return this;
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            @Override
            public String getNick() {
                return instance.getNick();
            }
            @Override
            public ByteString
            getNickBytes() {
                return instance.getNickBytes();
            }
            /**
             * A null nick throws NullPointerException from the message's setter after copyOnWrite,
             * so the builder may hold a fresh copy even though the value did not change.
             */
            public Builder setNick(
                    String value) {
                copyOnWrite();
                instance.setNick(value);
                return this;
            }
            public Builder clearNick() {
                copyOnWrite();
                instance.clearNick();
                return this;
            }
            /**
             * Takes raw UTF-8 and refuses invalid sequences, so bytes read from elsewhere can be
             * stored without decoding them first.
             */
            public Builder setNickBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNickBytes(value);
                return this;
            }

            @Override
            public String getUserLogo() {
                return instance.getUserLogo();
            }
            @Override
            public ByteString
            getUserLogoBytes() {
                return instance.getUserLogoBytes();
            }
            public Builder setUserLogo(
                    String value) {
                copyOnWrite();
                instance.setUserLogo(value);
                return this;
            }
            public Builder clearUserLogo() {
                copyOnWrite();
                instance.clearUserLogo();
                return this;
            }
            public Builder setUserLogoBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserLogoBytes(value);
                return this;
            }

            @Override
            public int getSex() {
                return instance.getSex();
            }
            /**
             * Stored as given; zero is the value that leaves the field off the wire.
             */
            public Builder setSex(int value) {
                copyOnWrite();
                instance.setSex(value);
                return this;
            }
            public Builder clearSex() {
                copyOnWrite();
                instance.clearSex();
                return this;
            }

            @Override
            public String getRemark() {
                return instance.getRemark();
            }
            @Override
            public ByteString
            getRemarkBytes() {
                return instance.getRemarkBytes();
            }
            public Builder setRemark(
                    String value) {
                copyOnWrite();
                instance.setRemark(value);
                return this;
            }
            public Builder clearRemark() {
                copyOnWrite();
                instance.clearRemark();
                return this;
            }
            public Builder setRemarkBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRemarkBytes(value);
                return this;
            }

            @Override
            public String getVoiceUrl() {
                return instance.getVoiceUrl();
            }
            @Override
            public ByteString
            getVoiceUrlBytes() {
                return instance.getVoiceUrlBytes();
            }
            public Builder setVoiceUrl(
                    String value) {
                copyOnWrite();
                instance.setVoiceUrl(value);
                return this;
            }
            public Builder clearVoiceUrl() {
                copyOnWrite();
                instance.clearVoiceUrl();
                return this;
            }
            public Builder setVoiceUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVoiceUrlBytes(value);
                return this;
            }

            @Override
            public long getSid() {
                return instance.getSid();
            }
            public Builder setSid(long value) {
                copyOnWrite();
                instance.setSid(value);
                return this;
            }
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }

            @Override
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

            @Override
            public String getHeadUrl() {
                return instance.getHeadUrl();
            }
            @Override
            public ByteString
            getHeadUrlBytes() {
                return instance.getHeadUrlBytes();
            }
            /**
             * Last of the string setters; like the others it takes "" as a valid value that clears
             * the field on the wire.
             */
            public Builder setHeadUrl(
                    String value) {
                copyOnWrite();
                instance.setHeadUrl(value);
                return this;
            }
            public Builder clearHeadUrl() {
                copyOnWrite();
                instance.clearHeadUrl();
                return this;
            }
            public Builder setHeadUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setHeadUrlBytes(value);
                return this;
            }
        }
        /**
         * Dispatch for the row type; all ten fields are scalars or strings, so there is nothing
         * nested to freeze.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OnLinePlayerDataItem();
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
                    OnLinePlayerDataItem other = (OnLinePlayerDataItem) arg1;
                    // Numbers merge by non-zero presence: uid from other replaces this uid only
                    // when other's uid is not 0.
                    typeId_ = visitor.visitLong(typeId_ != 0L, typeId_,
                            other.typeId_ != 0L, other.typeId_);
                    uid_ = visitor.visitLong(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    // Strings use non-emptiness as presence, so merging an empty nick from other
                    // keeps this nick, and a non-empty one replaces it.
                    nick_ = visitor.visitString(!nick_.isEmpty(), nick_,
                            !other.nick_.isEmpty(), other.nick_);
                    userLogo_ = visitor.visitString(!userLogo_.isEmpty(), userLogo_,
                            !other.userLogo_.isEmpty(), other.userLogo_);
                    sex_ = visitor.visitInt(sex_ != 0, sex_,
                            other.sex_ != 0, other.sex_);
                    remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
                            !other.remark_.isEmpty(), other.remark_);
                    voiceUrl_ = visitor.visitString(!voiceUrl_.isEmpty(), voiceUrl_,
                            !other.voiceUrl_.isEmpty(), other.voiceUrl_);
                    sid_ = visitor.visitLong(sid_ != 0L, sid_,
                            other.sid_ != 0L, other.sid_);
                    ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
                            other.ssid_ != 0L, other.ssid_);
                    headUrl_ = visitor.visitString(!headUrl_.isEmpty(), headUrl_,
                            !other.headUrl_.isEmpty(), other.headUrl_);
                    return this;
                }
                // Reads the ten fields by tag; numeric tags land directly in their fields and
                // string tags go through UTF-8 checking.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                case 8: {

                                    typeId_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                                case 26: {
                                    // readStringRequireUtf8 rejects malformed UTF-8 with
                                    // InvalidProtocolBufferException, which the catch below wraps,
                                    // so a bad string fails the whole parse instead of being
                                    // stored.
                                    String s = input.readStringRequireUtf8();

                                    nick_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    userLogo_ = s;
                                    break;
                                }
                                case 40: {

                                    // Field 5 read as int32; a value written as a negative number
                                    // comes back unchanged.
                                    sex_ = input.readInt32();
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    remark_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    voiceUrl_ = s;
                                    break;
                                }
                                case 64: {

                                    sid_ = input.readInt64();
                                    break;
                                }
                                case 72: {

                                    ssid_ = input.readInt64();
                                    break;
                                }
                                // Tag 82 is field 10 as length-delimited; its tag fits in one byte
                                // like every other tag here.
                                case 82: {
                                    String s = input.readStringRequireUtf8();

                                    headUrl_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<OnLinePlayerDataItem> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (OnLinePlayerDataItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<OnLinePlayerDataItem>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen default whose strings are all empty, which clearNick and the other clear methods
         * read their reset value from.
         */
        public static final OnLinePlayerDataItem DEFAULT_INSTANCE;
        static {
            OnLinePlayerDataItem defaultInstance = new OnLinePlayerDataItem();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static OnLinePlayerDataItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<OnLinePlayerDataItem> PARSER;

        /**
         * Strings count their UTF-8 length, not their char count. Example: uid 5, and a nick of
         * two characters of three UTF-8 bytes each, give (1 + 1) + (1 + 1 + 6) = 10 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (typeId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, typeId_);
            }
            if (uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, uid_);
            }
            // getNick returns nick_ itself, so this is the same string the isEmpty test just
            // checked.
            if (!nick_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getNick());
            }
            if (!userLogo_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getUserLogo());
            }
            if (sex_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, sex_);
            }
            if (!remark_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getRemark());
            }
            if (!voiceUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getVoiceUrl());
            }
            if (sid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(8, sid_);
            }
            if (ssid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(9, ssid_);
            }
            if (!headUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, getHeadUrl());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes the ten fields in field-number order, skipping each zero number and empty string
         * as getSerializedSize does.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (typeId_ != 0L) {
                output.writeInt64(1, typeId_);
            }
            if (uid_ != 0L) {
                output.writeInt64(2, uid_);
            }
            // writeString writes tag, UTF-8 length and bytes, so the byte count here matches
            // computeStringSize above.
            if (!nick_.isEmpty()) {
                output.writeString(3, getNick());
            }
            if (!userLogo_.isEmpty()) {
                output.writeString(4, getUserLogo());
            }
            if (sex_ != 0) {
                output.writeInt32(5, sex_);
            }
            if (!remark_.isEmpty()) {
                output.writeString(6, getRemark());
            }
            if (!voiceUrl_.isEmpty()) {
                output.writeString(7, getVoiceUrl());
            }
            if (sid_ != 0L) {
                output.writeInt64(8, sid_);
            }
            if (ssid_ != 0L) {
                output.writeInt64(9, ssid_);
            }
            if (!headUrl_.isEmpty()) {
                output.writeString(10, getHeadUrl());
            }
        }

        public static Parser<OnLinePlayerDataItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of one tab entry: an id, three strings and an int.
     */
    public interface OnLinePlayerTabItemOrBuilder extends
            MessageLiteOrBuilder {

        long getId();

        String getName();
        ByteString
        getNameBytes();

        String getTip();
        ByteString
        getTipBytes();

        String getAction();
        ByteString
        getActionBytes();

        int getPlayerType();
    }

    /**
     * One entry of the tab list: a numeric id, three strings and an int field. Zero and empty
     * values count as absent, as in the other messages.
     */
    public  static final class OnLinePlayerTabItem extends
            GeneratedMessageLite<
                    OnLinePlayerTabItem, OnLinePlayerTabItem.Builder> implements
            OnLinePlayerTabItemOrBuilder {
        /**
         * Field 1 as a varint gives tag 8.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public long id_;
        @Override
        public long getId() {
            return id_;
        }
        private void setId(long value) {

            id_ = value;
        }
        private void clearId() {

            id_ = 0L;
        }

        /**
         * Field 2 as length-delimited gives tag (2 << 3) | 2 = 18.
         */
        public static final int NAME_FIELD_NUMBER = 2;
        public String name_ = "";
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * Null is rejected with NullPointerException; an empty name is allowed and simply not
         * written.
         */
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
        }
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }
        /**
         * Invalid UTF-8 bytes are refused before name_ changes.
         */
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        /**
         * Field 3, tag 26.
         */
        public static final int TIP_FIELD_NUMBER = 3;
        public String tip_ = "";
        @Override
        public String getTip() {
            return tip_;
        }
        @Override
        public ByteString
        getTipBytes() {
            return ByteString.copyFromUtf8(tip_);
        }
        private void setTip(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            tip_ = value;
        }
        private void clearTip() {

            tip_ = getDefaultInstance().getTip();
        }
        private void setTipBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            tip_ = value.toStringUtf8();
        }

        /**
         * Field 4, tag 34.
         */
        public static final int ACTION_FIELD_NUMBER = 4;
        public String action_ = "";
        @Override
        public String getAction() {
            return action_;
        }
        @Override
        public ByteString
        getActionBytes() {
            return ByteString.copyFromUtf8(action_);
        }
        private void setAction(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            action_ = value;
        }
        private void clearAction() {

            action_ = getDefaultInstance().getAction();
        }
        private void setActionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            action_ = value.toStringUtf8();
        }

        /**
         * Field 5 as a varint gives tag 40.
         */
        public static final int PLAYERTYPE_FIELD_NUMBER = 5;
        public int playerType_;
        @Override
        public int getPlayerType() {
            return playerType_;
        }
        private void setPlayerType(int value) {

            playerType_ = value;
        }
        private void clearPlayerType() {

            playerType_ = 0;
        }

        /**
         * Standalone parse of one tab entry; the tab response reaches the same parser for each
         * nested entry.
         */
        public static OnLinePlayerTabItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static OnLinePlayerTabItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OnLinePlayerTabItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static OnLinePlayerTabItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OnLinePlayerTabItem parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static OnLinePlayerTabItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OnLinePlayerTabItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static OnLinePlayerTabItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OnLinePlayerTabItem parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static OnLinePlayerTabItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new builder has id 0, empty strings and playerType 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(OnLinePlayerTabItem prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for one tab entry; each setter runs copyOnWrite and then the entry's private
         * setter.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OnLinePlayerTabItem, Builder> implements
                OnLinePlayerTabItemOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.OnLinePlayerTabItem.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getId() {
                return instance.getId();
            }
            public Builder setId(long value) {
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
            public String getName() {
                return instance.getName();
            }
            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * Throws NullPointerException for null after copyOnWrite has already run.
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            @Override
            public String getTip() {
                return instance.getTip();
            }
            @Override
            public ByteString
            getTipBytes() {
                return instance.getTipBytes();
            }
            public Builder setTip(
                    String value) {
                copyOnWrite();
                instance.setTip(value);
                return this;
            }
            public Builder clearTip() {
                copyOnWrite();
                instance.clearTip();
                return this;
            }
            public Builder setTipBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTipBytes(value);
                return this;
            }

            @Override
            public String getAction() {
                return instance.getAction();
            }
            @Override
            public ByteString
            getActionBytes() {
                return instance.getActionBytes();
            }
            public Builder setAction(
                    String value) {
                copyOnWrite();
                instance.setAction(value);
                return this;
            }
            public Builder clearAction() {
                copyOnWrite();
                instance.clearAction();
                return this;
            }
            public Builder setActionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setActionBytes(value);
                return this;
            }

            @Override
            public int getPlayerType() {
                return instance.getPlayerType();
            }
            /**
             * Any int is stored; 0 is omitted on the wire and reads back as 0.
             */
            public Builder setPlayerType(int value) {
                copyOnWrite();
                instance.setPlayerType(value);
                return this;
            }
            public Builder clearPlayerType() {
                copyOnWrite();
                instance.clearPlayerType();
                return this;
            }
        }
        /**
         * Dispatch for a tab entry; with only scalar and string fields, MAKE_IMMUTABLE has nothing
         * to do.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OnLinePlayerTabItem();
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
                    OnLinePlayerTabItem other = (OnLinePlayerTabItem) arg1;
                    // Non-zero id from other replaces this id in a merge; a zero id from other
                    // leaves it.
                    id_ = visitor.visitLong(id_ != 0L, id_,
                            other.id_ != 0L, other.id_);
                    // Presence for strings is non-emptiness, so only a non-empty name from other
                    // replaces this one.
                    name_ = visitor.visitString(!name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    tip_ = visitor.visitString(!tip_.isEmpty(), tip_,
                            !other.tip_.isEmpty(), other.tip_);
                    action_ = visitor.visitString(!action_.isEmpty(), action_,
                            !other.action_.isEmpty(), other.action_);
                    playerType_ = visitor.visitInt(playerType_ != 0, playerType_,
                            other.playerType_ != 0, other.playerType_);
                    return this;
                }
                // Reads the five tab fields by tag; a string field sent twice keeps the last
                // value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                case 8: {

                                    id_ = input.readInt64();
                                    break;
                                }
                                // Tag 18 is field 2 as length-delimited; the string must be valid
                                // UTF-8 or the parse fails.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    name_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    tip_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    action_ = s;
                                    break;
                                }
                                case 40: {

                                    playerType_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<OnLinePlayerTabItem> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (OnLinePlayerTabItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<OnLinePlayerTabItem>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final OnLinePlayerTabItem DEFAULT_INSTANCE;
        static {
            OnLinePlayerTabItem defaultInstance = new OnLinePlayerTabItem();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static OnLinePlayerTabItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<OnLinePlayerTabItem> PARSER;

        /**
         * Example: id 1 and name "Hot" with the rest empty give (1 + 1) + (1 + 1 + 3) = 7 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (id_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getName());
            }
            if (!tip_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getTip());
            }
            if (!action_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getAction());
            }
            if (playerType_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, playerType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same field order and skip tests as getSerializedSize, so the written length equals the
         * cached size.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (id_ != 0L) {
                output.writeInt64(1, id_);
            }
            if (!name_.isEmpty()) {
                output.writeString(2, getName());
            }
            if (!tip_.isEmpty()) {
                output.writeString(3, getTip());
            }
            if (!action_.isEmpty()) {
                output.writeString(4, getAction());
            }
            if (playerType_ != 0) {
                output.writeInt32(5, playerType_);
            }
        }

        public static Parser<OnLinePlayerTabItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Declares no accessors because the request carries no fields.
     */
    public interface PbOnLinePlayerTabReqOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Request with no fields: its wire form is empty, zero bytes parse into an instance equal to
     * the default, and any fields a stream does carry are skipped.
     */
    public  static final class PbOnLinePlayerTabReq extends
            GeneratedMessageLite<
                    PbOnLinePlayerTabReq, PbOnLinePlayerTabReq.Builder> implements
            PbOnLinePlayerTabReqOrBuilder {
        /**
         * Parses any input; since no tag is recognised, every field present is read past and
         * dropped.
         */
        public static PbOnLinePlayerTabReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbOnLinePlayerTabReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbOnLinePlayerTabReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbOnLinePlayerTabReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbOnLinePlayerTabReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerTabReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbOnLinePlayerTabReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerTabReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbOnLinePlayerTabReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerTabReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder has no setters, so build() returns an instance equal to DEFAULT_INSTANCE.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbOnLinePlayerTabReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder with no field methods; only the inherited operations such as build and mergeFrom
         * are available.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbOnLinePlayerTabReq, Builder> implements
                PbOnLinePlayerTabReqOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.PbOnLinePlayerTabReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        /**
         * Dispatch for the field-less request; every branch that would touch fields has none to
         * touch.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbOnLinePlayerTabReq();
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
                // No fields to visit, so the branch returns this without consulting the visitor.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbOnLinePlayerTabReq other = (PbOnLinePlayerTabReq) arg1;
                    return this;
                }
                // Loops only to consume input: each tag goes to the default case until readTag
                // returns 0.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // With no case labels besides 0, every tag lands here and is
                                // skipped.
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
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<PbOnLinePlayerTabReq> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PbOnLinePlayerTabReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbOnLinePlayerTabReq>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final PbOnLinePlayerTabReq DEFAULT_INSTANCE;
        static {
            PbOnLinePlayerTabReq defaultInstance = new PbOnLinePlayerTabReq();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static PbOnLinePlayerTabReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbOnLinePlayerTabReq> PARSER;

        /**
         * Always computes 0 and caches it, since there are no fields to count.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes nothing, matching the size of 0 above.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        public static Parser<PbOnLinePlayerTabReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the tab list, shared by the tab response and its Builder.
     */
    public interface PbOnLinePlayerTabRespOrBuilder extends
            MessageLiteOrBuilder {

        java.util.List<OnLinePlayerTabItem>
        getTabsList();
        OnLinePlayerTabItem getTabs(int index);
        int getTabsCount();
    }

    /**
     * Tab list response with one repeated field of tab entries; order on the wire is the list
     * order.
     */
    public  static final class PbOnLinePlayerTabResp extends
            GeneratedMessageLite<
                    PbOnLinePlayerTabResp, PbOnLinePlayerTabResp.Builder> implements
            PbOnLinePlayerTabRespOrBuilder {
        /**
         * Field 1 as length-delimited gives tag (1 << 3) | 2 = 10.
         */
        public static final int TABS_FIELD_NUMBER = 1;
        /**
         * Begins as the shared empty list; ensureTabsIsMutable copies it before any change.
         */
        public Internal.ProtobufList<OnLinePlayerTabItem> tabs_ = emptyProtobufList();
        @Override
        public List<OnLinePlayerTabItem> getTabsList() {
            return tabs_;
        }
        @Override
        public OnLinePlayerTabItem getTabs(int index) {
            return tabs_.get(index);
        }
        @Override
        public int getTabsCount() {
            return tabs_.size();
        }
        /**
         * Null is rejected before the list is touched.
         */
        private void addTabs(
                OnLinePlayerTabItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTabsIsMutable();
            tabs_.add(value);
        }
        private void addTabs(
                int index, OnLinePlayerTabItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTabsIsMutable();
            tabs_.add(index, value);
        }
        /**
         * The builder is built at the moment of the add; later changes to it do not affect the
         * stored tab.
         */
        private void addTabs(
                OnLinePlayerTabItem.Builder builderForValue) {
            ensureTabsIsMutable();
            tabs_.add(builderForValue.build());
        }
        private void addTabs(
                int index, OnLinePlayerTabItem.Builder builderForValue) {
            ensureTabsIsMutable();
            tabs_.add(index, builderForValue.build());
        }
        /**
         * Appends in iteration order after making the list mutable.
         */
        private void addAllTabs(
                Iterable<? extends OnLinePlayerTabItem> values) {
            ensureTabsIsMutable();
            AbstractMessageLite.addAll(
                    values, tabs_);
        }
        /**
         * Replaces the list with the shared empty one rather than clearing in place, so a frozen
         * list is never changed.
         */
        private void clearTabs() {
            tabs_ = emptyProtobufList();
        }
        private void removeTabs(int index) {
            ensureTabsIsMutable();
            tabs_.remove(index);
        }
        /**
         * index must already exist; set never grows the list.
         */
        private void setTabs(
                int index, OnLinePlayerTabItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTabsIsMutable();
            tabs_.set(index, value);
        }
        private void setTabs(
                int index, OnLinePlayerTabItem.Builder builderForValue) {
            ensureTabsIsMutable();
            tabs_.set(index, builderForValue.build());
        }
        /**
         * First change after copyOnWrite on a built message finds the list frozen and swaps in a
         * mutable copy.
         */
        private void ensureTabsIsMutable() {
            if (!tabs_.isModifiable()) {
                tabs_ =
                        GeneratedMessageLite.mutableCopy(tabs_);
            }
        }

        public OnLinePlayerTabItemOrBuilder getTabsOrBuilder(
                int index) {
            return tabs_.get(index);
        }
        public List<? extends OnLinePlayerTabItemOrBuilder>
        getTabsOrBuilderList() {
            return tabs_;
        }

        /**
         * The registry passed here goes on to readMessage for each nested tab entry.
         */
        public static PbOnLinePlayerTabResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbOnLinePlayerTabResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbOnLinePlayerTabResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbOnLinePlayerTabResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbOnLinePlayerTabResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerTabResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbOnLinePlayerTabResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerTabResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbOnLinePlayerTabResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbOnLinePlayerTabResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbOnLinePlayerTabResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the tab list; list writes go through copyOnWrite and then the message's list
         * helpers.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbOnLinePlayerTabResp, Builder> implements
                PbOnLinePlayerTabRespOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.PbOnLinePlayerTabResp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Unmodifiable view over the live list, so rows cannot be added behind the builder's
             * copy-on-write step.
             */
            @Override
            public List<OnLinePlayerTabItem> getTabsList() {
                return Collections.unmodifiableList(
                        instance.getTabsList());
            }
            @Override
            public OnLinePlayerTabItem getTabs(int index) {
                return instance.getTabs(index);
            }
            @Override
            public int getTabsCount() {
                return instance.getTabsCount();
            }
            public Builder setTabs(
                    int index, OnLinePlayerTabItem value) {
                copyOnWrite();
                instance.setTabs(index, value);
                return this;
            }
            public Builder setTabs(
                    int index, OnLinePlayerTabItem.Builder builderForValue) {
                copyOnWrite();
                instance.setTabs(index, builderForValue);
                return this;
            }
            /**
             * Appends one tab after copyOnWrite; null throws NullPointerException.
             */
            public Builder addTabs(OnLinePlayerTabItem value) {
                copyOnWrite();
                instance.addTabs(value);
                return this;
            }
            public Builder addTabs(
                    int index, OnLinePlayerTabItem value) {
                copyOnWrite();
                instance.addTabs(index, value);
                return this;
            }
            public Builder addTabs(
                    OnLinePlayerTabItem.Builder builderForValue) {
                copyOnWrite();
                instance.addTabs(builderForValue);
                return this;
            }
            public Builder addTabs(
                    int index, OnLinePlayerTabItem.Builder builderForValue) {
                copyOnWrite();
                instance.addTabs(index, builderForValue);
                return this;
            }
            /**
             * Example: adding three tabs to a builder already holding one gives getTabsCount() ==
             * 4.
             */
            public Builder addAllTabs(
                    Iterable<? extends OnLinePlayerTabItem> values) {
                copyOnWrite();
                instance.addAllTabs(values);
                return this;
            }
            public Builder clearTabs() {
                copyOnWrite();
                instance.clearTabs();
                return this;
            }
            /**
             * Removing from an empty list throws IndexOutOfBoundsException for any index.
             */
            public Builder removeTabs(int index) {
                copyOnWrite();
                instance.removeTabs(index);
                return this;
            }
        }
        /**
         * Dispatch for the tab response; its only field is the list, which needs freezing.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbOnLinePlayerTabResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezing tabs_ forces later writes to copy the list first.
                case MAKE_IMMUTABLE: {
                    tabs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbOnLinePlayerTabResp other = (PbOnLinePlayerTabResp) arg1;
                    // A merge appends other's tabs after this message's tabs; an equality check
                    // compares the lists element by element.
                    tabs_= visitor.visitList(tabs_, other.tabs_);
                    return this;
                }
                // Every tag-10 entry in the input adds one tab; other tags are skipped.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                // Tag 10 is field 1 as length-delimited; each entry is parsed by
                                // the tab entry's parser within the length from the prefix.
                                case 10: {
                                    // The list may still be the frozen shared empty one, so it is
                                    // copied before the first append.
                                    if (!tabs_.isModifiable()) {
                                        tabs_ =
                                                GeneratedMessageLite.mutableCopy(tabs_);
                                    }
                                    tabs_.add(
                                            input.readMessage(OnLinePlayerTabItem.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<PbOnLinePlayerTabResp> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PbOnLinePlayerTabResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbOnLinePlayerTabResp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final PbOnLinePlayerTabResp DEFAULT_INSTANCE;
        static {
            PbOnLinePlayerTabResp defaultInstance = new PbOnLinePlayerTabResp();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static PbOnLinePlayerTabResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbOnLinePlayerTabResp> PARSER;

        /**
         * Each tab adds a tag byte, a varint length and its own size. Example: two tabs of 7 bytes
         * each give 2 × (1 + 1 + 7) = 18 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < tabs_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, tabs_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes tabs in list order, so a reader rebuilds the same order.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < tabs_.size(); i++) {
                output.writeMessage(1, tabs_.get(i));
            }
        }

        public static Parser<PbOnLinePlayerTabResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of one background: a URL string and a numeric id.
     */
    public interface PhotoBackgroundOrBuilder extends
            MessageLiteOrBuilder {

        String getUrl();
        ByteString
        getUrlBytes();

        long getId();
    }

    /**
     * One photo background: a UTF-8 URL in field 1 and an id in field 2; an empty URL and a zero
     * id are left off the wire.
     */
    public  static final class PhotoBackground extends
            GeneratedMessageLite<
                    PhotoBackground, PhotoBackground.Builder> implements
            PhotoBackgroundOrBuilder {
        /**
         * Field 1 as length-delimited gives tag 10.
         */
        public static final int URL_FIELD_NUMBER = 1;
        /**
         * Starts empty and never becomes null, because both setters reject null.
         */
        public String url_ = "";
        @Override
        public String getUrl() {
            return url_;
        }
        @Override
        public ByteString
        getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        /**
         * Throws NullPointerException before any change; "" is accepted and clears the field on
         * the wire.
         */
        private void setUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            url_ = value;
        }
        private void clearUrl() {

            url_ = getDefaultInstance().getUrl();
        }
        /**
         * Refuses bytes that are not valid UTF-8 before url_ changes.
         */
        private void setUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
        }

        /**
         * Field 2 as a varint gives tag 16.
         */
        public static final int ID_FIELD_NUMBER = 2;
        public long id_;
        @Override
        public long getId() {
            return id_;
        }
        private void setId(long value) {

            id_ = value;
        }
        private void clearId() {

            id_ = 0L;
        }

        /**
         * Standalone parse of one background; the background list messages reach the same parser
         * for each nested entry.
         */
        public static PhotoBackground parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PhotoBackground parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PhotoBackground parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PhotoBackground parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PhotoBackground parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PhotoBackground parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PhotoBackground parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PhotoBackground parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PhotoBackground parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PhotoBackground parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new builder has an empty URL and id 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PhotoBackground prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for one background; copyOnWrite runs before each write.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PhotoBackground, Builder> implements
                PhotoBackgroundOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.PhotoBackground.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getUrl() {
                return instance.getUrl();
            }
            @Override
            public ByteString
            getUrlBytes() {
                return instance.getUrlBytes();
            }
            /**
             * A null URL throws from the message's setter after copyOnWrite.
             */
            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }
            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }
            public Builder setUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }
        }
        /**
         * Dispatch for one background; both fields are scalars or strings, so there is nothing to
         * freeze.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PhotoBackground();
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
                    PhotoBackground other = (PhotoBackground) arg1;
                    // Strings merge by non-emptiness: an empty URL from other keeps this URL.
                    url_ = visitor.visitString(!url_.isEmpty(), url_,
                            !other.url_.isEmpty(), other.url_);
                    // A non-zero id from other replaces this id; zero keeps it.
                    id_ = visitor.visitLong(id_ != 0L, id_,
                            other.id_ != 0L, other.id_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                // Tag 10 is field 1 as length-delimited, read as a UTF-8 string
                                // that must be well formed.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    url_ = s;
                                    break;
                                }
                                // Tag 16 is field 2, a signed 64-bit varint.
                                case 16: {

                                    id_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<PhotoBackground> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PhotoBackground.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PhotoBackground>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final PhotoBackground DEFAULT_INSTANCE;
        static {
            PhotoBackground defaultInstance = new PhotoBackground();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static PhotoBackground getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PhotoBackground> PARSER;

        /**
         * Example: a 20-character ASCII URL and id 5 give (1 + 1 + 20) + (1 + 1) = 24 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!url_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getUrl());
            }
            if (id_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, id_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same order and skip tests as the size method, URL first, then id.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!url_.isEmpty()) {
                output.writeString(1, getUrl());
            }
            if (id_ != 0L) {
                output.writeInt64(2, id_);
            }
        }

        public static Parser<PhotoBackground> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the background request, holding only a uid.
     */
    public interface PbPhotoBackgroundReqOrBuilder extends
            MessageLiteOrBuilder {

        long getUid();
    }

    /**
     * Request for one user's backgrounds, with a single uid field; a uid of 0 is not written and
     * reads back as 0.
     */
    public  static final class PbPhotoBackgroundReq extends
            GeneratedMessageLite<
                    PbPhotoBackgroundReq, PbPhotoBackgroundReq.Builder> implements
            PbPhotoBackgroundReqOrBuilder {
        /**
         * Field 1 as a varint gives tag 8.
         */
        public static final int UID_FIELD_NUMBER = 1;
        public long uid_;
        @Override
        public long getUid() {
            return uid_;
        }
        /**
         * Any long is accepted; a negative uid costs ten varint bytes on the wire.
         */
        private void setUid(long value) {

            uid_ = value;
        }
        private void clearUid() {

            uid_ = 0L;
        }

        /**
         * Parses the single uid; any other field present is skipped.
         */
        public static PbPhotoBackgroundReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbPhotoBackgroundReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbPhotoBackgroundReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbPhotoBackgroundReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbPhotoBackgroundReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbPhotoBackgroundReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbPhotoBackgroundReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbPhotoBackgroundReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbPhotoBackgroundReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbPhotoBackgroundReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new builder holds uid 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbPhotoBackgroundReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder holding only a uid; each write runs copyOnWrite first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbPhotoBackgroundReq, Builder> implements
                PbPhotoBackgroundReqOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.PbPhotoBackgroundReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getUid() {
                return instance.getUid();
            }
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }
        }
        /**
         * Dispatch for the background request; with one long field, MAKE_IMMUTABLE does nothing.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbPhotoBackgroundReq();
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
                    PbPhotoBackgroundReq other = (PbPhotoBackgroundReq) arg1;
                    // A non-zero uid from other replaces this uid in a merge.
                    uid_ = visitor.visitLong(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                // Tag 8 is field 1, read as a signed 64-bit varint.
                                case 8: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<PbPhotoBackgroundReq> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PbPhotoBackgroundReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbPhotoBackgroundReq>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final PbPhotoBackgroundReq DEFAULT_INSTANCE;
        static {
            PbPhotoBackgroundReq defaultInstance = new PbPhotoBackgroundReq();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static PbPhotoBackgroundReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbPhotoBackgroundReq> PARSER;

        /**
         * Example: uid 300 gives 1 + 2 = 3 bytes; uid -1 gives 1 + 10 = 11 bytes because negative
         * values use the full ten-byte varint.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, uid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes the uid only when it is non-zero, matching the size above.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
        }

        public static Parser<PbPhotoBackgroundReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the background list response.
     */
    public interface PbPhotoBackgroundRespOrBuilder extends
            MessageLiteOrBuilder {

        java.util.List<PhotoBackground>
        getBackgroundsList();
        PhotoBackground getBackgrounds(int index);
        int getBackgroundsCount();
    }

    /**
     * Response carrying a user's backgrounds as one repeated field, in list order.
     */
    public  static final class PbPhotoBackgroundResp extends
            GeneratedMessageLite<
                    PbPhotoBackgroundResp, PbPhotoBackgroundResp.Builder> implements
            PbPhotoBackgroundRespOrBuilder {
        /**
         * Field 1 as length-delimited gives tag 10, the same tag the update request and response
         * use for their lists.
         */
        public static final int BACKGROUNDS_FIELD_NUMBER = 1;
        /**
         * Begins as the shared empty list and is copied on the first change.
         */
        public Internal.ProtobufList<PhotoBackground> backgrounds_ = emptyProtobufList();
        @Override
        public List<PhotoBackground> getBackgroundsList() {
            return backgrounds_;
        }
        @Override
        public PhotoBackground getBackgrounds(int index) {
            return backgrounds_.get(index);
        }
        @Override
        public int getBackgroundsCount() {
            return backgrounds_.size();
        }
        /**
         * Null is rejected before the list is touched.
         */
        private void addBackgrounds(
                PhotoBackground value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackgroundsIsMutable();
            backgrounds_.add(value);
        }
        private void addBackgrounds(
                int index, PhotoBackground value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackgroundsIsMutable();
            backgrounds_.add(index, value);
        }
        private void addBackgrounds(
                PhotoBackground.Builder builderForValue) {
            ensureBackgroundsIsMutable();
            backgrounds_.add(builderForValue.build());
        }
        private void addBackgrounds(
                int index, PhotoBackground.Builder builderForValue) {
            ensureBackgroundsIsMutable();
            backgrounds_.add(index, builderForValue.build());
        }
        /**
         * Appends in iteration order; an empty Iterable changes nothing.
         */
        private void addAllBackgrounds(
                Iterable<? extends PhotoBackground> values) {
            ensureBackgroundsIsMutable();
            AbstractMessageLite.addAll(
                    values, backgrounds_);
        }
        /**
         * Swaps in the shared empty list, leaving any frozen list untouched.
         */
        private void clearBackgrounds() {
            backgrounds_ = emptyProtobufList();
        }
        private void removeBackgrounds(int index) {
            ensureBackgroundsIsMutable();
            backgrounds_.remove(index);
        }
        private void setBackgrounds(
                int index, PhotoBackground value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackgroundsIsMutable();
            backgrounds_.set(index, value);
        }
        private void setBackgrounds(
                int index, PhotoBackground.Builder builderForValue) {
            ensureBackgroundsIsMutable();
            backgrounds_.set(index, builderForValue.build());
        }
        /**
         * Copies the list when it is frozen, which is the case right after copyOnWrite on a built
         * message.
         */
        private void ensureBackgroundsIsMutable() {
            if (!backgrounds_.isModifiable()) {
                backgrounds_ =
                        GeneratedMessageLite.mutableCopy(backgrounds_);
            }
        }

        public PhotoBackgroundOrBuilder getBackgroundsOrBuilder(
                int index) {
            return backgrounds_.get(index);
        }
        public List<? extends PhotoBackgroundOrBuilder>
        getBackgroundsOrBuilderList() {
            return backgrounds_;
        }

        /**
         * The registry passed here goes on to readMessage for each nested background.
         */
        public static PbPhotoBackgroundResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbPhotoBackgroundResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbPhotoBackgroundResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbPhotoBackgroundResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbPhotoBackgroundResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbPhotoBackgroundResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbPhotoBackgroundResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbPhotoBackgroundResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbPhotoBackgroundResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbPhotoBackgroundResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbPhotoBackgroundResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the background list; list writes run copyOnWrite and then the list helpers.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbPhotoBackgroundResp, Builder> implements
                PbPhotoBackgroundRespOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.PbPhotoBackgroundResp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Unmodifiable view over the live list.
             */
            @Override
            public List<PhotoBackground> getBackgroundsList() {
                return Collections.unmodifiableList(
                        instance.getBackgroundsList());
            }
            @Override
            public PhotoBackground getBackgrounds(int index) {
                return instance.getBackgrounds(index);
            }
            @Override
            public int getBackgroundsCount() {
                return instance.getBackgroundsCount();
            }
            public Builder setBackgrounds(
                    int index, PhotoBackground value) {
                copyOnWrite();
                instance.setBackgrounds(index, value);
                return this;
            }
            public Builder setBackgrounds(
                    int index, PhotoBackground.Builder builderForValue) {
                copyOnWrite();
                instance.setBackgrounds(index, builderForValue);
                return this;
            }
            /**
             * Appends one background; null throws NullPointerException after copyOnWrite.
             */
            public Builder addBackgrounds(PhotoBackground value) {
                copyOnWrite();
                instance.addBackgrounds(value);
                return this;
            }
            public Builder addBackgrounds(
                    int index, PhotoBackground value) {
                copyOnWrite();
                instance.addBackgrounds(index, value);
                return this;
            }
            public Builder addBackgrounds(
                    PhotoBackground.Builder builderForValue) {
                copyOnWrite();
                instance.addBackgrounds(builderForValue);
                return this;
            }
            public Builder addBackgrounds(
                    int index, PhotoBackground.Builder builderForValue) {
                copyOnWrite();
                instance.addBackgrounds(index, builderForValue);
                return this;
            }
            public Builder addAllBackgrounds(
                    Iterable<? extends PhotoBackground> values) {
                copyOnWrite();
                instance.addAllBackgrounds(values);
                return this;
            }
            public Builder clearBackgrounds() {
                copyOnWrite();
                instance.clearBackgrounds();
                return this;
            }
            public Builder removeBackgrounds(int index) {
                copyOnWrite();
                instance.removeBackgrounds(index);
                return this;
            }
        }
        /**
         * Dispatch for the background list response.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbPhotoBackgroundResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list so later writes must copy it first.
                case MAKE_IMMUTABLE: {
                    backgrounds_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbPhotoBackgroundResp other = (PbPhotoBackgroundResp) arg1;
                    // A merge appends other's backgrounds after this message's; equality compares
                    // element by element.
                    backgrounds_= visitor.visitList(backgrounds_, other.backgrounds_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                // Tag 10 is field 1 as length-delimited; each entry is parsed by
                                // the background parser.
                                case 10: {
                                    // The list may still be the frozen shared empty one, so it is
                                    // copied before appending.
                                    if (!backgrounds_.isModifiable()) {
                                        backgrounds_ =
                                                GeneratedMessageLite.mutableCopy(backgrounds_);
                                    }
                                    backgrounds_.add(
                                            input.readMessage(PhotoBackground.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<PbPhotoBackgroundResp> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PbPhotoBackgroundResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbPhotoBackgroundResp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final PbPhotoBackgroundResp DEFAULT_INSTANCE;
        static {
            PbPhotoBackgroundResp defaultInstance = new PbPhotoBackgroundResp();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static PbPhotoBackgroundResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbPhotoBackgroundResp> PARSER;

        /**
         * Example: one background of 24 bytes adds 1 + 1 + 24 = 26 bytes; an empty list gives 0.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < backgrounds_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, backgrounds_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes backgrounds in list order.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < backgrounds_.size(); i++) {
                output.writeMessage(1, backgrounds_.get(i));
            }
        }

        public static Parser<PbPhotoBackgroundResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the update request's background list.
     */
    public interface PbUpdateBackgroundReqOrBuilder extends
            MessageLiteOrBuilder {

        java.util.List<PhotoBackground>
        getBackgroundsList();
        PhotoBackground getBackgrounds(int index);
        int getBackgroundsCount();
    }

    /**
     * Update request carrying a background list. Its layout, one repeated background field
     * numbered 1, is the same as the list response's, so bytes written by one parse as the other.
     */
    public  static final class PbUpdateBackgroundReq extends
            GeneratedMessageLite<
                    PbUpdateBackgroundReq, PbUpdateBackgroundReq.Builder> implements
            PbUpdateBackgroundReqOrBuilder {
        /**
         * Field 1 with tag 10, as in the other background list messages.
         */
        public static final int BACKGROUNDS_FIELD_NUMBER = 1;
        /**
         * Shared empty list at first; copied before any change.
         */
        public Internal.ProtobufList<PhotoBackground> backgrounds_ = emptyProtobufList();
        @Override
        public List<PhotoBackground> getBackgroundsList() {
            return backgrounds_;
        }
        @Override
        public PhotoBackground getBackgrounds(int index) {
            return backgrounds_.get(index);
        }
        @Override
        public int getBackgroundsCount() {
            return backgrounds_.size();
        }
        /**
         * Null is rejected before the list changes.
         */
        private void addBackgrounds(
                PhotoBackground value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackgroundsIsMutable();
            backgrounds_.add(value);
        }
        private void addBackgrounds(
                int index, PhotoBackground value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackgroundsIsMutable();
            backgrounds_.add(index, value);
        }
        private void addBackgrounds(
                PhotoBackground.Builder builderForValue) {
            ensureBackgroundsIsMutable();
            backgrounds_.add(builderForValue.build());
        }
        private void addBackgrounds(
                int index, PhotoBackground.Builder builderForValue) {
            ensureBackgroundsIsMutable();
            backgrounds_.add(index, builderForValue.build());
        }
        private void addAllBackgrounds(
                Iterable<? extends PhotoBackground> values) {
            ensureBackgroundsIsMutable();
            AbstractMessageLite.addAll(
                    values, backgrounds_);
        }
        /**
         * Leaves an empty list, which writes zero bytes.
         */
        private void clearBackgrounds() {
            backgrounds_ = emptyProtobufList();
        }
        private void removeBackgrounds(int index) {
            ensureBackgroundsIsMutable();
            backgrounds_.remove(index);
        }
        private void setBackgrounds(
                int index, PhotoBackground value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackgroundsIsMutable();
            backgrounds_.set(index, value);
        }
        private void setBackgrounds(
                int index, PhotoBackground.Builder builderForValue) {
            ensureBackgroundsIsMutable();
            backgrounds_.set(index, builderForValue.build());
        }
        /**
         * Swaps a frozen list for a mutable copy before the first change.
         */
        private void ensureBackgroundsIsMutable() {
            if (!backgrounds_.isModifiable()) {
                backgrounds_ =
                        GeneratedMessageLite.mutableCopy(backgrounds_);
            }
        }

        public PhotoBackgroundOrBuilder getBackgroundsOrBuilder(
                int index) {
            return backgrounds_.get(index);
        }
        public List<? extends PhotoBackgroundOrBuilder>
        getBackgroundsOrBuilderList() {
            return backgrounds_;
        }

        /**
         * Each nested background is parsed by the background parser as its tag-10 entries are
         * read.
         */
        public static PbUpdateBackgroundReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbUpdateBackgroundReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbUpdateBackgroundReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbUpdateBackgroundReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbUpdateBackgroundReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbUpdateBackgroundReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbUpdateBackgroundReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbUpdateBackgroundReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbUpdateBackgroundReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbUpdateBackgroundReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbUpdateBackgroundReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the update request's list; copyOnWrite runs before each list write.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbUpdateBackgroundReq, Builder> implements
                PbUpdateBackgroundReqOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.PbUpdateBackgroundReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Unmodifiable view, so the list cannot be changed except through the builder's own
             * methods.
             */
            @Override
            public List<PhotoBackground> getBackgroundsList() {
                return Collections.unmodifiableList(
                        instance.getBackgroundsList());
            }
            @Override
            public PhotoBackground getBackgrounds(int index) {
                return instance.getBackgrounds(index);
            }
            @Override
            public int getBackgroundsCount() {
                return instance.getBackgroundsCount();
            }
            public Builder setBackgrounds(
                    int index, PhotoBackground value) {
                copyOnWrite();
                instance.setBackgrounds(index, value);
                return this;
            }
            public Builder setBackgrounds(
                    int index, PhotoBackground.Builder builderForValue) {
                copyOnWrite();
                instance.setBackgrounds(index, builderForValue);
                return this;
            }
            /**
             * Appends one background; null throws NullPointerException.
             */
            public Builder addBackgrounds(PhotoBackground value) {
                copyOnWrite();
                instance.addBackgrounds(value);
                return this;
            }
            public Builder addBackgrounds(
                    int index, PhotoBackground value) {
                copyOnWrite();
                instance.addBackgrounds(index, value);
                return this;
            }
            public Builder addBackgrounds(
                    PhotoBackground.Builder builderForValue) {
                copyOnWrite();
                instance.addBackgrounds(builderForValue);
                return this;
            }
            public Builder addBackgrounds(
                    int index, PhotoBackground.Builder builderForValue) {
                copyOnWrite();
                instance.addBackgrounds(index, builderForValue);
                return this;
            }
            public Builder addAllBackgrounds(
                    Iterable<? extends PhotoBackground> values) {
                copyOnWrite();
                instance.addAllBackgrounds(values);
                return this;
            }
            public Builder clearBackgrounds() {
                copyOnWrite();
                instance.clearBackgrounds();
                return this;
            }
            public Builder removeBackgrounds(int index) {
                copyOnWrite();
                instance.removeBackgrounds(index);
                return this;
            }
        }
        /**
         * Dispatch for the update request; its list is frozen on MAKE_IMMUTABLE.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbUpdateBackgroundReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing here makes later list writes copy first.
                    backgrounds_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbUpdateBackgroundReq other = (PbUpdateBackgroundReq) arg1;
                    // A merge appends other's backgrounds after this message's.
                    backgrounds_= visitor.visitList(backgrounds_, other.backgrounds_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                // Tag 10 entries each add one background in stream order.
                                case 10: {
                                    if (!backgrounds_.isModifiable()) {
                                        backgrounds_ =
                                                GeneratedMessageLite.mutableCopy(backgrounds_);
                                    }
                                    backgrounds_.add(
                                            input.readMessage(PhotoBackground.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<PbUpdateBackgroundReq> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PbUpdateBackgroundReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbUpdateBackgroundReq>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final PbUpdateBackgroundReq DEFAULT_INSTANCE;
        static {
            PbUpdateBackgroundReq defaultInstance = new PbUpdateBackgroundReq();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static PbUpdateBackgroundReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbUpdateBackgroundReq> PARSER;

        /**
         * Sums one tag byte, one varint length and the entry size per background; two 4-byte
         * entries give 2 × 6 = 12 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < backgrounds_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, backgrounds_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes backgrounds in list order, mirroring the size loop.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < backgrounds_.size(); i++) {
                output.writeMessage(1, backgrounds_.get(i));
            }
        }

        public static Parser<PbUpdateBackgroundReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the update response's background list.
     */
    public interface PbUpdateBackgroundRespOrBuilder extends
            MessageLiteOrBuilder {

        java.util.List<PhotoBackground>
        getBackgroundsList();
        PhotoBackground getBackgrounds(int index);
        int getBackgroundsCount();
    }

    /**
     * Update response carrying a background list, encoded exactly as the update request and the
     * list response are.
     */
    public  static final class PbUpdateBackgroundResp extends
            GeneratedMessageLite<
                    PbUpdateBackgroundResp, PbUpdateBackgroundResp.Builder> implements
            PbUpdateBackgroundRespOrBuilder {
        /**
         * Field 1 with tag 10.
         */
        public static final int BACKGROUNDS_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty list and is copied before the first change.
         */
        public Internal.ProtobufList<PhotoBackground> backgrounds_ = emptyProtobufList();
        @Override
        public List<PhotoBackground> getBackgroundsList() {
            return backgrounds_;
        }
        @Override
        public PhotoBackground getBackgrounds(int index) {
            return backgrounds_.get(index);
        }
        @Override
        public int getBackgroundsCount() {
            return backgrounds_.size();
        }
        /**
         * Null is rejected before the list changes.
         */
        private void addBackgrounds(
                PhotoBackground value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackgroundsIsMutable();
            backgrounds_.add(value);
        }
        private void addBackgrounds(
                int index, PhotoBackground value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackgroundsIsMutable();
            backgrounds_.add(index, value);
        }
        private void addBackgrounds(
                PhotoBackground.Builder builderForValue) {
            ensureBackgroundsIsMutable();
            backgrounds_.add(builderForValue.build());
        }
        private void addBackgrounds(
                int index, PhotoBackground.Builder builderForValue) {
            ensureBackgroundsIsMutable();
            backgrounds_.add(index, builderForValue.build());
        }
        private void addAllBackgrounds(
                Iterable<? extends PhotoBackground> values) {
            ensureBackgroundsIsMutable();
            AbstractMessageLite.addAll(
                    values, backgrounds_);
        }
        /**
         * Replaces the list with the shared empty one rather than clearing in place.
         */
        private void clearBackgrounds() {
            backgrounds_ = emptyProtobufList();
        }
        private void removeBackgrounds(int index) {
            ensureBackgroundsIsMutable();
            backgrounds_.remove(index);
        }
        private void setBackgrounds(
                int index, PhotoBackground value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBackgroundsIsMutable();
            backgrounds_.set(index, value);
        }
        private void setBackgrounds(
                int index, PhotoBackground.Builder builderForValue) {
            ensureBackgroundsIsMutable();
            backgrounds_.set(index, builderForValue.build());
        }
        /**
         * Copies a frozen list before the first change.
         */
        private void ensureBackgroundsIsMutable() {
            if (!backgrounds_.isModifiable()) {
                backgrounds_ =
                        GeneratedMessageLite.mutableCopy(backgrounds_);
            }
        }

        public PhotoBackgroundOrBuilder getBackgroundsOrBuilder(
                int index) {
            return backgrounds_.get(index);
        }
        public List<? extends PhotoBackgroundOrBuilder>
        getBackgroundsOrBuilderList() {
            return backgrounds_;
        }

        /**
         * Nested backgrounds are parsed one by one as their tags are read.
         */
        public static PbUpdateBackgroundResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbUpdateBackgroundResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbUpdateBackgroundResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbUpdateBackgroundResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbUpdateBackgroundResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbUpdateBackgroundResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbUpdateBackgroundResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbUpdateBackgroundResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbUpdateBackgroundResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbUpdateBackgroundResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbUpdateBackgroundResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the update response's list, with copyOnWrite before each write.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbUpdateBackgroundResp, Builder> implements
                PbUpdateBackgroundRespOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypUser.PbUpdateBackgroundResp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Unmodifiable view over the live list.
             */
            @Override
            public List<PhotoBackground> getBackgroundsList() {
                return Collections.unmodifiableList(
                        instance.getBackgroundsList());
            }
            @Override
            public PhotoBackground getBackgrounds(int index) {
                return instance.getBackgrounds(index);
            }
            @Override
            public int getBackgroundsCount() {
                return instance.getBackgroundsCount();
            }
            public Builder setBackgrounds(
                    int index, PhotoBackground value) {
                copyOnWrite();
                instance.setBackgrounds(index, value);
                return this;
            }
            public Builder setBackgrounds(
                    int index, PhotoBackground.Builder builderForValue) {
                copyOnWrite();
                instance.setBackgrounds(index, builderForValue);
                return this;
            }
            /**
             * Appends one background; null throws NullPointerException.
             */
            public Builder addBackgrounds(PhotoBackground value) {
                copyOnWrite();
                instance.addBackgrounds(value);
                return this;
            }
            public Builder addBackgrounds(
                    int index, PhotoBackground value) {
                copyOnWrite();
                instance.addBackgrounds(index, value);
                return this;
            }
            public Builder addBackgrounds(
                    PhotoBackground.Builder builderForValue) {
                copyOnWrite();
                instance.addBackgrounds(builderForValue);
                return this;
            }
            public Builder addBackgrounds(
                    int index, PhotoBackground.Builder builderForValue) {
                copyOnWrite();
                instance.addBackgrounds(index, builderForValue);
                return this;
            }
            public Builder addAllBackgrounds(
                    Iterable<? extends PhotoBackground> values) {
                copyOnWrite();
                instance.addAllBackgrounds(values);
                return this;
            }
            public Builder clearBackgrounds() {
                copyOnWrite();
                instance.clearBackgrounds();
                return this;
            }
            public Builder removeBackgrounds(int index) {
                copyOnWrite();
                instance.removeBackgrounds(index);
                return this;
            }
        }
        /**
         * Dispatch for the update response; the list is its only state to freeze or merge.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbUpdateBackgroundResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing forces later list writes to copy first.
                    backgrounds_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbUpdateBackgroundResp other = (PbUpdateBackgroundResp) arg1;
                    // A merge appends other's backgrounds after this message's.
                    backgrounds_= visitor.visitList(backgrounds_, other.backgrounds_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                // Tag 10 entries each add one background in stream order.
                                case 10: {
                                    if (!backgrounds_.isModifiable()) {
                                        backgrounds_ =
                                                GeneratedMessageLite.mutableCopy(backgrounds_);
                                    }
                                    backgrounds_.add(
                                            input.readMessage(PhotoBackground.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Needs to be synchronized.
                    Parser<PbUpdateBackgroundResp> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PbUpdateBackgroundResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbUpdateBackgroundResp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final PbUpdateBackgroundResp DEFAULT_INSTANCE;
        static {
            PbUpdateBackgroundResp defaultInstance = new PbUpdateBackgroundResp();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }
        public static PbUpdateBackgroundResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbUpdateBackgroundResp> PARSER;

        /**
         * Example: three backgrounds of 24 bytes each give 3 × (1 + 1 + 24) = 78 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < backgrounds_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, backgrounds_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes backgrounds in list order, mirroring the size loop above.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < backgrounds_.size(); i++) {
                output.writeMessage(1, backgrounds_.get(i));
            }
        }

        public static Parser<PbUpdateBackgroundResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
