/*
 * Defines protocol-buffer lite message types and one enum that carry string payloads between a web
 * side and a server side. WebToServerReq holds a uri string (field 1) and a data string (field 2),
 * and WebToServerResp holds only a data string (field 1). Each message keeps one immutable shared
 * DEFAULT_INSTANCE, which parsers, builders and clear operations all start from. Reading goes
 * through the static parseFrom overloads into dynamicMethod's MERGE_FROM_STREAM case, and writing
 * goes through getSerializedSize and writeTo. Changes happen only through each nested Builder,
 * whose setters call copyOnWrite and then a private setter on the wrapped instance.
 */
package com.yy.lorranex.common.proto.transfer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;

public final class YypTransfer {
	/**
	 * The private constructor leaves this class as a holder for its nested types only.
	 */
	private YypTransfer() {
	}

	/**
	 * The body is empty, so calling this leaves the registry unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * Each constant maps to a fixed wire number, and UNRECOGNIZED holds -1, which no value passed
	 * to forNumber maps back to.
	 */
	public enum TransferConstant implements Internal.EnumLite {
		none(0), max(1915), serverType(10015), UNRECOGNIZED(-1);

		public static final int max_VALUE = 1915;
		public static final int none_VALUE = 0;
		public static final int serverType_VALUE = 10015;
		/**
		 * Lookups through this map go straight to forNumber, so an unknown number gives null here
		 * as well.
		 */
		private static final Internal.EnumLiteMap<TransferConstant> internalValueMap = new Internal.EnumLiteMap<TransferConstant>() {
			public TransferConstant findValueByNumber(int number) {
				return TransferConstant.forNumber(number);
			}
		};
		private final int value;

		private TransferConstant(int value) {
			this.value = value;
		}

		/**
		 * Only 0, 1915 and 10015 match a constant; any other number, -1 included, returns null.
		 * For example, forNumber(5) gives null and forNumber(10015) gives serverType.
		 */
		public static TransferConstant forNumber(int number) {
			if (number == 0) {
				return none;
			}
			if (number == 1915) {
				return max;
			}
			if (number != 10015) {
				return null;
			}
			return serverType;
		}

		public static Internal.EnumLiteMap<TransferConstant> internalGetValueMap() {
			return internalValueMap;
		}

		@Override
		public final int getNumber() {
			// This returns the stored number as it is, so UNRECOGNIZED reports -1.
			return this.value;
		}

		/**
		 * Behaves exactly like forNumber, null for unknown numbers included.
		 */
		@Deprecated
		public static TransferConstant valueOf(int number) {
			return forNumber(number);
		}
	}

	public interface WebToServerRespOrBuilder
			extends MessageLiteOrBuilder {
		String getData();

		ByteString getDataBytes();
	}

