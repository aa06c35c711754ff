package com.yy.lorranex.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class YypRecommend {
  public interface ValuableTagOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    int getValuableTypeValue();
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    ValuableType getValuableType();

    /**
     * <code>string valuableIcon = 2;</code>
     */
    String getValuableIcon();
    /**
     * <code>string valuableIcon = 2;</code>
     */
    ByteString
        getValuableIconBytes();

    /**
     * <code>string valuableName = 3;</code>
     */
    String getValuableName();
    /**
     * <code>string valuableName = 3;</code>
     */
    ByteString
        getValuableNameBytes();
  }
  public static final class ValuableTag extends
      GeneratedMessageLite<
          ValuableTag, ValuableTag.Builder> implements
      ValuableTagOrBuilder {
    public static final int VALUABLETYPE_FIELD_NUMBER = 1;
    public int valuableType_;
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    @Override
    public int getValuableTypeValue() {
      return valuableType_;
    }
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    @Override
    public ValuableType getValuableType() {
      // Numbers with no ValuableType constant are reported as UNRECOGNIZED. Use
      // getValuableTypeValue to get the raw number.
      ValuableType result = ValuableType.forNumber(valuableType_);
      return result == null ? ValuableType.UNRECOGNIZED : result;
    }
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    private void setValuableTypeValue(int value) {
        // Any int is accepted here, including numbers that have no constant.
        valuableType_ = value;
    }
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    private void setValuableType(ValuableType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      valuableType_ = value.getNumber();
      
    }
    /**
     * <code>ValuableType valuableType = 1;</code>
     */
    private void clearValuableType() {
      valuableType_ = 0;
    }

    public static final int VALUABLEICON_FIELD_NUMBER = 2;
    public String valuableIcon_ = "";
    /**
     * <code>string valuableIcon = 2;</code>
     */
    @Override
    public String getValuableIcon() {
      return valuableIcon_;
    }
    /**
     * <code>string valuableIcon = 2;</code>
     */
    @Override
    public ByteString
        getValuableIconBytes() {
      // A new UTF-8 encoding is built on every call. Nothing is cached.
      return ByteString.copyFromUtf8(valuableIcon_);
    }
    /**
     * <code>string valuableIcon = 2;</code>
     */
    private void setValuableIcon(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      valuableIcon_ = value;
    }
    /**
     * <code>string valuableIcon = 2;</code>
     */
    private void clearValuableIcon() {
      
      // Resetting to the default value means this field is left out of writeTo and
      // getSerializedSize.
      valuableIcon_ = getDefaultInstance().getValuableIcon();
    }
    /**
     * <code>string valuableIcon = 2;</code>
     */
    private void setValuableIconBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // This applies the same UTF-8 rule that parsing enforces, so a builder cannot hold a string that
  // would fail to parse.
  checkByteStringIsUtf8(value);
      
      valuableIcon_ = value.toStringUtf8();
    }

    public static final int VALUABLENAME_FIELD_NUMBER = 3;
    public String valuableName_ = "";
    /**
     * <code>string valuableName = 3;</code>
     */
    @Override
    public String getValuableName() {
      return valuableName_;
    }
    /**
     * <code>string valuableName = 3;</code>
     */
    @Override
    public ByteString
        getValuableNameBytes() {
      return ByteString.copyFromUtf8(valuableName_);
    }
    /**
     * <code>string valuableName = 3;</code>
     */
    private void setValuableName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      valuableName_ = value;
    }
    /**
     * <code>string valuableName = 3;</code>
     */
    private void clearValuableName() {
      
      valuableName_ = getDefaultInstance().getValuableName();
    }
    /**
     * <code>string valuableName = 3;</code>
     */
    private void setValuableNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      valuableName_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Fields holding their default value are not written at all. The conditions here must match
      // those in getSerializedSize, or the length computed for a nested or delimited message will
      // be wrong.
      if (valuableType_ != ValuableType.ValuableType_UNSPECIFIED.getNumber()) {
        output.writeEnum(1, valuableType_);
      }
      if (!valuableIcon_.isEmpty()) {
        output.writeString(2, getValuableIcon());
      }
      if (!valuableName_.isEmpty()) {
        output.writeString(3, getValuableName());
      }
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. Once computed, the size is cached
      // for later calls.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Worked example: type 2 with icon "ab" and an empty name. The enum takes 1 tag byte plus 1
      // varint byte, and the icon takes 1 tag byte, 1 length byte and 2 data bytes. That gives 6
      // in total.
      if (valuableType_ != ValuableType.ValuableType_UNSPECIFIED.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, valuableType_);
      }
      if (!valuableIcon_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getValuableIcon());
      }
      if (!valuableName_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getValuableName());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ValuableTag parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ValuableTag parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuableTag parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ValuableTag parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuableTag parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ValuableTag parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ValuableTag parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ValuableTag parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ValuableTag parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ValuableTag parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ValuableTag prototype) {
      // The prototype is merged onto an empty builder. Only its non-default fields are copied.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ValuableTag, Builder> implements
        ValuableTagOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      @Override
      public int getValuableTypeValue() {
        return instance.getValuableTypeValue();
      }
      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      public Builder setValuableTypeValue(int value) {
        // copyOnWrite runs before each mutation so that a message already returned by build() is
        // never changed by later setter calls.
        copyOnWrite();
        instance.setValuableTypeValue(value);
        return this;
      }
      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      @Override
      public ValuableType getValuableType() {
        return instance.getValuableType();
      }
      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      public Builder setValuableType(ValuableType value) {
        copyOnWrite();
        instance.setValuableType(value);
        return this;
      }
      /**
       * <code>ValuableType valuableType = 1;</code>
       */
      public Builder clearValuableType() {
        copyOnWrite();
        instance.clearValuableType();
        return this;
      }

      /**
       * <code>string valuableIcon = 2;</code>
       */
      @Override
      public String getValuableIcon() {
        return instance.getValuableIcon();
      }
      /**
       * <code>string valuableIcon = 2;</code>
       */
      @Override
      public ByteString
          getValuableIconBytes() {
        return instance.getValuableIconBytes();
      }
      /**
       * <code>string valuableIcon = 2;</code>
       */
      public Builder setValuableIcon(
          String value) {
        copyOnWrite();
        instance.setValuableIcon(value);
        return this;
      }
      /**
       * <code>string valuableIcon = 2;</code>
       */
      public Builder clearValuableIcon() {
        copyOnWrite();
        instance.clearValuableIcon();
        return this;
      }
      /**
       * <code>string valuableIcon = 2;</code>
       */
      public Builder setValuableIconBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValuableIconBytes(value);
        return this;
      }

      /**
       * <code>string valuableName = 3;</code>
       */
      @Override
      public String getValuableName() {
        return instance.getValuableName();
      }
      /**
       * <code>string valuableName = 3;</code>
       */
      @Override
      public ByteString
          getValuableNameBytes() {
        return instance.getValuableNameBytes();
      }
      /**
       * <code>string valuableName = 3;</code>
       */
      public Builder setValuableName(
          String value) {
        copyOnWrite();
        instance.setValuableName(value);
        return this;
      }
      /**
       * <code>string valuableName = 3;</code>
       */
      public Builder clearValuableName() {
        copyOnWrite();
        instance.clearValuableName();
        return this;
      }
      /**
       * <code>string valuableName = 3;</code>
       */
      public Builder setValuableNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValuableNameBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Every action requested by the lite runtime is routed through this switch. An action with
      // no case here ends in UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ValuableTag();
        }
        // No field is required, so the message always counts as initialized. A non-null result
        // signals that.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // The fields are primitives and Strings, so there is nothing further to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ValuableTag other = (ValuableTag) arg1;
          // The visitor receives a "set" flag for each side. A field counts as set only when it
          // differs from its default, either 0 or "".
          valuableType_ = visitor.visitInt(valuableType_ != 0, valuableType_, other.valuableType_ != 0, other.valuableType_);
          valuableIcon_ = visitor.visitString(!valuableIcon_.isEmpty(), valuableIcon_, !other.valuableIcon_.isEmpty(), other.valuableIcon_);
          valuableName_ = visitor.visitString(!valuableName_.isEmpty(), valuableName_, !other.valuableName_.isEmpty(), other.valuableName_);
          MergeFromVisitor
              mergeVisitor = MergeFromVisitor.INSTANCE;
          return this;
        }
        // This case has no return of its own. After the loop it falls through to
        // GET_DEFAULT_INSTANCE, which is why "fallthrough" is suppressed above.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Reads fields until the end of input or a field that cannot be skipped.
            while (!done) {
              // A tag is (field number << 3) | wire type. Field 1 as a varint gives 8, field 2
              // length-delimited gives 18, and field 3 gives 26. A tag of 0 means the input has
              // ended.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped, not stored, so they are lost when this message is
                  // written back out.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  // The raw number is stored without checking it against ValuableType. A number
                  // this build does not know still survives a parse and re-serialize round trip.
                  int rawValue = input.readEnum();

                  valuableType_ = rawValue;
                  break;
                }
                case 18: {
                  // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException here, so a
                  // bad string fails the whole parse.
                  String s = input.readStringRequireUtf8();

                  valuableIcon_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  valuableName_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The parse exception carries the partly filled message. The RuntimeException wrapper
            // exists because dynamicMethod cannot declare checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is double-checked locking. It relies on PARSER being volatile so other threads
          // see a fully built parser.
          if (PARSER == null) {
            synchronized (ValuableTag.class) {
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


    public static final ValuableTag DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ValuableTag();
      // Freezing the shared default keeps the instance that clear methods and parsing start from
      // from ever being altered.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ValuableTag getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<ValuableTag> PARSER;

    public static Parser<ValuableTag> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
