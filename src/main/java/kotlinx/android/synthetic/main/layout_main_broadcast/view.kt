// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated (on views) for
// res/layout/layout_main_broadcast.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.layout_main_broadcast.view

import com.duowan.sydedex.R

val android.view.View.ll_main_broadcast: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.ll_main_broadcast)

val android.view.View.tv_bc_desc: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_bc_desc)

val android.view.View.civ_bc_header: com.yy.mobile.image.CircleImageView
    get() = findViewById<com.yy.mobile.image.CircleImageView>(R.id.civ_bc_header)
