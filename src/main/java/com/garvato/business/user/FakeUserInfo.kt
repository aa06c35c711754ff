/*
 * Extends UserInfo, built from another UserInfo, adding a nullable masked birthday string.
 */
package com.garvato.business.user

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class FakeUserInfo(userInfo: UserInfo) :
    UserInfo(userInfo) {

    // 脱敏生日
    var birthdaySecurity: String? = null

}
