/*
 * Tooltip popup beside an anchor view that says how soon a prop expires, based on the first entry
 * of the model's expire list. showExpireTips picks a side and background from the free screen
 * width right of the anchor and fills the text through updateUi. If text was produced, it starts a
 * timer that refreshes the text every three seconds, then shows the window; preShow repeats the
 * same side check to align the text. formatTipText writes a day count when at least one full day
 * remains and an hours-and-minutes countdown otherwise. It stops the timer in the day case, and
 * once the countdown reaches zero it also dismisses the popup; dismissing always disposes the
 * timer.
 */
package com.yy.mobile.ui.gift;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.ui.widget.CustomPopupWindow;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.PropsItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ExpireGitPropPopWindow extends CustomPopupWindow {

    public static final String TAG = "ExpireGitPropPopWindow";
    public View root;

    public TextView tvTips;

    public int mScreenWidth;

    /**
     * Raw pixel amount, not converted from dp, that adjusts the horizontal drop-down offset on
     * either side.
     */
    public static final int DEFAULT_PADDING = 30;

    /**
     * Tip width taken from the expire_gift_tip_width dimension; it is compared with the space
     * right of the anchor to choose a side.
     */
    public int mTipViewWidth;

    /**
     * Subscription of the three-second refresh timer; stopTimer disposes it.
     */
    public Disposable mTime;

    public ExpireGitPropPopWindow(View anchor) {
        super(anchor);
        initView(anchor);
    }

    /**
     * Returns the whole days left until the millisecond timestamp, truncated toward zero, or 0 for
     * an empty, unparsable or non-positive value. For example, 36 hours left gives a span of 1.5
     * and returns 1, 20 hours left returns 0, and a time more than a day in the past gives a
     * negative count.
     */
    private int formatDay(String expireTimeStr) {
        try {
            if (!TextUtils.isEmpty(expireTimeStr)) {
                long expireTime = Long.valueOf(expireTimeStr);
                if (expireTime > 0) {
                    double span = (expireTime - System.currentTimeMillis()) / (1000 * 60 * 60 * 24d);
                    MLog.info(TAG, "formatDay Math.ceil(span):%s,span:%s", Math.ceil(span), span);
                    Calendar calendarToDayEnd = Calendar.getInstance();
                    calendarToDayEnd.setTimeInMillis(System.currentTimeMillis());
                    calendarToDayEnd.add(Calendar.DAY_OF_MONTH, 1);
                    calendarToDayEnd.set(Calendar.HOUR_OF_DAY, 0);
                    calendarToDayEnd.set(Calendar.MINUTE, 0);
                    calendarToDayEnd.set(Calendar.SECOND, 0);
                    calendarToDayEnd.set(Calendar.MILLISECOND, 0);
                    MLog.info(TAG, "formatDay calendarToDayEnd.getTimeInMillis():" + calendarToDayEnd.getTimeInMillis());
                    return (int) span;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            MLog.error(TAG, "formatDay err:%s" + e);
        }
        return 0;
    }

    /**
     * 文字格式化
     */
    private String formatTipText(PropsModel model) {
        // An empty result means there is nothing to show, and updateUi treats it as failure.
        String tip = "";
        if (model == null || model.getExpireList() == null || model.getExpireList().size() <= 0)
            return tip;
        PropsItem.ExpireBean expireBean = model.getExpireList().get(0);
        if (expireBean == null)
            return tip;
        int propTotalCount = Integer.valueOf(expireBean.getExpireCount());
        String expireTimeStr = expireBean.getExpireTime();
        // A zero or negative count, or a missing expire time, yields no tip.
        if (propTotalCount <= 0 || TextUtils.isEmpty(expireTimeStr)) {
            return tip;
        }
        int day = formatDay(expireTimeStr);
        MLog.info(TAG, "formatDay :" + day);
        // Less than one full day left, or the time already past, switches to an hours-and-minutes
        // countdown.
        if (day < 1) {
            long expireTime;
            try {
                expireTime = Long.valueOf(expireBean.getExpireTime());
            } catch (NumberFormatException e) {
                MLog.error(TAG, "formatTipText err:" + e);
                return tip;
            }
            if (expireTime > 0) {
                long time = expireTime - System.currentTimeMillis();
                long seconds = time / 1000;
                // Example: 5400 seconds left gives hour 1 and a remainder of 1800, so minute is
                // 30, and the tip is formatted with the count, "1" and "30".
                long hour = seconds / 3600 >> 0;
                // A past expiry makes seconds negative. hour is clamped to 0, and the negative
                // remainder gives minute 0, which ends the countdown below.
                if (hour <= 0) {
                    hour = 0;
                }
                long second = seconds % 3600;
                long minute = (second > 0 ? second / 60 : 0);
                MLog.info(TAG, "hour:" + hour + ",minute:" + minute);
                // With under one minute left, or the time already past, refreshing stops, the tip
                // closes, and the empty result makes callers report failure.
                if (minute <= 0 && hour <= 0) {
                    stopTimer();
                    dismiss();
                    MLog.info(TAG, "倒计时结束");
                    return tip;
                }
                String timeFormatStr = anchor.getResources().getString(R.string.countdown_time_format);
                tip = String.format(timeFormatStr, String.valueOf(propTotalCount), String.valueOf((int) hour), String.valueOf((int) minute));

            }

        } else {
            // A day count does not need frequent refreshing, so the timer is disposed here. When
            // this runs from showExpireTips before the new timer exists, that timer is started
            // anyway and then disposed on its first tick.
            stopTimer();
            String dayFormatStr = anchor.getResources().getString(R.string.days_to_expire_format);
            tip = String.format(dayFormatStr, String.valueOf(propTotalCount), String.valueOf(day));
        }
        return tip;
    }


    /**
     * Inflates the tip layout and caches the screen width and tip width that showExpireTips and
     * preShow use to choose a side.
     */
    private void initView(View view) {
        root = View.inflate(anchor.getContext(), R.layout.expire_gift_tip_layout, null);
        tvTips = root.findViewById(R.id.tv_Tip);
        mScreenWidth = ResolutionUtils.getScreenWidth(anchor.getContext());
        mTipViewWidth = anchor.getResources().getDimensionPixelOffset(R.dimen.expire_gift_tip_width);
        setContentView(root);
        getWindow().setOutsideTouchable(true);
    }

    private void stopTimer() {
        MLog.info(TAG, "stopTimer");
        if (mTime != null && !mTime.isDisposed()) {
            mTime.dispose();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        stopTimer();
        MLog.info(TAG, "onDismiss");
    }

    @Override
    public void preShow() {
        super.preShow();
        getWindow().setWidth(mTipViewWidth);
        //左边
        if (mScreenWidth - anchor.getRight() >= mTipViewWidth) {
            // When the whole tip fits right of the anchor, the text is pinned to the parent's left
            // edge; otherwise the else branch pins it to the right. This matches the side chosen
            // in showExpireTips.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTips.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tvTips.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTips.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvTips.setLayoutParams(layoutParams);
        }
        getWindow().setAnimationStyle(R.style.count_down_time_anim);
        // The window is not touchable, so taps are not handled by the tip.
        getWindow().setTouchable(false);

    }

    /**
     * 显示道具到期异常文案
     */
    public boolean showExpireTips(PropsModel model) {
        if (model == null)
            return false;
        // Offset example: with a 100px wide anchor and the tip placed on the right side, xOff is
        // 100 - 30 = 70; placed on the left with a 300px tip, xOff is -300 + 30 = -270. ySpace is
        // minus the anchor height minus a further 12dp.
        int xOff = anchor.getWidth();
        int ySpace = -anchor.getHeight();
        ySpace += -ResolutionUtils.dip2px(anchor.getContext(), 12);
        //左边
        if (mScreenWidth - anchor.getRight() >= mTipViewWidth) {
            xOff -= DEFAULT_PADDING;
            ViewUtils.setBackground(tvTips, R.drawable.expire_gift_tip_bg_left);
        } else {
            xOff = -mTipViewWidth + DEFAULT_PADDING;
            ViewUtils.setBackground(tvTips, R.drawable.expire_gift_tip_bg_right);
        }
        // No text means the tip is not needed or the prop has already expired, so the timer is not
        // started and the window is not shown.
        if (!updateUi(model)) {
            return false;
        }
        //每3秒刷新一次ui
        mTime = io.reactivex.Flowable.interval(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The return value is ignored: an empty result leaves the old text in
                        // place, while the countdown branch of formatTipText dismisses the window
                        // itself.
                        updateUi(model);
                        MLog.info(TAG, "update ui interval");
                    }
                });
        // The window is shown only after the first text has been set.
        showDropDown(xOff, ySpace);
        return true;
    }

    /**
     * Returns false when the model is null or formatTipText yields empty text, and returns true
     * without formatting when tvTips is null. formatTipText runs during the emptiness check too,
     * so its stopTimer and dismiss side effects can fire from that check.
     */
    public boolean updateUi(PropsModel model) {
        if (model == null) {
            return false;
        }
        if (tvTips != null) {
            if (TextUtils.isEmpty(formatTipText(model))) {
                return false;
            }
            tvTips.setText(formatTipText(model));
        }
        return true;
    }


}
