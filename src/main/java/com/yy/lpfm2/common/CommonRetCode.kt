/*
 * Defines the numeric result codes carried in protobuf messages, with a Wire adapter and a lookup
 * that turns a number back into its constant; zero means success and the other codes mean failure.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CommonRetCode(override val value: Int) : WireEnum {
    /**
     * 请求成功
     */
    CRC_SUCCESS(0),
    /**
     * 未认证
     */
    CRC_UNAUTHORIZED(-1),
    /**
     * 未知错误
     */
    CRC_UNKNOWN_ERROR(-2),
    /**
     * 系统繁忙
     */
    CRC_SERVER_BUSY(-3),
    /**
     * 非法参数
     */
    CRC_INVALID_PARAMETER(-4),
    /**
     * 版本太低
     */
    CRC_VERSION_OLD(-5),
    /**
     * 来自于被屏蔽的ip段
     */
    CRC_SERVICE_IP_DENY(-6),
    /**
     * 不支持该appid
     */
    CRC_NOT_SUPPORT_APPID(-7),
    /**
     * 业务校验默认失败码
     */
    CRC_BZ_AUTH_FAIL_DEFAULT(100);

    companion object {
        /**
         * Decoding reads the wire number and asks fromValue for the constant, with CRC_SUCCESS
         * passed to Wire as the proto3 identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CommonRetCode> = object : EnumAdapter<CommonRetCode>(
            CommonRetCode::class, Syntax.PROTO_3, CRC_SUCCESS
        ) {
            override fun fromValue(value: Int): CommonRetCode? = CommonRetCode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): CommonRetCode? = when (value) {
            0 -> CRC_SUCCESS
            -1 -> CRC_UNAUTHORIZED
            -2 -> CRC_UNKNOWN_ERROR
            -3 -> CRC_SERVER_BUSY
            -4 -> CRC_INVALID_PARAMETER
            -5 -> CRC_VERSION_OLD
            -6 -> CRC_SERVICE_IP_DENY
            -7 -> CRC_NOT_SUPPORT_APPID
            // Numbers 1 to 99 have no constant, so 50 falls to the else branch and gives null;
            // negative codes still map, though protobuf spends ten varint bytes on each.
            100 -> CRC_BZ_AUTH_FAIL_DEFAULT
            else -> null
        }
    }
}
