/*
 * Channel room screen that hosts SydeDexRoomFragment over a default background image and a game
 * logo. initContent restores the animation flag from the intent or saved state and creates the
 * fragment. It then either sets up the API 21 shared-element enter and fade return transitions, or
 * shows the background and logo right away. On the animated path, the fragment's reveal shows the
 * images and calls loadGameLogo, and back press runs the reverse reveal before the real exit.
 * Lifecycle hooks switch MiniYYCore's window visibility, and image paths from activity results go
 * to the fragment.
 */
package com.yy.mobile.ui.sydedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.duowan.mobile.utils.FileUtils;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.ImageQuality;
import com.yy.mobile.image.ImageResize;
import com.yy.mobile.image.ImageResponse;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.RevealHideCallback;
import com.yy.mobile.util.log.Logger;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelState;
import com.garvato.core.sydedex.miniyy.MiniYYCore;
import com.garvato.core.sociaty.team.SociatyTeamCore;
import com.garvato.business.sociaty.vo.SociatyTeam;

public class SydeDexRoomActivity extends BaseSydeDexChannelActivity {
    public static final String TAG = SydeDexRoomActivity.class.getSimpleName();

    /**
     * Set only from the intent extra or saved state. Together with API 21 or later, it decides
     * both the entry path in initContent and the exit path in onBackPressed.
     */
    private boolean animate;
    /**
     * Read from the intent or bundle and written back under the same key, so it survives
     * recreation.
     */
    private int finishDelayed;
    private boolean showCreateChannelGuide;

    /* package */ RelativeLayout rootLayout;
    /* package */ RecycleImageView backgroundImage;
    /* package */ SydeDexRoomFragment roomFragment;

    RecycleImageView gameLogoView;
    View logoOverlay;

