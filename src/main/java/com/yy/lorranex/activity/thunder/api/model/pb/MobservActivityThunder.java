package com.yy.lorranex.activity.thunder.api.model.pb;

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

/**
 * Outer holder that only groups the nested message types, their read-only OrBuilder interfaces and
 * the enums; it keeps no state of its own, and every nested type is static so it can be used
 * without an enclosing instance.
 */
public final class MobservActivityThunder
{
    /**
     * Private so the holder cannot be instantiated; every member is static or nested, so there is
     * nothing an instance could hold.
     */
    private MobservActivityThunder() {}

    /**
     * Response message with one optional field, a ThunderGameInfo under field number 1. Presence
     * is tracked by data_ being non-null rather than by a bit, so a ThunderGameInfo that is set
     * but empty still serializes, as two bytes: the tag and a zero length.
     */
    public static final class ThunderInfoResp extends
        GeneratedMessageLite<
            ThunderInfoResp, ThunderInfoResp.Builder> implements
        ThunderInfoRespOrBuilder
    {
        /**
         * Left empty on purpose: data_ starts as null, which hasData() reports as absent and
         * writeTo leaves off the wire.
         */
        private ThunderInfoResp() {
        }
        /**
         * Wire field number of data_; it matches the 1 passed to writeMessage and the tag 10 in
         * the parser, which is 1 shifted left by 3 and OR-ed with wire type 2 for length-delimited
         * data.
         */
        public static final int DATA_FIELD_NUMBER = 1;
        /**
         * Null means unset. Readers go through getData(), which substitutes ThunderGameInfo's
         * default instance, so callers of the getter never receive null.
         */
        private ThunderGameInfo data_;
        /**
         * True only when data_ holds a reference; an empty ThunderGameInfo that was set explicitly
         * still counts as present and is still written.
         */
        public boolean hasData() {
            return data_ != null;
        }
        /**
         * Falls back to the shared immutable default instance when unset, so reading through an
         * unset field yields empty values instead of null; hasData() is the only way to tell an
         * unset field from a set but empty one.
         */
        public ThunderGameInfo getData() {
            return data_ == null ? ThunderGameInfo.getDefaultInstance() : data_;
        }
        /**
         * Stores the given reference as is; null is rejected so that null stays reserved for the
         * unset state that hasData() tests.
         */
        private void setData(ThunderGameInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            data_ = value;

        }
        /**
         * Builds the message from the given builder and stores the result; a null builder fails
         * with NullPointerException on the build() call itself.
         */
        private void setData(ThunderGameInfo.Builder builderForValue) {
            data_ = builderForValue.build();

        }
        /**
         * Combines value with the current data_. When data_ holds a message other than the default
         * instance, the two go through a builder so set fields in value overwrite and players
         * append; otherwise value simply replaces data_. Example: data_ with retainTime 30 merged
         * with a value holding gameId 9 gives retainTime 30 and gameId 9 together.
         */
        private void mergeData(ThunderGameInfo value) {
            if (data_ != null &&
                    data_ != ThunderGameInfo.getDefaultInstance()) {
                data_ =
                        ThunderGameInfo.newBuilder(data_).mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }

        }
        /**
         * Resets to null, so hasData() turns false and writeTo omits field 1 entirely.
         */
        private void clearData() {  data_ = null;

        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Field 1 is written only when data_ is set; getData() then returns data_ itself,
            // because the null case has already been excluded by the test.
            if (data_ != null) {
                output.writeMessage(1, getData());
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation; after that the stored
            // count is returned without walking the fields again. Example: data_ set to an empty
            // ThunderGameInfo gives 2 bytes, one tag byte plus a zero length byte.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // An unset data_ contributes nothing, so an empty response sizes to 0 bytes and writes
            // nothing.
            size = 0;
            if (data_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getData());
            }
            // The count is stored for later calls; an enclosing message asks for it when it writes
            // this one's length prefix, so the cache saves a second walk.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library makes a
         * new instance through dynamicMethod(NEW_MUTABLE_INSTANCE), fills it through
         * MERGE_FROM_STREAM and throws InvalidProtocolBufferException on malformed bytes. This one
         * reads a whole ByteString as one message.
         */
        public static ThunderInfoResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same as the overload above, with an extension registry; the message declares no
         * extensions of its own, so the registry is only passed along to the parser of the nested
         * ThunderGameInfo.
         */
        public static ThunderInfoResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array that holds exactly one encoded message, with no length prefix in
         * front of it.
         */
        public static ThunderInfoResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderInfoResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end and treats all of it as one message; several messages
         * sharing one stream need parseDelimitedFrom instead.
         */
        public static ThunderInfoResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderInfoResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream; returns null when the stream is already
         * at its end.
         */
        public static ThunderInfoResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Delimited form with an extension registry; the prefix handling is the same as in the
         * overload above.
         */
        public static ThunderInfoResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from an already positioned CodedInputStream, reading up to its end or its current
         * limit.
         */
        public static ThunderInfoResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderInfoResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a fresh builder seeded from the default instance; the cast is needed because
         * toBuilder() is typed to the library's builder base class.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype into a new builder by merging it into an empty one; since the starting
         * point has no fields set, the builder ends up with the same values as prototype.
         */
        public static Builder newBuilder(ThunderInfoResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Mutable front for building a ThunderInfoResp. It forwards reads to the library's wrapped
         * instance field, and each write calls copyOnWrite() first so a message already returned
         * by build() is not altered.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderInfoResp, Builder> implements
                ThunderInfoRespOrBuilder {
            // Construct using MobservActivityThunder.ThunderInfoResp.newBuilder()
            private Builder() {
                // Hands the default instance to the library, which uses it as the template for
                // this builder's own mutable instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads straight from the wrapped instance, so it reflects every setData call made
             * through this builder so far.
             */
            public boolean hasData() {
                return instance.hasData();
            }
            public ThunderGameInfo getData() {
                return instance.getData();
            }
            public Builder setData(ThunderGameInfo value) {
                // Must run before the change: if build() already handed this instance out,
                // copyOnWrite swaps in a private copy so the built message keeps its old data.
                copyOnWrite();
                // Delegates to the message's private setter, which throws NullPointerException for
                // a null value after the copy has been made.
                instance.setData(value);
                // Returns the builder itself so calls can be chained.
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Single dispatch point the library uses for every reflective operation on this type;
            // each MethodToInvoke case returns the object the library expects, and a value with no
            // case ends in UnsupportedOperationException.
            switch (method) {
                // Creates the empty instance that parsing and builders then fill.
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderInfoResp();
                }
                // Returns the non-null default instance whatever the argument; no field here is
                // required, so there is nothing to test.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: the only field is a message reference, and there is no
                // repeated field that must be made unmodifiable.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // The Builder constructor is private, so the library obtains builders only through
                // this case.
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Compares or merges field by field through the visitor; visitMessage gets both
                // references, so under the merge visitor a set other.data_ is merged into a set
                // data_ rather than replacing it, and an unset one leaves data_ as it is.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderInfoResp other = (ThunderInfoResp) arg1;
                    data_ = visitor.visitMessage(data_, other.data_);
                    return this;
                }
                // Reads tags until tag 0, meaning end of input or limit, or an end-group tag that
                // skipField refuses, filling this mutable instance in place.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input or at the current limit,
                            // which ends the loop normally.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tag 10 is field 1 with wire type 2, that is 1 << 3 | 2, a
                                    // length-delimited ThunderGameInfo.
                                    case 10: {
                                        ThunderGameInfo.Builder
                                                subBuilder = null;
                                        // Keeps the earlier value, if field 1 already appeared, so
                                        // it can be combined with the one about to be read.
                                        if (data_ != null) {
                                            subBuilder = data_.toBuilder();
                                        }
                                        data_ = input.readMessage(
                                                ThunderGameInfo.parser(), extensionRegistry);
                                        // A repeat of field 1 merges into the first occurrence
                                        // instead of replacing it: fields set in the new read
                                        // override the old, and players from both reads end up in
                                        // one list.
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(data_);
                                            data_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Unknown fields are skipped, not stored; skipField consumes
                                    // the body according to the wire type and returns false on an
                                    // end-group tag, which also ends the loop.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the exception and rethrows it
                            // unchecked; the library's parse entry points unwrap it back to the
                            // checked InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException becomes an InvalidProtocolBufferException with
                            // the same message, so callers see one exception type, with the
                            // partial message attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by falling through from MERGE_FROM_STREAM once its loop ends, since
                // that case has no return; the library does not use the value in that path and
                // keeps the instance it parsed into.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser once, lazily, with double-checked locking; because PARSER is
                // volatile, a thread that skips the lock still sees a fully built parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderInfoResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderInfoResp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for MethodToInvoke values that none of the cases above handle.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty message returned by getDefaultInstance() and used as the prototype for
         * every parse and builder; it is frozen in the static block before anything else can reach
         * it.
         */
        private static final ThunderInfoResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderInfoResp();
            // Runs MAKE_IMMUTABLE on the shared default, so it is frozen before the class can hand
            // it out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Never null; its data_ is null, so hasData() on it is false and getData() returns
         * ThunderGameInfo's own default.
         */
        public static ThunderInfoResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created on the first GET_PARSER request; volatile so the double-checked locking in
         * dynamicMethod publishes it safely.
         */
        private volatile static Parser<ThunderInfoResp> PARSER;

        /**
         * Goes through getParserForType(), which ends in dynamicMethod(GET_PARSER), so every
         * caller shares the same lazily built parser.
         */
        public static Parser<ThunderInfoResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can accept either
     * one.
     */
    public interface ThunderInfoRespOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasData();
        ThunderGameInfo getData();
    }

    /**
     * Request with no fields: it serializes to zero bytes, and its parser skips whatever fields
     * arrive in the input.
     */
    public static final class ThunderInfoReq extends
            GeneratedMessageLite<
                    ThunderInfoReq, ThunderInfoReq.Builder> implements
            ThunderInfoReqOrBuilder
    {
        /**
         * Nothing to initialize, since the message has no fields.
         */
        private ThunderInfoReq() {
        }

        /**
         * Writes nothing; fields read during parsing were skipped rather than stored, so none are
         * echoed back here.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // The count is 0 every time; it is still memoized the same way as in the messages that
            // have fields.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Any input whose tags are well formed parses successfully, because every field lands in
         * the default branch and is skipped.
         */
        public static ThunderInfoReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same as above with an extension registry, which has nothing here to apply to.
         */
        public static ThunderInfoReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * A zero-length array is valid input and yields an empty request.
         */
        public static ThunderInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderInfoReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Consumes the rest of the stream; all of its fields are discarded.
         */
        public static ThunderInfoReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderInfoReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Consumes the length prefix and that many bytes; a prefix of 0 yields an empty request.
         */
        public static ThunderInfoReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderInfoReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the coded stream up to its end or its current limit.
         */
        public static ThunderInfoReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderInfoReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Every builder of this type yields an empty request, because there is nothing to set.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merging a prototype copies nothing, since the type has no fields.
         */
        public static Builder newBuilder(ThunderInfoReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder with no setters; it gives the library's toBuilder and newBuilder paths a
         * concrete type to return.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderInfoReq, Builder> implements
                ThunderInfoReqOrBuilder {
            // Construct using MobservActivityThunder.ThunderInfoReq.newBuilder()
            private Builder() {
                // Uses the default instance as the template for its empty mutable instance.
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the field-less request; the cases follow the same contract as in the
            // other messages.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderInfoReq();
                }
                // No required fields, so initialization always succeeds.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // There are no fields to visit, so the instance is returned unchanged; the casts
                // still throw ClassCastException on a wrongly typed argument.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderInfoReq other = (ThunderInfoReq) arg1;
                    return this;
                }
                // The loop only skips fields; the request keeps no data from the stream.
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
                                switch (tag) {
                                    // Every tag lands here; skipField consumes the field body
                                    // according to the wire type held in the tag's low three bits.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial message and rethrows unchecked, as the other
                            // messages do.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IOExceptions are converted to InvalidProtocolBufferException with
                            // the same message.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached after the parse loop by falling through from the case above.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Same lazy, double-checked parser creation as the other messages.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderInfoReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderInfoReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype used by every parse and builder of this type.
         */
        private static final ThunderInfoReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderInfoReq();
            // Frozen before use; with no fields there is nothing further to lock.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Never null; equal in content to any parsed instance of this type.
         */
        public static ThunderInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set on the first GET_PARSER call and reused afterwards.
         */
        private volatile static Parser<ThunderInfoReq> PARSER;

        /**
         * Returns the shared parser built in dynamicMethod.
         */
        public static Parser<ThunderInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of the request; it has no fields to expose.
     */
    public interface ThunderInfoReqOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Snapshot of one game: a repeated list of ThunderPlayer, a status number read through
     * ThunderStatus, an optional ThunderStoppedInfo, a content string with a visibility flag, a
     * retainTime count and a 64-bit gameId. It is the payload wrapped by the info response, the
     * change broadcast and the start response, and its players_ list is the one field that must be
     * frozen when the message becomes immutable.
     */
    public static final class ThunderGameInfo extends
            GeneratedMessageLite<
                    ThunderGameInfo, ThunderGameInfo.Builder> implements
            ThunderGameInfoOrBuilder
    {
        /**
         * Starts players_ on the shared empty list and content_ on the empty string, so getters
         * never see null; the first add replaces the shared list with a mutable copy.
         */
        private ThunderGameInfo() {
            players_ = emptyProtobufList();
            content_ = "";
        }
        /**
         * Combined with other.bitField0_ only when VISIT runs under the merge visitor; the field
         * accessors below do not consult it.
         */
        private int bitField0_;
        /**
         * Field 1 is repeated, so each player is written as its own tag-10 entry with its own
         * length prefix.
         */
        public static final int PLAYERS_FIELD_NUMBER = 1;
        /**
         * May be the shared empty list or a list frozen by MAKE_IMMUTABLE; ensurePlayersIsMutable
         * swaps in a mutable copy before any change is made.
         */
        private Internal.ProtobufList<ThunderPlayer> players_;
        public List<ThunderPlayer> getPlayersList() {
            // Returns the backing list itself; once the message has been made immutable that list
            // throws UnsupportedOperationException on any change.
            return players_;
        }
        public List<? extends ThunderPlayerOrBuilder>
        getPlayersOrBuilderList() {
            // The same list typed as the OrBuilder view, so callers can read entries without a
            // cast.
            return players_;
        }
        public int getPlayersCount() {
            // Size of the backing list; 0 for a message whose list is still the shared empty one.
            return players_.size();
        }
        public ThunderPlayer getPlayers(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as the
            // list itself does.
            return players_.get(index);
        }
        public ThunderPlayerOrBuilder getPlayersOrBuilder(
                int index) {
            // Same entry as getPlayers, returned under the read-only interface type.
            return players_.get(index);
        }
        private void ensurePlayersIsMutable() {
            // The shared empty list and any list frozen by makeImmutable report themselves as not
            // modifiable; mutableCopy yields a modifiable list holding the same elements, with
            // room to grow.
            if (!players_.isModifiable()) {
                players_ =
                        GeneratedMessageLite.mutableCopy(players_);
            }
        }

        /**
         * Replaces the entry at index, which must already exist; null is rejected before the list
         * is touched.
         */
        private void setPlayers(
                int index, ThunderPlayer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePlayersIsMutable();
            players_.set(index, value);
        }
        /**
         * Builds the player first, then stores it at index; a null builder fails on the build()
         * call.
         */
        private void setPlayers(
                int index, ThunderPlayer.Builder builderForValue) {
            ensurePlayersIsMutable();
            players_.set(index, builderForValue.build());
        }
        /**
         * Appends at the end; the order on the wire follows the list order.
         */
        private void addPlayers(ThunderPlayer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePlayersIsMutable();
            players_.add(value);
        }
        /**
         * Inserts at index and shifts later entries right; an index equal to the current size
         * appends.
         */
        private void addPlayers(
                int index, ThunderPlayer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePlayersIsMutable();
            players_.add(index, value);
        }
        /**
         * Builds the player from the builder, then appends it.
         */
        private void addPlayers(
                ThunderPlayer.Builder builderForValue) {
            ensurePlayersIsMutable();
            players_.add(builderForValue.build());
        }
        /**
         * Builds the player, then inserts it at index, shifting later entries right.
         */
        private void addPlayers(
                int index, ThunderPlayer.Builder builderForValue) {
            ensurePlayersIsMutable();
            players_.add(index, builderForValue.build());
        }
        /**
         * Appends every element of values in iteration order after making the list mutable.
         */
        private void addAllPlayers(
                Iterable<? extends ThunderPlayer> values) {
            ensurePlayersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, players_);
        }
        /**
         * Rather than clearing in place, the field points back at the shared empty list; the next
         * add copies it again.
         */
        private void clearPlayers() {
            players_ = emptyProtobufList();
        }
        /**
         * Removes the entry at index and shifts later entries left; the index must be in range.
         */
        private void removePlayers(int index) {
            ensurePlayersIsMutable();
            players_.remove(index);
        }

        /**
         * Field 2 stores the enum as its raw number on the wire, under tag 16, which is 2 << 3 | 0
         * for a varint.
         */
        public static final int STATUS_FIELD_NUMBER = 2;
        /**
         * Raw enum number; it may hold numbers that ThunderStatus does not list, and such numbers
         * survive a parse and a re-serialize unchanged.
         */
        private int status_;
        /**
         * Returns the stored number unchanged, including ones that have no ThunderStatus constant.
         */
        public int getStatusValue() {
            return status_;
        }
        public ThunderStatus getStatus() {
            // Maps the stored number through forNumber; an unknown number, for example 9, gives
            // null there and UNRECOGNIZED here, while getStatusValue() still returns 9.
            ThunderStatus result = ThunderStatus.forNumber(status_);
            return result == null ? ThunderStatus.UNRECOGNIZED : result;
        }
        /**
         * Accepts any int, including numbers without a ThunderStatus constant.
         */
        private void setStatusValue(int value) {
            status_ = value;
        }
        /**
         * Stores the constant's number; UNRECOGNIZED returns -1 from getNumber(), so passing it
         * stores -1.
         */
        private void setStatus(ThunderStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }
            status_ = value.getNumber();
        }
        /**
         * 0 is UN_START, the value writeTo leaves off the wire.
         */
        private void clearStatus() {
            status_ = 0;
        }

        /**
         * Field 3, an optional nested message written under tag 26, which is 3 << 3 | 2.
         */
        public static final int STOPPEDINFO_FIELD_NUMBER = 3;
        /**
         * Null means absent; the same null-for-unset rule as the other message fields.
         */
        private ThunderStoppedInfo stoppedInfo_;
        /**
         * True only when a stopped-info reference is stored, even an empty one.
         */
        public boolean hasStoppedInfo() {
            return stoppedInfo_ != null;
        }
        public ThunderStoppedInfo getStoppedInfo() {
            // Returns ThunderStoppedInfo's default instance when unset, so this getter never
            // returns null.
            return stoppedInfo_ == null ? ThunderStoppedInfo.getDefaultInstance() : stoppedInfo_;
        }
        /**
         * Stores the given reference; null is rejected so null keeps meaning unset.
         */
        private void setStoppedInfo(ThunderStoppedInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            stoppedInfo_ = value;

        }
        /**
         * Builds from the builder and stores the result, replacing any earlier value.
         */
        private void setStoppedInfo(ThunderStoppedInfo.Builder builderForValue) {
            stoppedInfo_ = builderForValue.build();

        }
        /**
         * Merges into an existing non-default value; example: a stored winnerUid 7 merged with a
         * value carrying loserUid 8 ends with both uids set. If stoppedInfo_ is null or is the
         * default instance, value simply replaces it.
         */
        private void mergeStoppedInfo(ThunderStoppedInfo value) {
            if (stoppedInfo_ != null &&
                    stoppedInfo_ != ThunderStoppedInfo.getDefaultInstance()) {
                stoppedInfo_ =
                        ThunderStoppedInfo.newBuilder(stoppedInfo_).mergeFrom(value).buildPartial();
            } else {
                stoppedInfo_ = value;
            }

        }
        /**
         * Back to null, so hasStoppedInfo() is false and field 3 is omitted.
         */
        private void clearStoppedInfo() {  stoppedInfo_ = null;

        }

        /**
         * Field 4, a UTF-8 string written under tag 34, which is 4 << 3 | 2.
         */
        public static final int CONTENT_FIELD_NUMBER = 4;
        /**
         * Never null: the constructor starts it at the empty string and every setter rejects null.
         */
        private String content_;
        /**
         * <pre>
         * 游戏内容
         * </pre>
         *
         * <code>string content = 4;</code>
         */
        public String getContent() {
            // Returns the stored String directly; it is kept already decoded, so no conversion
            // happens on read.
            return content_;
        }
        /**
         * <pre>
         * 游戏内容
         * </pre>
         *
         * <code>string content = 4;</code>
         */
        public ByteString
        getContentBytes() {
            // Encodes content_ to UTF-8 on every call, so each call returns a new ByteString; "ab"
            // gives 2 bytes, while two Chinese characters give 6, three bytes each.
            return ByteString.copyFromUtf8(content_);
        }
        /**
         * <pre>
         * 游戏内容
         * </pre>
         *
         * <code>string content = 4;</code>
         */
        private void setContent(
                String value) {
            // Null is refused so the empty string remains the only unset state.
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }
        /**
         * <pre>
         * 游戏内容
         * </pre>
         *
         * <code>string content = 4;</code>
         */
        private void clearContent() {

            // Copies the default instance's value, which is the empty string its constructor set.
            content_ = getDefaultInstance().getContent();
        }
        /**
         * <pre>
         * 游戏内容
         * </pre>
         *
         * <code>string content = 4;</code>
         */
        private void setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so such bytes never reach content_.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            // Decoded once here and kept as a String from then on.
            content_ = value.toStringUtf8();
        }

        /**
         * Field 5, an int32 written under tag 40, which is 5 << 3 | 0.
         */
        public static final int RETAINTIME_FIELD_NUMBER = 5;
        /**
         * 0 counts as unset and is not written.
         */
        private int retainTime_;
        /**
         * <pre>
         * 剩余时间
         * </pre>
         *
         * <code>int32 retainTime = 5;</code>
         */
        public int getRetainTime() {
            return retainTime_;
        }
        /**
         * <pre>
         * 剩余时间
         * </pre>
         *
         * <code>int32 retainTime = 5;</code>
         */
        private void setRetainTime(int value) {

            // Any int is accepted, including negative values, which take ten varint bytes on the
            // wire.
            retainTime_ = value;
        }
        /**
         * <pre>
         * 剩余时间
         * </pre>
         *
         * <code>int32 retainTime = 5;</code>
         */
        private void clearRetainTime() {

            // Back to 0, which writeTo omits.
            retainTime_ = 0;
        }

        /**
         * Field 6, a bool written under tag 48, which is 6 << 3 | 0.
         */
        public static final int CONTENTVISIBLE_FIELD_NUMBER = 6;
        /**
         * Only true is written; false is the default and is left off the wire.
         */
        private boolean contentVisible_;
        /**
         * <pre>
         * 内容可见
         * </pre>
         *
         * <code>bool contentVisible = 6;</code>
         */
        public boolean getContentVisible() {
            return contentVisible_;
        }
        /**
         * <pre>
         * 内容可见
         * </pre>
         *
         * <code>bool contentVisible = 6;</code>
         */
        private void setContentVisible(boolean value) {

            // Either value is accepted; setting false has the same wire effect as clearing.
            contentVisible_ = value;
        }
        /**
         * <pre>
         * 内容可见
         * </pre>
         *
         * <code>bool contentVisible = 6;</code>
         */
        private void clearContentVisible() {

            // false is the default, so this leaves field 6 off the wire.
            contentVisible_ = false;
        }

        /**
         * Field 7, an int64 written under tag 56, which is 7 << 3 | 0.
         */
        public static final int GAMEID_FIELD_NUMBER = 7;
        /**
         * 0L counts as unset and is omitted from the output.
         */
        private long gameId_;
        public long getGameId() {
            return gameId_;
        }
        private void setGameId(long value) {

            // Any long is accepted; negatives cost ten varint bytes.
            gameId_ = value;
        }
        private void clearGameId() {

            // Back to 0L, which writeTo omits.
            gameId_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in ascending field number. Each player is written as its own field-1
            // entry with a length prefix; an empty list writes nothing.
            for (int i = 0; i < players_.size(); i++) {
                output.writeMessage(1, players_.get(i));
            }
            // Status is omitted when it equals UN_START's number 0, matching the rule that scalars
            // equal to their default are not written.
            if (status_ != ThunderStatus.UN_START.getNumber()) {
                output.writeEnum(2, status_);
            }
            // Presence is the null test, so an explicitly set but empty ThunderStoppedInfo is
            // still written as a tag plus a zero length.
            if (stoppedInfo_ != null) {
                output.writeMessage(3, getStoppedInfo());
            }
            // The empty string is skipped; getContent() returns the same stored string that was
            // tested.
            if (!content_.isEmpty()) {
                output.writeString(4, getContent());
            }
            // Zero is skipped; negative values are written as ten-byte varints.
            if (retainTime_ != 0) {
                output.writeInt32(5, retainTime_);
            }
            // Written only when true, as tag 48 followed by the single byte 1.
            if (contentVisible_) {
                output.writeBool(6, contentVisible_);
            }
            // Zero is skipped; any other value is written as a varint of 1 to 10 bytes.
            if (gameId_ != 0L) {
                output.writeInt64(7, gameId_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Must add up exactly what writeTo emits, field by field under the same conditions,
            // because the result becomes the length prefix when this message is nested. Example:
            // one player of size 4, status STARTED and gameId 5 give (1+1+4) + (1+1) + (1+1) = 10
            // bytes.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each player costs one tag byte, its length varint and its own serialized size.
            for (int i = 0; i < players_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, players_.get(i));
            }
            // Status STARTED, number 2, costs 2 bytes: the tag and a one-byte varint.
            if (status_ != ThunderStatus.UN_START.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, status_);
            }
            if (stoppedInfo_ != null) {
                // An empty stopped info still costs 2 bytes, the tag and a zero length.
                size += CodedOutputStream.computeMessageSize(3, getStoppedInfo());
            }
            if (!content_.isEmpty()) {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes, not the
                // Java chars.
                size += CodedOutputStream.computeStringSize(4, getContent());
            }
            // retainTime 30 costs 2 bytes and -1 costs 11, because a negative int32 is
            // sign-extended to ten varint bytes plus the tag.
            if (retainTime_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, retainTime_);
            }
            if (contentVisible_) {
                // A true flag always costs 2 bytes: the tag and the value byte.
                size += CodedOutputStream.computeBoolSize(6, contentVisible_);
            }
            if (gameId_ != 0L) {
                // A gameId of 300 costs 3 bytes: one tag byte and a two-byte varint.
                size += CodedOutputStream.computeInt64Size(7, gameId_);
            }
            // Stored so that later calls and the writer of an enclosing message reuse it.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a complete ThunderGameInfo; nested players and stopped info are parsed by their
         * own parsers as their tags arrive.
         */
        public static ThunderGameInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry, forwarded to the nested parsers.
         */
        public static ThunderGameInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding exactly one encoded game info.
         */
        public static ThunderGameInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderGameInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Treats the rest of the stream as one message.
         */
        public static ThunderGameInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderGameInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a length prefix and then that many bytes; returns null when the stream is already
         * at its end.
         */
        public static ThunderGameInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderGameInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream up to its end or limit.
         */
        public static ThunderGameInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderGameInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder seeded from the default instance, so it starts with no players and status
         * UN_START.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's fields, players included, into a new builder by merging into an empty
         * one.
         */
        public static Builder newBuilder(ThunderGameInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for ThunderGameInfo. Reads pass through to the wrapped instance; each write
         * copies the instance first if build() has already handed it out.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderGameInfo, Builder> implements
                ThunderGameInfoOrBuilder {
            // Construct using MobservActivityThunder.ThunderGameInfo.newBuilder()
            private Builder() {
                // The default instance serves as the template for this builder's own mutable
                // instance.
                super(DEFAULT_INSTANCE);
            }


            public List<ThunderPlayer> getPlayersList() {
                // Returns an unmodifiable view of the instance's list, so changes must go through
                // addPlayers, which copies a built instance first.
                return Collections.unmodifiableList(
                        instance.getPlayersList());
            }
            public int getPlayersCount() {
                // Count read from the wrapped instance.
                return instance.getPlayersCount();
            }
            public ThunderPlayer getPlayers(int index) {
                // Same range rule as the message's getPlayers.
                return instance.getPlayers(index);
            }
            public Builder addPlayers(ThunderPlayer value) {
                // Runs before the add: a previously built message shares this instance, and
                // without the copy the new player would appear in that message too.
                copyOnWrite();
                // Throws NullPointerException for a null player; the list itself is left unchanged
                // in that case.
                instance.addPlayers(value);
                return this;
            }

            public int getStatusValue() {
                // Raw number as stored, including unknown ones.
                return instance.getStatusValue();
            }
            public Builder setStatusValue(int value) {
                // Copies a built instance first, then stores any int, known to ThunderStatus or
                // not.
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            public ThunderStatus getStatus() {
                // Unknown numbers come back as UNRECOGNIZED.
                return instance.getStatus();
            }
            public Builder setStatus(ThunderStatus value) {
                // Throws NullPointerException for null; UNRECOGNIZED stores -1.
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public boolean hasStoppedInfo() {
                // Null test on the wrapped instance's field.
                return instance.hasStoppedInfo();
            }
            public ThunderStoppedInfo getStoppedInfo() {
                // Returns the default instance when unset, never null.
                return instance.getStoppedInfo();
            }
            public Builder setStoppedInfo(ThunderStoppedInfo value) {
                // Replaces, not merges, any stopped info already stored.
                copyOnWrite();
                instance.setStoppedInfo(value);
                return this;
            }

            /**
             * <pre>
             * 游戏内容
             * </pre>
             *
             * <code>string content = 4;</code>
             */
            public String getContent() {
                // Reads the wrapped instance's stored string.
                return instance.getContent();
            }
            /**
             * <pre>
             * 游戏内容
             * </pre>
             *
             * <code>string content = 4;</code>
             */
            public ByteString
            getContentBytes() {
                // Returns a fresh UTF-8 encoding of the instance's content on each call.
                return instance.getContentBytes();
            }

            /**
             * <pre>
             * 剩余时间
             * </pre>
             *
             * <code>int32 retainTime = 5;</code>
             */
            public int getRetainTime() {
                // Reads the wrapped instance's value.
                return instance.getRetainTime();
            }
            /**
             * <pre>
             * 剩余时间
             * </pre>
             *
             * <code>int32 retainTime = 5;</code>
             */
            public Builder setRetainTime(int value) {
                // Copies a built instance first so earlier results keep their retainTime.
                copyOnWrite();
                instance.setRetainTime(value);
                return this;
            }

            /**
             * <pre>
             * 内容可见
             * </pre>
             *
             * <code>bool contentVisible = 6;</code>
             */
            public boolean getContentVisible() {
                // Reads the wrapped instance's flag.
                return instance.getContentVisible();
            }

            public long getGameId() {
                // Reads the wrapped instance's gameId.
                return instance.getGameId();
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for ThunderGameInfo; unlike the single-field messages, MAKE_IMMUTABLE and
            // VISIT here also deal with the players list.
            switch (method) {
                // Fresh instance whose constructor sets the empty list and empty content.
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderGameInfo();
                }
                // No required fields, so nothing is checked.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes players_ so the list of a built or parsed message cannot change;
                    // later writes go through ensurePlayersIsMutable, which copies it.
                    players_.makeImmutable();
                    return null;
                }
                // Builders are created only through this case.
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderGameInfo other = (ThunderGameInfo) arg1;
                    // Under the merge visitor the lists are joined with other's players after this
                    // one's: 2 players merged with 3 give 5, in that order.
                    players_= visitor.visitList(players_, other.players_);
                    // Presence for status is being non-zero; under the merge visitor a non-zero
                    // other status replaces this one, while an other status of 0, UN_START, leaves
                    // this one unchanged.
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    // Both set: the two messages are merged field by field; only one set: that one
                    // is kept.
                    stoppedInfo_ = visitor.visitMessage(stoppedInfo_, other.stoppedInfo_);
                    // A non-empty other content replaces this one; an empty one does not clear it.
                    content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                    // A non-zero other retainTime wins; zero leaves this one.
                    retainTime_ = visitor.visitInt(retainTime_ != 0, retainTime_, other.retainTime_ != 0, other.retainTime_);
                    // The flag doubles as its own presence, so merging can turn false into true
                    // but never true into false.
                    contentVisible_ = visitor.visitBoolean(contentVisible_, contentVisible_, other.contentVisible_, other.contentVisible_);
                    // A non-zero other gameId wins; zero leaves this one.
                    gameId_ = visitor.visitLong(gameId_ != 0L, gameId_, other.gameId_ != 0L, other.gameId_);
                    // Only a merge combines the bit fields; any other visitor leaves bitField0_
                    // untouched.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads fields in any order; for scalars the last occurrence wins, players
                // accumulate and stopped info merges.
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
                                switch (tag) {
                                    // Tag 10 is field 1, length-delimited: one player per
                                    // occurrence, appended in stream order.
                                    case 10: {
                                        // The list is copied first if it is the shared empty list
                                        // or a frozen one.
                                        if (!players_.isModifiable()) {
                                            players_ =
                                                    GeneratedMessageLite.mutableCopy(players_);
                                        }
                                        players_.add(
                                                input.readMessage(ThunderPlayer.parser(), extensionRegistry));
                                        break;
                                    }
                                    // Tag 16 is field 2, a varint; any number is kept, including
                                    // ones ThunderStatus does not list, and getStatus() reports
                                    // those as UNRECOGNIZED.
                                    case 16: {
                                        int rawValue = input.readEnum();

                                        status_ = rawValue;
                                        break;
                                    }
                                    // Tag 26 is field 3; a repeat occurrence merges into the
                                    // earlier stopped info instead of replacing it.
                                    case 26: {
                                        ThunderStoppedInfo.Builder
                                                subBuilder = null;
                                        if (stoppedInfo_ != null) {
                                            subBuilder = stoppedInfo_.toBuilder();
                                        }
                                        stoppedInfo_ = input.readMessage(
                                                ThunderStoppedInfo.parser(), extensionRegistry);
                                        // Only when an earlier value existed: its fields are
                                        // overlaid by the new read and the merged result stored.
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(stoppedInfo_);
                                            stoppedInfo_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Tag 34 is field 4; readStringRequireUtf8 throws
                                    // InvalidProtocolBufferException for bytes that are not valid
                                    // UTF-8, which aborts the whole parse.
                                    case 34: {
                                        String s = input.readStringRequireUtf8();

                                        content_ = s;
                                        break;
                                    }
                                    // Tag 40 is field 5, an int32 varint; a ten-byte encoding of a
                                    // negative number is cut to its low 32 bits.
                                    case 40: {

                                        retainTime_ = input.readInt32();
                                        break;
                                    }
                                    // Tag 48 is field 6; any non-zero varint reads as true.
                                    case 48: {

                                        contentVisible_ = input.readBool();
                                        break;
                                    }
                                    // Tag 56 is field 7, an int64 varint; the last occurrence
                                    // wins.
                                    case 56: {

                                        gameId_ = input.readInt64();
                                        break;
                                    }
                                    // Unknown or mismatched tags are skipped; an end-group tag
                                    // stops the loop.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partially parsed game info and rethrows unchecked for
                            // the library to unwrap.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Converts other read failures to InvalidProtocolBufferException with
                            // the partial message attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached after the parse loop by falling through from MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily builds the shared parser under the class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderGameInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderGameInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty prototype; its players_ is the shared empty list, frozen by makeImmutable below.
         */
        private static final ThunderGameInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderGameInfo();
            // Runs MAKE_IMMUTABLE, which freezes players_ so no caller can add players to the
            // shared default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderGameInfo getDefaultInstance() {
            // Never null; getPlayersCount() on it is 0 and getStatus() is UN_START.
            return DEFAULT_INSTANCE;
        }

        /**
         * Set on the first GET_PARSER call; volatile for the double-checked locking.
         */
        private volatile static Parser<ThunderGameInfo> PARSER;

        public static Parser<ThunderGameInfo> parser() {
            // Shared parser, also used by the messages that nest a ThunderGameInfo.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view implemented by ThunderGameInfo and its Builder; the Builder's getPlayersList
     * returns an unmodifiable view while the message returns its own list.
     */
    public interface ThunderGameInfoOrBuilder extends
            MessageLiteOrBuilder {

        List<ThunderPlayer>
        getPlayersList();
        ThunderPlayer getPlayers(int index);
        int getPlayersCount();

        int getStatusValue();
        ThunderStatus getStatus();

        boolean hasStoppedInfo();
        ThunderStoppedInfo getStoppedInfo();

        /**
         * <pre>
         * 游戏内容
         * </pre>
         *
         * <code>string content = 4;</code>
         */
        String getContent();
        /**
         * <pre>
         * 游戏内容
         * </pre>
         *
         * <code>string content = 4;</code>
         */
        ByteString
        getContentBytes();

        /**
         * <pre>
         * 剩余时间
         * </pre>
         *
         * <code>int32 retainTime = 5;</code>
         */
        int getRetainTime();

        /**
         * <pre>
         * 内容可见
         * </pre>
         *
         * <code>bool contentVisible = 6;</code>
         */
        boolean getContentVisible();

        long getGameId();
    }

    /**
     * Broadcast carrying one optional ThunderGameInfo in field 1; its wire layout is the same as
     * ThunderInfoResp's, so the same bytes parse as either type.
     */
    public static final class ThunderChangeBC extends
            GeneratedMessageLite<
                    ThunderChangeBC, ThunderChangeBC.Builder> implements
            ThunderChangeBCOrBuilder
    {
        /**
         * Left empty: data_ starts null, meaning unset.
         */
        private ThunderChangeBC() {
        }
        /**
         * Field 1, written and read under tag 10, which is 1 << 3 | 2.
         */
        public static final int DATA_FIELD_NUMBER = 1;
        /**
         * Null means unset; the getter substitutes the default instance.
         */
        private ThunderGameInfo data_;
        /**
         * True only when a reference is stored, even an empty one.
         */
        public boolean hasData() {
            return data_ != null;
        }
        /**
         * Returns ThunderGameInfo's default instance when unset, never null.
         */
        public ThunderGameInfo getData() {
            return data_ == null ? ThunderGameInfo.getDefaultInstance() : data_;
        }
        /**
         * Stores the given reference; null is rejected to keep null meaning unset.
         */
        private void setData(ThunderGameInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            data_ = value;

        }
        /**
         * Builds from the builder and stores the result; a null builder fails on build().
         */
        private void setData(ThunderGameInfo.Builder builderForValue) {
            data_ = builderForValue.build();

        }
        /**
         * Merges into an existing non-default value through a builder; otherwise value replaces
         * it. Example: a stored game with 2 players merged with one carrying 1 player ends with 3
         * players.
         */
        private void mergeData(ThunderGameInfo value) {
            if (data_ != null &&
                    data_ != ThunderGameInfo.getDefaultInstance()) {
                data_ =
                        ThunderGameInfo.newBuilder(data_).mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }

        }
        /**
         * Back to null, so field 1 is omitted on the next write.
         */
        private void clearData() {  data_ = null;

        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Field 1 is written only when set, with a length prefix taken from the nested size.
            if (data_ != null) {
                output.writeMessage(1, getData());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 until first computed; afterwards the cached count is returned.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // An unset broadcast sizes to 0 bytes.
            size = 0;
            // A set but empty game info still costs 2 bytes, the tag and a zero length.
            if (data_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getData());
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString through the library, using the default instance as prototype.
         */
        public static ThunderChangeBC parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry, forwarded to the nested game-info parser.
         */
        public static ThunderChangeBC parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding exactly one encoded broadcast.
         */
        public static ThunderChangeBC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderChangeBC parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one message.
         */
        public static ThunderChangeBC parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderChangeBC parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null when the stream is already at its end.
         */
        public static ThunderChangeBC parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderChangeBC parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderChangeBC parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderChangeBC parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with no data set.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's data into a new builder by merging into an empty one.
         */
        public static Builder newBuilder(ThunderChangeBC prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder that forwards reads to the wrapped instance and copies it before writing if it
         * was already built.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderChangeBC, Builder> implements
                ThunderChangeBCOrBuilder {
            // Construct using MobservActivityThunder.ThunderChangeBC.newBuilder()
            private Builder() {
                // Default instance as the template for the builder's own instance.
                super(DEFAULT_INSTANCE);
            }


            public boolean hasData() {
                // Reads presence from the wrapped instance.
                return instance.hasData();
            }
            public ThunderGameInfo getData() {
                // Returns the default game info when unset.
                return instance.getData();
            }
            public Builder setData(ThunderGameInfo value) {
                // Copies a built instance first so earlier results keep their data.
                copyOnWrite();
                // Rejects null with NullPointerException.
                instance.setData(value);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the broadcast; it follows the same pattern as ThunderInfoResp.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderChangeBC();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only a message reference is held, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderChangeBC other = (ThunderChangeBC) arg1;
                    // Under the merge visitor, two set values merge and a single set value is
                    // kept.
                    data_ = visitor.visitMessage(data_, other.data_);
                    return this;
                }
                // Fills this instance from the stream until tag 0 or an end-group tag.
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
                                switch (tag) {
                                    // Tag 10, field 1: a repeat occurrence merges into the earlier
                                    // value instead of replacing it.
                                    case 10: {
                                        ThunderGameInfo.Builder
                                                subBuilder = null;
                                        if (data_ != null) {
                                            subBuilder = data_.toBuilder();
                                        }
                                        data_ = input.readMessage(
                                                ThunderGameInfo.parser(), extensionRegistry);
                                        // Overlays the new read on the old value and stores the
                                        // merged result.
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(data_);
                                            data_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Unknown fields are skipped and dropped.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial message and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException with the partial
                            // message attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through after the parse loop as well as directly.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderChangeBC.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderChangeBC>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype for parses and builders.
         */
        private static final ThunderChangeBC DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderChangeBC();
            // Frozen before any caller can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderChangeBC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once on first use; volatile for safe publication.
         */
        private volatile static Parser<ThunderChangeBC> PARSER;

        /**
         * Returns the shared parser through getParserForType().
         */
        public static Parser<ThunderChangeBC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by the broadcast and its Builder.
     */
    public interface ThunderChangeBCOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasData();
        ThunderGameInfo getData();
    }

    /**
     * One player entry: uid, score, two image URL strings for the win and lose states, and an
     * update time; every field is a scalar where 0 or the empty string means unset and is not
     * written.
     */
    public static final class ThunderPlayer extends
            GeneratedMessageLite<
                    ThunderPlayer, ThunderPlayer.Builder> implements
            ThunderPlayerOrBuilder
    {
        /**
         * Starts both strings empty so getters never return null; the numeric fields start at 0.
         */
        private ThunderPlayer() {
            winAvatarUrl_ = "";
            loseAvatarUrl_ = "";
        }
        /**
         * Field 1, an int64 written under tag 8, which is 1 << 3 | 0.
         */
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * 0L counts as unset and is omitted.
         */
        private long uid_;
        /**
         * <pre>
         * 玩家uid
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        public long getUid() {
            return uid_;
        }
        /**
         * <pre>
         * 玩家uid
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        private void setUid(long value) {

            // Any long is accepted, including negatives, which cost ten bytes on the wire.
            uid_ = value;
        }
        /**
         * <pre>
         * 玩家uid
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        private void clearUid() {

            // Back to 0L, which writeTo omits.
            uid_ = 0L;
        }

        /**
         * Field 2, an int64 written under tag 16.
         */
        public static final int SCORE_FIELD_NUMBER = 2;
        /**
         * 0L counts as unset.
         */
        private long score_;
        public long getScore() {
            return score_;
        }
        private void setScore(long value) {

            // A score of 0 cannot be told apart from an unset one once serialized, since writeTo
            // omits it.
            score_ = value;
        }
        private void clearScore() {

            // Back to 0L.
            score_ = 0L;
        }

        /**
         * Field 3, a string written under tag 26, which is 3 << 3 | 2.
         */
        public static final int WINAVATARURL_FIELD_NUMBER = 3;
        /**
         * Never null: empty from the constructor, and setters reject null.
         */
        private String winAvatarUrl_;
        public String getWinAvatarUrl() {
            return winAvatarUrl_;
        }
        public ByteString
        getWinAvatarUrlBytes() {
            // Encodes to UTF-8 on every call, giving a new ByteString each time.
            return ByteString.copyFromUtf8(winAvatarUrl_);
        }
        private void setWinAvatarUrl(
                String value) {
            // Null is rejected so empty stays the only unset state.
            if (value == null) {
                throw new NullPointerException();
            }

            winAvatarUrl_ = value;
        }
        private void clearWinAvatarUrl() {

            // Copies the default instance's empty string.
            winAvatarUrl_ = getDefaultInstance().getWinAvatarUrl();
        }
        private void setWinAvatarUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            winAvatarUrl_ = value.toStringUtf8();
        }

        /**
         * Field 4, a string written under tag 34.
         */
        public static final int LOSEAVATARURL_FIELD_NUMBER = 4;
        /**
         * Never null, for the same reasons as the win URL.
         */
        private String loseAvatarUrl_;
        public String getLoseAvatarUrl() {
            return loseAvatarUrl_;
        }
        public ByteString
        getLoseAvatarUrlBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(loseAvatarUrl_);
        }
        private void setLoseAvatarUrl(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            loseAvatarUrl_ = value;
        }
        private void clearLoseAvatarUrl() {

            // Back to the empty string.
            loseAvatarUrl_ = getDefaultInstance().getLoseAvatarUrl();
        }
        private void setLoseAvatarUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            loseAvatarUrl_ = value.toStringUtf8();
        }

        /**
         * Field 5, an int64 written under tag 40, which is 5 << 3 | 0.
         */
        public static final int UPDATETIME_FIELD_NUMBER = 5;
        /**
         * 0L counts as unset.
         */
        private long updateTime_;
        /**
         * <pre>
         * 玩家更新时间
         * </pre>
         *
         * <code>int64 updateTime = 5;</code>
         */
        public long getUpdateTime() {
            return updateTime_;
        }
        /**
         * <pre>
         * 玩家更新时间
         * </pre>
         *
         * <code>int64 updateTime = 5;</code>
         */
        private void setUpdateTime(long value) {

            // Any long is accepted.
            updateTime_ = value;
        }
        /**
         * <pre>
         * 玩家更新时间
         * </pre>
         *
         * <code>int64 updateTime = 5;</code>
         */
        private void clearUpdateTime() {

            // Back to 0L, which writeTo omits.
            updateTime_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Ascending field order, skipping zeros and empty strings; a player with only uid 1
            // serializes to 2 bytes.
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (score_ != 0L) {
                output.writeInt64(2, score_);
            }
            // An empty URL is left off the wire.
            if (!winAvatarUrl_.isEmpty()) {
                output.writeString(3, getWinAvatarUrl());
            }
            if (!loseAvatarUrl_.isEmpty()) {
                output.writeString(4, getLoseAvatarUrl());
            }
            // Zero time is left off the wire.
            if (updateTime_ != 0L) {
                output.writeInt64(5, updateTime_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Mirrors writeTo's conditions. Example: uid 1 and score 100 with no URLs and no time
            // give (1+1) + (1+1) = 4 bytes, since 100 fits in one varint byte.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (uid_ != 0L) {
                // A uid of 1 costs 2 bytes; a uid needing 35 bits costs 6, since each varint byte
                // carries 7 bits.
                size += CodedOutputStream.computeInt64Size(1, uid_);
            }
            if (score_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, score_);
            }
            if (!winAvatarUrl_.isEmpty()) {
                // computeStringSize counts the tag, the length varint and the UTF-8 byte count,
                // not the char count.
                size += CodedOutputStream.computeStringSize(3, getWinAvatarUrl());
            }
            if (!loseAvatarUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getLoseAvatarUrl());
            }
            if (updateTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(5, updateTime_);
            }
            // Cached so the enclosing game info can reuse it for the length prefix.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one player from a ByteString; this is also what ThunderGameInfo's parser uses for
         * each tag-10 entry.
         */
        public static ThunderPlayer parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry.
         */
        public static ThunderPlayer parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding one encoded player.
         */
        public static ThunderPlayer parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderPlayer parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one player.
         */
        public static ThunderPlayer parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderPlayer parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThunderPlayer parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderPlayer parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderPlayer parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderPlayer parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with all fields at their defaults.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's fields into a new builder.
         */
        public static Builder newBuilder(ThunderPlayer prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder for ThunderPlayer; writes copy a built instance first, then call the message's
         * private setters.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderPlayer, Builder> implements
                ThunderPlayerOrBuilder {
            // Construct using MobservActivityThunder.ThunderPlayer.newBuilder()
            private Builder() {
                // Default instance as the template for the builder's own instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 玩家uid
             * </pre>
             *
             * <code>int64 uid = 1;</code>
             */
            public long getUid() {
                // Reads the wrapped instance's uid.
                return instance.getUid();
            }
            /**
             * <pre>
             * 玩家uid
             * </pre>
             *
             * <code>int64 uid = 1;</code>
             */
            public Builder setUid(long value) {
                // Copies a built instance first so players already built keep their uid.
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public long getScore() {
                return instance.getScore();
            }
            public Builder setScore(long value) {
                // Same copy-before-write step for the score.
                copyOnWrite();
                instance.setScore(value);
                return this;
            }

            public String getWinAvatarUrl() {
                // Reads the stored string.
                return instance.getWinAvatarUrl();
            }
            public ByteString
            getWinAvatarUrlBytes() {
                // Fresh encoding on each call.
                return instance.getWinAvatarUrlBytes();
            }
            public Builder setWinAvatarUrl(
                    String value) {
                // Copies first; the private setter then throws NullPointerException for null.
                copyOnWrite();
                instance.setWinAvatarUrl(value);
                return this;
            }

            public String getLoseAvatarUrl() {
                // Reads the stored string.
                return instance.getLoseAvatarUrl();
            }
            public ByteString
            getLoseAvatarUrlBytes() {
                // Fresh encoding on each call.
                return instance.getLoseAvatarUrlBytes();
            }
            public Builder setLoseAvatarUrl(
                    String value) {
                // Copies first; null is rejected by the private setter.
                copyOnWrite();
                instance.setLoseAvatarUrl(value);
                return this;
            }

            /**
             * <pre>
             * 玩家更新时间
             * </pre>
             *
             * <code>int64 updateTime = 5;</code>
             */
            public long getUpdateTime() {
                // Reads the wrapped instance's update time.
                return instance.getUpdateTime();
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for ThunderPlayer; it has no repeated field, so MAKE_IMMUTABLE has nothing
            // to freeze.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderPlayer();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // All fields are scalars or strings, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderPlayer other = (ThunderPlayer) arg1;
                    // Under the merge visitor a non-zero other uid replaces this one; a zero
                    // leaves it.
                    uid_ = visitor.visitLong(uid_ != 0L, uid_, other.uid_ != 0L, other.uid_);
                    // Same rule for score: zero in other never clears a stored score.
                    score_ = visitor.visitLong(score_ != 0L, score_, other.score_ != 0L, other.score_);
                    // A non-empty other URL replaces this one; an empty one leaves it.
                    winAvatarUrl_ = visitor.visitString(!winAvatarUrl_.isEmpty(), winAvatarUrl_, !other.winAvatarUrl_.isEmpty(), other.winAvatarUrl_);
                    loseAvatarUrl_ = visitor.visitString(!loseAvatarUrl_.isEmpty(), loseAvatarUrl_, !other.loseAvatarUrl_.isEmpty(), other.loseAvatarUrl_);
                    // Non-zero other update time wins.
                    updateTime_ = visitor.visitLong(updateTime_ != 0L, updateTime_, other.updateTime_ != 0L, other.updateTime_);
                    return this;
                }
                // Fills this instance from the stream until tag 0 or an end-group tag; the last
                // occurrence of each field wins.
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
                                switch (tag) {
                                    // Tag 8, field 1: uid as an int64 varint.
                                    case 8: {

                                        uid_ = input.readInt64();
                                        break;
                                    }
                                    // Tag 16, field 2: score as an int64 varint.
                                    case 16: {

                                        score_ = input.readInt64();
                                        break;
                                    }
                                    // Tag 26, field 3: win URL; invalid UTF-8 aborts the parse.
                                    case 26: {
                                        String s = input.readStringRequireUtf8();

                                        winAvatarUrl_ = s;
                                        break;
                                    }
                                    // Tag 34, field 4: lose URL; invalid UTF-8 aborts the parse.
                                    case 34: {
                                        String s = input.readStringRequireUtf8();

                                        loseAvatarUrl_ = s;
                                        break;
                                    }
                                    // Tag 40, field 5: update time as an int64 varint.
                                    case 40: {

                                        updateTime_ = input.readInt64();
                                        break;
                                    }
                                    // Unknown fields are skipped and dropped.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial player and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException with the partial
                            // player attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderPlayer.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderPlayer>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype for parses and builders.
         */
        private static final ThunderPlayer DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderPlayer();
            // Frozen before first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderPlayer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once; volatile for safe publication.
         */
        private volatile static Parser<ThunderPlayer> PARSER;

        /**
         * Shared parser, used for every player entry in a game info.
         */
        public static Parser<ThunderPlayer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by ThunderPlayer and its Builder.
     */
    public interface ThunderPlayerOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 玩家uid
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        long getUid();

        long getScore();

        String getWinAvatarUrl();
        ByteString
        getWinAvatarUrlBytes();

        String getLoseAvatarUrl();
        ByteString
        getLoseAvatarUrlBytes();

        /**
         * <pre>
         * 玩家更新时间
         * </pre>
         *
         * <code>int64 updateTime = 5;</code>
         */
        long getUpdateTime();
    }

    /**
     * Outcome of a stopped game: winner and loser uids, optional winner and loser ThunderAvatar
     * records, a GameResult number, and nick and logo strings for each side. Strings start empty,
     * avatars start null, and each is omitted from the wire while it holds its default.
     */
    public static final class ThunderStoppedInfo extends
            GeneratedMessageLite<
                    ThunderStoppedInfo, ThunderStoppedInfo.Builder> implements
            ThunderStoppedInfoOrBuilder
    {
        /**
         * All four strings start empty so their getters never return null.
         */
        private ThunderStoppedInfo() {
            winnerNick_ = "";
            loserNick_ = "";
            winnerLogo_ = "";
            loserLogo_ = "";
        }
        /**
         * Field 1, an int64 under tag 8.
         */
        public static final int WINNERUID_FIELD_NUMBER = 1;
        /**
         * 0L counts as unset.
         */
        private long winnerUid_;
        public long getWinnerUid() {
            return winnerUid_;
        }
        private void setWinnerUid(long value) {

            // Any long is accepted.
            winnerUid_ = value;
        }
        private void clearWinnerUid() {

            winnerUid_ = 0L;
        }

        /**
         * Field 2, an int64 under tag 16.
         */
        public static final int LOSERUID_FIELD_NUMBER = 2;
        /**
         * 0L counts as unset.
         */
        private long loserUid_;
        public long getLoserUid() {
            return loserUid_;
        }
        private void setLoserUid(long value) {

            // Any long is accepted.
            loserUid_ = value;
        }
        private void clearLoserUid() {

            loserUid_ = 0L;
        }

        /**
         * Field 3, a nested avatar under tag 26, which is 3 << 3 | 2.
         */
        public static final int WINNERAVATAR_FIELD_NUMBER = 3;
        /**
         * Null means absent.
         */
        private ThunderAvatar winnerAvatar_;
        public boolean hasWinnerAvatar() {
            return winnerAvatar_ != null;
        }
        public ThunderAvatar getWinnerAvatar() {
            // Returns ThunderAvatar's default instance when unset, never null.
            return winnerAvatar_ == null ? ThunderAvatar.getDefaultInstance() : winnerAvatar_;
        }
        /**
         * Stores the reference; null is rejected.
         */
        private void setWinnerAvatar(ThunderAvatar value) {
            if (value == null) {
                throw new NullPointerException();
            }
            winnerAvatar_ = value;

        }
        /**
         * Builds from the builder and stores the result.
         */
        private void setWinnerAvatar(ThunderAvatar.Builder builderForValue) {
            winnerAvatar_ = builderForValue.build();

        }
        /**
         * Merges into a stored non-default avatar; example: a stored avatar with description "a"
         * merged with one holding only avatarUrl "u" keeps "a" and gains "u". A null or default
         * stored value is simply replaced.
         */
        private void mergeWinnerAvatar(ThunderAvatar value) {
            if (winnerAvatar_ != null &&
                    winnerAvatar_ != ThunderAvatar.getDefaultInstance()) {
                winnerAvatar_ =
                        ThunderAvatar.newBuilder(winnerAvatar_).mergeFrom(value).buildPartial();
            } else {
                winnerAvatar_ = value;
            }

        }
        /**
         * Back to null, so field 3 is omitted.
         */
        private void clearWinnerAvatar() {  winnerAvatar_ = null;

        }

        /**
         * Field 4, a nested avatar under tag 34.
         */
        public static final int LOSERAVATAR_FIELD_NUMBER = 4;
        /**
         * Null means absent.
         */
        private ThunderAvatar loserAvatar_;
        public boolean hasLoserAvatar() {
            return loserAvatar_ != null;
        }
        public ThunderAvatar getLoserAvatar() {
            // Default instance when unset, never null.
            return loserAvatar_ == null ? ThunderAvatar.getDefaultInstance() : loserAvatar_;
        }
        /**
         * Stores the reference; null is rejected.
         */
        private void setLoserAvatar(ThunderAvatar value) {
            if (value == null) {
                throw new NullPointerException();
            }
            loserAvatar_ = value;

        }
        /**
         * Builds and stores, replacing any earlier value.
         */
        private void setLoserAvatar(ThunderAvatar.Builder builderForValue) {
            loserAvatar_ = builderForValue.build();

        }
        /**
         * Same merge rule as the winner avatar.
         */
        private void mergeLoserAvatar(ThunderAvatar value) {
            if (loserAvatar_ != null &&
                    loserAvatar_ != ThunderAvatar.getDefaultInstance()) {
                loserAvatar_ =
                        ThunderAvatar.newBuilder(loserAvatar_).mergeFrom(value).buildPartial();
            } else {
                loserAvatar_ = value;
            }

        }
        /**
         * Back to null, so field 4 is omitted.
         */
        private void clearLoserAvatar() {  loserAvatar_ = null;

        }

        /**
         * Field 5, an enum number under tag 40.
         */
        public static final int RESULT_FIELD_NUMBER = 5;
        /**
         * Raw number; unknown numbers are kept as is.
         */
        private int result_;
        public int getResultValue() {
            // Returns the stored number unchanged.
            return result_;
        }
        public GameResult getResult() {
            // 3 maps to NO_RESULT; 7 has no constant, so forNumber returns null and this returns
            // UNRECOGNIZED.
            GameResult result = GameResult.forNumber(result_);
            return result == null ? GameResult.UNRECOGNIZED : result;
        }
        private void setResultValue(int value) {
            // Any int is accepted.
            result_ = value;
        }
        /**
         * UNRECOGNIZED's getNumber() is -1, so passing it stores -1.
         */
        private void setResult(GameResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            result_ = value.getNumber();
        }
        private void clearResult() {
            // 0 is NORMAL, the value writeTo omits.
            result_ = 0;
        }

        /**
         * Field 6, a string under tag 50, which is 6 << 3 | 2.
         */
        public static final int WINNERNICK_FIELD_NUMBER = 6;
        /**
         * Never null.
         */
        private String winnerNick_;
        public String getWinnerNick() {
            return winnerNick_;
        }
        public ByteString
        getWinnerNickBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(winnerNick_);
        }
        private void setWinnerNick(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            winnerNick_ = value;
        }
        private void clearWinnerNick() {

            // Back to the empty string.
            winnerNick_ = getDefaultInstance().getWinnerNick();
        }
        private void setWinnerNickBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            winnerNick_ = value.toStringUtf8();
        }

        /**
         * Field 7, a string under tag 58, which is 7 << 3 | 2.
         */
        public static final int LOSERNICK_FIELD_NUMBER = 7;
        /**
         * Never null.
         */
        private String loserNick_;
        public String getLoserNick() {
            return loserNick_;
        }
        public ByteString
        getLoserNickBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(loserNick_);
        }
        private void setLoserNick(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            loserNick_ = value;
        }
        private void clearLoserNick() {

            // Back to the empty string.
            loserNick_ = getDefaultInstance().getLoserNick();
        }
        private void setLoserNickBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            loserNick_ = value.toStringUtf8();
        }

        /**
         * Field 8, a string under tag 66, which is 8 << 3 | 2.
         */
        public static final int WINNERLOGO_FIELD_NUMBER = 8;
        /**
         * Never null.
         */
        private String winnerLogo_;
        public String getWinnerLogo() {
            return winnerLogo_;
        }
        public ByteString
        getWinnerLogoBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(winnerLogo_);
        }
        private void setWinnerLogo(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            winnerLogo_ = value;
        }
        private void clearWinnerLogo() {

            // Back to the empty string.
            winnerLogo_ = getDefaultInstance().getWinnerLogo();
        }
        private void setWinnerLogoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            winnerLogo_ = value.toStringUtf8();
        }

        /**
         * Field 9, a string under tag 74, which is 9 << 3 | 2.
         */
        public static final int LOSERLOGO_FIELD_NUMBER = 9;
        /**
         * Never null.
         */
        private String loserLogo_;
        public String getLoserLogo() {
            return loserLogo_;
        }
        public ByteString
        getLoserLogoBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(loserLogo_);
        }
        private void setLoserLogo(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            loserLogo_ = value;
        }
        private void clearLoserLogo() {

            // Back to the empty string.
            loserLogo_ = getDefaultInstance().getLoserLogo();
        }
        private void setLoserLogoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            loserLogo_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in ascending number, each skipped while it holds its default value.
            if (winnerUid_ != 0L) {
                output.writeInt64(1, winnerUid_);
            }
            if (loserUid_ != 0L) {
                output.writeInt64(2, loserUid_);
            }
            // An avatar set but empty is still written as a tag and a zero length.
            if (winnerAvatar_ != null) {
                output.writeMessage(3, getWinnerAvatar());
            }
            if (loserAvatar_ != null) {
                output.writeMessage(4, getLoserAvatar());
            }
            // NORMAL, number 0, is omitted; ONE_WINNER, TIE and NO_RESULT are written as one-byte
            // varints.
            if (result_ != GameResult.NORMAL.getNumber()) {
                output.writeEnum(5, result_);
            }
            // Empty strings are left off the wire.
            if (!winnerNick_.isEmpty()) {
                output.writeString(6, getWinnerNick());
            }
            if (!loserNick_.isEmpty()) {
                output.writeString(7, getLoserNick());
            }
            if (!winnerLogo_.isEmpty()) {
                output.writeString(8, getWinnerLogo());
            }
            if (!loserLogo_.isEmpty()) {
                output.writeString(9, getLoserLogo());
            }
        }

        @Override
        public int getSerializedSize() {
            // Mirrors writeTo's conditions. Example: winnerUid 1, loserUid 2 and result TIE give 2
            // + 2 + 2 = 6 bytes.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (winnerUid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, winnerUid_);
            }
            if (loserUid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, loserUid_);
            }
            if (winnerAvatar_ != null) {
                // An avatar set but empty still costs 2 bytes.
                size += CodedOutputStream.computeMessageSize(3, getWinnerAvatar());
            }
            if (loserAvatar_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getLoserAvatar());
            }
            if (result_ != GameResult.NORMAL.getNumber()) {
                // A known non-NORMAL result costs 2 bytes, the tag and the value.
                size += CodedOutputStream.computeEnumSize(5, result_);
            }
            if (!winnerNick_.isEmpty()) {
                // Each string costs its tag, its length varint and its UTF-8 byte count.
                size += CodedOutputStream.computeStringSize(6, getWinnerNick());
            }
            if (!loserNick_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getLoserNick());
            }
            if (!winnerLogo_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getWinnerLogo());
            }
            if (!loserLogo_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getLoserLogo());
            }
            // Cached so the enclosing game info can reuse it.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one stopped-info message from a ByteString; nested avatars use ThunderAvatar's
         * parser.
         */
        public static ThunderStoppedInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry, forwarded to the avatar parsers.
         */
        public static ThunderStoppedInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding one encoded stopped info.
         */
        public static ThunderStoppedInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderStoppedInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one message.
         */
        public static ThunderStoppedInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStoppedInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThunderStoppedInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderStoppedInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderStoppedInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStoppedInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with all fields at their defaults.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's fields into a new builder.
         */
        public static Builder newBuilder(ThunderStoppedInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder for ThunderStoppedInfo; each setter copies a built instance first, then stores
         * through the message's private setter.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderStoppedInfo, Builder> implements
                ThunderStoppedInfoOrBuilder {
            // Construct using MobservActivityThunder.ThunderStoppedInfo.newBuilder()
            private Builder() {
                // Default instance as the template for the builder's own instance.
                super(DEFAULT_INSTANCE);
            }


            public long getWinnerUid() {
                // Reads the wrapped instance.
                return instance.getWinnerUid();
            }
            public Builder setWinnerUid(long value) {
                // Copies a built instance before changing the winner uid.
                copyOnWrite();
                instance.setWinnerUid(value);
                return this;
            }

            public long getLoserUid() {
                // Reads the wrapped instance.
                return instance.getLoserUid();
            }
            public Builder setLoserUid(long value) {
                // Copies a built instance before changing the loser uid.
                copyOnWrite();
                instance.setLoserUid(value);
                return this;
            }

            public boolean hasWinnerAvatar() {
                // Null test on the wrapped instance's field.
                return instance.hasWinnerAvatar();
            }
            public ThunderAvatar getWinnerAvatar() {
                // Default avatar when unset.
                return instance.getWinnerAvatar();
            }
            public Builder setWinnerAvatar(ThunderAvatar value) {
                // Replaces any stored avatar rather than merging into it; null is rejected.
                copyOnWrite();
                instance.setWinnerAvatar(value);
                return this;
            }

            public boolean hasLoserAvatar() {
                // Null test on the wrapped instance's field.
                return instance.hasLoserAvatar();
            }
            public ThunderAvatar getLoserAvatar() {
                // Default avatar when unset.
                return instance.getLoserAvatar();
            }
            public Builder setLoserAvatar(ThunderAvatar value) {
                // Replaces any stored avatar rather than merging into it; null is rejected.
                copyOnWrite();
                instance.setLoserAvatar(value);
                return this;
            }

            public int getResultValue() {
                // Raw result number as stored.
                return instance.getResultValue();
            }
            public GameResult getResult() {
                // Unknown numbers come back as UNRECOGNIZED.
                return instance.getResult();
            }

            public String getWinnerNick() {
                // Reads the stored string.
                return instance.getWinnerNick();
            }
            public ByteString
            getWinnerNickBytes() {
                // Fresh encoding on each call.
                return instance.getWinnerNickBytes();
            }
            public Builder setWinnerNick(
                    String value) {
                // Copies first; null is rejected.
                copyOnWrite();
                instance.setWinnerNick(value);
                return this;
            }

            public String getLoserNick() {
                // Reads the stored string.
                return instance.getLoserNick();
            }
            public ByteString
            getLoserNickBytes() {
                // Fresh encoding on each call.
                return instance.getLoserNickBytes();
            }
            public Builder setLoserNick(
                    String value) {
                // Copies first; null is rejected.
                copyOnWrite();
                instance.setLoserNick(value);
                return this;
            }

            public String getWinnerLogo() {
                // Reads the stored string.
                return instance.getWinnerLogo();
            }
            public ByteString
            getWinnerLogoBytes() {
                // Fresh encoding on each call.
                return instance.getWinnerLogoBytes();
            }
            public Builder setWinnerLogo(
                    String value) {
                // Copies first; null is rejected.
                copyOnWrite();
                instance.setWinnerLogo(value);
                return this;
            }

            public String getLoserLogo() {
                // Reads the stored string.
                return instance.getLoserLogo();
            }
            public ByteString
            getLoserLogoBytes() {
                // Fresh encoding on each call.
                return instance.getLoserLogoBytes();
            }
            public Builder setLoserLogo(
                    String value) {
                // Copies first; null is rejected.
                copyOnWrite();
                instance.setLoserLogo(value);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for ThunderStoppedInfo; it has no repeated field, so MAKE_IMMUTABLE has
            // nothing to freeze.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderStoppedInfo();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No lists to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderStoppedInfo other = (ThunderStoppedInfo) arg1;
                    // Under the merge visitor a non-zero other uid replaces this one; zero leaves
                    // it.
                    winnerUid_ = visitor.visitLong(winnerUid_ != 0L, winnerUid_, other.winnerUid_ != 0L, other.winnerUid_);
                    loserUid_ = visitor.visitLong(loserUid_ != 0L, loserUid_, other.loserUid_ != 0L, other.loserUid_);
                    // Both set: the avatars merge field by field; only one set: that one is kept.
                    winnerAvatar_ = visitor.visitMessage(winnerAvatar_, other.winnerAvatar_);
                    loserAvatar_ = visitor.visitMessage(loserAvatar_, other.loserAvatar_);
                    // Presence for result is being non-zero, so merging a NORMAL result never
                    // overwrites ONE_WINNER, TIE or NO_RESULT.
                    result_ = visitor.visitInt(result_ != 0, result_, other.result_ != 0, other.result_);
                    // A non-empty other string replaces this one; an empty one leaves it, and the
                    // same holds for the three strings below.
                    winnerNick_ = visitor.visitString(!winnerNick_.isEmpty(), winnerNick_, !other.winnerNick_.isEmpty(), other.winnerNick_);
                    loserNick_ = visitor.visitString(!loserNick_.isEmpty(), loserNick_, !other.loserNick_.isEmpty(), other.loserNick_);
                    winnerLogo_ = visitor.visitString(!winnerLogo_.isEmpty(), winnerLogo_, !other.winnerLogo_.isEmpty(), other.winnerLogo_);
                    loserLogo_ = visitor.visitString(!loserLogo_.isEmpty(), loserLogo_, !other.loserLogo_.isEmpty(), other.loserLogo_);
                    return this;
                }
                // Fills this instance until tag 0 or an end-group tag; scalars and strings take
                // the last occurrence, avatars merge.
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
                                switch (tag) {
                                    // Tag 8, field 1: winner uid.
                                    case 8: {

                                        winnerUid_ = input.readInt64();
                                        break;
                                    }
                                    // Tag 16, field 2: loser uid.
                                    case 16: {

                                        loserUid_ = input.readInt64();
                                        break;
                                    }
                                    // Tag 26, field 3: winner avatar; a repeat occurrence merges
                                    // into the earlier one.
                                    case 26: {
                                        ThunderAvatar.Builder
                                                subBuilder = null;
                                        if (winnerAvatar_ != null) {
                                            subBuilder = winnerAvatar_.toBuilder();
                                        }
                                        winnerAvatar_ = input.readMessage(
                                                ThunderAvatar.parser(), extensionRegistry);
                                        // Overlays the new read on the earlier avatar and stores
                                        // the result.
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(winnerAvatar_);
                                            winnerAvatar_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Tag 34, field 4: loser avatar, with the same merge-on-repeat
                                    // rule.
                                    case 34: {
                                        ThunderAvatar.Builder
                                                subBuilder = null;
                                        if (loserAvatar_ != null) {
                                            subBuilder = loserAvatar_.toBuilder();
                                        }
                                        loserAvatar_ = input.readMessage(
                                                ThunderAvatar.parser(), extensionRegistry);
                                        // Overlays the new read on the earlier avatar and stores
                                        // the result.
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(loserAvatar_);
                                            loserAvatar_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Tag 40, field 5: result number kept raw, even when
                                    // GameResult has no constant for it.
                                    case 40: {
                                        int rawValue = input.readEnum();

                                        result_ = rawValue;
                                        break;
                                    }
                                    // Tag 50, field 6: winner nick; invalid UTF-8 aborts the
                                    // parse.
                                    case 50: {
                                        String s = input.readStringRequireUtf8();

                                        winnerNick_ = s;
                                        break;
                                    }
                                    // Tag 58, field 7: loser nick.
                                    case 58: {
                                        String s = input.readStringRequireUtf8();

                                        loserNick_ = s;
                                        break;
                                    }
                                    // Tag 66, field 8: winner logo.
                                    case 66: {
                                        String s = input.readStringRequireUtf8();

                                        winnerLogo_ = s;
                                        break;
                                    }
                                    // Tag 74, field 9: loser logo.
                                    case 74: {
                                        String s = input.readStringRequireUtf8();

                                        loserLogo_ = s;
                                        break;
                                    }
                                    // Unknown fields are skipped and dropped.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial message and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException with the partial
                            // message attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderStoppedInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderStoppedInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype; both avatars are null and all strings empty.
         */
        private static final ThunderStoppedInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderStoppedInfo();
            // Frozen before first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderStoppedInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once; volatile for safe publication.
         */
        private volatile static Parser<ThunderStoppedInfo> PARSER;

        /**
         * Shared parser, also used by ThunderGameInfo for field 3.
         */
        public static Parser<ThunderStoppedInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by ThunderStoppedInfo and its Builder.
     */
    public interface ThunderStoppedInfoOrBuilder extends
            MessageLiteOrBuilder {

        long getWinnerUid();

        long getLoserUid();

        boolean hasWinnerAvatar();
        ThunderAvatar getWinnerAvatar();

        boolean hasLoserAvatar();
        ThunderAvatar getLoserAvatar();

        int getResultValue();
        GameResult getResult();

        String getWinnerNick();
        ByteString
        getWinnerNickBytes();

        String getLoserNick();
        ByteString
        getLoserNickBytes();

        String getWinnerLogo();
        ByteString
        getWinnerLogoBytes();

        String getLoserLogo();
        ByteString
        getLoserLogoBytes();
    }

    /**
     * Two-string record, a description and an image URL, nested twice in ThunderStoppedInfo for
     * the winner and loser sides.
     */
    public static final class ThunderAvatar extends
            GeneratedMessageLite<
                    ThunderAvatar, ThunderAvatar.Builder> implements
            ThunderAvatarOrBuilder
    {
        /**
         * Both strings start empty so getters never return null.
         */
        private ThunderAvatar() {
            description_ = "";
            avatarUrl_ = "";
        }
        /**
         * Field 1, a string under tag 10, which is 1 << 3 | 2.
         */
        public static final int DESCRIPTION_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String description_;
        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string description = 1;</code>
         */
        public String getDescription() {
            // Returns the stored string directly.
            return description_;
        }
        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string description = 1;</code>
         */
        public ByteString
        getDescriptionBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(description_);
        }
        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string description = 1;</code>
         */
        private void setDescription(
                String value) {
            // Null is rejected so empty stays the only unset state.
            if (value == null) {
                throw new NullPointerException();
            }

            description_ = value;
        }
        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string description = 1;</code>
         */
        private void clearDescription() {

            // Back to the empty string from the default instance.
            description_ = getDefaultInstance().getDescription();
        }
        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string description = 1;</code>
         */
        private void setDescriptionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            description_ = value.toStringUtf8();
        }

        /**
         * Field 2, a string under tag 18, which is 2 << 3 | 2.
         */
        public static final int AVATARURL_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String avatarUrl_;
        /**
         * <pre>
         * 头像URL
         * </pre>
         *
         * <code>string avatarUrl = 2;</code>
         */
        public String getAvatarUrl() {
            // Returns the stored string directly.
            return avatarUrl_;
        }
        /**
         * <pre>
         * 头像URL
         * </pre>
         *
         * <code>string avatarUrl = 2;</code>
         */
        public ByteString
        getAvatarUrlBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(avatarUrl_);
        }
        /**
         * <pre>
         * 头像URL
         * </pre>
         *
         * <code>string avatarUrl = 2;</code>
         */
        private void setAvatarUrl(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            avatarUrl_ = value;
        }
        /**
         * <pre>
         * 头像URL
         * </pre>
         *
         * <code>string avatarUrl = 2;</code>
         */
        private void clearAvatarUrl() {

            // Back to the empty string.
            avatarUrl_ = getDefaultInstance().getAvatarUrl();
        }
        /**
         * <pre>
         * 头像URL
         * </pre>
         *
         * <code>string avatarUrl = 2;</code>
         */
        private void setAvatarUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            avatarUrl_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Description "ab" with an empty avatarUrl writes 4 bytes: the tag, length 2 and the
            // two characters.
            if (!description_.isEmpty()) {
                output.writeString(1, getDescription());
            }
            // An empty URL is left off the wire.
            if (!avatarUrl_.isEmpty()) {
                output.writeString(2, getAvatarUrl());
            }
        }

        @Override
        public int getSerializedSize() {
            // Mirrors writeTo; two empty strings give 0 bytes, which is why an avatar set but
            // empty costs only the enclosing tag and length.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!description_.isEmpty()) {
                // Tag byte, length varint and UTF-8 byte count.
                size += CodedOutputStream.computeStringSize(1, getDescription());
            }
            if (!avatarUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getAvatarUrl());
            }
            // Cached for later calls and for the enclosing message's length prefix.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one avatar from a ByteString.
         */
        public static ThunderAvatar parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry.
         */
        public static ThunderAvatar parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding one encoded avatar.
         */
        public static ThunderAvatar parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderAvatar parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one avatar.
         */
        public static ThunderAvatar parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderAvatar parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThunderAvatar parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderAvatar parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderAvatar parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderAvatar parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with both strings empty.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's strings into a new builder.
         */
        public static Builder newBuilder(ThunderAvatar prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder for ThunderAvatar; setters copy a built instance first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderAvatar, Builder> implements
                ThunderAvatarOrBuilder {
            // Construct using MobservActivityThunder.ThunderAvatar.newBuilder()
            private Builder() {
                // Default instance as the template for the builder's own instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 描述
             * </pre>
             *
             * <code>string description = 1;</code>
             */
            public String getDescription() {
                // Reads the stored description.
                return instance.getDescription();
            }
            /**
             * <pre>
             * 描述
             * </pre>
             *
             * <code>string description = 1;</code>
             */
            public ByteString
            getDescriptionBytes() {
                // Fresh encoding on each call.
                return instance.getDescriptionBytes();
            }
            /**
             * <pre>
             * 描述
             * </pre>
             *
             * <code>string description = 1;</code>
             */
            public Builder setDescription(
                    String value) {
                // Copies first so avatars already built keep their description.
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }

            /**
             * <pre>
             * 头像URL
             * </pre>
             *
             * <code>string avatarUrl = 2;</code>
             */
            public String getAvatarUrl() {
                // Reads the stored URL.
                return instance.getAvatarUrl();
            }
            /**
             * <pre>
             * 头像URL
             * </pre>
             *
             * <code>string avatarUrl = 2;</code>
             */
            public ByteString
            getAvatarUrlBytes() {
                // Fresh encoding on each call.
                return instance.getAvatarUrlBytes();
            }
            /**
             * <pre>
             * 头像URL
             * </pre>
             *
             * <code>string avatarUrl = 2;</code>
             */
            public Builder setAvatarUrl(
                    String value) {
                // Copies first so avatars already built keep their URL.
                copyOnWrite();
                instance.setAvatarUrl(value);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for ThunderAvatar; only strings are held, so there is nothing to freeze.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderAvatar();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No lists to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderAvatar other = (ThunderAvatar) arg1;
                    // A non-empty other string replaces this one under merge; an empty one leaves
                    // it.
                    description_ = visitor.visitString(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
                    avatarUrl_ = visitor.visitString(!avatarUrl_.isEmpty(), avatarUrl_, !other.avatarUrl_.isEmpty(), other.avatarUrl_);
                    return this;
                }
                // Fills this instance until tag 0 or an end-group tag; the last occurrence of each
                // field wins.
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
                                switch (tag) {
                                    // Tag 10, field 1: description; invalid UTF-8 aborts the
                                    // parse.
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        description_ = s;
                                        break;
                                    }
                                    // Tag 18, field 2: avatar URL; invalid UTF-8 aborts the parse.
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        avatarUrl_ = s;
                                        break;
                                    }
                                    // Unknown fields are skipped and dropped.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial avatar and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException with the partial
                            // avatar attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderAvatar.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderAvatar>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype.
         */
        private static final ThunderAvatar DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderAvatar();
            // Frozen before first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderAvatar getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once; volatile for safe publication.
         */
        private volatile static Parser<ThunderAvatar> PARSER;

        /**
         * Shared parser, also used for both avatar fields of ThunderStoppedInfo.
         */
        public static Parser<ThunderAvatar> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by ThunderAvatar and its Builder.
     */
    public interface ThunderAvatarOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string description = 1;</code>
         */
        String getDescription();
        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string description = 1;</code>
         */
        ByteString
        getDescriptionBytes();

        /**
         * <pre>
         * 头像URL
         * </pre>
         *
         * <code>string avatarUrl = 2;</code>
         */
        String getAvatarUrl();
        /**
         * <pre>
         * 头像URL
         * </pre>
         *
         * <code>string avatarUrl = 2;</code>
         */
        ByteString
        getAvatarUrlBytes();
    }

    /**
     * Request carrying one content string in field 1; empty content serializes to zero bytes, so
     * an empty request and one whose content is "" look the same on the wire.
     */
    public static final class ThunderUpdateContentReq extends
            GeneratedMessageLite<
                    ThunderUpdateContentReq, ThunderUpdateContentReq.Builder> implements
            ThunderUpdateContentReqOrBuilder
    {
        /**
         * Starts content empty so the getter never returns null.
         */
        private ThunderUpdateContentReq() {
            content_ = "";
        }
        /**
         * Field 1, a string under tag 10, which is 1 << 3 | 2.
         */
        public static final int CONTENT_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String content_;
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        public String getContent() {
            // Returns the stored string directly.
            return content_;
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        public ByteString
        getContentBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(content_);
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        private void setContent(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        private void clearContent() {

            // Back to the empty string.
            content_ = getDefaultInstance().getContent();
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        private void setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written only when non-empty.
            if (!content_.isEmpty()) {
                output.writeString(1, getContent());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 until first computed; afterwards the cached count is returned.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Content "hello" costs 7 bytes: the tag, length 5 and five bytes.
            if (!content_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getContent());
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one request from a ByteString.
         */
        public static ThunderUpdateContentReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry.
         */
        public static ThunderUpdateContentReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding one encoded request.
         */
        public static ThunderUpdateContentReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderUpdateContentReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one request.
         */
        public static ThunderUpdateContentReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderUpdateContentReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThunderUpdateContentReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderUpdateContentReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderUpdateContentReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderUpdateContentReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with empty content.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's content into a new builder.
         */
        public static Builder newBuilder(ThunderUpdateContentReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the content request; its setter copies a built instance first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderUpdateContentReq, Builder> implements
                ThunderUpdateContentReqOrBuilder {
            // Construct using MobservActivityThunder.ThunderUpdateContentReq.newBuilder()
            private Builder() {
                // Default instance as the template for the builder's own instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 内容
             * </pre>
             *
             * <code>string content = 1;</code>
             */
            public String getContent() {
                // Reads the stored content.
                return instance.getContent();
            }
            /**
             * <pre>
             * 内容
             * </pre>
             *
             * <code>string content = 1;</code>
             */
            public ByteString
            getContentBytes() {
                // Fresh encoding on each call.
                return instance.getContentBytes();
            }
            /**
             * <pre>
             * 内容
             * </pre>
             *
             * <code>string content = 1;</code>
             */
            public Builder setContent(
                    String value) {
                // Copies first so requests already built keep their content; null is then
                // rejected.
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the content request; only a string is held.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderUpdateContentReq();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderUpdateContentReq other = (ThunderUpdateContentReq) arg1;
                    // A non-empty other content replaces this one under merge.
                    content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                    return this;
                }
                // Fills this instance until tag 0 or an end-group tag.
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
                                switch (tag) {
                                    // Tag 10, field 1: content; the last occurrence wins and
                                    // invalid UTF-8 aborts the parse.
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        content_ = s;
                                        break;
                                    }
                                    // Unknown fields are skipped and dropped.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial request and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException with the partial
                            // request attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderUpdateContentReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderUpdateContentReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype.
         */
        private static final ThunderUpdateContentReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderUpdateContentReq();
            // Frozen before first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderUpdateContentReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once; volatile for safe publication.
         */
        private volatile static Parser<ThunderUpdateContentReq> PARSER;

        /**
         * Shared parser for this request type.
         */
        public static Parser<ThunderUpdateContentReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by the request and its Builder.
     */
    public interface ThunderUpdateContentReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        String getContent();
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        ByteString
        getContentBytes();
    }

    /**
     * Response with no fields: it serializes to zero bytes and its parser skips every field it
     * meets.
     */
    public static final class ThunderUpdateContentResp extends
            GeneratedMessageLite<
                    ThunderUpdateContentResp, ThunderUpdateContentResp.Builder> implements
            ThunderUpdateContentRespOrBuilder
    {
        /**
         * Nothing to initialize.
         */
        private ThunderUpdateContentResp() {
        }

        /**
         * Writes nothing; skipped input fields are not kept and so are not written back.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // The count is 0 every time, memoized the same way as elsewhere.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Any well-formed input parses into an empty response.
         */
        public static ThunderUpdateContentResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry, which has nothing to apply to here.
         */
        public static ThunderUpdateContentResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * A zero-length array yields an empty response.
         */
        public static ThunderUpdateContentResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderUpdateContentResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Consumes the rest of the stream and discards its fields.
         */
        public static ThunderUpdateContentResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderUpdateContentResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Consumes a length prefix and that many bytes; returns null at end of stream.
         */
        public static ThunderUpdateContentResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderUpdateContentResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderUpdateContentResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderUpdateContentResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Every builder of this type yields an empty response.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merging a prototype copies nothing, since there are no fields.
         */
        public static Builder newBuilder(ThunderUpdateContentResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder with no setters; it gives the library's builder paths a type to return.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderUpdateContentResp, Builder> implements
                ThunderUpdateContentRespOrBuilder {
            // Construct using MobservActivityThunder.ThunderUpdateContentResp.newBuilder()
            private Builder() {
                // Default instance as the template for an empty instance.
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the field-less response.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderUpdateContentResp();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderUpdateContentResp other = (ThunderUpdateContentResp) arg1;
                    // No fields to visit; the instance is returned unchanged.
                    return this;
                }
                // The loop only skips fields; nothing from the stream is kept.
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
                                switch (tag) {
                                    // Every tag lands here and is skipped by wire type.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial response and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderUpdateContentResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderUpdateContentResp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype.
         */
        private static final ThunderUpdateContentResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderUpdateContentResp();
            // Frozen before first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderUpdateContentResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once; volatile for safe publication.
         */
        private volatile static Parser<ThunderUpdateContentResp> PARSER;

        /**
         * Shared parser for this response type.
         */
        public static Parser<ThunderUpdateContentResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of the response; it has no fields to expose.
     */
    public interface ThunderUpdateContentRespOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Start request: a repeated list of 64-bit uids in field 1 and a content string in field 2.
     * Uids are written with one tag per element, but the parser also accepts them packed into a
     * single length-delimited block.
     */
    public static final class ThunderStartReq extends
            GeneratedMessageLite<
                    ThunderStartReq, ThunderStartReq.Builder> implements
            ThunderStartReqOrBuilder
    {
        /**
         * Starts uids_ on the shared empty long list and content empty, so getters never see null.
         */
        private ThunderStartReq() {
            uids_ = emptyLongList();
            content_ = "";
        }
        /**
         * Combined with other.bitField0_ only when VISIT runs under the merge visitor.
         */
        private int bitField0_;
        /**
         * Field 1 is repeated: written under tag 8 per element, read under tag 8 or tag 10.
         */
        public static final int UIDS_FIELD_NUMBER = 1;
        /**
         * Primitive long list, so elements are not boxed while stored; it may be shared or frozen,
         * so ensureUidsIsMutable copies it before writes.
         */
        private Internal.LongList uids_;
        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        public List<Long>
        getUidsList() {
            // Returns the long list itself typed as List<Long>; elements are boxed when read
            // through this view.
            return uids_;
        }
        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        public int getUidsCount() {
            // 0 while the list is still the shared empty one.
            return uids_.size();
        }
        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        public long getUids(int index) {
            // getLong reads the primitive without boxing; an index out of range throws
            // IndexOutOfBoundsException.
            return uids_.getLong(index);
        }
        private void ensureUidsIsMutable() {
            // The shared empty list and a frozen one report not modifiable; mutableCopy gives a
            // modifiable list with the same uids.
            if (!uids_.isModifiable()) {
                uids_ =
                        GeneratedMessageLite.mutableCopy(uids_);
            }
        }

        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        private void setUids(
                int index, long value) {
            // Overwrites the uid at index, which must already exist.
            ensureUidsIsMutable();
            uids_.setLong(index, value);
        }
        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        private void addUids(long value) {
            // Appends; duplicates are kept, so the same uid can appear more than once.
            ensureUidsIsMutable();
            uids_.addLong(value);
        }
        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        private void addAllUids(
                Iterable<? extends Long> values) {
            // Appends every value in iteration order after making the list mutable.
            ensureUidsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, uids_);
        }
        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        private void clearUids() {
            // Points back at the shared empty list rather than clearing in place.
            uids_ = emptyLongList();
        }

        /**
         * Field 2, a string under tag 18, which is 2 << 3 | 2.
         */
        public static final int CONTENT_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String content_;
        public String getContent() {
            // Returns the stored string directly.
            return content_;
        }
        public ByteString
        getContentBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(content_);
        }
        private void setContent(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }
        private void clearContent() {

            // Back to the empty string.
            content_ = getDefaultInstance().getContent();
        }
        private void setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The result is discarded; the call only fills memoizedSerializedSize before any bytes
            // are written.
            getSerializedSize();
            // Writes each uid as its own tag-8 entry rather than one packed block; uids [5, 300]
            // come out as tag, 5, tag, then 300 in two bytes.
            for (int i = 0; i < uids_.size(); i++) {
                output.writeInt64(1, uids_.getLong(i));
            }
            // Content is written only when non-empty.
            if (!content_.isEmpty()) {
                output.writeString(2, getContent());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 until first computed; afterwards the cached count is returned.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            {
                // dataSize counts only the varint payloads; for uids [5, 300] it is 1 + 2 = 3.
                int dataSize = 0;
                for (int i = 0; i < uids_.size(); i++) {
                    dataSize += CodedOutputStream.computeInt64SizeNoTag(uids_.getLong(i));
                }
                // Adding the tag bytes counted next gives the unpacked total; for [5, 300] that is
                // 3 + 2 = 5 bytes, matching what writeTo emits.
                size += dataSize;
                // one tag byte per element
                size += 1 * getUidsList().size();
            }
            // Content "go" adds 4 bytes: the tag, length 2 and two bytes.
            if (!content_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getContent());
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one start request from a ByteString, accepting uids in either packed or unpacked
         * form.
         */
        public static ThunderStartReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry.
         */
        public static ThunderStartReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding one encoded request.
         */
        public static ThunderStartReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderStartReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one request.
         */
        public static ThunderStartReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStartReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThunderStartReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderStartReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderStartReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStartReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with no uids and empty content.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's uids and content into a new builder.
         */
        public static Builder newBuilder(ThunderStartReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the start request; its writers copy a built instance first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderStartReq, Builder> implements
                ThunderStartReqOrBuilder {
            // Construct using MobservActivityThunder.ThunderStartReq.newBuilder()
            private Builder() {
                // Default instance as the template for the builder's own instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 玩家uid列表
             * </pre>
             *
             * <code>repeated int64 uids = 1;</code>
             */
            public List<Long>
            getUidsList() {
                // Read-only view over the instance's list; changes go through addAllUids.
                return Collections.unmodifiableList(
                        instance.getUidsList());
            }
            /**
             * <pre>
             * 玩家uid列表
             * </pre>
             *
             * <code>repeated int64 uids = 1;</code>
             */
            public int getUidsCount() {
                // Count from the wrapped instance.
                return instance.getUidsCount();
            }
            /**
             * <pre>
             * 玩家uid列表
             * </pre>
             *
             * <code>repeated int64 uids = 1;</code>
             */
            public long getUids(int index) {
                // Same range rule as the message's getUids.
                return instance.getUids(index);
            }
            /**
             * <pre>
             * 玩家uid列表
             * </pre>
             *
             * <code>repeated int64 uids = 1;</code>
             */
            public Builder addAllUids(
                    Iterable<? extends Long> values) {
                // Copies a built instance first, so requests already built keep their uid list.
                copyOnWrite();
                instance.addAllUids(values);
                return this;
            }

            /**
             * Reads the stored content.
             */
            public String getContent() {
                return instance.getContent();
            }
            public ByteString
            getContentBytes() {
                // Fresh encoding on each call.
                return instance.getContentBytes();
            }
            public Builder setContent(
                    String value) {
                // Copies first; null is then rejected.
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the start request; MAKE_IMMUTABLE and VISIT here also handle the uid
            // list.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderStartReq();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the uid list so a built or parsed request cannot change it; later
                    // writes copy it first.
                    uids_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderStartReq other = (ThunderStartReq) arg1;
                    // Under the merge visitor the other request's uids are appended after this
                    // one's: [1, 2] merged with [3] gives [1, 2, 3].
                    uids_= visitor.visitLongList(uids_, other.uids_);
                    // A non-empty other content replaces this one; an empty one leaves it.
                    content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                    // Only a merge combines the bit fields.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Fills this instance until tag 0 or an end-group tag; uids accumulate across
                // occurrences and across both encodings.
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
                                switch (tag) {
                                    // Tag 8, field 1 as a single varint: one uid per occurrence,
                                    // the form writeTo produces.
                                    case 8: {
                                        // Copies the shared or frozen list before the first
                                        // append.
                                        if (!uids_.isModifiable()) {
                                            uids_ =
                                                    GeneratedMessageLite.mutableCopy(uids_);
                                        }
                                        uids_.addLong(input.readInt64());
                                        break;
                                    }
                                    // Tag 10, field 1 as a packed block: the length is read, a
                                    // limit pushed so reads stop at the block's end, every varint
                                    // inside appended, and the outer limit restored. Example:
                                    // length 3 holding the bytes for 5 and 300 appends two uids.
                                    case 10: {
                                        int length = input.readRawVarint32();
                                        int limit = input.pushLimit(length);
                                        // Copies the list only when the block holds bytes; an
                                        // empty block, length 0, leaves a shared empty list as it
                                        // is.
                                        if (!uids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                            uids_ =
                                                    GeneratedMessageLite.mutableCopy(uids_);
                                        }
                                        // getBytesUntilLimit counts down to 0 at the block's end,
                                        // which ends the loop.
                                        while (input.getBytesUntilLimit() > 0) {
                                            uids_.addLong(input.readInt64());
                                        }
                                        // Restores the outer limit; without it the main loop would
                                        // see end of input right after the block and stop reading.
                                        input.popLimit(limit);
                                        break;
                                    }
                                    // Tag 18, field 2: content; invalid UTF-8 aborts the parse.
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        content_ = s;
                                        break;
                                    }
                                    // Unknown fields are skipped and dropped.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial request and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException with the partial
                            // request attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderStartReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderStartReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype; its uid list is the shared empty one.
         */
        private static final ThunderStartReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderStartReq();
            // Runs MAKE_IMMUTABLE, which freezes the uid list of the shared default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderStartReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once; volatile for safe publication.
         */
        private volatile static Parser<ThunderStartReq> PARSER;

        /**
         * Shared parser for this request type.
         */
        public static Parser<ThunderStartReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by the start request and its Builder.
     */
    public interface ThunderStartReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        List<Long> getUidsList();
        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        int getUidsCount();
        /**
         * <pre>
         * 玩家uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 1;</code>
         */
        long getUids(int index);

        String getContent();
        ByteString
        getContentBytes();
    }

    /**
     * Start response: an optional ThunderGameInfo in field 1 and a failUsersMsg string in field 2.
     */
    public static final class ThunderStartResp extends
            GeneratedMessageLite<
                    ThunderStartResp, ThunderStartResp.Builder> implements
            ThunderStartRespOrBuilder
    {
        /**
         * Starts the message string empty; data_ starts null, meaning unset.
         */
        private ThunderStartResp() {
            failUsersMsg_ = "";
        }
        /**
         * Field 1, a nested game info under tag 10.
         */
        public static final int DATA_FIELD_NUMBER = 1;
        /**
         * Null means unset.
         */
        private ThunderGameInfo data_;
        public boolean hasData() {
            // True only when a reference is stored, even an empty one.
            return data_ != null;
        }
        public ThunderGameInfo getData() {
            // Default game info when unset, never null.
            return data_ == null ? ThunderGameInfo.getDefaultInstance() : data_;
        }
        private void setData(ThunderGameInfo value) {
            // Null is rejected so null keeps meaning unset.
            if (value == null) {
                throw new NullPointerException();
            }
            data_ = value;

        }
        /**
         * Builds from the builder and stores the result.
         */
        private void setData(ThunderGameInfo.Builder builderForValue) {
            data_ = builderForValue.build();

        }
        /**
         * Merges into a stored non-default game info; otherwise value replaces it. Example: a
         * stored gameId 5 merged with a value carrying status STARTED holds both.
         */
        private void mergeData(ThunderGameInfo value) {
            if (data_ != null &&
                    data_ != ThunderGameInfo.getDefaultInstance()) {
                data_ =
                        ThunderGameInfo.newBuilder(data_).mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }

        }
        /**
         * Back to null, so field 1 is omitted.
         */
        private void clearData() {  data_ = null;

        }

        /**
         * Field 2, a string under tag 18.
         */
        public static final int FAILUSERSMSG_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String failUsersMsg_;
        public String getFailUsersMsg() {
            // Returns the stored string directly.
            return failUsersMsg_;
        }
        public ByteString
        getFailUsersMsgBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(failUsersMsg_);
        }
        private void setFailUsersMsg(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            failUsersMsg_ = value;
        }
        private void clearFailUsersMsg() {

            // Back to the empty string.
            failUsersMsg_ = getDefaultInstance().getFailUsersMsg();
        }
        private void setFailUsersMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            failUsersMsg_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Game info is written when set, even if empty.
            if (data_ != null) {
                output.writeMessage(1, getData());
            }
            // The message string is written only when non-empty.
            if (!failUsersMsg_.isEmpty()) {
                output.writeString(2, getFailUsersMsg());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 until first computed; afterwards the cached count is returned.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Adds the tag, the length varint and the nested size.
            if (data_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getData());
            }
            // Adds the tag, the length varint and the UTF-8 byte count.
            if (!failUsersMsg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getFailUsersMsg());
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one start response from a ByteString.
         */
        public static ThunderStartResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry, forwarded to the game-info parser.
         */
        public static ThunderStartResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding one encoded response.
         */
        public static ThunderStartResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderStartResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one response.
         */
        public static ThunderStartResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStartResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThunderStartResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderStartResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderStartResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStartResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with no data and an empty message.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's fields into a new builder.
         */
        public static Builder newBuilder(ThunderStartResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder for the start response; it forwards reads to the wrapped instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderStartResp, Builder> implements
                ThunderStartRespOrBuilder {
            // Construct using MobservActivityThunder.ThunderStartResp.newBuilder()
            private Builder() {
                // Default instance as the template for the builder's own instance.
                super(DEFAULT_INSTANCE);
            }


            public boolean hasData() {
                // Presence read from the wrapped instance.
                return instance.hasData();
            }
            public ThunderGameInfo getData() {
                // Default game info when unset.
                return instance.getData();
            }

            public String getFailUsersMsg() {
                // Reads the stored string.
                return instance.getFailUsersMsg();
            }
            public ByteString
            getFailUsersMsgBytes() {
                // Fresh encoding on each call.
                return instance.getFailUsersMsgBytes();
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the start response.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderStartResp();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only a message reference and a string are held, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderStartResp other = (ThunderStartResp) arg1;
                    // Under the merge visitor two set values merge field by field; a single set
                    // value is kept.
                    data_ = visitor.visitMessage(data_, other.data_);
                    // A non-empty other message replaces this one; an empty one leaves it.
                    failUsersMsg_ = visitor.visitString(!failUsersMsg_.isEmpty(), failUsersMsg_, !other.failUsersMsg_.isEmpty(), other.failUsersMsg_);
                    return this;
                }
                // Fills this instance until tag 0 or an end-group tag.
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
                                switch (tag) {
                                    // Tag 10, field 1: a repeat occurrence merges into the earlier
                                    // game info.
                                    case 10: {
                                        ThunderGameInfo.Builder
                                                subBuilder = null;
                                        if (data_ != null) {
                                            subBuilder = data_.toBuilder();
                                        }
                                        data_ = input.readMessage(
                                                ThunderGameInfo.parser(), extensionRegistry);
                                        // Overlays the new read on the earlier value and stores
                                        // the merged result.
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(data_);
                                            data_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Tag 18, field 2: the last occurrence wins; invalid UTF-8
                                    // aborts the parse.
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        failUsersMsg_ = s;
                                        break;
                                    }
                                    // Unknown fields are skipped and dropped.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial response and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException with the partial
                            // response attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderStartResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderStartResp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype.
         */
        private static final ThunderStartResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderStartResp();
            // Frozen before first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderStartResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once; volatile for safe publication.
         */
        private volatile static Parser<ThunderStartResp> PARSER;

        /**
         * Shared parser for this response type.
         */
        public static Parser<ThunderStartResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by the start response and its Builder.
     */
    public interface ThunderStartRespOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasData();
        ThunderGameInfo getData();

        String getFailUsersMsg();
        ByteString
        getFailUsersMsgBytes();
    }

    /**
     * Stop response: a stopResult flag in field 1 and a failMsg string in field 2; a false result
     * with an empty message serializes to zero bytes.
     */
    public static final class ThunderStopResp extends
            GeneratedMessageLite<
                    ThunderStopResp, ThunderStopResp.Builder> implements
            ThunderStopRespOrBuilder
    {
        /**
         * Starts the message empty; stopResult_ starts false.
         */
        private ThunderStopResp() {
            failMsg_ = "";
        }
        /**
         * Field 1, a bool under tag 8.
         */
        public static final int STOPRESULT_FIELD_NUMBER = 1;
        /**
         * Only true is written.
         */
        private boolean stopResult_;
        public boolean getStopResult() {
            return stopResult_;
        }
        private void setStopResult(boolean value) {

            // Either value is accepted; false has the same wire effect as clearing.
            stopResult_ = value;
        }
        private void clearStopResult() {

            // Back to false, which writeTo omits.
            stopResult_ = false;
        }

        /**
         * Field 2, a string under tag 18.
         */
        public static final int FAILMSG_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String failMsg_;
        /**
         * <pre>
         * 失败原因
         * </pre>
         *
         * <code>string failMsg = 2;</code>
         */
        public String getFailMsg() {
            // Returns the stored string directly.
            return failMsg_;
        }
        /**
         * <pre>
         * 失败原因
         * </pre>
         *
         * <code>string failMsg = 2;</code>
         */
        public ByteString
        getFailMsgBytes() {
            // Fresh UTF-8 encoding on every call.
            return ByteString.copyFromUtf8(failMsg_);
        }
        /**
         * <pre>
         * 失败原因
         * </pre>
         *
         * <code>string failMsg = 2;</code>
         */
        private void setFailMsg(
                String value) {
            // Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            failMsg_ = value;
        }
        /**
         * <pre>
         * 失败原因
         * </pre>
         *
         * <code>string failMsg = 2;</code>
         */
        private void clearFailMsg() {

            // Back to the empty string.
            failMsg_ = getDefaultInstance().getFailMsg();
        }
        /**
         * <pre>
         * 失败原因
         * </pre>
         *
         * <code>string failMsg = 2;</code>
         */
        private void setFailMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            failMsg_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A true result is written as tag 8 and the byte 1.
            if (stopResult_) {
                output.writeBool(1, stopResult_);
            }
            // Written only when non-empty.
            if (!failMsg_.isEmpty()) {
                output.writeString(2, getFailMsg());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 until first computed; afterwards the cached count is returned.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // A true result costs 2 bytes.
            if (stopResult_) {
                size += CodedOutputStream.computeBoolSize(1, stopResult_);
            }
            // The tag, the length varint and the UTF-8 byte count.
            if (!failMsg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getFailMsg());
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one stop response from a ByteString.
         */
        public static ThunderStopResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry.
         */
        public static ThunderStopResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding one encoded response.
         */
        public static ThunderStopResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderStopResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one response.
         */
        public static ThunderStopResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStopResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThunderStopResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderStopResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderStopResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStopResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with a false result and an empty message.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's fields into a new builder.
         */
        public static Builder newBuilder(ThunderStopResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Builder for the stop response; it forwards reads to the wrapped instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderStopResp, Builder> implements
                ThunderStopRespOrBuilder {
            // Construct using MobservActivityThunder.ThunderStopResp.newBuilder()
            private Builder() {
                // Default instance as the template for the builder's own instance.
                super(DEFAULT_INSTANCE);
            }


            public boolean getStopResult() {
                // Reads the wrapped instance's flag.
                return instance.getStopResult();
            }

            /**
             * <pre>
             * 失败原因
             * </pre>
             *
             * <code>string failMsg = 2;</code>
             */
            public String getFailMsg() {
                // Reads the stored string.
                return instance.getFailMsg();
            }
            /**
             * <pre>
             * 失败原因
             * </pre>
             *
             * <code>string failMsg = 2;</code>
             */
            public ByteString
            getFailMsgBytes() {
                // Fresh encoding on each call.
                return instance.getFailMsgBytes();
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the stop response.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderStopResp();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderStopResp other = (ThunderStopResp) arg1;
                    // The flag doubles as its own presence, so a merge can turn false into true
                    // but never true into false.
                    stopResult_ = visitor.visitBoolean(stopResult_, stopResult_, other.stopResult_, other.stopResult_);
                    // A non-empty other message replaces this one; an empty one leaves it.
                    failMsg_ = visitor.visitString(!failMsg_.isEmpty(), failMsg_, !other.failMsg_.isEmpty(), other.failMsg_);
                    return this;
                }
                // Fills this instance until tag 0 or an end-group tag.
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
                                switch (tag) {
                                    // Tag 8, field 1: any non-zero varint reads as true.
                                    case 8: {

                                        stopResult_ = input.readBool();
                                        break;
                                    }
                                    // Tag 18, field 2: invalid UTF-8 aborts the parse.
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        failMsg_ = s;
                                        break;
                                    }
                                    // Unknown fields are skipped and dropped.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial response and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException with the partial
                            // response attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderStopResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderStopResp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype.
         */
        private static final ThunderStopResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderStopResp();
            // Frozen before first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderStopResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once; volatile for safe publication.
         */
        private volatile static Parser<ThunderStopResp> PARSER;

        /**
         * Shared parser for this response type.
         */
        public static Parser<ThunderStopResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by the stop response and its Builder.
     */
    public interface ThunderStopRespOrBuilder extends
            MessageLiteOrBuilder {

        boolean getStopResult();

        /**
         * <pre>
         * 失败原因
         * </pre>
         *
         * <code>string failMsg = 2;</code>
         */
        String getFailMsg();
        /**
         * <pre>
         * 失败原因
         * </pre>
         *
         * <code>string failMsg = 2;</code>
         */
        ByteString
        getFailMsgBytes();
    }

    /**
     * Stop request with a single stopNow flag; false is the default and leaves the request empty
     * on the wire.
     */
    public static final class ThunderStopReq extends
            GeneratedMessageLite<
                    ThunderStopReq, ThunderStopReq.Builder> implements
            ThunderStopReqOrBuilder
    {
        /**
         * Nothing to initialize; the flag starts false.
         */
        private ThunderStopReq() {
        }
        /**
         * Field 1, a bool under tag 8.
         */
        public static final int STOPNOW_FIELD_NUMBER = 1;
        /**
         * Only true is written.
         */
        private boolean stopNow_;
        /**
         * <pre>
         * 立马停止
         * </pre>
         *
         * <code>bool stopNow = 1;</code>
         */
        public boolean getStopNow() {
            // Returns the stored flag.
            return stopNow_;
        }
        /**
         * <pre>
         * 立马停止
         * </pre>
         *
         * <code>bool stopNow = 1;</code>
         */
        private void setStopNow(boolean value) {

            // Either value is accepted; false has the same wire effect as clearing.
            stopNow_ = value;
        }
        /**
         * <pre>
         * 立马停止
         * </pre>
         *
         * <code>bool stopNow = 1;</code>
         */
        private void clearStopNow() {

            // Back to false, which writeTo omits.
            stopNow_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A true flag is written as tag 8 and the byte 1; false writes nothing.
            if (stopNow_) {
                output.writeBool(1, stopNow_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 until first computed; afterwards the cached count is returned.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // 2 bytes when true, 0 when false.
            if (stopNow_) {
                size += CodedOutputStream.computeBoolSize(1, stopNow_);
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one stop request from a ByteString.
         */
        public static ThunderStopReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same with an extension registry.
         */
        public static ThunderStopReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array holding one encoded request.
         */
        public static ThunderStopReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThunderStopReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one request.
         */
        public static ThunderStopReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStopReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThunderStopReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThunderStopReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned coded stream.
         */
        public static ThunderStopReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ThunderStopReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with stopNow false.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's flag into a new builder.
         */
        public static Builder newBuilder(ThunderStopReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the stop request; its setter copies a built instance first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThunderStopReq, Builder> implements
                ThunderStopReqOrBuilder {
            // Construct using MobservActivityThunder.ThunderStopReq.newBuilder()
            private Builder() {
                // Default instance as the template for the builder's own instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 立马停止
             * </pre>
             *
             * <code>bool stopNow = 1;</code>
             */
            public boolean getStopNow() {
                // Reads the wrapped instance's flag.
                return instance.getStopNow();
            }
            /**
             * <pre>
             * 立马停止
             * </pre>
             *
             * <code>bool stopNow = 1;</code>
             */
            public Builder setStopNow(boolean value) {
                // Copies first so requests already built keep their flag.
                copyOnWrite();
                instance.setStopNow(value);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the stop request.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThunderStopReq();
                }
                case IS_INITIALIZED: {
                    // No required fields, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThunderStopReq other = (ThunderStopReq) arg1;
                    // A merge can turn false into true but never true into false.
                    stopNow_ = visitor.visitBoolean(stopNow_, stopNow_, other.stopNow_, other.stopNow_);
                    return this;
                }
                // Fills this instance until tag 0 or an end-group tag.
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
                                switch (tag) {
                                    // Tag 8, field 1: any non-zero varint reads as true; the last
                                    // occurrence wins.
                                    case 8: {

                                        stopNow_ = input.readBool();
                                        break;
                                    }
                                    // Unknown fields are skipped and dropped.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial request and rethrows unchecked.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Wraps IOException as InvalidProtocolBufferException with the partial
                            // request attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the shared parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThunderStopReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        ThunderStopReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty immutable prototype.
         */
        private static final ThunderStopReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThunderStopReq();
            // Frozen before first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThunderStopReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once; volatile for safe publication.
         */
        private volatile static Parser<ThunderStopReq> PARSER;

        /**
         * Shared parser for this request type.
         */
        public static Parser<ThunderStopReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by the stop request and its Builder.
     */
    public interface ThunderStopReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 立马停止
         * </pre>
         *
         * <code>bool stopNow = 1;</code>
         */
        boolean getStopNow();
    }

    /**
     * Fixed numeric constants with a forNumber lookup; UNRECOGNIZED, number -1, has no _VALUE
     * constant and is never returned by forNumber.
     */
    public enum MobVoiceActivityThunderConstant
            implements Internal.EnumLite {
        noneOne(0),
        activityMin(1),
        activityMax(2015),
        activityServerType(20015),
        UNRECOGNIZED(-1),
        ;

        /**
         * int copies of each constant's number, usable as case labels in switch statements.
         */
        public static final int noneOne_VALUE = 0;
        public static final int activityMin_VALUE = 1;
        public static final int activityMax_VALUE = 2015;
        public static final int activityServerType_VALUE = 20015;


        /**
         * Returns the stored number, which is -1 for UNRECOGNIZED.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MobVoiceActivityThunderConstant valueOf(int value) {
            // Forwards to forNumber, so unknown numbers give null.
            return forNumber(value);
        }

        public static MobVoiceActivityThunderConstant forNumber(int value) {
            // Maps only 0, 1, 2015 and 20015; any other number, -1 included, gives null rather
            // than UNRECOGNIZED.
            switch (value) {
                case 0: return noneOne;
                case 1: return activityMin;
                case 2015: return activityMax;
                case 20015: return activityServerType;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<MobVoiceActivityThunderConstant>
        internalGetValueMap() {
            // Returns the lookup map the library uses to turn numbers into constants.
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                MobVoiceActivityThunderConstant> internalValueMap =
                new Internal.EnumLiteMap<MobVoiceActivityThunderConstant>() {
                    // Delegates to forNumber, so the map and forNumber always agree.
                    public MobVoiceActivityThunderConstant findValueByNumber(int number) {
                        return MobVoiceActivityThunderConstant.forNumber(number);
                    }
                };

        /**
         * Number given in each constant's declaration.
         */
        private final int value;

        private MobVoiceActivityThunderConstant(int value) {
            this.value = value;
        }
    }

    /**
     * Game status numbers 0 to 5, stored raw in ThunderGameInfo's field 2; UN_START, number 0, is
     * the default that writeTo omits.
     */
    public enum ThunderStatus implements Internal.EnumLite {
        /**
         * <pre>
         * 还未开始
         * </pre>
         *
         * <code>UN_START = 0;</code>
         */
        UN_START(0),
        /**
         * <pre>
         * 正在启动中
         * </pre>
         *
         * <code>STARTING = 1;</code>
         */
        STARTING(1),
        /**
         * <pre>
         * 已启动
         * </pre>
         *
         * <code>STARTED = 2;</code>
         */
        STARTED(2),
        COUNTDOWN_STOP(3),
        STOPPED(4),
        /**
         * <pre>
         * 已结束
         * </pre>
         *
         * <code>FINISHED = 5;</code>
         */
        FINISHED(5),
        /**
         * -1 marks a stored number with no constant; ThunderGameInfo.getStatus() returns it, but
         * forNumber does not.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 还未开始
         * </pre>
         *
         * <code>UN_START = 0;</code>
         */
        public static final int UN_START_VALUE = 0;
        /**
         * <pre>
         * 正在启动中
         * </pre>
         *
         * <code>STARTING = 1;</code>
         */
        public static final int STARTING_VALUE = 1;
        /**
         * <pre>
         * 已启动
         * </pre>
         *
         * <code>STARTED = 2;</code>
         */
        public static final int STARTED_VALUE = 2;
        public static final int COUNTDOWN_STOP_VALUE = 3;
        public static final int STOPPED_VALUE = 4;
        /**
         * <pre>
         * 已结束
         * </pre>
         *
         * <code>FINISHED = 5;</code>
         */
        public static final int FINISHED_VALUE = 5;


        /**
         * Returns the stored number, -1 for UNRECOGNIZED.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ThunderStatus valueOf(int value) {
            // Forwards to forNumber, so unknown numbers give null.
            return forNumber(value);
        }

        public static ThunderStatus forNumber(int value) {
            // Maps 0 through 5; every other number gives null, which getStatus() turns into
            // UNRECOGNIZED. Example: 4 gives STOPPED, 6 gives null.
            switch (value) {
                case 0: return UN_START;
                case 1: return STARTING;
                case 2: return STARTED;
                case 3: return COUNTDOWN_STOP;
                case 4: return STOPPED;
                case 5: return FINISHED;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ThunderStatus>
        internalGetValueMap() {
            // Returns the lookup map the library uses for this enum.
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                ThunderStatus> internalValueMap =
                new Internal.EnumLiteMap<ThunderStatus>() {
                    // Delegates to forNumber.
                    public ThunderStatus findValueByNumber(int number) {
                        return ThunderStatus.forNumber(number);
                    }
                };

        /**
         * Number given in each constant's declaration.
         */
        private final int value;

        private ThunderStatus(int value) {
            this.value = value;
        }
    }

    /**
     * Result numbers 0 to 3, stored raw in ThunderStoppedInfo's field 5; NORMAL, number 0, is the
     * default and is omitted on the wire.
     */
    public enum GameResult implements Internal.EnumLite {
        NORMAL(0),
        ONE_WINNER(1),
        TIE(2),
        NO_RESULT(3),
        /**
         * -1 marks a stored number with no constant; ThunderStoppedInfo.getResult() returns it,
         * but forNumber does not.
         */
        UNRECOGNIZED(-1),
        ;

        public static final int NORMAL_VALUE = 0;
        public static final int ONE_WINNER_VALUE = 1;
        public static final int TIE_VALUE = 2;
        public static final int NO_RESULT_VALUE = 3;


        /**
         * Returns the stored number, -1 for UNRECOGNIZED.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static GameResult valueOf(int value) {
            // Forwards to forNumber, so unknown numbers give null.
            return forNumber(value);
        }

        public static GameResult forNumber(int value) {
            // Maps 0 through 3; 2 gives TIE, while 4 or -1 gives null.
            switch (value) {
                case 0: return NORMAL;
                case 1: return ONE_WINNER;
                case 2: return TIE;
                case 3: return NO_RESULT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<GameResult>
        internalGetValueMap() {
            // Returns the lookup map the library uses for this enum.
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                GameResult> internalValueMap =
                new Internal.EnumLiteMap<GameResult>() {
                    // Delegates to forNumber.
                    public GameResult findValueByNumber(int number) {
                        return GameResult.forNumber(number);
                    }
                };

        /**
         * Number given in each constant's declaration.
         */
        private final int value;

        private GameResult(int value) {
            this.value = value;
        }
    }
}
