/*
 * A cancel action that keeps the base class's handling and adds one statistics report.
 */
package com.yy.mobile.ui.shotscreen

import android.app.Activity
import android.content.Intent

import app.core.CoreManager

import com.yy.mobile.ui.component.action.CancelAction
import com.garvato.business.statistic.IWellatoStatisticCore

class InnerCancelAction : CancelAction() {
    override fun onDoAction(activity: Activity, intent: Intent) {
        super.onDoAction(activity, intent)
        // Runs after super.onDoAction returns, so the base handling finishes before the fixed
        // result 0 is sent.
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportShareYYResult(0)
    }
}
