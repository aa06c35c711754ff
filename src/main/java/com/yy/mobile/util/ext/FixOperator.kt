/*
 * Uses reflection to rewrite the static field mNtm on ArdUtil around privacy consent.
 * fixOperatorPrivacyBefore sets it to an empty string unless privacy is already allowed.
 * fixOperatorPrivacyAfter resets it to null unless it already holds a non-empty string. Any
 * failure is only logged.
 */
package com.yy.mobile.util.ext

import android.text.TextUtils
import com.yy.hiidostatis.inner.util.ArdUtil
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.log.MLog

object FixOperator {
    const val TAG = "FixOperator"

    /**
     * ArdUtil的mNtm为空时重置为null，不为空则不处理
     */
    fun fixOperatorPrivacyAfter() {
        try {
            val clazz = ArdUtil::class.java
            val field = clazz.getDeclaredField("mNtm") ?: return
            field.isAccessible = true
            // get(null) only works for a static field; otherwise the exception is caught and
            // logged below.
            val value = field.get(null)
            // A null, empty or non-String value falls through and is reset to null.
            if (value is String && !TextUtils.isEmpty(value)) {
                MLog.info(TAG, "fixOperatorPrivacyAfter value is not empty,$value")
                return
            }
            field.set(null, null)
            MLog.info(TAG, "fixOperatorPrivacyAfter suc")
        } catch (e: Throwable) {
            MLog.error(TAG, "fixOperatorPrivacyAfter err:",e)
        }

    }

    /**
     * 未同意隐私协议时将ArdUtil的mNtm设置为""
     */
    fun fixOperatorPrivacyBefore() {
        // Once privacy is allowed, this method leaves the field untouched.
        if (CommonUtils.isPrivacyAllowed()) {
            MLog.info(TAG, "fixOperatorPrivacyBefore return")
            return
        }
        try {
            val clazz = ArdUtil::class.java
            val field = clazz.getDeclaredField("mNtm") ?: return
            field.isAccessible = true
            field.set(null, "")
            MLog.info(TAG, "fixOperatorPrivacyBefore suc")
        } catch (e: Throwable) {
            MLog.error(TAG, "fixOperatorPrivacyBefore err:",e)
        }

    }
}
