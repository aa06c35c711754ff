// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/fragment_online_users_search.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.fragment_online_users_search

import com.duowan.sydedex.R

val android.app.Activity.btn_search_cancel: android.view.View
    get() = findViewById<android.view.View>(R.id.btn_search_cancel)

val androidx.fragment.app.Fragment.btn_search_cancel: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.btn_search_cancel)

val android.app.Dialog.btn_search_cancel: android.view.View
    get() = findViewById<android.view.View>(R.id.btn_search_cancel)

val android.app.Activity.reload_btn: android.view.View
    get() = findViewById<android.view.View>(R.id.reload_btn)

val androidx.fragment.app.Fragment.reload_btn: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.reload_btn)

val android.app.Dialog.reload_btn: android.view.View
    get() = findViewById<android.view.View>(R.id.reload_btn)

val android.app.Activity.searchRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchRecyclerView)

val androidx.fragment.app.Fragment.searchRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchRecyclerView)

val android.app.Dialog.searchRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchRecyclerView)

val android.app.Activity.searchRefresh: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.searchRefresh)

val androidx.fragment.app.Fragment.searchRefresh: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.searchRefresh)

val android.app.Dialog.searchRefresh: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.searchRefresh)

val android.app.Activity.searchUserInput: com.yy.mobile.ui.widget.EasyClearEditText
    get() = findViewById<com.yy.mobile.ui.widget.EasyClearEditText>(R.id.searchUserInput)

val androidx.fragment.app.Fragment.searchUserInput: com.yy.mobile.ui.widget.EasyClearEditText
    get() = requireView().findViewById<com.yy.mobile.ui.widget.EasyClearEditText>(R.id.searchUserInput)

val android.app.Dialog.searchUserInput: com.yy.mobile.ui.widget.EasyClearEditText
    get() = findViewById<com.yy.mobile.ui.widget.EasyClearEditText>(R.id.searchUserInput)
