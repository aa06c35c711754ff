/*
 * A panel laid out from XML that shows a message list, a channel icon, loading and error states, a
 * tip bar that slides in and out, a countdown prompt for switching keyboards and a strip for an
 * incoming call. The constructors only call super: after inflation, onFinishInflate runs init,
 * which registers the view with CoreManager, looks up the child views and wires their clicks, so
 * the view fields stay null until then and onStop undoes the registration. Back and call clicks go
 * to the MiniYYViewController singleton, while settings, title and channel-icon clicks go to the
 * OnBaseViewClickListener the owner sets. Each time the panel becomes visible or the orientation
 * changes, it resizes itself to a 400dp band along the bottom in portrait or a 400dp-wide,
 * full-height column in landscape.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreManager;

import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.aop.click.ClickEvent;
import com.yy.mobile.ui.sydedex.miniyy.adapter.MiniMessageListAdapter;
import com.yy.mobile.ui.widget.CountDownText;
import com.yy.mobile.ui.widget.textview.DrawableCenterTextView;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.List;

public class BaseMiniYYView extends RelativeLayout {

    private static final String TAG = "BaseMiniYYView";


    /**
     * Tip bar height in pixels, set from 26dp in initView; the tip slides on translationY between
     * -mTipViewHeight (hidden above) and 0.
     */
    public int mTipViewHeight;
    public View mTitleBar;
    public ViewGroup dataLayout;
    public RecyclerView msgList;
    public MiniMessageListAdapter mAdapter;
    public ImageView btnSetting;

    public List<MyMessageInfo> mImChatList;

    public View mChannelIconlayout;

    public CircleImageView mChannelIcon;

    public View btnBack2App;

    public View leftView;
    public ProgressBar mProgress;
    public TextView reloadText;
    public View statusLayout;
    public DrawableCenterTextView mTipView;
    public Handler mHandler = new Handler();
    /**
     * Hide animation still pending, or null. Its end listener acts only while the animator is
     * still this field's value, so a hide that was cancelled or replaced does not make the tip
     * disappear.
     */
    private ObjectAnimator mHideAnimator;

    public OnMessageClickListener onMsgClickListener;
    public OnVisibilityChangeListener mVisibleListener;

    /**
     * Needs mAdapter, so call it only after inflation; the same list object is kept here and
     * handed to the adapter.
     */
    public void setDataList(List<MyMessageInfo> imChatList) {
        mImChatList = imChatList;
        mAdapter.setData(mImChatList);
    }

    public void setBaseViewClickListener(OnBaseViewClickListener listener) {
        mListener = listener;
    }

    public OnBaseViewClickListener mListener;

    public BaseMiniYYView(@NonNull Context context) {
        super(context);
    }

    public BaseMiniYYView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMiniYYView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from onFinishInflate, so findViewById can see the inflated children. initView must come
     * before initListener, which sets handlers on views that initView looks up.
     */
    private void init(Context context) {
        CoreManager.addClient(this);

        initView(context);
        initListener();
    }

    public View btnCallingView;
    public ImageView ivCallingPlayView;
    public View strangerCallView;
    public TextView tvStrangerNick;

    private void initView(Context context) {
        mTitleBar = findViewById(R.id.title_bar_layout);
        leftView = findViewById(R.id.left_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        msgList = findViewById(R.id.msg_list);
        mChannelIcon = findViewById(R.id.iv_channel_icon);
        mAdapter = new MiniMessageListAdapter(context);
        msgList.setAdapter(mAdapter);
        msgList.setLayoutManager(linearLayoutManager);
        btnBack2App = findViewById(R.id.tv_change_app);
        mChannelIconlayout = findViewById(R.id.iv_channel_icon_layout);
        strangerCallView = findViewById(R.id.rl_online_notice);
        tvStrangerNick = findViewById(R.id.tv_stranger_nick);
        btnCallingView = findViewById(R.id.btn_calling);
        ivCallingPlayView = findViewById(R.id.iv_anim_complete);
        // Tapping the call button always goes straight to the controller, without passing through
        // mListener.
        btnCallingView.setOnClickListener(new View.OnClickListener() {
            @ClickEvent
            @Override
            public void onClick(View v) {
                MiniYYViewController.getInstance().back2CallRoomActivity();
            }
        });
        btnSetting = findViewById(R.id.btn_setting);
        mProgress = findViewById(R.id.progressBar2);
        reloadText = findViewById(R.id.reLoadText);
        statusLayout = findViewById(R.id.mini_status_layout);
        dataLayout = findViewById(R.id.miniYY_msg_data_layout);
        mTipViewHeight = ResolutionUtils.dip2px(getContext(), 26);
        mTipView = findViewById(R.id.toast_view);

        initKbGuide();

        // dismissPart is set only here, so initListener would fail on a null dismissPart if it ran
        // first.
        dismissPart = findViewById(R.id.mini_yy_title);
    }

    public CountDownText mKbGuideTv;

    /**
     * Sets up the countdown text that opens the input-method picker when tapped. It is shown, and
     * set up with 4, only when ImeUtil reports an active input method that is not the default;
     * onFinish hides it again.
     */
    private void initKbGuide() {
        mKbGuideTv = findViewById(R.id.count_text_view);
        mKbGuideTv.updateTitleFormat("打开YY游戏键盘（%d）");
        mKbGuideTv.setCountDownListener(new CountDownText.AbsCountDownListener() {

            @Override
            public void onFinish() {
                mKbGuideTv.setVisibility(GONE);
            }
        });
        mKbGuideTv.setAlwaysEnable();
        mKbGuideTv.setOnClickListener(new View.OnClickListener() {
            @ClickEvent
            @Override
            public void onClick(View v) {
                ImeUtil.openChangeIme(getContext());
            }
        });
        final int highLightColor = Color.parseColor("#ff4f4f");
        mKbGuideTv.setUiListener(new CountDownText.CountUiListener() {
            @Override
            public @NonNull CharSequence getCountText(long count) {
                String title = String.format("打开YY游戏键盘(%d)", count);

                SpannableString string = new SpannableString(title);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(highLightColor);
                // Index 9 is just past the opening parenthesis, and the end excludes the closing
                // one, so only the digits are coloured: with count 4 the title has 11 chars and
                // the span covers [9,10), the "4".
                string.setSpan(colorSpan, 9, title.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return string;
            }
        });
        if (ImeUtil.isActiveAndNotDefaultIme(getContext())) {
            mKbGuideTv.setVisibility(VISIBLE);
            mKbGuideTv.setup(4);
        }

    }

    private void initListener() {
        btnBack2App.setOnClickListener(new View.OnClickListener() {
            @ClickEvent
            @Override
            public void onClick(View v) {
                MiniYYViewController.getInstance().backSydeDex();
            }
        });
        mChannelIconlayout.setOnClickListener(new View.OnClickListener() {
            @ClickEvent
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickChannelIcon();
                }
            }
        });
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @ClickEvent
            @Override
            public void onClick(View v) {
                MLog.debug(TAG, "btnSetting click start");
                if (mListener != null) {
                    mListener.onClickSetting();
                }
                // This statistic is reported on every settings tap, whether or not a listener is
                // set.
                CoreManager.getWellatoStatisticCore().report0520_0009("2");
                MLog.debug(TAG, "btnSetting click stop");
            }
        });
        dismissPart.setOnClickListener(new View.OnClickListener() {
            @ClickEvent
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickTitleDismissPart();
                }
            }
        });
    }

    /**
     * A uid of -1 selects the channel icon: its layout gets a translucent black background and the
     * adapter clears its selection. Any other uid makes that background transparent and selects
     * the uid in the list.
     */
    public void setSelectedItem(long uid) {
        if (uid == -1) {
            mChannelIconlayout.setBackgroundColor(Color.parseColor("#88000000"));
            mAdapter.setSelected(-1);
        } else {
            mChannelIconlayout.setBackgroundColor(Color.parseColor("#00ffffff"));
            mAdapter.setSelected(uid);
        }
    }

    public void loadChannelIcon(String iconFromUrl, int er) {
        FaceHelper.loadFaceWithPlaceholder(iconFromUrl, 0, FaceHelper.FaceType.GroupFace, mChannelIcon, R.drawable.default_god_face);
    }

    /**
     * statusLayout holds the spinner and the reload text; showLoading and showError each show
     * exactly one of the two, and hideStatus hides the whole layout.
     */
    public final void showLoading() {
        statusLayout.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.VISIBLE);
        reloadText.setVisibility(View.GONE);
    }

    public final void showError() {
        statusLayout.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        reloadText.setVisibility(View.VISIBLE);
    }

    public final void hideStatus() {
        statusLayout.setVisibility(View.GONE);
    }

    public void showChannelIcon() {
        // Guarded because the field is null until inflation has run init.
        if (mChannelIconlayout != null) {
            mChannelIconlayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideChannelIcon() {
        if (mChannelIconlayout != null) {
            mChannelIconlayout.setVisibility(View.GONE);
        }
    }

    public void addCustomView(View view) {
        MLog.debug(TAG, "" + System.currentTimeMillis());
        if (view == null) return;
        // A view that already has a parent cannot be added to another, since Android's addView
        // throws IllegalStateException, so it is detached first. The timestamps logged before and
        // after measure how long the add takes.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dataLayout.addView(view);
        MLog.debug(TAG, "" + System.currentTimeMillis());

    }

    /**
     * Stored here and also passed to the adapter, because the list rows handle the actual message
     * clicks.
     */
    public void setOnMessageClickListener(OnMessageClickListener listener) {
        onMsgClickListener = listener;
        mAdapter.setOnMessageClickListener(listener);
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener l) {
        mVisibleListener = l;
    }

    /**
     * Each attach to a window is reported to the listener as VISIBLE; onVisibilityChanged below
     * only logs whether a listener exists and does not call it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mVisibleListener != null) {
            mVisibleListener.onVisibilityChange(View.VISIBLE);
        }
    }

    /**
     * Returning true stops touches on empty parts of the panel from reaching the views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consume every touch event that reaches this view.
        return true;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        MLog.debug("BaseMiniFragment", "onVisibilityChanged hasListener = " + (mVisibleListener != null));
        // On becoming visible the size follows the current orientation: for example, portrait
        // gives MATCH_PARENT by 400dp, aligned to the bottom. If the orientation is neither
        // landscape nor portrait, the layout params stay as they were.
        if (visibility == View.VISIBLE) {
            Configuration cf = getContext().getResources().getConfiguration();
            if (cf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp2px(400), ViewGroup.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                setLayoutParams(lp);
            } else if (cf.orientation == Configuration.ORIENTATION_PORTRAIT) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(400));
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                setLayoutParams(lp);
            }
        }
    }

    /**
     * Converts using the display density and drops the fraction: at density 2.75, 400dp gives
     * 1100px, and 26dp would give 71.5, cast down to 71.
     */
    private int dp2px(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // All setup starts here, not in the constructors, because the child views exist only once
        // inflation has finished.
        init(getContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MLog.debug(TAG, "onConfigurationChanged");

        super.onConfigurationChanged(newConfig);
        Configuration cf = newConfig;
        // Same sizing as in onVisibilityChanged, but it uses the new configuration passed in
        // rather than reading the resources.
        if (cf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp2px(400), ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            setLayoutParams(lp);
        } else if (cf.orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(400));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            setLayoutParams(lp);
        }
    }

    /**
     * Must be called by the owner to undo the CoreManager.addClient made in init.
     */
    public void onStop() {
        CoreManager.removeClient(this);
    }

    public void showEdge() {
        mTitleBar.setVisibility(View.VISIBLE);
        leftView.setVisibility(View.VISIBLE);
    }

    public void hideEdge() {

        mTitleBar.setVisibility(View.GONE);
        leftView.setVisibility(View.GONE);
    }

    public View dismissPart;


    /**
     * The hide is posted right away, but its animator waits 2000ms before starting. With the
     * 1000ms slide-in, the tip is fully shown for about one second and then slides out over
     * 1500ms.
     */
    public void toast(String result) {
        showTipView(result);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                hideTipView();
            }
        });
    }

    private void showTipView(String result) {
        // Cancels a hide still pending from an earlier toast, so it cannot pull the new message
        // away early.
        cancelHideTip();
        mTipView.setText(result);
        mTipView.setTranslationY(-mTipViewHeight);
        mTipView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTipView, "translationY", -mTipViewHeight, 0);
        animator.setDuration(1000);
        animator.start();
    }

    private void cancelHideTip() {
        // The field is cleared before cancel() because cancel fires onAnimationEnd. With the field
        // already null, that listener sees the animation no longer matches and leaves the tip
        // visible.
        ObjectAnimator previous = mHideAnimator;
        mHideAnimator = null;
        if (previous != null) {
            previous.cancel();
        }
    }

    private void hideTipView() {
        cancelHideTip();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTipView, "translationY", 0, -mTipViewHeight);
        mHideAnimator = animator;
        animator.setDuration(1500);
        // The delay keeps the tip readable; a new toast during this window replaces the hide
        // through cancelHideTip.
        animator.setStartDelay(2000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the current hide animator sets the tip to GONE; one that was replaced or
                // cancelled ends here and does nothing.
                if (animation == mHideAnimator) {
                    mTipView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Callbacks for the settings button, the title area (dismissPart) and the channel icon; each
     * click is dropped while no listener is set.
     */
    public interface OnBaseViewClickListener {
        void onClickSetting();

        void onClickTitleDismissPart();

        void onClickChannelIcon();
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChange(int visibility);
    }

    public interface OnMessageClickListener {
        void onMessageClick(MyMessageInfo messageInfo);
    }

    public void hideStrangerCall() {
        strangerCallView.setVisibility(GONE);
        // The image's drawable must be an AnimationDrawable or null, or this cast throws
        // ClassCastException; with null, only the visibility changes.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivCallingPlayView.getDrawable();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    public void showStrangerCall(String nick) {
        strangerCallView.setVisibility(VISIBLE);
        tvStrangerNick.setText(nick);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivCallingPlayView.getDrawable();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
