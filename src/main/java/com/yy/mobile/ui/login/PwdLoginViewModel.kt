/*
 * Holds the password-login screen's shared state as lazily created LiveData fields, each a channel
 * for one kind of event: login type, page mode, loading spinner, chosen account, head-image reset,
 * privacy agreement and account fill. Screens observe and post to these fields, and the class
 * itself posts nothing.
 */
package com.yy.mobile.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvato.business.auth.AccountInfo

class PwdLoginViewModel : ViewModel() {

    companion object {

        const val TAG = "PwdLoginViewModel"

        // * 账号模式
        const val ACCOUNT_MODE = 0
        // * 手机模式
        const val PHONE_MODE = 1
    }

    // *当前是否为账号模式
    var currentType = true


    /** 登陆类型切换 */
    val loginTypeLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /** 页面类型切换*/
    val switchModelLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /** 显示登录loading*/
    val showLoadingProgressBarLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /** 选择账号登录*/
    val loginGoBySelectAccountLiveData: MutableLiveData<AccountInfo> by lazy {
        MutableLiveData<AccountInfo>()
    }

    /** 头像重置 */
    val resetHeadImgLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /** 隐私政策确认*/
    val privacyAgreeLiveData: MutableLiveData<PwdPrivacyAgree> by lazy {
        MutableLiveData<PwdPrivacyAgree>()
    }

    /** 设备账号，信息，填充*/
    val fillAccountLiveData: MutableLiveData<AccountInfo> by lazy {
        MutableLiveData<AccountInfo>()
    }

    /**
     * Pairs the agree flag with a mode int, so one LiveData value says which login mode the
     * confirmation belongs to.
     */
    data class PwdPrivacyAgree(val mode: Int, val agree: Boolean)

}
