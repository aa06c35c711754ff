package com.yy.mobile.ui.im.chat;

import android.content.Context;

import java.util.ArrayList;

/**
 * The photo pager as PhotoViewPagerDisplayPresenter drives it: the pages to show and where to
 * start, the title and address of the photo on screen, and whether the report button shows.
 */
public interface IPhotoViewPagerDisplayView {
    Context getContext();

    void initPager(ArrayList<String> urls, int position);

    void onImageChange(String title, String url);

    void showReportBtn(boolean value);
}
