package com.yy.lorranex.common.proto;

public final class YypMoney {
  private YypMoney() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code yyp.MoneyType}
   */
  public enum MoneyType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>MONEY_NONE = 0;</code>
     */
    MONEY_NONE(0),
    /**
     * <code>SID_PICK = 2;</code>
     */
    SID_PICK(2),
    /**
     * <code>PK_PICK = 3;</code>
     */
    PK_PICK(3),
    /**
     * <code>FULL_OF_SERVER_PICK = 4;</code>
     */
    FULL_OF_SERVER_PICK(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>MONEY_NONE = 0;</code>
     */
    public static final int MONEY_NONE_VALUE = 0;
    /**
     * <code>SID_PICK = 2;</code>
     */
    public static final int SID_PICK_VALUE = 2;
    /**
     * <code>PK_PICK = 3;</code>
     */
    public static final int PK_PICK_VALUE = 3;
    /**
     * <code>FULL_OF_SERVER_PICK = 4;</code>
     */
    public static final int FULL_OF_SERVER_PICK_VALUE = 4;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MoneyType valueOf(int value) {
      return forNumber(value);
    }

    public static MoneyType forNumber(int value) {
      switch (value) {
        case 0: return MONEY_NONE;
        case 2: return SID_PICK;
        case 3: return PK_PICK;
        case 4: return FULL_OF_SERVER_PICK;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MoneyType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MoneyType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MoneyType>() {
            public MoneyType findValueByNumber(int number) {
              return MoneyType.forNumber(number);
            }
          };

    private final int value;

    private MoneyType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.MoneyType)
  }

  public interface WalletOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.Wallet)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 moneyId = 1;</code>
     */
    int getMoneyId();

    /**
     * <code>optional int64 val = 2;</code>
     */
    long getVal();

    /**
     * <code>optional int64 price = 3;</code>
     */
    long getPrice();
  }
  /**
   * Protobuf type {@code yyp.Wallet}
   */
  public  static final class Wallet extends
      com.google.protobuf.GeneratedMessageLite<
          Wallet, Wallet.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.Wallet)
      WalletOrBuilder {
    private Wallet() {
    }
    public static final int MONEYID_FIELD_NUMBER = 1;
    private int moneyId_;
    /**
     * <code>optional int32 moneyId = 1;</code>
     */
    public int getMoneyId() {
      return moneyId_;
    }
    /**
     * <code>optional int32 moneyId = 1;</code>
     */
    private void setMoneyId(int value) {
      
      moneyId_ = value;
    }
    /**
     * <code>optional int32 moneyId = 1;</code>
     */
    private void clearMoneyId() {
      
      moneyId_ = 0;
    }

    public static final int VAL_FIELD_NUMBER = 2;
    private long val_;
    /**
     * <code>optional int64 val = 2;</code>
     */
    public long getVal() {
      return val_;
    }
    /**
     * <code>optional int64 val = 2;</code>
     */
    private void setVal(long value) {
      
      val_ = value;
    }
    /**
     * <code>optional int64 val = 2;</code>
     */
    private void clearVal() {
      
      val_ = 0L;
    }

    public static final int PRICE_FIELD_NUMBER = 3;
    private long price_;
    /**
     * <code>optional int64 price = 3;</code>
     */
    public long getPrice() {
      return price_;
    }
    /**
     * <code>optional int64 price = 3;</code>
     */
    private void setPrice(long value) {
      
      price_ = value;
    }
    /**
     * <code>optional int64 price = 3;</code>
     */
    private void clearPrice() {
      
      price_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (moneyId_ != 0) {
        output.writeInt32(1, moneyId_);
      }
      if (val_ != 0L) {
        output.writeInt64(2, val_);
      }
      if (price_ != 0L) {
        output.writeInt64(3, price_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (moneyId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, moneyId_);
      }
      if (val_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, val_);
      }
      if (price_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, price_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.Wallet parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypMoney.Wallet prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.Wallet}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypMoney.Wallet, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.Wallet)
        com.yy.lorranex.common.proto.YypMoney.WalletOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypMoney.Wallet.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 moneyId = 1;</code>
       */
      public int getMoneyId() {
        return instance.getMoneyId();
      }
      /**
       * <code>optional int32 moneyId = 1;</code>
       */
      public Builder setMoneyId(int value) {
        copyOnWrite();
        instance.setMoneyId(value);
        return this;
      }
      /**
       * <code>optional int32 moneyId = 1;</code>
       */
      public Builder clearMoneyId() {
        copyOnWrite();
        instance.clearMoneyId();
        return this;
      }

      /**
       * <code>optional int64 val = 2;</code>
       */
      public long getVal() {
        return instance.getVal();
      }
      /**
       * <code>optional int64 val = 2;</code>
       */
      public Builder setVal(long value) {
        copyOnWrite();
        instance.setVal(value);
        return this;
      }
      /**
       * <code>optional int64 val = 2;</code>
       */
      public Builder clearVal() {
        copyOnWrite();
        instance.clearVal();
        return this;
      }

      /**
       * <code>optional int64 price = 3;</code>
       */
      public long getPrice() {
        return instance.getPrice();
      }
      /**
       * <code>optional int64 price = 3;</code>
       */
      public Builder setPrice(long value) {
        copyOnWrite();
        instance.setPrice(value);
        return this;
      }
      /**
       * <code>optional int64 price = 3;</code>
       */
      public Builder clearPrice() {
        copyOnWrite();
        instance.clearPrice();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.Wallet)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypMoney.Wallet();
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
          com.yy.lorranex.common.proto.YypMoney.Wallet other = (com.yy.lorranex.common.proto.YypMoney.Wallet) arg1;
          moneyId_ = visitor.visitInt(moneyId_ != 0, moneyId_,
              other.moneyId_ != 0, other.moneyId_);
          val_ = visitor.visitLong(val_ != 0L, val_,
              other.val_ != 0L, other.val_);
          price_ = visitor.visitLong(price_ != 0L, price_,
              other.price_ != 0L, other.price_);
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

                  moneyId_ = input.readInt32();
                  break;
                }
                case 16: {

                  val_ = input.readInt64();
                  break;
                }
                case 24: {

                  price_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypMoney.Wallet.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.Wallet)
    private static final com.yy.lorranex.common.proto.YypMoney.Wallet DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Wallet();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypMoney.Wallet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Wallet> PARSER;

    public static com.google.protobuf.Parser<Wallet> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypQueryUserWalletsReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypQueryUserWalletsReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypMoney.MoneyType> getMoneyTypeList();
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    int getMoneyTypeCount();
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    com.yy.lorranex.common.proto.YypMoney.MoneyType getMoneyType(int index);
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    java.util.List<java.lang.Integer>
    getMoneyTypeValueList();
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    int getMoneyTypeValue(int index);
  }
  /**
   * Protobuf type {@code yyp.PbYypQueryUserWalletsReq}
   */
  public  static final class PbYypQueryUserWalletsReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypQueryUserWalletsReq, PbYypQueryUserWalletsReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypQueryUserWalletsReq)
      PbYypQueryUserWalletsReqOrBuilder {
    private PbYypQueryUserWalletsReq() {
      moneyType_ = emptyIntList();
    }
    public static final int MONEYTYPE_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.IntList moneyType_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, com.yy.lorranex.common.proto.YypMoney.MoneyType> moneyType_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, com.yy.lorranex.common.proto.YypMoney.MoneyType>() {
              public com.yy.lorranex.common.proto.YypMoney.MoneyType convert(java.lang.Integer from) {
                com.yy.lorranex.common.proto.YypMoney.MoneyType result = com.yy.lorranex.common.proto.YypMoney.MoneyType.forNumber(from);
                return result == null ? com.yy.lorranex.common.proto.YypMoney.MoneyType.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypMoney.MoneyType> getMoneyTypeList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, com.yy.lorranex.common.proto.YypMoney.MoneyType>(moneyType_, moneyType_converter_);
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    public int getMoneyTypeCount() {
      return moneyType_.size();
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypMoney.MoneyType getMoneyType(int index) {
      return moneyType_converter_.convert(moneyType_.getInt(index));
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    public java.util.List<java.lang.Integer>
    getMoneyTypeValueList() {
      return moneyType_;
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    public int getMoneyTypeValue(int index) {
      return moneyType_.getInt(index);
    }
    private void ensureMoneyTypeIsMutable() {
      if (!moneyType_.isModifiable()) {
        moneyType_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(moneyType_);
      }
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    private void setMoneyType(
        int index, com.yy.lorranex.common.proto.YypMoney.MoneyType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMoneyTypeIsMutable();
      moneyType_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    private void addMoneyType(com.yy.lorranex.common.proto.YypMoney.MoneyType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMoneyTypeIsMutable();
      moneyType_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    private void addAllMoneyType(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypMoney.MoneyType> values) {
      ensureMoneyTypeIsMutable();
      for (com.yy.lorranex.common.proto.YypMoney.MoneyType value : values) {
        moneyType_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    private void clearMoneyType() {
      moneyType_ = emptyIntList();
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    private void setMoneyTypeValue(
        int index, int value) {
      ensureMoneyTypeIsMutable();
      moneyType_.setInt(index, value);
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    private void addMoneyTypeValue(int value) {
      ensureMoneyTypeIsMutable();
      moneyType_.addInt(value);
    }
    /**
     * <code>repeated .yyp.MoneyType moneyType = 1;</code>
     */
    private void addAllMoneyTypeValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensureMoneyTypeIsMutable();
      for (int value : values) {
        moneyType_.addInt(value);
      }
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < moneyType_.size(); i++) {
        output.writeEnum(1, moneyType_.getInt(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < moneyType_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(moneyType_.getInt(i));
        }
        size += dataSize;
        size += 1 * moneyType_.size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypQueryUserWalletsReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypQueryUserWalletsReq)
        com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypMoney.MoneyType> getMoneyTypeList() {
        return instance.getMoneyTypeList();
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public int getMoneyTypeCount() {
        return instance.getMoneyTypeCount();
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypMoney.MoneyType getMoneyType(int index) {
        return instance.getMoneyType(index);
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder setMoneyType(
          int index, com.yy.lorranex.common.proto.YypMoney.MoneyType value) {
        copyOnWrite();
        instance.setMoneyType(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder addMoneyType(com.yy.lorranex.common.proto.YypMoney.MoneyType value) {
        copyOnWrite();
        instance.addMoneyType(value);
        return this;
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder addAllMoneyType(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypMoney.MoneyType> values) {
        copyOnWrite();
        instance.addAllMoneyType(values);  return this;
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder clearMoneyType() {
        copyOnWrite();
        instance.clearMoneyType();
        return this;
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public java.util.List<java.lang.Integer>
      getMoneyTypeValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getMoneyTypeValueList());
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public int getMoneyTypeValue(int index) {
        return instance.getMoneyTypeValue(index);
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder setMoneyTypeValue(
          int index, int value) {
        copyOnWrite();
        instance.setMoneyTypeValue(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder addMoneyTypeValue(int value) {
        copyOnWrite();
        instance.addMoneyTypeValue(value);
        return this;
      }
      /**
       * <code>repeated .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder addAllMoneyTypeValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllMoneyTypeValue(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypQueryUserWalletsReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          moneyType_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq other = (com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq) arg1;
          moneyType_= visitor.visitIntList(moneyType_, other.moneyType_);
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
                  if (!moneyType_.isModifiable()) {
                    moneyType_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(moneyType_);
                  }
                  moneyType_.addInt(input.readEnum());
                  break;
                }
                case 10: {
                  if (!moneyType_.isModifiable()) {
                    moneyType_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(moneyType_);
                  }
                  int length = input.readRawVarint32();
                  int oldLimit = input.pushLimit(length);
                  while(input.getBytesUntilLimit() > 0) {
                    moneyType_.addInt(input.readEnum());
                  }
                  input.popLimit(oldLimit);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypQueryUserWalletsReq)
    private static final com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypQueryUserWalletsReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypQueryUserWalletsReq> PARSER;

    public static com.google.protobuf.Parser<PbYypQueryUserWalletsReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypQueryUserWalletsRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypQueryUserWalletsResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypMoney.Wallet> 
        getWalletsList();
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    com.yy.lorranex.common.proto.YypMoney.Wallet getWallets(int index);
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    int getWalletsCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypQueryUserWalletsResp}
   */
  public  static final class PbYypQueryUserWalletsResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypQueryUserWalletsResp, PbYypQueryUserWalletsResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypQueryUserWalletsResp)
      PbYypQueryUserWalletsRespOrBuilder {
    private PbYypQueryUserWalletsResp() {
      wallets_ = emptyProtobufList();
    }
    public static final int WALLETS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypMoney.Wallet> wallets_;
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypMoney.Wallet> getWalletsList() {
      return wallets_;
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypMoney.WalletOrBuilder> 
        getWalletsOrBuilderList() {
      return wallets_;
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    public int getWalletsCount() {
      return wallets_.size();
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypMoney.Wallet getWallets(int index) {
      return wallets_.get(index);
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypMoney.WalletOrBuilder getWalletsOrBuilder(
        int index) {
      return wallets_.get(index);
    }
    private void ensureWalletsIsMutable() {
      if (!wallets_.isModifiable()) {
        wallets_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(wallets_);
       }
    }

    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    private void setWallets(
        int index, com.yy.lorranex.common.proto.YypMoney.Wallet value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureWalletsIsMutable();
      wallets_.set(index, value);
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    private void setWallets(
        int index, com.yy.lorranex.common.proto.YypMoney.Wallet.Builder builderForValue) {
      ensureWalletsIsMutable();
      wallets_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    private void addWallets(com.yy.lorranex.common.proto.YypMoney.Wallet value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureWalletsIsMutable();
      wallets_.add(value);
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    private void addWallets(
        int index, com.yy.lorranex.common.proto.YypMoney.Wallet value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureWalletsIsMutable();
      wallets_.add(index, value);
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    private void addWallets(
        com.yy.lorranex.common.proto.YypMoney.Wallet.Builder builderForValue) {
      ensureWalletsIsMutable();
      wallets_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    private void addWallets(
        int index, com.yy.lorranex.common.proto.YypMoney.Wallet.Builder builderForValue) {
      ensureWalletsIsMutable();
      wallets_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    private void addAllWallets(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypMoney.Wallet> values) {
      ensureWalletsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, wallets_);
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    private void clearWallets() {
      wallets_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.Wallet wallets = 1;</code>
     */
    private void removeWallets(int index) {
      ensureWalletsIsMutable();
      wallets_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < wallets_.size(); i++) {
        output.writeMessage(1, wallets_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < wallets_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, wallets_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypQueryUserWalletsResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypQueryUserWalletsResp)
        com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypMoney.Wallet> getWalletsList() {
        return java.util.Collections.unmodifiableList(
            instance.getWalletsList());
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public int getWalletsCount() {
        return instance.getWalletsCount();
      }/**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypMoney.Wallet getWallets(int index) {
        return instance.getWallets(index);
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public Builder setWallets(
          int index, com.yy.lorranex.common.proto.YypMoney.Wallet value) {
        copyOnWrite();
        instance.setWallets(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public Builder setWallets(
          int index, com.yy.lorranex.common.proto.YypMoney.Wallet.Builder builderForValue) {
        copyOnWrite();
        instance.setWallets(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public Builder addWallets(com.yy.lorranex.common.proto.YypMoney.Wallet value) {
        copyOnWrite();
        instance.addWallets(value);
        return this;
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public Builder addWallets(
          int index, com.yy.lorranex.common.proto.YypMoney.Wallet value) {
        copyOnWrite();
        instance.addWallets(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public Builder addWallets(
          com.yy.lorranex.common.proto.YypMoney.Wallet.Builder builderForValue) {
        copyOnWrite();
        instance.addWallets(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public Builder addWallets(
          int index, com.yy.lorranex.common.proto.YypMoney.Wallet.Builder builderForValue) {
        copyOnWrite();
        instance.addWallets(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public Builder addAllWallets(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypMoney.Wallet> values) {
        copyOnWrite();
        instance.addAllWallets(values);
        return this;
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public Builder clearWallets() {
        copyOnWrite();
        instance.clearWallets();
        return this;
      }
      /**
       * <code>repeated .yyp.Wallet wallets = 1;</code>
       */
      public Builder removeWallets(int index) {
        copyOnWrite();
        instance.removeWallets(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypQueryUserWalletsResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          wallets_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp other = (com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp) arg1;
          wallets_= visitor.visitList(wallets_, other.wallets_);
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
                  if (!wallets_.isModifiable()) {
                    wallets_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(wallets_);
                  }
                  wallets_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypMoney.Wallet.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypQueryUserWalletsResp)
    private static final com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypQueryUserWalletsResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypMoney.PbYypQueryUserWalletsResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypQueryUserWalletsResp> PARSER;

    public static com.google.protobuf.Parser<PbYypQueryUserWalletsResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypPayUserWalletReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypPayUserWalletReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.MoneyType moneyType = 1;</code>
     */
    int getMoneyTypeValue();
    /**
     * <code>optional .yyp.MoneyType moneyType = 1;</code>
     */
    com.yy.lorranex.common.proto.YypMoney.MoneyType getMoneyType();

    /**
     * <code>optional int64 payNum = 2;</code>
     */
    long getPayNum();

    /**
     * <code>optional string remark = 3;</code>
     */
    java.lang.String getRemark();
    /**
     * <code>optional string remark = 3;</code>
     */
    com.google.protobuf.ByteString
        getRemarkBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypPayUserWalletReq}
   */
  public  static final class PbYypPayUserWalletReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypPayUserWalletReq, PbYypPayUserWalletReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypPayUserWalletReq)
      PbYypPayUserWalletReqOrBuilder {
    private PbYypPayUserWalletReq() {
      remark_ = "";
    }
    public static final int MONEYTYPE_FIELD_NUMBER = 1;
    private int moneyType_;
    /**
     * <code>optional .yyp.MoneyType moneyType = 1;</code>
     */
    public int getMoneyTypeValue() {
      return moneyType_;
    }
    /**
     * <code>optional .yyp.MoneyType moneyType = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypMoney.MoneyType getMoneyType() {
      com.yy.lorranex.common.proto.YypMoney.MoneyType result = com.yy.lorranex.common.proto.YypMoney.MoneyType.forNumber(moneyType_);
      return result == null ? com.yy.lorranex.common.proto.YypMoney.MoneyType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.MoneyType moneyType = 1;</code>
     */
    private void setMoneyTypeValue(int value) {
        moneyType_ = value;
    }
    /**
     * <code>optional .yyp.MoneyType moneyType = 1;</code>
     */
    private void setMoneyType(com.yy.lorranex.common.proto.YypMoney.MoneyType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      moneyType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.MoneyType moneyType = 1;</code>
     */
    private void clearMoneyType() {
      
      moneyType_ = 0;
    }

    public static final int PAYNUM_FIELD_NUMBER = 2;
    private long payNum_;
    /**
     * <code>optional int64 payNum = 2;</code>
     */
    public long getPayNum() {
      return payNum_;
    }
    /**
     * <code>optional int64 payNum = 2;</code>
     */
    private void setPayNum(long value) {
      
      payNum_ = value;
    }
    /**
     * <code>optional int64 payNum = 2;</code>
     */
    private void clearPayNum() {
      
      payNum_ = 0L;
    }

    public static final int REMARK_FIELD_NUMBER = 3;
    private java.lang.String remark_;
    /**
     * <code>optional string remark = 3;</code>
     */
    public java.lang.String getRemark() {
      return remark_;
    }
    /**
     * <code>optional string remark = 3;</code>
     */
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }
    /**
     * <code>optional string remark = 3;</code>
     */
    private void setRemark(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      remark_ = value;
    }
    /**
     * <code>optional string remark = 3;</code>
     */
    private void clearRemark() {
      
      remark_ = getDefaultInstance().getRemark();
    }
    /**
     * <code>optional string remark = 3;</code>
     */
    private void setRemarkBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      remark_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (moneyType_ != com.yy.lorranex.common.proto.YypMoney.MoneyType.MONEY_NONE.getNumber()) {
        output.writeEnum(1, moneyType_);
      }
      if (payNum_ != 0L) {
        output.writeInt64(2, payNum_);
      }
      if (!remark_.isEmpty()) {
        output.writeString(3, getRemark());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (moneyType_ != com.yy.lorranex.common.proto.YypMoney.MoneyType.MONEY_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, moneyType_);
      }
      if (payNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, payNum_);
      }
      if (!remark_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getRemark());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypPayUserWalletReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypPayUserWalletReq)
        com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.MoneyType moneyType = 1;</code>
       */
      public int getMoneyTypeValue() {
        return instance.getMoneyTypeValue();
      }
      /**
       * <code>optional .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder setMoneyTypeValue(int value) {
        copyOnWrite();
        instance.setMoneyTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.MoneyType moneyType = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypMoney.MoneyType getMoneyType() {
        return instance.getMoneyType();
      }
      /**
       * <code>optional .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder setMoneyType(com.yy.lorranex.common.proto.YypMoney.MoneyType value) {
        copyOnWrite();
        instance.setMoneyType(value);
        return this;
      }
      /**
       * <code>optional .yyp.MoneyType moneyType = 1;</code>
       */
      public Builder clearMoneyType() {
        copyOnWrite();
        instance.clearMoneyType();
        return this;
      }

      /**
       * <code>optional int64 payNum = 2;</code>
       */
      public long getPayNum() {
        return instance.getPayNum();
      }
      /**
       * <code>optional int64 payNum = 2;</code>
       */
      public Builder setPayNum(long value) {
        copyOnWrite();
        instance.setPayNum(value);
        return this;
      }
      /**
       * <code>optional int64 payNum = 2;</code>
       */
      public Builder clearPayNum() {
        copyOnWrite();
        instance.clearPayNum();
        return this;
      }

      /**
       * <code>optional string remark = 3;</code>
       */
      public java.lang.String getRemark() {
        return instance.getRemark();
      }
      /**
       * <code>optional string remark = 3;</code>
       */
      public com.google.protobuf.ByteString
          getRemarkBytes() {
        return instance.getRemarkBytes();
      }
      /**
       * <code>optional string remark = 3;</code>
       */
      public Builder setRemark(
          java.lang.String value) {
        copyOnWrite();
        instance.setRemark(value);
        return this;
      }
      /**
       * <code>optional string remark = 3;</code>
       */
      public Builder clearRemark() {
        copyOnWrite();
        instance.clearRemark();
        return this;
      }
      /**
       * <code>optional string remark = 3;</code>
       */
      public Builder setRemarkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRemarkBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypPayUserWalletReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq();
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
          com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq other = (com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq) arg1;
          moneyType_ = visitor.visitInt(moneyType_ != 0, moneyType_,    other.moneyType_ != 0, other.moneyType_);
          payNum_ = visitor.visitLong(payNum_ != 0L, payNum_,
              other.payNum_ != 0L, other.payNum_);
          remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
              !other.remark_.isEmpty(), other.remark_);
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

                  moneyType_ = rawValue;
                  break;
                }
                case 16: {

                  payNum_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  remark_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypPayUserWalletReq)
    private static final com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypPayUserWalletReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypPayUserWalletReq> PARSER;

    public static com.google.protobuf.Parser<PbYypPayUserWalletReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypPayUserWalletRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypPayUserWalletResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.Wallet wallet = 1;</code>
     */
    boolean hasWallet();
    /**
     * <code>optional .yyp.Wallet wallet = 1;</code>
     */
    com.yy.lorranex.common.proto.YypMoney.Wallet getWallet();
  }
  /**
   * Protobuf type {@code yyp.PbYypPayUserWalletResp}
   */
  public  static final class PbYypPayUserWalletResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypPayUserWalletResp, PbYypPayUserWalletResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypPayUserWalletResp)
      PbYypPayUserWalletRespOrBuilder {
    private PbYypPayUserWalletResp() {
    }
    public static final int WALLET_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypMoney.Wallet wallet_;
    /**
     * <code>optional .yyp.Wallet wallet = 1;</code>
     */
    public boolean hasWallet() {
      return wallet_ != null;
    }
    /**
     * <code>optional .yyp.Wallet wallet = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypMoney.Wallet getWallet() {
      return wallet_ == null ? com.yy.lorranex.common.proto.YypMoney.Wallet.getDefaultInstance() : wallet_;
    }
    /**
     * <code>optional .yyp.Wallet wallet = 1;</code>
     */
    private void setWallet(com.yy.lorranex.common.proto.YypMoney.Wallet value) {
      if (value == null) {
        throw new NullPointerException();
      }
      wallet_ = value;
      
      }
    /**
     * <code>optional .yyp.Wallet wallet = 1;</code>
     */
    private void setWallet(
        com.yy.lorranex.common.proto.YypMoney.Wallet.Builder builderForValue) {
      wallet_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.Wallet wallet = 1;</code>
     */
    private void mergeWallet(com.yy.lorranex.common.proto.YypMoney.Wallet value) {
      if (wallet_ != null &&
          wallet_ != com.yy.lorranex.common.proto.YypMoney.Wallet.getDefaultInstance()) {
        wallet_ =
          com.yy.lorranex.common.proto.YypMoney.Wallet.newBuilder(wallet_).mergeFrom(value).buildPartial();
      } else {
        wallet_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.Wallet wallet = 1;</code>
     */
    private void clearWallet() {  wallet_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (wallet_ != null) {
        output.writeMessage(1, getWallet());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (wallet_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getWallet());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypPayUserWalletResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypPayUserWalletResp)
        com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.Wallet wallet = 1;</code>
       */
      public boolean hasWallet() {
        return instance.hasWallet();
      }
      /**
       * <code>optional .yyp.Wallet wallet = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypMoney.Wallet getWallet() {
        return instance.getWallet();
      }
      /**
       * <code>optional .yyp.Wallet wallet = 1;</code>
       */
      public Builder setWallet(com.yy.lorranex.common.proto.YypMoney.Wallet value) {
        copyOnWrite();
        instance.setWallet(value);
        return this;
        }
      /**
       * <code>optional .yyp.Wallet wallet = 1;</code>
       */
      public Builder setWallet(
          com.yy.lorranex.common.proto.YypMoney.Wallet.Builder builderForValue) {
        copyOnWrite();
        instance.setWallet(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.Wallet wallet = 1;</code>
       */
      public Builder mergeWallet(com.yy.lorranex.common.proto.YypMoney.Wallet value) {
        copyOnWrite();
        instance.mergeWallet(value);
        return this;
      }
      /**
       * <code>optional .yyp.Wallet wallet = 1;</code>
       */
      public Builder clearWallet() {  copyOnWrite();
        instance.clearWallet();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypPayUserWalletResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp();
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
          com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp other = (com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp) arg1;
          wallet_ = visitor.visitMessage(wallet_, other.wallet_);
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
                  com.yy.lorranex.common.proto.YypMoney.Wallet.Builder subBuilder = null;
                  if (wallet_ != null) {
                    subBuilder = wallet_.toBuilder();
                  }
                  wallet_ = input.readMessage(com.yy.lorranex.common.proto.YypMoney.Wallet.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(wallet_);
                    wallet_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypPayUserWalletResp)
    private static final com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypPayUserWalletResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypMoney.PbYypPayUserWalletResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypPayUserWalletResp> PARSER;

    public static com.google.protobuf.Parser<PbYypPayUserWalletResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
