/*
 * Reads image URLs, a start position and a report flag from the activity's extras, drives the
 * view's pager setup, and turns page changes into titles. The constructor runs initData at once,
 * so the view must already accept initPager and showReportBtn calls while the presenter is still
 * being built. The view's pager fragment reports page changes here through OnImageChangeListener,
 * and onDestroy removes this presenter from CoreManager and disposes the stored subscriptions.
 */
package com.yy.mobile.ui.im.chat;

import android.os.Bundle;

import app.core.CoreManager;

import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 */

public class PhotoViewPagerDisplayPresenter implements ImagePagerFragment.OnImageChangeListener {

    public static final String LOG_TAG = "PhotoViewPagerDisplayPresenter";

    public static final String EXTRA_FROM_ID = "from_id";
    public static final String EXTRA_FROM_INFO = "extra_from_info";
    public static final String EXTRA_UID = "extra_id";
    public static final String EXTRA_FID = "extra_fid";
    public static final String EXTRA_IMAGE_URLS = "EXTRA_IMAGE_URLS";
    public static final String EXTRA_IMAGE_POSITION = "EXTRA_IMAGE_POSITION";
    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_IMAGE_PAGE_SIZE = "image_page_size";
    public static final String EXTRA_SHOW_REPORT = "EXTRA_SHOW_REPORT";

    public final List<Disposable> mRxDisposables = new ArrayList<>();
    public IPhotoViewPagerDisplayView mPhotoViewPagerDisplayView;
    /**
     * A copy of the incoming URLs, used to map a page index to its URL.
     */
    public ArrayList<String> allUrl = new ArrayList<>();
    public List<MediaFilter.MediaInfo> mediaInfos = new ArrayList<>();
    public boolean isLoadData = true;
    /**
     * URL of the page last reported by onImageChange.
     */
    public String mPhotoUrl;

    public PhotoViewPagerDisplayPresenter(IPhotoViewPagerDisplayView photoViewPagerDisplayView, Bundle extras) {
        this.mPhotoViewPagerDisplayView = photoViewPagerDisplayView;
        allUrl.clear();
        mediaInfos.clear();
        initData(extras);
    }

    private void initData(Bundle getBundle) {
        // With a null bundle nothing is loaded and the report button keeps its layout default.
        if (getBundle == null)
            return;
        initDataFromUrls(getBundle);
        // Read after initDataFromUrls has shown the button, so an explicit flag overrides that
        // default.
        if (getBundle.containsKey(EXTRA_SHOW_REPORT)) {
            boolean isShow = getBundle.getBoolean(EXTRA_SHOW_REPORT);
            mPhotoViewPagerDisplayView.showReportBtn(isShow);
        }
    }

    private void initDataFromUrls(Bundle getBundle) {
        mPhotoViewPagerDisplayView.showReportBtn(true);
        ArrayList<String> imageUrls = getBundle.getStringArrayList(EXTRA_IMAGE_URLS);
        // A null or empty list leaves allUrl empty and builds no pager.
        if (imageUrls != null && imageUrls.size() > 0) {
            allUrl.addAll(imageUrls);
            // The pager is built only when a position key is present; an index out of range resets
            // to 0, e.g. 7 or -1 with 5 URLs becomes 0.
            if (getBundle.containsKey(EXTRA_IMAGE_POSITION)) {
                int position = getBundle.getInt(EXTRA_IMAGE_POSITION, 0);
                if (position >= imageUrls.size() || position < 0) {
                    position = 0;
                }
                mPhotoViewPagerDisplayView.initPager(imageUrls, position);
            }
        }
    }

    /**
     * Returns the index of the last MediaInfo whose content equals mPhotoUrl, or 1 if the list or
     * URL is empty or nothing matches; for [a, b, a] with mPhotoUrl a it gives 2.
     */
    private int getImagePos(ArrayList<MediaFilter.MediaInfo> mediaInfos) {
        int currentPos = 1;
        if (!FP.empty(mediaInfos) && !FP.empty(mPhotoUrl)) {
            for (int i = 0; i < mediaInfos.size(); i++) {
                MediaFilter.MediaInfo info = mediaInfos.get(i);
                if (info != null && info.content.equals(mPhotoUrl)) {
                    currentPos = i;
                }
            }
        }
        return currentPos;
    }

    public void onDestroy() {
        CoreManager.removeClient(this);
        disposeRxBusCallbacks();
    }

    @Override
    public void onImageChange(int current, int total, String imageUrl) {

        MLog.debug(this, "zs ---onPageSelected  arg0 " + current + " isLoadData " + isLoadData);
        if (allUrl != null && allUrl.size() > 0) {
            // The title uses the one-based, unclamped index: current 0 of total 4 passes 1 and 4
            // to str_default_page_title.
            CharSequence title = mPhotoViewPagerDisplayView.getContext().getString(R.string.str_default_page_title, current + 1, total);
            // An index past the end is clamped to the last URL, e.g. current 6 with 5 URLs reads
            // index 4.
            if (current >= allUrl.size()) {
                current = allUrl.size() - 1;
            }
            mPhotoUrl = allUrl.get(current);
            mPhotoViewPagerDisplayView.onImageChange(title.toString(), mPhotoUrl);
        }
    }

    @Override
    public void onPrevRequest() {

    }

    @Override
    public void onNextRequest() {
    }

    /**
     * Each subscription is disposed, but the list itself is not cleared.
     */
    private void disposeRxBusCallbacks() {
        for (Disposable disposable : mRxDisposables) {
            disposable.dispose();
        }
    }

}
