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

public final class YypRecommend {

    public interface RecommendValuableUserOrBuilder extends MessageLiteOrBuilder{

        long getUid();
        String getNick();
        ByteString getNickBytes();
        String getIcon();
        ByteString getIconBytes();
        long getSid();
        long getSsid();
        boolean hasTag();
        ValuableTag getTag();
    }

    /**
     * Lite message holding a repeated list of RecommendValuableUser under field number 1. The
     * default instance is frozen in the static block, so every mutator first swaps in a modifiable
     * copy.
     */
    public static final class PbValuableUserRecommendListResp extends GeneratedMessageLite<PbValuableUserRecommendListResp, PbValuableUserRecommendListResp.Builder> implements PbValuableUserRecommendListRespOrBuilder {
        public static volatile Parser<PbValuableUserRecommendListResp> PARSER;
        public static final int RECOMMENDLIST_FIELD_NUMBER = 1;
        public static final PbValuableUserRecommendListResp DEFAULT_INSTANCE = new PbValuableUserRecommendListResp();
        /**
         * Starts as the shared empty list, which is not modifiable. Writes must go through
         * ensureRecommendListIsMutable, and parsing does the same check inline.
         */
        public Internal.ProtobufList<RecommendValuableUser> recommendList_ = GeneratedMessageLite.emptyProtobufList();

        private void addAllRecommendList(
                Iterable<? extends RecommendValuableUser> values) {
            // The copy must come before the add, or the shared empty or frozen list would throw on
            // write.
            ensureRecommendListIsMutable();
            AbstractMessageLite.addAll(
                    values, recommendList_);
        }
        private void addRecommendList(RecommendValuableUser value) {
          // Null elements are rejected up front, so writeTo and getSerializedSize never meet a
          // null entry.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendListIsMutable();
            recommendList_.add(value);
        }
        private void addRecommendList(int index, RecommendValuableUser value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendListIsMutable();
            recommendList_.add(index, value);
        }
        private void addRecommendList(RecommendValuableUser.Builder builderForValue) {
          ensureRecommendListIsMutable();
            // build() runs now, so later changes to the passed builder do not reach the stored
            // element.
            recommendList_.add(builderForValue.build());
        }
        private void addRecommendList(int index, RecommendValuableUser.Builder builderForValue) {
          ensureRecommendListIsMutable();
            recommendList_.add(index, builderForValue.build());
        }
        private void clearRecommendList() {
            // This swaps in the shared empty list rather than clearing in place, so a list frozen
            // by makeImmutable is never written to.
            recommendList_ = emptyProtobufList();
        }
        private void ensureRecommendListIsMutable() {
          // A list is unmodifiable when it is the shared empty list or was frozen by
          // MAKE_IMMUTABLE. Only then is a copy taken, so repeated adds reuse one copy.
          if (!recommendList_.isModifiable()) {
            recommendList_ =
                GeneratedMessageLite.mutableCopy(recommendList_);
           }
        }

        @Override
        public RecommendValuableUser getRecommendList(int index) {
            return recommendList_.get(index);
        }

        @Override
        public int getRecommendListCount() {
            return recommendList_.size();
        }

        @Override
        public List<RecommendValuableUser> getRecommendListList() {
            // This returns the backing list itself, not a copy. Once the message is frozen it
            // rejects writes.
            return recommendList_;
        }

        public RecommendValuableUserOrBuilder getRecommendListOrBuilder(
                int index) {
            return recommendList_.get(index);

        }

        public List<? extends RecommendValuableUserOrBuilder>
            getRecommendListOrBuilderList() {
            return recommendList_;
        }

        private void removeRecommendList(int index) {
                ensureRecommendListIsMutable();
                recommendList_.remove(index);
            }
        private void setRecommendList(
                int index, RecommendValuableUser value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendListIsMutable();
            recommendList_.set(index, value);
        }
        private void setRecommendList(
                int index, RecommendValuableUser.Builder builderForValue) {
          ensureRecommendListIsMutable();
            recommendList_.set(index, builderForValue.build());
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
          // Each element is written as its own field 1 entry in list order. An empty list writes
          // nothing.
          for (int i = 0; i < recommendList_.size(); i++) {
            output.writeMessage(1, recommendList_.get(i));
          }
        }

        @Override
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          // -1 means not yet computed. The cached value assumes the message no longer changes
          // after the first call.
          if (size != -1) return size;

