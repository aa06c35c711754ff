/*
 * Base for main tabs, with empty hooks for a repeated tap, the tab being shown and new arguments.
 */
package com.yy.mobile.ui.home;

import android.os.Bundle;

import com.yy.mobile.ui.widget.pager.PagerFragment;

public abstract class MainTabFragment extends PagerFragment {
    public void onDoubleSelected() {}
    public void onTabShow() {};
    public void updateArguments(Bundle bundle) {};
}
