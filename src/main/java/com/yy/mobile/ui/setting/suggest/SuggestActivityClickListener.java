/*
 * Back-button handler for SuggestActivity that hides the soft keyboard while the activity is still
 * valid, logging any throwable from that, and then finishes the activity in every case.
 */
package com.yy.mobile.ui.setting.suggest;

import android.view.View;

import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.log.MLog;

public class SuggestActivityClickListener implements View.OnClickListener {
    private final SuggestActivity activity;

    public SuggestActivityClickListener(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkActivityValid()) {
            try {
                ImeUtil.hideIME(activity);
            } catch (Throwable ignored) {
                MLog.error(this, ignored);
            }
        }
        activity.finish();
    }
}
