// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated (on views) for
// res/layout/view_channel_shout_btn.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.view_channel_shout_btn.view

import com.duowan.sydedex.R

val android.view.View.inputBox: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.inputBox)

val android.view.View.shoutIcon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.shoutIcon)

val android.view.View.shoutTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.shoutTips)
