/*
 * Shows the microphone state as an animated icon that has three states: closed, forbidden and
 * open. The icon images come from the IToolBarTheme given to setTheme. Each state method reads the
 * theme when it is called, and setTheme does not redraw the icon. After setting or changing the
 * theme, the caller must call one of the state methods to show the new images. Without a theme,
 * the state methods only stop the animation and log.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.theme.IToolBarTheme;
import com.garvato.common.media.IMediaCore;

/**
 * 显示麦的状态按钮
 */
public class ChannelMicButton extends LinearLayout {

    public static final String TAG = "ChannelMicButton";

    public SVGAImageView micIcon;

    public IToolBarTheme mTheme;

    public ChannelMicButton(Context context) {
        super(context);
        init(context, null);
    }

    public ChannelMicButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChannelMicButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates the layout into this view and keeps its btn_mic icon. It then applies the closed
     * state. No theme can be set yet at this point, so that first call only stops any animation
     * and logs.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_channel_mic_btn, this, true);
        this.micIcon = findViewById(R.id.btn_mic);

        setCloseMic();
    }

    /**
     * Clears the "mic" SVGA content before setting the static closed image, so the open-state
     * animation cannot stay behind the new image.
     */
    public void setCloseMic() {
        this.micIcon.stopAnimation(true);
        if (mTheme != null) {
            SvgaImageViewExtKt.cleanSvgaView(this.micIcon, "mic");
            this.micIcon.setImageResource(this.mTheme.getMicBtnCloseStateBg());
        }
        MLog.info(TAG, "setCloseMic");
    }

    /**
     * Stops the animation and shows the theme's disabled image. Unlike setCloseMic, it does not
     * call cleanSvgaView.
     */
    public void setForbiddenMic() {
        this.micIcon.stopAnimation(true);
        if (mTheme != null) {
            this.micIcon.setImageResource(this.mTheme.getMicBtnDisStateBg());
        }
        MLog.info(TAG, "setForbiddenMic");
    }

    /**
     * Plays the theme's SVGA animation for the open state. With no theme set, the current image
     * and animation are left as they are.
     */
    public void setOpenMic() {
        if (mTheme != null) {
            this.micIcon.stopAnimation(true);
            SvgaImageViewExtKt.startPlaySVGA(this.micIcon, this.mTheme.getMicBtnOpenStateBgSvga());
        }
        // The media core is looked up on every call, even when no theme is set, only so that the
        // current mic volume can be logged.
        MLog.info(TAG, "setOpenMic cur MicVolume %s", CoreManager.getCore(IMediaCore.class).getMicVolume());
    }

    public void setTheme(IToolBarTheme theme) {
        this.mTheme = theme;
    }
}
