package app.user.core

import com.yy.mobile.util.RxUtils
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * What a login starts: the device info report, then a tick every second that refreshes the anchor
 * info and the chat bubble (PeriodicRefreshConsumer).
 */
class PeriodicTask(val userCore: UserCoreImpl) : Runnable {
    override fun run() {
        userCore.reportDeviceInfo()
        synchronized(PeriodicTask::class.java) {
            tick?.dispose()
            tick = Flowable.interval(1, TimeUnit.SECONDS).subscribe(PeriodicRefreshConsumer(this), RxUtils.errorConsumer("UserCoreImpl"))
        }
    }

    companion object {
        private var tick: Disposable? = null

        /**
         * Stops the ticker at logout; the next login starts it again.
         */
        fun stop() {
            synchronized(PeriodicTask::class.java) {
                tick?.dispose()
                tick = null
            }
        }
    }
}
