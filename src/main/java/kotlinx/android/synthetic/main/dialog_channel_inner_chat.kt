// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/dialog_channel_inner_chat.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.dialog_channel_inner_chat

import com.duowan.sydedex.R

val android.app.Activity.fl_chat_content: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.fl_chat_content)

val androidx.fragment.app.Fragment.fl_chat_content: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(R.id.fl_chat_content)

val android.app.Dialog.fl_chat_content: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.fl_chat_content)

val android.app.Activity.iv_close: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_close)

val androidx.fragment.app.Fragment.iv_close: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_close)

val android.app.Dialog.iv_close: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_close)

val android.app.Activity.iv_hello_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_hello_back)

val androidx.fragment.app.Fragment.iv_hello_back: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_hello_back)

val android.app.Dialog.iv_hello_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_hello_back)

val android.app.Activity.ll_no_data_container: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.ll_no_data_container)

val androidx.fragment.app.Fragment.ll_no_data_container: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(R.id.ll_no_data_container)

val android.app.Dialog.ll_no_data_container: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.ll_no_data_container)

val android.app.Activity.riv_user_medal: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.riv_user_medal)

val androidx.fragment.app.Fragment.riv_user_medal: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.riv_user_medal)

val android.app.Dialog.riv_user_medal: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.riv_user_medal)

val android.app.Activity.rv_chat_user_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_chat_user_list)

val androidx.fragment.app.Fragment.rv_chat_user_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_chat_user_list)

val android.app.Dialog.rv_chat_user_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_chat_user_list)

val android.app.Activity.tv_bounty_tip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_bounty_tip)

val androidx.fragment.app.Fragment.tv_bounty_tip: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_bounty_tip)

val android.app.Dialog.tv_bounty_tip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_bounty_tip)

val android.app.Activity.tv_chat_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_chat_title)

val androidx.fragment.app.Fragment.tv_chat_title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_chat_title)

val android.app.Dialog.tv_chat_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_chat_title)
