/*
 * Shows a draggable floating rocket badge with a circular wave progress fill, a text value, and a
 * static or animated rocket image. Callers push RocketModel updates through updateInfo. Stale ones
 * are dropped and the rest are queued on the ChannelAnimationHandler. A level change plays a
 * fly-out and fly-in before the UI is redrawn; any other update is drawn at once, and each path
 * sends message 10002 to that handler when its work ends. Touch handling drags the view, snaps it
 * to a screen edge on release, and treats a short press as a click that goes to a weakly held
 * callback. clean() stops the running animations and queued work.
 */
package com.yy.mobile.ui.sydedex.channelmsg.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreManager;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelAnimationHandler;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelMsgViewModel;
import com.yy.mobile.ui.sydedex.channelmsg.model.RocketModel;
import com.yy.mobile.ui.sydedex.channelmsg.view.wave.WaveHelper;
import com.yy.mobile.ui.sydedex.channelmsg.view.wave.WaveProgressView;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RocketView extends RelativeLayout {
    public static final String TAG = "RocketView";

    /**
     * Values compared with model.getChangeType() in updateUI to choose which of the warning,
     * decrease and increase indicators to show.
     */
    public final static int ROCKET_STATUS_NORMAL = 0;
    public final static int ROCKET_STATUS_ADD_VALUE = 1;
    public final static int ROCKET_STATUS_DOWN_VALUE = -1;
    public final static int ROCKET_STATUS_DOWN_WARN = -2;
    /**
     * Distances in dp that are subtracted from the screen size to give the starting position; the
     * width margin also sets the X of the right-edge snap.
     */
    public final static int DEFAULT_HEIGHT_MARGIN = 440;
    public final static int DEFAULT_WIDTH_MARGIN = 58;
    /**
     * Vertical bounds in dp that resetRocket enforces: the view's bottom stays this far above the
     * screen bottom, and its top stays at or below LIMIT_TOP_MARGIN.
     */
    public final static int LIMIT_BOTTOM_MARGIN = 54;
    public final static int LIMIT_TOP_MARGIN = 0;

    public SVGAImageView mSVGAImageView; // 火箭
    public ImageView mImageRocket; // 火箭
    public TextView tvAddValue = null; // 增加值
    public TextView tvDownValue; // 减小值
    public TextView diamondValue;
    public ImageView ivForeground; // 减值警告

    public WaveProgressView mRocketProgressView; // 进度
    public RelativeLayout addValueContainer;

    public WaveHelper mWaveHelper;

    public Context context;

    /**
     * The model last applied by updateUI, even when it is null. Its level is compared with
     * incoming models to detect an upgrade, and onRocketViewClick reads its action fields.
     */
    public RocketModel mCurrentModel;
    /**
     * The URL last loaded into the rocket image; updateUI reloads only when a model brings a
     * different URL.
     */
    public String mCurrentImageUrl;
    /**
     * Set to false for the whole level-up animation; the touch listener returns this value, so
     * touches are not consumed while the rocket is flying.
     */
    public boolean isRocketAnimEnd = true;

    public long startTime = 0;
    public long endTime = 0;
    /**
     * Starts out holding null, so clicks do nothing until setClickCallBack is called.
     */
    public WeakReference<ChannelMsgViewModel.ChannelBCClickCallBack> callBackWeakReference = new WeakReference<ChannelMsgViewModel.ChannelBCClickCallBack>(null);
    /**
     * Updates are queued on this handler with addTodo, and message 10002 is sent to it once each
     * update's drawing or animation is finished.
     */
    public ChannelAnimationHandler handler = new ChannelAnimationHandler(Looper.getMainLooper());
    /**
     * Main-thread handler used for the delayed text reset and the fade steps of the indicators.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    public int mScreenWidth;
    public int mScreenHeight;

    public RocketView(Context context) {
        this(context, null);
    }

    public RocketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RocketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Screen size is read once here; the real height is used, so it includes system bars.
        mScreenWidth = ResolutionUtils.getScreenWidth(context);
        mScreenHeight = ResolutionUtils.getScreenRealHeight(context);


        LayoutInflater.from(getContext()).inflate(R.layout.rocket_view, this, true);

        mSVGAImageView = (SVGAImageView) findViewById(R.id.svga_rocket);
        mImageRocket = (ImageView) findViewById(R.id.image_rocket);
        mRocketProgressView = (WaveProgressView) findViewById(R.id.rocket_progress);
        diamondValue = (TextView) findViewById(R.id.diamond_value);
        tvDownValue = (TextView)findViewById(R.id.tv_dec_value);
        ivForeground = (ImageView) findViewById(R.id.iv_foreground);
        addValueContainer = (RelativeLayout)findViewById(R.id.add_value_container);

        mRocketProgressView.setShapeType(WaveProgressView.ShapeType.CIRCLE);
        mRocketProgressView.setWaveColor(Color.parseColor("#28dbff"), Color.parseColor("#71dbff"));
        // The wave animation starts as soon as the view is built and is stopped only in clean().
        mWaveHelper = new WaveHelper(mRocketProgressView);
        mWaveHelper.start();

        setTouchListener();

        // Starting position near the bottom-right corner. For example, a 1080 px wide screen at
        // density 3 gives 58 dp = 174 px, so X = 906.
        setX(mScreenWidth - ResolutionUtils.dip2px(context, DEFAULT_WIDTH_MARGIN));
        setY(mScreenHeight - ResolutionUtils.dip2px(context, DEFAULT_HEIGHT_MARGIN));
    }

    public float mTouchStartX;
    public float mTouchStartY;
    public boolean mDraging;

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // These are view-local coordinates, so they are the finger's offset from
                        // the view's top-left corner.
                        mTouchStartX = event.getX();
                        mTouchStartY = event.getY();
                        mDraging = false;
                        startTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Every release or cancel snaps the view, even when it was not dragged.
                        resetRocket();
                        mTouchStartX = mTouchStartY = 0;
                        endTime = System.currentTimeMillis();
                        // A click depends only on press time: any gesture shorter than 150 ms
                        // counts, even if the finger moved.
                        if ((endTime - startTime) < 150) {
                            onRocketViewClick();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float endX = event.getX();
                        float endY = event.getY();
                        // Moves of 3 px or less on both axes count as jitter and do not move the
                        // view.
                        if ((Math.abs(mTouchStartX - endX) > 3.0f) || (Math.abs(mTouchStartY - endY) > 3.0f)) {
                            // 开始移动
                            mDraging = true;
                        } else {
                            break;
                        }
                        // Screen position minus the saved offset keeps the grabbed point under the
                        // finger.
                        int left = (int) (rawX - mTouchStartX);
                        int top = (int) (rawY - mTouchStartY);

                        setX(left);
                        setY(top);
                        break;
                    default:
                        break;
                }

                // On ACTION_DOWN, returning false means the view gets no further events of that
                // gesture, so dragging and clicking are off during the level-up animation.
                return isRocketAnimEnd;
            }
        });
    }

    /**
     * Needs both a live callback and a current model; an action type of 1 or less is sent to the
     * callback as true.
     */
    private void onRocketViewClick() {
        if(callBackWeakReference.get() != null && mCurrentModel != null){
            CoreManager.getCore(IWellatoStatisticCore.class).reportRocketClick();
            RocketModel model = mCurrentModel;
            callBackWeakReference.get().click(model.getActionUrl(),model.getActionType() <= 1,model.getChannelName());
        }
    }

    /**
     * Horizontally the view always snaps to the nearest side: right at the default margin, or left
     * at 10 dp, with the screen's midpoint deciding. Vertically it moves only when outside the
     * limits. For example, with a 2000 px screen, 54 dp = 162 px and a 150 px view, any Y of 1688
     * or more is pulled back to 1688. All moves run together over 200 ms.
     */
    private void resetRocket() {
        AnimatorSet animSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        if (getX() >= mScreenWidth / 2) {
            animatorList.add(smoothScrollTo("X", mScreenWidth - ResolutionUtils.dip2px(context, DEFAULT_WIDTH_MARGIN)));
        } else if (getX() < mScreenWidth / 2) {
            animatorList.add(smoothScrollTo("X", ResolutionUtils.dip2px(context, 10)));
        }

        if (getY() >= mScreenHeight - ResolutionUtils.dip2px(context, LIMIT_BOTTOM_MARGIN) - getHeight()) {
            animatorList.add(smoothScrollTo("Y", mScreenHeight - ResolutionUtils.dip2px(context, LIMIT_BOTTOM_MARGIN) - getHeight()));
        } else if (getY() <= ResolutionUtils.dip2px(context, LIMIT_TOP_MARGIN)) {
            animatorList.add(smoothScrollTo("Y", ResolutionUtils.dip2px(context, LIMIT_TOP_MARGIN)));
        }

        if (animatorList.size() > 0) {
            animSet.playTogether(animatorList);
            animSet.setDuration(200);
            animSet.start();
        }
    }

    /**
     * Animates the "X" or "Y" view property, which map to setX and setY. Duration and start are
     * left to the enclosing set.
     */
    private Animator smoothScrollTo(String type, float pos) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, type, pos);
        return animator;
    }

    public long lastUpdateTime = 0;
    public long lastSendGiftTime = 0;

    /**
     * Models whose timestamp is older than the last one accepted are dropped; an equal timestamp
     * is still applied. A null model skips the timestamp check and is queued, and updateUI then
     * hides the view.
     */
    public void updateInfo(final RocketModel model) {
        if (model != null && model.getTimestamp() < lastUpdateTime) {
            return;
        }
        if (model != null) {
            lastUpdateTime = model.getTimestamp();
        }
        handler.addTodo(new Runnable() {
            @Override
            public void run() {
                // A level change counts as an upgrade only when a model is already shown, so the
                // first model is always drawn directly.
                if (mCurrentModel != null && model != null && mCurrentModel.getLv() != model.getLv()) {//火箭升级
                    rocketStartAnim(model);
                } else {
                    updateUI(model);
                    handler.sendEmptyMessage(10002);
                }
            }
        });
    }

    /**
     * Flies the rocket up off the screen over 800 ms, swaps in the new model while it is off
     * screen, then flies it back from below to its starting Y over 1500 ms. For example, with a
     * 2000 px screen and Y = 1500, the fly-out ends at translationY = -500.
     */
    private void rocketStartAnim(final RocketModel newModel) {
        isRocketAnimEnd = false;
        float originalY = getY();

        mAnimatorSet = new AnimatorSet();
        if (!mAnimatorSet.isRunning()) {
            // Runs updateUI when the fly-out ends, so the new image and progress never show before
            // the rocket leaves the screen.
            ObjectAnimator outAnimator = ObjectAnimator.ofFloat(this, "translationY", originalY, -(mScreenHeight - originalY));
            outAnimator.setDuration(800);
            outAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    updateUI(newModel);
                }
            });
            ObjectAnimator inAnimator = ObjectAnimator.ofFloat(this, "translationY", mScreenHeight, originalY);
            inAnimator.setDuration(1500);

            // The fly-in starts only after the fly-out has ended.
            mAnimatorSet.play(outAnimator).before(inAnimator);
            mAnimatorSet.start();
            mAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isRocketAnimEnd = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isRocketAnimEnd = true;
                    // On this path the queue is signalled only after the whole fly-out and fly-in
                    // sequence ends, not right after updateUI.
                    handler.sendEmptyMessage(10002);
                }
            });
        }
    }

    public AnimatorSet mAnimatorSet = null;

    /**
     * The model is stored before the null and level checks, so a hidden rocket also clears
     * mCurrentModel.
     */
    private void updateUI(final RocketModel model) {
        mCurrentModel = model;

        // Level 0 or a null model hides the whole view; any later valid model makes it visible
        // again.
        if (model == null || model.getLv() == 0) {
            setVisibility(View.GONE);
            return;
        } else {
            if (getVisibility() == View.GONE) {
                setVisibility(View.VISIBLE);
            }
        }

        float percent = 0.0f;
        try {
            // Percent on a 0–100 scale becomes the 0–1 water level; for example, 45 gives 0.45.
            percent = (float) (model.getPercent() * 1.0 / 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(model.getChangeType() == RocketView.ROCKET_STATUS_DOWN_WARN){
            // Within 5000 ms of the time recorded at the last ADD_VALUE update, a warning is
            // ignored entirely: the progress and image are not updated either.
            if(model.getTimestamp() - lastSendGiftTime < 5000){
                return;
            }
            showDownWarn(true);
            diamondValue.setText(model.getPercent() + "%");
            showDownValue(false, model.getChangeVal());
        }else if(model.getChangeType() == RocketView.ROCKET_STATUS_DOWN_VALUE){
            showDownWarn(false);
            diamondValue.setText(model.getPercent() + "%");
            showDownValue(true, model.getChangeVal());
        }else if(model.getChangeType() == RocketView.ROCKET_STATUS_NORMAL){
            showDownWarn(false);
            showDownValue(false, model.getChangeVal());
            diamondValue.setText(model.getPercent() + "%");
        } else if (model.getChangeType() == RocketView.ROCKET_STATUS_ADD_VALUE) {
            // Records the current time, which suppresses later warnings; showAddValue shows
            // cur/max here in place of the percent.
            lastSendGiftTime = System.currentTimeMillis();
            showDownWarn(false);
            showDownValue(false, model.getChangeVal());
            showAddValue(model);
        }
        mRocketProgressView.setWaterLevelRatio(percent);
        // True when the URL differs from the one already loaded, which is the case where a reload
        // is needed.
        boolean isEqual = !TextUtils.equals(model.getMediaUrl(), mCurrentImageUrl);
        if(isEqual){
            mCurrentImageUrl = model.getMediaUrl();
        }
        if (isEqual) {
            // An empty URL or a .png/.jpg/.jpeg URL goes to the plain ImageView with the default
            // drawable. Any other URL is loaded by Glide into the SVGA view.
            if(TextUtils.isEmpty(mCurrentImageUrl)||mCurrentImageUrl.endsWith(".png")
                    || mCurrentImageUrl.endsWith(".jpg")
                    || mCurrentImageUrl.endsWith(".jpeg")){
                mSVGAImageView.setVisibility(View.GONE);
                mImageRocket.setVisibility(View.VISIBLE);
                ImageManager.instance().loadImage(context, mCurrentImageUrl, mImageRocket, R.drawable.icon_img_default,R.drawable.icon_img_default);
            }else {
                mSVGAImageView.setVisibility(View.VISIBLE);
                mImageRocket.setVisibility(View.GONE);
                MLog.info(TAG, "svga_load_rocket:" + mCurrentImageUrl);
                try {
                    Glide.with(RocketView.this)
                            .load(mCurrentImageUrl)
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // On failure the view falls back to the plain image with the
                                    // default drawable. Returning false leaves the failure
                                    // unhandled, so Glide still notifies its target as usual.
                                    mSVGAImageView.setVisibility(View.GONE);
                                    mImageRocket.setVisibility(View.VISIBLE);
                                    mImageRocket.setImageResource(R.drawable.icon_img_default);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(mSVGAImageView);
                } catch (Exception e){
                    MLog.error(TAG,"load err",e);
                }

            }
        }
    }

    /**
     * 显示减值的警告
     */
    private void showDownWarn(boolean isShow) {
        if (!isShow) {
            if (ivForeground.getAnimation() != null) {
                ivForeground.clearAnimation();
            }
            ivForeground.setVisibility(View.GONE);
        } else {
            ivForeground.setVisibility(View.VISIBLE);
            // About 63% opacity, since 160 is out of 255.
            ivForeground.setImageAlpha(160);
        }

    }

    /**
     * Each call creates a new "+N" label at the bottom centre of the container and floats it up by
     * its own height over 500 ms. The label is removed when the animation ends. The field keeps
     * only the latest label so that clean() can stop it.
     */
    private void showAddValue(final RocketModel model) {
        TextView tvAddValue = new TextView(getContext());
        this.tvAddValue = tvAddValue;

        tvAddValue.setTextSize(8);
        tvAddValue.setTextColor(Color.parseColor("#0b7091"));

        // Shows current/maximum for 4000 ms; after that the posted runnable puts the percent text
        // back.
        diamondValue.setText(model.getCurValue() + "/" + model.getMaxValue());
        tvAddValue.setText("+"+model.getChangeVal());

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which turns these alignment rules on.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);

        addValueContainer.addView(tvAddValue, lp);

        AnimationSet set = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addAnimation(translateAnimation);
        set.setDuration(500);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to the main looper instead of being done inside the animation
                // callback.
                AndroidSchedulers.from(Looper.getMainLooper()).scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        if (tvAddValue != null) {
                            tvAddValue.clearAnimation();
                            addValueContainer.removeView(tvAddValue);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tvAddValue.startAnimation(set);

        uiHandler.removeMessages(0);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                diamondValue.setText(model.getPercent() + "%");
            }
        }, 4000);
    }

    public void setClickCallBack(ChannelMsgViewModel.ChannelBCClickCallBack callBack){
        callBackWeakReference = new WeakReference<ChannelMsgViewModel.ChannelBCClickCallBack>(callBack);
    }
    /**
     * 显示减值
     */
    private void showDownValue(boolean isShow, final long count) {
        if (!isShow) {
            if(tvDownValue.getAnimation() != null){
                tvDownValue.clearAnimation();
            }
            tvDownValue.setVisibility(View.GONE);
        } else {
            tvDownValue.setVisibility(View.VISIBLE);
            tvDownValue.setText("-" + count + "%");
            final AlphaAnimation animationTrans2Blue = new AlphaAnimation(0f, 1.0f);
            final AlphaAnimation animationBlue2Trans = new AlphaAnimation(1.0f, 0.0f);
            animationTrans2Blue.setDuration(200);
            animationBlue2Trans.setDuration(200);

            animationBlue2Trans.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tvDownValue.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            tvDownValue.startAnimation(animationTrans2Blue);

            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvDownValue.startAnimation(animationBlue2Trans);
                }
            }, 1800);

        }
    }


    /**
     * The parent must give RelativeLayout.LayoutParams, or the cast fails.
     */
    public void marginTop(final int topMargin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        lp.topMargin = topMargin;
        requestLayout();
    }

    /**
     * Stops the wave and SVGA playback, drops the work queued on the animation handler, clears
     * view animations, and cancels the level-up set. Listeners are removed only after cancel.
     */
    public void clean() {
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
        mSVGAImageView.stopAnimation(false);
        handler.clean();
        handler.removeMessages(0);
        if (tvDownValue != null) {
            tvDownValue.clearAnimation();
        }
        if (tvAddValue != null) {
            tvAddValue.clearAnimation();
        }
        if(mAnimatorSet != null){
            mAnimatorSet.cancel();
            mAnimatorSet.removeAllListeners();
        }
        if(ivForeground != null){
            ivForeground.clearAnimation();
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

}
