package com.yy.mivero.ui.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Base of the account screens' fragments, each shown alone in its hosting activity: the title is
 * the activity's title, and finishing the screen finishes that activity.
 */
public class MiveRoBaseFragment extends Fragment {

    public void setTitle(int titleResId) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(titleResId);
        }
    }

    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
