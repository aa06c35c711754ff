package com.yy.lorranex.common.proto;

public final class YypTemplatePlay {
  private YypTemplatePlay() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code yyp.PlayType}
   */
  public enum PlayType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PLAY_TYPE_NONE = 0;</code>
     */
    PLAY_TYPE_NONE(0),
    /**
     * <code>OLD = 1;</code>
     */
    OLD(1),
    /**
     * <code>NEW_BASE = 2;</code>
     */
    NEW_BASE(2),
    /**
     * <code>NEW_BASE_N = 3;</code>
     */
    NEW_BASE_N(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PLAY_TYPE_NONE = 0;</code>
     */
    public static final int PLAY_TYPE_NONE_VALUE = 0;
    /**
     * <code>OLD = 1;</code>
     */
    public static final int OLD_VALUE = 1;
    /**
     * <code>NEW_BASE = 2;</code>
     */
    public static final int NEW_BASE_VALUE = 2;
    /**
     * <code>NEW_BASE_N = 3;</code>
     */
    public static final int NEW_BASE_N_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PlayType valueOf(int value) {
      return forNumber(value);
    }

    public static PlayType forNumber(int value) {
      switch (value) {
        case 0: return PLAY_TYPE_NONE;
        case 1: return OLD;
        case 2: return NEW_BASE;
        case 3: return NEW_BASE_N;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PlayType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PlayType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PlayType>() {
            public PlayType findValueByNumber(int number) {
              return PlayType.forNumber(number);
            }
          };

    private final int value;

    private PlayType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.PlayType)
  }

  /**
   * Protobuf enum {@code yyp.BannedStatus}
   */
  public enum BannedStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NO = 0;</code>
     */
    NO(0),
    /**
     * <code>YES = 1;</code>
     */
    YES(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NO = 0;</code>
     */
    public static final int NO_VALUE = 0;
    /**
     * <code>YES = 1;</code>
     */
    public static final int YES_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static BannedStatus valueOf(int value) {
      return forNumber(value);
    }

    public static BannedStatus forNumber(int value) {
      switch (value) {
        case 0: return NO;
        case 1: return YES;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BannedStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BannedStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BannedStatus>() {
            public BannedStatus findValueByNumber(int number) {
              return BannedStatus.forNumber(number);
            }
          };

    private final int value;

    private BannedStatus(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.BannedStatus)
  }

  public interface YypSwitchPlayReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypSwitchPlayReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional .yyp.PlayType playType = 2;</code>
     */
    int getPlayTypeValue();
    /**
     * <code>optional .yyp.PlayType playType = 2;</code>
     */
    com.yy.lorranex.common.proto.YypTemplatePlay.PlayType getPlayType();

    /**
     * <code>optional bool chairmanToChairman = 3;</code>
     */
    boolean getChairmanToChairman();
  }
  /**
   * Protobuf type {@code yyp.YypSwitchPlayReq}
   */
  public  static final class YypSwitchPlayReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypSwitchPlayReq, YypSwitchPlayReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypSwitchPlayReq)
      YypSwitchPlayReqOrBuilder {
    private YypSwitchPlayReq() {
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

    public static final int PLAYTYPE_FIELD_NUMBER = 2;
    private int playType_;
    /**
     * <code>optional .yyp.PlayType playType = 2;</code>
     */
    public int getPlayTypeValue() {
      return playType_;
    }
    /**
     * <code>optional .yyp.PlayType playType = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplatePlay.PlayType getPlayType() {
      com.yy.lorranex.common.proto.YypTemplatePlay.PlayType result = com.yy.lorranex.common.proto.YypTemplatePlay.PlayType.forNumber(playType_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplatePlay.PlayType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.PlayType playType = 2;</code>
     */
    private void setPlayTypeValue(int value) {
        playType_ = value;
    }
    /**
     * <code>optional .yyp.PlayType playType = 2;</code>
     */
    private void setPlayType(com.yy.lorranex.common.proto.YypTemplatePlay.PlayType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      playType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.PlayType playType = 2;</code>
     */
    private void clearPlayType() {
      
      playType_ = 0;
    }

    public static final int CHAIRMANTOCHAIRMAN_FIELD_NUMBER = 3;
    private boolean chairmanToChairman_;
    /**
     * <code>optional bool chairmanToChairman = 3;</code>
     */
    public boolean getChairmanToChairman() {
      return chairmanToChairman_;
    }
    /**
     * <code>optional bool chairmanToChairman = 3;</code>
     */
    private void setChairmanToChairman(boolean value) {
      
      chairmanToChairman_ = value;
    }
    /**
     * <code>optional bool chairmanToChairman = 3;</code>
     */
    private void clearChairmanToChairman() {
      
      chairmanToChairman_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (playType_ != com.yy.lorranex.common.proto.YypTemplatePlay.PlayType.PLAY_TYPE_NONE.getNumber()) {
        output.writeEnum(2, playType_);
      }
      if (chairmanToChairman_ != false) {
        output.writeBool(3, chairmanToChairman_);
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
      if (playType_ != com.yy.lorranex.common.proto.YypTemplatePlay.PlayType.PLAY_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, playType_);
      }
      if (chairmanToChairman_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, chairmanToChairman_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypSwitchPlayReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypSwitchPlayReq)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq.newBuilder()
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
       * <code>optional .yyp.PlayType playType = 2;</code>
       */
      public int getPlayTypeValue() {
        return instance.getPlayTypeValue();
      }
      /**
       * <code>optional .yyp.PlayType playType = 2;</code>
       */
      public Builder setPlayTypeValue(int value) {
        copyOnWrite();
        instance.setPlayTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.PlayType playType = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplatePlay.PlayType getPlayType() {
        return instance.getPlayType();
      }
      /**
       * <code>optional .yyp.PlayType playType = 2;</code>
       */
      public Builder setPlayType(com.yy.lorranex.common.proto.YypTemplatePlay.PlayType value) {
        copyOnWrite();
        instance.setPlayType(value);
        return this;
      }
      /**
       * <code>optional .yyp.PlayType playType = 2;</code>
       */
      public Builder clearPlayType() {
        copyOnWrite();
        instance.clearPlayType();
        return this;
      }

      /**
       * <code>optional bool chairmanToChairman = 3;</code>
       */
      public boolean getChairmanToChairman() {
        return instance.getChairmanToChairman();
      }
      /**
       * <code>optional bool chairmanToChairman = 3;</code>
       */
      public Builder setChairmanToChairman(boolean value) {
        copyOnWrite();
        instance.setChairmanToChairman(value);
        return this;
      }
      /**
       * <code>optional bool chairmanToChairman = 3;</code>
       */
      public Builder clearChairmanToChairman() {
        copyOnWrite();
        instance.clearChairmanToChairman();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypSwitchPlayReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          playType_ = visitor.visitInt(playType_ != 0, playType_,    other.playType_ != 0, other.playType_);
          chairmanToChairman_ = visitor.visitBoolean(chairmanToChairman_ != false, chairmanToChairman_,
              other.chairmanToChairman_ != false, other.chairmanToChairman_);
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
                case 16: {
                  int rawValue = input.readEnum();

                  playType_ = rawValue;
                  break;
                }
                case 24: {

                  chairmanToChairman_ = input.readBool();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypSwitchPlayReq)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypSwitchPlayReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypSwitchPlayReq> PARSER;

    public static com.google.protobuf.Parser<YypSwitchPlayReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypSwitchPlayRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypSwitchPlayResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.YypSwitchPlayResp}
   */
  public  static final class YypSwitchPlayResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypSwitchPlayResp, YypSwitchPlayResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypSwitchPlayResp)
      YypSwitchPlayRespOrBuilder {
    private YypSwitchPlayResp() {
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

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypSwitchPlayResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypSwitchPlayResp)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.YypSwitchPlayResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypSwitchPlayResp)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypSwitchPlayResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypSwitchPlayResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypSwitchPlayResp> PARSER;

    public static com.google.protobuf.Parser<YypSwitchPlayResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelBannedReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypChannelBannedReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional int64 toUid = 2;</code>
     */
    long getToUid();

    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
     */
    int getBannedStatusValue();
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
     */
    com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus getBannedStatus();
  }
  /**
   * Protobuf type {@code yyp.YypChannelBannedReq}
   */
  public  static final class YypChannelBannedReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelBannedReq, YypChannelBannedReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypChannelBannedReq)
      YypChannelBannedReqOrBuilder {
    private YypChannelBannedReq() {
    }
    public static final int FROMUID_FIELD_NUMBER = 1;
    private long fromUid_;
    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    public long getFromUid() {
      return fromUid_;
    }
    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    private void setFromUid(long value) {
      
      fromUid_ = value;
    }
    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    private void clearFromUid() {
      
      fromUid_ = 0L;
    }

    public static final int TOUID_FIELD_NUMBER = 2;
    private long toUid_;
    /**
     * <code>optional int64 toUid = 2;</code>
     */
    public long getToUid() {
      return toUid_;
    }
    /**
     * <code>optional int64 toUid = 2;</code>
     */
    private void setToUid(long value) {
      
      toUid_ = value;
    }
    /**
     * <code>optional int64 toUid = 2;</code>
     */
    private void clearToUid() {
      
      toUid_ = 0L;
    }

    public static final int BANNEDSTATUS_FIELD_NUMBER = 3;
    private int bannedStatus_;
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
     */
    public int getBannedStatusValue() {
      return bannedStatus_;
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus getBannedStatus() {
      com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus result = com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.forNumber(bannedStatus_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
     */
    private void setBannedStatusValue(int value) {
        bannedStatus_ = value;
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
     */
    private void setBannedStatus(com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      bannedStatus_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
     */
    private void clearBannedStatus() {
      
      bannedStatus_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
      }
      if (bannedStatus_ != com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.NO.getNumber()) {
        output.writeEnum(3, bannedStatus_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (fromUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, fromUid_);
      }
      if (toUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, toUid_);
      }
      if (bannedStatus_ != com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.NO.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, bannedStatus_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypChannelBannedReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypChannelBannedReq)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 fromUid = 1;</code>
       */
      public long getFromUid() {
        return instance.getFromUid();
      }
      /**
       * <code>optional int64 fromUid = 1;</code>
       */
      public Builder setFromUid(long value) {
        copyOnWrite();
        instance.setFromUid(value);
        return this;
      }
      /**
       * <code>optional int64 fromUid = 1;</code>
       */
      public Builder clearFromUid() {
        copyOnWrite();
        instance.clearFromUid();
        return this;
      }

      /**
       * <code>optional int64 toUid = 2;</code>
       */
      public long getToUid() {
        return instance.getToUid();
      }
      /**
       * <code>optional int64 toUid = 2;</code>
       */
      public Builder setToUid(long value) {
        copyOnWrite();
        instance.setToUid(value);
        return this;
      }
      /**
       * <code>optional int64 toUid = 2;</code>
       */
      public Builder clearToUid() {
        copyOnWrite();
        instance.clearToUid();
        return this;
      }

      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
       */
      public int getBannedStatusValue() {
        return instance.getBannedStatusValue();
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
       */
      public Builder setBannedStatusValue(int value) {
        copyOnWrite();
        instance.setBannedStatusValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus getBannedStatus() {
        return instance.getBannedStatus();
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
       */
      public Builder setBannedStatus(com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus value) {
        copyOnWrite();
        instance.setBannedStatus(value);
        return this;
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 3;</code>
       */
      public Builder clearBannedStatus() {
        copyOnWrite();
        instance.clearBannedStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypChannelBannedReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
          bannedStatus_ = visitor.visitInt(bannedStatus_ != 0, bannedStatus_,    other.bannedStatus_ != 0, other.bannedStatus_);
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

                  fromUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  toUid_ = input.readInt64();
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  bannedStatus_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypChannelBannedReq)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelBannedReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelBannedReq> PARSER;

    public static com.google.protobuf.Parser<YypChannelBannedReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelBannedRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypChannelBannedResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 optUid = 1;</code>
     */
    long getOptUid();
  }
  /**
   * Protobuf type {@code yyp.YypChannelBannedResp}
   */
  public  static final class YypChannelBannedResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelBannedResp, YypChannelBannedResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypChannelBannedResp)
      YypChannelBannedRespOrBuilder {
    private YypChannelBannedResp() {
    }
    public static final int OPTUID_FIELD_NUMBER = 1;
    private long optUid_;
    /**
     * <code>optional int64 optUid = 1;</code>
     */
    public long getOptUid() {
      return optUid_;
    }
    /**
     * <code>optional int64 optUid = 1;</code>
     */
    private void setOptUid(long value) {
      
      optUid_ = value;
    }
    /**
     * <code>optional int64 optUid = 1;</code>
     */
    private void clearOptUid() {
      
      optUid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (optUid_ != 0L) {
        output.writeInt64(1, optUid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (optUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, optUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypChannelBannedResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypChannelBannedResp)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 optUid = 1;</code>
       */
      public long getOptUid() {
        return instance.getOptUid();
      }
      /**
       * <code>optional int64 optUid = 1;</code>
       */
      public Builder setOptUid(long value) {
        copyOnWrite();
        instance.setOptUid(value);
        return this;
      }
      /**
       * <code>optional int64 optUid = 1;</code>
       */
      public Builder clearOptUid() {
        copyOnWrite();
        instance.clearOptUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypChannelBannedResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp) arg1;
          optUid_ = visitor.visitLong(optUid_ != 0L, optUid_,
              other.optUid_ != 0L, other.optUid_);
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

                  optUid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypChannelBannedResp)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelBannedResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelBannedResp> PARSER;

    public static com.google.protobuf.Parser<YypChannelBannedResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelBannedStatusReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypChannelBannedStatusReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code yyp.YypChannelBannedStatusReq}
   */
  public  static final class YypChannelBannedStatusReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelBannedStatusReq, YypChannelBannedStatusReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypChannelBannedStatusReq)
      YypChannelBannedStatusReqOrBuilder {
    private YypChannelBannedStatusReq() {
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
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
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypChannelBannedStatusReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypChannelBannedStatusReq)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.YypChannelBannedStatusReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypChannelBannedStatusReq)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelBannedStatusReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelBannedStatusReq> PARSER;

    public static com.google.protobuf.Parser<YypChannelBannedStatusReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelBannedStatusRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypChannelBannedStatusResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
     */
    int getBannedStatusValue();
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus getBannedStatus();
  }
  /**
   * Protobuf type {@code yyp.YypChannelBannedStatusResp}
   */
  public  static final class YypChannelBannedStatusResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelBannedStatusResp, YypChannelBannedStatusResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypChannelBannedStatusResp)
      YypChannelBannedStatusRespOrBuilder {
    private YypChannelBannedStatusResp() {
    }
    public static final int BANNEDSTATUS_FIELD_NUMBER = 1;
    private int bannedStatus_;
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
     */
    public int getBannedStatusValue() {
      return bannedStatus_;
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus getBannedStatus() {
      com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus result = com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.forNumber(bannedStatus_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
     */
    private void setBannedStatusValue(int value) {
        bannedStatus_ = value;
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
     */
    private void setBannedStatus(com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      bannedStatus_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
     */
    private void clearBannedStatus() {
      
      bannedStatus_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (bannedStatus_ != com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.NO.getNumber()) {
        output.writeEnum(1, bannedStatus_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (bannedStatus_ != com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.NO.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, bannedStatus_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypChannelBannedStatusResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypChannelBannedStatusResp)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
       */
      public int getBannedStatusValue() {
        return instance.getBannedStatusValue();
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
       */
      public Builder setBannedStatusValue(int value) {
        copyOnWrite();
        instance.setBannedStatusValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus getBannedStatus() {
        return instance.getBannedStatus();
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
       */
      public Builder setBannedStatus(com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus value) {
        copyOnWrite();
        instance.setBannedStatus(value);
        return this;
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 1;</code>
       */
      public Builder clearBannedStatus() {
        copyOnWrite();
        instance.clearBannedStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypChannelBannedStatusResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp) arg1;
          bannedStatus_ = visitor.visitInt(bannedStatus_ != 0, bannedStatus_,    other.bannedStatus_ != 0, other.bannedStatus_);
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

                  bannedStatus_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypChannelBannedStatusResp)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelBannedStatusResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelBannedStatusResp> PARSER;

    public static com.google.protobuf.Parser<YypChannelBannedStatusResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelBannedStatusBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypChannelBannedStatusBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int64 sid = 2;</code>
     */
    long getSid();

    /**
     * <code>optional bool banned = 3;</code>
     */
    boolean getBanned();

    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
     */
    int getBannedStatusValue();
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
     */
    com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus getBannedStatus();
  }
  /**
   * Protobuf type {@code yyp.YypChannelBannedStatusBC}
   */
  public  static final class YypChannelBannedStatusBC extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelBannedStatusBC, YypChannelBannedStatusBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypChannelBannedStatusBC)
      YypChannelBannedStatusBCOrBuilder {
    private YypChannelBannedStatusBC() {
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

    public static final int BANNED_FIELD_NUMBER = 3;
    private boolean banned_;
    /**
     * <code>optional bool banned = 3;</code>
     */
    public boolean getBanned() {
      return banned_;
    }
    /**
     * <code>optional bool banned = 3;</code>
     */
    private void setBanned(boolean value) {
      
      banned_ = value;
    }
    /**
     * <code>optional bool banned = 3;</code>
     */
    private void clearBanned() {
      
      banned_ = false;
    }

    public static final int BANNEDSTATUS_FIELD_NUMBER = 4;
    private int bannedStatus_;
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
     */
    public int getBannedStatusValue() {
      return bannedStatus_;
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus getBannedStatus() {
      com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus result = com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.forNumber(bannedStatus_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
     */
    private void setBannedStatusValue(int value) {
        bannedStatus_ = value;
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
     */
    private void setBannedStatus(com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      bannedStatus_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
     */
    private void clearBannedStatus() {
      
      bannedStatus_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (sid_ != 0L) {
        output.writeInt64(2, sid_);
      }
      if (banned_ != false) {
        output.writeBool(3, banned_);
      }
      if (bannedStatus_ != com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.NO.getNumber()) {
        output.writeEnum(4, bannedStatus_);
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
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, sid_);
      }
      if (banned_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, banned_);
      }
      if (bannedStatus_ != com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus.NO.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, bannedStatus_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypChannelBannedStatusBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypChannelBannedStatusBC)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC.newBuilder()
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
       * <code>optional bool banned = 3;</code>
       */
      public boolean getBanned() {
        return instance.getBanned();
      }
      /**
       * <code>optional bool banned = 3;</code>
       */
      public Builder setBanned(boolean value) {
        copyOnWrite();
        instance.setBanned(value);
        return this;
      }
      /**
       * <code>optional bool banned = 3;</code>
       */
      public Builder clearBanned() {
        copyOnWrite();
        instance.clearBanned();
        return this;
      }

      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
       */
      public int getBannedStatusValue() {
        return instance.getBannedStatusValue();
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
       */
      public Builder setBannedStatusValue(int value) {
        copyOnWrite();
        instance.setBannedStatusValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus getBannedStatus() {
        return instance.getBannedStatus();
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
       */
      public Builder setBannedStatus(com.yy.lorranex.common.proto.YypTemplatePlay.BannedStatus value) {
        copyOnWrite();
        instance.setBannedStatus(value);
        return this;
      }
      /**
       * <code>optional .yyp.BannedStatus bannedStatus = 4;</code>
       */
      public Builder clearBannedStatus() {
        copyOnWrite();
        instance.clearBannedStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypChannelBannedStatusBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          banned_ = visitor.visitBoolean(banned_ != false, banned_,
              other.banned_ != false, other.banned_);
          bannedStatus_ = visitor.visitInt(bannedStatus_ != 0, bannedStatus_,    other.bannedStatus_ != 0, other.bannedStatus_);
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
                case 16: {

                  sid_ = input.readInt64();
                  break;
                }
                case 24: {

                  banned_ = input.readBool();
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();

                  bannedStatus_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypChannelBannedStatusBC)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelBannedStatusBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelBannedStatusBC> PARSER;

    public static com.google.protobuf.Parser<YypChannelBannedStatusBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypOpenWheatSwitchReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypOpenWheatSwitchReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool open = 1;</code>
     */
    boolean getOpen();
  }
  /**
   * Protobuf type {@code yyp.YypOpenWheatSwitchReq}
   */
  public  static final class YypOpenWheatSwitchReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypOpenWheatSwitchReq, YypOpenWheatSwitchReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypOpenWheatSwitchReq)
      YypOpenWheatSwitchReqOrBuilder {
    private YypOpenWheatSwitchReq() {
    }
    public static final int OPEN_FIELD_NUMBER = 1;
    private boolean open_;
    /**
     * <code>optional bool open = 1;</code>
     */
    public boolean getOpen() {
      return open_;
    }
    /**
     * <code>optional bool open = 1;</code>
     */
    private void setOpen(boolean value) {
      
      open_ = value;
    }
    /**
     * <code>optional bool open = 1;</code>
     */
    private void clearOpen() {
      
      open_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (open_ != false) {
        output.writeBool(1, open_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (open_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, open_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypOpenWheatSwitchReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypOpenWheatSwitchReq)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool open = 1;</code>
       */
      public boolean getOpen() {
        return instance.getOpen();
      }
      /**
       * <code>optional bool open = 1;</code>
       */
      public Builder setOpen(boolean value) {
        copyOnWrite();
        instance.setOpen(value);
        return this;
      }
      /**
       * <code>optional bool open = 1;</code>
       */
      public Builder clearOpen() {
        copyOnWrite();
        instance.clearOpen();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypOpenWheatSwitchReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq) arg1;
          open_ = visitor.visitBoolean(open_ != false, open_,
              other.open_ != false, other.open_);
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

                  open_ = input.readBool();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypOpenWheatSwitchReq)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypOpenWheatSwitchReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypOpenWheatSwitchReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypOpenWheatSwitchReq> PARSER;

    public static com.google.protobuf.Parser<YypOpenWheatSwitchReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypKickFromChannelReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypKickFromChannelReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional int64 toUid = 2;</code>
     */
    long getToUid();

    /**
     * <code>optional int32 kickMinutes = 3;</code>
     */
    int getKickMinutes();

    /**
     * <code>optional int32 mid = 4;</code>
     */
    int getMid();
  }
  /**
   * Protobuf type {@code yyp.YypKickFromChannelReq}
   */
  public  static final class YypKickFromChannelReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypKickFromChannelReq, YypKickFromChannelReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypKickFromChannelReq)
      YypKickFromChannelReqOrBuilder {
    private YypKickFromChannelReq() {
    }
    public static final int FROMUID_FIELD_NUMBER = 1;
    private long fromUid_;
    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    public long getFromUid() {
      return fromUid_;
    }
    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    private void setFromUid(long value) {
      
      fromUid_ = value;
    }
    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    private void clearFromUid() {
      
      fromUid_ = 0L;
    }

    public static final int TOUID_FIELD_NUMBER = 2;
    private long toUid_;
    /**
     * <code>optional int64 toUid = 2;</code>
     */
    public long getToUid() {
      return toUid_;
    }
    /**
     * <code>optional int64 toUid = 2;</code>
     */
    private void setToUid(long value) {
      
      toUid_ = value;
    }
    /**
     * <code>optional int64 toUid = 2;</code>
     */
    private void clearToUid() {
      
      toUid_ = 0L;
    }

    public static final int KICKMINUTES_FIELD_NUMBER = 3;
    private int kickMinutes_;
    /**
     * <code>optional int32 kickMinutes = 3;</code>
     */
    public int getKickMinutes() {
      return kickMinutes_;
    }
    /**
     * <code>optional int32 kickMinutes = 3;</code>
     */
    private void setKickMinutes(int value) {
      
      kickMinutes_ = value;
    }
    /**
     * <code>optional int32 kickMinutes = 3;</code>
     */
    private void clearKickMinutes() {
      
      kickMinutes_ = 0;
    }

    public static final int MID_FIELD_NUMBER = 4;
    private int mid_;
    /**
     * <code>optional int32 mid = 4;</code>
     */
    public int getMid() {
      return mid_;
    }
    /**
     * <code>optional int32 mid = 4;</code>
     */
    private void setMid(int value) {
      
      mid_ = value;
    }
    /**
     * <code>optional int32 mid = 4;</code>
     */
    private void clearMid() {
      
      mid_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
      }
      if (kickMinutes_ != 0) {
        output.writeInt32(3, kickMinutes_);
      }
      if (mid_ != 0) {
        output.writeInt32(4, mid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (fromUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, fromUid_);
      }
      if (toUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, toUid_);
      }
      if (kickMinutes_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, kickMinutes_);
      }
      if (mid_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, mid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypKickFromChannelReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypKickFromChannelReq)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 fromUid = 1;</code>
       */
      public long getFromUid() {
        return instance.getFromUid();
      }
      /**
       * <code>optional int64 fromUid = 1;</code>
       */
      public Builder setFromUid(long value) {
        copyOnWrite();
        instance.setFromUid(value);
        return this;
      }
      /**
       * <code>optional int64 fromUid = 1;</code>
       */
      public Builder clearFromUid() {
        copyOnWrite();
        instance.clearFromUid();
        return this;
      }

      /**
       * <code>optional int64 toUid = 2;</code>
       */
      public long getToUid() {
        return instance.getToUid();
      }
      /**
       * <code>optional int64 toUid = 2;</code>
       */
      public Builder setToUid(long value) {
        copyOnWrite();
        instance.setToUid(value);
        return this;
      }
      /**
       * <code>optional int64 toUid = 2;</code>
       */
      public Builder clearToUid() {
        copyOnWrite();
        instance.clearToUid();
        return this;
      }

      /**
       * <code>optional int32 kickMinutes = 3;</code>
       */
      public int getKickMinutes() {
        return instance.getKickMinutes();
      }
      /**
       * <code>optional int32 kickMinutes = 3;</code>
       */
      public Builder setKickMinutes(int value) {
        copyOnWrite();
        instance.setKickMinutes(value);
        return this;
      }
      /**
       * <code>optional int32 kickMinutes = 3;</code>
       */
      public Builder clearKickMinutes() {
        copyOnWrite();
        instance.clearKickMinutes();
        return this;
      }

      /**
       * <code>optional int32 mid = 4;</code>
       */
      public int getMid() {
        return instance.getMid();
      }
      /**
       * <code>optional int32 mid = 4;</code>
       */
      public Builder setMid(int value) {
        copyOnWrite();
        instance.setMid(value);
        return this;
      }
      /**
       * <code>optional int32 mid = 4;</code>
       */
      public Builder clearMid() {
        copyOnWrite();
        instance.clearMid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypKickFromChannelReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
          kickMinutes_ = visitor.visitInt(kickMinutes_ != 0, kickMinutes_,
              other.kickMinutes_ != 0, other.kickMinutes_);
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

                  fromUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  toUid_ = input.readInt64();
                  break;
                }
                case 24: {

                  kickMinutes_ = input.readInt32();
                  break;
                }
                case 32: {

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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypKickFromChannelReq)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypKickFromChannelReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypKickFromChannelReq> PARSER;

    public static com.google.protobuf.Parser<YypKickFromChannelReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypKickFromChannelRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypKickFromChannelResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.YypKickFromChannelResp}
   */
  public  static final class YypKickFromChannelResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypKickFromChannelResp, YypKickFromChannelResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypKickFromChannelResp)
      YypKickFromChannelRespOrBuilder {
    private YypKickFromChannelResp() {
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

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypKickFromChannelResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypKickFromChannelResp)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.YypKickFromChannelResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypKickFromChannelResp)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypKickFromChannelResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypKickFromChannelResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypKickFromChannelResp> PARSER;

    public static com.google.protobuf.Parser<YypKickFromChannelResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypStartHotLineReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypStartHotLineReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional string title = 2;</code>
     */
    java.lang.String getTitle();
    /**
     * <code>optional string title = 2;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>optional string tag = 3;</code>
     */
    java.lang.String getTag();
    /**
     * <code>optional string tag = 3;</code>
     */
    com.google.protobuf.ByteString
        getTagBytes();

    /**
     * <code>optional string tagColor = 4;</code>
     */
    java.lang.String getTagColor();
    /**
     * <code>optional string tagColor = 4;</code>
     */
    com.google.protobuf.ByteString
        getTagColorBytes();
  }
  /**
   * Protobuf type {@code yyp.YypStartHotLineReq}
   */
  public  static final class YypStartHotLineReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypStartHotLineReq, YypStartHotLineReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypStartHotLineReq)
      YypStartHotLineReqOrBuilder {
    private YypStartHotLineReq() {
      title_ = "";
      tag_ = "";
      tagColor_ = "";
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

    public static final int TAG_FIELD_NUMBER = 3;
    private java.lang.String tag_;
    /**
     * <code>optional string tag = 3;</code>
     */
    public java.lang.String getTag() {
      return tag_;
    }
    /**
     * <code>optional string tag = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>optional string tag = 3;</code>
     */
    private void setTag(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      tag_ = value;
    }
    /**
     * <code>optional string tag = 3;</code>
     */
    private void clearTag() {
      
      tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>optional string tag = 3;</code>
     */
    private void setTagBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      tag_ = value.toStringUtf8();
    }

    public static final int TAGCOLOR_FIELD_NUMBER = 4;
    private java.lang.String tagColor_;
    /**
     * <code>optional string tagColor = 4;</code>
     */
    public java.lang.String getTagColor() {
      return tagColor_;
    }
    /**
     * <code>optional string tagColor = 4;</code>
     */
    public com.google.protobuf.ByteString
        getTagColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tagColor_);
    }
    /**
     * <code>optional string tagColor = 4;</code>
     */
    private void setTagColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      tagColor_ = value;
    }
    /**
     * <code>optional string tagColor = 4;</code>
     */
    private void clearTagColor() {
      
      tagColor_ = getDefaultInstance().getTagColor();
    }
    /**
     * <code>optional string tagColor = 4;</code>
     */
    private void setTagColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      tagColor_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!title_.isEmpty()) {
        output.writeString(2, getTitle());
      }
      if (!tag_.isEmpty()) {
        output.writeString(3, getTag());
      }
      if (!tagColor_.isEmpty()) {
        output.writeString(4, getTagColor());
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
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getTitle());
      }
      if (!tag_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getTag());
      }
      if (!tagColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getTagColor());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypStartHotLineReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypStartHotLineReq)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq.newBuilder()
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

      /**
       * <code>optional string tag = 3;</code>
       */
      public java.lang.String getTag() {
        return instance.getTag();
      }
      /**
       * <code>optional string tag = 3;</code>
       */
      public com.google.protobuf.ByteString
          getTagBytes() {
        return instance.getTagBytes();
      }
      /**
       * <code>optional string tag = 3;</code>
       */
      public Builder setTag(
          java.lang.String value) {
        copyOnWrite();
        instance.setTag(value);
        return this;
      }
      /**
       * <code>optional string tag = 3;</code>
       */
      public Builder clearTag() {
        copyOnWrite();
        instance.clearTag();
        return this;
      }
      /**
       * <code>optional string tag = 3;</code>
       */
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagBytes(value);
        return this;
      }

      /**
       * <code>optional string tagColor = 4;</code>
       */
      public java.lang.String getTagColor() {
        return instance.getTagColor();
      }
      /**
       * <code>optional string tagColor = 4;</code>
       */
      public com.google.protobuf.ByteString
          getTagColorBytes() {
        return instance.getTagColorBytes();
      }
      /**
       * <code>optional string tagColor = 4;</code>
       */
      public Builder setTagColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setTagColor(value);
        return this;
      }
      /**
       * <code>optional string tagColor = 4;</code>
       */
      public Builder clearTagColor() {
        copyOnWrite();
        instance.clearTagColor();
        return this;
      }
      /**
       * <code>optional string tagColor = 4;</code>
       */
      public Builder setTagColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagColorBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypStartHotLineReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          tag_ = visitor.visitString(!tag_.isEmpty(), tag_,
              !other.tag_.isEmpty(), other.tag_);
          tagColor_ = visitor.visitString(!tagColor_.isEmpty(), tagColor_,
              !other.tagColor_.isEmpty(), other.tagColor_);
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
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  tag_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  tagColor_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypStartHotLineReq)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypStartHotLineReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypStartHotLineReq> PARSER;

    public static com.google.protobuf.Parser<YypStartHotLineReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypStartHotLineRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypStartHotLineResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.YypStartHotLineResp}
   */
  public  static final class YypStartHotLineResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypStartHotLineResp, YypStartHotLineResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypStartHotLineResp)
      YypStartHotLineRespOrBuilder {
    private YypStartHotLineResp() {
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

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypStartHotLineResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypStartHotLineResp)
        com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.YypStartHotLineResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp();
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
          com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp other = (com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypStartHotLineResp)
    private static final com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypStartHotLineResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplatePlay.YypStartHotLineResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypStartHotLineResp> PARSER;

    public static com.google.protobuf.Parser<YypStartHotLineResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
