package com.yy.lorranex.activity.common.api.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.na;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class MobservActivityCommon {

    /**
     * Read-only view shared by the ChannelGame message and its builder.
     */
    public interface ChannelGameOrBuilder extends
        MessageLiteOrBuilder {

        int getNameValue();

        ChannelGameName getName();

        String getGameConfig();

        ByteString
            getGameConfigBytes();

        int getMicScorePriority();

        int getGameBoardPriority();

        String getStartTip();

        ByteString
            getStartTipBytes();

        String getStartedGameInfo();

        ByteString
            getStartedGameInfoBytes();

        boolean getUnStart();

        String getMicLoadingUrl();

        ByteString
            getMicLoadingUrlBytes();
    }

    /**
     * Message holding a repeated list of games in field 1. Mutators are private and reached
     * through the builder.
     */
    public  static final class ChannelGameListInfo extends
        GeneratedMessageLite<
            ChannelGameListInfo, ChannelGameListInfo.a_2> implements
        ChannelGameListInfoOrBuilder {
        private ChannelGameListInfo() {
            games_ = emptyProtobufList();
        }
        public static final int GAMES_FIELD_NUMBER = 1;
        private Internal.ProtobufList<ChannelGame> games_;

        @Override
        public List<ChannelGame> getGamesList() {
            // Returns the internal list itself, not a copy. The builder wraps it in an
            // unmodifiable view.
            return games_;
        }

        public List<? extends ChannelGameOrBuilder>
                getGamesOrBuilderList() {
            return games_;
        }

        @Override
        public int getGamesCount() {
            return games_.size();
        }

        @Override
        public ChannelGame getGames(int index) {
            return games_.get(index);
        }

        public ChannelGameOrBuilder getGamesOrBuilder(
            int index) {
            return games_.get(index);
        }
        /**
         * The current list may be the shared empty list or one frozen by makeImmutable. It is
         * copied before any write so those are never changed in place.
         */
        private void ensureGamesIsMutable() {
            if (!games_.isModifiable()) {
                games_ = GeneratedMessageLite.mutableCopy(games_);
            }
        }

        private void setGames(
            int index, ChannelGame value) {
            // Null entries are refused here. The builder overloads below pass build() results
            // without this check.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGamesIsMutable();
            games_.set(index, value);
        }

        private void setGames(
            int index, ChannelGame.a_2 builderForValue) {
            ensureGamesIsMutable();
            games_.set(index, builderForValue.build());
        }

        private void addGames(ChannelGame value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGamesIsMutable();
            games_.add(value);
        }

        private void addGames(
            int index, ChannelGame value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGamesIsMutable();
            games_.add(index, value);
        }

        private void addGames(
            ChannelGame.a_2 builderForValue) {
            ensureGamesIsMutable();
            games_.add(builderForValue.build());
        }

        private void addGames(
            int index, ChannelGame.a_2 builderForValue) {
            ensureGamesIsMutable();
            games_.add(index, builderForValue.build());
        }

        private void addAllGames(
            Iterable<? extends ChannelGame> values) {
            ensureGamesIsMutable();
            com.google.protobuf.a_2.addAll(
                    values, games_);
        }

        /**
         * Assigns a new empty list instead of clearing in place, because the current list may be
         * frozen or shared.
         */
        private void clearGames() {
            games_ = emptyProtobufList();
        }

        private void removeGames(int index) {
            ensureGamesIsMutable();
            games_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
            // Each game is written as its own field-1 record in list order, so an empty list
            // writes no bytes.
            for (int i = 0; i < games_.size(); i++) {
                output.e(1, games_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. After the first call the cached value is
            // returned even if fields change later.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // An empty list adds nothing, so an empty message has size 0.
            size = 0;
            for (int i = 0; i < games_.size(); i++) {
                size += CodedOutputStream
                    .c(1, games_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelGameListInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ChannelGameListInfo parseFrom(
                ByteString data,
                na extensionRegistry)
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
                na extensionRegistry)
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
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so several messages can follow each other on one
         * stream.
         */
        public static ChannelGameListInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ChannelGameListInfo parseDelimitedFrom(
                InputStream input,
                na extensionRegistry)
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
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameListInfo.a_2 newBuilder() {
            // Builders always start from the frozen default, so they never share mutable state
            // with another message.
            return (ChannelGameListInfo.a_2) DEFAULT_INSTANCE.toBuilder();
        }
        public static ChannelGameListInfo.a_2 newBuilder(ChannelGameListInfo prototype) {
            // The prototype's set fields are merged over the default. Its games are appended to
            // the empty list.
            return (ChannelGameListInfo.a_2) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public  static final class a_2 extends
                GeneratedMessageLite.a_2<
                    ChannelGameListInfo, ChannelGameListInfo.a_2> implements
                ChannelGameListInfoOrBuilder {
            private a_2() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<ChannelGame> getGamesList() {
                // The view blocks writes; changes must go through the builder methods so
                // copyOnWrite can run.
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
            public ChannelGameListInfo.a_2 a(
                ChannelGame value) {
                // copyOnWrite runs before the change so messages already built from this builder
                // keep their old games.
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
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelGameListInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so later adds fail until ensureGamesIsMutable or the parser
                    // replaces it with a copy.
                    games_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new ChannelGameListInfo.a_2();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ChannelGameListInfo other = (ChannelGameListInfo) arg1;
                    // The visitor decides how this list and other's list combine, for example by
                    // merging or by comparing.
                    games_ = visitor.visitList(games_, other.games_);
                    GeneratedMessageLite.f mergeFromVisitor = GeneratedMessageLite.f.a;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry = (na) arg1;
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
                                    if (!games_.isModifiable()) {
                                        // Each tag-10 occurrence appends one game, so repeated
                                        // entries are all kept in wire order, duplicates included.
                                        // The list is copied first when it is the frozen one from
                                        // the default instance or an earlier parse.
                                        games_ = GeneratedMessageLite.mutableCopy(games_);
                                    }
                                    games_.add(
                                            input.readMessage(ChannelGame.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // A false return from skipField ends the loop the same way as
                                    // tag 0, so nothing after that point is read.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, wrapped in an
                        // unchecked exception because this method declares no IOException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException so both
                        // failure kinds carry the unfinished message.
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
                    // PARSER is read into a local once so the volatile field is not read again on
                    // the fast path. The second check inside the lock keeps two threads from each
                    // building a parser.
                    com.google.protobuf.Parser<ChannelGameListInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChannelGameListInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.b_2<ChannelGameListInfo>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached for any method kind not handled above.
            throw new UnsupportedOperationException();
        }


        private static final  ChannelGameListInfo DEFAULT_INSTANCE;
        static {
            // The shared default is frozen before any caller can reach it, since parsers and
            // builders all start from it.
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
     * Read-only view shared by ChannelGameListInfo and its builder, so both expose the games list
     * the same way.
     */
    public interface ChannelGameListInfoOrBuilder extends
        MessageLiteOrBuilder {

        List<ChannelGame> 
            getGamesList();

        ChannelGame getGames(int index);

        int getGamesCount();
    }

    /**
     * Message carrying a single optional game in field 1.
     */
    public  static final class ChannelGameChangeBC extends
        GeneratedMessageLite<
            ChannelGameChangeBC, ChannelGameChangeBC.a_2> implements
        ChannelGameChangeBCOrBuilder {
        private ChannelGameChangeBC() {
        }
        public static final int GAME_FIELD_NUMBER = 1;
        private ChannelGame game_;

        @Override
        public boolean hasGame() {
            // A null game_ means the field is unset. Setting the default instance counts as set
            // and is written out.
            return game_ != null;
        }

        @Override
        public ChannelGame getGame() {
            // Never returns null: an unset field reads as the default ChannelGame.
            return game_ == null ? ChannelGame.getDefaultInstance() : game_;
        }

        private void setGame(ChannelGame value) {
            if (value == null) {
                throw new NullPointerException();
            }
            game_ = value;
        }

        private void setGame(
            ChannelGame.a_2 builderForValue) {
            game_ = builderForValue.build();
        }

        private void mergeGame(ChannelGame value) {
            // An unset game, or one that is the default instance, is replaced by value itself.
            // Otherwise value's set fields are merged over the current game.
            if (game_ != null &&
                game_ != ChannelGame.getDefaultInstance()) {
                game_ =
                    ChannelGame.newBuilder(game_).mergeFrom(value).buildPartial();
            } else {
                game_ = value;
            }
        }

        /**
         * Back to unset: hasGame turns false and getGame returns the default.
         */
        private void clearGame() {  game_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
            // The field is omitted entirely when unset, so an unset game costs 0 bytes.
            if (game_ != null) {
                output.e(1, getGame());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. After the first call the cached value is
            // returned even if the game changes later.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (game_ != null) {
                size += CodedOutputStream
                  .c(1, getGame());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelGameChangeBC parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ChannelGameChangeBC parseFrom(
                ByteString data,
                na extensionRegistry)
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
                na extensionRegistry)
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
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ChannelGameChangeBC parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ChannelGameChangeBC parseDelimitedFrom(
                InputStream input,
                na extensionRegistry)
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
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameChangeBC.a_2 newBuilder() {
            return (ChannelGameChangeBC.a_2) DEFAULT_INSTANCE.toBuilder();
        }
        public static ChannelGameChangeBC.a_2 newBuilder(ChannelGameChangeBC prototype) {
            return (ChannelGameChangeBC.a_2) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public  static final class a_2 extends
                GeneratedMessageLite.a_2<
                    ChannelGameChangeBC, ChannelGameChangeBC.a_2> implements
                ChannelGameChangeBCOrBuilder {
            private a_2() {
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
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelGameChangeBC();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new ChannelGameChangeBC.a_2();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ChannelGameChangeBC other = (ChannelGameChangeBC) arg1;
                    // The visitor decides how this game and other's game combine, for example by
                    // merging or by comparing.
                    game_ = visitor.visitMessage(game_, other.game_);
                    GeneratedMessageLite.f mergeFromVisitor = GeneratedMessageLite.f.a;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry = (na) arg1;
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
                                    ChannelGame.a_2 subBuilder = null;
                                    // A second occurrence of field 1 is merged field by field into
                                    // the game already read instead of replacing it. With no
                                    // earlier game, the parsed one is kept as is.
                                    if (game_ != null) {
                                        subBuilder = game_.toBuilder();
                                    }
                                    game_ = input.readMessage(ChannelGame.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(game_);
                                        // buildPartial skips the initialization check, so a merged
                                        // game is stored even if incomplete.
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
                    // Same double-checked creation as above: at most one parser is published, and
                    // only after it is fully built.
                    com.google.protobuf.Parser<ChannelGameChangeBC> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChannelGameChangeBC.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.b_2<ChannelGameChangeBC>(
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


        private static final  ChannelGameChangeBC DEFAULT_INSTANCE;
        static {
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
     * Read-only view shared by ChannelGameChangeBC and its builder.
     */
    public interface ChannelGameChangeBCOrBuilder extends
        MessageLiteOrBuilder {

        boolean hasGame();

        ChannelGame getGame();
    }
}
