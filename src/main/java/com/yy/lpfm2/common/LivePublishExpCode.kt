/*
 * Names the result codes of a live publish check, 0 for success and then 10001–10006 and 10100. It
 * also provides the Wire ProtoAdapter that encodes and decodes them as a proto3 enum by delegating
 * number lookup to fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter

enum class LivePublishExpCode(
    override val value: Int
) : WireEnum {
    /**
     * 可以直播
     */
    LIVE_PUBLISH_SUCCESS(0),

    /**
     * 话题违规
     */
    LIVE_PUBLISH_TITLE_INVALID(10001),

    /**
     * 主播未建立直播频道
     */
    LIVE_PUBLISH_START_LIVE_NO_CHANNEL(10002),

    LIVE_PUBLISH_NOT_IN_LIVING(10003),

    /**
     * 主播处于惩罚期
     */
    LIVE_PUBLISH_ANCHOR_IN_PUNISH(10004),

    /**
     * 业务数据不存在
     */
    LIVE_PUBLISH_DATA_NOT_EXIST(10005),

    /**
     * 前一次开播已开启
     */
    LIVE_PUBLISH_SID_DUPLICATE_LIVE(10006),

    /**
     * 开播token验证失败
     */
    LIVE_PUBLISH_AUTH_TOKEN_FAIL(10100);

    companion object {
        /**
         * LIVE_PUBLISH_SUCCESS, value 0, is the adapter's identity, so an unset proto3 field
         * decodes as LIVE_PUBLISH_SUCCESS.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LivePublishExpCode> = object : EnumAdapter<LivePublishExpCode>(
            LivePublishExpCode::class,
            Syntax.PROTO_3,
            LivePublishExpCode.LIVE_PUBLISH_SUCCESS
        ) {
            override fun fromValue(value: Int): LivePublishExpCode? = LivePublishExpCode.fromValue(value)
        }

        /**
         * Only exact matches count: 10100 maps to LIVE_PUBLISH_AUTH_TOKEN_FAIL, while 10007
         * through 10099 and any other unlisted number give null.
         */
        @JvmStatic
        fun fromValue(value: Int): LivePublishExpCode? = when (value) {
            0 -> LIVE_PUBLISH_SUCCESS
            10001 -> LIVE_PUBLISH_TITLE_INVALID
            10002 -> LIVE_PUBLISH_START_LIVE_NO_CHANNEL
            10003 -> LIVE_PUBLISH_NOT_IN_LIVING
            10004 -> LIVE_PUBLISH_ANCHOR_IN_PUNISH
            10005 -> LIVE_PUBLISH_DATA_NOT_EXIST
            10006 -> LIVE_PUBLISH_SID_DUPLICATE_LIVE
            10100 -> LIVE_PUBLISH_AUTH_TOKEN_FAIL
            else -> null
        }
    }
}
