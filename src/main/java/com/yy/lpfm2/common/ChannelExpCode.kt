/*
 * Lists error codes for channel operations as a Wire proto3 enum, so a status number read off the
 * wire can be turned into a named constant and written back. Apart from CODE_DEFAULT at 0, the
 * codes run without gaps from 15010 to 15062. The companion's ADAPTER encodes a constant by its
 * value and decodes by calling fromValue, which must list every constant by hand.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Each constant's value is the number sent on the wire, not its ordinal: CEC_CHANNEL_NOT_EXISTED
 * has ordinal 1 but value 15010, so code that stores or compares codes must use value.
 */
enum class ChannelExpCode(override val value: Int): WireEnum {
    /**
     * 客户端默认值
     */
    CODE_DEFAULT(0),

    /**
     * 频道不存在
     */
    CEC_CHANNEL_NOT_EXISTED(15010),

    /**
     * 频道没开播
     */
    CEC_CHANNEL_CLOSED(15011),

    /**
     * 频道被封禁
     */
    CEC_CHANNEL_FROZEN(15012),

    /**
     * 频道锁定
     */
    CEC_CHANNEL_LOCKED(15013),

    /**
     * 用户数超限制
     */
    CEC_USER_LIMITED(15014),

    /**
     * 匿名用户受限制
     */
    CEC_ANONYMOUS_USER_LIMITED(15015),

    /**
     * 密码错误
     */
    CEC_PASSWORD_WRONG(15016),

    /**
     * 用户被踢出
     */
    CEC_USER_KICKED_OUT(15017),

    /**
     * token校验失败
     */
    CEC_TOKEN_VERIFY_FAIL(15018),

    /**
     * 进入频道需要密码
     */
    CEC_ENTER_CHANNEL_NEED_PASSWORD(15019),

    /**
     * 没有空闲频道
     */
    CEC_NO_FREE_CHANNEL(15020),

    /**
     * 没有数据
     */
    CEC_RELATION_EMPTY(15021),

    /**
     * 可见性无权限
     */
    CEC_VISIBILITY_NO_PERMISSION(15022),

    /**
     * 当前频道被禁止创建子频道
     */
    CEC_HAVE_CHILDREN_FORBIDDEN(15023),

    /**
     * 主播正忙
     */
    CEC_LIVE_BUSY(15024),

    /**
     * 无该权限操作
     */
    CEC_NO_PERMISSION_TO_OPERATE(15025),

    /**
     * 用户已在频道中了
     */
    CEC_USER_IN_CHANNEL_AT_ANOTHER_DEVICE(15026),

    /**
     * 用户被后台封了
     */
    CEC_USER_BANNED(15027),

    /**
     * 设备被后台封了
     */
    CEC_DEVICE_BANNED(15028),

    /**
     * 跨频道拖拽用户，目标频道人数已满
     */
    CEC_DRAG_USER_TO_CHANNEL_USER_COUNT_LIMITED(15029),

    /**
     * TCP/IP受限制
     */
    CEC_IP_LIMITED(15030),

    /**
     * 高危手机（极速封禁）
     */
    CEC_HIGH_RISK_DEVICE(15031),

    /**
     * 操作过于频繁
     */
    CEC_OPERATE_TOO_OFTEN(15032),

    /**
     * 不能给匿名用户授权
     */
    CEC_CAN_NOT_AUTHORIZE_TO_ANONYMOUS_USER(15033),

    /**
     * 用户不存在房间内
     */
    CEC_USER_NOT_IN_THE_CHANNEL(15034),

    /**
     * 角色不存在
     */
    CEC_ROLE_NOT_EXISTED(15035),

    /**
     * 短号不存在
     */
    CEC_NO_SUCH_SHORT_SID(15036),

    /**
     * 短号已占用
     */
    CEC_SHORT_SID_USED(15037),

    /**
     * 短号和长号之间无绑定【长短号不对应】
     */
    CEC_SHORT_SID_NOT_BOUND_WITH_THE_SID(15038),

    /**
     * 上传logo失败
     */
    UPLOAD_LOGO_ERROR(15039),

