// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/activity_channel_amuse_manager_user_add.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.activity_channel_amuse_manager_user_add

import com.duowan.sydedex.R

val android.app.Activity.liNoDataContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.liNoDataContainer)

val androidx.fragment.app.Fragment.liNoDataContainer: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.liNoDataContainer)

val android.app.Dialog.liNoDataContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.liNoDataContainer)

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

val android.app.Activity.tvAdd: android.view.View
    get() = findViewById<android.view.View>(R.id.tvAdd)

val androidx.fragment.app.Fragment.tvAdd: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.tvAdd)

val android.app.Dialog.tvAdd: android.view.View
    get() = findViewById<android.view.View>(R.id.tvAdd)
