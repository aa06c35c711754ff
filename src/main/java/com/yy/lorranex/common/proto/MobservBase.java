/*
 * Defines the protobuf-lite wire types: four int-backed enums and seven messages. The messages are
 * a one-field holder of a ModelOptType, a reply with a boolean and a text, an eight-field schedule
 * record, an empty FeedbackReq, and a three-level tree in which FeedbackResp holds Feedback
 * entries that each hold FeedbackOption entries. Every message keeps a frozen DEFAULT_INSTANCE and
 * builds new values through a Builder that copies before each write. Parsing, merging, freezing
 * and parser creation all go through one dynamicMethod switch per message. Serialization writes
 * only fields that differ from their defaults, and getSerializedSize counts the same bytes and
 * caches the total. Enum fields are stored as raw ints, so numbers an enum does not know survive a
 * parse and a rewrite unchanged and read back as UNRECOGNIZED.
 */
package com.yy.lorranex.common.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Acts only as a namespace: every member is static or a nested type, so nothing here needs an
 * instance of the outer class.
 */
public final class MobservBase {

    /**
     * Adds nothing to the given registry, because no extension fields are declared here. Callers
     * may still pass a registry to the parseFrom overloads that accept one, and it is handed down
     * to nested message parsing unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    
    /**
     * Enum whose wire numbers are 0, 1, 2008 and 20008. Because of the gaps, forNumber must list
     * each number explicitly, and a number between them, such as 2, maps to null rather than to a
     * nearby constant.
     */
    public enum Constant implements Internal.EnumLite {
        
        none(0),
        
        min(1),
        
        max(2008),
        
        server(20008),
        /**
         * Stands for any number that forNumber does not know. forNumber never returns it, but the
         * message getters substitute it for null. Its own number is -1, and getNumber returns that
         * value as it is.
         */
        UNRECOGNIZED(-1),
        
        ;

        
        /**
         * The _VALUE constants repeat each constant's number as a compile-time int. They can
         * therefore serve as case labels in a switch over raw numbers read from a message, which
         * the enum constants themselves cannot do when the switch is on an int.
         */
        public static final int none_VALUE = 0;
        
        public static final int min_VALUE = 1;
        
        public static final int max_VALUE = 2008;
        
        public static final int server_VALUE = 20008;
        


        /**
         * Returns the number given to the constructor. Values written to the wire come from here;
         * for example, max gives 2008, which a varint encodes in two bytes because it needs eleven
         * bits.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        
        /**
         * Kept as an alias of forNumber, so it also yields null for unknown numbers. It is
         * separate from the valueOf(String) that every Java enum has, which looks up by constant
         * name and throws IllegalArgumentException on a miss.
         */
        @Deprecated
        public static Constant valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant through an explicit switch. Unknown numbers,
         * including -1, give null rather than UNRECOGNIZED, so callers must handle null. For
         * example, forNumber(20008) returns server and forNumber(2009) returns null.
         */
        public static Constant forNumber(int value) {
            switch (value) {
                case 0: return none;
                case 1: return min;
                case 2008: return max;
                case 20008: return server;
                default: return null;
            }
        }

        /**
         * Exposes the lookup object that protobuf-lite code can use to turn numbers into
         * constants. It gives the same null-for-unknown answers as forNumber.
         */
        public static Internal.EnumLiteMap<Constant>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Stateless lookup that only delegates to forNumber, so one shared instance can serve all
         * callers and threads.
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
         * Wire number for each constant, set once by the constructor. It is public and final, so
         * it can be read directly but never changed.
         */
        public final int value;

        private Constant(int value) {
            this.value = value;
        }

        
    }

    
    /**
     * Enum behind StayScheduleConfUC.type_, numbered 0 to 2 without gaps. Its 0 constant,
     * noneOne1, is the default value, and StayScheduleConfUC.writeTo leaves it off the wire.
     */
    public enum BusinessType implements Internal.EnumLite {
        
        noneOne1(0),
        
        calviTia(1),
        
        BACKEND_CUSTOM(2),
        /**
         * Returned by StayScheduleConfUC.getType for any stored number outside 0 to 2. forNumber
         * itself never produces it.
         */
        UNRECOGNIZED(-1),
        
        ;

        
        public static final int noneOne1_VALUE = 0;
        
        public static final int calviTia_VALUE = 1;
        
        public static final int BACKEND_CUSTOM_VALUE = 2;
        


