// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/activity_verify.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.activity_verify

import com.duowan.sydedex.R

val android.app.Activity.titleBar: com.yy.mobile.ui.widget.common.NavigationBar
    get() = findViewById<com.yy.mobile.ui.widget.common.NavigationBar>(R.id.titleBar)

val androidx.fragment.app.Fragment.titleBar: com.yy.mobile.ui.widget.common.NavigationBar
    get() = requireView().findViewById<com.yy.mobile.ui.widget.common.NavigationBar>(R.id.titleBar)

val android.app.Dialog.titleBar: com.yy.mobile.ui.widget.common.NavigationBar
    get() = findViewById<com.yy.mobile.ui.widget.common.NavigationBar>(R.id.titleBar)

val android.app.Activity.webview: android.webkit.WebView
    get() = findViewById<android.webkit.WebView>(R.id.webview)

val androidx.fragment.app.Fragment.webview: android.webkit.WebView
    get() = requireView().findViewById<android.webkit.WebView>(R.id.webview)

val android.app.Dialog.webview: android.webkit.WebView
    get() = findViewById<android.webkit.WebView>(R.id.webview)
