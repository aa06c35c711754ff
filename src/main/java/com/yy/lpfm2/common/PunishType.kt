/*
 * Defines the punishment kinds as Kotlin constants, each paired with the integer that travels in
 * protobuf messages. The Wire adapter in the companion turns encoded integers back into constants
 * by delegating to fromValue. Because of that, the constructor values and the when table below
 * must be kept in step by hand. Values run from 0 to 26 with 11 absent, so 11 decodes to no
 * constant.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 *  惩罚的类型
 */
enum class PunishType(override val value: Int) : WireEnum {
  /**
   * 修改用户头像
   */
  MODIFY_USER_HEAD_IF(0),
  /**
   * 修改用户昵称
   */
  MODIFY_USER_NICK_IF(1),
  /**
   * 修改频道封面
   */
  MODIFY_CHANNEL_HEAD_IF(2),
  /**
   * 修改频道名称
   */
  MODIFY_CHANNEL_NAME_IF(3),
  /**
   * 冻结频道
   */
  FROZEN_CHANNEL_IF(4),
  /**
   * 封禁频道
   */
  LOCKED_CHANNEL_IF(5),
  /**
   * 禁止开麦
   */
  PROHIBIT_MIC_IF(6),
  /**
   * 禁止打开音频
   */
  PROHIBIT_AUDIO_IF(7),
  /**
   * 禁止打开视频
   */
  PROHIBIT_AV_IF(8),
  /**
   * 将成员踢出频道
   */
  KICK_CHANNEL_IF(9),
  /**
   * 修改用户签名
   */
  MODIFY_USER_SIGN_IF(10),
  /**
   * 绑定手机号（用于直播）
   */
  BROADCAST_BINDING_PHONE_IF(12),
  /**
   * 直播限制ip
   */
  BROADCAST_LIMIT_IP_IF(13),
  /**
   * 语音频道限制ip
   */
  VOICE_LIMIT_IP_IF(14),
  /**
   * 频道直播限制
   */
  CHANNEL_BROADCAST_LIMIT_IF(15),
  /**
   * 隐藏个人动态
   */
  HIDE_PROFILE_DYNAMIC_IF(16),
  /**
   * 禁评论
   */
  FORBID_COMMENT_DYNAMIC_OB_IF(17),
  /**
   * 动态需要绑手机号
   */
  DYNAMIC_NEED_PHONE_IF(18),
  /**
   * 评论需要绑手机号
   */
  COMMENT_NEED_PHONE_IF(19),
  /**
   * 隐藏动态
   */
  PUNISH_DYNAMIC_HIDE(20),
  /**
   * 隐藏动态评论
   */
  PUNISH_DYNAMIC_COMMENT_HIDE(21),
  /**
   * 禁止发动态
   */
  FORBID_POST_DYNAMIC(22),
  /**
   * 禁止评论
   */
  FORBID_POST_COMMENT(23),
  /**
   * 隐藏评论
   */
  HIDE_COMMENT(24),
  /**
   * 直播互联校验
   */
  LIVE_INTERCONNECT_CHECK_IF(25),
  /**
   * 直播互联校验处罚
   */
  LIVE_INTERCONNECT_PUNISH_CHECK_IF(26),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PunishType> = object : EnumAdapter<PunishType>(PunishType::class, Syntax.PROTO_3, MODIFY_USER_HEAD_IF) {
      // Decoding relies entirely on the companion's fromValue, and a null result means the integer
      // has no matching constant.
      override fun fromValue(value: Int): PunishType? = PunishType.fromValue(value)
    }

    /**
     * Exposed to Java as a static method of PunishType.
     */
    @JvmStatic
    fun fromValue(value: Int): PunishType? = when (value) {
      0 -> MODIFY_USER_HEAD_IF
      1 -> MODIFY_USER_NICK_IF
      2 -> MODIFY_CHANNEL_HEAD_IF
      3 -> MODIFY_CHANNEL_NAME_IF
      4 -> FROZEN_CHANNEL_IF
      5 -> LOCKED_CHANNEL_IF
      6 -> PROHIBIT_MIC_IF
      7 -> PROHIBIT_AUDIO_IF
      8 -> PROHIBIT_AV_IF
      9 -> KICK_CHANNEL_IF
      10 -> MODIFY_USER_SIGN_IF
      12 -> BROADCAST_BINDING_PHONE_IF
      13 -> BROADCAST_LIMIT_IP_IF
      14 -> VOICE_LIMIT_IP_IF
      15 -> CHANNEL_BROADCAST_LIMIT_IF
      16 -> HIDE_PROFILE_DYNAMIC_IF
      17 -> FORBID_COMMENT_DYNAMIC_OB_IF
      18 -> DYNAMIC_NEED_PHONE_IF
      19 -> COMMENT_NEED_PHONE_IF
      20 -> PUNISH_DYNAMIC_HIDE
      21 -> PUNISH_DYNAMIC_COMMENT_HIDE
      22 -> FORBID_POST_DYNAMIC
      23 -> FORBID_POST_COMMENT
      24 -> HIDE_COMMENT
      25 -> LIVE_INTERCONNECT_CHECK_IF
      26 -> LIVE_INTERCONNECT_PUNISH_CHECK_IF
      else -> null
    }
  }
}
