// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/activity_peach_blossom_lottery.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.activity_peach_blossom_lottery

import com.duowan.sydedex.R

val android.app.Activity.imgBack: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imgBack)

val androidx.fragment.app.Fragment.imgBack: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.imgBack)

val android.app.Dialog.imgBack: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imgBack)

val android.app.Activity.indicator: net.lucode.hackware.magicindicator.MagicIndicator
    get() = findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(R.id.indicator)

val androidx.fragment.app.Fragment.indicator: net.lucode.hackware.magicindicator.MagicIndicator
    get() = requireView().findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(R.id.indicator)

val android.app.Dialog.indicator: net.lucode.hackware.magicindicator.MagicIndicator
    get() = findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(R.id.indicator)

val android.app.Activity.title_name: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_name)

val androidx.fragment.app.Fragment.title_name: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title_name)

val android.app.Dialog.title_name: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_name)

val android.app.Activity.viewPager: androidx.viewpager.widget.ViewPager
    get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)

val androidx.fragment.app.Fragment.viewPager: androidx.viewpager.widget.ViewPager
    get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)

val android.app.Dialog.viewPager: androidx.viewpager.widget.ViewPager
    get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
