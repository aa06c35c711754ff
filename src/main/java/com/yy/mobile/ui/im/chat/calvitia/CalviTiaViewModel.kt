/*
 * Holds the observable state of a gift-sending dialog for one chat buddy and drives sending the
 * gift. initData resets the fields, starts collecting the core's event flow, and copies an event's
 * model into the fields through setData only when the event's user matches buddyId; it then asks
 * the core to sync. sendGift is gated by sendGiftEnable. When the first-consume config applies and
 * no charge has succeeded, it opens a half-screen recharge web dialog; otherwise it sends the
 * request and maps the result code to a toast, a recharge dialog or a close. Closing works by
 * bumping dismissCount, and onCleared disposes the pending request and cancels the coroutine
 * scope.
 */
package com.yy.mobile.ui.im.chat.calvitia

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.calvitia.isShowFirstConsume
import app.core.CoreManager
import com.yy.mobile.RxBus
import com.yy.mobile.ui.gift.ChargeDialog
import com.yy.mobile.ui.gift.SendGiftEvent
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.calvitia.FriendOtherInfoModel
import com.garvato.business.im.calvitia.ICalviTiaCore
import com.garvato.business.prop.PropInfo
import com.garvato.business.prop.PropsModel
import com.garvato.business.revenue.ConsumeAndUseRequest
import com.garvato.business.revenue.ConsumeAndUseResponse
import com.garvato.business.revenue.IChargeCore
import com.garvato.business.revenue.RevenueUserInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CalviTiaViewModel : ViewModel() {
    private var disposableSendGift: Disposable? = null
    private var eventCollectJob: Job? = null

    /**
     * The user whose events are accepted; isChatUser compares incoming ids against it, and it is
     * the receiver of every send.
     */
    val buddyId = ObservableField<Long>(0L)
    val isFromUidLocked = ObservableField<Boolean>(false)
    val fromLogo = ObservableField<String>("")
    val toLogo = ObservableField<String>("")
    val giftId = ObservableField<Long>(0L)
    val giftLogo = ObservableField<String>("")
    val giftNum = ObservableField<Int>(0)
    val giftNumDesc = ObservableField<String>("")
    val giftAmount = ObservableField<String>("")
    val giftAmountTotal = ObservableField<String>("")
    val isInteract = ObservableField<String>("0")
    val propName = ObservableField<String>("")
    val androidGearAmount = ObservableField<String>("")
    /**
     * Incremented on each closeDialog call, so every close produces a new value and observers of
     * the field are notified.
     */
    var dismissCount = ObservableField<Long>(0L)
    var isShowDialog = ObservableField<Boolean>(false)

    /**
     * Set to 0 in onCleared.
     */
    val playArrowCount = ObservableField<Int>(1)

    val firstChargeSuc = AtomicBoolean(false)

    /**
     * MainScope, so collection runs on the main thread; onCleared cancels it, which also ends the
     * job started in initData.
     */
    val mScope: CoroutineScope by lazy {
        MainScope()
    }

    /**
     * False while a send or the first-recharge flow is running; each completion and error path
     * sets it back to true, so taps in between are ignored.
     */
    private val sendGiftEnable = AtomicBoolean(true)

    companion object {
        // Uses the part before the first comma, e.g. "12,30" gives parseInt("12"); null gives 0.
        private fun getChargeId(chargeText: String?): Int {
            return if (chargeText == null) {
                0
            } else {
                MathUtils.parseInt(chargeText.split(",").first())
            }
        }
    }

    private fun isChatUser(userId: Long): Boolean {
        val l = buddyId.get()
        return l != null && l.toLong() == userId
    }

    /**
     * propName, isInteract and playArrowCount are left unchanged.
     */
    private fun resetData(buddyId: Long) {
        this.buddyId.set(buddyId)
        this.isFromUidLocked.set(false)
        this.fromLogo.set("")
        this.toLogo.set("")
        this.giftLogo.set("")
        this.giftId.set(0L)
        this.giftNum.set(0)
        this.giftNumDesc.set("")
        this.giftAmount.set("")
        this.giftAmountTotal.set("")
        this.androidGearAmount.set("")
        this.isShowDialog.set(false)
        this.dismissCount.set(0L)
        MLog.info(TAG, "resetData buddyId:$buddyId")
    }

    private fun sendGiftReally(activity: FragmentActivity) {
        // A null field returns before the flag is cleared, so nothing is sent and sendGiftEnable
        // stays true. An empty or non-numeric giftAmount makes toInt throw, and sendGift catches
        // that.
        val giftId = giftId.get() ?: return
        val unifyCount = giftNum.get() ?: return
        val giftPrice = giftAmount.get()?.toInt() ?: return
        val uid = CoreManager.getAuthCore().userId
        val recvuid = buddyId.get() ?: return
        val senderName = CoreManager.getUserCore().getCacheLoginUserInfo()?.nickName
        val receiveUseName = CoreManager.getCore(IImFriendCore::class.java).getUserInfo(recvuid)?.nickName

        val propName = propName.get() ?: ""
        val isInteract = isInteract.get() ?: "0"
        val consumeAndUseRequest = ConsumeAndUseRequest(
                giftId,
                isInteract,
                unifyCount,
                uid,
                recvuid,
                receiveUseName,
                senderName
        )
        // Cleared only once the request is built, right before subscribing; the success and error
        // consumers both restore it.
        sendGiftEnable.set(false)
        MLog.info(
                TAG,
                "sendGift $giftId,$propName,$isInteract,$unifyCount,$uid,$recvuid,$receiveUseName,$senderName"
        )
        // A response slower than 5 seconds becomes an error, which reaches the error consumer that
        // shows a toast and re-enables sending.
        disposableSendGift = CoreManager.getCore(IChargeCore::class.java)
                .sendGift(consumeAndUseRequest)
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    sendGiftEnable.set(true)
                    val result = response.result
                    // Falls back to 0 when the response is not a ConsumeAndUseResponse, so the
                    // close branch below is skipped.
                    val recveruid = (response as? ConsumeAndUseResponse)?.recveruid ?: 0L
                    // Result 1 yields an empty message, so no toast. Result -3 opens ChargeDialog
                    // for count times unit price, e.g. 3 gifts at 10 gives 30, using the gear id
                    // from androidGearAmount. Other codes map to fixed toast texts.
                    val msg = when (result) {
                        1 -> {
                            var expand = (response as? ConsumeAndUseResponse)?.expand
                            // The dialog is closed and code "3" reported only when the response
                            // names this buddy as receiver; the SendGiftEvent is posted in either
                            // case.
                            if (recvuid == recveruid) {
                                CoreManager.getCore(ICalviTiaCore::class.java).calviTiaSuc(recvuid)
                                isFromUidLocked.set(false)
                                // closeDialog reports its own "4" event before the "3" below.
                                closeDialog(null)
                                CoreManager.getWellatoStatisticCore().reportEvent0901_0023(
                                        "3", giftAmount.get().toString(), this.giftId.get().toString(), giftNum.get().toString(), buddyId.get().toString()
                                )
                            }
                            // Builds the event from values captured before the request, so later
                            // changes to the fields do not affect it.
                            val sendGiftEvent = SendGiftEvent(
                                    PropsModel(
                                            PropInfo().apply {
                                                this.propsId = giftId
                                                this.name = propName
                                                this.desc = PropInfo.PropDesc().apply {
                                                    this.isInteract = isInteract
                                                    this.staticIcon = giftLogo.get()
                                                }
                                            },
                                            null
                                    ),
                                    uid,
                                    listOf(
                                            RevenueUserInfo(
                                                    recvuid, receiveUseName
                                            )
                                    ),
                                    0L,
                                    0L,
                                    unifyCount,
                                    giftPrice,
                                    1,
                                    expand
                            )
                            RxBus.getDefault().post(sendGiftEvent)
                            ""
                        }
                        -3 -> {
                            // 余额不足，弹出充值弹窗
                            ChargeDialog.newInstance(
                                    unifyCount * giftPrice,
                                    getChargeId(androidGearAmount.get()),
                                    true,
                                    3
                            ).show(activity.supportFragmentManager, "ChargeDialog")
                            // The statistic code here is "2"; elsewhere it is "1" on the
                            // first-recharge path, "3" after a matching success and "4" in
                            // closeDialog.
                            CoreManager.getWellatoStatisticCore().reportEvent0901_0023(
                                    "2", giftAmount.get().toString(), this.giftId.get().toString(), giftNum.get().toString(), buddyId.get().toString()
                            )
                            "该账户余额不足"
                        }
                        -12 -> "该礼物列表已下架"
                        -505 -> "操作太频繁，请稍后再试"
                        else -> "礼物赠送失败"
                    }
                    MLog.info(
                            TAG,
                            "sendGift result :$result,msg:$msg，${recvuid},${recveruid}"
                    )
                    // An empty message, the success case, shows no toast.
                    if (!TextUtils.isEmpty(msg)) {
                        SingleToastUtil.showToast(msg)
                    }
                }, Consumer {
                    // Covers network errors and the timeout; the flag is restored after the toast.
                    SingleToastUtil.showToast("礼物赠送失败")
                    MLog.error(TAG, "sendGif err:", it)
                    sendGiftEnable.set(true)
                })
    }

    private fun sendGiftSafe(view: View) {
        if (!sendGiftEnable.get()) {
            MLog.info(TAG, "sendGiftEnable false no finish send gift")
            return
        }
        // If the context does not resolve to a FragmentActivity, nothing happens and the flag
        // stays as it was.
        val activity = AppHelperUtils.findActivity(view.context)
        (activity as? FragmentActivity)?.run fragmentActivity@{
            val firstConsume = CoreManager.getCore(ICalviTiaCore::class.java).getFirstConsume()
            val isFirstConsumeReqSuc = firstConsume?.config?.getIsFirstConsumer() ?: false
            val isFirstConsumeSuc = isShowFirstConsume(firstConsume)
            val isCharged = firstConsume?.chargeSuc?.get() ?: false
            MLog.info(
                    TAG,
                    "isFirstConsumeReqSuc:${isFirstConsumeReqSuc},${isFirstConsumeSuc},$isCharged"
            )
            //去首充
            if (isFirstConsumeReqSuc && isFirstConsumeSuc && !isCharged) {
                // Disabled and re-enabled within the same call, because showing the web dialog is
                // synchronous; the half-screen dialog then takes over.
                sendGiftEnable.set(false)
                MLog.info(
                        TAG,
                        "isFirstConsumeSuc:${firstConsume?.config?.getHalfWindowsJumpUrl()}"
                )
                firstConsume?.config?.run {
                    MLog.info(
                            TAG,
                            "jump activity:${this@fragmentActivity.javaClass.simpleName},${this.getHalfWindowsJumpUrl()}"
                    )
                    val urlPath =
                            ChargeDialog.getWrapFirstRechargeJumpUrl(this.getHalfWindowsJumpUrl(), 3)
                    // Receives the same charge id that the -3 path passes to ChargeDialog.
                    HalfWebViewDialog.newInstance(urlPath, getChargeId(androidGearAmount.get()))
                            .show(this@fragmentActivity.supportFragmentManager, "HalfWebViewDialog")
                    CoreManager.getWellatoStatisticCore().reportEvent0901_0023(
                            "1", giftAmount.get().toString(), this@CalviTiaViewModel.giftId.get().toString(), giftNum.get().toString(), buddyId.get().toString()
                    )
                }
                sendGiftEnable.set(true)
            } else {
                sendGiftReally(this)
            }
        }
    }

    /**
     * The view is unused, so the success path calls it with null. Count null becomes 1; otherwise
     * it increases, e.g. 4 to 5.
     */
    fun closeDialog(view: View?) {
        val count = dismissCount.get()
        dismissCount.set(if (count == null) 1L else count + 1)
        CoreManager.getWellatoStatisticCore().reportEvent0901_0023(
                "4", giftAmount.get().toString(), this.giftId.get().toString(), giftNum.get().toString(), buddyId.get().toString()
        )
    }

    fun initData(buddyId: Long) {
        resetData(buddyId)
        val coreIm = CoreManager.getCore(ICalviTiaCore::class.java)
        // Collection ends when initData runs again or mScope is cancelled in onCleared.
        eventCollectJob?.cancel()
        // Each event is a pair of a user id and an optional model; events for other users and null
        // models are ignored.
        eventCollectJob = mScope.launch {
            coreIm.getEventFlow().collect {
                if (isChatUser(it.first)) {
                    it.second?.let { model -> setData(model) }
                }
            }
        }
        // The sync is requested only after the collector has been launched.
        coreIm.syncCalviTiaOnline(buddyId)

    }

    override fun onCleared() {
        super.onCleared()
        // The pending send is disposed, so its consumers do not run after clearing.
        playArrowCount.set(0)
        disposableSendGift?.safeDispose()
        mScope.cancel()
    }

    /**
     * Catches exceptions thrown synchronously by either path and re-enables sending; errors from
     * the asynchronous request go to its own error consumer instead.
     */
    fun sendGift(view: View) {
        try {
            sendGiftSafe(view)
        } catch (e: Exception) {
            sendGiftEnable.set(true)
            MLog.info(TAG, "sendGiftReally err:", e)
        }
    }

    /**
     * buddyId, propName and isInteract are not touched, so each keeps the value it had before.
     */
    fun setData(model: FriendOtherInfoModel) {
        isFromUidLocked.set(model.isFromUidLocked)
        fromLogo.set(model.fromLogo)
        toLogo.set(model.toLogo)
        giftLogo.set(model.giftLogo)
        giftId.set(model.giftId)
        giftNum.set(model.giftNum)
        giftNumDesc.set(model.giftNumDesc)
        giftAmount.set(model.giftAmount)
        giftAmountTotal.set(model.giftAmountTotal)
        androidGearAmount.set(model.androidGearAmount)
    }
}
