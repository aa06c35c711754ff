/*
 * Keeps one search fragment under a fixed tag in an activity's support FragmentManager. It adds
 * the fragment to the search container on the first request and returns the existing one
 * afterward. The overload that takes topSpace does the same, then sets the container's top margin
 * from a value in sp.
 */
package com.yy.mobile.ui.im;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;

public class MyListSearchManager {

    public static String SEARCH_TAG = "SEARCH_LISTIM_FRAGMENT_TAG";
    public static int SUB_ID = R.id.search_fragment_container;
    /**
     * Created lazily inside the synchronized getInstance. It holds no state of its own.
     */
    public static MyListSearchManager instance;

    public static synchronized MyListSearchManager getInstance() {
        if(instance == null) {
            instance = new MyListSearchManager();
        }
        return instance;
    }

    /**
     * Returns null for a null activity. Any other activity must be a FragmentActivity, or the cast
     * throws.
     */
    public MySearchFragment getSearchFragment(Activity activity, ShareTicket shareTicket) {
        if(null == activity) {
            return null;
        }
        FragmentManager fragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(SEARCH_TAG);
        // The tag lookup stops repeated calls from stacking new fragments. On the first call,
        // replace swaps out whatever the container held. commitAllowingStateLoss lets the commit
        // go through even after state has been saved.
        if (!BlankUtil.isBlank(fragment)){
            return (MySearchFragment)fragment;
        }else {
            MySearchFragment searchFragment = MySearchFragment.getInstance(shareTicket);
            fragmentManager.beginTransaction().replace(SUB_ID,searchFragment,SEARCH_TAG).commitAllowingStateLoss();
            return searchFragment;
        }
    }

    public MySearchFragment getSearchFragment(Activity activity, Integer topSpace, ShareTicket shareTicket) {
        MySearchFragment searchFragment = getSearchFragment(activity, shareTicket);
        try {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activity.findViewById(SUB_ID).getLayoutParams();
            // topSpace is converted from sp to pixels; for example, 10 at a scaled density of 2.0
            // becomes 20 px. The left, right and bottom margins are set to zero. A failure here,
            // such as a null topSpace, a missing container or params without margins, is only
            // logged, and the fragment is still returned.
            layoutParams.setMargins(0,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, topSpace, activity.getResources().getDisplayMetrics()),0,0);
            activity.findViewById(SUB_ID).setLayoutParams(layoutParams);
        } catch (Exception e) {
            MLog.debug("MyListSearchManager","getSearchFragment e: %s",e);
        }
        return searchFragment;
    }
}
