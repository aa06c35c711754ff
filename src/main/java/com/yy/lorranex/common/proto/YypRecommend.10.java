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
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class YypRecommend {

    public interface AmuseRecommendUserOrBuilder extends MessageLiteOrBuilder {
        long getUid();

        String getUserAvatar();

        ByteString getUserAvatarBytes();

        String getUserName();

        ByteString getUserNameBytes();

        long getSid();

        long getSsid();

        int getUserSex();

        String getRecommendTag();

        ByteString getRecommendTagBytes();
    }

    public interface PbRecommendUserRespOrBuilder extends MessageLiteOrBuilder {
        AmuseRecommendUser getUserList(int i);

        int getUserListCount();

        List<AmuseRecommendUser> getUserListList();
    }

    /**
     * Response message holding one repeated field, userList (field 1). An empty response
     * serializes to zero bytes and parses back with an empty list.
     */
    public static final class PbRecommendUserResp extends GeneratedMessageLite<PbRecommendUserResp, PbRecommendUserResp.Builder> implements PbRecommendUserRespOrBuilder {
        /**
         * Shared, immutable template. Builders and parsers start from it, and every parse entry
         * point below passes it in.
         */
        public static final PbRecommendUserResp DEFAULT_INSTANCE = new PbRecommendUserResp();
        public static volatile Parser<PbRecommendUserResp> PARSER = null;
        public static final int USERLIST_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty list. Every mutator goes through ensureUserListIsMutable, so
         * this instance is never written to directly.
         */
        public Internal.ProtobufList<AmuseRecommendUser> userList_ = emptyProtobufList();

        static {
            // Freezes the template so that a builder or parser seeded from it cannot change the
            // shared empty list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the backing list itself, not a copy. Once the message is built, that list has
         * been made immutable.
         */
        public List<AmuseRecommendUser> getUserListList() {
            return this.userList_;
        }

        public List<? extends AmuseRecommendUserOrBuilder> getUserListOrBuilderList() {
            return this.userList_;
        }

        @Override
        public int getUserListCount() {
            return this.userList_.size();
        }

        @Override
        public AmuseRecommendUser getUserList(int i) {
            // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
            return this.userList_.get(i);
        }

        /**
         * Null entries are refused because the writer would have no message to encode for that
         * slot.
         */
        private void setUserList(int i, AmuseRecommendUser amuseRecommendUser) {
            if (amuseRecommendUser != null) {
                ensureUserListIsMutable();
                this.userList_.set(i, amuseRecommendUser);
                return;
            }
            throw new NullPointerException();
        }

        private void addUserList(AmuseRecommendUser amuseRecommendUser) {
            if (amuseRecommendUser != null) {
                ensureUserListIsMutable();
                this.userList_.add(amuseRecommendUser);
                return;
            }
            throw new NullPointerException();
        }

        private void addUserList(int i, AmuseRecommendUser amuseRecommendUser) {
            if (amuseRecommendUser != null) {
                ensureUserListIsMutable();
                this.userList_.add(i, amuseRecommendUser);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * The builder is snapshotted with build(), so later changes to the builder do not reach
         * the stored entry. A null builder fails on build().
         */
        private void setUserList(int i, AmuseRecommendUser.Builder builder) {
            ensureUserListIsMutable();
            this.userList_.set(i, (AmuseRecommendUser) builder.build());
        }

        private void addUserList(AmuseRecommendUser.Builder builder) {
            ensureUserListIsMutable();
            this.userList_.add((AmuseRecommendUser) builder.build());
        }

        private void addUserList(int i, AmuseRecommendUser.Builder builder) {
            ensureUserListIsMutable();
            this.userList_.add(i, (AmuseRecommendUser) builder.build());
        }

        private void addAllUserList(Iterable<? extends AmuseRecommendUser> iterable) {
            ensureUserListIsMutable();
            // The element check is left to AbstractMessageLite.addAll. This method does not check
            // elements itself.
            AbstractMessageLite.addAll(iterable, (Collection) this.userList_);
        }

        private void clearUserList() {
            // Swaps in the shared empty list instead of clearing in place, because the current
            // list may be immutable or shared.
            this.userList_ = emptyProtobufList();
        }

        private void removeUserList(int i) {
            ensureUserListIsMutable();
            this.userList_.remove(i);
        }

        /**
         * Copy-on-first-write: a list that is shared or frozen by MAKE_IMMUTABLE is replaced with
         * a modifiable copy before any change.
         */
        private void ensureUserListIsMutable() {
            if (!this.userList_.isModifiable()) {
                this.userList_ = GeneratedMessageLite.mutableCopy(this.userList_);
            }
        }

        public AmuseRecommendUserOrBuilder getUserListOrBuilder(int i) {
            return this.userList_.get(i);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            // Single entry point that GeneratedMessageLite uses for construction, merging, parsing
            // and parser lookup.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbRecommendUserResp();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized. Nothing here is
                    // required, so the check always passes.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list once the message is built, so a built message cannot be
                    // changed through getUserListList().
                    this.userList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Merging combines this list with the other message's list; it does not
                    // replace it field by field.
                    this.userList_ = ((Visitor) obj).visitList(this.userList_, ((PbRecommendUserResp) obj2).userList_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    while (!z) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // 10 is the tag for field 1 with length-delimited wire type: (1 <<
                                // 3) | 2. Each occurrence appends one user, so repeated and
                                // duplicate entries all survive in order.
                                if (readTag == 10) {
                                    if (!this.userList_.isModifiable()) {
                                        this.userList_ = GeneratedMessageLite.mutableCopy(this.userList_);
                                    }
                                    this.userList_.add((AmuseRecommendUser) codedInputStream.readMessage(AmuseRecommendUser.parser(), extensionRegistryLite));
                                    continue;
                                }
                                // Unknown fields are skipped so that newer senders stay readable.
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            // Reached on tag 0 (end of input) or when skipField returns false.
                            z = true;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors
                            // travel as the cause of a RuntimeException, carrying the partly read
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy init. PARSER is volatile, so a parser published by one
                    // thread is seen fully built by others.
                    if (PARSER == null) {
                        synchronized (PbRecommendUserResp.class) {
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

        /**
         * Entries are written in list order, each as field 1. An empty list writes nothing.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.userList_.size(); i++) {
                codedOutputStream.writeMessage(1, this.userList_.get(i));
            }
        }

        public int getSerializedSize() {
            // -1 means "not computed yet". The cached size is only valid while the message is not
            // changed, which holds once it is built.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.userList_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.userList_.get(i3));
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        public static PbRecommendUserResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbRecommendUserResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbRecommendUserResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PbRecommendUserResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PbRecommendUserResp parseFrom(InputStream inputStream) throws IOException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRecommendUserResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbRecommendUserResp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PbRecommendUserResp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRecommendUserResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserResp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbRecommendUserResp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbRecommendUserResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbRecommendUserResp pbRecommendUserResp) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(pbRecommendUserResp);
        }

        public static PbRecommendUserResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbRecommendUserResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutators call copyOnWrite() first so that an instance already returned by build() is
         * never changed through this builder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbRecommendUserResp, Builder> implements PbRecommendUserRespOrBuilder {
            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserRespOrBuilder
            public final AmuseRecommendUser getUserList(int i) {
                return ((PbRecommendUserResp) this.instance).getUserList(i);
            }

            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserRespOrBuilder
            public final List<AmuseRecommendUser> getUserListList() {
                // Wrapped so that callers cannot change the list without going through
                // copyOnWrite().
                return Collections.unmodifiableList(((PbRecommendUserResp) this.instance).getUserListList());
            }

            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserRespOrBuilder
            public final int getUserListCount() {
                return ((PbRecommendUserResp) this.instance).getUserListCount();
            }

            public final Builder setUserList(int i, AmuseRecommendUser amuseRecommendUser) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).setUserList(i, amuseRecommendUser);
                return this;
            }

            public final Builder setUserList(int i, AmuseRecommendUser.Builder builder) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).setUserList(i, builder);
                return this;
            }

            public final Builder addUserList(AmuseRecommendUser amuseRecommendUser) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addUserList(amuseRecommendUser);
                return this;
            }

            public final Builder addUserList(int i, AmuseRecommendUser amuseRecommendUser) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addUserList(i, amuseRecommendUser);
                return this;
            }

            public final Builder addUserList(AmuseRecommendUser.Builder builder) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addUserList(builder);
                return this;
            }

            public final Builder addUserList(int i, AmuseRecommendUser.Builder builder) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addUserList(i, builder);
                return this;
            }

            public final Builder addAllUserList(Iterable<? extends AmuseRecommendUser> iterable) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).addAllUserList(iterable);
                return this;
            }

            public final Builder clearUserList() {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).clearUserList();
                return this;
            }

            public final Builder removeUserList(int i) {
                copyOnWrite();
                ((PbRecommendUserResp) this.instance).removeUserList(i);
                return this;
            }

            private Builder() {
                super(PbRecommendUserResp.DEFAULT_INSTANCE);
            }
        }
    }

    public interface PbRecommendUserReqOrBuilder extends MessageLiteOrBuilder {
        RecommendScene getScene();

        int getSceneValue();
    }

    /**
     * Request message with a single enum field, scene (field 1), kept as its raw int.
     */
    public static final class PbRecommendUserReq extends GeneratedMessageLite<PbRecommendUserReq, PbRecommendUserReq.Builder> implements PbRecommendUserReqOrBuilder {
        public static final PbRecommendUserReq DEFAULT_INSTANCE = new PbRecommendUserReq();
        public static volatile Parser<PbRecommendUserReq> PARSER = null;
        public static final int SCENE_FIELD_NUMBER = 1;
        /**
         * Holds the wire number, not the enum, so values this client does not know survive a parse
         * and re-serialize unchanged.
         */
        public int scene_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public int getSceneValue() {
            return this.scene_;
        }

        @Override
        public RecommendScene getScene() {
            RecommendScene forNumber = RecommendScene.forNumber(this.scene_);
            // Numbers with no matching constant read as UNRECOGNIZED. getSceneValue() still
            // returns the raw number.
            return forNumber == null ? RecommendScene.UNRECOGNIZED : forNumber;
        }

        private void setScene(RecommendScene recommendScene) {
            if (recommendScene != null) {
                this.scene_ = recommendScene.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Accepts any int, including numbers with no RecommendScene constant.
         */
        private void setSceneValue(int i) {
            this.scene_ = i;
        }

        private void clearScene() {
            this.scene_ = 0;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbRecommendUserReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: the only field is a primitive.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    PbRecommendUserReq pbRecommendUserReq = (PbRecommendUserReq) obj2;
                    // The non-zero checks act as presence flags, because zero counts as unset for
                    // this field.
                    this.scene_ = ((Visitor) obj).visitInt(this.scene_ != 0, this.scene_, pbRecommendUserReq.scene_ != 0, pbRecommendUserReq.scene_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    while (!z) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // 8 is the tag for field 1 with varint wire type: (1 << 3) | 0. If
                                // the field repeats, the last value read wins.
                                if (readTag == 8) {
                                    // Stored as read, without checking it against RecommendScene.
                                    // Unknown numbers are kept.
                                    this.scene_ = codedInputStream.readEnum();
                                    continue;
                                }
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            z = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PbRecommendUserReq.class) {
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

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int i = this.scene_;
            // A scene equal to defaultScene's number is left off the wire. A reader of such a
            // message keeps its own current scene_ value.
            if (i != RecommendScene.defaultScene.getNumber()) {
                codedOutputStream.writeEnum(1, i);
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = this.scene_;
            // Must skip exactly the same value as writeTo, or the size reported for
            // length-prefixed output would not match the bytes written.
            int computeEnumSize = (i2 != RecommendScene.defaultScene.getNumber() ? CodedOutputStream.computeEnumSize(1, i2) + 0 : 0);
            this.memoizedSerializedSize = computeEnumSize;
            return computeEnumSize;
        }

        public static PbRecommendUserReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbRecommendUserReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbRecommendUserReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PbRecommendUserReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PbRecommendUserReq parseFrom(InputStream inputStream) throws IOException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRecommendUserReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbRecommendUserReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PbRecommendUserReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRecommendUserReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbRecommendUserReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbRecommendUserReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbRecommendUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbRecommendUserReq pbRecommendUserReq) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(pbRecommendUserReq);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbRecommendUserReq, Builder> implements PbRecommendUserReqOrBuilder {
            private Builder() {
                super(PbRecommendUserReq.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserReqOrBuilder
            public final int getSceneValue() {
                return ((PbRecommendUserReq) this.instance).getSceneValue();
            }

            @Override // com.yy.lorranex.common.proto.YypRecommend.PbRecommendUserReqOrBuilder
            public final RecommendScene getScene() {
                return ((PbRecommendUserReq) this.instance).getScene();
            }

            public final Builder setSceneValue(int i) {
                copyOnWrite();
                ((PbRecommendUserReq) this.instance).setSceneValue(i);
                return this;
            }

            public final Builder setScene(RecommendScene recommendScene) {
                copyOnWrite();
                ((PbRecommendUserReq) this.instance).setScene(recommendScene);
                return this;
            }

            public final Builder clearScene() {
                copyOnWrite();
                ((PbRecommendUserReq) this.instance).clearScene();
                return this;
            }
        }

        public static PbRecommendUserReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbRecommendUserReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
