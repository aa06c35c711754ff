/*
 * Drives a three-option visibility picker inside a caller-supplied LinearLayout rather than a real
 * popup window. It finds the three option TextViews and colours the one whose text equals the
 * current selection dark and the others light. It shows and hides the layout with a 200 ms alpha
 * fade. A click on any option reports that option's label to the listener and then fades the
 * layout out. showAsDropDown works as a toggle, so calling it while the layout is visible hides
 * it. The content view's visibility is the only state the show and hide paths share.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.pushsvc.R

class VisibleSelectPopWindow(
    currSelect: String,
    val contentView: LinearLayout,
    listener: OnItemClickListener?
) {
    /**
     * 所有人可见
     */
    val mAllEnable: TextView

    /**
     * 好友可见
     */
    val mFriendEnable: TextView

    /**
     * 仅自己可见
     */
    val mMeEnable: TextView
    /**
     * Holds the last value given to setTranslationY; this class only writes it.
     */
    var offsetTranslationY = 0f

    init {
        mAllEnable = contentView.findViewById(R.id.all_enable)
        mFriendEnable = contentView.findViewById(R.id.friend_enable)
        mMeEnable = contentView.findViewById(R.id.me_enable)
        // An empty selection leaves every option at the colour set in its layout, so none is
        // highlighted.
        if (!TextUtils.isEmpty(currSelect)) {
            mAllEnable.setTextColor(getTextColor(mAllEnable, currSelect))
            mFriendEnable.setTextColor(getTextColor(mFriendEnable, currSelect))
            mMeEnable.setTextColor(getTextColor(mMeEnable, currSelect))
        }
        mAllEnable.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onSelectValue(listener, mAllEnable)
            }
        })
        mFriendEnable.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onSelectValue(listener, mFriendEnable)
            }
        })
        mMeEnable.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onSelectValue(listener, mMeEnable)
            }
        })
    }

    /**
     * Matching is by displayed text, so the selection must equal an option's label exactly; e.g.
     * if currSelect equals mFriendEnable's text, only that option gets #333333 and the other two
     * get #999999.
     */
    private fun getTextColor(textView: TextView, currSelect: String): Int {
        return if (currSelect == textView.text.toString()) Color.parseColor("#333333") else Color.parseColor(
            "#999999"
        )
    }

    /**
     * The value passed on is the option's visible label, not an id; dismiss runs even when
     * listener is null.
     */
    internal fun onSelectValue(listener: OnItemClickListener?, allEnable: TextView) {
        listener?.onSelect(allEnable.text.toString())
        dismiss()
    }

    private fun translationYContentView(translationY: Float) {
        contentView.setTranslationY(translationY)
    }

    fun dismiss() {
        // An already hidden layout returns here, so a second dismiss does not replay the fade.
        if (contentView.visibility == View.GONE) {
            return
        }
        val animatorAlpha: ObjectAnimator =
            ObjectAnimator.ofFloat(contentView, "alpha", 1.0f, 0.0f)
        animatorAlpha.setDuration(200)
        animatorAlpha.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator?) {
                super.onAnimationEnd(animation)
                // Visibility becomes GONE only after the fade ends, so the layout stays visible
                // and clickable during the 200 ms.
                contentView.setVisibility(View.GONE)
            }
        })
        animatorAlpha.start()
    }

    fun setTranslationY(translationY: Float) {
        offsetTranslationY = translationY
        translationYContentView(translationY)
    }

    fun showAsDropDown(currSelect: String) {
        // A visible layout is hidden and not re-coloured.
        if (contentView.visibility == View.VISIBLE) {
            dismiss()
            return
        }
        // Colours are refreshed on every show because the selection may have changed since
        // construction.
        if (!TextUtils.isEmpty(currSelect)) {
            mAllEnable.setTextColor(getTextColor(mAllEnable, currSelect))
            mFriendEnable.setTextColor(getTextColor(mFriendEnable, currSelect))
            mMeEnable.setTextColor(getTextColor(mMeEnable, currSelect))
        }
        val animatorAlpha: ObjectAnimator =
            ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f)
        animatorAlpha.setDuration(200)
        animatorAlpha.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                // Visibility is switched on only once the animator has started driving alpha from
                // 0, so the layout does not first appear at full opacity.
                contentView.setVisibility(View.VISIBLE)
            }
        })
        animatorAlpha.start()
    }
}
