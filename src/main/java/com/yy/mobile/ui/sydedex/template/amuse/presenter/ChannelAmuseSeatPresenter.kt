/*
 * Drives the seat area of a channel screen. It pulls the mic list and channel users from the
 * template core, turns protocol data into seat entities and pushes the results into the bound
 * IView. observableAmuseChannelBc registers long-lived streams for mic changes, speakers, VIP
 * cards, user tags, gift receipts and local RxUtils keys. The other methods are single server
 * requests that answer by view callback or toast. Each stream is composed with
 * bindUntilEvent(ON_DESTROY). After mic list updates and privilege changes, the mic button state
 * is recomputed from currentMicStatus and published on a shared key.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import app.charge.UsedMultipleMessage
import app.core.CoreManager
import channel.session.SessionToken
import com.yy.mobile.RxBus
import com.yy.mobile.ui.base.mvp.BasePresenter
import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseActionSheetModel
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseSeatContract.IPresenter
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseSeatContract.IView
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.toAmuseSeatModels
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypNoble
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplatePlay
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.sydedex.IOnlineUserCore
import com.garvato.business.template.ITemplateCore
import com.garvato.business.user.valueuser.ITelriTorCore
import com.garvato.business.user.vip.IChannelVip
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

private const val TAG = "ChannelAmuseSeatPresenter"

class ChannelAmuseSeatPresenter(view : IView) : BasePresenter<IView, IBaseModel>(), IPresenter {

    init {
        // The view is bound first because every result handler reads this.view; addClient then
        // registers the presenter with CoreManager.
        bindView(view)
        CoreManager.addClient(this)
    }

    /**
     * Returns null because all data is read from cores through CoreManager rather than from a
     * model.
     */
    override fun createModel(): IBaseModel? {
        return null
    }


    /**
     * Publishes 4, 3, 2 or 0 on the K_ON_MIC_STATUS key so observers of that key follow the
     * current mic state.
     */
    override fun updateUpDownMicBtnState() {
        val status = this.currentMicStatus
        RxUtils.instance().push("K_ON_MIC_STATUS", status)
    }

    override fun bannedText(uid: Long, banned: Boolean) {
        // The request runs on io and its result is handled on main. On success the view gets
        // resp.optUid from the response (not the uid argument) together with the requested banned
        // flag. On failure the error message is shown as a toast.
        CoreManager.getCore(ITemplateCore::class.java).channelBanned(uid, banned).compose(bindUntilEvent(ON_DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { resp ->
                this.view?.handleBandResp(resp.optUid, banned)
                MLog.info("ChannelAmuseSeatPresenter", "bannedText[]  success,$resp,uid = $uid,banned = $banned")
            },
            { e ->
                this.view?.toast("${e.message}")
                MLog.error("ChannelAmuseSeatPresenter", "bannedText[] error,${e.message},uid = $uid,banned = $banned")
            })
    }

    override fun getBriefChannelUserInfoList() {
        // Asks for all users (type ALL) of the current top channel on behalf of the signed-in
        // user. Each protocol entry is wrapped in ChannelUserInfo; errors are only logged.
        val uid: Long = CoreManager.getAuthCore().userId
        val topSid: Long = CoreManager.getSydeDexCore().getCurrentTopSid()
        val type = YypTemplateUser.ChannelUserType.ALL
        CoreManager.getCore(ITemplateCore::class.java).getBriefChannelUserInfoList(uid, topSid, type).compose(bindUntilEvent(ON_DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                MLog.info("ChannelAmuseSeatPresenter", "getBriefChannelUserInfoList[]  success")
                this.view?.updateBriefChannelUserInfoList(it.channelUserList.map { ChannelUserInfo(it) }.toMutableList())
            }, {
                MLog.error("ChannelAmuseSeatPresenter", "getBriefChannelUserInfoList[] error,${it.message}")
            })
    }

    override fun getChannelMicList() {
        val gid = CoreManager.getAuthCore().userId
        CoreManager.getCore(ITemplateCore::class.java).getChannelMicList(gid)
            .compose(bindUntilEvent(ON_DESTROY)).observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                val list = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicList().orEmpty().toAmuseSeatModels()
                this.view?.updateChannelMicList(list)
                updateUpDownMicBtnState()
            }
            .map { it.toAmuseSeatModels() }
            .subscribe({
                val gameTopSid = CoreManager.getSydeDexCore().getCurrentTopSid()
                val gameSubSid = CoreManager.getSydeDexCore().getCurrentSubSid()
                // VIP cards are requested only for occupied seats because user ids of 0 or below
                // are dropped. For example, seats [0, 1001, 0] send just [1001] with the current
                // top and sub sid.
                CoreManager.getCore(IChannelVip::class.java).getUserVipCardsByUids(it.map { it.amuseSeatModel.userId }.filter { it > 0 }, gameTopSid, gameSubSid)
                this.view?.updateChannelMicList(it)
                this.view?.updateChannelSeatTips(it)
            }, {
                MLog.error("ChannelAmuseSeatPresenter", "getChannelMicList[] err:${it.message}")
            })
    }

    override fun kickChannel(uid: Long, mins: Int) {
        val gid = CoreManager.getAuthCore().userId
        CoreManager.getCore(ITemplateCore::class.java).kickFromChannel(gid, uid, mins).compose(bindUntilEvent(ON_DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { resp ->
                MLog.info("ChannelAmuseSeatPresenter", "kickChannel[]  success,$resp,uid = $uid,mins = $mins")
                this.view?.toast("请离成功")
            },
            { e ->
                this.view?.toast("${e.message}")
                MLog.error("ChannelAmuseSeatPresenter", "kickChannel[] error,${e.message},uid = $uid,mins = $mins")
            })
    }

    /**
     * 观察频道事件
     */
    @SuppressLint("CheckResult")
    override fun observableAmuseChannelBc() {
        //频道事件观察
        CoreManager.getCore(ITemplateCore::class.java).observableMicListChangeBc()
            .compose(bindUntilEvent(ON_DESTROY))
            .map { it.toAmuseSeatModels() }
            .subscribe({ list ->
                this.view?.updateChannelMicList(list)
                // Each mic-list broadcast updates both the seat list and the seat tips, then
                // recomputes the button state. This stream has no observeOn, so these calls run on
                // the thread the core emits on.
                this.view?.updateChannelSeatTips(list)
                updateUpDownMicBtnState()
                MLog.info("ChannelAmuseSeatPresenter", "observableMicBc receive mic size " + list?.size)
            }, {
                MLog.error("ChannelAmuseSeatPresenter", "observableMicBc err $it")
            })
        //说话
        CoreManager.getCore(IOnlineUserCore::class.java).registerSpeakUsers()
            .compose(bindUntilEvent(ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The collection of speaking uids is passed to the view unchanged.
                MLog.info("ChannelAmuseSeatPresenter", "registerSpeakUsers[] accept speakers = $it")
                this.view?.updateSeatSpeakers(it)
            }, {
                MLog.error("ChannelAmuseSeatPresenter", "registerSpeakUsers[] error = $it")
            })
        //vip更新
        CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(YypNoble.PbUserVipCardsNotice::class.java)
            .compose(bindUntilEvent(ON_DESTROY))
            .observeOn(Schedulers.io())
            .map { it.message as YypNoble.PbUserVipCardsNotice }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resp ->
                val currentMap = resp.userVipCardMapMap
                // The room id is taken from the value of whichever entry the map iterator yields
                // first. The whole map is then stored in IChannelVip and sent to the view under
                // that id. An empty map or a null first value changes nothing.
                if (currentMap.isNotEmpty()) {
                    val entry = currentMap.iterator().next()
                    entry?.let {
                        it.value?.let {
                            CoreManager.getCore(IChannelVip::class.java).updateChannelUserVipCard(it.roomId, resp.userVipCardMapMap)
                            this.view?.updateVipCards(it.roomId, currentMap)
                        }
                    }
                }
            }
        RxBus.getDefault().register(SessionToken::class.java)
            .compose(bindUntilEvent(ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { channelSeatUpdateVipCardEvent ->
                if (channelSeatUpdateVipCardEvent.token == CoreManager.getSydeDexCore().getCurrentTopSid()) {
                    this.view?.updateVipCards(channelSeatUpdateVipCardEvent.token, null)
                }
            }
        //用户标签更新
        CoreManager.getCore(ITelriTorCore::class.java).isInWhiteList()
            .compose(bindUntilEvent(ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe({
                // Tag-change notices are subscribed only after isInWhiteList emits true; false
                // values are filtered out, so in that case the view gets no tag updates.
                CoreManager.getCore(ITelriTorCore::class.java).registerUserTagChangedNotice()
                    .compose(bindUntilEvent(ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        this.view?.updateTelriTorTag(it)
                    }
            }, {
                MLog.info("ChannelAmuseSeatPresenter", "Request isInWhiteList error :", it.message)
            })
        //重新开麦
        RxUtils.instance().addObserver<Any>("KEY_AMUSE_RE_OPEN_MIC")
            .compose(bindUntilEvent(ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .map { it }
            .subscribe({
                MLog.info("ChannelAmuseSeatPresenter", "receive KEY_AMUSE_RE_OPEN_MIC suc ")
                // Any value on this key triggers reOpenMic; the payload is not read.
                this.view?.reOpenMic()
            }, {
                MLog.info("ChannelAmuseSeatPresenter", "receive KEY_AMUSE_RE_OPEN_MIC error :", it.message)
            })
        // 收礼动画
        RxBus.getDefault().register(UsedMultipleMessage::class.java)
            .compose(bindUntilEvent(ON_DESTROY))
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { model ->
                model?.let {
                    // Receivers with a uid of 0 or below are skipped. For each other receiver, the
                    // local named uid holds the mic position the core returns, which is passed
                    // with the prop url to the animation.
                    it.recverUserInfos?.forEach {
                        if (it.uid > 0) {
                            val uid = CoreManager.getCore(ITemplateCore::class.java).getMicPosition(it.uid)
                            this.view?.showReceivedGiftAnimation(uid, model.propUrl)
                        }
                    }
                }
            }
        /**
         * 当遇到用户名或者头像为空时，刷新该位置的用户
         */
        RxUtils.instance().addObserver<Any>("KEY_AMUSE_UPDATE_MIC_LIST")
            .compose(bindUntilEvent(ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Occupied mics whose userName or headUrl is empty are collected. takeIf turns an
                // empty result into null, so no user request is made when every seat is complete.
                // For example, if three mics are occupied and one lacks a head url, a request is
                // sent for one uid.
                val list: List<YypTemplateMic.Mic>? = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicListWithoutEmpty()
                val filterList = list?.filter { TextUtils.isEmpty(it.userName) || TextUtils.isEmpty(it.headUrl) }.takeIf { !it.isNullOrEmpty() }
                filterList?.map { it.uid }?.let {
                    CoreManager.getUserCore().getUserInfoByList(it)
                        .compose(bindUntilEvent(ON_DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            it?.forEach {
                                if (it != null) {
                                    val position = CoreManager.getCore(ITemplateCore::class.java).getMicPosition(it.userId)
                                    // Each returned user is mapped back to its current mic
                                    // position, and negative positions are skipped.
                                    if (position >= 0) {
                                        this.view?.bindMoreUserInfo(position, it)
                                    }
                                }
                            }
                            MLog.info("ChannelAmuseSeatPresenter", "lack of username or head url getUserInfoByList:" + it)
                        }, {
                            MLog.error("ChannelAmuseSeatPresenter", "getUserInfoByList:", it)
                        })
                }
            }, {
            })
        // 更新权限信息
        RxUtils.instance().addObserver<Any>("KEY_UPDATE_USER_PRIVILEGES")
            .compose(bindUntilEvent(ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .map { it }
            .subscribe({
                MLog.info("ChannelAmuseSeatPresenter", "receive KEY_UPDATE_USER_PRIVILEGES suc ")
                // The button state is recomputed because currentMicStatus reads the privileges
                // again.
                updateUpDownMicBtnState()
            }, {
                MLog.info("ChannelAmuseSeatPresenter", "receive KEY_UPDATE_USER_PRIVILEGES error :", it.message)
            })
    }

    /**
     * 上下麦广播
     */
    override fun observableOptMicBc() {
        //上下麦广播
        CoreManager.getCore(ITemplateCore::class.java).observableOptMicBc()
            .compose(bindUntilEvent(ON_DESTROY))
            .subscribe({ bc ->
                this.view.handleOptMicBc(bc)
                // No observeOn is applied here, so handleOptMicBc runs on the core stream's
                // thread, and the message is logged after the view call.
                MLog.info("ChannelAmuseSeatPresenter", "observableOptMicBc[] receive  " + bc.msg)
            }, {
                MLog.error("ChannelAmuseSeatPresenter", "observableOptMicBc[] err $it")
            })
    }

    override fun observerChannelUserChange() {
        // throttleFirst lets the first broadcast through and drops the rest for 4 seconds. With
        // broadcasts at 0 s, 1 s, 3 s and 4.5 s, only 0 s and 4.5 s reach the view. The throttling
        // happens before the switch to main.
        CoreManager.getCore(ITemplateCore::class.java)
            .observableChannelUserCountBC()
            .throttleFirst(4, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ON_DESTROY)).subscribe(
                { bc ->
                    MLog.info("ChannelAmuseSeatPresenter", "observerChannelUserChange:" + bc.userCount)
                    this.view?.updateBriefChannelUserInfoList(bc.channelUserList.map { ChannelUserInfo(it) }.toMutableList())
                },
                RxUtils.errorConsumer("ChannelAmuseSeatPresenter"))
    }

    override fun optMic(fromUid: Long, toUid: Long, micId: Int, optMicType: YypTemplateMic.OptMicType) {
        CoreManager.getCore(ITemplateCore::class.java).optMic(fromUid, toUid, micId, optMicType).compose(bindUntilEvent(ON_DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { resp ->
                this.view?.updateOptMic(toUid, optMicType, resp)
                MLog.info("ChannelAmuseSeatPresenter", "optMic[]  success,$resp")
            },
            { e ->
                MLog.error("ChannelAmuseSeatPresenter", "optMic[] fail,${e.message}")
                // The toast shows the error message, or fixed fallback text when the message is
                // null or empty.
                SingleToastUtil.showToast(e.message.takeUnless { it.isNullOrEmpty() } ?: "操作失败")
            })


    }

    @SuppressLint("CheckResult")
    override fun reqSheetOption(user: ChannelUserInfo) {
        // The zip emits one model only after both the attention check and the banned-text query
        // emit, and it reads privileges at that moment. An error from either source shows the
        // timeout toast. If either source completes empty, nothing reaches the view.
        Maybe.zip(
            CoreManager.getCore(IFansAndAttentionCore::class.java).isInAttentionList(user.userId),
            CoreManager.getCore(ITemplateCore::class.java).reqChannelBannedText(user.userId))
        { inAttention, bannedText ->
            val privileges = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges()
            // banned is true only for BannedStatus.YES; any other status counts as not banned.
            AmuseActionSheetModel(user, bannedText.bannedStatus == YypTemplatePlay.BannedStatus.YES, inAttention, privileges)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ON_DESTROY)).subscribe(
            {
                this.view?.updateSheetOption(it)
                MLog.info("ChannelAmuseSeatPresenter", "reqSheetOption[]  success,$it")
            },
            { e ->
                this.view?.toast("请求超时，请稍后")
                MLog.error("ChannelAmuseSeatPresenter", "reqSheetOption[] fail,${e.message}")
            })
    }


    // 4: 1+8模式在麦上，3: 在麦上，2: 可上麦，0: 不可上麦
    private val currentMicStatus: Int
        get() {

            // The value is derived on every read, and being on mic takes priority over privileges.
            // On mic gives 4 in 1+8 mode and 3 otherwise, even when ableOnMic is false. Off mic,
            // ableOnMic true gives 2 and false gives 0.
            val cur = CoreManager.getCore(ITemplateCore::class.java)
            val privileges = cur.getCurrentChannelUserPrivileges()
            CoreManager.getSydeDexCore().getCurrentChannelInfo()

            val isinMicList: Boolean = cur.isOnMic()
            val canInMicList = privileges.ableOnMic
            if (isinMicList) {
                return if (cur.isAmuse1Plus8()) 4 else 3
            } else {
                return if (canInMicList) {
                    2
                } else 0
            }
        }

}
