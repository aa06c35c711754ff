/*
 * Extension helpers move a FirstConsumeModel between its status codes and decide whether to
 * request the banner or show it.
 */
package app.calvitia

import com.yy.mobile.util.ext.safeDispose

fun FirstConsumeModel.setRequestDefault() = status.set(-2)

fun FirstConsumeModel.setRequesting() = status.set(0)

fun FirstConsumeModel.setRequestSuc() = status.set(1)

fun FirstConsumeModel.setRequestFail() = status.set(-1)

/**
 * This is true only when no recharge has succeeded and no request is in flight (status 0), so the
 * statuses -2, 1 and -1 all permit a request.
 */
fun FirstConsumeModel.needReq(): Boolean = !chargeSuc.get() && status.get() != 0

/**
 * A null model or a null config gives false; otherwise both flags must be true.
 */
fun isShowFirstConsume(model: FirstConsumeModel?) =
        model?.config?.run {
            isOpenSwitch && isFirstConsumer
        } ?: false

/**
 * Returns every field to its initial value and disposes any pending request.
 */
fun FirstConsumeModel.reset() {
    setRequestDefault()
    chargeSuc.set(false)
    config = null
    disposable()
}

fun FirstConsumeModel.disposable() {
    disposable.safeDispose()
    disposable = null
}
