/*
 * Implements the admin contract against the template core. Each request is tied to the view's
 * destroy event and its result is delivered to the bound view on the main thread. Failures are
 * logged. The paged request also stops the refresh or load-more state chosen by onRefresh, and an
 * admin change shows a toast.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import androidx.lifecycle.Lifecycle

import app.core.CoreManager

import com.yy.mobile.ui.base.mvp.BasePresenter
import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.base.mvp.IToastView
import com.yy.mobile.ui.base.mvp.asView
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.template.ITemplateCore

import io.reactivex.android.schedulers.AndroidSchedulers

private const val TAG = "ChannelUserNoAdminPresenter"
class ChannelUserNoAdminPresenter(view: ChannelUserNoAdminContract.IView) :
    BasePresenter<ChannelUserNoAdminContract.IView, IBaseModel>(),
    ChannelUserNoAdminContract.IPresenter {

    init {
        // Only binds the view; unlike the seat presenter, it does not register with CoreManager.
        bindView(view)
    }

    override fun getChannelAdminList() {
        // Uses the signed-in user id and narrows the view to IListView through asView before
        // passing a list copy.
        CoreManager.getCore(ITemplateCore::class.java)
            .getChannelAdminList(CoreManager.getAuthCore().userId)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    view?.asView(ChannelUserNoAdminContract.IListView::class.java)?.updateChannelAdminList(data.toList())
                },
                { error ->
                    MLog.error(TAG, "getChannelAdminList err:", error)
                }
            )
    }

    override fun getChannelNoAdminList(
        onRefresh: Boolean,
        uid: Long,
        pageNum: Int,
        pageSize: Int,
        channelUserType: Int
    ) {
        // On error, onRefresh chooses which state ends: true calls finishRefresh and false calls
        // finishLoadMore. On success the flag is passed on with the data.
        CoreManager.getCore(ITemplateCore::class.java).getChannelNoAdminList(uid, pageNum, pageSize, channelUserType)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    view?.updateChannelNoAdminList(onRefresh, data.toMutableList())
                },
                { error ->
                    if (onRefresh) view?.finishRefresh() else view?.finishLoadMore()
                    MLog.error(TAG, "getChannelNoAdminList err:", error)
                }
            )
    }

    override fun optChannelAdmin(toUid: Long, optAdminType: YypTemplateUser.OptAdminType) {
        // The signed-in user acts on toUid. On error the toast shows the error message, or fixed
        // fallback text when the message is null.
        CoreManager.getCore(ITemplateCore::class.java)
            .optChannelAdmin(CoreManager.getAuthCore().userId, toUid, optAdminType)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    MLog.info(TAG, "optChannelAdmin $toUid suc")
                    view?.optChannelAdminSuc(optAdminType, data)
                },
                { error ->
                    view?.asView(IToastView::class.java)?.toast(error.message ?: "设置失败")
                    MLog.error(TAG, "optChannelAdmin $toUid err:", error)
                }
            )
    }

    /**
     * There is no model; all data comes from ITemplateCore.
     */
    override fun createModel(): IBaseModel? {
        return null
    }
}
