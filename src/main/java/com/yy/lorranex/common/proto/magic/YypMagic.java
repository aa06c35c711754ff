/*
 * Describes a small protocol buffer lite schema with one enum of fixed numeric constants and three
 * string-only messages: a request with name and params, a response with page, and a message with
 * name and page. Each message keeps its fields in private Strings that start empty and writes only
 * the non-empty ones. Fields are read back by the MERGE_FROM_STREAM loop in dynamicMethod, which
 * the static parseFrom overloads reach through the library. Each message has one immutable
 * DEFAULT_INSTANCE, which serves as parse template, builder seed and source of cleared values. All
 * changes go through the nested Builder, which copies its instance on first write and then calls
 * the private setters.
 */
package com.yy.lorranex.common.proto.magic;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the enum and the three message types; the private constructor keeps the holder itself from
 * being instantiated.
 */
public final class YypMagic {
  private YypMagic() {}
  /**
   * Leaves the registry unchanged, since the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Each constant stores its wire number in value, and getNumber and forNumber convert between
   * constant and number, so the number rather than the ordinal position identifies a constant.
   */
  public enum MagicConstant
      implements Internal.EnumLite {
    /**
     * <code>noneOne = 0;</code>
     */
    noneOne(0),
    /**
     * <code>max = 1909;</code>
     */
    max(1909),
    /**
     * <code>serverType = 10010;</code>
     */
    serverType(10010),
    /**
     * Holds -1, which forNumber never returns, so this constant can't be reached by a number
     * lookup, only named directly.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>noneOne = 0;</code>
     */
    public static final int noneOne_VALUE = 0;
    /**
     * <code>max = 1909;</code>
     */
    public static final int max_VALUE = 1909;
    /**
     * <code>serverType = 10010;</code>
     */
    public static final int serverType_VALUE = 10010;


    /**
     * Returns the stored number for every constant with no check, so UNRECOGNIZED yields -1.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MagicConstant valueOf(int value) {
      // Gives the same result as forNumber, including null for numbers it doesn't know.
      return forNumber(value);
    }

    /**
     * Matches only the three listed numbers exactly; forNumber(1909) gives max, while forNumber(5)
     * or forNumber(-1) give null, so callers must check for null.
     */
    public static MagicConstant forNumber(int value) {
      switch (value) {
        case 0: return noneOne;
        case 1909: return max;
        case 10010: return serverType;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<MagicConstant>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless lookup shared by all callers; it delegates to forNumber and so also yields null
     * for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
        MagicConstant> internalValueMap =
          new Internal.EnumLiteMap<MagicConstant>() {
            public MagicConstant findValueByNumber(int number) {
              return MagicConstant.forNumber(number);
            }
          };


    /**
     * Set once in the constructor and final, so a constant's number can't change after class
     * loading.
     */
    private final int value;

    private MagicConstant(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view that both the message and its Builder implement, so reading code can accept
   * either one.
   */
  public interface PbYypGetMagicPageBCOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     */
    ByteString
        getNameBytes();

    /**
     * <code>string page = 2;</code>
     */
    String getPage();
    /**
     * <code>string page = 2;</code>
     */
    ByteString
        getPageBytes();
  }
  /**
   * Carries string name as field 1 and string page as field 2; every setter is private, so a
   * message is changed only through its Builder.
   */
  public  static final class PbYypGetMagicPageBC extends
      GeneratedMessageLite<
        PbYypGetMagicPageBC, PbYypGetMagicPageBC.Builder> implements
      PbYypGetMagicPageBCOrBuilder {
    /**
     * Both fields start as empty strings rather than null, which the isEmpty checks in writeTo,
     * getSerializedSize and VISIT depend on.
     */
    private PbYypGetMagicPageBC() {
      name_ = "";
      page_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 1;</code>
     */
    public ByteString
        getNameBytes() {
      // Encodes the current String to UTF-8 on each call, so every call builds a new ByteString.
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setName(
        String value) {
      // Null is rejected so that name_ never becomes null; an empty string is accepted and just
      // means the field won't be written.
      if (value == null) {
    throw new NullPointerException();
  }

      name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

      // Resets to the default instance's value, which is the empty string set in the constructor.
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that aren't valid UTF-8 before decoding, so such input never reaches name_.
  checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int PAGE_FIELD_NUMBER = 2;
    private String page_;
    /**
     * <code>string page = 2;</code>
     */
    public String getPage() {
      return page_;
    }
    /**
     * <code>string page = 2;</code>
     */
    public ByteString
        getPageBytes() {
      return ByteString.copyFromUtf8(page_);
    }
    /**
     * <code>string page = 2;</code>
     */
    private void setPage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      page_ = value;
    }
    /**
     * <code>string page = 2;</code>
     */
    private void clearPage() {

      page_ = getDefaultInstance().getPage();
    }
    /**
     * <code>string page = 2;</code>
     */
    private void setPageBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      page_ = value.toStringUtf8();
    }

    /**
     * Writes each non-empty field as tag, varint length and UTF-8 bytes, in field-number order;
     * with both fields empty, nothing is written at all.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!name_.isEmpty()) {
        output.writeString(1, getName());
      }
      if (!page_.isEmpty()) {
        output.writeString(2, getPage());
      }
    }

    public int getSerializedSize() {
      // -1 marks a size not yet computed; later calls return the cached value without recounting,
      // which holds only while the fields no longer change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each non-empty field costs one tag byte, a varint length and its UTF-8 bytes; name "abc"
      // adds 1 + 1 + 3 = 5 bytes.
      if (!name_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getName());
      }
      if (!page_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getPage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as template, which fills a
     * fresh instance through dynamicMethod; the registry, where given, goes unused by this
     * message's read loop.
     */
    public static PbYypGetMagicPageBC parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbYypGetMagicPageBC parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbYypGetMagicPageBC parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbYypGetMagicPageBC parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbYypGetMagicPageBC parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbYypGetMagicPageBC parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other on one stream.
     */
    public static PbYypGetMagicPageBC parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbYypGetMagicPageBC parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbYypGetMagicPageBC parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbYypGetMagicPageBC parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so a new builder has both fields empty.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbYypGetMagicPageBC prototype) {
      // Merges the prototype into a fresh builder through VISIT, so only its non-empty fields are
      // copied; name "a" with page "" yields a builder with name "a" and page "".
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the current instance directly, while each setter first calls copyOnWrite, so a
     * change never reaches a message already built or the shared default.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbYypGetMagicPageBC, Builder> implements
        PbYypGetMagicPageBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.magic.YypMagic.PbYypGetMagicPageBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string name = 1;</code>
       */
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 1;</code>
       */
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder setName(
          String value) {
        // copyOnWrite has to run first; otherwise the first set would alter the immutable default
        // instance the builder started from.
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string page = 2;</code>
       */
      public String getPage() {
        return instance.getPage();
      }
      /**
       * <code>string page = 2;</code>
       */
      public ByteString
          getPageBytes() {
        return instance.getPageBytes();
      }
      /**
       * <code>string page = 2;</code>
       */
      public Builder setPage(
          String value) {
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>string page = 2;</code>
       */
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }
      /**
       * <code>string page = 2;</code>
       */
      public Builder setPageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPageBytes(value);
        return this;
      }
    }
    /**
     * Single entry the lite library calls for generic work on this message: new instances and
     * builders, merging, stream parsing, and handing out the default and the parser; any other
     * request throws UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbYypGetMagicPageBC();
        }
        // The library reads any non-null result as initialized, and with no required fields the
        // message always counts as initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing, because the only state is two Strings, which are immutable
        // already.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits both fields in pairs; with the merge visitor a field takes the other message's
        // value only when that value is non-empty, so merging page "" onto page "x" keeps "x".
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          PbYypGetMagicPageBC other = (PbYypGetMagicPageBC) arg1;
          name_ = visitor.visitString(
              !name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          page_ = visitor.visitString(
              !page_.isEmpty(), page_,
              !other.page_.isEmpty(), other.page_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

          }
          return this;
        }
        // Reads tags until input ends; a tag packs field number times 8 plus wire type, so string
        // field 1 is 1 * 8 + 2 = 10 and string field 2 is 2 * 8 + 2 = 18.
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop.
                case 0:
                  done = true;
                  break;
                // A repeated field overwrites the earlier value, so the last name on the wire
                // wins; invalid UTF-8 here raises InvalidProtocolBufferException.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  page_ = s;
                  break;
                }
                // Unknown tags are skipped and their data dropped; skipField returns false on an
                // end-group tag, which also stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in
              // RuntimeException, with the partly filled message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O errors are first turned into InvalidProtocolBufferException, so the
              // wrapped cause always has that one type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // After the merge loop ends, control falls through into this case, so MERGE_FROM_STREAM
        // returns the default instance while the parsed values stay in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile field lets threads skip the lock once the parser exists, and the second
          // null check inside the lock stops two threads from each creating one.
          if (PARSER == null) {    synchronized (PbYypGetMagicPageBC.class) {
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


    /**
     * Shared template with both fields empty; parsing, new builders and the clear methods all
     * start from it.
     */
    private static final PbYypGetMagicPageBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetMagicPageBC();
      // Frozen once at class load, so no holder of the default can ever see it change.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbYypGetMagicPageBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PbYypGetMagicPageBC> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case above, so each call returns
     * the same lazily created parser.
     */
    public static Parser<PbYypGetMagicPageBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetMagicPageRespOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string page = 1;</code>
     */
    String getPage();
    /**
     * <code>string page = 1;</code>
     */
    ByteString
        getPageBytes();
  }
  /**
   * Carries one string, page, as field 1, so here page travels under tag 1 * 8 + 2 = 10, unlike
   * PbYypGetMagicPageBC, where page is field 2 with tag 18.
   */
  public  static final class PbYypGetMagicPageResp extends
      GeneratedMessageLite<
        PbYypGetMagicPageResp, PbYypGetMagicPageResp.Builder> implements
      PbYypGetMagicPageRespOrBuilder {
    private PbYypGetMagicPageResp() {
      // Starts empty rather than null, which writeTo, getSerializedSize and VISIT rely on through
      // isEmpty.
      page_ = "";
    }
    public static final int PAGE_FIELD_NUMBER = 1;
    private String page_;
    /**
     * <code>string page = 1;</code>
     */
    public String getPage() {
      return page_;
    }
    /**
     * <code>string page = 1;</code>
     */
    public ByteString
        getPageBytes() {
      // Builds a new UTF-8 ByteString from page_ on every call.
      return ByteString.copyFromUtf8(page_);
    }
    /**
     * <code>string page = 1;</code>
     */
    private void setPage(
        String value) {
      // Null is refused so page_ is never null; an empty string means the field isn't written.
      if (value == null) {
    throw new NullPointerException();
  }

      page_ = value;
    }
    /**
     * <code>string page = 1;</code>
     */
    private void clearPage() {

      // Resets to the default's page, the empty string.
      page_ = getDefaultInstance().getPage();
    }
    /**
     * <code>string page = 1;</code>
     */
    private void setPageBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that aren't valid UTF-8 are rejected before they are decoded into page_.
  checkByteStringIsUtf8(value);

      page_ = value.toStringUtf8();
    }

    /**
     * An empty page writes nothing, so the message then serializes to zero bytes and parses back
     * with page "".
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!page_.isEmpty()) {
        output.writeString(1, getPage());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Uses the cached size once computed; page "ok" counts 1 tag byte + 1 length byte + 2 text
      // bytes = 4.
      if (size != -1) return size;

      size = 0;
      if (!page_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getPage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each overload parses into a fresh instance using DEFAULT_INSTANCE as the template.
     */
    public static PbYypGetMagicPageResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbYypGetMagicPageResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbYypGetMagicPageResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbYypGetMagicPageResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbYypGetMagicPageResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbYypGetMagicPageResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes, matching a length-prefixed write.
     */
    public static PbYypGetMagicPageResp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbYypGetMagicPageResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbYypGetMagicPageResp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbYypGetMagicPageResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts from the default, so page is empty until set.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbYypGetMagicPageResp prototype) {
      // Copies page from the prototype only when it is non-empty, through the merge in VISIT.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Setters copy the instance on first write, so messages already built from this builder stay
     * unchanged.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbYypGetMagicPageResp, Builder> implements
        PbYypGetMagicPageRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.magic.YypMagic.PbYypGetMagicPageResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string page = 1;</code>
       */
      public String getPage() {
        return instance.getPage();
      }
      /**
       * <code>string page = 1;</code>
       */
      public ByteString
          getPageBytes() {
        return instance.getPageBytes();
      }
      /**
       * <code>string page = 1;</code>
       */
      public Builder setPage(
          String value) {
        // Must precede the private setter so the shared default instance is never written to.
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>string page = 1;</code>
       */
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }
      /**
       * <code>string page = 1;</code>
       */
      public Builder setPageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPageBytes(value);
        return this;
      }
    }
    /**
     * Same dispatch as in the other messages, limited to the single page field.
     */
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbYypGetMagicPageResp();
        }
        // Non-null means initialized; with no required field this always holds.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze, because page_ is an immutable String.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // A merge takes the other page only if it is non-empty, so an empty incoming page leaves
        // the current one in place.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          PbYypGetMagicPageResp other = (PbYypGetMagicPageResp) arg1;
          page_ = visitor.visitString(
              !page_.isEmpty(), page_,
              !other.page_.isEmpty(), other.page_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

          }
          return this;
        }
        // Only tag 10 is read as page; any other tag, 18 included, goes to skipField and its data
        // is dropped.
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  // A zero tag means end of input and stops the loop.
                  done = true;
                  break;
                case 10: {
                  // The last page on the wire wins when the field appears more than once.
                  String s = input.readStringRequireUtf8();

                  page_ = s;
                  break;
                }
                default: {
                  // A false result means an end-group tag, which also ends reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped so the error can pass through dynamicMethod with the partial message
              // attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM falls through to here after its loop, returning the default while the
        // data stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation on the volatile PARSER, so at most one parser is stored.
          if (PARSER == null) {    synchronized (PbYypGetMagicPageResp.class) {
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


    /**
     * Template with page empty, used for parsing, new builders and clearPage.
     */
    private static final PbYypGetMagicPageResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetMagicPageResp();
      // Made immutable at class load, before any caller can reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbYypGetMagicPageResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PbYypGetMagicPageResp> PARSER;

    public static Parser<PbYypGetMagicPageResp> parser() {
      // Returns the lazily created parser held in PARSER, through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetMagicPageReqOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     */
    ByteString
        getNameBytes();

    /**
     * <code>string params = 2;</code>
     */
    String getParams();
    /**
     * <code>string params = 2;</code>
     */
    ByteString
        getParamsBytes();
  }
  /**
   * Carries string name as field 1 and string params as field 2, both set only through its
   * Builder.
   */
  public  static final class PbYypGetMagicPageReq extends
      GeneratedMessageLite<
        PbYypGetMagicPageReq, PbYypGetMagicPageReq.Builder> implements
      PbYypGetMagicPageReqOrBuilder {
    private PbYypGetMagicPageReq() {
      // Both fields begin empty instead of null, as the isEmpty checks throughout require.
      name_ = "";
      params_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 1;</code>
     */
    public ByteString
        getNameBytes() {
      // Each call encodes name_ again into a new UTF-8 ByteString.
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setName(
        String value) {
      // Null is refused up front; an empty name is allowed and simply isn't written.
      if (value == null) {
    throw new NullPointerException();
  }

      name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

      // Resets to the default's name, the empty string.
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that aren't valid UTF-8 are rejected before decoding into name_.
  checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private String params_;
    /**
     * <code>string params = 2;</code>
     */
    public String getParams() {
      return params_;
    }
    /**
     * <code>string params = 2;</code>
     */
    public ByteString
        getParamsBytes() {
      // Each call encodes params_ again into a new UTF-8 ByteString.
      return ByteString.copyFromUtf8(params_);
    }
    /**
     * <code>string params = 2;</code>
     */
    private void setParams(
        String value) {
      // Null is rejected so params_ stays non-null for the isEmpty checks.
      if (value == null) {
    throw new NullPointerException();
  }

      params_ = value;
    }
    /**
     * <code>string params = 2;</code>
     */
    private void clearParams() {

      // Resets params to the default's empty string.
      params_ = getDefaultInstance().getParams();
    }
    /**
     * <code>string params = 2;</code>
     */
    private void setParamsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Params bytes must be valid UTF-8 or are rejected before assignment.
  checkByteStringIsUtf8(value);

      params_ = value.toStringUtf8();
    }

    /**
     * Only non-empty fields are written; name "n" with params "" gives three bytes: tag 10, length
     * 1 and the letter.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!name_.isEmpty()) {
        output.writeString(1, getName());
      }
      if (!params_.isEmpty()) {
        output.writeString(2, getParams());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size once set; computing it again would cost a walk over both strings.
      if (size != -1) return size;

      size = 0;
      if (!name_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getName());
      }
      // params "k=v" adds 1 tag byte + 1 length byte + 3 text bytes = 5 to the total.
      if (!params_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getParams());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every overload parses into a fresh instance, with DEFAULT_INSTANCE as template.
     */
    public static PbYypGetMagicPageReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbYypGetMagicPageReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbYypGetMagicPageReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbYypGetMagicPageReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbYypGetMagicPageReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbYypGetMagicPageReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first, so messages written one after another with length prefixes can
     * be read in turn.
     */
    public static PbYypGetMagicPageReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbYypGetMagicPageReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbYypGetMagicPageReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbYypGetMagicPageReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with name and params both empty.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbYypGetMagicPageReq prototype) {
      // Copies only the prototype's non-empty fields, through the merge visitor.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter copies the instance on first write before changing it, keeping built messages
     * and the default unchanged.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbYypGetMagicPageReq, Builder> implements
        PbYypGetMagicPageReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.magic.YypMagic.PbYypGetMagicPageReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string name = 1;</code>
       */
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 1;</code>
       */
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder setName(
          String value) {
        // Copying first keeps the shared default from being modified by the first set.
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string params = 2;</code>
       */
      public String getParams() {
        return instance.getParams();
      }
      /**
       * <code>string params = 2;</code>
       */
      public ByteString
          getParamsBytes() {
        return instance.getParamsBytes();
      }
      /**
       * <code>string params = 2;</code>
       */
      public Builder setParams(
          String value) {
        // Same copy-then-set order as for name, for the same reason.
        copyOnWrite();
        instance.setParams(value);
        return this;
      }
      /**
       * <code>string params = 2;</code>
       */
      public Builder clearParams() {
        copyOnWrite();
        instance.clearParams();
        return this;
      }
      /**
       * <code>string params = 2;</code>
       */
      public Builder setParamsBytes(
          ByteString value) {
        copyOnWrite();
        instance.setParamsBytes(value);
        return this;
      }
    }
    /**
     * Library dispatch for this message; unlisted operations throw UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbYypGetMagicPageReq();
        }
        case IS_INITIALIZED: {
          // Always initialized, since no field is required, so a non-null value is returned.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No mutable state to freeze, only two Strings.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merging name "a", params "" over name "b", params "p" gives name "a" and params "p",
        // because empty incoming values are ignored.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          PbYypGetMagicPageReq other = (PbYypGetMagicPageReq) arg1;
          name_ = visitor.visitString(
              !name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          params_ = visitor.visitString(
              !params_.isEmpty(), params_,
              !other.params_.isEmpty(), other.params_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

          }
          return this;
        }
        // Reads until tag 0; 10 is name and 18 is params, each a length-delimited UTF-8 string.
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // A repeated name overwrites the earlier one, so the last on the wire wins.
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 18: {
                  // Same for params: the last occurrence is kept, and invalid UTF-8 throws.
                  String s = input.readStringRequireUtf8();

                  params_ = s;
                  break;
                }
                default: {
                  // Unknown fields are skipped and lost; an end-group tag makes skipField return
                  // false and ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped because dynamicMethod can't throw checked exceptions; the partly read
              // message travels with the error.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached by fall-through after the merge loop, so that case returns the default too.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // One parser per class, created lazily under the class lock and published through the
          // volatile field.
          if (PARSER == null) {    synchronized (PbYypGetMagicPageReq.class) {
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


    /**
     * Immutable template with both fields empty, shared by parsing, builders and clear methods.
     */
    private static final PbYypGetMagicPageReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetMagicPageReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbYypGetMagicPageReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PbYypGetMagicPageReq> PARSER;

    /**
     * Each call returns the one parser held in PARSER, reached through GET_PARSER.
     */
    public static Parser<PbYypGetMagicPageReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
