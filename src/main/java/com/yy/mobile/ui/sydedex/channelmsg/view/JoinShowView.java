/*
 * Shows a banner that slides in from the left when a user enters a channel, in one of two forms
 * chosen by the model's type. Type 0 fills a static layout with a background image, a round avatar
 * and a scrolling welcome text. Types 1 to 3 play an SVGA animation, optionally over an MP4 layer,
 * with the user's name and avatar filled into it. show() fills the views and starts the slide-in;
 * the banner leaves either on a timer (type 0) or when the animation or MP4 reports that it has
 * finished or failed (other types), and then the ShowCallBack is told. Delayed work all runs on
 * one main-thread handler, so clearing it cancels pending hides, marquee starts and cleanups
 * together.
 */
package com.yy.mobile.ui.sydedex.channelmsg.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.magerpage.model.widget.Margin;
import com.yy.magerpage.model.widget.base.SvgaText;
import com.yy.magerpage.model.widget.base.SvgaTextAlignment;
import com.yy.magerpage.model.widget.base.SvgaWidgetModel;
import com.yy.magerpage.ui.widget.view.base.MagicSvga;
import com.yy.magerpage.util.LengthUtil;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.sydedex.channelmsg.model.JoinShowModel;
import com.yy.mobile.ui.sydedex.channelmsg.view.join.MagicSvgaViewNew;
import com.yy.mobile.ui.gift.full.PlayMp4Session;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.ui.utils.ext.ViewExtKt;
import com.yy.mobile.ui.widget.MarqueeView;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.ixvovex.GiftPlayListener;
import com.garvato.business.revenue.UsedMessage;

public class JoinShowView extends RelativeLayout {

    public static final String TAG = "JoinShowView";
    /**
     * 超过该长度的文字滚动显示
     */
    public static final int MAX_NAME_LENGTH = 10;
    /**
     * Lengths in milliseconds of the slide-in and slide-out translations; show() adds both to the
     * type 0 stay time to work out when to report onHide.
     */
    public static final int DURATION_IN = 500;
    public static final int DURATION_OUT = 500;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread; hideViewAuto clears every
     * pending task on it before starting the slide-out.
     */
    public final SafeDispatchHandler mHandler = new SafeDispatchHandler(Looper.getMainLooper());

    public final View rootView;
    public final ImageView bgView;
    public final LinearLayout svgaContainer;
    public final CircleImageView portraitView;
    public final MarqueeView welcomTitle;
    /**
     * Created lazily by getSvgaView and kept for the view's lifetime, so later models reuse the
     * same SVGA view inside svgaContainer.
     */
    public MagicSvga mSvgaViewNew;

    public JoinShowView(Context context) {
        this(context, null);
    }

