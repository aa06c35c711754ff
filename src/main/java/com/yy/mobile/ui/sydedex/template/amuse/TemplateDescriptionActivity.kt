/*
 * Shows a static screen explaining room admin permissions, reachable through its router path. The
 * base detail activity supplies the layout and calls the init hooks. initViews fills the
 * description text, which includes the per-subchannel admin cap read from the channel config core.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import app.core.CoreManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.yy.mobile.ui.base.BaseDetailActivity
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.garvato.business.channel.config.IChannelConfigCore

@Route(path = "/GVJump/Jump/amuse/manager_template_description")
class TemplateDescriptionActivity : BaseDetailActivity<IBasePresenter>(), IBaseView {
    override fun getLayoutRes(): Int {
        return R.layout.activity_template_description
    }

    /**
     * Uses the configured adminLimit only when it is positive; zero or a negative value falls back
     * to 10, so a limit of 5 gives 5 and 0 gives 10.
     */
    private fun getLimitSize(): Int {
        return (CoreManager.getCore(IChannelConfigCore::class.java) as IChannelConfigCore).channelConfig.adminLimit.let {
            if (it > 0) it
            else null
        } ?: 10

    }

    override fun initViews(root: View?, viewDataBinding: ViewDataBinding?) {
        findViewById<TextView>(R.id.tv_description)?.let {
            val limitSize = getLimitSize()
            it.text =
                "1、管理员权限包含：切换模板、开启玩法、抱人上麦/下麦、踢人、封闭麦位、麦位禁言等权限\n" +
                        "2、管理员为子频道管理员，管理权限仅在对应子频道生效\n" +
                        "3、管理员权限仅在房间开启娱乐模板时生效\n" +
                        "4、仅有ow具备新增或移除管理员的权限\n" +
                        "5、一个子频道最多设置${limitSize}个管理员"
        }
    }

    override fun initTitleBar(titleBar: SimpleTitleBar?) {
        titleBar?.setTitlte("房间管理员权限说明")
    }

    /**
     * No presenter is created, so the screen runs without one.
     */
    override fun createPresenter(): IBasePresenter? {
        return null
    }

    companion object {
        const val TAG = "TemplateDescriptionActivity"
    }
}
