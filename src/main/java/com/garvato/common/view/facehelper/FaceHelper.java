/*
 * Loads avatar images into ImageViews for friend and group faces. Every loadFace variant ends in
 * loadFaceWithSize, which first picks the error image by face type and then chooses a source. A
 * positive icon index other than 999 selects a built-in image (a string built from the index for
 * groups, a fixed URL otherwise) and ignores the URL. Any other index loads the thumbnail URL with
 * the placeholder, circle and size options. loadFaceWithFallback and resolveFaceUrl apply the same
 * index rule without the thumbnail step.
 */
package com.garvato.common.view.facehelper;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.oss.OssThumbnailBuilder;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.user.UserInfo;
import com.ixnofen.R;

public class FaceHelper {

    public static void loadUserFace(@NonNull UserInfo userInfo, @NonNull ImageView imageView) {
        // Treats the user's medium URL and icon index as a friend face, with the gray portrait as
        // placeholder.
        loadFaceWithPlaceholder(userInfo.getMediumUrl(), userInfo.iconIndex, FaceType.FriendFace, imageView, R.drawable.icon_default_portrait_gray);
    }

    public static void loadFriendFace(@NonNull int iconIndex, String iconUrl, @NonNull ImageView imageView) {
        loadFaceWithPlaceholder(iconUrl, iconIndex, FaceHelper.FaceType.FriendFace, imageView, R.drawable.icon_default_portrait_gray);
    }

    public static void loadFace(String iconUrl, int iconIndex, FaceHelper.FaceType faceType, ImageView imageview) {
        loadFaceWithPlaceholder(iconUrl, iconIndex, faceType, imageview, R.drawable.icon_default_portrait_gray);
    }

    /** Like loadFace, with the caller's placeholder. */
    public static void loadFace(String iconUrl, int iconIndex, FaceHelper.FaceType faceType, ImageView imageview, @DrawableRes int placeholderResId) {
        loadFaceWithPlaceholder(iconUrl, iconIndex, faceType, imageview, placeholderResId);
    }

    /** Like loadFace, drawn round when isCircle is set. */
    public static void loadFace(String iconUrl, int iconIndex, FaceHelper.FaceType faceType, ImageView imageview, boolean isCircle) {
        // Only the URL branch of loadFaceWithSize uses isCircle and the 160 by 160 size.
        loadFaceWithSize(iconUrl, iconIndex, faceType, imageview, R.drawable.icon_default_portrait_gray, isCircle, 160, 160);
    }

    /**
     * 对于一些特殊的 UI 样式加载图片可自行设置占位图
     */
    public static void loadFaceWithPlaceholder(String iconUrl, int iconIndex, FaceHelper.FaceType faceType, ImageView imageview, @DrawableRes int placeholderResId) {
        loadFaceWithSize(iconUrl, iconIndex, faceType, imageview, placeholderResId, false, 160, 160);
    }

    public static void loadFaceWithSize(String iconUrl, int iconIndex, FaceHelper.FaceType faceType, ImageView imageview, @DrawableRes int placeholderResId, boolean isCircle, int width, int height) {
        // The thumbnail form is taken before any check, so both the log and the emptiness test
        // below see the converted value.
        iconUrl = OssThumbnailBuilder.thumbnail160(iconUrl);
        MLog.info("LoadFace", "loadFace url:%s index:%d", iconUrl, iconIndex);
        if (imageview == null) {
            return;
        } else {
            // defRes is the error image: the group image by default, the online portrait for
            // friend faces.
            int defRes = R.drawable.group_image_18;
            if (faceType == FaceHelper.FaceType.FriendFace) {
                defRes = R.drawable.icon_default_portrait_online;
            }

            // Index 3 takes this branch, while 0, -1 and 999 fall to the URL branch. This branch
            // does not use placeholderResId, isCircle, width or height.
            if (iconIndex != 999 && iconIndex > 0) {
                switch (faceType) {
                    case GroupFace:
                        // Index 3 gives the string group_image3, which is passed to the loader as
                        // the source together with defRes.
                        String groupIndex = "group_image" + iconIndex;
                        ImageManager.instance().loadImage(imageview.getContext(), groupIndex, imageview, defRes);
                        break;
                    case FriendFace:
                    default:
                        // Any face type other than group loads the same fixed URL, with defRes in
                        // both image arguments.
                        String ThumbImageUrl = "https://image.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png";
                        ImageManager.instance().loadImage(imageview.getContext(), ThumbImageUrl, imageview, defRes, defRes);
                        break;
                }
            } else {
                Context context = imageview.getContext();
                if (context == null) {
                    return;
                }
                // An Application context has no activity to check. For any other context, a
                // destroyed activity, as AppHelperUtils judges it, ends the call before loading.
                if (!(context instanceof Application)) {
                    if (AppHelperUtils.isActivityDestroyed(context)) {
                        return;
                    }
                }
                // An empty URL shows the error image at once, not the placeholder.
                if (TextUtils.isEmpty(iconUrl)) {
                    imageview.setImageResource(defRes);
                    MLog.info("FaceHelper", "set default bitmap");
                    return;
                }
                // Passes the caller's placeholder and the type's defRes, together with the circle
                // and size options.
                ImageManager.instance().loadImage(context, iconUrl, imageview, placeholderResId, defRes, isCircle, width, height);
            }
        }
    }

    /**
     * Unlike loadFaceWithSize, takes the context from the caller and does no thumbnail conversion,
     * null check or lifecycle check. The URL branch passes width, height and the placeholder but
     * not errorResId.
     */
    public static void loadFaceWithFallback(Context context, String iconUrl, int iconIndex, ImageView imageview, int width, int height, @DrawableRes int placeholderResId, @DrawableRes int errorResId) {
        if (iconIndex != 999 && iconIndex > 0) {
            String ThumbImageUrl = "https://image.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png";
            ImageManager.instance().loadImage(context, ThumbImageUrl, imageview, placeholderResId, errorResId);
        } else {
            ImageManager.instance().loadImage(context, iconUrl, imageview, width, height, placeholderResId);
        }
    }

    /**
     * 获取图片Url
     */
    public static String resolveFaceUrl(String iconUrl, int iconIndex) {
        // Uses the same index rule as the loaders: returns the fixed URL for a positive index
        // other than 999 and iconUrl unchanged otherwise, so callers get the source without
        // loading it.
        return iconIndex != 999 && iconIndex > 0 ? "https://image.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png" : iconUrl;
    }

    /**
     * Decides the error image and, for a built-in index, whether the group string or the fixed URL
     * is loaded.
     */
    public static enum FaceType {
        FriendFace,
        GroupFace;

        private FaceType() {
        }
    }
}
