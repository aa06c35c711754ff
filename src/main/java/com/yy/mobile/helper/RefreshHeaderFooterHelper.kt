/*
 * Makes every SmartRefreshLayout use a custom pull-down header and the library's ClassicsFooter by
 * registering global default creators, so setDefaultStyle only affects layouts created after it
 * runs. The header inflates one child view holding an icon and reacts only to refresh state
 * changes: it swaps between a static image and an animated drawable that runs while refreshing.
 * All other header callbacks are left empty, and finishing always waits a fixed delay.
 */
package com.yy.mobile.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/**
 * 刷新header和footer设置
 */
object RefreshHeaderFooterHelper {

    fun setDefaultStyle() {
        // The creators are stored by the library and called once per new layout, so each layout
        // gets its own header and footer instance.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            CustomerHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    /**
     * 自定义刷新头部
     */

    @SuppressLint("RestrictedApi")
    class CustomerHeader(context: Context) :
        LinearLayout(context), RefreshHeader {

        /**
         * Assigned once in init and null if the inflated view has no iv_icon; every state update
         * goes through safe calls, so a missing icon only skips image changes.
         */
        var imageView: ImageView? = null

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER

            // attachToRoot is false, so the inflated view is not yet a child; addView below
            // attaches it inside this vertical, centred LinearLayout.
            val view = LayoutInflater.from(context).inflate(2131493586, this, false)
            imageView = view.findViewById(R.id.iv_icon)
            addView(view)
        }

        override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        }


        override fun getSpinnerStyle(): SpinnerStyle {
            // Translate makes the header move together with the content as it is pulled, instead
            // of staying fixed behind it.
            return SpinnerStyle.Translate
        }

        override fun getView(): View {
            return this
        }

        override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
        }

        override fun onMoving(
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            height: Int,
            maxDragHeight: Int
        ) {
        }

        override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

        }

        override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
            // The layout reads this value as the delay in milliseconds before it closes the
            // header, whether or not the refresh succeeded.
            return 500
        }

        override fun isSupportHorizontalDrag(): Boolean {
            return false
        }

        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            when (newState) {
                // Idle and early-pull states show the same static image that ReleaseToRefresh
                // restores.
                RefreshState.None, RefreshState.PullDownToRefresh -> {
                    imageView?.setImageResource(2131231916)
                }
                RefreshState.Refreshing -> {
                    // The drawable is read only after the resource swap, so the cast sees
                    // loading_anim; start runs only when it really is an AnimationDrawable.
                    imageView?.setImageResource(R.drawable.loading_anim)
                    (imageView?.drawable as? AnimationDrawable)?.start()
                }
                RefreshState.ReleaseToRefresh -> {
                    (imageView?.drawable as? AnimationDrawable)?.stop()
                    imageView?.setImageResource(2131231916)

                }
                else -> {
                }


            }
        }

        override fun setPrimaryColors(vararg colors: Int) {
        }

        override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
        }
    }
}
