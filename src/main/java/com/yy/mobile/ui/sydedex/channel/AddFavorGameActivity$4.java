package com.yy.mobile.ui.sydedex.channel;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search key searches, as the search button does.
 */
class AddFavorGameActivity$4 implements TextView.OnEditorActionListener {
    final AddFavorGameActivity activity;

    AddFavorGameActivity$4(AddFavorGameActivity addFavorGameActivity) {
        activity = addFavorGameActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.goSearch();
            return true;
        }
        return false;
    }
}
