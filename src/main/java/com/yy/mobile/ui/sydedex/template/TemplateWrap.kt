/*
 * Base fragment for channel room templates that turns seat, mic and boss-seat clicks into calls on
 * the shared core services looked up through CoreManager, and answers the template, listener and
 * emoji-query interfaces. Most interface members are empty or fixed-value defaults for subclasses
 * to override. Mic opening runs checks in order before acting: activity still valid, then login,
 * then network. Each check returns early when it fails. Seat and long-press events are not handled
 * here but are pushed onto the RxUtils event bus under string keys for other screens to consume.
 */
package com.yy.mobile.ui.sydedex.template

import android.annotation.SuppressLint
import channel.session.SendAtMsgEvent
import app.core.CoreClient
import app.core.CoreManager
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.OnToggleDrawerCallback
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel
import com.yy.mobile.ui.sydedex.template.amuse.TemplateCallback
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseOnlineUserActivity
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.ui.widget.emoji.EmojiPlayView
import com.yy.mobile.ui.widget.emoji.IEmojiViewQuery
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypReport
import com.yy.lorranex.common.proto.YypSyRoomplay
import com.garvato.business.bossseat.IBossCore
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.channel.IChannelMicCore
import com.garvato.business.channel.theme.IOnlineUserTheme
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.ISydeDexCore
import com.garvato.business.sydedex.channel.MobileChannelInfo
import com.garvato.business.report.IServerReportCore
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.user.UserInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * The Disposable returned by subscribe is not kept; bindUntilEvent ends the stream when the
 * fragment is destroyed.
 */
@SuppressLint("CheckResult")
abstract class TemplateWrap : BaseFragment(), Template, GamePlayListener, OperationListener, RefreshListener, ThemeListener, IEmojiViewQuery, IBombListener {
    /**
     * Set either directly or through setCallback; nothing in this class reads it.
     */
    var amuseFragmentCallback: TemplateCallback? = null

    /**
     * Only shows a toast suggesting a headset when Wi-Fi is inactive; it never stops the mic from
     * opening.
     */
    private fun showWifiPrompt() {
        if (!NetworkUtils.isWifiActive(context)) {
            toast("当前正在使用非Wifi网络，带上耳麦说话更省流量哦~")
        }
    }

    /**
     * Sends the boss-seat request for the current user. Results arrive on the main thread so the
     * error toast can run, and are dropped once the fragment is destroyed. An error with an empty
     * message shows the timeout text instead.
     */
    private fun requestOwnBossSeat(optype: YypSyRoomplay.ChannelVIPSeatOptype) {
        CoreManager.getCore(IBossCore::class.java).upOrDownBossSeat(
                CoreManager.getAuthCore().userId,
                optype
        ).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(Consumer {
                }, Consumer { throwable -> toast(if (StringUtils.isEmpty(throwable.message)) "请求超时，请重试" else throwable.message) })
    }

    /**
     * The boss-seat request and the statistic report are independent: the report is sent at once,
     * not after the request succeeds.
     */
    private fun upBossSeat() {
        requestOwnBossSeat(YypSyRoomplay.ChannelVIPSeatOptype.upByOwn)
        val sydeDexCore: ISydeDexCore = CoreManager.getSydeDexCore()
        val currentChannelInfo = sydeDexCore.currentChannelInfo

        // With no current channel the report is skipped; the sids are turned into strings by
        // concatenating them onto an empty string.
        currentChannelInfo?.let{
            val statisticCore = CoreManager.getCore(IWellatoStatisticCore::class.java)
            statisticCore.reportOnBossSeatBySelf(
                    "" + it.topSid,
                    "" + it.subSid)
        }
    }

    /**
     * Unlike openChannelMic, closing needs no login check.
     */
    open fun closeChannelMic() {
        if (!checkActivityValid()) return
        if (!checkNetToast()) return
        val mediaCore = CoreManager.getMediaCore()
        mediaCore.closeMic(true)
    }

    /**
     * Logs and returns a new empty list on every call.
     */
    override fun getOnlineEmojiViews(): List<EmojiPlayView> {
        MLog.info("TemplateWrap", "getOnlineEmojiViews")
        return ArrayList()
    }

    override fun hideMoreMicSeat() {}

    /**
     * Every game type is shown unless a subclass overrides this.
     */
    override fun isShowGameType(gameType: TitleModel.GameType): Boolean {
        return true
    }

