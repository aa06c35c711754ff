package com.yy.mobile.mock.model

import com.garvato.business.user.UserInfo
import java.util.ArrayList
import java.util.Random

class UserModelMock : IModelMock<UserInfo> {
    /**
     * This list is a field, so every generateList call clears it before adding 1001 users. Each
     * call returns 1001 users with unique ids.
     */
    private val userInfList = ArrayList<UserInfo>()
    private val uidStart = 215800000
    override fun generateList(): List<UserInfo> {
        userInfList.clear()
        // The ids run from 215800000 to 215801000 inclusive.
        repeat(1001) {
            userInfList.add(UserInfo().also { userInfo ->
                userInfo.userId = uidStart + it.toLong()
                if (Random().nextInt(2) == 0) {
                    userInfo.gender = UserInfo.Gender.Male
                } else {
                    userInfo.gender = UserInfo.Gender.Female
                }
                userInfo.iconUrl = "https://image.app.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png"
            })
        }
        return userInfList
    }

    override fun generate(): UserInfo {
        // The returned user is blank and is not taken from the generated list.
        return UserInfo()
    }
}
