/*
 * API for user settings: observe a string map as LiveData, fetch or update one setting by key
 * through RxJava Maybe requests, check a key-value pair, and handle logout.
 */
package com.garvato.business.config

import androidx.lifecycle.LiveData

import com.yy.lorranex.common.proto.YypCard

import io.reactivex.Maybe

import java.util.HashMap

interface IPersonalConfig {

    /**
     * userSetting配置
     */
    fun observableUserSetting(): LiveData<HashMap<String, String>>
    fun fetchUserSetting(configKey : String): Maybe<YypCard.UserSettingResp>
    fun updateUserSetting(configKey: String, configValue: String): Maybe<YypCard.UserSettingUpdateResp>
    fun isExistValue(key: String, value: String): Boolean
    fun logOut()
}
