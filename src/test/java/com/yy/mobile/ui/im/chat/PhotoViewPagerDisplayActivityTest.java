package com.yy.mobile.ui.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat photos open in a pager at the chosen photo, with the report button only where the caller allows it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PhotoViewPagerDisplayActivityTest extends StartedAppTestBase {

    @Test
    public void photosOpenAtTheChosenOneAndReportShowsOnlyWhenAllowed() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("file:///photos/a.png", "file:///photos/b.png"));
        Activity photos = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), PhotoViewPagerDisplayActivity.class)
                .putStringArrayListExtra(PhotoViewPagerDisplayPresenter.EXTRA_IMAGE_URLS, urls)
                .putExtra(PhotoViewPagerDisplayPresenter.EXTRA_IMAGE_POSITION, 1)
                .putExtra(PhotoViewPagerDisplayPresenter.EXTRA_SHOW_REPORT, false));
        ImagePagerFragment pager = (ImagePagerFragment) ((FragmentActivity) photos).getSupportFragmentManager().findFragmentById(R.id.flPhotoViewPager);
        ViewPager pages = pager.getView().findViewById(R.id.viewpager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        assertEquals("file:///photos/b.png", pager.getCurrentImageUrl());
        assertEquals(View.GONE, photos.findViewById(R.id.iv_report).getVisibility());

        // a position past the photos falls back to the first; the report button shows by default
        Activity fromStart = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), PhotoViewPagerDisplayActivity.class)
                .putStringArrayListExtra(PhotoViewPagerDisplayPresenter.EXTRA_IMAGE_URLS, urls)
                .putExtra(PhotoViewPagerDisplayPresenter.EXTRA_IMAGE_POSITION, 5));
        ImagePagerFragment first = (ImagePagerFragment) ((FragmentActivity) fromStart).getSupportFragmentManager().findFragmentById(R.id.flPhotoViewPager);
        assertEquals("file:///photos/a.png", first.getCurrentImageUrl());
        assertEquals(View.VISIBLE, fromStart.findViewById(R.id.iv_report).getVisibility());
    }

    @Test
    public void swipingToAnotherPhotoShowsItsNumberInTheTitle() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("file:///photos/a.png", "file:///photos/b.png"));
        Activity photos = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), PhotoViewPagerDisplayActivity.class)
                .putStringArrayListExtra(PhotoViewPagerDisplayPresenter.EXTRA_IMAGE_URLS, urls)
                .putExtra(PhotoViewPagerDisplayPresenter.EXTRA_IMAGE_POSITION, 1));
        ViewPager pages = photos.findViewById(R.id.viewpager);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> pages.setCurrentItem(0));
        assertTrue(RouteStart.shows(photos.findViewById(R.id.title_bar), photos.getString(R.string.str_default_page_title, 1, 2)));
    }
}
