/*
 * Holds a user's profile as an immutable proto3 message of twelve scalar fields, with tags 1 to 8
 * and 10 to 13. The companion's ADAPTER converts it to and from protobuf bytes. encodedSize and
 * encode walk the fields in tag order, skip any field equal to 0 or the empty string, and then add
 * the unknown bytes kept from decoding. decode starts from local defaults, overwrites them as tags
 * arrive and builds one instance at the end. equals, hashCode and toString all cover every field,
 * and copy is the way to derive a changed instance.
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
 * 用户信息
 */
public class UserInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val uid: Long = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val nickName: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val gender: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val birthday: String = "",
  /**
   * 签名
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sign: String = "",
  /**
   * 自我介绍
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val intro: String = "",
  /**
   * 默认头像
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val logoIdx: Int = 0,
  /**
   * 头像地址
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val logoUrl: String = "",
  /**
   * 扩展字段
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val extend: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val yyno: Long = 0,
  /**
   * 通行证信息
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val passport: String = "",
  /**
   * 星座
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val constellation: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserInfo, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError because the message declares no builder type (Nothing). Callers
  // that need a changed value have to use copy.
  public override fun newBuilder(): Nothing = throw AssertionError()

  // Each parameter defaults to the current value, so copy(nickName = "x") keeps the other eleven
  // fields and the unknown bytes unchanged.
  public fun copy(
    uid: Long = this.uid,
    nickName: String = this.nickName,
    gender: Int = this.gender,
    birthday: String = this.birthday,
    sign: String = this.sign,
    intro: String = this.intro,
    logoIdx: Int = this.logoIdx,
    logoUrl: String = this.logoUrl,
    extend: String = this.extend,
    yyno: Long = this.yyno,
    passport: String = this.passport,
    constellation: String = this.constellation,
    unknownFields: ByteString = this.unknownFields
  ): UserInfo = UserInfo(uid, nickName, gender, birthday, sign, intro, logoIdx, logoUrl, extend,
      yyno, passport, constellation, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserInfo) return false
    // Unknown bytes are compared before the fields, so two profiles with identical known values
    // but different preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return uid == other.uid && nickName == other.nickName && gender == other.gender &&
        birthday == other.birthday && sign == other.sign && intro == other.intro &&
        logoIdx == other.logoIdx && logoUrl == other.logoUrl && extend == other.extend &&
        yyno == other.yyno && passport == other.passport && constellation == other.constellation
  }

  public override fun hashCode(): Int {
    // super.hashCode is the cache held by the base message, and 0 means it has not been computed
    // yet. A profile whose hash really is 0 is therefore recomputed on every call, which still
    // gives a consistent result.
    var result = super.hashCode
    if (result == 0) {
      // The hash starts from the unknown bytes and multiplies by 37 before adding each field in
      // tag order, so it covers the same values that equals compares.
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + nickName.hashCode()
      result = result * 37 + gender.hashCode()
      result = result * 37 + birthday.hashCode()
      result = result * 37 + sign.hashCode()
      result = result * 37 + intro.hashCode()
      result = result * 37 + logoIdx.hashCode()
      result = result * 37 + logoUrl.hashCode()
      result = result * 37 + extend.hashCode()
      result = result * 37 + yyno.hashCode()
      result = result * 37 + passport.hashCode()
      result = result * 37 + constellation.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Every field is listed, including those at their defaults, and each string value is passed
  // through sanitize before the parts are joined.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    result += """nickName=${sanitize(nickName)}"""
    result += """gender=$gender"""
    result += """birthday=${sanitize(birthday)}"""
    result += """sign=${sanitize(sign)}"""
    result += """intro=${sanitize(intro)}"""
    result += """logoIdx=$logoIdx"""
    result += """logoUrl=${sanitize(logoUrl)}"""
    result += """extend=${sanitize(extend)}"""
    result += """yyno=$yyno"""
    result += """passport=${sanitize(passport)}"""
    result += """constellation=${sanitize(constellation)}"""
    return result.joinToString(prefix = "UserInfo{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserInfo> = object : ProtoAdapter<UserInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserInfo::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.UserInfo", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must count exactly what encode writes, using the same default checks, or the length
      // written ahead of a nested UserInfo will not match its body. Example: nickName = "abc",
      // gender = 1, every other field at its default and no unknown bytes give 5 bytes for tag 2
      // (key, length and three bytes) plus 2 for tag 3 (key and a one-byte varint), for a total of
      // 7.
      public override fun encodedSize(value: UserInfo): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.nickName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickName)
        // Under protobuf INT32 varint encoding, a negative gender or logoIdx takes ten bytes,
        // while zero takes none because it is skipped.
        if (value.gender != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.gender)
        if (value.birthday != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.birthday)
        if (value.sign != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sign)
        if (value.intro != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.intro)
        if (value.logoIdx != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.logoIdx)
        if (value.logoUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.logoUrl)
        // Numbering jumps from 8 to 10 here, and the same gap appears in encode and decode.
        if (value.extend != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.extend)
        if (value.yyno != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.yyno)
        if (value.passport != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.passport)
        if (value.constellation != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13,
            value.constellation)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UserInfo) {
        // Fields go out in ascending tag order, with one key and value for each field that is not
        // at its default.
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.nickName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickName)
        if (value.gender != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gender)
        if (value.birthday != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.birthday)
        if (value.sign != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sign)
        if (value.intro != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.intro)
        if (value.logoIdx != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.logoIdx)
        if (value.logoUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.logoUrl)
        if (value.extend != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.extend)
        if (value.yyno != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.yyno)
        if (value.passport != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.passport)
        if (value.constellation != "") ProtoAdapter.STRING.encodeWithTag(writer, 13,
            value.constellation)
        // Unknown bytes collected during decoding are written after all known fields, so a message
        // passing through this class keeps the tags it does not read, but those tags move to the
        // end.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UserInfo {
        // Locals start at the proto3 defaults, so a field missing from the input ends up as 0 or
        // the empty string, the same as a field encoded at its default.
        var uid: Long = 0
        var nickName: String = ""
        var gender: Int = 0
        var birthday: String = ""
        var sign: String = ""
        var intro: String = ""
        var logoIdx: Int = 0
        var logoUrl: String = ""
        var extend: String = ""
        var yyno: Long = 0
        var passport: String = ""
        var constellation: String = ""
        // forEachTag reads the message one tag at a time and returns the bytes gathered by
        // readUnknownField. Any tag not listed, including 9, is kept there rather than dropped,
        // and a tag seen twice overwrites its local, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> nickName = ProtoAdapter.STRING.decode(reader)
            3 -> gender = ProtoAdapter.INT32.decode(reader)
            4 -> birthday = ProtoAdapter.STRING.decode(reader)
            5 -> sign = ProtoAdapter.STRING.decode(reader)
            6 -> intro = ProtoAdapter.STRING.decode(reader)
            7 -> logoIdx = ProtoAdapter.INT32.decode(reader)
            8 -> logoUrl = ProtoAdapter.STRING.decode(reader)
            10 -> extend = ProtoAdapter.STRING.decode(reader)
            11 -> yyno = ProtoAdapter.INT64.decode(reader)
            12 -> passport = ProtoAdapter.STRING.decode(reader)
            13 -> constellation = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The instance is built only after the loop finishes, so if reading fails partway the
        // exception leaves before this point and no partial profile is created.
        return UserInfo(
          uid = uid,
          nickName = nickName,
          gender = gender,
          birthday = birthday,
          sign = sign,
          intro = intro,
          logoIdx = logoIdx,
          logoUrl = logoUrl,
          extend = extend,
          yyno = yyno,
          passport = passport,
          constellation = constellation,
          unknownFields = unknownFields
        )
      }

      // None of the fields is marked as redacted, so redact keeps all twelve values, passport
      // included, and clears only the unknown bytes.
      public override fun redact(value: UserInfo): UserInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    const val serialVersionUID: Long = 0L
  }
}
