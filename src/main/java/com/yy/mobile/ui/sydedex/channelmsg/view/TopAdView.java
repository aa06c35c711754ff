/*
 * Shows one top-of-channel announcement at a time, using a bitmap or an SVGA animation chosen by
 * the model's media type, with a marquee title and subtitle. addAdModel hands each TopAdModel to
 * the shared ChannelAnimationHandler, and showAd later runs on the main looper. For love-wall ads,
 * showAd fills the SVGA's dynamic slots with avatars and nicknames. Other ads get a timed fade-in,
 * roll and fade-out of the text. stopTextRun hides the view and signals the handler with message
 * 10002. Taps go to ClickEventHook.clickFilterHook with a closure that calls onAdClick, which
 * fires the click callback and a statistics event.
 */
package com.yy.mobile.ui.sydedex.channelmsg.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.CoreManager;
import app.ixvovex.gift.IxvoVexProxy;
import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelAnimationHandler;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelMsgViewModel;
import com.yy.mobile.ui.sydedex.channelmsg.model.TopAdModel;
import com.yy.mobile.ui.sydedex.channelmsg.view.join.MagicSvgaViewNew;
import com.yy.mobile.ui.utils.ext.SvgaImageViewCallBack;
import com.yy.mobile.ui.widget.MarqueeView;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 频道顶部公告：依次展示图片或SVGA动画，并滚动显示公告文字。
 */
public class TopAdView extends RelativeLayout {
    public static final String TAG = "TopAdView";

    /**
     * The model currently on screen. showAd sets it before its null check, so a null model also
     * clears it and later taps do nothing.
     */
    public TopAdModel mTopAdModel;

    /**
     * Starts as a reference to null, so onAdClick's get() returns null rather than failing before
     * setClickCallBack is called. Being weak, it does not keep the callback's owner alive.
     */
    public WeakReference<ChannelMsgViewModel.ChannelBCClickCallBack> callBackWeakReference = new WeakReference<>(null);

    public ImageView mAnimView;//上上面的位图动画

    public SVGAImageView mSVGAImageView;

    public MarqueeView mTycoonTitle;//炫富 普通文字

    public TextView mTycoonId;

    /**
     * Bound to the main looper, so every delayed step and every stopTitleText posted from a load
     * callback runs on the UI thread. Its queue is shared by the fades, the roll and stopTextRun,
     * and clean() empties it.
     */
    public ChannelAnimationHandler handler = new ChannelAnimationHandler(Looper.getMainLooper());

    public TopAdView(Context context) {
        this(context, null);
    }

