/*
 * Runs a timed team quick-match in a bottom-anchored dialog. It starts a ring countdown, sends a
 * quickMatch request tagged with a fresh token held in unique, and listens for QuickMatchBC pushes
 * that carry that token. A matched push, or a matched response with positive sid and ssid, opens
 * the channel and closes the dialog. An unmatched response with ids is held in quickMatchResult
 * until the countdown ends, when timeOutMatchFail either opens that channel or shows the fail
 * panel. onCreateView calls initArgs before onViewCreated calls initViews, so timeOut and the push
 * subscription exist before the countdown and request start.
 */
package com.yy.mobile.ui.widget.square.matchteam

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util2.ToastUtil
import com.duowan.sydedex.R
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.sydedex.VoiceChannelFragment
import com.yy.mobile.ui.login.OneTouchLoginHelper
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.RingProgressView
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.common.proto.MobservChannelRecommend
import com.garvato.business.channel.live.ILiveCore
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.piazza.IAddPiazzaCore
import app.moment.match.QuickMatchResult
import com.garvato.business.security.ISecurityCore
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.statistic.IWellatoStatisticCore
import app.core.CoreManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.dialog_match_team.*

class MatchTeamWaitingDialogFragment : RxAppCompatDialogFragment(), RingProgressView.OnProgressListener {

