// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/fragmet_label_item.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.fragmet_label_item

import com.duowan.sydedex.R

val android.app.Activity.labelTagLayout: com.yy.mobile.ui.accounts.weight.TagContainerLayout
    get() = findViewById<com.yy.mobile.ui.accounts.weight.TagContainerLayout>(R.id.labelTagLayout)

val androidx.fragment.app.Fragment.labelTagLayout: com.yy.mobile.ui.accounts.weight.TagContainerLayout
    get() = requireView().findViewById<com.yy.mobile.ui.accounts.weight.TagContainerLayout>(R.id.labelTagLayout)

val android.app.Dialog.labelTagLayout: com.yy.mobile.ui.accounts.weight.TagContainerLayout
    get() = findViewById<com.yy.mobile.ui.accounts.weight.TagContainerLayout>(R.id.labelTagLayout)
