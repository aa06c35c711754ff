package com.yy.mobile.ui.sydedex.channel;

import com.yy.mobile.ui.widget.IndexScroller;

/**
 * Jumps the full list to the first game of the letter picked on the index scroller.
 */
class AddFavorGameActivity$6 implements IndexScroller.OnSelectedPosListener {
    final AddFavorGameActivity activity;

    AddFavorGameActivity$6(AddFavorGameActivity addFavorGameActivity) {
        activity = addFavorGameActivity;
    }

    @Override
    public void onReached(int index) {
        activity.listview.setSelection(index);
    }
}
