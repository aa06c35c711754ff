package com.yy.mobile.ui.sydedex.channel;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a game of the full list checks or unchecks it; confirm follows the selection.
 */
class AddFavorGameActivity$5 implements AdapterView.OnItemClickListener {
    final AddFavorGameActivity activity;

    AddFavorGameActivity$5(AddFavorGameActivity addFavorGameActivity) {
        activity = addFavorGameActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.addFavorGameAdapter.checkMultiFavorGame(position);
        activity.refreshMode();
    }
}
