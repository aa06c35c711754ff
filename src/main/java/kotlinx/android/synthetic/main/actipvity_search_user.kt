// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/actipvity_search_user.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.actipvity_search_user

import com.duowan.sydedex.R

val android.app.Activity.btnSearch: android.view.View
    get() = findViewById<android.view.View>(R.id.btnSearch)

val androidx.fragment.app.Fragment.btnSearch: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.btnSearch)

val android.app.Dialog.btnSearch: android.view.View
    get() = findViewById<android.view.View>(R.id.btnSearch)

val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val android.app.Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val android.app.Activity.searchInput: com.yy.mobile.ui.widget.EasyClearEditText
    get() = findViewById<com.yy.mobile.ui.widget.EasyClearEditText>(R.id.searchInput)

val androidx.fragment.app.Fragment.searchInput: com.yy.mobile.ui.widget.EasyClearEditText
    get() = requireView().findViewById<com.yy.mobile.ui.widget.EasyClearEditText>(R.id.searchInput)

val android.app.Dialog.searchInput: com.yy.mobile.ui.widget.EasyClearEditText
    get() = findViewById<com.yy.mobile.ui.widget.EasyClearEditText>(R.id.searchInput)

val android.app.Activity.textTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textTips)

val androidx.fragment.app.Fragment.textTips: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textTips)

val android.app.Dialog.textTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textTips)

val android.app.Activity.viewEmptyStub: android.view.ViewStub
    get() = findViewById<android.view.ViewStub>(R.id.viewEmptyStub)

val androidx.fragment.app.Fragment.viewEmptyStub: android.view.ViewStub
    get() = requireView().findViewById<android.view.ViewStub>(R.id.viewEmptyStub)

val android.app.Dialog.viewEmptyStub: android.view.ViewStub
    get() = findViewById<android.view.ViewStub>(R.id.viewEmptyStub)
