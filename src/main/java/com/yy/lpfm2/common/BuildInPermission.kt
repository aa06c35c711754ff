/*
 * Maps permission numbers carried in proto3 messages to named constants and back, using the Wire
 * library's enum support. Each constant holds its wire number in value. The companion's ADAPTER
 * encodes a constant by that number and decodes by calling fromValue, so the constant list and the
 * when table in fromValue must be changed together.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BuildInPermission(override val value: Int): WireEnum {
    /**
     * 默认状态，客户端使用
     */
    PERMISSION_DEFAULT(0),

    /**
     * 修改频道名称
     */
    MODIFY_CHANNEL_NAME(1),

    /**
     * 修改频道密码
     */
    MODIFY_CHANNEL_PASSWORD(2),

    /**
     * 创建频道
     */
    CREATE_CHANNEL(3),

    /**
     * 删除频道
     */
    DELETE_CHANNEL(4),

    /**
     * 开播/下麦
     */
    START_LIVE(5),

    /**
     * 搜索、获取频道树形图
     */
    SEARCH_CHANNEL_TREE(6),

    /**
     * 禁用/解除禁用用户文字
     */
    DISABLE_USER_TEXT(7),

    /**
     * 禁用/解除禁用频道文字
     */
    DISABLE_CHANNEL_TEXT(8),

    /**
     * 禁用/解除禁用角色文字
     */
    DISABLE_ROLE_TEXT(9),

    /**
     * 踢频道用户
     */
    KICK_USER(10),

    /**
     * 移动子频道到其他节点
     */
    MOVE_CHANNEL(11),

    /**
     * 进入带密码的频道不需要密码
     */
    ENTER_CHANNEL_WITHOUT_PASSWORD(12),

    /**
     * 在频道中发送广播消息
     */
    SEND_CHANNEL_BROADCAST(13),

    /**
     * 禁用 用户UID
     */
    BAN_USER(14),

    /**
     * 封禁IP
     */
    BAN_IP_BY_USER(15),

    /**
     * 跨频道拖拽用户
     */
    DRAG_USER_TO_CHANNEL(16),

    /**
     * 修改频道信息
     */
    MODIFY_CHANNEL_INFO(17),

    /**
     * 更新用户角色
     */
    UPDATE_USER_ROLE(18),

    /**
     * The numbering jumps from 18 to 50 here, so 19 through 49 have no constant and fromValue
     * returns null for them.
     */
    MX_TUO_REN_QUEUE(50),  // 拖人
    MX_KICK_OFF_QUEUE(51),  // 下麦
    MX_DOUBLE_TIME_QUEUE(52),  // 翻倍
    MX_MUTE_QUEUE(53),  //禁麦
    MX_MOVE_QUEUE(54),  //移动
    MX_TOP_QUEUE(55),  //上顶
    MX_DISABLE_QUEUE(56),  //禁用
    MX_KICK_ALL_QUEUE(57),  //清空麦序
    MX_ADD_CHORUS(58),  //加伴唱
    MX_REMOVE_CHORUS(59),  // 取消伴唱
    ;

    companion object {
        /**
         * One shared adapter serves every message field of this type; PERMISSION_DEFAULT, number
         * 0, is passed as the proto3 identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BuildInPermission> = object : EnumAdapter<BuildInPermission>(
        BuildInPermission::class, Syntax.PROTO_3, PERMISSION_DEFAULT) {
            // Delegates to the companion's fromValue; when that yields null, Wire's EnumAdapter
            // decoding fails with EnumConstantNotFoundException instead of returning a constant.
            override fun fromValue(value: Int) = BuildInPermission.fromValue(value)
        }

        /**
         * Looks numbers up branch by branch rather than by searching the constants, so any number
         * missing from this table returns null, for example 19 or a negative number. This holds
         * even if a constant with that value is added above.
         */
        @JvmStatic
        fun fromValue(value: Int): BuildInPermission? = when (value) {
            0 -> PERMISSION_DEFAULT
            1 -> MODIFY_CHANNEL_NAME
            2 -> MODIFY_CHANNEL_PASSWORD
            3 -> CREATE_CHANNEL
            4 -> DELETE_CHANNEL
            5 -> START_LIVE
            6 -> SEARCH_CHANNEL_TREE
            7 -> DISABLE_USER_TEXT
            8 -> DISABLE_CHANNEL_TEXT
            9 -> DISABLE_ROLE_TEXT
            10 -> KICK_USER
            11 -> MOVE_CHANNEL
            12 -> ENTER_CHANNEL_WITHOUT_PASSWORD
            13 -> SEND_CHANNEL_BROADCAST
            14 -> BAN_USER
            15 -> BAN_IP_BY_USER
            16 -> DRAG_USER_TO_CHANNEL
            17 -> MODIFY_CHANNEL_INFO
            18 -> UPDATE_USER_ROLE
            50 -> MX_TUO_REN_QUEUE
            51 -> MX_KICK_OFF_QUEUE
            52 -> MX_DOUBLE_TIME_QUEUE
            53 -> MX_MUTE_QUEUE
            54 -> MX_MOVE_QUEUE
            55 -> MX_TOP_QUEUE
            56 -> MX_DISABLE_QUEUE
            57 -> MX_KICK_ALL_QUEUE
            58 -> MX_ADD_CHORUS
            59 -> MX_REMOVE_CHORUS
            else -> null
        }
    }
}
