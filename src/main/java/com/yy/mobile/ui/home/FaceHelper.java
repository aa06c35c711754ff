/*
 * Loads an avatar or group logo into an ImageView from either an index or a URL. A positive index
 * other than INVALID_INDEX selects a built-in image: group logos by the name "group_image" plus
 * the index through ImageLoader, and user avatars by a URL built from a string resource format.
 * Otherwise the URL is loaded with Glide. The loader variants differ in placeholder, circle crop
 * and which ImageLoader call is used, and each uses a type-dependent default drawable as its error
 * image.
 */
package com.yy.mobile.ui.home;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.duowan.sydedex.R;
import com.yy.mobile.app.AppContext;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.ImageLoader;
import com.bumptech.glide.Glide;
import com.yy.mobile.util.log.Logger2;

/**
 * 用于加载用户头像和公会logo, 头像可能是用户自己上传的或者下标头像
 *
 */
public class FaceHelper {

    public static final String TAG = "FaceHelper";

    /**
     * This sentinel, like any index of 0 or below, sends loading down the URL path instead of the
     * indexed one.
     */
    public static final int INVALID_INDEX = 999;

    public static enum FaceType {
        FriendFace, // 头像
        GroupFace; // 频道Logo
    }

    /**
     * @return the default pic by face type.
     */
    private static int deteminDefaultFace(FaceType type) {
        // FriendFace maps to the portrait drawable, while GroupFace and a null type map to the
        // logo drawable.
        int defaultFace;
        if (FaceType.FriendFace == type) {
            defaultFace = R.drawable.icon_default_portrait_online;
        } else {
            defaultFace = R.drawable.sociaty_default_logo;
        }

        return defaultFace;
    }

    public static void loadFace(String url, int index, FaceType type, ImageView targetView, ImageOptions option,
            int defaultFace) {
        Logger2.debug(TAG, "loadFace url:%s index:%d", url, index);
        final int face = deteminDefaultFace(type);

        // For example, index 5 with GroupFace loads the named image "group_image5", and with
        // FriendFace it formats 5 into str_friend_head_index_url_format. An index of 0, a negative
        // index or 999 goes to the Glide branch with url.
        if (INVALID_INDEX != index && index > 0) {
            switch (type) {
                case GroupFace:
                    String logoUrl = "group_image" + index;
                    ImageLoader.getInstance().loadNamedImage(logoUrl, targetView, option, face);
                    break;
                case FriendFace:
                default:
                    String indexUrl = AppContext.getInstance().getAppContext()
                            .getString(R.string.str_friend_head_index_url_format, index);
                    ImageLoader.getInstance().loadImageWithError(indexUrl, targetView, option, face, face);
                    break;
            }
        } else {
            // The caller's defaultFace is used only as the placeholder. A failed URL load shows
            // the type-based face, and the result is circle-cropped.
            Glide.with(targetView.getContext()).load(url).placeholder(defaultFace).error(face)
                    .apply(RequestOptions.circleCropTransform()).into(targetView);
        }
    }

    public static void loadFaceWithSize(String url, int index, FaceType type, ImageView targetView,
            ImageOptions option, int res, int defaultFace) {
        // Source selection and loading here are the same as in loadFace, including the
        // circle-cropped Glide path.
        Logger2.debug(TAG, "loadFace url:%s index:%d", url, index);
        final int face = deteminDefaultFace(type);

        if (INVALID_INDEX != index && index > 0) {
            switch (type) {
                case GroupFace:
                    String logoUrl = "group_image" + index;
                    ImageLoader.getInstance().loadNamedImage(logoUrl, targetView, option, face);
                    break;
                case FriendFace:
                default:
                    String indexUrl = AppContext.getInstance().getAppContext()
                            .getString(R.string.str_friend_head_index_url_format, index);
                    ImageLoader.getInstance().loadImageWithError(indexUrl, targetView, option, face, face);
                    break;
            }
        } else {
            Glide.with(targetView.getContext()).load(url).placeholder(defaultFace).error(face)
                    .apply(RequestOptions.circleCropTransform()).into(targetView);
        }
    }

    public static void loadFaceWithPlaceholder(String url, int index, FaceType type, ImageView targetView, ImageOptions option,
            int defaultFace, int mPlaceholder) {
        Logger2.debug(TAG, "loadFace url:%s index:%d", url, index);
        final int face = deteminDefaultFace(type);

        if (INVALID_INDEX != index && index > 0) {
            switch (type) {
                case GroupFace:
                    String logoUrl = "group_image" + index;
                    ImageLoader.getInstance().loadNamedImage(logoUrl, targetView, option, face);
                    break;
                case FriendFace:
                default:
                    String indexUrl = AppContext.getInstance().getAppContext()
                            .getString(R.string.str_friend_head_index_url_format, index);
                    ImageLoader.getInstance().loadImageWithError(indexUrl, targetView, option, face, face);
                    break;
            }
        } else {
            // Unlike loadFace, the URL path uses mPlaceholder as its placeholder and applies no
            // circle crop.
            Glide.with(targetView.getContext()).load(url).placeholder(mPlaceholder).error(face)
                    .into(targetView);
        }
    }

    public static void loadRecyclerFace(String url, int index, FaceType type, ImageView targetView,
            ImageOptions option) {
        Logger2.debug(TAG, "loadRecylerFace url:%s index:%d", url, index);
        final int face = deteminDefaultFace(type);
        if (INVALID_INDEX != index && index > 0) {
            switch (type) {
                case GroupFace:
                    String logoUrl = "group_image" + index;
                    ImageLoader.getInstance().loadNamedImage(logoUrl, targetView, option, face);
                    break;
                case FriendFace:
                default:
                    String indexUrl = AppContext.getInstance().getAppContext()
                            .getString(R.string.str_friend_head_index_url_format, index);
                    // This variant calls loadImage with only the type-based face, where the others
                    // call loadImageWithError.
                    ImageLoader.getInstance().loadImage(indexUrl, targetView, option, face);
                    break;
            }
        } else {
            // Because this method takes no caller default, the type-based face serves as both
            // placeholder and error image.
            Glide.with(targetView.getContext()).load(url).placeholder(face).error(face)
                    .apply(RequestOptions.circleCropTransform()).into(targetView);
        }
    }

    //只加载头像URL
    public static void loadFaceUrl(String url, ImageView targetView, ImageOptions option, int defaultFace) {
        Logger2.debug("FaceHelper", "loadFace url:%s", url);
        // There is no index handling here. The caller's defaultFace is passed as the first
        // drawable and the logo drawable as the second, whatever kind of face the URL points to.
        ImageLoader.getInstance().loadImageWithError(url, targetView, option, defaultFace,
                R.drawable.sociaty_default_logo);
    }

    /**
     * 返回头像, 如果有头像返回头像URL, 如果是下标头像则返回下标URL
     */
    public static String getFaceUrl(String url, int index) {
        // This uses the same index rule as the loaders but always the avatar URL format. Otherwise
        // the given url, possibly null, is returned unchanged.
        if (INVALID_INDEX != index && index > 0) {
            url = AppContext.getInstance().getAppContext().getString(R.string.str_friend_head_index_url_format, index);
        }
        return url;
    }

}
