/*
 * Wraps the online filter items with an optional gender, which stays null when none is passed.
 */
package com.garvato.business.piazza.bean

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.user.UserInfo

@DontProguardClass
class FilterOnlineResult(
        val onlineData: List<FilterItem>,
        /**
         * 性别
         */
        val gender: UserInfo.Gender? = null
)
