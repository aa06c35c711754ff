/*
 * Asks ITemplateCore to switch the play template for the signed-in user and reports the outcome to
 * the bound view on the main thread, dropping it after ON_DESTROY. The view is typed as
 * SwitchTemplateContract.IView, so unlike the other presenters no interface check is needed before
 * calling it.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import app.core.CoreManager
import com.yy.mobile.ui.base.mvp.BasePresenter
import com.yy.mobile.ui.base.mvp.IBaseModel
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseSwitchTemplateModel
import com.yy.mobile.ui.utils.ext.toast
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplatePlay
import com.garvato.business.ent.pb.NetThrowable
import com.garvato.business.template.ITemplateCore
import io.reactivex.android.schedulers.AndroidSchedulers

class SwitchTemplatePresenter constructor(view: SwitchTemplateContract.IView) :
    BasePresenter<SwitchTemplateContract.IView, IBaseModel>(),
    SwitchTemplateContract.IPresenter {

    init {
        bindView(view)
    }

    override fun switchTemplate(
        uid: Long,
        playType: YypTemplatePlay.PlayType,
        amuseSwitchTemplateModel: AmuseSwitchTemplateModel,
        toChair: Boolean
    ) {
        // Only the signed-in user id, playType and toChair are sent. uid and
        // amuseSwitchTemplateModel are not part of the request and are only handed back to the
        // view on success.
        CoreManager.getCore(ITemplateCore::class.java)
            .switchTemplate(CoreManager.getAuthCore().userId, playType, toChair)
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.let {
                        view.switchTemplateSuc(uid, playType, amuseSwitchTemplateModel)
                    }
                },
                {
                    MLog.error("ChannelUserPresenter", "switchTemplate err:", it)

                    // A NetThrowable with a non-empty msg shows that msg; any other failure, or an
                    // empty msg, shows a fixed retry prompt.
                    val msg = if (it is NetThrowable && !TextUtils.isEmpty(it.msg)) {
                        it.msg
                    } else {
                        "网络异常请重试"
                    }

                    msg?.apply {
                        view?.toast(this)
                    }
                }
            )
    }

    override fun createModel(): IBaseModel? {
        return null
    }
}

/**
 * File-private like the TAG of each presenter in this package (a public one would clash with them);
 * the same tag that this presenter's error log uses.
 */
private const val TAG = "ChannelUserPresenter"
