/*
 * Two-call callback used to open or close a drawer.
 */
package com.yy.mobile.ui.sydedex;

public interface OnToggleDrawerCallback {

    void open();
    void close();
}
