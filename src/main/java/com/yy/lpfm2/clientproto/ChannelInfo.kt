/*
 * Holds one immutable channel record of 26 scalar values and converts it to and from the protobuf
 * proto3 wire format through the Wire library. The class carries the values, and the companion
 * ADAPTER does the byte work: encodedSize and encode walk the fields in tag order and skip any
 * field still at its default, while decode rebuilds an instance from a ProtoReader. Tags the
 * adapter does not recognise are kept as raw bytes in unknownFields and written back on the next
 * encode, so a decode followed by an encode keeps them. The hash is computed lazily and cached,
 * and changed copies are made with copy() because newBuilder is not supported.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor parameter is bound to a fixed wire tag from 1 to 26 by its WireField
 * annotation. OMIT_IDENTITY means a value equal to its default (empty string, 0, 0L or false) is
 * never written, so the default arguments here must stay equal to the values the adapter checks
 * and decode starts from. unknownFields goes to the Message base class together with ADAPTER,
 * which is how the base class serialises the instance.
 */
class ChannelInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val asid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val name: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val userLimit: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val logoIdx: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val logoUrl: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val tid: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val pid: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  val createTime: Long = 0L,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val hasPassword: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val style: Int = 0,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val microTime: Int = 0,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val isChannelTextDisabled: Boolean = false,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sendUrlTxt: Boolean = false,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val memberSendUrlTxt: Boolean = false,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val isTxtLimit: Boolean = false,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val txtLimitTime: Int = 0,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val guestLimit: Boolean = false,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val guestVoice: Boolean = false,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val guestJoinMaixu: Boolean = false,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val guestWaitTime: Int = 0,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val guestMaxTxtLen: Int = 0,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val guestTxtSpeed: Boolean = false,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  val guestAccessLimit: Boolean = false,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sort: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelInfo, Nothing>(ADAPTER, unknownFields) {
  // The Message type parameter for the builder is Nothing, so there is no builder to return and
  // the call always throws. Callers build changed instances with copy() instead.
  public override fun newBuilder(): Nothing = throw AssertionError()

