/*
 * Names the results of a punish check, 0 as the default and 80001–80005 for the listed refusal
 * cases. It also provides the Wire ProtoAdapter that encodes them as a proto3 enum, with lookup
 * done by fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter

enum class PunishCheckResultCode(
    override val value: Int
) : WireEnum {
    CR_PUNISH_CHECK_RESULT_CODE_DEFAULT(0),

    /**
     * 80001 has no doc comment. It is the lowest nonzero code and is mapped in fromValue like the
     * rest.
     */
    CR_SWITCH_FORBID(80001),

    /**
     * 需要绑定手机
     */
    CR_NEED_BIND_PHONE(80002),

    /**
     * 海外IP
     */
    CR_OVERSEA_IP_FORBID(80003),

    /**
     * 用户封禁
     */
    CR_PUNISHED(80004),

    /**
     * 新疆ip封禁
     */
    CR_XINJIANG_IP_FORBID(80005);

    companion object {
        /**
         * CR_PUNISH_CHECK_RESULT_CODE_DEFAULT, value 0, is the identity, so an unset field decodes
         * to it rather than to any 8000x code.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PunishCheckResultCode> = object : EnumAdapter<PunishCheckResultCode>(
            PunishCheckResultCode::class,
            Syntax.PROTO_3,
            PunishCheckResultCode.CR_PUNISH_CHECK_RESULT_CODE_DEFAULT
        ) {
            override fun fromValue(value: Int): PunishCheckResultCode? = PunishCheckResultCode.fromValue(value)
        }

        /**
         * Only 0 and 80001–80005 map to a constant. 80006, or a code from another enum such as
         * 14001, returns null.
         */
        @JvmStatic
        fun fromValue(value: Int): PunishCheckResultCode? = when (value) {
            0 -> CR_PUNISH_CHECK_RESULT_CODE_DEFAULT
            80001 -> CR_SWITCH_FORBID
            80002 -> CR_NEED_BIND_PHONE
            80003 -> CR_OVERSEA_IP_FORBID
            80004 -> CR_PUNISHED
            80005 -> CR_XINJIANG_IP_FORBID
            else -> null
        }
    }
}
