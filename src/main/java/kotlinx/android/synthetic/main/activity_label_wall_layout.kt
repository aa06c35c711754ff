// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/activity_label_wall_layout.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.activity_label_wall_layout

import com.duowan.sydedex.R

val android.app.Activity.emptyTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.emptyTips)

val androidx.fragment.app.Fragment.emptyTips: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.emptyTips)

val android.app.Dialog.emptyTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.emptyTips)

val android.app.Activity.finishLabel: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.finishLabel)

val androidx.fragment.app.Fragment.finishLabel: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.finishLabel)

val android.app.Dialog.finishLabel: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.finishLabel)

val android.app.Activity.label_tabs: net.lucode.hackware.magicindicator.MagicIndicator
    get() = findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(R.id.label_tabs)

val androidx.fragment.app.Fragment.label_tabs: net.lucode.hackware.magicindicator.MagicIndicator
    get() = requireView().findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(R.id.label_tabs)

val android.app.Dialog.label_tabs: net.lucode.hackware.magicindicator.MagicIndicator
    get() = findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(R.id.label_tabs)

val android.app.Activity.selectLabel: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.selectLabel)

val androidx.fragment.app.Fragment.selectLabel: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.selectLabel)

val android.app.Dialog.selectLabel: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.selectLabel)

val android.app.Activity.selectTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.selectTips)

val androidx.fragment.app.Fragment.selectTips: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.selectTips)

val android.app.Dialog.selectTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.selectTips)

val android.app.Activity.selectedLabelTagLayout: com.yy.mobile.ui.accounts.weight.TagContainerLayout
    get() = findViewById<com.yy.mobile.ui.accounts.weight.TagContainerLayout>(R.id.selectedLabelTagLayout)

val androidx.fragment.app.Fragment.selectedLabelTagLayout: com.yy.mobile.ui.accounts.weight.TagContainerLayout
    get() = requireView().findViewById<com.yy.mobile.ui.accounts.weight.TagContainerLayout>(R.id.selectedLabelTagLayout)

val android.app.Dialog.selectedLabelTagLayout: com.yy.mobile.ui.accounts.weight.TagContainerLayout
    get() = findViewById<com.yy.mobile.ui.accounts.weight.TagContainerLayout>(R.id.selectedLabelTagLayout)

val android.app.Activity.title_bar: com.yy.mobile.ui.widget.SimpleTitleBar
    get() = findViewById<com.yy.mobile.ui.widget.SimpleTitleBar>(R.id.title_bar)

val androidx.fragment.app.Fragment.title_bar: com.yy.mobile.ui.widget.SimpleTitleBar
    get() = requireView().findViewById<com.yy.mobile.ui.widget.SimpleTitleBar>(R.id.title_bar)

val android.app.Dialog.title_bar: com.yy.mobile.ui.widget.SimpleTitleBar
    get() = findViewById<com.yy.mobile.ui.widget.SimpleTitleBar>(R.id.title_bar)

val android.app.Activity.viewPager: androidx.viewpager.widget.ViewPager
    get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)

val androidx.fragment.app.Fragment.viewPager: androidx.viewpager.widget.ViewPager
    get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)

val android.app.Dialog.viewPager: androidx.viewpager.widget.ViewPager
    get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
