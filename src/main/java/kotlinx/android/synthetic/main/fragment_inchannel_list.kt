// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/fragment_inchannel_list.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.fragment_inchannel_list

import com.duowan.sydedex.R

val android.app.Activity.rv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)

val androidx.fragment.app.Fragment.rv: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)

val android.app.Dialog.rv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)

val android.app.Activity.sl_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.sl_refresh)

val androidx.fragment.app.Fragment.sl_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.sl_refresh)

val android.app.Dialog.sl_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.sl_refresh)

val android.app.Activity.status_layout: com.yy.mobile.ui.widget.StatusLayout
    get() = findViewById<com.yy.mobile.ui.widget.StatusLayout>(R.id.status_layout)

val androidx.fragment.app.Fragment.status_layout: com.yy.mobile.ui.widget.StatusLayout
    get() = requireView().findViewById<com.yy.mobile.ui.widget.StatusLayout>(R.id.status_layout)

val android.app.Dialog.status_layout: com.yy.mobile.ui.widget.StatusLayout
    get() = findViewById<com.yy.mobile.ui.widget.StatusLayout>(R.id.status_layout)
