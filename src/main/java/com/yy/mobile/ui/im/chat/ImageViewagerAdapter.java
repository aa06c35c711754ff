package com.yy.mobile.ui.im.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of ImagePagerFragment: one ImageDetailFragment per picture address, each told of taps
 * through the click listener given here.
 */
public class ImageViewagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> mUrls = new ArrayList<>();
    private final ImageDetailFragment.OnImageClickListener mImageClick;

    public ImageViewagerAdapter(FragmentManager fm, List<String> urls, ImageDetailFragment.OnImageClickListener imageClick) {
        super(fm);
        if (urls != null) {
            mUrls.addAll(urls);
        }
        mImageClick = imageClick;
    }

    @Override
    public Fragment getItem(int position) {
        ImageDetailFragment fragment = ImageDetailFragment.newInstance(mUrls.get(position));
        fragment.setImageClickListener(mImageClick);
        return fragment;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /** Inserts the addresses at index (0 puts them first) and refreshes the pages. */
    public void addData(int index, List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        mUrls.addAll(Math.max(0, Math.min(index, mUrls.size())), urls);
        notifyDataSetChanged();
    }
}
