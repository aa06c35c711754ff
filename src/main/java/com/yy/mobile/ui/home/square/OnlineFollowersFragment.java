/*
 * Declares a pager page type that adds no members beyond PagerFragment.
 */
package com.yy.mobile.ui.home.square;

import com.yy.mobile.ui.widget.pager.PagerFragment;

public class OnlineFollowersFragment extends PagerFragment {
}
