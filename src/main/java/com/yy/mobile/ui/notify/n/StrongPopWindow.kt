/*
 * Shows StrongPopUpWindow events in a non-cancelable dialog pinned to the top of the screen and
 * drawn by a NotifyFloatView root. Callers push events through onNewData, which keeps the latest
 * one so it can be replayed once the dialog is shown, renders it as a NotifySign, starts a
 * stayTime timer and reports the show. When the timer fires or finalDismiss is called, the dialog
 * closes and both the timer and the float view are cancelled. onDismiss repeats that cleanup and
 * forwards to dismissListener. Tapping the tips area shakes the sign area.
 */
package com.yy.mobile.ui.notify.n

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import app.core.CoreManager
import app.common.print
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.ui.notify.bean.EventWrapper
import com.yy.mobile.ui.notify.floatwindow.NotifyFloatView
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypView.StrongPopUpWindow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class StrongPopWindow : RxDialogFragment(), IPop {
    val TAG = "StrongPopWindow"

    private var mCurrentData: EventWrapper<StrongPopUpWindow>? = null
    private var notifyFloatView: NotifyFloatView? = null
    private var dispose: Disposable? = null

    /**
     * to notities ui
     */
    var dismissListener: DialogInterface.OnDismissListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pb_strong_pop_window, container, false)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before the dialog is built, so it is applied here rather than
        // after super.
        setStyle(STYLE_NORMAL, R.style.pb_strong_window_style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Pins the window to the top and clears FLAG_DIM_BEHIND, so the content behind stays
        // undimmed while the popup is visible.
        dialog?.window?.apply {
            //remove window maskView
            attributes?.let {
                it.gravity = Gravity.TOP
                it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                dialog?.window?.attributes = it
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's root must be a NotifyFloatView; any other root type throws
        // ClassCastException here.
        notifyFloatView = (view as NotifyFloatView).apply { this.init(this@StrongPopWindow.context) }

        // Back presses and taps outside the dialog don't close it, so it closes through code such
        // as the timer or finalDismiss.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)

        }
        // onNewData returns early while the fragment is not yet added, so the stored event is
        // replayed here once the dialog is shown.
        dialog?.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface) {
                mCurrentData?.let {
                    onNewData(it)
                }
            }
        })


        // The lookup starts from the clicked view, so sign_ll must sit inside tips_ll; if it is
        // missing, animateItem gets null and does nothing.
        view.findViewById<View>(R.id.tips_ll).setOnClickListener {
            val rootView = it.findViewById<View>(R.id.sign_ll)
            try {
                animateItem(rootView)
            } catch (e: Exception) {

            }
        }
    }


    /**
     * Sends the other party's uid, read from the extensions JSON, as key1; any exception while
     * building or sending the report is swallowed.
     */
    private fun reportShow(event: EventWrapper<StrongPopUpWindow>) {
        try {
            val prop = Property()
            prop.putString("key1", safeGetUid(event.event.extensions).toString())
            WellatoSDK.g().a(CoreManager.getAuthCore().getUserId(), "0313", "0001", prop)
        } catch (e: Exception) {

        }
    }

    /**
     * Returns 0 when extensions is not valid JSON or has no otherUid; for example, {"otherUid":42}
     * gives 42.
     */
    private fun safeGetUid(extensions: String): Long {
        return try {
            val json = JSONObject(extensions)
            json.optLong("otherUid", 0)
        } catch (e: Exception) {
            0L
        }
    }

    override fun onNewData(event: EventWrapper<StrongPopUpWindow>) {
        mCurrentData = event
        // The event has already been saved above, so an early return only postpones display until
        // the onShow replay.
        if (!isAdded) return
        notifyFloatView?.updateDataList(NotifySign(event))

        // Drops the previous timer, so each new event restarts the countdown; an old 5000 ms timer
        // is replaced by the new event's stayTime.
        dispose?.dispose()
        MLog.info(TAG, "显示通知栏：${event.event.print()}")

        // A stayTime of zero or less sets no timer, and the popup stays until it is dismissed;
        // 3000 closes it after 3 seconds.
        if (event.event.stayTime > 0) {
            // The delay runs off the main thread and observeOn returns to it, so finalDismiss
            // always touches the dialog on the UI thread.
            dispose = Observable.just("")
                .subscribeOn(Schedulers.io())
                .delay(event.event.stayTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.info(TAG, "time's up")
                    finalDismiss()
                }, {
                    MLog.error(TAG, "err", it)
                    finalDismiss()
                })
        }
        reportShow(event)
    }

    private var animSet: AnimatorSet? = null
    private fun startShake(view: View) {
        // Each cycle swings -15 → 0 → 15 → 0 pixels in 80 ms, and repeatCount 4 gives five cycles,
        // about 400 ms in total.
        val animator: ObjectAnimator = ObjectAnimator
            .ofFloat(view, "translationX", -15f, 0f, 15f, 0f)
            .apply {
                duration = 80
                repeatCount = 4
            }
        //播放动画
        animSet = AnimatorSet().apply {
            //设置动画类型
            interpolator = BounceInterpolator()
            playTogether(animator)
            start()
        }
    }

    /**
     * Ends any running shake before starting a new one, so repeated taps restart the motion
     * instead of stacking animations on the same view.
     */
    fun animateItem(view: View?) {
        view?.let {
            dismissAnimation()
            startShake(it)
        }
    }

    private fun cancel() {
        dispose?.dispose()
        notifyFloatView?.dismiss()
    }

    /**
     * Listeners are removed before end() so that ending the set fires no callbacks.
     */
    private fun dismissAnimation() {
        animSet?.removeAllListeners()
        animSet?.end()
    }

    /**
     * Closes the dialog and then stops the timer and the float view; onDismiss runs cancel again,
     * and disposing an already disposed Disposable does nothing.
     */
    override fun finalDismiss() {
        dismiss()
        cancel()
    }

    /**
     * Every dismissal path stops the timer and float view before the outside listener is told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cancel()
        dismissListener?.onDismiss(dialog)
    }

    /**
     * Ends any shake still running once the fragment leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        dismissAnimation()
    }
}