        @Override
        public final int getNumber() {
            return value;
        }

        
        @Deprecated
        public static BusinessType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Switch over the three known numbers: forNumber(2) gives BACKEND_CUSTOM, while
         * forNumber(3) or any negative number gives null.
         */
        public static BusinessType forNumber(int value) {
            switch (value) {
                case 0: return noneOne1;
                case 1: return calviTia;
                case 2: return BACKEND_CUSTOM;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<BusinessType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates each lookup to forNumber, so a number outside 0 to 2 resolves to null here as
         * well.
         */
        public static final Internal.EnumLiteMap<
                BusinessType> internalValueMap =
                new Internal.EnumLiteMap<BusinessType>() {
                    @Override
                    public BusinessType findValueByNumber(int number) {
                        return BusinessType.forNumber(number);
                    }
                };


        /**
         * Number passed to the constructor and returned by getNumber. For UNRECOGNIZED it is -1.
         */
        public final int value;

        private BusinessType(int value) {
            this.value = value;
        }

        
    }

    
    /**
     * Enum stored in ModelPreCheckReq.optType_. Only NONE (0) and EXIT_TEENAGERS_MODEL (1) are
     * known. NONE, being 0, is never written by ModelPreCheckReq.writeTo.
     */
    public enum ModelOptType implements Internal.EnumLite {
        
        NONE(0),
        
        EXIT_TEENAGERS_MODEL(1),
        /**
         * What ModelPreCheckReq.getOptType reports for a stored number other than 0 or 1; for
         * example, a parsed value of 7 appears as this constant.
         */
        UNRECOGNIZED(-1),
        
        ;

        
        public static final int NONE_VALUE = 0;
        
        public static final int EXIT_TEENAGERS_MODEL_VALUE = 1;
        


        @Override
        public final int getNumber() {
            return value;
        }

        
        @Deprecated
        public static ModelOptType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns NONE for 0, EXIT_TEENAGERS_MODEL for 1, and null for anything else.
         * ModelPreCheckReq.getOptType turns that null into UNRECOGNIZED.
         */
        public static ModelOptType forNumber(int value) {
            switch (value) {
                case 0: return NONE;
                case 1: return EXIT_TEENAGERS_MODEL;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ModelOptType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Shared lookup that forwards to forNumber, so it inherits the same null result for
         * numbers other than 0 and 1.
         */
        public static final Internal.EnumLiteMap<
                ModelOptType> internalValueMap =
                new Internal.EnumLiteMap<ModelOptType>() {
                    @Override
                    public ModelOptType findValueByNumber(int number) {
                        return ModelOptType.forNumber(number);
                    }
                };


        public final int value;

        private ModelOptType(int value) {
            this.value = value;
        }

        
    }

    
    /**
     * Enum behind StayScheduleConfUC.location_, numbered 0 to 3. noneOne2 (0) is the value that is
     * left out when the message is written.
     */
    public enum Location implements Internal.EnumLite {
        
        noneOne2(0),
        
        home(1),
        
        channel(2),
        
        frontDesk(3),
        /**
         * Substituted by StayScheduleConfUC.getLocation when the stored number is outside 0 to 3.
         * Its own number is -1.
         */
        UNRECOGNIZED(-1),
        
        ;

        
        public static final int noneOne2_VALUE = 0;
        
        public static final int home_VALUE = 1;
        
        public static final int channel_VALUE = 2;
        
        public static final int frontDesk_VALUE = 3;
        


        @Override
        public final int getNumber() {
            return value;
        }

        
        @Deprecated
        public static Location valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Explicit switch over 0 to 3. For example, forNumber(3) gives frontDesk and forNumber(4)
         * gives null, which the message getter maps to UNRECOGNIZED.
         */
        public static Location forNumber(int value) {
            switch (value) {
                case 0: return noneOne2;
                case 1: return home;
                case 2: return channel;
                case 3: return frontDesk;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Location>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup object for Location numbers; it only calls forNumber, so no table is kept and
         * unknown numbers give null.
         */
        public static final Internal.EnumLiteMap<
                Location> internalValueMap =
                new Internal.EnumLiteMap<Location>() {
                    @Override
                    public Location findValueByNumber(int number) {
                        return Location.forNumber(number);
                    }
                };


        public final int value;

        private Location(int value) {
            this.value = value;
        }

        
    }

    /**
     * Read-only view shared by ModelPreCheckReq and its Builder, so code that only reads the
     * option type can accept either.
     */
    public interface ModelPreCheckReqOrBuilder extends
            
            MessageLiteOrBuilder {

        
        /**
         * Returns the raw stored number, which may be one that ModelOptType does not define;
         * getOptType maps such numbers to UNRECOGNIZED.
         */
        int getOptTypeValue();
        
        com.yy.lorranex.common.proto.MobservBase.ModelOptType getOptType();
    }
    
    /**
     * Message with a single enum field, optType, sent as field 1 in varint form. Instances are
     * built through Builder. The parse methods fill a new instance from bytes and keep unknown
     * enum numbers as raw ints.
     */
    public static final class ModelPreCheckReq extends
            GeneratedMessageLite<
                    ModelPreCheckReq, ModelPreCheckReq.Builder> implements
        
            ModelPreCheckReqOrBuilder {


        /**
         * Returns the shared frozen instance whose optType is 0. It is also what clearOptType
         * restores and what every Builder starts from.
         */
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse overload passes DEFAULT_INSTANCE to the inherited static helpers. These ask
         * it for a fresh mutable instance and fill that instance through the MERGE_FROM_STREAM
         * case of dynamicMethod. Malformed input surfaces as InvalidProtocolBufferException.
         */
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * An empty array parses to a message equal to the default, because the tag loop meets tag
         * 0 at once and stops.
         */
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end, so nothing may follow the message in the same stream; use
         * parseDelimitedFrom when more data follows.
         */
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseFrom(java.io.InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can share one stream. If the stream is already at its end before any prefix, it returns
         * null.
         */
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Takes an already opened CodedInputStream. Parsing stops when readTag reports 0, so the
         * caller controls how much is read through the stream's end or its current limit.
         */
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a Builder from DEFAULT_INSTANCE. The cast is needed because toBuilder is declared
         * with a wider return type.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the defaults and merges prototype in, which copies every non-default field
         * of prototype. The Builder then reads the same as prototype, but later changes to the
         * Builder do not touch prototype.
         */
        public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        
        /**
         * Mutable front for one ModelPreCheckReq, held in the inherited instance field. Reads go
         * straight to that instance, and each setter first calls copyOnWrite, so a message already
         * returned by build(), or DEFAULT_INSTANCE itself, is never modified.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq, Builder> implements
                
                com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReqOrBuilder {
            
            /**
             * Private, so Builders come only from newBuilder or from the NEW_BUILDER case of
             * dynamicMethod. It begins with DEFAULT_INSTANCE and copies it on the first write.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            

            
            @Override
            public int getOptTypeValue() {
                return instance.getOptTypeValue();
            }
            
            /**
             * Stores any int without checking it against ModelOptType. For example, 5 is kept:
             * getOptType then reports UNRECOGNIZED, while getOptTypeValue and the wire keep 5.
             */
            public Builder setOptTypeValue(int value) {
                copyOnWrite();
                instance.setOptTypeValue(value);
                return this;
            }

            
            @Override
            public com.yy.lorranex.common.proto.MobservBase.ModelOptType getOptType() {
                return instance.getOptType();
            }
            
            /**
             * The null check happens inside the instance method, after copyOnWrite has run. A null
             * argument therefore throws NullPointerException without changing the stored value.
             */
            public Builder setOptType(com.yy.lorranex.common.proto.MobservBase.ModelOptType value) {
                copyOnWrite();
                instance.setOptType(value);
                return this;
            }
            
            /**
             * Resets the value to 0 (NONE), which writeTo leaves out, so a cleared Builder builds
             * a message that serializes to zero bytes.
             */
            public Builder clearOptType() {
                copyOnWrite();
                instance.clearOptType();
                return this;
            }
        }
        

        /**
         * Single entry point that the protobuf-lite base class calls for per-type work, chosen by
         * MethodToInvoke. Any case not listed falls through to the UnsupportedOperationException
         * at the end.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Fresh instance with every field at its default. Parsing and copyOnWrite start
                // from an object like this.
                case NEW_MUTABLE_INSTANCE: {
                    return new com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq();
                }
                // The library reads any non-null answer as initialized. No field is checked here,
                // so every instance counts as initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There is nothing to freeze, because the only field is an int held by value.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // Gives a new Builder that starts from DEFAULT_INSTANCE.
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Combines this instance with other field by field through the supplied visitor.
                // With the merge visitor, visitInt keeps this value unless other's value is
                // non-zero. For example, this 1 and other 0 stay 1, while other 5 replaces this 1,
                // because raw numbers are merged unchecked.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq other = (com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq) arg1;
                    optType_ = visitor.visitInt(optType_ != 0, optType_,
                            other.optType_ != 0, other.optType_);
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE;

                    return this;
                }
                // Reads tag after tag into this instance. It stops at tag 0, meaning the end of
                // input or of the current limit, or at an end-group tag that skipField refuses. A
                // later occurrence of a field overwrites an earlier one, so the bytes 08 01 08 00
                // leave optType at 0.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Set by the tag-0 and end-group branches only; field branches leave it false,
                    // so the loop keeps going.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // The default branch sits before the field case, but a Java switch
                            // picks by value, so tag 8 still reaches its own case. Any other tag
                            // is skipped whole, whatever its wire type.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // skipField returns false for an end-group tag, which ends
                                    // this message's bytes; for other tags it consumes the field
                                    // and returns true.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). The raw
                                // number from readEnum is stored unchecked, so unknown values
                                // survive: a wire value of 7 reads back as getOptTypeValue 7 and
                                // is written out again as 7.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    optType_ = rawValue;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors travel
                            // wrapped in RuntimeException. setUnfinishedMessage attaches this
                            // partly filled instance to the cause.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Other I/O failures are first turned into an
                            // InvalidProtocolBufferException with the same message text, so one
                            // exception type comes out for both kinds of failure.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM also lands here after its loop, because that case has no
                // return of its own. The parsed data stays in this instance whatever object is
                // returned.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily with double-checked locking. PARSER is volatile, so a
                // thread that sees it non-null also sees a fully built parser, and the class lock
                // ensures only one parser is made.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        
        /**
         * Field number used on the wire. It must match the 1 passed to writeEnum and
         * computeEnumSize and the 8 in the parse switch (1 << 3).
         */
        public static final int OPTTYPE_FIELD_NUMBER = 1;
        /**
         * Raw enum number, defaulting to 0 (NONE). Writing it directly after getSerializedSize has
         * run leaves the cached size out of step with what writeTo emits.
         */
        public int optType_;
        
        @Override
        public int getOptTypeValue() {
            return optType_;
        }
        private void setOptTypeValue(int value) {
            this.optType_ = value;
        }

        
        /**
         * Maps the stored number through forNumber and substitutes UNRECOGNIZED for null, so this
         * getter never returns null. For example, stored 1 gives EXIT_TEENAGERS_MODEL and stored 9
         * gives UNRECOGNIZED.
         */
        @Override
        public com.yy.lorranex.common.proto.MobservBase.ModelOptType getOptType() {
            com.yy.lorranex.common.proto.MobservBase.ModelOptType result = com.yy.lorranex.common.proto.MobservBase.ModelOptType.forNumber(optType_);
            return result == null ? com.yy.lorranex.common.proto.MobservBase.ModelOptType.UNRECOGNIZED : result;
        }
        /**
         * Rejects null with NullPointerException. For a constant it stores getNumber(), so passing
         * UNRECOGNIZED stores -1.
         */
        private void setOptType(com.yy.lorranex.common.proto.MobservBase.ModelOptType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            optType_ = value.getNumber();
        }
        /**
         * Sets the number back to 0, the same value DEFAULT_INSTANCE holds.
         */
        private void clearOptType() {
            
            optType_ = 0;
        }
        

        /**
         * Writes field 1 only when it is not NONE: EXIT_TEENAGERS_MODEL comes out as the bytes 08
         * 01, and a default message writes nothing. The condition must stay the same as the one in
         * getSerializedSize.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            
            if (optType_ != com.yy.lorranex.common.proto.MobservBase.ModelOptType.NONE.getNumber()) {
                output.writeEnum(1, optType_);
            }
        }

        /**
         * memoizedSerializedSize holds -1 until the first computation and the cached total after
         * that. With optType 1 the size is 2: one tag byte and one value byte.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (optType_ != com.yy.lorranex.common.proto.MobservBase.ModelOptType.NONE.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, optType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        
        /**
         * Null until it is first requested through GET_PARSER; that case shows how it is set
         * exactly once.
         */
        public static volatile Parser<com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq> PARSER;
        /**
         * Built and frozen in the static block before any other code of the class can read it, and
         * shared by all threads.
         */
        public static final com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the same object that GET_PARSER produces, reached through getParserForType.
         */
        public static com.google.protobuf.Parser<com.yy.lorranex.common.proto.MobservBase.ModelPreCheckReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view over a success flag and a text. The text is available both as a String and as
     * UTF-8 bytes.
     */
    public interface ModelPreCheckRespOrBuilder extends
            
            MessageLiteOrBuilder {

        
        boolean getSuccess();

        
        String getFailedMsg();
        
        ByteString
                getFailedMsgBytes();
    }
    
    /**
     * Message with success (field 1, bool) and failedMsg (field 2, UTF-8 string). The default
     * values, false and empty, are never written, so an all-default message serializes to zero
     * bytes.
     */
    public static final class ModelPreCheckResp extends
            GeneratedMessageLite<
                    ModelPreCheckResp, ModelPreCheckResp.Builder> implements
        
            ModelPreCheckRespOrBuilder {


        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses through DEFAULT_INSTANCE like the other messages. A failedMsg that is not valid
         * UTF-8 fails the whole parse.
         */
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Consumes the stream to its end; for a stream that carries more data afterwards, use
         * parseDelimitedFrom.
         */
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseFrom(java.io.InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A Builder starts at success false and an empty failedMsg, the values of
         * DEFAULT_INSTANCE.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        
        /**
         * Builder over success and failedMsg. Every setter and clear calls copyOnWrite first, so
         * messages that were already built stay unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp, Builder> implements
                
                com.yy.lorranex.common.proto.MobservBase.ModelPreCheckRespOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            

            
            @Override
            public boolean getSuccess() {
                return instance.getSuccess();
            }
            
            /**
             * Setting false is allowed and behaves like clearSuccess on the wire, since writeTo
             * skips a false value.
             */
            public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }
            
            public Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }

            
            @Override
            public String getFailedMsg() {
                return instance.getFailedMsg();
            }
            /**
             * Encodes the text afresh on every call, so each read pays for one UTF-8 conversion.
             */
            @Override
            public ByteString
                    getFailedMsgBytes() {
                return instance.getFailedMsgBytes();
            }
            
            /**
             * Null is rejected with NullPointerException inside the instance method. An empty
             * string is accepted and acts like clearing, because writeTo skips empty text.
             */
            public Builder setFailedMsg(String value) {
                copyOnWrite();
                instance.setFailedMsg(value);
                return this;
            }
            
            public Builder clearFailedMsg() {
                copyOnWrite();
                instance.clearFailedMsg();
                return this;
            }
            
            /**
             * Accepts only valid UTF-8: checkByteStringIsUtf8 throws IllegalArgumentException
             * otherwise. The bytes are stored decoded, as a String.
             */
            public Builder setFailedMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFailedMsgBytes(value);
                return this;
            }
        }
        

        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Same dispatch as in the other messages. Only the VISIT and stream cases depend on
            // this message's two fields.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp();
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
                // visitBoolean receives the value itself as the has-flag. A merge therefore turns
                // success on when other is true and leaves it unchanged when other is false, so
                // true merged with false stays true. failedMsg takes other's text only when that
                // text is non-empty.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp other = (com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp) arg1;
                    success_ = visitor.visitBoolean(success_, success_,other.success_, other.success_);
                    failedMsg_ = visitor.visitString(!failedMsg_.isEmpty(), failedMsg_,
                            !other.failedMsg_.isEmpty(), other.failedMsg_);
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE;

                    return this;
                }
                // Tag 8 is field 1 in varint form (the bool), and tag 18 is field 2 in
                // length-delimited form (2 << 3 | 2).
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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

                                    // readBool treats any non-zero varint as true, so a wire value
                                    // of 2 reads back as true and is written out again as 1.
                                    success_ = input.readBool();
                                    break;
                                }
                                case 18: {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on invalid UTF-8, which the catch below wraps.
                                    String s = input.readStringRequireUtf8();

                                    failedMsg_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Returned both for a direct request and after the stream merge above falls
                // through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Same lazy, locked creation as in the other messages, guarded by this class's own
                // lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        
        /**
         * Field 1 on the wire, matching tag 8 in the parse switch and the 1 used in writeTo and
         * getSerializedSize.
         */
        public static final int SUCCESS_FIELD_NUMBER = 1;
        /**
         * Defaults to false, which is never written. It is written as the single varint byte 01
         * when true.
         */
        public boolean success_;
        
        @Override
        public boolean getSuccess() {
            return success_;
        }
        private void setSuccess(boolean value) {
            
            success_ = value;
        }
        private void clearSuccess() {

            success_ = false;
        }

        public static final int FAILEDMSG_FIELD_NUMBER = 2;
        /**
         * Starts as the empty string and never becomes null, because both setters reject null and
         * parsing stores only strings it has read. The isEmpty checks in writeTo and VISIT rely on
         * that.
         */
        public String failedMsg_ = "";
        
        @Override
        public String getFailedMsg() {
            return failedMsg_;
        }
        @Override
        public ByteString
                getFailedMsgBytes() {
            // copyFromUtf8 makes a new ByteString on each call; for example, "é" becomes two
            // bytes.
            return ByteString.copyFromUtf8(failedMsg_);
        }
        private void setFailedMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            failedMsg_ = value;
        }
        private void clearFailedMsg() {

            // Restores the default instance's text rather than a literal, so it always matches the
            // field's starting value.
            failedMsg_ = getDefaultInstance().getFailedMsg();
        }
        private void setFailedMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Runs before the assignment, so invalid input leaves the old text in place.
            checkByteStringIsUtf8(value);
            failedMsg_ = value.toStringUtf8();

        }
        

        /**
         * Writes field 1, then field 2. With success true and failedMsg "no" the bytes are 08 01
         * 12 02 6E 6F.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            
            if (success_ != false) {
                output.writeBool(1, success_);
            }
            if (!failedMsg_.isEmpty()) {
                output.writeString(2, getFailedMsg());
            }
        }

        /**
         * Applies the same tests as writeTo. For the example there, 2 bytes for the bool plus 1
         * tag byte, 1 length byte and 2 text bytes give 6.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (success_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, success_);
            }
            if (!failedMsg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getFailedMsg());
            }
            memoizedSerializedSize = size;
            return size;
        }

        
        /**
         * Lazily created; read through GET_PARSER or parser().
         */
        public static volatile Parser<com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp> PARSER;
        /**
         * Frozen default with success false and an empty failedMsg, shared by every Builder as its
         * starting point.
         */
        public static final com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the lazily created parser through the base class's getParserForType.
         */
        public static com.google.protobuf.Parser<com.yy.lorranex.common.proto.MobservBase.ModelPreCheckResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of eight fields: two enums, each also with a raw-number getter, one long, three
     * ints and two strings.
     */
    public interface StayScheduleConfUCOrBuilder extends
            
            MessageLiteOrBuilder {

        
        int getTypeValue();
        
        com.yy.lorranex.common.proto.MobservBase.BusinessType getType();

        
        int getLocationValue();
        
        com.yy.lorranex.common.proto.MobservBase.Location getLocation();

        
        /**
         * 64-bit value, read and written as an int64 varint.
         */
        long getStartTimes();

        
        int getInterval();

        
        int getTimes();

        
        /**
         * An int, not a boolean: any value can be stored, and only 0 counts as unset.
         */
        int getOnlyFirstVisitReport();

        
        String getDesc();
        
        ByteString
                getDescBytes();

        
        String getExtend();
        
        ByteString
                getExtendBytes();
    }
    
    /**
     * Message of eight independent fields numbered 1 to 8. Each field is written only when it is
     * not at its default, and the two enum fields keep raw numbers.
     */
    public static final class StayScheduleConfUC extends
            GeneratedMessageLite<
                    StayScheduleConfUC, StayScheduleConfUC.Builder> implements
        
            StayScheduleConfUCOrBuilder {


        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to the shared helpers with DEFAULT_INSTANCE. Fields absent from the input keep
         * their defaults.
         */
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseFrom(java.io.InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed variant, so schedule records can follow one another in a single stream.
         */
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A Builder starts from all eight defaults; unset fields add nothing to the wire.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        
        /**
         * Builder for the schedule record. Each setter and clear calls copyOnWrite before changing
         * the wrapped instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC, Builder> implements
                
                com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUCOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            

            
            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }
            
            /**
             * Stores the raw number without checking it against BusinessType. For example, 4 is
             * kept and written, but getType reports UNRECOGNIZED.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            
            @Override
            public com.yy.lorranex.common.proto.MobservBase.BusinessType getType() {
                return instance.getType();
            }
            
            /**
             * Throws NullPointerException for null, after copyOnWrite has run but before the field
             * changes.
             */
            public Builder setType(com.yy.lorranex.common.proto.MobservBase.BusinessType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            
            /**
             * Returns type to 0 (noneOne1), which writeTo omits.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            
            @Override
            public int getLocationValue() {
                return instance.getLocationValue();
            }
            
            /**
             * Like setTypeValue, it accepts any int; values outside 0 to 3 read back through
             * getLocation as UNRECOGNIZED.
             */
            public Builder setLocationValue(int value) {
                copyOnWrite();
                instance.setLocationValue(value);
                return this;
            }

            
            @Override
            public com.yy.lorranex.common.proto.MobservBase.Location getLocation() {
                return instance.getLocation();
            }
            
            /**
             * Stores the constant's number, so passing UNRECOGNIZED stores -1.
             */
            public Builder setLocation(com.yy.lorranex.common.proto.MobservBase.Location value) {
                copyOnWrite();
                instance.setLocation(value);
                return this;
            }
            
            public Builder clearLocation() {
                copyOnWrite();
                instance.clearLocation();
                return this;
            }

            
            @Override
            public long getStartTimes() {
                return instance.getStartTimes();
            }
            
            /**
             * Accepts any long. Negative values take ten bytes on the wire as int64 varints.
             */
            public Builder setStartTimes(long value) {
                copyOnWrite();
                instance.setStartTimes(value);
                return this;
            }
            
            public Builder clearStartTimes() {
                copyOnWrite();
                instance.clearStartTimes();
                return this;
            }

            
            @Override
            public int getInterval() {
                return instance.getInterval();
            }
            
            /**
             * int32 on the wire: 0 is not written, values up to 127 take one byte, and any
             * negative value takes ten bytes because it is sign-extended to 64 bits.
             */
            public Builder setInterval(int value) {
                copyOnWrite();
                instance.setInterval(value);
                return this;
            }
            
            public Builder clearInterval() {
                copyOnWrite();
                instance.clearInterval();
                return this;
            }

            
            @Override
            public int getTimes() {
                return instance.getTimes();
            }
            
            /**
             * Plain int with no range check; 0 is the unset value.
             */
            public Builder setTimes(int value) {
                copyOnWrite();
                instance.setTimes(value);
                return this;
            }
            
            public Builder clearTimes() {
                copyOnWrite();
                instance.clearTimes();
                return this;
            }

            
            @Override
            public int getOnlyFirstVisitReport() {
                return instance.getOnlyFirstVisitReport();
            }
            
            /**
             * Any int is kept; only 0 is left off the wire.
             */
            public Builder setOnlyFirstVisitReport(int value) {
                copyOnWrite();
                instance.setOnlyFirstVisitReport(value);
                return this;
            }
            
            public Builder clearOnlyFirstVisitReport() {
                copyOnWrite();
                instance.clearOnlyFirstVisitReport();
                return this;
            }

            
            @Override
            public String getDesc() {
                return instance.getDesc();
            }
            @Override
            public ByteString
                    getDescBytes() {
                return instance.getDescBytes();
            }
            
            /**
             * Null throws NullPointerException; an empty string is kept but never written.
             */
            public Builder setDesc(String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }
            
            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }
            
            /**
             * Valid UTF-8 only; otherwise checkByteStringIsUtf8 throws IllegalArgumentException
             * and desc keeps its old value.
             */
            public Builder setDescBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDescBytes(value);
                return this;
            }
            
            

            
            @Override
            public String getExtend() {
                return instance.getExtend();
            }
            @Override
            public ByteString
                    getExtendBytes() {
                return instance.getExtendBytes();
            }
            
            /**
             * Same rules as setDesc, but for field 8.
             */
            public Builder setExtend(String value) {
                copyOnWrite();
                instance.setExtend(value);
                return this;
            }
            
            public Builder clearExtend() {
                copyOnWrite();
                instance.clearExtend();
                return this;
            }
            
            /**
             * Decodes the bytes into a String after the UTF-8 check, so getExtendBytes later
             * re-encodes an equal byte sequence.
             */
            public Builder setExtendBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setExtendBytes(value);
                return this;
            }
        }
        

