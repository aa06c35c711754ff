package com.yy.lorranex.common.proto;

public final class MobservDiversion {
  private MobservDiversion() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code mobserv.SendAllMicToEnterGroupStatus}
   */
  public enum SendAllMicToEnterGroupStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NOT_STARTED = 0;</code>
     */
    NOT_STARTED(0),
    /**
     * <code>RUNNING = 1;</code>
     */
    RUNNING(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NOT_STARTED = 0;</code>
     */
    public static final int NOT_STARTED_VALUE = 0;
    /**
     * <code>RUNNING = 1;</code>
     */
    public static final int RUNNING_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SendAllMicToEnterGroupStatus valueOf(int value) {
      return forNumber(value);
    }

    public static SendAllMicToEnterGroupStatus forNumber(int value) {
      switch (value) {
        case 0: return NOT_STARTED;
        case 1: return RUNNING;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SendAllMicToEnterGroupStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SendAllMicToEnterGroupStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SendAllMicToEnterGroupStatus>() {
            public SendAllMicToEnterGroupStatus findValueByNumber(int number) {
              return SendAllMicToEnterGroupStatus.forNumber(number);
            }
          };

    private final int value;

    private SendAllMicToEnterGroupStatus(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:mobserv.SendAllMicToEnterGroupStatus)
  }

  public interface PayOfferNotifyPopUCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.PayOfferNotifyPopUC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int64 lockUid = 2;</code>
     */
    long getLockUid();
  }
  /**
   * Protobuf type {@code mobserv.PayOfferNotifyPopUC}
   */
  public  static final class PayOfferNotifyPopUC extends
      com.google.protobuf.GeneratedMessageLite<
          PayOfferNotifyPopUC, PayOfferNotifyPopUC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.PayOfferNotifyPopUC)
      PayOfferNotifyPopUCOrBuilder {
    private PayOfferNotifyPopUC() {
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

    public static final int LOCKUID_FIELD_NUMBER = 2;
    private long lockUid_;
    /**
     * <code>optional int64 lockUid = 2;</code>
     */
    public long getLockUid() {
      return lockUid_;
    }
    /**
     * <code>optional int64 lockUid = 2;</code>
     */
    private void setLockUid(long value) {
      
      lockUid_ = value;
    }
    /**
     * <code>optional int64 lockUid = 2;</code>
     */
    private void clearLockUid() {
      
      lockUid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (lockUid_ != 0L) {
        output.writeInt64(2, lockUid_);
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
      if (lockUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, lockUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.PayOfferNotifyPopUC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.PayOfferNotifyPopUC)
        com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC.newBuilder()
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
       * <code>optional int64 lockUid = 2;</code>
       */
      public long getLockUid() {
        return instance.getLockUid();
      }
      /**
       * <code>optional int64 lockUid = 2;</code>
       */
      public Builder setLockUid(long value) {
        copyOnWrite();
        instance.setLockUid(value);
        return this;
      }
      /**
       * <code>optional int64 lockUid = 2;</code>
       */
      public Builder clearLockUid() {
        copyOnWrite();
        instance.clearLockUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.PayOfferNotifyPopUC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC();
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
          com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC other = (com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          lockUid_ = visitor.visitLong(lockUid_ != 0L, lockUid_,
              other.lockUid_ != 0L, other.lockUid_);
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

                  lockUid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.PayOfferNotifyPopUC)
    private static final com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PayOfferNotifyPopUC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PayOfferNotifyPopUC> PARSER;

    public static com.google.protobuf.Parser<PayOfferNotifyPopUC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PayOfferPopUCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.PayOfferPopUC)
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
     * <code>optional string fromLogo = 3;</code>
     */
    java.lang.String getFromLogo();
    /**
     * <code>optional string fromLogo = 3;</code>
     */
    com.google.protobuf.ByteString
        getFromLogoBytes();

    /**
     * <code>optional string toLogo = 4;</code>
     */
    java.lang.String getToLogo();
    /**
     * <code>optional string toLogo = 4;</code>
     */
    com.google.protobuf.ByteString
        getToLogoBytes();

    /**
     * <code>optional int64 giftId = 5;</code>
     */
    long getGiftId();

    /**
     * <code>optional int32 giftNum = 6;</code>
     */
    int getGiftNum();

    /**
     * <code>optional int64 giftAmount = 7;</code>
     */
    long getGiftAmount();

    /**
     * <code>optional string giftName = 8;</code>
     */
    java.lang.String getGiftName();
    /**
     * <code>optional string giftName = 8;</code>
     */
    com.google.protobuf.ByteString
        getGiftNameBytes();

    /**
     * <code>optional int32 isInteract = 9;</code>
     */
    int getIsInteract();

    /**
     * <code>optional string androidGearAmount = 10;</code>
     */
    java.lang.String getAndroidGearAmount();
    /**
     * <code>optional string androidGearAmount = 10;</code>
     */
    com.google.protobuf.ByteString
        getAndroidGearAmountBytes();

    /**
     * <code>optional string giftLogo = 11;</code>
     */
    java.lang.String getGiftLogo();
    /**
     * <code>optional string giftLogo = 11;</code>
     */
    com.google.protobuf.ByteString
        getGiftLogoBytes();
  }
  /**
   * Protobuf type {@code mobserv.PayOfferPopUC}
   */
  public  static final class PayOfferPopUC extends
      com.google.protobuf.GeneratedMessageLite<
          PayOfferPopUC, PayOfferPopUC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.PayOfferPopUC)
      PayOfferPopUCOrBuilder {
    private PayOfferPopUC() {
      fromLogo_ = "";
      toLogo_ = "";
      giftName_ = "";
      androidGearAmount_ = "";
      giftLogo_ = "";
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

    public static final int FROMLOGO_FIELD_NUMBER = 3;
    private java.lang.String fromLogo_;
    /**
     * <code>optional string fromLogo = 3;</code>
     */
    public java.lang.String getFromLogo() {
      return fromLogo_;
    }
    /**
     * <code>optional string fromLogo = 3;</code>
     */
    public com.google.protobuf.ByteString
        getFromLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fromLogo_);
    }
    /**
     * <code>optional string fromLogo = 3;</code>
     */
    private void setFromLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      fromLogo_ = value;
    }
    /**
     * <code>optional string fromLogo = 3;</code>
     */
    private void clearFromLogo() {
      
      fromLogo_ = getDefaultInstance().getFromLogo();
    }
    /**
     * <code>optional string fromLogo = 3;</code>
     */
    private void setFromLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      fromLogo_ = value.toStringUtf8();
    }

    public static final int TOLOGO_FIELD_NUMBER = 4;
    private java.lang.String toLogo_;
    /**
     * <code>optional string toLogo = 4;</code>
     */
    public java.lang.String getToLogo() {
      return toLogo_;
    }
    /**
     * <code>optional string toLogo = 4;</code>
     */
    public com.google.protobuf.ByteString
        getToLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(toLogo_);
    }
    /**
     * <code>optional string toLogo = 4;</code>
     */
    private void setToLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      toLogo_ = value;
    }
    /**
     * <code>optional string toLogo = 4;</code>
     */
    private void clearToLogo() {
      
      toLogo_ = getDefaultInstance().getToLogo();
    }
    /**
     * <code>optional string toLogo = 4;</code>
     */
    private void setToLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      toLogo_ = value.toStringUtf8();
    }

    public static final int GIFTID_FIELD_NUMBER = 5;
    private long giftId_;
    /**
     * <code>optional int64 giftId = 5;</code>
     */
    public long getGiftId() {
      return giftId_;
    }
    /**
     * <code>optional int64 giftId = 5;</code>
     */
    private void setGiftId(long value) {
      
      giftId_ = value;
    }
    /**
     * <code>optional int64 giftId = 5;</code>
     */
    private void clearGiftId() {
      
      giftId_ = 0L;
    }

    public static final int GIFTNUM_FIELD_NUMBER = 6;
    private int giftNum_;
    /**
     * <code>optional int32 giftNum = 6;</code>
     */
    public int getGiftNum() {
      return giftNum_;
    }
    /**
     * <code>optional int32 giftNum = 6;</code>
     */
    private void setGiftNum(int value) {
      
      giftNum_ = value;
    }
    /**
     * <code>optional int32 giftNum = 6;</code>
     */
    private void clearGiftNum() {
      
      giftNum_ = 0;
    }

    public static final int GIFTAMOUNT_FIELD_NUMBER = 7;
    private long giftAmount_;
    /**
     * <code>optional int64 giftAmount = 7;</code>
     */
    public long getGiftAmount() {
      return giftAmount_;
    }
    /**
     * <code>optional int64 giftAmount = 7;</code>
     */
    private void setGiftAmount(long value) {
      
      giftAmount_ = value;
    }
    /**
     * <code>optional int64 giftAmount = 7;</code>
     */
    private void clearGiftAmount() {
      
      giftAmount_ = 0L;
    }

    public static final int GIFTNAME_FIELD_NUMBER = 8;
    private java.lang.String giftName_;
    /**
     * <code>optional string giftName = 8;</code>
     */
    public java.lang.String getGiftName() {
      return giftName_;
    }
    /**
     * <code>optional string giftName = 8;</code>
     */
    public com.google.protobuf.ByteString
        getGiftNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(giftName_);
    }
    /**
     * <code>optional string giftName = 8;</code>
     */
    private void setGiftName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      giftName_ = value;
    }
    /**
     * <code>optional string giftName = 8;</code>
     */
    private void clearGiftName() {
      
      giftName_ = getDefaultInstance().getGiftName();
    }
    /**
     * <code>optional string giftName = 8;</code>
     */
    private void setGiftNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      giftName_ = value.toStringUtf8();
    }

    public static final int ISINTERACT_FIELD_NUMBER = 9;
    private int isInteract_;
    /**
     * <code>optional int32 isInteract = 9;</code>
     */
    public int getIsInteract() {
      return isInteract_;
    }
    /**
     * <code>optional int32 isInteract = 9;</code>
     */
    private void setIsInteract(int value) {
      
      isInteract_ = value;
    }
    /**
     * <code>optional int32 isInteract = 9;</code>
     */
    private void clearIsInteract() {
      
      isInteract_ = 0;
    }

    public static final int ANDROIDGEARAMOUNT_FIELD_NUMBER = 10;
    private java.lang.String androidGearAmount_;
    /**
     * <code>optional string androidGearAmount = 10;</code>
     */
    public java.lang.String getAndroidGearAmount() {
      return androidGearAmount_;
    }
    /**
     * <code>optional string androidGearAmount = 10;</code>
     */
    public com.google.protobuf.ByteString
        getAndroidGearAmountBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(androidGearAmount_);
    }
    /**
     * <code>optional string androidGearAmount = 10;</code>
     */
    private void setAndroidGearAmount(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      androidGearAmount_ = value;
    }
    /**
     * <code>optional string androidGearAmount = 10;</code>
     */
    private void clearAndroidGearAmount() {
      
      androidGearAmount_ = getDefaultInstance().getAndroidGearAmount();
    }
    /**
     * <code>optional string androidGearAmount = 10;</code>
     */
    private void setAndroidGearAmountBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      androidGearAmount_ = value.toStringUtf8();
    }

    public static final int GIFTLOGO_FIELD_NUMBER = 11;
    private java.lang.String giftLogo_;
    /**
     * <code>optional string giftLogo = 11;</code>
     */
    public java.lang.String getGiftLogo() {
      return giftLogo_;
    }
    /**
     * <code>optional string giftLogo = 11;</code>
     */
    public com.google.protobuf.ByteString
        getGiftLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(giftLogo_);
    }
    /**
     * <code>optional string giftLogo = 11;</code>
     */
    private void setGiftLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      giftLogo_ = value;
    }
    /**
     * <code>optional string giftLogo = 11;</code>
     */
    private void clearGiftLogo() {
      
      giftLogo_ = getDefaultInstance().getGiftLogo();
    }
    /**
     * <code>optional string giftLogo = 11;</code>
     */
    private void setGiftLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      giftLogo_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
      }
      if (!fromLogo_.isEmpty()) {
        output.writeString(3, getFromLogo());
      }
      if (!toLogo_.isEmpty()) {
        output.writeString(4, getToLogo());
      }
      if (giftId_ != 0L) {
        output.writeInt64(5, giftId_);
      }
      if (giftNum_ != 0) {
        output.writeInt32(6, giftNum_);
      }
      if (giftAmount_ != 0L) {
        output.writeInt64(7, giftAmount_);
      }
      if (!giftName_.isEmpty()) {
        output.writeString(8, getGiftName());
      }
      if (isInteract_ != 0) {
        output.writeInt32(9, isInteract_);
      }
      if (!androidGearAmount_.isEmpty()) {
        output.writeString(10, getAndroidGearAmount());
      }
      if (!giftLogo_.isEmpty()) {
        output.writeString(11, getGiftLogo());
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
      if (!fromLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getFromLogo());
      }
      if (!toLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getToLogo());
      }
      if (giftId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, giftId_);
      }
      if (giftNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, giftNum_);
      }
      if (giftAmount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, giftAmount_);
      }
      if (!giftName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getGiftName());
      }
      if (isInteract_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, isInteract_);
      }
      if (!androidGearAmount_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getAndroidGearAmount());
      }
      if (!giftLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getGiftLogo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.PayOfferPopUC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.PayOfferPopUC)
        com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC.newBuilder()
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
       * <code>optional string fromLogo = 3;</code>
       */
      public java.lang.String getFromLogo() {
        return instance.getFromLogo();
      }
      /**
       * <code>optional string fromLogo = 3;</code>
       */
      public com.google.protobuf.ByteString
          getFromLogoBytes() {
        return instance.getFromLogoBytes();
      }
      /**
       * <code>optional string fromLogo = 3;</code>
       */
      public Builder setFromLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setFromLogo(value);
        return this;
      }
      /**
       * <code>optional string fromLogo = 3;</code>
       */
      public Builder clearFromLogo() {
        copyOnWrite();
        instance.clearFromLogo();
        return this;
      }
      /**
       * <code>optional string fromLogo = 3;</code>
       */
      public Builder setFromLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFromLogoBytes(value);
        return this;
      }

      /**
       * <code>optional string toLogo = 4;</code>
       */
      public java.lang.String getToLogo() {
        return instance.getToLogo();
      }
      /**
       * <code>optional string toLogo = 4;</code>
       */
      public com.google.protobuf.ByteString
          getToLogoBytes() {
        return instance.getToLogoBytes();
      }
      /**
       * <code>optional string toLogo = 4;</code>
       */
      public Builder setToLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setToLogo(value);
        return this;
      }
      /**
       * <code>optional string toLogo = 4;</code>
       */
      public Builder clearToLogo() {
        copyOnWrite();
        instance.clearToLogo();
        return this;
      }
      /**
       * <code>optional string toLogo = 4;</code>
       */
      public Builder setToLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setToLogoBytes(value);
        return this;
      }

      /**
       * <code>optional int64 giftId = 5;</code>
       */
      public long getGiftId() {
        return instance.getGiftId();
      }
      /**
       * <code>optional int64 giftId = 5;</code>
       */
      public Builder setGiftId(long value) {
        copyOnWrite();
        instance.setGiftId(value);
        return this;
      }
      /**
       * <code>optional int64 giftId = 5;</code>
       */
      public Builder clearGiftId() {
        copyOnWrite();
        instance.clearGiftId();
        return this;
      }

      /**
       * <code>optional int32 giftNum = 6;</code>
       */
      public int getGiftNum() {
        return instance.getGiftNum();
      }
      /**
       * <code>optional int32 giftNum = 6;</code>
       */
      public Builder setGiftNum(int value) {
        copyOnWrite();
        instance.setGiftNum(value);
        return this;
      }
      /**
       * <code>optional int32 giftNum = 6;</code>
       */
      public Builder clearGiftNum() {
        copyOnWrite();
        instance.clearGiftNum();
        return this;
      }

      /**
       * <code>optional int64 giftAmount = 7;</code>
       */
      public long getGiftAmount() {
        return instance.getGiftAmount();
      }
      /**
       * <code>optional int64 giftAmount = 7;</code>
       */
      public Builder setGiftAmount(long value) {
        copyOnWrite();
        instance.setGiftAmount(value);
        return this;
      }
      /**
       * <code>optional int64 giftAmount = 7;</code>
       */
      public Builder clearGiftAmount() {
        copyOnWrite();
        instance.clearGiftAmount();
        return this;
      }

      /**
       * <code>optional string giftName = 8;</code>
       */
      public java.lang.String getGiftName() {
        return instance.getGiftName();
      }
      /**
       * <code>optional string giftName = 8;</code>
       */
      public com.google.protobuf.ByteString
          getGiftNameBytes() {
        return instance.getGiftNameBytes();
      }
      /**
       * <code>optional string giftName = 8;</code>
       */
      public Builder setGiftName(
          java.lang.String value) {
        copyOnWrite();
        instance.setGiftName(value);
        return this;
      }
      /**
       * <code>optional string giftName = 8;</code>
       */
      public Builder clearGiftName() {
        copyOnWrite();
        instance.clearGiftName();
        return this;
      }
      /**
       * <code>optional string giftName = 8;</code>
       */
      public Builder setGiftNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGiftNameBytes(value);
        return this;
      }

      /**
       * <code>optional int32 isInteract = 9;</code>
       */
      public int getIsInteract() {
        return instance.getIsInteract();
      }
      /**
       * <code>optional int32 isInteract = 9;</code>
       */
      public Builder setIsInteract(int value) {
        copyOnWrite();
        instance.setIsInteract(value);
        return this;
      }
      /**
       * <code>optional int32 isInteract = 9;</code>
       */
      public Builder clearIsInteract() {
        copyOnWrite();
        instance.clearIsInteract();
        return this;
      }

      /**
       * <code>optional string androidGearAmount = 10;</code>
       */
      public java.lang.String getAndroidGearAmount() {
        return instance.getAndroidGearAmount();
      }
      /**
       * <code>optional string androidGearAmount = 10;</code>
       */
      public com.google.protobuf.ByteString
          getAndroidGearAmountBytes() {
        return instance.getAndroidGearAmountBytes();
      }
      /**
       * <code>optional string androidGearAmount = 10;</code>
       */
      public Builder setAndroidGearAmount(
          java.lang.String value) {
        copyOnWrite();
        instance.setAndroidGearAmount(value);
        return this;
      }
      /**
       * <code>optional string androidGearAmount = 10;</code>
       */
      public Builder clearAndroidGearAmount() {
        copyOnWrite();
        instance.clearAndroidGearAmount();
        return this;
      }
      /**
       * <code>optional string androidGearAmount = 10;</code>
       */
      public Builder setAndroidGearAmountBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAndroidGearAmountBytes(value);
        return this;
      }

      /**
       * <code>optional string giftLogo = 11;</code>
       */
      public java.lang.String getGiftLogo() {
        return instance.getGiftLogo();
      }
      /**
       * <code>optional string giftLogo = 11;</code>
       */
      public com.google.protobuf.ByteString
          getGiftLogoBytes() {
        return instance.getGiftLogoBytes();
      }
      /**
       * <code>optional string giftLogo = 11;</code>
       */
      public Builder setGiftLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGiftLogo(value);
        return this;
      }
      /**
       * <code>optional string giftLogo = 11;</code>
       */
      public Builder clearGiftLogo() {
        copyOnWrite();
        instance.clearGiftLogo();
        return this;
      }
      /**
       * <code>optional string giftLogo = 11;</code>
       */
      public Builder setGiftLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGiftLogoBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.PayOfferPopUC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC();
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
          com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC other = (com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
          fromLogo_ = visitor.visitString(!fromLogo_.isEmpty(), fromLogo_,
              !other.fromLogo_.isEmpty(), other.fromLogo_);
          toLogo_ = visitor.visitString(!toLogo_.isEmpty(), toLogo_,
              !other.toLogo_.isEmpty(), other.toLogo_);
          giftId_ = visitor.visitLong(giftId_ != 0L, giftId_,
              other.giftId_ != 0L, other.giftId_);
          giftNum_ = visitor.visitInt(giftNum_ != 0, giftNum_,
              other.giftNum_ != 0, other.giftNum_);
          giftAmount_ = visitor.visitLong(giftAmount_ != 0L, giftAmount_,
              other.giftAmount_ != 0L, other.giftAmount_);
          giftName_ = visitor.visitString(!giftName_.isEmpty(), giftName_,
              !other.giftName_.isEmpty(), other.giftName_);
          isInteract_ = visitor.visitInt(isInteract_ != 0, isInteract_,
              other.isInteract_ != 0, other.isInteract_);
          androidGearAmount_ = visitor.visitString(!androidGearAmount_.isEmpty(), androidGearAmount_,
              !other.androidGearAmount_.isEmpty(), other.androidGearAmount_);
          giftLogo_ = visitor.visitString(!giftLogo_.isEmpty(), giftLogo_,
              !other.giftLogo_.isEmpty(), other.giftLogo_);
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
                case 26: {
                  String s = input.readStringRequireUtf8();

                  fromLogo_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  toLogo_ = s;
                  break;
                }
                case 40: {

                  giftId_ = input.readInt64();
                  break;
                }
                case 48: {

                  giftNum_ = input.readInt32();
                  break;
                }
                case 56: {

                  giftAmount_ = input.readInt64();
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  giftName_ = s;
                  break;
                }
                case 72: {

                  isInteract_ = input.readInt32();
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  androidGearAmount_ = s;
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  giftLogo_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.PayOfferPopUC)
    private static final com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PayOfferPopUC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PayOfferPopUC> PARSER;

    public static com.google.protobuf.Parser<PayOfferPopUC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PayOfferPopRemoveUCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.PayOfferPopRemoveUC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional int64 toUid = 2;</code>
     */
    long getToUid();
  }
  /**
   * Protobuf type {@code mobserv.PayOfferPopRemoveUC}
   */
  public  static final class PayOfferPopRemoveUC extends
      com.google.protobuf.GeneratedMessageLite<
          PayOfferPopRemoveUC, PayOfferPopRemoveUC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.PayOfferPopRemoveUC)
      PayOfferPopRemoveUCOrBuilder {
    private PayOfferPopRemoveUC() {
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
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
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.PayOfferPopRemoveUC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.PayOfferPopRemoveUC)
        com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:mobserv.PayOfferPopRemoveUC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC();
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
          com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC other = (com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.PayOfferPopRemoveUC)
    private static final com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PayOfferPopRemoveUC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PayOfferPopRemoveUC> PARSER;

    public static com.google.protobuf.Parser<PayOfferPopRemoveUC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryPayOfferPopStatusReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.QueryPayOfferPopStatusReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional int64 toUid = 2;</code>
     */
    long getToUid();
  }
  /**
   * Protobuf type {@code mobserv.QueryPayOfferPopStatusReq}
   */
  public  static final class QueryPayOfferPopStatusReq extends
      com.google.protobuf.GeneratedMessageLite<
          QueryPayOfferPopStatusReq, QueryPayOfferPopStatusReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.QueryPayOfferPopStatusReq)
      QueryPayOfferPopStatusReqOrBuilder {
    private QueryPayOfferPopStatusReq() {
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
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
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.QueryPayOfferPopStatusReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.QueryPayOfferPopStatusReq)
        com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:mobserv.QueryPayOfferPopStatusReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq();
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
          com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq other = (com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.QueryPayOfferPopStatusReq)
    private static final com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryPayOfferPopStatusReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryPayOfferPopStatusReq> PARSER;

    public static com.google.protobuf.Parser<QueryPayOfferPopStatusReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryPayOfferPopStatusRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.QueryPayOfferPopStatusResp)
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
     * <code>optional bool isFromUidLocked = 3;</code>
     */
    boolean getIsFromUidLocked();

    /**
     * <code>optional bool isToUidLocked = 4;</code>
     */
    boolean getIsToUidLocked();

    /**
     * <code>optional string fromLogo = 5;</code>
     */
    java.lang.String getFromLogo();
    /**
     * <code>optional string fromLogo = 5;</code>
     */
    com.google.protobuf.ByteString
        getFromLogoBytes();

    /**
     * <code>optional string toLogo = 6;</code>
     */
    java.lang.String getToLogo();
    /**
     * <code>optional string toLogo = 6;</code>
     */
    com.google.protobuf.ByteString
        getToLogoBytes();

    /**
     * <code>optional int64 giftId = 7;</code>
     */
    long getGiftId();

    /**
     * <code>optional int32 giftNum = 8;</code>
     */
    int getGiftNum();

    /**
     * <code>optional int64 giftAmount = 9;</code>
     */
    long getGiftAmount();

    /**
     * <code>optional string giftName = 10;</code>
     */
    java.lang.String getGiftName();
    /**
     * <code>optional string giftName = 10;</code>
     */
    com.google.protobuf.ByteString
        getGiftNameBytes();

    /**
     * <code>optional int32 isInteract = 11;</code>
     */
    int getIsInteract();

    /**
     * <code>optional string androidGearAmount = 12;</code>
     */
    java.lang.String getAndroidGearAmount();
    /**
     * <code>optional string androidGearAmount = 12;</code>
     */
    com.google.protobuf.ByteString
        getAndroidGearAmountBytes();

    /**
     * <code>optional string giftLogo = 13;</code>
     */
    java.lang.String getGiftLogo();
    /**
     * <code>optional string giftLogo = 13;</code>
     */
    com.google.protobuf.ByteString
        getGiftLogoBytes();
  }
  /**
   * Protobuf type {@code mobserv.QueryPayOfferPopStatusResp}
   */
  public  static final class QueryPayOfferPopStatusResp extends
      com.google.protobuf.GeneratedMessageLite<
          QueryPayOfferPopStatusResp, QueryPayOfferPopStatusResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.QueryPayOfferPopStatusResp)
      QueryPayOfferPopStatusRespOrBuilder {
    private QueryPayOfferPopStatusResp() {
      fromLogo_ = "";
      toLogo_ = "";
      giftName_ = "";
      androidGearAmount_ = "";
      giftLogo_ = "";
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

    public static final int ISFROMUIDLOCKED_FIELD_NUMBER = 3;
    private boolean isFromUidLocked_;
    /**
     * <code>optional bool isFromUidLocked = 3;</code>
     */
    public boolean getIsFromUidLocked() {
      return isFromUidLocked_;
    }
    /**
     * <code>optional bool isFromUidLocked = 3;</code>
     */
    private void setIsFromUidLocked(boolean value) {
      
      isFromUidLocked_ = value;
    }
    /**
     * <code>optional bool isFromUidLocked = 3;</code>
     */
    private void clearIsFromUidLocked() {
      
      isFromUidLocked_ = false;
    }

    public static final int ISTOUIDLOCKED_FIELD_NUMBER = 4;
    private boolean isToUidLocked_;
    /**
     * <code>optional bool isToUidLocked = 4;</code>
     */
    public boolean getIsToUidLocked() {
      return isToUidLocked_;
    }
    /**
     * <code>optional bool isToUidLocked = 4;</code>
     */
    private void setIsToUidLocked(boolean value) {
      
      isToUidLocked_ = value;
    }
    /**
     * <code>optional bool isToUidLocked = 4;</code>
     */
    private void clearIsToUidLocked() {
      
      isToUidLocked_ = false;
    }

    public static final int FROMLOGO_FIELD_NUMBER = 5;
    private java.lang.String fromLogo_;
    /**
     * <code>optional string fromLogo = 5;</code>
     */
    public java.lang.String getFromLogo() {
      return fromLogo_;
    }
    /**
     * <code>optional string fromLogo = 5;</code>
     */
    public com.google.protobuf.ByteString
        getFromLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fromLogo_);
    }
    /**
     * <code>optional string fromLogo = 5;</code>
     */
    private void setFromLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      fromLogo_ = value;
    }
    /**
     * <code>optional string fromLogo = 5;</code>
     */
    private void clearFromLogo() {
      
      fromLogo_ = getDefaultInstance().getFromLogo();
    }
    /**
     * <code>optional string fromLogo = 5;</code>
     */
    private void setFromLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      fromLogo_ = value.toStringUtf8();
    }

    public static final int TOLOGO_FIELD_NUMBER = 6;
    private java.lang.String toLogo_;
    /**
     * <code>optional string toLogo = 6;</code>
     */
    public java.lang.String getToLogo() {
      return toLogo_;
    }
    /**
     * <code>optional string toLogo = 6;</code>
     */
    public com.google.protobuf.ByteString
        getToLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(toLogo_);
    }
    /**
     * <code>optional string toLogo = 6;</code>
     */
    private void setToLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      toLogo_ = value;
    }
    /**
     * <code>optional string toLogo = 6;</code>
     */
    private void clearToLogo() {
      
      toLogo_ = getDefaultInstance().getToLogo();
    }
    /**
     * <code>optional string toLogo = 6;</code>
     */
    private void setToLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      toLogo_ = value.toStringUtf8();
    }

    public static final int GIFTID_FIELD_NUMBER = 7;
    private long giftId_;
    /**
     * <code>optional int64 giftId = 7;</code>
     */
    public long getGiftId() {
      return giftId_;
    }
    /**
     * <code>optional int64 giftId = 7;</code>
     */
    private void setGiftId(long value) {
      
      giftId_ = value;
    }
    /**
     * <code>optional int64 giftId = 7;</code>
     */
    private void clearGiftId() {
      
      giftId_ = 0L;
    }

    public static final int GIFTNUM_FIELD_NUMBER = 8;
    private int giftNum_;
    /**
     * <code>optional int32 giftNum = 8;</code>
     */
    public int getGiftNum() {
      return giftNum_;
    }
    /**
     * <code>optional int32 giftNum = 8;</code>
     */
    private void setGiftNum(int value) {
      
      giftNum_ = value;
    }
    /**
     * <code>optional int32 giftNum = 8;</code>
     */
    private void clearGiftNum() {
      
      giftNum_ = 0;
    }

    public static final int GIFTAMOUNT_FIELD_NUMBER = 9;
    private long giftAmount_;
    /**
     * <code>optional int64 giftAmount = 9;</code>
     */
    public long getGiftAmount() {
      return giftAmount_;
    }
    /**
     * <code>optional int64 giftAmount = 9;</code>
     */
    private void setGiftAmount(long value) {
      
      giftAmount_ = value;
    }
    /**
     * <code>optional int64 giftAmount = 9;</code>
     */
    private void clearGiftAmount() {
      
      giftAmount_ = 0L;
    }

    public static final int GIFTNAME_FIELD_NUMBER = 10;
    private java.lang.String giftName_;
    /**
     * <code>optional string giftName = 10;</code>
     */
    public java.lang.String getGiftName() {
      return giftName_;
    }
    /**
     * <code>optional string giftName = 10;</code>
     */
    public com.google.protobuf.ByteString
        getGiftNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(giftName_);
    }
    /**
     * <code>optional string giftName = 10;</code>
     */
    private void setGiftName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      giftName_ = value;
    }
    /**
     * <code>optional string giftName = 10;</code>
     */
    private void clearGiftName() {
      
      giftName_ = getDefaultInstance().getGiftName();
    }
    /**
     * <code>optional string giftName = 10;</code>
     */
    private void setGiftNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      giftName_ = value.toStringUtf8();
    }

    public static final int ISINTERACT_FIELD_NUMBER = 11;
    private int isInteract_;
    /**
     * <code>optional int32 isInteract = 11;</code>
     */
    public int getIsInteract() {
      return isInteract_;
    }
    /**
     * <code>optional int32 isInteract = 11;</code>
     */
    private void setIsInteract(int value) {
      
      isInteract_ = value;
    }
    /**
     * <code>optional int32 isInteract = 11;</code>
     */
    private void clearIsInteract() {
      
      isInteract_ = 0;
    }

    public static final int ANDROIDGEARAMOUNT_FIELD_NUMBER = 12;
    private java.lang.String androidGearAmount_;
    /**
     * <code>optional string androidGearAmount = 12;</code>
     */
    public java.lang.String getAndroidGearAmount() {
      return androidGearAmount_;
    }
    /**
     * <code>optional string androidGearAmount = 12;</code>
     */
    public com.google.protobuf.ByteString
        getAndroidGearAmountBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(androidGearAmount_);
    }
    /**
     * <code>optional string androidGearAmount = 12;</code>
     */
    private void setAndroidGearAmount(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      androidGearAmount_ = value;
    }
    /**
     * <code>optional string androidGearAmount = 12;</code>
     */
    private void clearAndroidGearAmount() {
      
      androidGearAmount_ = getDefaultInstance().getAndroidGearAmount();
    }
    /**
     * <code>optional string androidGearAmount = 12;</code>
     */
    private void setAndroidGearAmountBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      androidGearAmount_ = value.toStringUtf8();
    }

    public static final int GIFTLOGO_FIELD_NUMBER = 13;
    private java.lang.String giftLogo_;
    /**
     * <code>optional string giftLogo = 13;</code>
     */
    public java.lang.String getGiftLogo() {
      return giftLogo_;
    }
    /**
     * <code>optional string giftLogo = 13;</code>
     */
    public com.google.protobuf.ByteString
        getGiftLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(giftLogo_);
    }
    /**
     * <code>optional string giftLogo = 13;</code>
     */
    private void setGiftLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      giftLogo_ = value;
    }
    /**
     * <code>optional string giftLogo = 13;</code>
     */
    private void clearGiftLogo() {
      
      giftLogo_ = getDefaultInstance().getGiftLogo();
    }
    /**
     * <code>optional string giftLogo = 13;</code>
     */
    private void setGiftLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      giftLogo_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
      }
      if (isFromUidLocked_ != false) {
        output.writeBool(3, isFromUidLocked_);
      }
      if (isToUidLocked_ != false) {
        output.writeBool(4, isToUidLocked_);
      }
      if (!fromLogo_.isEmpty()) {
        output.writeString(5, getFromLogo());
      }
      if (!toLogo_.isEmpty()) {
        output.writeString(6, getToLogo());
      }
      if (giftId_ != 0L) {
        output.writeInt64(7, giftId_);
      }
      if (giftNum_ != 0) {
        output.writeInt32(8, giftNum_);
      }
      if (giftAmount_ != 0L) {
        output.writeInt64(9, giftAmount_);
      }
      if (!giftName_.isEmpty()) {
        output.writeString(10, getGiftName());
      }
      if (isInteract_ != 0) {
        output.writeInt32(11, isInteract_);
      }
      if (!androidGearAmount_.isEmpty()) {
        output.writeString(12, getAndroidGearAmount());
      }
      if (!giftLogo_.isEmpty()) {
        output.writeString(13, getGiftLogo());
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
      if (isFromUidLocked_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, isFromUidLocked_);
      }
      if (isToUidLocked_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isToUidLocked_);
      }
      if (!fromLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getFromLogo());
      }
      if (!toLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getToLogo());
      }
      if (giftId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, giftId_);
      }
      if (giftNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, giftNum_);
      }
      if (giftAmount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, giftAmount_);
      }
      if (!giftName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getGiftName());
      }
      if (isInteract_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, isInteract_);
      }
      if (!androidGearAmount_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getAndroidGearAmount());
      }
      if (!giftLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getGiftLogo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.QueryPayOfferPopStatusResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.QueryPayOfferPopStatusResp)
        com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp.newBuilder()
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
       * <code>optional bool isFromUidLocked = 3;</code>
       */
      public boolean getIsFromUidLocked() {
        return instance.getIsFromUidLocked();
      }
      /**
       * <code>optional bool isFromUidLocked = 3;</code>
       */
      public Builder setIsFromUidLocked(boolean value) {
        copyOnWrite();
        instance.setIsFromUidLocked(value);
        return this;
      }
      /**
       * <code>optional bool isFromUidLocked = 3;</code>
       */
      public Builder clearIsFromUidLocked() {
        copyOnWrite();
        instance.clearIsFromUidLocked();
        return this;
      }

      /**
       * <code>optional bool isToUidLocked = 4;</code>
       */
      public boolean getIsToUidLocked() {
        return instance.getIsToUidLocked();
      }
      /**
       * <code>optional bool isToUidLocked = 4;</code>
       */
      public Builder setIsToUidLocked(boolean value) {
        copyOnWrite();
        instance.setIsToUidLocked(value);
        return this;
      }
      /**
       * <code>optional bool isToUidLocked = 4;</code>
       */
      public Builder clearIsToUidLocked() {
        copyOnWrite();
        instance.clearIsToUidLocked();
        return this;
      }

      /**
       * <code>optional string fromLogo = 5;</code>
       */
      public java.lang.String getFromLogo() {
        return instance.getFromLogo();
      }
      /**
       * <code>optional string fromLogo = 5;</code>
       */
      public com.google.protobuf.ByteString
          getFromLogoBytes() {
        return instance.getFromLogoBytes();
      }
      /**
       * <code>optional string fromLogo = 5;</code>
       */
      public Builder setFromLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setFromLogo(value);
        return this;
      }
      /**
       * <code>optional string fromLogo = 5;</code>
       */
      public Builder clearFromLogo() {
        copyOnWrite();
        instance.clearFromLogo();
        return this;
      }
      /**
       * <code>optional string fromLogo = 5;</code>
       */
      public Builder setFromLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFromLogoBytes(value);
        return this;
      }

      /**
       * <code>optional string toLogo = 6;</code>
       */
      public java.lang.String getToLogo() {
        return instance.getToLogo();
      }
      /**
       * <code>optional string toLogo = 6;</code>
       */
      public com.google.protobuf.ByteString
          getToLogoBytes() {
        return instance.getToLogoBytes();
      }
      /**
       * <code>optional string toLogo = 6;</code>
       */
      public Builder setToLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setToLogo(value);
        return this;
      }
      /**
       * <code>optional string toLogo = 6;</code>
       */
      public Builder clearToLogo() {
        copyOnWrite();
        instance.clearToLogo();
        return this;
      }
      /**
       * <code>optional string toLogo = 6;</code>
       */
      public Builder setToLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setToLogoBytes(value);
        return this;
      }

      /**
       * <code>optional int64 giftId = 7;</code>
       */
      public long getGiftId() {
        return instance.getGiftId();
      }
      /**
       * <code>optional int64 giftId = 7;</code>
       */
      public Builder setGiftId(long value) {
        copyOnWrite();
        instance.setGiftId(value);
        return this;
      }
      /**
       * <code>optional int64 giftId = 7;</code>
       */
      public Builder clearGiftId() {
        copyOnWrite();
        instance.clearGiftId();
        return this;
      }

      /**
       * <code>optional int32 giftNum = 8;</code>
       */
      public int getGiftNum() {
        return instance.getGiftNum();
      }
      /**
       * <code>optional int32 giftNum = 8;</code>
       */
      public Builder setGiftNum(int value) {
        copyOnWrite();
        instance.setGiftNum(value);
        return this;
      }
      /**
       * <code>optional int32 giftNum = 8;</code>
       */
      public Builder clearGiftNum() {
        copyOnWrite();
        instance.clearGiftNum();
        return this;
      }

      /**
       * <code>optional int64 giftAmount = 9;</code>
       */
      public long getGiftAmount() {
        return instance.getGiftAmount();
      }
      /**
       * <code>optional int64 giftAmount = 9;</code>
       */
      public Builder setGiftAmount(long value) {
        copyOnWrite();
        instance.setGiftAmount(value);
        return this;
      }
      /**
       * <code>optional int64 giftAmount = 9;</code>
       */
      public Builder clearGiftAmount() {
        copyOnWrite();
        instance.clearGiftAmount();
        return this;
      }

      /**
       * <code>optional string giftName = 10;</code>
       */
      public java.lang.String getGiftName() {
        return instance.getGiftName();
      }
      /**
       * <code>optional string giftName = 10;</code>
       */
      public com.google.protobuf.ByteString
          getGiftNameBytes() {
        return instance.getGiftNameBytes();
      }
      /**
       * <code>optional string giftName = 10;</code>
       */
      public Builder setGiftName(
          java.lang.String value) {
        copyOnWrite();
        instance.setGiftName(value);
        return this;
      }
      /**
       * <code>optional string giftName = 10;</code>
       */
      public Builder clearGiftName() {
        copyOnWrite();
        instance.clearGiftName();
        return this;
      }
      /**
       * <code>optional string giftName = 10;</code>
       */
      public Builder setGiftNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGiftNameBytes(value);
        return this;
      }

      /**
       * <code>optional int32 isInteract = 11;</code>
       */
      public int getIsInteract() {
        return instance.getIsInteract();
      }
      /**
       * <code>optional int32 isInteract = 11;</code>
       */
      public Builder setIsInteract(int value) {
        copyOnWrite();
        instance.setIsInteract(value);
        return this;
      }
      /**
       * <code>optional int32 isInteract = 11;</code>
       */
      public Builder clearIsInteract() {
        copyOnWrite();
        instance.clearIsInteract();
        return this;
      }

      /**
       * <code>optional string androidGearAmount = 12;</code>
       */
      public java.lang.String getAndroidGearAmount() {
        return instance.getAndroidGearAmount();
      }
      /**
       * <code>optional string androidGearAmount = 12;</code>
       */
      public com.google.protobuf.ByteString
          getAndroidGearAmountBytes() {
        return instance.getAndroidGearAmountBytes();
      }
      /**
       * <code>optional string androidGearAmount = 12;</code>
       */
      public Builder setAndroidGearAmount(
          java.lang.String value) {
        copyOnWrite();
        instance.setAndroidGearAmount(value);
        return this;
      }
      /**
       * <code>optional string androidGearAmount = 12;</code>
       */
      public Builder clearAndroidGearAmount() {
        copyOnWrite();
        instance.clearAndroidGearAmount();
        return this;
      }
      /**
       * <code>optional string androidGearAmount = 12;</code>
       */
      public Builder setAndroidGearAmountBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAndroidGearAmountBytes(value);
        return this;
      }

      /**
       * <code>optional string giftLogo = 13;</code>
       */
      public java.lang.String getGiftLogo() {
        return instance.getGiftLogo();
      }
      /**
       * <code>optional string giftLogo = 13;</code>
       */
      public com.google.protobuf.ByteString
          getGiftLogoBytes() {
        return instance.getGiftLogoBytes();
      }
      /**
       * <code>optional string giftLogo = 13;</code>
       */
      public Builder setGiftLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGiftLogo(value);
        return this;
      }
      /**
       * <code>optional string giftLogo = 13;</code>
       */
      public Builder clearGiftLogo() {
        copyOnWrite();
        instance.clearGiftLogo();
        return this;
      }
      /**
       * <code>optional string giftLogo = 13;</code>
       */
      public Builder setGiftLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGiftLogoBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.QueryPayOfferPopStatusResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp();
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
          com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp other = (com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
          isFromUidLocked_ = visitor.visitBoolean(isFromUidLocked_ != false, isFromUidLocked_,
              other.isFromUidLocked_ != false, other.isFromUidLocked_);
          isToUidLocked_ = visitor.visitBoolean(isToUidLocked_ != false, isToUidLocked_,
              other.isToUidLocked_ != false, other.isToUidLocked_);
          fromLogo_ = visitor.visitString(!fromLogo_.isEmpty(), fromLogo_,
              !other.fromLogo_.isEmpty(), other.fromLogo_);
          toLogo_ = visitor.visitString(!toLogo_.isEmpty(), toLogo_,
              !other.toLogo_.isEmpty(), other.toLogo_);
          giftId_ = visitor.visitLong(giftId_ != 0L, giftId_,
              other.giftId_ != 0L, other.giftId_);
          giftNum_ = visitor.visitInt(giftNum_ != 0, giftNum_,
              other.giftNum_ != 0, other.giftNum_);
          giftAmount_ = visitor.visitLong(giftAmount_ != 0L, giftAmount_,
              other.giftAmount_ != 0L, other.giftAmount_);
          giftName_ = visitor.visitString(!giftName_.isEmpty(), giftName_,
              !other.giftName_.isEmpty(), other.giftName_);
          isInteract_ = visitor.visitInt(isInteract_ != 0, isInteract_,
              other.isInteract_ != 0, other.isInteract_);
          androidGearAmount_ = visitor.visitString(!androidGearAmount_.isEmpty(), androidGearAmount_,
              !other.androidGearAmount_.isEmpty(), other.androidGearAmount_);
          giftLogo_ = visitor.visitString(!giftLogo_.isEmpty(), giftLogo_,
              !other.giftLogo_.isEmpty(), other.giftLogo_);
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

                  isFromUidLocked_ = input.readBool();
                  break;
                }
                case 32: {

                  isToUidLocked_ = input.readBool();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  fromLogo_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  toLogo_ = s;
                  break;
                }
                case 56: {

                  giftId_ = input.readInt64();
                  break;
                }
                case 64: {

                  giftNum_ = input.readInt32();
                  break;
                }
                case 72: {

                  giftAmount_ = input.readInt64();
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  giftName_ = s;
                  break;
                }
                case 88: {

                  isInteract_ = input.readInt32();
                  break;
                }
                case 98: {
                  String s = input.readStringRequireUtf8();

                  androidGearAmount_ = s;
                  break;
                }
                case 106: {
                  String s = input.readStringRequireUtf8();

                  giftLogo_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.QueryPayOfferPopStatusResp)
    private static final com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryPayOfferPopStatusResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryPayOfferPopStatusResp> PARSER;

    public static com.google.protobuf.Parser<QueryPayOfferPopStatusResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelRedPacketReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypChannelRedPacketReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code mobserv.YypChannelRedPacketReq}
   */
  public  static final class YypChannelRedPacketReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelRedPacketReq, YypChannelRedPacketReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypChannelRedPacketReq)
      YypChannelRedPacketReqOrBuilder {
    private YypChannelRedPacketReq() {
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

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypChannelRedPacketReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypChannelRedPacketReq)
        com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:mobserv.YypChannelRedPacketReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq other = (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypChannelRedPacketReq)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelRedPacketReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelRedPacketReq> PARSER;

    public static com.google.protobuf.Parser<YypChannelRedPacketReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelRedPacketRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypChannelRedPacketResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 diversionId = 1;</code>
     */
    int getDiversionId();

    /**
     * <code>optional int64 countDown = 2;</code>
     */
    long getCountDown();

    /**
     * <code>optional bool isShow = 3;</code>
     */
    boolean getIsShow();
  }
  /**
   * Protobuf type {@code mobserv.YypChannelRedPacketResp}
   */
  public  static final class YypChannelRedPacketResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelRedPacketResp, YypChannelRedPacketResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypChannelRedPacketResp)
      YypChannelRedPacketRespOrBuilder {
    private YypChannelRedPacketResp() {
    }
    public static final int DIVERSIONID_FIELD_NUMBER = 1;
    private int diversionId_;
    /**
     * <code>optional int32 diversionId = 1;</code>
     */
    public int getDiversionId() {
      return diversionId_;
    }
    /**
     * <code>optional int32 diversionId = 1;</code>
     */
    private void setDiversionId(int value) {
      
      diversionId_ = value;
    }
    /**
     * <code>optional int32 diversionId = 1;</code>
     */
    private void clearDiversionId() {
      
      diversionId_ = 0;
    }

    public static final int COUNTDOWN_FIELD_NUMBER = 2;
    private long countDown_;
    /**
     * <code>optional int64 countDown = 2;</code>
     */
    public long getCountDown() {
      return countDown_;
    }
    /**
     * <code>optional int64 countDown = 2;</code>
     */
    private void setCountDown(long value) {
      
      countDown_ = value;
    }
    /**
     * <code>optional int64 countDown = 2;</code>
     */
    private void clearCountDown() {
      
      countDown_ = 0L;
    }

    public static final int ISSHOW_FIELD_NUMBER = 3;
    private boolean isShow_;
    /**
     * <code>optional bool isShow = 3;</code>
     */
    public boolean getIsShow() {
      return isShow_;
    }
    /**
     * <code>optional bool isShow = 3;</code>
     */
    private void setIsShow(boolean value) {
      
      isShow_ = value;
    }
    /**
     * <code>optional bool isShow = 3;</code>
     */
    private void clearIsShow() {
      
      isShow_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (diversionId_ != 0) {
        output.writeInt32(1, diversionId_);
      }
      if (countDown_ != 0L) {
        output.writeInt64(2, countDown_);
      }
      if (isShow_ != false) {
        output.writeBool(3, isShow_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (diversionId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, diversionId_);
      }
      if (countDown_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, countDown_);
      }
      if (isShow_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, isShow_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypChannelRedPacketResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypChannelRedPacketResp)
        com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 diversionId = 1;</code>
       */
      public int getDiversionId() {
        return instance.getDiversionId();
      }
      /**
       * <code>optional int32 diversionId = 1;</code>
       */
      public Builder setDiversionId(int value) {
        copyOnWrite();
        instance.setDiversionId(value);
        return this;
      }
      /**
       * <code>optional int32 diversionId = 1;</code>
       */
      public Builder clearDiversionId() {
        copyOnWrite();
        instance.clearDiversionId();
        return this;
      }

      /**
       * <code>optional int64 countDown = 2;</code>
       */
      public long getCountDown() {
        return instance.getCountDown();
      }
      /**
       * <code>optional int64 countDown = 2;</code>
       */
      public Builder setCountDown(long value) {
        copyOnWrite();
        instance.setCountDown(value);
        return this;
      }
      /**
       * <code>optional int64 countDown = 2;</code>
       */
      public Builder clearCountDown() {
        copyOnWrite();
        instance.clearCountDown();
        return this;
      }

      /**
       * <code>optional bool isShow = 3;</code>
       */
      public boolean getIsShow() {
        return instance.getIsShow();
      }
      /**
       * <code>optional bool isShow = 3;</code>
       */
      public Builder setIsShow(boolean value) {
        copyOnWrite();
        instance.setIsShow(value);
        return this;
      }
      /**
       * <code>optional bool isShow = 3;</code>
       */
      public Builder clearIsShow() {
        copyOnWrite();
        instance.clearIsShow();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypChannelRedPacketResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp other = (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp) arg1;
          diversionId_ = visitor.visitInt(diversionId_ != 0, diversionId_,
              other.diversionId_ != 0, other.diversionId_);
          countDown_ = visitor.visitLong(countDown_ != 0L, countDown_,
              other.countDown_ != 0L, other.countDown_);
          isShow_ = visitor.visitBoolean(isShow_ != false, isShow_,
              other.isShow_ != false, other.isShow_);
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

                  diversionId_ = input.readInt32();
                  break;
                }
                case 16: {

                  countDown_ = input.readInt64();
                  break;
                }
                case 24: {

                  isShow_ = input.readBool();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypChannelRedPacketResp)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelRedPacketResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelRedPacketResp> PARSER;

    public static com.google.protobuf.Parser<YypChannelRedPacketResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelRedPacketBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypChannelRedPacketBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 diversionId = 1;</code>
     */
    int getDiversionId();

    /**
     * <code>optional int64 countDown = 2;</code>
     */
    long getCountDown();

    /**
     * <code>optional bool isShow = 3;</code>
     */
    boolean getIsShow();
  }
  /**
   * Protobuf type {@code mobserv.YypChannelRedPacketBC}
   */
  public  static final class YypChannelRedPacketBC extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelRedPacketBC, YypChannelRedPacketBC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypChannelRedPacketBC)
      YypChannelRedPacketBCOrBuilder {
    private YypChannelRedPacketBC() {
    }
    public static final int DIVERSIONID_FIELD_NUMBER = 1;
    private int diversionId_;
    /**
     * <code>optional int32 diversionId = 1;</code>
     */
    public int getDiversionId() {
      return diversionId_;
    }
    /**
     * <code>optional int32 diversionId = 1;</code>
     */
    private void setDiversionId(int value) {
      
      diversionId_ = value;
    }
    /**
     * <code>optional int32 diversionId = 1;</code>
     */
    private void clearDiversionId() {
      
      diversionId_ = 0;
    }

    public static final int COUNTDOWN_FIELD_NUMBER = 2;
    private long countDown_;
    /**
     * <code>optional int64 countDown = 2;</code>
     */
    public long getCountDown() {
      return countDown_;
    }
    /**
     * <code>optional int64 countDown = 2;</code>
     */
    private void setCountDown(long value) {
      
      countDown_ = value;
    }
    /**
     * <code>optional int64 countDown = 2;</code>
     */
    private void clearCountDown() {
      
      countDown_ = 0L;
    }

    public static final int ISSHOW_FIELD_NUMBER = 3;
    private boolean isShow_;
    /**
     * <code>optional bool isShow = 3;</code>
     */
    public boolean getIsShow() {
      return isShow_;
    }
    /**
     * <code>optional bool isShow = 3;</code>
     */
    private void setIsShow(boolean value) {
      
      isShow_ = value;
    }
    /**
     * <code>optional bool isShow = 3;</code>
     */
    private void clearIsShow() {
      
      isShow_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (diversionId_ != 0) {
        output.writeInt32(1, diversionId_);
      }
      if (countDown_ != 0L) {
        output.writeInt64(2, countDown_);
      }
      if (isShow_ != false) {
        output.writeBool(3, isShow_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (diversionId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, diversionId_);
      }
      if (countDown_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, countDown_);
      }
      if (isShow_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, isShow_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypChannelRedPacketBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypChannelRedPacketBC)
        com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 diversionId = 1;</code>
       */
      public int getDiversionId() {
        return instance.getDiversionId();
      }
      /**
       * <code>optional int32 diversionId = 1;</code>
       */
      public Builder setDiversionId(int value) {
        copyOnWrite();
        instance.setDiversionId(value);
        return this;
      }
      /**
       * <code>optional int32 diversionId = 1;</code>
       */
      public Builder clearDiversionId() {
        copyOnWrite();
        instance.clearDiversionId();
        return this;
      }

      /**
       * <code>optional int64 countDown = 2;</code>
       */
      public long getCountDown() {
        return instance.getCountDown();
      }
      /**
       * <code>optional int64 countDown = 2;</code>
       */
      public Builder setCountDown(long value) {
        copyOnWrite();
        instance.setCountDown(value);
        return this;
      }
      /**
       * <code>optional int64 countDown = 2;</code>
       */
      public Builder clearCountDown() {
        copyOnWrite();
        instance.clearCountDown();
        return this;
      }

      /**
       * <code>optional bool isShow = 3;</code>
       */
      public boolean getIsShow() {
        return instance.getIsShow();
      }
      /**
       * <code>optional bool isShow = 3;</code>
       */
      public Builder setIsShow(boolean value) {
        copyOnWrite();
        instance.setIsShow(value);
        return this;
      }
      /**
       * <code>optional bool isShow = 3;</code>
       */
      public Builder clearIsShow() {
        copyOnWrite();
        instance.clearIsShow();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypChannelRedPacketBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC other = (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC) arg1;
          diversionId_ = visitor.visitInt(diversionId_ != 0, diversionId_,
              other.diversionId_ != 0, other.diversionId_);
          countDown_ = visitor.visitLong(countDown_ != 0L, countDown_,
              other.countDown_ != 0L, other.countDown_);
          isShow_ = visitor.visitBoolean(isShow_ != false, isShow_,
              other.isShow_ != false, other.isShow_);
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

                  diversionId_ = input.readInt32();
                  break;
                }
                case 16: {

                  countDown_ = input.readInt64();
                  break;
                }
                case 24: {

                  isShow_ = input.readBool();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypChannelRedPacketBC)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelRedPacketBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelRedPacketBC> PARSER;

    public static com.google.protobuf.Parser<YypChannelRedPacketBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelRedPacketOpenReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypChannelRedPacketOpenReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int32 diversionId = 2;</code>
     */
    int getDiversionId();
  }
  /**
   * Protobuf type {@code mobserv.YypChannelRedPacketOpenReq}
   */
  public  static final class YypChannelRedPacketOpenReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelRedPacketOpenReq, YypChannelRedPacketOpenReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypChannelRedPacketOpenReq)
      YypChannelRedPacketOpenReqOrBuilder {
    private YypChannelRedPacketOpenReq() {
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

    public static final int DIVERSIONID_FIELD_NUMBER = 2;
    private int diversionId_;
    /**
     * <code>optional int32 diversionId = 2;</code>
     */
    public int getDiversionId() {
      return diversionId_;
    }
    /**
     * <code>optional int32 diversionId = 2;</code>
     */
    private void setDiversionId(int value) {
      
      diversionId_ = value;
    }
    /**
     * <code>optional int32 diversionId = 2;</code>
     */
    private void clearDiversionId() {
      
      diversionId_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (diversionId_ != 0) {
        output.writeInt32(2, diversionId_);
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
      if (diversionId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, diversionId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypChannelRedPacketOpenReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypChannelRedPacketOpenReq)
        com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq.newBuilder()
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
       * <code>optional int32 diversionId = 2;</code>
       */
      public int getDiversionId() {
        return instance.getDiversionId();
      }
      /**
       * <code>optional int32 diversionId = 2;</code>
       */
      public Builder setDiversionId(int value) {
        copyOnWrite();
        instance.setDiversionId(value);
        return this;
      }
      /**
       * <code>optional int32 diversionId = 2;</code>
       */
      public Builder clearDiversionId() {
        copyOnWrite();
        instance.clearDiversionId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypChannelRedPacketOpenReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq other = (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          diversionId_ = visitor.visitInt(diversionId_ != 0, diversionId_,
              other.diversionId_ != 0, other.diversionId_);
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

                  diversionId_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypChannelRedPacketOpenReq)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelRedPacketOpenReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelRedPacketOpenReq> PARSER;

    public static com.google.protobuf.Parser<YypChannelRedPacketOpenReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelRedPacketOpenRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypChannelRedPacketOpenResp)
      com.google.protobuf.MessageLiteOrBuilder {

    int getStatus();

    java.lang.String getStatusDesc();

    /**
     * <code>optional int32 packetType = 1;</code>
     */
    int getPacketType();

    /**
     * <code>optional int64 giftId = 2;</code>
     */
    long getGiftId();

    /**
     * <code>optional int32 giftNum = 3;</code>
     */
    int getGiftNum();

    /**
     * <code>optional string giftDesc = 4;</code>
     */
    java.lang.String getGiftDesc();
    /**
     * <code>optional string giftDesc = 4;</code>
     */
    com.google.protobuf.ByteString
        getGiftDescBytes();

    /**
     * <code>optional string giftImageUrl = 5;</code>
     */
    java.lang.String getGiftImageUrl();
    /**
     * <code>optional string giftImageUrl = 5;</code>
     */
    com.google.protobuf.ByteString
        getGiftImageUrlBytes();

    /**
     * <code>optional string btnText = 6;</code>
     */
    java.lang.String getBtnText();
    /**
     * <code>optional string btnText = 6;</code>
     */
    com.google.protobuf.ByteString
        getBtnTextBytes();

    /**
     * <code>optional string jumpUrl = 7;</code>
     */
    java.lang.String getJumpUrl();
    /**
     * <code>optional string jumpUrl = 7;</code>
     */
    com.google.protobuf.ByteString
        getJumpUrlBytes();
  }
  /**
   * Protobuf type {@code mobserv.YypChannelRedPacketOpenResp}
   */
  public  static final class YypChannelRedPacketOpenResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelRedPacketOpenResp, YypChannelRedPacketOpenResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypChannelRedPacketOpenResp)
      YypChannelRedPacketOpenRespOrBuilder {
    private YypChannelRedPacketOpenResp() {
      giftDesc_ = "";
      giftImageUrl_ = "";
      btnText_ = "";
      jumpUrl_ = "";
    }
    public static final int PACKETTYPE_FIELD_NUMBER = 1;
    private int packetType_;
    /**
     * <code>optional int32 packetType = 1;</code>
     */
    public int getPacketType() {
      return packetType_;
    }
    /**
     * <code>optional int32 packetType = 1;</code>
     */
    private void setPacketType(int value) {
      
      packetType_ = value;
    }
    /**
     * <code>optional int32 packetType = 1;</code>
     */
    private void clearPacketType() {
      
      packetType_ = 0;
    }

    public static final int GIFTID_FIELD_NUMBER = 2;
    private long giftId_;
    /**
     * <code>optional int64 giftId = 2;</code>
     */
    public long getGiftId() {
      return giftId_;
    }
    /**
     * <code>optional int64 giftId = 2;</code>
     */
    private void setGiftId(long value) {
      
      giftId_ = value;
    }
    /**
     * <code>optional int64 giftId = 2;</code>
     */
    private void clearGiftId() {
      
      giftId_ = 0L;
    }

    public static final int GIFTNUM_FIELD_NUMBER = 3;
    private int giftNum_;
    /**
     * <code>optional int32 giftNum = 3;</code>
     */
    public int getGiftNum() {
      return giftNum_;
    }
    /**
     * <code>optional int32 giftNum = 3;</code>
     */
    private void setGiftNum(int value) {
      
      giftNum_ = value;
    }
    /**
     * <code>optional int32 giftNum = 3;</code>
     */
    private void clearGiftNum() {
      
      giftNum_ = 0;
    }

    public static final int GIFTDESC_FIELD_NUMBER = 4;
    private java.lang.String giftDesc_;
    /**
     * <code>optional string giftDesc = 4;</code>
     */
    public java.lang.String getGiftDesc() {
      return giftDesc_;
    }
    /**
     * <code>optional string giftDesc = 4;</code>
     */
    public com.google.protobuf.ByteString
        getGiftDescBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(giftDesc_);
    }
    /**
     * <code>optional string giftDesc = 4;</code>
     */
    private void setGiftDesc(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      giftDesc_ = value;
    }
    /**
     * <code>optional string giftDesc = 4;</code>
     */
    private void clearGiftDesc() {
      
      giftDesc_ = getDefaultInstance().getGiftDesc();
    }
    /**
     * <code>optional string giftDesc = 4;</code>
     */
    private void setGiftDescBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      giftDesc_ = value.toStringUtf8();
    }

    public static final int GIFTIMAGEURL_FIELD_NUMBER = 5;
    private java.lang.String giftImageUrl_;
    /**
     * <code>optional string giftImageUrl = 5;</code>
     */
    public java.lang.String getGiftImageUrl() {
      return giftImageUrl_;
    }
    /**
     * <code>optional string giftImageUrl = 5;</code>
     */
    public com.google.protobuf.ByteString
        getGiftImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(giftImageUrl_);
    }
    /**
     * <code>optional string giftImageUrl = 5;</code>
     */
    private void setGiftImageUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      giftImageUrl_ = value;
    }
    /**
     * <code>optional string giftImageUrl = 5;</code>
     */
    private void clearGiftImageUrl() {
      
      giftImageUrl_ = getDefaultInstance().getGiftImageUrl();
    }
    /**
     * <code>optional string giftImageUrl = 5;</code>
     */
    private void setGiftImageUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      giftImageUrl_ = value.toStringUtf8();
    }

    public static final int BTNTEXT_FIELD_NUMBER = 6;
    private java.lang.String btnText_;
    /**
     * <code>optional string btnText = 6;</code>
     */
    public java.lang.String getBtnText() {
      return btnText_;
    }
    /**
     * <code>optional string btnText = 6;</code>
     */
    public com.google.protobuf.ByteString
        getBtnTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(btnText_);
    }
    /**
     * <code>optional string btnText = 6;</code>
     */
    private void setBtnText(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      btnText_ = value;
    }
    /**
     * <code>optional string btnText = 6;</code>
     */
    private void clearBtnText() {
      
      btnText_ = getDefaultInstance().getBtnText();
    }
    /**
     * <code>optional string btnText = 6;</code>
     */
    private void setBtnTextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      btnText_ = value.toStringUtf8();
    }

    public static final int JUMPURL_FIELD_NUMBER = 7;
    private java.lang.String jumpUrl_;
    /**
     * <code>optional string jumpUrl = 7;</code>
     */
    public java.lang.String getJumpUrl() {
      return jumpUrl_;
    }
    /**
     * <code>optional string jumpUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
        getJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(jumpUrl_);
    }
    /**
     * <code>optional string jumpUrl = 7;</code>
     */
    private void setJumpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      jumpUrl_ = value;
    }
    /**
     * <code>optional string jumpUrl = 7;</code>
     */
    private void clearJumpUrl() {
      
      jumpUrl_ = getDefaultInstance().getJumpUrl();
    }
    /**
     * <code>optional string jumpUrl = 7;</code>
     */
    private void setJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      jumpUrl_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private int status_;
    public int getStatus() {
      return status_;
    }

    public static final int STATUSDESC_FIELD_NUMBER = 9;
    private java.lang.String statusDesc_ = "";
    public java.lang.String getStatusDesc() {
      return statusDesc_;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (packetType_ != 0) {
        output.writeInt32(1, packetType_);
      }
      if (giftId_ != 0L) {
        output.writeInt64(2, giftId_);
      }
      if (giftNum_ != 0) {
        output.writeInt32(3, giftNum_);
      }
      if (!giftDesc_.isEmpty()) {
        output.writeString(4, getGiftDesc());
      }
      if (!giftImageUrl_.isEmpty()) {
        output.writeString(5, getGiftImageUrl());
      }
      if (!btnText_.isEmpty()) {
        output.writeString(6, getBtnText());
      }
      if (!jumpUrl_.isEmpty()) {
        output.writeString(7, getJumpUrl());
      }
      if (status_ != 0) {
        output.writeInt32(8, status_);
      }
      if (!statusDesc_.isEmpty()) {
        output.writeString(9, statusDesc_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (packetType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, packetType_);
      }
      if (giftId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, giftId_);
      }
      if (giftNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, giftNum_);
      }
      if (!giftDesc_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getGiftDesc());
      }
      if (!giftImageUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getGiftImageUrl());
      }
      if (!btnText_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getBtnText());
      }
      if (!jumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getJumpUrl());
      }
      if (status_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, status_);
      }
      if (!statusDesc_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, statusDesc_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypChannelRedPacketOpenResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypChannelRedPacketOpenResp)
        com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public int getStatus() {
        return instance.getStatus();
      }

      public java.lang.String getStatusDesc() {
        return instance.getStatusDesc();
      }


      /**
       * <code>optional int32 packetType = 1;</code>
       */
      public int getPacketType() {
        return instance.getPacketType();
      }
      /**
       * <code>optional int32 packetType = 1;</code>
       */
      public Builder setPacketType(int value) {
        copyOnWrite();
        instance.setPacketType(value);
        return this;
      }
      /**
       * <code>optional int32 packetType = 1;</code>
       */
      public Builder clearPacketType() {
        copyOnWrite();
        instance.clearPacketType();
        return this;
      }

      /**
       * <code>optional int64 giftId = 2;</code>
       */
      public long getGiftId() {
        return instance.getGiftId();
      }
      /**
       * <code>optional int64 giftId = 2;</code>
       */
      public Builder setGiftId(long value) {
        copyOnWrite();
        instance.setGiftId(value);
        return this;
      }
      /**
       * <code>optional int64 giftId = 2;</code>
       */
      public Builder clearGiftId() {
        copyOnWrite();
        instance.clearGiftId();
        return this;
      }

      /**
       * <code>optional int32 giftNum = 3;</code>
       */
      public int getGiftNum() {
        return instance.getGiftNum();
      }
      /**
       * <code>optional int32 giftNum = 3;</code>
       */
      public Builder setGiftNum(int value) {
        copyOnWrite();
        instance.setGiftNum(value);
        return this;
      }
      /**
       * <code>optional int32 giftNum = 3;</code>
       */
      public Builder clearGiftNum() {
        copyOnWrite();
        instance.clearGiftNum();
        return this;
      }

      /**
       * <code>optional string giftDesc = 4;</code>
       */
      public java.lang.String getGiftDesc() {
        return instance.getGiftDesc();
      }
      /**
       * <code>optional string giftDesc = 4;</code>
       */
      public com.google.protobuf.ByteString
          getGiftDescBytes() {
        return instance.getGiftDescBytes();
      }
      /**
       * <code>optional string giftDesc = 4;</code>
       */
      public Builder setGiftDesc(
          java.lang.String value) {
        copyOnWrite();
        instance.setGiftDesc(value);
        return this;
      }
      /**
       * <code>optional string giftDesc = 4;</code>
       */
      public Builder clearGiftDesc() {
        copyOnWrite();
        instance.clearGiftDesc();
        return this;
      }
      /**
       * <code>optional string giftDesc = 4;</code>
       */
      public Builder setGiftDescBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGiftDescBytes(value);
        return this;
      }

      /**
       * <code>optional string giftImageUrl = 5;</code>
       */
      public java.lang.String getGiftImageUrl() {
        return instance.getGiftImageUrl();
      }
      /**
       * <code>optional string giftImageUrl = 5;</code>
       */
      public com.google.protobuf.ByteString
          getGiftImageUrlBytes() {
        return instance.getGiftImageUrlBytes();
      }
      /**
       * <code>optional string giftImageUrl = 5;</code>
       */
      public Builder setGiftImageUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setGiftImageUrl(value);
        return this;
      }
      /**
       * <code>optional string giftImageUrl = 5;</code>
       */
      public Builder clearGiftImageUrl() {
        copyOnWrite();
        instance.clearGiftImageUrl();
        return this;
      }
      /**
       * <code>optional string giftImageUrl = 5;</code>
       */
      public Builder setGiftImageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGiftImageUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string btnText = 6;</code>
       */
      public java.lang.String getBtnText() {
        return instance.getBtnText();
      }
      /**
       * <code>optional string btnText = 6;</code>
       */
      public com.google.protobuf.ByteString
          getBtnTextBytes() {
        return instance.getBtnTextBytes();
      }
      /**
       * <code>optional string btnText = 6;</code>
       */
      public Builder setBtnText(
          java.lang.String value) {
        copyOnWrite();
        instance.setBtnText(value);
        return this;
      }
      /**
       * <code>optional string btnText = 6;</code>
       */
      public Builder clearBtnText() {
        copyOnWrite();
        instance.clearBtnText();
        return this;
      }
      /**
       * <code>optional string btnText = 6;</code>
       */
      public Builder setBtnTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBtnTextBytes(value);
        return this;
      }

      /**
       * <code>optional string jumpUrl = 7;</code>
       */
      public java.lang.String getJumpUrl() {
        return instance.getJumpUrl();
      }
      /**
       * <code>optional string jumpUrl = 7;</code>
       */
      public com.google.protobuf.ByteString
          getJumpUrlBytes() {
        return instance.getJumpUrlBytes();
      }
      /**
       * <code>optional string jumpUrl = 7;</code>
       */
      public Builder setJumpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string jumpUrl = 7;</code>
       */
      public Builder clearJumpUrl() {
        copyOnWrite();
        instance.clearJumpUrl();
        return this;
      }
      /**
       * <code>optional string jumpUrl = 7;</code>
       */
      public Builder setJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJumpUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypChannelRedPacketOpenResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp other = (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp) arg1;
          packetType_ = visitor.visitInt(packetType_ != 0, packetType_,
              other.packetType_ != 0, other.packetType_);
          giftId_ = visitor.visitLong(giftId_ != 0L, giftId_,
              other.giftId_ != 0L, other.giftId_);
          giftNum_ = visitor.visitInt(giftNum_ != 0, giftNum_,
              other.giftNum_ != 0, other.giftNum_);
          giftDesc_ = visitor.visitString(!giftDesc_.isEmpty(), giftDesc_,
              !other.giftDesc_.isEmpty(), other.giftDesc_);
          giftImageUrl_ = visitor.visitString(!giftImageUrl_.isEmpty(), giftImageUrl_,
              !other.giftImageUrl_.isEmpty(), other.giftImageUrl_);
          btnText_ = visitor.visitString(!btnText_.isEmpty(), btnText_,
              !other.btnText_.isEmpty(), other.btnText_);
          jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
              !other.jumpUrl_.isEmpty(), other.jumpUrl_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          statusDesc_ = visitor.visitString(!statusDesc_.isEmpty(), statusDesc_,
              !other.statusDesc_.isEmpty(), other.statusDesc_);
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
                case 64: {

                  status_ = input.readInt32();
                  break;
                }
                case 74: {

                  statusDesc_ = input.readStringRequireUtf8();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  packetType_ = input.readInt32();
                  break;
                }
                case 16: {

                  giftId_ = input.readInt64();
                  break;
                }
                case 24: {

                  giftNum_ = input.readInt32();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  giftDesc_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  giftImageUrl_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  btnText_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  jumpUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypChannelRedPacketOpenResp)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelRedPacketOpenResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelRedPacketOpenResp> PARSER;

    public static com.google.protobuf.Parser<YypChannelRedPacketOpenResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NewDiversionRecommendUserOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.NewDiversionRecommendUser)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 recommendUid = 1;</code>
     */
    long getRecommendUid();

    /**
     * <code>optional string nick = 2;</code>
     */
    java.lang.String getNick();
    /**
     * <code>optional string nick = 2;</code>
     */
    com.google.protobuf.ByteString
        getNickBytes();

    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    java.lang.String getAvatarLogo();
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    com.google.protobuf.ByteString
        getAvatarLogoBytes();

    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    java.lang.String getWealthMedalUrl();
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getWealthMedalUrlBytes();

    /**
     * <code>optional string tag = 5;</code>
     */
    java.lang.String getTag();
    /**
     * <code>optional string tag = 5;</code>
     */
    com.google.protobuf.ByteString
        getTagBytes();
  }
  /**
   * Protobuf type {@code mobserv.NewDiversionRecommendUser}
   */
  public  static final class NewDiversionRecommendUser extends
      com.google.protobuf.GeneratedMessageLite<
          NewDiversionRecommendUser, NewDiversionRecommendUser.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.NewDiversionRecommendUser)
      NewDiversionRecommendUserOrBuilder {
    private NewDiversionRecommendUser() {
      nick_ = "";
      avatarLogo_ = "";
      wealthMedalUrl_ = "";
      tag_ = "";
    }
    public static final int RECOMMENDUID_FIELD_NUMBER = 1;
    private long recommendUid_;
    /**
     * <code>optional int64 recommendUid = 1;</code>
     */
    public long getRecommendUid() {
      return recommendUid_;
    }
    /**
     * <code>optional int64 recommendUid = 1;</code>
     */
    private void setRecommendUid(long value) {
      
      recommendUid_ = value;
    }
    /**
     * <code>optional int64 recommendUid = 1;</code>
     */
    private void clearRecommendUid() {
      
      recommendUid_ = 0L;
    }

    public static final int NICK_FIELD_NUMBER = 2;
    private java.lang.String nick_;
    /**
     * <code>optional string nick = 2;</code>
     */
    public java.lang.String getNick() {
      return nick_;
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void setNick(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nick_ = value;
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void clearNick() {
      
      nick_ = getDefaultInstance().getNick();
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void setNickBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nick_ = value.toStringUtf8();
    }

    public static final int AVATARLOGO_FIELD_NUMBER = 3;
    private java.lang.String avatarLogo_;
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    public java.lang.String getAvatarLogo() {
      return avatarLogo_;
    }
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    public com.google.protobuf.ByteString
        getAvatarLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avatarLogo_);
    }
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    private void setAvatarLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatarLogo_ = value;
    }
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    private void clearAvatarLogo() {
      
      avatarLogo_ = getDefaultInstance().getAvatarLogo();
    }
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    private void setAvatarLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      avatarLogo_ = value.toStringUtf8();
    }

    public static final int WEALTHMEDALURL_FIELD_NUMBER = 4;
    private java.lang.String wealthMedalUrl_;
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    public java.lang.String getWealthMedalUrl() {
      return wealthMedalUrl_;
    }
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getWealthMedalUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wealthMedalUrl_);
    }
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    private void setWealthMedalUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wealthMedalUrl_ = value;
    }
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    private void clearWealthMedalUrl() {
      
      wealthMedalUrl_ = getDefaultInstance().getWealthMedalUrl();
    }
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    private void setWealthMedalUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      wealthMedalUrl_ = value.toStringUtf8();
    }

    public static final int TAG_FIELD_NUMBER = 5;
    private java.lang.String tag_;
    /**
     * <code>optional string tag = 5;</code>
     */
    public java.lang.String getTag() {
      return tag_;
    }
    /**
     * <code>optional string tag = 5;</code>
     */
    public com.google.protobuf.ByteString
        getTagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>optional string tag = 5;</code>
     */
    private void setTag(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      tag_ = value;
    }
    /**
     * <code>optional string tag = 5;</code>
     */
    private void clearTag() {
      
      tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>optional string tag = 5;</code>
     */
    private void setTagBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      tag_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (recommendUid_ != 0L) {
        output.writeInt64(1, recommendUid_);
      }
      if (!nick_.isEmpty()) {
        output.writeString(2, getNick());
      }
      if (!avatarLogo_.isEmpty()) {
        output.writeString(3, getAvatarLogo());
      }
      if (!wealthMedalUrl_.isEmpty()) {
        output.writeString(4, getWealthMedalUrl());
      }
      if (!tag_.isEmpty()) {
        output.writeString(5, getTag());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (recommendUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, recommendUid_);
      }
      if (!nick_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getNick());
      }
      if (!avatarLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getAvatarLogo());
      }
      if (!wealthMedalUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getWealthMedalUrl());
      }
      if (!tag_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getTag());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.NewDiversionRecommendUser}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.NewDiversionRecommendUser)
        com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUserOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 recommendUid = 1;</code>
       */
      public long getRecommendUid() {
        return instance.getRecommendUid();
      }
      /**
       * <code>optional int64 recommendUid = 1;</code>
       */
      public Builder setRecommendUid(long value) {
        copyOnWrite();
        instance.setRecommendUid(value);
        return this;
      }
      /**
       * <code>optional int64 recommendUid = 1;</code>
       */
      public Builder clearRecommendUid() {
        copyOnWrite();
        instance.clearRecommendUid();
        return this;
      }

      /**
       * <code>optional string nick = 2;</code>
       */
      public java.lang.String getNick() {
        return instance.getNick();
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNickBytes() {
        return instance.getNickBytes();
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder setNick(
          java.lang.String value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder clearNick() {
        copyOnWrite();
        instance.clearNick();
        return this;
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder setNickBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickBytes(value);
        return this;
      }

      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public java.lang.String getAvatarLogo() {
        return instance.getAvatarLogo();
      }
      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public com.google.protobuf.ByteString
          getAvatarLogoBytes() {
        return instance.getAvatarLogoBytes();
      }
      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public Builder setAvatarLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvatarLogo(value);
        return this;
      }
      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public Builder clearAvatarLogo() {
        copyOnWrite();
        instance.clearAvatarLogo();
        return this;
      }
      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public Builder setAvatarLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatarLogoBytes(value);
        return this;
      }

      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public java.lang.String getWealthMedalUrl() {
        return instance.getWealthMedalUrl();
      }
      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getWealthMedalUrlBytes() {
        return instance.getWealthMedalUrlBytes();
      }
      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public Builder setWealthMedalUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setWealthMedalUrl(value);
        return this;
      }
      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public Builder clearWealthMedalUrl() {
        copyOnWrite();
        instance.clearWealthMedalUrl();
        return this;
      }
      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public Builder setWealthMedalUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWealthMedalUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string tag = 5;</code>
       */
      public java.lang.String getTag() {
        return instance.getTag();
      }
      /**
       * <code>optional string tag = 5;</code>
       */
      public com.google.protobuf.ByteString
          getTagBytes() {
        return instance.getTagBytes();
      }
      /**
       * <code>optional string tag = 5;</code>
       */
      public Builder setTag(
          java.lang.String value) {
        copyOnWrite();
        instance.setTag(value);
        return this;
      }
      /**
       * <code>optional string tag = 5;</code>
       */
      public Builder clearTag() {
        copyOnWrite();
        instance.clearTag();
        return this;
      }
      /**
       * <code>optional string tag = 5;</code>
       */
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.NewDiversionRecommendUser)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser();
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
          com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser other = (com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser) arg1;
          recommendUid_ = visitor.visitLong(recommendUid_ != 0L, recommendUid_,
              other.recommendUid_ != 0L, other.recommendUid_);
          nick_ = visitor.visitString(!nick_.isEmpty(), nick_,
              !other.nick_.isEmpty(), other.nick_);
          avatarLogo_ = visitor.visitString(!avatarLogo_.isEmpty(), avatarLogo_,
              !other.avatarLogo_.isEmpty(), other.avatarLogo_);
          wealthMedalUrl_ = visitor.visitString(!wealthMedalUrl_.isEmpty(), wealthMedalUrl_,
              !other.wealthMedalUrl_.isEmpty(), other.wealthMedalUrl_);
          tag_ = visitor.visitString(!tag_.isEmpty(), tag_,
              !other.tag_.isEmpty(), other.tag_);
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

                  recommendUid_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  nick_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  avatarLogo_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  wealthMedalUrl_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  tag_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.NewDiversionRecommendUser)
    private static final com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NewDiversionRecommendUser();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NewDiversionRecommendUser> PARSER;

    public static com.google.protobuf.Parser<NewDiversionRecommendUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypNewDiversionRecommendUserReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypNewDiversionRecommendUserReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 anchorUid = 1;</code>
     */
    long getAnchorUid();

    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    int getPageSize();

    /**
     * <code>optional int64 pageNum = 3;</code>
     */
    long getPageNum();
  }
  /**
   * Protobuf type {@code mobserv.YypNewDiversionRecommendUserReq}
   */
  public  static final class YypNewDiversionRecommendUserReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypNewDiversionRecommendUserReq, YypNewDiversionRecommendUserReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypNewDiversionRecommendUserReq)
      YypNewDiversionRecommendUserReqOrBuilder {
    private YypNewDiversionRecommendUserReq() {
    }
    public static final int ANCHORUID_FIELD_NUMBER = 1;
    private long anchorUid_;
    /**
     * <code>optional int64 anchorUid = 1;</code>
     */
    public long getAnchorUid() {
      return anchorUid_;
    }
    /**
     * <code>optional int64 anchorUid = 1;</code>
     */
    private void setAnchorUid(long value) {
      
      anchorUid_ = value;
    }
    /**
     * <code>optional int64 anchorUid = 1;</code>
     */
    private void clearAnchorUid() {
      
      anchorUid_ = 0L;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 2;
    private int pageSize_;
    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    private void setPageSize(int value) {
      
      pageSize_ = value;
    }
    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    private void clearPageSize() {
      
      pageSize_ = 0;
    }

    public static final int PAGENUM_FIELD_NUMBER = 3;
    private long pageNum_;
    /**
     * <code>optional int64 pageNum = 3;</code>
     */
    public long getPageNum() {
      return pageNum_;
    }
    /**
     * <code>optional int64 pageNum = 3;</code>
     */
    private void setPageNum(long value) {
      
      pageNum_ = value;
    }
    /**
     * <code>optional int64 pageNum = 3;</code>
     */
    private void clearPageNum() {
      
      pageNum_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (anchorUid_ != 0L) {
        output.writeInt64(1, anchorUid_);
      }
      if (pageSize_ != 0) {
        output.writeInt32(2, pageSize_);
      }
      if (pageNum_ != 0L) {
        output.writeInt64(3, pageNum_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (anchorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, anchorUid_);
      }
      if (pageSize_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, pageSize_);
      }
      if (pageNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, pageNum_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypNewDiversionRecommendUserReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypNewDiversionRecommendUserReq)
        com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 anchorUid = 1;</code>
       */
      public long getAnchorUid() {
        return instance.getAnchorUid();
      }
      /**
       * <code>optional int64 anchorUid = 1;</code>
       */
      public Builder setAnchorUid(long value) {
        copyOnWrite();
        instance.setAnchorUid(value);
        return this;
      }
      /**
       * <code>optional int64 anchorUid = 1;</code>
       */
      public Builder clearAnchorUid() {
        copyOnWrite();
        instance.clearAnchorUid();
        return this;
      }

      /**
       * <code>optional int32 pageSize = 2;</code>
       */
      public int getPageSize() {
        return instance.getPageSize();
      }
      /**
       * <code>optional int32 pageSize = 2;</code>
       */
      public Builder setPageSize(int value) {
        copyOnWrite();
        instance.setPageSize(value);
        return this;
      }
      /**
       * <code>optional int32 pageSize = 2;</code>
       */
      public Builder clearPageSize() {
        copyOnWrite();
        instance.clearPageSize();
        return this;
      }

      /**
       * <code>optional int64 pageNum = 3;</code>
       */
      public long getPageNum() {
        return instance.getPageNum();
      }
      /**
       * <code>optional int64 pageNum = 3;</code>
       */
      public Builder setPageNum(long value) {
        copyOnWrite();
        instance.setPageNum(value);
        return this;
      }
      /**
       * <code>optional int64 pageNum = 3;</code>
       */
      public Builder clearPageNum() {
        copyOnWrite();
        instance.clearPageNum();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypNewDiversionRecommendUserReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq other = (com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq) arg1;
          anchorUid_ = visitor.visitLong(anchorUid_ != 0L, anchorUid_,
              other.anchorUid_ != 0L, other.anchorUid_);
          pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
              other.pageSize_ != 0, other.pageSize_);
          pageNum_ = visitor.visitLong(pageNum_ != 0L, pageNum_,
              other.pageNum_ != 0L, other.pageNum_);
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

                  anchorUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  pageSize_ = input.readInt32();
                  break;
                }
                case 24: {

                  pageNum_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypNewDiversionRecommendUserReq)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypNewDiversionRecommendUserReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypNewDiversionRecommendUserReq> PARSER;

    public static com.google.protobuf.Parser<YypNewDiversionRecommendUserReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypNewDiversionRecommendUserRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypNewDiversionRecommendUserResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser> 
        getNewDiversionRecommendUserList();
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser getNewDiversionRecommendUser(int index);
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    int getNewDiversionRecommendUserCount();
  }
  /**
   * Protobuf type {@code mobserv.YypNewDiversionRecommendUserResp}
   */
  public  static final class YypNewDiversionRecommendUserResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypNewDiversionRecommendUserResp, YypNewDiversionRecommendUserResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypNewDiversionRecommendUserResp)
      YypNewDiversionRecommendUserRespOrBuilder {
    private YypNewDiversionRecommendUserResp() {
      newDiversionRecommendUser_ = emptyProtobufList();
    }
    public static final int NEWDIVERSIONRECOMMENDUSER_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser> newDiversionRecommendUser_;
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser> getNewDiversionRecommendUserList() {
      return newDiversionRecommendUser_;
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUserOrBuilder> 
        getNewDiversionRecommendUserOrBuilderList() {
      return newDiversionRecommendUser_;
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    public int getNewDiversionRecommendUserCount() {
      return newDiversionRecommendUser_.size();
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser getNewDiversionRecommendUser(int index) {
      return newDiversionRecommendUser_.get(index);
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUserOrBuilder getNewDiversionRecommendUserOrBuilder(
        int index) {
      return newDiversionRecommendUser_.get(index);
    }
    private void ensureNewDiversionRecommendUserIsMutable() {
      if (!newDiversionRecommendUser_.isModifiable()) {
        newDiversionRecommendUser_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(newDiversionRecommendUser_);
       }
    }

    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    private void setNewDiversionRecommendUser(
        int index, com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNewDiversionRecommendUserIsMutable();
      newDiversionRecommendUser_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    private void setNewDiversionRecommendUser(
        int index, com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser.Builder builderForValue) {
      ensureNewDiversionRecommendUserIsMutable();
      newDiversionRecommendUser_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    private void addNewDiversionRecommendUser(com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNewDiversionRecommendUserIsMutable();
      newDiversionRecommendUser_.add(value);
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    private void addNewDiversionRecommendUser(
        int index, com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNewDiversionRecommendUserIsMutable();
      newDiversionRecommendUser_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    private void addNewDiversionRecommendUser(
        com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser.Builder builderForValue) {
      ensureNewDiversionRecommendUserIsMutable();
      newDiversionRecommendUser_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    private void addNewDiversionRecommendUser(
        int index, com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser.Builder builderForValue) {
      ensureNewDiversionRecommendUserIsMutable();
      newDiversionRecommendUser_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    private void addAllNewDiversionRecommendUser(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser> values) {
      ensureNewDiversionRecommendUserIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, newDiversionRecommendUser_);
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    private void clearNewDiversionRecommendUser() {
      newDiversionRecommendUser_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
     */
    private void removeNewDiversionRecommendUser(int index) {
      ensureNewDiversionRecommendUserIsMutable();
      newDiversionRecommendUser_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < newDiversionRecommendUser_.size(); i++) {
        output.writeMessage(1, newDiversionRecommendUser_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < newDiversionRecommendUser_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, newDiversionRecommendUser_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypNewDiversionRecommendUserResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypNewDiversionRecommendUserResp)
        com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser> getNewDiversionRecommendUserList() {
        return java.util.Collections.unmodifiableList(
            instance.getNewDiversionRecommendUserList());
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public int getNewDiversionRecommendUserCount() {
        return instance.getNewDiversionRecommendUserCount();
      }/**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser getNewDiversionRecommendUser(int index) {
        return instance.getNewDiversionRecommendUser(index);
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public Builder setNewDiversionRecommendUser(
          int index, com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser value) {
        copyOnWrite();
        instance.setNewDiversionRecommendUser(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public Builder setNewDiversionRecommendUser(
          int index, com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser.Builder builderForValue) {
        copyOnWrite();
        instance.setNewDiversionRecommendUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public Builder addNewDiversionRecommendUser(com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser value) {
        copyOnWrite();
        instance.addNewDiversionRecommendUser(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public Builder addNewDiversionRecommendUser(
          int index, com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser value) {
        copyOnWrite();
        instance.addNewDiversionRecommendUser(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public Builder addNewDiversionRecommendUser(
          com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser.Builder builderForValue) {
        copyOnWrite();
        instance.addNewDiversionRecommendUser(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public Builder addNewDiversionRecommendUser(
          int index, com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser.Builder builderForValue) {
        copyOnWrite();
        instance.addNewDiversionRecommendUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public Builder addAllNewDiversionRecommendUser(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser> values) {
        copyOnWrite();
        instance.addAllNewDiversionRecommendUser(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public Builder clearNewDiversionRecommendUser() {
        copyOnWrite();
        instance.clearNewDiversionRecommendUser();
        return this;
      }
      /**
       * <code>repeated .mobserv.NewDiversionRecommendUser newDiversionRecommendUser = 1;</code>
       */
      public Builder removeNewDiversionRecommendUser(int index) {
        copyOnWrite();
        instance.removeNewDiversionRecommendUser(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypNewDiversionRecommendUserResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          newDiversionRecommendUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp other = (com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp) arg1;
          newDiversionRecommendUser_= visitor.visitList(newDiversionRecommendUser_, other.newDiversionRecommendUser_);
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
                  if (!newDiversionRecommendUser_.isModifiable()) {
                    newDiversionRecommendUser_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(newDiversionRecommendUser_);
                  }
                  newDiversionRecommendUser_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypNewDiversionRecommendUserResp)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypNewDiversionRecommendUserResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypNewDiversionRecommendUserResp> PARSER;

    public static com.google.protobuf.Parser<YypNewDiversionRecommendUserResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ReceiveGiftRecordOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.ReceiveGiftRecord)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional string nick = 2;</code>
     */
    java.lang.String getNick();
    /**
     * <code>optional string nick = 2;</code>
     */
    com.google.protobuf.ByteString
        getNickBytes();

    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    java.lang.String getAvatarLogo();
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    com.google.protobuf.ByteString
        getAvatarLogoBytes();

    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    java.lang.String getWealthMedalUrl();
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getWealthMedalUrlBytes();

    /**
     * <code>optional string recentSevenDaySendAmountContent = 5;</code>
     */
    java.lang.String getRecentSevenDaySendAmountContent();
    /**
     * <code>optional string recentSevenDaySendAmountContent = 5;</code>
     */
    com.google.protobuf.ByteString
        getRecentSevenDaySendAmountContentBytes();

    /**
     * <code>optional string recentSendGiftTimeContent = 6;</code>
     */
    java.lang.String getRecentSendGiftTimeContent();
    /**
     * <code>optional string recentSendGiftTimeContent = 6;</code>
     */
    com.google.protobuf.ByteString
        getRecentSendGiftTimeContentBytes();
  }
  /**
   * Protobuf type {@code mobserv.ReceiveGiftRecord}
   */
  public  static final class ReceiveGiftRecord extends
      com.google.protobuf.GeneratedMessageLite<
          ReceiveGiftRecord, ReceiveGiftRecord.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.ReceiveGiftRecord)
      ReceiveGiftRecordOrBuilder {
    private ReceiveGiftRecord() {
      nick_ = "";
      avatarLogo_ = "";
      wealthMedalUrl_ = "";
      recentSevenDaySendAmountContent_ = "";
      recentSendGiftTimeContent_ = "";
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

    public static final int NICK_FIELD_NUMBER = 2;
    private java.lang.String nick_;
    /**
     * <code>optional string nick = 2;</code>
     */
    public java.lang.String getNick() {
      return nick_;
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void setNick(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nick_ = value;
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void clearNick() {
      
      nick_ = getDefaultInstance().getNick();
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void setNickBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nick_ = value.toStringUtf8();
    }

    public static final int AVATARLOGO_FIELD_NUMBER = 3;
    private java.lang.String avatarLogo_;
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    public java.lang.String getAvatarLogo() {
      return avatarLogo_;
    }
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    public com.google.protobuf.ByteString
        getAvatarLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avatarLogo_);
    }
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    private void setAvatarLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatarLogo_ = value;
    }
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    private void clearAvatarLogo() {
      
      avatarLogo_ = getDefaultInstance().getAvatarLogo();
    }
    /**
     * <code>optional string avatarLogo = 3;</code>
     */
    private void setAvatarLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      avatarLogo_ = value.toStringUtf8();
    }

    public static final int WEALTHMEDALURL_FIELD_NUMBER = 4;
    private java.lang.String wealthMedalUrl_;
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    public java.lang.String getWealthMedalUrl() {
      return wealthMedalUrl_;
    }
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getWealthMedalUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wealthMedalUrl_);
    }
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    private void setWealthMedalUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wealthMedalUrl_ = value;
    }
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    private void clearWealthMedalUrl() {
      
      wealthMedalUrl_ = getDefaultInstance().getWealthMedalUrl();
    }
    /**
     * <code>optional string wealthMedalUrl = 4;</code>
     */
    private void setWealthMedalUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      wealthMedalUrl_ = value.toStringUtf8();
    }

    public static final int RECENTSEVENDAYSENDAMOUNTCONTENT_FIELD_NUMBER = 5;
    private java.lang.String recentSevenDaySendAmountContent_;
    /**
     * <code>optional string recentSevenDaySendAmountContent = 5;</code>
     */
    public java.lang.String getRecentSevenDaySendAmountContent() {
      return recentSevenDaySendAmountContent_;
    }
    /**
     * <code>optional string recentSevenDaySendAmountContent = 5;</code>
     */
    public com.google.protobuf.ByteString
        getRecentSevenDaySendAmountContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(recentSevenDaySendAmountContent_);
    }
    /**
     * <code>optional string recentSevenDaySendAmountContent = 5;</code>
     */
    private void setRecentSevenDaySendAmountContent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      recentSevenDaySendAmountContent_ = value;
    }
    /**
     * <code>optional string recentSevenDaySendAmountContent = 5;</code>
     */
    private void clearRecentSevenDaySendAmountContent() {
      
      recentSevenDaySendAmountContent_ = getDefaultInstance().getRecentSevenDaySendAmountContent();
    }
    /**
     * <code>optional string recentSevenDaySendAmountContent = 5;</code>
     */
    private void setRecentSevenDaySendAmountContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      recentSevenDaySendAmountContent_ = value.toStringUtf8();
    }

    public static final int RECENTSENDGIFTTIMECONTENT_FIELD_NUMBER = 6;
    private java.lang.String recentSendGiftTimeContent_;
    /**
     * <code>optional string recentSendGiftTimeContent = 6;</code>
     */
    public java.lang.String getRecentSendGiftTimeContent() {
      return recentSendGiftTimeContent_;
    }
    /**
     * <code>optional string recentSendGiftTimeContent = 6;</code>
     */
    public com.google.protobuf.ByteString
        getRecentSendGiftTimeContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(recentSendGiftTimeContent_);
    }
    /**
     * <code>optional string recentSendGiftTimeContent = 6;</code>
     */
    private void setRecentSendGiftTimeContent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      recentSendGiftTimeContent_ = value;
    }
    /**
     * <code>optional string recentSendGiftTimeContent = 6;</code>
     */
    private void clearRecentSendGiftTimeContent() {
      
      recentSendGiftTimeContent_ = getDefaultInstance().getRecentSendGiftTimeContent();
    }
    /**
     * <code>optional string recentSendGiftTimeContent = 6;</code>
     */
    private void setRecentSendGiftTimeContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      recentSendGiftTimeContent_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (!nick_.isEmpty()) {
        output.writeString(2, getNick());
      }
      if (!avatarLogo_.isEmpty()) {
        output.writeString(3, getAvatarLogo());
      }
      if (!wealthMedalUrl_.isEmpty()) {
        output.writeString(4, getWealthMedalUrl());
      }
      if (!recentSevenDaySendAmountContent_.isEmpty()) {
        output.writeString(5, getRecentSevenDaySendAmountContent());
      }
      if (!recentSendGiftTimeContent_.isEmpty()) {
        output.writeString(6, getRecentSendGiftTimeContent());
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
      if (!nick_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getNick());
      }
      if (!avatarLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getAvatarLogo());
      }
      if (!wealthMedalUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getWealthMedalUrl());
      }
      if (!recentSevenDaySendAmountContent_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getRecentSevenDaySendAmountContent());
      }
      if (!recentSendGiftTimeContent_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getRecentSendGiftTimeContent());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.ReceiveGiftRecord}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.ReceiveGiftRecord)
        com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecordOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord.newBuilder()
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
       * <code>optional string nick = 2;</code>
       */
      public java.lang.String getNick() {
        return instance.getNick();
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNickBytes() {
        return instance.getNickBytes();
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder setNick(
          java.lang.String value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder clearNick() {
        copyOnWrite();
        instance.clearNick();
        return this;
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder setNickBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickBytes(value);
        return this;
      }

      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public java.lang.String getAvatarLogo() {
        return instance.getAvatarLogo();
      }
      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public com.google.protobuf.ByteString
          getAvatarLogoBytes() {
        return instance.getAvatarLogoBytes();
      }
      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public Builder setAvatarLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvatarLogo(value);
        return this;
      }
      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public Builder clearAvatarLogo() {
        copyOnWrite();
        instance.clearAvatarLogo();
        return this;
      }
      /**
       * <code>optional string avatarLogo = 3;</code>
       */
      public Builder setAvatarLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatarLogoBytes(value);
        return this;
      }

      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public java.lang.String getWealthMedalUrl() {
        return instance.getWealthMedalUrl();
      }
      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getWealthMedalUrlBytes() {
        return instance.getWealthMedalUrlBytes();
      }
      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public Builder setWealthMedalUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setWealthMedalUrl(value);
        return this;
      }
      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public Builder clearWealthMedalUrl() {
        copyOnWrite();
        instance.clearWealthMedalUrl();
        return this;
      }
      /**
       * <code>optional string wealthMedalUrl = 4;</code>
       */
      public Builder setWealthMedalUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWealthMedalUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string recentSevenDaySendAmountContent = 5;</code>
       */
      public java.lang.String getRecentSevenDaySendAmountContent() {
        return instance.getRecentSevenDaySendAmountContent();
      }
      /**
       * <code>optional string recentSevenDaySendAmountContent = 5;</code>
       */
      public com.google.protobuf.ByteString
          getRecentSevenDaySendAmountContentBytes() {
        return instance.getRecentSevenDaySendAmountContentBytes();
      }
      /**
       * <code>optional string recentSevenDaySendAmountContent = 5;</code>
       */
      public Builder setRecentSevenDaySendAmountContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setRecentSevenDaySendAmountContent(value);
        return this;
      }
      /**
       * <code>optional string recentSevenDaySendAmountContent = 5;</code>
       */
      public Builder clearRecentSevenDaySendAmountContent() {
        copyOnWrite();
        instance.clearRecentSevenDaySendAmountContent();
        return this;
      }
      /**
       * <code>optional string recentSevenDaySendAmountContent = 5;</code>
       */
      public Builder setRecentSevenDaySendAmountContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRecentSevenDaySendAmountContentBytes(value);
        return this;
      }

      /**
       * <code>optional string recentSendGiftTimeContent = 6;</code>
       */
      public java.lang.String getRecentSendGiftTimeContent() {
        return instance.getRecentSendGiftTimeContent();
      }
      /**
       * <code>optional string recentSendGiftTimeContent = 6;</code>
       */
      public com.google.protobuf.ByteString
          getRecentSendGiftTimeContentBytes() {
        return instance.getRecentSendGiftTimeContentBytes();
      }
      /**
       * <code>optional string recentSendGiftTimeContent = 6;</code>
       */
      public Builder setRecentSendGiftTimeContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setRecentSendGiftTimeContent(value);
        return this;
      }
      /**
       * <code>optional string recentSendGiftTimeContent = 6;</code>
       */
      public Builder clearRecentSendGiftTimeContent() {
        copyOnWrite();
        instance.clearRecentSendGiftTimeContent();
        return this;
      }
      /**
       * <code>optional string recentSendGiftTimeContent = 6;</code>
       */
      public Builder setRecentSendGiftTimeContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRecentSendGiftTimeContentBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.ReceiveGiftRecord)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord();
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
          com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord other = (com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          nick_ = visitor.visitString(!nick_.isEmpty(), nick_,
              !other.nick_.isEmpty(), other.nick_);
          avatarLogo_ = visitor.visitString(!avatarLogo_.isEmpty(), avatarLogo_,
              !other.avatarLogo_.isEmpty(), other.avatarLogo_);
          wealthMedalUrl_ = visitor.visitString(!wealthMedalUrl_.isEmpty(), wealthMedalUrl_,
              !other.wealthMedalUrl_.isEmpty(), other.wealthMedalUrl_);
          recentSevenDaySendAmountContent_ = visitor.visitString(!recentSevenDaySendAmountContent_.isEmpty(), recentSevenDaySendAmountContent_,
              !other.recentSevenDaySendAmountContent_.isEmpty(), other.recentSevenDaySendAmountContent_);
          recentSendGiftTimeContent_ = visitor.visitString(!recentSendGiftTimeContent_.isEmpty(), recentSendGiftTimeContent_,
              !other.recentSendGiftTimeContent_.isEmpty(), other.recentSendGiftTimeContent_);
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
                case 18: {
                  String s = input.readStringRequireUtf8();

                  nick_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  avatarLogo_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  wealthMedalUrl_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  recentSevenDaySendAmountContent_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  recentSendGiftTimeContent_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.ReceiveGiftRecord)
    private static final com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReceiveGiftRecord();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReceiveGiftRecord> PARSER;

    public static com.google.protobuf.Parser<ReceiveGiftRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypReceiveGiftRecordReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypReceiveGiftRecordReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 toUid = 1;</code>
     */
    long getToUid();

    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    int getPageSize();

    /**
     * <code>optional int32 page = 3;</code>
     */
    int getPage();

    /**
     * <code>optional int32 refresh = 4;</code>
     */
    int getRefresh();
  }
  /**
   * Protobuf type {@code mobserv.YypReceiveGiftRecordReq}
   */
  public  static final class YypReceiveGiftRecordReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypReceiveGiftRecordReq, YypReceiveGiftRecordReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypReceiveGiftRecordReq)
      YypReceiveGiftRecordReqOrBuilder {
    private YypReceiveGiftRecordReq() {
    }
    public static final int TOUID_FIELD_NUMBER = 1;
    private long toUid_;
    /**
     * <code>optional int64 toUid = 1;</code>
     */
    public long getToUid() {
      return toUid_;
    }
    /**
     * <code>optional int64 toUid = 1;</code>
     */
    private void setToUid(long value) {
      
      toUid_ = value;
    }
    /**
     * <code>optional int64 toUid = 1;</code>
     */
    private void clearToUid() {
      
      toUid_ = 0L;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 2;
    private int pageSize_;
    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    private void setPageSize(int value) {
      
      pageSize_ = value;
    }
    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    private void clearPageSize() {
      
      pageSize_ = 0;
    }

    public static final int PAGE_FIELD_NUMBER = 3;
    private int page_;
    /**
     * <code>optional int32 page = 3;</code>
     */
    public int getPage() {
      return page_;
    }
    /**
     * <code>optional int32 page = 3;</code>
     */
    private void setPage(int value) {
      
      page_ = value;
    }
    /**
     * <code>optional int32 page = 3;</code>
     */
    private void clearPage() {
      
      page_ = 0;
    }

    public static final int REFRESH_FIELD_NUMBER = 4;
    private int refresh_;
    /**
     * <code>optional int32 refresh = 4;</code>
     */
    public int getRefresh() {
      return refresh_;
    }
    /**
     * <code>optional int32 refresh = 4;</code>
     */
    private void setRefresh(int value) {
      
      refresh_ = value;
    }
    /**
     * <code>optional int32 refresh = 4;</code>
     */
    private void clearRefresh() {
      
      refresh_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (toUid_ != 0L) {
        output.writeInt64(1, toUid_);
      }
      if (pageSize_ != 0) {
        output.writeInt32(2, pageSize_);
      }
      if (page_ != 0) {
        output.writeInt32(3, page_);
      }
      if (refresh_ != 0) {
        output.writeInt32(4, refresh_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (toUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, toUid_);
      }
      if (pageSize_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, pageSize_);
      }
      if (page_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, page_);
      }
      if (refresh_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, refresh_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypReceiveGiftRecordReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypReceiveGiftRecordReq)
        com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 toUid = 1;</code>
       */
      public long getToUid() {
        return instance.getToUid();
      }
      /**
       * <code>optional int64 toUid = 1;</code>
       */
      public Builder setToUid(long value) {
        copyOnWrite();
        instance.setToUid(value);
        return this;
      }
      /**
       * <code>optional int64 toUid = 1;</code>
       */
      public Builder clearToUid() {
        copyOnWrite();
        instance.clearToUid();
        return this;
      }

      /**
       * <code>optional int32 pageSize = 2;</code>
       */
      public int getPageSize() {
        return instance.getPageSize();
      }
      /**
       * <code>optional int32 pageSize = 2;</code>
       */
      public Builder setPageSize(int value) {
        copyOnWrite();
        instance.setPageSize(value);
        return this;
      }
      /**
       * <code>optional int32 pageSize = 2;</code>
       */
      public Builder clearPageSize() {
        copyOnWrite();
        instance.clearPageSize();
        return this;
      }

      /**
       * <code>optional int32 page = 3;</code>
       */
      public int getPage() {
        return instance.getPage();
      }
      /**
       * <code>optional int32 page = 3;</code>
       */
      public Builder setPage(int value) {
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>optional int32 page = 3;</code>
       */
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }

      /**
       * <code>optional int32 refresh = 4;</code>
       */
      public int getRefresh() {
        return instance.getRefresh();
      }
      /**
       * <code>optional int32 refresh = 4;</code>
       */
      public Builder setRefresh(int value) {
        copyOnWrite();
        instance.setRefresh(value);
        return this;
      }
      /**
       * <code>optional int32 refresh = 4;</code>
       */
      public Builder clearRefresh() {
        copyOnWrite();
        instance.clearRefresh();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypReceiveGiftRecordReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq other = (com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq) arg1;
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
          pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
              other.pageSize_ != 0, other.pageSize_);
          page_ = visitor.visitInt(page_ != 0, page_,
              other.page_ != 0, other.page_);
          refresh_ = visitor.visitInt(refresh_ != 0, refresh_,
              other.refresh_ != 0, other.refresh_);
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

                  toUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  pageSize_ = input.readInt32();
                  break;
                }
                case 24: {

                  page_ = input.readInt32();
                  break;
                }
                case 32: {

                  refresh_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypReceiveGiftRecordReq)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypReceiveGiftRecordReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypReceiveGiftRecordReq> PARSER;

    public static com.google.protobuf.Parser<YypReceiveGiftRecordReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypReceiveGiftRecordRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypReceiveGiftRecordResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord> 
        getGiftRecordsList();
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord getGiftRecords(int index);
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    int getGiftRecordsCount();
  }
  /**
   * Protobuf type {@code mobserv.YypReceiveGiftRecordResp}
   */
  public  static final class YypReceiveGiftRecordResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypReceiveGiftRecordResp, YypReceiveGiftRecordResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypReceiveGiftRecordResp)
      YypReceiveGiftRecordRespOrBuilder {
    private YypReceiveGiftRecordResp() {
      giftRecords_ = emptyProtobufList();
    }
    public static final int GIFTRECORDS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord> giftRecords_;
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord> getGiftRecordsList() {
      return giftRecords_;
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecordOrBuilder> 
        getGiftRecordsOrBuilderList() {
      return giftRecords_;
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    public int getGiftRecordsCount() {
      return giftRecords_.size();
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord getGiftRecords(int index) {
      return giftRecords_.get(index);
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecordOrBuilder getGiftRecordsOrBuilder(
        int index) {
      return giftRecords_.get(index);
    }
    private void ensureGiftRecordsIsMutable() {
      if (!giftRecords_.isModifiable()) {
        giftRecords_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(giftRecords_);
       }
    }

    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    private void setGiftRecords(
        int index, com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGiftRecordsIsMutable();
      giftRecords_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    private void setGiftRecords(
        int index, com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord.Builder builderForValue) {
      ensureGiftRecordsIsMutable();
      giftRecords_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    private void addGiftRecords(com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGiftRecordsIsMutable();
      giftRecords_.add(value);
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    private void addGiftRecords(
        int index, com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGiftRecordsIsMutable();
      giftRecords_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    private void addGiftRecords(
        com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord.Builder builderForValue) {
      ensureGiftRecordsIsMutable();
      giftRecords_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    private void addGiftRecords(
        int index, com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord.Builder builderForValue) {
      ensureGiftRecordsIsMutable();
      giftRecords_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    private void addAllGiftRecords(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord> values) {
      ensureGiftRecordsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, giftRecords_);
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    private void clearGiftRecords() {
      giftRecords_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
     */
    private void removeGiftRecords(int index) {
      ensureGiftRecordsIsMutable();
      giftRecords_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < giftRecords_.size(); i++) {
        output.writeMessage(1, giftRecords_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < giftRecords_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, giftRecords_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypReceiveGiftRecordResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypReceiveGiftRecordResp)
        com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord> getGiftRecordsList() {
        return java.util.Collections.unmodifiableList(
            instance.getGiftRecordsList());
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public int getGiftRecordsCount() {
        return instance.getGiftRecordsCount();
      }/**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord getGiftRecords(int index) {
        return instance.getGiftRecords(index);
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public Builder setGiftRecords(
          int index, com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord value) {
        copyOnWrite();
        instance.setGiftRecords(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public Builder setGiftRecords(
          int index, com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord.Builder builderForValue) {
        copyOnWrite();
        instance.setGiftRecords(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public Builder addGiftRecords(com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord value) {
        copyOnWrite();
        instance.addGiftRecords(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public Builder addGiftRecords(
          int index, com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord value) {
        copyOnWrite();
        instance.addGiftRecords(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public Builder addGiftRecords(
          com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord.Builder builderForValue) {
        copyOnWrite();
        instance.addGiftRecords(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public Builder addGiftRecords(
          int index, com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord.Builder builderForValue) {
        copyOnWrite();
        instance.addGiftRecords(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public Builder addAllGiftRecords(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord> values) {
        copyOnWrite();
        instance.addAllGiftRecords(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public Builder clearGiftRecords() {
        copyOnWrite();
        instance.clearGiftRecords();
        return this;
      }
      /**
       * <code>repeated .mobserv.ReceiveGiftRecord giftRecords = 1;</code>
       */
      public Builder removeGiftRecords(int index) {
        copyOnWrite();
        instance.removeGiftRecords(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypReceiveGiftRecordResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          giftRecords_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp other = (com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp) arg1;
          giftRecords_= visitor.visitList(giftRecords_, other.giftRecords_);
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
                  if (!giftRecords_.isModifiable()) {
                    giftRecords_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(giftRecords_);
                  }
                  giftRecords_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypReceiveGiftRecordResp)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypReceiveGiftRecordResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypReceiveGiftRecordResp> PARSER;

    public static com.google.protobuf.Parser<YypReceiveGiftRecordResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypRollTicketReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypRollTicketReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code mobserv.YypRollTicketReq}
   */
  public  static final class YypRollTicketReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypRollTicketReq, YypRollTicketReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypRollTicketReq)
      YypRollTicketReqOrBuilder {
    private YypRollTicketReq() {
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

    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypRollTicketReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypRollTicketReq)
        com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:mobserv.YypRollTicketReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq other = (com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypRollTicketReq)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypRollTicketReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypRollTicketReq> PARSER;

    public static com.google.protobuf.Parser<YypRollTicketReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypRollTicketRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypRollTicketResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 count = 1;</code>
     */
    int getCount();

    /**
     * <code>optional string actUrl = 2;</code>
     */
    java.lang.String getActUrl();
    /**
     * <code>optional string actUrl = 2;</code>
     */
    com.google.protobuf.ByteString
        getActUrlBytes();
  }
  /**
   * Protobuf type {@code mobserv.YypRollTicketResp}
   */
  public  static final class YypRollTicketResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypRollTicketResp, YypRollTicketResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypRollTicketResp)
      YypRollTicketRespOrBuilder {
    private YypRollTicketResp() {
      actUrl_ = "";
    }
    public static final int COUNT_FIELD_NUMBER = 1;
    private int count_;
    /**
     * <code>optional int32 count = 1;</code>
     */
    public int getCount() {
      return count_;
    }
    /**
     * <code>optional int32 count = 1;</code>
     */
    private void setCount(int value) {
      
      count_ = value;
    }
    /**
     * <code>optional int32 count = 1;</code>
     */
    private void clearCount() {
      
      count_ = 0;
    }

    public static final int ACTURL_FIELD_NUMBER = 2;
    private java.lang.String actUrl_;
    /**
     * <code>optional string actUrl = 2;</code>
     */
    public java.lang.String getActUrl() {
      return actUrl_;
    }
    /**
     * <code>optional string actUrl = 2;</code>
     */
    public com.google.protobuf.ByteString
        getActUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(actUrl_);
    }
    /**
     * <code>optional string actUrl = 2;</code>
     */
    private void setActUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      actUrl_ = value;
    }
    /**
     * <code>optional string actUrl = 2;</code>
     */
    private void clearActUrl() {
      
      actUrl_ = getDefaultInstance().getActUrl();
    }
    /**
     * <code>optional string actUrl = 2;</code>
     */
    private void setActUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      actUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (count_ != 0) {
        output.writeInt32(1, count_);
      }
      if (!actUrl_.isEmpty()) {
        output.writeString(2, getActUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (count_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, count_);
      }
      if (!actUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getActUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypRollTicketResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypRollTicketResp)
        com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 count = 1;</code>
       */
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>optional int32 count = 1;</code>
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <code>optional int32 count = 1;</code>
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      /**
       * <code>optional string actUrl = 2;</code>
       */
      public java.lang.String getActUrl() {
        return instance.getActUrl();
      }
      /**
       * <code>optional string actUrl = 2;</code>
       */
      public com.google.protobuf.ByteString
          getActUrlBytes() {
        return instance.getActUrlBytes();
      }
      /**
       * <code>optional string actUrl = 2;</code>
       */
      public Builder setActUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setActUrl(value);
        return this;
      }
      /**
       * <code>optional string actUrl = 2;</code>
       */
      public Builder clearActUrl() {
        copyOnWrite();
        instance.clearActUrl();
        return this;
      }
      /**
       * <code>optional string actUrl = 2;</code>
       */
      public Builder setActUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setActUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypRollTicketResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp other = (com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp) arg1;
          count_ = visitor.visitInt(count_ != 0, count_,
              other.count_ != 0, other.count_);
          actUrl_ = visitor.visitString(!actUrl_.isEmpty(), actUrl_,
              !other.actUrl_.isEmpty(), other.actUrl_);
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

                  count_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  actUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypRollTicketResp)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypRollTicketResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypRollTicketResp> PARSER;

    public static com.google.protobuf.Parser<YypRollTicketResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypSendAllMicToEnterGroupQRCodeBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypSendAllMicToEnterGroupQRCodeBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string qrCodeUrl = 1;</code>
     */
    java.lang.String getQrCodeUrl();
    /**
     * <code>optional string qrCodeUrl = 1;</code>
     */
    com.google.protobuf.ByteString
        getQrCodeUrlBytes();
  }
  /**
   * Protobuf type {@code mobserv.YypSendAllMicToEnterGroupQRCodeBC}
   */
  public  static final class YypSendAllMicToEnterGroupQRCodeBC extends
      com.google.protobuf.GeneratedMessageLite<
          YypSendAllMicToEnterGroupQRCodeBC, YypSendAllMicToEnterGroupQRCodeBC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypSendAllMicToEnterGroupQRCodeBC)
      YypSendAllMicToEnterGroupQRCodeBCOrBuilder {
    private YypSendAllMicToEnterGroupQRCodeBC() {
      qrCodeUrl_ = "";
    }
    public static final int QRCODEURL_FIELD_NUMBER = 1;
    private java.lang.String qrCodeUrl_;
    /**
     * <code>optional string qrCodeUrl = 1;</code>
     */
    public java.lang.String getQrCodeUrl() {
      return qrCodeUrl_;
    }
    /**
     * <code>optional string qrCodeUrl = 1;</code>
     */
    public com.google.protobuf.ByteString
        getQrCodeUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(qrCodeUrl_);
    }
    /**
     * <code>optional string qrCodeUrl = 1;</code>
     */
    private void setQrCodeUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      qrCodeUrl_ = value;
    }
    /**
     * <code>optional string qrCodeUrl = 1;</code>
     */
    private void clearQrCodeUrl() {
      
      qrCodeUrl_ = getDefaultInstance().getQrCodeUrl();
    }
    /**
     * <code>optional string qrCodeUrl = 1;</code>
     */
    private void setQrCodeUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      qrCodeUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!qrCodeUrl_.isEmpty()) {
        output.writeString(1, getQrCodeUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!qrCodeUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getQrCodeUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypSendAllMicToEnterGroupQRCodeBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypSendAllMicToEnterGroupQRCodeBC)
        com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string qrCodeUrl = 1;</code>
       */
      public java.lang.String getQrCodeUrl() {
        return instance.getQrCodeUrl();
      }
      /**
       * <code>optional string qrCodeUrl = 1;</code>
       */
      public com.google.protobuf.ByteString
          getQrCodeUrlBytes() {
        return instance.getQrCodeUrlBytes();
      }
      /**
       * <code>optional string qrCodeUrl = 1;</code>
       */
      public Builder setQrCodeUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setQrCodeUrl(value);
        return this;
      }
      /**
       * <code>optional string qrCodeUrl = 1;</code>
       */
      public Builder clearQrCodeUrl() {
        copyOnWrite();
        instance.clearQrCodeUrl();
        return this;
      }
      /**
       * <code>optional string qrCodeUrl = 1;</code>
       */
      public Builder setQrCodeUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQrCodeUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypSendAllMicToEnterGroupQRCodeBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC();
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
          com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC other = (com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC) arg1;
          qrCodeUrl_ = visitor.visitString(!qrCodeUrl_.isEmpty(), qrCodeUrl_,
              !other.qrCodeUrl_.isEmpty(), other.qrCodeUrl_);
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
                  String s = input.readStringRequireUtf8();

                  qrCodeUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypSendAllMicToEnterGroupQRCodeBC)
    private static final com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypSendAllMicToEnterGroupQRCodeBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypSendAllMicToEnterGroupQRCodeBC> PARSER;

    public static com.google.protobuf.Parser<YypSendAllMicToEnterGroupQRCodeBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AutoChatNoActivePopUCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.AutoChatNoActivePopUC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string tips = 1;</code>
     */
    java.lang.String getTips();
    /**
     * <code>optional string tips = 1;</code>
     */
    com.google.protobuf.ByteString
        getTipsBytes();

    /**
     * <code>optional bool needReply = 2;</code>
     */
    boolean getNeedReply();

    /**
     * <code>optional string okUrlAction = 3;</code>
     */
    java.lang.String getOkUrlAction();
    /**
     * <code>optional string okUrlAction = 3;</code>
     */
    com.google.protobuf.ByteString
        getOkUrlActionBytes();

    /**
     * <code>optional string cancelUrlAction = 4;</code>
     */
    java.lang.String getCancelUrlAction();
    /**
     * <code>optional string cancelUrlAction = 4;</code>
     */
    com.google.protobuf.ByteString
        getCancelUrlActionBytes();
  }
  /**
   * Protobuf type {@code mobserv.AutoChatNoActivePopUC}
   */
  public  static final class AutoChatNoActivePopUC extends
      com.google.protobuf.GeneratedMessageLite<
          AutoChatNoActivePopUC, AutoChatNoActivePopUC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.AutoChatNoActivePopUC)
      AutoChatNoActivePopUCOrBuilder {
    private AutoChatNoActivePopUC() {
      tips_ = "";
      okUrlAction_ = "";
      cancelUrlAction_ = "";
    }
    public static final int TIPS_FIELD_NUMBER = 1;
    private java.lang.String tips_;
    /**
     * <code>optional string tips = 1;</code>
     */
    public java.lang.String getTips() {
      return tips_;
    }
    /**
     * <code>optional string tips = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTipsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tips_);
    }
    /**
     * <code>optional string tips = 1;</code>
     */
    private void setTips(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      tips_ = value;
    }
    /**
     * <code>optional string tips = 1;</code>
     */
    private void clearTips() {
      
      tips_ = getDefaultInstance().getTips();
    }
    /**
     * <code>optional string tips = 1;</code>
     */
    private void setTipsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      tips_ = value.toStringUtf8();
    }

    public static final int NEEDREPLY_FIELD_NUMBER = 2;
    private boolean needReply_;
    /**
     * <code>optional bool needReply = 2;</code>
     */
    public boolean getNeedReply() {
      return needReply_;
    }
    /**
     * <code>optional bool needReply = 2;</code>
     */
    private void setNeedReply(boolean value) {
      
      needReply_ = value;
    }
    /**
     * <code>optional bool needReply = 2;</code>
     */
    private void clearNeedReply() {
      
      needReply_ = false;
    }

    public static final int OKURLACTION_FIELD_NUMBER = 3;
    private java.lang.String okUrlAction_;
    /**
     * <code>optional string okUrlAction = 3;</code>
     */
    public java.lang.String getOkUrlAction() {
      return okUrlAction_;
    }
    /**
     * <code>optional string okUrlAction = 3;</code>
     */
    public com.google.protobuf.ByteString
        getOkUrlActionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(okUrlAction_);
    }
    /**
     * <code>optional string okUrlAction = 3;</code>
     */
    private void setOkUrlAction(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      okUrlAction_ = value;
    }
    /**
     * <code>optional string okUrlAction = 3;</code>
     */
    private void clearOkUrlAction() {
      
      okUrlAction_ = getDefaultInstance().getOkUrlAction();
    }
    /**
     * <code>optional string okUrlAction = 3;</code>
     */
    private void setOkUrlActionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      okUrlAction_ = value.toStringUtf8();
    }

    public static final int CANCELURLACTION_FIELD_NUMBER = 4;
    private java.lang.String cancelUrlAction_;
    /**
     * <code>optional string cancelUrlAction = 4;</code>
     */
    public java.lang.String getCancelUrlAction() {
      return cancelUrlAction_;
    }
    /**
     * <code>optional string cancelUrlAction = 4;</code>
     */
    public com.google.protobuf.ByteString
        getCancelUrlActionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cancelUrlAction_);
    }
    /**
     * <code>optional string cancelUrlAction = 4;</code>
     */
    private void setCancelUrlAction(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      cancelUrlAction_ = value;
    }
    /**
     * <code>optional string cancelUrlAction = 4;</code>
     */
    private void clearCancelUrlAction() {
      
      cancelUrlAction_ = getDefaultInstance().getCancelUrlAction();
    }
    /**
     * <code>optional string cancelUrlAction = 4;</code>
     */
    private void setCancelUrlActionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      cancelUrlAction_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!tips_.isEmpty()) {
        output.writeString(1, getTips());
      }
      if (needReply_ != false) {
        output.writeBool(2, needReply_);
      }
      if (!okUrlAction_.isEmpty()) {
        output.writeString(3, getOkUrlAction());
      }
      if (!cancelUrlAction_.isEmpty()) {
        output.writeString(4, getCancelUrlAction());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!tips_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getTips());
      }
      if (needReply_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, needReply_);
      }
      if (!okUrlAction_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getOkUrlAction());
      }
      if (!cancelUrlAction_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getCancelUrlAction());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.AutoChatNoActivePopUC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.AutoChatNoActivePopUC)
        com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string tips = 1;</code>
       */
      public java.lang.String getTips() {
        return instance.getTips();
      }
      /**
       * <code>optional string tips = 1;</code>
       */
      public com.google.protobuf.ByteString
          getTipsBytes() {
        return instance.getTipsBytes();
      }
      /**
       * <code>optional string tips = 1;</code>
       */
      public Builder setTips(
          java.lang.String value) {
        copyOnWrite();
        instance.setTips(value);
        return this;
      }
      /**
       * <code>optional string tips = 1;</code>
       */
      public Builder clearTips() {
        copyOnWrite();
        instance.clearTips();
        return this;
      }
      /**
       * <code>optional string tips = 1;</code>
       */
      public Builder setTipsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTipsBytes(value);
        return this;
      }

      /**
       * <code>optional bool needReply = 2;</code>
       */
      public boolean getNeedReply() {
        return instance.getNeedReply();
      }
      /**
       * <code>optional bool needReply = 2;</code>
       */
      public Builder setNeedReply(boolean value) {
        copyOnWrite();
        instance.setNeedReply(value);
        return this;
      }
      /**
       * <code>optional bool needReply = 2;</code>
       */
      public Builder clearNeedReply() {
        copyOnWrite();
        instance.clearNeedReply();
        return this;
      }

      /**
       * <code>optional string okUrlAction = 3;</code>
       */
      public java.lang.String getOkUrlAction() {
        return instance.getOkUrlAction();
      }
      /**
       * <code>optional string okUrlAction = 3;</code>
       */
      public com.google.protobuf.ByteString
          getOkUrlActionBytes() {
        return instance.getOkUrlActionBytes();
      }
      /**
       * <code>optional string okUrlAction = 3;</code>
       */
      public Builder setOkUrlAction(
          java.lang.String value) {
        copyOnWrite();
        instance.setOkUrlAction(value);
        return this;
      }
      /**
       * <code>optional string okUrlAction = 3;</code>
       */
      public Builder clearOkUrlAction() {
        copyOnWrite();
        instance.clearOkUrlAction();
        return this;
      }
      /**
       * <code>optional string okUrlAction = 3;</code>
       */
      public Builder setOkUrlActionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOkUrlActionBytes(value);
        return this;
      }

      /**
       * <code>optional string cancelUrlAction = 4;</code>
       */
      public java.lang.String getCancelUrlAction() {
        return instance.getCancelUrlAction();
      }
      /**
       * <code>optional string cancelUrlAction = 4;</code>
       */
      public com.google.protobuf.ByteString
          getCancelUrlActionBytes() {
        return instance.getCancelUrlActionBytes();
      }
      /**
       * <code>optional string cancelUrlAction = 4;</code>
       */
      public Builder setCancelUrlAction(
          java.lang.String value) {
        copyOnWrite();
        instance.setCancelUrlAction(value);
        return this;
      }
      /**
       * <code>optional string cancelUrlAction = 4;</code>
       */
      public Builder clearCancelUrlAction() {
        copyOnWrite();
        instance.clearCancelUrlAction();
        return this;
      }
      /**
       * <code>optional string cancelUrlAction = 4;</code>
       */
      public Builder setCancelUrlActionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCancelUrlActionBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.AutoChatNoActivePopUC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC();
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
          com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC other = (com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC) arg1;
          tips_ = visitor.visitString(!tips_.isEmpty(), tips_,
              !other.tips_.isEmpty(), other.tips_);
          needReply_ = visitor.visitBoolean(needReply_ != false, needReply_,
              other.needReply_ != false, other.needReply_);
          okUrlAction_ = visitor.visitString(!okUrlAction_.isEmpty(), okUrlAction_,
              !other.okUrlAction_.isEmpty(), other.okUrlAction_);
          cancelUrlAction_ = visitor.visitString(!cancelUrlAction_.isEmpty(), cancelUrlAction_,
              !other.cancelUrlAction_.isEmpty(), other.cancelUrlAction_);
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
                  String s = input.readStringRequireUtf8();

                  tips_ = s;
                  break;
                }
                case 16: {

                  needReply_ = input.readBool();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  okUrlAction_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  cancelUrlAction_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.AutoChatNoActivePopUC)
    private static final com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AutoChatNoActivePopUC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatNoActivePopUC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AutoChatNoActivePopUC> PARSER;

    public static com.google.protobuf.Parser<AutoChatNoActivePopUC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AutoChatReplyReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.AutoChatReplyReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool open = 1;</code>
     */
    boolean getOpen();
  }
  /**
   * Protobuf type {@code mobserv.AutoChatReplyReq}
   */
  public  static final class AutoChatReplyReq extends
      com.google.protobuf.GeneratedMessageLite<
          AutoChatReplyReq, AutoChatReplyReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.AutoChatReplyReq)
      AutoChatReplyReqOrBuilder {
    private AutoChatReplyReq() {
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

    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.AutoChatReplyReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.AutoChatReplyReq)
        com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:mobserv.AutoChatReplyReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq();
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
          com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq other = (com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.AutoChatReplyReq)
    private static final com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AutoChatReplyReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AutoChatReplyReq> PARSER;

    public static com.google.protobuf.Parser<AutoChatReplyReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AutoChatReplyRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.AutoChatReplyResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string openTips = 1;</code>
     */
    java.lang.String getOpenTips();
    /**
     * <code>optional string openTips = 1;</code>
     */
    com.google.protobuf.ByteString
        getOpenTipsBytes();

    /**
     * <code>optional string closeTips = 2;</code>
     */
    java.lang.String getCloseTips();
    /**
     * <code>optional string closeTips = 2;</code>
     */
    com.google.protobuf.ByteString
        getCloseTipsBytes();
  }
  /**
   * Protobuf type {@code mobserv.AutoChatReplyResp}
   */
  public  static final class AutoChatReplyResp extends
      com.google.protobuf.GeneratedMessageLite<
          AutoChatReplyResp, AutoChatReplyResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.AutoChatReplyResp)
      AutoChatReplyRespOrBuilder {
    private AutoChatReplyResp() {
      openTips_ = "";
      closeTips_ = "";
    }
    public static final int OPENTIPS_FIELD_NUMBER = 1;
    private java.lang.String openTips_;
    /**
     * <code>optional string openTips = 1;</code>
     */
    public java.lang.String getOpenTips() {
      return openTips_;
    }
    /**
     * <code>optional string openTips = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOpenTipsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(openTips_);
    }
    /**
     * <code>optional string openTips = 1;</code>
     */
    private void setOpenTips(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      openTips_ = value;
    }
    /**
     * <code>optional string openTips = 1;</code>
     */
    private void clearOpenTips() {
      
      openTips_ = getDefaultInstance().getOpenTips();
    }
    /**
     * <code>optional string openTips = 1;</code>
     */
    private void setOpenTipsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      openTips_ = value.toStringUtf8();
    }

    public static final int CLOSETIPS_FIELD_NUMBER = 2;
    private java.lang.String closeTips_;
    /**
     * <code>optional string closeTips = 2;</code>
     */
    public java.lang.String getCloseTips() {
      return closeTips_;
    }
    /**
     * <code>optional string closeTips = 2;</code>
     */
    public com.google.protobuf.ByteString
        getCloseTipsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(closeTips_);
    }
    /**
     * <code>optional string closeTips = 2;</code>
     */
    private void setCloseTips(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      closeTips_ = value;
    }
    /**
     * <code>optional string closeTips = 2;</code>
     */
    private void clearCloseTips() {
      
      closeTips_ = getDefaultInstance().getCloseTips();
    }
    /**
     * <code>optional string closeTips = 2;</code>
     */
    private void setCloseTipsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      closeTips_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!openTips_.isEmpty()) {
        output.writeString(1, getOpenTips());
      }
      if (!closeTips_.isEmpty()) {
        output.writeString(2, getCloseTips());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!openTips_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOpenTips());
      }
      if (!closeTips_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getCloseTips());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.AutoChatReplyResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.AutoChatReplyResp)
        com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string openTips = 1;</code>
       */
      public java.lang.String getOpenTips() {
        return instance.getOpenTips();
      }
      /**
       * <code>optional string openTips = 1;</code>
       */
      public com.google.protobuf.ByteString
          getOpenTipsBytes() {
        return instance.getOpenTipsBytes();
      }
      /**
       * <code>optional string openTips = 1;</code>
       */
      public Builder setOpenTips(
          java.lang.String value) {
        copyOnWrite();
        instance.setOpenTips(value);
        return this;
      }
      /**
       * <code>optional string openTips = 1;</code>
       */
      public Builder clearOpenTips() {
        copyOnWrite();
        instance.clearOpenTips();
        return this;
      }
      /**
       * <code>optional string openTips = 1;</code>
       */
      public Builder setOpenTipsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOpenTipsBytes(value);
        return this;
      }

      /**
       * <code>optional string closeTips = 2;</code>
       */
      public java.lang.String getCloseTips() {
        return instance.getCloseTips();
      }
      /**
       * <code>optional string closeTips = 2;</code>
       */
      public com.google.protobuf.ByteString
          getCloseTipsBytes() {
        return instance.getCloseTipsBytes();
      }
      /**
       * <code>optional string closeTips = 2;</code>
       */
      public Builder setCloseTips(
          java.lang.String value) {
        copyOnWrite();
        instance.setCloseTips(value);
        return this;
      }
      /**
       * <code>optional string closeTips = 2;</code>
       */
      public Builder clearCloseTips() {
        copyOnWrite();
        instance.clearCloseTips();
        return this;
      }
      /**
       * <code>optional string closeTips = 2;</code>
       */
      public Builder setCloseTipsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCloseTipsBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.AutoChatReplyResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp();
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
          com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp other = (com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp) arg1;
          openTips_ = visitor.visitString(!openTips_.isEmpty(), openTips_,
              !other.openTips_.isEmpty(), other.openTips_);
          closeTips_ = visitor.visitString(!closeTips_.isEmpty(), closeTips_,
              !other.closeTips_.isEmpty(), other.closeTips_);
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
                  String s = input.readStringRequireUtf8();

                  openTips_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  closeTips_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.AutoChatReplyResp)
    private static final com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AutoChatReplyResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.AutoChatReplyResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AutoChatReplyResp> PARSER;

    public static com.google.protobuf.Parser<AutoChatReplyResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InteractInviteOrderOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.InteractInviteOrder)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 orderId = 1;</code>
     */
    long getOrderId();

    /**
     * <code>optional string name = 2;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 2;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>optional int64 giftId = 3;</code>
     */
    long getGiftId();

    /**
     * <code>optional int32 giftNum = 4;</code>
     */
    int getGiftNum();

    /**
     * <code>optional string giftLogo = 5;</code>
     */
    java.lang.String getGiftLogo();
    /**
     * <code>optional string giftLogo = 5;</code>
     */
    com.google.protobuf.ByteString
        getGiftLogoBytes();
  }
  /**
   * Protobuf type {@code mobserv.InteractInviteOrder}
   */
  public  static final class InteractInviteOrder extends
      com.google.protobuf.GeneratedMessageLite<
          InteractInviteOrder, InteractInviteOrder.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.InteractInviteOrder)
      InteractInviteOrderOrBuilder {
    private InteractInviteOrder() {
      name_ = "";
      giftLogo_ = "";
    }
    public static final int ORDERID_FIELD_NUMBER = 1;
    private long orderId_;
    /**
     * <code>optional int64 orderId = 1;</code>
     */
    public long getOrderId() {
      return orderId_;
    }
    /**
     * <code>optional int64 orderId = 1;</code>
     */
    private void setOrderId(long value) {
      
      orderId_ = value;
    }
    /**
     * <code>optional int64 orderId = 1;</code>
     */
    private void clearOrderId() {
      
      orderId_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>optional string name = 2;</code>
     */
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void setName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      name_ = value.toStringUtf8();
    }

    public static final int GIFTID_FIELD_NUMBER = 3;
    private long giftId_;
    /**
     * <code>optional int64 giftId = 3;</code>
     */
    public long getGiftId() {
      return giftId_;
    }
    /**
     * <code>optional int64 giftId = 3;</code>
     */
    private void setGiftId(long value) {
      
      giftId_ = value;
    }
    /**
     * <code>optional int64 giftId = 3;</code>
     */
    private void clearGiftId() {
      
      giftId_ = 0L;
    }

    public static final int GIFTNUM_FIELD_NUMBER = 4;
    private int giftNum_;
    /**
     * <code>optional int32 giftNum = 4;</code>
     */
    public int getGiftNum() {
      return giftNum_;
    }
    /**
     * <code>optional int32 giftNum = 4;</code>
     */
    private void setGiftNum(int value) {
      
      giftNum_ = value;
    }
    /**
     * <code>optional int32 giftNum = 4;</code>
     */
    private void clearGiftNum() {
      
      giftNum_ = 0;
    }

    public static final int GIFTLOGO_FIELD_NUMBER = 5;
    private java.lang.String giftLogo_;
    /**
     * <code>optional string giftLogo = 5;</code>
     */
    public java.lang.String getGiftLogo() {
      return giftLogo_;
    }
    /**
     * <code>optional string giftLogo = 5;</code>
     */
    public com.google.protobuf.ByteString
        getGiftLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(giftLogo_);
    }
    /**
     * <code>optional string giftLogo = 5;</code>
     */
    private void setGiftLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      giftLogo_ = value;
    }
    /**
     * <code>optional string giftLogo = 5;</code>
     */
    private void clearGiftLogo() {
      
      giftLogo_ = getDefaultInstance().getGiftLogo();
    }
    /**
     * <code>optional string giftLogo = 5;</code>
     */
    private void setGiftLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      giftLogo_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (orderId_ != 0L) {
        output.writeInt64(1, orderId_);
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (giftId_ != 0L) {
        output.writeInt64(3, giftId_);
      }
      if (giftNum_ != 0) {
        output.writeInt32(4, giftNum_);
      }
      if (!giftLogo_.isEmpty()) {
        output.writeString(5, getGiftLogo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (orderId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, orderId_);
      }
      if (!name_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (giftId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, giftId_);
      }
      if (giftNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, giftNum_);
      }
      if (!giftLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getGiftLogo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.InteractInviteOrder}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.InteractInviteOrder)
        com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrderOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 orderId = 1;</code>
       */
      public long getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>optional int64 orderId = 1;</code>
       */
      public Builder setOrderId(long value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>optional int64 orderId = 1;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }

      /**
       * <code>optional string name = 2;</code>
       */
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>optional int64 giftId = 3;</code>
       */
      public long getGiftId() {
        return instance.getGiftId();
      }
      /**
       * <code>optional int64 giftId = 3;</code>
       */
      public Builder setGiftId(long value) {
        copyOnWrite();
        instance.setGiftId(value);
        return this;
      }
      /**
       * <code>optional int64 giftId = 3;</code>
       */
      public Builder clearGiftId() {
        copyOnWrite();
        instance.clearGiftId();
        return this;
      }

      /**
       * <code>optional int32 giftNum = 4;</code>
       */
      public int getGiftNum() {
        return instance.getGiftNum();
      }
      /**
       * <code>optional int32 giftNum = 4;</code>
       */
      public Builder setGiftNum(int value) {
        copyOnWrite();
        instance.setGiftNum(value);
        return this;
      }
      /**
       * <code>optional int32 giftNum = 4;</code>
       */
      public Builder clearGiftNum() {
        copyOnWrite();
        instance.clearGiftNum();
        return this;
      }

      /**
       * <code>optional string giftLogo = 5;</code>
       */
      public java.lang.String getGiftLogo() {
        return instance.getGiftLogo();
      }
      /**
       * <code>optional string giftLogo = 5;</code>
       */
      public com.google.protobuf.ByteString
          getGiftLogoBytes() {
        return instance.getGiftLogoBytes();
      }
      /**
       * <code>optional string giftLogo = 5;</code>
       */
      public Builder setGiftLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setGiftLogo(value);
        return this;
      }
      /**
       * <code>optional string giftLogo = 5;</code>
       */
      public Builder clearGiftLogo() {
        copyOnWrite();
        instance.clearGiftLogo();
        return this;
      }
      /**
       * <code>optional string giftLogo = 5;</code>
       */
      public Builder setGiftLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGiftLogoBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.InteractInviteOrder)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder();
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
          com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder other = (com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder) arg1;
          orderId_ = visitor.visitLong(orderId_ != 0L, orderId_,
              other.orderId_ != 0L, other.orderId_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          giftId_ = visitor.visitLong(giftId_ != 0L, giftId_,
              other.giftId_ != 0L, other.giftId_);
          giftNum_ = visitor.visitInt(giftNum_ != 0, giftNum_,
              other.giftNum_ != 0, other.giftNum_);
          giftLogo_ = visitor.visitString(!giftLogo_.isEmpty(), giftLogo_,
              !other.giftLogo_.isEmpty(), other.giftLogo_);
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

                  orderId_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 24: {

                  giftId_ = input.readInt64();
                  break;
                }
                case 32: {

                  giftNum_ = input.readInt32();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  giftLogo_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.InteractInviteOrder)
    private static final com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InteractInviteOrder();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InteractInviteOrder> PARSER;

    public static com.google.protobuf.Parser<InteractInviteOrder> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InteractInviteAnchorOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.InteractInviteAnchor)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional string nick = 2;</code>
     */
    java.lang.String getNick();
    /**
     * <code>optional string nick = 2;</code>
     */
    com.google.protobuf.ByteString
        getNickBytes();

    /**
     * <code>optional string logoUrl = 3;</code>
     */
    java.lang.String getLogoUrl();
    /**
     * <code>optional string logoUrl = 3;</code>
     */
    com.google.protobuf.ByteString
        getLogoUrlBytes();

    /**
     * <code>optional string introduce = 4;</code>
     */
    java.lang.String getIntroduce();
    /**
     * <code>optional string introduce = 4;</code>
     */
    com.google.protobuf.ByteString
        getIntroduceBytes();

    /**
     * <code>optional int32 sex = 5;</code>
     */
    int getSex();

    /**
     * <code>optional .yyp.CardInfo cardInfo = 6;</code>
     */
    boolean hasCardInfo();
    /**
     * <code>optional .yyp.CardInfo cardInfo = 6;</code>
     */
    com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfo();

    /**
     * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
     */
    boolean hasOrder();
    /**
     * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
     */
    com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder getOrder();

    /**
     * <code>optional int64 currentSid = 8;</code>
     */
    long getCurrentSid();

    /**
     * <code>optional int64 currentSsid = 9;</code>
     */
    long getCurrentSsid();
  }
  /**
   * Protobuf type {@code mobserv.InteractInviteAnchor}
   */
  public  static final class InteractInviteAnchor extends
      com.google.protobuf.GeneratedMessageLite<
          InteractInviteAnchor, InteractInviteAnchor.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.InteractInviteAnchor)
      InteractInviteAnchorOrBuilder {
    private InteractInviteAnchor() {
      nick_ = "";
      logoUrl_ = "";
      introduce_ = "";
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

    public static final int NICK_FIELD_NUMBER = 2;
    private java.lang.String nick_;
    /**
     * <code>optional string nick = 2;</code>
     */
    public java.lang.String getNick() {
      return nick_;
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void setNick(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nick_ = value;
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void clearNick() {
      
      nick_ = getDefaultInstance().getNick();
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void setNickBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nick_ = value.toStringUtf8();
    }

    public static final int LOGOURL_FIELD_NUMBER = 3;
    private java.lang.String logoUrl_;
    /**
     * <code>optional string logoUrl = 3;</code>
     */
    public java.lang.String getLogoUrl() {
      return logoUrl_;
    }
    /**
     * <code>optional string logoUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getLogoUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logoUrl_);
    }
    /**
     * <code>optional string logoUrl = 3;</code>
     */
    private void setLogoUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      logoUrl_ = value;
    }
    /**
     * <code>optional string logoUrl = 3;</code>
     */
    private void clearLogoUrl() {
      
      logoUrl_ = getDefaultInstance().getLogoUrl();
    }
    /**
     * <code>optional string logoUrl = 3;</code>
     */
    private void setLogoUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      logoUrl_ = value.toStringUtf8();
    }

    public static final int INTRODUCE_FIELD_NUMBER = 4;
    private java.lang.String introduce_;
    /**
     * <code>optional string introduce = 4;</code>
     */
    public java.lang.String getIntroduce() {
      return introduce_;
    }
    /**
     * <code>optional string introduce = 4;</code>
     */
    public com.google.protobuf.ByteString
        getIntroduceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(introduce_);
    }
    /**
     * <code>optional string introduce = 4;</code>
     */
    private void setIntroduce(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      introduce_ = value;
    }
    /**
     * <code>optional string introduce = 4;</code>
     */
    private void clearIntroduce() {
      
      introduce_ = getDefaultInstance().getIntroduce();
    }
    /**
     * <code>optional string introduce = 4;</code>
     */
    private void setIntroduceBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      introduce_ = value.toStringUtf8();
    }

    public static final int SEX_FIELD_NUMBER = 5;
    private int sex_;
    /**
     * <code>optional int32 sex = 5;</code>
     */
    public int getSex() {
      return sex_;
    }
    /**
     * <code>optional int32 sex = 5;</code>
     */
    private void setSex(int value) {
      
      sex_ = value;
    }
    /**
     * <code>optional int32 sex = 5;</code>
     */
    private void clearSex() {
      
      sex_ = 0;
    }

    public static final int CARDINFO_FIELD_NUMBER = 6;
    private com.yy.lorranex.common.proto.YypCard.CardInfo cardInfo_;
    /**
     * <code>optional .yyp.CardInfo cardInfo = 6;</code>
     */
    public boolean hasCardInfo() {
      return cardInfo_ != null;
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 6;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfo() {
      return cardInfo_ == null ? com.yy.lorranex.common.proto.YypCard.CardInfo.getDefaultInstance() : cardInfo_;
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 6;</code>
     */
    private void setCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      cardInfo_ = value;
      
      }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 6;</code>
     */
    private void setCardInfo(
        com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
      cardInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 6;</code>
     */
    private void mergeCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
      if (cardInfo_ != null &&
          cardInfo_ != com.yy.lorranex.common.proto.YypCard.CardInfo.getDefaultInstance()) {
        cardInfo_ =
          com.yy.lorranex.common.proto.YypCard.CardInfo.newBuilder(cardInfo_).mergeFrom(value).buildPartial();
      } else {
        cardInfo_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 6;</code>
     */
    private void clearCardInfo() {  cardInfo_ = null;
      
    }

    public static final int ORDER_FIELD_NUMBER = 7;
    private com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder order_;
    /**
     * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
     */
    public boolean hasOrder() {
      return order_ != null;
    }
    /**
     * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
     */
    public com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder getOrder() {
      return order_ == null ? com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder.getDefaultInstance() : order_;
    }
    /**
     * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
     */
    private void setOrder(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder value) {
      if (value == null) {
        throw new NullPointerException();
      }
      order_ = value;
      
      }
    /**
     * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
     */
    private void setOrder(
        com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder.Builder builderForValue) {
      order_ = builderForValue.build();
      
    }
    /**
     * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
     */
    private void mergeOrder(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder value) {
      if (order_ != null &&
          order_ != com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder.getDefaultInstance()) {
        order_ =
          com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder.newBuilder(order_).mergeFrom(value).buildPartial();
      } else {
        order_ = value;
      }
      
    }
    /**
     * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
     */
    private void clearOrder() {  order_ = null;
      
    }

    public static final int CURRENTSID_FIELD_NUMBER = 8;
    private long currentSid_;
    /**
     * <code>optional int64 currentSid = 8;</code>
     */
    public long getCurrentSid() {
      return currentSid_;
    }
    /**
     * <code>optional int64 currentSid = 8;</code>
     */
    private void setCurrentSid(long value) {
      
      currentSid_ = value;
    }
    /**
     * <code>optional int64 currentSid = 8;</code>
     */
    private void clearCurrentSid() {
      
      currentSid_ = 0L;
    }

    public static final int CURRENTSSID_FIELD_NUMBER = 9;
    private long currentSsid_;
    /**
     * <code>optional int64 currentSsid = 9;</code>
     */
    public long getCurrentSsid() {
      return currentSsid_;
    }
    /**
     * <code>optional int64 currentSsid = 9;</code>
     */
    private void setCurrentSsid(long value) {
      
      currentSsid_ = value;
    }
    /**
     * <code>optional int64 currentSsid = 9;</code>
     */
    private void clearCurrentSsid() {
      
      currentSsid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!nick_.isEmpty()) {
        output.writeString(2, getNick());
      }
      if (!logoUrl_.isEmpty()) {
        output.writeString(3, getLogoUrl());
      }
      if (!introduce_.isEmpty()) {
        output.writeString(4, getIntroduce());
      }
      if (sex_ != 0) {
        output.writeInt32(5, sex_);
      }
      if (cardInfo_ != null) {
        output.writeMessage(6, getCardInfo());
      }
      if (order_ != null) {
        output.writeMessage(7, getOrder());
      }
      if (currentSid_ != 0L) {
        output.writeInt64(8, currentSid_);
      }
      if (currentSsid_ != 0L) {
        output.writeInt64(9, currentSsid_);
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
      if (!nick_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getNick());
      }
      if (!logoUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLogoUrl());
      }
      if (!introduce_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getIntroduce());
      }
      if (sex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, sex_);
      }
      if (cardInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getCardInfo());
      }
      if (order_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getOrder());
      }
      if (currentSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, currentSid_);
      }
      if (currentSsid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, currentSsid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.InteractInviteAnchor}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.InteractInviteAnchor)
        com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchorOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor.newBuilder()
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
       * <code>optional string nick = 2;</code>
       */
      public java.lang.String getNick() {
        return instance.getNick();
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNickBytes() {
        return instance.getNickBytes();
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder setNick(
          java.lang.String value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder clearNick() {
        copyOnWrite();
        instance.clearNick();
        return this;
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder setNickBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickBytes(value);
        return this;
      }

      /**
       * <code>optional string logoUrl = 3;</code>
       */
      public java.lang.String getLogoUrl() {
        return instance.getLogoUrl();
      }
      /**
       * <code>optional string logoUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getLogoUrlBytes() {
        return instance.getLogoUrlBytes();
      }
      /**
       * <code>optional string logoUrl = 3;</code>
       */
      public Builder setLogoUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setLogoUrl(value);
        return this;
      }
      /**
       * <code>optional string logoUrl = 3;</code>
       */
      public Builder clearLogoUrl() {
        copyOnWrite();
        instance.clearLogoUrl();
        return this;
      }
      /**
       * <code>optional string logoUrl = 3;</code>
       */
      public Builder setLogoUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string introduce = 4;</code>
       */
      public java.lang.String getIntroduce() {
        return instance.getIntroduce();
      }
      /**
       * <code>optional string introduce = 4;</code>
       */
      public com.google.protobuf.ByteString
          getIntroduceBytes() {
        return instance.getIntroduceBytes();
      }
      /**
       * <code>optional string introduce = 4;</code>
       */
      public Builder setIntroduce(
          java.lang.String value) {
        copyOnWrite();
        instance.setIntroduce(value);
        return this;
      }
      /**
       * <code>optional string introduce = 4;</code>
       */
      public Builder clearIntroduce() {
        copyOnWrite();
        instance.clearIntroduce();
        return this;
      }
      /**
       * <code>optional string introduce = 4;</code>
       */
      public Builder setIntroduceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIntroduceBytes(value);
        return this;
      }

      /**
       * <code>optional int32 sex = 5;</code>
       */
      public int getSex() {
        return instance.getSex();
      }
      /**
       * <code>optional int32 sex = 5;</code>
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>optional int32 sex = 5;</code>
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      /**
       * <code>optional .yyp.CardInfo cardInfo = 6;</code>
       */
      public boolean hasCardInfo() {
        return instance.hasCardInfo();
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 6;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfo() {
        return instance.getCardInfo();
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 6;</code>
       */
      public Builder setCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
        copyOnWrite();
        instance.setCardInfo(value);
        return this;
        }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 6;</code>
       */
      public Builder setCardInfo(
          com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCardInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 6;</code>
       */
      public Builder mergeCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
        copyOnWrite();
        instance.mergeCardInfo(value);
        return this;
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 6;</code>
       */
      public Builder clearCardInfo() {  copyOnWrite();
        instance.clearCardInfo();
        return this;
      }

      /**
       * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
       */
      public boolean hasOrder() {
        return instance.hasOrder();
      }
      /**
       * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
       */
      public com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder getOrder() {
        return instance.getOrder();
      }
      /**
       * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
       */
      public Builder setOrder(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder value) {
        copyOnWrite();
        instance.setOrder(value);
        return this;
        }
      /**
       * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
       */
      public Builder setOrder(
          com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder.Builder builderForValue) {
        copyOnWrite();
        instance.setOrder(builderForValue);
        return this;
      }
      /**
       * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
       */
      public Builder mergeOrder(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder value) {
        copyOnWrite();
        instance.mergeOrder(value);
        return this;
      }
      /**
       * <code>optional .mobserv.InteractInviteOrder order = 7;</code>
       */
      public Builder clearOrder() {  copyOnWrite();
        instance.clearOrder();
        return this;
      }

      /**
       * <code>optional int64 currentSid = 8;</code>
       */
      public long getCurrentSid() {
        return instance.getCurrentSid();
      }
      /**
       * <code>optional int64 currentSid = 8;</code>
       */
      public Builder setCurrentSid(long value) {
        copyOnWrite();
        instance.setCurrentSid(value);
        return this;
      }
      /**
       * <code>optional int64 currentSid = 8;</code>
       */
      public Builder clearCurrentSid() {
        copyOnWrite();
        instance.clearCurrentSid();
        return this;
      }

      /**
       * <code>optional int64 currentSsid = 9;</code>
       */
      public long getCurrentSsid() {
        return instance.getCurrentSsid();
      }
      /**
       * <code>optional int64 currentSsid = 9;</code>
       */
      public Builder setCurrentSsid(long value) {
        copyOnWrite();
        instance.setCurrentSsid(value);
        return this;
      }
      /**
       * <code>optional int64 currentSsid = 9;</code>
       */
      public Builder clearCurrentSsid() {
        copyOnWrite();
        instance.clearCurrentSsid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.InteractInviteAnchor)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor();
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
          com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor other = (com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nick_ = visitor.visitString(!nick_.isEmpty(), nick_,
              !other.nick_.isEmpty(), other.nick_);
          logoUrl_ = visitor.visitString(!logoUrl_.isEmpty(), logoUrl_,
              !other.logoUrl_.isEmpty(), other.logoUrl_);
          introduce_ = visitor.visitString(!introduce_.isEmpty(), introduce_,
              !other.introduce_.isEmpty(), other.introduce_);
          sex_ = visitor.visitInt(sex_ != 0, sex_,
              other.sex_ != 0, other.sex_);
          cardInfo_ = visitor.visitMessage(cardInfo_, other.cardInfo_);
          order_ = visitor.visitMessage(order_, other.order_);
          currentSid_ = visitor.visitLong(currentSid_ != 0L, currentSid_,
              other.currentSid_ != 0L, other.currentSid_);
          currentSsid_ = visitor.visitLong(currentSsid_ != 0L, currentSsid_,
              other.currentSsid_ != 0L, other.currentSsid_);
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

                  nick_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  logoUrl_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  introduce_ = s;
                  break;
                }
                case 40: {

                  sex_ = input.readInt32();
                  break;
                }
                case 50: {
                  com.yy.lorranex.common.proto.YypCard.CardInfo.Builder subBuilder = null;
                  if (cardInfo_ != null) {
                    subBuilder = cardInfo_.toBuilder();
                  }
                  cardInfo_ = input.readMessage(com.yy.lorranex.common.proto.YypCard.CardInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(cardInfo_);
                    cardInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 58: {
                  com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder.Builder subBuilder = null;
                  if (order_ != null) {
                    subBuilder = order_.toBuilder();
                  }
                  order_ = input.readMessage(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteOrder.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(order_);
                    order_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 64: {

                  currentSid_ = input.readInt64();
                  break;
                }
                case 72: {

                  currentSsid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.InteractInviteAnchor)
    private static final com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InteractInviteAnchor();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InteractInviteAnchor> PARSER;

    public static com.google.protobuf.Parser<InteractInviteAnchor> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InteractInvitePopupReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.InteractInvitePopupReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    java.util.List<java.lang.Long> getPreUidListList();
    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    int getPreUidListCount();
    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    long getPreUidList(int index);
  }
  /**
   * Protobuf type {@code mobserv.InteractInvitePopupReq}
   */
  public  static final class InteractInvitePopupReq extends
      com.google.protobuf.GeneratedMessageLite<
          InteractInvitePopupReq, InteractInvitePopupReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.InteractInvitePopupReq)
      InteractInvitePopupReqOrBuilder {
    private InteractInvitePopupReq() {
      preUidList_ = emptyLongList();
    }
    public static final int PREUIDLIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.LongList preUidList_;
    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    public java.util.List<java.lang.Long>
        getPreUidListList() {
      return preUidList_;
    }
    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    public int getPreUidListCount() {
      return preUidList_.size();
    }
    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    public long getPreUidList(int index) {
      return preUidList_.getLong(index);
    }
    private void ensurePreUidListIsMutable() {
      if (!preUidList_.isModifiable()) {
        preUidList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(preUidList_);
       }
    }
    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    private void setPreUidList(
        int index, long value) {
      ensurePreUidListIsMutable();
      preUidList_.setLong(index, value);
    }
    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    private void addPreUidList(long value) {
      ensurePreUidListIsMutable();
      preUidList_.addLong(value);
    }
    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    private void addAllPreUidList(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensurePreUidListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, preUidList_);
    }
    /**
     * <code>repeated int64 preUidList = 1;</code>
     */
    private void clearPreUidList() {
      preUidList_ = emptyLongList();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < preUidList_.size(); i++) {
        output.writeInt64(1, preUidList_.getLong(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < preUidList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(preUidList_.getLong(i));
        }
        size += dataSize;
        size += 1 * getPreUidListList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.InteractInvitePopupReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.InteractInvitePopupReq)
        com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated int64 preUidList = 1;</code>
       */
      public java.util.List<java.lang.Long>
          getPreUidListList() {
        return java.util.Collections.unmodifiableList(
            instance.getPreUidListList());
      }
      /**
       * <code>repeated int64 preUidList = 1;</code>
       */
      public int getPreUidListCount() {
        return instance.getPreUidListCount();
      }
      /**
       * <code>repeated int64 preUidList = 1;</code>
       */
      public long getPreUidList(int index) {
        return instance.getPreUidList(index);
      }
      /**
       * <code>repeated int64 preUidList = 1;</code>
       */
      public Builder setPreUidList(
          int index, long value) {
        copyOnWrite();
        instance.setPreUidList(index, value);
        return this;
      }
      /**
       * <code>repeated int64 preUidList = 1;</code>
       */
      public Builder addPreUidList(long value) {
        copyOnWrite();
        instance.addPreUidList(value);
        return this;
      }
      /**
       * <code>repeated int64 preUidList = 1;</code>
       */
      public Builder addAllPreUidList(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllPreUidList(values);
        return this;
      }
      /**
       * <code>repeated int64 preUidList = 1;</code>
       */
      public Builder clearPreUidList() {
        copyOnWrite();
        instance.clearPreUidList();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.InteractInvitePopupReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          preUidList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq other = (com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq) arg1;
          preUidList_= visitor.visitLongList(preUidList_, other.preUidList_);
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
                  if (!preUidList_.isModifiable()) {
                    preUidList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(preUidList_);
                  }
                  preUidList_.addLong(input.readInt64());
                  break;
                }
                case 10: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!preUidList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    preUidList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(preUidList_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    preUidList_.addLong(input.readInt64());
                  }
                  input.popLimit(limit);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.InteractInvitePopupReq)
    private static final com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InteractInvitePopupReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InteractInvitePopupReq> PARSER;

    public static com.google.protobuf.Parser<InteractInvitePopupReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InteractInvitePopupRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.InteractInvitePopupResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool isShowOrder = 1;</code>
     */
    boolean getIsShowOrder();

    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor> 
        getAnchorListList();
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor getAnchorList(int index);
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    int getAnchorListCount();
  }
  /**
   * Protobuf type {@code mobserv.InteractInvitePopupResp}
   */
  public  static final class InteractInvitePopupResp extends
      com.google.protobuf.GeneratedMessageLite<
          InteractInvitePopupResp, InteractInvitePopupResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.InteractInvitePopupResp)
      InteractInvitePopupRespOrBuilder {
    private InteractInvitePopupResp() {
      anchorList_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ISSHOWORDER_FIELD_NUMBER = 1;
    private boolean isShowOrder_;
    /**
     * <code>optional bool isShowOrder = 1;</code>
     */
    public boolean getIsShowOrder() {
      return isShowOrder_;
    }
    /**
     * <code>optional bool isShowOrder = 1;</code>
     */
    private void setIsShowOrder(boolean value) {
      
      isShowOrder_ = value;
    }
    /**
     * <code>optional bool isShowOrder = 1;</code>
     */
    private void clearIsShowOrder() {
      
      isShowOrder_ = false;
    }

    public static final int ANCHORLIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor> anchorList_;
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor> getAnchorListList() {
      return anchorList_;
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchorOrBuilder> 
        getAnchorListOrBuilderList() {
      return anchorList_;
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    public int getAnchorListCount() {
      return anchorList_.size();
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    public com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor getAnchorList(int index) {
      return anchorList_.get(index);
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    public com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchorOrBuilder getAnchorListOrBuilder(
        int index) {
      return anchorList_.get(index);
    }
    private void ensureAnchorListIsMutable() {
      if (!anchorList_.isModifiable()) {
        anchorList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(anchorList_);
       }
    }

    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    private void setAnchorList(
        int index, com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAnchorListIsMutable();
      anchorList_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    private void setAnchorList(
        int index, com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor.Builder builderForValue) {
      ensureAnchorListIsMutable();
      anchorList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    private void addAnchorList(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAnchorListIsMutable();
      anchorList_.add(value);
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    private void addAnchorList(
        int index, com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAnchorListIsMutable();
      anchorList_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    private void addAnchorList(
        com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor.Builder builderForValue) {
      ensureAnchorListIsMutable();
      anchorList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    private void addAnchorList(
        int index, com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor.Builder builderForValue) {
      ensureAnchorListIsMutable();
      anchorList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    private void addAllAnchorList(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor> values) {
      ensureAnchorListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, anchorList_);
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    private void clearAnchorList() {
      anchorList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
     */
    private void removeAnchorList(int index) {
      ensureAnchorListIsMutable();
      anchorList_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (isShowOrder_ != false) {
        output.writeBool(1, isShowOrder_);
      }
      for (int i = 0; i < anchorList_.size(); i++) {
        output.writeMessage(2, anchorList_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (isShowOrder_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isShowOrder_);
      }
      for (int i = 0; i < anchorList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, anchorList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.InteractInvitePopupResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.InteractInvitePopupResp)
        com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool isShowOrder = 1;</code>
       */
      public boolean getIsShowOrder() {
        return instance.getIsShowOrder();
      }
      /**
       * <code>optional bool isShowOrder = 1;</code>
       */
      public Builder setIsShowOrder(boolean value) {
        copyOnWrite();
        instance.setIsShowOrder(value);
        return this;
      }
      /**
       * <code>optional bool isShowOrder = 1;</code>
       */
      public Builder clearIsShowOrder() {
        copyOnWrite();
        instance.clearIsShowOrder();
        return this;
      }

      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor> getAnchorListList() {
        return java.util.Collections.unmodifiableList(
            instance.getAnchorListList());
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public int getAnchorListCount() {
        return instance.getAnchorListCount();
      }/**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor getAnchorList(int index) {
        return instance.getAnchorList(index);
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public Builder setAnchorList(
          int index, com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor value) {
        copyOnWrite();
        instance.setAnchorList(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public Builder setAnchorList(
          int index, com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor.Builder builderForValue) {
        copyOnWrite();
        instance.setAnchorList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public Builder addAnchorList(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor value) {
        copyOnWrite();
        instance.addAnchorList(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public Builder addAnchorList(
          int index, com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor value) {
        copyOnWrite();
        instance.addAnchorList(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public Builder addAnchorList(
          com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor.Builder builderForValue) {
        copyOnWrite();
        instance.addAnchorList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public Builder addAnchorList(
          int index, com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor.Builder builderForValue) {
        copyOnWrite();
        instance.addAnchorList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public Builder addAllAnchorList(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor> values) {
        copyOnWrite();
        instance.addAllAnchorList(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public Builder clearAnchorList() {
        copyOnWrite();
        instance.clearAnchorList();
        return this;
      }
      /**
       * <code>repeated .mobserv.InteractInviteAnchor anchorList = 2;</code>
       */
      public Builder removeAnchorList(int index) {
        copyOnWrite();
        instance.removeAnchorList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.InteractInvitePopupResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          anchorList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp other = (com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp) arg1;
          isShowOrder_ = visitor.visitBoolean(isShowOrder_ != false, isShowOrder_,
              other.isShowOrder_ != false, other.isShowOrder_);
          anchorList_= visitor.visitList(anchorList_, other.anchorList_);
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

                  isShowOrder_ = input.readBool();
                  break;
                }
                case 18: {
                  if (!anchorList_.isModifiable()) {
                    anchorList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(anchorList_);
                  }
                  anchorList_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobservDiversion.InteractInviteAnchor.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.InteractInvitePopupResp)
    private static final com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InteractInvitePopupResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.InteractInvitePopupResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InteractInvitePopupResp> PARSER;

    public static com.google.protobuf.Parser<InteractInvitePopupResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CheckIsAutoInteractInvitePopupReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.CheckIsAutoInteractInvitePopupReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code mobserv.CheckIsAutoInteractInvitePopupReq}
   */
  public  static final class CheckIsAutoInteractInvitePopupReq extends
      com.google.protobuf.GeneratedMessageLite<
          CheckIsAutoInteractInvitePopupReq, CheckIsAutoInteractInvitePopupReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.CheckIsAutoInteractInvitePopupReq)
      CheckIsAutoInteractInvitePopupReqOrBuilder {
    private CheckIsAutoInteractInvitePopupReq() {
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

    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.CheckIsAutoInteractInvitePopupReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.CheckIsAutoInteractInvitePopupReq)
        com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:mobserv.CheckIsAutoInteractInvitePopupReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq();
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
          com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq other = (com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.CheckIsAutoInteractInvitePopupReq)
    private static final com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CheckIsAutoInteractInvitePopupReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CheckIsAutoInteractInvitePopupReq> PARSER;

    public static com.google.protobuf.Parser<CheckIsAutoInteractInvitePopupReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CheckIsAutoInteractInvitePopupRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.CheckIsAutoInteractInvitePopupResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool isAutoPopup = 1;</code>
     */
    boolean getIsAutoPopup();
  }
  /**
   * Protobuf type {@code mobserv.CheckIsAutoInteractInvitePopupResp}
   */
  public  static final class CheckIsAutoInteractInvitePopupResp extends
      com.google.protobuf.GeneratedMessageLite<
          CheckIsAutoInteractInvitePopupResp, CheckIsAutoInteractInvitePopupResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.CheckIsAutoInteractInvitePopupResp)
      CheckIsAutoInteractInvitePopupRespOrBuilder {
    private CheckIsAutoInteractInvitePopupResp() {
    }
    public static final int ISAUTOPOPUP_FIELD_NUMBER = 1;
    private boolean isAutoPopup_;
    /**
     * <code>optional bool isAutoPopup = 1;</code>
     */
    public boolean getIsAutoPopup() {
      return isAutoPopup_;
    }
    /**
     * <code>optional bool isAutoPopup = 1;</code>
     */
    private void setIsAutoPopup(boolean value) {
      
      isAutoPopup_ = value;
    }
    /**
     * <code>optional bool isAutoPopup = 1;</code>
     */
    private void clearIsAutoPopup() {
      
      isAutoPopup_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (isAutoPopup_ != false) {
        output.writeBool(1, isAutoPopup_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (isAutoPopup_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isAutoPopup_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.CheckIsAutoInteractInvitePopupResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.CheckIsAutoInteractInvitePopupResp)
        com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool isAutoPopup = 1;</code>
       */
      public boolean getIsAutoPopup() {
        return instance.getIsAutoPopup();
      }
      /**
       * <code>optional bool isAutoPopup = 1;</code>
       */
      public Builder setIsAutoPopup(boolean value) {
        copyOnWrite();
        instance.setIsAutoPopup(value);
        return this;
      }
      /**
       * <code>optional bool isAutoPopup = 1;</code>
       */
      public Builder clearIsAutoPopup() {
        copyOnWrite();
        instance.clearIsAutoPopup();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.CheckIsAutoInteractInvitePopupResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp();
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
          com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp other = (com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp) arg1;
          isAutoPopup_ = visitor.visitBoolean(isAutoPopup_ != false, isAutoPopup_,
              other.isAutoPopup_ != false, other.isAutoPopup_);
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

                  isAutoPopup_ = input.readBool();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.CheckIsAutoInteractInvitePopupResp)
    private static final com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CheckIsAutoInteractInvitePopupResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservDiversion.CheckIsAutoInteractInvitePopupResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CheckIsAutoInteractInvitePopupResp> PARSER;

    public static com.google.protobuf.Parser<CheckIsAutoInteractInvitePopupResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
