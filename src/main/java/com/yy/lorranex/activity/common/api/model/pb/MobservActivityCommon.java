/*
 * Encodes, decodes and merges a family of protobuf-lite messages and the enums they use, all
 * nested in one holder class. Each message keeps its fields private and answers every library
 * request through its dynamicMethod switch: new instance, builder, merge visit, stream parse,
 * parser lookup and freezing. writeTo reuses the size that getSerializedSize caches in
 * memoizedSerializedSize. A frozen DEFAULT_INSTANCE per type is the prototype for parsing and
 * building, and Builders change a private working copy through copyOnWrite before calling the
 * message's private setters. Zero, false and empty values are left off the wire, and nested
 * messages count as present when non-null.
 */
package com.yy.lorranex.activity.common.api.model.pb;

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
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;
import java.util.Map;


/**
 * Holder only: every message, read-only interface and enum is a static member here, so callers
 * name them as MobservActivityCommon.X. The private constructor below keeps the holder itself from
 * being instantiated.
 */
public final class MobservActivityCommon {
    private MobservActivityCommon() {
    }

    /**
     * Message with two fields: a repeated int64 uidList under field number 1 and a string svgaUlr
     * under field number 2. Callers read through the public getters. Changes go through Builder,
     * whose methods call the private mutators below on a working copy.
     */
    public static final class CommonMicAnimationBC extends GeneratedMessageLite<CommonMicAnimationBC, CommonMicAnimationBC.Builder> implements CommonMicAnimationBCOrBuilder {
        /**
         * Shared empty instance, created here and frozen by the static block further down.
         * parseFrom, newBuilder and parser all start from it, so it must never change after the
         * freeze.
         */
        private static final CommonMicAnimationBC DEFAULT_INSTANCE = new CommonMicAnimationBC();
        /**
         * Created on the first GET_PARSER request and reused after that. It is volatile so that a
         * thread skipping the synchronized block still sees a fully built parser.
         */
        private static volatile Parser<CommonMicAnimationBC> PARSER = null;
        public static final int SVGAULR_FIELD_NUMBER = 2;
        public static final int UIDLIST_FIELD_NUMBER = 1;
        /**
         * Presence bits. The only code touching them is the VISIT branch, which ORs in the other
         * message's bits during a merge.
         */
        private int bitField0_;
        /**
         * Starts as the library's shared empty list, which cannot be modified. Every mutator
         * therefore calls ensureUidListIsMutable first to swap in a private copy.
         */
        private Internal.LongList uidList_ = emptyLongList();
        /**
         * The empty string is the default. writeTo and getSerializedSize treat empty as absent and
         * leave field 2 out.
         */
        private String svgaUlr_ = "";

        private CommonMicAnimationBC() {
        }

        @Override
        public List<Long> getUidListList() {
            // Returns the internal list itself, not a copy. On a frozen message the list rejects
            // changes, and Builder wraps it in an unmodifiable view before handing it out.
            return this.uidList_;
        }

        @Override
        public int getUidListCount() {
            // Counts every stored id, duplicates included; zero for the default instance.
            return this.uidList_.size();
        }

        @Override
        public long getUidList(int index) {
            // Reads one primitive long without boxing. The index must lie between 0 and
            // getUidListCount() minus 1, or the list throws IndexOutOfBoundsException.
            return this.uidList_.getLong(index);
        }

        private void ensureUidListIsMutable() {
            // isModifiable is false for the shared empty list and after MAKE_IMMUTABLE, so copying
            // here leaves those lists untouched. Once the copy exists, later calls skip this step.
            if (!this.uidList_.isModifiable()) {
                this.uidList_ = mutableCopy(this.uidList_);
            }
        }

        private void setUidList(int index, long value) {
            ensureUidListIsMutable();
            // Replaces an existing entry only. The index must already exist, since setLong never
            // grows the list.
            this.uidList_.setLong(index, value);
        }

        private void addUidList(long value) {
            ensureUidListIsMutable();
            // Appends at the end. The same id may appear several times, and each copy is written
            // out.
            this.uidList_.addLong(value);
        }

        private void addAllUidList(Iterable<? extends Long> values) {
            ensureUidListIsMutable();
            // Appends every element of values, in iteration order, after the existing ids on the
            // mutable copy made just before.
            com.google.protobuf.AbstractMessageLite.addAll(values, this.uidList_);
        }

        private void clearUidList() {
            // Swaps in the shared empty list instead of clearing in place, so a list object
            // another instance still holds stays as it was.
            this.uidList_ = emptyLongList();
        }

        @Override
        public String getSvgaUlr() {
            return this.svgaUlr_;
        }

        @Override
        public ByteString getSvgaUlrBytes() {
            // Encodes the string afresh on each call, so every caller gets a new ByteString
            // holding its UTF-8 bytes.
            return ByteString.copyFromUtf8(this.svgaUlr_);
        }

