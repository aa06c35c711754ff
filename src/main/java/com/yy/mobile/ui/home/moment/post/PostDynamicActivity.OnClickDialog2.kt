/*
 * Dialog handler for moving to the record panel. Confirming discards the chosen photos, hides the
 * soft input, the photo layout and the emoticons, shows the record layout and reports type "2".
 * Cancelling reopens the panel named by currVisibility if it was hidden, then clears isClickItem.
 */
package com.yy.mobile.ui.home.moment.post

import android.view.View
import android.widget.RelativeLayout
import app.core.CoreManager
import com.duowan.sydedex.R
import com.yy.mobile.ui.widget.MentionEditText

public class OnClickDialog2(val activity: PostDynamicActivity) : OnEnterListener {
    override fun onEnter() {
        activity.photoAdapter?.clearImageList()
        activity.mViewModel?.hideSoftInput(activity.findViewById<MentionEditText>(R.id.editView))
        activity.hideDynamicPhotoLayout()
        activity.hideEmoticonsView()
        activity.showRecordLayout()
        CoreManager.getWellatoStatisticCore().reportEvent0602_0031("2")
    }

    /**
     * The checks run in the order 0 (record), 1 (photos), 2 (emoticons), and the first match
     * returns early. Every path still resets isClickItem to false.
     */
    override fun onCancel() {
        if (activity.currVisibility == 0
            && activity.findViewById<RelativeLayout>(R.id.recordLayout).visibility == View.GONE) {
            activity.showRecordLayout()
            activity.isClickItem = false
            return
        }
        if (activity.currVisibility == 1
            && activity.findViewById<RelativeLayout>(R.id.dynamicPhotoLayout).visibility == View.GONE) {
            activity.showDynamicPhotoLayout()
            activity.isClickItem = false
            return
        }
        if (activity.currVisibility == 2
            && activity.findViewById<View>(R.id.emoticonLayout).visibility == View.GONE) {
            activity.showEmoticonsView()
        }
        activity.isClickItem = false
    }
}
