/*
 * Singleton click handler that reports an event, then routes to the real-account page with fixed
 * tab and from values.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import app.core.CoreManager
import com.yy.mobile.router.Router
import com.garvato.business.statistic.IWellatoStatisticCore

object RealNameClickListener : View.OnClickListener {
    override fun onClick(it: View?) {
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0029()
        Router.go(String.format("/GVJump/Jump/user/real_account?tab=%s&from=%s", "0", "3"))
    }
}
