/*
 * Pairs game filter data with a list of online filter items and an optional gender that stays null
 * unless given.
 */
package com.garvato.business.piazza.bean

import com.yy.mobile.util.DontProguardClass
import com.garvato.business.user.UserInfo

@DontProguardClass
class FilterInfoResult(
        val gameData: FilterInfoApiResult,
        val onlineData: List<FilterItem>,
        /**
         * 性别
         */
        val gender: UserInfo.Gender? = null
)