    // Clearing the token before dismissing makes any push or response still in flight fail its
    // token comparison. dismissAllowingStateLoss lets this run even after the host's state is
    // saved.
    internal fun close() {
        unique = ""
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "MatchTeamWaitingDialogFragment"
        const val TIMEOUT = "TIMEOUT"
        /**
         * Fallback countdown length used when no timeout, or a non-positive one, is given.
         */
        const val DEFAULT_TIMEOUT = 8

        @JvmStatic
        fun newInstance(timeOut: Int?) = MatchTeamWaitingDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(TIMEOUT, timeOut ?: DEFAULT_TIMEOUT)
            }
        }
    }

    // Push subscription created in initArgs and disposed in onDestroy.
    private var matchBroadcastDisposable: Disposable? = null
    // Request subscription. It is disposed in onTerminate and in onDestroy, and it is null when no
    // match requirement is set.
    private var disposable: Disposable? = null
    // Token of the pending match: "a" followed by the millisecond clock. It is empty once the
    // match is closed, timed out or destroyed.
    private var unique = ""
    // Last response of the current request. It stays set only for an unmatched result with ids,
    // and is read on timeout and by the broadcast button.
    private var quickMatchResult: QuickMatchResult? = null

    @SuppressLint("CheckResult")
    private fun initArgs() {
        arguments?.let {
            timeOut = it.getInt(TIMEOUT, DEFAULT_TIMEOUT)
            // A zero or negative stored value falls back to the default, so a stored 0 becomes 8
            // and the countdown never starts empty.
            if (timeOut <= 0) timeOut = DEFAULT_TIMEOUT
        }

        // This is subscribed before quickMatch sets a token, so a push for that request cannot be
        // missed. bindToLifecycle ends the stream on the matching lifecycle event.
        matchBroadcastDisposable = CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(MobservChannelRecommend.QuickMatchBC::class.java)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The cast relies on this observer only emitting QuickMatchBC payloads.
                val bc = it.data as MobservChannelRecommend.QuickMatchBC
                MLog.info(TAG, "收到匹配单播 $bc ,unique=$unique")
                // Only a matched push with the current token acts; pushes for an old or cleared
                // token are dropped silently.
                if (bc.isMatch && bc.token == unique) {
                    CoreManager.getCore(IWellatoStatisticCore::class.java)
                        .reportEvent0114_0003("1")
                    (activity as? BaseActivity)?.let { baseActivity ->
                        if (baseActivity.checkNetToast()) {
                            // Navigation and close run only when checkNetToast returns true.
                            // Otherwise the dialog stays open and the countdown keeps running.
                            NavigationUtils.toSydeDexChannel(context, bc.sid, bc.ssid)
                            close()
                        }
                    }
                }
            }
    }

    private fun initViews() {
        // Close button of the fail panel.
        btn_match_team_fail_close.setOnClickListener {
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportEvent0114_0004("2")
            close()
        }

        tv_to_broadcast_team.setOnClickListener {
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportEvent0114_0004("1")
            (activity as? BaseActivity)?.let { baseActivity ->
                if (!baseActivity.checkNetToast()) {
                    return@setOnClickListener
                }
            }
            // With a held unmatched result, the user is sent into that channel with the invite
            // dialog flag set to 4.
            quickMatchResult?.let {
                CoreManager.getCore(IWellatoStatisticCore::class.java)
                    .reportStartTeamEntrance(4, it.sid, it.ssid, 0)
                // When a phone binding is required, the click returns early and the dialog stays
                // open.
                if (checkNeedBindPhone("绑定手机号后才可以发送房间广播哟～")) {
                    return@setOnClickListener
                }
                VoiceChannelFragment.showInviteDialog = 4
                NavigationUtils.toSydeDexChannel(context, it.sid, it.ssid)
            } ?: kotlin.run {
                CoreManager.getCore(IWellatoStatisticCore::class.java)
                    .reportStartTeamEntrance(4, 0L, 0L, 0)
                if (checkNeedBindPhone("绑定手机号后才可以发送房间广播哟～")) {
                    return@setOnClickListener
                }
                VoiceChannelFragment.showInviteDialog = 4
                var content = CommonPref.instance().getString("slogan" + (VoiceChannelFragment.sMatchTeamRequire?.gameInfo?.gameName
                    ?: ""))
                RxUtils.instance().push("k_team_up_action", content)
            }
            close()
        }

        tv_cancel_match_team.setOnClickListener {
            // The flag is set before cancelNow so that an onTerminate following the cancel returns
            // without running timeout handling.
            clickCancelMatch = true
            rpv_match_team.cancelNow()
            close()
        }

        rpv_match_team.onProgressListener = this
        // The countdown starts before the request, so it runs even when no request is sent.
        rpv_match_team.start(timeOut, true)

        quickMatch()
    }

    private fun onQuickMatchResultSuccess(it: QuickMatchResult?) {
        quickMatchResult = it
        it?.let {
            MLog.info(TAG, "quickMatch success result=$it,unique=$unique")
            // quickMatchResult was already assigned above, so this check only skips the navigation
            // and close steps.
            if (it.unique != unique) return
            // For example, isMatch true with sid 10 and ssid 0 gives hasId false, which is an
            // error. isMatch false with both ids set matches no flag and stays held for the
            // timeout.
            val hasId = it.sid > 0 && it.ssid > 0
            val isError = (it.isMatch && !hasId)
            val isNoMatch = (!it.isMatch && !hasId)
            val isSuccess = (it.isMatch && hasId)
            if (isError) {//组队匹配异常
                ToastUtil.showToast("组队匹配异常", 0)
                MLog.info(TAG, " quickMatch error =组队匹配异常 result=$it")
                close()
            } else if (isSuccess) {
                (activity as? BaseActivity)?.let { baseActivity ->
                    if (!baseActivity.checkNetToast()) {
                        // A failed network check leaves the dialog open with the result held.
                        return
                    }
                }
                CoreManager.getCore(IWellatoStatisticCore::class.java)
                    .reportEvent0114_0003("1")
                VoiceChannelFragment.showInviteDialog = 5
                val currentTopSid = CoreManager.getSydeDexCore().currentTopSid
                val currentSubSid = CoreManager.getSydeDexCore().currentSubSid
                // The user counts as already in the target when the top sid matches and they are
                // either in the top channel itself or in the target sub channel.
                val isInSameChannel =
                    (currentTopSid == it.sid && (currentTopSid == currentSubSid || currentSubSid == it.ssid))
                // Leaving for another channel while the current user runs an active heart game
                // asks for confirmation first. Confirming ends the game, stops live streaming if
                // it is on, then navigates.
                if (it.sid != 0L && !isInSameChannel && CoreManager.getSydeDexCore().heartCore.isHeartGameActive &&
                    CoreManager.getSydeDexCore().heartCore.starterId == CoreManager.getAuthCore().userId
                ) {
                    // The activity is captured here because close() below dismisses the fragment
                    // before the user answers.
                    val hostActivity = activity
                    DialogManager(hostActivity).showOkCancelWithTitleDialog(
                        "确定退出频道吗？",
                        "退出后将直接结束整个频道心动守护玩法",
                        "确定退出",
                        "取消",
                        object : DialogManager.OkCancelDialogListener {

                            override fun onOk() {
                                CoreManager.getSydeDexCore().heartCore.endHeartGame()
                                CoreManager.getCore(ILiveCore::class.java).let {
                                    if (it.isInLiving) {
                                        it.isInLiving = false
                                        CoreManager.getCore(ILiveCore::class.java).stoplive().subscribe()
                                        CoreManager.getCore(ILiveCore::class.java).cancelLiveHeartBeat()
                                    }
                                }
                                NavigationUtils.toSydeDexChannel(hostActivity, it.sid, it.ssid)
                            }

                            override fun onCancel() {
                            }

                        }
                    )
                    MLog.info(TAG, "进入匹配频道前关闭心动守护:")
                    close()
                    return
                }
                NavigationUtils.toSydeDexChannel(context, it.sid, it.ssid)
                close()
            } else if (isNoMatch) {
                // Clearing the result makes the timeout show the fail panel.
                quickMatchResult = null
            }
        }
    }

    private fun quickMatch() {
        quickMatchResult = null
        // Each call makes a new token, so responses to earlier requests no longer match.
        unique = "a${System.currentTimeMillis()}"
        // With no sMatchTeamRequire, no request is sent, and only the timeout path can end the
        // wait.
        disposable = VoiceChannelFragment.sMatchTeamRequire?.let {
            CoreManager.getCore(IAddPiazzaCore::class.java)
                .quickMatch(
                    it.gameInfo.gameId,
                    it.gameInfo.gameName ?: "",
                    it.gameZone ?: "",
                    it.gameLevelName ?: "",
                    unique,
                    timeOut + 2L
                )
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onQuickMatchResultSuccess(it)
                }, { e ->
                    MLog.info(TAG, " quickMatch error =" + e.message)
                    // Any request error shows a network toast and closes the dialog.
                    ToastUtil.showToast("网络异常", 0)
                    close()
                })
        }
    }

    private var clickCancelMatch = false
    private var timeOut = DEFAULT_TIMEOUT

    private fun showMatchTeamFail() {
        CoreManager.getCore(IWellatoStatisticCore::class.java)
            .reportEvent0114_0003("3")
        // The ring is stopped before the waiting panel is swapped for the fail panel.
        rpv_match_team.cancelNow()
        // 显示 组队失败
        ctl_match_waiting.visibility = View.GONE
        ctl_match_fail.visibility = View.VISIBLE
    }

    private fun timeOutMatchFail() {
        // The token is cleared first so that late pushes and responses are ignored once the
        // countdown has ended.
        unique = ""
        var matchItem = quickMatchResult
        if (matchItem == null) {
            showMatchTeamFail()
            return
        }
        val hasId = matchItem.sid > 0 && matchItem.ssid > 0
        // Only a held unmatched result with both ids leads into a room. If a phone binding is
        // needed, the fail panel is shown instead.
        if (!matchItem.isMatch && hasId) {
            if (CoreManager.getCore(ISecurityCore::class.java).needBindPhoneNum()) {
                showMatchTeamFail()
                return
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportEvent0114_0003("2")
            quickMatchResult = null
            (activity as? BaseActivity)?.let { baseActivity ->
                if (baseActivity.checkNetToast()) {
                    VoiceChannelFragment.showInviteDialog = 4
                    NavigationUtils.toSydeDexChannel(context, matchItem.sid, matchItem.ssid)
                }
            }
            // The dialog closes even when the network check fails and no navigation happens.
            close()
        } else {
            MLog.info(TAG, " 匹配数据异常 $quickMatchResult")
            quickMatchResult = null
            close()
        }
    }

    override fun onUpdate(progress: Int, max: Int) {
    }

    override fun onTerminate(timeOutCancel: Boolean, finish: Boolean, progress: Int, max: Int) {
        MLog.info(
            TAG,
            "onTerminate finish=$finish.timeOutCancel=$timeOutCancel,clickCancelMatch=$clickCancelMatch,progress=$progress,maxProgress=$max"
        )
        // The request is disposed on every termination, so no response arrives after the countdown
        // ends.
        disposable?.dispose()
        // A user cancel does nothing more. A termination with timeOutCancel false only disposes
        // the request.
        if (clickCancelMatch) {
            return
        } else if (timeOutCancel) {
            timeOutMatchFail()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun show(manager: FragmentManager) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // Removing this fragment in its own transaction first lets show() add it again under
            // TAG. Any exception is logged, not thrown.
            ft.remove(this).commit()
            super.show(manager, TAG)
        } catch (e: Exception) {
            MLog.error(TAG, "show start team", e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is full width, wrap height, pinned to the bottom, with a transparent
        // background.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window?.let { window ->
                window.decorView.setPadding(0, 0, 0, 0)
                val lp: WindowManager.LayoutParams = window.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.BOTTOM
                lp.windowAnimations = com.yy.mobile.framework.R.style.BottomDialogAnimation
                window.attributes = lp
                window.setBackgroundDrawable(ColorDrawable())
            }

            it.setCanceledOnTouchOutside(false)
            // Back is only logged for statistics while the fail panel is visible. Returning false
            // keeps the default back handling.
            it.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (it.ctl_match_fail.visibility == View.VISIBLE) {
                        MLog.info(TAG, "按返回关闭弹窗")
                        CoreManager.getCore(IWellatoStatisticCore::class.java)
                            .reportEvent0114_0004("2")
                    }
                }
                false
            }
        }
        // initArgs runs after inflation and before onViewCreated starts the countdown with its
        // timeOut.
        return inflater.inflate(getLayoutId(), container, false).also { initArgs() }
    }


    override fun onDestroy() {
        // Everything is reset and both subscriptions disposed so that nothing acts after
        // destruction.
        unique = ""
        quickMatchResult = null
        matchBroadcastDisposable?.dispose()
        disposable?.dispose()
        clickCancelMatch = false
        super.onDestroy()
    }

    fun checkNeedBindPhone(msg: String): Boolean {
        // Returns the helper's answer while attached, and false when detached, so callers go on
        // without the binding check.
        activity?.let {
            return OneTouchLoginHelper.checkIfNeedBindPhone(
                requireActivity(),
                msg,
                true,
                WellatoStaticEnum.CheckBindPhoneFromType.ENUM_8
            )
        }
        return false
    }

    @LayoutRes
    private fun getLayoutId(): Int = R.layout.dialog_match_team
}
