package com.yy.mobile.ui.sydedex.channel;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a search result checks or unchecks it; confirm follows the selection.
 */
class AddFavorGameActivity$7 implements AdapterView.OnItemClickListener {
    final AddFavorGameActivity activity;

    AddFavorGameActivity$7(AddFavorGameActivity addFavorGameActivity) {
        activity = addFavorGameActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.addSearchFavorGameAdapter.checkMultiFavorGame(position);
        activity.refreshMode();
    }
}
