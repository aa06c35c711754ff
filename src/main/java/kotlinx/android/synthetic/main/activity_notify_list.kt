// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/activity_notify_list.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.activity_notify_list

import com.duowan.sydedex.R

val android.app.Activity.msg_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.msg_list)

val androidx.fragment.app.Fragment.msg_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.msg_list)

val android.app.Dialog.msg_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.msg_list)

val android.app.Activity.refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)

val androidx.fragment.app.Fragment.refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)

val android.app.Dialog.refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)

val android.app.Activity.status_layout: com.yy.mobile.ui.widget.StatusLayout2
    get() = findViewById<com.yy.mobile.ui.widget.StatusLayout2>(R.id.status_layout)

val androidx.fragment.app.Fragment.status_layout: com.yy.mobile.ui.widget.StatusLayout2
    get() = requireView().findViewById<com.yy.mobile.ui.widget.StatusLayout2>(R.id.status_layout)

val android.app.Dialog.status_layout: com.yy.mobile.ui.widget.StatusLayout2
    get() = findViewById<com.yy.mobile.ui.widget.StatusLayout2>(R.id.status_layout)

val android.app.Activity.title_bar: com.yy.mobile.ui.widget.SimpleTitleBar
    get() = findViewById<com.yy.mobile.ui.widget.SimpleTitleBar>(R.id.title_bar)

val androidx.fragment.app.Fragment.title_bar: com.yy.mobile.ui.widget.SimpleTitleBar
    get() = requireView().findViewById<com.yy.mobile.ui.widget.SimpleTitleBar>(R.id.title_bar)

val android.app.Dialog.title_bar: com.yy.mobile.ui.widget.SimpleTitleBar
    get() = findViewById<com.yy.mobile.ui.widget.SimpleTitleBar>(R.id.title_bar)

val android.app.Activity.tv_new_msg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_new_msg)

val androidx.fragment.app.Fragment.tv_new_msg: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_new_msg)

val android.app.Dialog.tv_new_msg: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_new_msg)