	/**
	 * A message with one string field, data, at field number 1; the empty string is both its
	 * default and the value that is left off the wire.
	 */
	public static final class WebToServerResp extends
			GeneratedMessageLite<WebToServerResp, WebToServerResp.Builder>
			implements WebToServerRespOrBuilder {
		/**
		 * This shared instance is made immutable in the static block at the end of the class, and
		 * newBuilder, the parse methods and clearData all read from it.
		 */
		private static final WebToServerResp DEFAULT_INSTANCE = new WebToServerResp();
		public static final int DATA_FIELD_NUMBER = 1;
		/**
		 * Stays null until GET_PARSER first runs; volatile is needed for the double-checked
		 * locking there.
		 */
		private static volatile Parser<WebToServerResp> PARSER;
		private String data_ = "";

		private WebToServerResp() {
		}

		/**
		 * The default instance never changes, so this always resets data to the empty string.
		 */
		private void clearData() {
			this.data_ = getDefaultInstance().getData();
		}

		public static WebToServerResp getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static WebToServerResp parseDelimitedFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input);
		}

		public static WebToServerResp parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static Parser<WebToServerResp> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Null is rejected with NullPointerException; this setter is only reached through
		 * Builder.setData.
		 */
		private void setData(String value) {
			if (value != null) {
				this.data_ = value;
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Bytes that are not valid UTF-8 are rejected before the field is touched, so a failed
		 * call leaves the old value in place.
		 */
		private void setDataBytes(ByteString value) {
			if (value != null) {
				com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
				this.data_ = value.toStringUtf8();
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Every lifecycle operation the protobuf runtime needs goes through this one switch, keyed
		 * by the method kind; arg0 and arg1 mean different things in each case.
		 */
		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
				Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new WebToServerResp();
				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;
				case MAKE_IMMUTABLE:
					return null;
				case NEW_BUILDER:
					return new Builder();
				case VISIT:
					// Merges the other message (arg1) into this one; a field counts as present
					// only when it is non-empty, so an empty string in arg1 never overwrites a
					// value here.
					this.data_ = ((GeneratedMessageLite.Visitor) arg0).visitString(
							!this.data_.isEmpty(), this.data_, !((WebToServerResp) arg1).data_.isEmpty(),
							((WebToServerResp) arg1).data_);
					GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
					return this;
				// Reads tags until the input ends; tag 10 is field 1 with the length-delimited
				// wire type ((1 << 3) | 2), and any other tag is skipped. The loop also stops when
				// skipField returns false, as it does on an end-group tag.
				case MERGE_FROM_STREAM:
					boolean done = false;
					while (!done) {
						try {
							int tag = ((CodedInputStream) arg0).readTag();
							if (tag == 0) {
								done = true;
							} else if (tag == 10) {
								this.data_ = ((CodedInputStream) arg0).readStringRequireUtf8();
							} else if (!((CodedInputStream) arg0).skipField(tag)) {
								done = true;
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(new InvalidProtocolBufferException(e
									.getMessage()).setUnfinishedMessage(this));
						} catch (Throwable e) {
							throw e;
						}
					}
					break;
				// Both this case and MERGE_FROM_STREAM break out of the switch and so return
				// DEFAULT_INSTANCE from the final line.
				case GET_DEFAULT_INSTANCE:
					break;
				case GET_PARSER:
					// The check is repeated inside the lock so that two threads racing here create
					// only one parser.
					if (PARSER == null) {
						synchronized (WebToServerResp.class) {
							if (PARSER == null) {
								PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
										DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				default:
					throw new UnsupportedOperationException();
			}
			return DEFAULT_INSTANCE;
		}

		@Override
		public String getData() {
			return this.data_;
		}

		@Override
		public ByteString getDataBytes() {
			// A new UTF-8 ByteString is encoded from the string on every call.
			return ByteString.copyFromUtf8(this.data_);
		}

		@Override
		public int getSerializedSize() {
			// A value of -1 means the size has not been computed yet; once it has, the cached
			// value is returned. For example, data "abc" costs 1 tag byte, 1 length byte and 3
			// content bytes, giving 5.
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int size2 = 0 + (this.data_.isEmpty() ? 0
					: 0 + CodedOutputStream.computeStringSize(1, getData()));
			this.memoizedSerializedSize = size2;
			return size2;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Must skip the same empty case that getSerializedSize skips, or the written length
			// would not match the computed size.
			if (!this.data_.isEmpty()) {
				output.writeString(1, getData());
			}
		}

		public static WebToServerResp parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static WebToServerResp parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static WebToServerResp parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static WebToServerResp parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static WebToServerResp parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static WebToServerResp parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static WebToServerResp parseFrom(CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static WebToServerResp parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder(WebToServerResp prototype) {
			// Starts from the default instance and merges the prototype in, so every non-empty
			// field of the prototype is copied into the new builder.
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Each mutator calls copyOnWrite before changing the wrapped instance, so a message
		 * already returned by build() is not changed by later setter calls.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<WebToServerResp, Builder> implements WebToServerRespOrBuilder {
			private Builder() {
				super(WebToServerResp.DEFAULT_INSTANCE);
			}

			@Override
			public String getData() {
				return this.instance.getData();
			}

			@Override
			public ByteString getDataBytes() {
				return this.instance.getDataBytes();
			}

			public Builder clearData() {
				copyOnWrite();
				((WebToServerResp) this.instance).clearData();
				return this;
			}

			public Builder setData(String value) {
				copyOnWrite();
				((WebToServerResp) this.instance).setData(value);
				return this;
			}

			public Builder setDataBytes(ByteString value) {
				copyOnWrite();
				((WebToServerResp) this.instance).setDataBytes(value);
				return this;
			}
		}

		static {
			// Runs after the DEFAULT_INSTANCE initializer above, so the shared instance is locked
			// before any caller can obtain it.
			DEFAULT_INSTANCE.makeImmutable();
		}
	}

	public interface WebToServerReqOrBuilder
			extends MessageLiteOrBuilder {
		String getData();

		ByteString getDataBytes();

		String getUri();

		ByteString getUriBytes();
	}

	/**
	 * A message with two string fields, uri at field number 1 and data at field number 2; either
	 * one is left off the wire when it is empty.
	 */
	public static final class WebToServerReq extends
			GeneratedMessageLite<WebToServerReq, WebToServerReq.Builder>
			implements WebToServerReqOrBuilder {
		/**
		 * Here data is field 2, while in WebToServerResp it is field 1, so the two messages cannot
		 * be parsed in place of each other.
		 */
		public static final int DATA_FIELD_NUMBER = 2;
		private static final WebToServerReq DEFAULT_INSTANCE = new WebToServerReq();
		private static volatile Parser<WebToServerReq> PARSER;
		public static final int URI_FIELD_NUMBER = 1;
		private String data_ = "";
		private String uri_ = "";

		private WebToServerReq() {
		}

		/**
		 * Both clear methods copy from the immutable default, so they always reset to the empty
		 * string.
		 */
		private void clearData() {
			this.data_ = getDefaultInstance().getData();
		}

		private void clearUri() {
			this.uri_ = getDefaultInstance().getUri();
		}

		public static WebToServerReq getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static WebToServerReq parseDelimitedFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input);
		}

		public static WebToServerReq parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static Parser<WebToServerReq> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private void setData(String value) {
			if (value != null) {
				this.data_ = value;
				return;
			}
			throw new NullPointerException();
		}

		private void setDataBytes(ByteString value) {
			if (value != null) {
				com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
				this.data_ = value.toStringUtf8();
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Rejects null just as setData does; Builder.setUri is the only caller.
		 */
		private void setUri(String value) {
			if (value != null) {
				this.uri_ = value;
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * The UTF-8 check runs before assignment, so invalid bytes leave uri unchanged.
		 */
		private void setUriBytes(ByteString value) {
			if (value != null) {
				com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
				this.uri_ = value.toStringUtf8();
				return;
			}
			throw new NullPointerException();
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
				Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new WebToServerReq();
				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;
				case MAKE_IMMUTABLE:
					return null;
				case NEW_BUILDER:
					return new Builder();
				case VISIT:
					// Merges uri first and then data; each field in arg1 replaces the local value
					// only when it is non-empty.
					this.uri_ = ((GeneratedMessageLite.Visitor) arg0).visitString(
							!this.uri_.isEmpty(), this.uri_, !((WebToServerReq) arg1).uri_.isEmpty(),
							((WebToServerReq) arg1).uri_);
					this.data_ = ((GeneratedMessageLite.Visitor) arg0).visitString(
							!this.data_.isEmpty(), this.data_, !((WebToServerReq) arg1).data_.isEmpty(),
							((WebToServerReq) arg1).data_);
					GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
					return this;
				case MERGE_FROM_STREAM:
					boolean done = false;
					while (!done) {
						try {
							// Tag 10 is field 1 (uri) and tag 18 is field 2 (data), both
							// length-delimited ((2 << 3) | 2 = 18). When a field appears more than
							// once, the last one read wins.
							int tag = ((CodedInputStream) arg0).readTag();
							if (tag == 0) {
								done = true;
							} else if (tag == 10) {
								this.uri_ = ((CodedInputStream) arg0).readStringRequireUtf8();
							} else if (tag == 18) {
								this.data_ = ((CodedInputStream) arg0).readStringRequireUtf8();
							} else if (!((CodedInputStream) arg0).skipField(tag)) {
								done = true;
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(new InvalidProtocolBufferException(e
									.getMessage()).setUnfinishedMessage(this));
						} catch (Throwable e) {
							throw e;
						}
					}
					break;
				case GET_DEFAULT_INSTANCE:
					break;
				case GET_PARSER:
					if (PARSER == null) {
						synchronized (WebToServerReq.class) {
							if (PARSER == null) {
								PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
										DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				default:
					throw new UnsupportedOperationException();
			}
			return DEFAULT_INSTANCE;
		}

		@Override
		public String getData() {
			return this.data_;
		}

		@Override
		public ByteString getDataBytes() {
			return ByteString.copyFromUtf8(this.data_);
		}

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			// The size is the sum of both fields. For example, uri "/a" gives 1 + 1 + 2 = 4 and
			// data "xyz" gives 1 + 1 + 3 = 5, for a cached total of 9.
			int i = 0;
			int size2 = 0 + (this.uri_.isEmpty() ? 0
					: 0 + CodedOutputStream.computeStringSize(1, getUri()));
			if (!this.data_.isEmpty()) {
				i = 0 + CodedOutputStream.computeStringSize(2, getData());
			}
			int size3 = size2 + i;
			this.memoizedSerializedSize = size3;
			return size3;
		}

		@Override
		public String getUri() {
			return this.uri_;
		}

		@Override
		public ByteString getUriBytes() {
			return ByteString.copyFromUtf8(this.uri_);
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Writes uri before data, in field-number order, skipping empty strings exactly as
			// getSerializedSize does.
			if (!this.uri_.isEmpty()) {
				output.writeString(1, getUri());
			}
			if (!this.data_.isEmpty()) {
				output.writeString(2, getData());
			}
		}

		public static WebToServerReq parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static WebToServerReq parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static WebToServerReq parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static WebToServerReq parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static WebToServerReq parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static WebToServerReq parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static WebToServerReq parseFrom(CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static WebToServerReq parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder(WebToServerReq prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Works like WebToServerResp.Builder, with separate set, set-bytes and clear methods for
		 * uri and data, each calling copyOnWrite first.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<WebToServerReq, Builder> implements WebToServerReqOrBuilder {
			private Builder() {
				super(WebToServerReq.DEFAULT_INSTANCE);
			}

			@Override
			public String getUri() {
				return this.instance.getUri();
			}

			@Override
			public ByteString getUriBytes() {
				return this.instance.getUriBytes();
			}

			public Builder setUri(String value) {
				copyOnWrite();
				((WebToServerReq) this.instance).setUri(value);
				return this;
			}

			public Builder setUriBytes(ByteString value) {
				copyOnWrite();
				((WebToServerReq) this.instance).setUriBytes(value);
				return this;
			}

			public Builder clearUri() {
				copyOnWrite();
				((WebToServerReq) this.instance).clearUri();
				return this;
			}

			@Override
			public String getData() {
				return this.instance.getData();
			}

			@Override
			public ByteString getDataBytes() {
				return this.instance.getDataBytes();
			}

			public Builder setData(String value) {
				copyOnWrite();
				((WebToServerReq) this.instance).setData(value);
				return this;
			}

			public Builder setDataBytes(ByteString value) {
				copyOnWrite();
				((WebToServerReq) this.instance).setDataBytes(value);
				return this;
			}

			public Builder clearData() {
				copyOnWrite();
				((WebToServerReq) this.instance).clearData();
				return this;
			}
		}

		static {
			// Makes the default immutable once the static fields above it have been set up.
			DEFAULT_INSTANCE.makeImmutable();
		}
	}
}
