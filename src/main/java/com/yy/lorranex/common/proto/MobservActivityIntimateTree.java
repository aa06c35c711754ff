/*
 * Defines protocol-buffer lite messages for one banner exchange: a request carrying two 64-bit
 * ids, a response carrying three flags, four strings and a repeated list of sticker messages, and
 * the sticker message itself, plus a small integer enum. Callers assemble messages through each
 * type's Builder, which copies its working instance before every change so that a message already
 * returned by build keeps its values. Decoding goes from parseFrom into the MERGE_FROM_STREAM loop
 * of dynamicMethod, which switches on wire tags. Encoding goes through writeTo and
 * getSerializedSize, and both skip any field holding zero, false or the empty string. Each type
 * keeps one frozen DEFAULT_INSTANCE, which parsing, builders and the clear methods all start from.
 */
package com.yy.lorranex.common.proto;

/**
 * Holder class with no instance state; it nests the enum, the three message classes and their
 * read-only interfaces, so callers reach them as MobservActivityIntimateTree.Name.
 */
public final class MobservActivityIntimateTree {
  /**
   * Protobuf enum {@code MobservActivityIntimateTree.Constant}
   */
  public enum Constant
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>none = 0;</code>
     */
    none(0),
    /**
     * <code>min = 1;</code>
     */
    min(1),
    /**
     * <code>max = 2020;</code>
     */
    max(2020),
    /**
     * <code>server = 20020;</code>
     */
    server(20020),
    /**
     * Carries -1, and forNumber never returns it because its switch covers only the four numbers
     * above. Decoding any number outside them therefore yields null rather than this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>none = 0;</code>
     */
    public static final int none_VALUE = 0;
    /**
     * <code>min = 1;</code>
     */
    public static final int min_VALUE = 1;
    /**
     * <code>max = 2020;</code>
     */
    public static final int max_VALUE = 2020;
    /**
     * <code>server = 20020;</code>
     */
    public static final int server_VALUE = 20020;


    /**
     * Returns the number each constant was built with; for UNRECOGNIZED that is -1, which no case
     * in forNumber maps back to a constant.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Constant valueOf(int value) {
      // Gives the same result as forNumber: valueOf(2020) returns max, and valueOf(7) returns
      // null.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant by exact match, so 0, 1, 2020 and 20020 give none, min,
     * max and server. Any other number, negatives and -1 included, falls to default and returns
     * null, so callers must check for null before using the result.
     */
    public static Constant forNumber(int value) {
      switch (value) {
        case 0: return none;
        case 1: return min;
        case 2020: return max;
        case 20020: return server;
        default: return null;
      }
    }

    /**
     * Exposes the shared lookup object below, through which the lite runtime turns decoded numbers
     * into constants.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Constant>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        Constant> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Constant>() {
            // Delegates to forNumber, so the map answers null for exactly the same unknown
            // numbers.
            public Constant findValueByNumber(int number) {
              return Constant.forNumber(number);
            }
          };

    /**
     * The wire number given to the constructor; getNumber returns it unchanged.
     */
    public final int value;

    private Constant(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by the request message and its Builder, so code that only reads uid and
   * toUid can accept either one.
   */
  public interface ImIntimateTreeBannerReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:MobservActivityIntimateTree.ImIntimateTreeBannerReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>int64 toUid = 2;</code>
     */
    long getToUid();
  }
  /**
   * Has nothing to add, because none of these types declare extensions; the registry is left as it
   * was passed in.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code MobservActivityIntimateTree.ImIntimateTreeBannerReq}
   */
  public  static final class ImIntimateTreeBannerReq extends
      com.google.protobuf.GeneratedMessageLite<
          ImIntimateTreeBannerReq, ImIntimateTreeBannerReq.Builder> implements
      // @@protoc_insertion_point(message_implements:MobservActivityIntimateTree.ImIntimateTreeBannerReq)
      ImIntimateTreeBannerReqOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod, or a Builder. Both ids start at the Java default 0L, which is also the value
     * writeTo treats as absent.
     */
    private ImIntimateTreeBannerReq() {
    }
    /**
     * Schema field number 1; writeTo and getSerializedSize use it, and tag 8 in MERGE_FROM_STREAM
     * is derived from it.
     */
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Within this class it changes only through setUid, clearUid, VISIT and MERGE_FROM_STREAM. 0L
     * is both its default and the value writeTo leaves out, so a non-zero value is the only way
     * field 1 reaches the wire.
     */
    public long uid_;
    /**
     * <code>int64 uid = 1;</code>
     */
    @java.lang.Override
    public long getUid() {
      return uid_;
    }
    /**
     * <code>int64 uid = 1;</code>
     */
    private void setUid(long value) {

      // Private, so the only caller is the Builder, which runs copyOnWrite first; because of that,
      // a message already handed out by build never sees this change.
      uid_ = value;
    }
    /**
     * <code>int64 uid = 1;</code>
     */
    private void clearUid() {

      // Resetting to 0L makes writeTo omit field 1 entirely, which is the same as never having set
      // it.
      uid_ = 0L;
    }

    public static final int TOUID_FIELD_NUMBER = 2;
    /**
     * Field 2, kept under the same rules as uid_: 0L means unset, and any other value, including a
     * negative one, is written.
     */
    public long toUid_;
    /**
     * <code>int64 toUid = 2;</code>
     */
    @java.lang.Override
    public long getToUid() {
      return toUid_;
    }
    /**
     * <code>int64 toUid = 2;</code>
     */
    private void setToUid(long value) {

      toUid_ = value;
    }
    /**
     * <code>int64 toUid = 2;</code>
     */
    private void clearToUid() {

      toUid_ = 0L;
    }

