package com.yy.mobile.ui.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.yy.mobile.util.ResolutionUtils

/**
 * A popup window over a layout that the subclass inflates: the window is made on first show
 * (createPopup, which subclasses extend to size and wire it) and drops down below the anchor.
 */
open class PopupView(val uiAct: Activity?) {

    lateinit var mPopup: PopupWindow

    private var mContentView: View? = null

    fun inflater(layoutId: Int) {
        mContentView = LayoutInflater.from(uiAct).inflate(layoutId, null)
    }

    open fun createPopup() {
        mPopup = PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    fun setAnim(animationStyle: Int) {
        mPopup.animationStyle = animationStyle
    }

    /** The inflated content; set by inflater. */
    val view: View
        get() = mContentView!!

    fun findViewById(id: Int): View = mContentView!!.findViewById(id)

    fun dp2px(dp: Float): Int = ResolutionUtils.dip2px(uiAct, dp)

    open fun show(anchor: View?) {
        if (!this::mPopup.isInitialized) {
            createPopup()
        }
        if (uiAct == null || uiAct.isFinishing || anchor == null) {
            return
        }
        mPopup.showAsDropDown(anchor)
    }

    /** Like show(anchor), offset by xoff and yoff pixels from the anchor's bottom-left corner. */
    open fun show(anchor: View?, xoff: Int, yoff: Int) {
        if (!this::mPopup.isInitialized) {
            createPopup()
        }
        if (uiAct == null || uiAct.isFinishing || anchor == null) {
            return
        }
        mPopup.showAsDropDown(anchor, xoff, yoff)
    }

    fun isShow(): Boolean = this::mPopup.isInitialized && mPopup.isShowing

    fun dismiss() {
        if (isShow()) {
            mPopup.dismiss()
        }
    }
}
