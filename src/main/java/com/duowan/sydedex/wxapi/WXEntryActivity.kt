/*
 * Passes each incoming intent to ThirdPartyResultHolder.onActivityResult with fixed request and
 * result codes, logs whether it was handled, then finishes at once. onCreate and onNewIntent
 * follow the same path, so a reused instance hands over its new intent the same way a fresh one
 * does.
 */
package com.duowan.sydedex.wxapi

import android.content.Intent
import android.os.Bundle
import com.yy.mobile.util.log.Logger2
import org.aspectj.lang.JoinPoint
import thirdparty.impl.ThirdPartyResultHolder
import tv.athena.platform.components.AeFragmentActivity

class WXEntryActivity : AeFragmentActivity() {
    companion object {
        const val TAG: String = "WXEntryActivity"

        /**
         * The body of onCreate in the form the lifecycle aspect's closure (WXEntryActivityInvoker) runs it.
         */
        @JvmStatic
        fun handleOnCreate(activity: WXEntryActivity, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
            // Only forwards to onCreate; the join point is not used.
            activity.onCreate(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val handled = ThirdPartyResultHolder.onActivityResult(257, 0, intent)
        Logger2.info(TAG, "onCreate,$handled")
        // The argument is always true, so the activity finishes whatever the holder returned.
        finishIf(true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is swapped for an empty Intent so the holder always gets a non-null value.
        val handled = ThirdPartyResultHolder.onActivityResult(257, 0, intent ?: Intent())
        Logger2.info(TAG, "onNewIntent,$handled")
        finishIf(true)
    }

    fun finishIf(shouldFinish: Boolean) {
        if (shouldFinish) {
            finish()
        }
    }
}
