package com.yy.lorranex.common.proto.relationship;

public final class SpfRelationshipchain {
  private SpfRelationshipchain() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code spf.RelationshipType}
   */
  public enum RelationshipType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RELATIONSHIP_TYPE_NONE = 0;</code>
     */
    RELATIONSHIP_TYPE_NONE(0),
    /**
     * <code>FOLLOW_RELATIONSHIP = 1;</code>
     */
    FOLLOW_RELATIONSHIP(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>RELATIONSHIP_TYPE_NONE = 0;</code>
     */
    public static final int RELATIONSHIP_TYPE_NONE_VALUE = 0;
    /**
     * <code>FOLLOW_RELATIONSHIP = 1;</code>
     */
    public static final int FOLLOW_RELATIONSHIP_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RelationshipType valueOf(int value) {
      return forNumber(value);
    }

    public static RelationshipType forNumber(int value) {
      switch (value) {
        case 0: return RELATIONSHIP_TYPE_NONE;
        case 1: return FOLLOW_RELATIONSHIP;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RelationshipType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        RelationshipType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<RelationshipType>() {
            public RelationshipType findValueByNumber(int number) {
              return RelationshipType.forNumber(number);
            }
          };

    private final int value;

    private RelationshipType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:spf.RelationshipType)
  }

  /**
   * Protobuf enum {@code spf.RelationshipStatus}
   */
  public enum RelationshipStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NORELATIONSHIP = 0;</code>
     */
    NORELATIONSHIP(0),
    /**
     * <code>SINGLEACTIVE = 1;</code>
     */
    SINGLEACTIVE(1),
    /**
     * <code>SINGLEPASSIVE = 2;</code>
     */
    SINGLEPASSIVE(2),
    /**
     * <code>DUPLEXRELATIONSHIP = 3;</code>
     */
    DUPLEXRELATIONSHIP(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NORELATIONSHIP = 0;</code>
     */
    public static final int NORELATIONSHIP_VALUE = 0;
    /**
     * <code>SINGLEACTIVE = 1;</code>
     */
    public static final int SINGLEACTIVE_VALUE = 1;
    /**
     * <code>SINGLEPASSIVE = 2;</code>
     */
    public static final int SINGLEPASSIVE_VALUE = 2;
    /**
     * <code>DUPLEXRELATIONSHIP = 3;</code>
     */
    public static final int DUPLEXRELATIONSHIP_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RelationshipStatus valueOf(int value) {
      return forNumber(value);
    }

    public static RelationshipStatus forNumber(int value) {
      switch (value) {
        case 0: return NORELATIONSHIP;
        case 1: return SINGLEACTIVE;
        case 2: return SINGLEPASSIVE;
        case 3: return DUPLEXRELATIONSHIP;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RelationshipStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        RelationshipStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<RelationshipStatus>() {
            public RelationshipStatus findValueByNumber(int number) {
              return RelationshipStatus.forNumber(number);
            }
          };

    private final int value;

    private RelationshipStatus(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:spf.RelationshipStatus)
  }

  /**
   * Protobuf enum {@code spf.OpeType}
   */
  public enum OpeType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SET_OPE = 0;</code>
     */
    SET_OPE(0),
    /**
     * <code>CANCEL_OPE = 1;</code>
     */
    CANCEL_OPE(1),
    /**
     * <code>DUPLEX_CANCEL = 2;</code>
     */
    DUPLEX_CANCEL(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SET_OPE = 0;</code>
     */
    public static final int SET_OPE_VALUE = 0;
    /**
     * <code>CANCEL_OPE = 1;</code>
     */
    public static final int CANCEL_OPE_VALUE = 1;
    /**
     * <code>DUPLEX_CANCEL = 2;</code>
     */
    public static final int DUPLEX_CANCEL_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static OpeType valueOf(int value) {
      return forNumber(value);
    }

    public static OpeType forNumber(int value) {
      switch (value) {
        case 0: return SET_OPE;
        case 1: return CANCEL_OPE;
        case 2: return DUPLEX_CANCEL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<OpeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        OpeType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<OpeType>() {
            public OpeType findValueByNumber(int number) {
              return OpeType.forNumber(number);
            }
          };

    private final int value;

    private OpeType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:spf.OpeType)
  }

  public interface RelationshipStatusInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.RelationshipStatusInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
     */
    int getFollowRelationshipStatusValue();
    /**
     * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getFollowRelationshipStatus();

    /**
     * <code>optional int64 oppositeUid = 2;</code>
     */
    long getOppositeUid();
  }
  /**
   * Protobuf type {@code spf.RelationshipStatusInfo}
   */
  public  static final class RelationshipStatusInfo extends
      com.google.protobuf.GeneratedMessageLite<
          RelationshipStatusInfo, RelationshipStatusInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.RelationshipStatusInfo)
      RelationshipStatusInfoOrBuilder {
    private RelationshipStatusInfo() {
    }
    public static final int FOLLOWRELATIONSHIPSTATUS_FIELD_NUMBER = 1;
    private int followRelationshipStatus_;
    /**
     * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
     */
    public int getFollowRelationshipStatusValue() {
      return followRelationshipStatus_;
    }
    /**
     * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getFollowRelationshipStatus() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.forNumber(followRelationshipStatus_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
     */
    private void setFollowRelationshipStatusValue(int value) {
        followRelationshipStatus_ = value;
    }
    /**
     * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
     */
    private void setFollowRelationshipStatus(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      followRelationshipStatus_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
     */
    private void clearFollowRelationshipStatus() {
      
      followRelationshipStatus_ = 0;
    }

    public static final int OPPOSITEUID_FIELD_NUMBER = 2;
    private long oppositeUid_;
    /**
     * <code>optional int64 oppositeUid = 2;</code>
     */
    public long getOppositeUid() {
      return oppositeUid_;
    }
    /**
     * <code>optional int64 oppositeUid = 2;</code>
     */
    private void setOppositeUid(long value) {
      
      oppositeUid_ = value;
    }
    /**
     * <code>optional int64 oppositeUid = 2;</code>
     */
    private void clearOppositeUid() {
      
      oppositeUid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (followRelationshipStatus_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP.getNumber()) {
        output.writeEnum(1, followRelationshipStatus_);
      }
      if (oppositeUid_ != 0L) {
        output.writeInt64(2, oppositeUid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (followRelationshipStatus_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, followRelationshipStatus_);
      }
      if (oppositeUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, oppositeUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.RelationshipStatusInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.RelationshipStatusInfo)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfoOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
       */
      public int getFollowRelationshipStatusValue() {
        return instance.getFollowRelationshipStatusValue();
      }
      /**
       * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
       */
      public Builder setFollowRelationshipStatusValue(int value) {
        copyOnWrite();
        instance.setFollowRelationshipStatusValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getFollowRelationshipStatus() {
        return instance.getFollowRelationshipStatus();
      }
      /**
       * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
       */
      public Builder setFollowRelationshipStatus(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus value) {
        copyOnWrite();
        instance.setFollowRelationshipStatus(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatus followRelationshipStatus = 1;</code>
       */
      public Builder clearFollowRelationshipStatus() {
        copyOnWrite();
        instance.clearFollowRelationshipStatus();
        return this;
      }

      /**
       * <code>optional int64 oppositeUid = 2;</code>
       */
      public long getOppositeUid() {
        return instance.getOppositeUid();
      }
      /**
       * <code>optional int64 oppositeUid = 2;</code>
       */
      public Builder setOppositeUid(long value) {
        copyOnWrite();
        instance.setOppositeUid(value);
        return this;
      }
      /**
       * <code>optional int64 oppositeUid = 2;</code>
       */
      public Builder clearOppositeUid() {
        copyOnWrite();
        instance.clearOppositeUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.RelationshipStatusInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo) arg1;
          followRelationshipStatus_ = visitor.visitInt(followRelationshipStatus_ != 0, followRelationshipStatus_,    other.followRelationshipStatus_ != 0, other.followRelationshipStatus_);
          oppositeUid_ = visitor.visitLong(oppositeUid_ != 0L, oppositeUid_,
              other.oppositeUid_ != 0L, other.oppositeUid_);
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

                  followRelationshipStatus_ = rawValue;
                  break;
                }
                case 16: {

                  oppositeUid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.RelationshipStatusInfo)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RelationshipStatusInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RelationshipStatusInfo> PARSER;

    public static com.google.protobuf.Parser<RelationshipStatusInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RelationshipStatisticsInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.RelationshipStatisticsInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 singleActiceNum = 1;</code>
     */
    long getSingleActiceNum();

    /**
     * <code>optional int64 singlePassiveNum = 2;</code>
     */
    long getSinglePassiveNum();
  }
  /**
   * Protobuf type {@code spf.RelationshipStatisticsInfo}
   */
  public  static final class RelationshipStatisticsInfo extends
      com.google.protobuf.GeneratedMessageLite<
          RelationshipStatisticsInfo, RelationshipStatisticsInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.RelationshipStatisticsInfo)
      RelationshipStatisticsInfoOrBuilder {
    private RelationshipStatisticsInfo() {
    }
    public static final int SINGLEACTICENUM_FIELD_NUMBER = 1;
    private long singleActiceNum_;
    /**
     * <code>optional int64 singleActiceNum = 1;</code>
     */
    public long getSingleActiceNum() {
      return singleActiceNum_;
    }
    /**
     * <code>optional int64 singleActiceNum = 1;</code>
     */
    private void setSingleActiceNum(long value) {
      
      singleActiceNum_ = value;
    }
    /**
     * <code>optional int64 singleActiceNum = 1;</code>
     */
    private void clearSingleActiceNum() {
      
      singleActiceNum_ = 0L;
    }

    public static final int SINGLEPASSIVENUM_FIELD_NUMBER = 2;
    private long singlePassiveNum_;
    /**
     * <code>optional int64 singlePassiveNum = 2;</code>
     */
    public long getSinglePassiveNum() {
      return singlePassiveNum_;
    }
    /**
     * <code>optional int64 singlePassiveNum = 2;</code>
     */
    private void setSinglePassiveNum(long value) {
      
      singlePassiveNum_ = value;
    }
    /**
     * <code>optional int64 singlePassiveNum = 2;</code>
     */
    private void clearSinglePassiveNum() {
      
      singlePassiveNum_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (singleActiceNum_ != 0L) {
        output.writeInt64(1, singleActiceNum_);
      }
      if (singlePassiveNum_ != 0L) {
        output.writeInt64(2, singlePassiveNum_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (singleActiceNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, singleActiceNum_);
      }
      if (singlePassiveNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, singlePassiveNum_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.RelationshipStatisticsInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.RelationshipStatisticsInfo)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfoOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 singleActiceNum = 1;</code>
       */
      public long getSingleActiceNum() {
        return instance.getSingleActiceNum();
      }
      /**
       * <code>optional int64 singleActiceNum = 1;</code>
       */
      public Builder setSingleActiceNum(long value) {
        copyOnWrite();
        instance.setSingleActiceNum(value);
        return this;
      }
      /**
       * <code>optional int64 singleActiceNum = 1;</code>
       */
      public Builder clearSingleActiceNum() {
        copyOnWrite();
        instance.clearSingleActiceNum();
        return this;
      }

      /**
       * <code>optional int64 singlePassiveNum = 2;</code>
       */
      public long getSinglePassiveNum() {
        return instance.getSinglePassiveNum();
      }
      /**
       * <code>optional int64 singlePassiveNum = 2;</code>
       */
      public Builder setSinglePassiveNum(long value) {
        copyOnWrite();
        instance.setSinglePassiveNum(value);
        return this;
      }
      /**
       * <code>optional int64 singlePassiveNum = 2;</code>
       */
      public Builder clearSinglePassiveNum() {
        copyOnWrite();
        instance.clearSinglePassiveNum();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.RelationshipStatisticsInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo) arg1;
          singleActiceNum_ = visitor.visitLong(singleActiceNum_ != 0L, singleActiceNum_,
              other.singleActiceNum_ != 0L, other.singleActiceNum_);
          singlePassiveNum_ = visitor.visitLong(singlePassiveNum_ != 0L, singlePassiveNum_,
              other.singlePassiveNum_ != 0L, other.singlePassiveNum_);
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

                  singleActiceNum_ = input.readInt64();
                  break;
                }
                case 16: {

                  singlePassiveNum_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.RelationshipStatisticsInfo)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RelationshipStatisticsInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RelationshipStatisticsInfo> PARSER;

    public static com.google.protobuf.Parser<RelationshipStatisticsInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryRelationshipFlagReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryRelationshipFlagReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>optional int64 oppositeUid = 3;</code>
     */
    long getOppositeUid();
  }
  /**
   * Protobuf type {@code spf.QueryRelationshipFlagReq}
   */
  public  static final class QueryRelationshipFlagReq extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRelationshipFlagReq, QueryRelationshipFlagReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryRelationshipFlagReq)
      QueryRelationshipFlagReqOrBuilder {
    private QueryRelationshipFlagReq() {
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
    }

    public static final int OPPOSITEUID_FIELD_NUMBER = 3;
    private long oppositeUid_;
    /**
     * <code>optional int64 oppositeUid = 3;</code>
     */
    public long getOppositeUid() {
      return oppositeUid_;
    }
    /**
     * <code>optional int64 oppositeUid = 3;</code>
     */
    private void setOppositeUid(long value) {
      
      oppositeUid_ = value;
    }
    /**
     * <code>optional int64 oppositeUid = 3;</code>
     */
    private void clearOppositeUid() {
      
      oppositeUid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      if (oppositeUid_ != 0L) {
        output.writeInt64(3, oppositeUid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      if (oppositeUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, oppositeUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryRelationshipFlagReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryRelationshipFlagReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
        return this;
      }

      /**
       * <code>optional int64 oppositeUid = 3;</code>
       */
      public long getOppositeUid() {
        return instance.getOppositeUid();
      }
      /**
       * <code>optional int64 oppositeUid = 3;</code>
       */
      public Builder setOppositeUid(long value) {
        copyOnWrite();
        instance.setOppositeUid(value);
        return this;
      }
      /**
       * <code>optional int64 oppositeUid = 3;</code>
       */
      public Builder clearOppositeUid() {
        copyOnWrite();
        instance.clearOppositeUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryRelationshipFlagReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          oppositeUid_ = visitor.visitLong(oppositeUid_ != 0L, oppositeUid_,
              other.oppositeUid_ != 0L, other.oppositeUid_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {

                  oppositeUid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryRelationshipFlagReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRelationshipFlagReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRelationshipFlagReq> PARSER;

    public static com.google.protobuf.Parser<QueryRelationshipFlagReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryRelationshipFlagRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryRelationshipFlagResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
     */
    boolean hasRelationshipStatusInfo();
    /**
     * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getRelationshipStatusInfo();
  }
  /**
   * Protobuf type {@code spf.QueryRelationshipFlagResp}
   */
  public  static final class QueryRelationshipFlagResp extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRelationshipFlagResp, QueryRelationshipFlagResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryRelationshipFlagResp)
      QueryRelationshipFlagRespOrBuilder {
    private QueryRelationshipFlagResp() {
    }
    public static final int RELATIONSHIPSTATUSINFO_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo relationshipStatusInfo_;
    /**
     * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
     */
    public boolean hasRelationshipStatusInfo() {
      return relationshipStatusInfo_ != null;
    }
    /**
     * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getRelationshipStatusInfo() {
      return relationshipStatusInfo_ == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.getDefaultInstance() : relationshipStatusInfo_;
    }
    /**
     * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
     */
    private void setRelationshipStatusInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      relationshipStatusInfo_ = value;
      
      }
    /**
     * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
     */
    private void setRelationshipStatusInfo(
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.Builder builderForValue) {
      relationshipStatusInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
     */
    private void mergeRelationshipStatusInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo value) {
      if (relationshipStatusInfo_ != null &&
          relationshipStatusInfo_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.getDefaultInstance()) {
        relationshipStatusInfo_ =
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.newBuilder(relationshipStatusInfo_).mergeFrom(value).buildPartial();
      } else {
        relationshipStatusInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
     */
    private void clearRelationshipStatusInfo() {  relationshipStatusInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (relationshipStatusInfo_ != null) {
        output.writeMessage(1, getRelationshipStatusInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (relationshipStatusInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRelationshipStatusInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryRelationshipFlagResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryRelationshipFlagResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
       */
      public boolean hasRelationshipStatusInfo() {
        return instance.hasRelationshipStatusInfo();
      }
      /**
       * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getRelationshipStatusInfo() {
        return instance.getRelationshipStatusInfo();
      }
      /**
       * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
       */
      public Builder setRelationshipStatusInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo value) {
        copyOnWrite();
        instance.setRelationshipStatusInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
       */
      public Builder setRelationshipStatusInfo(
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setRelationshipStatusInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
       */
      public Builder mergeRelationshipStatusInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo value) {
        copyOnWrite();
        instance.mergeRelationshipStatusInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatusInfo relationshipStatusInfo = 1;</code>
       */
      public Builder clearRelationshipStatusInfo() {  copyOnWrite();
        instance.clearRelationshipStatusInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryRelationshipFlagResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp) arg1;
          relationshipStatusInfo_ = visitor.visitMessage(relationshipStatusInfo_, other.relationshipStatusInfo_);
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
                  com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.Builder subBuilder = null;
                  if (relationshipStatusInfo_ != null) {
                    subBuilder = relationshipStatusInfo_.toBuilder();
                  }
                  relationshipStatusInfo_ = input.readMessage(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(relationshipStatusInfo_);
                    relationshipStatusInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryRelationshipFlagResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRelationshipFlagResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRelationshipFlagResp> PARSER;

    public static com.google.protobuf.Parser<QueryRelationshipFlagResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BatchQueryRelationshipFlagReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.BatchQueryRelationshipFlagReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    java.util.List<java.lang.Long> getOppositeUidList();
    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    int getOppositeUidCount();
    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    long getOppositeUid(int index);
  }
  /**
   * Protobuf type {@code spf.BatchQueryRelationshipFlagReq}
   */
  public  static final class BatchQueryRelationshipFlagReq extends
      com.google.protobuf.GeneratedMessageLite<
          BatchQueryRelationshipFlagReq, BatchQueryRelationshipFlagReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.BatchQueryRelationshipFlagReq)
      BatchQueryRelationshipFlagReqOrBuilder {
    private BatchQueryRelationshipFlagReq() {
      oppositeUid_ = emptyLongList();
    }
    private int bitField0_;
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
    }

    public static final int OPPOSITEUID_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.LongList oppositeUid_;
    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    public java.util.List<java.lang.Long>
        getOppositeUidList() {
      return oppositeUid_;
    }
    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    public int getOppositeUidCount() {
      return oppositeUid_.size();
    }
    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    public long getOppositeUid(int index) {
      return oppositeUid_.getLong(index);
    }
    private void ensureOppositeUidIsMutable() {
      if (!oppositeUid_.isModifiable()) {
        oppositeUid_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(oppositeUid_);
       }
    }
    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    private void setOppositeUid(
        int index, long value) {
      ensureOppositeUidIsMutable();
      oppositeUid_.setLong(index, value);
    }
    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    private void addOppositeUid(long value) {
      ensureOppositeUidIsMutable();
      oppositeUid_.addLong(value);
    }
    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    private void addAllOppositeUid(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureOppositeUidIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, oppositeUid_);
    }
    /**
     * <code>repeated int64 oppositeUid = 3;</code>
     */
    private void clearOppositeUid() {
      oppositeUid_ = emptyLongList();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      for (int i = 0; i < oppositeUid_.size(); i++) {
        output.writeInt64(3, oppositeUid_.getLong(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < oppositeUid_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(oppositeUid_.getLong(i));
        }
        size += dataSize;
        size += 1 * getOppositeUidList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.BatchQueryRelationshipFlagReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.BatchQueryRelationshipFlagReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
        return this;
      }

      /**
       * <code>repeated int64 oppositeUid = 3;</code>
       */
      public java.util.List<java.lang.Long>
          getOppositeUidList() {
        return java.util.Collections.unmodifiableList(
            instance.getOppositeUidList());
      }
      /**
       * <code>repeated int64 oppositeUid = 3;</code>
       */
      public int getOppositeUidCount() {
        return instance.getOppositeUidCount();
      }
      /**
       * <code>repeated int64 oppositeUid = 3;</code>
       */
      public long getOppositeUid(int index) {
        return instance.getOppositeUid(index);
      }
      /**
       * <code>repeated int64 oppositeUid = 3;</code>
       */
      public Builder setOppositeUid(
          int index, long value) {
        copyOnWrite();
        instance.setOppositeUid(index, value);
        return this;
      }
      /**
       * <code>repeated int64 oppositeUid = 3;</code>
       */
      public Builder addOppositeUid(long value) {
        copyOnWrite();
        instance.addOppositeUid(value);
        return this;
      }
      /**
       * <code>repeated int64 oppositeUid = 3;</code>
       */
      public Builder addAllOppositeUid(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllOppositeUid(values);
        return this;
      }
      /**
       * <code>repeated int64 oppositeUid = 3;</code>
       */
      public Builder clearOppositeUid() {
        copyOnWrite();
        instance.clearOppositeUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.BatchQueryRelationshipFlagReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          oppositeUid_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          oppositeUid_= visitor.visitLongList(oppositeUid_, other.oppositeUid_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {
                  if (!oppositeUid_.isModifiable()) {
                    oppositeUid_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(oppositeUid_);
                  }
                  oppositeUid_.addLong(input.readInt64());
                  break;
                }
                case 26: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!oppositeUid_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    oppositeUid_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(oppositeUid_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    oppositeUid_.addLong(input.readInt64());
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.BatchQueryRelationshipFlagReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatchQueryRelationshipFlagReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BatchQueryRelationshipFlagReq> PARSER;

    public static com.google.protobuf.Parser<BatchQueryRelationshipFlagReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BatchQueryRelationshipFlagRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.BatchQueryRelationshipFlagResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */
    int getRelationshipStatusInfosCount();
    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */
    boolean containsRelationshipStatusInfos(
        long key);
    /**
     * Use {@link #getRelationshipStatusInfosMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo>
    getRelationshipStatusInfos();
    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */
    java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo>
    getRelationshipStatusInfosMap();
    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */

    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getRelationshipStatusInfosOrDefault(
        long key,
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo defaultValue);
    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */

    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getRelationshipStatusInfosOrThrow(
        long key);
  }
  /**
   * Protobuf type {@code spf.BatchQueryRelationshipFlagResp}
   */
  public  static final class BatchQueryRelationshipFlagResp extends
      com.google.protobuf.GeneratedMessageLite<
          BatchQueryRelationshipFlagResp, BatchQueryRelationshipFlagResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.BatchQueryRelationshipFlagResp)
      BatchQueryRelationshipFlagRespOrBuilder {
    private BatchQueryRelationshipFlagResp() {
    }
    public static final int RELATIONSHIPSTATUSINFOS_FIELD_NUMBER = 1;
    private static final class RelationshipStatusInfosDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.INT64,
                  0L,
                  com.google.protobuf.WireFormat.FieldType.MESSAGE,
                  com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
        java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> relationshipStatusInfos_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo>
    internalGetRelationshipStatusInfos() {
      return relationshipStatusInfos_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo>
    internalGetMutableRelationshipStatusInfos() {
      if (!relationshipStatusInfos_.isMutable()) {
        relationshipStatusInfos_ = relationshipStatusInfos_.mutableCopy();
      }
      return relationshipStatusInfos_;
    }

    public int getRelationshipStatusInfosCount() {
      return internalGetRelationshipStatusInfos().size();
    }
    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */

    public boolean containsRelationshipStatusInfos(
        long key) {
      
      return internalGetRelationshipStatusInfos().containsKey(key);
    }
    /**
     * Use {@link #getRelationshipStatusInfosMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> getRelationshipStatusInfos() {
      return getRelationshipStatusInfosMap();
    }
    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */

    public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> getRelationshipStatusInfosMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetRelationshipStatusInfos());
    }
    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */

    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getRelationshipStatusInfosOrDefault(
        long key,
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo defaultValue) {
      
      java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> map =
          internalGetRelationshipStatusInfos();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */

    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getRelationshipStatusInfosOrThrow(
        long key) {
      
      java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> map =
          internalGetRelationshipStatusInfos();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
     */
    private java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo>
    getMutableRelationshipStatusInfosMap() {
      return internalGetMutableRelationshipStatusInfos();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (java.util.Map.Entry<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> entry
           : internalGetRelationshipStatusInfos().entrySet()) {
        RelationshipStatusInfosDefaultEntryHolder.defaultEntry.serializeTo(
            output, 1, entry.getKey(), entry.getValue());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (java.util.Map.Entry<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> entry
           : internalGetRelationshipStatusInfos().entrySet()) {
        size += RelationshipStatusInfosDefaultEntryHolder.defaultEntry.computeMessageSize(
          1, entry.getKey(), entry.getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.BatchQueryRelationshipFlagResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.BatchQueryRelationshipFlagResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }



      public int getRelationshipStatusInfosCount() {
        return instance.getRelationshipStatusInfosMap().size();
      }
      /**
       * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
       */

      public boolean containsRelationshipStatusInfos(
          long key) {
        
        return instance.getRelationshipStatusInfosMap().containsKey(key);
      }

      public Builder clearRelationshipStatusInfos() {
        copyOnWrite();
        instance.getMutableRelationshipStatusInfosMap().clear();
        return this;
      }
      /**
       * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
       */

      public Builder removeRelationshipStatusInfos(
          long key) {
        
        copyOnWrite();
        instance.getMutableRelationshipStatusInfosMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getRelationshipStatusInfosMap()} instead.
       */
      @java.lang.Deprecated
      public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> getRelationshipStatusInfos() {
        return getRelationshipStatusInfosMap();
      }
      /**
       * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
       */
      public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> getRelationshipStatusInfosMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getRelationshipStatusInfosMap());
      }
      /**
       * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
       */

      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getRelationshipStatusInfosOrDefault(
          long key,
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo defaultValue) {
        
        java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> map =
            instance.getRelationshipStatusInfosMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
       */

      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo getRelationshipStatusInfosOrThrow(
          long key) {
        
        java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> map =
            instance.getRelationshipStatusInfosMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
       */
      public Builder putRelationshipStatusInfos(
          long key,
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo value) {
        
        if (value == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableRelationshipStatusInfosMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;int64, .spf.RelationshipStatusInfo&gt; relationshipStatusInfos = 1;</code>
       */
      public Builder putAllRelationshipStatusInfos(
          java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo> values) {
        copyOnWrite();
        instance.getMutableRelationshipStatusInfosMap().putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.BatchQueryRelationshipFlagResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          relationshipStatusInfos_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp) arg1;
          relationshipStatusInfos_ = visitor.visitMap(
              relationshipStatusInfos_, other.internalGetRelationshipStatusInfos());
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
                  if (!relationshipStatusInfos_.isMutable()) {
                    relationshipStatusInfos_ = relationshipStatusInfos_.mutableCopy();
                  }
                  RelationshipStatusInfosDefaultEntryHolder.defaultEntry.parseInto(relationshipStatusInfos_, input, extensionRegistry);  break;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.BatchQueryRelationshipFlagResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatchQueryRelationshipFlagResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BatchQueryRelationshipFlagResp> PARSER;

    public static com.google.protobuf.Parser<BatchQueryRelationshipFlagResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OpeFollowRelationshipReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.OpeFollowRelationshipReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>optional int64 oppositeUid = 3;</code>
     */
    long getOppositeUid();

    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    int getRelationshipTypeValue();
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType();

    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    int getOpeTypeValue();
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType getOpeType();
  }
  /**
   * Protobuf type {@code spf.OpeFollowRelationshipReq}
   */
  public  static final class OpeFollowRelationshipReq extends
      com.google.protobuf.GeneratedMessageLite<
          OpeFollowRelationshipReq, OpeFollowRelationshipReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.OpeFollowRelationshipReq)
      OpeFollowRelationshipReqOrBuilder {
    private OpeFollowRelationshipReq() {
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
    }

    public static final int OPPOSITEUID_FIELD_NUMBER = 3;
    private long oppositeUid_;
    /**
     * <code>optional int64 oppositeUid = 3;</code>
     */
    public long getOppositeUid() {
      return oppositeUid_;
    }
    /**
     * <code>optional int64 oppositeUid = 3;</code>
     */
    private void setOppositeUid(long value) {
      
      oppositeUid_ = value;
    }
    /**
     * <code>optional int64 oppositeUid = 3;</code>
     */
    private void clearOppositeUid() {
      
      oppositeUid_ = 0L;
    }

    public static final int RELATIONSHIPTYPE_FIELD_NUMBER = 4;
    private int relationshipType_;
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    public int getRelationshipTypeValue() {
      return relationshipType_;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.forNumber(relationshipType_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    private void setRelationshipTypeValue(int value) {
        relationshipType_ = value;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    private void setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    private void clearRelationshipType() {
      
      relationshipType_ = 0;
    }

    public static final int OPETYPE_FIELD_NUMBER = 5;
    private int opeType_;
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    public int getOpeTypeValue() {
      return opeType_;
    }
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType getOpeType() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType.forNumber(opeType_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    private void setOpeTypeValue(int value) {
        opeType_ = value;
    }
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    private void setOpeType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      opeType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    private void clearOpeType() {
      
      opeType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      if (oppositeUid_ != 0L) {
        output.writeInt64(3, oppositeUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        output.writeEnum(4, relationshipType_);
      }
      if (opeType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType.SET_OPE.getNumber()) {
        output.writeEnum(5, opeType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      if (oppositeUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, oppositeUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, relationshipType_);
      }
      if (opeType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType.SET_OPE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, opeType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.OpeFollowRelationshipReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.OpeFollowRelationshipReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
        return this;
      }

      /**
       * <code>optional int64 oppositeUid = 3;</code>
       */
      public long getOppositeUid() {
        return instance.getOppositeUid();
      }
      /**
       * <code>optional int64 oppositeUid = 3;</code>
       */
      public Builder setOppositeUid(long value) {
        copyOnWrite();
        instance.setOppositeUid(value);
        return this;
      }
      /**
       * <code>optional int64 oppositeUid = 3;</code>
       */
      public Builder clearOppositeUid() {
        copyOnWrite();
        instance.clearOppositeUid();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public int getRelationshipTypeValue() {
        return instance.getRelationshipTypeValue();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public Builder setRelationshipTypeValue(int value) {
        copyOnWrite();
        instance.setRelationshipTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
        return instance.getRelationshipType();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public Builder setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
        copyOnWrite();
        instance.setRelationshipType(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public Builder clearRelationshipType() {
        copyOnWrite();
        instance.clearRelationshipType();
        return this;
      }

      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public int getOpeTypeValue() {
        return instance.getOpeTypeValue();
      }
      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public Builder setOpeTypeValue(int value) {
        copyOnWrite();
        instance.setOpeTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType getOpeType() {
        return instance.getOpeType();
      }
      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public Builder setOpeType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType value) {
        copyOnWrite();
        instance.setOpeType(value);
        return this;
      }
      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public Builder clearOpeType() {
        copyOnWrite();
        instance.clearOpeType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.OpeFollowRelationshipReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          oppositeUid_ = visitor.visitLong(oppositeUid_ != 0L, oppositeUid_,
              other.oppositeUid_ != 0L, other.oppositeUid_);
          relationshipType_ = visitor.visitInt(relationshipType_ != 0, relationshipType_,    other.relationshipType_ != 0, other.relationshipType_);
          opeType_ = visitor.visitInt(opeType_ != 0, opeType_,    other.opeType_ != 0, other.opeType_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {

                  oppositeUid_ = input.readInt64();
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();

                  relationshipType_ = rawValue;
                  break;
                }
                case 40: {
                  int rawValue = input.readEnum();

                  opeType_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.OpeFollowRelationshipReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OpeFollowRelationshipReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OpeFollowRelationshipReq> PARSER;

    public static com.google.protobuf.Parser<OpeFollowRelationshipReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OpeFollowRelationshipRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.OpeFollowRelationshipResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 code = 1;</code>
     */
    int getCode();
  }
  /**
   * Protobuf type {@code spf.OpeFollowRelationshipResp}
   */
  public  static final class OpeFollowRelationshipResp extends
      com.google.protobuf.GeneratedMessageLite<
          OpeFollowRelationshipResp, OpeFollowRelationshipResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.OpeFollowRelationshipResp)
      OpeFollowRelationshipRespOrBuilder {
    private OpeFollowRelationshipResp() {
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>optional int32 code = 1;</code>
     */
    public int getCode() {
      return code_;
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    private void setCode(int value) {
      
      code_ = value;
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    private void clearCode() {
      
      code_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (code_ != 0) {
        output.writeInt32(1, code_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, code_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.OpeFollowRelationshipResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.OpeFollowRelationshipResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 code = 1;</code>
       */
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>optional int32 code = 1;</code>
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>optional int32 code = 1;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.OpeFollowRelationshipResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp) arg1;
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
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

                  code_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.OpeFollowRelationshipResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OpeFollowRelationshipResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OpeFollowRelationshipResp> PARSER;

    public static com.google.protobuf.Parser<OpeFollowRelationshipResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BatchOpeFollowRelationshipReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.BatchOpeFollowRelationshipReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    java.util.List<java.lang.Long> getOppositeUidsList();
    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    int getOppositeUidsCount();
    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    long getOppositeUids(int index);

    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    int getRelationshipTypeValue();
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType();

    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    int getOpeTypeValue();
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType getOpeType();
  }
  /**
   * Protobuf type {@code spf.BatchOpeFollowRelationshipReq}
   */
  public  static final class BatchOpeFollowRelationshipReq extends
      com.google.protobuf.GeneratedMessageLite<
          BatchOpeFollowRelationshipReq, BatchOpeFollowRelationshipReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.BatchOpeFollowRelationshipReq)
      BatchOpeFollowRelationshipReqOrBuilder {
    private BatchOpeFollowRelationshipReq() {
      oppositeUids_ = emptyLongList();
    }
    private int bitField0_;
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
    }

    public static final int OPPOSITEUIDS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.LongList oppositeUids_;
    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    public java.util.List<java.lang.Long>
        getOppositeUidsList() {
      return oppositeUids_;
    }
    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    public int getOppositeUidsCount() {
      return oppositeUids_.size();
    }
    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    public long getOppositeUids(int index) {
      return oppositeUids_.getLong(index);
    }
    private void ensureOppositeUidsIsMutable() {
      if (!oppositeUids_.isModifiable()) {
        oppositeUids_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(oppositeUids_);
       }
    }
    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    private void setOppositeUids(
        int index, long value) {
      ensureOppositeUidsIsMutable();
      oppositeUids_.setLong(index, value);
    }
    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    private void addOppositeUids(long value) {
      ensureOppositeUidsIsMutable();
      oppositeUids_.addLong(value);
    }
    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    private void addAllOppositeUids(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureOppositeUidsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, oppositeUids_);
    }
    /**
     * <code>repeated int64 oppositeUids = 3;</code>
     */
    private void clearOppositeUids() {
      oppositeUids_ = emptyLongList();
    }

    public static final int RELATIONSHIPTYPE_FIELD_NUMBER = 4;
    private int relationshipType_;
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    public int getRelationshipTypeValue() {
      return relationshipType_;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.forNumber(relationshipType_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    private void setRelationshipTypeValue(int value) {
        relationshipType_ = value;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    private void setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 4;</code>
     */
    private void clearRelationshipType() {
      
      relationshipType_ = 0;
    }

    public static final int OPETYPE_FIELD_NUMBER = 5;
    private int opeType_;
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    public int getOpeTypeValue() {
      return opeType_;
    }
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType getOpeType() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType.forNumber(opeType_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    private void setOpeTypeValue(int value) {
        opeType_ = value;
    }
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    private void setOpeType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      opeType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.OpeType opeType = 5;</code>
     */
    private void clearOpeType() {
      
      opeType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      for (int i = 0; i < oppositeUids_.size(); i++) {
        output.writeInt64(3, oppositeUids_.getLong(i));
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        output.writeEnum(4, relationshipType_);
      }
      if (opeType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType.SET_OPE.getNumber()) {
        output.writeEnum(5, opeType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < oppositeUids_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(oppositeUids_.getLong(i));
        }
        size += dataSize;
        size += 1 * getOppositeUidsList().size();
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, relationshipType_);
      }
      if (opeType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType.SET_OPE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, opeType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.BatchOpeFollowRelationshipReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.BatchOpeFollowRelationshipReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
        return this;
      }

      /**
       * <code>repeated int64 oppositeUids = 3;</code>
       */
      public java.util.List<java.lang.Long>
          getOppositeUidsList() {
        return java.util.Collections.unmodifiableList(
            instance.getOppositeUidsList());
      }
      /**
       * <code>repeated int64 oppositeUids = 3;</code>
       */
      public int getOppositeUidsCount() {
        return instance.getOppositeUidsCount();
      }
      /**
       * <code>repeated int64 oppositeUids = 3;</code>
       */
      public long getOppositeUids(int index) {
        return instance.getOppositeUids(index);
      }
      /**
       * <code>repeated int64 oppositeUids = 3;</code>
       */
      public Builder setOppositeUids(
          int index, long value) {
        copyOnWrite();
        instance.setOppositeUids(index, value);
        return this;
      }
      /**
       * <code>repeated int64 oppositeUids = 3;</code>
       */
      public Builder addOppositeUids(long value) {
        copyOnWrite();
        instance.addOppositeUids(value);
        return this;
      }
      /**
       * <code>repeated int64 oppositeUids = 3;</code>
       */
      public Builder addAllOppositeUids(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllOppositeUids(values);
        return this;
      }
      /**
       * <code>repeated int64 oppositeUids = 3;</code>
       */
      public Builder clearOppositeUids() {
        copyOnWrite();
        instance.clearOppositeUids();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public int getRelationshipTypeValue() {
        return instance.getRelationshipTypeValue();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public Builder setRelationshipTypeValue(int value) {
        copyOnWrite();
        instance.setRelationshipTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
        return instance.getRelationshipType();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public Builder setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
        copyOnWrite();
        instance.setRelationshipType(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 4;</code>
       */
      public Builder clearRelationshipType() {
        copyOnWrite();
        instance.clearRelationshipType();
        return this;
      }

      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public int getOpeTypeValue() {
        return instance.getOpeTypeValue();
      }
      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public Builder setOpeTypeValue(int value) {
        copyOnWrite();
        instance.setOpeTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType getOpeType() {
        return instance.getOpeType();
      }
      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public Builder setOpeType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType value) {
        copyOnWrite();
        instance.setOpeType(value);
        return this;
      }
      /**
       * <code>optional .spf.OpeType opeType = 5;</code>
       */
      public Builder clearOpeType() {
        copyOnWrite();
        instance.clearOpeType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.BatchOpeFollowRelationshipReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          oppositeUids_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          oppositeUids_= visitor.visitLongList(oppositeUids_, other.oppositeUids_);
          relationshipType_ = visitor.visitInt(relationshipType_ != 0, relationshipType_,    other.relationshipType_ != 0, other.relationshipType_);
          opeType_ = visitor.visitInt(opeType_ != 0, opeType_,    other.opeType_ != 0, other.opeType_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {
                  if (!oppositeUids_.isModifiable()) {
                    oppositeUids_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(oppositeUids_);
                  }
                  oppositeUids_.addLong(input.readInt64());
                  break;
                }
                case 26: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!oppositeUids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    oppositeUids_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(oppositeUids_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    oppositeUids_.addLong(input.readInt64());
                  }
                  input.popLimit(limit);
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();

                  relationshipType_ = rawValue;
                  break;
                }
                case 40: {
                  int rawValue = input.readEnum();

                  opeType_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.BatchOpeFollowRelationshipReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatchOpeFollowRelationshipReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BatchOpeFollowRelationshipReq> PARSER;

    public static com.google.protobuf.Parser<BatchOpeFollowRelationshipReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BatchOpeFollowRelationshipRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.BatchOpeFollowRelationshipResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 code = 1;</code>
     */
    int getCode();
  }
  /**
   * Protobuf type {@code spf.BatchOpeFollowRelationshipResp}
   */
  public  static final class BatchOpeFollowRelationshipResp extends
      com.google.protobuf.GeneratedMessageLite<
          BatchOpeFollowRelationshipResp, BatchOpeFollowRelationshipResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.BatchOpeFollowRelationshipResp)
      BatchOpeFollowRelationshipRespOrBuilder {
    private BatchOpeFollowRelationshipResp() {
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>optional int32 code = 1;</code>
     */
    public int getCode() {
      return code_;
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    private void setCode(int value) {
      
      code_ = value;
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    private void clearCode() {
      
      code_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (code_ != 0) {
        output.writeInt32(1, code_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, code_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.BatchOpeFollowRelationshipResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.BatchOpeFollowRelationshipResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 code = 1;</code>
       */
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>optional int32 code = 1;</code>
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>optional int32 code = 1;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.BatchOpeFollowRelationshipResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp) arg1;
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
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

                  code_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.BatchOpeFollowRelationshipResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatchOpeFollowRelationshipResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BatchOpeFollowRelationshipResp> PARSER;

    public static com.google.protobuf.Parser<BatchOpeFollowRelationshipResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryRelationshipStatisticsInfoReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryRelationshipStatisticsInfoReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    int getRelationshipTypeValue();
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType();
  }
  /**
   * Protobuf type {@code spf.QueryRelationshipStatisticsInfoReq}
   */
  public  static final class QueryRelationshipStatisticsInfoReq extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRelationshipStatisticsInfoReq, QueryRelationshipStatisticsInfoReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryRelationshipStatisticsInfoReq)
      QueryRelationshipStatisticsInfoReqOrBuilder {
    private QueryRelationshipStatisticsInfoReq() {
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
    }

    public static final int RELATIONSHIPTYPE_FIELD_NUMBER = 3;
    private int relationshipType_;
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public int getRelationshipTypeValue() {
      return relationshipType_;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.forNumber(relationshipType_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipTypeValue(int value) {
        relationshipType_ = value;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void clearRelationshipType() {
      
      relationshipType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        output.writeEnum(3, relationshipType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, relationshipType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryRelationshipStatisticsInfoReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryRelationshipStatisticsInfoReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public int getRelationshipTypeValue() {
        return instance.getRelationshipTypeValue();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipTypeValue(int value) {
        copyOnWrite();
        instance.setRelationshipTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
        return instance.getRelationshipType();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
        copyOnWrite();
        instance.setRelationshipType(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder clearRelationshipType() {
        copyOnWrite();
        instance.clearRelationshipType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryRelationshipStatisticsInfoReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          relationshipType_ = visitor.visitInt(relationshipType_ != 0, relationshipType_,    other.relationshipType_ != 0, other.relationshipType_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  relationshipType_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryRelationshipStatisticsInfoReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRelationshipStatisticsInfoReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRelationshipStatisticsInfoReq> PARSER;

    public static com.google.protobuf.Parser<QueryRelationshipStatisticsInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryRelationshipStatisticsInfoRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryRelationshipStatisticsInfoResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    boolean hasRelationshipStatisticsInfo();
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo getRelationshipStatisticsInfo();

    /**
     * <code>optional int32 code = 2;</code>
     */
    int getCode();
  }
  /**
   * Protobuf type {@code spf.QueryRelationshipStatisticsInfoResp}
   */
  public  static final class QueryRelationshipStatisticsInfoResp extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRelationshipStatisticsInfoResp, QueryRelationshipStatisticsInfoResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryRelationshipStatisticsInfoResp)
      QueryRelationshipStatisticsInfoRespOrBuilder {
    private QueryRelationshipStatisticsInfoResp() {
    }
    public static final int RELATIONSHIPSTATISTICSINFO_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo relationshipStatisticsInfo_;
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    public boolean hasRelationshipStatisticsInfo() {
      return relationshipStatisticsInfo_ != null;
    }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo getRelationshipStatisticsInfo() {
      return relationshipStatisticsInfo_ == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.getDefaultInstance() : relationshipStatisticsInfo_;
    }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    private void setRelationshipStatisticsInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      relationshipStatisticsInfo_ = value;
      
      }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    private void setRelationshipStatisticsInfo(
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.Builder builderForValue) {
      relationshipStatisticsInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    private void mergeRelationshipStatisticsInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo value) {
      if (relationshipStatisticsInfo_ != null &&
          relationshipStatisticsInfo_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.getDefaultInstance()) {
        relationshipStatisticsInfo_ =
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.newBuilder(relationshipStatisticsInfo_).mergeFrom(value).buildPartial();
      } else {
        relationshipStatisticsInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    private void clearRelationshipStatisticsInfo() {  relationshipStatisticsInfo_ = null;
      
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <code>optional int32 code = 2;</code>
     */
    public int getCode() {
      return code_;
    }
    /**
     * <code>optional int32 code = 2;</code>
     */
    private void setCode(int value) {
      
      code_ = value;
    }
    /**
     * <code>optional int32 code = 2;</code>
     */
    private void clearCode() {
      
      code_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (relationshipStatisticsInfo_ != null) {
        output.writeMessage(1, getRelationshipStatisticsInfo());
      }
      if (code_ != 0) {
        output.writeInt32(2, code_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (relationshipStatisticsInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRelationshipStatisticsInfo());
      }
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, code_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryRelationshipStatisticsInfoResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryRelationshipStatisticsInfoResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public boolean hasRelationshipStatisticsInfo() {
        return instance.hasRelationshipStatisticsInfo();
      }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo getRelationshipStatisticsInfo() {
        return instance.getRelationshipStatisticsInfo();
      }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public Builder setRelationshipStatisticsInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo value) {
        copyOnWrite();
        instance.setRelationshipStatisticsInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public Builder setRelationshipStatisticsInfo(
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setRelationshipStatisticsInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public Builder mergeRelationshipStatisticsInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo value) {
        copyOnWrite();
        instance.mergeRelationshipStatisticsInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public Builder clearRelationshipStatisticsInfo() {  copyOnWrite();
        instance.clearRelationshipStatisticsInfo();
        return this;
      }

      /**
       * <code>optional int32 code = 2;</code>
       */
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>optional int32 code = 2;</code>
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>optional int32 code = 2;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryRelationshipStatisticsInfoResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp) arg1;
          relationshipStatisticsInfo_ = visitor.visitMessage(relationshipStatisticsInfo_, other.relationshipStatisticsInfo_);
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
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
                  com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.Builder subBuilder = null;
                  if (relationshipStatisticsInfo_ != null) {
                    subBuilder = relationshipStatisticsInfo_.toBuilder();
                  }
                  relationshipStatisticsInfo_ = input.readMessage(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(relationshipStatisticsInfo_);
                    relationshipStatisticsInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 16: {

                  code_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryRelationshipStatisticsInfoResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRelationshipStatisticsInfoResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRelationshipStatisticsInfoResp> PARSER;

    public static com.google.protobuf.Parser<QueryRelationshipStatisticsInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryRelationshipStatisticsInfoWithoutLoginReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryRelationshipStatisticsInfoWithoutLoginReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    int getRelationshipTypeValue();
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType();
  }
  /**
   * Protobuf type {@code spf.QueryRelationshipStatisticsInfoWithoutLoginReq}
   */
  public  static final class QueryRelationshipStatisticsInfoWithoutLoginReq extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRelationshipStatisticsInfoWithoutLoginReq, QueryRelationshipStatisticsInfoWithoutLoginReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryRelationshipStatisticsInfoWithoutLoginReq)
      QueryRelationshipStatisticsInfoWithoutLoginReqOrBuilder {
    private QueryRelationshipStatisticsInfoWithoutLoginReq() {
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
    }

    public static final int RELATIONSHIPTYPE_FIELD_NUMBER = 3;
    private int relationshipType_;
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public int getRelationshipTypeValue() {
      return relationshipType_;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.forNumber(relationshipType_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipTypeValue(int value) {
        relationshipType_ = value;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void clearRelationshipType() {
      
      relationshipType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        output.writeEnum(3, relationshipType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, relationshipType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryRelationshipStatisticsInfoWithoutLoginReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryRelationshipStatisticsInfoWithoutLoginReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public int getRelationshipTypeValue() {
        return instance.getRelationshipTypeValue();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipTypeValue(int value) {
        copyOnWrite();
        instance.setRelationshipTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
        return instance.getRelationshipType();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
        copyOnWrite();
        instance.setRelationshipType(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder clearRelationshipType() {
        copyOnWrite();
        instance.clearRelationshipType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryRelationshipStatisticsInfoWithoutLoginReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          relationshipType_ = visitor.visitInt(relationshipType_ != 0, relationshipType_,    other.relationshipType_ != 0, other.relationshipType_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  relationshipType_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryRelationshipStatisticsInfoWithoutLoginReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRelationshipStatisticsInfoWithoutLoginReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRelationshipStatisticsInfoWithoutLoginReq> PARSER;

    public static com.google.protobuf.Parser<QueryRelationshipStatisticsInfoWithoutLoginReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryRelationshipStatisticsInfoWithoutLoginRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryRelationshipStatisticsInfoWithoutLoginResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    boolean hasRelationshipStatisticsInfo();
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo getRelationshipStatisticsInfo();

    /**
     * <code>optional int32 code = 2;</code>
     */
    int getCode();
  }
  /**
   * Protobuf type {@code spf.QueryRelationshipStatisticsInfoWithoutLoginResp}
   */
  public  static final class QueryRelationshipStatisticsInfoWithoutLoginResp extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRelationshipStatisticsInfoWithoutLoginResp, QueryRelationshipStatisticsInfoWithoutLoginResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryRelationshipStatisticsInfoWithoutLoginResp)
      QueryRelationshipStatisticsInfoWithoutLoginRespOrBuilder {
    private QueryRelationshipStatisticsInfoWithoutLoginResp() {
    }
    public static final int RELATIONSHIPSTATISTICSINFO_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo relationshipStatisticsInfo_;
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    public boolean hasRelationshipStatisticsInfo() {
      return relationshipStatisticsInfo_ != null;
    }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo getRelationshipStatisticsInfo() {
      return relationshipStatisticsInfo_ == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.getDefaultInstance() : relationshipStatisticsInfo_;
    }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    private void setRelationshipStatisticsInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      relationshipStatisticsInfo_ = value;
      
      }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    private void setRelationshipStatisticsInfo(
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.Builder builderForValue) {
      relationshipStatisticsInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    private void mergeRelationshipStatisticsInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo value) {
      if (relationshipStatisticsInfo_ != null &&
          relationshipStatisticsInfo_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.getDefaultInstance()) {
        relationshipStatisticsInfo_ =
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.newBuilder(relationshipStatisticsInfo_).mergeFrom(value).buildPartial();
      } else {
        relationshipStatisticsInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
     */
    private void clearRelationshipStatisticsInfo() {  relationshipStatisticsInfo_ = null;
      
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <code>optional int32 code = 2;</code>
     */
    public int getCode() {
      return code_;
    }
    /**
     * <code>optional int32 code = 2;</code>
     */
    private void setCode(int value) {
      
      code_ = value;
    }
    /**
     * <code>optional int32 code = 2;</code>
     */
    private void clearCode() {
      
      code_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (relationshipStatisticsInfo_ != null) {
        output.writeMessage(1, getRelationshipStatisticsInfo());
      }
      if (code_ != 0) {
        output.writeInt32(2, code_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (relationshipStatisticsInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRelationshipStatisticsInfo());
      }
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, code_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryRelationshipStatisticsInfoWithoutLoginResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryRelationshipStatisticsInfoWithoutLoginResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public boolean hasRelationshipStatisticsInfo() {
        return instance.hasRelationshipStatisticsInfo();
      }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo getRelationshipStatisticsInfo() {
        return instance.getRelationshipStatisticsInfo();
      }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public Builder setRelationshipStatisticsInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo value) {
        copyOnWrite();
        instance.setRelationshipStatisticsInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public Builder setRelationshipStatisticsInfo(
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setRelationshipStatisticsInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public Builder mergeRelationshipStatisticsInfo(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo value) {
        copyOnWrite();
        instance.mergeRelationshipStatisticsInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatisticsInfo relationshipStatisticsInfo = 1;</code>
       */
      public Builder clearRelationshipStatisticsInfo() {  copyOnWrite();
        instance.clearRelationshipStatisticsInfo();
        return this;
      }

      /**
       * <code>optional int32 code = 2;</code>
       */
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>optional int32 code = 2;</code>
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>optional int32 code = 2;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryRelationshipStatisticsInfoWithoutLoginResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp) arg1;
          relationshipStatisticsInfo_ = visitor.visitMessage(relationshipStatisticsInfo_, other.relationshipStatisticsInfo_);
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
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
                  com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.Builder subBuilder = null;
                  if (relationshipStatisticsInfo_ != null) {
                    subBuilder = relationshipStatisticsInfo_.toBuilder();
                  }
                  relationshipStatisticsInfo_ = input.readMessage(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(relationshipStatisticsInfo_);
                    relationshipStatisticsInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 16: {

                  code_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryRelationshipStatisticsInfoWithoutLoginResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRelationshipStatisticsInfoWithoutLoginResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRelationshipStatisticsInfoWithoutLoginResp> PARSER;

    public static com.google.protobuf.Parser<QueryRelationshipStatisticsInfoWithoutLoginResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryRelationshipListInfoReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryRelationshipListInfoReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    int getRelationshipTypeValue();
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType();

    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    int getRelationshipStatusValue();
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getRelationshipStatus();

    /**
     * <code>optional int32 page = 5;</code>
     */
    int getPage();

    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    int getPageSize();
  }
  /**
   * Protobuf type {@code spf.QueryRelationshipListInfoReq}
   */
  public  static final class QueryRelationshipListInfoReq extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRelationshipListInfoReq, QueryRelationshipListInfoReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryRelationshipListInfoReq)
      QueryRelationshipListInfoReqOrBuilder {
    private QueryRelationshipListInfoReq() {
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
    }

    public static final int RELATIONSHIPTYPE_FIELD_NUMBER = 3;
    private int relationshipType_;
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public int getRelationshipTypeValue() {
      return relationshipType_;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.forNumber(relationshipType_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipTypeValue(int value) {
        relationshipType_ = value;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void clearRelationshipType() {
      
      relationshipType_ = 0;
    }

    public static final int RELATIONSHIPSTATUS_FIELD_NUMBER = 4;
    private int relationshipStatus_;
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    public int getRelationshipStatusValue() {
      return relationshipStatus_;
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getRelationshipStatus() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.forNumber(relationshipStatus_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    private void setRelationshipStatusValue(int value) {
        relationshipStatus_ = value;
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    private void setRelationshipStatus(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipStatus_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    private void clearRelationshipStatus() {
      
      relationshipStatus_ = 0;
    }

    public static final int PAGE_FIELD_NUMBER = 5;
    private int page_;
    /**
     * <code>optional int32 page = 5;</code>
     */
    public int getPage() {
      return page_;
    }
    /**
     * <code>optional int32 page = 5;</code>
     */
    private void setPage(int value) {
      
      page_ = value;
    }
    /**
     * <code>optional int32 page = 5;</code>
     */
    private void clearPage() {
      
      page_ = 0;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 6;
    private int pageSize_;
    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    private void setPageSize(int value) {
      
      pageSize_ = value;
    }
    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    private void clearPageSize() {
      
      pageSize_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        output.writeEnum(3, relationshipType_);
      }
      if (relationshipStatus_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP.getNumber()) {
        output.writeEnum(4, relationshipStatus_);
      }
      if (page_ != 0) {
        output.writeInt32(5, page_);
      }
      if (pageSize_ != 0) {
        output.writeInt32(6, pageSize_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, relationshipType_);
      }
      if (relationshipStatus_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, relationshipStatus_);
      }
      if (page_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, page_);
      }
      if (pageSize_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, pageSize_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryRelationshipListInfoReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryRelationshipListInfoReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public int getRelationshipTypeValue() {
        return instance.getRelationshipTypeValue();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipTypeValue(int value) {
        copyOnWrite();
        instance.setRelationshipTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
        return instance.getRelationshipType();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
        copyOnWrite();
        instance.setRelationshipType(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder clearRelationshipType() {
        copyOnWrite();
        instance.clearRelationshipType();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public int getRelationshipStatusValue() {
        return instance.getRelationshipStatusValue();
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public Builder setRelationshipStatusValue(int value) {
        copyOnWrite();
        instance.setRelationshipStatusValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getRelationshipStatus() {
        return instance.getRelationshipStatus();
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public Builder setRelationshipStatus(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus value) {
        copyOnWrite();
        instance.setRelationshipStatus(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public Builder clearRelationshipStatus() {
        copyOnWrite();
        instance.clearRelationshipStatus();
        return this;
      }

      /**
       * <code>optional int32 page = 5;</code>
       */
      public int getPage() {
        return instance.getPage();
      }
      /**
       * <code>optional int32 page = 5;</code>
       */
      public Builder setPage(int value) {
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>optional int32 page = 5;</code>
       */
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }

      /**
       * <code>optional int32 pageSize = 6;</code>
       */
      public int getPageSize() {
        return instance.getPageSize();
      }
      /**
       * <code>optional int32 pageSize = 6;</code>
       */
      public Builder setPageSize(int value) {
        copyOnWrite();
        instance.setPageSize(value);
        return this;
      }
      /**
       * <code>optional int32 pageSize = 6;</code>
       */
      public Builder clearPageSize() {
        copyOnWrite();
        instance.clearPageSize();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryRelationshipListInfoReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          relationshipType_ = visitor.visitInt(relationshipType_ != 0, relationshipType_,    other.relationshipType_ != 0, other.relationshipType_);
          relationshipStatus_ = visitor.visitInt(relationshipStatus_ != 0, relationshipStatus_,    other.relationshipStatus_ != 0, other.relationshipStatus_);
          page_ = visitor.visitInt(page_ != 0, page_,
              other.page_ != 0, other.page_);
          pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
              other.pageSize_ != 0, other.pageSize_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  relationshipType_ = rawValue;
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();

                  relationshipStatus_ = rawValue;
                  break;
                }
                case 40: {

                  page_ = input.readInt32();
                  break;
                }
                case 48: {

                  pageSize_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryRelationshipListInfoReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRelationshipListInfoReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRelationshipListInfoReq> PARSER;

    public static com.google.protobuf.Parser<QueryRelationshipListInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryRelationshipListInfoRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryRelationshipListInfoResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code spf.QueryRelationshipListInfoResp}
   */
  public  static final class QueryRelationshipListInfoResp extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRelationshipListInfoResp, QueryRelationshipListInfoResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryRelationshipListInfoResp)
      QueryRelationshipListInfoRespOrBuilder {
    private QueryRelationshipListInfoResp() {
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

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryRelationshipListInfoResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryRelationshipListInfoResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:spf.QueryRelationshipListInfoResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryRelationshipListInfoResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRelationshipListInfoResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRelationshipListInfoResp> PARSER;

    public static com.google.protobuf.Parser<QueryRelationshipListInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NewQueryRelationshipListInfoReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.NewQueryRelationshipListInfoReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    int getRelationshipTypeValue();
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType();

    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    int getRelationshipStatusValue();
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getRelationshipStatus();

    /**
     * <code>optional int32 page = 5;</code>
     */
    int getPage();

    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    int getPageSize();
  }
  /**
   * Protobuf type {@code spf.NewQueryRelationshipListInfoReq}
   */
  public  static final class NewQueryRelationshipListInfoReq extends
      com.google.protobuf.GeneratedMessageLite<
          NewQueryRelationshipListInfoReq, NewQueryRelationshipListInfoReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.NewQueryRelationshipListInfoReq)
      NewQueryRelationshipListInfoReqOrBuilder {
    private NewQueryRelationshipListInfoReq() {
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
    }

    public static final int RELATIONSHIPTYPE_FIELD_NUMBER = 3;
    private int relationshipType_;
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public int getRelationshipTypeValue() {
      return relationshipType_;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.forNumber(relationshipType_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipTypeValue(int value) {
        relationshipType_ = value;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void clearRelationshipType() {
      
      relationshipType_ = 0;
    }

    public static final int RELATIONSHIPSTATUS_FIELD_NUMBER = 4;
    private int relationshipStatus_;
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    public int getRelationshipStatusValue() {
      return relationshipStatus_;
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getRelationshipStatus() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.forNumber(relationshipStatus_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    private void setRelationshipStatusValue(int value) {
        relationshipStatus_ = value;
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    private void setRelationshipStatus(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipStatus_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    private void clearRelationshipStatus() {
      
      relationshipStatus_ = 0;
    }

    public static final int PAGE_FIELD_NUMBER = 5;
    private int page_;
    /**
     * <code>optional int32 page = 5;</code>
     */
    public int getPage() {
      return page_;
    }
    /**
     * <code>optional int32 page = 5;</code>
     */
    private void setPage(int value) {
      
      page_ = value;
    }
    /**
     * <code>optional int32 page = 5;</code>
     */
    private void clearPage() {
      
      page_ = 0;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 6;
    private int pageSize_;
    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    private void setPageSize(int value) {
      
      pageSize_ = value;
    }
    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    private void clearPageSize() {
      
      pageSize_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        output.writeEnum(3, relationshipType_);
      }
      if (relationshipStatus_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP.getNumber()) {
        output.writeEnum(4, relationshipStatus_);
      }
      if (page_ != 0) {
        output.writeInt32(5, page_);
      }
      if (pageSize_ != 0) {
        output.writeInt32(6, pageSize_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, relationshipType_);
      }
      if (relationshipStatus_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, relationshipStatus_);
      }
      if (page_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, page_);
      }
      if (pageSize_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, pageSize_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.NewQueryRelationshipListInfoReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.NewQueryRelationshipListInfoReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public int getRelationshipTypeValue() {
        return instance.getRelationshipTypeValue();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipTypeValue(int value) {
        copyOnWrite();
        instance.setRelationshipTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
        return instance.getRelationshipType();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
        copyOnWrite();
        instance.setRelationshipType(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder clearRelationshipType() {
        copyOnWrite();
        instance.clearRelationshipType();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public int getRelationshipStatusValue() {
        return instance.getRelationshipStatusValue();
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public Builder setRelationshipStatusValue(int value) {
        copyOnWrite();
        instance.setRelationshipStatusValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getRelationshipStatus() {
        return instance.getRelationshipStatus();
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public Builder setRelationshipStatus(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus value) {
        copyOnWrite();
        instance.setRelationshipStatus(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public Builder clearRelationshipStatus() {
        copyOnWrite();
        instance.clearRelationshipStatus();
        return this;
      }

      /**
       * <code>optional int32 page = 5;</code>
       */
      public int getPage() {
        return instance.getPage();
      }
      /**
       * <code>optional int32 page = 5;</code>
       */
      public Builder setPage(int value) {
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>optional int32 page = 5;</code>
       */
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }

      /**
       * <code>optional int32 pageSize = 6;</code>
       */
      public int getPageSize() {
        return instance.getPageSize();
      }
      /**
       * <code>optional int32 pageSize = 6;</code>
       */
      public Builder setPageSize(int value) {
        copyOnWrite();
        instance.setPageSize(value);
        return this;
      }
      /**
       * <code>optional int32 pageSize = 6;</code>
       */
      public Builder clearPageSize() {
        copyOnWrite();
        instance.clearPageSize();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.NewQueryRelationshipListInfoReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          relationshipType_ = visitor.visitInt(relationshipType_ != 0, relationshipType_,    other.relationshipType_ != 0, other.relationshipType_);
          relationshipStatus_ = visitor.visitInt(relationshipStatus_ != 0, relationshipStatus_,    other.relationshipStatus_ != 0, other.relationshipStatus_);
          page_ = visitor.visitInt(page_ != 0, page_,
              other.page_ != 0, other.page_);
          pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
              other.pageSize_ != 0, other.pageSize_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  relationshipType_ = rawValue;
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();

                  relationshipStatus_ = rawValue;
                  break;
                }
                case 40: {

                  page_ = input.readInt32();
                  break;
                }
                case 48: {

                  pageSize_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.NewQueryRelationshipListInfoReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NewQueryRelationshipListInfoReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NewQueryRelationshipListInfoReq> PARSER;

    public static com.google.protobuf.Parser<NewQueryRelationshipListInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NewQueryRelationshipListInfoRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.NewQueryRelationshipListInfoResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code spf.NewQueryRelationshipListInfoResp}
   */
  public  static final class NewQueryRelationshipListInfoResp extends
      com.google.protobuf.GeneratedMessageLite<
          NewQueryRelationshipListInfoResp, NewQueryRelationshipListInfoResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.NewQueryRelationshipListInfoResp)
      NewQueryRelationshipListInfoRespOrBuilder {
    private NewQueryRelationshipListInfoResp() {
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

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.NewQueryRelationshipListInfoResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.NewQueryRelationshipListInfoResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:spf.NewQueryRelationshipListInfoResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.NewQueryRelationshipListInfoResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NewQueryRelationshipListInfoResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NewQueryRelationshipListInfoResp> PARSER;

    public static com.google.protobuf.Parser<NewQueryRelationshipListInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NewQueryRelationshipListInfoWithoutLoginReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.NewQueryRelationshipListInfoWithoutLoginReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    int getRelationshipTypeValue();
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType();

    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    int getRelationshipStatusValue();
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getRelationshipStatus();

    /**
     * <code>optional int32 page = 5;</code>
     */
    int getPage();

    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    int getPageSize();
  }
  /**
   * Protobuf type {@code spf.NewQueryRelationshipListInfoWithoutLoginReq}
   */
  public  static final class NewQueryRelationshipListInfoWithoutLoginReq extends
      com.google.protobuf.GeneratedMessageLite<
          NewQueryRelationshipListInfoWithoutLoginReq, NewQueryRelationshipListInfoWithoutLoginReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.NewQueryRelationshipListInfoWithoutLoginReq)
      NewQueryRelationshipListInfoWithoutLoginReqOrBuilder {
    private NewQueryRelationshipListInfoWithoutLoginReq() {
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
    }

    public static final int RELATIONSHIPTYPE_FIELD_NUMBER = 3;
    private int relationshipType_;
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public int getRelationshipTypeValue() {
      return relationshipType_;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.forNumber(relationshipType_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipTypeValue(int value) {
        relationshipType_ = value;
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipType relationshipType = 3;</code>
     */
    private void clearRelationshipType() {
      
      relationshipType_ = 0;
    }

    public static final int RELATIONSHIPSTATUS_FIELD_NUMBER = 4;
    private int relationshipStatus_;
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    public int getRelationshipStatusValue() {
      return relationshipStatus_;
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getRelationshipStatus() {
      com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus result = com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.forNumber(relationshipStatus_);
      return result == null ? com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    private void setRelationshipStatusValue(int value) {
        relationshipStatus_ = value;
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    private void setRelationshipStatus(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      relationshipStatus_ = value.getNumber();
    }
    /**
     * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
     */
    private void clearRelationshipStatus() {
      
      relationshipStatus_ = 0;
    }

    public static final int PAGE_FIELD_NUMBER = 5;
    private int page_;
    /**
     * <code>optional int32 page = 5;</code>
     */
    public int getPage() {
      return page_;
    }
    /**
     * <code>optional int32 page = 5;</code>
     */
    private void setPage(int value) {
      
      page_ = value;
    }
    /**
     * <code>optional int32 page = 5;</code>
     */
    private void clearPage() {
      
      page_ = 0;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 6;
    private int pageSize_;
    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    private void setPageSize(int value) {
      
      pageSize_ = value;
    }
    /**
     * <code>optional int32 pageSize = 6;</code>
     */
    private void clearPageSize() {
      
      pageSize_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        output.writeEnum(3, relationshipType_);
      }
      if (relationshipStatus_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP.getNumber()) {
        output.writeEnum(4, relationshipStatus_);
      }
      if (page_ != 0) {
        output.writeInt32(5, page_);
      }
      if (pageSize_ != 0) {
        output.writeInt32(6, pageSize_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      if (relationshipType_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType.RELATIONSHIP_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, relationshipType_);
      }
      if (relationshipStatus_ != com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, relationshipStatus_);
      }
      if (page_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, page_);
      }
      if (pageSize_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, pageSize_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.NewQueryRelationshipListInfoWithoutLoginReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.NewQueryRelationshipListInfoWithoutLoginReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public int getRelationshipTypeValue() {
        return instance.getRelationshipTypeValue();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipTypeValue(int value) {
        copyOnWrite();
        instance.setRelationshipTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType getRelationshipType() {
        return instance.getRelationshipType();
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder setRelationshipType(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType value) {
        copyOnWrite();
        instance.setRelationshipType(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipType relationshipType = 3;</code>
       */
      public Builder clearRelationshipType() {
        copyOnWrite();
        instance.clearRelationshipType();
        return this;
      }

      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public int getRelationshipStatusValue() {
        return instance.getRelationshipStatusValue();
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public Builder setRelationshipStatusValue(int value) {
        copyOnWrite();
        instance.setRelationshipStatusValue(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus getRelationshipStatus() {
        return instance.getRelationshipStatus();
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public Builder setRelationshipStatus(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus value) {
        copyOnWrite();
        instance.setRelationshipStatus(value);
        return this;
      }
      /**
       * <code>optional .spf.RelationshipStatus relationshipStatus = 4;</code>
       */
      public Builder clearRelationshipStatus() {
        copyOnWrite();
        instance.clearRelationshipStatus();
        return this;
      }

      /**
       * <code>optional int32 page = 5;</code>
       */
      public int getPage() {
        return instance.getPage();
      }
      /**
       * <code>optional int32 page = 5;</code>
       */
      public Builder setPage(int value) {
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>optional int32 page = 5;</code>
       */
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }

      /**
       * <code>optional int32 pageSize = 6;</code>
       */
      public int getPageSize() {
        return instance.getPageSize();
      }
      /**
       * <code>optional int32 pageSize = 6;</code>
       */
      public Builder setPageSize(int value) {
        copyOnWrite();
        instance.setPageSize(value);
        return this;
      }
      /**
       * <code>optional int32 pageSize = 6;</code>
       */
      public Builder clearPageSize() {
        copyOnWrite();
        instance.clearPageSize();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.NewQueryRelationshipListInfoWithoutLoginReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          relationshipType_ = visitor.visitInt(relationshipType_ != 0, relationshipType_,    other.relationshipType_ != 0, other.relationshipType_);
          relationshipStatus_ = visitor.visitInt(relationshipStatus_ != 0, relationshipStatus_,    other.relationshipStatus_ != 0, other.relationshipStatus_);
          page_ = visitor.visitInt(page_ != 0, page_,
              other.page_ != 0, other.page_);
          pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
              other.pageSize_ != 0, other.pageSize_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  relationshipType_ = rawValue;
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();

                  relationshipStatus_ = rawValue;
                  break;
                }
                case 40: {

                  page_ = input.readInt32();
                  break;
                }
                case 48: {

                  pageSize_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.NewQueryRelationshipListInfoWithoutLoginReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NewQueryRelationshipListInfoWithoutLoginReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NewQueryRelationshipListInfoWithoutLoginReq> PARSER;

    public static com.google.protobuf.Parser<NewQueryRelationshipListInfoWithoutLoginReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NewQueryRelationshipListInfoWithoutLoginRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.NewQueryRelationshipListInfoWithoutLoginResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code spf.NewQueryRelationshipListInfoWithoutLoginResp}
   */
  public  static final class NewQueryRelationshipListInfoWithoutLoginResp extends
      com.google.protobuf.GeneratedMessageLite<
          NewQueryRelationshipListInfoWithoutLoginResp, NewQueryRelationshipListInfoWithoutLoginResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.NewQueryRelationshipListInfoWithoutLoginResp)
      NewQueryRelationshipListInfoWithoutLoginRespOrBuilder {
    private NewQueryRelationshipListInfoWithoutLoginResp() {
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

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.NewQueryRelationshipListInfoWithoutLoginResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.NewQueryRelationshipListInfoWithoutLoginResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:spf.NewQueryRelationshipListInfoWithoutLoginResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.NewQueryRelationshipListInfoWithoutLoginResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NewQueryRelationshipListInfoWithoutLoginResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NewQueryRelationshipListInfoWithoutLoginResp> PARSER;

    public static com.google.protobuf.Parser<NewQueryRelationshipListInfoWithoutLoginResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryNewFollowersListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryNewFollowersListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 appid = 1;</code>
     */
    long getAppid();

    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    long getOperatorUid();

    /**
     * <code>optional int32 page = 3;</code>
     */
    int getPage();

    /**
     * <code>optional int32 pageSize = 4;</code>
     */
    int getPageSize();
  }
  /**
   * Protobuf type {@code spf.QueryNewFollowersListReq}
   */
  public  static final class QueryNewFollowersListReq extends
      com.google.protobuf.GeneratedMessageLite<
          QueryNewFollowersListReq, QueryNewFollowersListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryNewFollowersListReq)
      QueryNewFollowersListReqOrBuilder {
    private QueryNewFollowersListReq() {
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private long appid_;
    /**
     * <code>optional int64 appid = 1;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 1;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public static final int OPERATORUID_FIELD_NUMBER = 2;
    private long operatorUid_;
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    public long getOperatorUid() {
      return operatorUid_;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void setOperatorUid(long value) {
      
      operatorUid_ = value;
    }
    /**
     * <code>optional int64 operatorUid = 2;</code>
     */
    private void clearOperatorUid() {
      
      operatorUid_ = 0L;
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

    public static final int PAGESIZE_FIELD_NUMBER = 4;
    private int pageSize_;
    /**
     * <code>optional int32 pageSize = 4;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <code>optional int32 pageSize = 4;</code>
     */
    private void setPageSize(int value) {
      
      pageSize_ = value;
    }
    /**
     * <code>optional int32 pageSize = 4;</code>
     */
    private void clearPageSize() {
      
      pageSize_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (appid_ != 0L) {
        output.writeInt64(1, appid_);
      }
      if (operatorUid_ != 0L) {
        output.writeInt64(2, operatorUid_);
      }
      if (page_ != 0) {
        output.writeInt32(3, page_);
      }
      if (pageSize_ != 0) {
        output.writeInt32(4, pageSize_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, appid_);
      }
      if (operatorUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, operatorUid_);
      }
      if (page_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, page_);
      }
      if (pageSize_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, pageSize_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryNewFollowersListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryNewFollowersListReq)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 appid = 1;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public long getOperatorUid() {
        return instance.getOperatorUid();
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder setOperatorUid(long value) {
        copyOnWrite();
        instance.setOperatorUid(value);
        return this;
      }
      /**
       * <code>optional int64 operatorUid = 2;</code>
       */
      public Builder clearOperatorUid() {
        copyOnWrite();
        instance.clearOperatorUid();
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
       * <code>optional int32 pageSize = 4;</code>
       */
      public int getPageSize() {
        return instance.getPageSize();
      }
      /**
       * <code>optional int32 pageSize = 4;</code>
       */
      public Builder setPageSize(int value) {
        copyOnWrite();
        instance.setPageSize(value);
        return this;
      }
      /**
       * <code>optional int32 pageSize = 4;</code>
       */
      public Builder clearPageSize() {
        copyOnWrite();
        instance.clearPageSize();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryNewFollowersListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq) arg1;
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
          operatorUid_ = visitor.visitLong(operatorUid_ != 0L, operatorUid_,
              other.operatorUid_ != 0L, other.operatorUid_);
          page_ = visitor.visitInt(page_ != 0, page_,
              other.page_ != 0, other.page_);
          pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
              other.pageSize_ != 0, other.pageSize_);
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

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  operatorUid_ = input.readInt64();
                  break;
                }
                case 24: {

                  page_ = input.readInt32();
                  break;
                }
                case 32: {

                  pageSize_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryNewFollowersListReq)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryNewFollowersListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryNewFollowersListReq> PARSER;

    public static com.google.protobuf.Parser<QueryNewFollowersListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryNewFollowersListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryNewFollowersListResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code spf.QueryNewFollowersListResp}
   */
  public  static final class QueryNewFollowersListResp extends
      com.google.protobuf.GeneratedMessageLite<
          QueryNewFollowersListResp, QueryNewFollowersListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryNewFollowersListResp)
      QueryNewFollowersListRespOrBuilder {
    private QueryNewFollowersListResp() {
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

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryNewFollowersListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryNewFollowersListResp)
        com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:spf.QueryNewFollowersListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp();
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
          com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp other = (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryNewFollowersListResp)
    private static final com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryNewFollowersListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryNewFollowersListResp> PARSER;

    public static com.google.protobuf.Parser<QueryNewFollowersListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