    /**
     * Decodes a whole byte string, using DEFAULT_INSTANCE as the template whose dynamicMethod
     * supplies a fresh instance and the merge loop. Malformed input raises
     * InvalidProtocolBufferException.
     */
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Decodes the same way from a byte array. An empty array yields a message with both ids at 0L,
     * since no field is required.
     */
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so it suits a stream that holds exactly one; use
     * parseDelimitedFrom when several are written back to back.
     */
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. If the stream is already at
     * its end, this returns null instead of throwing.
     */
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller already holds; the other overloads create one of
     * these internally.
     */
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Calling toBuilder on the frozen default gives a builder whose working instance starts from
     * the defaults. The cast is needed because toBuilder is declared with the base builder type.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the defaults and merges the prototype in through VISIT, so every non-zero id of
     * the prototype is copied, while a zero id stays 0L either way.
     */
    public static Builder newBuilder(MobservActivityIntimateTree.ImIntimateTreeBannerReq prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MobservActivityIntimateTree.ImIntimateTreeBannerReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MobservActivityIntimateTree.ImIntimateTreeBannerReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:MobservActivityIntimateTree.ImIntimateTreeBannerReq)
        MobservActivityIntimateTree.ImIntimateTreeBannerReqOrBuilder {
      // Construct using MobservActivityIntimateTree.ImIntimateTreeBannerReq.newBuilder()
      private Builder() {
        // Hands the default to the base builder, which uses it to make the first working instance.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 uid = 1;</code>
       */
      @java.lang.Override
      public long getUid() {
        // Reads straight from the working instance, so the value reflects every set or clear made
        // so far on this builder.
        return instance.getUid();
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        // copyOnWrite has to come first: if build() already returned the working instance, it
        // swaps in a copy so that earlier message keeps its old uid.
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder clearUid() {
        // Follows the same copy-first order as setUid; the cleared value 0L drops field 1 from the
        // next built message's encoding.
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>int64 toUid = 2;</code>
       */
      @java.lang.Override
      public long getToUid() {
        return instance.getToUid();
      }
      /**
       * <code>int64 toUid = 2;</code>
       */
      public Builder setToUid(long value) {
        // Returns this so calls can chain, for example
        // newBuilder().setUid(1L).setToUid(2L).build().
        copyOnWrite();
        instance.setToUid(value);
        return this;
      }
      /**
       * <code>int64 toUid = 2;</code>
       */
      public Builder clearToUid() {
        copyOnWrite();
        instance.clearToUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:MobservActivityIntimateTree.ImIntimateTreeBannerReq)
    }
    /**
     * Serves as the single entry point through which GeneratedMessageLite asks this type for new
     * instances, builders, field visiting, stream merging, the default and the parser. Any action
     * not listed falls out of the switch and throws UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh mutable instance with both ids at 0L; parsing and builder copies start
          // from one of these.
          return new MobservActivityIntimateTree.ImIntimateTreeBannerReq();
        }
        case IS_INITIALIZED: {
          // No field is required, so every instance counts as initialized, and the default is
          // returned here instead of null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is nothing to freeze, because the two fields are primitive longs with no nested
          // list or message to lock.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // VISIT serves both merging and equality checks, and each visitLong call gets a has-flag
          // for each side, where non-zero means present. Under a merge, other's value replaces
          // this one only when other's is non-zero: merging uid 7 into uid 3 gives 7, while
          // merging 0 into 3 keeps 3.
          Visitor visitor = (Visitor) arg0;
          MobservActivityIntimateTree.ImIntimateTreeBannerReq other = (MobservActivityIntimateTree.ImIntimateTreeBannerReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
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
              // Each tag packs the field number and the wire type as (field << 3) | type, so for
              // this message 8 means field 1 and 16 means field 2, both varints.
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, and that is the normal way this loop
                // stops.
                case 0:
                  done = true;
                  break;
                // Unknown tags are skipped and not kept, so a re-encoded message loses them.
                // skipField returns false on an end-group tag, which also ends this message.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 = (1 << 3) | 0. If the field appears more than once, each read overwrites
                // the last, so the final uid in the input wins.
                case 8: {

                  uid_ = input.readInt64();
                  break;
                }
                // Tag 16 = (2 << 3) | 0: field 2 read as a varint.
                case 16: {

                  toUid_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the parse error in an unchecked exception so it can leave dynamicMethod, and
            // attaches this partly filled message to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is first turned into an InvalidProtocolBufferException with
            // the same message, so callers deal with a single exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached by fall-through once the merge loop above finishes. By then the parsed
          // values are already in this instance, and what comes back here is the shared default.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile read skips the lock once PARSER exists, and the
          // second check inside the lock stops two racing threads from each creating a parser.
          if (PARSER == null) {    synchronized (MobservActivityIntimateTree.ImIntimateTreeBannerReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<MobservActivityIntimateTree.ImIntimateTreeBannerReq>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Writes fields in number order and only when they are non-zero, which matches what
     * getSerializedSize adds up. A message with both ids at 0L writes no bytes at all.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
      }
    }

    /**
     * The sum is cached in memoizedSerializedSize, where -1 means not yet computed. Each present
     * field costs one tag byte plus its varint, so uid 5 costs 2 bytes, while any negative uid
     * costs 11 because a negative int64 varint always takes ten bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (toUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, toUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Shared template with both ids at 0L. Parse calls, newBuilder and getDefaultInstance all
     * start from it, so it must never be changed.
     */
    public static final MobservActivityIntimateTree.ImIntimateTreeBannerReq DEFAULT_INSTANCE =
        new MobservActivityIntimateTree.ImIntimateTreeBannerReq();

    static {
      // Runs the MAKE_IMMUTABLE path on the default once, when the class loads, before any caller
      // can reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MobservActivityIntimateTree.ImIntimateTreeBannerReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by GET_PARSER and declared volatile, so a thread that sees a non-null value
     * also sees a fully built parser.
     */
    public static volatile com.google.protobuf.Parser<MobservActivityIntimateTree.ImIntimateTreeBannerReq> PARSER;

    /**
     * Asks the default for its parser, which routes to GET_PARSER in dynamicMethod and so creates
     * the shared PARSER on first use.
     */
    public static com.google.protobuf.Parser<MobservActivityIntimateTree.ImIntimateTreeBannerReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by the response and its Builder. Each string field is offered both as a
   * String and as a UTF-8 ByteString, and the sticker list as the whole list, a single element and
   * a count.
   */
  public interface ImIntimateTreeBannerRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:MobservActivityIntimateTree.ImIntimateTreeBannerResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool open = 1;</code>
     */
    boolean getOpen();

    /**
     * <code>string treeImage = 2;</code>
     */
    String getTreeImage();
    /**
     * <code>string treeImage = 2;</code>
     */
    com.google.protobuf.ByteString
        getTreeImageBytes();

    /**
     * <code>string logo = 3;</code>
     */
    String getLogo();
    /**
     * <code>string logo = 3;</code>
     */
    com.google.protobuf.ByteString
        getLogoBytes();

    /**
     * <code>string title = 4;</code>
     */
    String getTitle();
    /**
     * <code>string title = 4;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    java.util.List<MobservActivityIntimateTree.IntimateTreeSticker> 
        getStickersList();
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    MobservActivityIntimateTree.IntimateTreeSticker getStickers(int index);
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    int getStickersCount();

    /**
     * <code>bool owned = 6;</code>
     */
    boolean getOwned();

    /**
     * <code>string h5Url = 7;</code>
     */
    String getH5Url();
    /**
     * <code>string h5Url = 7;</code>
     */
    com.google.protobuf.ByteString
        getH5UrlBytes();

    /**
     * <code>bool pendingIntimacyAmount = 8;</code>
     */
    boolean getPendingIntimacyAmount();
  }
  /**
   * Protobuf type {@code MobservActivityIntimateTree.ImIntimateTreeBannerResp}
   */
  public  static final class ImIntimateTreeBannerResp extends
      com.google.protobuf.GeneratedMessageLite<
          ImIntimateTreeBannerResp, ImIntimateTreeBannerResp.Builder> implements
      // @@protoc_insertion_point(message_implements:MobservActivityIntimateTree.ImIntimateTreeBannerResp)
      ImIntimateTreeBannerRespOrBuilder {
    /**
     * Strings start as the empty string and the sticker list as the shared empty list, never null,
     * so the isEmpty and size calls in writeTo, VISIT and getSerializedSize need no null test.
     */
    private ImIntimateTreeBannerResp() {
      treeImage_ = "";
      logo_ = "";
      title_ = "";
      stickers_ = emptyProtobufList();
      h5Url_ = "";
    }
    public int bitField0_;
    public static final int OPEN_FIELD_NUMBER = 1;
    /**
     * Boolean field 1; false is both its default and the value writeTo leaves out.
     */
    public boolean open_;
    /**
     * <code>bool open = 1;</code>
     */
    @java.lang.Override
    public boolean getOpen() {
      return open_;
    }
    /**
     * <code>bool open = 1;</code>
     */
    private void setOpen(boolean value) {

      open_ = value;
    }
    /**
     * <code>bool open = 1;</code>
     */
    private void clearOpen() {

      open_ = false;
    }

    public static final int TREEIMAGE_FIELD_NUMBER = 2;
    /**
     * Holds decoded text and is never null: the setters refuse null, and parsing stores only
     * strings that passed UTF-8 validation.
     */
    public String treeImage_;
    /**
     * <code>string treeImage = 2;</code>
     */
    @java.lang.Override
    public String getTreeImage() {
      return treeImage_;
    }
    /**
     * <code>string treeImage = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTreeImageBytes() {
      // Encodes the string to UTF-8 on every call and returns a new ByteString each time, so
      // repeated calls repeat the work.
      return com.google.protobuf.ByteString.copyFromUtf8(treeImage_);
    }
    /**
     * <code>string treeImage = 2;</code>
     */
    private void setTreeImage(
        String value) {
      // Null is refused here; to unset the field, call clearTreeImage, which restores the empty
      // string.
      if (value == null) { throw new NullPointerException(); }
      
      treeImage_ = value;
    }
    /**
     * <code>string treeImage = 2;</code>
     */
    private void clearTreeImage() {

      // Takes the value from the default instance, which is the empty string set by the
      // constructor, so writeTo omits field 2 afterwards.
      treeImage_ = getDefaultInstance().getTreeImage();
    }
    /**
     * <code>string treeImage = 2;</code>
     */
    private void setTreeImageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws if the bytes are not valid UTF-8, so invalid input never reaches treeImage_.
      checkByteStringIsUtf8(value);
      treeImage_ = value.toStringUtf8();
    }

    public static final int LOGO_FIELD_NUMBER = 3;
    /**
     * Field 3, kept under the same rules as treeImage_: never null, and empty means absent on the
     * wire.
     */
    public String logo_;
    /**
     * <code>string logo = 3;</code>
     */
    @java.lang.Override
    public String getLogo() {
      return logo_;
    }
    /**
     * <code>string logo = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logo_);
    }
    /**
     * <code>string logo = 3;</code>
     */
    private void setLogo(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      logo_ = value;
    }
    /**
     * <code>string logo = 3;</code>
     */
    private void clearLogo() {

      // Restores the empty string from the default instance, which removes field 3 from the
      // encoding.
      logo_ = getDefaultInstance().getLogo();
    }
    /**
     * <code>string logo = 3;</code>
     */
    private void setLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      logo_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 4;
    /**
     * Field 4, stored and validated the same way as treeImage_ and logo_.
     */
    public String title_;
    /**
     * <code>string title = 4;</code>
     */
    @java.lang.Override
    public String getTitle() {
      return title_;
    }
    /**
     * <code>string title = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 4;</code>
     */
    private void setTitle(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      title_ = value;
    }
    /**
     * <code>string title = 4;</code>
     */
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 4;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
    }

    public static final int STICKERS_FIELD_NUMBER = 5;
    /**
     * Repeated field 5. It starts as the shared empty list and MAKE_IMMUTABLE freezes it, so every
     * change has to go through ensureStickersIsMutable or the copy check in MERGE_FROM_STREAM.
     * Elements keep the order in which they were added or read.
     */
    public com.google.protobuf.Internal.ProtobufList<MobservActivityIntimateTree.IntimateTreeSticker> stickers_;
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    @java.lang.Override
    public java.util.List<MobservActivityIntimateTree.IntimateTreeSticker> getStickersList() {
      // Returns the field itself rather than a wrapper; if the list is frozen, trying to change it
      // through this view throws.
      return stickers_;
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    public java.util.List<? extends MobservActivityIntimateTree.IntimateTreeStickerOrBuilder> 
        getStickersOrBuilderList() {
      // Returns the same list, typed with a wildcard so it fits code that reads through
      // IntimateTreeStickerOrBuilder.
      return stickers_;
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    @java.lang.Override
    public int getStickersCount() {
      // Returns zero for the empty list; getStickers must be called with an index below this
      // count.
      return stickers_.size();
    }/**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    @java.lang.Override
    public MobservActivityIntimateTree.IntimateTreeSticker getStickers(int index) {
      // Relies on the list's own bounds check, so an index outside 0 to count minus one throws.
      return stickers_.get(index);
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    public MobservActivityIntimateTree.IntimateTreeStickerOrBuilder getStickersOrBuilder(
        int index) {
      return stickers_.get(index);
    }
    private void ensureStickersIsMutable() {
      // The shared empty list, and any list frozen by makeImmutable, both report themselves as not
      // modifiable. In that case a mutable copy replaces the field, and the original list,
      // possibly held by a built message, stays as it was.
      if (!stickers_.isModifiable()) {
        stickers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(stickers_);
         }
    }

    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    private void setStickers(
        int index, MobservActivityIntimateTree.IntimateTreeSticker value) {
      // Null elements are refused before the list is copied, so a rejected call leaves stickers_
      // untouched.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickersIsMutable();
      // Replaces the element at index, which must already exist, because set does not grow the
      // list.
      stickers_.set(index, value);
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    private void setStickers(
        int index, MobservActivityIntimateTree.IntimateTreeSticker.Builder builderForValue) {
      ensureStickersIsMutable();
      // Stores the result of build(), so later changes to that builder do not reach this list.
      stickers_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    private void addStickers(MobservActivityIntimateTree.IntimateTreeSticker value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickersIsMutable();
      stickers_.add(value);
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    private void addStickers(
        int index, MobservActivityIntimateTree.IntimateTreeSticker value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickersIsMutable();
      // Inserts before index and shifts the later stickers up; an index equal to the count
      // appends.
      stickers_.add(index, value);
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    private void addStickers(
        MobservActivityIntimateTree.IntimateTreeSticker.Builder builderForValue) {
      ensureStickersIsMutable();
      stickers_.add(builderForValue.build());
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    private void addStickers(
        int index, MobservActivityIntimateTree.IntimateTreeSticker.Builder builderForValue) {
      ensureStickersIsMutable();
      stickers_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    private void addAllStickers(
        Iterable<? extends MobservActivityIntimateTree.IntimateTreeSticker> values) {
      ensureStickersIsMutable();
      // Copies every element of values into the list, but only after the list has been made
      // mutable.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, stickers_);
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    private void clearStickers() {
      // Points the field back at the shared empty list rather than emptying the current one, so a
      // list shared with a built message is left alone.
      stickers_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
     */
    private void removeStickers(int index) {
      ensureStickersIsMutable();
      // Removes the element at index and shifts the later ones down; an index outside the list
      // throws.
      stickers_.remove(index);
    }

    public static final int OWNED_FIELD_NUMBER = 6;
    /**
     * Boolean field 6, written only when true.
     */
    public boolean owned_;
    /**
     * <code>bool owned = 6;</code>
     */
    @java.lang.Override
    public boolean getOwned() {
      return owned_;
    }
    /**
     * <code>bool owned = 6;</code>
     */
    private void setOwned(boolean value) {

      owned_ = value;
    }
    /**
     * <code>bool owned = 6;</code>
     */
    private void clearOwned() {

      owned_ = false;
    }

    public static final int H5URL_FIELD_NUMBER = 7;
    /**
     * String field 7, kept under the same UTF-8 and empty-means-absent rules as the other strings.
     */
    public String h5Url_;
    /**
     * <code>string h5Url = 7;</code>
     */
    @java.lang.Override
    public String getH5Url() {
      return h5Url_;
    }
    /**
     * <code>string h5Url = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getH5UrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(h5Url_);
    }
    /**
     * <code>string h5Url = 7;</code>
     */
    private void setH5Url(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      h5Url_ = value;
    }
    /**
     * <code>string h5Url = 7;</code>
     */
    private void clearH5Url() {

      // Restores the empty string, which removes field 7 from the encoding.
      h5Url_ = getDefaultInstance().getH5Url();
    }
    /**
     * <code>string h5Url = 7;</code>
     */
    private void setH5UrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      h5Url_ = value.toStringUtf8();
    }

    public static final int PENDINGINTIMACYAMOUNT_FIELD_NUMBER = 8;
    /**
     * Boolean field 8, written only when true.
     */
    public boolean pendingIntimacyAmount_;
    /**
     * <code>bool pendingIntimacyAmount = 8;</code>
     */
    @java.lang.Override
    public boolean getPendingIntimacyAmount() {
      return pendingIntimacyAmount_;
    }
    /**
     * <code>bool pendingIntimacyAmount = 8;</code>
     */
    private void setPendingIntimacyAmount(boolean value) {

      pendingIntimacyAmount_ = value;
    }
    /**
     * <code>bool pendingIntimacyAmount = 8;</code>
     */
    private void clearPendingIntimacyAmount() {

      pendingIntimacyAmount_ = false;
    }

    /**
     * Decodes a full response, and each nested sticker is decoded through IntimateTreeSticker's
     * own parser.
     */
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * An empty array decodes to a message with every flag false, every string empty and no
     * stickers.
     */
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads the length-prefixed form, so several responses can be read one after another from one
     * stream; returns null if the stream is already at its end.
     */
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the frozen default, so its sticker list is the shared empty one
      // until the first add copies it.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MobservActivityIntimateTree.ImIntimateTreeBannerResp prototype) {
      // Merges the prototype into the defaults: strings are copied when non-empty, flags when
      // true, and the prototype's stickers are appended to the builder's empty list.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MobservActivityIntimateTree.ImIntimateTreeBannerResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MobservActivityIntimateTree.ImIntimateTreeBannerResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:MobservActivityIntimateTree.ImIntimateTreeBannerResp)
        MobservActivityIntimateTree.ImIntimateTreeBannerRespOrBuilder {
      // Construct using MobservActivityIntimateTree.ImIntimateTreeBannerResp.newBuilder()
      private Builder() {
        // Hands the default to the base builder, which makes the first working instance from it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool open = 1;</code>
       */
      @java.lang.Override
      public boolean getOpen() {
        return instance.getOpen();
      }
      /**
       * <code>bool open = 1;</code>
       */
      public Builder setOpen(boolean value) {
        // If the working instance was already built, copyOnWrite copies it first, and only then is
        // field 1 set.
        copyOnWrite();
        instance.setOpen(value);
        return this;
      }
      /**
       * <code>bool open = 1;</code>
       */
      public Builder clearOpen() {
        copyOnWrite();
        instance.clearOpen();
        return this;
      }

      /**
       * <code>string treeImage = 2;</code>
       */
      @java.lang.Override
      public String getTreeImage() {
        return instance.getTreeImage();
      }
      /**
       * <code>string treeImage = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTreeImageBytes() {
        return instance.getTreeImageBytes();
      }
      /**
       * <code>string treeImage = 2;</code>
       */
      public Builder setTreeImage(
          String value) {
        copyOnWrite();
        // A null value throws NullPointerException from the message's setter, after copyOnWrite
        // has already run.
        instance.setTreeImage(value);
        return this;
      }
      /**
       * <code>string treeImage = 2;</code>
       */
      public Builder clearTreeImage() {
        copyOnWrite();
        instance.clearTreeImage();
        return this;
      }
      /**
       * <code>string treeImage = 2;</code>
       */
      public Builder setTreeImageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws from the message's setter, and in that case the builder's copy
        // keeps its old value.
        instance.setTreeImageBytes(value);
        return this;
      }

      /**
       * <code>string logo = 3;</code>
       */
      @java.lang.Override
      public String getLogo() {
        return instance.getLogo();
      }
      /**
       * <code>string logo = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLogoBytes() {
        return instance.getLogoBytes();
      }
      /**
       * <code>string logo = 3;</code>
       */
      public Builder setLogo(
          String value) {
        copyOnWrite();
        instance.setLogo(value);
        return this;
      }
      /**
       * <code>string logo = 3;</code>
       */
      public Builder clearLogo() {
        copyOnWrite();
        instance.clearLogo();
        return this;
      }
      /**
       * <code>string logo = 3;</code>
       */
      public Builder setLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoBytes(value);
        return this;
      }

      /**
       * <code>string title = 4;</code>
       */
      @java.lang.Override
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>string title = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>string title = 4;</code>
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        // Follows the same copy-then-set order as the other string setters, and null is refused.
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>string title = 4;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>string title = 4;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      @java.lang.Override
      public java.util.List<MobservActivityIntimateTree.IntimateTreeSticker> getStickersList() {
        // Unlike the message getter, this wraps the list as read-only, so builder users change
        // stickers only through the add, set and remove methods, which also run copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getStickersList());
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      @java.lang.Override
      public int getStickersCount() {
        return instance.getStickersCount();
      }/**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      @java.lang.Override
      public MobservActivityIntimateTree.IntimateTreeSticker getStickers(int index) {
        return instance.getStickers(index);
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      public Builder setStickers(
          int index, MobservActivityIntimateTree.IntimateTreeSticker value) {
        copyOnWrite();
        // The index must point at an existing sticker, and a null value throws.
        instance.setStickers(index, value);
        return this;
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      public Builder setStickers(
          int index, MobservActivityIntimateTree.IntimateTreeSticker.Builder builderForValue) {
        copyOnWrite();
        instance.setStickers(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      public Builder addStickers(MobservActivityIntimateTree.IntimateTreeSticker value) {
        copyOnWrite();
        // Appends after copyOnWrite, so a message built earlier keeps its shorter list.
        instance.addStickers(value);
        return this;
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      public Builder addStickers(
          int index, MobservActivityIntimateTree.IntimateTreeSticker value) {
        copyOnWrite();
        // Inserts at index in the working copy; indexes beyond the current count throw.
        instance.addStickers(index, value);
        return this;
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      public Builder addStickers(
          MobservActivityIntimateTree.IntimateTreeSticker.Builder builderForValue) {
        copyOnWrite();
        instance.addStickers(builderForValue);
        return this;
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      public Builder addStickers(
          int index, MobservActivityIntimateTree.IntimateTreeSticker.Builder builderForValue) {
        copyOnWrite();
        instance.addStickers(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      public Builder addAllStickers(
          Iterable<? extends MobservActivityIntimateTree.IntimateTreeSticker> values) {
        copyOnWrite();
        // Adds all values in iteration order after the working instance has been copied if needed.
        instance.addAllStickers(values);
        return this;
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      public Builder clearStickers() {
        copyOnWrite();
        // Resets to the shared empty list; field 5 then disappears from the encoding.
        instance.clearStickers();
        return this;
      }
      /**
       * <code>repeated .MobservActivityIntimateTree.IntimateTreeSticker stickers = 5;</code>
       */
      public Builder removeStickers(int index) {
        copyOnWrite();
        // Removes one sticker from the working copy, leaving any earlier built message unchanged.
        instance.removeStickers(index);
        return this;
      }

      /**
       * <code>bool owned = 6;</code>
       */
      @java.lang.Override
      public boolean getOwned() {
        return instance.getOwned();
      }
      /**
       * <code>bool owned = 6;</code>
       */
      public Builder setOwned(boolean value) {
        copyOnWrite();
        // Sets field 6 on the working copy; only true reaches the wire.
        instance.setOwned(value);
        return this;
      }
      /**
       * <code>bool owned = 6;</code>
       */
      public Builder clearOwned() {
        copyOnWrite();
        instance.clearOwned();
        return this;
      }

      /**
       * <code>string h5Url = 7;</code>
       */
      @java.lang.Override
      public String getH5Url() {
        return instance.getH5Url();
      }
      /**
       * <code>string h5Url = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getH5UrlBytes() {
        return instance.getH5UrlBytes();
      }
      /**
       * <code>string h5Url = 7;</code>
       */
      public Builder setH5Url(
          String value) {
        copyOnWrite();
        // Null throws from the message's setter; use clearH5Url to unset the field.
        instance.setH5Url(value);
        return this;
      }
      /**
       * <code>string h5Url = 7;</code>
       */
      public Builder clearH5Url() {
        copyOnWrite();
        instance.clearH5Url();
        return this;
      }
      /**
       * <code>string h5Url = 7;</code>
       */
      public Builder setH5UrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setH5UrlBytes(value);
        return this;
      }

      /**
       * <code>bool pendingIntimacyAmount = 8;</code>
       */
      @java.lang.Override
      public boolean getPendingIntimacyAmount() {
        return instance.getPendingIntimacyAmount();
      }
      /**
       * <code>bool pendingIntimacyAmount = 8;</code>
       */
      public Builder setPendingIntimacyAmount(boolean value) {
        copyOnWrite();
        // Sets field 8 on the working copy; only true reaches the wire.
        instance.setPendingIntimacyAmount(value);
        return this;
      }
      /**
       * <code>bool pendingIntimacyAmount = 8;</code>
       */
      public Builder clearPendingIntimacyAmount() {
        copyOnWrite();
        instance.clearPendingIntimacyAmount();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:MobservActivityIntimateTree.ImIntimateTreeBannerResp)
    }
    /**
     * Same dispatch as the request type, with two extra concerns: freezing the sticker list and
     * reading nested sticker messages.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh instance with empty strings, false flags and the shared empty sticker
          // list.
          return new MobservActivityIntimateTree.ImIntimateTreeBannerResp();
        }
        case IS_INITIALIZED: {
          // No field is required, so the default is returned and every instance counts as
          // initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Locks the sticker list so a built or default message cannot have stickers added in
          // place; any later change has to copy the list first.
          stickers_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MobservActivityIntimateTree.ImIntimateTreeBannerResp other = (MobservActivityIntimateTree.ImIntimateTreeBannerResp) arg1;
          // Booleans have no separate presence, so each value doubles as its own has-flag. In a
          // merge, a true in other sets open_ to true, while a false in other leaves open_ as it
          // was.
          open_ = visitor.visitBoolean(open_,
              open_, other.open_, other.open_);
          // Empty means absent: merging other's "b" into "a" gives "b", while merging other's ""
          // into "a" keeps "a".
          treeImage_ = visitor.visitString(
              !treeImage_.isEmpty(), treeImage_,
              !other.treeImage_.isEmpty(), other.treeImage_);
          logo_ = visitor.visitString(
              !logo_.isEmpty(), logo_,
              !other.logo_.isEmpty(), other.logo_);
          title_ = visitor.visitString(
              !title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          // In a merge, other's stickers are added after this message's own, so lists [s1] and
          // [s2] give [s1, s2].
          stickers_= visitor.visitList(stickers_, other.stickers_);
          owned_ = visitor.visitBoolean(owned_,
              owned_, other.owned_, other.owned_);
          h5Url_ = visitor.visitString(
              !h5Url_.isEmpty(), h5Url_,
              !other.h5Url_.isEmpty(), other.h5Url_);
          pendingIntimacyAmount_ = visitor.visitBoolean(pendingIntimacyAmount_,
              pendingIntimacyAmount_, other.pendingIntimacyAmount_, other.pendingIntimacyAmount_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // During a merge, presence bits from both sides are combined with OR.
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
              // Each tag packs the field number and wire type as (field << 3) | type, with type 0
              // for varints and type 2 for length-delimited data.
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
                // Tag 8 = (1 << 3) | 0: field 1, a bool read as a varint.
                case 8: {

                  open_ = input.readBool();
                  break;
                }
                // Tag 18 = (2 << 3) | 2. readStringRequireUtf8 throws on invalid UTF-8, so
                // treeImage_ never holds malformed text.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  treeImage_ = s;
                  break;
                }
                // Tag 26 = (3 << 3) | 2: field 3 as length-delimited text.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  logo_ = s;
                  break;
                }
                // Tag 34 = (4 << 3) | 2: field 4 as length-delimited text.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                // Tag 42 = (5 << 3) | 2, with one sticker per occurrence. The list may still be
                // the frozen default, so it is copied before the first add.
                case 42: {
                  if (!stickers_.isModifiable()) {
                    stickers_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(stickers_);
                  }
                  stickers_.add(
                      input.readMessage(MobservActivityIntimateTree.IntimateTreeSticker.parser(), extensionRegistry));
                  break;
                }
                // Tag 48 = (6 << 3) | 0: field 6, a bool.
                case 48: {

                  owned_ = input.readBool();
                  break;
                }
                // Tag 58 = (7 << 3) | 2: field 7 as length-delimited text.
                case 58: {
                  String s = input.readStringRequireUtf8();

                  h5Url_ = s;
                  break;
                }
                // Tag 64 = (8 << 3) | 0; a later occurrence overwrites an earlier one.
                case 64: {

                  pendingIntimacyAmount_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message and rethrows as an unchecked exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached by fall-through after the merge loop, whose results are already stored in
          // this instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as the other types; the lock is on this class alone.
          if (PARSER == null) {    synchronized (MobservActivityIntimateTree.ImIntimateTreeBannerResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<MobservActivityIntimateTree.ImIntimateTreeBannerResp>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Writes in field-number order and skips false flags and empty strings. Each sticker becomes
     * its own field-5 record, so an empty list writes nothing for field 5.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (open_ != false) {
        output.writeBool(1, open_);
      }
      if (!treeImage_.isEmpty()) {
        output.writeString(2, getTreeImage());
      }
      if (!logo_.isEmpty()) {
        output.writeString(3, getLogo());
      }
      if (!title_.isEmpty()) {
        output.writeString(4, getTitle());
      }
      for (int i = 0; i < stickers_.size(); i++) {
        output.writeMessage(5, stickers_.get(i));
      }
      if (owned_ != false) {
        output.writeBool(6, owned_);
      }
      if (!h5Url_.isEmpty()) {
        output.writeString(7, getH5Url());
      }
      if (pendingIntimacyAmount_ != false) {
        output.writeBool(8, pendingIntimacyAmount_);
      }
    }

    /**
     * Example: with open true and title "abc", field 1 costs 2 bytes (tag plus one byte) and field
     * 4 costs 5 (tag, length byte and three bytes), so the cached total is 7.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (open_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, open_);
      }
      if (!treeImage_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getTreeImage());
      }
      if (!logo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLogo());
      }
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getTitle());
      }
      // Each sticker adds a tag byte, a length varint and the sticker's own getSerializedSize.
      for (int i = 0; i < stickers_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, stickers_.get(i));
      }
      if (owned_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, owned_);
      }
      if (!h5Url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getH5Url());
      }
      if (pendingIntimacyAmount_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, pendingIntimacyAmount_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Shared template with empty strings, false flags and no stickers.
     */
    public static final MobservActivityIntimateTree.ImIntimateTreeBannerResp DEFAULT_INSTANCE =
        new MobservActivityIntimateTree.ImIntimateTreeBannerResp();

    static {
      // Freezing runs MAKE_IMMUTABLE, which locks the default's empty sticker list before any
      // caller can reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MobservActivityIntimateTree.ImIntimateTreeBannerResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lazily created and volatile, under the same rules as the request type's PARSER.
     */
    public static volatile com.google.protobuf.Parser<MobservActivityIntimateTree.ImIntimateTreeBannerResp> PARSER;

    /**
     * Leads to GET_PARSER, creating the shared parser on first use.
     */
    public static com.google.protobuf.Parser<MobservActivityIntimateTree.ImIntimateTreeBannerResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by the sticker message and its Builder; the three strings are offered
   * both as String and as ByteString.
   */
  public interface IntimateTreeStickerOrBuilder extends
      // @@protoc_insertion_point(interface_extends:MobservActivityIntimateTree.IntimateTreeSticker)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 id = 1;</code>
     */
    int getId();

    /**
     * <code>string name = 2;</code>
     */
    String getName();
    /**
     * <code>string name = 2;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>string icon = 3;</code>
     */
    String getIcon();
    /**
     * <code>string icon = 3;</code>
     */
    com.google.protobuf.ByteString
        getIconBytes();

    /**
     * <code>string label = 4;</code>
     */
    String getLabel();
    /**
     * <code>string label = 4;</code>
     */
    com.google.protobuf.ByteString
        getLabelBytes();

    /**
     * <code>bool lock = 5;</code>
     */
    boolean getLock();
  }
  /**
   * Protobuf type {@code MobservActivityIntimateTree.IntimateTreeSticker}
   */
  public  static final class IntimateTreeSticker extends
      com.google.protobuf.GeneratedMessageLite<
          IntimateTreeSticker, IntimateTreeSticker.Builder> implements
      // @@protoc_insertion_point(message_implements:MobservActivityIntimateTree.IntimateTreeSticker)
      IntimateTreeStickerOrBuilder {
    /**
     * Strings start empty rather than null, and id and lock start at 0 and false, so a fresh
     * sticker encodes to zero bytes.
     */
    private IntimateTreeSticker() {
      name_ = "";
      icon_ = "";
      label_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * 32-bit field 1, where 0 is the default and is not written. Negative ids are accepted and
     * cost more on the wire, as getSerializedSize shows.
     */
    public int id_;
    /**
     * <code>int32 id = 1;</code>
     */
    @java.lang.Override
    public int getId() {
      return id_;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    private void setId(int value) {

      // Private; only the Builder calls this, after copyOnWrite.
      id_ = value;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * String field 2; never null, and empty means absent.
     */
    public String name_;
    /**
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes to UTF-8 on each call and returns a new ByteString every time.
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setName(
        String value) {
      // Null is refused; clearName restores the empty string instead.
      if (value == null) { throw new NullPointerException(); }
      
      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

      // Takes the empty string from the default instance, which drops field 2 from the encoding.
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      // Reaches name_ only after checkByteStringIsUtf8 has accepted the bytes.
      name_ = value.toStringUtf8();
    }

    public static final int ICON_FIELD_NUMBER = 3;
    /**
     * String field 3, under the same rules as name_.
     */
    public String icon_;
    /**
     * <code>string icon = 3;</code>
     */
    @java.lang.Override
    public String getIcon() {
      return icon_;
    }
    /**
     * <code>string icon = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIconBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <code>string icon = 3;</code>
     */
    private void setIcon(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      icon_ = value;
    }
    /**
     * <code>string icon = 3;</code>
     */
    private void clearIcon() {

      icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <code>string icon = 3;</code>
     */
    private void setIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      icon_ = value.toStringUtf8();
    }

    public static final int LABEL_FIELD_NUMBER = 4;
    /**
     * String field 4, under the same rules as name_.
     */
    public String label_;
    /**
     * <code>string label = 4;</code>
     */
    @java.lang.Override
    public String getLabel() {
      return label_;
    }
    /**
     * <code>string label = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLabelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(label_);
    }
    /**
     * <code>string label = 4;</code>
     */
    private void setLabel(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      label_ = value;
    }
    /**
     * <code>string label = 4;</code>
     */
    private void clearLabel() {

      label_ = getDefaultInstance().getLabel();
    }
    /**
     * <code>string label = 4;</code>
     */
    private void setLabelBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      label_ = value.toStringUtf8();
    }

    public static final int LOCK_FIELD_NUMBER = 5;
    /**
     * Boolean field 5, written only when true.
     */
    public boolean lock_;
    /**
     * <code>bool lock = 5;</code>
     */
    @java.lang.Override
    public boolean getLock() {
      return lock_;
    }
    /**
     * <code>bool lock = 5;</code>
     */
    private void setLock(boolean value) {

      lock_ = value;
    }
    /**
     * <code>bool lock = 5;</code>
     */
    private void clearLock() {

      lock_ = false;
    }

    /**
     * Decodes one sticker from a byte string; the response parser decodes nested stickers with
     * this type's parser.
     */
    public static MobservActivityIntimateTree.IntimateTreeSticker parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservActivityIntimateTree.IntimateTreeSticker parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * An empty array decodes to id 0, empty strings and lock false.
     */
    public static MobservActivityIntimateTree.IntimateTreeSticker parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservActivityIntimateTree.IntimateTreeSticker parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobservActivityIntimateTree.IntimateTreeSticker parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservActivityIntimateTree.IntimateTreeSticker parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null when the stream is already at its end.
     */
    public static MobservActivityIntimateTree.IntimateTreeSticker parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobservActivityIntimateTree.IntimateTreeSticker parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobservActivityIntimateTree.IntimateTreeSticker parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservActivityIntimateTree.IntimateTreeSticker parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts with all fields at their defaults.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MobservActivityIntimateTree.IntimateTreeSticker prototype) {
      // Copies the prototype's non-zero id, non-empty strings and a true lock into the defaults.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MobservActivityIntimateTree.IntimateTreeSticker}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MobservActivityIntimateTree.IntimateTreeSticker, Builder> implements
        // @@protoc_insertion_point(builder_implements:MobservActivityIntimateTree.IntimateTreeSticker)
        MobservActivityIntimateTree.IntimateTreeStickerOrBuilder {
      // Construct using MobservActivityIntimateTree.IntimateTreeSticker.newBuilder()
      private Builder() {
        // Hands the default to the base builder as the first working instance.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 id = 1;</code>
       */
      @java.lang.Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <code>int32 id = 1;</code>
       */
      public Builder setId(int value) {
        // Accepts any int; setting 0 has the same effect as clearId, since 0 is not written.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int32 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <code>string name = 2;</code>
       */
      @java.lang.Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        // Copies the working instance if it was already built, then stores the name; null throws.
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws from the message's setter, after the copy has been made.
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string icon = 3;</code>
       */
      @java.lang.Override
      public String getIcon() {
        return instance.getIcon();
      }
      /**
       * <code>string icon = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      /**
       * <code>string icon = 3;</code>
       */
      public Builder setIcon(
          String value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }
      /**
       * <code>string icon = 3;</code>
       */
      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }
      /**
       * <code>string icon = 3;</code>
       */
      public Builder setIconBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }

      /**
       * <code>string label = 4;</code>
       */
      @java.lang.Override
      public String getLabel() {
        return instance.getLabel();
      }
      /**
       * <code>string label = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLabelBytes() {
        return instance.getLabelBytes();
      }
      /**
       * <code>string label = 4;</code>
       */
      public Builder setLabel(
          String value) {
        copyOnWrite();
        instance.setLabel(value);
        return this;
      }
      /**
       * <code>string label = 4;</code>
       */
      public Builder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
      }
      /**
       * <code>string label = 4;</code>
       */
      public Builder setLabelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLabelBytes(value);
        return this;
      }

      /**
       * <code>bool lock = 5;</code>
       */
      @java.lang.Override
      public boolean getLock() {
        return instance.getLock();
      }
      /**
       * <code>bool lock = 5;</code>
       */
      public Builder setLock(boolean value) {
        copyOnWrite();
        // Sets field 5 on the working copy; only true reaches the wire.
        instance.setLock(value);
        return this;
      }
      /**
       * <code>bool lock = 5;</code>
       */
      public Builder clearLock() {
        copyOnWrite();
        instance.clearLock();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:MobservActivityIntimateTree.IntimateTreeSticker)
    }
    /**
     * Same dispatch as the other two types; this message holds no list or nested message.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh instance with every field at its default.
          return new MobservActivityIntimateTree.IntimateTreeSticker();
        }
        case IS_INITIALIZED: {
          // No field is required, so the default is returned as the initialized marker.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is nothing to lock, because every field is a primitive or an immutable String.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MobservActivityIntimateTree.IntimateTreeSticker other = (MobservActivityIntimateTree.IntimateTreeSticker) arg1;
          // Non-zero means present: merging id 4 into id 9 gives 4, while merging 0 into 9 keeps
          // 9.
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          name_ = visitor.visitString(
              !name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          icon_ = visitor.visitString(
              !icon_.isEmpty(), icon_,
              !other.icon_.isEmpty(), other.icon_);
          label_ = visitor.visitString(
              !label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          // The value acts as its own has-flag, so in a merge only a true in other changes lock_.
          lock_ = visitor.visitBoolean(lock_,
              lock_, other.lock_, other.lock_);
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
                // Tag 8 = (1 << 3) | 0: field 1 read as an int32 varint.
                case 8: {

                  id_ = input.readInt32();
                  break;
                }
                // Tag 18 = (2 << 3) | 2: text that must be valid UTF-8, or parsing throws.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                // Tag 26 = (3 << 3) | 2: field 3.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  icon_ = s;
                  break;
                }
                // Tag 34 = (4 << 3) | 2: field 4.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  label_ = s;
                  break;
                }
                // Tag 40 = (5 << 3) | 0: field 5, a bool; a later occurrence overwrites an earlier
                // one.
                case 40: {

                  lock_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled sticker and rethrows as an unchecked exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached by fall-through once the merge loop has stored its values in this
          // instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation guarded by this class's lock.
          if (PARSER == null) {    synchronized (MobservActivityIntimateTree.IntimateTreeSticker.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<MobservActivityIntimateTree.IntimateTreeSticker>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Writes only the fields that differ from their defaults, in number order; a default sticker
     * writes nothing.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (!icon_.isEmpty()) {
        output.writeString(3, getIcon());
      }
      if (!label_.isEmpty()) {
        output.writeString(4, getLabel());
      }
      if (lock_ != false) {
        output.writeBool(5, lock_);
      }
    }

    /**
     * Example: id 300 costs 3 bytes (a tag byte plus two varint bytes), while id -1 costs 11,
     * because a negative int32 is sign-extended to a ten-byte varint. The total is cached in
     * memoizedSerializedSize, where -1 means not yet computed.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (!name_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (!icon_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getIcon());
      }
      if (!label_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getLabel());
      }
      if (lock_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, lock_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Shared template with every field at its default; it must never be changed.
     */
    public static final MobservActivityIntimateTree.IntimateTreeSticker DEFAULT_INSTANCE =
        new MobservActivityIntimateTree.IntimateTreeSticker();

    static {
      // Freezes the default once, when the class loads.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MobservActivityIntimateTree.IntimateTreeSticker getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by GET_PARSER; volatile so other threads see it fully built.
     */
    public static volatile com.google.protobuf.Parser<MobservActivityIntimateTree.IntimateTreeSticker> PARSER;

    /**
     * Leads to GET_PARSER; the response type uses this when it reads nested stickers.
     */
    public static com.google.protobuf.Parser<MobservActivityIntimateTree.IntimateTreeSticker> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
