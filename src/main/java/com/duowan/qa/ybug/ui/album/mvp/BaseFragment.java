/*
 * Fragment base whose onCreateView returns no view, so subclasses supply their own layout; its
 * closePage finishes the host activity, whereas BaseActivity closes through a back press.
 */
package com.duowan.qa.ybug.ui.album.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment class for MVP pages
 */
public class BaseFragment extends Fragment implements PageActions {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Close current page
     */
    @Override
    public void closePage() {
        Activity activity = getActivity();
        // getActivity is null while the fragment is not attached, so closing then does nothing.
        if(activity != null){
            activity.finish();
        }
    }

}