        /**
         * Dispatch for the schedule record; only VISIT and the stream case name its fields.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC();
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
                // Each field merges separately: a non-default value in other replaces this one,
                // and a default leaves it alone. Merging other with location 2 and times 0 into
                // this with location 1 and times 3 gives location 2 and times 3.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC other = (com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC) arg1;
                    type_ = visitor.visitInt(type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    location_ = visitor.visitInt(location_ != 0, location_,
                            other.location_ != 0, other.location_);
                    startTimes_ = visitor.visitLong(startTimes_ != 0L, startTimes_,
                            other.startTimes_ != 0L, other.startTimes_);
                    interval_ = visitor.visitInt(interval_ != 0, interval_,
                            other.interval_ != 0, other.interval_);
                    times_ = visitor.visitInt(times_ != 0, times_,
                            other.times_ != 0, other.times_);
                    onlyFirstVisitReport_ = visitor.visitInt(onlyFirstVisitReport_ != 0, onlyFirstVisitReport_,
                            other.onlyFirstVisitReport_ != 0, other.onlyFirstVisitReport_);
                    desc_ = visitor.visitString(!desc_.isEmpty(), desc_,
                            !other.desc_.isEmpty(), other.desc_);
                    extend_ = visitor.visitString(!extend_.isEmpty(), extend_,
                            !other.extend_.isEmpty(), other.extend_);
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE;

                    return this;
                }
                // Tags are the field number times 8 plus the wire type: 8, 16, 24, 32, 40 and 48
                // are fields 1 to 6 as varints, and 58 and 66 are fields 7 and 8 as
                // length-delimited strings.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                    // Stored unchecked, like the location case below, so unknown
                                    // enum numbers round-trip.
                                    int rawValue = input.readEnum();

                                    type_ = rawValue;
                                    break;
                                }
                                case 16: {
                                    int rawValue = input.readEnum();

                                    location_ = rawValue;
                                    break;
                                }
                                case 24: {

                                    // Reads the full 64-bit varint; a value written by writeInt64
                                    // comes back unchanged.
                                    startTimes_ = input.readInt64();
                                    break;
                                }
                                case 32: {

                                    // readInt32 reads a varint and keeps its low 32 bits, so a
                                    // ten-byte negative value reads back as the same int.
                                    interval_ = input.readInt32();
                                    break;
                                }
                                case 40: {

                                    times_ = input.readInt32();
                                    break;
                                }
                                case 48: {

                                    // Read like interval and times; any int, including negatives,
                                    // is accepted.
                                    onlyFirstVisitReport_ = input.readInt32();
                                    break;
                                }
                                case 58: {
                                    // Invalid UTF-8 makes readStringRequireUtf8 throw, and the
                                    // whole parse fails through the catch below.
                                    String s = input.readStringRequireUtf8();

                                    desc_ = s;
                                    break;
                                }
                                case 66: {
                                    // Same UTF-8 rule for field 8; a second occurrence replaces
                                    // the first.
                                    String s = input.readStringRequireUtf8();

                                    extend_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached when the stream loop above ends, since that case does not return.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation of this class's parser under the class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        
        /**
         * Field numbers 1 to 8 in this class each appear again in writeTo, in getSerializedSize
         * and, as tag values, in the parse switch; changing one means changing all of those
         * places.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Raw BusinessType number, defaulting to 0.
         */
        public int type_;
        
