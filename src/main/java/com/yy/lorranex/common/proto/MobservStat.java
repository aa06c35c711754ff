package com.yy.lorranex.common.proto;

public final class MobservStat {
  private MobservStat() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ChannelHeartBeatReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.ChannelHeartBeatReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.PlayType playType = 1;</code>
     */
    int getPlayTypeValue();
    /**
     * <code>optional .yyp.PlayType playType = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplatePlay.PlayType getPlayType();

    /**
     * <code>optional int32 mid = 2;</code>
     */
    int getMid();
  }
  /**
   * Protobuf type {@code mobserv.ChannelHeartBeatReq}
   */
  public  static final class ChannelHeartBeatReq extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelHeartBeatReq, ChannelHeartBeatReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.ChannelHeartBeatReq)
      ChannelHeartBeatReqOrBuilder {
    private ChannelHeartBeatReq() {
    }
    public static final int PLAYTYPE_FIELD_NUMBER = 1;
    private int playType_;
    /**
     * <code>optional .yyp.PlayType playType = 1;</code>
     */
    public int getPlayTypeValue() {
      return playType_;
    }
    /**
     * <code>optional .yyp.PlayType playType = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplatePlay.PlayType getPlayType() {
      com.yy.lorranex.common.proto.YypTemplatePlay.PlayType result = com.yy.lorranex.common.proto.YypTemplatePlay.PlayType.forNumber(playType_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplatePlay.PlayType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.PlayType playType = 1;</code>
     */
    private void setPlayTypeValue(int value) {
        playType_ = value;
    }
    /**
     * <code>optional .yyp.PlayType playType = 1;</code>
     */
    private void setPlayType(com.yy.lorranex.common.proto.YypTemplatePlay.PlayType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      playType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.PlayType playType = 1;</code>
     */
    private void clearPlayType() {
      
      playType_ = 0;
    }

    public static final int MID_FIELD_NUMBER = 2;
    private int mid_;
    /**
     * <code>optional int32 mid = 2;</code>
     */
    public int getMid() {
      return mid_;
    }
    /**
     * <code>optional int32 mid = 2;</code>
     */
    private void setMid(int value) {
      
      mid_ = value;
    }
    /**
     * <code>optional int32 mid = 2;</code>
     */
    private void clearMid() {
      
      mid_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (playType_ != com.yy.lorranex.common.proto.YypTemplatePlay.PlayType.PLAY_TYPE_NONE.getNumber()) {
        output.writeEnum(1, playType_);
      }
      if (mid_ != 0) {
        output.writeInt32(2, mid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (playType_ != com.yy.lorranex.common.proto.YypTemplatePlay.PlayType.PLAY_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, playType_);
      }
      if (mid_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, mid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.ChannelHeartBeatReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.ChannelHeartBeatReq)
        com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.PlayType playType = 1;</code>
       */
      public int getPlayTypeValue() {
        return instance.getPlayTypeValue();
      }
      /**
       * <code>optional .yyp.PlayType playType = 1;</code>
       */
      public Builder setPlayTypeValue(int value) {
        copyOnWrite();
        instance.setPlayTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.PlayType playType = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplatePlay.PlayType getPlayType() {
        return instance.getPlayType();
      }
      /**
       * <code>optional .yyp.PlayType playType = 1;</code>
       */
      public Builder setPlayType(com.yy.lorranex.common.proto.YypTemplatePlay.PlayType value) {
        copyOnWrite();
        instance.setPlayType(value);
        return this;
      }
      /**
       * <code>optional .yyp.PlayType playType = 1;</code>
       */
      public Builder clearPlayType() {
        copyOnWrite();
        instance.clearPlayType();
        return this;
      }

      /**
       * <code>optional int32 mid = 2;</code>
       */
      public int getMid() {
        return instance.getMid();
      }
      /**
       * <code>optional int32 mid = 2;</code>
       */
      public Builder setMid(int value) {
        copyOnWrite();
        instance.setMid(value);
        return this;
      }
      /**
       * <code>optional int32 mid = 2;</code>
       */
      public Builder clearMid() {
        copyOnWrite();
        instance.clearMid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.ChannelHeartBeatReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq();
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
          com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq other = (com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq) arg1;
          playType_ = visitor.visitInt(playType_ != 0, playType_,    other.playType_ != 0, other.playType_);
          mid_ = visitor.visitInt(mid_ != 0, mid_,
              other.mid_ != 0, other.mid_);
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
                  int rawValue = input.readEnum();

                  playType_ = rawValue;
                  break;
                }
                case 16: {

                  mid_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.ChannelHeartBeatReq)
    private static final com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelHeartBeatReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelHeartBeatReq> PARSER;

    public static com.google.protobuf.Parser<ChannelHeartBeatReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelHeartBeatRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.ChannelHeartBeatResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code mobserv.ChannelHeartBeatResp}
   */
  public  static final class ChannelHeartBeatResp extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelHeartBeatResp, ChannelHeartBeatResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.ChannelHeartBeatResp)
      ChannelHeartBeatRespOrBuilder {
    private ChannelHeartBeatResp() {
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

    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.ChannelHeartBeatResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.ChannelHeartBeatResp)
        com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:mobserv.ChannelHeartBeatResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp();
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
          com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp other = (com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.ChannelHeartBeatResp)
    private static final com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelHeartBeatResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservStat.ChannelHeartBeatResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelHeartBeatResp> PARSER;

    public static com.google.protobuf.Parser<ChannelHeartBeatResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
