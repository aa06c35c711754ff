package com.yy.mobile.ui.widget.dialog.userinfo;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;

/**
 * Data binding adapter that loads the uri attribute into an ImageView with Glide, without
 * animation and with the error drawable shown on failure.
 */
public class ImageViewBinding {
    @BindingAdapter(requireAll = false, value = {"uri", "error"})
    public void loadImage(ImageView imageView, String uri, @DrawableRes int error) {
        try {
            // A null view or an empty uri leaves the image untouched. If AppHelperUtils reports
            // the context's activity destroyed, nothing is loaded.
            if (imageView != null && imageView.getContext() != null && !StringUtils.isEmpty(uri)) {
                if (AppHelperUtils.isActivityDestroyed(imageView.getContext())) return;
                Glide.with(imageView).load(uri).dontAnimate().error(error).into(imageView);
            }
        } catch (Exception e) {
            MLog.error("ImageViewBinding", "loadImage error", e);
        }
    }
}
