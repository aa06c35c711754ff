/*
 * A RecyclerView whose own touch handling is switched off, so dragging never scrolls it.
 */
package com.yy.mobile.ui.im.chat.guide

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * 介绍：自定义RecycleView，禁止触摸滑动
 **/
class NoTouchRecycleView(context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false skips RecyclerView's drag scrolling entirely.
        return false
    }

}
