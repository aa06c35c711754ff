package com.yy.mivero.ui.fragment;

import android.view.View;

/**
 * Ticks or unticks the SMS login screen's agreement box.
 */
class AgreeCheckClickListener implements View.OnClickListener {
    private final SmsLoginWrapFragment fragment;

    AgreeCheckClickListener(SmsLoginWrapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleAgreement(v);
    }
}
