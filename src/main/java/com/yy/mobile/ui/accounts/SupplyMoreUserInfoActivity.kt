/*
 * Hosts a data-bound screen, reached by the ARouter route, where a newly registered user fills in
 * more profile details; the SupplyMoreUserInfoViewModel does the work and the activity frames it.
 * onCreate inserts a tall image behind the content and makes the status bar transparent, and the
 * title bar is pushed down by the status bar height to match. initViews creates and binds the view
 * model, and later activity results and onPostCreate are forwarded to it. Both the title bar's
 * left view and the back key go through confirmFinish, so leaving always means confirming and
 * logging out.
 */
package com.yy.mobile.ui.accounts

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.core.CoreManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.renvaza.R
import com.yy.mobile.ui.accounts.viewmodel.SupplyMoreUserInfoViewModel
import com.yy.mobile.ui.base.BaseDetailActivity
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.utils.ViewUtils
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.ResolutionUtils

import tv.athena.util.common.SizeUtils

@Route(path = "/GVJump/Jump/user/supply_more_user")
class SupplyMoreUserInfoActivity :
    BaseDetailActivity<IBasePresenter>() {
    companion object {
        const val FIRST_EDIT_KEY = "isFirstEdit"
        /**
         * Only the exact string "1" counts as a first edit: "true", "0" or null all give false in
         * initViews.
         */
        const val FIRST_EDIT_VALUE = "1"
    }

    @JvmField
    @Autowired(name = FIRST_EDIT_KEY)
    var isFirstEdit: String? = null

    /**
     * Stays null until initViews runs, so the safe calls in onActivityResult and onPostCreate do
     * nothing before that.
     */
    var viewModel: SupplyMoreUserInfoViewModel? = null

    /**
     * The image goes into the parent of the container at index 0, so it is drawn beneath its
     * siblings; if the container or its ViewGroup parent is missing, no image is added but the
     * status bar changes still apply.
     */
    private fun addTopBg() {
        val root = findViewById<LinearLayout>(R.id.container)
        val decor = (root?.parent) as? ViewGroup
        decor?.let {
            val bg = ImageView(context)
            // top background image
            bg.setImageResource(2131558631)
            bg.scaleType = ImageView.ScaleType.FIT_XY
            it.addView(bg, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(438f)))
        }
        setTransparentStatusBar()
        ViewUtils.setStatusTextColor(this, false)
    }

    override fun initViews(rootView: View?, dataBinding: ViewDataBinding?) {
        viewModel = ViewModelProvider(this).get(SupplyMoreUserInfoViewModel::class.java)
        // Example: isFirstEdit "1" gives initData(true); a missing extra gives initData(false).
        viewModel?.initData(isFirstEdit == FIRST_EDIT_VALUE)
        // 17: binding variable id of the view model
        dataBinding?.setVariable(17, viewModel)
        CoreManager.getStatisticCore().reportEvent0404_0021()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data, this)
    }

    override fun isUseDataBinding() = true

    override fun createPresenter(): IBasePresenter? = null

    override fun getLayoutRes() = 2131492995


    /**
     * Because the status bar is transparent and content is laid out under it, the title bar's top
     * margin is set to the status bar height, or 25dp when that height is reported as zero or
     * less.
     */
    override fun initTitleBar(titleBar: SimpleTitleBar?) {
        titleBar?.run {
            setTitlte("完善个人信息")
            titleBar?.leftView?.setOnClickListener {
                confirmFinish()
            }

            layoutParams?.run {
                (this as? ViewGroup.MarginLayoutParams)?.run {
                    val statusBarHeight = ResolutionUtils.getStatusBarHeight(titleBar?.context)
                    if (statusBarHeight <= 0) {
                        topMargin = SizeUtils.dp2px(25f)
                    } else {
                        topMargin = statusBarHeight
                    }
                }
            }
            // A background resource of 0 clears the bar's background so the top image shows
            // through it.
            setBackgroundResource(0)
        }
    }

    /**
     * Cancel leaves the user on this screen; OK logs out through the auth core and only then
     * finishes the activity.
     */
    fun confirmFinish() {
        CoreManager.getStatisticCore().reportEvent0404_0022("6");
        dialogManager?.showOkCancelDialog("您将离开注册环节，是否确定？", true, object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                CoreManager.getAuthCore().logout(true, true)
                finish()
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * super is never called, so back only closes the activity through the dialog's OK.
     */
    override fun onBackPressed() {
        confirmFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addTopBg()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel?.observableValChangeReport()
    }

    private fun setTransparentStatusBar() {
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status bar; assigning
        // the value replaces any earlier visibility flags.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }
}
