package app.user.core

import com.yy.mobile.util.RxUtils
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * What a login starts: the device info report, then a tick every second that refreshes the anchor
 * info and the chat bubble (PeriodicRefreshConsumer).
 */
class PeriodicTask(val userCore: UserCoreImpl) : Runnable {
    override fun run() {
        userCore.reportDeviceInfo()
        Flowable.interval(1, TimeUnit.SECONDS).subscribe(PeriodicRefreshConsumer(this), RxUtils.errorConsumer("UserCoreImpl"))
    }
}
