/*
 * Holds a status code, access key id and secret, security token, expiration, a repeated list of
 * FileObj entries, a bucket, an endpoint and an error code and message as an immutable proto3
 * message. The companion ADAPTER serializes it in protobuf wire format. The nine string fields are
 * written only when non-empty, while fileObjs goes through FileObj.ADAPTER.asRepeated, so each
 * element becomes its own tag 6 record. Decoding accepts tags in any order, appends each tag 6
 * record to a list, and keeps unrecognized tags as unknownFields, which encode writes back at the
 * end. The constructor takes fileObjs as a plain parameter and stores the result of
 * immutableCopyOf rather than the caller's list.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class OssStsConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val statusCode: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val accessKeyId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val accessKeySecret: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val securityToken: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val expiration: String = "",
  fileObjs: List<FileObj> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val bucket: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val endpoint: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val errorCode: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val errorMessage: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OssStsConfig, Nothing>(ADAPTER, unknownFields) {
  // The field annotation sits on this body property, not on a constructor parameter, because the
  // stored value is the copy made below. On the wire the field still falls between tags 5 and 7.
  @field:WireField(
    tag = 6,
    adapter = "com.yy.lpfm2.clientproto.FileObj#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val fileObjs: List<FileObj> = immutableCopyOf("fileObjs", fileObjs)

  // There is no builder for this message, so this throws AssertionError; the constructor or copy
  // makes changed instances.
  override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OssStsConfig) return false
    // Unknown bytes count toward equality. fileObjs is compared as a list, so both element order
    // and each FileObj's own equals matter.
    if (unknownFields != other.unknownFields) return false
    if (statusCode != other.statusCode) return false
    if (accessKeyId != other.accessKeyId) return false
    if (accessKeySecret != other.accessKeySecret) return false
    if (securityToken != other.securityToken) return false
    if (expiration != other.expiration) return false
    if (fileObjs != other.fileObjs) return false
    if (bucket != other.bucket) return false
    if (endpoint != other.endpoint) return false
    if (errorCode != other.errorCode) return false
    if (errorMessage != other.errorMessage) return false
    return true
  }

  public override fun hashCode(): Int {
    // Uses the inherited cache field, where 0 means not computed. It folds eleven inputs with
    // multiplier 37: unknownFields first, then the ten fields in declaration order, with fileObjs
    // sixth.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + statusCode.hashCode()
      result = result * 37 + accessKeyId.hashCode()
      result = result * 37 + accessKeySecret.hashCode()
      result = result * 37 + securityToken.hashCode()
      result = result * 37 + expiration.hashCode()
      result = result * 37 + fileObjs.hashCode()
      result = result * 37 + bucket.hashCode()
      result = result * 37 + endpoint.hashCode()
      result = result * 37 + errorCode.hashCode()
      result = result * 37 + errorMessage.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """statusCode=${sanitize(statusCode)}"""
    result += """accessKeyId=${sanitize(accessKeyId)}"""
    result += """accessKeySecret=${sanitize(accessKeySecret)}"""
    result += """securityToken=${sanitize(securityToken)}"""
    result += """expiration=${sanitize(expiration)}"""
    // The string fields are listed even when empty, but fileObjs is left out of the text when the
    // list is empty; each element prints through its own toString.
    if (fileObjs.isNotEmpty()) result += """fileObjs=$fileObjs"""
    result += """bucket=${sanitize(bucket)}"""
    result += """endpoint=${sanitize(endpoint)}"""
    result += """errorCode=${sanitize(errorCode)}"""
    result += """errorMessage=${sanitize(errorMessage)}"""
    return result.joinToString(prefix = "OssStsConfig{", separator = ", ", postfix = "}")
  }

  // A passed fileObjs list goes through the constructor again, so the new instance stores its own
  // immutableCopyOf result.
  public fun copy(
    statusCode: String = this.statusCode,
    accessKeyId: String = this.accessKeyId,
    accessKeySecret: String = this.accessKeySecret,
    securityToken: String = this.securityToken,
    expiration: String = this.expiration,
    fileObjs: List<FileObj> = this.fileObjs,
    bucket: String = this.bucket,
    endpoint: String = this.endpoint,
    errorCode: String = this.errorCode,
    errorMessage: String = this.errorMessage,
    unknownFields: ByteString = this.unknownFields,
  ): OssStsConfig = OssStsConfig(statusCode, accessKeyId, accessKeySecret, securityToken, expiration, fileObjs,
      bucket, endpoint, errorCode, errorMessage, unknownFields)

  public companion object {
    public const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<OssStsConfig> = object : ProtoAdapter<OssStsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      OssStsConfig::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.OssStsConfig", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: OssStsConfig): Int {
        var size = value.unknownFields.size
        if (value.statusCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.statusCode)
        if (value.accessKeyId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.accessKeyId)
        if (value.accessKeySecret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.accessKeySecret)
        if (value.securityToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.securityToken)
        if (value.expiration != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.expiration)
        // There is no emptiness check here. The repeated adapter sizes each element with its own
        // tag 6 header and adds 0 for an empty list, so two entries add two tag-and-length
        // prefixes plus each element's encoded size.
        size += FileObj.ADAPTER.asRepeated().encodedSizeWithTag(6, value.fileObjs)
        if (value.bucket != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.bucket)
        if (value.endpoint != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.endpoint)
        if (value.errorCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.errorCode)
        if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.errorMessage)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OssStsConfig) {
        if (value.statusCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.statusCode)
        if (value.accessKeyId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.accessKeyId)
        if (value.accessKeySecret != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accessKeySecret)
        if (value.securityToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.securityToken)
        if (value.expiration != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.expiration)
        // Each list element is written as a separate tag 6 record in list order, between tag 5 and
        // tag 7, so the output follows tag-number order.
        FileObj.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.fileObjs)
        if (value.bucket != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bucket)
        if (value.endpoint != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.endpoint)
        if (value.errorCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.errorCode)
        if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.errorMessage)
        // Retained unknown bytes go last, after every recognized field, which matches the size
        // counted by encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OssStsConfig {
        var statusCode: String = ""
        var accessKeyId: String = ""
        var accessKeySecret: String = ""
        var securityToken: String = ""
        var expiration: String = ""
        // Each tag 6 record appends one decoded FileObj to this accumulator, so entries scattered
        // anywhere in the input keep their relative order; the constructor then stores a copy.
        val fileObjs = mutableListOf<FileObj>()
        var bucket: String = ""
        var endpoint: String = ""
        var errorCode: String = ""
        var errorMessage: String = ""
        // For the string tags, a later occurrence overwrites an earlier one. Tags outside 1 to 10
        // are skipped into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> statusCode = ProtoAdapter.STRING.decode(reader)
            2 -> accessKeyId = ProtoAdapter.STRING.decode(reader)
            3 -> accessKeySecret = ProtoAdapter.STRING.decode(reader)
            4 -> securityToken = ProtoAdapter.STRING.decode(reader)
            5 -> expiration = ProtoAdapter.STRING.decode(reader)
            6 -> fileObjs.add(FileObj.ADAPTER.decode(reader))
            7 -> bucket = ProtoAdapter.STRING.decode(reader)
            8 -> endpoint = ProtoAdapter.STRING.decode(reader)
            9 -> errorCode = ProtoAdapter.STRING.decode(reader)
            10 -> errorMessage = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OssStsConfig(
          statusCode = statusCode,
          accessKeyId = accessKeyId,
          accessKeySecret = accessKeySecret,
          securityToken = securityToken,
          expiration = expiration,
          fileObjs = fileObjs,
          bucket = bucket,
          endpoint = endpoint,
          errorCode = errorCode,
          errorMessage = errorMessage,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each FileObj through that type's own adapter and drops the unknown
      // bytes; the nine string fields are returned as they are.
      public override fun redact(`value`: OssStsConfig): OssStsConfig = value.copy(
        fileObjs = value.fileObjs.redactElements(FileObj.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