    ObjectAnimator alphaAnimator;
    /**
     * Taken from the current sociaty team's gameLogo. It stays null when there is no team, and
     * then loadGameLogo does nothing.
     */
    String gameLogoUrl;
    private SydeDexRoomImageListener imageListener = new SydeDexRoomImageListener();
    /**
     * Built once and reused for both the cache lookup and the network load, so both use the same
     * resize, quality and listener.
     */
    ImageOptions imageOptions = new ImageOptions(ImageResize.DEFAULT, ImageQuality.DEFAULT, imageListener);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes ahead of
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置入场动画
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupSharedElementTransition() {
        Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.room_shared_element);
        getWindow().setSharedElementEnterTransition(transition);

        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // As the enter transition starts, this makes the same (false, true) visibility
                // call that onResume and onNewIntent make.
                CoreManager.getCore(MiniYYCore.class).updateVisibility(false, true);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // The listener removes itself first, so the reveal below is started only once for
                // this registration.
                transition.removeListener(this);
                if (null != roomFragment) {
                    // The images stay hidden until the reveal starts. With a logo URL, the logo
                    // and its overlay appear; without one, the default background appears instead.
                    roomFragment.animateRevealShow(rootLayout, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            //动画开始时显示背景图:
                            if (!CollectionUtils.isEmpty(gameLogoUrl)) {
                                gameLogoView.setVisibility(View.VISIBLE);
                                logoOverlay.setVisibility(View.VISIBLE);
                            } else {
                                backgroundImage.setVisibility(View.VISIBLE);
                            }
                            // Called on both branches; with an empty URL it returns without
                            // loading.
                            loadGameLogo();
                        }
                    });
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }

    /**
     * 设置出场的动画
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupReturnTransition() {
        Fade fade = new Fade();
        // This fade runs when the activity returns, and its length comes from the
        // room_fade_duration integer resource.
        getWindow().setReturnTransition(fade);
        fade.setDuration(getResources().getInteger(R.integer.room_fade_duration));
        fade.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                Logger.info(TAG, "onTransitionStart");

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                Logger.info(TAG, "onTransitionEnd");

                // The mini window's first flag is true only while the channel core reports
                // In_Channel; both calls pass 400 and false. A refresh follows with 500.
                if (CoreManager.getChannelCore().getChannelState() == ChannelState.In_Channel) {
                    CoreManager.getCore(MiniYYCore.class).showMiniWindow(true, 400, false);
                } else {
                    CoreManager.getCore(MiniYYCore.class).showMiniWindow(false, 400, false);
                }
                CoreManager.getCore(MiniYYCore.class).refreshDelayed(500);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                Logger.info(TAG, "onTransitionCancel");

            }

            @Override
            public void onTransitionPause(Transition transition) {
                Logger.info(TAG, "onTransitionPause");
            }

            @Override
            public void onTransitionResume(Transition transition) {
                Logger.info(TAG, "onTransitionResume");

            }
        });


    }

    @Override
    protected void initContent(Bundle savedInstanceState, long topSid, long subSid) {
        Logger.info(this, "onCreate savedInstanceState %s", savedInstanceState);
        setContentView(R.layout.activity_sydedex_room);

        setTranslucentStatusBar();

        // On a fresh start the flags come from the intent extras, defaulting to false and 0. On
        // recreation they come from the bundle that onSaveInstanceState filled, so the entry mode
        // stays the same.
        if (null == savedInstanceState) {
            animate = getIntent().getBooleanExtra("flag_animation", false);
            finishDelayed = getIntent().getIntExtra("flag_finish_delayed", 0);
        } else {
            animate = savedInstanceState.getBoolean("flag_animation");
            finishDelayed = savedInstanceState.getInt("flag_finish_delayed");
        }

        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        backgroundImage = (RecycleImageView) findViewById(R.id.background_image);
        gameLogoView = (RecycleImageView) findViewById(R.id.iv_gamelogo);
        logoOverlay = findViewById(R.id.iv_logo_overlay);

        backgroundImage.setImageResource(R.drawable.sydedex_background);
        // Fades the default background from opaque to transparent over 2000 ms and then sets it
        // GONE. It starts only when a network logo load succeeds.
        alphaAnimator = ObjectAnimator.ofFloat(backgroundImage, "alpha", 1f, 0f);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.info(getContext(), "onAnimationEnd", "");
                backgroundImage.setVisibility(View.GONE);
            }
        });

        alphaAnimator.setDuration(2000);
        SociatyTeam sociatyTeam = CoreManager.getCore(SociatyTeamCore.class).getCurrentTeam();
        if (sociatyTeam != null) {
            gameLogoUrl = sociatyTeam.gameLogo;
        }

        showCreateChannelGuide = savedInstanceState != null
                && savedInstanceState.getBoolean("sydedex_create_channel_guide", false);
        // Replace removes any fragment the manager restored in this container, so the field and
        // the shown fragment are the same object.
        if (null == roomFragment) {
            roomFragment = SydeDexRoomFragment.newInstance(topSid, subSid, animate);
            if (showCreateChannelGuide) {

            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.room_fragment_container, roomFragment, "sydedex_room_fragment_tag")
                    .commitAllowingStateLoss();
        }

        // Transitions need API 21. Without the flag, or on older devices, the background, logo and
        // overlay all show at once with no reveal.
        if (animate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupSharedElementTransition();
            setupReturnTransition();
        } else {
            backgroundImage.setVisibility(View.VISIBLE);
            gameLogoView.setVisibility(View.VISIBLE);
            logoOverlay.setVisibility(View.VISIBLE);
            loadGameLogo();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("flag_animation", animate);
        outState.putInt("flag_finish_delayed", finishDelayed);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent or a resume sets the mini window visibility with (false, true); onPause
        // reverses it with (true, false).
        CoreManager.getCore(MiniYYCore.class).updateVisibility(false, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CoreManager.getCore(MiniYYCore.class).updateVisibility(false, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CoreManager.getCore(MiniYYCore.class).updateVisibility(true, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two request codes listed here are handled. Paths come as a string array or,
        // failing that, as a single string under the same key, which is wrapped into a one-element
        // array that may hold null.
        if (data != null && (requestCode == 2010
                || requestCode == 2011)) {
            String[] path = data.getStringArrayExtra("portrait_clip_key");
            if (path == null) {
                path = new String[]{data.getStringExtra("portrait_clip_key")};
            }

            // With no network, every returned file is deleted and the network toast shown, so no
            // path reaches the fragment.
            if (!isNetworkAvailable()) {
                for (int i = 0; i < path.length; i++) {
                    FileUtils.deleteFile(path[i]);
                }
                checkNetToast();
                return;
            }
            for (int i = 0; i < path.length; i++) {
                String p = path[i];

                // Null or empty entries are logged and skipped; each valid path goes to the
                // fragment in order.
                if (!TextUtils.isEmpty(p)) {
                    roomFragment.handleChooseImage(p);
                } else {
                    Logger.error("hjinw", "no picture info.");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // This matches the entry check. On the animated path, the fragment's reveal-hide runs
        // first and only its finish callback performs the real back; with a null roomFragment,
        // this branch does nothing.
        if (animate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (null != roomFragment) {
                roomFragment.animateRevealHideByBackPressed(rootLayout, new RevealHideCallback() {
                    @Override
                    public void onFinish() {
                        exitWithoutAnimation();
                    }
                });
            }

        } else {
            exitWithoutAnimation();
        }
    }

    /**
     * Calls the superclass back handling directly, bypassing this class's override, so the reveal
     * callback does not re-enter the animated path.
     */
    final void exitWithoutAnimation() {
        super.onBackPressed();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        // Swipe-to-go-back is turned off for this screen.
        return false;
    }

    private void setTranslucentStatusBar() {
        // The translucent status flag exists from API 19; older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onJoinSuccess() {
        super.onJoinSuccess();
        // Passes the join-success event to the fragment after the base class has handled it.
        if (null != roomFragment) {
            roomFragment.handleJoinSuccess();
        }
    }

    final void loadGameLogo() {
        // Nothing loads without a URL. A drawable already in the image cache is set directly and
        // the default background is hidden at once. Otherwise the loader shows the default
        // background as both placeholder and error image, and only a successful response starts
        // the background fade. An error just logs, leaving the background visible.
        if (!CollectionUtils.isEmpty(gameLogoUrl)) {

            Drawable drawable = ImageLoader.getInstance().getCachedDrawable(gameLogoUrl, imageOptions);
            if (null != drawable) {
                backgroundImage.setVisibility(View.GONE);
                gameLogoView.setImageDrawable(drawable);
            } else {
                ImageLoader.getInstance().loadImage(gameLogoUrl, gameLogoView, imageOptions,
                        R.drawable.sydedex_background, R.drawable.sydedex_background,
                        new ResponseListener<ImageResponse>() {
                            @Override
                            public void onResponse(ImageResponse response) {
                                Logger.info(getContext(), "ResponseListener<ImageResponse>", "");
                                alphaAnimator.start();
                            }
                        }, new ResponseErrorListener() {
                            @Override
                            public void onErrorResponse(RequestError error) {
                                Logger.info(getContext(), "onErrorResponse", "");
                            }
                        });
            }
        }
    }
}
