/*
 * Shows one image in a zoomable PhotoView and passes taps and long presses to an optional
 * listener. newInstance stores the url in the arguments, onCreate reads it back, and onCreateView
 * loads it. Strings MediaFilter does not accept as urls take the plain placeholder load, while
 * urls are loaded with a size cap no larger than the screen. When called with a decoded bitmap,
 * initView keeps a small image centred instead of stretched.
 */
package com.yy.mobile.ui.im.chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ixvovex.gift.IxvoVexProxy;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.widget.photoView.PhotoView;
import com.yy.mobile.ui.widget.photoView.PhotoViewAttacher;
import com.yy.mobile.util.ResolutionUtils;

public class ImageDetailFragment extends BaseFragment {

    public OnImageClickListener onImageClickListener;
    public PhotoView mPhoto;
    public String mImageUrl;

    public ImageDetailFragment() {}

    /**
     * The url is stored under "url", the same key onCreate reads.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    /**
     * Needs mPhoto, so it can only run after onCreateView has found the view; default_big_pic is
     * the placeholder.
     */
    public void getLoacalBitmap() {
        ImageManager.instance().loadImage(getContext(), mImageUrl, mPhoto, R.drawable.default_big_pic);
    }

    //用于调整大小后的图像，若图像较小时不拉伸图像，让它居中。
    public void initView(Bitmap bitmap) {
        Activity activity = this.getActivity();
        int width = ResolutionUtils.getScreenWidth(activity);
        int height = ResolutionUtils.getScreenHeight(activity);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Only when both sides are under half the screen is the image centred at its own size. For
        // example, on a 1080x1920 screen a 500x900 bitmap is centred (500 < 540 and 900 < 960),
        // but a 600x300 bitmap is not, since 600 >= 540. Raising the medium and maximum scales by
        // 2 leaves more zoom for the small image.
        if (bitmapWidth < width / 2 && bitmapHeight < height / 2) {
            mPhoto.setScaleType(ImageView.ScaleType.CENTER);
            mPhoto.setMaximumScale(mPhoto.getMaximumScale() + 2.0f);
            mPhoto.setMediumScale(mPhoto.getMediumScale() + 2.0f);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mImageUrl stays null.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.pager_images_item, container, false);
        mPhoto = (PhotoView) v.findViewById(R.id.image);

        // The listener is read at tap time, so it may be set before or after the view is created.
        mPhoto.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (null != onImageClickListener) {
                    onImageClickListener.onImageClick();
                }
            }
        });

        mPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (null != onImageClickListener) {
                    onImageClickListener.onImageLongClick();
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        // Non-url strings load without any size override and skip the rest of the setup.
        if (!MediaFilter.isUrl(mImageUrl)) {
            getLoacalBitmap();
            return v;
        }

        // The view is not laid out yet, so these sizes can be 0. In that case the screen size is
        // kept; for example, a width of 0 keeps 1080 on a 1080-wide screen, while a width of 720
        // would cap it at 720.
        int imgWidth = mPhoto.getWidth();
        int imgHeight = mPhoto.getHeight();

        int overrideHeight = ResolutionUtils.getScreenHeight(getContext());
        int overrideWidth = ResolutionUtils.getScreenWidth(getContext());

        if (imgWidth > 0 && imgWidth < ResolutionUtils.getScreenWidth(getContext())) {
            overrideWidth = imgWidth;
        }

        if (imgHeight > 0 && imgHeight < ResolutionUtils.getScreenHeight(getContext())) {
            overrideHeight = imgHeight;
        }
        // This flag goes to loadImage next to the size cap, the same placeholder for loading and
        // failure, and 0 as the last argument.
        boolean skipLargeBitmapMemCache = IxvoVexProxy.instance.getSkipLargeBitmapMemCache();
        ImageManager.instance().loadImage(getContext(), mImageUrl, mPhoto, R.drawable.default_big_pic, R.drawable.default_big_pic, false, overrideWidth, overrideHeight, skipLargeBitmapMemCache, 0);
        return v;
    }

    public interface OnImageClickListener {
        void onImageClick();
        void onImageLongClick();
    }

    public void setImageClickListener(OnImageClickListener l) {
        onImageClickListener = l;
    }
}
