package com.yy.mobile.ui.sociaty.adapter;

import com.garvato.core.sociaty.SociatyInfo;

/**
 * The taps on a guild row: the row itself, or its action (join or enter, as isJoined says).
 */
public interface SociatyItemListener {
    void onItemSelected(SociatyInfo sociatyInfo);

    void onItemAction(SociatyInfo sociatyInfo, boolean isJoined);
}
