/*
 * Plays a full-screen animation for one gift message sent to several receivers, as a task run by a
 * FullGiftAnimatorManager. start checks that the context, the message and the foreground activity
 * are present, loads the gift image, then fills a recycled MultiGiftView in the manager's
 * container with the sender and receiver text. When seat points for the receivers are known and
 * the amuse template is active, the icon follows a seat-point animation; otherwise a handler-timed
 * sequence of rise, burst and fade runs. finish returns the view to its recycler, detaches it and
 * cancels every pending handler callback, so it can end the task at any stage.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.charge.UsedMultipleMessage;
import app.core.CoreManager;
import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.transition.Transition;
import com.yy.mobile.RxBus;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.sydedex.template.ISeatPoint;
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint;
import com.yy.mobile.ui.sydedex.template.amuse.recycle.ViewRecycle;
import com.yy.mobile.ui.gift.anim.AmuseMultiSendGiftAnimatorCreator;
import com.yy.mobile.ui.gift.full.FullGiftAnimatorManager;
import com.yy.mobile.ui.gift.v2.ComboNumProducer;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.FullAnimatorTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MultiGiftTask extends FullAnimatorTask {
    /**
     * Message code that the handler turns into a call to finish on the main thread.
     */
    public static final int CODE_CLEAR = 1;
    /**
     * Held weakly and read once the image is ready, to look up the seat points of the receivers.
     */
    public WeakReference<ISeatPoint> mSeatPointWeakReference;
    /**
     * Supplies the image URL, sender, prop count and price, and is posted on RxBus near the end of
     * the fallback sequence.
     */
    public UsedMultipleMessage message;

    /**
     * Runs on the main looper, so animator callbacks that send CODE_CLEAR end the task on the UI
     * thread; finish empties its queue, which also drops any delayed fallback steps still pending.
     */
    public Handler handler = new SafeDispatchHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (CODE_CLEAR == msg.what) {
                finish();
            }
        }
    };
    //跑位的
    public List<SeatPoint> mSeatPoints = new ArrayList();
    /**
     * Created lazily by getView and reused for the rest of the task; null until the gift image has
     * loaded.
     */
    public MultiGiftView mMultiGiftView;
    /**
     * Both references start empty, so get() returns null rather than the field being null; the
     * constructor replaces them.
     */
    public WeakReference<Context> mContextReference = new WeakReference<>(null);
    public WeakReference<FullGiftAnimatorManager> mAnimatorManagerReference = new WeakReference<>(null);
    public static final String TAG = "MultiGiftTask";
    /**
     * Receiver user ids; when empty, no seat points are looked up and the fallback sequence is
     * used.
     */
    public List<Long> mReceiveUid;

    public MultiGiftTask(Context context, FullGiftAnimatorManager manager, UsedMultipleMessage message, List<Long> receiveUid, ISeatPoint seatPoint) {
        mContextReference = new WeakReference(context);
        mAnimatorManagerReference = new WeakReference(manager);
        this.message = message;
        this.mReceiveUid = receiveUid;
        mSeatPointWeakReference = new WeakReference<>(seatPoint);
    }

    /**
     * Detaches the view from whatever parent it has; finish calls it after recycling so the view
     * does not stay inside the container.
     */
    private void cleanView() {
        if (mMultiGiftView != null && mMultiGiftView.getParent() != null && mMultiGiftView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) mMultiGiftView.getParent();
            parent.removeView(mMultiGiftView);
        }
    }

    /**
     * Grows the icon from zero scale to full size while lifting it by half the screen height over
     * 1000 ms; on a 1920-pixel screen it ends 960 pixels above its start.
     */
    private Animator firstAnimation(ViewGroup viewGroup, ImageView imageView) {
        PropertyValuesHolder pvhSX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0, 1);
        PropertyValuesHolder pvhSY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0, 1);
        float screenHeight = ResolutionUtils.getScreenHeight(viewGroup.getContext());
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0, 0 - screenHeight * 0.5f);
        ObjectAnimator dis = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhSX, pvhSY, pvhY).setDuration(1000);
        return dis;
    }

    /**
     * Adds a combo-count image below the icon only when more than one prop was sent, and returns
     * its fade (700 ms delay, 500 ms long); for a single prop it returns null, so the caller must
     * check.
     */
    private Animator getComboNumProducerAnimation(ViewGroup mFlGiftSprialRoot, int iconHeight, float y) {
        if (message.getPropsTotal() > 1) {
            ImageView mIvComboNumAmuse = new ImageView(mFlGiftSprialRoot.getContext());
            mIvComboNumAmuse.setId(R.id.iv_combo_num);
            // y is the icon centre, so adding half the icon height reaches its lower edge and the
            // badge sits 10 dp below that.
            mIvComboNumAmuse.setY(y + iconHeight / 2 + ResolutionUtils.dip2px(mFlGiftSprialRoot.getContext(), 10));
            mFlGiftSprialRoot.addView(mIvComboNumAmuse, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResolutionUtils.dip2px(mFlGiftSprialRoot.getContext(), 25)));
            ComboNumProducer.bindComposeText((int) message.getPropsTotal(), message.getPrice(), mIvComboNumAmuse);
            ObjectAnimator disAlpha = ObjectAnimator.ofFloat(mIvComboNumAmuse, "alpha", 1.0f, 0f).setDuration(500);
            disAlpha.setStartDelay(700);
            return disAlpha;
        }
        return null;
    }

    /**
     * The angle is in degrees and converted to radians; with angle 180, radius 300 and x 100 the
     * result is 100 - 300 = -200.
     */
    private float getPointX(double angle, int radious, float x) {
        float X = (float) (x + radious * Math.cos(angle * Math.PI / 180));
        return X;
    }

    /**
     * Screen Y grows downward, so angles between 180 and 360 give negative sines and points above
     * y; angle 270 with radius 300 gives y - 300.
     */
    private float getPointY(double angle, int radious, float y) {
        float Y = (float) (y + radious * Math.sin(angle * Math.PI / 180));
        return Y;
    }

    /**
     * Takes a view from the MultiGiftView recycler on the first call and adds it full-size to the
     * manager's container; the manager reference must still be set, since its get() is
     * dereferenced directly.
     */
    private MultiGiftView getView() {
        if (mMultiGiftView == null) {
            MultiGiftView view = ViewRecycle.getViewRecycle(MultiGiftView.class).getView();
            mAnimatorManagerReference.get().getFullAnimatorContainer().addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mMultiGiftView = view;
        }
        return mMultiGiftView;
    }

    /**
     * Burst played after the rise: a star-light image centred on the icon, an optional combo
     * badge, five smaller gift copies flying outward, and fades of the copies and the icon that
     * start at 700 ms and last 500 ms.
     */
    private void goneAnimation(ViewGroup viewGroup, ImageView imageView) {
        float parentWidth = viewGroup.getWidth();
        int iconWidth = ResolutionUtils.dip2px(imageView.getContext(), 70);//礼物图标宽
        int iconHeight = ResolutionUtils.dip2px(imageView.getContext(), 70);//礼物图标高
        // x and y are the icon centre, taken from its current position plus half of the fixed 70
        // dp size.
        float x = imageView.getX() + iconWidth * 0.5f;
        float y = imageView.getY() + iconHeight * 0.5f;
        // Burst radius and half the star-light size: a 1080-pixel-wide parent gives 324, so the
        // star light is 648 pixels square and centred on the icon.
        int radiusLength = (int) (parentWidth * 0.3);
        ImageView starLightView = new ImageView(mContextReference.get());
        starLightView.setId(R.id.iv_star_light);
        starLightView.setScaleType(ImageView.ScaleType.CENTER);
        starLightView.setLayoutParams(new ViewGroup.LayoutParams((int) (parentWidth * 0.6), (int) (parentWidth * 0.6)));
        starLightView.setX(x - parentWidth * 0.3f);
        starLightView.setY(y - parentWidth * 0.3f);
        viewGroup.addView(starLightView, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageManager.instance().drawableReqBuilder(mContextReference.get())
            .load(R.drawable.bg_star_light)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .into(starLightView);
        // Keeps the gift icon drawn above the star light that was just added.
        viewGroup.bringChildToFront(imageView);
        Animator comboNumProducerAnimation = getComboNumProducerAnimation(viewGroup, iconHeight, y);
        if (comboNumProducerAnimation != null) {
            comboNumProducerAnimation.start();
        }
        // The five copies head to 180, 225, 270, 315 and 360 degrees, a half circle from the
        // icon's left through straight up to its right.
        for (int i = 0; i < 5; i++) {
            ImageView imageView1 = ViewRecycle.getViewRecycle(ImageView.class).getView();
            imageView1.setLayoutParams(new ViewGroup.LayoutParams((int) (iconWidth * 0.6), (int) (iconHeight * 0.6)));
            // Each copy is 60% of the icon size, so an offset of 30% centres it on the icon; X and
            // Y must be set here because the targets below are computed from getX and getY.
            imageView1.setX(x - iconWidth * 0.3f);
            imageView1.setY(y - iconHeight * 0.3f);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView1, "X", getPointX(180 + i * 45, radiusLength, imageView1.getX())).setDuration(700);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView1, "Y", getPointY(180 + i * 45, radiusLength, imageView1.getY())).setDuration(700);
            ObjectAnimator disAlpha = ObjectAnimator.ofFloat(imageView1, "alpha", 1, 0).setDuration(500);
            disAlpha.setStartDelay(700);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorY, disAlpha);
            // Each copy goes back to the ImageView recycler whether its set ends or is cancelled.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    ViewRecycle.getViewRecycle(ImageView.class).recycleView(imageView1);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    ViewRecycle.getViewRecycle(ImageView.class).recycleView(imageView1);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            animatorSet.start();
            viewGroup.addView(imageView1, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageManager.instance().loadImage(imageView1.getContext(), message.propUrl, imageView1);
        }
        // Fades the main icon on the same schedule as the copies.
        ObjectAnimator disAlpha = ObjectAnimator.ofFloat(imageView, "alpha", new float[]{1.0f, 0f}).setDuration(500);
        disAlpha.setStartDelay(700);
        disAlpha.start();
    }

    private void setSeatPoints(List<SeatPoint> seatPoints) {
        mSeatPoints = seatPoints;
    }

    /**
     * Seat-point path: the creator builds animators from mSeatPoints for the icon, an optional
     * combo-badge fade is appended, and all of them play together; ending or cancelling the set
     * sends CODE_CLEAR, so finish runs through the handler.
     */
    private void startAmuseTemplateAnimation(MultiGiftView multiGiftView, ImageView imageView) {
        AmuseMultiSendGiftAnimatorCreator amuseMultiSendGiftAnimatorCreator = new AmuseMultiSendGiftAnimatorCreator(mSeatPoints);
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animators = amuseMultiSendGiftAnimatorCreator.createAnimator(multiGiftView, imageView);
        int mIvGiftIconSize = ResolutionUtils.dip2px(multiGiftView.getContext(), 70);
        if (message.getPropsTotal() > 1) {
            ImageView mIvComboNumAmuse = new ImageView(multiGiftView.getContext());
            mIvComboNumAmuse.setId(R.id.iv_combo_num);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResolutionUtils.dip2px(multiGiftView.getContext(), 25));
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            // Lifts the badge from the bottom by half the screen height minus the icon size, which
            // puts it near the vertical middle of the screen.
            params.bottomMargin = AmuseMultiSendGiftAnimatorCreator.Companion.getScreenHeight() / 2 - mIvGiftIconSize;
            ComboNumProducer.bindComposeText((int) message.getPropsTotal(), message.getPrice(), mIvComboNumAmuse);
            multiGiftView.addView(mIvComboNumAmuse, params);
            ObjectAnimator disAlpha = ObjectAnimator.ofFloat(mIvComboNumAmuse, "alpha", 1.0f, 0f).setDuration(700);
            // The badge stays visible for 1000 ms, then fades over 700 ms.
            disAlpha.setStartDelay(1000);
            animators.add(disAlpha);
        }
        if (animators != null) {
            animatorSet.playTogether(animators);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    MLog.info(TAG, "AmuseTemplateAnimation onAnimationEnd finish");
                    handler.sendEmptyMessage(CODE_CLEAR);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    MLog.info(TAG, "AmuseTemplateAnimation onAnimationCancel finish");
                    handler.sendEmptyMessage(CODE_CLEAR);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            MLog.info(TAG, "startAmuseTemplateAnimation");
        }
    }

    /**
     * Fallback path timed by the handler: rise until 1000 ms, burst at 1000 ms with fades ending
     * at 2200 ms, the message posted on RxBus at 2200 ms, and finish at 3340 ms; an earlier finish
     * clears these posts, so the later steps do not run.
     */
    private void startBlackTemplateAnimation(MultiGiftView multiGiftView, ImageView imageView) {
        firstAnimation(multiGiftView, imageView).start();
        handler.postDelayed(() -> {
            goneAnimation(multiGiftView, imageView);
        }, 1000);
        handler.postDelayed(() -> {
            RxBus.getDefault().post(message);
        }, 2200);
        //消失
        handler.postDelayed(() -> {
            MLog.info(TAG, "finish");
            finish();
        }, 3340);
    }

    @Override
    public void finish() {
        // Returns the view to its recycler first, then cleanView detaches it from the container.
        if (mMultiGiftView != null) {
            ViewRecycle.getViewRecycle(MultiGiftView.class).recycleView(mMultiGiftView);
        }
        cleanView();
        // A null token removes every pending message and runnable, including CODE_CLEAR and the
        // delayed fallback steps.
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    @Override
    public int getPriority() {
        return 50;
    }

    @Override
    public void start() {
        // Without a context or a message there is nothing to show, so the task ends at once; it
        // does the same when the activity is not on top.
        if (mContextReference.get() == null || message == null) {
            finish();
        } else {
            if (Utils.isActivityOnTop(mContextReference.get())) {
                MLog.info(TAG, "gift icon=>" + message.propUrl);
                MLog.info(TAG, "start");
                // Loading into a CustomTarget delivers the drawable before any view is created, so
                // a failed load ends the task without adding a view.
                ImageManager.instance().drawableReqBuilder(mContextReference.get()).load(message.propUrl).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        finish();
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        MultiGiftView multiGiftView = MultiGiftTask.this.getView();
                        LinearLayout llContent = multiGiftView.getLlContent();
                        // Places the sender and receiver text at 20% of the screen height, e.g.
                        // 384 pixels on a 1920-pixel screen.
                        llContent.setY(ResolutionUtils.getScreenHeight(multiGiftView.getContext()) * 0.2f);
                        TextView recvName = multiGiftView.getRecvName();
                        TextView sendName = multiGiftView.getSendName();
                        llContent.setVisibility(View.VISIBLE);
                        recvName.setText("麦上所有用户");
                        sendName.setText(message.getSenderUserInfo().nickName);
                        sendName.requestLayout();
                        ImageView imageView = multiGiftView.getImageView();
                        imageView.setImageDrawable(drawable);
                        //获取跑位效果 点
                        ISeatPoint iSeatPoint = mSeatPointWeakReference.get();
                        // Seat points are replaced only when the seat provider still exists and
                        // there are receivers; otherwise mSeatPoints keeps its earlier value,
                        // which is an empty list on a new task.
                        if (iSeatPoint != null && !FP.empty(mReceiveUid)) {
                            setSeatPoints(iSeatPoint.getUserSeatPoints(mReceiveUid));
                        }
                        // The seat-point animation needs the amuse template and at least one seat
                        // point; every other case uses the timed fallback.
                        if (CoreManager.getTemplateCore().isAmuse1Plus8() && !FP.empty(mSeatPoints)) {
                            startAmuseTemplateAnimation(multiGiftView, imageView);
                        } else {
                            startBlackTemplateAnimation(multiGiftView, imageView);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else {
                finish();
            }
        }
    }
}
