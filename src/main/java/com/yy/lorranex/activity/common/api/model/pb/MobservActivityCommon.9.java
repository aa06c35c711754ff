package com.yy.lorranex.activity.common.api.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.na;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the channel activity banner messages and enums; every member is a static nested type.
 */
public final class MobservActivityCommon {
    /**
     * Read-only view of one banner, so code can read a built message or a builder the same way.
     */
    public interface ChannelActivityBannerOrBuilder extends MessageLiteOrBuilder {
    String getData();

  ByteString getDataBytes();

  boolean getHide();

  ChannelActivityName getName();

  int getNameValue();

  long getPriority();
}

    /**
     * Read-only view of a banner response, which holds an ordered list of banners.
     */
    public interface ChannelActivityBannerRespOrBuilder extends MessageLiteOrBuilder {
    List<ChannelActivityBanner> getBannersList();

  ChannelActivityBanner getBanners(int index);

  int getBannersCount();
}

    /**
     * The request has no fields, so this view declares nothing.
     */
    public interface ChannelActivityBannerReqOrBuilder extends MessageLiteOrBuilder {
}

/**
 * Empty message: any bytes decode to an instance with no fields, and an instance encodes to zero
 * bytes.
 */
public  static final class ChannelActivityBannerReq extends
        GeneratedMessageLite<ChannelActivityBannerReq, ChannelActivityBannerReq.Builder> implements
    ChannelActivityBannerReqOrBuilder {
  private ChannelActivityBannerReq() {
  }
  /**
   * Nothing to write because the message has no fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; once cached, later calls return it without
    // recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  public static ChannelActivityBannerReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelActivityBannerReq parseFrom(
      ByteString data,
      na extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelActivityBannerReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelActivityBannerReq parseFrom(
      byte[] data,
      na extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelActivityBannerReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerReq parseFrom(
      InputStream input,
      na extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelActivityBannerReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerReq parseDelimitedFrom(
      InputStream input,
      na extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelActivityBannerReq parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerReq parseFrom(
      CodedInputStream input,
      na extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from the shared default instance and never change it.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ChannelActivityBannerReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.a_2<
          ChannelActivityBannerReq, Builder> implements
      ChannelActivityBannerReqOrBuilder {
    // Construct using com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBannerReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Each case answers one request from the GeneratedMessageLite base class; arg0 and arg1 mean
    // different things per case.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChannelActivityBannerReq();
      }
      case IS_INITIALIZED: {
        // Always non-null because no field is required, so every instance counts as initialized.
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
        ChannelActivityBannerReq other = (ChannelActivityBannerReq) arg1;
        com.google.protobuf.GeneratedMessageLite.f unused = com.google.protobuf.GeneratedMessageLite.f.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        na extensionRegistry = (na) arg1;
        boolean done = false;
        // Every tag is skipped because no field is declared, so unknown fields in the input are
        // dropped.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Failures are wrapped unchecked, and the partly read message is attached for the
            // caller.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // After parsing, control falls through to here, so the stream case also returns the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the parser is built once even if threads
        // race.
        Parser<ChannelActivityBannerReq> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelActivityBannerReq.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite.b_2<
                          ChannelActivityBannerReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ChannelActivityBannerReq DEFAULT_INSTANCE;
  static {
    // Built and frozen in the static initializer, before any parse or newBuilder call can use it.
    DEFAULT_INSTANCE = new ChannelActivityBannerReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ChannelActivityBannerReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChannelActivityBannerReq> PARSER;

  public static Parser<ChannelActivityBannerReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public  static final class ChannelActivityBannerResp extends
        GeneratedMessageLite<ChannelActivityBannerResp, ChannelActivityBannerResp.Builder> implements
    ChannelActivityBannerRespOrBuilder {
  /**
   * Starts with the shared empty list; the first write replaces it with a mutable copy.
   */
  private ChannelActivityBannerResp() {
    banners_ = emptyProtobufList();
  }
  /**
   * Field 1 with wire type 2 (length-delimited) gives tag (1 << 3) | 2 = 10, the case matched in
   * MERGE_FROM_STREAM.
   */
  public static final int BANNERS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ChannelActivityBanner> banners_;
  @Override
  public List<ChannelActivityBanner> getBannersList() {
    // Returns the live list; after makeImmutable that list rejects changes.
    return banners_;
  }
  public List<? extends ChannelActivityBannerOrBuilder>
      getBannersOrBuilderList() {
    return banners_;
  }
  @Override
  public int getBannersCount() {
    return banners_.size();
  }
  @Override
  public ChannelActivityBanner getBanners(int index) {
    return banners_.get(index);
  }
  public ChannelActivityBannerOrBuilder getBannersOrBuilder(
      int index) {
    return banners_.get(index);
  }
  /**
   * Copy-on-write: the list may be the shared empty list or one frozen by makeImmutable, so it is
   * copied before any change.
   */
  private void ensureBannersIsMutable() {
    if (!banners_.isModifiable()) {
      banners_ =
          GeneratedMessageLite.mutableCopy(banners_);
    }
  }

  private void setBanners(
      int index, ChannelActivityBanner value) {
    // A null element is rejected up front so the list never holds null.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBannersIsMutable();
    banners_.set(index, value);
  }
  /**
   * The builder is built before insertion, so later changes to that builder do not reach this
   * list.
   */
  private void setBanners(
      int index, ChannelActivityBanner.Builder builderForValue) {
    ensureBannersIsMutable();
    banners_.set(index, builderForValue.build());
  }
  private void addBanners(ChannelActivityBanner value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBannersIsMutable();
    banners_.add(value);
  }
  private void addBanners(
      int index, ChannelActivityBanner value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBannersIsMutable();
    banners_.add(index, value);
  }
  private void addBanners(
      ChannelActivityBanner.Builder builderForValue) {
    ensureBannersIsMutable();
    banners_.add(builderForValue.build());
  }
  private void addBanners(
      int index, ChannelActivityBanner.Builder builderForValue) {
    ensureBannersIsMutable();
    banners_.add(index, builderForValue.build());
  }
  private void addAllBanners(
      Iterable<? extends ChannelActivityBanner> values) {
    ensureBannersIsMutable();
    // Elements are appended in iteration order after the existing ones.
    com.google.protobuf.a_2.addAll(
        values, banners_);
  }
  private void clearBanners() {
    // A new empty list replaces the old one instead of clearing it, because the old list may be
    // frozen or shared.
    banners_ = emptyProtobufList();
  }
  private void removeBanners(int index) {
    ensureBannersIsMutable();
    banners_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // One entry per element, in list order, all under field number 1; an empty list writes
    // nothing.
    for (int i = 0; i < banners_.size(); i++) {
      output.e(1, banners_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // Cached size is only valid while banners_ stays unchanged, which holds once the message is
    // frozen.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Sum of the encoded size of each element with field number 1; an empty list gives 0.
    for (int i = 0; i < banners_.size(); i++) {
      size += CodedOutputStream
        .c(1, banners_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ChannelActivityBannerResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelActivityBannerResp parseFrom(
      ByteString data,
      na extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelActivityBannerResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelActivityBannerResp parseFrom(
      byte[] data,
      na extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelActivityBannerResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerResp parseFrom(
      InputStream input,
      na extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelActivityBannerResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerResp parseDelimitedFrom(
      InputStream input,
      na extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelActivityBannerResp parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelActivityBannerResp parseFrom(
      CodedInputStream input,
      na extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ChannelActivityBannerResp prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.a_2<
          ChannelActivityBannerResp, Builder> implements
      ChannelActivityBannerRespOrBuilder {
    // Construct using com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBannerResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @Override
    public List<ChannelActivityBanner> getBannersList() {
      // Wrapped so callers cannot change the list the builder is still editing.
      return Collections.unmodifiableList(
          ((ChannelActivityBannerResp) instance).getBannersList());
    }
    @Override
    public int getBannersCount() {
      return ((ChannelActivityBannerResp) instance).getBannersCount();
    }
    @Override
    public ChannelActivityBanner getBanners(int index) {
      return ((ChannelActivityBannerResp) instance).getBanners(index);
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChannelActivityBannerResp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so a built or default message can be shared without being changed.
        banners_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChannelActivityBannerResp other = (ChannelActivityBannerResp) arg1;
        // The visitor decides how this list and the other message's list combine; the result
        // replaces banners_.
        banners_= visitor.visitList(banners_, other.banners_);
        com.google.protobuf.GeneratedMessageLite.f unused = com.google.protobuf.GeneratedMessageLite.f.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        na extensionRegistry = (na) arg1;
        boolean done = false;
        // Repeated field 1 may occur any number of times; each occurrence appends one banner in
        // input order.
        while (!done) {
          try {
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
              // The list may be frozen or shared, so it is copied before the first append.
              case 10: {
                if (!banners_.isModifiable()) {
                  banners_ =
                      GeneratedMessageLite.mutableCopy(banners_);
                }
                // Each nested banner is read with its own parser and the same extension registry.
                banners_.add(
                    input.readMessage(ChannelActivityBanner.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // The stream case above also ends here after its loop, so it returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChannelActivityBannerResp> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelActivityBannerResp.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite.b_2<
                          ChannelActivityBannerResp>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ChannelActivityBannerResp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChannelActivityBannerResp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ChannelActivityBannerResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChannelActivityBannerResp> PARSER;

  public static Parser<ChannelActivityBannerResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

/**
 * Enum numbers are what travel on the wire; changing a number breaks reading of data already
 * encoded.
 */
public enum MobVoiceActivityCommonConstant
    implements Internal.EnumLite {
  /**
   * <code>noneOne = 0;</code>
   */
  noneOne(0),
  /**
   * <code>activityMin = 1;</code>
   */
  activityMin(1),
  /**
   * <code>activityMax = 2014;</code>
   */
  activityMax(2014),
  /**
   * <code>activityServerType = 20014;</code>
   */
  activityServerType(20014),
  /**
   * Placeholder for values this code does not know; forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>noneOne = 0;</code>
   */
  public static final int noneOne_VALUE = 0;
  /**
   * <code>activityMin = 1;</code>
   */
  public static final int activityMin_VALUE = 1;
  /**
   * <code>activityMax = 2014;</code>
   */
  public static final int activityMax_VALUE = 2014;
  /**
   * <code>activityServerType = 20014;</code>
   */
  public static final int activityServerType_VALUE = 20014;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MobVoiceActivityCommonConstant valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must check for
   * null.
   */
  public static MobVoiceActivityCommonConstant forNumber(int value) {
    switch (value) {
      case 0: return noneOne;
      case 1: return activityMin;
      case 2014: return activityMax;
      case 20014: return activityServerType;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MobVoiceActivityCommonConstant>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      MobVoiceActivityCommonConstant> internalValueMap =
        new com.yy.lorranex.activity.common.api.model.pb.f();

  private final int value;

  private MobVoiceActivityCommonConstant(int value) {
    this.value = value;
  }

}

/**
 * Delivery kinds; numbers 0 to 2 are the encoded values.
 */
public enum MessageType
    implements Internal.EnumLite {
  UNI_CAST(0),
  BROD_CAST(1),
  GROUP_CAST(2),
  UNRECOGNIZED(-1),
  ;

  public static final int UNI_CAST_VALUE = 0;
  public static final int BROD_CAST_VALUE = 1;
  public static final int GROUP_CAST_VALUE = 2;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MessageType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers outside 0..2 give null.
   */
  public static MessageType forNumber(int value) {
    switch (value) {
      case 0: return UNI_CAST;
      case 1: return BROD_CAST;
      case 2: return GROUP_CAST;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      MessageType> internalValueMap =
        new com.yy.lorranex.activity.common.api.model.pb.e();

  private final int value;

  private MessageType(int value) {
    this.value = value;
  }

}

/**
 * Game kinds; numbers 0 to 2 are the encoded values.
 */
public enum ChannelGameName
    implements Internal.EnumLite {
  /**
   * <code>HEART_GUARD = 0;</code>
   */
  HEART_GUARD(0),
  /**
   * <code>PK = 1;</code>
   */
  PK(1),
  /**
   * <code>THUNDER = 2;</code>
   */
  THUNDER(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>HEART_GUARD = 0;</code>
   */
  public static final int HEART_GUARD_VALUE = 0;
  /**
   * <code>PK = 1;</code>
   */
  public static final int PK_VALUE = 1;
  /**
   * <code>THUNDER = 2;</code>
   */
  public static final int THUNDER_VALUE = 2;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ChannelGameName valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers outside 0..2 give null.
   */
  public static ChannelGameName forNumber(int value) {
    switch (value) {
      case 0: return HEART_GUARD;
      case 1: return PK;
      case 2: return THUNDER;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChannelGameName>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ChannelGameName> internalValueMap =
        new com.yy.lorranex.activity.common.api.model.pb.d_2();

  private final int value;

  private ChannelGameName(int value) {
    this.value = value;
  }

}

/**
 * Activity kinds carried in a banner's name field.
 */
public enum ChannelActivityName
    implements Internal.EnumLite {
  /**
   * <code>SEND_ALL_MIC_TO_ENTER_GROUP = 0;</code>
   */
  SEND_ALL_MIC_TO_ENTER_GROUP(0),
  /**
   * <code>BOUNTY_TASK = 1;</code>
   */
  BOUNTY_TASK(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SEND_ALL_MIC_TO_ENTER_GROUP = 0;</code>
   */
  public static final int SEND_ALL_MIC_TO_ENTER_GROUP_VALUE = 0;
  /**
   * <code>BOUNTY_TASK = 1;</code>
   */
  public static final int BOUNTY_TASK_VALUE = 1;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ChannelActivityName valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0 and 1 map to a constant; any other number, including -1, gives null.
   */
  public static ChannelActivityName forNumber(int value) {
    switch (value) {
      case 0: return SEND_ALL_MIC_TO_ENTER_GROUP;
      case 1: return BOUNTY_TASK;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChannelActivityName>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ChannelActivityName> internalValueMap =
        new com.yy.lorranex.activity.common.api.model.pb.b_2();

  private final int value;

  private ChannelActivityName(int value) {
    this.value = value;
  }

}

}
