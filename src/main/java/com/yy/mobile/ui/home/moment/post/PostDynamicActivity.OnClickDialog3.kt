/*
 * Dialog handler for moving to the photo panel. Confirming turns off isCallbackOnStop, clears the
 * recording, hides the soft input, the record layout and the emoticons, shows the photo layout and
 * reports type "1". Cancelling is the same as in OnClickDialog2: it reopens the hidden panel named
 * by currVisibility and clears isClickItem.
 */
package com.yy.mobile.ui.home.moment.post

import android.view.View
import android.widget.RelativeLayout
import app.core.CoreManager
import com.duowan.sydedex.R
import com.yy.mobile.ui.widget.MentionEditText

public class OnClickDialog3(val activity: PostDynamicActivity) : OnEnterListener {
    override fun onEnter() {
        activity.mViewModel?.isCallbackOnStop = false
        activity.mViewModel?.clearRecord()
        activity.mViewModel?.hideSoftInput(activity.findViewById<MentionEditText>(R.id.editView))
        activity.hideRecordLayout()
        activity.hideEmoticonsView()
        activity.showDynamicPhotoLayout()
        CoreManager.getWellatoStatisticCore().reportEvent0602_0031("1")
    }

    /**
     * For example, currVisibility 1 with dynamicPhotoLayout GONE shows the photo layout again and
     * returns. A value with no hidden panel only resets isClickItem.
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