        @Override
        public int getTypeValue() {
            return type_;
        }
        private void setTypeValue(int value) {
            this.type_ = value;
        }

        
        /**
         * Maps through BusinessType.forNumber, returning UNRECOGNIZED instead of null; for
         * example, 2 gives BACKEND_CUSTOM and 5 gives UNRECOGNIZED.
         */
        @Override
        public com.yy.lorranex.common.proto.MobservBase.BusinessType getType() {
            com.yy.lorranex.common.proto.MobservBase.BusinessType result = com.yy.lorranex.common.proto.MobservBase.BusinessType.forNumber(type_);
            return result == null ? com.yy.lorranex.common.proto.MobservBase.BusinessType.UNRECOGNIZED : result;
        }
        /**
         * Stores getNumber() of a non-null constant; null throws NullPointerException.
         */
        private void setType(com.yy.lorranex.common.proto.MobservBase.BusinessType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            type_ = value.getNumber();
        }
        private void clearType() {
            
            type_ = 0;
        }

        public static final int LOCATION_FIELD_NUMBER = 2;
        /**
         * Raw Location number, defaulting to 0; unknown numbers are kept.
         */
        public int location_;
        
        @Override
        public int getLocationValue() {
            return location_;
        }
        private void setLocationValue(int value) {
            this.location_ = value;
        }

        
        /**
         * Never returns null: a stored 3 gives frontDesk and a stored 8 gives UNRECOGNIZED.
         */
        @Override
        public com.yy.lorranex.common.proto.MobservBase.Location getLocation() {
            com.yy.lorranex.common.proto.MobservBase.Location result = com.yy.lorranex.common.proto.MobservBase.Location.forNumber(location_);
            return result == null ? com.yy.lorranex.common.proto.MobservBase.Location.UNRECOGNIZED : result;
        }
        private void setLocation(com.yy.lorranex.common.proto.MobservBase.Location value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            location_ = value.getNumber();
        }
        private void clearLocation() {
            
            location_ = 0;
        }

        public static final int STARTTIMES_FIELD_NUMBER = 3;
        /**
         * Default 0L is not written; any other value is written as an int64 varint.
         */
        public long startTimes_;
        
