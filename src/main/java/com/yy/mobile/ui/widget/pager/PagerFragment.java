/*
 * A base fragment for pager pages that records selection and position and calls lazyLoadData once.
 * That call happens the first time the page is both visible to the user and has its activity
 * created. Whichever of setUserVisibleHint and onActivityCreated runs second triggers it, and
 * isFirstVisible stops it from running again.
 */
package com.yy.mobile.ui.widget.pager;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.yy.mobile.ui.BaseFragment;

public class PagerFragment extends BaseFragment implements  IPagerPosition{

    public boolean isSelected = false;
    public boolean isFragmentVisible;
    public boolean isViewCreated;
    /**
     * Set to true just before the single lazyLoadData call and never reset, so later visibility
     * changes do not reload.
     */
    public boolean isFirstVisible = false;

    /**
     * Stays -1 until setPosition is called.
     */
    public int mPos = -1;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isViewCreated = true;

        // This covers the case where the visibility hint arrived before the view existed.
        if (isFragmentVisible && !isFirstVisible) {
            isFirstVisible = true;
            lazyLoadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initGesture(){

    }

    public void lazyLoadData() {
        // lazy load data
    }

    @Override
    public void onSelected(int position) {
        isSelected = true;
    }

    @Override
    public void onUnSelected(int i) {
        isSelected = false;
    }

    @Override
    public void onRestore() {
    }

    @Override
    public void setPosition(int pos) {
        mPos = pos;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;

        // This covers the case where the view already exists and the page becomes visible later.
        if (isFragmentVisible && isViewCreated && !isFirstVisible) {
            isFirstVisible = true;
            lazyLoadData();
        }
    }

    public void refresh(){

    }

    @Override
    public void onPageScrollComplete(int position) {
    }
}
