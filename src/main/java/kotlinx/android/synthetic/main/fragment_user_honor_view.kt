// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/fragment_user_honor_view.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.fragment_user_honor_view

import com.duowan.sydedex.R

val android.app.Activity.item_channel: android.view.View
    get() = findViewById<android.view.View>(R.id.item_channel)

val androidx.fragment.app.Fragment.item_channel: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.item_channel)

val android.app.Dialog.item_channel: android.view.View
    get() = findViewById<android.view.View>(R.id.item_channel)

val android.app.Activity.recycler_view_gift: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_gift)

val androidx.fragment.app.Fragment.recycler_view_gift: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_gift)

val android.app.Dialog.recycler_view_gift: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_gift)

val android.app.Activity.smLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smLayout)

val androidx.fragment.app.Fragment.smLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smLayout)

val android.app.Dialog.smLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smLayout)