        @Override
        public long getStartTimes() {
            return startTimes_;
        }
        private void setStartTimes(long value) {
            
            startTimes_ = value;
        }
        private void clearStartTimes() {

            startTimes_ = 0L;
        }

        public static final int INTERVAL_FIELD_NUMBER = 4;
        /**
         * Default 0 is not written.
         */
        public int interval_;
        
        @Override
        public int getInterval() {
            return interval_;
        }
        private void setInterval(int value) {
            
            interval_ = value;
        }
        private void clearInterval() {

            interval_ = 0;
        }

        public static final int TIMES_FIELD_NUMBER = 5;
        /**
         * Default 0 is not written; no bound is applied.
         */
        public int times_;
        
        @Override
        public int getTimes() {
            return times_;
        }
        private void setTimes(int value) {
            
            times_ = value;
        }
        private void clearTimes() {

            times_ = 0;
        }

        public static final int ONLYFIRSTVISITREPORT_FIELD_NUMBER = 6;
        /**
         * Integer flag; any non-zero value, not just 1, is written.
         */
        public int onlyFirstVisitReport_;
        
        @Override
        public int getOnlyFirstVisitReport() {
            return onlyFirstVisitReport_;
        }
        private void setOnlyFirstVisitReport(int value) {
            
            onlyFirstVisitReport_ = value;
        }
        private void clearOnlyFirstVisitReport() {

            onlyFirstVisitReport_ = 0;
        }

        public static final int DESC_FIELD_NUMBER = 7;
        /**
         * Starts empty and never becomes null, because both setters and the parser reject null.
         */
        public String desc_ = "";
        
        @Override
        public String getDesc() {
            return desc_;
        }
        @Override
        public ByteString
                getDescBytes() {
            // New ByteString on every call, encoded from the current text.
            return ByteString.copyFromUtf8(desc_);
        }
        private void setDesc(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            desc_ = value;
        }
        private void clearDesc() {

            // Restores the default instance's desc, which is the field's starting value.
            desc_ = getDefaultInstance().getDesc();
        }
        private void setDescBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Runs before the assignment, so bad bytes leave desc unchanged.
            checkByteStringIsUtf8(value);
            desc_ = value.toStringUtf8();

        }

        public static final int EXTEND_FIELD_NUMBER = 8;
        /**
         * Field 8 text, starting empty; the isEmpty test in writeTo decides whether it is sent.
         */
        public String extend_ = "";
        
