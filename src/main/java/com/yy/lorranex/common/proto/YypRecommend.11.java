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
 * Holder for the recommend request and response messages and the room entry they carry.
 */
public final class YypRecommend {

  /**
   * Read access to a response's rooms, shared by the message and its builder.
   */
  public interface PbAmuseRoomRecommendRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
      MessageLiteOrBuilder {

    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    java.util.List<RecommendAmuseRoom> 
        getRecommendListList();
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    RecommendAmuseRoom getRecommendList(int index);
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    int getRecommendListCount();
  }
  /**
   * <pre>
   *获取推荐房间的返回结构
   * </pre>
   *
   * Protobuf type {@code com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp}
   */
  public  static final class PbAmuseRoomRecommendResp extends
      GeneratedMessageLite<
          PbAmuseRoomRecommendResp, PbAmuseRoomRecommendResp.Builder> implements
      // @@protoc_insertion_point(message_implements:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
      PbAmuseRoomRecommendRespOrBuilder {
    public static final int RECOMMENDLIST_FIELD_NUMBER = 1;
    /**
     * This starts as the shared empty list and is only replaced by a mutable copy when something
     * is first written.
     */
    public Internal.ProtobufList<RecommendAmuseRoom> recommendList_ = emptyProtobufList();
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    @Override
    public List<RecommendAmuseRoom> getRecommendListList() {
      return recommendList_;
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    public RecommendAmuseRoomOrBuilder getRecommendListOrBuilder(
        int index) {
      return recommendList_.get(index);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    public List<? extends RecommendAmuseRoomOrBuilder>
        getRecommendListOrBuilderList() {
      return recommendList_;
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    @Override
    public int getRecommendListCount() {
      return recommendList_.size();
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    @Override
    public RecommendAmuseRoom getRecommendList(int index) {
      return recommendList_.get(index);
    }
    /**
     * Lists are shared or frozen until first written: the default is the shared empty list, and
     * MAKE_IMMUTABLE freezes the current list. Every mutator below calls this first so it never
     * writes into a shared list.
     */
    private void ensureRecommendListIsMutable() {
      if (!recommendList_.isModifiable()) {
        recommendList_ = 
            GeneratedMessageLite.mutableCopy(recommendList_);
       }
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void setRecommendList(
        int index, RecommendAmuseRoom value) {
      // Nulls are rejected before the list is touched, so a failed call leaves the list unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRecommendListIsMutable();
      recommendList_.set(index, value);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void setRecommendList(
        int index, RecommendAmuseRoom.Builder builderForValue) {
      ensureRecommendListIsMutable();
      // build() takes a snapshot, so later changes to builderForValue do not reach this list.
      recommendList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addRecommendList(RecommendAmuseRoom value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRecommendListIsMutable();
      recommendList_.add(value);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addRecommendList(
        int index, RecommendAmuseRoom value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRecommendListIsMutable();
      recommendList_.add(index, value);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addRecommendList(
        RecommendAmuseRoom.Builder builderForValue) {
      ensureRecommendListIsMutable();
      recommendList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addRecommendList(
        int index, RecommendAmuseRoom.Builder builderForValue) {
      ensureRecommendListIsMutable();
      recommendList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void addAllRecommendList(
        Iterable<? extends RecommendAmuseRoom> values) {
      ensureRecommendListIsMutable();
      AbstractMessageLite.addAll(
          values, recommendList_);
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void clearRecommendList() {
      // The list is replaced with the shared empty list rather than cleared in place, so no copy
      // is made and any list handed out earlier keeps its contents.
      recommendList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
     */
    private void removeRecommendList(int index) {
      ensureRecommendListIsMutable();
      // An index outside 0..size-1 throws IndexOutOfBoundsException, as the List contract
      // requires.
      recommendList_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Entries are written in list order, each as its own field-1 record. An empty list writes
      // nothing.
      for (int i = 0; i < recommendList_.size(); i++) {
        output.writeMessage(1, recommendList_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. After the first call the cached value is
      // returned, and no setter shown here resets it.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < recommendList_.size(); i++) {
        // Each entry costs its tag, its length prefix and its body. For example, a 20-byte room
        // costs 1 + 1 + 20 = 22 bytes.
        size += CodedOutputStream
          .computeMessageSize(1, recommendList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PbAmuseRoomRecommendResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAmuseRoomRecommendResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAmuseRoomRecommendResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAmuseRoomRecommendResp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbAmuseRoomRecommendResp prototype) {
      // The builder starts from the empty default and merges the prototype in, so recommendList is
      // copied into a new list.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *获取推荐房间的返回结构
     * </pre>
     *
     * Protobuf type {@code com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbAmuseRoomRecommendResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
        PbAmuseRoomRecommendRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRecommend.PbAmuseRoomRecommendResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      @Override
      public List<RecommendAmuseRoom> getRecommendListList() {
        // The list is wrapped read-only so callers cannot change the builder's message without
        // going through copyOnWrite.
        return Collections.unmodifiableList(
            ((PbAmuseRoomRecommendResp) instance).getRecommendListList());
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      @Override
      public int getRecommendListCount() {
        return ((PbAmuseRoomRecommendResp) instance).getRecommendListCount();
      }/**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      @Override
      public RecommendAmuseRoom getRecommendList(int index) {
        return ((PbAmuseRoomRecommendResp) instance).getRecommendList(index);
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder setRecommendList(
          int index, RecommendAmuseRoom value) {
        // Every builder mutator starts with copyOnWrite so that a message already returned by
        // build() is not changed by later edits.
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).setRecommendList(index, value);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder setRecommendList(
          int index, RecommendAmuseRoom.Builder builderForValue) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).setRecommendList(
            index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addRecommendList(RecommendAmuseRoom value) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addRecommendList(value);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addRecommendList(
          int index, RecommendAmuseRoom value) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addRecommendList(index, value);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addRecommendList(
          RecommendAmuseRoom.Builder builderForValue) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addRecommendList(
            builderForValue);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addRecommendList(
          int index, RecommendAmuseRoom.Builder builderForValue) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addRecommendList(
            index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder addAllRecommendList(
          Iterable<? extends RecommendAmuseRoom> values) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).addAllRecommendList(
            values);
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder clearRecommendList() {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).clearRecommendList();
        return this;
      }
      /**
       * <code>repeated .com.yy.lorranex.common.proto.RecommendAmuseRoom recommendList = 1;</code>
       */
      public Builder removeRecommendList(int index) {
        copyOnWrite();
        ((PbAmuseRoomRecommendResp) instance).removeRecommendList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbAmuseRoomRecommendResp();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized; no field here is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so a finished message, including DEFAULT_INSTANCE, rejects any later
          // add or remove.
          recommendList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbAmuseRoomRecommendResp other = (PbAmuseRoomRecommendResp) arg1;
          // On a merge, the other message's rooms are appended after this message's rooms; nothing
          // is replaced or deduplicated.
          recommendList_= visitor.visitList(
              recommendList_, other.recommendList_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // There is no return after the loop, so a finished parse falls into GET_DEFAULT_INSTANCE
          // and returns DEFAULT_INSTANCE; this is why "fallthrough" is suppressed.
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Java picks a case by value, not by position, so this default only handles tags
                // no other case matches. skipField returns false on an end-group tag, which ends
                // this message.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is (field 1 << 3) | wire type 2, a length-delimited recommendList entry.
                // Each occurrence appends one room, so repeated entries in the input are all kept
                // in arrival order.
                case 10: {
                  // The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so it
                  // is copied before the first append.
                  if (!recommendList_.isModifiable()) {
                    recommendList_ =
                        GeneratedMessageLite.mutableCopy(recommendList_);
                  }
                  recommendList_.add(
                      input.readMessage(RecommendAmuseRoom.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can see what was
            // read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is turned into InvalidProtocolBufferException, keeping only its
            // message text, so both failures reach the caller in the same form.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a thread that skips the lock still sees
          // a fully built parser, and only one parser is created.
          if (PARSER == null) {    synchronized (PbAmuseRoomRecommendResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PbAmuseRoomRecommendResp>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.yy.lorranex.common.proto.PbAmuseRoomRecommendResp)
    public static final PbAmuseRoomRecommendResp DEFAULT_INSTANCE = new PbAmuseRoomRecommendResp();
    static {
      // The shared default is frozen once at class load. Builders start from it, and it must never
      // be changed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbAmuseRoomRecommendResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<PbAmuseRoomRecommendResp> PARSER;

    public static Parser<PbAmuseRoomRecommendResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of one recommended room. Each text field is offered both as a String and as the
   * ByteString it is held in.
   */
  public interface RecommendAmuseRoomOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.yy.lorranex.common.proto.RecommendAmuseRoom)
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 频道号
     * </pre>
     */
    long getSsid();

    /**
     * <pre>
     * 子频道号
     * </pre>
     */
    long getSid();

    /**
     * <pre>
     * 主播名称
     * </pre>
     */
    String getOwName();
    /**
     * <pre>
     * 主播名称
     * </pre>
     */
    ByteString
        getOwNameBytes();

    /**
     * <pre>
     * 频道名称
     * </pre>
     */
    String getChannelName();
    /**
     * <pre>
     * 频道名称
     * </pre>
     */
    ByteString
        getChannelNameBytes();

    /**
     * <pre>
     * 话题内容
     * </pre>
     */
    String getRecommendTag();
    /**
     * <pre>
     * 话题内容
     * </pre>
     */
    ByteString
        getRecommendTagBytes();

    /**
     * <pre>
     * logo_url 
     * </pre>
     */
    String getChannelLogo();
    /**
     * <pre>
     * logo_url 
     * </pre>
     */
    ByteString
        getChannelLogoBytes();

    /**
     * <pre>
     * 话题简化内容
     * </pre>
     */
    String getRecommendTagShort();
    /**
     * <pre>
     * 话题简化内容
     * </pre>
     */
    ByteString
        getRecommendTagShortBytes();
  }

  /**
   * Read access to the request's scene, shared by the message and its builder.
   */
  public interface PbAmuseRoomRecommendReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
      MessageLiteOrBuilder {

    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    int getSceneValue();
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    RecommendScene getScene();
  }
  /**
   * <pre>
   *获取推荐房间的请求的结构
   * </pre>
   *
   * Protobuf type {@code com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq}
   */
  public  static final class PbAmuseRoomRecommendReq extends
      GeneratedMessageLite<
          PbAmuseRoomRecommendReq, PbAmuseRoomRecommendReq.Builder> implements
      // @@protoc_insertion_point(message_implements:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
      PbAmuseRoomRecommendReqOrBuilder {
    public static final int SCENE_FIELD_NUMBER = 1;
    /**
     * This holds the raw enum number, which may be one RecommendScene does not define.
     */
    public int scene_;
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    @Override
    public int getSceneValue() {
      return scene_;
    }
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    @Override
    public RecommendScene getScene() {
      // forNumber returns null for numbers this build does not define, and that case is mapped to
      // UNRECOGNIZED so this getter never returns null.
      RecommendScene result = RecommendScene.forNumber(scene_);
      return result == null ? RecommendScene.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    private void setSceneValue(int value) {
        scene_ = value;
    }
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    private void setScene(RecommendScene value) {
      // A null scene is rejected, because the field stores only the enum's number. Use clearScene
      // to reset it.
      if (value == null) {
    throw new NullPointerException();
  }
  scene_ = value.getNumber();
    }
    /**
     * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
     */
    private void clearScene() {
      
      // This resets to 0, which is also the value the VISIT merge treats as unset.
      scene_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The field is left off the wire when it equals defaultScene's number. A reader that sees no
      // tag 8 keeps scene_ at its initial value of 0.
      if (this.scene_ != RecommendScene.defaultScene.getNumber()) {
        output.writeEnum(1, this.scene_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // This must use the same skip rule as writeTo, or the computed size will not match the bytes
      // written.
      if (this.scene_ != RecommendScene.defaultScene.getNumber()) {
        // The size is the tag byte plus the varint of the number. For example, scene 3 costs 2
        // bytes, and any negative number costs 11 bytes because it is sign-extended to 10 varint
        // bytes.
        size += CodedOutputStream
          .computeEnumSize(1, this.scene_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PbAmuseRoomRecommendReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAmuseRoomRecommendReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAmuseRoomRecommendReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAmuseRoomRecommendReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAmuseRoomRecommendReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbAmuseRoomRecommendReq prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *获取推荐房间的请求的结构
     * </pre>
     *
     * Protobuf type {@code com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbAmuseRoomRecommendReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
        PbAmuseRoomRecommendReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRecommend.PbAmuseRoomRecommendReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      @Override
      public int getSceneValue() {
        return instance.getSceneValue();
      }
      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      public Builder setSceneValue(int value) {
        copyOnWrite();
        ((PbAmuseRoomRecommendReq) instance).setSceneValue(value);
        return this;
      }
      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      @Override
      public RecommendScene getScene() {
        return instance.getScene();
      }
      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      public Builder setScene(RecommendScene value) {
        copyOnWrite();
        ((PbAmuseRoomRecommendReq) instance).setScene(value);
        return this;
      }
      /**
       * <code>.com.yy.lorranex.common.proto.RecommendScene scene = 1;</code>
       */
      public Builder clearScene() {
        copyOnWrite();
        ((PbAmuseRoomRecommendReq) instance).clearScene();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbAmuseRoomRecommendReq();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized; no field here is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is nothing to freeze here, because the only field is a primitive int.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbAmuseRoomRecommendReq other = (PbAmuseRoomRecommendReq) arg1;
          // On a merge, the other message's scene replaces this one only when it is non-zero. For
          // example, 2 merged with 0 stays 2, and 2 merged with 3 becomes 3.
          scene_ = visitor.visitInt(scene_ != 0, scene_,
              other.scene_ != 0, other.scene_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // There is no return after the loop, so a finished parse falls into GET_DEFAULT_INSTANCE
          // and returns DEFAULT_INSTANCE; this is why "fallthrough" is suppressed.
          try {
            boolean done = false;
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
                // Tag 8 is (field 1 << 3) | wire type 0, the varint that holds scene.
                case 8: {
                  // The raw number is stored unchecked, so a scene this build does not know
                  // survives a parse and re-serialize. getScene reports it as UNRECOGNIZED, while
                  // getSceneValue still returns the number.
                  int rawValue = input.readEnum();
                    
                  scene_ = rawValue;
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
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a thread that skips the lock still sees
          // a fully built parser, and only one parser is created.
          if (PARSER == null) {    synchronized (PbAmuseRoomRecommendReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PbAmuseRoomRecommendReq>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.yy.lorranex.common.proto.PbAmuseRoomRecommendReq)
    public static final PbAmuseRoomRecommendReq DEFAULT_INSTANCE = new PbAmuseRoomRecommendReq();
    static {
      // The shared default is frozen once at class load. Builders start from it, and it must never
      // be changed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbAmuseRoomRecommendReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<PbAmuseRoomRecommendReq> PARSER;

    public static Parser<PbAmuseRoomRecommendReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
