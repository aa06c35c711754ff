/*
 * Shows a user's avatar with an ornament image and an SVGA view for an animated frame on top.
 * setOrnamentSrc stores the ornament and the animation URL but only loads the ornament.
 * startSpeak, which also runs when the view is attached to a window, loads the stored URL through
 * Glide into the SVGA view. On success the SVGA view is made visible and the ornament is hidden;
 * stopSpeak reverses that swap. Both URL setters skip the work when called again with the same
 * values.
 */
package com.yy.mobile.ui.profile.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.duowan.sydedex.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * 用户主页归属头像view.
 */
public class UserHeadView extends ConstraintLayout {

    public static final String TAG = "UserHeadView";

    public CircleImageView mAvatarView;
    public ImageView mOrnamentView;
    public SVGAImageView mSVGAImageView;
    public Drawable mDefaultAvatar;
    /**
     * currentSvga holds the animation URL last given to setOrnamentSrc, or the empty string after
     * an empty one was given; it starts as null.
     */
    public String ornamentSrc, avatarSrc, currentSvga;
    /**
     * Only the two status getters read this flag; startSpeak plays the animation whether or not it
     * is set.
     */
    public boolean playThunderAnim = false;


    public String getAvatarSrc() {
        return avatarSrc;
    }

    public Boolean isHidePlayingDynamicSvgaUrl() {
        // True whenever the flag is off, whether or not an animation is showing.
        return !playThunderAnim;
    }

    public Boolean isPlayingDynamicSvgaUrl() {
        // All three conditions must hold: a URL is stored, the SVGA view is visible (made so by a
        // successful load in startSpeak and undone by stopSpeak), and the flag is on.
        return !TextUtils.isEmpty(currentSvga) && mSVGAImageView.getVisibility() == View.VISIBLE && playThunderAnim;
    }

    public UserHeadView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public UserHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init so that init can apply mDefaultAvatar; the one-argument
        // constructor skips this and leaves the avatar as inflated.
        initAttrs(context, attrs);
        init(context);
    }

    public UserHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching resumes the stored animation; startSpeak returns early if that same URL is
        // already animating and visible.
        startSpeak();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mSVGAImageView.isAnimating()) {
            // Passing true clears the frame; the view's visibility and tag are kept, and because
            // isAnimating is then false, the next attach loads the animation again.
            mSVGAImageView.stopAnimation(true);
        }
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserHeadView);
        // Index 0 is the first attribute of the UserHeadView styleable; mDefaultAvatar is only
        // replaced when a drawable is supplied.
        Drawable drawable = a.getDrawable(0);
        if (drawable != null) {
            mDefaultAvatar = drawable;
        }
        a.recycle();
    }

    @TimeLog
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.vw_user_info_header, this);
        mAvatarView = findViewById(R.id.iv_avatar);
        mOrnamentView = findViewById(R.id.iv_ornament);
        mSVGAImageView = findViewById(R.id.svgaImageView);
        mSVGAImageView.setLoops(0);
        // With clearsAfterStop set, stopping wipes the last frame instead of leaving it on screen.
        mSVGAImageView.setClearsAfterStop(true);
        if (mDefaultAvatar != null) {
            mAvatarView.setImageDrawable(mDefaultAvatar);
        }
    }


    public void setAvatarSrc(int defaultAvatar, String avatarSrc) {
        // A repeated URL skips the reload; the first call, and any call with null, always goes
        // through to FaceHelper.
        if (this.avatarSrc != null && this.avatarSrc.equals(avatarSrc)) {
            return;
        }
        this.avatarSrc = avatarSrc;
        FaceHelper.loadFace(avatarSrc, defaultAvatar, FaceHelper.FaceType.FriendFace, mAvatarView);
    }

    public void setAvatarSrc(int avatar) {
        // Sets the background, not the image, and leaves avatarSrc unchanged, so the next URL call
        // still compares against the old URL.
        mAvatarView.setBackgroundResource(avatar);
    }

    /**
     * 设置头像的外框色
     */
    public void setBorderColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as a
        // colour without the leading '#'.
        mAvatarView.setBorderColor(Color.parseColor(color));
    }

    /**
     * 设置头像的外框粗细
     */
    public void setBorderWidth(int width) {
        mAvatarView.setBorderWidth(width);
    }

    /**
     * @param ornament 装扮
     */
    public void setOrnamentSrc(String ornament, String svga) {
        // Returns early only when both the ornament and the animation URL match the stored values.
        if (FP.eq(ornamentSrc, ornament) && FP.eq(currentSvga, svga)) {
            MLog.info(TAG, "setOrnamentSrc same,return");
            return;
        }
        this.ornamentSrc = ornament;
        if (StringUtils.isEmpty(ornament)) {
            // Resource 0 clears the image; the view's visibility is left as it was.
            mOrnamentView.setImageResource(0);
        } else {
            ImageManager.instance().loadImage(getContext(), ornament, mOrnamentView);
            mOrnamentView.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(svga)) {
            // Only records the URL; playback starts on the next startSpeak or window attach.
            currentSvga = svga;
        } else {
            // With no animation URL, any running animation is stopped, but the SVGA view's
            // visibility is only changed by stopSpeak.
            mSVGAImageView.stopAnimation(true);
            currentSvga = "";
        }
    }


    public void setPlayThunderAnim(boolean playThunderAnim) {
        this.playThunderAnim = playThunderAnim;
    }

    /**
     * 播放动态头像
     */
    public void startSpeak() {
        if (!TextUtils.isEmpty(currentSvga)) {
            MLog.info(TAG, "startSpeak[] currentSvga:%s", currentSvga);
            try {
                // The tag records the URL last handed to Glide; the method returns early only if
                // that URL is still animating and visible, so a stopped or hidden view is
                // reloaded.
                if (currentSvga.equals(mSVGAImageView.getTag(R.id.svgaImageView))
                        && mSVGAImageView.isAnimating()
                        && mSVGAImageView.getVisibility() == View.VISIBLE) {
                    MLog.debug(TAG, "startSpeak same return:%s", currentSvga);
                    return;
                }
                // Glide decodes the URL into a Drawable for the SVGA view. The listener swaps
                // visibility only on success, and both callbacks return false so Glide still
                // delivers the resource to the target.
                Glide
                        .with(this)
                        .load(currentSvga)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                                mSVGAImageView.setVisibility(View.VISIBLE);
                                mOrnamentView.setVisibility(View.INVISIBLE);
                                return false;
                            }
                        })
                        .into(mSVGAImageView);
                // The tag is set as soon as the request is queued, before it completes, so a
                // failed load still records this URL.
                mSVGAImageView.setTag(R.id.svgaImageView, currentSvga);
            } catch (Exception e) {
                MLog.error(TAG, "startSpeak[] err", e);
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopSpeak() {
        MLog.info(TAG, "stopSpeak:%s", currentSvga);
        if (mSVGAImageView.isAnimating()) {
            mSVGAImageView.stopAnimation(true);
        }
        // Hides the SVGA view and shows the ornament again, undoing the swap made in
        // onResourceReady.
        mSVGAImageView.setVisibility(INVISIBLE);
        mOrnamentView.setVisibility(VISIBLE);
    }

}
