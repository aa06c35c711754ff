/*
 * Inflates a shared frame layout, keeps its content container, then hands control to the
 * subclass's initViews to fill it. The find helpers, inflateAndAdd and hideTitleBar read fields
 * that onCreateView sets, so they work only from initViews onward. The resource getters return 0
 * or an empty string when the fragment is detached.
 */
package com.webank.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.webank.facelight.R;
import com.webank.facelight.ui.widget.TitleBar;
import com.webank.normal.tools.WLogger;

import org.aspectj.lang.JoinPoint;

/**
 * BaseFragment, 解决加载 View
 */
public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {

    public LinearLayout contentLayout;

    public TitleBar titleBar;

    /**
     * Kept from onCreateView so that inflateAndAdd can inflate further layouts with the same
     * inflater.
     */
    public LayoutInflater inflater;

    public <T> T findView(int id) {
        return (T) contentLayout.findViewById(id);
    }

    /**
     * The id must exist under contentLayout, or the listener call runs on null; clicks are routed
     * to this fragment's onClick.
     */
    public <T extends View> T findClickableView(int id) {
        T view = (T) contentLayout.findViewById(id);
        view.setOnClickListener(this);
        return view;
    }

    public View inflateAndAdd(int layoutId) {
        // Inflating with a null parent drops the layout root's own params, so MATCH_PARENT params
        // are set before adding. The method returns the container, not the inflated child.
        View child = inflater.inflate(layoutId, null);
        child.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.addView(child);
        return contentLayout;
    }

    public int getColorById(int colorId) {
        // Resources are only reachable while attached, so a detached call logs and returns 0
        // instead.
        if (isAdded()) {
            return getResources().getColor(colorId);
        } else {
            WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
        }
        return 0;
    }

    public String getStringById(int stringId) {
        if (isAdded()) {
            return getString(stringId);
        } else {
            WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
        }
        return "";
    }

    // No default click handling; subclasses override as needed
    @Override
    public void onClick(View v) {
    }

    /** onClick's body as the click aspect runs it (PreviewClickAdvice): nothing, like onClick. */
    public static final void handleClickAdvice(BaseFragment2 fragment, View view, JoinPoint joinPoint) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View rootView = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.wbcf_contain);
        // Searched inside contentLayout rather than rootView, so the title bar is found only if
        // the layout places it within wbcf_contain.
        titleBar = findView(R.id.wbcf_title_bar);

        // Runs last, after contentLayout, inflater and titleBar are set, so subclasses can use the
        // helpers here.
        initViews();
        return rootView;
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public abstract void initViews();
}