          size = 0;
          for (int i = 0; i < recommendList_.size(); i++) {
            // Each entry costs a tag byte, the length varint and the element's bytes. For example,
            // a 20-byte element adds 1 + 1 + 20 = 22.
            size += CodedOutputStream
              .computeMessageSize(1, recommendList_.get(i));
          }
          memoizedSerializedSize = size;
          return size;
        }

        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(InputStream input)
                throws IOException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseDelimitedFrom(InputStream input)
                throws IOException {
              // parseDelimitedFrom reads a varint length prefix first and then exactly that many
              // bytes, so several messages can share one stream.
              return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                CodedInputStream input)
                throws IOException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

        public static Builder newBuilder() {
            // The default instance is immutable, so toBuilder gives a builder that copies it
            // before the first write.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp prototype) {
            // This starts from the empty default and merges the prototype in, so the prototype
            // itself is never changed.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp, Builder> implements
                com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllRecommendList(
                Iterable<? extends RecommendValuableUser> values) {
                // copyOnWrite gives the builder its own instance before any change, so messages
                // already returned by build() are not altered.
                copyOnWrite();
                instance.addAllRecommendList(values);
                return this;
              }
              public Builder addRecommendList(RecommendValuableUser value) {
                copyOnWrite();
                instance.addRecommendList(value);
                return this;
              }

              public Builder addRecommendList(int index, RecommendValuableUser value) {
                copyOnWrite();
                instance.addRecommendList(index, value);
                return this;
              }

              public Builder addRecommendList(RecommendValuableUser.Builder builderForValue) {
                copyOnWrite();
                instance.addRecommendList(builderForValue);
                return this;
              }

              public Builder addRecommendList(int index, RecommendValuableUser.Builder builderForValue) {
                copyOnWrite();
                instance.addRecommendList(index, builderForValue);
                return this;
              }

              public Builder clearRecommendList() {
                copyOnWrite();
                instance.clearRecommendList();
                return this;
              }

               public RecommendValuableUser getRecommendList(int index) {
                    return instance.getRecommendList(index);
                }

                public int getRecommendListCount() {
                    return instance.getRecommendListCount();
                }

                public List<RecommendValuableUser> getRecommendListList() {
                    // Wrapped as read-only so callers cannot edit the list without going through
                    // copyOnWrite.
                    return Collections.unmodifiableList(
                            instance.getRecommendListList());
                 }

                public Builder removeRecommendList(int index) {
                    copyOnWrite();
                    instance.removeRecommendList(index);
                    return this;
                }

              public Builder setRecommendList(
                    int index, RecommendValuableUser value) {
                    copyOnWrite();
                    instance.setRecommendList(index, value);
                    return this;
                  }

              public Builder setRecommendList(
                    int index, RecommendValuableUser.Builder builderForValue) {
                    copyOnWrite();
                    instance.setRecommendList(index, builderForValue);
                    return this;
                  }

         }

        /**
         * Single dispatch point the lite runtime calls for creation, freezing, merging, parsing
         * and parser lookup.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp();
            }
            case IS_INITIALIZED: {
              // A non-null result reports the message as initialized. No field here is required,
              // so this is always the case.
              return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
              // Freezes the list, so any later mutation must copy it first.
              recommendList_.makeImmutable();
              return null;
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case VISIT: {
              Visitor visitor = (Visitor) arg0;
              com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp other = (com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp) arg1;
              // When merging, visitList appends the other message's elements after this one's.
              recommendList_ =
                  visitor.visitList(recommendList_, other.recommendList_);
              if (visitor == GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {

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
                  // readTag returns 0 at the end of input, which ends the loop.
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    default: {
                      // Unknown fields are skipped and dropped. skipField returns false on an
                      // end-group tag, which also ends this message.
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                    // Tag 10 = field 1 << 3 | wire type 2 (length-delimited), that is, one
                    // embedded RecommendValuableUser.
                    case 10: {
                      if (!recommendList_.isModifiable()) {
                        recommendList_ =
                            GeneratedMessageLite.mutableCopy(recommendList_);
                      }
                      recommendList_.add(
                          input.readMessage(RecommendValuableUser.parser(), extensionRegistry));
                      break;
                    }

                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Parse errors leave dynamicMethod as RuntimeException carrying the partly filled
                // message.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              } finally {
              }
            }
            //fall through
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also
              // sees it fully built.
              if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp.class) {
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

          static {

            // This runs after the field initializer above, so the shared default is frozen before
            // any caller can reach it.
            DEFAULT_INSTANCE.makeImmutable();
          }

        public static com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

          public static Parser<PbValuableUserRecommendListResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }
    }

    /**
     * Lite message with three int64 fields: uid (1), sid (2) and ssid (3). Zero stands for unset.
     */
    public static final class PbValuableUserRecommendListReq extends GeneratedMessageLite<PbValuableUserRecommendListReq, PbValuableUserRecommendListReq.Builder> implements PbValuableUserRecommendListReqOrBuilder {
        public static volatile Parser<PbValuableUserRecommendListReq> PARSER;
        /**
         * Assigned only in the static block below, which also freezes it.
         */
        public static final PbValuableUserRecommendListReq DEFAULT_INSTANCE;
        public static final int UID_FIELD_NUMBER = 1;
         public long uid_;