    /**
     * ip黑名单
     */
    CEC_IP_ADDRESS_BANNED(15040),

    /**
     * 创建频道失败
     */
    CREATE_CHANNEL_ERROR(15041),

    /**
     * 频道名内容敏感
     */
    CONTENT_SENSITIVE(15042),

    /**
     * 公屏发送失败
     */
    CEC_SEND_PUBLIC_SCREEN_FAIL(15043),

    /**
     * 公屏长度限制
     */
    CEC_PUBLIC_SCREEN_TXT_LIMIT(15044),

    /**
     * 时间频率控制
     */
    CEC_PUBLIC_SCREEN_WAITTIME_LIMIT(15045),

    /**
     * 时间内字符长度限制
     */
    CEC_PUBLIC_SCREEN_TXT_LIMIT_TIME_LIMIT(15046),

    /**
     * 时间内消息条数限制
     */
    CEC_PUBLIC_SCREEN_TXT_NUM_LIMIT(15047),

    /**
     * 频道角色总数量限制
     */
    CEC_CHANNEL_ROLE_COUNT_LIMITED(15048),

    /**
     * 游客不允许登录频道
     */
    CEC_GUEST_NOT_ALLOW_ENTER_CHANNEL(15049),

    /**
     * 顶级频道创建数量已到上限
     */
    CEC_TOP_CHANNEL_CREATE_LIMIT(15050),

    /**
     * 子频道删除失败
     */
    CEC_SUB_DELETE_FAIL(15051),

    /**
     * 游客不允许发文字(游客发言关闭)
     */
    CEC_GUEST_FORBIDDEN_TXT(15052),

    /**
     * 已有处罚,需要先解除
     */
    CEC_HAVE_PUNISH(15053),

    /**
     * 过审不过
     */
    CEC_CAN_NOT_PASS_THE_AUDIT(15054),

    /**
     * 频道文字禁用,不能刷频道文字消息
     */
    CEC_CHANNEL_FORBIDDEN_TXT(15055),

    /**
     * 频道并发创建建时发生一般错误
     */
    CEC_CONCURRENT_CREATE_CHANNEL_ERROR(15056),

    /**
     * 不支持的频道模版ID
     */
    CEC_NOT_SUPPORT_CHANNEL_TEMPLATE_ID_ERROR(15057),

    /**
     * 短号不存在
     */
    CEC_NO_SUCH_SHORT_SID_ERROR(15058),

    /**
     * 处罚总开关关闭
     */
    CEC_PUNISH_SWITCH_FORBID(15059),

    /**
     * 解禁/更换需要绑定手机
     */
    CEC_PUNISH_NEED_BIND_PHONE(15060),

    /**
     * 不能加停海外IP
     */
    CEC_PUNISH_OVERSEA_IP_FORBID(15061),

    /**
     * 不能加禁新疆IP
     */
    CEC_PUNISH_XINJIANG_IP_FORBID(15062),
    /**
     * The semicolon ends the constant list so the companion object can follow; a new code goes
     * above it and also needs its own branch in fromValue.
     */
    ;

