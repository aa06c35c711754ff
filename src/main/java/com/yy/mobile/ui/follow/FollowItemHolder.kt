/*
 * Holds the avatar view and checkbox of one follow-guide row, looked up once so FollowAdapter can
 * bind and toggle them.
 */
package com.yy.mobile.ui.follow

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.yy.mobile.ui.profile.user.UserHeadView

class FollowItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headView : UserHeadView
    val checkBox : CheckBox

    init {
        headView = itemView.findViewById(R.id.head_view)
        checkBox = itemView.findViewById(R.id.check_box)


    }
}
