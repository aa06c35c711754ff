/*
 * Drives the channel user screens: kicking, text-banning, mic operations and paged user lists.
 * Each method starts one RxJava chain on a core from CoreManager, binds it to the view lifecycle
 * and handles the result on the main thread. Results reach the view only if it implements the
 * matching contract interface (IUserView, IOptView or IListView), so one presenter can serve views
 * that implement only part of the contract. No state is kept besides the bound view.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import androidx.lifecycle.Lifecycle
import app.core.CoreManager
import app.mapping.PbRequest
import com.yy.mobile.ui.base.mvp.BasePresenter
import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.mobile.ui.base.mvp.asView
import com.yy.mobile.ui.sydedex.template.amuse.model.ChannelUsersListItem
import com.yy.mobile.ui.utils.ext.toast
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplatePlay
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.template.ITemplateCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Log tag for every MLog call here; ManagerUserPresenter declares the same text.
 */
private const val TAG = "ChannelUserPresenter"

/**
 * Binds the given view when constructed. Every chain passes through bindUntilEvent(ON_DESTROY), so
 * their results are dropped once the lifecycle is destroyed. Callbacks check which contract
 * interface the view implements before calling it.
 */
class ChannelUserPresenter constructor(view: IBaseView) : BasePresenter<IBaseView, IBaseModel>(), ChannelUserContract.IPresenter {

    init {
        bindView(view)
    }