    public TopAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_top_ad_view_temporary, this, true);
        mAnimView = (ImageView) findViewById(R.id.tv_vip1);
        mSVGAImageView = (SVGAImageView) findViewById(R.id.svga_anim);
        mTycoonTitle = (MarqueeView) findViewById(R.id.tycoon_title);
        mTycoonId = (TextView) findViewById(R.id.tycoon_number);
        mTycoonTitle.setTextSize(14f);
        // Not clickable, so it does not claim taps aimed at this view's own AdClickListener.
        mTycoonTitle.setClickable(false);

        //desc 首屏顶部炫富公告
        setOnClickListener(new AdClickListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches still reach the children, and the layout never steals a gesture from them
        // mid-stream.
        return false;
    }

    /**
     * Does nothing until both a callback and a model exist. Fire type and scope map to liveType:
     * fire 1 with scope 1 gives 2, and scope 2 gives 1. Fire 3 with scope 1 gives 4, and scope 2
     * gives 3. Any other pair gives 0.
     */
    final void onAdClick() {
        MLog.info("test click", "topAdView click");
        if (callBackWeakReference.get() != null && mTopAdModel != null) {
            int liveType = 0;//直播间类型
            if (mTopAdModel.getFireType() == 1) {
                if (mTopAdModel.getScope() == 1) {
                    liveType = 2;
                } else if (mTopAdModel.getScope() == 2) {
                    liveType = 1;
                }
            } else if (mTopAdModel.getFireType() == 3) {
                if (mTopAdModel.getScope() == 1) {
                    liveType = 4;
                } else if (mTopAdModel.getScope() == 2) {
                    liveType = 3;
                }
            }
            // The flag is true for action types 0 and 1 and below, and false for 2 and above.
            callBackWeakReference.get().click(mTopAdModel.getActionUrl(), mTopAdModel.getActionType() <= 1, mTopAdModel.getNotesSub());

            // Fire type 4 reports its own event with page and source data. Every other type
            // reports only liveType.
            if (mTopAdModel.getFireType() == 4) {
                String pageId = "0";
                int sourceType = mTopAdModel.getSourceType();
                // Source type 1 gives page "5", 2 gives "6", and anything else stays "0".
                if (sourceType == 1) {
                    pageId = "5";
                } else if (sourceType == 2) {
                    pageId = "6";
                }
                final String sid = mTopAdModel.getSid() + "";
                final String ssid = mTopAdModel.getSsid() + "";
                String url = mTopAdModel.getActionUrl();
                try {
                    // Decodes twice, so a doubly encoded value comes out plain: "%2541" becomes
                    // "%41", then "A". If either decode throws, url keeps the raw actionUrl,
                    // because the assignment happens only after both succeed.
                    url = URLDecoder.decode(URLDecoder.decode(mTopAdModel.getActionUrl(), "utf-8"), "utf-8");
                } catch (UnsupportedEncodingException | RuntimeException e) {
                    e.printStackTrace();
                }
                final String adId = mTopAdModel.getUid() + "";
                CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0903_0001(pageId, "1", sid, ssid, url, adId);
            } else {
                CoreManager.getCore(IWellatoStatisticCore.class).reportTopAdClick(liveType);
            }

        }
    }


    @SuppressLint("SetTextI18n")
    private void showAd(final TopAdModel model) {
        // Kept even when null, so a later tap sees the current state.
        mTopAdModel = model;
        if (model == null) {
            return;
        }
        setVisibility(View.VISIBLE);
        // Both texts start invisible so the delayed 500 ms fade can bring them in.
        mTycoonTitle.setAlpha(0);
        mTycoonId.setAlpha(0);
        if (model.getMediaType() == 1) {
            // With an empty image URL, neither image view's visibility is touched.
            if (!TextUtils.isEmpty(model.getImageUrl())) {
                //动画
                mSVGAImageView.setVisibility(GONE);
                mAnimView.setVisibility(View.VISIBLE);
                ImageManager.instance().loadImage(getContext(), model.getImageUrl(), mAnimView);
            }
        } else if (model.getMediaType() == 2) {
            // Shared by the avatar loads, the nickname drawing and setVideoItem. Avatars land in
            // it asynchronously, possibly after the animation has started.
            final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            if (model.isLoveWall()) {
                Map<String, String> map = new HashMap<>();
                // Keys are SVGA slot names. A null sender or receiver would fail here, since only
                // the later pre-M branch checks for null users.
                map.put("toux01", model.getSendUser().getIcon());
                map.put("toux02", model.getReceiveUser().getIcon());
                for (final Map.Entry<String, String> entry : map.entrySet()) {

                    MLog.info("TopAdView", "Key = " + entry.getKey() + ", Value = " + entry.getValue());

                    Glide.with(mSVGAImageView)
                            .asBitmap()
                            .load(entry.getValue())
                            .addListener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    MLog.error(TAG, "进场秀头像加载失败:" + model + "," + e);
                                    // A failed avatar fills its slot with a fixed fallback image
                                    // URL instead of leaving it blank.
                                    dynamicEntity.setDynamicImage("https://image.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png", entry.getKey());
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    MLog.info(TAG, "进场秀头像加载成功");
                                    return false;
                                }
                            })
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // entry.getKey() ties each loaded bitmap to the slot its URL
                                    // came from.
                                    dynamicEntity.setDynamicImage(resource, entry.getKey());
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }

                // Draws with no video entity, so on Android M and later the text is laid out
                // directly. Before M it is only cut to six characters until onResourceReady
                // redraws it.
                drawText(dynamicEntity, "username1", model.getSendUser().getNickname(), 20, 1, null);

                drawText(dynamicEntity, "username2", model.getReceiveUser().getNickname(), 20, 1, null);

                drawText(dynamicEntity, "content", model.getNotes(), 24, 1, null);

            }

            mSVGAImageView.setVisibility(View.VISIBLE);
            mAnimView.setVisibility(GONE);
            try {
                IxvoVexProxy.instance.loadSvga(model.getSvga(), new RequestListener<SVGAVideoEntity>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object loadModel, Target<SVGAVideoEntity> target, boolean isFirstResource) {
                        MLog.error(TAG, "onLoadFailed failed", e);
                        // Only love-wall ads depend on the SVGA to end, so only they are stopped
                        // here. Others still have their delayed stopTextRun.
                        if (model.isLoveWall()) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopTitleText();
                                }
                            });
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(SVGAVideoEntity resource, Object loadModel, Target<SVGAVideoEntity> target, DataSource dataSource, boolean isFirstResource) {
                        // The finish callback is what ends a love-wall ad. For other ads it can
                        // run stopTextRun before the delayed one, which stopTitleText then
                        // removes.
                        mSVGAImageView.setCallback(new SvgaImageViewCallBack(null) {
                            @Override
                            public void onFinished() {
                                super.onFinished();
                                stopTitleText();
                            }
                        });

                        if (model.isLoveWall()) {
                            // Love-wall ads bind the dynamic entity so avatar and text slots are
                            // drawn. Other ads play the bare animation.
                            mSVGAImageView.setVideoItem(resource, dynamicEntity);

                        } else {
                            mSVGAImageView.setVideoItem(resource);
                        }

                        mSVGAImageView.startAnimation();

                        mSVGAImageView.setLoops(1);

                        // Before M, nicknames are redrawn now that the video entity exists, so
                        // drawText can fit them to the slot through getContentAutoAdjust. This
                        // overwrites the earlier entries under the same keys.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            try {
                                String sendUserNickname = model.getSendUser() == null ? "" : model.getSendUser().getNickname();
                                if (!TextUtils.isEmpty(sendUserNickname)) {
                                    drawText(dynamicEntity, "username1", sendUserNickname, 20, 1, resource);
                                }

                                String receiveUserNickname = model.getReceiveUser() == null ? "" : model.getReceiveUser().getNickname();
                                if (!TextUtils.isEmpty(receiveUserNickname)) {
                                    drawText(dynamicEntity, "username2", receiveUserNickname, 20, 1, resource);
                                }

                            } catch (Exception e) {
                                Log.e(TAG, "", e);
                            }
                        }

                        return false;
                    }
                });
            } catch (Exception e) {
                MLog.error(TAG, "err", e);
                if (model.isLoveWall()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopTitleText();
                        }
                    });
                }
            }
        }
        // Love-wall ads post nothing here. They end through the SVGA onFinished callback, or at
        // once when the SVGA fails to load.
        if (!model.isLoveWall()) {

            // 开场动画0.5s
            mTycoonTitle.setTextSpeed(1f);
            // The + "" turns a null notes value into the text "null" instead of passing null.
            mTycoonTitle.setContent(model.getNotes() + "");
            mTycoonId.setText(model.getNotesSub() + "");
            // The schedule is relative to now, in ms. For example, with duration 8: stopRoll at
            // 50, fade-in over 500 from 500, optional roll at 2000, 400 ms fade-out at 7500, and
            // stopTextRun at 8000.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTycoonTitle.animate()
                            .setDuration(500)
                            .alpha(1f).start();
                    mTycoonId.animate()
                            .setDuration(500)
                            .alpha(1f).start();
                }
            }, 500);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Holds the marquee still at 50 ms, so the text sits while it fades in.
                    mTycoonTitle.stopRoll();
                }
            }, 50);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Rolls only when the text overflows the view. The speed spreads the hidden
                    // width over the duration minus the three seconds already used. For example,
                    // with content 1000, width 400 and duration 8: 600 / 5 × 0.01 = 1.2. A
                    // duration of 3 or less divides by 1.
                    if (mTycoonTitle.getContentWidth() > mTycoonTitle.getWidth()) {
                        double newSpeed = (mTycoonTitle.getContentWidth() - mTycoonTitle.getWidth()) / (model.getDuration() > 3 ? model.getDuration() - 3 : 1) * 0.01;
                        mTycoonTitle.setTextSpeed((float) newSpeed);
                        mTycoonTitle.continueRoll();
                    }
                }
            }, 2000);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTycoonTitle.animate()
                            .setDuration(400)
                            .alpha(0f).start();
                    mTycoonId.animate()
                            .setDuration(400)
                            .alpha(0f).start();
                }
            }, model.getDuration() * 1000 - 500);

            try {
                if (!TextUtils.isEmpty(model.getFontColor())) {
                    // Color.parseColor throws on a bad string. The catch leaves the previous
                    // colour, and a bad title colour also skips the subtitle colour.
                    mTycoonTitle.setTextRGB(Color.parseColor(model.getFontColor()));
                }
                if (!TextUtils.isEmpty(model.getFontColorSub())) {
                    mTycoonId.setTextColor(Color.parseColor(model.getFontColorSub()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 结束逻辑
            handler.postDelayed(stopTextRun, 1000 * model.getDuration());
        }
    }


    /**
     * Builds a one-line white layout for an SVGA text slot and stores it under key. Empty keys or
     * text are ignored, so a missing nickname leaves the slot's own content.
     */
    private void drawText(SVGADynamicEntity dynamicEntity,
                          String key,
                          String textContent,
                          int textSize,
                          int maxLine,
                          @Nullable SVGAVideoEntity videoEntity) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(textContent)) {
            return;
        }
        StaticLayout staticLayout;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);

        String newTextContent = textContent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout width is 0 on both paths. Placement and fitting are left to the SVGA
            // slot.
            staticLayout = StaticLayout.Builder.obtain(newTextContent, 0, newTextContent.length(), textPaint,
                    0).setLineSpacing(5f, 1)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setMaxLines(maxLine).build();
        } else {
            //change string
            if (videoEntity != null) {
                newTextContent = MagicSvgaViewNew.Init.getContentAutoAdjust(textPaint, videoEntity, key, textContent);
            }

            // Before M, text is cut to six characters: "abcdefgh" becomes "abcdef".
            if (newTextContent != null && newTextContent.length() > 6) {
                newTextContent = newTextContent.substring(0, 6);
            }

            //display string
            staticLayout = new StaticLayout(newTextContent, textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1f, 5f, true);
        }

        dynamicEntity.setDynamicText(staticLayout, key);
    }

    /**
     * Removes the pending stopTextRun before running it at once, so it does not fire a second time
     * when the timer would have.
     */
    private void stopTitleText() {
        handler.removeCallbacks(stopTextRun);
        stopTextRun.run();
    }

    public void addAdModel(final TopAdModel model) {
        MLog.debug(TAG, "addAdModel model = %s", model);
        // Runs showAd through the handler's addTodo instead of at once, so the handler decides
        // when the next ad is shown.
        handler.addTodo(new Runnable() {
            @Override
            public void run() {
                showAd(model);
            }
        });
    }

    public void addFinishCallBack(final Runnable callBack) {
        //确保动画已经完成，再执行callBack
        handler.addTodo(callBack);
    }

    /**
     * Clears the title, stops the roll and the SVGA, and hides the view. It then sends 10002 to
     * the handler, which is also where the timed path ends.
     */
    public final Runnable stopTextRun = new Runnable() {
        @Override
        public void run() {
            mTycoonTitle.setContent("");
            mTycoonTitle.stopRoll();
            mSVGAImageView.stopAnimation(true);
            setVisibility(GONE);
            handler.sendEmptyMessage(10002);
        }
    };

    /**
     * Unlike stopTextRun, sends no 10002. removeCallbacksAndMessages(null) drops every pending
     * fade, roll and stopTextRun, so nothing fires after the view is cleaned.
     */
    public void clean() {
        mTycoonTitle.stopRoll();
        mSVGAImageView.stopAnimation();
        setVisibility(View.GONE);
        handler.clean();
        handler.removeCallbacksAndMessages(null);
    }

    public void setClickCallBack(ChannelMsgViewModel.ChannelBCClickCallBack callBack) {
        callBackWeakReference = new WeakReference<>(callBack);
    }

    /**
     * A static nested class holding the view in a final field. Its onClick runs through an AspectJ
     * join point and around-closure instead of calling onAdClick directly.
     */
    public static class AdClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final TopAdView topAdView;

        static {
            // Builds the static join-point descriptor once, when the class loads, before any click
            // can use it.
            ajc$preClinit();
        }

        public AdClickListener(TopAdView view) {
            topAdView = view;
        }

        /**
         * Describes onClick's execution signature for AspectJ's Factory. Each click then makes a
         * join point from this single static part.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("TopAdView.java", AdClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelmsg.view.TopAdView$AdClickListener",
                            "android.view.View", "v", "", "void"), 95);
        }

        /**
         * The click's real body, reached only when the closure runs.
         */
        public static final void onClick_aroundBody0(AdClickListener listener, View view, JoinPoint joinPoint) {
            listener.topAdView.onAdClick();
        }

        // 点击经 ClickEventHook 过滤后再执行
        @Override
        public void onClick(View view) {
            // A new join point is created per click, carrying this listener as both this and
            // target, and the view as its argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // This order must match the indexes read in AdClickListener.AjcClosure1.run.
            Object[] state = {this, view, joinPoint};
            // If clickFilterHook never runs the closure, onAdClick is not called for that tap.
            hook.clickFilterHook(view, new AdClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            /**
             * Ignores args and reads the listener, view and join point from the state stored at
             * construction.
             */
            public Object run(Object[] args) {
                Object[] closureState = this.state;
                AdClickListener.onClick_aroundBody0((AdClickListener) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
                return null;
            }
        }
    }
}
