package com.yy.lorranex.common.proto;

public final class MobservNewconfig {
  private MobservNewconfig() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ConfigChangeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.ConfigChange)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string uniqKey = 1;</code>
     */
    java.lang.String getUniqKey();
    /**
     * <code>optional string uniqKey = 1;</code>
     */
    com.google.protobuf.ByteString
        getUniqKeyBytes();

    /**
     * <code>optional int32 type = 2;</code>
     */
    int getType();
  }
  /**
   * Protobuf type {@code mobserv.ConfigChange}
   */
  public  static final class ConfigChange extends
      com.google.protobuf.GeneratedMessageLite<
          ConfigChange, ConfigChange.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.ConfigChange)
      ConfigChangeOrBuilder {
    private ConfigChange() {
      uniqKey_ = "";
    }
    public static final int UNIQKEY_FIELD_NUMBER = 1;
    private java.lang.String uniqKey_;
    /**
     * <code>optional string uniqKey = 1;</code>
     */
    public java.lang.String getUniqKey() {
      return uniqKey_;
    }
    /**
     * <code>optional string uniqKey = 1;</code>
     */
    public com.google.protobuf.ByteString
        getUniqKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uniqKey_);
    }
    /**
     * <code>optional string uniqKey = 1;</code>
     */
    private void setUniqKey(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uniqKey_ = value;
    }
    /**
     * <code>optional string uniqKey = 1;</code>
     */
    private void clearUniqKey() {
      
      uniqKey_ = getDefaultInstance().getUniqKey();
    }
    /**
     * <code>optional string uniqKey = 1;</code>
     */
    private void setUniqKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uniqKey_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>optional int32 type = 2;</code>
     */
    public int getType() {
      return type_;
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    private void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!uniqKey_.isEmpty()) {
        output.writeString(1, getUniqKey());
      }
      if (type_ != 0) {
        output.writeInt32(2, type_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!uniqKey_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getUniqKey());
      }
      if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, type_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.ConfigChange}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.ConfigChange)
        com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string uniqKey = 1;</code>
       */
      public java.lang.String getUniqKey() {
        return instance.getUniqKey();
      }
      /**
       * <code>optional string uniqKey = 1;</code>
       */
      public com.google.protobuf.ByteString
          getUniqKeyBytes() {
        return instance.getUniqKeyBytes();
      }
      /**
       * <code>optional string uniqKey = 1;</code>
       */
      public Builder setUniqKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setUniqKey(value);
        return this;
      }
      /**
       * <code>optional string uniqKey = 1;</code>
       */
      public Builder clearUniqKey() {
        copyOnWrite();
        instance.clearUniqKey();
        return this;
      }
      /**
       * <code>optional string uniqKey = 1;</code>
       */
      public Builder setUniqKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUniqKeyBytes(value);
        return this;
      }

      /**
       * <code>optional int32 type = 2;</code>
       */
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>optional int32 type = 2;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional int32 type = 2;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.ConfigChange)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange();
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
          com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange other = (com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange) arg1;
          uniqKey_ = visitor.visitString(!uniqKey_.isEmpty(), uniqKey_,
              !other.uniqKey_.isEmpty(), other.uniqKey_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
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

                  uniqKey_ = s;
                  break;
                }
                case 16: {

                  type_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.ConfigChange)
    private static final com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ConfigChange();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConfigChange> PARSER;

    public static com.google.protobuf.Parser<ConfigChange> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ConfigChangeBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.ConfigChangeBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .mobserv.ConfigChange data = 1;</code>
     */
    boolean hasData();
    /**
     * <code>optional .mobserv.ConfigChange data = 1;</code>
     */
    com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange getData();
  }
  /**
   * Protobuf type {@code mobserv.ConfigChangeBC}
   */
  public  static final class ConfigChangeBC extends
      com.google.protobuf.GeneratedMessageLite<
          ConfigChangeBC, ConfigChangeBC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.ConfigChangeBC)
      ConfigChangeBCOrBuilder {
    private ConfigChangeBC() {
    }
    public static final int DATA_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange data_;
    /**
     * <code>optional .mobserv.ConfigChange data = 1;</code>
     */
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>optional .mobserv.ConfigChange data = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange getData() {
      return data_ == null ? com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange.getDefaultInstance() : data_;
    }
    /**
     * <code>optional .mobserv.ConfigChange data = 1;</code>
     */
    private void setData(com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange value) {
      if (value == null) {
        throw new NullPointerException();
      }
      data_ = value;
      
      }
    /**
     * <code>optional .mobserv.ConfigChange data = 1;</code>
     */
    private void setData(
        com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange.Builder builderForValue) {
      data_ = builderForValue.build();
      
    }
    /**
     * <code>optional .mobserv.ConfigChange data = 1;</code>
     */
    private void mergeData(com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange value) {
      if (data_ != null &&
          data_ != com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange.getDefaultInstance()) {
        data_ =
          com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      
    }
    /**
     * <code>optional .mobserv.ConfigChange data = 1;</code>
     */
    private void clearData() {  data_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (data_ != null) {
        output.writeMessage(1, getData());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (data_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getData());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.ConfigChangeBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.ConfigChangeBC)
        com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .mobserv.ConfigChange data = 1;</code>
       */
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>optional .mobserv.ConfigChange data = 1;</code>
       */
      public com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange getData() {
        return instance.getData();
      }
      /**
       * <code>optional .mobserv.ConfigChange data = 1;</code>
       */
      public Builder setData(com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <code>optional .mobserv.ConfigChange data = 1;</code>
       */
      public Builder setData(
          com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue);
        return this;
      }
      /**
       * <code>optional .mobserv.ConfigChange data = 1;</code>
       */
      public Builder mergeData(com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>optional .mobserv.ConfigChange data = 1;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.ConfigChangeBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC();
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
          com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC other = (com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC) arg1;
          data_ = visitor.visitMessage(data_, other.data_);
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
                  com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange.Builder subBuilder = null;
                  if (data_ != null) {
                    subBuilder = data_.toBuilder();
                  }
                  data_ = input.readMessage(com.yy.lorranex.common.proto.MobservNewconfig.ConfigChange.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(data_);
                    data_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.ConfigChangeBC)
    private static final com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ConfigChangeBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservNewconfig.ConfigChangeBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConfigChangeBC> PARSER;

    public static com.google.protobuf.Parser<ConfigChangeBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
