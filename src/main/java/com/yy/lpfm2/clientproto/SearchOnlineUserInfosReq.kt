/*
 * Carries a search over the users online in a live room: a sid, the search words, a page number
 * and a page size, all proto3 scalars handled by the companion ADAPTER. encodedSize and encode
 * test the same defaults (empty string, 0) and leave those fields out, so a request with every
 * field at its default encodes as just its unknown fields. decode starts from those same defaults,
 * overwrites a field each time its tag appears and keeps any other tag in unknownFields, which
 * encode appends after the known fields.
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
 * 搜索直播间在线用户列表
 */
public class SearchOnlineUserInfosReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val sid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val searchWords: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val page: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val pageSize: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SearchOnlineUserInfosReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchOnlineUserInfosReq) return false
    if (unknownFields != other.unknownFields) return false
    if (sid != other.sid) return false
    if (searchWords != other.searchWords) return false
    if (page != other.page) return false
    if (pageSize != other.pageSize) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // A cached value of 0 means not yet computed; the combined hash is stored in the inherited
    // hashCode field so that later calls reuse it.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + searchWords.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + pageSize.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed here, defaults included, and both strings pass through sanitize
    // before they are placed between the braces and commas.
    result += """sid=${sanitize(sid)}"""
    result += """searchWords=${sanitize(searchWords)}"""
    result += """page=$page"""
    result += """pageSize=$pageSize"""
    return result.joinToString(prefix = "SearchOnlineUserInfosReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sid: String = this.sid,
    searchWords: String = this.searchWords,
    page: Int = this.page,
    pageSize: Int = this.pageSize,
    unknownFields: ByteString = this.unknownFields
  ): SearchOnlineUserInfosReq = SearchOnlineUserInfosReq(sid, searchWords, page, pageSize,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchOnlineUserInfosReq> = object : ProtoAdapter<SearchOnlineUserInfosReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchOnlineUserInfosReq::class, 
      "type.googleapis.com/com.yy.lpfm2.clientproto.SearchOnlineUserInfosReq", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: SearchOnlineUserInfosReq): Int {
        var size = value.unknownFields.size
        // These checks must mirror encode; for example, sid "" adds nothing, while searchWords
        // "abc" adds a tag byte, a length byte and 3 UTF-8 bytes, 5 bytes in all.
        if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        if (value.searchWords != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.searchWords)
        // page 2 adds 2 bytes (tag byte 24, then value 2); a negative page or pageSize takes 11
        // bytes because INT32 sign-extends to ten varint bytes.
        if (value.page != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.page)
        if (value.pageSize != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.pageSize)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SearchOnlineUserInfosReq) {
        if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        if (value.searchWords != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.searchWords)
        if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.page)
        if (value.pageSize != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.pageSize)
        // Unknown fields kept from decode are written last, after all of the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SearchOnlineUserInfosReq {
        var sid: String = ""
        var searchWords: String = ""
        var page: Int = 0
        var pageSize: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated scalar tag simply overwrites the earlier value, so the last sid on the
            // wire wins.
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            2 -> searchWords = ProtoAdapter.STRING.decode(reader)
            3 -> page = ProtoAdapter.INT32.decode(reader)
            4 -> pageSize = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchOnlineUserInfosReq(
          sid = sid,
          searchWords = searchWords,
          page = page,
          pageSize = pageSize,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only unknownFields is cleared and sid and searchWords stay
      // visible.
      override fun redact(`value`: SearchOnlineUserInfosReq): SearchOnlineUserInfosReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
