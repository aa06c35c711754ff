/*
 * Each run asks the prop core to reload props from remote. Loaded data is dropped, so the only
 * visible trace is an error log.
 */
package com.yy.mobile.mock.module

import android.content.Intent

import app.core.CoreManager

import com.yy.mobile.mock.AbsMock
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.IPropCore

import io.reactivex.schedulers.Schedulers

class GiftPropListMock : AbsMock() {

    override fun realForRun() {
        testSendAmuseBc()
    }

    override fun module() = "giftProp"

    override fun startMock(intent: Intent) {
        super.startMock(intent)
    }

    override fun stopMock() {
        super.stopMock()
    }
    private fun testSendAmuseBc() {
        // Results are observed on the io scheduler. The success callback is empty, and a failure
        // is logged under TAG.
        CoreManager.getCore(IPropCore::class.java).loadPropsFromRemote()
            .observeOn(Schedulers.io())
            .subscribe({ dataList ->

            }, { t ->
                MLog.info(TAG, "error:$t")
            })
    }
}
