package com.yy.mivero.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The account screens' button that can count down: while counting it is disabled and shows the
 * seconds left; at the end, or when cancelled, it shows its done text and is enabled again.
 */
public class UdbButton extends AppCompatButton {

    private CountDownTimer countDownTimer;
    private String doneText;
    private int doneColor;

    public UdbButton(Context context) {
        super(context);
    }

    public UdbButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UdbButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts down from now to endTime (ms since the epoch, startTime being when it began).
     * countingText is a format taking the whole seconds left.
     */
    public void setupCountdown(long startTime, long endTime, String doneText, String countingText,
                               int doneColor, int countingColor) {
        cancelTimer();
        this.doneText = doneText;
        this.doneColor = doneColor;
        long left = endTime - Math.max(startTime, System.currentTimeMillis());
        if (left <= 0) {
            finishCountdown();
            return;
        }
        setEnabled(false);
        setTextColor(countingColor);
        countDownTimer = new CountDownTimer(left, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.format(countingText, (millisUntilFinished + 999L) / 1000L));
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                finishCountdown();
            }
        };
        countDownTimer.start();
    }

    /** As above, in the button's present text colour throughout. */
    public void setupCountdown(long startTime, long endTime, String doneText, String countingText) {
        int color = getCurrentTextColor();
        setupCountdown(startTime, endTime, doneText, countingText, color, color);
    }

    /**
     * Stops a running countdown at once and shows the done state.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            cancelTimer();
            finishCountdown();
        }
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void finishCountdown() {
        if (doneText != null) {
            setText(doneText);
        }
        setTextColor(doneColor);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
