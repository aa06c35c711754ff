package com.yy.mobile.ui.sydedex.channel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watcher of the search box: typing into an empty box enters search mode, editing a query shows
 * the full list again until the next search.
 */
class AddFavorGameActivity$3 implements TextWatcher {
    final AddFavorGameActivity activity;

    AddFavorGameActivity$3(AddFavorGameActivity addFavorGameActivity) {
        activity = addFavorGameActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.isSearchMode = TextUtils.isEmpty(s);
        activity.refreshMode();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
