/*
 * Shows one picture, from a URL or a local path, in a zoomable PhotoView, and lets a tap at normal
 * zoom close the surrounding dialog through IDismissDialog. The constructor only stores the
 * context and path. onCreateView inflates the layout, wires the tap handler and starts the load.
 * onDestroy clears the context, after which onCreateView returns null.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.widget.photoView.PhotoView;
import com.yy.mobile.ui.widget.photoView.PhotoViewAttacher;
import com.yy.mobile.util.log.MLog;

public class MiniDisplayController {

    public static final String TAG = "MiniDisplayController";
    public String        mPicPath;
    public Context       mContext;
    public PhotoView     mPhotoView;
    public IDismissDialog mDismissListener;

    public interface IDismissDialog {
        public void dismiss();
    }

    public MiniDisplayController(Context context, String path) {
        MLog.info(TAG, " MiniDisplayController display path = " + path);
        mContext = context;
        mPicPath = path;

    }

    /**
     * 图片服务器地址去掉查询参数，得到原图地址
     *
     * @param url 图片的url
     * @return 处理后的图片url
     */
    private String getFullScreenImgUrl(String url) {
        MLog.debug(this, "before IMP Service with image, url:%s", url);
        if (url.startsWith("http://image.media.example/")
                || url.startsWith("https://image.media.example/")
                || url.startsWith("https://image.games.example")
                ) {
            // Only URLs on the listed image hosts are trimmed, so "pic.jpg?w=200" becomes
            // "pic.jpg"; other URLs pass through unchanged.
            int index = url.indexOf("?");

            if (index >= 0) {
                url = url.substring(0, index);
            }
        }
        MLog.debug(this, "after IMP Service with image, url:%s", url);
        return url;
    }

    private void loadPicture() {
        // Does nothing before onCreateView has set mPhotoView, or when the path is empty.
        if (TextUtils.isEmpty(mPicPath) || (null == mPhotoView)) {
            return;
        }

        // Remote URLs have their query stripped first; local paths are passed as they are.
        if (MediaFilter.isUrl(mPicPath)) {
            ImageManager.instance().loadImage(mContext,
                    getFullScreenImgUrl(mPicPath),
                    mPhotoView,
                    Integer.MIN_VALUE,
                    Integer.MIN_VALUE,
                    2131231743);
        } else {
            ImageManager.instance().loadImage(mContext,
                    mPicPath ,
                    mPhotoView,
                    Integer.MIN_VALUE,
                    Integer.MIN_VALUE,
                    2131231743);
        }
    }

    public View onCreateView(ViewGroup container) {
        if (null == mContext || null == container) {
            return null;
        }

        // With attachToRoot true, inflate returns the container itself, so the findViewById below
        // searches the whole container.
        View view = LayoutInflater.from(mContext).inflate(2131493684, container, true);
        mPhotoView = (PhotoView) view.findViewById(R.id.photo_view);
        mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A tap dismisses only at scale 1.0, so tapping a zoomed-in picture does not close
                // it.
                if (mPhotoView.getScale() == 1.0f) {
                    if(mDismissListener != null)
                        mDismissListener.dismiss();
                }
            }
        });
        loadPicture();

        return view;
    }

    public void onDestroy() {
        // After this, onCreateView returns null because mContext is null.
        mContext = null;
    }

    public void setDismissListener(IDismissDialog listener) {
        mDismissListener = listener;
    }
}
