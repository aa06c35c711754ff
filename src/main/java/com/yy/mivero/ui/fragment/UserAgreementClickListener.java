package com.yy.mivero.ui.fragment;

import android.view.View;

/**
 * Opens the user agreement from the registration screen's agreement link.
 */
class UserAgreementClickListener implements View.OnClickListener {
    private final RegisterWrapFragment fragment;

    UserAgreementClickListener(RegisterWrapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onUserAgreementClick(v);
    }
}
