/*
 * Contract for switching the play template. The presenter requests a switch, and switchTemplateSuc
 * hands back the uid, play type and model the caller passed.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseSwitchTemplateModel
import com.yy.lorranex.common.proto.YypTemplatePlay

class SwitchTemplateContract {

    interface IView : IListView,IOptView {

    }

    /**
     * Declares nothing, so IView adds only switchTemplateSuc to IBaseView.
     */
    interface IListView : IBaseView {

    }

    interface IPresenter : IBasePresenter {

        fun switchTemplate(
            uid: Long,
            playType: YypTemplatePlay.PlayType,
            amuseSwitchTemplateModel: AmuseSwitchTemplateModel,
            toChair: Boolean
        )

    }

    interface IOptView : IBaseView {
        fun switchTemplateSuc(
            uid: Long,
            playType: YypTemplatePlay.PlayType,
            data: AmuseSwitchTemplateModel
        )
    }

}
