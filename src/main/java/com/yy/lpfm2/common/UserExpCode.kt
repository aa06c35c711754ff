/*
 * Collects user-service result codes as a protobuf enum: a 0 default plus errors in the 17000
 * range covering batch limits, profile edits, review and punishment checks. The Wire adapter
 * decodes through fromValue, so the constructor values and the when table must list the same
 * numbers.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class UserExpCode(override val value: Int) : WireEnum {
  CODE_USER_DEFAULT(0),
  USER_BATCH_GET_LIMIT(17010),
  /**
   * 用户信息修改时未找到对应项
   */
  FORBID_UPDATE_USER_BY_NO_FIND(17011),
  /**
   * 高清logo上传错误
   */
  UPLOAD_HD_LOGO_ERROR(17012),
  /**
   * 性别修改次数达到限制
   */
  USER_INFO_GENDER_MODIFY_LIMIT(17013),
  /**
   * 惩罚相关 受到惩罚
   */
  UE_HAVE_PUNISH(17053),
  /**
   * 审核未通过
   */
  UE_CAN_NOT_PASS_THE_AUDIT(17054),
  /**
   * 开关被关闭
   */
  UE_PUNISH_SWITCH_FORBID(17059),
  /**
   * 需要绑定手机号
   */
  UE_PUNISH_NEED_BIND_PHONE(17060),
  /**
   * 海外ip禁止
   */
  UE_PUNISH_OVERSEA_IP_FORBID(17061),
  /**
   * 新疆ip禁止
   */
  UE_PUNISH_XINJIANG_IP_FORBID(17062),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserExpCode> = object : EnumAdapter<UserExpCode>(UserExpCode::class, Syntax.PROTO_3, CODE_USER_DEFAULT) {
      override fun fromValue(value: Int): UserExpCode? = UserExpCode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): UserExpCode? = when (value) {
      0 -> CODE_USER_DEFAULT
      17010 -> USER_BATCH_GET_LIMIT
      17011 -> FORBID_UPDATE_USER_BY_NO_FIND
      17012 -> UPLOAD_HD_LOGO_ERROR
      17013 -> USER_INFO_GENDER_MODIFY_LIMIT
      17053 -> UE_HAVE_PUNISH
      17054 -> UE_CAN_NOT_PASS_THE_AUDIT
      17059 -> UE_PUNISH_SWITCH_FORBID
      17060 -> UE_PUNISH_NEED_BIND_PHONE
      17061 -> UE_PUNISH_OVERSEA_IP_FORBID
      17062 -> UE_PUNISH_XINJIANG_IP_FORBID
      else -> null
    }
  }
}
