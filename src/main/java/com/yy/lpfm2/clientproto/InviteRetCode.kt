/*
 * Maps the reply codes of an interconnect invitation request to enum constants; ADAPTER encodes
 * each constant as its proto3 number and decodes numbers back through fromValue. Failure codes run
 * consecutively from 14001 to 14011, and 0 is the identity value.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * *****************************************************************
 * 邀请发起请求 应答 ret code
 * *****************************************************************
 */
enum class InviteRetCode(
  override val value: Int
) : WireEnum {
  /**
   * 无错误
   */
  INVITE_RET_NONE(0),

  /**
   * 失败-被邀请者已在接受邀请中
   */
  INVITE_RET_INVITEE_IS_INVITED(14001),

  /**
   * 失败-被邀请者已在联播中
   */
  INVITE_RET_INVITEE_IS_CONNECTING(14002),

  /**
   * 失败-发起邀请者已在接受邀请中
   */
  INVITE_RET_INVITER_IS_INVITED(14003),

  /**
   * 失败-发起邀请者已在联播中
   */
  INVITE_RET_INVITER_IS_CONNECTING(14004),

  /**
   * 失败-已建立连麦，无法取消该邀请
   */
  INVITE_RET_CANCEL_FAIL_FOR_CONNECT_ESTABLISH(14005),

  /**
   * 失败-要取消的该邀请已失效
   */
  INVITE_RET_CANCEL_FAIL_FOR_NOT_EXIST_INVITE(14006),

  /**
   * 失败-被邀请者没在直播
   */
  INVITE_RET_INVITEE_NO_LIVING(14007),

  /**
   * 失败-邀请发起者没在直播
   */
  INVITE_RET_INVITER_NO_LIVING(14008),

  /**
   * 邀请连麦操作重复
   */
  INVITE_RET_DUPLICATE(14009),

  /**
   * 失败-已达到邀请连麦处理上限
   */
  INVITE_RET_MULTI_INVITE_LIMIT(14010),

  /**
   * 14011 ends the sequence; any constant added after it needs a matching branch in fromValue, or
   * decoding its number yields null.
   */
  INVITE_RET_DUPLCATE_FOR_CONNECT_ESTABLISH(14011);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InviteRetCode> = object : EnumAdapter<InviteRetCode>(
        InviteRetCode::class, Syntax.PROTO_3, INVITE_RET_NONE) {
      // Routes decoding through the companion fromValue, so both lookups stay in step.
      override fun fromValue(value: Int): InviteRetCode? = InviteRetCode.fromValue(value)
    }

    /**
     * Each number from 14001 to 14011 has exactly one branch; 0 returns INVITE_RET_NONE, and an
     * unlisted number such as 14012 returns null.
     */
    @JvmStatic
    fun fromValue(value: Int): InviteRetCode? = when (value) {
      0 -> INVITE_RET_NONE
      14001 -> INVITE_RET_INVITEE_IS_INVITED
      14002 -> INVITE_RET_INVITEE_IS_CONNECTING
      14003 -> INVITE_RET_INVITER_IS_INVITED
      14004 -> INVITE_RET_INVITER_IS_CONNECTING
      14005 -> INVITE_RET_CANCEL_FAIL_FOR_CONNECT_ESTABLISH
      14006 -> INVITE_RET_CANCEL_FAIL_FOR_NOT_EXIST_INVITE
      14007 -> INVITE_RET_INVITEE_NO_LIVING
      14008 -> INVITE_RET_INVITER_NO_LIVING
      14009 -> INVITE_RET_DUPLICATE
      14010 -> INVITE_RET_MULTI_INVITE_LIMIT
      14011 -> INVITE_RET_DUPLCATE_FOR_CONNECT_ESTABLISH
      else -> null
    }
  }
}
