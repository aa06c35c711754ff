/*
 * Base for the fragments that KFragmentActivity stacks on top of one another. The activity creates
 * a subclass, then passes it arguments and a request code through bindParams. It then calls
 * onBeforeShow when another fragment covers this one, onAfterResult when this one is on top again,
 * and canGoBack before a back press. onCreateView inflates getLayoutId, makes the root swallow
 * touches and hands the root to initViews.
 */
package com.duowan.qa.ybug.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class KFragment extends Fragment {
    protected ViewGroup rootView;
    protected FragmentDelegate delegate;
    protected Bundle args;
    protected int requestCode;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so it is non-null in every later callback, initViews
        // included.
        delegate = new FragmentDelegate(this);
        super.onCreate(savedInstanceState);
    }

    protected abstract void initViews(ViewGroup container, Bundle savedInstanceState);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's own layout attributes are not turned into
        // LayoutParams; the check below then makes it fill the container.
        this.rootView = (ViewGroup) inflater.inflate(getLayoutId(), null);
        if (rootView.getLayoutParams() == null) {
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // showFragment adds fragments over earlier ones instead of replacing them, so without this
        // the covered fragment's views would still react to touches through this one.
        TouchConsumer touchConsumer = new TouchConsumer(KFragment.this);
        rootView.setOnTouchListener(touchConsumer);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    protected abstract int getLayoutId();

    /**
     * @return the hosting activity
     */
    public KFragmentActivity getHostActivity() {
        return (KFragmentActivity) getActivity();
    }

    public void bindParams(FragmentParams fragmentParams) {
        this.args = fragmentParams.args;
        this.requestCode = fragmentParams.requestCode;
    }

    public void onBeforeShow(FragmentParams currentParams) {
    }

    public void onAfterResult(FragmentParams currentParams) {
    }

    public boolean canGoBack() {
        return true;
    }

    /**
     * Consumes every touch so it does not reach the views below the fragment.
     */
    class TouchConsumer implements View.OnTouchListener {
        final KFragment owner;

        TouchConsumer(KFragment owner) {
            this.owner = owner;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    }

}
