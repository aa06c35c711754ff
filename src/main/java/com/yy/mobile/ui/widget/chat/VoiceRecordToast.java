/*
 * Shows a floating hint panel for voice recording by adding this view straight to the
 * WindowManager as a centered, non-touchable toast-type window. showRecordingState and
 * showCancelState switch between the recording and cancel layouts. isShowing and cancelPending
 * ensure views are redrawn only on a real change and addView runs once per display; dismiss
 * removes the window. While recording, a static VolumeUpdateListener registered with CoreManager
 * passes volume updates to the volume icon.
 */
package com.yy.mobile.ui.widget.chat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.im.IMediaClient;

import java.lang.ref.WeakReference;

public class VoiceRecordToast extends FrameLayout {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private TextView hintText;
    private TextView secondText;
    private View recordLayout;
    private View cancelLayout;
    private AudioVolumeView volumeIcon;

    private boolean isShowing;
    private boolean cancelPending;
    private boolean useSecondText;

    private final String slideUpHint = "手指上滑，取消发送";
    private final String releaseHint = "松开手指，取消发送";
    private final String remainingSecondsFormat = "还可以说%d秒";
    private static VolumeUpdateListener volumeListener;

    public VoiceRecordToast(Context context) {
        super(context);
        initViews(context);
    }

    public VoiceRecordToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.voice_record_toast, this, true);
        hintText = (TextView) findViewById(com.prinoto.R.id.tv_text);
        cancelLayout = findViewById(R.id.cancelLayout);
        recordLayout = findViewById(R.id.recordLayout);
        secondText = (TextView) findViewById(R.id.secondText);
        volumeIcon = (AudioVolumeView) findViewById(R.id.volumeIcon);
        // The field is static, so each newly constructed toast replaces the listener of any
        // earlier one.
        volumeListener = new VolumeUpdateListener(volumeIcon);

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Touches pass through to the windows beneath, so the finger keeps driving the voice
        // button while the panel shows.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    }

    public void showRecordingState() {
        // Redraws only when first shown or when coming back from the cancel state. useSecondText
        // picks between the seconds text and the volume layout.
        if (!isShowing || cancelPending) {
            hintText.setText(slideUpHint);
            cancelLayout.setVisibility(View.GONE);
            if (useSecondText) {
                secondText.setVisibility(View.VISIBLE);
                recordLayout.setVisibility(View.GONE);
            } else {
                recordLayout.setVisibility(View.VISIBLE);
                secondText.setVisibility(View.GONE);
            }

            if (!isShowing) {
                // Added only once, because calling addView again for a view already added throws.
                windowManager.addView(this, layoutParams);
            }
        }

        isShowing = true;
        cancelPending = false;

        // Registered on each call; showCancelState leaves the registration as it is.
        if(volumeListener != null){
            CoreManager.addClient(volumeListener);
        }

    }

    public void showCancelState() {
        if (!isShowing || !cancelPending) {
            hintText.setText(releaseHint);
            cancelLayout.setVisibility(View.VISIBLE);
            recordLayout.setVisibility(View.GONE);
            secondText.setVisibility(View.GONE);

            if (!isShowing) {
                windowManager.addView(this, layoutParams);
            }
        }

        isShowing = true;
        cancelPending = true;
    }

    public void dismiss() {
        // removeView runs only while shown, since removing a view the window manager does not hold
        // throws.
        if (isShowing) {
            windowManager.removeView(this);
            isShowing = false;
        }

        if(volumeListener!=null){
            CoreManager.removeClient(volumeListener);
        }

        // Resets to the volume layout for the next recording.
        useSecondText = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // If the window goes away without dismiss, the flags are reset so the next show adds the
        // view again, and the listener is dropped.
        isShowing = false;
        useSecondText = false;


        if(volumeListener!=null){
            CoreManager.removeClient(volumeListener);
        }
    }


    private static class VolumeUpdateListener {

        /**
         * Weak, so the listener held in the static field does not keep the volume view alive after
         * the toast is gone.
         */
        private WeakReference<AudioVolumeView> volumeViewRef;

        public VolumeUpdateListener(AudioVolumeView volumeView) {
            volumeViewRef = new WeakReference<>(volumeView);
        }

        @CoreClient(coreClientClass = IMediaClient.class)
        public void onVolumeUpdate(int volume) {
            if(volumeViewRef != null){
                AudioVolumeView volumeIcon = volumeViewRef.get();
                if(volumeIcon != null){
                    // The volume is divided by 100 before reaching the icon; for example 45
                    // becomes 0.45.
                    volumeIcon.move(((float) volume) /(float) 100);
                }
            }

        }
    }

}
