/*
 * Holds top, second and third tab values, each of which may be null.
 */
package com.garvato.business.config.model

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class NewbieLandingPageConfig (
        val topTab: Int?,
        val secondTab: Int?,
        val thirdTab: Int?
)
