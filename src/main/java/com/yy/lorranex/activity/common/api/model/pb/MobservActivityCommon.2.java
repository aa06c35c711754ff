package com.yy.lorranex.activity.common.api.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.na;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message types of this protobuf file.
 */
public final class MobservActivityCommon {

    /**
     * Read accessors shared by the message and its builder. The enum getters and the raw-number
     * getters read the same field.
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
         * Private. Instances come from parsing, from builders, or from NEW_MUTABLE_INSTANCE.
         */
        private ChannelGameCleanNewGameReq() {
            // Starts on the shared empty list. The first mutation replaces it with a private copy.
            name_ = emptyIntList();
        }

        public static final int NAME_FIELD_NUMBER = 1;
        private Internal.IntList name_;

        /**
         * <code>repeated .com.yy.lorranex.activity.common.api.model.pb.ChannelGameName name = 1;</code>
         *
         * <pre>
         *要清理的游戏
         * </pre>
         */
        public List<ChannelGameName> getNameList() {
            // A live view that converts each stored number on access. No copy is made.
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
            // Null is rejected before the list is touched, so a failed call leaves the field
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNameIsMutable();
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
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNameIsMutable();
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
            // Elements are appended one at a time. A null element throws partway through, leaving
            // the elements before it already added.
            ensureNameIsMutable();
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
            // Replaces the list rather than emptying it, so a list obtained earlier from
            // getNameValueList keeps its old contents.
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
            // Returns the internal list itself rather than a copy. The builder wraps it so callers
            // cannot edit it past the builder.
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
            // Raw numbers are stored without checking them against ChannelGameName, so values it
            // does not list are kept and written out.
            ensureNameIsMutable();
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
            for (int value : values) {
                name_.addInt(value);
            }
        }

        /**
         * This is copy-on-write. The shared empty list and lists frozen by MAKE_IMMUTABLE cannot
         * be changed, so they are copied before the first write.
         */
        private void ensureNameIsMutable() {
            if (!name_.isModifiable()) {
                name_ =
                        GeneratedMessageLite.mutableCopy(name_);
            }
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before writing. This message's output does not use the
            // result.
            getSerializedSize();
            // Each entry is written as its own tag-1 varint, never packed, although parsing
            // accepts both forms.
            for (int i = 0; i < name_.size(); i++) {
                output.e(1, name_.getInt(i));
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A value of -1 means the size has not been computed yet. Once stored, the cached
            // value is returned without recounting.
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < name_.size(); i++) {
                    dataSize += CodedOutputStream
                            .a(name_.getInt(i));
                }
                size += dataSize;
                // Add one tag byte per entry, because field 1 with varint wire type is tag 8,
                // which fits in one byte. For example, three entries whose values each encode in
                // one byte give 3 + 3 = 6.
                size += 1 * name_.size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelGameCleanNewGameReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChannelGameCleanNewGameReq parseFrom(
                ByteString data,
                na extensionRegistry)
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
                na extensionRegistry)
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
                na extensionRegistry)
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
                na extensionRegistry)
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
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // A builder copied from the empty default instance.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelGameCleanNewGameReq prototype) {
            // Starts empty and then merges in all of the prototype's entries.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code com.yy.lorranex.activity.common.api.model.pb.ChannelGameCleanNewGameReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        ChannelGameCleanNewGameReq, Builder> implements
                ChannelGameCleanNewGameReqOrBuilder {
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
                // Read-only view, so changes go through the builder's own methods.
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
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelGameCleanNewGameReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list so the finished message cannot change under shared readers.
                case MAKE_IMMUTABLE: {
                    name_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ChannelGameCleanNewGameReq other = (ChannelGameCleanNewGameReq) arg1;
                    // The visitor decides how this list and the other message's list are combined.
                    name_ = visitor.visitIntList(name_, other.name_);
                    if (visitor == GeneratedMessageLite.f.a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry =
                            (na) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 8 is field 1 as a single varint, and tag 10 is field 1 as a
                            // packed, length-prefixed run. Both forms are accepted and appended in
                            // stream order, so duplicates and repeats are all kept.
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognised fields are skipped and not kept. A false
                                    // result, such as at an end-group tag, ends this message's
                                    // parse.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    if (!name_.isModifiable()) {
                                        name_ =
                                                GeneratedMessageLite.mutableCopy(name_);
                                    }
                                    name_.addInt(input.readEnum());
                                    break;
                                }
                                case 10: {
                                    // packed encoding
                                    if (!name_.isModifiable()) {
                                        name_ =
                                                GeneratedMessageLite.mutableCopy(name_);
                                    }
                                    // The limit confines reads to the packed run, and popLimit
                                    // restores the outer limit afterwards. For example, a run of
                                    // length 3 holding three one-byte values yields three entries.
                                    int length = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        name_.addInt(input.readEnum());
                                    }
                                    input.popLimit(length);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures surface as a RuntimeException wrapping
                        // InvalidProtocolBufferException, with the partly filled message attached.
                        // Plain IOExceptions are converted to the same form.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile field ensures only one parser is ever
                    // published, even under concurrent first calls.
                    if (PARSER == null) {
                        synchronized (ChannelGameCleanNewGameReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ChannelGameCleanNewGameReq DEFAULT_INSTANCE;
        static {
            // The default instance is frozen at class load. Every newBuilder call starts from it,
            // so it must never be mutated.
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
         * Used by getNameList and getName to turn stored numbers into ChannelGameName values.
         */
        private static final Internal.ListAdapter.Converter<
                Integer, ChannelGameName> name_converter_ =
                new c_2();

    }


}
