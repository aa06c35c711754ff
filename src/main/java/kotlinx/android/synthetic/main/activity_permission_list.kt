// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/activity_permission_list.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.activity_permission_list

import com.duowan.sydedex.R

val android.app.Activity.empty_layout: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.empty_layout)

val androidx.fragment.app.Fragment.empty_layout: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(R.id.empty_layout)

val android.app.Dialog.empty_layout: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.empty_layout)

val android.app.Activity.recycleView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)

val androidx.fragment.app.Fragment.recycleView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)

val android.app.Dialog.recycleView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)

val android.app.Activity.systemPermissionBack: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.systemPermissionBack)

val androidx.fragment.app.Fragment.systemPermissionBack: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.systemPermissionBack)

val android.app.Dialog.systemPermissionBack: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.systemPermissionBack)
