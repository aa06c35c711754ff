/*
 * Stores one mobile number in a private preferences file, behind a lazily created singleton.
 * saveMobile adds a fixed prefix, encodes the result and wraps it for identification. getMobile
 * reverses these steps and accepts both wrapped and plain stored values.
 */
package mivero.pref

import android.content.Context
import android.content.SharedPreferences
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.encrypt.AccountEncrypt
import com.yy.mobile.util.pref.YSharedPref

/**
 * Keeps the mobile number of the last login, stored encrypted.
 */
class UdbLoginPref(pref: SharedPreferences) : YSharedPref(pref){
    companion object {
        private var instance: UdbLoginPref? = null

        /**
         * Synchronized, so concurrent first calls still create only one instance.
         */
        @Synchronized
        fun getInstance():UdbLoginPref{
            if (instance == null){
                instance = UdbLoginPref(BasicConfig.getInstance().appContext.getSharedPreferences("udbusaveiauthsm",Context.MODE_PRIVATE))
            }
            return instance as UdbLoginPref
        }
    }

    fun saveMobile(mobile: String){
        val encContent = "818" + mobile
        val identifiedContent = AccountEncrypt.encodeContent(encContent)
        putString("893jkd",AccountEncrypt.getIdentifyEncryptContent(identifiedContent))
    }

    fun getMobile():String{
        var mobile = getString("893jkd","")
        // Only a value with both markers is decrypted; a plain value passes through unchanged, and
        // a missing key gives the empty default.
        if(mobile.startsWith("C5DF6AA##") && mobile.endsWith("#AA6FD5C")){
            //如果该手机号是加密的，则解密
            mobile = AccountEncrypt.decodeContent(AccountEncrypt.getRealEncryptContent(mobile))
        }
        // The prefix added by saveMobile is stripped whether or not decryption ran, so a plain
        // value starting with it is also shortened by three characters.
        if (mobile.startsWith("818")){
            //去掉818前缀
            mobile = mobile.substring(3)
        }
        return mobile
    }
}
