/*
 * Binds one seat of a mic-order list: avatar, nickname, role icon, heart value, speaking effects,
 * countdown text and a follow icon. createrHolder reaches the private constructor, which finds the
 * child views, subscribes to gift and user-info streams, registers as a lifecycle observer and
 * wires the attention icon. A caller then applies a seat style that sets flags and sizes. Of those
 * flags, showAttention and isBoss decide what applyEmptyView and updateAttentionUI show. userId,
 * set from outside, is the key that filters gift and user-info events and targets follow calls.
 * Every subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.yy.mobile.RxBus;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.profile.user.UserHeadView;
import com.yy.mobile.ui.utils.LifecycleUtils;
import com.yy.mobile.ui.utils.ShimmerUtil;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.ui.widget.CountDownText;
import com.yy.mobile.ui.widget.emoji.EmojiPlayView;
import com.yy.mobile.ui.widget.shimmerlayout.ShimmerLayout;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.FollowService;
import com.garvato.business.dalvemex.view.HeartValueFormatter;
import com.garvato.business.revenue.GiftEvent;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.AvatarOrnamentClient;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class ChannelSeatViewHolder extends RecyclerView.ViewHolder implements LifecycleObserver {
    final ViewGroup rlHead;

    final View mHeartView;
    final TextView mHeartValue;
    final ImageView heartIco;

    final CountDownText timeTv;
    final View vLine;
    final ImageView ivAttention;
    final UserHeadView headerView;
    final ImageView roleImg;
    final SVGAImageView speakingBg;
    final TextView nickTv;
    final EmptySeatImageView emptyBg;
    public EmojiPlayView mEmojiPlayView;
    final ImageView mVipCard;
    final ShimmerLayout speakingFl;
    final SVGAImageView headBoss;
    final ImageView mUserValueTag;
    /**
     * Gift-event subscription, also kept in disposables. register subscribes again only when this
     * is null or already disposed.
     */
    Disposable disposable;
    private View root;
    /**
     * Set by the caller before binding. It is compared with gift entries and user-info updates and
     * is the user that onAttentionClick follows. It is 0 until set.
     */
    public long userId;
    /**
     * Set to true only by fistMicStyle and fistMicButBossStyle. No shown code resets it, so once
     * set it lasts for the life of the holder.
     */
    private boolean showAttention;
    private boolean showHeart;
    /**
     * Set to true only by bossStyle. It turns on the empty-seat prompt, the shimmer and the crown
     * handling in applyEmptyView.
     */
    private boolean isBoss;
    public boolean isFirstMic;
    /**
     * These sizes are computed once when the class is initialised, using the application context.
     * Boss and first-mic seats use 96dp and the others use 84dp.
     */
    private static final int SPEAKING_BG_SIZE_NORMAL = ResolutionUtils.dip2px(GarvaToApp.gContext, 84);
    private static final int SPEAKING_BG_SIZE_BOSS = ResolutionUtils.dip2px(GarvaToApp.gContext, 96);
    private static final int SPEAKING_BG_SIZE_FIRST = ResolutionUtils.dip2px(GarvaToApp.gContext, 96);
    /**
     * Owns every subscription and is disposed in onDestroy. After that, RxJava disposes anything
     * added to it straight away, so later updateAttentionUI queries are cancelled at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private Disposable mUInfoDisposables;

    @SuppressLint("CheckResult")
    private ChannelSeatViewHolder(View root) {
        super(root);
        this.root = root;
        rlHead = (ViewGroup) this.root.findViewById(R.id.rl_head);
        mHeartView = this.root.findViewById(R.id.heart_view);
        mHeartValue = (TextView) this.root.findViewById(com.ixnofen.R.id.heart_value);
        heartIco = (ImageView) this.root.findViewById(com.ixnofen.R.id.heart_ico);
        timeTv = (CountDownText) root.findViewById(R.id.time_tv);
        vLine = root.findViewById(R.id.v_bottom_line);
        ivAttention = (ImageView) root.findViewById(R.id.iv_attention);
        headerView = (UserHeadView) root.findViewById(R.id.user_avatar);
        roleImg = (ImageView) root.findViewById(R.id.role_img);
        speakingBg = (SVGAImageView) root.findViewById(R.id.speak_bg);
        nickTv = (TextView) root.findViewById(R.id.nick_tv);
        emptyBg = (EmptySeatImageView) root.findViewById(R.id.empty_bg);
        mEmojiPlayView = (EmojiPlayView) root.findViewById(R.id.emoji_play_view);
        mVipCard = (ImageView) root.findViewById(R.id.img_vip_card);
        speakingFl = (ShimmerLayout) root.findViewById(R.id.speaking_fl);
        headBoss = (SVGAImageView) root.findViewById(R.id.head_boss);
        mUserValueTag = (ImageView) root.findViewById(R.id.iv_user_value_tag);

        // Subscriptions are set up before the click listener, so gift and user-info updates are
        // live as soon as the holder exists.
        register(root.getContext());
        ivAttention.setOnClickListener(new ChannelSeatViewHolder$$Lambda$0(this));
    }

    /**
     * Inflates with attachToRoot false: the parent only provides layout params, and the
     * RecyclerView attaches the item itself.
     */
    static ChannelSeatViewHolder createrHolder(ViewGroup parent) {
        return new ChannelSeatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R
                .layout.list_item_top_mic_order, parent, false));
    }

    @SuppressLint("CheckResult")
    private void register(final Context context) {
        // Only an RxFragmentActivity gets the gift and user-info streams, because both are bound
        // to its DESTROY event. Any context still gets the lifecycle observer registration below.
        if (context instanceof RxFragmentActivity) {
            final RxFragmentActivity rxFragmentActivity = (RxFragmentActivity) context;
            if (disposable == null || disposable.isDisposed()) {
                disposable = RxBus.getDefault().register(GiftEvent.class)
                        .compose(rxFragmentActivity.<GiftEvent>bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GiftEvent>() {
                            @Override
                            public void accept(GiftEvent giftEvent) throws Exception {
                                if (giftEvent != null && headerView != null) {
                                    boolean showGift = false;
                                    // showGift becomes true if any gift in the list targets this
                                    // seat. For example, gifts for users 5 and 9 on a seat with
                                    // userId 9 give true. A false result still reaches the
                                    // animation method, which then does nothing.
                                    for (GiftEvent.Gift gift : giftEvent.getGiftList()) {
                                        if (gift.userId == userId) {
                                            showGift = true;
                                        }
                                    }
                                    showReceviedGiftAnimation(headerView, showGift, giftEvent.giftUrl);
                                }

                            }
                        });
                disposables.add(disposable);
            }

            if (mUInfoDisposables == null || mUInfoDisposables.isDisposed()) {
                mUInfoDisposables = CoreManager.getUserCore()
                        .getUserInfoChanges()
                        .compose(rxFragmentActivity.<UserInfo>bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<UserInfo>() {
                                    @Override
                                    @SuppressLint("CheckResult")
                                    public void accept(final UserInfo userInfo)
                                            throws Exception {


                                        updateInfo(userInfo);

                                    }
                                });
                disposables.add(mUInfoDisposables);
            }
        }

        // Pairs with removeObserver in onDestroy, which is annotated for ON_DESTROY.
        LifecycleUtils.addObserver(context, this);
    }

    /**
     * Lays the gift image over root, inset by 10dp on each side, wobbles and fades it, then
     * removes it. For example, a 200x200 px root with a 30 px margin (10dp at density 3) gets a
     * 140x140 image placed at (30,30). The size comes from root's current width and height.
     */
    private void showReceviedGiftAnimation(final ViewGroup root, boolean show, String giftUrl) {
        int margin = ResolutionUtils.dip2px(root.getContext(), 10);
        MLog.info("SpeakerCell", "width=>" + root.getWidth() + ",height=>" + root.getHeight());
        if (show) {
            final ImageView imageView = new ImageView(root.getContext());

            imageView.setLayoutParams(new ViewGroup.LayoutParams(root.getWidth() - margin * 2, root.getHeight() - margin * 2));
            imageView.setX(margin);
            imageView.setY(margin);
            ImageManager.instance().loadImage(root.getContext(), giftUrl, imageView);
            root.addView(imageView);
            // The three rotations run one after another, from 0ms to 640ms. The fade starts at
            // 980ms and ends at 1140ms.
            AnimatorSet animatorSet = new AnimatorSet();
            Animator rotation = ObjectAnimator.ofFloat(imageView, "rotation",
                    new float[]{0, -20});
            rotation.setDuration(160);
            Animator rotation2 = ObjectAnimator.ofFloat(imageView, "rotation",
                    new float[]{-20, 20});
            rotation2.setDuration(320);
            Animator rotation3 = ObjectAnimator.ofFloat(imageView, "rotation",
                    new float[]{20, 0});
            rotation3.setDuration(160);
            Animator alpha = ObjectAnimator.ofFloat(imageView, "alpha",
                    new float[]{1, 0});
            alpha.setStartDelay(980);
            alpha.setDuration(160);
            // with() starts the fade together with the first rotation, so its 980ms start delay
            // counts from the start of the set and not from the end of the rotations.
            animatorSet.play(rotation).with(alpha);
            animatorSet.play(rotation2).after(rotation);
            animatorSet.play(rotation3).after(rotation2);
            // The overlay is removed both when the set finishes and when it is cancelled, so it
            // does not stay on the head view.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    root.removeView(imageView);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    root.removeView(imageView);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorSet.start();
        }
    }

    /**
     * Switches between the empty-seat placeholder and the user views. The attention icon and
     * divider appear only for an occupied seat with showAttention set and isMute false. For a boss
     * seat, an empty seat shows the prompt text with a running shimmer. An occupied boss seat
     * shows the crown and makes the shimmer INVISIBLE, so it keeps its layout space.
     */
    void applyEmptyView(boolean isEmpty, boolean isMute) {
        emptyBg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        int userVisibility = isEmpty ? View.GONE : View.VISIBLE;
        headerView.setVisibility(userVisibility);
        roleImg.setVisibility(userVisibility);
        if (isEmpty) {
            speakingBg.stopAnimation();
            speakingBg.setVisibility(View.GONE);
        } else {
            speakingBg.setVisibility(View.VISIBLE);
        }

        nickTv.setVisibility(userVisibility);
        mEmojiPlayView.setVisibility(userVisibility);

        // Drawables are cleared on every bind, so a drawable from an earlier bind of this recycled
        // holder does not carry over.
        nickTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (showAttention && !isMute) {
            ivAttention.setVisibility(userVisibility);
            vLine.setVisibility(userVisibility);
        } else {
            ivAttention.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        // The countdown text is only hidden here. This method never makes it visible.
        if (isEmpty) {
            timeTv.setVisibility(View.GONE);
        }

        if (isBoss) {
            if (isEmpty) {
                nickTv.setText("点击上座");
                nickTv.setVisibility(View.VISIBLE);
                headBoss.setVisibility(View.GONE);
                headBoss.stopAnimation();
                speakingFl.setVisibility(View.VISIBLE);
                speakingFl.startShimmerAnimation();

            } else {
                headBoss.setVisibility(View.VISIBLE);
                // Stopping before starting makes the crown animation restart from the beginning on
                // each bind.
                headBoss.stopAnimation();
                SvgaImageViewExtKt.startPlaySVGA(headBoss, "svga/boss_crown.svga");
                speakingFl.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * The heart value is shown only when the feature is enabled, the user has a value, and that
     * value is 0 or more. For example, -1 hides both views, while 0 shows the formatted value. The
     * visibility set just inside the first branch is always overwritten by the sign check.
     */
    void updateHeartValue(long userId) {
        if (CoreManager.getDalveMexCore().getDalveMexInfo().isEnabled()
                && CoreManager.getDalveMexCore().getDalveMexInfo().hasHeartValue(userId)) {
            mHeartValue.setVisibility(View.VISIBLE);
            heartIco.setVisibility(View.VISIBLE);
            long value = CoreManager.getDalveMexCore().getDalveMexInfo().getHeartValue(userId);
            if (value < 0) {
                mHeartValue.setVisibility(View.GONE);
                heartIco.setVisibility(View.GONE);
            } else {
                mHeartValue.setVisibility(View.VISIBLE);
                heartIco.setVisibility(View.VISIBLE);
                mHeartValue.setText(HeartValueFormatter.format(value));
            }
        } else {
            mHeartValue.setVisibility(View.GONE);
            heartIco.setVisibility(View.GONE);
        }
    }

    void updateAvatar(long userId) {
        AvatarOrnamentClient avatarClient = CoreManager.getCore(AvatarOrnamentClient.class);
        AvatarOrnament avatarOrnament = avatarClient.getOrnament(userId);
        // Without an ornament, or with an empty logo URL, the ornament is reset with empty
        // strings, so a recycled holder drops the previous user's ornament.
        if (avatarOrnament != null && !TextUtils.isEmpty(avatarOrnament.logoUrl)) {
            headerView.setOrnamentSrc(avatarOrnament.logoUrl, avatarOrnament.svgaUrl);
        } else {
            headerView.setOrnamentSrc("", "");
        }
    }

    /**
     * Boss style does not set showAttention or call scaleHead, so the head has no side padding.
     * Flags in these style methods are only ever set to true, so calling several of them on one
     * holder builds up their effects.
     */
    void bossStyle() {
        emptyBg.setSeatStyle(2);
        headerView.setBorderColor("#FFDD00");
        nickTv.setTextColor(Color.parseColor("#FFDD00"));
        headerView.setBorderWidth(2);
        showHeart = true;
        isBoss = true;
        ShimmerUtil.settingShimmer(speakingFl);
        speakingFl.startShimmerAnimation();
        setSpeakingBgSize(SPEAKING_BG_SIZE_BOSS);
    }

    void fistMicStyle() {
        showAttention = true;
        showHeart = true;
        isFirstMic = true;
        emptyBg.setSeatStyle(1);
        setSpeakingBgSize(SPEAKING_BG_SIZE_FIRST);
    }

    /**
     * Same flags and seat style as fistMicStyle, but with a padded head and the 84dp normal
     * speaking size.
     */
    void fistMicButBossStyle() {
        showAttention = true;
        showHeart = true;
        isFirstMic = true;
        scaleHead();
        emptyBg.setSeatStyle(1);
        setSpeakingBgSize(SPEAKING_BG_SIZE_NORMAL);
    }


    void micStyle() {
        showHeart = true;
        scaleHead();
        emptyBg.setSeatStyle(1);
        setSpeakingBgSize(SPEAKING_BG_SIZE_NORMAL);
    }

    void normalStyle() {
        scaleHead();
        emptyBg.setSeatStyle(0);
        setSpeakingBgSize(SPEAKING_BG_SIZE_NORMAL);
    }

    /**
     * Adds 5dp of left and right padding to the head container, which narrows the head; top and
     * bottom padding are set to 0.
     */
    private void scaleHead() {
        int padding = ResolutionUtils.dip2px(root.getContext(), 5f);
        rlHead.setPadding(padding, 0, padding, 0);
    }

    /**
     * Keeps the speaking background square.
     */
    private void setSpeakingBgSize(int size) {
        ViewUtils.setViewSize(speakingBg, size, size);
    }

    /**
     * Stays true until a follow query succeeds, so each call before then starts a new query. Two
     * calls made before the first answer both query.
     */
    private boolean isFirstRequestAttention = true;

    //must run at ui thread
    void updateAttentionUI(final long userId, boolean forceRequest) {
        if (showAttention) {
            if (CoreManager.getAuthCore().isMe(userId)) {
                ivAttention.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
                return;
            }

            if (forceRequest || isFirstRequestAttention) {
                disposables.add(CoreManager.getCore(FollowService.class).isFollowed(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((BaseActivity) itemView.getContext()).<Boolean>bindToLifecycle())
                        .doOnNext(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isFollowed) throws Exception {
                                if (isFollowed) {
                                    ivAttention.setVisibility(View.GONE);
                                    vLine.setVisibility(View.GONE);
                                } else {
                                    ivAttention.setVisibility(View.VISIBLE);
                                    vLine.setVisibility(mHeartValue.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                                }
                                isAttention = isFollowed;
                                isFirstRequestAttention = false;
                            }
                        })
                        .subscribe(Functions.emptyConsumer(), RxUtils.<Throwable>errorConsumer("requestIsAttention")));
            } else {
                if (isAttention) {
                    ivAttention.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                } else {
                    ivAttention.setVisibility(View.VISIBLE);
                    vLine.setVisibility(mHeartValue.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Cached follow state from the last successful query. It is false until an answer arrives.
     */
    private boolean isAttention = false;

    /**
     * Stops the crown animation, unregisters the observer and disposes all subscriptions,
     * including the gift, user-info and follow queries.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (headBoss != null && headBoss.isAnimating()) {
            headBoss.stopAnimation();
        }
        LifecycleUtils.removeObserver(itemView.getContext(), this);
        disposables.dispose();
        Log.i("Lifecycle", "ChannelSeatViewHolder onDestroy");
    }

    private void updateInfo(UserInfo currentUserInfo) {
        // The stream delivers changes for any user, so only an update for this seat's userId
        // changes the nickname and avatar.
        if (currentUserInfo.userId == userId) {
            nickTv.setText(currentUserInfo.nickName);
            headerView.setAvatarSrc(currentUserInfo.iconIndex, currentUserInfo.getMediumUrl());
        }
    }

    /**
     * Calls follow for the seat's user and reports a statistic with "3" and the userId as a
     * string. The icon is not changed here; it changes on a later updateAttentionUI call.
     */
    final void onAttentionClick(View v) {
        CoreManager.getCore(FollowService.class).follow(userId);

        CoreManager.getStatisticCore().report("3", "" + userId);
    }
}
