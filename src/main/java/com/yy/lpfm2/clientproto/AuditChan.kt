/*
 * Declares a proto3 enum whose twelve constants each carry a fixed wire integer, 0 through 11,
 * plus an adapter that decodes integers through the companion fromValue, with AUDITCHAN_NONE as
 * its identity value.
 */
package com.yy.lpfm2.clientproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

@Suppress("DEPRECATION")
enum class AuditChan(override val value: Int) : WireEnum {

    AUDITCHAN_NONE(0),
    LIVE(1),
    PHOTO(2),

    TEXTAI(3),

    TEXT(4),
    TEXTALL(5),

    AUDIO(6),
    VIDEO(7),
    AUDIOLIVEREPORT(8),
    IMREPORT(9),
    LIVEREPORT(10),
    DYNAMICCONTENT(11);

    companion object {
        @JvmField
        val ADAPTER : ProtoAdapter<AuditChan> = object : EnumAdapter<AuditChan>(
                AuditChan::class,
                Syntax.PROTO_3,
                AUDITCHAN_NONE
        ) {
            override fun fromValue(value: Int): AuditChan? = AuditChan.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AuditChan? = when (value) {
            0 -> AUDITCHAN_NONE
            1 -> LIVE
            2 -> PHOTO
            3 -> TEXTAI
            4 -> TEXT
            5 -> TEXTALL

            6 -> AUDIO
            7 -> VIDEO
            8 -> AUDIOLIVEREPORT
            9 -> IMREPORT
            10 -> LIVEREPORT
            11 -> DYNAMICCONTENT
            else -> null
        }
    }
}
