/*
 * Per-level display config: level number, logo, title and description.
 */
package com.garvato.business.user.valueuser

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class TelriTorConfig(
    val level: Int,
    val logo: String,
    val title: String,
    val desc: String,
)
