/*
 * Hosts the built-in emoticon panel as a pager page: onCreateView inflates the layout, hands its
 * emotion_layout view, the chat EditText and the keyboard flag to a new EmoticonsView, and then
 * makes that view visible.
 */
package com.yy.mobile.ui.gifemoticons.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.yy.mobile.ui.widget.emoticons.EmoticonsView
import com.yy.mobile.ui.widget.pager.PagerFragment

class EmoticonsDefaultFragment : PagerFragment() {
    private var mOpenChatKeyboardManager: Boolean = false

    private var editInput: EditText? = null
    private var emoticonsView: EmoticonsView? = null
    private var mEmoticonLayout: View? = null

    companion object {
        const val TAG = "EmoticonsDefaultFragment"
        fun newInstance() = EmoticonsDefaultFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_emoticons_default, container, false)
        mEmoticonLayout = view.findViewById<View>(R.id.emotion_layout)
        // The EditText and the keyboard flag are passed as they are at this moment, so setEditText
        // and setOpenChatKeyboardManager must be called before the view is created to reach this
        // EmoticonsView.
        emoticonsView = EmoticonsView(
            activity,
            mEmoticonLayout,
            object : EmoticonsView.IEmoticonsMessageListener {
                // Sends from the panel are routed to sendMessage; the text argument is not used.
                override fun sendMessageFromEmoticon(text: String?) {
                    sendMessage()
                }
            },
            editInput,
            mOpenChatKeyboardManager,
            true
        )
        emoticonsView?.setVisibility(View.VISIBLE)
        return view
    }


    fun setEditText(editText: EditText?) {
        editInput = editText
    }

    fun setOpenChatKeyboardManager(state: Boolean) {
        mOpenChatKeyboardManager = state
    }


    fun sendMessage() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
