/*
 * Maps the reply codes for answering an interconnect invitation to enum constants; ADAPTER
 * converts each one to and from its proto3 number by way of fromValue.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * *****************************************************************
 * 应答邀请请求 应答 ret code
 * *****************************************************************
 */
enum class ReplyInviteRetCode(
  override val value: Int
) : WireEnum {
  /**
   * REPLY_RET_NONE (0) is the adapter's identity value; the failure codes follow from 14021 to
   * 14027.
   */
  REPLY_RET_NONE(0),

  /**
   * 失败-邀请者已经取消邀请
   */
  REPLY_RET_HAVE_CANCEL(14021),

  /**
   * 失败-邀请者已在联播中
   */
  REPLY_RET_INVITER_IS_CONNECTING(14022),

  /**
   * 失败-被邀请者已在联播中
   */
  REPLY_RET_INVITEE_IS_CONNECTING(14023),

  /**
   * 失败-该连麦邀请不存在
   */
  REPLY_RET_INVITE_NOT_EXIST(14024),

  /**
   * 重复同意或拒绝应答
   */
  REPLY_RET_DUPLICATE_REPLY(14025),

  /**
   * 失败-该邀请连麦已建立，无法取消该邀请
   */
  REPLY_RET_CONNECT_HAVE_ESTABLISH(14026),

  /**
   * 失败-对方有其他连麦请求，不能发起新的连麦请求
   */
  REPLY_RET_CONNECT_FULL(14027);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReplyInviteRetCode> = object : EnumAdapter<ReplyInviteRetCode>(
        ReplyInviteRetCode::class, Syntax.PROTO_3, REPLY_RET_NONE) {
      // Shares the companion lookup, so decoding and direct calls agree on every mapping.
      override fun fromValue(value: Int): ReplyInviteRetCode? = ReplyInviteRetCode.fromValue(value)
    }

    /**
     * Any number other than 0 or 14021 to 14027, for example 14020 or 14028, returns null.
     */
    @JvmStatic
    fun fromValue(value: Int): ReplyInviteRetCode? = when (value) {
      0 -> REPLY_RET_NONE
      14021 -> REPLY_RET_HAVE_CANCEL
      14022 -> REPLY_RET_INVITER_IS_CONNECTING
      14023 -> REPLY_RET_INVITEE_IS_CONNECTING
      14024 -> REPLY_RET_INVITE_NOT_EXIST
      14025 -> REPLY_RET_DUPLICATE_REPLY
      14026 -> REPLY_RET_CONNECT_HAVE_ESTABLISH
      14027 -> REPLY_RET_CONNECT_FULL
      else -> null
    }
  }
}
