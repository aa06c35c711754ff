/*
 * Pages through a list of image urls, with a dot indicator and callbacks for page changes and for
 * requests to load more. newInstance packs the urls, the start position and a maximum size into
 * the arguments. onCreateView reads them back, taking the position from saved state on restore. It
 * then installs the paging listener through initReult and builds ImageViewagerAdapter in
 * flushViewPager. On each page selection it reports to OnImageChangeListener and, near either end,
 * posts a request for more images, which a caller can answer through addToViewPager. Both
 * listeners should be set before the view is created, because the adapter captures the click
 * listener then and the first notification fires then.
 */
package com.yy.mobile.ui.im.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.widget.FixedTouchViewPager;
import com.yy.mobile.ui.widget.indicator.navigator.roundbgindicator.CircleFillNavigator;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ImagePagerFragment extends BaseFragment {

    public FixedTouchViewPager mViewPager;
    public MagicIndicator mIndicator;
    public ImageViewagerAdapter imageViewagerAdapter; // 适配器
    public static final String PARAMS_CUR_POS = "params_cur_pos";  //参数：当前显示第几个图
    public static final String PARAMS_URLS = "params_urls";  //参数：所有图片地址
    public static final String PARAMS_PICTURE_MAX_SIZE = "params_picture_max_size";  //参数：最大图片数量
    public static final String STATE_POSITION = "state_position";
    public int pagerPosition;  //当前显示第几个图
    public ImageDetailFragment.OnImageClickListener imageClick;

    /** 所有的图片 */
    public List<String> allUrl = new ArrayList<>();//所有图片
    public OnImageChangeListener mListener;  //图片变换监听
    public CircleFillNavigator mNavigator;


    /**
     * 新建一个显示多个图片的fragment,并设置显示的第几个图片
     */
    public static ImagePagerFragment newInstance(ArrayList<String> urls, int pagerPosition) {
        // Integer.MAX_VALUE stands for no limit on the picture count.
        return newInstance(urls, pagerPosition, Integer.MAX_VALUE);
    }

    public static ImagePagerFragment newInstance(ArrayList<String> urls, int pagerPosition, int maxPictureSize) {
        final ImagePagerFragment f = new ImagePagerFragment();
        final Bundle args = new Bundle();
        args.putStringArrayList(PARAMS_URLS, urls);
        args.putInt(PARAMS_CUR_POS, pagerPosition);
        args.putInt(PARAMS_PICTURE_MAX_SIZE, maxPictureSize);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pager_images, container, false);
        mViewPager = (FixedTouchViewPager) v.findViewById(R.id.viewpager);
        mIndicator = (MagicIndicator) v.findViewById(R.id.indicator);

        // On restore the position comes from the saved state. Otherwise it, and always the url
        // list, come from the arguments, which must have been set, as newInstance does. A missing
        // url list becomes empty.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        } else {
            pagerPosition = getArguments().getInt(PARAMS_CUR_POS);  //当前显示第几个图
        }
        ArrayList<String> list = getArguments().getStringArrayList(PARAMS_URLS);
        if (list == null) {
            allUrl = new ArrayList<>();
        } else {
            allUrl = list;
        }

        // The listener goes on before flushViewPager so that setCurrentItem can report a non-zero
        // start position. Position 0 is no page change, so flushViewPager calls firstNotify for it
        // instead.
        initReult();
        flushViewPager(allUrl);
        // The indicator appears only with two or more images; with one image or none, no navigator
        // is created.
        if (allUrl != null && allUrl.size() > 1) {
            mNavigator = new CircleFillNavigator(getContext());
            mNavigator.setCircleCount(allUrl.size());
            mIndicator.setNavigator(mNavigator);
            mNavigator.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            mNavigator.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.white));
            mNavigator.notifyDataSetChanged();
            // Marks the starting dot to match the page that flushViewPager selects.
            mNavigator.onPageSelected(pagerPosition);
            // addOnPageChangeListener keeps the listener set in initReult, so both get each paging
            // event.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    mNavigator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    mNavigator.onPageSelected(position);
                }


            });
        }
        return v;
    }

    /**
     * Replaces any earlier adapter and moves to pagerPosition. It must follow initReult, as the
     * listener has to be in place first.
     */
    private void flushViewPager(List<String> urls) {
        imageViewagerAdapter = new ImageViewagerAdapter(getChildFragmentManager(), urls, imageClick);
        mViewPager.setAdapter(imageViewagerAdapter);
        mViewPager.setCurrentItem(pagerPosition);
        if (pagerPosition == 0) {
            firstNotify();
        }
    }

    /**
     * 增加到viewpager中
     */
    public void addToViewPager(List<String> urls) {
        // allUrl is refilled from urls so that getCurrentImageUrl and onPageSelected index the new
        // list. The same urls go to the adapter at index 0. This needs imageViewagerAdapter, so it
        // can only run after onCreateView.
        if (allUrl != null) {
            allUrl.clear();
            allUrl.addAll(urls);
        }
        imageViewagerAdapter.addData(0, urls);
    }

    /**
     * Returns null when there is no view, when the list is empty, or when the current page lies
     * beyond allUrl.
     */
    public String getCurrentImageUrl() {
        String imageUrl = null;
        if (mViewPager != null) {
            int currentItem = mViewPager.getCurrentItem();
            if (allUrl != null && allUrl.size() > 0) {
                if (allUrl.size() > currentItem) {
                    imageUrl = allUrl.get(currentItem);
                }
            }
        }

        return imageUrl;
    }

    public void initReult() {
        // viewPage滑动时候响应
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MLog.debug(this, "pager ---onPageSelected  arg0 " + position);
                if (null != mListener) {
                    // maxSize is the adapter's page count; the url comes from allUrl at the same
                    // position, so the two lists must stay the same length.
                    mListener.onImageChange(position, requestImgNum(), allUrl.get(position));
                }

                // The request is posted, so it runs after this selection callback returns rather
                // than inside it.
                if (isNextMoreThanTwo(position)) {
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.onNextRequest();
                            }
                        }
                    });
                }

                if (isPreMoreThanTwo(position)) {
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.onPrevRequest();
                            }
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved only once the view exists; otherwise onCreateView falls back to the argument
        // position.
        if (mViewPager != null) {
            outState.putInt(STATE_POSITION, mViewPager.getCurrentItem());
        }
    }


    private void firstNotify() {
        // With an empty list, nothing is reported.
        if (null != mListener && !allUrl.isEmpty()) {
            mListener.onImageChange(0, requestImgNum(), allUrl.get(0));
        }
    }

    /**
     * 获取当前数据中有几个项目
     */
    private int requestImgNum() {
        // Without an adapter the count is 0.
        if (mViewPager.getAdapter() == null){
            return 0;

        }
        return mViewPager.getAdapter().getCount();
    }


    private boolean isNextMoreThanTwo(int loc) {
        if (mViewPager.getAdapter() == null){return false;}
        // Fires on the second-to-last page. For example, with 10 pages only position 8 asks for
        // the next batch, and with 2 or fewer pages it never fires.
        return mViewPager.getAdapter().getCount() > 2 && loc == (mViewPager.getAdapter().getCount() - 2);
    }

    private boolean isPreMoreThanTwo(int loc) {
        if (mViewPager.getAdapter() == null){return false;}
        // With more than 2 pages only position 2 asks for earlier images. With 1 or 2 pages every
        // selection does, and with 0 none does.
        if (mViewPager.getAdapter().getCount() > 2) {
            if (loc == 2) {
                return true;
            }
        } else if (mViewPager.getAdapter().getCount() == 2 || mViewPager.getAdapter().getCount() == 1) {
            return true;
        }
        return false;
    }

    /**
     * 切换当前viewpager要显示的图像
     */
    public void setCurrentImage(final String url) {
        // A url not in allUrl gives -1, which ViewPager clamps to the first page.
        mViewPager.setCurrentItem(allUrl.indexOf(url));
    }

    /**
     * 设置图像被点击监听
     */
    public void setImageClickListener(ImageDetailFragment.OnImageClickListener listener) {
        // Passed to the adapter when flushViewPager builds it, so it must be set before the view
        // is created to reach the pages.
        imageClick = listener;
    }

    /**
     * 设置图像改变监听
     */
    public void setOnImageChangeListener(OnImageChangeListener listener) {
        // Read on every event, but firstNotify only sees it if it was set before onCreateView.
        mListener = listener;
    }

    /**
     * 图片切换监听器
     * 有切换 , 请求下一张 , 请求前一张
     */
    public interface OnImageChangeListener {
        /**
         * maxSize is the adapter's current page count, not the maximum size given to newInstance.
         */
        void onImageChange(int position, int maxSize, String imageUrl);

        /**
         * Posted when the second-to-last page of more than two is selected.
         */
        void onNextRequest();

        /**
         * Posted when page 2 is selected, or on any selection when there are only one or two
         * pages.
         */
        void onPrevRequest();
    }
}
