package com.yy.mivero.ui.fragment;

import android.view.View;

/**
 * Opens the privacy agreement from the SMS login screen's agreement link.
 */
class PrivacyAgreementClickListener implements View.OnClickListener {
    private final SmsLoginWrapFragment fragment;

    PrivacyAgreementClickListener(SmsLoginWrapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openPrivacyAgreement(v);
    }
}
