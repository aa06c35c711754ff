/*
 * Reports rich-text exposure events through the statistics core at most once per key, keeping
 * reported keys in a set until clearSet empties it. One shared instance is created on the first
 * get() and reused afterwards.
 */
package com.yy.mobile.ui.utils

import app.core.CoreManager

import com.yy.mobile.util.log.MLog

/**
 * @Description 记录业务线弹幕富文本曝光上报数据
 *
 */
class RichTextExposureReport {
    private val mSet = mutableSetOf<String>()
    /**
     * 清除记录的消息
    */
    fun clearSet(){
        mSet.clear()
    }

    fun reportRichTextExposure(key:String, report: String) {
        // The key is added only after reportEvent0901_0015 returns, so a report that throws leaves
        // the key unrecorded and a later call retries it.
        if(!mSet.contains(key)){
            // 上报曝光事件 0901_0015，同一个 key 只上报一次
            MLog.info(TAG, key+"   "+report)
            CoreManager.getWellatoStatisticCore().reportEvent0901_0015(report)
            mSet.add(key)
        }
    }

    companion object {
        private var instance: RichTextExposureReport? = null
        private fun getInstance(): RichTextExposureReport {
            if (instance == null) {
                instance = RichTextExposureReport()
            }
            return instance!!
        }

        private fun setInstance(instance: RichTextExposureReport) {
            RichTextExposureReport.instance = instance
        }

        fun get() = getInstance()

        private const val TAG = "RichTextExposureReport"

    }

}