    public JoinShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoinShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view with attachToRoot true, so the child lookups below
        // find views that this RelativeLayout already holds.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_join_show, this, true);
        rootView = view.findViewById(R.id.join_show_view);
        bgView = view.findViewById(R.id.join_show_bg);
        svgaContainer = view.findViewById(R.id.join_show_svga);
        portraitView = view.findViewById(R.id.join_show_portrait);
        welcomTitle = view.findViewById(R.id.join_show_welcom);
        welcomTitle.setClickable(false);
        welcomTitle.setTextRGB(Color.WHITE);

    }

    /**
     * Holds the SVGA content's scale type from creation, so a non-MP4 model can restore it after
     * an MP4 model has switched it to CENTER_CROP.
     */
    private ImageView.ScaleType mSvgaDefaultScaleType;

    private MagicSvga getSvgaView(JoinShowModel model) {
        // Built once and then reused; the gravity and scale type are applied again for each
        // model.
        if (mSvgaViewNew == null) {
            mSvgaViewNew = (MagicSvga) new MagicSvgaViewNew(getContext());
            // The content view may be null; in that case the default scale type stays null and
            // later models leave the scale type unchanged.
            SVGAImageView s = ((MagicSvgaViewNew)mSvgaViewNew).getMContentView();
            if(s != null){
                ((MagicSvgaViewNew)mSvgaViewNew).getMContentView().setClearLoopOnceWhenEnd(false);
                mSvgaDefaultScaleType = s.getScaleType();
            }

            svgaContainer.addView(mSvgaViewNew);
        }
        // The layout sets no gravity, so START | TOP is LinearLayout's default. getGravity() needs API 24.
        svgaContainer.setGravity(model.getType() == 3 ? Gravity.CENTER : Gravity.START | Gravity.TOP);
        SVGAImageView content = ((MagicSvgaViewNew)mSvgaViewNew).getMContentView();
        if (content != null) {
            if (model.isMp4()) {
                content.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (mSvgaDefaultScaleType != null) {
                content.setScaleType(mSvgaDefaultScaleType);
            }
        }
        return mSvgaViewNew;
    }

    /**
     * Slides the root view left by its own full width over DURATION_OUT; the whole view is only
     * set to GONE once the slide has ended.
     */
    private void hideAnim() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
        );
        animation.setDuration(DURATION_OUT);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                welcomTitle.stopRoll();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
                // The SVGA stop and reset are posted rather than run inline, so they happen after
                // the animation callback returns, and only if the field still holds a view.
                mHandler.post(() -> {
                    if(mSvgaViewNew != null){
                        MagicSvgaViewNew svga =  (MagicSvgaViewNew) mSvgaViewNew;
                        svga.getContentView().stopAnimation();
                        SvgaImageViewExtKt.cleanSvgaView(svga.getContentView(), "joinShow");
                        ViewExtKt.resetImageView(mSvgaViewNew);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(animation);
    }

    public interface ShowCallBack {
        void onShow();

        void onHide();
    }

    /**
     * Ends an SVGA or MP4 banner; type 0 returns at once because its exit is already scheduled
     * from showAnim and show.
     */
    private void hideViewAuto(JoinShowModel model, ShowCallBack callBack) {
        MLog.info(TAG, "hideViewAuto");
        if (model.getType() == 0) {
            return;
        }
        // Clears every pending handler task, such as a marquee start, before the exit animation
        // posts its own cleanup.
        mHandler.removeCallbacksAndMessages(null);
        hideAnim();
        if (playMp4Session != null) {
            playMp4Session.cleanMp4();
        }
        ViewExtKt.resetImageView(mSvgaViewNew);
        ViewExtKt.safeRemoveFromParent(mp4Container);
        if(mp4Container != null){
            mp4Container.removeAllViews();
        }
        // Nulling the container makes a later show() build a fresh one, and keeps the removal
        // above harmless if this runs again.
        mp4Container = null;
        if (callBack != null) {
            callBack.onHide();
        }
    }

    /**
     * The cast is applied before multiplying, so the stay time is computed in long; for example a
     * duration of 4 gives 4000 ms.
     */
    private void showAnim(JoinShowModel model) {
        long stayDuration = (long) model.getDuration() * 1000;
        setVisibility(VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                -1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
        );
        animation.setDuration(DURATION_IN);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only type 0 exits on a timer once the slide-in ends; the other types wait for
                // their SVGA or MP4 callbacks.
                if (model.getType() == 0) {
                    mHandler.postDelayed(() -> hideAnim(), stayDuration);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rootView.startAnimation(animation);
    }



    /**
     * Replaced by each MP4 show and cleaned in hideViewAuto and clean(); the container is rebuilt
     * for each MP4 model.
     */
    public PlayMp4Session playMp4Session = null;
    public FrameLayout mp4Container;

    /**
     * Fills the views for the model's type, then always runs the slide-in; a null model does
     * nothing and an unknown type only slides in the current contents.
     */
    public void show(JoinShowModel model, ShowCallBack callBack) {
        if (model == null) {
            return;
        }
        MLog.info(TAG, "show[] model :" + model.toString() + "," + this);
        if (callBack != null) {
            callBack.onShow();
            if (model.getType() == 0) {
                // The delay covers slide-in, stay and slide-out plus 150 ms, so onHide comes after
                // the banner has left; for duration 3 that is 500 + 3000 + 500 + 150 = 4150 ms.
                mHandler.postDelayed(() -> {
                    if (callBack != null) {
                        callBack.onHide();
                    }
                }, DURATION_IN + model.getDuration() * 1000 + DURATION_OUT + 150);
            }
        }
        switch (model.getType()) {
            case 0:
                bgView.setVisibility(VISIBLE);
                portraitView.setVisibility(VISIBLE);
                welcomTitle.setVisibility(VISIBLE);
                svgaContainer.setVisibility(GONE);

                ImageManager.instance().loadImage(getContext(), model.getBackImageUrl(), bgView);
                ImageManager.instance().loadImage(getContext(), model.getAvatar(), portraitView, R.drawable.icon_default_portrait_online,true);

                welcomTitle.setContent(model.getNotes());

                //添加滚动显示
                if (model.getNotes() != null && model.getNotes().length() > MAX_NAME_LENGTH) {
                    // Notes longer than MAX_NAME_LENGTH scroll after a one-second pause; shorter
                    // ones have rolling stopped shortly after being set.
                    welcomTitle.setRepeatType(2);
                    mHandler.postDelayed(() -> {
                        welcomTitle.setTextSpeed(1f);
                        welcomTitle.continueRoll();
                    }, 1000);
                } else {
                    welcomTitle.setRepeatType(0);
                    mHandler.postDelayed(() -> welcomTitle.stopRoll(), 50);
                }
                break;
            case 1:
            case 2:
            case 3:
                bgView.setVisibility(GONE);
                portraitView.setVisibility(GONE);
                welcomTitle.setVisibility(GONE);
                svgaContainer.setVisibility(VISIBLE);

                SvgaWidgetModel svgaModel = new SvgaWidgetModel();
                MagicSvga mMagicSvgaView = getSvgaView(model);
                String svgaUrl = model.getBackImageUrl();
                if (model.isMp4()) {
                    // Any earlier MP4 container is detached first, and the new one is added at
                    // index 0 so it sits beneath the SVGA content.
                    ViewExtKt.safeRemoveFromParent(mp4Container);
                    mp4Container = new FrameLayout(mMagicSvgaView.getContext());
                    playMp4Session = new PlayMp4Session();
                    mMagicSvgaView.addView(mp4Container, 0);
                    // With MP4, the end or failure of the MP4 hides the banner, and the SVGA
                    // callbacks below ignore their own end so that the view is not hidden twice.
                    playMp4Session.startMp4(new UsedMessage(model.getNewMp4Url()), new GiftPlayListener() {
                        @Override
                        public void onFailed() {
                                hideViewAuto(model, callBack);
                        }

                        @Override
                        public void onFinished() {
                                hideViewAuto(model, callBack);
                        }
                    }, mp4Container);
                    // With MP4, the background URL is not used, and the SVGA layer takes its
                    // source from the separate SVGA URL instead.
                    svgaUrl = model.getNewSvgaUrl();
                }
                svgaModel.setSourceUrl(svgaUrl);
                if (!StringUtils.isEmpty(model.getNotes())) {
                    // The two username keys get the stripped name, while raw_username gets the
                    // notes unchanged; which keys are used depends on the SVGA file.
                    String nickName = MagicSvgaViewNew.Init.INSTANCE.strip(model.getNotes());
                    svgaModel.getTextMap().put("username8", new SvgaText(nickName, 20f, Color.WHITE, SvgaTextAlignment.LEFT));
                    svgaModel.getTextMap().put("username", new SvgaText(nickName, 20f, Color.WHITE, SvgaTextAlignment.LEFT));
                    //原始昵称不做处理
                    svgaModel.getTextMap().put("raw_username", new SvgaText(model.getNotes(), 20f, Color.WHITE, SvgaTextAlignment.LEFT));
                }
                if (!StringUtils.isEmpty(model.getAvatar())) {
                    svgaModel.getImageMap().put("userhead", model.getAvatar());
                    svgaModel.getImageMap().put("toux", model.getAvatar());
                } else {
                    // With no avatar, both image keys get a fixed default image URL, so the SVGA
                    // slots are never left unfilled.
                    svgaModel.getImageMap().put("userhead", "https://cdn.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png");
                    svgaModel.getImageMap().put("toux", "https://cdn.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png");
                }
                // A single loop lets the SVGA reach onFinished, which starts the exit for non-MP4
                // models.
                svgaModel.setLoops(1);
                if (model.getType() == 1) {
                    svgaModel.setX(0.0);
                    svgaModel.setWidth(260.0);
                }else{
                    // The margins are fractions of the window width; for example, on a 1080 px
                    // window a left margin of 0.1 gives 108 px.
                    int screenWidth = LengthUtil.Companion.getWindowWidth();
                    int marginLeftPx = (int) (screenWidth * model.getMarginLeft());
                    int marginRightPx = (int) (screenWidth * model.getMarginRight());
                    // Width -1 makes the SVGA match its container, and MP4 models also fill the
                    // height; type 1 instead uses a fixed width of 260 at x 0.
                    svgaModel.setWidth(-1.0);
                    if (model.isMp4()) {
                        svgaModel.setHeight(-1.0);
                    }
                    svgaModel.setMargin(new Margin(marginLeftPx, 0, marginRightPx, 0));
                }
                mMagicSvgaView.setCallback(new MagicSvga.SvgaViewCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        if (!model.isMp4()) {
                            hideViewAuto(model, callBack);
                        }
                    }

                    @Override
                    public void onFinished() {
                        if (!model.isMp4()) {
                            hideViewAuto(model, callBack);
                        }
                    }

                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onRepeat() {
                    }
                });
                mMagicSvgaView.updateModel(svgaModel);
                break;
            default:
                break;
        }
        showAnim(model);
    }

    /**
     * Stops MP4 and SVGA playback, hides the view at once, stops the marquee and cancels a running
     * slide, without calling the ShowCallBack.
     */
    public void clean() {
        if (playMp4Session != null) {
            playMp4Session.cleanMp4();
        }
        if (mSvgaViewNew != null) {
            //我们需要先清空它的状态
            mSvgaViewNew.stopAnimation();
            ViewExtKt.resetImageView(mSvgaViewNew);
        }
        setVisibility(GONE);
        welcomTitle.stopRoll();
        if (rootView.getAnimation() != null) {
            rootView.getAnimation().cancel();
        }
        mHandler.removeMessages(0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLog.debug(TAG, "onDetachedFromWindow[]");
    }
}
