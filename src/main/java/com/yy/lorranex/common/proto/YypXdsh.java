package com.yy.lorranex.common.proto;

public final class YypXdsh {
  private YypXdsh() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface TuhaoItemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.TuhaoItem)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    long getTuhaoId();

    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    long getAnchorId();

    /**
     * <code>optional int64 score = 3;</code>
     */
    long getScore();
  }
  /**
   * Protobuf type {@code yyp.TuhaoItem}
   */
  public  static final class TuhaoItem extends
      com.google.protobuf.GeneratedMessageLite<
          TuhaoItem, TuhaoItem.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.TuhaoItem)
      TuhaoItemOrBuilder {
    private TuhaoItem() {
    }
    public static final int TUHAOID_FIELD_NUMBER = 1;
    private long tuhaoId_;
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    public long getTuhaoId() {
      return tuhaoId_;
    }
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    private void setTuhaoId(long value) {
      
      tuhaoId_ = value;
    }
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    private void clearTuhaoId() {
      
      tuhaoId_ = 0L;
    }

    public static final int ANCHORID_FIELD_NUMBER = 2;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int SCORE_FIELD_NUMBER = 3;
    private long score_;
    /**
     * <code>optional int64 score = 3;</code>
     */
    public long getScore() {
      return score_;
    }
    /**
     * <code>optional int64 score = 3;</code>
     */
    private void setScore(long value) {
      
      score_ = value;
    }
    /**
     * <code>optional int64 score = 3;</code>
     */
    private void clearScore() {
      
      score_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (tuhaoId_ != 0L) {
        output.writeInt64(1, tuhaoId_);
      }
      if (anchorId_ != 0L) {
        output.writeInt64(2, anchorId_);
      }
      if (score_ != 0L) {
        output.writeInt64(3, score_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (tuhaoId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, tuhaoId_);
      }
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, anchorId_);
      }
      if (score_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, score_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.TuhaoItem}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.TuhaoItem, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.TuhaoItem)
        com.yy.lorranex.common.proto.YypXdsh.TuhaoItemOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public long getTuhaoId() {
        return instance.getTuhaoId();
      }
      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public Builder setTuhaoId(long value) {
        copyOnWrite();
        instance.setTuhaoId(value);
        return this;
      }
      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public Builder clearTuhaoId() {
        copyOnWrite();
        instance.clearTuhaoId();
        return this;
      }

      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>optional int64 score = 3;</code>
       */
      public long getScore() {
        return instance.getScore();
      }
      /**
       * <code>optional int64 score = 3;</code>
       */
      public Builder setScore(long value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }
      /**
       * <code>optional int64 score = 3;</code>
       */
      public Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.TuhaoItem)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.TuhaoItem();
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
          com.yy.lorranex.common.proto.YypXdsh.TuhaoItem other = (com.yy.lorranex.common.proto.YypXdsh.TuhaoItem) arg1;
          tuhaoId_ = visitor.visitLong(tuhaoId_ != 0L, tuhaoId_,
              other.tuhaoId_ != 0L, other.tuhaoId_);
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          score_ = visitor.visitLong(score_ != 0L, score_,
              other.score_ != 0L, other.score_);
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

                  tuhaoId_ = input.readInt64();
                  break;
                }
                case 16: {

                  anchorId_ = input.readInt64();
                  break;
                }
                case 24: {

                  score_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.TuhaoItem)
    private static final com.yy.lorranex.common.proto.YypXdsh.TuhaoItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TuhaoItem();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TuhaoItem> PARSER;

    public static com.google.protobuf.Parser<TuhaoItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TuhaoChartOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.TuhaoChart)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    long getAnchorId();

    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> 
        getItemList();
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getItem(int index);
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    int getItemCount();
  }
  /**
   * Protobuf type {@code yyp.TuhaoChart}
   */
  public  static final class TuhaoChart extends
      com.google.protobuf.GeneratedMessageLite<
          TuhaoChart, TuhaoChart.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.TuhaoChart)
      TuhaoChartOrBuilder {
    private TuhaoChart() {
      item_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ANCHORID_FIELD_NUMBER = 1;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int ITEM_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> item_;
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> getItemList() {
      return item_;
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypXdsh.TuhaoItemOrBuilder> 
        getItemOrBuilderList() {
      return item_;
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    public int getItemCount() {
      return item_.size();
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getItem(int index) {
      return item_.get(index);
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.TuhaoItemOrBuilder getItemOrBuilder(
        int index) {
      return item_.get(index);
    }
    private void ensureItemIsMutable() {
      if (!item_.isModifiable()) {
        item_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(item_);
       }
    }

    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    private void setItem(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemIsMutable();
      item_.set(index, value);
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    private void setItem(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
      ensureItemIsMutable();
      item_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    private void addItem(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemIsMutable();
      item_.add(value);
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    private void addItem(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemIsMutable();
      item_.add(index, value);
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    private void addItem(
        com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
      ensureItemIsMutable();
      item_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    private void addItem(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
      ensureItemIsMutable();
      item_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    private void addAllItem(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> values) {
      ensureItemIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, item_);
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    private void clearItem() {
      item_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.TuhaoItem item = 2;</code>
     */
    private void removeItem(int index) {
      ensureItemIsMutable();
      item_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (anchorId_ != 0L) {
        output.writeInt64(1, anchorId_);
      }
      for (int i = 0; i < item_.size(); i++) {
        output.writeMessage(2, item_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, anchorId_);
      }
      for (int i = 0; i < item_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, item_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.TuhaoChart prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.TuhaoChart}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.TuhaoChart, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.TuhaoChart)
        com.yy.lorranex.common.proto.YypXdsh.TuhaoChartOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> getItemList() {
        return java.util.Collections.unmodifiableList(
            instance.getItemList());
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public int getItemCount() {
        return instance.getItemCount();
      }/**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getItem(int index) {
        return instance.getItem(index);
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public Builder setItem(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
        copyOnWrite();
        instance.setItem(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public Builder setItem(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItem(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public Builder addItem(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
        copyOnWrite();
        instance.addItem(value);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public Builder addItem(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
        copyOnWrite();
        instance.addItem(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public Builder addItem(
          com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public Builder addItem(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public Builder addAllItem(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> values) {
        copyOnWrite();
        instance.addAllItem(values);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public Builder clearItem() {
        copyOnWrite();
        instance.clearItem();
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem item = 2;</code>
       */
      public Builder removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.TuhaoChart)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.TuhaoChart();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          item_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypXdsh.TuhaoChart other = (com.yy.lorranex.common.proto.YypXdsh.TuhaoChart) arg1;
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          item_= visitor.visitList(item_, other.item_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
                case 8: {

                  anchorId_ = input.readInt64();
                  break;
                }
                case 18: {
                  if (!item_.isModifiable()) {
                    item_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(item_);
                  }
                  item_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.TuhaoChart)
    private static final com.yy.lorranex.common.proto.YypXdsh.TuhaoChart DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TuhaoChart();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.TuhaoChart getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TuhaoChart> PARSER;

    public static com.google.protobuf.Parser<TuhaoChart> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuardInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.GuardInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    long getTuhaoId();

    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    long getAnchorId();

    /**
     * <code>optional string title = 3;</code>
     */
    java.lang.String getTitle();
    /**
     * <code>optional string title = 3;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>optional int64 score = 4;</code>
     */
    long getScore();

    /**
     * <code>optional bool guardSuccess = 5;</code>
     */
    boolean getGuardSuccess();
  }
  /**
   * Protobuf type {@code yyp.GuardInfo}
   */
  public  static final class GuardInfo extends
      com.google.protobuf.GeneratedMessageLite<
          GuardInfo, GuardInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.GuardInfo)
      GuardInfoOrBuilder {
    private GuardInfo() {
      title_ = "";
    }
    public static final int TUHAOID_FIELD_NUMBER = 1;
    private long tuhaoId_;
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    public long getTuhaoId() {
      return tuhaoId_;
    }
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    private void setTuhaoId(long value) {
      
      tuhaoId_ = value;
    }
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    private void clearTuhaoId() {
      
      tuhaoId_ = 0L;
    }

    public static final int ANCHORID_FIELD_NUMBER = 2;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    private java.lang.String title_;
    /**
     * <code>optional string title = 3;</code>
     */
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * <code>optional string title = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>optional string title = 3;</code>
     */
    private void setTitle(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    /**
     * <code>optional string title = 3;</code>
     */
    private void clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>optional string title = 3;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      title_ = value.toStringUtf8();
    }

    public static final int SCORE_FIELD_NUMBER = 4;
    private long score_;
    /**
     * <code>optional int64 score = 4;</code>
     */
    public long getScore() {
      return score_;
    }
    /**
     * <code>optional int64 score = 4;</code>
     */
    private void setScore(long value) {
      
      score_ = value;
    }
    /**
     * <code>optional int64 score = 4;</code>
     */
    private void clearScore() {
      
      score_ = 0L;
    }

    public static final int GUARDSUCCESS_FIELD_NUMBER = 5;
    private boolean guardSuccess_;
    /**
     * <code>optional bool guardSuccess = 5;</code>
     */
    public boolean getGuardSuccess() {
      return guardSuccess_;
    }
    /**
     * <code>optional bool guardSuccess = 5;</code>
     */
    private void setGuardSuccess(boolean value) {
      
      guardSuccess_ = value;
    }
    /**
     * <code>optional bool guardSuccess = 5;</code>
     */
    private void clearGuardSuccess() {
      
      guardSuccess_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (tuhaoId_ != 0L) {
        output.writeInt64(1, tuhaoId_);
      }
      if (anchorId_ != 0L) {
        output.writeInt64(2, anchorId_);
      }
      if (!title_.isEmpty()) {
        output.writeString(3, getTitle());
      }
      if (score_ != 0L) {
        output.writeInt64(4, score_);
      }
      if (guardSuccess_ != false) {
        output.writeBool(5, guardSuccess_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (tuhaoId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, tuhaoId_);
      }
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, anchorId_);
      }
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getTitle());
      }
      if (score_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, score_);
      }
      if (guardSuccess_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, guardSuccess_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.GuardInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.GuardInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.GuardInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.GuardInfo)
        com.yy.lorranex.common.proto.YypXdsh.GuardInfoOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.GuardInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public long getTuhaoId() {
        return instance.getTuhaoId();
      }
      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public Builder setTuhaoId(long value) {
        copyOnWrite();
        instance.setTuhaoId(value);
        return this;
      }
      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public Builder clearTuhaoId() {
        copyOnWrite();
        instance.clearTuhaoId();
        return this;
      }

      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>optional string title = 3;</code>
       */
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>optional string title = 3;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>optional string title = 3;</code>
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>optional string title = 3;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>optional string title = 3;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <code>optional int64 score = 4;</code>
       */
      public long getScore() {
        return instance.getScore();
      }
      /**
       * <code>optional int64 score = 4;</code>
       */
      public Builder setScore(long value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }
      /**
       * <code>optional int64 score = 4;</code>
       */
      public Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      /**
       * <code>optional bool guardSuccess = 5;</code>
       */
      public boolean getGuardSuccess() {
        return instance.getGuardSuccess();
      }
      /**
       * <code>optional bool guardSuccess = 5;</code>
       */
      public Builder setGuardSuccess(boolean value) {
        copyOnWrite();
        instance.setGuardSuccess(value);
        return this;
      }
      /**
       * <code>optional bool guardSuccess = 5;</code>
       */
      public Builder clearGuardSuccess() {
        copyOnWrite();
        instance.clearGuardSuccess();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.GuardInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.GuardInfo();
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
          com.yy.lorranex.common.proto.YypXdsh.GuardInfo other = (com.yy.lorranex.common.proto.YypXdsh.GuardInfo) arg1;
          tuhaoId_ = visitor.visitLong(tuhaoId_ != 0L, tuhaoId_,
              other.tuhaoId_ != 0L, other.tuhaoId_);
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          score_ = visitor.visitLong(score_ != 0L, score_,
              other.score_ != 0L, other.score_);
          guardSuccess_ = visitor.visitBoolean(guardSuccess_ != false, guardSuccess_,
              other.guardSuccess_ != false, other.guardSuccess_);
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

                  tuhaoId_ = input.readInt64();
                  break;
                }
                case 16: {

                  anchorId_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                case 32: {

                  score_ = input.readInt64();
                  break;
                }
                case 40: {

                  guardSuccess_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.GuardInfo.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.GuardInfo)
    private static final com.yy.lorranex.common.proto.YypXdsh.GuardInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GuardInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.GuardInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuardInfo> PARSER;

    public static com.google.protobuf.Parser<GuardInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypAnchorGuardReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypAnchorGuardReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    long getAnchorId();
  }
  /**
   * Protobuf type {@code yyp.PbYypAnchorGuardReq}
   */
  public  static final class PbYypAnchorGuardReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypAnchorGuardReq, PbYypAnchorGuardReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypAnchorGuardReq)
      PbYypAnchorGuardReqOrBuilder {
    private PbYypAnchorGuardReq() {
    }
    public static final int ANCHORID_FIELD_NUMBER = 1;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (anchorId_ != 0L) {
        output.writeInt64(1, anchorId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, anchorId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypAnchorGuardReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypAnchorGuardReq)
        com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypAnchorGuardReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq other = (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq) arg1;
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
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

                  anchorId_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypAnchorGuardReq)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypAnchorGuardReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypAnchorGuardReq> PARSER;

    public static com.google.protobuf.Parser<PbYypAnchorGuardReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypAnchorGuardRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypAnchorGuardResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    long getTuhaoId();

    /**
     * <code>optional int64 score = 2;</code>
     */
    long getScore();
  }
  /**
   * Protobuf type {@code yyp.PbYypAnchorGuardResp}
   */
  public  static final class PbYypAnchorGuardResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypAnchorGuardResp, PbYypAnchorGuardResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypAnchorGuardResp)
      PbYypAnchorGuardRespOrBuilder {
    private PbYypAnchorGuardResp() {
    }
    public static final int TUHAOID_FIELD_NUMBER = 1;
    private long tuhaoId_;
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    public long getTuhaoId() {
      return tuhaoId_;
    }
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    private void setTuhaoId(long value) {
      
      tuhaoId_ = value;
    }
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    private void clearTuhaoId() {
      
      tuhaoId_ = 0L;
    }

    public static final int SCORE_FIELD_NUMBER = 2;
    private long score_;
    /**
     * <code>optional int64 score = 2;</code>
     */
    public long getScore() {
      return score_;
    }
    /**
     * <code>optional int64 score = 2;</code>
     */
    private void setScore(long value) {
      
      score_ = value;
    }
    /**
     * <code>optional int64 score = 2;</code>
     */
    private void clearScore() {
      
      score_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (tuhaoId_ != 0L) {
        output.writeInt64(1, tuhaoId_);
      }
      if (score_ != 0L) {
        output.writeInt64(2, score_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (tuhaoId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, tuhaoId_);
      }
      if (score_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, score_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypAnchorGuardResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypAnchorGuardResp)
        com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public long getTuhaoId() {
        return instance.getTuhaoId();
      }
      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public Builder setTuhaoId(long value) {
        copyOnWrite();
        instance.setTuhaoId(value);
        return this;
      }
      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public Builder clearTuhaoId() {
        copyOnWrite();
        instance.clearTuhaoId();
        return this;
      }

      /**
       * <code>optional int64 score = 2;</code>
       */
      public long getScore() {
        return instance.getScore();
      }
      /**
       * <code>optional int64 score = 2;</code>
       */
      public Builder setScore(long value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }
      /**
       * <code>optional int64 score = 2;</code>
       */
      public Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypAnchorGuardResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp other = (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp) arg1;
          tuhaoId_ = visitor.visitLong(tuhaoId_ != 0L, tuhaoId_,
              other.tuhaoId_ != 0L, other.tuhaoId_);
          score_ = visitor.visitLong(score_ != 0L, score_,
              other.score_ != 0L, other.score_);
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

                  tuhaoId_ = input.readInt64();
                  break;
                }
                case 16: {

                  score_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypAnchorGuardResp)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypAnchorGuardResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypAnchorGuardResp> PARSER;

    public static com.google.protobuf.Parser<PbYypAnchorGuardResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypAnchorTohaoListBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypAnchorTohaoListBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    long getAnchorId();

    /**
     * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
     */
    boolean hasTuhaoChart();
    /**
     * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
     */
    com.yy.lorranex.common.proto.YypXdsh.TuhaoChart getTuhaoChart();
  }
  /**
   * Protobuf type {@code yyp.PbYypAnchorTohaoListBC}
   */
  public  static final class PbYypAnchorTohaoListBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypAnchorTohaoListBC, PbYypAnchorTohaoListBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypAnchorTohaoListBC)
      PbYypAnchorTohaoListBCOrBuilder {
    private PbYypAnchorTohaoListBC() {
    }
    public static final int ANCHORID_FIELD_NUMBER = 1;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int TUHAOCHART_FIELD_NUMBER = 2;
    private com.yy.lorranex.common.proto.YypXdsh.TuhaoChart tuhaoChart_;
    /**
     * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
     */
    public boolean hasTuhaoChart() {
      return tuhaoChart_ != null;
    }
    /**
     * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.TuhaoChart getTuhaoChart() {
      return tuhaoChart_ == null ? com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.getDefaultInstance() : tuhaoChart_;
    }
    /**
     * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
     */
    private void setTuhaoChart(com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
      if (value == null) {
        throw new NullPointerException();
      }
      tuhaoChart_ = value;
      
      }
    /**
     * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
     */
    private void setTuhaoChart(
        com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.Builder builderForValue) {
      tuhaoChart_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
     */
    private void mergeTuhaoChart(com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
      if (tuhaoChart_ != null &&
          tuhaoChart_ != com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.getDefaultInstance()) {
        tuhaoChart_ =
          com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.newBuilder(tuhaoChart_).mergeFrom(value).buildPartial();
      } else {
        tuhaoChart_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
     */
    private void clearTuhaoChart() {  tuhaoChart_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (anchorId_ != 0L) {
        output.writeInt64(1, anchorId_);
      }
      if (tuhaoChart_ != null) {
        output.writeMessage(2, getTuhaoChart());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, anchorId_);
      }
      if (tuhaoChart_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTuhaoChart());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypAnchorTohaoListBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypAnchorTohaoListBC)
        com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
       */
      public boolean hasTuhaoChart() {
        return instance.hasTuhaoChart();
      }
      /**
       * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypXdsh.TuhaoChart getTuhaoChart() {
        return instance.getTuhaoChart();
      }
      /**
       * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
       */
      public Builder setTuhaoChart(com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
        copyOnWrite();
        instance.setTuhaoChart(value);
        return this;
        }
      /**
       * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
       */
      public Builder setTuhaoChart(
          com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.Builder builderForValue) {
        copyOnWrite();
        instance.setTuhaoChart(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
       */
      public Builder mergeTuhaoChart(com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
        copyOnWrite();
        instance.mergeTuhaoChart(value);
        return this;
      }
      /**
       * <code>optional .yyp.TuhaoChart tuhaoChart = 2;</code>
       */
      public Builder clearTuhaoChart() {  copyOnWrite();
        instance.clearTuhaoChart();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypAnchorTohaoListBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC other = (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC) arg1;
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          tuhaoChart_ = visitor.visitMessage(tuhaoChart_, other.tuhaoChart_);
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

                  anchorId_ = input.readInt64();
                  break;
                }
                case 18: {
                  com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.Builder subBuilder = null;
                  if (tuhaoChart_ != null) {
                    subBuilder = tuhaoChart_.toBuilder();
                  }
                  tuhaoChart_ = input.readMessage(com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(tuhaoChart_);
                    tuhaoChart_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypAnchorTohaoListBC)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypAnchorTohaoListBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypAnchorTohaoListBC> PARSER;

    public static com.google.protobuf.Parser<PbYypAnchorTohaoListBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypAnchorTuhaoSCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypAnchorTuhaoSC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    long getAnchorId();

    /**
     * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
     */
    boolean hasTuhaoInfo();
    /**
     * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
     */
    com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getTuhaoInfo();
  }
  /**
   * Protobuf type {@code yyp.PbYypAnchorTuhaoSC}
   */
  public  static final class PbYypAnchorTuhaoSC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypAnchorTuhaoSC, PbYypAnchorTuhaoSC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypAnchorTuhaoSC)
      PbYypAnchorTuhaoSCOrBuilder {
    private PbYypAnchorTuhaoSC() {
    }
    public static final int ANCHORID_FIELD_NUMBER = 1;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int TUHAOINFO_FIELD_NUMBER = 2;
    private com.yy.lorranex.common.proto.YypXdsh.TuhaoItem tuhaoInfo_;
    /**
     * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
     */
    public boolean hasTuhaoInfo() {
      return tuhaoInfo_ != null;
    }
    /**
     * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getTuhaoInfo() {
      return tuhaoInfo_ == null ? com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.getDefaultInstance() : tuhaoInfo_;
    }
    /**
     * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
     */
    private void setTuhaoInfo(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      tuhaoInfo_ = value;
      
      }
    /**
     * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
     */
    private void setTuhaoInfo(
        com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
      tuhaoInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
     */
    private void mergeTuhaoInfo(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
      if (tuhaoInfo_ != null &&
          tuhaoInfo_ != com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.getDefaultInstance()) {
        tuhaoInfo_ =
          com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.newBuilder(tuhaoInfo_).mergeFrom(value).buildPartial();
      } else {
        tuhaoInfo_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
     */
    private void clearTuhaoInfo() {  tuhaoInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (anchorId_ != 0L) {
        output.writeInt64(1, anchorId_);
      }
      if (tuhaoInfo_ != null) {
        output.writeMessage(2, getTuhaoInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, anchorId_);
      }
      if (tuhaoInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTuhaoInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypAnchorTuhaoSC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypAnchorTuhaoSC)
        com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
       */
      public boolean hasTuhaoInfo() {
        return instance.hasTuhaoInfo();
      }
      /**
       * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getTuhaoInfo() {
        return instance.getTuhaoInfo();
      }
      /**
       * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
       */
      public Builder setTuhaoInfo(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
        copyOnWrite();
        instance.setTuhaoInfo(value);
        return this;
        }
      /**
       * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
       */
      public Builder setTuhaoInfo(
          com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
        copyOnWrite();
        instance.setTuhaoInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
       */
      public Builder mergeTuhaoInfo(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
        copyOnWrite();
        instance.mergeTuhaoInfo(value);
        return this;
      }
      /**
       * <code>optional .yyp.TuhaoItem tuhaoInfo = 2;</code>
       */
      public Builder clearTuhaoInfo() {  copyOnWrite();
        instance.clearTuhaoInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypAnchorTuhaoSC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC other = (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC) arg1;
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          tuhaoInfo_ = visitor.visitMessage(tuhaoInfo_, other.tuhaoInfo_);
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

                  anchorId_ = input.readInt64();
                  break;
                }
                case 18: {
                  com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder subBuilder = null;
                  if (tuhaoInfo_ != null) {
                    subBuilder = tuhaoInfo_.toBuilder();
                  }
                  tuhaoInfo_ = input.readMessage(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(tuhaoInfo_);
                    tuhaoInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypAnchorTuhaoSC)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypAnchorTuhaoSC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypAnchorTuhaoSC> PARSER;

    public static com.google.protobuf.Parser<PbYypAnchorTuhaoSC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypAnchorListBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypAnchorListBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> 
        getGuardInfosList();
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfos(int index);
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    int getGuardInfosCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypAnchorListBC}
   */
  public  static final class PbYypAnchorListBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypAnchorListBC, PbYypAnchorListBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypAnchorListBC)
      PbYypAnchorListBCOrBuilder {
    private PbYypAnchorListBC() {
      guardInfos_ = emptyProtobufList();
    }
    public static final int GUARDINFOS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> guardInfos_;
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> getGuardInfosList() {
      return guardInfos_;
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypXdsh.GuardInfoOrBuilder> 
        getGuardInfosOrBuilderList() {
      return guardInfos_;
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public int getGuardInfosCount() {
      return guardInfos_.size();
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfos(int index) {
      return guardInfos_.get(index);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.GuardInfoOrBuilder getGuardInfosOrBuilder(
        int index) {
      return guardInfos_.get(index);
    }
    private void ensureGuardInfosIsMutable() {
      if (!guardInfos_.isModifiable()) {
        guardInfos_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(guardInfos_);
       }
    }

    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void setGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGuardInfosIsMutable();
      guardInfos_.set(index, value);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void setGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      ensureGuardInfosIsMutable();
      guardInfos_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addGuardInfos(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGuardInfosIsMutable();
      guardInfos_.add(value);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGuardInfosIsMutable();
      guardInfos_.add(index, value);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addGuardInfos(
        com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      ensureGuardInfosIsMutable();
      guardInfos_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      ensureGuardInfosIsMutable();
      guardInfos_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addAllGuardInfos(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.GuardInfo> values) {
      ensureGuardInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, guardInfos_);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void clearGuardInfos() {
      guardInfos_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void removeGuardInfos(int index) {
      ensureGuardInfosIsMutable();
      guardInfos_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < guardInfos_.size(); i++) {
        output.writeMessage(1, guardInfos_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < guardInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, guardInfos_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypAnchorListBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypAnchorListBC)
        com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> getGuardInfosList() {
        return java.util.Collections.unmodifiableList(
            instance.getGuardInfosList());
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public int getGuardInfosCount() {
        return instance.getGuardInfosCount();
      }/**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfos(int index) {
        return instance.getGuardInfos(index);
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder setGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.setGuardInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder setGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGuardInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addGuardInfos(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.addGuardInfos(value);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.addGuardInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addGuardInfos(
          com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGuardInfos(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGuardInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addAllGuardInfos(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.GuardInfo> values) {
        copyOnWrite();
        instance.addAllGuardInfos(values);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder clearGuardInfos() {
        copyOnWrite();
        instance.clearGuardInfos();
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder removeGuardInfos(int index) {
        copyOnWrite();
        instance.removeGuardInfos(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypAnchorListBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          guardInfos_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC other = (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC) arg1;
          guardInfos_= visitor.visitList(guardInfos_, other.guardInfos_);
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
                  if (!guardInfos_.isModifiable()) {
                    guardInfos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(guardInfos_);
                  }
                  guardInfos_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypXdsh.GuardInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypAnchorListBC)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypAnchorListBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypAnchorListBC> PARSER;

    public static com.google.protobuf.Parser<PbYypAnchorListBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypXdshStatusBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypXdshStatusBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 gameId = 1;</code>
     */
    long getGameId();

    /**
     * <code>optional int32 status = 2;</code>
     */
    int getStatus();
  }
  /**
   * Protobuf type {@code yyp.PbYypXdshStatusBC}
   */
  public  static final class PbYypXdshStatusBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypXdshStatusBC, PbYypXdshStatusBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypXdshStatusBC)
      PbYypXdshStatusBCOrBuilder {
    private PbYypXdshStatusBC() {
    }
    public static final int GAMEID_FIELD_NUMBER = 1;
    private long gameId_;
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    public long getGameId() {
      return gameId_;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void setGameId(long value) {
      
      gameId_ = value;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void clearGameId() {
      
      gameId_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    /**
     * <code>optional int32 status = 2;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>optional int32 status = 2;</code>
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     * <code>optional int32 status = 2;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (gameId_ != 0L) {
        output.writeInt64(1, gameId_);
      }
      if (status_ != 0) {
        output.writeInt32(2, status_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (gameId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, gameId_);
      }
      if (status_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, status_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypXdshStatusBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypXdshStatusBC)
        com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public long getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder setGameId(long value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }

      /**
       * <code>optional int32 status = 2;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional int32 status = 2;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional int32 status = 2;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypXdshStatusBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC other = (com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC) arg1;
          gameId_ = visitor.visitLong(gameId_ != 0L, gameId_,
              other.gameId_ != 0L, other.gameId_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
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

                  gameId_ = input.readInt64();
                  break;
                }
                case 16: {

                  status_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypXdshStatusBC)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypXdshStatusBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypXdshStatusBC> PARSER;

    public static com.google.protobuf.Parser<PbYypXdshStatusBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypStopGameBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypStopGameBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> 
        getGuardInfosList();
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfos(int index);
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    int getGuardInfosCount();

    /**
     * <code>optional string stopDesc = 2;</code>
     */
    java.lang.String getStopDesc();
    /**
     * <code>optional string stopDesc = 2;</code>
     */
    com.google.protobuf.ByteString
        getStopDescBytes();

    /**
     * <code>optional int32 stopType = 3;</code>
     */
    int getStopType();
  }
  /**
   * Protobuf type {@code yyp.PbYypStopGameBC}
   */
  public  static final class PbYypStopGameBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypStopGameBC, PbYypStopGameBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypStopGameBC)
      PbYypStopGameBCOrBuilder {
    private PbYypStopGameBC() {
      guardInfos_ = emptyProtobufList();
      stopDesc_ = "";
    }
    private int bitField0_;
    public static final int GUARDINFOS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> guardInfos_;
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> getGuardInfosList() {
      return guardInfos_;
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypXdsh.GuardInfoOrBuilder> 
        getGuardInfosOrBuilderList() {
      return guardInfos_;
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public int getGuardInfosCount() {
      return guardInfos_.size();
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfos(int index) {
      return guardInfos_.get(index);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.GuardInfoOrBuilder getGuardInfosOrBuilder(
        int index) {
      return guardInfos_.get(index);
    }
    private void ensureGuardInfosIsMutable() {
      if (!guardInfos_.isModifiable()) {
        guardInfos_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(guardInfos_);
       }
    }

    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void setGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGuardInfosIsMutable();
      guardInfos_.set(index, value);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void setGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      ensureGuardInfosIsMutable();
      guardInfos_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addGuardInfos(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGuardInfosIsMutable();
      guardInfos_.add(value);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGuardInfosIsMutable();
      guardInfos_.add(index, value);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addGuardInfos(
        com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      ensureGuardInfosIsMutable();
      guardInfos_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      ensureGuardInfosIsMutable();
      guardInfos_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void addAllGuardInfos(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.GuardInfo> values) {
      ensureGuardInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, guardInfos_);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void clearGuardInfos() {
      guardInfos_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
     */
    private void removeGuardInfos(int index) {
      ensureGuardInfosIsMutable();
      guardInfos_.remove(index);
    }

    public static final int STOPDESC_FIELD_NUMBER = 2;
    private java.lang.String stopDesc_;
    /**
     * <code>optional string stopDesc = 2;</code>
     */
    public java.lang.String getStopDesc() {
      return stopDesc_;
    }
    /**
     * <code>optional string stopDesc = 2;</code>
     */
    public com.google.protobuf.ByteString
        getStopDescBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(stopDesc_);
    }
    /**
     * <code>optional string stopDesc = 2;</code>
     */
    private void setStopDesc(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      stopDesc_ = value;
    }
    /**
     * <code>optional string stopDesc = 2;</code>
     */
    private void clearStopDesc() {
      
      stopDesc_ = getDefaultInstance().getStopDesc();
    }
    /**
     * <code>optional string stopDesc = 2;</code>
     */
    private void setStopDescBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      stopDesc_ = value.toStringUtf8();
    }

    public static final int STOPTYPE_FIELD_NUMBER = 3;
    private int stopType_;
    /**
     * <code>optional int32 stopType = 3;</code>
     */
    public int getStopType() {
      return stopType_;
    }
    /**
     * <code>optional int32 stopType = 3;</code>
     */
    private void setStopType(int value) {
      
      stopType_ = value;
    }
    /**
     * <code>optional int32 stopType = 3;</code>
     */
    private void clearStopType() {
      
      stopType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < guardInfos_.size(); i++) {
        output.writeMessage(1, guardInfos_.get(i));
      }
      if (!stopDesc_.isEmpty()) {
        output.writeString(2, getStopDesc());
      }
      if (stopType_ != 0) {
        output.writeInt32(3, stopType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < guardInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, guardInfos_.get(i));
      }
      if (!stopDesc_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getStopDesc());
      }
      if (stopType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, stopType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypStopGameBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypStopGameBC)
        com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> getGuardInfosList() {
        return java.util.Collections.unmodifiableList(
            instance.getGuardInfosList());
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public int getGuardInfosCount() {
        return instance.getGuardInfosCount();
      }/**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfos(int index) {
        return instance.getGuardInfos(index);
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder setGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.setGuardInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder setGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGuardInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addGuardInfos(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.addGuardInfos(value);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.addGuardInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addGuardInfos(
          com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGuardInfos(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGuardInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder addAllGuardInfos(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.GuardInfo> values) {
        copyOnWrite();
        instance.addAllGuardInfos(values);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder clearGuardInfos() {
        copyOnWrite();
        instance.clearGuardInfos();
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 1;</code>
       */
      public Builder removeGuardInfos(int index) {
        copyOnWrite();
        instance.removeGuardInfos(index);
        return this;
      }

      /**
       * <code>optional string stopDesc = 2;</code>
       */
      public java.lang.String getStopDesc() {
        return instance.getStopDesc();
      }
      /**
       * <code>optional string stopDesc = 2;</code>
       */
      public com.google.protobuf.ByteString
          getStopDescBytes() {
        return instance.getStopDescBytes();
      }
      /**
       * <code>optional string stopDesc = 2;</code>
       */
      public Builder setStopDesc(
          java.lang.String value) {
        copyOnWrite();
        instance.setStopDesc(value);
        return this;
      }
      /**
       * <code>optional string stopDesc = 2;</code>
       */
      public Builder clearStopDesc() {
        copyOnWrite();
        instance.clearStopDesc();
        return this;
      }
      /**
       * <code>optional string stopDesc = 2;</code>
       */
      public Builder setStopDescBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStopDescBytes(value);
        return this;
      }

      /**
       * <code>optional int32 stopType = 3;</code>
       */
      public int getStopType() {
        return instance.getStopType();
      }
      /**
       * <code>optional int32 stopType = 3;</code>
       */
      public Builder setStopType(int value) {
        copyOnWrite();
        instance.setStopType(value);
        return this;
      }
      /**
       * <code>optional int32 stopType = 3;</code>
       */
      public Builder clearStopType() {
        copyOnWrite();
        instance.clearStopType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypStopGameBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          guardInfos_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC other = (com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC) arg1;
          guardInfos_= visitor.visitList(guardInfos_, other.guardInfos_);
          stopDesc_ = visitor.visitString(!stopDesc_.isEmpty(), stopDesc_,
              !other.stopDesc_.isEmpty(), other.stopDesc_);
          stopType_ = visitor.visitInt(stopType_ != 0, stopType_,
              other.stopType_ != 0, other.stopType_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
                case 10: {
                  if (!guardInfos_.isModifiable()) {
                    guardInfos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(guardInfos_);
                  }
                  guardInfos_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypXdsh.GuardInfo.parser(), extensionRegistry));
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  stopDesc_ = s;
                  break;
                }
                case 24: {

                  stopType_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypStopGameBC)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypStopGameBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypStopGameBC> PARSER;

    public static com.google.protobuf.Parser<PbYypStopGameBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypStopAnchorBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypStopAnchorBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    long getAnchorId();

    /**
     * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
     */
    boolean hasGuardInfo();
    /**
     * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
     */
    com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfo();
  }
  /**
   * Protobuf type {@code yyp.PbYypStopAnchorBC}
   */
  public  static final class PbYypStopAnchorBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypStopAnchorBC, PbYypStopAnchorBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypStopAnchorBC)
      PbYypStopAnchorBCOrBuilder {
    private PbYypStopAnchorBC() {
    }
    public static final int ANCHORID_FIELD_NUMBER = 1;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int GUARDINFO_FIELD_NUMBER = 2;
    private com.yy.lorranex.common.proto.YypXdsh.GuardInfo guardInfo_;
    /**
     * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
     */
    public boolean hasGuardInfo() {
      return guardInfo_ != null;
    }
    /**
     * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfo() {
      return guardInfo_ == null ? com.yy.lorranex.common.proto.YypXdsh.GuardInfo.getDefaultInstance() : guardInfo_;
    }
    /**
     * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
     */
    private void setGuardInfo(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      guardInfo_ = value;
      
      }
    /**
     * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
     */
    private void setGuardInfo(
        com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      guardInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
     */
    private void mergeGuardInfo(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (guardInfo_ != null &&
          guardInfo_ != com.yy.lorranex.common.proto.YypXdsh.GuardInfo.getDefaultInstance()) {
        guardInfo_ =
          com.yy.lorranex.common.proto.YypXdsh.GuardInfo.newBuilder(guardInfo_).mergeFrom(value).buildPartial();
      } else {
        guardInfo_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
     */
    private void clearGuardInfo() {  guardInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (anchorId_ != 0L) {
        output.writeInt64(1, anchorId_);
      }
      if (guardInfo_ != null) {
        output.writeMessage(2, getGuardInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, anchorId_);
      }
      if (guardInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getGuardInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypStopAnchorBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypStopAnchorBC)
        com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
       */
      public boolean hasGuardInfo() {
        return instance.hasGuardInfo();
      }
      /**
       * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfo() {
        return instance.getGuardInfo();
      }
      /**
       * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
       */
      public Builder setGuardInfo(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.setGuardInfo(value);
        return this;
        }
      /**
       * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
       */
      public Builder setGuardInfo(
          com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGuardInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
       */
      public Builder mergeGuardInfo(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.mergeGuardInfo(value);
        return this;
      }
      /**
       * <code>optional .yyp.GuardInfo guardInfo = 2;</code>
       */
      public Builder clearGuardInfo() {  copyOnWrite();
        instance.clearGuardInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypStopAnchorBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC other = (com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC) arg1;
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          guardInfo_ = visitor.visitMessage(guardInfo_, other.guardInfo_);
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

                  anchorId_ = input.readInt64();
                  break;
                }
                case 18: {
                  com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder subBuilder = null;
                  if (guardInfo_ != null) {
                    subBuilder = guardInfo_.toBuilder();
                  }
                  guardInfo_ = input.readMessage(com.yy.lorranex.common.proto.YypXdsh.GuardInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(guardInfo_);
                    guardInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypStopAnchorBC)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypStopAnchorBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypStopAnchorBC> PARSER;

    public static com.google.protobuf.Parser<PbYypStopAnchorBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypStartGameBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypStartGameBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 gameId = 1;</code>
     */
    long getGameId();

    /**
     * <code>optional int32 status = 2;</code>
     */
    int getStatus();

    /**
     * <code>optional int64 starterId = 3;</code>
     */
    long getStarterId();
  }
  /**
   * Protobuf type {@code yyp.PbYypStartGameBC}
   */
  public  static final class PbYypStartGameBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypStartGameBC, PbYypStartGameBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypStartGameBC)
      PbYypStartGameBCOrBuilder {
    private PbYypStartGameBC() {
    }
    public static final int GAMEID_FIELD_NUMBER = 1;
    private long gameId_;
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    public long getGameId() {
      return gameId_;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void setGameId(long value) {
      
      gameId_ = value;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void clearGameId() {
      
      gameId_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    /**
     * <code>optional int32 status = 2;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>optional int32 status = 2;</code>
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     * <code>optional int32 status = 2;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int STARTERID_FIELD_NUMBER = 3;
    private long starterId_;
    /**
     * <code>optional int64 starterId = 3;</code>
     */
    public long getStarterId() {
      return starterId_;
    }
    /**
     * <code>optional int64 starterId = 3;</code>
     */
    private void setStarterId(long value) {
      
      starterId_ = value;
    }
    /**
     * <code>optional int64 starterId = 3;</code>
     */
    private void clearStarterId() {
      
      starterId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (gameId_ != 0L) {
        output.writeInt64(1, gameId_);
      }
      if (status_ != 0) {
        output.writeInt32(2, status_);
      }
      if (starterId_ != 0L) {
        output.writeInt64(3, starterId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (gameId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, gameId_);
      }
      if (status_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, status_);
      }
      if (starterId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, starterId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypStartGameBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypStartGameBC)
        com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public long getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder setGameId(long value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }

      /**
       * <code>optional int32 status = 2;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional int32 status = 2;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional int32 status = 2;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>optional int64 starterId = 3;</code>
       */
      public long getStarterId() {
        return instance.getStarterId();
      }
      /**
       * <code>optional int64 starterId = 3;</code>
       */
      public Builder setStarterId(long value) {
        copyOnWrite();
        instance.setStarterId(value);
        return this;
      }
      /**
       * <code>optional int64 starterId = 3;</code>
       */
      public Builder clearStarterId() {
        copyOnWrite();
        instance.clearStarterId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypStartGameBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC other = (com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC) arg1;
          gameId_ = visitor.visitLong(gameId_ != 0L, gameId_,
              other.gameId_ != 0L, other.gameId_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          starterId_ = visitor.visitLong(starterId_ != 0L, starterId_,
              other.starterId_ != 0L, other.starterId_);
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

                  gameId_ = input.readInt64();
                  break;
                }
                case 16: {

                  status_ = input.readInt32();
                  break;
                }
                case 24: {

                  starterId_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypStartGameBC)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypStartGameBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypStartGameBC> PARSER;

    public static com.google.protobuf.Parser<PbYypStartGameBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypStartAnchorBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypStartAnchorBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    long getAnchorId();

    /**
     * <code>optional string title = 2;</code>
     */
    java.lang.String getTitle();
    /**
     * <code>optional string title = 2;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypStartAnchorBC}
   */
  public  static final class PbYypStartAnchorBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypStartAnchorBC, PbYypStartAnchorBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypStartAnchorBC)
      PbYypStartAnchorBCOrBuilder {
    private PbYypStartAnchorBC() {
      title_ = "";
    }
    public static final int ANCHORID_FIELD_NUMBER = 1;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private java.lang.String title_;
    /**
     * <code>optional string title = 2;</code>
     */
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * <code>optional string title = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitle(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      title_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (anchorId_ != 0L) {
        output.writeInt64(1, anchorId_);
      }
      if (!title_.isEmpty()) {
        output.writeString(2, getTitle());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, anchorId_);
      }
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getTitle());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypStartAnchorBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypStartAnchorBC)
        com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>optional string title = 2;</code>
       */
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypStartAnchorBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC other = (com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC) arg1;
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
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

                  anchorId_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypStartAnchorBC)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypStartAnchorBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypStartAnchorBC> PARSER;

    public static com.google.protobuf.Parser<PbYypStartAnchorBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetTitleBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetTitleBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    long getAnchorId();

    /**
     * <code>optional string title = 2;</code>
     */
    java.lang.String getTitle();
    /**
     * <code>optional string title = 2;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypSetTitleBC}
   */
  public  static final class PbYypSetTitleBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetTitleBC, PbYypSetTitleBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetTitleBC)
      PbYypSetTitleBCOrBuilder {
    private PbYypSetTitleBC() {
      title_ = "";
    }
    public static final int ANCHORID_FIELD_NUMBER = 1;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private java.lang.String title_;
    /**
     * <code>optional string title = 2;</code>
     */
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * <code>optional string title = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitle(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      title_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (anchorId_ != 0L) {
        output.writeInt64(1, anchorId_);
      }
      if (!title_.isEmpty()) {
        output.writeString(2, getTitle());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, anchorId_);
      }
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getTitle());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetTitleBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetTitleBC)
        com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>optional string title = 2;</code>
       */
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetTitleBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC other = (com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC) arg1;
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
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

                  anchorId_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetTitleBC)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetTitleBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetTitleBC> PARSER;

    public static com.google.protobuf.Parser<PbYypSetTitleBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGameStatusReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGameStatusReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    long getTuhaoId();
  }
  /**
   * Protobuf type {@code yyp.PbYypGameStatusReq}
   */
  public  static final class PbYypGameStatusReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGameStatusReq, PbYypGameStatusReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGameStatusReq)
      PbYypGameStatusReqOrBuilder {
    private PbYypGameStatusReq() {
    }
    public static final int TUHAOID_FIELD_NUMBER = 1;
    private long tuhaoId_;
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    public long getTuhaoId() {
      return tuhaoId_;
    }
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    private void setTuhaoId(long value) {
      
      tuhaoId_ = value;
    }
    /**
     * <code>optional int64 tuhaoId = 1;</code>
     */
    private void clearTuhaoId() {
      
      tuhaoId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (tuhaoId_ != 0L) {
        output.writeInt64(1, tuhaoId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (tuhaoId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, tuhaoId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGameStatusReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGameStatusReq)
        com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public long getTuhaoId() {
        return instance.getTuhaoId();
      }
      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public Builder setTuhaoId(long value) {
        copyOnWrite();
        instance.setTuhaoId(value);
        return this;
      }
      /**
       * <code>optional int64 tuhaoId = 1;</code>
       */
      public Builder clearTuhaoId() {
        copyOnWrite();
        instance.clearTuhaoId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGameStatusReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq other = (com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq) arg1;
          tuhaoId_ = visitor.visitLong(tuhaoId_ != 0L, tuhaoId_,
              other.tuhaoId_ != 0L, other.tuhaoId_);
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

                  tuhaoId_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGameStatusReq)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGameStatusReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGameStatusReq> PARSER;

    public static com.google.protobuf.Parser<PbYypGameStatusReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGameStatusRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGameStatusResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 gameId = 1;</code>
     */
    long getGameId();

    /**
     * <code>optional int32 status = 2;</code>
     */
    int getStatus();

    /**
     * <code>optional int64 starterId = 3;</code>
     */
    long getStarterId();

    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> 
        getGuardInfosList();
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfos(int index);
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    int getGuardInfosCount();

    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> 
        getScoreForAnchorsList();
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getScoreForAnchors(int index);
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    int getScoreForAnchorsCount();

    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypXdsh.TuhaoChart> 
        getTuhaoChartList();
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    com.yy.lorranex.common.proto.YypXdsh.TuhaoChart getTuhaoChart(int index);
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    int getTuhaoChartCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypGameStatusResp}
   */
  public  static final class PbYypGameStatusResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGameStatusResp, PbYypGameStatusResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGameStatusResp)
      PbYypGameStatusRespOrBuilder {
    private PbYypGameStatusResp() {
      guardInfos_ = emptyProtobufList();
      scoreForAnchors_ = emptyProtobufList();
      tuhaoChart_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int GAMEID_FIELD_NUMBER = 1;
    private long gameId_;
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    public long getGameId() {
      return gameId_;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void setGameId(long value) {
      
      gameId_ = value;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void clearGameId() {
      
      gameId_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    /**
     * <code>optional int32 status = 2;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>optional int32 status = 2;</code>
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     * <code>optional int32 status = 2;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int STARTERID_FIELD_NUMBER = 3;
    private long starterId_;
    /**
     * <code>optional int64 starterId = 3;</code>
     */
    public long getStarterId() {
      return starterId_;
    }
    /**
     * <code>optional int64 starterId = 3;</code>
     */
    private void setStarterId(long value) {
      
      starterId_ = value;
    }
    /**
     * <code>optional int64 starterId = 3;</code>
     */
    private void clearStarterId() {
      
      starterId_ = 0L;
    }

    public static final int GUARDINFOS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> guardInfos_;
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> getGuardInfosList() {
      return guardInfos_;
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypXdsh.GuardInfoOrBuilder> 
        getGuardInfosOrBuilderList() {
      return guardInfos_;
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    public int getGuardInfosCount() {
      return guardInfos_.size();
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfos(int index) {
      return guardInfos_.get(index);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.GuardInfoOrBuilder getGuardInfosOrBuilder(
        int index) {
      return guardInfos_.get(index);
    }
    private void ensureGuardInfosIsMutable() {
      if (!guardInfos_.isModifiable()) {
        guardInfos_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(guardInfos_);
       }
    }

    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    private void setGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGuardInfosIsMutable();
      guardInfos_.set(index, value);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    private void setGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      ensureGuardInfosIsMutable();
      guardInfos_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    private void addGuardInfos(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGuardInfosIsMutable();
      guardInfos_.add(value);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    private void addGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGuardInfosIsMutable();
      guardInfos_.add(index, value);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    private void addGuardInfos(
        com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      ensureGuardInfosIsMutable();
      guardInfos_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    private void addGuardInfos(
        int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
      ensureGuardInfosIsMutable();
      guardInfos_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    private void addAllGuardInfos(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.GuardInfo> values) {
      ensureGuardInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, guardInfos_);
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    private void clearGuardInfos() {
      guardInfos_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
     */
    private void removeGuardInfos(int index) {
      ensureGuardInfosIsMutable();
      guardInfos_.remove(index);
    }

    public static final int SCOREFORANCHORS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> scoreForAnchors_;
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> getScoreForAnchorsList() {
      return scoreForAnchors_;
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypXdsh.TuhaoItemOrBuilder> 
        getScoreForAnchorsOrBuilderList() {
      return scoreForAnchors_;
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    public int getScoreForAnchorsCount() {
      return scoreForAnchors_.size();
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getScoreForAnchors(int index) {
      return scoreForAnchors_.get(index);
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.TuhaoItemOrBuilder getScoreForAnchorsOrBuilder(
        int index) {
      return scoreForAnchors_.get(index);
    }
    private void ensureScoreForAnchorsIsMutable() {
      if (!scoreForAnchors_.isModifiable()) {
        scoreForAnchors_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(scoreForAnchors_);
       }
    }

    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    private void setScoreForAnchors(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureScoreForAnchorsIsMutable();
      scoreForAnchors_.set(index, value);
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    private void setScoreForAnchors(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
      ensureScoreForAnchorsIsMutable();
      scoreForAnchors_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    private void addScoreForAnchors(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureScoreForAnchorsIsMutable();
      scoreForAnchors_.add(value);
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    private void addScoreForAnchors(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureScoreForAnchorsIsMutable();
      scoreForAnchors_.add(index, value);
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    private void addScoreForAnchors(
        com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
      ensureScoreForAnchorsIsMutable();
      scoreForAnchors_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    private void addScoreForAnchors(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
      ensureScoreForAnchorsIsMutable();
      scoreForAnchors_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    private void addAllScoreForAnchors(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> values) {
      ensureScoreForAnchorsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, scoreForAnchors_);
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    private void clearScoreForAnchors() {
      scoreForAnchors_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
     */
    private void removeScoreForAnchors(int index) {
      ensureScoreForAnchorsIsMutable();
      scoreForAnchors_.remove(index);
    }

    public static final int TUHAOCHART_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypXdsh.TuhaoChart> tuhaoChart_;
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypXdsh.TuhaoChart> getTuhaoChartList() {
      return tuhaoChart_;
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypXdsh.TuhaoChartOrBuilder> 
        getTuhaoChartOrBuilderList() {
      return tuhaoChart_;
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    public int getTuhaoChartCount() {
      return tuhaoChart_.size();
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.TuhaoChart getTuhaoChart(int index) {
      return tuhaoChart_.get(index);
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    public com.yy.lorranex.common.proto.YypXdsh.TuhaoChartOrBuilder getTuhaoChartOrBuilder(
        int index) {
      return tuhaoChart_.get(index);
    }
    private void ensureTuhaoChartIsMutable() {
      if (!tuhaoChart_.isModifiable()) {
        tuhaoChart_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tuhaoChart_);
       }
    }

    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    private void setTuhaoChart(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTuhaoChartIsMutable();
      tuhaoChart_.set(index, value);
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    private void setTuhaoChart(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.Builder builderForValue) {
      ensureTuhaoChartIsMutable();
      tuhaoChart_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    private void addTuhaoChart(com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTuhaoChartIsMutable();
      tuhaoChart_.add(value);
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    private void addTuhaoChart(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTuhaoChartIsMutable();
      tuhaoChart_.add(index, value);
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    private void addTuhaoChart(
        com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.Builder builderForValue) {
      ensureTuhaoChartIsMutable();
      tuhaoChart_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    private void addTuhaoChart(
        int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.Builder builderForValue) {
      ensureTuhaoChartIsMutable();
      tuhaoChart_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    private void addAllTuhaoChart(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.TuhaoChart> values) {
      ensureTuhaoChartIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, tuhaoChart_);
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    private void clearTuhaoChart() {
      tuhaoChart_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
     */
    private void removeTuhaoChart(int index) {
      ensureTuhaoChartIsMutable();
      tuhaoChart_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (gameId_ != 0L) {
        output.writeInt64(1, gameId_);
      }
      if (status_ != 0) {
        output.writeInt32(2, status_);
      }
      if (starterId_ != 0L) {
        output.writeInt64(3, starterId_);
      }
      for (int i = 0; i < guardInfos_.size(); i++) {
        output.writeMessage(4, guardInfos_.get(i));
      }
      for (int i = 0; i < scoreForAnchors_.size(); i++) {
        output.writeMessage(5, scoreForAnchors_.get(i));
      }
      for (int i = 0; i < tuhaoChart_.size(); i++) {
        output.writeMessage(6, tuhaoChart_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (gameId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, gameId_);
      }
      if (status_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, status_);
      }
      if (starterId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, starterId_);
      }
      for (int i = 0; i < guardInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, guardInfos_.get(i));
      }
      for (int i = 0; i < scoreForAnchors_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, scoreForAnchors_.get(i));
      }
      for (int i = 0; i < tuhaoChart_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, tuhaoChart_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGameStatusResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGameStatusResp)
        com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public long getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder setGameId(long value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }

      /**
       * <code>optional int32 status = 2;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional int32 status = 2;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional int32 status = 2;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>optional int64 starterId = 3;</code>
       */
      public long getStarterId() {
        return instance.getStarterId();
      }
      /**
       * <code>optional int64 starterId = 3;</code>
       */
      public Builder setStarterId(long value) {
        copyOnWrite();
        instance.setStarterId(value);
        return this;
      }
      /**
       * <code>optional int64 starterId = 3;</code>
       */
      public Builder clearStarterId() {
        copyOnWrite();
        instance.clearStarterId();
        return this;
      }

      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypXdsh.GuardInfo> getGuardInfosList() {
        return java.util.Collections.unmodifiableList(
            instance.getGuardInfosList());
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public int getGuardInfosCount() {
        return instance.getGuardInfosCount();
      }/**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypXdsh.GuardInfo getGuardInfos(int index) {
        return instance.getGuardInfos(index);
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public Builder setGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.setGuardInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public Builder setGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGuardInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public Builder addGuardInfos(com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.addGuardInfos(value);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public Builder addGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo value) {
        copyOnWrite();
        instance.addGuardInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public Builder addGuardInfos(
          com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGuardInfos(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public Builder addGuardInfos(
          int index, com.yy.lorranex.common.proto.YypXdsh.GuardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGuardInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public Builder addAllGuardInfos(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.GuardInfo> values) {
        copyOnWrite();
        instance.addAllGuardInfos(values);
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public Builder clearGuardInfos() {
        copyOnWrite();
        instance.clearGuardInfos();
        return this;
      }
      /**
       * <code>repeated .yyp.GuardInfo guardInfos = 4;</code>
       */
      public Builder removeGuardInfos(int index) {
        copyOnWrite();
        instance.removeGuardInfos(index);
        return this;
      }

      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> getScoreForAnchorsList() {
        return java.util.Collections.unmodifiableList(
            instance.getScoreForAnchorsList());
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public int getScoreForAnchorsCount() {
        return instance.getScoreForAnchorsCount();
      }/**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public com.yy.lorranex.common.proto.YypXdsh.TuhaoItem getScoreForAnchors(int index) {
        return instance.getScoreForAnchors(index);
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public Builder setScoreForAnchors(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
        copyOnWrite();
        instance.setScoreForAnchors(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public Builder setScoreForAnchors(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
        copyOnWrite();
        instance.setScoreForAnchors(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public Builder addScoreForAnchors(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
        copyOnWrite();
        instance.addScoreForAnchors(value);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public Builder addScoreForAnchors(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem value) {
        copyOnWrite();
        instance.addScoreForAnchors(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public Builder addScoreForAnchors(
          com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
        copyOnWrite();
        instance.addScoreForAnchors(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public Builder addScoreForAnchors(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.Builder builderForValue) {
        copyOnWrite();
        instance.addScoreForAnchors(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public Builder addAllScoreForAnchors(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.TuhaoItem> values) {
        copyOnWrite();
        instance.addAllScoreForAnchors(values);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public Builder clearScoreForAnchors() {
        copyOnWrite();
        instance.clearScoreForAnchors();
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoItem scoreForAnchors = 5;</code>
       */
      public Builder removeScoreForAnchors(int index) {
        copyOnWrite();
        instance.removeScoreForAnchors(index);
        return this;
      }

      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypXdsh.TuhaoChart> getTuhaoChartList() {
        return java.util.Collections.unmodifiableList(
            instance.getTuhaoChartList());
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public int getTuhaoChartCount() {
        return instance.getTuhaoChartCount();
      }/**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public com.yy.lorranex.common.proto.YypXdsh.TuhaoChart getTuhaoChart(int index) {
        return instance.getTuhaoChart(index);
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public Builder setTuhaoChart(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
        copyOnWrite();
        instance.setTuhaoChart(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public Builder setTuhaoChart(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.Builder builderForValue) {
        copyOnWrite();
        instance.setTuhaoChart(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public Builder addTuhaoChart(com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
        copyOnWrite();
        instance.addTuhaoChart(value);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public Builder addTuhaoChart(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoChart value) {
        copyOnWrite();
        instance.addTuhaoChart(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public Builder addTuhaoChart(
          com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.Builder builderForValue) {
        copyOnWrite();
        instance.addTuhaoChart(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public Builder addTuhaoChart(
          int index, com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.Builder builderForValue) {
        copyOnWrite();
        instance.addTuhaoChart(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public Builder addAllTuhaoChart(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypXdsh.TuhaoChart> values) {
        copyOnWrite();
        instance.addAllTuhaoChart(values);
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public Builder clearTuhaoChart() {
        copyOnWrite();
        instance.clearTuhaoChart();
        return this;
      }
      /**
       * <code>repeated .yyp.TuhaoChart tuhaoChart = 6;</code>
       */
      public Builder removeTuhaoChart(int index) {
        copyOnWrite();
        instance.removeTuhaoChart(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGameStatusResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          guardInfos_.makeImmutable();
          scoreForAnchors_.makeImmutable();
          tuhaoChart_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp other = (com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp) arg1;
          gameId_ = visitor.visitLong(gameId_ != 0L, gameId_,
              other.gameId_ != 0L, other.gameId_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          starterId_ = visitor.visitLong(starterId_ != 0L, starterId_,
              other.starterId_ != 0L, other.starterId_);
          guardInfos_= visitor.visitList(guardInfos_, other.guardInfos_);
          scoreForAnchors_= visitor.visitList(scoreForAnchors_, other.scoreForAnchors_);
          tuhaoChart_= visitor.visitList(tuhaoChart_, other.tuhaoChart_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
                case 8: {

                  gameId_ = input.readInt64();
                  break;
                }
                case 16: {

                  status_ = input.readInt32();
                  break;
                }
                case 24: {

                  starterId_ = input.readInt64();
                  break;
                }
                case 34: {
                  if (!guardInfos_.isModifiable()) {
                    guardInfos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(guardInfos_);
                  }
                  guardInfos_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypXdsh.GuardInfo.parser(), extensionRegistry));
                  break;
                }
                case 42: {
                  if (!scoreForAnchors_.isModifiable()) {
                    scoreForAnchors_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(scoreForAnchors_);
                  }
                  scoreForAnchors_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypXdsh.TuhaoItem.parser(), extensionRegistry));
                  break;
                }
                case 50: {
                  if (!tuhaoChart_.isModifiable()) {
                    tuhaoChart_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tuhaoChart_);
                  }
                  tuhaoChart_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypXdsh.TuhaoChart.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGameStatusResp)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGameStatusResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGameStatusResp> PARSER;

    public static com.google.protobuf.Parser<PbYypGameStatusResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypStopGameReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypStopGameReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 gameId = 1;</code>
     */
    long getGameId();
  }
  /**
   * Protobuf type {@code yyp.PbYypStopGameReq}
   */
  public  static final class PbYypStopGameReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypStopGameReq, PbYypStopGameReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypStopGameReq)
      PbYypStopGameReqOrBuilder {
    private PbYypStopGameReq() {
    }
    public static final int GAMEID_FIELD_NUMBER = 1;
    private long gameId_;
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    public long getGameId() {
      return gameId_;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void setGameId(long value) {
      
      gameId_ = value;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void clearGameId() {
      
      gameId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (gameId_ != 0L) {
        output.writeInt64(1, gameId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (gameId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, gameId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypStopGameReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypStopGameReq)
        com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public long getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder setGameId(long value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypStopGameReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq other = (com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq) arg1;
          gameId_ = visitor.visitLong(gameId_ != 0L, gameId_,
              other.gameId_ != 0L, other.gameId_);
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

                  gameId_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypStopGameReq)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypStopGameReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypStopGameReq> PARSER;

    public static com.google.protobuf.Parser<PbYypStopGameReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypStopAnchorReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypStopAnchorReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 gameId = 1;</code>
     */
    long getGameId();

    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    long getAnchorId();

    /**
     * <code>optional bool guardSuccess = 3;</code>
     */
    boolean getGuardSuccess();

    /**
     * <code>optional bool restart = 4;</code>
     */
    boolean getRestart();
  }
  /**
   * Protobuf type {@code yyp.PbYypStopAnchorReq}
   */
  public  static final class PbYypStopAnchorReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypStopAnchorReq, PbYypStopAnchorReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypStopAnchorReq)
      PbYypStopAnchorReqOrBuilder {
    private PbYypStopAnchorReq() {
    }
    public static final int GAMEID_FIELD_NUMBER = 1;
    private long gameId_;
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    public long getGameId() {
      return gameId_;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void setGameId(long value) {
      
      gameId_ = value;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void clearGameId() {
      
      gameId_ = 0L;
    }

    public static final int ANCHORID_FIELD_NUMBER = 2;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int GUARDSUCCESS_FIELD_NUMBER = 3;
    private boolean guardSuccess_;
    /**
     * <code>optional bool guardSuccess = 3;</code>
     */
    public boolean getGuardSuccess() {
      return guardSuccess_;
    }
    /**
     * <code>optional bool guardSuccess = 3;</code>
     */
    private void setGuardSuccess(boolean value) {
      
      guardSuccess_ = value;
    }
    /**
     * <code>optional bool guardSuccess = 3;</code>
     */
    private void clearGuardSuccess() {
      
      guardSuccess_ = false;
    }

    public static final int RESTART_FIELD_NUMBER = 4;
    private boolean restart_;
    /**
     * <code>optional bool restart = 4;</code>
     */
    public boolean getRestart() {
      return restart_;
    }
    /**
     * <code>optional bool restart = 4;</code>
     */
    private void setRestart(boolean value) {
      
      restart_ = value;
    }
    /**
     * <code>optional bool restart = 4;</code>
     */
    private void clearRestart() {
      
      restart_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (gameId_ != 0L) {
        output.writeInt64(1, gameId_);
      }
      if (anchorId_ != 0L) {
        output.writeInt64(2, anchorId_);
      }
      if (guardSuccess_ != false) {
        output.writeBool(3, guardSuccess_);
      }
      if (restart_ != false) {
        output.writeBool(4, restart_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (gameId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, gameId_);
      }
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, anchorId_);
      }
      if (guardSuccess_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, guardSuccess_);
      }
      if (restart_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, restart_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypStopAnchorReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypStopAnchorReq)
        com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public long getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder setGameId(long value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }

      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>optional bool guardSuccess = 3;</code>
       */
      public boolean getGuardSuccess() {
        return instance.getGuardSuccess();
      }
      /**
       * <code>optional bool guardSuccess = 3;</code>
       */
      public Builder setGuardSuccess(boolean value) {
        copyOnWrite();
        instance.setGuardSuccess(value);
        return this;
      }
      /**
       * <code>optional bool guardSuccess = 3;</code>
       */
      public Builder clearGuardSuccess() {
        copyOnWrite();
        instance.clearGuardSuccess();
        return this;
      }

      /**
       * <code>optional bool restart = 4;</code>
       */
      public boolean getRestart() {
        return instance.getRestart();
      }
      /**
       * <code>optional bool restart = 4;</code>
       */
      public Builder setRestart(boolean value) {
        copyOnWrite();
        instance.setRestart(value);
        return this;
      }
      /**
       * <code>optional bool restart = 4;</code>
       */
      public Builder clearRestart() {
        copyOnWrite();
        instance.clearRestart();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypStopAnchorReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq other = (com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq) arg1;
          gameId_ = visitor.visitLong(gameId_ != 0L, gameId_,
              other.gameId_ != 0L, other.gameId_);
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          guardSuccess_ = visitor.visitBoolean(guardSuccess_ != false, guardSuccess_,
              other.guardSuccess_ != false, other.guardSuccess_);
          restart_ = visitor.visitBoolean(restart_ != false, restart_,
              other.restart_ != false, other.restart_);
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

                  gameId_ = input.readInt64();
                  break;
                }
                case 16: {

                  anchorId_ = input.readInt64();
                  break;
                }
                case 24: {

                  guardSuccess_ = input.readBool();
                  break;
                }
                case 32: {

                  restart_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypStopAnchorReq)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypStopAnchorReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypStopAnchorReq> PARSER;

    public static com.google.protobuf.Parser<PbYypStopAnchorReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypStartGameReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypStartGameReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypStartGameReq}
   */
  public  static final class PbYypStartGameReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypStartGameReq, PbYypStartGameReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypStartGameReq)
      PbYypStartGameReqOrBuilder {
    private PbYypStartGameReq() {
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypStartGameReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypStartGameReq)
        com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypStartGameReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq other = (com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq) arg1;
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
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypStartGameReq)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypStartGameReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypStartGameReq> PARSER;

    public static com.google.protobuf.Parser<PbYypStartGameReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypStartAnchorReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypStartAnchorReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 gameId = 1;</code>
     */
    long getGameId();

    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    long getAnchorId();
  }
  /**
   * Protobuf type {@code yyp.PbYypStartAnchorReq}
   */
  public  static final class PbYypStartAnchorReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypStartAnchorReq, PbYypStartAnchorReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypStartAnchorReq)
      PbYypStartAnchorReqOrBuilder {
    private PbYypStartAnchorReq() {
    }
    public static final int GAMEID_FIELD_NUMBER = 1;
    private long gameId_;
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    public long getGameId() {
      return gameId_;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void setGameId(long value) {
      
      gameId_ = value;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void clearGameId() {
      
      gameId_ = 0L;
    }

    public static final int ANCHORID_FIELD_NUMBER = 2;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (gameId_ != 0L) {
        output.writeInt64(1, gameId_);
      }
      if (anchorId_ != 0L) {
        output.writeInt64(2, anchorId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (gameId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, gameId_);
      }
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, anchorId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypStartAnchorReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypStartAnchorReq)
        com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public long getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder setGameId(long value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }

      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypStartAnchorReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq other = (com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq) arg1;
          gameId_ = visitor.visitLong(gameId_ != 0L, gameId_,
              other.gameId_ != 0L, other.gameId_);
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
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

                  gameId_ = input.readInt64();
                  break;
                }
                case 16: {

                  anchorId_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypStartAnchorReq)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypStartAnchorReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypStartAnchorReq> PARSER;

    public static com.google.protobuf.Parser<PbYypStartAnchorReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypStartAnchorRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypStartAnchorResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    long getAnchorId();
  }
  /**
   * Protobuf type {@code yyp.PbYypStartAnchorResp}
   */
  public  static final class PbYypStartAnchorResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypStartAnchorResp, PbYypStartAnchorResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypStartAnchorResp)
      PbYypStartAnchorRespOrBuilder {
    private PbYypStartAnchorResp() {
    }
    public static final int ANCHORID_FIELD_NUMBER = 1;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 1;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (anchorId_ != 0L) {
        output.writeInt64(1, anchorId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, anchorId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypStartAnchorResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypStartAnchorResp)
        com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 1;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypStartAnchorResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp other = (com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp) arg1;
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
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

                  anchorId_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypStartAnchorResp)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypStartAnchorResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypStartAnchorResp> PARSER;

    public static com.google.protobuf.Parser<PbYypStartAnchorResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetTitleReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetTitleReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 gameId = 1;</code>
     */
    long getGameId();

    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    long getAnchorId();

    /**
     * <code>optional string title = 3;</code>
     */
    java.lang.String getTitle();
    /**
     * <code>optional string title = 3;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypSetTitleReq}
   */
  public  static final class PbYypSetTitleReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetTitleReq, PbYypSetTitleReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetTitleReq)
      PbYypSetTitleReqOrBuilder {
    private PbYypSetTitleReq() {
      title_ = "";
    }
    public static final int GAMEID_FIELD_NUMBER = 1;
    private long gameId_;
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    public long getGameId() {
      return gameId_;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void setGameId(long value) {
      
      gameId_ = value;
    }
    /**
     * <code>optional int64 gameId = 1;</code>
     */
    private void clearGameId() {
      
      gameId_ = 0L;
    }

    public static final int ANCHORID_FIELD_NUMBER = 2;
    private long anchorId_;
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    public long getAnchorId() {
      return anchorId_;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void setAnchorId(long value) {
      
      anchorId_ = value;
    }
    /**
     * <code>optional int64 anchorId = 2;</code>
     */
    private void clearAnchorId() {
      
      anchorId_ = 0L;
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    private java.lang.String title_;
    /**
     * <code>optional string title = 3;</code>
     */
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * <code>optional string title = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>optional string title = 3;</code>
     */
    private void setTitle(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    /**
     * <code>optional string title = 3;</code>
     */
    private void clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>optional string title = 3;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      title_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (gameId_ != 0L) {
        output.writeInt64(1, gameId_);
      }
      if (anchorId_ != 0L) {
        output.writeInt64(2, anchorId_);
      }
      if (!title_.isEmpty()) {
        output.writeString(3, getTitle());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (gameId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, gameId_);
      }
      if (anchorId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, anchorId_);
      }
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getTitle());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetTitleReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetTitleReq)
        com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public long getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder setGameId(long value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>optional int64 gameId = 1;</code>
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }

      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public long getAnchorId() {
        return instance.getAnchorId();
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder setAnchorId(long value) {
        copyOnWrite();
        instance.setAnchorId(value);
        return this;
      }
      /**
       * <code>optional int64 anchorId = 2;</code>
       */
      public Builder clearAnchorId() {
        copyOnWrite();
        instance.clearAnchorId();
        return this;
      }

      /**
       * <code>optional string title = 3;</code>
       */
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>optional string title = 3;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>optional string title = 3;</code>
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>optional string title = 3;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>optional string title = 3;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetTitleReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq other = (com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq) arg1;
          gameId_ = visitor.visitLong(gameId_ != 0L, gameId_,
              other.gameId_ != 0L, other.gameId_);
          anchorId_ = visitor.visitLong(anchorId_ != 0L, anchorId_,
              other.anchorId_ != 0L, other.anchorId_);
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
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

                  gameId_ = input.readInt64();
                  break;
                }
                case 16: {

                  anchorId_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetTitleReq)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetTitleReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetTitleReq> PARSER;

    public static com.google.protobuf.Parser<PbYypSetTitleReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypMcHeartbeatOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypMcHeartbeat)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypMcHeartbeat}
   */
  public  static final class PbYypMcHeartbeat extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypMcHeartbeat, PbYypMcHeartbeat.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypMcHeartbeat)
      PbYypMcHeartbeatOrBuilder {
    private PbYypMcHeartbeat() {
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypMcHeartbeat}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypMcHeartbeat)
        com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeatOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypMcHeartbeat)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat();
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
          com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat other = (com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat) arg1;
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
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypMcHeartbeat)
    private static final com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypMcHeartbeat();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypXdsh.PbYypMcHeartbeat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypMcHeartbeat> PARSER;

    public static com.google.protobuf.Parser<PbYypMcHeartbeat> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
