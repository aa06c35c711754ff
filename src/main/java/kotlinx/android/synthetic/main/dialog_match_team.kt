// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/dialog_match_team.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.dialog_match_team

import com.duowan.sydedex.R

val android.app.Activity.btn_match_team_fail_close: android.view.View
    get() = findViewById<android.view.View>(R.id.btn_match_team_fail_close)

val androidx.fragment.app.Fragment.btn_match_team_fail_close: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.btn_match_team_fail_close)

val android.app.Dialog.btn_match_team_fail_close: android.view.View
    get() = findViewById<android.view.View>(R.id.btn_match_team_fail_close)

val android.app.Activity.ctl_match_fail: android.view.View
    get() = findViewById<android.view.View>(R.id.ctl_match_fail)

val androidx.fragment.app.Fragment.ctl_match_fail: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.ctl_match_fail)

val android.app.Dialog.ctl_match_fail: android.view.View
    get() = findViewById<android.view.View>(R.id.ctl_match_fail)

val android.app.Activity.ctl_match_waiting: android.view.View
    get() = findViewById<android.view.View>(R.id.ctl_match_waiting)

val androidx.fragment.app.Fragment.ctl_match_waiting: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.ctl_match_waiting)

val android.app.Dialog.ctl_match_waiting: android.view.View
    get() = findViewById<android.view.View>(R.id.ctl_match_waiting)

val android.app.Activity.rpv_match_team: com.yy.mobile.ui.widget.RingProgressView
    get() = findViewById<com.yy.mobile.ui.widget.RingProgressView>(R.id.rpv_match_team)

val androidx.fragment.app.Fragment.rpv_match_team: com.yy.mobile.ui.widget.RingProgressView
    get() = requireView().findViewById<com.yy.mobile.ui.widget.RingProgressView>(R.id.rpv_match_team)

val android.app.Dialog.rpv_match_team: com.yy.mobile.ui.widget.RingProgressView
    get() = findViewById<com.yy.mobile.ui.widget.RingProgressView>(R.id.rpv_match_team)

val android.app.Activity.tv_cancel_match_team: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_cancel_match_team)

val androidx.fragment.app.Fragment.tv_cancel_match_team: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_cancel_match_team)

val android.app.Dialog.tv_cancel_match_team: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_cancel_match_team)

val android.app.Activity.tv_to_broadcast_team: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_to_broadcast_team)

val androidx.fragment.app.Fragment.tv_to_broadcast_team: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_to_broadcast_team)

val android.app.Dialog.tv_to_broadcast_team: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_to_broadcast_team)