    override fun onClickBossSeat(userInfo: ChannelUserInfo?) {
        if (ChannelUserInfo.EMPTY != userInfo) {
            onClickSeatNotEmptyUser(userInfo)
        } else {
            // A user who is not on the mic takes the boss seat at once. A user already on the mic
            // is first asked to confirm leaving it.
            if (!(CoreManager.getCore(IChannelMicCore::class.java) as IChannelMicCore).isOnMic) {
                upBossSeat()
            } else {
                dialogManager.showNewStyleDialog("温馨提示", "是否确认下麦，并切换至老板麦位上？", "确定", "取消", object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        // The regular mic is left before the boss-seat request is sent. Cancelling
                        // the dialog changes nothing.
                        CoreManager.getCore(IChannelMicCore::class.java).leaveMic("", CoreManager.getSydeDexCore().currentTopSid)
                        upBossSeat()
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
    }

    override fun onClickEmptyMicSeat() {}

    override fun onClickMic(join: Boolean) {
        if (!checkNetToast()) {
            return
        }

        if (join) {
            if (!checkLogin()) {
                return
            }
            // 上麦
            if (CoreManager.getCore(IChannelMicCore::class.java).addMyMic("", CoreManager.getSydeDexCore().currentTopSid)) {
                CoreManager.getCore(IServerReportCore::class.java).report(YypReport.EventType.UP_MIC, CoreManager.getAuthCore().userId)
            }
        } else {
            // 下麦

            // 检查是否是老板麦，如果是，调下麦老板麦指令
            val bossSeatUserId = (CoreManager.getCore(IBossCore::class.java) as IBossCore).bossSeatUserId
            val authCore = CoreManager.getAuthCore()
            // The current user on the boss seat is taken down with the boss-seat command instead
            // of leaveMic. DOWN_MIC is reported on both paths, before any result is known.
            if (bossSeatUserId == authCore.userId) {
                requestOwnBossSeat(YypSyRoomplay.ChannelVIPSeatOptype.downByOwn)
            } else {
                CoreManager.getCore(IChannelMicCore::class.java).leaveMic("", CoreManager.getSydeDexCore().currentTopSid)
            }
            CoreManager.getCore(IServerReportCore::class.java).report(YypReport.EventType.DOWN_MIC, CoreManager.getAuthCore().userId)
        }
    }

    override fun onClickOnMicUpAndDown() {}

    override fun onClickSeatNotEmptyUser(user: ChannelUserInfo?) {
        // The user, null included, is handed to whichever subscriber listens on this bus key.
        RxUtils.instance().push("KEY_SHOW_USER_DIALOG", user)
    }

    override fun onClickViewChannelUserOnline() {
        val context = context
        val sydeDexCore = CoreManager.getSydeDexCore()
        val currentTopSid = sydeDexCore.currentTopSid
        // When the fragment has no context, no activity is launched.
        context?.let { ChannelAmuseOnlineUserActivity.launch(it, currentTopSid, sydeDexCore.currentSubSid) }
    }

    override fun onClickViewSubChannels() {
        // Nothing happens when the hosting activity does not implement OnToggleDrawerCallback.
        if (activity is OnToggleDrawerCallback) {
            (activity as OnToggleDrawerCallback).open()
        }
    }

    override fun onLongClickSeatUser(info: ChannelUserInfo?) {
        // A long press on the current user's own seat does nothing. Any other user is sent as an
        // at-message event with the value 1.
        if (info!!.userId != CoreManager.getAuthCore().userId) {
            RxUtils.instance().push("K_SEND_AT_MESSAGE", SendAtMsgEvent(info, 1))
        }
    }

    override fun playCommonAnimation(uidList: List<Long>?, svgaUrl: String?) {}

    override fun reloadData() {}

    @CoreClient(coreClientClass = ISydeDexClient::class)
    open fun onUpdateChanelMember(userInfo: UserInfo?, shouldToast: Boolean, subSid: String?) {
        val sydeDexCore = CoreManager.getSydeDexCore()
        updateChannelInfo(sydeDexCore.currentMobileChannelInfo)
    }

    /**
     * The Wi-Fi prompt runs only after all three checks pass, right before the mic is opened.
     */
    open fun openChannelMic() {
        if (!checkActivityValid()) return
        if (!checkLogin()) return
        if (!checkNetToast()) return
        showWifiPrompt()
        val mediaCore = CoreManager.getMediaCore()
        mediaCore.openMic(true)
    }

    /**
     * No-op here; subclasses refresh their views from the channel info, which may be null.
     */
    open fun updateChannelInfo(info: MobileChannelInfo?) {}

    fun setCallback(amuseFragmentCallback: TemplateCallback?) {
        this.amuseFragmentCallback = amuseFragmentCallback
    }

    override fun refreshDynamicOrnamentView(uidList: List<Long>) {}

    override fun setTheme(themeListener: IOnlineUserTheme) {}

    override fun toggleMicState() {}

    override fun updateHeartValue() {}

    /**
     * No uid has an emoji view in the base template.
     */
    override fun getEmojiView(uid: Long): EmojiPlayView? {
        return null
    }

    override fun showMoreMicSeat() {
    }

}
