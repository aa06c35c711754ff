// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated (on views) for
// res/layout/fragment_inchannel_list.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.fragment_inchannel_list.view

import com.duowan.sydedex.R

val android.view.View.rv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)

val android.view.View.sl_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.sl_refresh)

val android.view.View.status_layout: com.yy.mobile.ui.widget.StatusLayout
    get() = findViewById<com.yy.mobile.ui.widget.StatusLayout>(R.id.status_layout)
