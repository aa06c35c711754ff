/*
 * A ScrollView that can cap its measured height with android:maxHeight, and it measures normally
 * when no positive cap is given.
 */
package com.yy.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.duowan.sydedex.R

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    private var mMaxHeight = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView).apply {
            // The value is converted to pixels. It stays 0 when absent, and 0 means no cap.
            mMaxHeight = getLayoutDimension(R.styleable.MaxHeightScrollView_android_maxHeight, mMaxHeight)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mMaxHeight > 0) {
            // The parent's height spec is replaced entirely. With a 200px cap and a parent
            // offering exactly 500px, the view measures at most 200px.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
