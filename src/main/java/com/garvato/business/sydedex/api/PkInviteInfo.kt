/*
 * Holds a PK invite's type and countdown; only code in this module can construct it.
 */
package com.garvato.business.sydedex.api

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class PkInviteInfo internal constructor(
    val type: Int,
    val countDown: Long
)
