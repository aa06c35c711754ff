package com.yy.mobile.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The loading status page: a spinner and "加载中..." unless a text is given.
 */
public class LoadingFragment extends AbsStatusFragment {

    private static final String KEY_STRING_ID = "string_id";

    public static LoadingFragment newInstance() {
        return newInstance(0, 0);
    }

    public static LoadingFragment newInstance(int drawableId, int stringId) {
        LoadingFragment fragment = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STRING_ID, stringId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int stringId = getArguments() == null ? 0 : getArguments().getInt(KEY_STRING_ID);
        View root = StatusPageViews.build(getActivity(), 0, true,
                StatusPageViews.text(getActivity(), stringId, "加载中..."));
        root.setClickable(true);
        return root;
    }
}
