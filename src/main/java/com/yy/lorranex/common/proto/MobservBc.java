package com.yy.lorranex.common.proto;

public final class MobservBc {
  private MobservBc() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface MobservGetChannelMicListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservGetChannelMicListReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code mobserv.MobservGetChannelMicListReq}
   */
  public  static final class MobservGetChannelMicListReq extends
      com.google.protobuf.GeneratedMessageLite<
          MobservGetChannelMicListReq, MobservGetChannelMicListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservGetChannelMicListReq)
      MobservGetChannelMicListReqOrBuilder {
    private MobservGetChannelMicListReq() {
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

    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservGetChannelMicListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservGetChannelMicListReq)
        com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:mobserv.MobservGetChannelMicListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq();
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
          com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq other = (com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservGetChannelMicListReq)
    private static final com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservGetChannelMicListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservGetChannelMicListReq> PARSER;

    public static com.google.protobuf.Parser<MobservGetChannelMicListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservGetChannelMicListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservGetChannelMicListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypTemplateMic.Mic> 
        getMicList();
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateMic.Mic getMic(int index);
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    int getMicCount();
  }
  /**
   * Protobuf type {@code mobserv.MobservGetChannelMicListResp}
   */
  public  static final class MobservGetChannelMicListResp extends
      com.google.protobuf.GeneratedMessageLite<
          MobservGetChannelMicListResp, MobservGetChannelMicListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservGetChannelMicListResp)
      MobservGetChannelMicListRespOrBuilder {
    private MobservGetChannelMicListResp() {
      mic_ = emptyProtobufList();
    }
    public static final int MIC_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateMic.Mic> mic_;
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateMic.Mic> getMicList() {
      return mic_;
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypTemplateMic.MicOrBuilder> 
        getMicOrBuilderList() {
      return mic_;
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public int getMicCount() {
      return mic_.size();
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateMic.Mic getMic(int index) {
      return mic_.get(index);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateMic.MicOrBuilder getMicOrBuilder(
        int index) {
      return mic_.get(index);
    }
    private void ensureMicIsMutable() {
      if (!mic_.isModifiable()) {
        mic_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(mic_);
       }
    }

    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void setMic(
        int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMicIsMutable();
      mic_.set(index, value);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void setMic(
        int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
      ensureMicIsMutable();
      mic_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addMic(com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMicIsMutable();
      mic_.add(value);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addMic(
        int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMicIsMutable();
      mic_.add(index, value);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addMic(
        com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
      ensureMicIsMutable();
      mic_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addMic(
        int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
      ensureMicIsMutable();
      mic_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addAllMic(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateMic.Mic> values) {
      ensureMicIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, mic_);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void clearMic() {
      mic_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void removeMic(int index) {
      ensureMicIsMutable();
      mic_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < mic_.size(); i++) {
        output.writeMessage(1, mic_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < mic_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, mic_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservGetChannelMicListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservGetChannelMicListResp)
        com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypTemplateMic.Mic> getMicList() {
        return java.util.Collections.unmodifiableList(
            instance.getMicList());
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public int getMicCount() {
        return instance.getMicCount();
      }/**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateMic.Mic getMic(int index) {
        return instance.getMic(index);
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder setMic(
          int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
        copyOnWrite();
        instance.setMic(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder setMic(
          int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
        copyOnWrite();
        instance.setMic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addMic(com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
        copyOnWrite();
        instance.addMic(value);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addMic(
          int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
        copyOnWrite();
        instance.addMic(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addMic(
          com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
        copyOnWrite();
        instance.addMic(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addMic(
          int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
        copyOnWrite();
        instance.addMic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addAllMic(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateMic.Mic> values) {
        copyOnWrite();
        instance.addAllMic(values);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder clearMic() {
        copyOnWrite();
        instance.clearMic();
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder removeMic(int index) {
        copyOnWrite();
        instance.removeMic(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservGetChannelMicListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          mic_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp other = (com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp) arg1;
          mic_= visitor.visitList(mic_, other.mic_);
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
                  if (!mic_.isModifiable()) {
                    mic_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(mic_);
                  }
                  mic_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateMic.Mic.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservGetChannelMicListResp)
    private static final com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservGetChannelMicListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservBc.MobservGetChannelMicListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservGetChannelMicListResp> PARSER;

    public static com.google.protobuf.Parser<MobservGetChannelMicListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservMicListBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservMicListBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypTemplateMic.Mic> 
        getMicList();
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateMic.Mic getMic(int index);
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    int getMicCount();

    /**
     * <code>optional int64 sid = 2;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 3;</code>
     */
    long getSsid();

    /**
     * <code>optional int64 timestamp = 4;</code>
     */
    long getTimestamp();
  }
  /**
   * Protobuf type {@code mobserv.MobservMicListBC}
   */
  public  static final class MobservMicListBC extends
      com.google.protobuf.GeneratedMessageLite<
          MobservMicListBC, MobservMicListBC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservMicListBC)
      MobservMicListBCOrBuilder {
    private MobservMicListBC() {
      mic_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int MIC_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateMic.Mic> mic_;
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateMic.Mic> getMicList() {
      return mic_;
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypTemplateMic.MicOrBuilder> 
        getMicOrBuilderList() {
      return mic_;
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public int getMicCount() {
      return mic_.size();
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateMic.Mic getMic(int index) {
      return mic_.get(index);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateMic.MicOrBuilder getMicOrBuilder(
        int index) {
      return mic_.get(index);
    }
    private void ensureMicIsMutable() {
      if (!mic_.isModifiable()) {
        mic_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(mic_);
       }
    }

    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void setMic(
        int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMicIsMutable();
      mic_.set(index, value);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void setMic(
        int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
      ensureMicIsMutable();
      mic_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addMic(com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMicIsMutable();
      mic_.add(value);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addMic(
        int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMicIsMutable();
      mic_.add(index, value);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addMic(
        com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
      ensureMicIsMutable();
      mic_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addMic(
        int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
      ensureMicIsMutable();
      mic_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void addAllMic(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateMic.Mic> values) {
      ensureMicIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, mic_);
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void clearMic() {
      mic_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.Mic mic = 1;</code>
     */
    private void removeMic(int index) {
      ensureMicIsMutable();
      mic_.remove(index);
    }

    public static final int SID_FIELD_NUMBER = 2;
    private long sid_;
    /**
     * <code>optional int64 sid = 2;</code>
     */
    public long getSid() {
      return sid_;
    }
    /**
     * <code>optional int64 sid = 2;</code>
     */
    private void setSid(long value) {
      
      sid_ = value;
    }
    /**
     * <code>optional int64 sid = 2;</code>
     */
    private void clearSid() {
      
      sid_ = 0L;
    }

    public static final int SSID_FIELD_NUMBER = 3;
    private long ssid_;
    /**
     * <code>optional int64 ssid = 3;</code>
     */
    public long getSsid() {
      return ssid_;
    }
    /**
     * <code>optional int64 ssid = 3;</code>
     */
    private void setSsid(long value) {
      
      ssid_ = value;
    }
    /**
     * <code>optional int64 ssid = 3;</code>
     */
    private void clearSsid() {
      
      ssid_ = 0L;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    /**
     * <code>optional int64 timestamp = 4;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>optional int64 timestamp = 4;</code>
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <code>optional int64 timestamp = 4;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < mic_.size(); i++) {
        output.writeMessage(1, mic_.get(i));
      }
      if (sid_ != 0L) {
        output.writeInt64(2, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(3, ssid_);
      }
      if (timestamp_ != 0L) {
        output.writeInt64(4, timestamp_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < mic_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, mic_.get(i));
      }
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, sid_);
      }
      if (ssid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, ssid_);
      }
      if (timestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBc.MobservMicListBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservMicListBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservBc.MobservMicListBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservMicListBC)
        com.yy.lorranex.common.proto.MobservBc.MobservMicListBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservBc.MobservMicListBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypTemplateMic.Mic> getMicList() {
        return java.util.Collections.unmodifiableList(
            instance.getMicList());
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public int getMicCount() {
        return instance.getMicCount();
      }/**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateMic.Mic getMic(int index) {
        return instance.getMic(index);
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder setMic(
          int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
        copyOnWrite();
        instance.setMic(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder setMic(
          int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
        copyOnWrite();
        instance.setMic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addMic(com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
        copyOnWrite();
        instance.addMic(value);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addMic(
          int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic value) {
        copyOnWrite();
        instance.addMic(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addMic(
          com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
        copyOnWrite();
        instance.addMic(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addMic(
          int index, com.yy.lorranex.common.proto.YypTemplateMic.Mic.Builder builderForValue) {
        copyOnWrite();
        instance.addMic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder addAllMic(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateMic.Mic> values) {
        copyOnWrite();
        instance.addAllMic(values);
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder clearMic() {
        copyOnWrite();
        instance.clearMic();
        return this;
      }
      /**
       * <code>repeated .yyp.Mic mic = 1;</code>
       */
      public Builder removeMic(int index) {
        copyOnWrite();
        instance.removeMic(index);
        return this;
      }

      /**
       * <code>optional int64 sid = 2;</code>
       */
      public long getSid() {
        return instance.getSid();
      }
      /**
       * <code>optional int64 sid = 2;</code>
       */
      public Builder setSid(long value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>optional int64 sid = 2;</code>
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }

      /**
       * <code>optional int64 ssid = 3;</code>
       */
      public long getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>optional int64 ssid = 3;</code>
       */
      public Builder setSsid(long value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>optional int64 ssid = 3;</code>
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }

      /**
       * <code>optional int64 timestamp = 4;</code>
       */
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>optional int64 timestamp = 4;</code>
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>optional int64 timestamp = 4;</code>
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservMicListBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservBc.MobservMicListBC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          mic_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservBc.MobservMicListBC other = (com.yy.lorranex.common.proto.MobservBc.MobservMicListBC) arg1;
          mic_= visitor.visitList(mic_, other.mic_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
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
                  if (!mic_.isModifiable()) {
                    mic_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(mic_);
                  }
                  mic_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateMic.Mic.parser(), extensionRegistry));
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
                case 32: {

                  timestamp_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservBc.MobservMicListBC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservMicListBC)
    private static final com.yy.lorranex.common.proto.MobservBc.MobservMicListBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservMicListBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservBc.MobservMicListBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservMicListBC> PARSER;

    public static com.google.protobuf.Parser<MobservMicListBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservGetDownMicChannelUserListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservGetDownMicChannelUserListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional .yyp.PageParam pageParam = 2;</code>
     */
    boolean hasPageParam();
    /**
     * <code>optional .yyp.PageParam pageParam = 2;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam();

    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
     */
    int getChannelUserTypeValue();
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType getChannelUserType();
  }
  /**
   * Protobuf type {@code mobserv.MobservGetDownMicChannelUserListReq}
   */
  public  static final class MobservGetDownMicChannelUserListReq extends
      com.google.protobuf.GeneratedMessageLite<
          MobservGetDownMicChannelUserListReq, MobservGetDownMicChannelUserListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservGetDownMicChannelUserListReq)
      MobservGetDownMicChannelUserListReqOrBuilder {
    private MobservGetDownMicChannelUserListReq() {
    }
    public static final int UID_FIELD_NUMBER = 1;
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
      
      uid_ = value;
    }
    /**
     * <code>optional int64 uid = 1;</code>
     */
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int PAGEPARAM_FIELD_NUMBER = 2;
    private com.yy.lorranex.common.proto.YypTemplateUser.PageParam pageParam_;
    /**
     * <code>optional .yyp.PageParam pageParam = 2;</code>
     */
    public boolean hasPageParam() {
      return pageParam_ != null;
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam() {
      return pageParam_ == null ? com.yy.lorranex.common.proto.YypTemplateUser.PageParam.getDefaultInstance() : pageParam_;
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 2;</code>
     */
    private void setPageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
      if (value == null) {
        throw new NullPointerException();
      }
      pageParam_ = value;
      
      }
    /**
     * <code>optional .yyp.PageParam pageParam = 2;</code>
     */
    private void setPageParam(
        com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder builderForValue) {
      pageParam_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 2;</code>
     */
    private void mergePageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
      if (pageParam_ != null &&
          pageParam_ != com.yy.lorranex.common.proto.YypTemplateUser.PageParam.getDefaultInstance()) {
        pageParam_ =
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam.newBuilder(pageParam_).mergeFrom(value).buildPartial();
      } else {
        pageParam_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 2;</code>
     */
    private void clearPageParam() {  pageParam_ = null;
      
    }

    public static final int CHANNELUSERTYPE_FIELD_NUMBER = 3;
    private int channelUserType_;
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
     */
    public int getChannelUserTypeValue() {
      return channelUserType_;
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType getChannelUserType() {
      com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType result = com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.forNumber(channelUserType_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
     */
    private void setChannelUserTypeValue(int value) {
        channelUserType_ = value;
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
     */
    private void setChannelUserType(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      channelUserType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
     */
    private void clearChannelUserType() {
      
      channelUserType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (pageParam_ != null) {
        output.writeMessage(2, getPageParam());
      }
      if (channelUserType_ != com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.ALL.getNumber()) {
        output.writeEnum(3, channelUserType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (pageParam_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getPageParam());
      }
      if (channelUserType_ != com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.ALL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, channelUserType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservGetDownMicChannelUserListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservGetDownMicChannelUserListReq)
        com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq.newBuilder()
      private Builder() {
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
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional int64 uid = 1;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional .yyp.PageParam pageParam = 2;</code>
       */
      public boolean hasPageParam() {
        return instance.hasPageParam();
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam() {
        return instance.getPageParam();
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 2;</code>
       */
      public Builder setPageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
        copyOnWrite();
        instance.setPageParam(value);
        return this;
        }
      /**
       * <code>optional .yyp.PageParam pageParam = 2;</code>
       */
      public Builder setPageParam(
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder builderForValue) {
        copyOnWrite();
        instance.setPageParam(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 2;</code>
       */
      public Builder mergePageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
        copyOnWrite();
        instance.mergePageParam(value);
        return this;
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 2;</code>
       */
      public Builder clearPageParam() {  copyOnWrite();
        instance.clearPageParam();
        return this;
      }

      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
       */
      public int getChannelUserTypeValue() {
        return instance.getChannelUserTypeValue();
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
       */
      public Builder setChannelUserTypeValue(int value) {
        copyOnWrite();
        instance.setChannelUserTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType getChannelUserType() {
        return instance.getChannelUserType();
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
       */
      public Builder setChannelUserType(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType value) {
        copyOnWrite();
        instance.setChannelUserType(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 3;</code>
       */
      public Builder clearChannelUserType() {
        copyOnWrite();
        instance.clearChannelUserType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservGetDownMicChannelUserListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq();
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
          com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq other = (com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          pageParam_ = visitor.visitMessage(pageParam_, other.pageParam_);
          channelUserType_ = visitor.visitInt(channelUserType_ != 0, channelUserType_,    other.channelUserType_ != 0, other.channelUserType_);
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

                  uid_ = input.readInt64();
                  break;
                }
                case 18: {
                  com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder subBuilder = null;
                  if (pageParam_ != null) {
                    subBuilder = pageParam_.toBuilder();
                  }
                  pageParam_ = input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.PageParam.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(pageParam_);
                    pageParam_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  channelUserType_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservGetDownMicChannelUserListReq)
    private static final com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservGetDownMicChannelUserListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservGetDownMicChannelUserListReq> PARSER;

    public static com.google.protobuf.Parser<MobservGetDownMicChannelUserListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservGetDownMicChannelUserListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservGetDownMicChannelUserListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> 
        getChannelUserList();
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index);
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    int getChannelUserCount();
  }
  /**
   * Protobuf type {@code mobserv.MobservGetDownMicChannelUserListResp}
   */
  public  static final class MobservGetDownMicChannelUserListResp extends
      com.google.protobuf.GeneratedMessageLite<
          MobservGetDownMicChannelUserListResp, MobservGetDownMicChannelUserListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservGetDownMicChannelUserListResp)
      MobservGetDownMicChannelUserListRespOrBuilder {
    private MobservGetDownMicChannelUserListResp() {
      channelUser_ = emptyProtobufList();
    }
    public static final int CHANNELUSER_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> channelUser_;
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder> 
        getChannelUserOrBuilderList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public int getChannelUserCount() {
      return channelUser_.size();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
      return channelUser_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder getChannelUserOrBuilder(
        int index) {
      return channelUser_.get(index);
    }
    private void ensureChannelUserIsMutable() {
      if (!channelUser_.isModifiable()) {
        channelUser_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addAllChannelUser(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
      ensureChannelUserIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, channelUser_);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void clearChannelUser() {
      channelUser_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void removeChannelUser(int index) {
      ensureChannelUserIsMutable();
      channelUser_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < channelUser_.size(); i++) {
        output.writeMessage(1, channelUser_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < channelUser_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, channelUser_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservGetDownMicChannelUserListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservGetDownMicChannelUserListResp)
        com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
        return java.util.Collections.unmodifiableList(
            instance.getChannelUserList());
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public int getChannelUserCount() {
        return instance.getChannelUserCount();
      }/**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
        return instance.getChannelUser(index);
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.setChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addAllChannelUser(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
        copyOnWrite();
        instance.addAllChannelUser(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder clearChannelUser() {
        copyOnWrite();
        instance.clearChannelUser();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder removeChannelUser(int index) {
        copyOnWrite();
        instance.removeChannelUser(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservGetDownMicChannelUserListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          channelUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp other = (com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp) arg1;
          channelUser_= visitor.visitList(channelUser_, other.channelUser_);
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
                  if (!channelUser_.isModifiable()) {
                    channelUser_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
                  }
                  channelUser_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservGetDownMicChannelUserListResp)
    private static final com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservGetDownMicChannelUserListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservBc.MobservGetDownMicChannelUserListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservGetDownMicChannelUserListResp> PARSER;

    public static com.google.protobuf.Parser<MobservGetDownMicChannelUserListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
