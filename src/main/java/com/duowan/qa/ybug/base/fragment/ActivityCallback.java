package com.duowan.qa.ybug.base.fragment;

import com.duowan.qa.ybug.ui.FragmentParams;

/**
 * What the activity that hosts the bug-report fragments gives them: the view their pages go into,
 * and word when a page is prepared.
 */
public interface ActivityCallback {
    int getContainerId();

    void onFragmentPrepared(FragmentParams params);
}
