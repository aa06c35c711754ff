// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/activity_acg_search.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.activity_acg_search

import com.duowan.sydedex.R

val android.app.Activity.acg_search_customer_feedback: android.view.View
    get() = findViewById<android.view.View>(R.id.acg_search_customer_feedback)

val androidx.fragment.app.Fragment.acg_search_customer_feedback: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.acg_search_customer_feedback)

val android.app.Dialog.acg_search_customer_feedback: android.view.View
    get() = findViewById<android.view.View>(R.id.acg_search_customer_feedback)

val android.app.Activity.guess_like_Button: android.view.View
    get() = findViewById<android.view.View>(R.id.guess_like_Button)

val androidx.fragment.app.Fragment.guess_like_Button: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.guess_like_Button)

val android.app.Dialog.guess_like_Button: android.view.View
    get() = findViewById<android.view.View>(R.id.guess_like_Button)

val android.app.Activity.mSearchInput: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mSearchInput)

val androidx.fragment.app.Fragment.mSearchInput: android.widget.EditText
    get() = requireView().findViewById<android.widget.EditText>(R.id.mSearchInput)

val android.app.Dialog.mSearchInput: android.widget.EditText
    get() = findViewById<android.widget.EditText>(R.id.mSearchInput)

val android.app.Activity.img_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.img_back)

val androidx.fragment.app.Fragment.img_back: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.img_back)

val android.app.Dialog.img_back: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.img_back)

val android.app.Activity.no_data_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.no_data_icon)

val androidx.fragment.app.Fragment.no_data_icon: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.no_data_icon)

val android.app.Dialog.no_data_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.no_data_icon)

val android.app.Activity.no_data_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.no_data_text)

val androidx.fragment.app.Fragment.no_data_text: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.no_data_text)

val android.app.Dialog.no_data_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.no_data_text)

val android.app.Activity.nullView: android.view.View
    get() = findViewById<android.view.View>(R.id.nullView)

val androidx.fragment.app.Fragment.nullView: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.nullView)

val android.app.Dialog.nullView: android.view.View
    get() = findViewById<android.view.View>(R.id.nullView)

val android.app.Activity.searchRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchRecyclerView)

val androidx.fragment.app.Fragment.searchRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchRecyclerView)

val android.app.Dialog.searchRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchRecyclerView)

val android.app.Activity.search_clear: android.view.View
    get() = findViewById<android.view.View>(R.id.search_clear)

val androidx.fragment.app.Fragment.search_clear: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.search_clear)

val android.app.Dialog.search_clear: android.view.View
    get() = findViewById<android.view.View>(R.id.search_clear)

val android.app.Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val androidx.fragment.app.Fragment.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val android.app.Dialog.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)

val android.app.Activity.tv_search: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_search)

val androidx.fragment.app.Fragment.tv_search: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_search)

val android.app.Dialog.tv_search: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_search)
