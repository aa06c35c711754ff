/*
 * Holds a reference to the owning fragment and serves as its dialog dismiss listener.
 */
package com.yy.mobile.ui.sydedex;

import com.yy.mobile.ui.widget.dialog.DialogDismissListener;

class SydeDexChannelFragment$37 implements DialogDismissListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$37(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }
}
