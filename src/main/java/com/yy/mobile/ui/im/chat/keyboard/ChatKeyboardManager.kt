/*
 * Keeps the chat content area from being squeezed while the soft keyboard, the voice panel and the
 * emoticon panel swap places. The bound touch and click handlers freeze the content layout's
 * height before the action and restore its weight 200 ms later. The content layout's measure
 * callback sizes both panels to the inferred keyboard height. The keyboard show flag decides
 * whether that height is re-measured and saved. All lateinit views must be bound before any
 * handler fires.
 */
package com.yy.mobile.ui.im.chat.keyboard

import android.app.Activity
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.yy.mobile.ui.im.chat.SafeEditText
import com.yy.mobile.ui.widget.ChatRelativeLayout
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

import tv.athena.util.common.SizeUtils

class ChatKeyboardManager {

    companion object {
        const val CHAT_KEYBOARD_HEIGHT = "chatKeyboardHeight"

        fun with(openChatKeyboardManager: Boolean): ChatKeyboardManager {
            return ChatKeyboardManager().apply {
                // Uses the last saved keyboard height, or 262 dp on first use. When false is
                // passed, the lock, the unlock and bindContentLayout all return early.
                mDefaultKeyBoardHeight = CommonPref.instance().getInt(CHAT_KEYBOARD_HEIGHT, SizeUtils.dp2px(262f))
                mChatManager = openChatKeyboardManager
            }
        }
    }

    /**
     * 加锁：冻结键盘区域高度
     */
    private fun lockContentHeight() {
        if (!mChatManager) {
            return
        }
        if (mVoiceChatLinearlayout.visibility == View.VISIBLE || emoticonsView.visibility == View.VISIBLE || mIsShowKey) {
            //冻结键盘区域高度，不让键盘挤压聊天内容
            val params = contentLayout.layoutParams as LinearLayout.LayoutParams
            params.height = contentLayout.height//冻结键盘区域
            params.weight = 0f
            contentLayout.layoutParams = params
            if (mIsShowKey) {
                // Height taken by the keyboard is the stored full height minus the current one,
                // e.g. 1800 - 1150 = 650. It is saved only when positive and changed.
                val resultHeight = mContentHeight - contentLayout.height
                if (resultHeight > 0) {
                    if (mDefaultKeyBoardHeight != resultHeight) {
                        mDefaultKeyBoardHeight = resultHeight
                        CommonPref.instance().putInt(CHAT_KEYBOARD_HEIGHT, resultHeight)
                    }
                }
            }
        }
    }

    /**
     * 0.2秒后解锁键盘区域高度
     */
    private fun unlockContentHeightDelayed() {
        if (!mChatManager) {
            return
        }
        // The delay lets the keyboard or panel finish switching before the content may resize
        // again. A second call posts another run without cancelling the first.
        mHandler.postDelayed(mReleaseLockRunnable, 200L)
    }

    private val mHandler = Handler()

    private val mReleaseLockRunnable = Runnable {
        //解冻键盘高度
        val params = contentLayout.layoutParams as LinearLayout.LayoutParams
        params.weight = 1f
        contentLayout.layoutParams = params
    }

    private lateinit var contentLayout: ChatRelativeLayout
    private lateinit var mVoiceChatLinearlayout: LinearLayout
    private var mChatManager = true
    private lateinit var emoticonsView: View
    private var mDefaultKeyBoardHeight: Int = 650
    private var mContentHeight = 0
    private var mIsShowKey: Boolean = false
    private var mSoftKeyBoardListener: SoftKeyBoardListener? = null

    /**
     * 增加ChatRelativeLayout的measureListener，因为要取mContentHeight值
     */
    fun bindContentLayout(contentLayout: ChatRelativeLayout): ChatKeyboardManager {
        if (!mChatManager) {
            return this
        }
        this.contentLayout = contentLayout
        contentLayout.post {
            // Taken after layout and used as the full height that later measures are compared
            // against. Until this runs it is 0, so the differences fall back to the default.
            mContentHeight = contentLayout.height
        }
        // On each measure, 1800 stored and 1150 measured gives 650 for both panels. An equal or
        // taller measure uses mDefaultKeyBoardHeight, so the panels keep the keyboard's size.
        contentLayout.setOnMeasureListener { height: Int ->
            val heightDifference = mContentHeight - height
            //高度差无效时使用默认键盘高度
            val heightResult = if (heightDifference <= 0) mDefaultKeyBoardHeight else heightDifference

            val params = mVoiceChatLinearlayout.layoutParams
            params.height = heightResult
            mVoiceChatLinearlayout.layoutParams = params

            // The emoticon view's root view is resized, not the view itself.
            val rootView = emoticonsView.rootView
            val emotionParams = rootView.layoutParams
            emotionParams.height = heightResult
            rootView.layoutParams = emotionParams
        }
        return this
    }

    /**
     * 输入框字节面板的 状态管理
     */
    fun bindEditTextLayout(editInput: SafeEditText, touchListener: View.OnTouchListener): ChatKeyboardManager {
        //点击的是输入框
        try {
            // On ACTION_UP the content height is frozen before the delegate runs and unfrozen
            // after it. Other actions pass straight through, and the delegate's result is
            // returned.
            editInput.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    lockContentHeight()//操作键盘
                }
                val result = touchListener.onTouch(view, event) // 处理其他事件
                //延迟操作
                if (event.action == MotionEvent.ACTION_UP) {
                    unlockContentHeightDelayed()//操作输入框的时候，不取消面板
                }
                result
            }
            editInput.setOnLongClickListener {
                false
            }
        } catch (e: Exception) {
            MLog.error(this, e)
        }
        return this
    }

    /**
     * 绑定表情管理
     */
    fun bindEmotionLayout(btnEmoticon: Button, emoticonsView: View, onClickListener: View.OnClickListener): ChatKeyboardManager {
        this.emoticonsView = emoticonsView

        // Freeze, delegate, then delayed unfreeze, so toggling the panel does not squeeze the chat
        // content.
        btnEmoticon.setOnClickListener { v ->
            lockContentHeight()
            onClickListener.onClick(v)
            unlockContentHeightDelayed()
        }
        return this
    }

    /**
     * 绑定输入框区域键盘
     */
    fun bindKeyboardListener(activity: Activity): ChatKeyboardManager {
        mSoftKeyBoardListener = SoftKeyBoardListener.setListener(activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(height: Int) {
                // lockContentHeight reads this flag to decide whether to re-measure the keyboard
                // height.
                mIsShowKey = false
                MLog.error("SoftKeyBoardListener keyBoardHide", height.toString())
            }

            override fun keyBoardShow(height: Int) {
                mIsShowKey = true
                MLog.error("SoftKeyBoardListener keyBoardShow", height.toString())
            }
        })
        return this
    }

    /**
     * 绑定语音管理
     */
    fun bindVoiceLayout(voiceBtn: View, voiceChatLinearlayout: LinearLayout, onClickListener: View.OnClickListener): ChatKeyboardManager {
        this.mVoiceChatLinearlayout = voiceChatLinearlayout
        voiceBtn.setOnClickListener { v ->
            lockContentHeight()
            onClickListener.onClick(v)
            unlockContentHeightDelayed()
        }
        return this
    }

    /**
     * 释放
     */
    fun release() {
        // Drops a pending unfreeze and detaches the keyboard listener; listeners set on the views
        // stay in place.
        mHandler.removeCallbacks(mReleaseLockRunnable)
        mSoftKeyBoardListener?.removeKeyBoardListener()
    }
}
