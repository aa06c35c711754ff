package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

/**
 * The title bar's back button closes the screen.
 */
class AddFavorGameActivity$9 implements View.OnClickListener {
    final AddFavorGameActivity activity;

    AddFavorGameActivity$9(AddFavorGameActivity addFavorGameActivity) {
        activity = addFavorGameActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