    /**
     * Kicks uid for mins with the signed-in user as operator. Work is subscribed on io and
     * observed on main, so both callbacks may touch the view.
     */
    override fun kickChannel(uid: Long, mins: Int) {
        CoreManager.getCore(ITemplateCore::class.java)
            .kickFromChannel(CoreManager.getAuthCore().userId, uid, mins)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    MLog.info(TAG, "kickChannel[] success,$it")
                    // Only an IUserView is told, through handleKickChannel; other views see
                    // nothing.
                    view?.let {
                        if (view is ChannelUserContract.IUserView) {
                            (view as ChannelUserContract.IUserView).handleKickChannel()
                        }
                    }
                },
                {
                    // Failures toast the throwable's message and log it, without telling the view
                    // through the contract.
                    view?.apply { toast("${it.message}") }
                    MLog.error(TAG, "kickChannel[] error,${it.message}")
                }
            )
    }

    override fun bannedText(uid: Long, banned: Boolean) {
        CoreManager.getCore(ITemplateCore::class.java)
            .channelBanned(uid, banned)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The view gets the requested banned value, not a state read from the
                    // response, which is only logged.
                    view.asView(ChannelUserContract.IUserView::class.java)?.apply {
                        handleBannedOpt(banned)
                    }
                    MLog.info(TAG, "bannedText[]  success,$it")

                },
                {
                    view?.apply { toast("${it.message}") }
                    MLog.error(TAG, "bannedText[] error,${it.message}")
                }
            )
    }

    /**
     * Only BannedStatus.YES counts as banned; every other status reaches the view as false.
     */
    override fun reqChannelBannedText(uid: Long) {
        CoreManager.getCore(ITemplateCore::class.java)
            .reqChannelBannedText(uid)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resp ->
                    MLog.info(TAG, "reqChannelBannedText[] success,$resp")
                    view?.let {
                        if (view is ChannelUserContract.IUserView) {
                            (view as ChannelUserContract.IUserView).handleBannedTextStatus(
                                resp.bannedStatus == YypTemplatePlay.BannedStatus.YES
                            )
                        }
                    }
                },
                {
                    // A failed query is only logged, so the view keeps its previous ban state.
                    MLog.error(TAG, "reqChannelBannedText[] error,${it.message}")
                }
            )
    }

    /**
     * There is no subscribeOn here, so the request runs on whatever scheduler the Observable from
     * ITemplateCore uses.
     */
    override fun optMic(toUid: Long, position: Int, optMicType: YypTemplateMic.OptMicType) {
        CoreManager.getCore(ITemplateCore::class.java)
            .optMic(
                CoreManager.getAuthCore().userId,
                toUid,
                position,
                optMicType
            )
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    MLog.info(TAG, "optMic hug $toUid suc")
                    // toUid, optMicType and the response go to an IOptView; the success toast
                    // follows whether or not the view implements it.
                    view.asView(ChannelUserContract.IOptView::class.java)
                        ?.optMicSuc(toUid, optMicType, it)
                    toast("抱麦成功")
                },
                {
                    MLog.error(TAG, "optMic hug $toUid err:${it.message}")
                    // Falls back to a fixed failure text when the throwable has no message.
                    toast("${it.message ?: "抱麦失败"}")
                }
            )
    }

    /**
     * onRefresh is not used by the request; it is passed through untouched to
     * updateChannelUserList.
     */
    override fun getDownMicChannelUserList(
        onRefresh: Boolean,
        uid: Long,
        pageNum: Int,
        pageSize: Int,
        channelUserType: YypTemplateUser.ChannelUserType
    ) {

        CoreManager.getCore(ITemplateCore::class.java)
            .getDownMicChannelUserList(uid, pageNum, pageSize, channelUserType)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    MLog.info(TAG, "getDownMicChannelUserList[] success")
                    view?.let {
                        if (view is ChannelUserContract.IListView) {
                            // A null list still calls updateChannelUserList with an empty list, so
                            // an IListView always gets an answer. Each entry becomes
                            // ChannelUsersListItem(1, ChannelUserInfo(item)): a page of 3 users
                            // gives 3 items, all with first argument 1.
                            if (list != null) {
                                (view as ChannelUserContract.IListView).updateChannelUserList(
                                    onRefresh,
                                    list.map { item ->
                                        ChannelUsersListItem(1, ChannelUserInfo(item))
                                    }.toMutableList()
                                )
                            } else {
                                (view as ChannelUserContract.IListView).updateChannelUserList(
                                    onRefresh,
                                    mutableListOf<ChannelUsersListItem>()
                                )
                            }
                        }
                    }
                },
                {
                    MLog.error(TAG, "getChannelUserList[] err:${it.message}")
                }
            )
    }

    override fun getChannelUserList(
        onRefresh: Boolean,
        sid: Long,
        uid: Long,
        pageNum: Int,
        pageSize: Int, channelUserType: YypTemplateUser.ChannelUserType
    ) {
        // Paging is nested in PageParam: pageNum 2 with pageSize 20 is sent as
        // PageParam(pageNum=2, pageSize=20) next to channelUserType, uid and sid.
        val proto = YypTemplateUser.YypGetChannelUserListReq.newBuilder()
            .setChannelUserType(channelUserType)
            .setUid(uid)
            .setSid(sid)
            .setPageParam(YypTemplateUser.PageParam.newBuilder().setPageNum(pageNum).setPageSize(pageSize).build())
            .build()
        CoreManager.getCore(IPbServiceCore::class.java)
            .request(PbRequest(proto))
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // map runs after observeOn, so this cast happens on the main thread. A body of
                // another type throws ClassCastException, which RxJava routes to the error
                // callback.
                return@map it.getBody() as YypTemplateUser.YypGetChannelUserListResp
            }
            .subscribe({ resp ->
                MLog.info(TAG, "getChannelUserList[] success,size = ${resp?.channelUserList?.size}")
                view?.let {
                    if (view is ChannelUserContract.IListView) {
                        // A null response or user list gives the view an empty list, as in
                        // getDownMicChannelUserList.
                        if (resp != null && resp.channelUserList != null) {
                            (view as ChannelUserContract.IListView).updateChannelUserList(
                                onRefresh,
                                resp.channelUserList.map {
                                    ChannelUsersListItem(1, ChannelUserInfo(it))
                                }.toMutableList()
                            )
                        } else {
                            (view as ChannelUserContract.IListView).updateChannelUserList(
                                onRefresh,
                                mutableListOf<ChannelUsersListItem>()
                            )
                        }
                    }

                }
            }, {
                // Errors, a failed cast included, are only logged; the list view is not updated.
                MLog.error(TAG, "getChannelUserList[] err:${it.message}")
            })
    }

    /**
     * No model layer: requests go straight to the cores from CoreManager.
     */
    override fun createModel(): IBaseModel? {
        return null
    }

}
