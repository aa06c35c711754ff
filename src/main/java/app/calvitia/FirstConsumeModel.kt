/*
 * Holds the request state for the first-consume banner: an atomic status code, a recharge-success
 * flag, the last fetched config and the Disposable of the pending request.
 */
package app.calvitia

import com.yy.lorranex.common.proto.YypView
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The status and chargeSuc fields are atomics, so threads can read and set them without locking,
 * while config and disposable are plain vars.
 */
data class FirstConsumeModel(
        /**
         * -2  default
         * 0   requesting
         * 1   requestSuc
         * -1  requestFail
         */
        val status: AtomicInteger = AtomicInteger(-2),
        /**
         * 充值成功
         */
        val chargeSuc: AtomicBoolean = AtomicBoolean(false),
        var config: YypView.FirstConsumeBannerConfig? = null,
        var disposable: Disposable? = null
)
