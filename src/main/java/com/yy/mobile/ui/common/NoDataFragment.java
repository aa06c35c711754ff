package com.yy.mobile.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The no-data status page: a picture and a text ("暂无数据" unless given). A tap on it calls the load
 * listener.
 */
public class NoDataFragment extends AbsStatusFragment {

    private static final String KEY_DRAWABLE_ID = "drawable_id";
    private static final String KEY_TEXT = "text";
    private static final String KEY_TRANSPARENT = "transparent";

    public static NoDataFragment newInstance() {
        return newInstance(0, null);
    }

    public static NoDataFragment newInstance(int drawableId, CharSequence text) {
        return newInstance(drawableId, text, false);
    }

    /** transparent: the page lets the screen's background show instead of a white one. */
    public static NoDataFragment newInstance(int drawableId, CharSequence text, boolean transparent) {
        NoDataFragment fragment = new NoDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_DRAWABLE_ID, drawableId);
        bundle.putCharSequence(KEY_TEXT, text);
        bundle.putBoolean(KEY_TRANSPARENT, transparent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        CharSequence text = args.getCharSequence(KEY_TEXT);
        View root = StatusPageViews.build(getActivity(), args.getInt(KEY_DRAWABLE_ID),
                false, text == null || text.length() == 0 ? "暂无数据" : text);
        if (args.getBoolean(KEY_TRANSPARENT)) {
            root.setBackgroundColor(Color.TRANSPARENT);
        }
        StatusPageViews.listen(root, mLoadListener);
        return root;
    }
}
