package com.yy.mivero.ui.fragment;

import android.view.View;

/**
 * Opens the privacy policy from the registration screen's agreement link.
 */
class PrivacyPolicyClickListener implements View.OnClickListener {
    private final RegisterWrapFragment fragment;

    PrivacyPolicyClickListener(RegisterWrapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onPrivacyPolicyClick(v);
    }
}
