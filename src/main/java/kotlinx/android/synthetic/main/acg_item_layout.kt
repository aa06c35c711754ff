// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/acg_item_layout.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.acg_item_layout

import com.duowan.sydedex.R

val android.app.Activity.bottomLl: android.view.View
    get() = findViewById<android.view.View>(R.id.bottomLl)

val androidx.fragment.app.Fragment.bottomLl: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.bottomLl)

val android.app.Dialog.bottomLl: android.view.View
    get() = findViewById<android.view.View>(R.id.bottomLl)

val android.app.Activity.bottomText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.bottomText)

val androidx.fragment.app.Fragment.bottomText: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.bottomText)

val android.app.Dialog.bottomText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.bottomText)

val android.app.Activity.emptyLl: android.view.View
    get() = findViewById<android.view.View>(R.id.emptyLl)

val androidx.fragment.app.Fragment.emptyLl: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.emptyLl)

val android.app.Dialog.emptyLl: android.view.View
    get() = findViewById<android.view.View>(R.id.emptyLl)

val android.app.Activity.emptyText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.emptyText)

val androidx.fragment.app.Fragment.emptyText: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.emptyText)

val android.app.Dialog.emptyText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.emptyText)

val android.app.Activity.like_title_bar: com.yy.mobile.ui.widget.SimpleTitleBar
    get() = findViewById<com.yy.mobile.ui.widget.SimpleTitleBar>(R.id.like_title_bar)

val androidx.fragment.app.Fragment.like_title_bar: com.yy.mobile.ui.widget.SimpleTitleBar
    get() = requireView().findViewById<com.yy.mobile.ui.widget.SimpleTitleBar>(R.id.like_title_bar)

val android.app.Dialog.like_title_bar: com.yy.mobile.ui.widget.SimpleTitleBar
    get() = findViewById<com.yy.mobile.ui.widget.SimpleTitleBar>(R.id.like_title_bar)

val android.app.Activity.showACGRv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.showACGRv)

val androidx.fragment.app.Fragment.showACGRv: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.showACGRv)

val android.app.Dialog.showACGRv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.showACGRv)