        @Override
        public String getExtend() {
            return extend_;
        }
        @Override
        public ByteString
                getExtendBytes() {
            return ByteString.copyFromUtf8(extend_);
        }
        private void setExtend(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            extend_ = value;
        }
        private void clearExtend() {

            // Resets extend to the default instance's value.
            extend_ = getDefaultInstance().getExtend();
        }
        private void setExtendBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check precedes the assignment, so invalid input throws without altering
            // extend.
            checkByteStringIsUtf8(value);
            extend_ = value.toStringUtf8();

        }
        

        /**
         * Fields are written in ascending number order, matching the order in which
         * getSerializedSize adds them. The parse switch accepts any order, but keeping this order
         * gives stable output for byte comparison.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            
            // Each field is written only when it differs from its default. For example, type
            // calviTia at location home encodes as 08 01 10 01, four bytes; with every field at its
            // default the message is empty.
            if (type_ != com.yy.lorranex.common.proto.MobservBase.BusinessType.noneOne1.getNumber()) {
                output.writeEnum(1, type_);
            }
            if (location_ != com.yy.lorranex.common.proto.MobservBase.Location.noneOne2.getNumber()) {
                output.writeEnum(2, location_);
            }
            // For example, startTimes 300 goes out as 18 AC 02: tag 24, then 300 as a two-byte
            // varint.
            if (startTimes_ != 0L) {
                output.writeInt64(3, startTimes_);
            }
            // A negative interval takes eleven bytes here: one tag byte plus a ten-byte varint.
            if (interval_ != 0) {
                output.writeInt32(4, interval_);
            }
            if (times_ != 0) {
                output.writeInt32(5, times_);
            }
            if (onlyFirstVisitReport_ != 0) {
                output.writeInt32(6, onlyFirstVisitReport_);
            }
            // For example, desc "ab" is written as 3A 02 61 62: tag 58, length 2, then the bytes.
            if (!desc_.isEmpty()) {
                output.writeString(7, getDesc());
            }
            if (!extend_.isEmpty()) {
                output.writeString(8, getExtend());
            }
        }

        /**
         * Adds the same terms that writeTo emits. For example, type 1, location 1 and startTimes
         * 300 give 2 + 2 + 3 = 7 bytes, and the sum is then cached.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (type_ != com.yy.lorranex.common.proto.MobservBase.BusinessType.noneOne1.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if (location_ != com.yy.lorranex.common.proto.MobservBase.Location.noneOne2.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, location_);
            }
            if (startTimes_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, startTimes_);
            }
            if (interval_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, interval_);
            }
            if (times_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, times_);
            }
            if (onlyFirstVisitReport_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, onlyFirstVisitReport_);
            }
            if (!desc_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getDesc());
            }
            if (!extend_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getExtend());
            }
            memoizedSerializedSize = size;
            return size;
        }

        
        /**
         * Lazily set in GET_PARSER; volatile so the double-checked read there is sound.
         */
        public static volatile Parser<com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC> PARSER;
        /**
         * Frozen instance with all eight fields at their defaults, shared by every thread.
         */
        public static final com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the lazily created parser.
         */
        public static com.google.protobuf.Parser<com.yy.lorranex.common.proto.MobservBase.StayScheduleConfUC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a Feedback entry: id, two texts and an indexed, countable list of options.
     */
    public interface FeedbackOrBuilder extends
            
            MessageLiteOrBuilder {

        
        int getId();

        
        String getTitle();
        
        ByteString
                getTitleBytes();

        
        String getDesc();
        
        ByteString
                getDescBytes();

        
        List<FeedbackOption>
                getOptionsList();
        
        FeedbackOption getOptions(int index);
        
        int getOptionsCount();
    }
    
    /**
     * Message with id (field 1, int32), title (field 2, string), desc (field 3, string) and a
     * repeated list of FeedbackOption messages (field 4). The list is the only field that needs
     * freezing in MAKE_IMMUTABLE and copying before a change.
     */
    public static final class Feedback extends
            GeneratedMessageLite<
                    Feedback, Feedback.Builder> implements
        
            FeedbackOrBuilder {


        public static com.yy.lorranex.common.proto.MobservBase.Feedback getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses nested options through FeedbackOption.parser(), so a bad option fails the whole
         * Feedback.
         */
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseFrom(java.io.InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.Feedback parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new Builder's option list is the shared empty list until the first add.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBase.Feedback prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        
        /**
         * Builder for a Feedback. List operations go through copyOnWrite and then through the
         * instance's ensureOptionsIsMutable, so built messages and their lists are not altered.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.yy.lorranex.common.proto.MobservBase.Feedback, Builder> implements
                
                com.yy.lorranex.common.proto.MobservBase.FeedbackOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            

            
            @Override
            public int getId() {
                return instance.getId();
            }
            
            /**
             * Any int is kept; 0 is the default and is not written.
             */
            public Builder setId(int value) {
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
            public String getTitle() {
                return instance.getTitle();
            }
            @Override
            public ByteString
                    getTitleBytes() {
                return instance.getTitleBytes();
            }
            
            /**
             * Null throws NullPointerException inside the instance method.
             */
            public Builder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }
            
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }
            
            /**
             * Valid UTF-8 only; otherwise IllegalArgumentException is thrown and title keeps its
             * old value.
             */
            public Builder setTitleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }
            
            

            
            @Override
            public String getDesc() {
                return instance.getDesc();
            }
            @Override
            public ByteString
                    getDescBytes() {
                return instance.getDescBytes();
            }
            
            public Builder setDesc(String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }
            
            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }
            
            /**
             * Same UTF-8 rule as setTitleBytes, applied to desc.
             */
            public Builder setDescBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDescBytes(value);
                return this;
            }
            
            

            
            /**
             * Wraps the instance's list read-only, so callers cannot add to it without going
             * through copyOnWrite. It is a view of the list held at call time; a later change can
             * replace that list, so fetch it again after writing.
             */
            @Override
            public List<FeedbackOption> getOptionsList() {
                return Collections.unmodifiableList(
                        instance.getOptionsList());
            }
            @Override
            public FeedbackOption getOptions(int index) {
                return instance.getOptions(index);
            }
            @Override
            public int getOptionsCount() {
                return instance.getOptionsCount();
            }
            
            /**
             * Replaces the element at index. The index must already exist, from 0 to count-1, or
             * the list throws IndexOutOfBoundsException.
             */
            public Builder setOptions(
                    int index, FeedbackOption value) {
                copyOnWrite();
                instance.setOptions(index, value);
                return this;
            }
            
            /**
             * Calls build() on the given builder at this moment, so later changes to that builder
             * are not seen here.
             */
            public Builder setOptions(
                    int index, FeedbackOption.Builder builderForValue) {
                copyOnWrite();
                instance.setOptions(index, builderForValue);
                return this;
            }
            
            /**
             * Appends at the end; null throws NullPointerException before the list changes.
             */
            public Builder addOptions(FeedbackOption value) {
                copyOnWrite();
                instance.addOptions(value);
                return this;
            }
            
            /**
             * Inserts at index and shifts later elements right; index may equal the count, which
             * appends.
             */
            public Builder addOptions(
                    int index, FeedbackOption value) {
                copyOnWrite();
                instance.addOptions(index, value);
                return this;
            }
            
            public Builder addOptions(
                    FeedbackOption.Builder builderForValue) {
                copyOnWrite();
                instance.addOptions(builderForValue);
                return this;
            }
            
            public Builder addOptions(
                    int index, FeedbackOption.Builder builderForValue) {
                copyOnWrite();
                instance.addOptions(index, builderForValue);
                return this;
            }
            
            /**
             * Appends the values in iteration order after making the list modifiable.
             */
            public Builder addAllOptions(
                    Iterable<? extends FeedbackOption> values) {
                copyOnWrite();
                instance.addAllOptions(values);
                return this;
            }
            
            /**
             * Replaces the list with the shared empty one instead of emptying the current list.
             */
            public Builder clearOptions() {
                copyOnWrite();
                instance.clearOptions();
                return this;
            }
            
            /**
             * Removes the element at index and shifts later ones left; an index out of range
             * throws IndexOutOfBoundsException.
             */
            public Builder removeOptions(int index) {
                copyOnWrite();
                instance.removeOptions(index);
                return this;
            }
        }
        

        /**
         * Dispatch for Feedback; unlike the scalar-only messages, MAKE_IMMUTABLE and VISIT handle
         * a list here.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.yy.lorranex.common.proto.MobservBase.Feedback();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the options list, so a built or default Feedback cannot be changed
                // through getOptionsList. Later edits go through ensureOptionsIsMutable, which
                // copies first.
                case MAKE_IMMUTABLE: {
                    options_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Scalars and strings take other's value when it is non-default. Options are
                // handled by visitList, which under merge appends other's options after this
                // one's, so lists of 2 and 3 options give 5.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.yy.lorranex.common.proto.MobservBase.Feedback other = (com.yy.lorranex.common.proto.MobservBase.Feedback) arg1;
                    id_ = visitor.visitInt(id_ != 0, id_,other.id_ != 0, other.id_);
                    title_ = visitor.visitString(!title_.isEmpty(), title_,
                            !other.title_.isEmpty(), other.title_);
                    desc_ = visitor.visitString(!desc_.isEmpty(), desc_,
                            !other.desc_.isEmpty(), other.desc_);
                    options_= visitor.visitList(options_, other.options_);
                    // Only under the merge visitor are other's bits ORed in, so set bits
                    // accumulate and a merge never clears them.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Tag 8 is field 1 in varint form; a repeated tag overwrites the
                                // earlier id.
                                case 8: {

                                    id_ = input.readInt32();
                                    break;
                                }
                                // Tags 18 and 26 are fields 2 and 3 as strings; each must be valid
                                // UTF-8.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    title_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    desc_ = s;
                                    break;
                                }
                                // Tag 34 is field 4 in length-delimited form. Each occurrence adds
                                // one option, first copying the list if it is frozen, including
                                // the shared empty list, so options keep their wire order.
                                case 34: {
                                    if (!options_.isModifiable()) {
                                        options_ =
                                                GeneratedMessageLite.mutableCopy(options_);
                                    }
                                    // readMessage reads a length prefix and parses exactly that
                                    // many bytes as a FeedbackOption, using the same registry.
                                    options_.add(
                                            input.readMessage(FeedbackOption.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy parser creation, locked on the Feedback class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (com.yy.lorranex.common.proto.MobservBase.Feedback.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<com.yy.lorranex.common.proto.MobservBase.Feedback>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Bit flags combined by OR in VISIT under the merge visitor; they are neither written to
         * nor read from the wire.
         */
        public int bitField0_;

        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Default 0 is not written; negatives cost ten bytes as int32 varints.
         */
        public int id_;
        
        @Override
        public int getId() {
            return id_;
        }
        private void setId(int value) {
            
            id_ = value;
        }
        private void clearId() {

            id_ = 0;
        }

        public static final int TITLE_FIELD_NUMBER = 2;
        /**
         * Starts empty and never becomes null; sent as field 2 only when non-empty.
         */
        public String title_ = "";
        
        @Override
        public String getTitle() {
            return title_;
        }
        @Override
        public ByteString
                getTitleBytes() {
            // Encodes title to a new ByteString on each call.
            return ByteString.copyFromUtf8(title_);
        }
        private void setTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
        }
        private void clearTitle() {

            // Restores the default instance's title.
            title_ = getDefaultInstance().getTitle();
        }
        private void setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checked before the assignment, so invalid bytes leave title unchanged.
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();

        }

        public static final int DESC_FIELD_NUMBER = 3;
        /**
         * Field 3 text, starting empty and never null.
         */
        public String desc_ = "";
        
        @Override
        public String getDesc() {
            return desc_;
        }
        @Override
        public ByteString
                getDescBytes() {
            return ByteString.copyFromUtf8(desc_);
        }
        private void setDesc(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            desc_ = value;
        }
        private void clearDesc() {

            // Restores the default instance's desc.
            desc_ = getDefaultInstance().getDesc();
        }
        private void setDescBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            desc_ = value.toStringUtf8();

        }

        public static final int OPTIONS_FIELD_NUMBER = 4;
        /**
         * Starts as the shared empty list from emptyProtobufList, which cannot be modified. Every
         * mutator goes through ensureOptionsIsMutable first, and clearOptions returns to that
         * shared list rather than emptying the current one.
         */
        public com.google.protobuf.Internal.ProtobufList<FeedbackOption> options_ = emptyProtobufList();
        
        @Override
        public List<FeedbackOption> getOptionsList() {
            return options_;
        }
        
        /**
         * Returns the same list object as getOptionsList, typed by the read interface; no copy is
         * made.
         */
        public List<? extends FeedbackOptionOrBuilder>
                getOptionsOrBuilderList() {
            return options_;
        }
        @Override
        public int getOptionsCount() {
            return options_.size();
        }
        /**
         * The index must be in 0 to count-1; otherwise the list throws IndexOutOfBoundsException.
         */
        @Override
        public FeedbackOption getOptions(int index) {
            return options_.get(index);
        }
        
        public FeedbackOptionOrBuilder getOptionsOrBuilder(
                int index) {
            return options_.get(index);
        }
        /**
         * Replaces a frozen list with a modifiable copy. Without this step, add, set and remove
         * would throw UnsupportedOperationException on the frozen list of a built message or on
         * the shared empty one.
         */
        private void ensureOptionsIsMutable() {
            if (!options_.isModifiable()) {
                options_ =
                        GeneratedMessageLite.mutableCopy(options_);
            }
        }

        /**
         * The null check comes before the copy, so a null value leaves the list untouched.
         */
        private void setOptions(
                int index, FeedbackOption value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureOptionsIsMutable();
            options_.set(index, value);
        }
        /**
         * No null check here: a null builder fails at build() with NullPointerException after the
         * list has already been made modifiable.
         */
        private void setOptions(
                int index, FeedbackOption.Builder builderForValue) {
            ensureOptionsIsMutable();
            options_.set(index, builderForValue.build());
        }
        /**
         * Null throws NullPointerException before the list is copied or changed.
         */
        private void addOptions(FeedbackOption value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureOptionsIsMutable();
            options_.add(value);
        }
        /**
         * Inserts at index after the null check; an index above the count throws
         * IndexOutOfBoundsException.
         */
        private void addOptions(
                int index, FeedbackOption value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureOptionsIsMutable();
            options_.add(index, value);
        }
        /**
         * The builder is built once, at the moment of the call.
         */
        private void addOptions(
                FeedbackOption.Builder builderForValue) {
            ensureOptionsIsMutable();
            options_.add(builderForValue.build());
        }
        private void addOptions(
                int index, FeedbackOption.Builder builderForValue) {
            ensureOptionsIsMutable();
            options_.add(index, builderForValue.build());
        }
        /**
         * Copies first if needed, then adds every element through AbstractMessageLite.addAll.
         */
        private void addAllOptions(
                Iterable<? extends FeedbackOption> values) {
            ensureOptionsIsMutable();
            AbstractMessageLite.addAll(
                    values, options_);
        }
        /**
         * Drops the current list instead of clearing it, so any other holder of that list still
         * sees its elements.
         */
        private void clearOptions() {
            options_ = emptyProtobufList();
        }
        /**
         * Copies first if needed, then removes by index.
         */
        private void removeOptions(int index) {
            ensureOptionsIsMutable();
            options_.remove(index);
        }
        

        /**
         * Writes id, title and desc when they are non-default, then each option in list order as
         * field 4 with a length prefix. An empty list writes nothing for field 4.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (!title_.isEmpty()) {
                output.writeString(2, getTitle());
            }
            if (!desc_.isEmpty()) {
                output.writeString(3, getDesc());
            }
            // One field-4 record per element; the same field number repeats rather than being
            // packed.
            for (int i = 0; i < options_.size(); i++) {
                output.writeMessage(4, options_.get(i));
            }
        }

        /**
         * For each option, computeMessageSize counts the tag, the length prefix and the body. An
         * option with id 5 and content "ok" is 6 bytes, so it adds 1 + 1 + 6 = 8.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            if (!title_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getTitle());
            }
            if (!desc_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getDesc());
            }
            for (int i = 0; i < options_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, options_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        
        /**
         * Set once, lazily, under the class lock in GET_PARSER.
         */
        public static volatile Parser<com.yy.lorranex.common.proto.MobservBase.Feedback> PARSER;
        /**
         * Frozen default whose option list is the frozen empty list.
         */
        public static final com.yy.lorranex.common.proto.MobservBase.Feedback DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new com.yy.lorranex.common.proto.MobservBase.Feedback();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared parser; FeedbackResp uses Feedback.parser() for its nested entries.
         */
        public static com.google.protobuf.Parser<com.yy.lorranex.common.proto.MobservBase.Feedback> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of an option: two ints and one text.
     */
    public interface FeedbackOptionOrBuilder extends
            
            MessageLiteOrBuilder {

        
        int getId();

        
        int getParentId();

        
        String getContent();
        
        ByteString
                getContentBytes();
    }
    
    /**
     * Leaf of the feedback tree, with id (1), parentId (2) and content (3). parentId is just
     * another int here; nothing in this class links it to another option's id.
     */
    public static final class FeedbackOption extends
            GeneratedMessageLite<
                    FeedbackOption, FeedbackOption.Builder> implements
        
            FeedbackOptionOrBuilder {


        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses one option on its own; inside a Feedback, options are read through parser()
         * instead.
         */
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseFrom(java.io.InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackOption parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new Builder starts with id 0, parentId 0 and empty content.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBase.FeedbackOption prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        
        /**
         * Builder for one option; each write calls copyOnWrite first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.yy.lorranex.common.proto.MobservBase.FeedbackOption, Builder> implements
                
                com.yy.lorranex.common.proto.MobservBase.FeedbackOptionOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            

            
            @Override
            public int getId() {
                return instance.getId();
            }
            
            /**
             * Any int; 0 is not written.
             */
            public Builder setId(int value) {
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
            public int getParentId() {
                return instance.getParentId();
            }
            
            /**
             * Any int; no check against other options is made.
             */
            public Builder setParentId(int value) {
                copyOnWrite();
                instance.setParentId(value);
                return this;
            }
            
            public Builder clearParentId() {
                copyOnWrite();
                instance.clearParentId();
                return this;
            }

            
            @Override
            public String getContent() {
                return instance.getContent();
            }
            @Override
            public ByteString
                    getContentBytes() {
                return instance.getContentBytes();
            }
            
            /**
             * Null throws NullPointerException; empty content is kept but not written.
             */
            public Builder setContent(String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }
            
            /**
             * Valid UTF-8 only; otherwise IllegalArgumentException is thrown.
             */
            public Builder setContentBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }
        }
        

        /**
         * Dispatch for FeedbackOption, which has only scalar and text fields, so MAKE_IMMUTABLE
         * has nothing to freeze.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.yy.lorranex.common.proto.MobservBase.FeedbackOption();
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
                // A merge takes other's id, parentId and content wherever they are non-default;
                // parentId 0 in other keeps this one's value, so this 4 and other 0 stay 4.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.yy.lorranex.common.proto.MobservBase.FeedbackOption other = (com.yy.lorranex.common.proto.MobservBase.FeedbackOption) arg1;
                    id_ = visitor.visitInt(id_ != 0, id_,other.id_ != 0, other.id_);
                    parentId_ = visitor.visitInt(parentId_ != 0, parentId_,
                            other.parentId_ != 0, other.parentId_);
                    content_ = visitor.visitString(!content_.isEmpty(), content_,
                            !other.content_.isEmpty(), other.content_);
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE;

                    return this;
                }
                // Tags 8 and 16 are fields 1 and 2 as varints, and 26 is field 3 as a string; a
                // repeated tag overwrites the earlier value.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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

                                    id_ = input.readInt32();
                                    break;
                                }
                                case 16: {

                                    parentId_ = input.readInt32();
                                    break;
                                }
                                // Invalid UTF-8 in content fails the parse, and with it any
                                // Feedback being parsed around this option.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    content_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates the option parser under the class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (com.yy.lorranex.common.proto.MobservBase.FeedbackOption.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<com.yy.lorranex.common.proto.MobservBase.FeedbackOption>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Default 0, not written.
         */
        public int id_;
        
        @Override
        public int getId() {
            return id_;
        }
        private void setId(int value) {
            
            id_ = value;
        }
        private void clearId() {

            id_ = 0;
        }

        public static final int PARENTID_FIELD_NUMBER = 2;
        /**
         * Default 0, not written; negatives cost ten bytes.
         */
        public int parentId_;
        
        @Override
        public int getParentId() {
            return parentId_;
        }
        private void setParentId(int value) {
            
            parentId_ = value;
        }
        private void clearParentId() {

            parentId_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 3;
        /**
         * Starts empty and never becomes null.
         */
        public String content_ = "";
        
        @Override
        public String getContent() {
            return content_;
        }
        @Override
        public ByteString
                getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }
        private void setContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }
        private void clearContent() {

            // Restores the default instance's content.
            content_ = getDefaultInstance().getContent();
        }
        private void setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The check precedes the assignment, so bad bytes leave content unchanged.
            checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();

        }
        

        /**
         * id 5, parentId 2 and content "ok" are written as 08 05 10 02 1A 02 6F 6B.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (parentId_ != 0) {
                output.writeInt32(2, parentId_);
            }
            if (!content_.isEmpty()) {
                output.writeString(3, getContent());
            }
        }

        /**
         * The example in writeTo gives 8 bytes, 2 + 2 + 4, which are then cached.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            if (parentId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, parentId_);
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getContent());
            }
            memoizedSerializedSize = size;
            return size;
        }

        
        /**
         * Null until first requested through GET_PARSER.
         */
        public static volatile Parser<com.yy.lorranex.common.proto.MobservBase.FeedbackOption> PARSER;
        /**
         * Frozen all-default option.
         */
        public static final com.yy.lorranex.common.proto.MobservBase.FeedbackOption DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new com.yy.lorranex.common.proto.MobservBase.FeedbackOption();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Used by the field-4 case of Feedback's parse loop for each nested option.
         */
        public static com.google.protobuf.Parser<com.yy.lorranex.common.proto.MobservBase.FeedbackOption> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Has no getters, because the message has no fields.
     */
    public interface FeedbackReqOrBuilder extends
            
            MessageLiteOrBuilder {

    }
    
    /**
     * Message without fields: it always serializes to zero bytes, and parsing skips every tag it
     * meets, so any well-formed input yields a message equal to the default.
     */
    public static final class FeedbackReq extends
            GeneratedMessageLite<
                    FeedbackReq, FeedbackReq.Builder> implements
        
            FeedbackReqOrBuilder {


        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Still rejects malformed input, because skipField has to read each field in order to skip
         * it.
         */
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseFrom(java.io.InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A Builder can only build a message equal to DEFAULT_INSTANCE.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBase.FeedbackReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        
        /**
         * Has no setters, so build() gives a message equal to DEFAULT_INSTANCE.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.yy.lorranex.common.proto.MobservBase.FeedbackReq, Builder> implements
                
                com.yy.lorranex.common.proto.MobservBase.FeedbackReqOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        

        /**
         * Dispatch for the field-less message; only the structural cases do any work.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.yy.lorranex.common.proto.MobservBase.FeedbackReq();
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
                // There are no fields to combine, so a merge changes nothing.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.yy.lorranex.common.proto.MobservBase.FeedbackReq other = (com.yy.lorranex.common.proto.MobservBase.FeedbackReq) arg1;
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE;

                    return this;
                }
                // Only the default branch exists: every tag is skipped until tag 0 or an end-group
                // tag stops the loop.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (com.yy.lorranex.common.proto.MobservBase.FeedbackReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<com.yy.lorranex.common.proto.MobservBase.FeedbackReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
        

        /**
         * Writes nothing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            
        }

        /**
         * Always 0, cached after the first call.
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
         * Lazily created like the other parsers.
         */
        public static volatile Parser<com.yy.lorranex.common.proto.MobservBase.FeedbackReq> PARSER;
        /**
         * Frozen empty message.
         */
        public static final com.yy.lorranex.common.proto.MobservBase.FeedbackReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new com.yy.lorranex.common.proto.MobservBase.FeedbackReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the parser created in GET_PARSER.
         */
        public static com.google.protobuf.Parser<com.yy.lorranex.common.proto.MobservBase.FeedbackReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view over the list of Feedback entries.
     */
    public interface FeedbackRespOrBuilder extends
            
            MessageLiteOrBuilder {

        
        List<Feedback>
                getFeedbackList();
        
        Feedback getFeedback(int index);
        
        int getFeedbackCount();
    }
    
    /**
     * Top of the feedback tree: one repeated field (1) of Feedback messages, each carrying its own
     * FeedbackOption list, so a whole tree parses or serializes in one call.
     */
    public static final class FeedbackResp extends
            GeneratedMessageLite<
                    FeedbackResp, FeedbackResp.Builder> implements
        
            FeedbackRespOrBuilder {


        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parsing descends through Feedback.parser() and FeedbackOption.parser() for nested
         * entries; invalid UTF-8 anywhere in the tree fails the whole call.
         */
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseFrom(java.io.InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.yy.lorranex.common.proto.MobservBase.FeedbackResp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new Builder holds the shared empty list until the first add.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBase.FeedbackResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        
        /**
         * Builder over the entry list; each list change runs copyOnWrite, then
         * ensureFeedbackIsMutable.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.yy.lorranex.common.proto.MobservBase.FeedbackResp, Builder> implements
                
                com.yy.lorranex.common.proto.MobservBase.FeedbackRespOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            

            
            /**
             * Read-only wrapper of the list held at call time; fetch it again after a write,
             * because the list object may be replaced.
             */
            @Override
            public List<Feedback> getFeedbackList() {
                return Collections.unmodifiableList(
                        instance.getFeedbackList());
            }
            @Override
            public Feedback getFeedback(int index) {
                return instance.getFeedback(index);
            }
            @Override
            public int getFeedbackCount() {
                return instance.getFeedbackCount();
            }
            
            /**
             * Replaces an existing entry; the index must be below getFeedbackCount().
             */
            public Builder setFeedback(
                    int index, Feedback value) {
                copyOnWrite();
                instance.setFeedback(index, value);
                return this;
            }
            
            /**
             * Builds the given builder now; later changes to it are not reflected.
             */
            public Builder setFeedback(
                    int index, Feedback.Builder builderForValue) {
                copyOnWrite();
                instance.setFeedback(index, builderForValue);
                return this;
            }
            
            /**
             * Appends one entry; null throws NullPointerException.
             */
            public Builder addFeedback(Feedback value) {
                copyOnWrite();
                instance.addFeedback(value);
                return this;
            }
            
            public Builder addFeedback(
                    int index, Feedback value) {
                copyOnWrite();
                instance.addFeedback(index, value);
                return this;
            }
            
            public Builder addFeedback(
                    Feedback.Builder builderForValue) {
                copyOnWrite();
                instance.addFeedback(builderForValue);
                return this;
            }
            
            public Builder addFeedback(
                    int index, Feedback.Builder builderForValue) {
                copyOnWrite();
                instance.addFeedback(index, builderForValue);
                return this;
            }
            
            /**
             * Appends all values in iteration order.
             */
            public Builder addAllFeedback(
                    Iterable<? extends Feedback> values) {
                copyOnWrite();
                instance.addAllFeedback(values);
                return this;
            }
            
            /**
             * Swaps in the shared empty list instead of clearing the current one.
             */
            public Builder clearFeedback() {
                copyOnWrite();
                instance.clearFeedback();
                return this;
            }
            
            /**
             * Removes by index, shifting later entries left.
             */
            public Builder removeFeedback(int index) {
                copyOnWrite();
                instance.removeFeedback(index);
                return this;
            }
        }
        

        /**
         * Dispatch for FeedbackResp; the list field drives MAKE_IMMUTABLE, VISIT and the field-1
         * parse case.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.yy.lorranex.common.proto.MobservBase.FeedbackResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes only this list; the Feedback elements inside are not touched here.
                case MAKE_IMMUTABLE: {
                    feedback_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Under merge, visitList appends other's entries after this one's; entries are not
                // merged with each other even when their ids match.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.yy.lorranex.common.proto.MobservBase.FeedbackResp other = (com.yy.lorranex.common.proto.MobservBase.FeedbackResp) arg1;
                    feedback_= visitor.visitList(feedback_, other.feedback_);
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE;

                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Tag 10 is field 1 in length-delimited form. Each occurrence
                                // appends one Feedback, parsed with the same registry, after the
                                // list has been copied if it was frozen.
                                case 10: {
                                    if (!feedback_.isModifiable()) {
                                        feedback_ =
                                                GeneratedMessageLite.mutableCopy(feedback_);
                                    }
                                    feedback_.add(
                                            input.readMessage(Feedback.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser once, under the FeedbackResp class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (com.yy.lorranex.common.proto.MobservBase.FeedbackResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<com.yy.lorranex.common.proto.MobservBase.FeedbackResp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final int FEEDBACK_FIELD_NUMBER = 1;
        /**
         * Starts as the shared frozen empty list; mutators copy it through ensureFeedbackIsMutable
         * before the first change.
         */
        public com.google.protobuf.Internal.ProtobufList<Feedback> feedback_ = emptyProtobufList();
        
        @Override
        public List<Feedback> getFeedbackList() {
            return feedback_;
        }
        
        /**
         * Returns the same list object, typed by the read interface.
         */
        public List<? extends FeedbackOrBuilder>
                getFeedbackOrBuilderList() {
            return feedback_;
        }
        @Override
        public int getFeedbackCount() {
            return feedback_.size();
        }
        @Override
        public Feedback getFeedback(int index) {
            // The index must be in 0 to count-1.
            return feedback_.get(index);
        }
        
        public FeedbackOrBuilder getFeedbackOrBuilder(
                int index) {
            return feedback_.get(index);
        }
        /**
         * Copies a frozen list before any change; without it, set, add and remove would throw
         * UnsupportedOperationException on a built message's list.
         */
        private void ensureFeedbackIsMutable() {
            if (!feedback_.isModifiable()) {
                feedback_ =
                        GeneratedMessageLite.mutableCopy(feedback_);
            }
        }

        /**
         * Null is rejected before the list is copied.
         */
        private void setFeedback(
                int index, Feedback value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFeedbackIsMutable();
            feedback_.set(index, value);
        }
        /**
         * No null check: a null builder fails at build() after the list has been made modifiable.
         */
        private void setFeedback(
                int index, Feedback.Builder builderForValue) {
            ensureFeedbackIsMutable();
            feedback_.set(index, builderForValue.build());
        }
        private void addFeedback(Feedback value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFeedbackIsMutable();
            feedback_.add(value);
        }
        private void addFeedback(
                int index, Feedback value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFeedbackIsMutable();
            feedback_.add(index, value);
        }
        private void addFeedback(
                Feedback.Builder builderForValue) {
            ensureFeedbackIsMutable();
            feedback_.add(builderForValue.build());
        }
        private void addFeedback(
                int index, Feedback.Builder builderForValue) {
            ensureFeedbackIsMutable();
            feedback_.add(index, builderForValue.build());
        }
        /**
         * Copies first if needed, then appends through AbstractMessageLite.addAll.
         */
        private void addAllFeedback(
                Iterable<? extends Feedback> values) {
            ensureFeedbackIsMutable();
            AbstractMessageLite.addAll(
                    values, feedback_);
        }
        /**
         * Replaces the list with the shared empty one.
         */
        private void clearFeedback() {
            feedback_ = emptyProtobufList();
        }
        private void removeFeedback(int index) {
            ensureFeedbackIsMutable();
            feedback_.remove(index);
        }
        

        /**
         * Each entry is written as tag 0A, its size as a varint and then its bytes. writeMessage
         * asks each nested Feedback for its serialized size to write that prefix.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            
            for (int i = 0; i < feedback_.size(); i++) {
                output.writeMessage(1, feedback_.get(i));
            }
        }

        /**
         * A Feedback of 8 bytes adds 1 + 1 + 8 = 10. Entries of 128 bytes or more need a two-byte
         * length prefix, which computeMessageSize includes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < feedback_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, feedback_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        
        /**
         * Null until GET_PARSER first creates it.
         */
        public static volatile Parser<com.yy.lorranex.common.proto.MobservBase.FeedbackResp> PARSER;
        /**
         * Frozen default holding the frozen empty entry list.
         */
        public static final com.yy.lorranex.common.proto.MobservBase.FeedbackResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new com.yy.lorranex.common.proto.MobservBase.FeedbackResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the lazily created parser for a whole feedback tree.
         */
        public static com.google.protobuf.Parser<com.yy.lorranex.common.proto.MobservBase.FeedbackResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