  // Two messages are equal only if their unknown-field bytes also match. Two instances decoded
  // from payloads that differ only in unrecognised tags therefore compare unequal even when all 26
  // known fields match. The field order here has no effect on the result.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (asid != other.asid) return false
    if (uid != other.uid) return false
    if (name != other.name) return false
    if (userLimit != other.userLimit) return false
    if (logoIdx != other.logoIdx) return false
    if (logoUrl != other.logoUrl) return false
    if (tid != other.tid) return false
    if (pid != other.pid) return false
    if (createTime != other.createTime) return false
    if (hasPassword != other.hasPassword) return false
    if (style != other.style) return false
    if (microTime != other.microTime) return false
    if (isChannelTextDisabled != other.isChannelTextDisabled) return false
    if (sendUrlTxt != other.sendUrlTxt) return false
    if (memberSendUrlTxt != other.memberSendUrlTxt) return false
    if (isTxtLimit != other.isTxtLimit) return false
    if (txtLimitTime != other.txtLimitTime) return false
    if (guestLimit != other.guestLimit) return false
    if (guestVoice != other.guestVoice) return false
    if (guestJoinMaixu != other.guestJoinMaixu) return false
    if (guestWaitTime != other.guestWaitTime) return false
    if (guestMaxTxtLen != other.guestMaxTxtLen) return false
    if (guestTxtSpeed != other.guestTxtSpeed) return false
    if (guestAccessLimit != other.guestAccessLimit) return false
    if (sort != other.sort) return false
    return true
  }

  // The base class hashCode field acts as a cache, and 0 means not computed yet. A value whose
  // real hash comes out as 0 is recomputed on every call with the same result. Each step
  // multiplies by 37 and adds the next field's hash, with silent Int overflow. With only two terms
  // the result would be (hash(unknownFields) * 37 + hash(sid)) * 37 + hash(asid). Field order
  // matters, so fields must be added in the same sequence used in equals.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + asid.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + userLimit.hashCode()
      result = result * 37 + logoIdx.hashCode()
      result = result * 37 + logoUrl.hashCode()
      result = result * 37 + tid.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + createTime.hashCode()
      result = result * 37 + hasPassword.hashCode()
      result = result * 37 + style.hashCode()
      result = result * 37 + microTime.hashCode()
      result = result * 37 + isChannelTextDisabled.hashCode()
      result = result * 37 + sendUrlTxt.hashCode()
      result = result * 37 + memberSendUrlTxt.hashCode()
      result = result * 37 + isTxtLimit.hashCode()
      result = result * 37 + txtLimitTime.hashCode()
      result = result * 37 + guestLimit.hashCode()
      result = result * 37 + guestVoice.hashCode()
      result = result * 37 + guestJoinMaixu.hashCode()
      result = result * 37 + guestWaitTime.hashCode()
      result = result * 37 + guestMaxTxtLen.hashCode()
      result = result * 37 + guestTxtSpeed.hashCode()
      result = result * 37 + guestAccessLimit.hashCode()
      result = result * 37 + sort.hashCode()
      hashCode = result
    }
    return result
  }

  // String fields pass through Wire's sanitize helper before being joined. Numbers and booleans
  // are printed as they are, so uid = 5 appears as "uid=5". unknownFields never appears in the
  // output. Fields at their defaults are still listed, so the output always has 26 entries.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sid=${sanitize(sid)}"""
    result += """asid=${sanitize(asid)}"""
    result += """uid=$uid"""
    result += """name=${sanitize(name)}"""
    result += """userLimit=$userLimit"""
    result += """logoIdx=$logoIdx"""
    result += """logoUrl=${sanitize(logoUrl)}"""
    result += """tid=${sanitize(tid)}"""
    result += """pid=${sanitize(pid)}"""
    result += """createTime=$createTime"""
    result += """hasPassword=$hasPassword"""
    result += """style=$style"""
    result += """microTime=$microTime"""
    result += """isChannelTextDisabled=$isChannelTextDisabled"""
    result += """sendUrlTxt=$sendUrlTxt"""
    result += """memberSendUrlTxt=$memberSendUrlTxt"""
    result += """isTxtLimit=$isTxtLimit"""
    result += """txtLimitTime=$txtLimitTime"""
    result += """guestLimit=$guestLimit"""
    result += """guestVoice=$guestVoice"""
    result += """guestJoinMaixu=$guestJoinMaixu"""
    result += """guestWaitTime=$guestWaitTime"""
    result += """guestMaxTxtLen=$guestMaxTxtLen"""
    result += """guestTxtSpeed=$guestTxtSpeed"""
    result += """guestAccessLimit=$guestAccessLimit"""
    result += """sort=$sort"""
    return result.joinToString(prefix = "ChannelInfo{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so a call such as copy(sort = 3) changes one
  // field and keeps the rest. unknownFields is carried over unless it is overridden, so a copy
  // re-emits the same unrecognised bytes when it is encoded.
  fun copy(
    sid: String = this.sid,
    asid: String = this.asid,
    uid: Long = this.uid,
    name: String = this.name,
    userLimit: Int = this.userLimit,
    logoIdx: Int = this.logoIdx,
    logoUrl: String = this.logoUrl,
    tid: String = this.tid,
    pid: String = this.pid,
    createTime: Long = this.createTime,
    hasPassword: Boolean = this.hasPassword,
    style: Int = this.style,
    microTime: Int = this.microTime,
    isChannelTextDisabled: Boolean = this.isChannelTextDisabled,
    sendUrlTxt: Boolean = this.sendUrlTxt,
    memberSendUrlTxt: Boolean = this.memberSendUrlTxt,
    isTxtLimit: Boolean = this.isTxtLimit,
    txtLimitTime: Int = this.txtLimitTime,
    guestLimit: Boolean = this.guestLimit,
    guestVoice: Boolean = this.guestVoice,
    guestJoinMaixu: Boolean = this.guestJoinMaixu,
    guestWaitTime: Int = this.guestWaitTime,
    guestMaxTxtLen: Int = this.guestMaxTxtLen,
    guestTxtSpeed: Boolean = this.guestTxtSpeed,
    guestAccessLimit: Boolean = this.guestAccessLimit,
    sort: Int = this.sort,
    unknownFields: ByteString = this.unknownFields
  ): ChannelInfo = ChannelInfo(sid, asid, uid, name, userLimit, logoIdx, logoUrl, tid, pid,
      createTime, hasPassword, style, microTime, isChannelTextDisabled, sendUrlTxt,
      memberSendUrlTxt, isTxtLimit, txtLimitTime, guestLimit, guestVoice, guestJoinMaixu,
      guestWaitTime, guestMaxTxtLen, guestTxtSpeed, guestAccessLimit, sort, unknownFields)

  // ADAPTER is passed to the Message superclass in the constructor, so it must be initialised
  // before any ChannelInfo is created. @JvmField exposes it to Java as a plain static field.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelInfo> = object : ProtoAdapter<ChannelInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.ChannelInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      // The result must match exactly the number of bytes encode writes, so every skip condition
      // here mirrors the one in encode. Each present field costs a tag key plus its payload. For
      // example, sid = "abc" adds 5 bytes (1 key, 1 length, 3 data bytes), and uid = 300 adds 3
      // bytes (1 key, 2 varint bytes). The raw unknownFields bytes are counted in full first.
      override fun encodedSize(value: ChannelInfo): Int {
        var size = value.unknownFields.size
        // Empty strings are skipped, so a receiver cannot tell an empty sid from a missing one.
        // Both decode to an empty string.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.asid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.asid)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.uid)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
        // A negative INT32 is written as a sign-extended 10-byte varint. For example, userLimit =
        // -1 costs 11 bytes with its key, not 2.
        if (value.userLimit != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.userLimit)
        if (value.logoIdx != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.logoIdx)
        if (value.logoUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.logoUrl)
        if (value.tid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.tid)
        if (value.pid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.pid)
        // INT64 uses plain varints as well, so a negative createTime takes 10 payload bytes, and
        // any value from 2^63 down to 2^56 takes 9 or more.
        if (value.createTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10,
            value.createTime)
        // A BOOL that is present always costs 2 bytes (key plus a single varint byte), and it is
        // only present when true.
        if (value.hasPassword != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11,
            value.hasPassword)
        if (value.style != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.style)
        if (value.microTime != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(13,
            value.microTime)
        if (value.isChannelTextDisabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14,
            value.isChannelTextDisabled)
        if (value.sendUrlTxt != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(15,
            value.sendUrlTxt)
        if (value.memberSendUrlTxt != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(16, value.memberSendUrlTxt)
        if (value.isTxtLimit != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(17,
            value.isTxtLimit)
        if (value.txtLimitTime != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(18,
            value.txtLimitTime)
        if (value.guestLimit != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(19,
            value.guestLimit)
        if (value.guestVoice != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(20,
            value.guestVoice)
        if (value.guestJoinMaixu != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(21,
            value.guestJoinMaixu)
        if (value.guestWaitTime != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(22,
            value.guestWaitTime)
        if (value.guestMaxTxtLen != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(23,
            value.guestMaxTxtLen)
        if (value.guestTxtSpeed != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(24,
            value.guestTxtSpeed)
        if (value.guestAccessLimit != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(25,
            value.guestAccessLimit)
        if (value.sort != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(26, value.sort)
        return size
      }

      // Fields are written in ascending tag order, and default values are left out. A decoder
      // can't tell an explicit zero or false from an absent field, and decode maps both to the
      // same default.
      override fun encode(writer: ProtoWriter, value: ChannelInfo) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.asid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        if (value.userLimit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.userLimit)
        if (value.logoIdx != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.logoIdx)
        if (value.logoUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.logoUrl)
        if (value.tid != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.tid)
        if (value.pid != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pid)
        if (value.createTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.createTime)
        if (value.hasPassword != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11,
            value.hasPassword)
        if (value.style != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.style)
        if (value.microTime != 0) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.microTime)
        if (value.isChannelTextDisabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14,
            value.isChannelTextDisabled)
        if (value.sendUrlTxt != false) ProtoAdapter.BOOL.encodeWithTag(writer, 15,
            value.sendUrlTxt)
        if (value.memberSendUrlTxt != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16,
            value.memberSendUrlTxt)
        if (value.isTxtLimit != false) ProtoAdapter.BOOL.encodeWithTag(writer, 17,
            value.isTxtLimit)
        if (value.txtLimitTime != 0) ProtoAdapter.INT32.encodeWithTag(writer, 18,
            value.txtLimitTime)
        if (value.guestLimit != false) ProtoAdapter.BOOL.encodeWithTag(writer, 19,
            value.guestLimit)
        if (value.guestVoice != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20,
            value.guestVoice)
        if (value.guestJoinMaixu != false) ProtoAdapter.BOOL.encodeWithTag(writer, 21,
            value.guestJoinMaixu)
        if (value.guestWaitTime != 0) ProtoAdapter.INT32.encodeWithTag(writer, 22,
            value.guestWaitTime)
        if (value.guestMaxTxtLen != 0) ProtoAdapter.INT32.encodeWithTag(writer, 23,
            value.guestMaxTxtLen)
        if (value.guestTxtSpeed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 24,
            value.guestTxtSpeed)
        if (value.guestAccessLimit != false) ProtoAdapter.BOOL.encodeWithTag(writer, 25,
            value.guestAccessLimit)
        // The tag numbers here must match the decode branches and the WireField annotations. A
        // mismatch would make a field land in another field on the next decode.
        if (value.sort != 0) ProtoAdapter.INT32.encodeWithTag(writer, 26, value.sort)
        // Unrecognised fields kept from an earlier decode are appended after all known fields as
        // raw bytes. This is how values for tags this class does not know survive a decode and
        // encode cycle.
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts at the same default the constructor uses. A field missing from the input
      // therefore gives the same instance as one explicitly set to its default.
      override fun decode(reader: ProtoReader): ChannelInfo {
        var sid: String = ""
        var asid: String = ""
        var uid: Long = 0L
        var name: String = ""
        var userLimit: Int = 0
        var logoIdx: Int = 0
        var logoUrl: String = ""
        var tid: String = ""
        var pid: String = ""
        var createTime: Long = 0L
        var hasPassword: Boolean = false
        var style: Int = 0
        var microTime: Int = 0
        var isChannelTextDisabled: Boolean = false
        var sendUrlTxt: Boolean = false
        var memberSendUrlTxt: Boolean = false
        var isTxtLimit: Boolean = false
        var txtLimitTime: Int = 0
        var guestLimit: Boolean = false
        var guestVoice: Boolean = false
        var guestJoinMaixu: Boolean = false
        var guestWaitTime: Int = 0
        var guestMaxTxtLen: Int = 0
        var guestTxtSpeed: Boolean = false
        var guestAccessLimit: Boolean = false
        var sort: Int = 0
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop. The reader uses it to find the end of this message and to return the unknown bytes
        // it collected.
        val token = reader.beginMessage()
        while (true) {
          // nextTag hands back only the field number, and the wire type is tracked inside the
          // reader. That is why readUnknownField can skip a field it knows nothing about.
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          // Each branch assigns rather than appends, so a tag that repeats in the input keeps its
          // last value. For example, tag 3 sent with 1 and then 2 gives uid = 2. Any other tag
          // goes to readUnknownField, which stores its bytes for unknownFields instead of dropping
          // them.
          when (tag) {
            // Each branch reads the payload with the same adapter type used for that tag in
            // encode. If the types differ, the bytes are read with the wrong encoding and the
            // result is wrong.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> asid = ProtoAdapter.STRING.decode(reader)
            3 -> uid = ProtoAdapter.INT64.decode(reader)
            4 -> name = ProtoAdapter.STRING.decode(reader)
            5 -> userLimit = ProtoAdapter.INT32.decode(reader)
            6 -> logoIdx = ProtoAdapter.INT32.decode(reader)
            7 -> logoUrl = ProtoAdapter.STRING.decode(reader)
            8 -> tid = ProtoAdapter.STRING.decode(reader)
            9 -> pid = ProtoAdapter.STRING.decode(reader)
            10 -> createTime = ProtoAdapter.INT64.decode(reader)
            11 -> hasPassword = ProtoAdapter.BOOL.decode(reader)
            12 -> style = ProtoAdapter.INT32.decode(reader)
            13 -> microTime = ProtoAdapter.INT32.decode(reader)
            14 -> isChannelTextDisabled = ProtoAdapter.BOOL.decode(reader)
            15 -> sendUrlTxt = ProtoAdapter.BOOL.decode(reader)
            16 -> memberSendUrlTxt = ProtoAdapter.BOOL.decode(reader)
            17 -> isTxtLimit = ProtoAdapter.BOOL.decode(reader)
            18 -> txtLimitTime = ProtoAdapter.INT32.decode(reader)
            19 -> guestLimit = ProtoAdapter.BOOL.decode(reader)
            20 -> guestVoice = ProtoAdapter.BOOL.decode(reader)
            21 -> guestJoinMaixu = ProtoAdapter.BOOL.decode(reader)
            22 -> guestWaitTime = ProtoAdapter.INT32.decode(reader)
            23 -> guestMaxTxtLen = ProtoAdapter.INT32.decode(reader)
            24 -> guestTxtSpeed = ProtoAdapter.BOOL.decode(reader)
            25 -> guestAccessLimit = ProtoAdapter.BOOL.decode(reader)
            26 -> sort = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This call may only be made once the loop has seen the end marker. It closes this message
        // on the reader and returns the bytes of every field routed through readUnknownField, or
        // an empty ByteString if there were none.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // The decoded instance carries the collected unknown bytes, so encoding it again writes
        // them back after the known fields.
        return ChannelInfo(
          sid = sid,
          asid = asid,
          uid = uid,
          name = name,
          userLimit = userLimit,
          logoIdx = logoIdx,
          logoUrl = logoUrl,
          tid = tid,
          pid = pid,
          createTime = createTime,
          hasPassword = hasPassword,
          style = style,
          microTime = microTime,
          isChannelTextDisabled = isChannelTextDisabled,
          sendUrlTxt = sendUrlTxt,
          memberSendUrlTxt = memberSendUrlTxt,
          isTxtLimit = isTxtLimit,
          txtLimitTime = txtLimitTime,
          guestLimit = guestLimit,
          guestVoice = guestVoice,
          guestJoinMaixu = guestJoinMaixu,
          guestWaitTime = guestWaitTime,
          guestMaxTxtLen = guestMaxTxtLen,
          guestTxtSpeed = guestTxtSpeed,
          guestAccessLimit = guestAccessLimit,
          sort = sort,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so all 26 values are kept as they are. Only the
      // unknown-field bytes are dropped, since their content is not known to this class.
      override fun redact(value: ChannelInfo): ChannelInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed value for Java serialization of this message class.
    const val serialVersionUID: Long = 0L
  }
}
