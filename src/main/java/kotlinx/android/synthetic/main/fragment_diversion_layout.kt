// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/fragment_diversion_layout.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.fragment_diversion_layout

import com.duowan.sydedex.R

val android.app.Activity.diversionEmptyViewStub: android.view.ViewStub
    get() = findViewById<android.view.ViewStub>(R.id.diversionEmptyViewStub)

val androidx.fragment.app.Fragment.diversionEmptyViewStub: android.view.ViewStub
    get() = requireView().findViewById<android.view.ViewStub>(R.id.diversionEmptyViewStub)

val android.app.Dialog.diversionEmptyViewStub: android.view.ViewStub
    get() = findViewById<android.view.ViewStub>(R.id.diversionEmptyViewStub)

val android.app.Activity.headerIcon: android.view.View
    get() = findViewById<android.view.View>(R.id.headerIcon)

val androidx.fragment.app.Fragment.headerIcon: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.headerIcon)

val android.app.Dialog.headerIcon: android.view.View
    get() = findViewById<android.view.View>(R.id.headerIcon)

val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val android.app.Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val android.app.Activity.say_hello: android.view.View
    get() = findViewById<android.view.View>(R.id.say_hello)

val androidx.fragment.app.Fragment.say_hello: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.say_hello)

val android.app.Dialog.say_hello: android.view.View
    get() = findViewById<android.view.View>(R.id.say_hello)

val android.app.Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val androidx.fragment.app.Fragment.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val android.app.Dialog.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)
