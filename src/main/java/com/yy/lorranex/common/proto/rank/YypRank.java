package com.yy.lorranex.common.proto.rank;

public final class YypRank {
  private YypRank() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbHotRankTopOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.rank.PbHotRankTop)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string url = 1;</code>
     */
    java.lang.String getUrl();
    /**
     * <code>optional string url = 1;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();
    /**
     * <code>optional string id = 2;</code>
     */
    java.lang.String getId();
    /**
     * <code>optional string id = 2;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();
  }
  /**
   * Protobuf type {@code yyp.rank.PbHotRankTop}
   */
  public  static final class PbHotRankTop extends
      com.google.protobuf.GeneratedMessageLite<
          PbHotRankTop, PbHotRankTop.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.rank.PbHotRankTop)
      PbHotRankTopOrBuilder {
    private PbHotRankTop() {
      url_ = "";
      id_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private java.lang.String url_;
    /**
     * <code>optional string url = 1;</code>
     */
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>optional string url = 1;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void setUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      url_ = value;
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      url_ = value.toStringUtf8();
    }
    public static final int ID_FIELD_NUMBER = 2;
    private java.lang.String id_;
    /**
     * <code>optional string id = 2;</code>
     */
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>optional string id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>optional string id = 2;</code>
     */
    private void setId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      id_ = value;
    }
    /**
     * <code>optional string id = 2;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>optional string id = 2;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      id_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!url_.isEmpty()) {
        output.writeString(1, getUrl());
      }
      if (!id_.isEmpty()) {
        output.writeString(2, getId());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getUrl());
      }
      if (!id_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.rank.PbHotRankTop}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.rank.PbHotRankTop)
        com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTopOrBuilder {
      // Construct using com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string url = 1;</code>
       */
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }
      /**
       * <code>optional string id = 2;</code>
       */
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>optional string id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>optional string id = 2;</code>
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>optional string id = 2;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>optional string id = 2;</code>
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.rank.PbHotRankTop)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop();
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
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop other = (com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop) arg1;
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          id_ = visitor.visitString(!id_.isEmpty(), id_,
              !other.id_.isEmpty(), other.id_);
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

                  url_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  id_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.rank.PbHotRankTop)
    private static final com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbHotRankTop();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbHotRankTop> PARSER;

    public static com.google.protobuf.Parser<PbHotRankTop> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbHotRankItemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.rank.PbHotRankItem)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string name = 1;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>optional string imageUrl = 2;</code>
     */
    java.lang.String getImageUrl();
    /**
     * <code>optional string imageUrl = 2;</code>
     */
    com.google.protobuf.ByteString
        getImageUrlBytes();

    /**
     * <code>optional string textColor = 3;</code>
     */
    java.lang.String getTextColor();
    /**
     * <code>optional string textColor = 3;</code>
     */
    com.google.protobuf.ByteString
        getTextColorBytes();

    /**
     * <code>optional string linkUrl = 4;</code>
     */
    java.lang.String getLinkUrl();
    /**
     * <code>optional string linkUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getLinkUrlBytes();

    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop> 
        getTopsList();
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop getTops(int index);
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    int getTopsCount();
  }
  /**
   * Protobuf type {@code yyp.rank.PbHotRankItem}
   */
  public  static final class PbHotRankItem extends
      com.google.protobuf.GeneratedMessageLite<
          PbHotRankItem, PbHotRankItem.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.rank.PbHotRankItem)
      PbHotRankItemOrBuilder {
    private PbHotRankItem() {
      name_ = "";
      imageUrl_ = "";
      textColor_ = "";
      linkUrl_ = "";
      tops_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    /**
     * <code>optional string name = 1;</code>
     */
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      name_ = value.toStringUtf8();
    }

    public static final int IMAGEURL_FIELD_NUMBER = 2;
    private java.lang.String imageUrl_;
    /**
     * <code>optional string imageUrl = 2;</code>
     */
    public java.lang.String getImageUrl() {
      return imageUrl_;
    }
    /**
     * <code>optional string imageUrl = 2;</code>
     */
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
    }
    /**
     * <code>optional string imageUrl = 2;</code>
     */
    private void setImageUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      imageUrl_ = value;
    }
    /**
     * <code>optional string imageUrl = 2;</code>
     */
    private void clearImageUrl() {
      
      imageUrl_ = getDefaultInstance().getImageUrl();
    }
    /**
     * <code>optional string imageUrl = 2;</code>
     */
    private void setImageUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      imageUrl_ = value.toStringUtf8();
    }

    public static final int TEXTCOLOR_FIELD_NUMBER = 3;
    private java.lang.String textColor_;
    /**
     * <code>optional string textColor = 3;</code>
     */
    public java.lang.String getTextColor() {
      return textColor_;
    }
    /**
     * <code>optional string textColor = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTextColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(textColor_);
    }
    /**
     * <code>optional string textColor = 3;</code>
     */
    private void setTextColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      textColor_ = value;
    }
    /**
     * <code>optional string textColor = 3;</code>
     */
    private void clearTextColor() {
      
      textColor_ = getDefaultInstance().getTextColor();
    }
    /**
     * <code>optional string textColor = 3;</code>
     */
    private void setTextColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      textColor_ = value.toStringUtf8();
    }

    public static final int LINKURL_FIELD_NUMBER = 4;
    private java.lang.String linkUrl_;
    /**
     * <code>optional string linkUrl = 4;</code>
     */
    public java.lang.String getLinkUrl() {
      return linkUrl_;
    }
    /**
     * <code>optional string linkUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getLinkUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(linkUrl_);
    }
    /**
     * <code>optional string linkUrl = 4;</code>
     */
    private void setLinkUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      linkUrl_ = value;
    }
    /**
     * <code>optional string linkUrl = 4;</code>
     */
    private void clearLinkUrl() {
      
      linkUrl_ = getDefaultInstance().getLinkUrl();
    }
    /**
     * <code>optional string linkUrl = 4;</code>
     */
    private void setLinkUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      linkUrl_ = value.toStringUtf8();
    }

    public static final int TOPS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop> tops_;
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop> getTopsList() {
      return tops_;
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTopOrBuilder> 
        getTopsOrBuilderList() {
      return tops_;
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    public int getTopsCount() {
      return tops_.size();
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    public com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop getTops(int index) {
      return tops_.get(index);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    public com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTopOrBuilder getTopsOrBuilder(
        int index) {
      return tops_.get(index);
    }
    private void ensureTopsIsMutable() {
      if (!tops_.isModifiable()) {
        tops_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tops_);
       }
    }

    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    private void setTops(
        int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopsIsMutable();
      tops_.set(index, value);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    private void setTops(
        int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop.Builder builderForValue) {
      ensureTopsIsMutable();
      tops_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    private void addTops(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopsIsMutable();
      tops_.add(value);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    private void addTops(
        int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopsIsMutable();
      tops_.add(index, value);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    private void addTops(
        com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop.Builder builderForValue) {
      ensureTopsIsMutable();
      tops_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    private void addTops(
        int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop.Builder builderForValue) {
      ensureTopsIsMutable();
      tops_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    private void addAllTops(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop> values) {
      ensureTopsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, tops_);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    private void clearTops() {
      tops_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
     */
    private void removeTops(int index) {
      ensureTopsIsMutable();
      tops_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!name_.isEmpty()) {
        output.writeString(1, getName());
      }
      if (!imageUrl_.isEmpty()) {
        output.writeString(2, getImageUrl());
      }
      if (!textColor_.isEmpty()) {
        output.writeString(3, getTextColor());
      }
      if (!linkUrl_.isEmpty()) {
        output.writeString(4, getLinkUrl());
      }
      for (int i = 0; i < tops_.size(); i++) {
        output.writeMessage(5, tops_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!name_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getName());
      }
      if (!imageUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getImageUrl());
      }
      if (!textColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getTextColor());
      }
      if (!linkUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getLinkUrl());
      }
      for (int i = 0; i < tops_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, tops_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.rank.PbHotRankItem}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.rank.PbHotRankItem)
        com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItemOrBuilder {
      // Construct using com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string name = 1;</code>
       */
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>optional string imageUrl = 2;</code>
       */
      public java.lang.String getImageUrl() {
        return instance.getImageUrl();
      }
      /**
       * <code>optional string imageUrl = 2;</code>
       */
      public com.google.protobuf.ByteString
          getImageUrlBytes() {
        return instance.getImageUrlBytes();
      }
      /**
       * <code>optional string imageUrl = 2;</code>
       */
      public Builder setImageUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setImageUrl(value);
        return this;
      }
      /**
       * <code>optional string imageUrl = 2;</code>
       */
      public Builder clearImageUrl() {
        copyOnWrite();
        instance.clearImageUrl();
        return this;
      }
      /**
       * <code>optional string imageUrl = 2;</code>
       */
      public Builder setImageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImageUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string textColor = 3;</code>
       */
      public java.lang.String getTextColor() {
        return instance.getTextColor();
      }
      /**
       * <code>optional string textColor = 3;</code>
       */
      public com.google.protobuf.ByteString
          getTextColorBytes() {
        return instance.getTextColorBytes();
      }
      /**
       * <code>optional string textColor = 3;</code>
       */
      public Builder setTextColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setTextColor(value);
        return this;
      }
      /**
       * <code>optional string textColor = 3;</code>
       */
      public Builder clearTextColor() {
        copyOnWrite();
        instance.clearTextColor();
        return this;
      }
      /**
       * <code>optional string textColor = 3;</code>
       */
      public Builder setTextColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTextColorBytes(value);
        return this;
      }

      /**
       * <code>optional string linkUrl = 4;</code>
       */
      public java.lang.String getLinkUrl() {
        return instance.getLinkUrl();
      }
      /**
       * <code>optional string linkUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getLinkUrlBytes() {
        return instance.getLinkUrlBytes();
      }
      /**
       * <code>optional string linkUrl = 4;</code>
       */
      public Builder setLinkUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setLinkUrl(value);
        return this;
      }
      /**
       * <code>optional string linkUrl = 4;</code>
       */
      public Builder clearLinkUrl() {
        copyOnWrite();
        instance.clearLinkUrl();
        return this;
      }
      /**
       * <code>optional string linkUrl = 4;</code>
       */
      public Builder setLinkUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLinkUrlBytes(value);
        return this;
      }

      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop> getTopsList() {
        return java.util.Collections.unmodifiableList(
            instance.getTopsList());
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public int getTopsCount() {
        return instance.getTopsCount();
      }/**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop getTops(int index) {
        return instance.getTops(index);
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public Builder setTops(
          int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop value) {
        copyOnWrite();
        instance.setTops(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public Builder setTops(
          int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop.Builder builderForValue) {
        copyOnWrite();
        instance.setTops(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public Builder addTops(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop value) {
        copyOnWrite();
        instance.addTops(value);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public Builder addTops(
          int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop value) {
        copyOnWrite();
        instance.addTops(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public Builder addTops(
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop.Builder builderForValue) {
        copyOnWrite();
        instance.addTops(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public Builder addTops(
          int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop.Builder builderForValue) {
        copyOnWrite();
        instance.addTops(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public Builder addAllTops(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop> values) {
        copyOnWrite();
        instance.addAllTops(values);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public Builder clearTops() {
        copyOnWrite();
        instance.clearTops();
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankTop tops = 5;</code>
       */
      public Builder removeTops(int index) {
        copyOnWrite();
        instance.removeTops(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.rank.PbHotRankItem)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          tops_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem other = (com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem) arg1;
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(), imageUrl_,
              !other.imageUrl_.isEmpty(), other.imageUrl_);
          textColor_ = visitor.visitString(!textColor_.isEmpty(), textColor_,
              !other.textColor_.isEmpty(), other.textColor_);
          linkUrl_ = visitor.visitString(!linkUrl_.isEmpty(), linkUrl_,
              !other.linkUrl_.isEmpty(), other.linkUrl_);
          tops_= visitor.visitList(tops_, other.tops_);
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
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  imageUrl_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  textColor_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  linkUrl_ = s;
                  break;
                }
                case 42: {
                  if (!tops_.isModifiable()) {
                    tops_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tops_);
                  }
                  tops_.add(
                      input.readMessage(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankTop.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.rank.PbHotRankItem)
    private static final com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbHotRankItem();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbHotRankItem> PARSER;

    public static com.google.protobuf.Parser<PbHotRankItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbHotRankConfReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.rank.PbHotRankConfReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.rank.PbHotRankConfReq}
   */
  public  static final class PbHotRankConfReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbHotRankConfReq, PbHotRankConfReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.rank.PbHotRankConfReq)
      PbHotRankConfReqOrBuilder {
    private PbHotRankConfReq() {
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

    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.rank.PbHotRankConfReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.rank.PbHotRankConfReq)
        com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.rank.PbHotRankConfReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq();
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
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq other = (com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.rank.PbHotRankConfReq)
    private static final com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbHotRankConfReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbHotRankConfReq> PARSER;

    public static com.google.protobuf.Parser<PbHotRankConfReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbHotRankConfRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.rank.PbHotRankConfResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem> 
        getRanksList();
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem getRanks(int index);
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    int getRanksCount();
  }
  /**
   * Protobuf type {@code yyp.rank.PbHotRankConfResp}
   */
  public  static final class PbHotRankConfResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbHotRankConfResp, PbHotRankConfResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.rank.PbHotRankConfResp)
      PbHotRankConfRespOrBuilder {
    private PbHotRankConfResp() {
      ranks_ = emptyProtobufList();
    }
    public static final int RANKS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem> ranks_;
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem> getRanksList() {
      return ranks_;
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItemOrBuilder> 
        getRanksOrBuilderList() {
      return ranks_;
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    public int getRanksCount() {
      return ranks_.size();
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    public com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem getRanks(int index) {
      return ranks_.get(index);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    public com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItemOrBuilder getRanksOrBuilder(
        int index) {
      return ranks_.get(index);
    }
    private void ensureRanksIsMutable() {
      if (!ranks_.isModifiable()) {
        ranks_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(ranks_);
       }
    }

    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    private void setRanks(
        int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRanksIsMutable();
      ranks_.set(index, value);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    private void setRanks(
        int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem.Builder builderForValue) {
      ensureRanksIsMutable();
      ranks_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    private void addRanks(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRanksIsMutable();
      ranks_.add(value);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    private void addRanks(
        int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRanksIsMutable();
      ranks_.add(index, value);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    private void addRanks(
        com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem.Builder builderForValue) {
      ensureRanksIsMutable();
      ranks_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    private void addRanks(
        int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem.Builder builderForValue) {
      ensureRanksIsMutable();
      ranks_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    private void addAllRanks(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem> values) {
      ensureRanksIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, ranks_);
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    private void clearRanks() {
      ranks_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
     */
    private void removeRanks(int index) {
      ensureRanksIsMutable();
      ranks_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < ranks_.size(); i++) {
        output.writeMessage(1, ranks_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < ranks_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, ranks_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.rank.PbHotRankConfResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.rank.PbHotRankConfResp)
        com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem> getRanksList() {
        return java.util.Collections.unmodifiableList(
            instance.getRanksList());
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public int getRanksCount() {
        return instance.getRanksCount();
      }/**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem getRanks(int index) {
        return instance.getRanks(index);
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public Builder setRanks(
          int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem value) {
        copyOnWrite();
        instance.setRanks(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public Builder setRanks(
          int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem.Builder builderForValue) {
        copyOnWrite();
        instance.setRanks(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public Builder addRanks(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem value) {
        copyOnWrite();
        instance.addRanks(value);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public Builder addRanks(
          int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem value) {
        copyOnWrite();
        instance.addRanks(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public Builder addRanks(
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem.Builder builderForValue) {
        copyOnWrite();
        instance.addRanks(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public Builder addRanks(
          int index, com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem.Builder builderForValue) {
        copyOnWrite();
        instance.addRanks(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public Builder addAllRanks(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem> values) {
        copyOnWrite();
        instance.addAllRanks(values);
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public Builder clearRanks() {
        copyOnWrite();
        instance.clearRanks();
        return this;
      }
      /**
       * <code>repeated .yyp.rank.PbHotRankItem ranks = 1;</code>
       */
      public Builder removeRanks(int index) {
        copyOnWrite();
        instance.removeRanks(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.rank.PbHotRankConfResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          ranks_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp other = (com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp) arg1;
          ranks_= visitor.visitList(ranks_, other.ranks_);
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
                  if (!ranks_.isModifiable()) {
                    ranks_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(ranks_);
                  }
                  ranks_.add(
                      input.readMessage(com.yy.lorranex.common.proto.rank.YypRank.PbHotRankItem.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.rank.PbHotRankConfResp)
    private static final com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbHotRankConfResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.rank.YypRank.PbHotRankConfResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbHotRankConfResp> PARSER;

    public static com.google.protobuf.Parser<PbHotRankConfResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
