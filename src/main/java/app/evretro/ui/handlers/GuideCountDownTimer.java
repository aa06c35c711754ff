package app.evretro.ui.handlers;

import android.os.CountDownTimer;
import android.view.View;

import com.webank.facelight.ui.FaceGuideActivity;

public class GuideCountDownTimer
extends CountDownTimer {
    public final FaceGuideActivity activity;

    public GuideCountDownTimer(FaceGuideActivity faceGuideActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = faceGuideActivity;
    }

    @Override
    public void onFinish() {
        // The view appears only once the full countdown ends, and the ticks do nothing.
        FaceGuideActivity.getDelayedView(this.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
