package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.widget.CustomPopupWindow;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.media.IMediaCore;

/**
 * Popup with three volume rows (game, media, mic). Each row has a seek bar plus two buttons that
 * jump it to its max or to zero.
 */
public class MiniVolumeSettingWindow extends CustomPopupWindow{
    public SeekBar gameVolume;
    public SeekBar mediaVolume;
    public SeekBar micVolume;
    public ImageView addGameVolume;
    public ImageView subGameVolume;
    public ImageView addMediaVolume;
    public ImageView subMediaVolume;
    public ImageView addMicVolume;
    public ImageView subMicVolume;
    public View root;
    public MiniVolumeSettingWindow(View anchor) {
        super(anchor);
        init(anchor.getContext());
    }

    /**
     * Shows the popup on the bottom edge. Only landscape and portrait show it, so an undefined
     * orientation leaves it hidden while the animation and listener are still set.
     */
    public void show(PopupWindow.OnDismissListener listener){
        preShow();
        if(anchor.getContext() != null) {
            MLog.debug("MiniVolume",anchor.getContext()+"");
            Configuration configuration = getContext().getResources().getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape gets a fixed 400 dp width pinned bottom-left; portrait spans the full
                // width.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp2px(400), ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                window.setWidth(dp2px(400));
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.showAtLocation(anchor, Gravity.BOTTOM|Gravity.LEFT, 0, 0);
            } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            }
        }
        // animation style resource of the app
        window.setAnimationStyle(2131820882);
        window.setAnimationStyle(R.style.DialogAnimation);
        setOnDismissListener(listener); //set the listener
    }

    /**
     * Converts dp to whole pixels by truncating the fraction, e.g. 10 dp at density 1.33 is 13.3,
     * giving 13 px.
     */
    private int dp2px(int dp){
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,getContext().getResources().getDisplayMetrics());
    }

    /**
     * Inflates the layout and wires the controls. The starting values are loaded last, after every
     * listener is attached.
     */
    private void init(Context context){
        // volume settings layout resource
        root = View.inflate(context, 2131493637,null);
        setContentView(root);

        //Volume up/down buttons
        addGameVolume = (ImageView)root.findViewById(R.id.mini_game_add);
        subGameVolume = (ImageView)root.findViewById(R.id.mini_game_sub);
        addMediaVolume = (ImageView)root.findViewById(R.id.mini_media_add);
        subMediaVolume = (ImageView)root.findViewById(R.id.mini_media_sub);
        addMicVolume = (ImageView)root.findViewById(R.id.mini_mic_add);
        subMicVolume = (ImageView)root.findViewById(R.id.mini_mic_sub);

        gameVolume = (SeekBar)root.findViewById(R.id.mini_game_volume);
        // The max must be set before the progress is loaded, because SeekBar clamps progress into
        // 0..max.
        gameVolume.setMax(CoreManager.getMediaCore().getMaxVirtualVolume());
        gameVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires for drags and for programmatic setProgress alike, so button clicks
                // and the initial load also reach the media core.
                CoreManager.getMediaCore().setVirtualVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mediaVolume = (SeekBar)root.findViewById(R.id.mini_media_volume);
        mediaVolume.setMax(CoreManager.getMediaCore().getMaxMediaVolume());
        mediaVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CoreManager.getMediaCore().setMediaVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        micVolume = (SeekBar)root.findViewById(R.id.mini_mic_volume);
        micVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CoreManager.getMediaCore().setMicVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The plus and minus buttons jump straight to max or to 0 rather than stepping. The new
        // value reaches the core through the seek bar listeners.
        addGameVolume.setOnClickListener(new MiniVolumeSettingWindow$4(this));

        subGameVolume.setOnClickListener(new MiniVolumeSettingWindow$5(this));

        addMediaVolume.setOnClickListener(new MiniVolumeSettingWindow$6(this));

        subMediaVolume.setOnClickListener(new MiniVolumeSettingWindow$7(this));

        addMicVolume.setOnClickListener(new MiniVolumeSettingWindow$8(this));

        subMicVolume.setOnClickListener(new MiniVolumeSettingWindow$9(this));

        // The listeners are already attached, so a start value other than 0 fires
        // onProgressChanged and writes the value just read back to the media core.
        mediaVolume.setProgress(CoreManager.getMediaCore().getCurrentMediaVolume());
        gameVolume.setProgress(CoreManager.getMediaCore().getCurrentVirtualVolume());
        micVolume.setProgress(CoreManager.getCore(IMediaCore.class).getMicVolume());
    }
}