        private void setSvgaUlr(String value) {
            // Null is refused with NullPointerException. An empty string is accepted and means
            // field 2 is omitted on write.
            if (value != null) {
                this.svgaUlr_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearSvgaUlr() {
            // Resets to the default instance's value, the empty string, which drops field 2 from
            // the output.
            this.svgaUlr_ = getDefaultInstance().getSvgaUlr();
        }

        private void setSvgaUlrBytes(ByteString value) {
            if (value != null) {
                // Throws IllegalArgumentException for bytes that are not valid UTF-8 before
                // anything is stored, so a failed call leaves svgaUlr_ unchanged.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.svgaUlr_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize before writing, so a later getSerializedSize call
            // returns the cached value at once.
            getSerializedSize();
            // Each id goes out as its own tag 1 varint entry rather than one packed run. The
            // MERGE_FROM_STREAM branch below reads either form back.
            for (int i = 0; i < this.uidList_.size(); i++) {
                output.writeInt64(1, this.uidList_.getLong(i));
            }
            // Skipped while empty, matching the size computation below.
            if (!this.svgaUlr_.isEmpty()) {
                output.writeString(2, getSvgaUlr());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. Any other value is the result cached by an earlier
            // call on this instance.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            // Adds the varint length of each id without its tag. Ids from 0 to 127 take one byte,
            // 300 takes two, and any negative id takes ten.
            for (int i = 0; i < this.uidList_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.uidList_.getLong(i));
            }
            // Adds one tag byte per id, since tag 8 fits in a single byte. For ids [1, 300] that
            // is 1 + 2 data bytes plus 2 tag bytes, giving 5.
            int size2 = (0 + dataSize) + (getUidListList().size() * 1);
            if (!this.svgaUlr_.isEmpty()) {
                // Adds the tag, the length prefix and the UTF-8 bytes. svgaUlr "ab" adds 1 + 1 + 2
                // = 4, so the [1, 300] example above totals 9.
                size2 += CodedOutputStream.computeStringSize(2, getSvgaUlr());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static CommonMicAnimationBC parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which
            // builds a new instance and fills it through the MERGE_FROM_STREAM branch of
            // dynamicMethod. Malformed input ends in InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonMicAnimationBC parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Same path as above. The registry reaches the stream branch, but no field in this
            // message reads extensions from it.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonMicAnimationBC parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonMicAnimationBC parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonMicAnimationBC parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonMicAnimationBC parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in a stream. Returns null when the stream is already at its end.
         */
        public static CommonMicAnimationBC parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonMicAnimationBC parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until the stream reports end of input, so the caller must bound the stream if more
         * data follows.
         */
        public static CommonMicAnimationBC parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonMicAnimationBC parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder asks dynamicMethod for NEW_BUILDER. The new Builder works on its own copy,
            // made through NEW_MUTABLE_INSTANCE.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CommonMicAnimationBC prototype) {
            // Merges the prototype into a fresh builder. Every field starts empty, so the builder
            // ends with the prototype's ids in order and its svgaUlr.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static CommonMicAnimationBC getDefaultInstance() {
            // Always the same frozen instance, with no ids and an empty svgaUlr.
            return DEFAULT_INSTANCE;
        }

        public static Parser<CommonMicAnimationBC> parser() {
            // getParserForType goes through GET_PARSER below, so every call returns the same
            // parser object.
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A blank mutable instance. Builders and parsers fill this, never the frozen
                    // default.
                    return new CommonMicAnimationBC();
                case IS_INITIALIZED:
                    // The library treats any non-null reply as initialized. No field here is
                    // checked, so every instance counts as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the id list, so later set or add calls on it throw. svgaUlr_ is a
                    // String and needs no freezing.
                    this.uidList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    CommonMicAnimationBC other = (CommonMicAnimationBC) arg1;
                    // With the merge visitor this appends the other message's ids after this
                    // one's, so [1, 2] merged with [3] gives [1, 2, 3].
                    this.uidList_ = visitor.visitLongList(this.uidList_, other.uidList_);
                    // A non-empty string counts as present. A merge keeps this value unless the
                    // other's string is non-empty, in which case the other's wins.
                    this.svgaUlr_ = visitor.visitString(!this.svgaUlr_.isEmpty(), this.svgaUlr_, !other.svgaUlr_.isEmpty(), other.svgaUlr_);
                    // Presence bits are combined only during a merge; other visitors leave
                    // bitField0_ as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ = this.bitField0_ | other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which ends the loop below.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a single varint, tag 10 is field 1 as a
                                // length-prefixed packed run, and tag 18 is field 2 as a string.
                                // Anything else is skipped.
                                if (tag != 8) {
                                    if (tag == 10) {
                                        // packed encoding of uidList
                                        int length = input.pushLimit(input.readRawVarint32());
                                        // Copies the list only when the packed run has bytes in
                                        // it, so an empty run leaves a shared list alone.
                                        if (!this.uidList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                            this.uidList_ = mutableCopy(this.uidList_);
                                        }
                                        // Reads varints until the pushed limit is reached. A run
                                        // of length 3 holding 1 and 300 adds two ids, taking one
                                        // and two bytes.
                                        while (input.getBytesUntilLimit() > 0) {
                                            this.uidList_.addLong(input.readInt64());
                                        }
                                        // Restores the outer limit so tags after the packed run
                                        // are read normally.
                                        input.popLimit(length);
                                    } else if (tag != 18) {
                                        // Unknown fields are read past and dropped. skipField
                                        // returns false on an end-group tag, which also stops the
                                        // loop.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                    } else {
                                        // A later field 2 replaces an earlier one. Invalid UTF-8
                                        // throws InvalidProtocolBufferException.
                                        this.svgaUlr_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    // Same copy-before-write rule as the packed case, applied to a
                                    // single unpacked id.
                                    if (!this.uidList_.isModifiable()) {
                                        this.uidList_ = mutableCopy(this.uidList_);
                                    }
                                    this.uidList_.addLong(input.readInt64());
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error
                            // travels wrapped in a RuntimeException. setUnfinishedMessage attaches
                            // this partly filled instance to it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures become an InvalidProtocolBufferException carrying
                            // the same message, then are wrapped the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            // Unchecked exceptions and errors pass up unchanged.
                            throw th;
                        }
                    }
                    // After the loop the switch is left, and the method returns DEFAULT_INSTANCE
                    // at its end.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Shares the final return with the stream case.
                    break;
                case GET_PARSER:
                    // Checked once without the lock and again inside it, so only one parser is
                    // ever created even when threads race here.
                    if (PARSER == null) {
                        synchronized (CommonMicAnimationBC.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Method kinds with no case above are refused.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the shared instance through MAKE_IMMUTABLE as soon as the class loads,
            // before any caller can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable front for building a message. Every change first calls copyOnWrite, so messages
         * already returned by build keep their values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CommonMicAnimationBC, Builder> implements CommonMicAnimationBCOrBuilder {
            private Builder() {
                // The library base creates the working instance from this default through
                // NEW_MUTABLE_INSTANCE.
                super(CommonMicAnimationBC.DEFAULT_INSTANCE);
            }

            @Override
            public List<Long> getUidListList() {
                // Wraps the working list in an unmodifiable view so callers cannot change it
                // behind copyOnWrite.
                return Collections.unmodifiableList(((CommonMicAnimationBC) this.instance).getUidListList());
            }

            @Override
            public int getUidListCount() {
                return ((CommonMicAnimationBC) this.instance).getUidListCount();
            }

            @Override
            public long getUidList(int index) {
                return ((CommonMicAnimationBC) this.instance).getUidList(index);
            }

            public Builder addUidList(long value) {
                // Copies the working instance if build has already handed it out, then appends.
                // Repeated ids are kept.
                copyOnWrite();
                ((CommonMicAnimationBC) this.instance).addUidList(value);
                return this;
            }

            @Override
            public String getSvgaUlr() {
                return ((CommonMicAnimationBC) this.instance).getSvgaUlr();
            }

            @Override
            public ByteString getSvgaUlrBytes() {
                return ((CommonMicAnimationBC) this.instance).getSvgaUlrBytes();
            }

            public Builder setSvgaUlr(String value) {
                // A null value reaches the message's setter and throws NullPointerException after
                // the copy has been made.
                copyOnWrite();
                ((CommonMicAnimationBC) this.instance).setSvgaUlr(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can accept either.
     */
    public interface CommonMicAnimationBCOrBuilder extends MessageLiteOrBuilder {
        String getSvgaUlr();

        ByteString getSvgaUlrBytes();

        long getUidList(int i);

        int getUidListCount();

        List<Long> getUidListList();
    }

    /**
     * Message with no fields at all. It writes zero bytes, and parsing skips every field it meets.
     */
    public static final class ChannelGameCleanNewGameResp extends GeneratedMessageLite<ChannelGameCleanNewGameResp, ChannelGameCleanNewGameResp.Builder> implements ChannelGameCleanNewGameRespOrBuilder {
        private static final ChannelGameCleanNewGameResp DEFAULT_INSTANCE = new ChannelGameCleanNewGameResp();
        private static volatile Parser<ChannelGameCleanNewGameResp> PARSER;

        private ChannelGameCleanNewGameResp() {
        }

        /**
         * Nothing to write, since there are no fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Always zero. The cache is still filled so the check above returns at once next time.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        public static ChannelGameCleanNewGameResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Every parse overload goes through DEFAULT_INSTANCE. Well-formed fields are read and
            // discarded, so the result always equals the default.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameCleanNewGameResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameCleanNewGameResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameCleanNewGameResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameCleanNewGameResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameCleanNewGameResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameCleanNewGameResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameCleanNewGameResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameCleanNewGameResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameCleanNewGameResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder over an empty message; build gives an instance equal to the default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelGameCleanNewGameResp prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static ChannelGameCleanNewGameResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChannelGameCleanNewGameResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Same dispatch shape as the other messages, with no state to copy, merge or freeze.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChannelGameCleanNewGameResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ChannelGameCleanNewGameResp other = (ChannelGameCleanNewGameResp) arg1;
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    // With no fields, a visit of any kind leaves this instance unchanged.
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Ends at end of input (tag 0) or when skipField reports an end-group
                            // tag. Every other tag is skipped.
                            if (tag == 0 || !input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Leaves the switch, and the method returns DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation of the one shared parser.
                    if (PARSER == null) {
                        synchronized (ChannelGameCleanNewGameResp.class) {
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

        static {
            // Freezes the shared instance at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Holds no setters; only inherited builder methods such as build and mergeFrom apply.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ChannelGameCleanNewGameResp, Builder> implements ChannelGameCleanNewGameRespOrBuilder {
            private Builder() {
                super(ChannelGameCleanNewGameResp.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Empty read-only view, kept so the message and its builder share a type.
     */
    public interface ChannelGameCleanNewGameRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Read-only view of the repeated name field. The same stored numbers can be read as
     * ChannelGameName constants or as raw ints.
     */
    public interface ChannelGameCleanNewGameReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        List<ChannelGameName> getNameList();

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        int getNameCount();

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        ChannelGameName getName(int index);

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        List<Integer>
        getNameValueList();

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        int getNameValue(int index);
    }


    /**
     * Protobuf type {@code com.yy.lorranex.activity.common.api.model.pb.ChannelGameCleanNewGameReq}
     */
    public static final class ChannelGameCleanNewGameReq extends
            GeneratedMessageLite<
                    ChannelGameCleanNewGameReq, ChannelGameCleanNewGameReq.Builder> implements
            ChannelGameCleanNewGameReqOrBuilder {
        /**
         * Starts with the shared empty IntList, which cannot be changed. Every mutator copies it
         * first through ensureNameIsMutable.
         */
        private ChannelGameCleanNewGameReq() {
            name_ = emptyIntList();
        }

        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Holds raw enum numbers, so a number with no ChannelGameName constant survives a parse
         * and a rewrite unchanged.
         */
        private Internal.IntList name_;

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        public List<ChannelGameName> getNameList() {
            // Returns a live view that converts each stored int on read through name_converter_.
            // Stored [0, 1, 7] reads as HEART_GUARD, PK, UNRECOGNIZED.
            return new Internal.ListAdapter<Integer, ChannelGameName>(name_, name_converter_);
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        public int getNameCount() {
            // Counts every stored number, including those with no matching constant.
            return name_.size();
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        public ChannelGameName getName(int index) {
            // Converts one stored number; a number with no constant reads as UNRECOGNIZED.
            return name_converter_.convert(name_.getInt(index));
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        private void setName(
                int index, ChannelGameName value) {
            // Null is rejected before the list is copied or changed.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNameIsMutable();
            // Stores the constant's number, so setName(1, PK) puts 1 at index 1. The index must
            // already exist.
            name_.setInt(index, value.getNumber());
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        private void addName(ChannelGameName value) {
            // The null check comes first, so a refused value leaves the list as it was.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNameIsMutable();
            // Appends the constant's number; duplicates are kept.
            name_.addInt(value.getNumber());
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        private void addAllName(
                Iterable<? extends ChannelGameName> values) {
            ensureNameIsMutable();
            // Each constant becomes its number as it is appended. A null element throws
            // NullPointerException at getNumber, after the elements before it were already added.
            for (ChannelGameName value : values) {
                name_.addInt(value.getNumber());
            }
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        private void clearName() {
            // Swaps in the shared empty list rather than clearing in place.
            name_ = emptyIntList();
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        public List<Integer>
        getNameValueList() {
            // Returns the internal IntList itself, not a copy. Builder wraps it in an unmodifiable
            // view.
            return name_;
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        public int getNameValue(int index) {
            // Raw number at index, with no mapping to a constant.
            return name_.getInt(index);
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        private void setNameValue(
                int index, int value) {
            ensureNameIsMutable();
            // Stores any int as given, including numbers with no constant; getName later reads
            // those as UNRECOGNIZED.
            name_.setInt(index, value);
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        private void addNameValue(int value) {
            ensureNameIsMutable();
            // Appends a raw number without checking it against ChannelGameName.
            name_.addInt(value);
        }

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        private void addAllNameValue(
                Iterable<Integer> values) {
            ensureNameIsMutable();
            // Each Integer is unboxed, so a null element throws NullPointerException after the
            // earlier ones were appended.
            for (int value : values) {
                name_.addInt(value);
            }
        }

        private void ensureNameIsMutable() {
            // Copies only while the list cannot be modified; later calls reuse the copy.
            if (!name_.isModifiable()) {
                name_ =
                        GeneratedMessageLite.mutableCopy(name_);
            }
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before writing.
            getSerializedSize();
            for (int i = 0; i < name_.size(); i++) {
                // Writes one tag 8 varint per entry, unpacked. The parser accepts this form and
                // the packed one.
                output.writeEnum(1, name_.getInt(i));
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < name_.size(); i++) {
                    // Adds the varint size of each number without its tag. Numbers 0 to 127 take
                    // one byte, and a negative number such as -1 takes ten.
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(name_.getInt(i));
                }
                size += dataSize;
                // Adds one tag byte per entry. Stored [1, 2] gives 2 data bytes plus 2 tag bytes,
                // 4 in total.
                size += 1 * name_.size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelGameCleanNewGameReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parse overloads delegate with DEFAULT_INSTANCE as the prototype, filling a new
            // instance through MERGE_FROM_STREAM.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChannelGameCleanNewGameReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameCleanNewGameReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChannelGameCleanNewGameReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameCleanNewGameReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChannelGameCleanNewGameReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameCleanNewGameReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChannelGameCleanNewGameReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameCleanNewGameReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChannelGameCleanNewGameReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The new builder works on its own mutable copy of the default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelGameCleanNewGameReq prototype) {
            // Fresh builder with the prototype merged in. It starts empty, so its name list ends
            // equal to the prototype's.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code com.yy.lorranex.activity.common.api.model.pb.ChannelGameCleanNewGameReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ChannelGameCleanNewGameReq, Builder> implements
                ChannelGameCleanNewGameReqOrBuilder {
            /**
             * Builder with getters only, each delegating to its working instance; changes come
             * through inherited methods such as mergeFrom.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
             *
             * <pre>
             *要清理的游戏
             * </pre>
             */
            public List<ChannelGameName> getNameList() {
                // Returns the converting view over the working instance's list, not a copy.
                return ((ChannelGameCleanNewGameReq) instance).getNameList();
            }

            /**
             * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
             *
             * <pre>
             *要清理的游戏
             * </pre>
             */
            public int getNameCount() {
                return instance.getNameCount();
            }

            /**
             * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
             *
             * <pre>
             *要清理的游戏
             * </pre>
             */
            public ChannelGameName getName(int index) {
                return instance.getName(index);
            }

            /**
             * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
             *
             * <pre>
             *要清理的游戏
             * </pre>
             */
            public List<Integer>
            getNameValueList() {
                // Unmodifiable view, so the raw numbers cannot be changed behind copyOnWrite.
                return Collections.unmodifiableList(
                        ((ChannelGameCleanNewGameReq) instance).getNameValueList());
            }

            /**
             * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
             *
             * <pre>
             *要清理的游戏
             * </pre>
             */
            public int getNameValue(int index) {
                return instance.getNameValue(index);
            }
        }


        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for library operations. The stream case has no break and reaches the
            // GET_DEFAULT_INSTANCE return by falling through.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelGameCleanNewGameReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the number list, so later edits on this instance throw.
                    name_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ChannelGameCleanNewGameReq other = (ChannelGameCleanNewGameReq) arg1;
                    // With the merge visitor, the other message's numbers are appended after this
                    // one's.
                    name_ = visitor.visitIntList(name_, other.name_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                            // Reads the next tag; 0 means end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and dropped. False here means an
                                    // end-group tag, which ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // A single unpacked number under tag 8 (field 1, varint). The
                                    // list is copied first while still shared or frozen.
                                    if (!name_.isModifiable()) {
                                        name_ =
                                                GeneratedMessageLite.mutableCopy(name_);
                                    }
                                    // readEnum returns the raw number, which is kept even when
                                    // ChannelGameName has no constant for it.
                                    name_.addInt(input.readEnum());
                                    break;
                                }
                                case 10: {
                                    // packed encoding
                                    if (!name_.isModifiable()) {
                                        // The copy is made before the run's length is read, so
                                        // even an empty run triggers it.
                                        name_ =
                                                GeneratedMessageLite.mutableCopy(name_);
                                    }
                                    // The run's length prefix becomes a limit bounding the reads
                                    // below.
                                    int length = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        // Reads numbers until the limit is reached. A run of
                                        // length 2 holding 1 and 2 appends two entries.
                                        name_.addInt(input.readEnum());
                                    }
                                    // Restores the outer limit so parsing continues after the run.
                                    input.popLimit(length);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped so it can leave dynamicMethod, with the partly filled instance
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached both directly and by falling out of the stream case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Shared parser, created at most once.
                    if (PARSER == null) {
                        synchronized (ChannelGameCleanNewGameReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Kinds not listed in the switch end here.
            throw new UnsupportedOperationException();
        }


        /**
         * Set by the static block below. It is declared after dynamicMethod, which only reads it
         * at run time.
         */
        private static final ChannelGameCleanNewGameReq DEFAULT_INSTANCE;
        static {
            // Builds and freezes the default instance when the class loads.
            ChannelGameCleanNewGameReq defaultInstance = new ChannelGameCleanNewGameReq();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ChannelGameCleanNewGameReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ChannelGameCleanNewGameReq> PARSER;

        public static Parser<ChannelGameCleanNewGameReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Maps stored Integers to constants for getNameList and getName.
         */
        private static final Internal.ListAdapter.Converter<
                Integer, ChannelGameName> name_converter_ =
                new Internal.ListAdapter.Converter<
                    Integer, ChannelGameName>() {
                    public ChannelGameName convert(Integer from) {
                        // forNumber returns null for a number with no constant.
                        ChannelGameName result = ChannelGameName.forNumber(from);
                        // Null becomes UNRECOGNIZED, so callers never see null from the list view
                        // or getName.
                        return result == null ? ChannelGameName.UNRECOGNIZED : result;
                    }
                };

    }

  /**
   * Read-only view of ChannelGame's eight fields. name can be read as a constant or a raw number,
   * and each string also as UTF-8 bytes.
   */
  public interface ChannelGameOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    int getNameValue();
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    ChannelGameName getName();

    /**
     * <pre>
     *上麦以后显示的优先级
     * </pre>
     *
     * <code>int32 micScorePriority = 2;</code>
     */
    int getMicScorePriority();

    /**
     * <pre>
     *出现在小游戏列表列表的优先级
     * </pre>
     *
     * <code>int32 gameBoardPriority = 3;</code>
     */
    int getGameBoardPriority();

    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    String getStartTip();
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    ByteString
        getStartTipBytes();

    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    String getMicLoadingUrl();
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    ByteString
        getMicLoadingUrlBytes();

    /**
     * <code>bool unStart = 6;</code>
     */
    boolean getUnStart();

    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    String getGameConfig();
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    ByteString
        getGameConfigBytes();

    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    String getStartedGameInfo();
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    ByteString
        getStartedGameInfoBytes();
  }

  public  static final class ChannelGame extends
      GeneratedMessageLite<
          ChannelGame, ChannelGame.Builder> implements
      ChannelGameOrBuilder {
    /**
     * All four strings start empty, never null. The setters refuse null, so this holds for the
     * life of the instance.
     */
    private ChannelGame() {
      startTip_ = "";
      micLoadingUrl_ = "";
      gameConfig_ = "";
      startedGameInfo_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Raw enum number. 0 is the default and is omitted on write.
     */
    private int name_;
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    public int getNameValue() {
      // Raw number, including ones with no ChannelGameName constant.
      return name_;
    }
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    public ChannelGameName getName() {
      // Looks the number up; a number with no constant, such as 9, comes back as UNRECOGNIZED.
      ChannelGameName result = ChannelGameName.forNumber(name_);
      return result == null ? ChannelGameName.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    private void setNameValue(int value) {
      // Stores any int without a range check.
      this.name_ = value;
    }
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    private void setName(ChannelGameName value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the constant's number; for UNRECOGNIZED that is -1.
      this.name_ = value.getNumber();
    }
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    private void clearName() {
      // 0 is HEART_GUARD's number, so this restores the default and drops field 1 from the output.
      name_ = 0;
    }

    public static final int MICSCOREPRIORITY_FIELD_NUMBER = 2;
    /**
     * int32 under field 2. 0 is the default and is left out when written.
     */
    private int micScorePriority_;
    /**
     * <pre>
     *上麦以后显示的优先级
     * </pre>
     *
     * <code>int32 micScorePriority = 2;</code>
     */
    public int getMicScorePriority() {
      return micScorePriority_;
    }
    /**
     * <pre>
     *上麦以后显示的优先级
     * </pre>
     *
     * <code>int32 micScorePriority = 2;</code>
     */
    private void setMicScorePriority(int value) {
      // Any int is accepted; storing 0 has the same effect on output as never setting it.
      micScorePriority_ = value;
    }
    /**
     * <pre>
     *上麦以后显示的优先级
     * </pre>
     *
     * <code>int32 micScorePriority = 2;</code>
     */
    private void clearMicScorePriority() {
      micScorePriority_ = 0;
    }

    public static final int GAMEBOARDPRIORITY_FIELD_NUMBER = 3;
    /**
     * int32 under field 3, with the same rule that 0 is omitted on write.
     */
    private int gameBoardPriority_;
    /**
     * <pre>
     *出现在小游戏列表列表的优先级
     * </pre>
     *
     * <code>int32 gameBoardPriority = 3;</code>
     */
    public int getGameBoardPriority() {
      return gameBoardPriority_;
    }
    /**
     * <pre>
     *出现在小游戏列表列表的优先级
     * </pre>
     *
     * <code>int32 gameBoardPriority = 3;</code>
     */
    private void setGameBoardPriority(int value) {
      gameBoardPriority_ = value;
    }
    /**
     * <pre>
     *出现在小游戏列表列表的优先级
     * </pre>
     *
     * <code>int32 gameBoardPriority = 3;</code>
     */
    private void clearGameBoardPriority() {
      gameBoardPriority_ = 0;
    }

    public static final int STARTTIP_FIELD_NUMBER = 4;
    /**
     * Never null; empty means absent on the wire.
     */
    private String startTip_;
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    public String getStartTip() {
      return startTip_;
    }
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    public ByteString
        getStartTipBytes() {
      // Encodes a fresh UTF-8 ByteString on each call.
      return ByteString.copyFromUtf8(startTip_);
    }
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    private void setStartTip(
        String value) {
      if (value == null) {
    // Null throws NullPointerException and leaves the old value in place.
    throw new NullPointerException();
  }
  
      startTip_ = value;
    }
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    private void clearStartTip() {
      
      // Restores the default, the empty string.
      startTip_ = getDefaultInstance().getStartTip();
    }
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    private void setStartTipBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException on invalid UTF-8 before storing anything.
  checkByteStringIsUtf8(value);
      startTip_ = value.toStringUtf8();
    }

    public static final int MICLOADINGURL_FIELD_NUMBER = 5;
    /**
     * String under field 5, held and checked the same way as startTip_.
     */
    private String micLoadingUrl_;
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    public String getMicLoadingUrl() {
      return micLoadingUrl_;
    }
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    public ByteString
        getMicLoadingUrlBytes() {
      // A new ByteString on each call, encoded from the stored string.
      return ByteString.copyFromUtf8(micLoadingUrl_);
    }
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    private void setMicLoadingUrl(
        String value) {
      if (value == null) {
    // Null is refused before the stored value changes.
    throw new NullPointerException();
  }
  
      micLoadingUrl_ = value;
    }
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    private void clearMicLoadingUrl() {
      
      micLoadingUrl_ = getDefaultInstance().getMicLoadingUrl();
    }
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    private void setMicLoadingUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 is checked first, so a bad byte string leaves micLoadingUrl_ as it was.
  checkByteStringIsUtf8(value);
      micLoadingUrl_ = value.toStringUtf8();
    }

    public static final int UNSTART_FIELD_NUMBER = 6;
    /**
     * false is the default and is never written; true goes out as field 6.
     */
    private boolean unStart_;
    /**
     * <code>bool unStart = 6;</code>
     */
    public boolean getUnStart() {
      return unStart_;
    }
    /**
     * <code>bool unStart = 6;</code>
     */
    private void setUnStart(boolean value) {
      
      unStart_ = value;
    }
    /**
     * <code>bool unStart = 6;</code>
     */
    private void clearUnStart() {
      unStart_ = false;
    }

    public static final int GAMECONFIG_FIELD_NUMBER = 7;
    /**
     * String under field 7, never null, omitted on write while empty.
     */
    private String gameConfig_;
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    public String getGameConfig() {
      return gameConfig_;
    }
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    public ByteString
        getGameConfigBytes() {
      // Encodes afresh on each call.
      return ByteString.copyFromUtf8(gameConfig_);
    }
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    private void setGameConfig(
        String value) {
      if (value == null) {
    // Null is refused with NullPointerException.
    throw new NullPointerException();
  }
  
      gameConfig_ = value;
    }
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    private void clearGameConfig() {
      
      gameConfig_ = getDefaultInstance().getGameConfig();
    }
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    private void setGameConfigBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused with IllegalArgumentException before storing.
  checkByteStringIsUtf8(value);
      gameConfig_ = value.toStringUtf8();
    }

    public static final int STARTEDGAMEINFO_FIELD_NUMBER = 8;
    /**
     * String under field 8, with the same never-null, empty-means-absent rules.
     */
    private String startedGameInfo_;
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    public String getStartedGameInfo() {
      return startedGameInfo_;
    }
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    public ByteString
        getStartedGameInfoBytes() {
      return ByteString.copyFromUtf8(startedGameInfo_);
    }
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    private void setStartedGameInfo(
        String value) {
      if (value == null) {
    // Null is refused before storing.
    throw new NullPointerException();
  }
  
      startedGameInfo_ = value;
    }
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    private void clearStartedGameInfo() {
      
      startedGameInfo_ = getDefaultInstance().getStartedGameInfo();
    }
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    private void setStartedGameInfoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 is checked before storing.
  checkByteStringIsUtf8(value);
      startedGameInfo_ = value.toStringUtf8();
    }

    public static ChannelGame parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // All parse overloads delegate with DEFAULT_INSTANCE, filling a new instance through
      // MERGE_FROM_STREAM.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChannelGame parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelGame parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChannelGame parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelGame parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChannelGame parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelGame parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix, then the message; returns null at end of stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelGame parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelGame parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChannelGame parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder works on its own mutable copy of the default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChannelGame prototype) {
      // Builds from the default, then merges the prototype in. The prototype's non-zero scalars
      // and non-empty strings overwrite the empty starting values.
      Builder builder = DEFAULT_INSTANCE.toBuilder();
      builder.mergeFrom(prototype);
      return builder;
    }

    /**
     * Builder sets name (as a constant or a raw number) and gameConfig. The other fields can be
     * read here but are filled only through parsing or merging.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ChannelGame, Builder> implements
        ChannelGameOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *游戏名称
       * </pre>
       *
       * <code>ChannelGameName name = 1;</code>
       */
      public int getNameValue() {
        return instance.getNameValue();
      }
      /**
       * <pre>
       *游戏名称
       * </pre>
       *
       * <code>ChannelGameName name = 1;</code>
       */
      public Builder setNameValue(int value) {
        // Copies before the change when needed, then stores the raw number unchecked.
        copyOnWrite();
        instance.setNameValue(value);
        return this;
      }
      /**
       * <pre>
       *游戏名称
       * </pre>
       *
       * <code>ChannelGameName name = 1;</code>
       */
      public ChannelGameName getName() {
        return instance.getName();
      }
      /**
       * <pre>
       *游戏名称
       * </pre>
       *
       * <code>ChannelGameName name = 1;</code>
       */
      public Builder setName(ChannelGameName value) {
        copyOnWrite();
        // A null value reaches the message's setter and throws NullPointerException.
        instance.setName(value);
        return this;
      }

      /**
       * <pre>
       *上麦以后显示的优先级
       * </pre>
       *
       * <code>int32 micScorePriority = 2;</code>
       */
      public int getMicScorePriority() {
        return instance.getMicScorePriority();
      }

      /**
       * <pre>
       *出现在小游戏列表列表的优先级
       * </pre>
       *
       * <code>int32 gameBoardPriority = 3;</code>
       */
      public int getGameBoardPriority() {
        return instance.getGameBoardPriority();
      }

      /**
       * <pre>
       *开始游戏向导
       * </pre>
       *
       * <code>string startTip = 4;</code>
       */
      public String getStartTip() {
        return instance.getStartTip();
      }
      /**
       * <pre>
       *开始游戏向导
       * </pre>
       *
       * <code>string startTip = 4;</code>
       */
      public ByteString
          getStartTipBytes() {
        return instance.getStartTipBytes();
      }

      /**
       * <pre>
       *麦上展示的动效url地址
       * </pre>
       *
       * <code>string micLoadingUrl = 5;</code>
       */
      public String getMicLoadingUrl() {
        return instance.getMicLoadingUrl();
      }
      /**
       * <pre>
       *麦上展示的动效url地址
       * </pre>
       *
       * <code>string micLoadingUrl = 5;</code>
       */
      public ByteString
          getMicLoadingUrlBytes() {
        return instance.getMicLoadingUrlBytes();
      }

      /**
       * <code>bool unStart = 6;</code>
       */
      public boolean getUnStart() {
        return instance.getUnStart();
      }

      /**
       * <pre>
       *针对于游戏的配置信息
       * </pre>
       *
       * <code>string gameConfig = 7;</code>
       */
      public String getGameConfig() {
        return instance.getGameConfig();
      }
      /**
       * <pre>
       *针对于游戏的配置信息
       * </pre>
       *
       * <code>string gameConfig = 7;</code>
       */
      public ByteString
          getGameConfigBytes() {
        return instance.getGameConfigBytes();
      }
      /**
       * <pre>
       *针对于游戏的配置信息
       * </pre>
       *
       * <code>string gameConfig = 7;</code>
       */
      public Builder setGameConfig(
          String value) {
        copyOnWrite();
        // Null throws NullPointerException in the message's setter, after the copy.
        instance.setGameConfig(value);
        return this;
      }

      /**
       * <pre>
       *针对于已经开始的游戏展示的相关信息
       * </pre>
       *
       * <code>string startedGameInfo = 8;</code>
       */
      public String getStartedGameInfo() {
        return instance.getStartedGameInfo();
      }
      /**
       * <pre>
       *针对于已经开始的游戏展示的相关信息
       * </pre>
       *
       * <code>string startedGameInfo = 8;</code>
       */
      public ByteString
          getStartedGameInfoBytes() {
        return instance.getStartedGameInfoBytes();
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatch. The stream case has no break and falls through to return DEFAULT_INSTANCE.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChannelGame();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no lists, maps or nested messages, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ChannelGame other = (ChannelGame) arg1;
          // Integers count as present when non-zero. A merge takes the other's value only when it
          // is non-zero, so name 2 merged with name 0 stays 2.
          name_ = visitor.visitInt(name_ != 0, name_,
              other.name_ != 0, other.name_);
          micScorePriority_ = visitor.visitInt(micScorePriority_ != 0, micScorePriority_,
              other.micScorePriority_ != 0, other.micScorePriority_);
          gameBoardPriority_ = visitor.visitInt(gameBoardPriority_ != 0, gameBoardPriority_,
              other.gameBoardPriority_ != 0, other.gameBoardPriority_);
          startTip_ = visitor.visitString(!startTip_.isEmpty(), startTip_,
              !other.startTip_.isEmpty(), other.startTip_);
          micLoadingUrl_ = visitor.visitString(!micLoadingUrl_.isEmpty(), micLoadingUrl_,
              !other.micLoadingUrl_.isEmpty(), other.micLoadingUrl_);
          // A boolean counts as present only when true. Merging true into false gives true, but
          // merging false leaves true unchanged.
          unStart_ = visitor.visitBoolean(unStart_, unStart_,
              other.unStart_, other.unStart_);
          gameConfig_ = visitor.visitString(!gameConfig_.isEmpty(), gameConfig_,
              !other.gameConfig_.isEmpty(), other.gameConfig_);
          startedGameInfo_ = visitor.visitString(!startedGameInfo_.isEmpty(), startedGameInfo_,
              !other.startedGameInfo_.isEmpty(), other.startedGameInfo_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              // Tags 8, 16, 24 and 48 are varints for fields 1, 2, 3 and 6. Tags 34, 42, 58 and 66
              // are strings for fields 4, 5, 7 and 8.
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
                  // Kept as the raw number even when ChannelGameName has no constant for it.
                  int rawValue = input.readEnum();

                  name_ = rawValue;
                  break;
                }
                case 16: {

                  // A later occurrence replaces an earlier one, as for every scalar here.
                  micScorePriority_ = input.readInt32();
                  break;
                }
                case 24: {

                  gameBoardPriority_ = input.readInt32();
                  break;
                }
                case 34: {
                  // Invalid UTF-8 throws InvalidProtocolBufferException, which the catch below
                  // wraps.
                  String s = input.readStringRequireUtf8();

                  startTip_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  micLoadingUrl_ = s;
                  break;
                }
                case 48: {

                  unStart_ = input.readBool();
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  gameConfig_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  startedGameInfo_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped so it can leave dynamicMethod, with the partly filled instance attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Reached both directly and by falling out of the stream case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the shared parser.
          if (PARSER == null) {    synchronized (ChannelGame.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          // Kinds with no case are refused.
          throw new UnsupportedOperationException();
        }
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // HEART_GUARD's number is 0, so name is written only when it differs from the default.
        if (name_ != ChannelGameName.HEART_GUARD.getNumber()) {
          output.writeEnum(1, name_);
        }
        if (micScorePriority_ != 0) {
          output.writeInt32(2, micScorePriority_);
        }
        if (gameBoardPriority_ != 0) {
          output.writeInt32(3, gameBoardPriority_);
        }
        if (!startTip_.isEmpty()) {
          output.writeString(4, getStartTip());
        }
        if (!micLoadingUrl_.isEmpty()) {
          output.writeString(5, getMicLoadingUrl());
        }
        // Written only when true.
        if (unStart_ != false) {
          output.writeBool(6, unStart_);
        }
        if (!gameConfig_.isEmpty()) {
          output.writeString(7, getGameConfig());
        }
        if (!startedGameInfo_.isEmpty()) {
          output.writeString(8, getStartedGameInfo());
        }
      }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Fields are summed in the same order and under the same conditions as writeTo.
        if (name_ != ChannelGameName.HEART_GUARD.getNumber()) {
          size += CodedOutputStream.computeEnumSize(1, name_);
        }
        if (micScorePriority_ != 0) {
          // micScorePriority 5 adds 2 bytes. A negative value such as -1 adds 11, since int32
          // negatives are sign-extended to ten varint bytes.
          size += CodedOutputStream.computeInt32Size(2, micScorePriority_);
        }
        if (gameBoardPriority_ != 0) {
          size += CodedOutputStream.computeInt32Size(3, gameBoardPriority_);
        }
        if (!startTip_.isEmpty()) {
          // startTip "go" adds 1 + 1 + 2 = 4 bytes.
          size += CodedOutputStream.computeStringSize(4, getStartTip());
        }
        if (!micLoadingUrl_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(5, getMicLoadingUrl());
        }
        if (unStart_ != false) {
          // unStart true adds 2 bytes: the tag and one value byte.
          size += CodedOutputStream.computeBoolSize(6, unStart_);
        }
        if (!gameConfig_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(7, getGameConfig());
        }
        if (!startedGameInfo_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(8, getStartedGameInfo());
        }
        // Cached for later calls on this instance.
        memoizedSerializedSize = size;
        return size;
      }

      private static final ChannelGame DEFAULT_INSTANCE;
      static {
        // Built and frozen when the class loads.
        DEFAULT_INSTANCE = new ChannelGame();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static ChannelGame getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<ChannelGame> PARSER;

      public static Parser<ChannelGame> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Message holding a repeated list of ChannelGame under field 1.
     */
    public  static final class ChannelGameListInfo extends
        GeneratedMessageLite<
            ChannelGameListInfo, ChannelGameListInfo.Builder> implements
        ChannelGameListInfoOrBuilder {
        private ChannelGameListInfo() {
            // Starts with the shared empty list; every mutator copies it first.
            games_ = emptyProtobufList();
        }
        public static final int GAMES_FIELD_NUMBER = 1;
        private Internal.ProtobufList<ChannelGame> games_;

        @Override
        public List<ChannelGame> getGamesList() {
            // Returns the internal list itself; Builder wraps it as unmodifiable.
            return games_;
        }

        public List<? extends ChannelGameOrBuilder>
                getGamesOrBuilderList() {
            // Same list, typed for callers that accept the read-only view.
            return games_;
        }

        @Override
        public int getGamesCount() {
            return games_.size();
        }

        @Override
        public ChannelGame getGames(int index) {
            // The index must lie between 0 and getGamesCount() minus 1.
            return games_.get(index);
        }

        public ChannelGameOrBuilder getGamesOrBuilder(
            int index) {
            return games_.get(index);
        }
        private void ensureGamesIsMutable() {
            // Copies only while the list cannot be modified.
            if (!games_.isModifiable()) {
                games_ = GeneratedMessageLite.mutableCopy(games_);
            }
        }

        private void setGames(
            int index, ChannelGame value) {
            if (value == null) {
                // Null is refused before the list is copied.
                throw new NullPointerException();
            }
            ensureGamesIsMutable();
            games_.set(index, value);
        }

        private void setGames(
            int index, ChannelGame.Builder builderForValue) {
            ensureGamesIsMutable();
            // Builds the given builder and stores the result at index, which must already exist.
            games_.set(index, builderForValue.build());
        }

        private void addGames(ChannelGame value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGamesIsMutable();
            // Appends; the same game may appear more than once.
            games_.add(value);
        }

        private void addGames(
            int index, ChannelGame value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGamesIsMutable();
            // Inserts at index, shifting later games one place right. An index equal to the size
            // appends.
            games_.add(index, value);
        }

        private void addGames(
            ChannelGame.Builder builderForValue) {
            ensureGamesIsMutable();
            games_.add(builderForValue.build());
        }

        private void addGames(
            int index, ChannelGame.Builder builderForValue) {
            ensureGamesIsMutable();
            // Builds, then inserts at index with the same shifting rule.
            games_.add(index, builderForValue.build());
        }

        private void addAllGames(
            Iterable<? extends ChannelGame> values) {
            ensureGamesIsMutable();
            // Appends every game in iteration order.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, games_);
        }

        private void clearGames() {
            // Swaps in the shared empty list rather than clearing in place.
            games_ = emptyProtobufList();
        }

        private void removeGames(int index) {
            ensureGamesIsMutable();
            // Removes the game at index and shifts later games left.
            games_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
            // Each game goes out as its own length-prefixed field 1 entry, in list order, and the
            // parser reads them back in the same order.
            for (int i = 0; i < games_.size(); i++) {
                output.writeMessage(1, games_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < games_.size(); i++) {
                // Adds the tag, the length prefix and the game's own size. A game holding only
                // micScorePriority 5 is 2 bytes, so it adds 1 + 1 + 2 = 4.
                size += CodedOutputStream.computeMessageSize(1, games_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelGameListInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ChannelGameListInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChannelGameListInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ChannelGameListInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChannelGameListInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ChannelGameListInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ChannelGameListInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Resolves to the inherited two-argument GeneratedMessageLite method, not to this
            // one-argument overload.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ChannelGameListInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ChannelGameListInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ChannelGameListInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameListInfo.Builder newBuilder() {
            // The builder works on its own mutable copy of the default.
            return (ChannelGameListInfo.Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static ChannelGameListInfo.Builder newBuilder(ChannelGameListInfo prototype) {
            return (ChannelGameListInfo.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder can only append games; other list changes come through mergeFrom.
         */
        public  static final class Builder extends
                GeneratedMessageLite.Builder<
                    ChannelGameListInfo, ChannelGameListInfo.Builder> implements
                ChannelGameListInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<ChannelGame> getGamesList() {
                // Unmodifiable view, so the list cannot change behind copyOnWrite.
                return Collections.unmodifiableList(
                        ((ChannelGameListInfo) instance).getGamesList());
            }

            @Override
            public int getGamesCount() {
                return ((ChannelGameListInfo) instance).getGamesCount();
            }

            @Override
            public ChannelGame getGames(int index) {
                return ((ChannelGameListInfo) instance).getGames(index);
            }

            /** Appends a game to the list. */
            public ChannelGameListInfo.Builder addGames(
                ChannelGame value) {
                // Copies when needed, then appends; null throws NullPointerException in the
                // message's method.
                copyOnWrite();
                ((ChannelGameListInfo) instance).addGames(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch. After the stream loop, control falls into the GET_DEFAULT_INSTANCE case.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelGameListInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list itself; the games in it are whatever instances were stored.
                    games_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new ChannelGameListInfo.Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ChannelGameListInfo other = (ChannelGameListInfo) arg1;
                    // A merge appends the other message's games after this one's; games at the
                    // same position are not merged with each other.
                    games_ = visitor.visitList(games_, other.games_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // field 1 (games), length-delimited
                                case 10: {
                                    // Copy-before-write for the first parsed game.
                                    if (!games_.isModifiable()) {
                                        games_ = GeneratedMessageLite.mutableCopy(games_);
                                    }
                                    // readMessage reads a length prefix and parses the game within
                                    // that limit, so each field 1 entry adds one separate game.
                                    games_.add(
                                            input.readMessage(ChannelGame.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped so it can leave dynamicMethod, with the partly filled instance
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Returns the shared default for both the direct and the stream paths.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile field once into a local, so the common path needs a
                    // single read.
                    com.google.protobuf.Parser<ChannelGameListInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChannelGameListInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ChannelGameListInfo>(
                                        DEFAULT_INSTANCE);
                                // Published only after construction, so other threads never see a
                                // half-built parser.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Kinds with no case above end here.
            throw new UnsupportedOperationException();
        }


        private static final  ChannelGameListInfo DEFAULT_INSTANCE;
        static {
            // Built and frozen when the class loads.
            DEFAULT_INSTANCE = new ChannelGameListInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ChannelGameListInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ChannelGameListInfo> PARSER;

        public static com.google.protobuf.Parser<ChannelGameListInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the games list.
     */
    public interface ChannelGameListInfoOrBuilder extends
        MessageLiteOrBuilder {

        List<ChannelGame> 
            getGamesList();

        ChannelGame getGames(int index);

        int getGamesCount();
    }

    /**
     * Message carrying one optional ChannelGame under field 1. Presence is tracked by whether the
     * reference is null.
     */
    public  static final class ChannelGameChangeBC extends
        GeneratedMessageLite<
            ChannelGameChangeBC, ChannelGameChangeBC.Builder> implements
        ChannelGameChangeBCOrBuilder {
        private ChannelGameChangeBC() {
        }
        public static final int GAME_FIELD_NUMBER = 1;
        /**
         * Null means the field was never set.
         */
        private ChannelGame game_;

        @Override
        public boolean hasGame() {
            // True whenever a game was set, even an empty one.
            return game_ != null;
        }

        @Override
        public ChannelGame getGame() {
            // Never returns null; an unset field reads as ChannelGame's default instance.
            return game_ == null ? ChannelGame.getDefaultInstance() : game_;
        }

        private void setGame(ChannelGame value) {
            // Null is refused; clearGame is the way to unset.
            if (value == null) {
                throw new NullPointerException();
            }
            game_ = value;
        }

        private void setGame(
            ChannelGame.Builder builderForValue) {
            // Builds from the builder; presence becomes true.
            game_ = builderForValue.build();
        }

        private void mergeGame(ChannelGame value) {
            // Merges only when a real game is stored. When the field is unset or holds the shared
            // default, the value simply replaces it.
            if (game_ != null &&
                game_ != ChannelGame.getDefaultInstance()) {
                game_ =
                    ChannelGame.newBuilder(game_).mergeFrom(value).buildPartial();
            } else {
                game_ = value;
            }
        }

        /**
         * Back to absent.
         */
        private void clearGame() {  game_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
            // Written whenever set, even to an empty game, which then takes 2 bytes: the tag and a
            // zero length.
            if (game_ != null) {
                output.writeMessage(1, getGame());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (game_ != null) {
                // Adds tag, length prefix and the nested game's own size.
                size += CodedOutputStream.computeMessageSize(1, getGame());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelGameChangeBC parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ChannelGameChangeBC parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChannelGameChangeBC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ChannelGameChangeBC parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChannelGameChangeBC parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ChannelGameChangeBC parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ChannelGameChangeBC parseDelimitedFrom(InputStream input)
                throws IOException {
            // Resolves to the inherited two-argument method.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ChannelGameChangeBC parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ChannelGameChangeBC parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ChannelGameChangeBC parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameChangeBC.Builder newBuilder() {
            // The builder works on its own mutable copy of the default.
            return (ChannelGameChangeBC.Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static ChannelGameChangeBC.Builder newBuilder(ChannelGameChangeBC prototype) {
            return (ChannelGameChangeBC.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder exposes hasGame and getGame only; the game is filled through parsing or
         * mergeFrom.
         */
        public  static final class Builder extends
                GeneratedMessageLite.Builder<
                    ChannelGameChangeBC, ChannelGameChangeBC.Builder> implements
                ChannelGameChangeBCOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasGame() {
                return ((ChannelGameChangeBC) instance).hasGame();
            }

            @Override
            public ChannelGame getGame() {
                return ((ChannelGameChangeBC) instance).getGame();
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelGameChangeBC();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The nested game is an immutable message already, so nothing more is frozen
                    // here.
                    return null;
                }
                case NEW_BUILDER: {
                    return new ChannelGameChangeBC.Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ChannelGameChangeBC other = (ChannelGameChangeBC) arg1;
                    // With the merge visitor, two present games are merged; otherwise whichever
                    // one is non-null is kept.
                    game_ = visitor.visitMessage(game_, other.game_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // field 1 (game), length-delimited; merged into any game already read
                                case 10: {
                                    // Keeps the old game, if any, so the new one can be merged
                                    // into it.
                                    ChannelGame.Builder subBuilder = null;
                                    if (game_ != null) {
                                        subBuilder = game_.toBuilder();
                                    }
                                    // Parses the embedded game within its length prefix.
                                    game_ = input.readMessage(ChannelGame.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // The later game's fields override the earlier one's. Two
                                        // field 1 entries holding micScorePriority 1 and
                                        // gameBoardPriority 2 end as one game with both.
                                        subBuilder.mergeFrom(game_);
                                        game_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped so it can leave dynamicMethod.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Single volatile read on the common path.
                    com.google.protobuf.Parser<ChannelGameChangeBC> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChannelGameChangeBC.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ChannelGameChangeBC>(
                                        DEFAULT_INSTANCE);
                                // Published after construction.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final  ChannelGameChangeBC DEFAULT_INSTANCE;
        static {
            // Built and frozen when the class loads.
            DEFAULT_INSTANCE = new ChannelGameChangeBC();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ChannelGameChangeBC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ChannelGameChangeBC> PARSER;

        public static com.google.protobuf.Parser<ChannelGameChangeBC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the optional game.
     */
    public interface ChannelGameChangeBCOrBuilder extends
        MessageLiteOrBuilder {

        boolean hasGame();

        ChannelGame getGame();
    }
    /**
     * Message wrapping an optional ChannelGameListInfo under field 1, with the same
     * null-means-absent rule.
     */
    public static final class ChannelGameResp extends GeneratedMessageLite<ChannelGameResp, ChannelGameResp.Builder> implements ChannelGameRespOrBuilder {
        /**
         * Created here and frozen by the static block below.
         */
        private static final ChannelGameResp DEFAULT_INSTANCE = new ChannelGameResp();
        public static final int DATA_FIELD_NUMBER = 1;
        private static volatile Parser<ChannelGameResp> PARSER = null;
        /**
         * Null until set, merged or parsed.
         */
        private ChannelGameListInfo data_;

        /**
         * Builder with getData and hasData only, both delegating to the working instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ChannelGameResp, Builder> implements ChannelGameRespOrBuilder {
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
            // Runs after the field initializers above it, so DEFAULT_INSTANCE already exists when
            // it is frozen.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ChannelGameResp() {
        }

        private void clearData() {
            // Back to absent.
            this.data_ = null;
        }

        public static ChannelGameResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeData(ChannelGameListInfo value) {
            // Replaces when unset or still the shared default; otherwise merges, which appends
            // games. A stored list of 2 games merged with 1 more gives 3.
            if (this.data_ == null || this.data_ == ChannelGameListInfo.getDefaultInstance()) {
                this.data_ = value;
            } else {
                this.data_ = (ChannelGameListInfo) ((ChannelGameListInfo.Builder) ChannelGameListInfo.newBuilder(this.data_).mergeFrom(value)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelGameResp prototype) {
            // Fresh builder with the prototype merged in.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom((GeneratedMessageLite) prototype);
        }

        public static ChannelGameResp parseDelimitedFrom(InputStream input) throws IOException {
            // Calls the inherited two-argument method and casts the result.
            return (ChannelGameResp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChannelGameResp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameResp parseFrom(CodedInputStream input) throws IOException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameResp parseFrom(InputStream input) throws IOException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChannelGameResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ChannelGameResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setData(ChannelGameListInfo.Builder builderForValue) {
            // Builds the builder and stores the result.
            this.data_ = (ChannelGameListInfo) builderForValue.build();
        }

        private void setData(ChannelGameListInfo value) {
            // Null is refused; clearData is the way to unset.
            if (value == null) {
                throw new NullPointerException();
            }
            this.data_ = value;
        }

        /**
         * Dispatch. Here the stream case breaks, and the shared return at the end supplies
         * DEFAULT_INSTANCE.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChannelGameResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    // The merge visitor merges two present lists, appending games, or keeps
                    // whichever one is non-null.
                    this.data_ = (ChannelGameListInfo) visitor.visitMessage(this.data_, ((ChannelGameResp) arg1).data_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 0 skips to the done assignment below. Tag 10 (field 1,
                            // length-prefixed) parses a list, and other tags are skipped.
                            if (tag != 0) {
                                if (tag == 10) {
                                    ChannelGameListInfo.Builder subBuilder = null;
                                    if (this.data_ != null) {
                                        // Keeps the earlier list so the new one can be merged into
                                        // it.
                                        subBuilder = (ChannelGameListInfo.Builder) this.data_.toBuilder();
                                    }
                                    this.data_ = (ChannelGameListInfo) input.readMessage(ChannelGameListInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Games from a second field 1 entry are appended after
                                        // those already read.
                                        subBuilder.mergeFrom(this.data_);
                                        this.data_ = (ChannelGameListInfo) subBuilder.buildPartial();
                                    }
                                    // continue skips the done assignment below.
                                    continue;
                                }
                                // skipField returns false only on an end-group tag, which falls
                                // through to done.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            // Reached at end of input or on an end-group tag.
                            done = true;
                        } catch (InvalidProtocolBufferException e2) {
                            // Wrapped so it can leave dynamicMethod.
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
                        synchronized (ChannelGameResp.class) {
                            if (PARSER == null) {
                                // Creates the parser once under the class lock.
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

        public ChannelGameListInfo getData() {
            // Never null; an unset field reads as the empty list message.
            return this.data_ == null ? ChannelGameListInfo.getDefaultInstance() : this.data_;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.data_ != null) {
                // Only field 1 counts. A set but empty list still costs 2 bytes: the tag and a
                // zero length.
                size = 0 + CodedOutputStream.computeMessageSize(1, getData());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public boolean hasData() {
            // True whenever data was set, even to an empty list.
            return this.data_ != null;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Written only when set, matching the size rule above.
            if (this.data_ != null) {
                output.writeMessage(1, getData());
            }
        }
    }

    public interface ChannelGameRespOrBuilder extends MessageLiteOrBuilder {
        ChannelGameListInfo getData();

        boolean hasData();
    }

    /**
     * Message with no fields: it writes nothing, and every field in the input is skipped.
     */
    public static final class ChannelGameReq extends GeneratedMessageLite<ChannelGameReq, ChannelGameReq.Builder> implements ChannelGameReqOrBuilder {
        private static final ChannelGameReq DEFAULT_INSTANCE = new ChannelGameReq();
        private static volatile Parser<ChannelGameReq> PARSER;

        public static final class Builder extends GeneratedMessageLite.Builder<ChannelGameReq, Builder> implements ChannelGameReqOrBuilder {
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

        public static ChannelGameReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChannelGameReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameReq parseFrom(CodedInputStream input) throws IOException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameReq parseFrom(InputStream input) throws IOException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ChannelGameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // No fields to visit, so the other message is not read.
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Continues while skipField succeeds; end of input or an end-group tag
                            // sets done.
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

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Always zero bytes.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Nothing to write.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
        }
    }

    public interface ChannelGameReqOrBuilder extends MessageLiteOrBuilder {
    }
    /**
     * Protobuf type {@code H5Message}
     */
    public  static final class H5Message extends
            GeneratedMessageLite<H5Message,
                    H5Message.Builder> implements
            H5MessageOrBuilder {
        /**
         * Message with an enum messageType (field 1), strings data (field 2) and uri (field 3),
         * and a string-to-string map extend (field 4). The constructor sets both strings to empty
         * so they are never null.
         */
        private H5Message() {
            data_ = "";
            uri_ = "";
        }
        /**
         * Presence bits touched only by the merge branch of VISIT.
         */
        private int bitField0_;
        public static final int MESSAGETYPE_FIELD_NUMBER = 1;
        /**
         * Raw MessageType number. 0 (UNI_CAST) is the default and is not written.
         */
        private int messageType_;
        /**
         * <code>MessageType messageType = 1;</code>
         * @return The enum numeric value on the wire for messageType.
         */
        @Override
        public int getMessageTypeValue() {
            return messageType_;
        }
        /**
         * <code>MessageType messageType = 1;</code>
         * @return The messageType.
         */
        @Override
        public MessageType getMessageType() {
            // A number with no constant reads as UNRECOGNIZED.
            MessageType result = MessageType.forNumber(messageType_);
            return result == null ? MessageType.UNRECOGNIZED : result;
        }
        /**
         * <code>MessageType messageType = 1;</code>
         * @param value The enum numeric value on the wire for messageType to set.
         */
        private void setMessageTypeValue(int value) {
            // Any int is accepted without a check.
            messageType_ = value;
        }
        /**
         * <code>MessageType messageType = 1;</code>
         * @param value The messageType to set.
         */
        private void setMessageType(MessageType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores getNumber; for UNRECOGNIZED that is -1.
            messageType_ = value.getNumber();
        }
        /**
         * <code>MessageType messageType = 1;</code>
         */
        private void clearMessageType() {

            // Back to UNI_CAST's number.
            messageType_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private String data_;
        /**
         * <code>string data = 2;</code>
         * @return The data.
         */
        @Override
        public String getData() {
            // Never null; empty means absent.
            return data_;
        }
        /**
         * <code>string data = 2;</code>
         * @return The bytes for data.
         */
        @Override
        public ByteString
        getDataBytes() {
            // Encodes afresh on each call.
            return ByteString.copyFromUtf8(data_);
        }
        /**
         * <code>string data = 2;</code>
         * @param value The data to set.
         */
        private void setData(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored only after the null check.
            data_ = value;
        }
        /**
         * <code>string data = 2;</code>
         */
        private void clearData() {

            // Restores the empty default.
            data_ = getDefaultInstance().getData();
        }
        /**
         * <code>string data = 2;</code>
         * @param value The bytes for data to set.
         */
        private void setDataBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException before storing.
            checkByteStringIsUtf8(value);
            data_ = value.toStringUtf8();

        }

        public static final int URI_FIELD_NUMBER = 3;
        private String uri_;
        /**
         * <code>string uri = 3;</code>
         * @return The uri.
         */
        @Override
        public String getUri() {
            // Never null; empty means absent.
            return uri_;
        }
        /**
         * <code>string uri = 3;</code>
         * @return The bytes for uri.
         */
        @Override
        public ByteString
        getUriBytes() {
            return ByteString.copyFromUtf8(uri_);
        }
        /**
         * <code>string uri = 3;</code>
         * @param value The uri to set.
         */
        private void setUri(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored only after the null check.
            uri_ = value;
        }
        /**
         * <code>string uri = 3;</code>
         */
        private void clearUri() {

            uri_ = getDefaultInstance().getUri();
        }
        /**
         * <code>string uri = 3;</code>
         * @param value The bytes for uri to set.
         */
        private void setUriBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 is checked before storing.
            checkByteStringIsUtf8(value);
            uri_ = value.toStringUtf8();

        }

        public static final int EXTEND_FIELD_NUMBER = 4;
        /**
         * Holder class the JVM initializes on first use of entry, so the map codec is built only
         * when extend is parsed or sized.
         */
        private static final class ExtendDefaultEntryHolder {
            /**
             * Codec for one map entry: key and value are both strings with empty-string defaults.
             * It is used for sizing, writing and parsing field 4.
             */
            static final MapEntryLite<
                    String, String> entry = MapEntryLite
                    .newDefaultInstance(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");
        }
        /**
         * Starts as the shared empty map field, which cannot be changed.
         */
        private MapFieldLite<
                String, String> extend_ = MapFieldLite.emptyMapField();
        private MapFieldLite<String, String>
        internalGetExtend() {
            // Read access without copying.
            return extend_;
        }
        private MapFieldLite<String, String>
        internalGetMutableExtend() {
            // Copy-before-write, as with the lists in the other messages.
            if (!extend_.isMutable()) {
                extend_ = extend_.mutableCopy();
            }
            return extend_;
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */

        @Override
        public int getExtendCount() {
            // Number of distinct keys.
            return internalGetExtend().size();
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */

        @Override
        public boolean containsExtend(
                String key) {
            // A null key is refused with NullPointerException rather than answered with false.
            if (key == null) {
                throw new NullPointerException();
            }
            return internalGetExtend().containsKey(key);
        }
        /**
         * Use {@link #getExtendMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getExtend() {
            // Deprecated alias for getExtendMap.
            return getExtendMap();
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        @Override

        public Map<String, String> getExtendMap() {
            // Unmodifiable view over the internal map, not a copy.
            return java.util.Collections.unmodifiableMap(
                    internalGetExtend());
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        @Override

        public String getExtendOrDefault(
                String key,
                /* nullable */
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    internalGetExtend();
            // Returns the stored value when the key is present, even an empty one. With extend
            // {"a": ""}, a lookup of "a" gives "" and "b" gives defaultValue, which may be null.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        @Override

        public String getExtendOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    internalGetExtend();
            if (!map.containsKey(key)) {
                // A missing key throws IllegalArgumentException instead of returning null.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, String>
        getMutableExtendMap() {
            // Mutable map for internal edits, copied first when shared or frozen.
            return internalGetMutableExtend();
        }

        public static H5Message parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Resolves to the inherited two-argument GeneratedMessageLite.parseFrom, with
            // DEFAULT_INSTANCE as the prototype.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static H5Message parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static H5Message parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static H5Message parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static H5Message parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static H5Message parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static H5Message parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a length prefix first; returns null at end of stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static H5Message parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static H5Message parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static H5Message parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder works on its own mutable copy of the default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(H5Message prototype) {
            // Fresh builder with the prototype merged in, map entries included.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<H5Message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Protobuf type {@code H5Message}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        H5Message, Builder> implements
                H5MessageOrBuilder {
            // Construct using MobservActivityCommon.H5Message.newBuilder()
            private Builder() {
                // Builder with getters only; field values come through parsing or mergeFrom.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>MessageType messageType = 1;</code>
             * @return The enum numeric value on the wire for messageType.
             */
            @Override

            public int getMessageTypeValue() {
                return instance.getMessageTypeValue();
            }
            /**
             * <code>MessageType messageType = 1;</code>
             * @return The messageType.
             */
            @Override

            public MessageType getMessageType() {
                return instance.getMessageType();
            }

            /**
             * <code>string data = 2;</code>
             * @return The data.
             */
            @Override
            public String getData() {
                return instance.getData();
            }
            /**
             * <code>string data = 2;</code>
             * @return The bytes for data.
             */
            @Override
            public ByteString
            getDataBytes() {
                return instance.getDataBytes();
            }

            /**
             * <code>string uri = 3;</code>
             * @return The uri.
             */
            @Override
            public String getUri() {
                return instance.getUri();
            }
            /**
             * <code>string uri = 3;</code>
             * @return The bytes for uri.
             */
            @Override
            public ByteString
            getUriBytes() {
                return instance.getUriBytes();
            }

            @Override

            public int getExtendCount() {
                // Size of the working instance's map.
                return instance.getExtendMap().size();
            }
            /**
             * <code>map&lt;string, string&gt; extend = 4;</code>
             */
            @Override

            public boolean containsExtend(
                    String key) {
                // A null key is refused, as in the message.
                if (key == null) {    throw new NullPointerException(); }
                return instance.getExtendMap().containsKey(key);
            }
            /**
             * Use {@link #getExtendMap()} instead.
             */
            @Override
            @Deprecated

            public Map<String, String> getExtend() {
                return getExtendMap();
            }
            /**
             * <code>map&lt;string, string&gt; extend = 4;</code>
             */
            @Override

            public Map<String, String> getExtendMap() {
                // Two unmodifiable views over the same content.
                return java.util.Collections.unmodifiableMap(
                        instance.getExtendMap());
            }
            /**
             * <code>map&lt;string, string&gt; extend = 4;</code>
             */
            @Override

            public String getExtendOrDefault(
                    String key,
                    /* nullable */
                    String defaultValue) {
                if (key == null) {    throw new NullPointerException(); }
                Map<String, String> map =
                        instance.getExtendMap();
                // Same lookup rule as the message's method.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <code>map&lt;string, string&gt; extend = 4;</code>
             */
            @Override

            public String getExtendOrThrow(
                    String key) {
                if (key == null) {    throw new NullPointerException(); }
                Map<String, String> map =
                        instance.getExtendMap();
                if (!map.containsKey(key)) {
                    // Same missing-key rule as the message's method.
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch. Here the stream case breaks, and the shared return at the end supplies
            // DEFAULT_INSTANCE.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new H5Message();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the map, so later puts on this instance throw.
                    extend_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    H5Message other = (H5Message) arg1;
                    // Non-zero numbers count as present, so a merged UNI_CAST (0) never replaces
                    // another type.
                    messageType_ = visitor.visitInt(messageType_ != 0, messageType_,
                            other.messageType_ != 0, other.messageType_);
                    data_ = visitor.visitString(!data_.isEmpty(), data_,
                            !other.data_.isEmpty(), other.data_);
                    uri_ = visitor.visitString(!uri_.isEmpty(), uri_,
                            !other.uri_.isEmpty(), other.uri_);
                    // A merge adds all entries of the other map, and on a shared key the other's
                    // value wins. {"a":"1"} merged with {"a":"2","b":"3"} gives a=2 and b=3.
                    extend_ = visitor.visitMap(
                            extend_, other.internalGetExtend());
                    // merge visitor: carry over the presence bits of the other message
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tags 8, 18, 26 and 34 are fields 1 to 4. Tag 34 carries one map
                            // entry, so each key arrives as its own field.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // Raw number, kept even without a matching constant.
                                    messageType_ = input.readEnum();
                                    break;
                                }
                                case 18: {
                                    data_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 26: {
                                    uri_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 34: {
                                    if (!extend_.isMutable()) {
                                        // Copied before the first entry is added.
                                        extend_ = extend_.mutableCopy();
                                    }
                                    // Parses one key-value entry and puts it in the map, so a key
                                    // seen twice keeps the later value.
                                    ExtendDefaultEntryHolder.entry.parseInto(
                                            extend_, input, extensionRegistry);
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
                            // Wrapped so it can leave dynamicMethod.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch, and the method returns DEFAULT_INSTANCE.
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Single volatile read on the common path.
                    Parser<H5Message> parser = PARSER;
                    if (parser == null) {
                        synchronized (H5Message.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<H5Message>(
                                                DEFAULT_INSTANCE);
                                // Published after construction.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        private static final H5Message DEFAULT_INSTANCE;
        static {
            // Built and frozen when the class loads.
            DEFAULT_INSTANCE = new H5Message();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static H5Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<H5Message> PARSER;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Written only when the type is not UNI_CAST.
            if (messageType_ != MessageType.UNI_CAST.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, messageType_);
            }
            if (!data_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getData());
            }
            if (!uri_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getUri());
            }
            for (Map.Entry<String, String> entry
                    : internalGetExtend().entrySet()) {
                // Each entry costs a tag, a length and an entry body that always holds both key
                // and value. Key "a" with value "b" has a 6-byte body, so 8 bytes in all.
                size +=
                        ExtendDefaultEntryHolder.entry.computeMessageSize(4, entry.getKey(), entry.getValue());
            };
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (messageType_ != MessageType.UNI_CAST.getNumber()) {
                // Number 0 is left out, matching the size rule.
                output.writeEnum(1, messageType_);
            }
            if (!data_.isEmpty()) {
                output.writeString(2, getData());
            }
            if (!uri_.isEmpty()) {
                output.writeString(3, getUri());
            }
            for (Map.Entry<String, String> entry
                    : internalGetExtend().entrySet()) {
                // Writes each entry as its own field 4 record, matching the size loop above.
                ExtendDefaultEntryHolder.entry.serializeTo(output, 4, entry.getKey(), entry.getValue());
            };
        }

    }

    /**
     * Read-only view of H5Message, including the map lookups.
     */
    public interface H5MessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>MessageType messageType = 1;</code>
         * @return The enum numeric value on the wire for messageType.
         */
        int getMessageTypeValue();
        /**
         * <code>MessageType messageType = 1;</code>
         * @return The messageType.
         */
        MessageType getMessageType();

        /**
         * <code>string data = 2;</code>
         * @return The data.
         */
        String getData();
        /**
         * <code>string data = 2;</code>
         * @return The bytes for data.
         */
        ByteString
        getDataBytes();

        /**
         * <code>string uri = 3;</code>
         * @return The uri.
         */
        String getUri();
        /**
         * <code>string uri = 3;</code>
         * @return The bytes for uri.
         */
        ByteString
        getUriBytes();

        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        int getExtendCount();
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        boolean containsExtend(
                String key);
        /**
         * Use {@link #getExtendMap()} instead.
         */
        @Deprecated
        Map<String, String>
        getExtend();
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        Map<String, String>
        getExtendMap();
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */

        String getExtendOrDefault(
                String key,
                /* nullable */
                String defaultValue);
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */

        String getExtendOrThrow(
                String key);
    }

    /**
     * Message with an enum name (ChannelActivityName, field 1) and a string data (field 2).
     */
    public static final class ActivityEventUC extends
            GeneratedMessageLite<ActivityEventUC, ActivityEventUC.Builder> implements
            ActivityEventUCOrBuilder {

        private ActivityEventUC() {
        }

        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Raw number; 0 is the default.
         */
        private int name_;

        @Override
        public int getNameValue() {
            return name_;
        }

        @Override
        public ChannelActivityName getName() {
            // A number with no constant reads as UNRECOGNIZED.
            ChannelActivityName result = ChannelActivityName.forNumber(name_);
            return result == null ? ChannelActivityName.UNRECOGNIZED : result;
        }

        private void setNameValue(int value) {
            // Any int is stored without a check.
            name_ = value;
        }

        private void setName(ChannelActivityName value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores getNumber; for UNRECOGNIZED that is -1.
            name_ = value.getNumber();
        }

        private void clearName() {
            // Back to the default, number 0.
            name_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        /**
         * Initialized at the declaration, so the constructor does no work.
         */
        private String data_ = "";

        @Override
        public String getData() {
            return data_;
        }

        @Override
        public ByteString getDataBytes() {
            // Encodes afresh on each call.
            return ByteString.copyFromUtf8(data_);
        }

        private void setData(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stored only after the null check.
            data_ = value;
        }

        private void clearData() {
            // Restores the empty default.
            data_ = getDefaultInstance().getData();
        }

        private void setDataBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException before storing.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            data_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // SEND_ALL_MIC_TO_ENTER_GROUP's number is 0, so name is written only when it differs
            // from the default.
            if (this.name_ != ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP.getNumber()) {
                output.writeEnum(1, this.name_);
            }
            if (!this.data_.isEmpty()) {
                output.writeString(2, getData());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // name BOUNTY_TASK (1) adds 2 bytes and data "hi" adds 4, for 6 in all.
            if (this.name_ != ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.name_);
            }
            if (!this.data_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getData());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ActivityEventUC parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActivityEventUC parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActivityEventUC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActivityEventUC parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActivityEventUC parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActivityEventUC parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActivityEventUC parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ActivityEventUC parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActivityEventUC parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActivityEventUC parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder works on its own mutable copy of the default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ActivityEventUC prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder with getters only; values come through parsing or mergeFrom.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ActivityEventUC, Builder> implements
                ActivityEventUCOrBuilder {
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
            public String getData() {
                return instance.getData();
            }

            @Override
            public ByteString getDataBytes() {
                return instance.getDataBytes();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ActivityEventUC();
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
                    ActivityEventUC other = (ActivityEventUC) arg1;
                    // Non-zero counts as present, so merging name 0 leaves the stored name alone.
                    name_ = visitor.visitInt(name_ != 0, name_, other.name_ != 0, other.name_);
                    data_ = visitor.visitString(!data_.isEmpty(), data_,
                            !other.data_.isEmpty(), other.data_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 8 is name (field 1, varint) and tag 18 is data (field 2,
                            // string).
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
                                    // Raw number, kept even without a matching constant.
                                    int rawValue = input.readEnum();

                                    name_ = rawValue;
                                    break;
                                }
                                case 18: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException.
                                    String s = input.readStringRequireUtf8();

                                    data_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped so it can leave dynamicMethod.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the shared parser.
                    if (PARSER == null) {
                        synchronized (ActivityEventUC.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ActivityEventUC DEFAULT_INSTANCE;

        static {
            // Built and frozen when the class loads.
            DEFAULT_INSTANCE = new ActivityEventUC();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ActivityEventUC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ActivityEventUC> PARSER;

        public static Parser<ActivityEventUC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of ActivityEventUC.
     */
    public interface ActivityEventUCOrBuilder extends
            MessageLiteOrBuilder {
        public int getNameValue();

        public ChannelActivityName getName();

        public String getData();

        public ByteString getDataBytes();
    }

    /**
     * Message with an optional ChannelActivityBanner (field 1) and a boolean share (field 2).
     */
    public static final class ChannelActivityBannerChangeUC extends
            GeneratedMessageLite<ChannelActivityBannerChangeUC, ChannelActivityBannerChangeUC.Builder> implements
            ChannelActivityBannerChangeUCOrBuilder {
        private ChannelActivityBannerChangeUC() {
        }

        public static final int BANNER_FIELD_NUMBER = 1;
        /**
         * Null means absent.
         */
        private ChannelActivityBanner banner_;

        @Override
        public boolean hasBanner() {
            return banner_ != null;
        }

        @Override
        public ChannelActivityBanner getBanner() {
            // Never null; an unset field reads as the banner's default instance.
            return banner_ == null ? ChannelActivityBanner.getDefaultInstance() : banner_;
        }

        private void setBanner(ChannelActivityBanner value) {
            // Null is refused; clearBanner is the way to unset.
            if (value == null) {
                throw new NullPointerException();
            }
            banner_ = value;
        }

        private void setBanner(
                ChannelActivityBanner.Builder builderForValue) {
            // Builds from the builder; presence becomes true.
            banner_ = builderForValue.build();
        }

        private void mergeBanner(ChannelActivityBanner value) {
            // Merges only when a real banner is stored; otherwise the value replaces it.
            if (banner_ != null &&
                    banner_ != ChannelActivityBanner.getDefaultInstance()) {
                // Merges field by field: stored priority 5 merged with a value holding only data
                // "x" ends with priority 5 and data "x".
                banner_ =
                        ChannelActivityBanner.newBuilder(banner_).mergeFrom(value).buildPartial();
            } else {
                banner_ = value;
            }
        }

        private void clearBanner() {
            // Back to absent.
            banner_ = null;
        }

    public static final int SHARE_FIELD_NUMBER = 2;
    /**
     * Defaults to false. This class has no setter for it, so it changes only through parsing or
     * merging.
     */
    private boolean share_;

    /** Whether the banner goes to the shared list (shown beside the others) rather than the own one. */
    public boolean getShare() {
        return share_;
    }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        // Writes field 2 before field 1. Protobuf readers accept fields in any order, and the
        // parser below handles both tags whatever their order.
        if (share_) {
            output.writeBool(2, share_);
        }
            if (this.banner_ != null) {
                output.writeMessage(1, getBanner());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Order does not matter for the total; the banner and share sizes simply add.
            if (this.banner_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getBanner());
            }
        if (share_) {
            // A true share adds 2 bytes.
            size += CodedOutputStream.computeBoolSize(2, share_);
        }
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelActivityBannerChangeUC parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelActivityBannerChangeUC parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelActivityBannerChangeUC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelActivityBannerChangeUC parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelActivityBannerChangeUC parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelActivityBannerChangeUC parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelActivityBannerChangeUC parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelActivityBannerChangeUC parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelActivityBannerChangeUC parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelActivityBannerChangeUC parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder works on its own mutable copy of the default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelActivityBannerChangeUC prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder with getters for the banner only; values come through parsing or mergeFrom.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ChannelActivityBannerChangeUC, Builder>
                implements
                ChannelActivityBannerChangeUCOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBanner() {
                return instance.hasBanner();
            }

            @Override
            public ChannelActivityBanner getBanner() {
                return instance.getBanner();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelActivityBannerChangeUC();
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
                    ChannelActivityBannerChangeUC other = (ChannelActivityBannerChangeUC) arg1;
                    // Two present banners are merged on a merge visit; otherwise the non-null one
                    // is kept.
                    banner_ = visitor.visitMessage(banner_, other.banner_);
                // Present only when true, so a merged false never clears a true share.
                share_ = visitor.visitBoolean(share_, share_, other.share_, other.share_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 16 is share and tag 10 is banner; the order of the cases in the
                            // switch has no effect.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 16: {
                                    // A later value replaces an earlier one.
                                    share_ = input.readBool();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Merge into an already present banner instead of replacing it
                                    ChannelActivityBanner.Builder subBuilder = null;
                                    if (banner_ != null) {
                                        subBuilder = banner_.toBuilder();
                                    }
                                    // Parses the banner within its length prefix; with an earlier
                                    // banner present, the two are merged below.
                                    banner_ = input.readMessage(ChannelActivityBanner.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(banner_);
                                        banner_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped so it can leave dynamicMethod.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the shared parser.
                    if (PARSER == null) {
                        synchronized (ChannelActivityBannerChangeUC.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ChannelActivityBannerChangeUC DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ChannelActivityBannerChangeUC();
            // Built and frozen when the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ChannelActivityBannerChangeUC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ChannelActivityBannerChangeUC> PARSER;

        public static Parser<ChannelActivityBannerChangeUC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the banner field.
     */
    public interface ChannelActivityBannerChangeUCOrBuilder extends
            MessageLiteOrBuilder {

        public boolean hasBanner();
        public ChannelActivityBanner getBanner();
    }

/**
 * Same two fields as ChannelActivityBannerChangeUC, but here the Builder can set both banner and
 * share.
 */
public  static final class ChannelActivityBannerChangeBC extends
        GeneratedMessageLite<ChannelActivityBannerChangeBC, ChannelActivityBannerChangeBC.Builder> implements
        ChannelActivityBannerChangeBCOrBuilder {
    private ChannelActivityBannerChangeBC() {
    }
    public static final int BANNER_FIELD_NUMBER = 1;
    /**
     * Null means absent.
     */
    private ChannelActivityBanner banner_;

    public boolean hasBanner() {
        // True whenever a banner was set, even an empty one.
        return banner_ != null;
    }

    @Override
    public ChannelActivityBanner getBanner() {
        // Never null.
        return banner_ == null ? ChannelActivityBanner.getDefaultInstance() : banner_;
    }

    private void setBanner(ChannelActivityBanner value) {
        // Null is refused; clearBanner is the way to unset.
        if (value == null) {
            throw new NullPointerException();
        }
        banner_ = value;

    }

    private void setBanner(
            ChannelActivityBanner.Builder builderForValue) {
        // Builds from the builder.
        banner_ = builderForValue.build();

    }

    private void mergeBanner(ChannelActivityBanner value) {
        // Replaces when unset or still the shared default; otherwise merges field by field.
        if (banner_ != null &&
                banner_ != ChannelActivityBanner.getDefaultInstance()) {
            banner_ =
                    ChannelActivityBanner.newBuilder(banner_).mergeFrom(value).buildPartial();
        } else {
            banner_ = value;
        }

    }

    private void clearBanner() {
        // Back to absent.
        banner_ = null;

    }

    public static final int SHARE_FIELD_NUMBER = 2;
    /**
     * Defaults to false.
     */
    private boolean share_;

    /** Whether the banner goes to the shared list (shown beside the others) rather than the own one. */
    public boolean getShare() {
        return share_;
    }

    private void setShare(boolean value) {
        // Any value; false makes writeTo omit field 2.
        share_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 2 goes out before field 1, as in the UC message.
        if (share_) {
            output.writeBool(2, share_);
        }
        if (banner_ != null) {
            output.writeMessage(1, getBanner());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A set banner with only hide true is 2 bytes and adds 4; a true share adds 2 more.
        if (banner_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getBanner());
        }
        if (share_) {
            size += CodedOutputStream.computeBoolSize(2, share_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChannelActivityBannerChangeBC parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelActivityBannerChangeBC parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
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
            ExtensionRegistryLite extensionRegistry)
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
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelActivityBannerChangeBC parseDelimitedFrom(InputStream input)
            throws IOException {
        // Resolves to the inherited two-argument method.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelActivityBannerChangeBC parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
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
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder works on its own mutable copy of the default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChannelActivityBannerChangeBC prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Builder: setBanner and setShare copy first, then call the private setters.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChannelActivityBannerChangeBC, Builder> implements
            ChannelActivityBannerChangeBCOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasBanner() {
            return instance.hasBanner();
        }

        @Override
        public ChannelActivityBanner getBanner() {
            return instance.getBanner();
        }

        public Builder setBanner(ChannelActivityBanner value) {
            // Copies when needed; null then throws in the message's setter.
            copyOnWrite();
            instance.setBanner(value);
            return this;
        }

        public Builder setShare(boolean value) {
            copyOnWrite();
            // Copies when needed, then stores.
            instance.setShare(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch. The stream case has no break and falls into GET_DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelActivityBannerChangeBC();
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
                ChannelActivityBannerChangeBC other = (ChannelActivityBannerChangeBC) arg1;
                // Two present banners are merged; otherwise the non-null one is kept.
                banner_ = visitor.visitMessage(banner_, other.banner_);
                // true is present; a merged false leaves a true share as it is.
                share_ = visitor.visitBoolean(share_, share_, other.share_, other.share_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means end of input.
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // field 1 (banner), length-delimited
                                case 10: {
                                    // Keeps any earlier banner so the new one merges into it.
                                    ChannelActivityBanner.Builder subBuilder = null;
                                    if (banner_ != null) {
                                        subBuilder = (ChannelActivityBanner.Builder) banner_.toBuilder();
                                    }
                                    // Parses within the length prefix.
                                    banner_ = input.readMessage(ChannelActivityBanner.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // The later banner's non-default fields override the
                                        // earlier one's.
                                        subBuilder.mergeFrom(banner_);
                                        banner_ = (ChannelActivityBanner) subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 16: {
                                    // A later share replaces an earlier one.
                                    share_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped; an end-group tag ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped so it can leave dynamicMethod.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Reached directly and by falling out of the stream case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation of the shared parser.
                if (PARSER == null) {    synchronized (ChannelActivityBannerChangeBC.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new ChannelActivityBannerChangeBC();
        // Built and frozen when the class loads.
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

/**
 * Read-only view; share is read only on the message itself.
 */
public interface ChannelActivityBannerChangeBCOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasBanner();

    ChannelActivityBanner getBanner();
}

/**
 * Message with six fields: name (ChannelActivityName, 1), priority (int64, 2), data (string, 3),
 * hide (bool, 4), type (DataType, 5) and id (int64, 6).
 */
public  static final class ChannelActivityBanner extends
        GeneratedMessageLite<ChannelActivityBanner, ChannelActivityBanner.Builder> implements
        ChannelActivityBannerOrBuilder {
    private ChannelActivityBanner() {
        // data starts empty and stays non-null.
        data_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Raw enum number; 0 is the default.
     */
    private int name_;

    @Override
    public int getNameValue() {
        return name_;
    }

    @Override
    public ChannelActivityName getName() {
        // A number with no constant reads as UNRECOGNIZED.
        ChannelActivityName result = ChannelActivityName.forNumber(name_);
        return result == null ? ChannelActivityName.UNRECOGNIZED : result;
    }

    private void setNameValue(int value) {
        // Any int is stored without a check.
        name_ = value;
    }

    private void setName(ChannelActivityName value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stores getNumber; for UNRECOGNIZED that is -1.
        name_ = value.getNumber();
    }

    private void clearName() {

        // Back to number 0, the default.
        name_ = 0;
    }

    public static final int PRIORITY_FIELD_NUMBER = 2;
    /**
     * int64 defaulting to 0, which is omitted on write.
     */
    private long priority_;

    @Override
    public long getPriority() {
        return priority_;
    }

    private void setPriority(long value) {

        // Any long is accepted, including negatives.
        priority_ = value;
    }

    private void clearPriority() {

        priority_ = 0L;
    }

    public static final int DATA_FIELD_NUMBER = 3;
    /**
     * Never null; empty means absent.
     */
    private String data_;

    @Override
    public String getData() {
        return data_;
    }

    @Override
    public ByteString
    getDataBytes() {
        // Encodes afresh on each call.
        return ByteString.copyFromUtf8(data_);
    }

    private void setData(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stored only after the null check.
        data_ = value;
    }

    private void clearData() {

        // Restores the empty default.
        data_ = getDefaultInstance().getData();
    }

    private void setDataBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before storing.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();

    }

    public static final int HIDE_FIELD_NUMBER = 4;
    /**
     * false is the default and is never written.
     */
    private boolean hide_;

    @Override
    public boolean getHide() {
        return hide_;
    }

    private void setHide(boolean value) {

        // Any value; only true is written.
        hide_ = value;
    }

    private void clearHide() {

        hide_ = false;
    }

    public static final int TYPE_FIELD_NUMBER = 5;
    /**
     * Raw DataType number; 0 (TEXT) is the default.
     */
    private int type_;

    @Override
    public int getTypeValue() {
        return type_;
    }

    @Override
    public DataType getType() {
        // A number with no constant reads as UNRECOGNIZED.
        DataType result = DataType.forNumber(type_);
        return result == null ? DataType.UNRECOGNIZED : result;
    }

    public static final int ID_FIELD_NUMBER = 6;
    /**
     * int64 defaulting to 0, which is omitted on write.
     */
    private long id_;

    @Override
    public long getId() {
        return id_;
    }

    private void setType(DataType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Null is refused; UNRECOGNIZED stores -1.
        type_ = value.getNumber();
    }

    private void setId(long value) {
        // Any long is stored.
        id_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Number 0 is left out, matching the default.
        if (name_ != ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP.getNumber()) {
            output.writeEnum(1, name_);
        }
        // Only non-zero priorities are written.
        if (priority_ != 0L) {
            output.writeInt64(2, priority_);
        }
        if (!data_.isEmpty()) {
            output.writeString(3, getData());
        }
        if (hide_ != false) {
            output.writeBool(4, hide_);
        }
        // TEXT's number is 0, so type is written only when it differs from the default.
        if (type_ != DataType.TEXT.getNumber()) {
            output.writeEnum(5, type_);
        }
        // Only non-zero ids are written.
        if (id_ != 0L) {
            output.writeInt64(6, id_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Sums the same fields as writeTo. name BOUNTY_TASK 2, priority 100 2, hide true 2, type
        // IMG 2 and id -1 11 give 19 bytes.
        size = 0;
        if (name_ != ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, name_);
        }
        if (priority_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, priority_);
        }
        if (!data_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getData());
        }
        if (hide_ != false) {
            size += CodedOutputStream.computeBoolSize(4, hide_);
        }
        if (type_ != DataType.TEXT.getNumber()) {
            size += CodedOutputStream.computeEnumSize(5, type_);
        }
        if (id_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, id_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChannelActivityBanner parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelActivityBanner parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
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
            ExtensionRegistryLite extensionRegistry)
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
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelActivityBanner parseDelimitedFrom(InputStream input)
            throws IOException {
        // Resolves to the inherited two-argument method.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelActivityBanner parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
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
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder works on its own mutable copy of the default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChannelActivityBanner prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Builder sets each field through copyOnWrite; there is no raw-number setter for name or type.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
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

        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        @Override
        public DataType getType() {
            return instance.getType();
        }

        @Override
        public long getId() {
            return instance.getId();
        }

        public Builder setName(ChannelActivityName value) {
            copyOnWrite();
            // Null throws NullPointerException in the message's setter.
            instance.setName(value);
            return this;
        }

        public Builder setPriority(long value) {
            copyOnWrite();
            // Copies when needed, then stores the long.
            instance.setPriority(value);
            return this;
        }

        public Builder setData(String value) {
            copyOnWrite();
            // Null throws NullPointerException in the message's setter.
            instance.setData(value);
            return this;
        }

        public Builder setHide(boolean value) {
            copyOnWrite();
            // Copies when needed, then stores.
            instance.setHide(value);
            return this;
        }

        public Builder setType(DataType value) {
            copyOnWrite();
            // Null throws; UNRECOGNIZED stores -1.
            instance.setType(value);
            return this;
        }

        public Builder setId(long value) {
            copyOnWrite();
            // Copies when needed, then stores the long.
            instance.setId(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelActivityBanner();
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
                ChannelActivityBanner other = (ChannelActivityBanner) arg1;
                // Non-zero counts as present, so a merged default name leaves the stored one.
                name_ = visitor.visitInt(name_ != 0, name_,
                        other.name_ != 0, other.name_);
                // Merge keeps this priority unless the other's is non-zero.
                priority_ = visitor.visitLong(priority_ != 0L, priority_,
                        other.priority_ != 0L, other.priority_);
                data_ = visitor.visitString(!data_.isEmpty(), data_,
                        !other.data_.isEmpty(), other.data_);
                // Present only when true, so merging false never clears hide.
                hide_ = visitor.visitBoolean(hide_ != false, hide_,
                        other.hide_ != false, other.hide_);
                // Non-zero type numbers replace the stored one on merge.
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                // Merge keeps this id unless the other's is non-zero.
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            // tag = field number << 3 | wire type
                            switch (tag) {
                                // Tags 8, 16, 32, 40 and 48 are varints for name, priority, hide,
                                // type and id; tag 26 is the data string.
                                case 8: {

                                    // Raw number, kept even without a matching constant.
                                    name_ = input.readEnum();
                                    break;
                                }
                                case 16: {

                                    // A later value replaces an earlier one.
                                    priority_ = input.readInt64();
                                    break;
                                }
                                case 26: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException.
                                    String s = input.readStringRequireUtf8();

                                    data_ = s;
                                    break;
                                }
                                case 32: {

                                    hide_ = input.readBool();
                                    break;
                                }
                                case 40: {

                                    // Raw number, kept even without a matching constant.
                                    type_ = input.readEnum();
                                    break;
                                }
                                case 48: {

                                    id_ = input.readInt64();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped; an end-group tag ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped so it can leave dynamicMethod.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Reached directly and by falling out of the stream case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation of the shared parser.
                if (PARSER == null) {    synchronized (ChannelActivityBanner.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new ChannelActivityBanner();
        // Built and frozen when the class loads.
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

/**
 * Read-only view of ChannelActivityBanner.
 */
public interface ChannelActivityBannerOrBuilder extends
        MessageLiteOrBuilder {

    int getNameValue();

    ChannelActivityName getName();

    long getPriority();

    String getData();

    ByteString
    getDataBytes();

    boolean getHide();

    int getTypeValue();

    DataType getType();

    long getId();
}

    /**
     * Read-only view of the banners list; shareBanners is read only on the message itself.
     */
    public interface ChannelActivityBannerRespOrBuilder extends MessageLiteOrBuilder {
    List<ChannelActivityBanner> getBannersList();

  ChannelActivityBanner getBanners(int index);

  int getBannersCount();
}

    /**
     * Empty read-only view.
     */
    public interface ChannelActivityBannerReqOrBuilder extends MessageLiteOrBuilder {
}

/**
 * Message with no fields: it writes nothing, and parsing skips every field.
 */
public  static final class ChannelActivityBannerReq extends
        GeneratedMessageLite<ChannelActivityBannerReq, ChannelActivityBannerReq.Builder> implements
    ChannelActivityBannerReqOrBuilder {
  private ChannelActivityBannerReq() {
  }
  /**
   * Nothing to write.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Always zero; cached all the same.
    memoizedSerializedSize = size;
    return size;
  }

  public static ChannelActivityBannerReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelActivityBannerReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelActivityBannerReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelActivityBannerReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelActivityBannerReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelActivityBannerReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelActivityBannerReq parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder works on its own mutable copy of the default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ChannelActivityBannerReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder with no setters.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ChannelActivityBannerReq, Builder> implements
      ChannelActivityBannerReqOrBuilder {
    // Construct using com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBannerReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChannelActivityBannerReq();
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
        ChannelActivityBannerReq other = (ChannelActivityBannerReq) arg1;
        // No fields to merge, so this instance is returned unchanged.
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Every tag but 0 is skipped; 0 or an end-group tag ends the loop.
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
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped so it can leave dynamicMethod.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Single volatile read on the common path.
        Parser<ChannelActivityBannerReq> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelActivityBannerReq.class) {
            parser = PARSER;
            if (parser == null) {
              // The chained assignment fills the local and publishes the field in one step.
              PARSER =
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<
                          ChannelActivityBannerReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ChannelActivityBannerReq DEFAULT_INSTANCE;
  static {
    // Built and frozen when the class loads.
    DEFAULT_INSTANCE = new ChannelActivityBannerReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ChannelActivityBannerReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChannelActivityBannerReq> PARSER;

  public static Parser<ChannelActivityBannerReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

/**
 * Response with two repeated ChannelActivityBanner lists: banners under field 1 and shareBanners
 * under field 2.
 */
public  static final class ChannelActivityBannerResp extends
        GeneratedMessageLite<ChannelActivityBannerResp, ChannelActivityBannerResp.Builder> implements
    ChannelActivityBannerRespOrBuilder {
  private ChannelActivityBannerResp() {
    // Both lists start as the shared empty list.
    banners_ = emptyProtobufList();
    shareBanners_ = emptyProtobufList();
  }
  public static final int BANNERS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ChannelActivityBanner> banners_;
  @Override
  public List<ChannelActivityBanner> getBannersList() {
    // Returns the internal list; Builder wraps it as unmodifiable.
    return banners_;
  }
  public List<? extends ChannelActivityBannerOrBuilder>
      getBannersOrBuilderList() {
    // Same list, typed as the read-only view.
    return banners_;
  }
  @Override
  public int getBannersCount() {
    return banners_.size();
  }
  @Override
  public ChannelActivityBanner getBanners(int index) {
    // The index must lie between 0 and getBannersCount() minus 1.
    return banners_.get(index);
  }
  public ChannelActivityBannerOrBuilder getBannersOrBuilder(
      int index) {
    return banners_.get(index);
  }
  private void ensureBannersIsMutable() {
    // Copies only while the list cannot be modified.
    if (!banners_.isModifiable()) {
      banners_ =
          GeneratedMessageLite.mutableCopy(banners_);
    }
  }

  private void setBanners(
      int index, ChannelActivityBanner value) {
    // Null is refused before the list is copied.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBannersIsMutable();
    banners_.set(index, value);
  }
  private void setBanners(
      int index, ChannelActivityBanner.Builder builderForValue) {
    ensureBannersIsMutable();
    // Builds, then replaces the banner at an existing index.
    banners_.set(index, builderForValue.build());
  }
  private void addBanners(ChannelActivityBanner value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBannersIsMutable();
    // Appends; duplicates are kept.
    banners_.add(value);
  }
  private void addBanners(
      int index, ChannelActivityBanner value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBannersIsMutable();
    // Inserts at index, shifting later banners right.
    banners_.add(index, value);
  }
  private void addBanners(
      ChannelActivityBanner.Builder builderForValue) {
    ensureBannersIsMutable();
    // Builds, then appends.
    banners_.add(builderForValue.build());
  }
  private void addBanners(
      int index, ChannelActivityBanner.Builder builderForValue) {
    ensureBannersIsMutable();
    // Builds, then inserts at index.
    banners_.add(index, builderForValue.build());
  }
  private void addAllBanners(
      Iterable<? extends ChannelActivityBanner> values) {
    ensureBannersIsMutable();
    // Appends every banner in iteration order.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, banners_);
  }
  private void clearBanners() {
    // Swaps in the shared empty list.
    banners_ = emptyProtobufList();
  }
  private void removeBanners(int index) {
    ensureBannersIsMutable();
    // Removes at index and shifts later banners left.
    banners_.remove(index);
  }

  public static final int SHAREBANNERS_FIELD_NUMBER = 2;
  /**
   * This class has no mutators for it, so it is filled only by parsing and merging.
   */
  private Internal.ProtobufList<ChannelActivityBanner> shareBanners_;

  /** The banners shown to everyone in the channel, beside the channel's own ones. */
  public List<ChannelActivityBanner> getShareBannersList() {
    // Returns the internal list, not a copy.
    return shareBanners_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // All banners go out first, then all shareBanners, each as its own length-prefixed entry.
    for (int i = 0; i < banners_.size(); i++) {
      output.writeMessage(1, banners_.get(i));
    }
    for (int i = 0; i < shareBanners_.size(); i++) {
      output.writeMessage(2, shareBanners_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // A banner holding only hide true is 2 bytes, so it adds 1 + 1 + 2 = 4 under either field.
    for (int i = 0; i < banners_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, banners_.get(i));
    }
    for (int i = 0; i < shareBanners_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, shareBanners_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ChannelActivityBannerResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelActivityBannerResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelActivityBannerResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelActivityBannerResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelActivityBannerResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelActivityBannerResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelActivityBannerResp parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder works on its own mutable copy of the default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ChannelActivityBannerResp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder reads the banners list only; both lists are filled through parsing or mergeFrom.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ChannelActivityBannerResp, Builder> implements
      ChannelActivityBannerRespOrBuilder {
    // Construct using com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBannerResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @Override
    public List<ChannelActivityBanner> getBannersList() {
      // Unmodifiable view, so the list cannot change behind copyOnWrite.
      return Collections.unmodifiableList(
          ((ChannelActivityBannerResp) instance).getBannersList());
    }
    @Override
    public int getBannersCount() {
      return ((ChannelActivityBannerResp) instance).getBannersCount();
    }
    @Override
    public ChannelActivityBanner getBanners(int index) {
      return ((ChannelActivityBannerResp) instance).getBanners(index);
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChannelActivityBannerResp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both lists, so later edits on this instance throw.
        banners_.makeImmutable();
        shareBanners_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChannelActivityBannerResp other = (ChannelActivityBannerResp) arg1;
        // A merge appends the other message's banners after this one's.
        banners_= visitor.visitList(banners_, other.banners_);
        // shareBanners are appended the same way, separately from banners.
        shareBanners_= visitor.visitList(shareBanners_, other.shareBanners_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Tag 18 is a share banner and tag 10 a banner; the case order in the switch has no
            // effect.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 18: {
                // Copies before the first share banner is added.
                if (!shareBanners_.isModifiable()) {
                  shareBanners_ =
                      GeneratedMessageLite.mutableCopy(shareBanners_);
                }
                // Parses one banner within its length prefix and appends it.
                shareBanners_.add(
                    input.readMessage(ChannelActivityBanner.parser(), extensionRegistry));
                break;
              }
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Copies before the first banner is added.
                if (!banners_.isModifiable()) {
                  banners_ =
                      GeneratedMessageLite.mutableCopy(banners_);
                }
                // Each field 1 entry adds one separate banner, in input order.
                banners_.add(
                    input.readMessage(ChannelActivityBanner.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped so it can leave dynamicMethod.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Single volatile read on the common path.
        Parser<ChannelActivityBannerResp> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelActivityBannerResp.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<
                          ChannelActivityBannerResp>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ChannelActivityBannerResp DEFAULT_INSTANCE;
  static {
    // Built and frozen when the class loads.
    DEFAULT_INSTANCE = new ChannelActivityBannerResp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ChannelActivityBannerResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChannelActivityBannerResp> PARSER;

  public static Parser<ChannelActivityBannerResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

/**
 * Enum of four named numbers plus UNRECOGNIZED; forNumber matches exact numbers only.
 */
public enum MobVoiceActivityCommonConstant
    implements Internal.EnumLite {
  /**
   * <code>noneOne = 0;</code>
   */
  noneOne(0),
  /**
   * <code>activityMin = 1;</code>
   */
  activityMin(1),
  /**
   * <code>activityMax = 2014;</code>
   */
  activityMax(2014),
  /**
   * <code>activityServerType = 20014;</code>
   */
  activityServerType(20014),
  /**
   * -1 stands for any number with no constant; getNumber returns it rather than throwing.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>noneOne = 0;</code>
   */
  public static final int noneOne_VALUE = 0;
  /**
   * <code>activityMin = 1;</code>
   */
  public static final int activityMin_VALUE = 1;
  /**
   * <code>activityMax = 2014;</code>
   */
  public static final int activityMax_VALUE = 2014;
  /**
   * <code>activityServerType = 20014;</code>
   */
  public static final int activityServerType_VALUE = 20014;


  @Override
  public final int getNumber() {
    // Returns the stored number, -1 for UNRECOGNIZED.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MobVoiceActivityCommonConstant valueOf(int value) {
    // Deprecated alias for forNumber.
    return forNumber(value);
  }

  public static MobVoiceActivityCommonConstant forNumber(int value) {
    // Exact matches only: 2014 gives activityMax, while 2013 or 2015 gives null.
    switch (value) {
      case 0: return noneOne;
      case 1: return activityMin;
      case 2014: return activityMax;
      case 20014: return activityServerType;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MobVoiceActivityCommonConstant>
      internalGetValueMap() {
    // Lookup object for library code that turns numbers into constants.
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      MobVoiceActivityCommonConstant> internalValueMap =
        new Internal.EnumLiteMap<MobVoiceActivityCommonConstant>() {
            public MobVoiceActivityCommonConstant findValueByNumber(int number) {
                // Delegates to forNumber, so unknown numbers give null.
                return MobVoiceActivityCommonConstant.forNumber(number);
            }
        };

  private final int value;

  private MobVoiceActivityCommonConstant(int value) {
    // Each constant keeps its number for getNumber.
    this.value = value;
  }

}

/**
 * Enum of three message kinds plus UNRECOGNIZED.
 */
public enum MessageType
    implements Internal.EnumLite {
  /**
   * 0 is the default, so H5Message leaves field 1 out when it holds UNI_CAST.
   */
  UNI_CAST(0),
  BROD_CAST(1),
  GROUP_CAST(2),
  /**
   * Returned by H5Message.getMessageType for numbers with no constant.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int UNI_CAST_VALUE = 0;
  public static final int BROD_CAST_VALUE = 1;
  public static final int GROUP_CAST_VALUE = 2;


  @Override
  public final int getNumber() {
    // Returns the stored number, -1 for UNRECOGNIZED.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MessageType valueOf(int value) {
    // Deprecated alias for forNumber.
    return forNumber(value);
  }

  public static MessageType forNumber(int value) {
    // 0 to 2 map to constants; anything else gives null.
    switch (value) {
      case 0: return UNI_CAST;
      case 1: return BROD_CAST;
      case 2: return GROUP_CAST;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      MessageType> internalValueMap =
        new Internal.EnumLiteMap<MessageType>() {
            public MessageType findValueByNumber(int number) {
                // Delegates to forNumber.
                return MessageType.forNumber(number);
            }
        };

  private final int value;

  private MessageType(int value) {
    // Keeps the number for getNumber.
    this.value = value;
  }

}

/**
 * Enum of three game names plus UNRECOGNIZED.
 */
public enum ChannelGameName
    implements Internal.EnumLite {
  /**
   * <code>HEART_GUARD = 0;</code>
   */
  HEART_GUARD(0),
  /**
   * <code>PK = 1;</code>
   */
  PK(1),
  /**
   * <code>THUNDER = 2;</code>
   */
  THUNDER(2),
  /**
   * Returned where a stored number has no constant; its own number is -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>HEART_GUARD = 0;</code>
   */
  public static final int HEART_GUARD_VALUE = 0;
  /**
   * <code>PK = 1;</code>
   */
  public static final int PK_VALUE = 1;
  /**
   * <code>THUNDER = 2;</code>
   */
  public static final int THUNDER_VALUE = 2;


  @Override
  public final int getNumber() {
    // Returns the stored number.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ChannelGameName valueOf(int value) {
    // Deprecated alias for forNumber.
    return forNumber(value);
  }

  public static ChannelGameName forNumber(int value) {
    // 0 to 2 map to constants; anything else gives null, which ChannelGame.getName turns into
    // UNRECOGNIZED.
    switch (value) {
      case 0: return HEART_GUARD;
      case 1: return PK;
      case 2: return THUNDER;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChannelGameName>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ChannelGameName> internalValueMap =
        new Internal.EnumLiteMap<ChannelGameName>() {
            public ChannelGameName findValueByNumber(int number) {
                // Delegates to forNumber.
                return ChannelGameName.forNumber(number);
            }
        };

  private final int value;

  private ChannelGameName(int value) {
    // Keeps the number for getNumber.
    this.value = value;
  }

}

/**
 * Enum of four activity names plus UNRECOGNIZED.
 */
public enum ChannelActivityName
    implements Internal.EnumLite {
  /**
   * <code>SEND_ALL_MIC_TO_ENTER_GROUP = 0;</code>
   */
  SEND_ALL_MIC_TO_ENTER_GROUP(0),
  /**
   * <code>BOUNTY_TASK = 1;</code>
   */
  BOUNTY_TASK(1),
  /**
   * <code>INTIMATE_TREE = 2;</code>
   */
  INTIMATE_TREE(2),
  /**
   * <code>ANCHOR_POINT = 3;</code>
   */
  ANCHOR_POINT(3),
  /**
   * Returned by getName in the activity messages for numbers with no constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SEND_ALL_MIC_TO_ENTER_GROUP = 0;</code>
   */
  public static final int SEND_ALL_MIC_TO_ENTER_GROUP_VALUE = 0;
  /**
   * <code>BOUNTY_TASK = 1;</code>
   */
  public static final int BOUNTY_TASK_VALUE = 1;
  /**
   * <code>INTIMATE_TREE = 2;</code>
   */
  public static final int INTIMATE_TREE_VALUE = 2;
  /**
   * <code>ANCHOR_POINT = 3;</code>
   */
  public static final int ANCHOR_POINT_VALUE = 3;


  @Override
  public final int getNumber() {
    // Returns the stored number, -1 for UNRECOGNIZED.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ChannelActivityName valueOf(int value) {
    // Deprecated alias for forNumber.
    return forNumber(value);
  }

  /**
   * Only 0 to 3 map to a constant; any other number, including -1, gives null.
   */
  public static ChannelActivityName forNumber(int value) {
    switch (value) {
      case 0: return SEND_ALL_MIC_TO_ENTER_GROUP;
      case 1: return BOUNTY_TASK;
      case 2: return INTIMATE_TREE;
      case 3: return ANCHOR_POINT;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChannelActivityName>
      internalGetValueMap() {
    // Lookup object for library code.
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ChannelActivityName> internalValueMap =
        new Internal.EnumLiteMap<ChannelActivityName>() {
            public ChannelActivityName findValueByNumber(int number) {
                // Delegates to forNumber.
                return ChannelActivityName.forNumber(number);
            }
        };

  private final int value;

  private ChannelActivityName(int value) {
    // Keeps the number for getNumber.
    this.value = value;
  }

}

  /**
   * Protobuf enum {@code mobserv.DataType}
   */
  public enum DataType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TEXT = 0;</code>
     */
    TEXT(0),
    /**
     * <code>IMG = 1;</code>
     */
    IMG(1),
    /**
     * <code>H5 = 2;</code>
     */
    H5(2),
    /**
     * Returned by ChannelActivityBanner.getType for numbers with no constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TEXT = 0;</code>
     */
    public static final int TEXT_VALUE = 0;
    /**
     * <code>IMG = 1;</code>
     */
    public static final int IMG_VALUE = 1;
    /**
     * <code>H5 = 2;</code>
     */
    public static final int H5_VALUE = 2;


    /**
     * Returns the stored number, -1 for UNRECOGNIZED.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DataType valueOf(int value) {
      // Deprecated alias for forNumber.
      return forNumber(value);
    }

    public static DataType forNumber(int value) {
      // 0 to 2 map to constants; anything else gives null.
      switch (value) {
        case 0: return TEXT;
        case 1: return IMG;
        case 2: return H5;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DataType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
            public DataType findValueByNumber(int number) {
              // Delegates to forNumber.
              return DataType.forNumber(number);
            }
          };

    private final int value;

    private DataType(int value) {
      // Keeps the number for getNumber.
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:mobserv.DataType)
  }

  /**
   * Read-only view of ChannelLoveWallUser: uid, plus nickname and icon as strings or UTF-8 bytes.
   */
  public interface ChannelLoveWallUserOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.ChannelLoveWallUser)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional string nickname = 2;</code>
     */
    java.lang.String getNickname();
    /**
     * <code>optional string nickname = 2;</code>
     */
    com.google.protobuf.ByteString
        getNicknameBytes();

    /**
     * <code>optional string icon = 3;</code>
     */
    java.lang.String getIcon();
    /**
     * <code>optional string icon = 3;</code>
     */
    com.google.protobuf.ByteString
        getIconBytes();
  }
  /**
   * Protobuf type {@code mobserv.ChannelLoveWallUser}
   */
  public  static final class ChannelLoveWallUser extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelLoveWallUser, ChannelLoveWallUser.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.ChannelLoveWallUser)
      ChannelLoveWallUserOrBuilder {
    /**
     * Message with uid (int64, field 1), nickname (string, 2) and icon (string, 3). Both strings
     * start empty and stay non-null.
     */
    private ChannelLoveWallUser() {
      nickname_ = "";
      icon_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, which is omitted on write.
     */
    private long uid_;
    /**
     * <code>optional int64 uid = 1;</code>
     */
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional int64 uid = 1;</code>
     */
    private void setUid(long value) {
      
      // Any long is stored, including negatives.
      uid_ = value;
    }
    /**
     * <code>optional int64 uid = 1;</code>
     */
    private void clearUid() {
      
      // Back to 0, which drops field 1 from the output.
      uid_ = 0L;
    }

    public static final int NICKNAME_FIELD_NUMBER = 2;
    private java.lang.String nickname_;
    /**
     * <code>optional string nickname = 2;</code>
     */
    public java.lang.String getNickname() {
      // Never null; empty means absent.
      return nickname_;
    }
    /**
     * <code>optional string nickname = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNicknameBytes() {
      // Encodes afresh on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
    }
    /**
     * <code>optional string nickname = 2;</code>
     */
    private void setNickname(
        java.lang.String value) {
      // Null is refused with NullPointerException.
      if (value == null) {
    throw new NullPointerException();
  }
  
      nickname_ = value;
    }
    /**
     * <code>optional string nickname = 2;</code>
     */
    private void clearNickname() {
      
      // Restores the empty default.
      nickname_ = getDefaultInstance().getNickname();
    }
    /**
     * <code>optional string nickname = 2;</code>
     */
    private void setNicknameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException before storing.
  checkByteStringIsUtf8(value);
      
      nickname_ = value.toStringUtf8();
    }

    public static final int ICON_FIELD_NUMBER = 3;
    /**
     * Same rules as nickname_, under field 3.
     */
    private java.lang.String icon_;
    /**
     * <code>optional string icon = 3;</code>
     */
    public java.lang.String getIcon() {
      return icon_;
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    public com.google.protobuf.ByteString
        getIconBytes() {
      // Encodes afresh on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    private void setIcon(
        java.lang.String value) {
      // Null is refused with NullPointerException.
      if (value == null) {
    throw new NullPointerException();
  }
  
      icon_ = value;
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    private void clearIcon() {
      
      // Restores the empty default.
      icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    private void setIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 is checked before storing.
  checkByteStringIsUtf8(value);
      
      icon_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only non-default fields are written, in field-number order.
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!nickname_.isEmpty()) {
        output.writeString(2, getNickname());
      }
      if (!icon_.isEmpty()) {
        output.writeString(3, getIcon());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // uid 7 adds 2 bytes and nickname "ab" adds 4, while an empty icon adds nothing, for 6 in
      // all.
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (!nickname_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getNickname());
      }
      if (!icon_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getIcon());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Resolves to the inherited two-argument method.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder works on its own mutable copy of the default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser prototype) {
      // Fresh builder with the prototype merged in.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.ChannelLoveWallUser}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.ChannelLoveWallUser)
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUserOrBuilder {
      // Construct using com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.newBuilder()
      private Builder() {
        // This builder offers a setter and a clear method for each field, each copying first.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 uid = 1;</code>
       */
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional int64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        // Copies when needed, then stores.
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional int64 uid = 1;</code>
       */
      public Builder clearUid() {
        // Copies when needed, then resets uid to 0.
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional string nickname = 2;</code>
       */
      public java.lang.String getNickname() {
        return instance.getNickname();
      }
      /**
       * <code>optional string nickname = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNicknameBytes() {
        return instance.getNicknameBytes();
      }
      /**
       * <code>optional string nickname = 2;</code>
       */
      public Builder setNickname(
          java.lang.String value) {
        copyOnWrite();
        // Null throws NullPointerException in the message's setter.
        instance.setNickname(value);
        return this;
      }
      /**
       * <code>optional string nickname = 2;</code>
       */
      public Builder clearNickname() {
        copyOnWrite();
        // Copies when needed, then restores the empty default.
        instance.clearNickname();
        return this;
      }
      /**
       * <code>optional string nickname = 2;</code>
       */
      public Builder setNicknameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws IllegalArgumentException in the message's setter.
        instance.setNicknameBytes(value);
        return this;
      }

      /**
       * <code>optional string icon = 3;</code>
       */
      public java.lang.String getIcon() {
        return instance.getIcon();
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public com.google.protobuf.ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public Builder setIcon(
          java.lang.String value) {
        copyOnWrite();
        // Null throws in the message's setter.
        instance.setIcon(value);
        return this;
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public Builder setIconBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws in the message's setter.
        instance.setIconBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.ChannelLoveWallUser)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only scalars and strings, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser other = (com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser) arg1;
          // Non-zero counts as present, so a merged 0 leaves the stored uid.
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          // A non-empty nickname from the other message replaces this one on merge.
          nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
              !other.nickname_.isEmpty(), other.nickname_);
          icon_ = visitor.visitString(!icon_.isEmpty(), icon_,
              !other.icon_.isEmpty(), other.icon_);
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
              // Tags 8, 18 and 26 are uid, nickname and icon.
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

                  // A later value replaces an earlier one.
                  uid_ = input.readInt64();
                  break;
                }
                case 18: {
                  // Invalid UTF-8 throws InvalidProtocolBufferException.
                  String s = input.readStringRequireUtf8();

                  nickname_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  icon_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped so it can leave dynamicMethod.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Reached directly and by falling out of the stream case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation under the class lock.
          if (PARSER == null) {    synchronized (com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.ChannelLoveWallUser)
    private static final com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser DEFAULT_INSTANCE;
    static {
      // Built and frozen when the class loads.
      DEFAULT_INSTANCE = new ChannelLoveWallUser();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelLoveWallUser> PARSER;

    public static com.google.protobuf.Parser<ChannelLoveWallUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of ChannelLoveWallGiftBanner: four strings, a duration, two optional users and
   * an action type.
   */
  public interface ChannelLoveWallGiftBannerOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.ChannelLoveWallGiftBanner)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string picUrl = 1;</code>
     */
    java.lang.String getPicUrl();
    /**
     * <code>optional string picUrl = 1;</code>
     */
    com.google.protobuf.ByteString
        getPicUrlBytes();

    /**
     * <code>optional string svga = 2;</code>
     */
    java.lang.String getSvga();
    /**
     * <code>optional string svga = 2;</code>
     */
    com.google.protobuf.ByteString
        getSvgaBytes();

    /**
     * <code>optional int64 duration = 3;</code>
     */
    long getDuration();

    /**
     * <code>optional string cpmtext = 4;</code>
     */
    java.lang.String getCpmtext();
    /**
     * <code>optional string cpmtext = 4;</code>
     */
    com.google.protobuf.ByteString
        getCpmtextBytes();

    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
     */
    boolean hasSendUser();
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
     */
    com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getSendUser();

    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
     */
    boolean hasReceiveUser();
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
     */
    com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getReceiveUser();

    /**
     * <code>optional int32 actionType = 7;</code>
     */
    int getActionType();

    /**
     * <code>optional string actionUrl = 8;</code>
     */
    java.lang.String getActionUrl();
    /**
     * <code>optional string actionUrl = 8;</code>
     */
    com.google.protobuf.ByteString
        getActionUrlBytes();
  }
  /**
   * Protobuf type {@code mobserv.ChannelLoveWallGiftBanner}
   */
  public  static final class ChannelLoveWallGiftBanner extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelLoveWallGiftBanner, ChannelLoveWallGiftBanner.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.ChannelLoveWallGiftBanner)
      ChannelLoveWallGiftBannerOrBuilder {
    /**
     * All four strings start empty, never null.
     */
    private ChannelLoveWallGiftBanner() {
      picUrl_ = "";
      svga_ = "";
      cpmtext_ = "";
      actionUrl_ = "";
    }
    public static final int PICURL_FIELD_NUMBER = 1;
    /**
     * String under field 1; empty means absent.
     */
    private java.lang.String picUrl_;
    /**
     * <code>optional string picUrl = 1;</code>
     */
    public java.lang.String getPicUrl() {
      return picUrl_;
    }
    /**
     * <code>optional string picUrl = 1;</code>
     */
    public com.google.protobuf.ByteString
        getPicUrlBytes() {
      // Encodes afresh on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(picUrl_);
    }
    /**
     * <code>optional string picUrl = 1;</code>
     */
    private void setPicUrl(
        java.lang.String value) {
      // Null is refused with NullPointerException.
      if (value == null) {
    throw new NullPointerException();
  }
  
      picUrl_ = value;
    }
    /**
     * <code>optional string picUrl = 1;</code>
     */
    private void clearPicUrl() {
      
      // Restores the empty default.
      picUrl_ = getDefaultInstance().getPicUrl();
    }
    /**
     * <code>optional string picUrl = 1;</code>
     */
    private void setPicUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException before storing.
  checkByteStringIsUtf8(value);
      
      picUrl_ = value.toStringUtf8();
    }

    public static final int SVGA_FIELD_NUMBER = 2;
    /**
     * String under field 2, with the same rules.
     */
    private java.lang.String svga_;
    /**
     * <code>optional string svga = 2;</code>
     */
    public java.lang.String getSvga() {
      return svga_;
    }
    /**
     * <code>optional string svga = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSvgaBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(svga_);
    }
    /**
     * <code>optional string svga = 2;</code>
     */
    private void setSvga(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored only after the null check.
      svga_ = value;
    }
    /**
     * <code>optional string svga = 2;</code>
     */
    private void clearSvga() {
      
      svga_ = getDefaultInstance().getSvga();
    }
    /**
     * <code>optional string svga = 2;</code>
     */
    private void setSvgaBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      // Stored only after the UTF-8 check.
      svga_ = value.toStringUtf8();
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    /**
     * int64 under field 3; 0 is omitted on write.
     */
    private long duration_;
    /**
     * <code>optional int64 duration = 3;</code>
     */
    public long getDuration() {
      return duration_;
    }
    /**
     * <code>optional int64 duration = 3;</code>
     */
    private void setDuration(long value) {
      
      // Any long is stored.
      duration_ = value;
    }
    /**
     * <code>optional int64 duration = 3;</code>
     */
    private void clearDuration() {
      
      duration_ = 0L;
    }

    public static final int CPMTEXT_FIELD_NUMBER = 4;
    /**
     * String under field 4, with the same rules.
     */
    private java.lang.String cpmtext_;
    /**
     * <code>optional string cpmtext = 4;</code>
     */
    public java.lang.String getCpmtext() {
      return cpmtext_;
    }
    /**
     * <code>optional string cpmtext = 4;</code>
     */
    public com.google.protobuf.ByteString
        getCpmtextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cpmtext_);
    }
    /**
     * <code>optional string cpmtext = 4;</code>
     */
    private void setCpmtext(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored only after the null check.
      cpmtext_ = value;
    }
    /**
     * <code>optional string cpmtext = 4;</code>
     */
    private void clearCpmtext() {
      
      cpmtext_ = getDefaultInstance().getCpmtext();
    }
    /**
     * <code>optional string cpmtext = 4;</code>
     */
    private void setCpmtextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      // Stored only after the UTF-8 check.
      cpmtext_ = value.toStringUtf8();
    }

    public static final int SENDUSER_FIELD_NUMBER = 5;
    /**
     * Optional nested user under field 5; null means absent.
     */
    private com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser sendUser_;
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
     */
    public boolean hasSendUser() {
      // True whenever a user was set, even an empty one.
      return sendUser_ != null;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
     */
    public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getSendUser() {
      // Never null; an unset field reads as the user's default instance.
      return sendUser_ == null ? com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.getDefaultInstance() : sendUser_;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
     */
    private void setSendUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
      // Null is refused; clearSendUser is the way to unset.
      if (value == null) {
        throw new NullPointerException();
      }
      sendUser_ = value;
      
      }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
     */
    private void setSendUser(
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder builderForValue) {
      // Builds the builder and stores the result.
      sendUser_ = builderForValue.build();
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
     */
    private void mergeSendUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
      // Replaces when unset or still the shared default; otherwise merges field by field.
      if (sendUser_ != null &&
          sendUser_ != com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.getDefaultInstance()) {
        // Stored uid 7 merged with a value holding nickname "n" gives uid 7 with nickname "n".
        sendUser_ =
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.newBuilder(sendUser_).mergeFrom(value).buildPartial();
      } else {
        sendUser_ = value;
      }
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
     */
    private void clearSendUser() {  sendUser_ = null;
      
    }

    public static final int RECEIVEUSER_FIELD_NUMBER = 6;
    /**
     * Optional nested user under field 6, with the same null-means-absent rule.
     */
    private com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser receiveUser_;
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
     */
    public boolean hasReceiveUser() {
      // True whenever a user was set.
      return receiveUser_ != null;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
     */
    public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getReceiveUser() {
      // Never null.
      return receiveUser_ == null ? com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.getDefaultInstance() : receiveUser_;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
     */
    private void setReceiveUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stored only after the null check.
      receiveUser_ = value;
      
      }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
     */
    private void setReceiveUser(
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder builderForValue) {
      receiveUser_ = builderForValue.build();
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
     */
    private void mergeReceiveUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
      // Same replace-or-merge rule as sendUser.
      if (receiveUser_ != null &&
          receiveUser_ != com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.getDefaultInstance()) {
        receiveUser_ =
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.newBuilder(receiveUser_).mergeFrom(value).buildPartial();
      } else {
        receiveUser_ = value;
      }
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
     */
    private void clearReceiveUser() {  receiveUser_ = null;
      
    }

    public static final int ACTIONTYPE_FIELD_NUMBER = 7;
    /**
     * int32 under field 7; 0 is omitted on write.
     */
    private int actionType_;
    /**
     * <code>optional int32 actionType = 7;</code>
     */
    public int getActionType() {
      return actionType_;
    }
    /**
     * <code>optional int32 actionType = 7;</code>
     */
    private void setActionType(int value) {
      
      // Any int is stored.
      actionType_ = value;
    }
    /**
     * <code>optional int32 actionType = 7;</code>
     */
    private void clearActionType() {
      
      actionType_ = 0;
    }

    public static final int ACTIONURL_FIELD_NUMBER = 8;
    /**
     * String under field 8, with the same rules as picUrl_.
     */
    private java.lang.String actionUrl_;
    /**
     * <code>optional string actionUrl = 8;</code>
     */
    public java.lang.String getActionUrl() {
      return actionUrl_;
    }
    /**
     * <code>optional string actionUrl = 8;</code>
     */
    public com.google.protobuf.ByteString
        getActionUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(actionUrl_);
    }
    /**
     * <code>optional string actionUrl = 8;</code>
     */
    private void setActionUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored only after the null check.
      actionUrl_ = value;
    }
    /**
     * <code>optional string actionUrl = 8;</code>
     */
    private void clearActionUrl() {
      
      actionUrl_ = getDefaultInstance().getActionUrl();
    }
    /**
     * <code>optional string actionUrl = 8;</code>
     */
    private void setActionUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      // Stored only after the UTF-8 check.
      actionUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in number order, each only when non-default or, for the users, when set.
      if (!picUrl_.isEmpty()) {
        output.writeString(1, getPicUrl());
      }
      if (!svga_.isEmpty()) {
        output.writeString(2, getSvga());
      }
      if (duration_ != 0L) {
        output.writeInt64(3, duration_);
      }
      if (!cpmtext_.isEmpty()) {
        output.writeString(4, getCpmtext());
      }
      if (sendUser_ != null) {
        // A set but empty user still costs 2 bytes.
        output.writeMessage(5, getSendUser());
      }
      if (receiveUser_ != null) {
        output.writeMessage(6, getReceiveUser());
      }
      if (actionType_ != 0) {
        output.writeInt32(7, actionType_);
      }
      if (!actionUrl_.isEmpty()) {
        output.writeString(8, getActionUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // picUrl "p" 3, duration 30 2, sendUser holding uid 7 4, and actionType 1 2 give 11 bytes.
      if (!picUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getPicUrl());
      }
      if (!svga_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getSvga());
      }
      if (duration_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, duration_);
      }
      if (!cpmtext_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getCpmtext());
      }
      if (sendUser_ != null) {
        // Adds tag, length prefix and the user's own size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getSendUser());
      }
      if (receiveUser_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getReceiveUser());
      }
      if (actionType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, actionType_);
      }
      if (!actionUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getActionUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Resolves to the inherited two-argument method.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder works on its own mutable copy of the default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.ChannelLoveWallGiftBanner}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.ChannelLoveWallGiftBanner)
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBannerOrBuilder {
      // Construct using com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner.newBuilder()
      private Builder() {
        // The builder offers setters, clear methods, and for the users merge methods, all copying
        // first.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string picUrl = 1;</code>
       */
      public java.lang.String getPicUrl() {
        return instance.getPicUrl();
      }
      /**
       * <code>optional string picUrl = 1;</code>
       */
      public com.google.protobuf.ByteString
          getPicUrlBytes() {
        return instance.getPicUrlBytes();
      }
      /**
       * <code>optional string picUrl = 1;</code>
       */
      public Builder setPicUrl(
          java.lang.String value) {
        copyOnWrite();
        // Null throws in the message's setter.
        instance.setPicUrl(value);
        return this;
      }
      /**
       * <code>optional string picUrl = 1;</code>
       */
      public Builder clearPicUrl() {
        copyOnWrite();
        instance.clearPicUrl();
        return this;
      }
      /**
       * <code>optional string picUrl = 1;</code>
       */
      public Builder setPicUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws in the message's setter.
        instance.setPicUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string svga = 2;</code>
       */
      public java.lang.String getSvga() {
        return instance.getSvga();
      }
      /**
       * <code>optional string svga = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSvgaBytes() {
        return instance.getSvgaBytes();
      }
      /**
       * <code>optional string svga = 2;</code>
       */
      public Builder setSvga(
          java.lang.String value) {
        copyOnWrite();
        instance.setSvga(value);
        return this;
      }
      /**
       * <code>optional string svga = 2;</code>
       */
      public Builder clearSvga() {
        copyOnWrite();
        instance.clearSvga();
        return this;
      }
      /**
       * <code>optional string svga = 2;</code>
       */
      public Builder setSvgaBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSvgaBytes(value);
        return this;
      }

      /**
       * <code>optional int64 duration = 3;</code>
       */
      public long getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>optional int64 duration = 3;</code>
       */
      public Builder setDuration(long value) {
        copyOnWrite();
        // Copies when needed, then stores.
        instance.setDuration(value);
        return this;
      }
      /**
       * <code>optional int64 duration = 3;</code>
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>optional string cpmtext = 4;</code>
       */
      public java.lang.String getCpmtext() {
        return instance.getCpmtext();
      }
      /**
       * <code>optional string cpmtext = 4;</code>
       */
      public com.google.protobuf.ByteString
          getCpmtextBytes() {
        return instance.getCpmtextBytes();
      }
      /**
       * <code>optional string cpmtext = 4;</code>
       */
      public Builder setCpmtext(
          java.lang.String value) {
        copyOnWrite();
        instance.setCpmtext(value);
        return this;
      }
      /**
       * <code>optional string cpmtext = 4;</code>
       */
      public Builder clearCpmtext() {
        copyOnWrite();
        instance.clearCpmtext();
        return this;
      }
      /**
       * <code>optional string cpmtext = 4;</code>
       */
      public Builder setCpmtextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCpmtextBytes(value);
        return this;
      }

      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
       */
      public boolean hasSendUser() {
        return instance.hasSendUser();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
       */
      public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getSendUser() {
        return instance.getSendUser();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
       */
      public Builder setSendUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
        copyOnWrite();
        // Null throws NullPointerException in the message's setter.
        instance.setSendUser(value);
        return this;
        }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
       */
      public Builder setSendUser(
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder builderForValue) {
        copyOnWrite();
        // Builds the given builder inside the message's setter.
        instance.setSendUser(builderForValue);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
       */
      public Builder mergeSendUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
        copyOnWrite();
        // Merges into a stored user, or replaces an unset or default one.
        instance.mergeSendUser(value);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 5;</code>
       */
      public Builder clearSendUser() {  copyOnWrite();
        instance.clearSendUser();
        return this;
      }

      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
       */
      public boolean hasReceiveUser() {
        return instance.hasReceiveUser();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
       */
      public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getReceiveUser() {
        return instance.getReceiveUser();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
       */
      public Builder setReceiveUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
        copyOnWrite();
        // Null throws in the message's setter.
        instance.setReceiveUser(value);
        return this;
        }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
       */
      public Builder setReceiveUser(
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder builderForValue) {
        copyOnWrite();
        instance.setReceiveUser(builderForValue);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
       */
      public Builder mergeReceiveUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
        copyOnWrite();
        instance.mergeReceiveUser(value);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 6;</code>
       */
      public Builder clearReceiveUser() {  copyOnWrite();
        instance.clearReceiveUser();
        return this;
      }

      /**
       * <code>optional int32 actionType = 7;</code>
       */
      public int getActionType() {
        return instance.getActionType();
      }
      /**
       * <code>optional int32 actionType = 7;</code>
       */
      public Builder setActionType(int value) {
        copyOnWrite();
        // Copies when needed, then stores.
        instance.setActionType(value);
        return this;
      }
      /**
       * <code>optional int32 actionType = 7;</code>
       */
      public Builder clearActionType() {
        copyOnWrite();
        instance.clearActionType();
        return this;
      }

      /**
       * <code>optional string actionUrl = 8;</code>
       */
      public java.lang.String getActionUrl() {
        return instance.getActionUrl();
      }
      /**
       * <code>optional string actionUrl = 8;</code>
       */
      public com.google.protobuf.ByteString
          getActionUrlBytes() {
        return instance.getActionUrlBytes();
      }
      /**
       * <code>optional string actionUrl = 8;</code>
       */
      public Builder setActionUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setActionUrl(value);
        return this;
      }
      /**
       * <code>optional string actionUrl = 8;</code>
       */
      public Builder clearActionUrl() {
        copyOnWrite();
        instance.clearActionUrl();
        return this;
      }
      /**
       * <code>optional string actionUrl = 8;</code>
       */
      public Builder setActionUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setActionUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.ChannelLoveWallGiftBanner)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner();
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
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner other = (com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner) arg1;
          // A non-empty picUrl from the other message replaces this one on merge.
          picUrl_ = visitor.visitString(!picUrl_.isEmpty(), picUrl_,
              !other.picUrl_.isEmpty(), other.picUrl_);
          svga_ = visitor.visitString(!svga_.isEmpty(), svga_,
              !other.svga_.isEmpty(), other.svga_);
          // Non-zero durations replace the stored one on merge.
          duration_ = visitor.visitLong(duration_ != 0L, duration_,
              other.duration_ != 0L, other.duration_);
          cpmtext_ = visitor.visitString(!cpmtext_.isEmpty(), cpmtext_,
              !other.cpmtext_.isEmpty(), other.cpmtext_);
          // Two present users are merged; otherwise the non-null one is kept.
          sendUser_ = visitor.visitMessage(sendUser_, other.sendUser_);
          // Same rule for the receiving user.
          receiveUser_ = visitor.visitMessage(receiveUser_, other.receiveUser_);
          // Non-zero action types replace the stored one on merge.
          actionType_ = visitor.visitInt(actionType_ != 0, actionType_,
              other.actionType_ != 0, other.actionType_);
          actionUrl_ = visitor.visitString(!actionUrl_.isEmpty(), actionUrl_,
              !other.actionUrl_.isEmpty(), other.actionUrl_);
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
              int tag = input.readTag();
              // Tags 10, 18, 34 and 66 are strings; 24 and 56 are varints; 42 and 50 are nested
              // users.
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
                  String s = input.readStringRequireUtf8();

                  picUrl_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  svga_ = s;
                  break;
                }
                case 24: {

                  // A later value replaces an earlier one.
                  duration_ = input.readInt64();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  cpmtext_ = s;
                  break;
                }
                case 42: {
                  // Keeps any earlier user so the new one merges into it.
                  com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder subBuilder = null;
                  if (sendUser_ != null) {
                    subBuilder = sendUser_.toBuilder();
                  }
                  // Parses the user within its length prefix.
                  sendUser_ = input.readMessage(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // The later user's non-default fields override the earlier one's.
                    subBuilder.mergeFrom(sendUser_);
                    sendUser_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 50: {
                  // Same merge-on-repeat rule for the receiving user.
                  com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder subBuilder = null;
                  if (receiveUser_ != null) {
                    subBuilder = receiveUser_.toBuilder();
                  }
                  receiveUser_ = input.readMessage(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(receiveUser_);
                    receiveUser_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 56: {

                  // A later value replaces an earlier one.
                  actionType_ = input.readInt32();
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  actionUrl_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped so it can leave dynamicMethod.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Reached directly and by falling out of the stream case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation under the class lock.
          if (PARSER == null) {    synchronized (com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.ChannelLoveWallGiftBanner)
    private static final com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner DEFAULT_INSTANCE;
    static {
      // Built and frozen when the class loads.
      DEFAULT_INSTANCE = new ChannelLoveWallGiftBanner();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelLoveWallGiftBanner> PARSER;

    public static com.google.protobuf.Parser<ChannelLoveWallGiftBanner> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of ChannelLoveWallGiftEffects: svga, duration and two optional users.
   */
  public interface ChannelLoveWallGiftEffectsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.ChannelLoveWallGiftEffects)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string svga = 1;</code>
     */
    java.lang.String getSvga();
    /**
     * <code>optional string svga = 1;</code>
     */
    com.google.protobuf.ByteString
        getSvgaBytes();

    /**
     * <code>optional int64 duration = 2;</code>
     */
    long getDuration();

    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
     */
    boolean hasSendUser();
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
     */
    com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getSendUser();

    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
     */
    boolean hasReceiveUser();
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
     */
    com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getReceiveUser();
  }
  /**
   * Protobuf type {@code mobserv.ChannelLoveWallGiftEffects}
   */
  public  static final class ChannelLoveWallGiftEffects extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelLoveWallGiftEffects, ChannelLoveWallGiftEffects.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.ChannelLoveWallGiftEffects)
      ChannelLoveWallGiftEffectsOrBuilder {
    /**
     * svga_ starts empty, never null.
     */
    private ChannelLoveWallGiftEffects() {
      svga_ = "";
    }
    public static final int SVGA_FIELD_NUMBER = 1;
    /**
     * String under field 1; empty means absent.
     */
    private java.lang.String svga_;
    /**
     * <code>optional string svga = 1;</code>
     */
    public java.lang.String getSvga() {
      return svga_;
    }
    /**
     * <code>optional string svga = 1;</code>
     */
    public com.google.protobuf.ByteString
        getSvgaBytes() {
      // Encodes afresh on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(svga_);
    }
    /**
     * <code>optional string svga = 1;</code>
     */
    private void setSvga(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored only after the null check.
      svga_ = value;
    }
    /**
     * <code>optional string svga = 1;</code>
     */
    private void clearSvga() {
      
      svga_ = getDefaultInstance().getSvga();
    }
    /**
     * <code>optional string svga = 1;</code>
     */
    private void setSvgaBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      // Stored only after the UTF-8 check.
      svga_ = value.toStringUtf8();
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    /**
     * int64 under field 2; 0 is omitted on write.
     */
    private long duration_;
    /**
     * <code>optional int64 duration = 2;</code>
     */
    public long getDuration() {
      return duration_;
    }
    /**
     * <code>optional int64 duration = 2;</code>
     */
    private void setDuration(long value) {
      
      duration_ = value;
    }
    /**
     * <code>optional int64 duration = 2;</code>
     */
    private void clearDuration() {
      
      duration_ = 0L;
    }

    public static final int SENDUSER_FIELD_NUMBER = 3;
    /**
     * Optional user under field 3; null means absent.
     */
    private com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser sendUser_;
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
     */
    public boolean hasSendUser() {
      // True whenever a user was set.
      return sendUser_ != null;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
     */
    public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getSendUser() {
      // Never null.
      return sendUser_ == null ? com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.getDefaultInstance() : sendUser_;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
     */
    private void setSendUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stored only after the null check.
      sendUser_ = value;
      
      }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
     */
    private void setSendUser(
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder builderForValue) {
      sendUser_ = builderForValue.build();
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
     */
    private void mergeSendUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
      // Replaces when unset or still the shared default; otherwise merges.
      if (sendUser_ != null &&
          sendUser_ != com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.getDefaultInstance()) {
        sendUser_ =
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.newBuilder(sendUser_).mergeFrom(value).buildPartial();
      } else {
        sendUser_ = value;
      }
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
     */
    private void clearSendUser() {  sendUser_ = null;
      
    }

    public static final int RECEIVEUSER_FIELD_NUMBER = 4;
    /**
     * Optional user under field 4, with the same rules.
     */
    private com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser receiveUser_;
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
     */
    public boolean hasReceiveUser() {
      return receiveUser_ != null;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
     */
    public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getReceiveUser() {
      // Never null.
      return receiveUser_ == null ? com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.getDefaultInstance() : receiveUser_;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
     */
    private void setReceiveUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      receiveUser_ = value;
      
      }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
     */
    private void setReceiveUser(
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder builderForValue) {
      receiveUser_ = builderForValue.build();
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
     */
    private void mergeReceiveUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
      // Same replace-or-merge rule as sendUser.
      if (receiveUser_ != null &&
          receiveUser_ != com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.getDefaultInstance()) {
        receiveUser_ =
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.newBuilder(receiveUser_).mergeFrom(value).buildPartial();
      } else {
        receiveUser_ = value;
      }
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
     */
    private void clearReceiveUser() {  receiveUser_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only non-default strings and scalars, and set users, are written.
      if (!svga_.isEmpty()) {
        output.writeString(1, getSvga());
      }
      if (duration_ != 0L) {
        output.writeInt64(2, duration_);
      }
      if (sendUser_ != null) {
        output.writeMessage(3, getSendUser());
      }
      if (receiveUser_ != null) {
        output.writeMessage(4, getReceiveUser());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // svga "s" 3 plus a receiveUser set to the default 2 gives 5 bytes.
      if (!svga_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getSvga());
      }
      if (duration_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, duration_);
      }
      if (sendUser_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getSendUser());
      }
      if (receiveUser_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getReceiveUser());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder works on its own mutable copy of the default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.ChannelLoveWallGiftEffects}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.ChannelLoveWallGiftEffects)
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffectsOrBuilder {
      // Construct using com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects.newBuilder()
      private Builder() {
        // The builder offers setters, clear methods and user merge methods, all copying first.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string svga = 1;</code>
       */
      public java.lang.String getSvga() {
        return instance.getSvga();
      }
      /**
       * <code>optional string svga = 1;</code>
       */
      public com.google.protobuf.ByteString
          getSvgaBytes() {
        return instance.getSvgaBytes();
      }
      /**
       * <code>optional string svga = 1;</code>
       */
      public Builder setSvga(
          java.lang.String value) {
        copyOnWrite();
        // Null throws in the message's setter.
        instance.setSvga(value);
        return this;
      }
      /**
       * <code>optional string svga = 1;</code>
       */
      public Builder clearSvga() {
        copyOnWrite();
        instance.clearSvga();
        return this;
      }
      /**
       * <code>optional string svga = 1;</code>
       */
      public Builder setSvgaBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSvgaBytes(value);
        return this;
      }

      /**
       * <code>optional int64 duration = 2;</code>
       */
      public long getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>optional int64 duration = 2;</code>
       */
      public Builder setDuration(long value) {
        copyOnWrite();
        // Copies when needed, then stores.
        instance.setDuration(value);
        return this;
      }
      /**
       * <code>optional int64 duration = 2;</code>
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
       */
      public boolean hasSendUser() {
        return instance.hasSendUser();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
       */
      public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getSendUser() {
        return instance.getSendUser();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
       */
      public Builder setSendUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
        copyOnWrite();
        instance.setSendUser(value);
        return this;
        }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
       */
      public Builder setSendUser(
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder builderForValue) {
        copyOnWrite();
        instance.setSendUser(builderForValue);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
       */
      public Builder mergeSendUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
        copyOnWrite();
        // Merges into a stored user, or replaces an unset or default one.
        instance.mergeSendUser(value);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser sendUser = 3;</code>
       */
      public Builder clearSendUser() {  copyOnWrite();
        instance.clearSendUser();
        return this;
      }

      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
       */
      public boolean hasReceiveUser() {
        return instance.hasReceiveUser();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
       */
      public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser getReceiveUser() {
        return instance.getReceiveUser();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
       */
      public Builder setReceiveUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
        copyOnWrite();
        instance.setReceiveUser(value);
        return this;
        }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
       */
      public Builder setReceiveUser(
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder builderForValue) {
        copyOnWrite();
        instance.setReceiveUser(builderForValue);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
       */
      public Builder mergeReceiveUser(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser value) {
        copyOnWrite();
        instance.mergeReceiveUser(value);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallUser receiveUser = 4;</code>
       */
      public Builder clearReceiveUser() {  copyOnWrite();
        instance.clearReceiveUser();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.ChannelLoveWallGiftEffects)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects();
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
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects other = (com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects) arg1;
          // A non-empty svga from the other message replaces this one on merge.
          svga_ = visitor.visitString(!svga_.isEmpty(), svga_,
              !other.svga_.isEmpty(), other.svga_);
          duration_ = visitor.visitLong(duration_ != 0L, duration_,
              other.duration_ != 0L, other.duration_);
          // Two present users are merged; otherwise the non-null one is kept.
          sendUser_ = visitor.visitMessage(sendUser_, other.sendUser_);
          receiveUser_ = visitor.visitMessage(receiveUser_, other.receiveUser_);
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
              int tag = input.readTag();
              // Tag 10 is svga, 16 duration, 26 sendUser and 34 receiveUser.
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
                  String s = input.readStringRequireUtf8();

                  svga_ = s;
                  break;
                }
                case 16: {

                  duration_ = input.readInt64();
                  break;
                }
                case 26: {
                  // Keeps any earlier user so the new one merges into it.
                  com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder subBuilder = null;
                  if (sendUser_ != null) {
                    subBuilder = sendUser_.toBuilder();
                  }
                  // Parses within the length prefix.
                  sendUser_ = input.readMessage(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(sendUser_);
                    sendUser_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 34: {
                  // Same merge-on-repeat rule for the receiving user.
                  com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.Builder subBuilder = null;
                  if (receiveUser_ != null) {
                    subBuilder = receiveUser_.toBuilder();
                  }
                  receiveUser_ = input.readMessage(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallUser.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(receiveUser_);
                    receiveUser_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped so it can leave dynamicMethod.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Reached directly and by falling out of the stream case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation under the class lock.
          if (PARSER == null) {    synchronized (com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.ChannelLoveWallGiftEffects)
    private static final com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects DEFAULT_INSTANCE;
    static {
      // Built and frozen when the class loads.
      DEFAULT_INSTANCE = new ChannelLoveWallGiftEffects();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelLoveWallGiftEffects> PARSER;

    public static com.google.protobuf.Parser<ChannelLoveWallGiftEffects> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of ChannelLoveWallGiftBC: an optional banner and an optional effects message.
   */
  public interface ChannelLoveWallGiftBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.ChannelLoveWallGiftBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
     */
    boolean hasBanner();
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
     */
    com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner getBanner();

    /**
     * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
     */
    boolean hasEffects();
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
     */
    com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects getEffects();
  }
  /**
   * Protobuf type {@code mobserv.ChannelLoveWallGiftBC}
   */
  public  static final class ChannelLoveWallGiftBC extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelLoveWallGiftBC, ChannelLoveWallGiftBC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.ChannelLoveWallGiftBC)
      ChannelLoveWallGiftBCOrBuilder {
    /**
     * Both nested messages start null, meaning absent.
     */
    private ChannelLoveWallGiftBC() {
    }
    public static final int BANNER_FIELD_NUMBER = 1;
    /**
     * Optional ChannelLoveWallGiftBanner under field 1.
     */
    private com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner banner_;
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
     */
    public boolean hasBanner() {
      // True whenever a banner was set, even an empty one.
      return banner_ != null;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
     */
    public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner getBanner() {
      // Never null.
      return banner_ == null ? com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner.getDefaultInstance() : banner_;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
     */
    private void setBanner(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner value) {
      // Null is refused; clearBanner is the way to unset.
      if (value == null) {
        throw new NullPointerException();
      }
      banner_ = value;
      
      }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
     */
    private void setBanner(
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner.Builder builderForValue) {
      // Builds the builder and stores the result.
      banner_ = builderForValue.build();
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
     */
    private void mergeBanner(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner value) {
      // Replaces when unset or still the shared default; otherwise merges field by field.
      if (banner_ != null &&
          banner_ != com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner.getDefaultInstance()) {
        banner_ =
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner.newBuilder(banner_).mergeFrom(value).buildPartial();
      } else {
        banner_ = value;
      }
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
     */
    private void clearBanner() {  banner_ = null;
      
    }

    public static final int EFFECTS_FIELD_NUMBER = 2;
    /**
     * Optional ChannelLoveWallGiftEffects under field 2.
     */
    private com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects effects_;
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
     */
    public boolean hasEffects() {
      // True whenever effects were set.
      return effects_ != null;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
     */
    public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects getEffects() {
      // Never null.
      return effects_ == null ? com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects.getDefaultInstance() : effects_;
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
     */
    private void setEffects(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects value) {
      // Null is refused; clearEffects is the way to unset.
      if (value == null) {
        throw new NullPointerException();
      }
      effects_ = value;
      
      }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
     */
    private void setEffects(
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects.Builder builderForValue) {
      effects_ = builderForValue.build();
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
     */
    private void mergeEffects(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects value) {
      // Same replace-or-merge rule as the banner.
      if (effects_ != null &&
          effects_ != com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects.getDefaultInstance()) {
        effects_ =
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects.newBuilder(effects_).mergeFrom(value).buildPartial();
      } else {
        effects_ = value;
      }
      
    }
    /**
     * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
     */
    private void clearEffects() {  effects_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each nested message is written when set, even when empty.
      if (banner_ != null) {
        output.writeMessage(1, getBanner());
      }
      if (effects_ != null) {
        output.writeMessage(2, getEffects());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A banner holding only duration 30 is 2 bytes and adds 4; unset effects add nothing.
      if (banner_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getBanner());
      }
      if (effects_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getEffects());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All parse overloads delegate with DEFAULT_INSTANCE as the prototype.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Resolves to the inherited two-argument method.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder works on its own mutable copy of the default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.ChannelLoveWallGiftBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.ChannelLoveWallGiftBC)
        com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBCOrBuilder {
      // Construct using com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC.newBuilder()
      private Builder() {
        // The builder offers setters, merge and clear methods for both nested messages, all
        // copying first.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
       */
      public boolean hasBanner() {
        return instance.hasBanner();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
       */
      public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner getBanner() {
        return instance.getBanner();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
       */
      public Builder setBanner(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner value) {
        copyOnWrite();
        // Null throws in the message's setter.
        instance.setBanner(value);
        return this;
        }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
       */
      public Builder setBanner(
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner.Builder builderForValue) {
        copyOnWrite();
        instance.setBanner(builderForValue);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
       */
      public Builder mergeBanner(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner value) {
        copyOnWrite();
        // Merges into a stored banner, or replaces an unset or default one.
        instance.mergeBanner(value);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftBanner banner = 1;</code>
       */
      public Builder clearBanner() {  copyOnWrite();
        instance.clearBanner();
        return this;
      }

      /**
       * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
       */
      public boolean hasEffects() {
        return instance.hasEffects();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
       */
      public com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects getEffects() {
        return instance.getEffects();
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
       */
      public Builder setEffects(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects value) {
        copyOnWrite();
        // Null throws in the message's setter.
        instance.setEffects(value);
        return this;
        }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
       */
      public Builder setEffects(
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects.Builder builderForValue) {
        copyOnWrite();
        instance.setEffects(builderForValue);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
       */
      public Builder mergeEffects(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects value) {
        copyOnWrite();
        // Merges into stored effects, or replaces unset or default ones.
        instance.mergeEffects(value);
        return this;
      }
      /**
       * <code>optional .mobserv.ChannelLoveWallGiftEffects effects = 2;</code>
       */
      public Builder clearEffects() {  copyOnWrite();
        instance.clearEffects();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.ChannelLoveWallGiftBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatch. The stream case falls through to return DEFAULT_INSTANCE.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC();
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
          com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC other = (com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC) arg1;
          // Two present banners are merged; otherwise the non-null one is kept.
          banner_ = visitor.visitMessage(banner_, other.banner_);
          // Same rule for effects.
          effects_ = visitor.visitMessage(effects_, other.effects_);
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
              int tag = input.readTag();
              // Tag 10 is the banner and tag 18 the effects; other tags are skipped.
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
                  // Keeps any earlier banner so the new one merges into it.
                  com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner.Builder subBuilder = null;
                  if (banner_ != null) {
                    subBuilder = banner_.toBuilder();
                  }
                  banner_ = input.readMessage(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBanner.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(banner_);
                    banner_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 18: {
                  // Keeps any earlier effects so the new ones merge into them.
                  com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects.Builder subBuilder = null;
                  if (effects_ != null) {
                    subBuilder = effects_.toBuilder();
                  }
                  effects_ = input.readMessage(com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftEffects.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(effects_);
                    effects_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped so it can leave dynamicMethod.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Reached directly and by falling out of the stream case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation under the class lock.
          if (PARSER == null) {    synchronized (com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.ChannelLoveWallGiftBC)
    private static final com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC DEFAULT_INSTANCE;
    static {
      // Built and frozen when the class loads.
      DEFAULT_INSTANCE = new ChannelLoveWallGiftBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelLoveWallGiftBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelLoveWallGiftBC> PARSER;

    public static com.google.protobuf.Parser<ChannelLoveWallGiftBC> parser() {
      // Goes through GET_PARSER, so every call returns the same parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
