// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/amuse_activity_channel_online_user.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.amuse_activity_channel_online_user

import com.duowan.sydedex.R

val android.app.Activity.channel_search_container: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.channel_search_container)

val androidx.fragment.app.Fragment.channel_search_container: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(R.id.channel_search_container)

val android.app.Dialog.channel_search_container: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.channel_search_container)

val android.app.Activity.siv_onlineusers: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.siv_onlineusers)

val androidx.fragment.app.Fragment.siv_onlineusers: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.siv_onlineusers)

val android.app.Dialog.siv_onlineusers: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.siv_onlineusers)

val android.app.Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val androidx.fragment.app.Fragment.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val android.app.Dialog.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

val android.app.Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