        public long getUid(){
             return uid_;
        }
        private void setUid(long value){
            uid_ = value;
        }
        private void clearUid(){
            uid_ = 0L;
        }

        public static final int SID_FIELD_NUMBER = 2;
        public long sid_;

        public long getSid(){
            return sid_;
        }

        private void setSid(long value){
             sid_ = value;
        }
        private void clearSid(){
             sid_ = 0L;
        }

        public static final int SSID_FIELD_NUMBER = 3;
        public long ssid_;

        public long getSsid(){
            return ssid_;
        }
        private void setSsid(long value){
            ssid_ = value;
        }
        private void clearSsid(){
             ssid_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {

            // Zero values are not written, so an all-zero request serializes to no bytes.
            // getSerializedSize must keep the same conditions or the size will not match the
            // output.
            if (uid_ != 0L) {
                // Field number 1 here must stay equal to UID_FIELD_NUMBER and to the tag read back
                // in MERGE_FROM_STREAM.
                output.writeInt64(1, uid_);
            }
            if (sid_ != 0L) {
                output.writeInt64(2, sid_);
            }
            if (ssid_ != 0L) {
                output.writeInt64(3, ssid_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if (uid_ != 0L) {
                // An int64 is a varint. For uid_ = 300 the size is 1 tag byte + 2 value bytes = 3.
                // Any negative value takes 10 value bytes, 11 in total.
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (sid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, sid_);
            }
            if (ssid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, ssid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PbValuableUserRecommendListReq parseFrom(
                ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserRecommendListReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserRecommendListReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserRecommendListReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserRecommendListReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserRecommendListReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq, Builder> implements
                com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public long getUid(){
                return instance.getUid();
            }

            public Builder setUid(long value){
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder clearUid(){
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            public long getSid(){
                return instance.getSid();
            }

            public Builder setSid(long value){
                copyOnWrite();
                instance.setSid(value);
                return this;
            }

            public Builder clearSid(){
                copyOnWrite();
                instance.clearSid();
                return this;
            }

            public long getSsid(){
                return instance.getSsid();
            }

            public Builder setSsid(long value){
                copyOnWrite();
                instance.setSsid(value);
                return this;
            }

            public Builder clearSsid(){
                copyOnWrite();
                instance.clearSsid();
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only primitive fields are held, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq other = (com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq) arg1;

                    // A value counts as present only when nonzero. When merging, a nonzero value
                    // from the other message replaces this one, and a zero keeps the current
                    // value.
                    uid_ = visitor.visitLong(uid_ != 0L, uid_, other.uid_ != 0L, other.uid_);
                    sid_ = visitor.visitLong(sid_ != 0L, sid_, other.sid_ != 0L, other.sid_);
                    ssid_ = visitor.visitLong(ssid_ != 0L, ssid_, other.ssid_ != 0L, other.ssid_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {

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
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and not kept. An end-group tag
                                    // makes skipField return false and stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 = field 1 << 3 | wire type 0 (varint). Tags 16 and 24
                                // below are fields 2 and 3 in the same way.
                                case 8: {

                                    // A repeated occurrence of the field overwrites the earlier
                                    // value, so the last one read wins.
                                    uid_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    sid_ = input.readInt64();
                                    break;
                                }
                                case 24: {

                                    ssid_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped so the error can leave dynamicMethod. The partly parsed message
                        // stays attached to the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                //fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked locking as the response class. The volatile field
                    // publishes a fully built parser.
                    if (PARSER == null) {    synchronized (PbValuableUserRecommendListReq.class) {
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

        static {

            // Must be assigned before makeImmutable and before any parseFrom or newBuilder call,
            // since all of them start from this instance.
            DEFAULT_INSTANCE = new PbValuableUserRecommendListReq();

            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbValuableUserRecommendListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbValuableUserRecommendListReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbValuableUserRecommendListRespOrBuilder extends MessageLiteOrBuilder{

        List<RecommendValuableUser> getRecommendListList();
        RecommendValuableUser getRecommendList(int index);
        int getRecommendListCount();
    }

    public interface PbValuableUserRecommendListReqOrBuilder extends MessageLiteOrBuilder{

        long getUid();
        long getSid();
        long getSsid();
    }
}
