/*
 * Builds and shows the copy-share dialog on click: it closes the one-key share panel, inflates the
 * copy layout, stores its text view and button on the fragment as headerText and footerText, and
 * fills the text view with the fragment's copy text, with two ranges colored.
 */
package com.yy.mobile.ui.sydedex;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.android.ShareSDKModel;
import com.yy.mobile.util.log.Logger;

class SydeDexChannelFragment$35 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$35(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Logger.debug("share_TAG", "copy share content", "");
        ShareSDKModel.getInstance().getOneKeyShare().finish();
        View contentView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.fragment_share_copy, null);
        this.fragment.headerText = ((TextView) contentView.findViewById(R.id.share_copy_content));
        this.fragment.footerText = ((TextView) contentView.findViewById(R.id.copy_button));
        // The copy button gets the fragment's shared cancel listener rather than a handler of its
        // own.
        this.fragment.footerText.setOnClickListener(this.fragment.shareCancelListener);
        String str = this.fragment.makeCopyText();
        if (str != null) {
            // Highlight two fixed ranges of the copy text
            SpannableString spannable = new SpannableString(str);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#359cf0")), 6, 10, 33);
            // The second span runs from index 37 to four characters before the end; for a
            // 50-character text that is 37 to 46, so the text needs at least 41 characters for the
            // end not to fall before the start.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#359cf0")), 37, -4 + str.length(), 33);
            this.fragment.headerText.setText(spannable);
        }
        // The dialog is shown even when makeCopyText returns null, with the text view left unset.
        this.fragment.getDialogManager().showDialog(contentView);
    }
}
