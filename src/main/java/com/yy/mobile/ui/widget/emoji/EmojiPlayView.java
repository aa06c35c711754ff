/*
 * Plays one emoji animation for the sending user. play() records the sender uid, then chooses a
 * path by whether the info carries a number-image URL. The older path decodes result images
 * locally from emojiType and emojiResult. It then loads the emoji either through Glide straight
 * into the SVGA view or through IxvoVexProxy.loadSvga into an SVGADrawable. The newer path first
 * downloads the number image as a bitmap and then hands it to playDynamicSvga. Each posted step
 * checks attachment first, and a detached view or failed load reports onFinished so a waiting
 * caller is not stuck.
 */
package com.yy.mobile.ui.widget.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ixvovex.gift.IxvoVexProxy;
import app.channel.mic.callback.EmojiResultFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.opensource.svgaplayer.SVGADrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.pushsvc.R;
import com.garvato.business.call.bean.EmojiBcInfo;

public class EmojiPlayView extends FrameLayout {
    public static final String TAG = "EmojiPlayView";
    /**
     * Looked up in onFinishInflate and null before it; every play path and tryStop dereference it,
     * so play must come after inflation.
     */
    public SVGAImageView mSVGAImageView;

    public long getUid() {
        return mUid;
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    /**
     * Uid of the sender from the last non-empty play request, set before any loading starts, so it
     * holds even if the load later fails.
     */
    public long mUid;

    public EmojiPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the dynamic images shown inside the SVGA animation for the emoji result,
     * or returns null when the emoji has no dynamic result.
     */
    private SVGADynamicEntity getSVGADynamicEntity(EmojiBcInfo info) {
        SVGADynamicEntity dynamicEntity;
        // emojiType picks the decoder that turns emojiResult into a bitmap. Types 2 to 5 always
        // return an entity, which is empty if the decoder gives null. Any other type returns null,
        // and oldPlay then takes the plain Glide path. Example: type 1 with result "123" puts "1"
        // into num1, "2" into num2 and "3" into num3.
        switch (info.emojiType) {
            case 1:
                // three single-character results, one image per slot
                if (!FP.empty(info.emojiResult) && info.emojiResult.length() == 3) {
                    dynamicEntity = new SVGADynamicEntity();
                    String first = info.emojiResult.substring(0, 1);
                    setDynamicImage(dynamicEntity, EmojiResultFactory.decodeYyyBitmap(getResources(), first), "num1");
                    first = info.emojiResult.substring(1, 2);
                    setDynamicImage(dynamicEntity, EmojiResultFactory.decodeYyyBitmap(getResources(), first), "num2");
                    first = info.emojiResult.substring(2, 3);
                    setDynamicImage(dynamicEntity, EmojiResultFactory.decodeYyyBitmap(getResources(), first), "num3");
                    return dynamicEntity;
                }
                // A missing result, or one that is not exactly three characters long such as "12",
                // gives null and falls back to the plain Glide path.
                return null;
            case 2:
                dynamicEntity = new SVGADynamicEntity();
                setDynamicImage(dynamicEntity, EmojiResultFactory.decodeGuessBitmap(getResources(), info.emojiResult), "num1");
                return dynamicEntity;
            case 3:
                dynamicEntity = new SVGADynamicEntity();
                setDynamicImage(dynamicEntity, EmojiResultFactory.decodeDiceBitmap(getResources(), info.emojiResult), "num1");
                return dynamicEntity;
            case 4:
                dynamicEntity = new SVGADynamicEntity();
                setDynamicImage(dynamicEntity, EmojiResultFactory.decodeShakeMicBitmap(getResources(), info.emojiResult), "num1");
                return dynamicEntity;
            case 5:
                dynamicEntity = new SVGADynamicEntity();
                setDynamicImage(dynamicEntity, EmojiResultFactory.decodeTrueDareBitmap(getResources(), info.emojiResult), "num1");
                return dynamicEntity;
            default:
                return null;
        }
    }

    /**
     * A null entity or bitmap is skipped, so a failed decode just leaves that key without a
     * dynamic image.
     */
    private void setDynamicImage(SVGADynamicEntity dynamicEntity, Bitmap drawable, String mKey) {
        if (dynamicEntity != null) {
            if (drawable != null) {
                dynamicEntity.setDynamicImage(drawable, mKey);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops any running animation before detaching; the null check covers a view that was
        // never inflated.
        if (mSVGAImageView != null) {
            mSVGAImageView.stopAnimation();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mSVGAImageView = findViewById(R.id.fl_emoji_play);
        // One loop, so each emoji animation plays a single pass.
        mSVGAImageView.setLoops(1);
    }

    public void play(EmojiBcInfo emojiBcInfo, final SVGACallback callback) {
        // Null info or an empty emoji URL reports finish at once, so a caller waiting on
        // onFinished can continue.
        if (emojiBcInfo == null || FP.empty(emojiBcInfo.emoji)) {
            if (callback != null) {
                callback.onFinished();
            }
            // The logged flag is true when no callback was given.
            MLog.info(TAG, "emojiBcInfo is null:" + (callback == null));
            return;
        }
        setUid(emojiBcInfo.fromUid);
        // An empty emojiNum1 selects the locally decoded result images; otherwise the number image
        // is downloaded from that URL.
        if (TextUtils.isEmpty(emojiBcInfo.emojiNum1)) {
            oldPlay(emojiBcInfo, callback);
        } else {
            newPlay(emojiBcInfo, callback);
        }
    }

    private void oldPlay(EmojiBcInfo emojiBcInfo, SVGACallback callback) {
        final SVGADynamicEntity svgaDynamicEntity = getSVGADynamicEntity(emojiBcInfo);
        // A null entity means there is nothing to overlay, so the emoji is loaded as an ordinary
        // Glide image.
        if (svgaDynamicEntity == null) {
            // Posting defers the load to the view's message queue. Attachment is checked when it
            // runs because the view may have been detached in between.
            mSVGAImageView.post(() -> {
                if (isAttachedToWindow()) {
                    Glide.with(EmojiPlayView.this)
                            .load(emojiBcInfo.emoji)
                            .addListener(new RequestListener<Drawable>() {

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                    if (callback != null) {
                                        callback.onFinished();
                                    }
                                    // Returning false lets Glide go on with its normal handling of
                                    // the target after the callback is told.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                    // In this branch the callback is attached only after Glide has
                                    // delivered the resource into the SVGA view.
                                    mSVGAImageView.setCallback(callback);
                                    return false;
                                }
                            })
                            .into(mSVGAImageView);
                } else {
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            });
        } else {
            mSVGAImageView.post(() -> {
                if (isAttachedToWindow()) {
                    IxvoVexProxy.instance.loadSvga(emojiBcInfo.emoji, new RequestListener<SVGAVideoEntity>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<SVGAVideoEntity> target, boolean b) {
                            if (callback != null) {
                                callback.onFinished();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(SVGAVideoEntity svgaVideoEntity, Object o, Target<SVGAVideoEntity> target, DataSource dataSource, boolean b) {
                            // Combines the animation with the decoded result images so they appear
                            // in the num1 to num3 slots.
                            SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity, svgaDynamicEntity);
                            mSVGAImageView.setImageDrawable(svgaDrawable);
                            mSVGAImageView.startAnimation();
                            mSVGAImageView.setCallback(callback);
                            return false;
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            });
        }
    }

    /**
     * Loads the first number image as a bitmap, then plays the SVGA with it as a dynamic image.
     */
    private void newPlay(EmojiBcInfo emojiBcInfo, final SVGACallback callback) {
        // Same deferral and attachment check as the older path, here before the bitmap download.
        mSVGAImageView.post(() ->
        {
            if (isAttachedToWindow()) {
                Glide.with(EmojiPlayView.this)
                        .asBitmap()
                        .load(emojiBcInfo.emojiNum1)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // On download failure the animation is still played, without a
                                // dynamic image and without the callback, while onFinished is
                                // reported right here.
                                playDynamicSvga(emojiBcInfo, null, null);
                                MLog.error(TAG, "play failed:");
                                if (callback != null) {
                                    callback.onFinished();
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                // Uses the same "num1" key that the single-image types of the
                                // older path fill.
                                dynamicEntity.setDynamicImage(resource, "num1");
                                playDynamicSvga(emojiBcInfo, dynamicEntity, callback);
                            }

                            // Nothing is released here; the delivered bitmap stays referenced by
                            // the dynamic entity.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
    }

    /**
     * Loads the emoji SVGA through the proxy and binds the given entity to it; the entity and
     * callback may be null, as on newPlay's failure path.
     */
    final void playDynamicSvga(EmojiBcInfo emojiBcInfo, SVGADynamicEntity dynamicEntity, final SVGACallback callback) {
        mSVGAImageView.post(() -> {
            // Checks the SVGA child's attachment rather than this view's.
            if (mSVGAImageView.isAttachedToWindow()) {
                IxvoVexProxy.instance.loadSvga(emojiBcInfo.emoji, new RequestListener<SVGAVideoEntity>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<SVGAVideoEntity> target, boolean b) {
                        MLog.error(TAG, "playDynamicSvga failed", e);
                        if (callback != null) {
                            callback.onFinished();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(SVGAVideoEntity svgaVideoEntity, Object o, Target<SVGAVideoEntity> target, DataSource dataSource, boolean b) {
                        // A null entity plays the animation with no replaced images.
                        mSVGAImageView.setVideoItem(svgaVideoEntity, dynamicEntity);
                        mSVGAImageView.startAnimation();
                        mSVGAImageView.setCallback(callback);
                        return false;
                    }
                });
            } else {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
    }

    /**
     * Stops only a running animation; it requires onFinishInflate to have run.
     */
    public void tryStop() {
        if (mSVGAImageView.isAnimating()) {
            mSVGAImageView.stopAnimation();
        }
    }

    public SVGAImageView getmSVGAImageView() {
        return mSVGAImageView;
    }
}
