/*
 * Wires the view to MomentListModel and delivers the tag result to the view on the main thread,
 * for as long as the lifecycle has not reached ON_DESTROY.
 */
package com.yy.mobile.ui.home.moment.presenter

import androidx.lifecycle.Lifecycle
import com.yy.mobile.ui.base.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers

class MomentListPresenter(view: MomentListContract.IView) :
    BasePresenter<MomentListContract.IView, MomentListContract.IModel>(),
    MomentListContract.IPresenter {

    init {
        // Binding in init means the view is attached as soon as the presenter is constructed.
        bindView(view)
    }

    override fun getFunBtn() {
        // If the Maybe completes without a value, neither lambda runs, so the view gets no
        // callback at all.
        mModel.getFunBtn()
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getView()?.getFunBtnResult(true, it, null)
            }, {
                getView()?.getFunBtnResult(false, null, it)
            })
    }

    override fun createModel(): MomentListModel {
        return MomentListModel()
    }
}
