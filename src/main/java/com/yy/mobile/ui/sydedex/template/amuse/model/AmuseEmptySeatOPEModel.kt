/*
 * Backs the options sheet for one mic seat with data-binding flags and actions that ask the
 * template core to change that seat. Each mic action reads the seat from position and sends optMic
 * as the signed-in user. It handles the reply on the main thread with a toast and a sheet
 * dismissal, and keeps its subscription in compositeDisposable. Assigning a live dialog installs a
 * dismiss listener that clears every subscription still pending, whenever it was started.
 */
package com.yy.mobile.ui.sydedex.template.amuse.model

import android.app.Dialog
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.core.CoreManager
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.yy.mobile.RxBus
import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.sydedex.channelview.AmuseCarryMicDialog
import com.yy.mobile.ui.login.OneTouchLoginHelper
import com.yy.mobile.ui.utils.ext.toast
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.template.ITemplateCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

class AmuseEmptySeatOPEModel {
    /**
     * Held weakly so this model does not keep the sheet alive; the setter replaces any dismiss
     * listener the dialog already had.
     */
    var dialog: WeakReference<Dialog>? = null
        set(value) {
            field = value
            // Pending mic requests are dropped once the sheet is dismissed
            value?.get()?.setOnDismissListener {
                // clear() rather than dispose() leaves the container usable, so actions started
                // after a later reassignment are still tracked.
                compositeDisposable.clear()
                MLog.info("VerifyActivity", "compositeDisposable.clear()")
            }
        }
    /**
     * Observable flags for data binding; position holds the seat id that each action sends to the
     * core or to the carry dialog.
     */
    val isLock = ObservableBoolean()
    val isOnMic = ObservableBoolean()
    val position = ObservableInt()
    val isBanned = ObservableBoolean()
    var ableHugMic = ObservableBoolean()
    var ableCloseMic = ObservableBoolean()
    var ableOpenMic = ObservableBoolean()

    /**
     * Does nothing when the dialog has been collected or is no longer showing.
     */
    private fun closeDialog() {
        dialog?.get()?.takeIf {
            it.isShowing
        }?.run {
            dismiss()
        }
    }

    /**
     * Opens the carry-to-mic dialog for this seat only when the visible activity is an
     * RxFragmentActivity, then dismisses the sheet whether or not that dialog was shown.
     */
    fun handSomeBodyUpMic() {
        val activity = GarvaToApp.getCurrentVisibleActivity() as? RxFragmentActivity
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            AmuseCarryMicDialog().apply {
                micId = position.get()
            }.show(fragmentManager, "AmuseCarryMicDialog")
        }
        dialog?.get()?.takeIf {
            it.isShowing
        }?.run {
            dismiss()
        }
    }

    var ableBanMic = ObservableBoolean()

    /**
     * Label for the toggle, naming the opposite of the current ban state, e.g. a banned seat
     * offers to open its sound.
     */
    fun getBandText(): String {
        return if (isBanned.get()) "打开此麦位声音" else "封闭此麦位声音"
    }

    /**
     * Closes the empty seat with CLOSE_MIC, using the signed-in uid as both operator and target;
     * only success reports a statistic event, and both outcomes dismiss the sheet.
     */
    fun lockMicSeat() {
        val myUid = CoreManager.getAuthCore().userId
        val disposable = CoreManager.getCore(ITemplateCore::class.java)
            .optMic(myUid, myUid, position.get(), YypTemplateMic.OptMicType.CLOSE_MIC)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    MLog.info("VerifyActivity", "optMic close empty suc")
                    toast("麦位已封锁")
                    closeDialog()
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0054()
                },
                {
                    MLog.error("VerifyActivity", "optMic close empty err:", it)
                    closeDialog()
                    // Falls back to a generic failure text when the error carries no message.
                    toast(it.message ?: "操作失败")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as lockMicSeat with OPEN_MIC, but success sends no statistic event.
     */
    fun unLockMicSeat() {
        val myUid = CoreManager.getAuthCore().userId
        val disposable = CoreManager.getCore(ITemplateCore::class.java)
            .optMic(myUid, myUid, position.get(), YypTemplateMic.OptMicType.OPEN_MIC)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    MLog.info("VerifyActivity", "optMic open empty suc")
                    toast("麦位封锁已解除")
                    closeDialog()
                },
                {
                    closeDialog()
                    MLog.error("VerifyActivity", "optMic open empty err:", it)
                    toast(it.message ?: "操作失败")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Puts the signed-in user on this seat after a phone-binding check on the visible activity;
     * when that check returns true, no request is sent. The check is skipped if no
     * RxFragmentActivity is visible.
     */
    fun upMic() {
        val activity = GarvaToApp.getCurrentVisibleActivity() as? RxFragmentActivity
        activity?.apply {
            if (OneTouchLoginHelper.checkIfNeedBindPhone(
                    this,
                    "绑定手机号后才可以上麦发言哟～",
                    true,
                    WellatoStaticEnum.CheckBindPhoneFromType.ENUM_16
                )
            ) {
                MLog.info("VerifyActivity", "optMic need bind phone")
                return
            }
        }
        val myUid = CoreManager.getAuthCore().userId
        val disposable = CoreManager.getCore(ITemplateCore::class.java)
            .optMic(myUid, myUid, position.get(), YypTemplateMic.OptMicType.UP_MIC)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    MLog.info("VerifyActivity", "optMic up suc")
                    closeDialog()
                    // Announces the new mic state on RxBus with the mic taken from the response
                    // rather than from position.
                    RxBus.getDefault().post(MicPlayReportEvent(CoreManager.getAuthCore().userId, true, it.mic, "1"))
                },
                {
                    MLog.error("VerifyActivity", "optMic up err: ${it.message}")
                    closeDialog()
                    toast(it.message ?: "操作失败")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Toggles the seat's sound: a banned seat gets UNBANNED_MIC, otherwise BANNED_MIC, with -1 as
     * the target uid instead of the user's own.
     */
    fun bandOrUnBandMic() {
        val myUid = CoreManager.getAuthCore().userId
        val disposable = CoreManager.getCore(ITemplateCore::class.java)
            .optMic(myUid, -1, position.get(), when (isBanned.get()) {
                true -> YypTemplateMic.OptMicType.UNBANNED_MIC
                false -> YypTemplateMic.OptMicType.BANNED_MIC
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    MLog.info("VerifyActivity", "optMic open empty suc")
                    // isBanned is read again when the reply arrives, so the toast follows whatever
                    // value the flag holds at that moment.
                    toast(if (isBanned.get()) "开麦成功" else "闭麦成功")
                    closeDialog()
                },
                {
                    closeDialog()
                    MLog.error("VerifyActivity", "optMic open empty err:", it)
                    toast(it.message ?: "操作失败")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Gathers every optMic subscription made here so the dismiss listener can cancel them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
}
