/*
 * After a successful post, schedules the fragment's refresh one second later through
 * AutoRefreshConsumer, bound to the fragment's lifecycle, but only when mType is 6.
 */
package com.yy.mobile.ui.home.moment

import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 发布动态 成功时的消费动作
 */
class PostDynamicConsumer(val fragment: MomentListFragment) : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        if (fragment.mType == 6) {
            MLog.info("MomentListFragment", "动态发布成功 刷新个人动态数据")
            // Disposing any pending refresh first means repeated posts keep just one scheduled
            // refresh.
            safeDispose(fragment.mAutoRefreshDisposable)
            fragment.mAutoRefreshDisposable = Flowable.just(1)
                .delay(1L, TimeUnit.SECONDS)
                .compose(fragment.bindToLifecycle())
                .subscribe(AutoRefreshConsumer(this))
        }
    }
}
