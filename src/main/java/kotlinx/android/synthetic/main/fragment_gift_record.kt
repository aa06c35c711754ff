// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/fragment_gift_record.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.fragment_gift_record

import com.duowan.sydedex.R

val android.app.Activity.iv_avatar: android.view.View
    get() = findViewById<android.view.View>(R.id.iv_avatar)

val androidx.fragment.app.Fragment.iv_avatar: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.iv_avatar)

val android.app.Dialog.iv_avatar: android.view.View
    get() = findViewById<android.view.View>(R.id.iv_avatar)

val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val android.app.Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val android.app.Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val androidx.fragment.app.Fragment.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val android.app.Dialog.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val android.app.Activity.stub_empty: android.view.ViewStub
    get() = findViewById<android.view.ViewStub>(R.id.stub_empty)

val androidx.fragment.app.Fragment.stub_empty: android.view.ViewStub
    get() = requireView().findViewById<android.view.ViewStub>(R.id.stub_empty)

val android.app.Dialog.stub_empty: android.view.ViewStub
    get() = findViewById<android.view.ViewStub>(R.id.stub_empty)

val android.app.Activity.tv_to_chat: android.view.View
    get() = findViewById<android.view.View>(R.id.tv_to_chat)

val androidx.fragment.app.Fragment.tv_to_chat: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.tv_to_chat)

val android.app.Dialog.tv_to_chat: android.view.View
    get() = findViewById<android.view.View>(R.id.tv_to_chat)
