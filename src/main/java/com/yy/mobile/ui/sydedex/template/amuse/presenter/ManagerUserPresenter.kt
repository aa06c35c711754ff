/*
 * Loads the channel admin list and applies admin operations for the signed-in user through
 * ITemplateCore. Results are observed on the main thread and dropped once the view's lifecycle
 * reaches ON_DESTROY. Each outcome goes to whichever contract interface the bound view implements.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import androidx.lifecycle.Lifecycle
import app.core.CoreManager
import com.yy.mobile.ui.base.mvp.BasePresenter
import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.mobile.ui.base.mvp.IRefreshOptView
import com.yy.mobile.ui.base.mvp.IToastView
import com.yy.mobile.ui.base.mvp.asView
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.template.ITemplateCore
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Same tag text as ChannelUserPresenter, so this presenter's logs appear under that name.
 */
private const val TAG = "ChannelUserPresenter"

class ManagerUserPresenter constructor(view: IBaseView) : BasePresenter<IBaseView, IBaseModel>(),
    ManagerUserContract.IPresenter {

    init {
        bindView(view)
    }

    override fun getChannelAdminList() {
        CoreManager.getCore(ITemplateCore::class.java)
            .getChannelAdminList(CoreManager.getAuthCore().userId)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The list is checked against the full IView, so a view implementing only
                    // IListView gets no update. Success does not call finishRefresh.
                    view?.asView(ManagerUserContract.IView::class.java)
                        ?.updateChannelAdminList(it.toMutableList())
                },
                {
                    // On failure the refresh indicator is ended, but the list stays unchanged.
                    view?.asView(IRefreshOptView::class.java)?.finishRefresh()
                    MLog.error(TAG, "getChannelAdminList err:", it)
                }
            )
    }

    override fun optChannelAdmin(toUid: Long, optAdminType: YypTemplateUser.OptAdminType) {
        CoreManager.getCore(ITemplateCore::class.java)
            .optChannelAdmin(CoreManager.getAuthCore().userId, toUid, optAdminType)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.asView(ManagerUserContract.IOptView::class.java)
                        ?.optChannelAdminSuc(optAdminType, it)
                },
                {
                    // A failure without a message shows a fixed fallback text instead.
                    view?.asView(IToastView::class.java)?.toast(it.message ?: "设置失败")
                    MLog.error(TAG, "getChannelMicList err:", it)
                }
            )
    }

    override fun createModel(): IBaseModel? {
        return null
    }

}
