/*
 * Holds one proto3 message of stream start settings as an immutable value: fifteen scalar ints and
 * strings plus a repeated list of StreamTransferInfo entries. The companion ADAPTER converts it to
 * and from the protobuf wire format. encodedSize and encode both skip any scalar still at its
 * default of 0 or the empty string, write the list one entry at a time, and append unknownFields
 * last. decode reads tags in any order into locals and then builds a new instance. equals,
 * hashCode and toString all cover the same fields, and redact strips the list elements and the
 * unknown bytes.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each annotated parameter carries its field number in WireField. OMIT_IDENTITY means a value
 * equal to its default is left off the wire, so a receiver cannot tell an explicit 0 or "" from an
 * unset field. The list parameter has no annotation and is stored by the body property below.
 * unknownFields keeps the bytes of tags this class does not recognize, so they survive a decode
 * followed by an encode.
 */
class StartStreamInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val streamDefinition: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val streamAppid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val streamUid: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val streamRoomid: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val videoCodec: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val videoFps: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val videoBitrate: Int = 0,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val videoWidth: Int = 0,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val videoHeight: Int = 0,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val audioCodec: Int = 0,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val streamType: Int = 0,
    streamTransferInfo: List<StreamTransferInfo> = listOf(),
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val extend: String = "",
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val groupName: String = "",
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val streamName: String = "",
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    val playerDefinitionKey: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StartStreamInfo, Nothing>(ADAPTER, unknownFields) {
  // The list is declared in the body so the constructor argument can pass through immutableCopyOf;
  // later changes to the caller's list do not reach this message. The REPEATED label allows zero
  // or more entries, each written under tag 13.
  @field:WireField(
    tag = 13,
    adapter = "com.yy.lpfm2.clientproto.StreamTransferInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val streamTransferInfo: List<StreamTransferInfo> = immutableCopyOf("streamTransferInfo", streamTransferInfo)

  // Arguments that are left out take this object's values, including unknownFields, so
  // copy(videoFps = 30) keeps every other field and the unknown bytes. The list passes through
  // immutableCopyOf again in the constructor. redact below builds its result with this method.
  fun copy(
    streamDefinition: Int = this.streamDefinition,
    streamAppid: String = this.streamAppid,
    streamUid: String = this.streamUid,
    streamRoomid: String = this.streamRoomid,
    videoCodec: Int = this.videoCodec,
    videoFps: Int = this.videoFps,
    videoBitrate: Int = this.videoBitrate,
    videoWidth: Int = this.videoWidth,
    videoHeight: Int = this.videoHeight,
    audioCodec: Int = this.audioCodec,
    streamType: Int = this.streamType,
    streamTransferInfo: List<StreamTransferInfo> = this.streamTransferInfo,
    extend: String = this.extend,
    groupName: String = this.groupName,
    streamName: String = this.streamName,
    playerDefinitionKey: String = this.playerDefinitionKey,
    unknownFields: ByteString = this.unknownFields
  ): StartStreamInfo = StartStreamInfo(streamDefinition, streamAppid, streamUid, streamRoomid,
      videoCodec, videoFps, videoBitrate, videoWidth, videoHeight, audioCodec, streamType,
      streamTransferInfo, extend, groupName, streamName, playerDefinitionKey, unknownFields)

  // Two messages are equal only when unknownFields and all sixteen declared fields match. The list
  // compares element by element through List equality, so the same entries in a different order
  // are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartStreamInfo) return false
    // Decoded messages that differ only in unrecognized tags are unequal, because this check runs
    // before any field check.
    if (unknownFields != other.unknownFields) return false
    if (streamDefinition != other.streamDefinition) return false
    if (streamAppid != other.streamAppid) return false
    if (streamUid != other.streamUid) return false
    if (streamRoomid != other.streamRoomid) return false
    if (videoCodec != other.videoCodec) return false
    if (videoFps != other.videoFps) return false
    if (videoBitrate != other.videoBitrate) return false
    if (videoWidth != other.videoWidth) return false
    if (videoHeight != other.videoHeight) return false
    if (audioCodec != other.audioCodec) return false
    if (streamType != other.streamType) return false
    if (streamTransferInfo != other.streamTransferInfo) return false
    if (extend != other.extend) return false
    if (groupName != other.groupName) return false
    if (streamName != other.streamName) return false
    if (playerDefinitionKey != other.playerDefinitionKey) return false
    return true
  }

  // Folds unknownFields and then each field in declaration order with multiplier 37, over exactly
  // the values equals compares, so equal messages hash alike. For example, a running result of 1
  // followed by streamDefinition 2 gives 1 * 37 + 2 = 39. The sum may overflow, which Int
  // arithmetic wraps silently.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the value as not yet computed. A message whose real hash is 0 is recomputed on
    // each call, which yields the same number.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + streamDefinition.hashCode()
      result = result * 37 + streamAppid.hashCode()
      result = result * 37 + streamUid.hashCode()
      result = result * 37 + streamRoomid.hashCode()
      result = result * 37 + videoCodec.hashCode()
      result = result * 37 + videoFps.hashCode()
      result = result * 37 + videoBitrate.hashCode()
      result = result * 37 + videoWidth.hashCode()
      result = result * 37 + videoHeight.hashCode()
      result = result * 37 + audioCodec.hashCode()
      result = result * 37 + streamType.hashCode()
      result = result * 37 + streamTransferInfo.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + groupName.hashCode()
      result = result * 37 + streamName.hashCode()
      result = result * 37 + playerDefinitionKey.hashCode()
      hashCode = result
    }
    return result
  }

  // Builds a form such as StartStreamInfo{streamDefinition=0, streamAppid=..., ...}. Strings pass
  // through sanitize so that commas or braces inside a value do not blur the field boundaries;
  // ints are printed as they are.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """streamDefinition=$streamDefinition"""
    result += """streamAppid=${sanitize(streamAppid)}"""
    result += """streamUid=${sanitize(streamUid)}"""
    result += """streamRoomid=${sanitize(streamRoomid)}"""
    result += """videoCodec=$videoCodec"""
    result += """videoFps=$videoFps"""
    result += """videoBitrate=$videoBitrate"""
    result += """videoWidth=$videoWidth"""
    result += """videoHeight=$videoHeight"""
    result += """audioCodec=$audioCodec"""
    result += """streamType=$streamType"""
    // Only the list is omitted when empty; every scalar is printed even at its default.
    if (streamTransferInfo.isNotEmpty()) result += """streamTransferInfo=$streamTransferInfo"""
    result += """extend=${sanitize(extend)}"""
    result += """groupName=${sanitize(groupName)}"""
    result += """streamName=${sanitize(streamName)}"""
    result += """playerDefinitionKey=${sanitize(playerDefinitionKey)}"""
    return result.joinToString(prefix = "StartStreamInfo{", separator = ", ", postfix = "}")
  }

  // The builder type parameter is Nothing, so no builder exists and any call throws
  // AssertionError; copy is the way to derive a changed message.
  override fun newBuilder(): Nothing = throw AssertionError()

  companion object {
    // Fixed at 0 for Java serialization of the Message base class.
    const val serialVersionUID: Long = 0L

    // The single shared adapter that is also passed to the Message constructor above.
    // LENGTH_DELIMITED is needed because, when this message is nested in another, it is written as
    // a length prefix followed by its bytes. The type URL names the message, and PROTO_3 selects
    // proto3 rules.
    @JvmField
    val ADAPTER: ProtoAdapter<StartStreamInfo> = object : ProtoAdapter<StartStreamInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartStreamInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.StartStreamInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must equal exactly what encode writes, because a parent writer uses it as the length
      // prefix; each guard here mirrors a takeIf in encode. For example, videoFps = 30 adds 2
      // bytes (one tag byte for field 6 and one varint byte for 30), and 0 adds nothing. A
      // negative int32 costs 11 bytes, since it is sign-extended to a 10-byte varint. The repeated
      // term counts each element with its own tag and length prefix, and is 0 when the list is
      // empty.
      override fun encodedSize(value: StartStreamInfo): Int = 
        value.unknownFields.size +
        (if (value.streamDefinition != 0) ProtoAdapter.INT32.encodedSizeWithTag(1, value.streamDefinition) else 0) +
        (if (value.streamAppid != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.streamAppid) else 0) +
        (if (value.streamUid != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.streamUid) else 0) +
        (if (value.streamRoomid != "") ProtoAdapter.STRING.encodedSizeWithTag(4, value.streamRoomid) else 0) +
        (if (value.videoCodec != 0) ProtoAdapter.INT32.encodedSizeWithTag(5, value.videoCodec) else 0) +
        (if (value.videoFps != 0) ProtoAdapter.INT32.encodedSizeWithTag(6, value.videoFps) else 0) +
        (if (value.videoBitrate != 0) ProtoAdapter.INT32.encodedSizeWithTag(7, value.videoBitrate) else 0) +
        (if (value.videoWidth != 0) ProtoAdapter.INT32.encodedSizeWithTag(8, value.videoWidth) else 0) +
        (if (value.videoHeight != 0) ProtoAdapter.INT32.encodedSizeWithTag(9, value.videoHeight) else 0) +
        (if (value.audioCodec != 0) ProtoAdapter.INT32.encodedSizeWithTag(10, value.audioCodec) else 0) +
        (if (value.streamType != 0) ProtoAdapter.INT32.encodedSizeWithTag(11, value.streamType) else 0) +
        StreamTransferInfo.ADAPTER.asRepeated().encodedSizeWithTag(13, value.streamTransferInfo) +
        (if (value.extend != "") ProtoAdapter.STRING.encodedSizeWithTag(14, value.extend) else 0) +
        (if (value.groupName != "") ProtoAdapter.STRING.encodedSizeWithTag(15, value.groupName) else 0) +
        (if (value.streamName != "") ProtoAdapter.STRING.encodedSizeWithTag(16, value.streamName) else 0) +
        (if (value.playerDefinitionKey != "") ProtoAdapter.STRING.encodedSizeWithTag(17,
            value.playerDefinitionKey) else 0)

      // Writes the fields in rising tag order with the list under 13; default scalars are skipped
      // exactly as encodedSize assumes.
      override fun encode(writer: ProtoWriter, value: StartStreamInfo) {
        value.streamDefinition.takeIf { it != 0 }?.let { ProtoAdapter.INT32.encodeWithTag(writer, 1,
            it) }
        value.streamAppid.takeIf { it != "" }?.let { ProtoAdapter.STRING.encodeWithTag(writer, 2, it)
            }
        value.streamUid.takeIf { it != "" }?.let { ProtoAdapter.STRING.encodeWithTag(writer, 3, it)
            }
        value.streamRoomid.takeIf { it != "" }?.let { ProtoAdapter.STRING.encodeWithTag(writer, 4,
            it) }
        value.videoCodec.takeIf { it != 0 }?.let { ProtoAdapter.INT32.encodeWithTag(writer, 5, it) }
        value.videoFps.takeIf { it != 0 }?.let { ProtoAdapter.INT32.encodeWithTag(writer, 6, it) }
        value.videoBitrate.takeIf { it != 0 }?.let { ProtoAdapter.INT32.encodeWithTag(writer, 7, it)
            }
        value.videoWidth.takeIf { it != 0 }?.let { ProtoAdapter.INT32.encodeWithTag(writer, 8, it) }
        value.videoHeight.takeIf { it != 0 }?.let { ProtoAdapter.INT32.encodeWithTag(writer, 9, it) }
        value.audioCodec.takeIf { it != 0 }?.let { ProtoAdapter.INT32.encodeWithTag(writer, 10, it) }
        value.streamType.takeIf { it != 0 }?.let { ProtoAdapter.INT32.encodeWithTag(writer, 11, it) }
        // Each element is written as its own tag-13 record, so an empty list writes nothing.
        StreamTransferInfo.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.streamTransferInfo)
        value.extend.takeIf { it != "" }?.let { ProtoAdapter.STRING.encodeWithTag(writer, 14, it) }
        value.groupName.takeIf { it != "" }?.let { ProtoAdapter.STRING.encodeWithTag(writer, 15, it)
            }
        value.streamName.takeIf { it != "" }?.let { ProtoAdapter.STRING.encodeWithTag(writer, 16, it)
            }
        value.playerDefinitionKey.takeIf { it != "" }?.let { ProtoAdapter.STRING.encodeWithTag(writer,
            17, it) }
        // The unknown bytes already carry their own tags and are copied raw. Re-encoding a decoded
        // message therefore keeps unrecognized fields, though they now come after all known ones.
        writer.writeBytes(value.unknownFields)
      }

      // Locals start at the defaults, so absent tags yield 0 or "". forEachTag drives the loop
      // over the message's fields and returns the collected unknown bytes. When a scalar tag
      // appears twice, the later value wins through plain assignment. For tag 13, each occurrence
      // appends one element, which keeps the wire order.
      override fun decode(reader: ProtoReader): StartStreamInfo {
        var streamDefinition: Int = 0
        var streamAppid: String = ""
        var streamUid: String = ""
        var streamRoomid: String = ""
        var videoCodec: Int = 0
        var videoFps: Int = 0
        var videoBitrate: Int = 0
        var videoWidth: Int = 0
        var videoHeight: Int = 0
        var audioCodec: Int = 0
        var streamType: Int = 0
        val streamTransferInfo = mutableListOf<StreamTransferInfo>()
        var extend: String = ""
        var groupName: String = ""
        var streamName: String = ""
        var playerDefinitionKey: String = ""
        // reader.readUnknownField in the else branch records tags outside 1 to 17, together with
        // any number in between that has no branch, into the buffer that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> streamDefinition = ProtoAdapter.INT32.decode(reader)
            2 -> streamAppid = ProtoAdapter.STRING.decode(reader)
            3 -> streamUid = ProtoAdapter.STRING.decode(reader)
            4 -> streamRoomid = ProtoAdapter.STRING.decode(reader)
            5 -> videoCodec = ProtoAdapter.INT32.decode(reader)
            6 -> videoFps = ProtoAdapter.INT32.decode(reader)
            7 -> videoBitrate = ProtoAdapter.INT32.decode(reader)
            8 -> videoWidth = ProtoAdapter.INT32.decode(reader)
            9 -> videoHeight = ProtoAdapter.INT32.decode(reader)
            10 -> audioCodec = ProtoAdapter.INT32.decode(reader)
            11 -> streamType = ProtoAdapter.INT32.decode(reader)
            // Each tag-13 record is decoded separately by the nested adapter and appended.
            13 -> streamTransferInfo.add(StreamTransferInfo.ADAPTER.decode(reader))
            14 -> extend = ProtoAdapter.STRING.decode(reader)
            15 -> groupName = ProtoAdapter.STRING.decode(reader)
            16 -> streamName = ProtoAdapter.STRING.decode(reader)
            17 -> playerDefinitionKey = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, whose immutableCopyOf copies it, so the
        // returned message does not share the working list.
        return StartStreamInfo(
          streamDefinition = streamDefinition,
          streamAppid = streamAppid,
          streamUid = streamUid,
          streamRoomid = streamRoomid,
          videoCodec = videoCodec,
          videoFps = videoFps,
          videoBitrate = videoBitrate,
          videoWidth = videoWidth,
          videoHeight = videoHeight,
          audioCodec = audioCodec,
          streamType = streamType,
          streamTransferInfo = streamTransferInfo,
          extend = extend,
          groupName = groupName,
          streamName = streamName,
          playerDefinitionKey = playerDefinitionKey,
          unknownFields = unknownFields
        )
      }

      // The list is replaced by its elements redacted through StreamTransferInfo.ADAPTER, and
      // unknownFields is cleared. The strings and ints are kept as they are, because none of their
      // annotations is marked redacted.
      override fun redact(value: StartStreamInfo): StartStreamInfo = value.copy(
        streamTransferInfo = value.streamTransferInfo.redactElements(StreamTransferInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
