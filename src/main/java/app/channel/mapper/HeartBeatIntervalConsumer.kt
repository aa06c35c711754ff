/*
 * Runs on each tick of a heartbeat timer. It reads the local user's mic index and play type
 * through static helpers on the template core base, then sends a channel heartbeat request through
 * the pb service core. The reply is observed on the io scheduler, mapped to the heartbeat
 * response, and handed to success and failure consumers that log under this ticker's core tag.
 * Each tick passes the new request's disposable to setHeartDisposable.
 */
package app.channel.mapper

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservStat
import com.garvato.business.ent.pb.IPbServiceCore
import app.core.CoreManager
import app.mapping.PbRequest
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import io.reactivex.schedulers.Schedulers

/**
 * The interval is a shared mutable reference; each tick reads its current value, but only for
 * logging.
 */
internal class HeartBeatIntervalConsumer(val templateCore: BaseTemplateCoreImpl, val interval: Ref.LongRef) : Consumer<Long> {
    override fun accept(tick: Long) {
        MLog.info(templateCore.logTag, "startSendChannelUserHeartInterval interval...." + interval.element)
        val micIndex = BaseTemplateCoreImpl.selfMicIndexOf(templateCore)
        val pbServiceCore = CoreManager.getCore(IPbServiceCore::class.java)
        // the request carries the mic position counted from 1; a negative index is sent unchanged
        val disposable: Disposable = pbServiceCore.request(
                PbRequest(MobservStat.ChannelHeartBeatReq.newBuilder().setPlayTypeValue(BaseTemplateCoreImpl.playTypeOf(templateCore)).setMid(if (micIndex >= 0) micIndex + 1 else micIndex).build())
        ).observeOn(Schedulers.io())
                .map(HeartBeatRespFunction)
                .subscribe(HeartBeatSuccessConsumer(this), HeartBeatFailureConsumer(this))
        BaseTemplateCoreImpl.setHeartDisposable(disposable)
    }
}
