/*
 * Copies the fragment's share text to the system clipboard on click, using the legacy text
 * clipboard below API 11 and a plain-text ClipData otherwise, then shows a hint toast and
 * dismisses the fragment's dialog. Each step checks the context for null, since a fragment's
 * getContext returns null once it is detached. Any exception in the sequence is caught and logged
 * rather than thrown out of the click.
 */
package com.yy.mobile.ui.sydedex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.yy.mobile.util.log.Logger;

class SydeDexChannelFragment$36 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$36(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            Logger.info(SydeDexChannelFragment.TAG, "Click the custom \"copy to clipboard\" text=" + this.fragment.makeCopyText() + " mContext = " + this.fragment.getContext(), new Object[0]);
            // ClipData clipboard API is only available from API level 11
            if (Build.VERSION.SDK_INT < 11) {
                if (this.fragment.getContext() != null) {
                    android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) this.fragment.getContext().getSystemService("clipboard");
                    this.fragment.getContext();
                    clipboardManager.setText(this.fragment.makeCopyText());
                }
            } else if (this.fragment.getContext() != null) {
                ClipboardManager clipboardManager = (ClipboardManager) this.fragment.getContext().getSystemService("clipboard");
                this.fragment.getContext();
                // The clip is labelled "content"; its text comes from a fresh makeCopyText call,
                // separate from the one in the log line.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("content", this.fragment.makeCopyText()));
            }
            // Without a context no toast appears and the dialog stays open.
            if (this.fragment.getContext() != null) {
                Toast.makeText(this.fragment.getContext(), R.string.share_copy_share_content_hint, 0).show();
                this.fragment.getDialogManager().dismissDialog();
            }
            return;
        } catch (Exception e) {
            Logger.error(this, "Click the custom \"copy to clipboard\" error!", e, new Object[0]);
        }
    }
}
