package com.yy.mivero.ui.fragment;

import android.view.View;

/**
 * Opens the user agreement from an account screen's agreement link (registration or SMS login).
 */
class UserAgreementClickListener implements View.OnClickListener {
    private final View.OnClickListener opener;

    UserAgreementClickListener(RegisterWrapFragment fragment) {
        this.opener = fragment::onUserAgreementClick;
    }

    UserAgreementClickListener(SmsLoginWrapFragment fragment) {
        this.opener = fragment::openUserAgreement;
    }

    @Override
    public void onClick(View v) {
        opener.onClick(v);
    }
}
