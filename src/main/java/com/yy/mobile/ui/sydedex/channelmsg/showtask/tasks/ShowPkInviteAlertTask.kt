/*
 * Shows a PK invite dialog built from the alert's content, button texts and countdown, and turns
 * its buttons into accept or cancel requests on IPkCore. Requests run on the IO scheduler and
 * report on the main thread. The server message is shown as a toast when the response code is
 * nonzero. show starts a once-per-second countdown that ticks the dialog, and the dialog's dismiss
 * callback disposes the countdown and both request subscriptions.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks

import android.app.Activity

import app.core.CoreManager

import com.yy.mobile.ui.sydedex.channel.pk.PkInviteDialog
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.toast
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRoomPlayPk
import com.garvato.business.sydedex.IPkCore

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class ShowPkInviteAlertTask(context: Activity, alert: YypRoomPlayPk.ShowPkInviteView) {
    companion object {
        const val TAG = "ShowPkInviteAlertTask"
    }

    private val mCancelAction = alert.cancel.action
    private val mConfirmAction = alert.ok.action
    private val mContent = alert.content
    private val mCountDown = alert.countDown
    private val mCancelButton = alert.cancel.text
    private val mConfirmButton = alert.ok.text
    private val sid = alert.sid
    private val ssid = alert.ssid
    private val mActivity: WeakReference<Activity> = WeakReference(context)
    private var mDispose: Disposable? = null
    private var mCancleDispose: Disposable? = null
    private var mOkDispose: Disposable? = null

    /**
     * These are captured once at construction from the current top sid, sub sid and user id, so
     * later changes are not seen.
     */
    private val targetSid: Long
    private val targetSsid: Long
    private val uid: Long

    init {
        targetSid = CoreManager.getSydeDexCore().currentTopSid
        targetSsid = CoreManager.getSydeDexCore().currentSubSid
        uid = CoreManager.getAuthCore().userId
    }

    /**
     * Kotlin runs initializers in declaration order, so this must stay below the alert fields and
     * the init block, or the dialog would be built from unset values.
     */
    private val mDialog: PkInviteDialog = PkInviteDialog(context, mContent, mConfirmButton, mCancelButton, mCountDown, ::onClickOk, ::onClickCancel, false, ::onDismiss)

    private fun onClickCancel() {
        // Sends the alert's sid and ssid together with the ids captured at construction. Only the
        // latest request's subscription is kept for disposal.
        mCancleDispose = CoreManager.getCore(IPkCore::class.java)
                .reqCancelInvitePk(uid, sid, ssid, 2, targetSid, targetSsid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->
                    if (resp.code != 0) {
                        // A nonzero code counts as failure, but an empty message shows no toast.
                        // Stream errors are logged only when they carry a message.
                        if (!resp.msg.isNullOrEmpty()) {
                            toast(resp.msg)
                        }
                    }
                }, { e -> e.message?.let { MLog.error(TAG, it) } })
    }

    private fun onClickOk() {
        mOkDispose = CoreManager.getCore(IPkCore::class.java)
                .reqAcceptInvitePk(uid, sid, ssid, targetSid, targetSsid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->
                    if (resp.code != 0) {
                        if (!resp.msg.isNullOrEmpty()) {
                            toast(resp.msg)
                        }
                    } else {
                        // Unlike cancel, a successful accept is logged with the full response.
                        MLog.debug(TAG, "接受邀请成功 resp=$resp")
                    }
                }, { e -> e.message?.let { MLog.error(TAG, it) } })
    }

    private fun onDismiss() {
        // Disposing drops any pending responses, so no toast appears after the dialog is gone.
        mDispose?.dispose()
        mCancleDispose?.dispose()
        mOkDispose?.dispose()
    }

    fun dismiss() {
        mDialog.dismiss()
    }

    // Opens web links in a web view and app scheme links through navigation
    private fun joinUrl(actionUrl: String) {
        if (mActivity.get() != null && !FP.empty(actionUrl)) {
            if (actionUrl.startsWith("http")) {
                NavigationUtils.toJSSupportedWebView(mActivity.get(), actionUrl)
            } else if (actionUrl.startsWith("yygamevoice")) {
                NavigationUtils.navTo(mActivity.get(), actionUrl)
            } else {
                SingleToastUtil.showToast("目前版本不支持活动，请更新最新版本")
            }
        }
    }

    /**
     * Returns the user id captured at construction, not the one current at call time.
     */
    fun getUid(): Long {
        return uid
    }

    fun show() {
        mDialog.show()
        // Drops any previous countdown, so calling show again does not run two timers.
        mDispose?.dispose()
        // The first tick fires immediately and then once a second. A countDown of 10 gives ten
        // onCountDown calls, at 0 through 9 seconds, and a countDown of 0 gives none.
        mDispose = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(mCountDown.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { mDialog.onCountDown() }
                .subscribe(Functions.emptyConsumer(), RxUtils.errorConsumer("inviteStartCountDown"))
    }
}