    companion object {
        /**
         * ADAPTER is built once and reused. CODE_DEFAULT, value 0, is given as the identity, the
         * value proto3 treats as unset, so a response carrying no code decodes to CODE_DEFAULT.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ChannelExpCode> = object : EnumAdapter<ChannelExpCode>(
        ChannelExpCode::class, Syntax.PROTO_3, CODE_DEFAULT) {
            // When fromValue returns null, for example for 15063 or 1, Wire's EnumAdapter decoding
            // fails with EnumConstantNotFoundException rather than producing a constant.
            override fun fromValue(value: Int) = ChannelExpCode.fromValue(value)
        }

        /**
         * Returns null for every number not listed: anything from 1 to 15009, anything above 15062
         * and any negative number. Kotlin callers must handle that null.
         */
        @JvmStatic
        fun fromValue(value: Int): ChannelExpCode? = when (value) {
            // Zero is the only code outside the 15010 to 15062 block.
            0 -> CODE_DEFAULT
            15010 -> CEC_CHANNEL_NOT_EXISTED
            15011 -> CEC_CHANNEL_CLOSED
            15012 -> CEC_CHANNEL_FROZEN
            15013 -> CEC_CHANNEL_LOCKED
            15014 -> CEC_USER_LIMITED
            15015 -> CEC_ANONYMOUS_USER_LIMITED
            15016 -> CEC_PASSWORD_WRONG
            15017 -> CEC_USER_KICKED_OUT
            15018 -> CEC_TOKEN_VERIFY_FAIL
            15019 -> CEC_ENTER_CHANNEL_NEED_PASSWORD
            15020 -> CEC_NO_FREE_CHANNEL
            15021 -> CEC_RELATION_EMPTY
            15022 -> CEC_VISIBILITY_NO_PERMISSION
            15023 -> CEC_HAVE_CHILDREN_FORBIDDEN
            15024 -> CEC_LIVE_BUSY
            15025 -> CEC_NO_PERMISSION_TO_OPERATE
            15026 -> CEC_USER_IN_CHANNEL_AT_ANOTHER_DEVICE
            15027 -> CEC_USER_BANNED
            15028 -> CEC_DEVICE_BANNED
            15029 -> CEC_DRAG_USER_TO_CHANNEL_USER_COUNT_LIMITED
            15030 -> CEC_IP_LIMITED
            15031 -> CEC_HIGH_RISK_DEVICE
            15032 -> CEC_OPERATE_TOO_OFTEN
            15033 -> CEC_CAN_NOT_AUTHORIZE_TO_ANONYMOUS_USER
            15034 -> CEC_USER_NOT_IN_THE_CHANNEL
            15035 -> CEC_ROLE_NOT_EXISTED
            // 15036 and 15058 map to distinct constants, so a check against one of them does not
            // match the other.
            15036 -> CEC_NO_SUCH_SHORT_SID
            15037 -> CEC_SHORT_SID_USED
            15038 -> CEC_SHORT_SID_NOT_BOUND_WITH_THE_SID
            // The constants at 15039, 15041 and 15042 lack the CEC_ prefix, so a check by name
            // prefix would miss them while a check by value range would not.
            15039 -> UPLOAD_LOGO_ERROR
            15040 -> CEC_IP_ADDRESS_BANNED
            15041 -> CREATE_CHANNEL_ERROR
            15042 -> CONTENT_SENSITIVE
            15043 -> CEC_SEND_PUBLIC_SCREEN_FAIL
            15044 -> CEC_PUBLIC_SCREEN_TXT_LIMIT
            15045 -> CEC_PUBLIC_SCREEN_WAITTIME_LIMIT
            15046 -> CEC_PUBLIC_SCREEN_TXT_LIMIT_TIME_LIMIT
            15047 -> CEC_PUBLIC_SCREEN_TXT_NUM_LIMIT
            15048 -> CEC_CHANNEL_ROLE_COUNT_LIMITED
            15049 -> CEC_GUEST_NOT_ALLOW_ENTER_CHANNEL
            15050 -> CEC_TOP_CHANNEL_CREATE_LIMIT
            15051 -> CEC_SUB_DELETE_FAIL
            15052 -> CEC_GUEST_FORBIDDEN_TXT
            15053 -> CEC_HAVE_PUNISH
            15054 -> CEC_CAN_NOT_PASS_THE_AUDIT
            15055 -> CEC_CHANNEL_FORBIDDEN_TXT
            15056 -> CEC_CONCURRENT_CREATE_CHANNEL_ERROR
            15057 -> CEC_NOT_SUPPORT_CHANNEL_TEMPLATE_ID_ERROR
            15058 -> CEC_NO_SUCH_SHORT_SID_ERROR
            15059 -> CEC_PUNISH_SWITCH_FORBID
            15060 -> CEC_PUNISH_NEED_BIND_PHONE
            15061 -> CEC_PUNISH_OVERSEA_IP_FORBID
            // 15062 is the highest code mapped; anything above it falls to the else branch.
            15062 -> CEC_PUNISH_XINJIANG_IP_FORBID
            else -> null
        }
    }
}
