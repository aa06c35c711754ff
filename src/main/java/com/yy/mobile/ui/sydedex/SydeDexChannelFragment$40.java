/*
 * Opens the device's wireless settings screen on click, falling back to the general settings
 * action when that component cannot be resolved.
 */
package com.yy.mobile.ui.sydedex;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.yy.mobile.util.log.Logger;

class SydeDexChannelFragment$40 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$40(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The explicit settings component plus the VIEW action is what resolveActivity checks; a
        // null result means the device has no such screen.
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
        intent.setAction("android.intent.action.VIEW");
        // Fall back to the general settings screen when wireless settings cannot be resolved
        if (this.fragment.getContext().getPackageManager().resolveActivity(intent, 0) == null) {
            Logger.warn(this, "resolveActivity null --" + intent);
            intent = new Intent("android.settings.SETTINGS");
        }
        // Even the chosen intent can fail to launch, so ActivityNotFoundException is caught and
        // logged instead of escaping the click handler.
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logException(this, e);
        }
    }
}
