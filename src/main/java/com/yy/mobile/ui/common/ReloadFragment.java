package com.yy.mobile.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The reload status page: a picture and a text ("加载失败，点击重试" unless given). A tap on it calls the
 * load listener.
 */
public class ReloadFragment extends AbsStatusFragment {

    private static final String KEY_DRAWABLE_ID = "drawable_id";
    private static final String KEY_STRING_ID = "string_id";

    public static ReloadFragment newInstance(int drawableId, int stringId) {
        ReloadFragment fragment = new ReloadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_DRAWABLE_ID, drawableId);
        bundle.putInt(KEY_STRING_ID, stringId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        View root = StatusPageViews.build(getActivity(), args.getInt(KEY_DRAWABLE_ID), false,
                StatusPageViews.text(getActivity(), args.getInt(KEY_STRING_ID), "加载失败，点击重试"));
        StatusPageViews.listen(root, mLoadListener);
        return root;
    }
}
