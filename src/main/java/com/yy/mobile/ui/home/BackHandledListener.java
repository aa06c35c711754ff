package com.yy.mobile.ui.home;

/**
 * Wants the back press before its screen handles it.
 */
public interface BackHandledListener {

    void onBackPressed();
}
