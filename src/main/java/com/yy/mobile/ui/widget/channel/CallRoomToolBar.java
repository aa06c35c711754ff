/*
 * Call-room toolbar with emoji, mute, gift and mic buttons. The buttons are looked up in
 * onFinishInflate, so it only works when inflated from XML containing those ids. Each click passes
 * the click filter hook and is then routed by view identity to one listener method. The mute
 * button shows image level 0 while isOpenVoice is false, and 1 or 2 while it is true, with 2 only
 * when highlighted. The mic button shows one of the three MicState values.
 */
package com.yy.mobile.ui.widget.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.IntDef;

import app.toolbar.theme.BlackToolBarTheme;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.widget.ChannelMicButton;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallRoomToolBar extends RelativeLayout implements View.OnClickListener {

    public static final String SHOW_SEND_GIFT_TIPS = "show_send_gift_tips";
    /**
     * Static description of the onClick execution point, set by ajc$preClinit at class load and
     * passed to Factory.makeJP on each click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public ChannelMicButton micButton;
    public ImageView btnEmoji;
    public ImageView btnMute;
    public ImageView btnGift;

    public OnCallRoomToolBarClickListener mListener;
    /**
     * Last open state; the one-argument setVoiceHighlight reads it, so changing the highlight
     * keeps the current open state.
     */
    public boolean isOpenVoice = false;

    /**
     * Source-only annotation that limits setMicState arguments to the three constants below for
     * lint checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {MIC_FORBIDDEN,MIC_OPENING,MIC_CLOSED})
    @interface MicState {}
    //麦克风禁止麦
    public static final int MIC_FORBIDDEN = 0;
    //麦克风开麦
    public static final int MIC_OPENING = 1;
    //麦克风关麦
    public static final int MIC_CLOSED = 2;

    static {
        ajc$preClinit();
    }

    public CallRoomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CallRoomToolBar.java", CallRoomToolBar.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.channel.CallRoomToolBar", "android.view.View", "view", "",
                        "void"), 97);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only once inflation finishes, so they are looked up here rather
        // than in the constructor.
        initView();
    }

    /**
     * The argument is used as the highlight flag, not the open state: with isOpenVoice true,
     * passing true sets level 2 and false sets level 1; with isOpenVoice false the level stays 0.
     */
    public void setVoiceHighlight(boolean isOpenVoice) {
        setVoiceHighlight(this.isOpenVoice, isOpenVoice);
    }

    public void setVoiceHighlight(boolean isOpenVoice, boolean isHighLight) {
        // Highlight applies only when voice is open; when closed the level is 0 whatever
        // isHighLight is.
        if (isOpenVoice) {
            btnMute.setImageLevel(isHighLight ? 2 : 1);
        } else {
            btnMute.setImageLevel(0);
        }
        this.isOpenVoice = isOpenVoice;
    }

    private void initView() {
        btnEmoji = findViewById(R.id.btn_emoji);
        btnMute = findViewById(R.id.btn_mute);
        btnGift = findViewById(R.id.btn_gift);
        btnEmoji.setOnClickListener(this);
        btnMute.setOnClickListener(this);
        btnGift.setOnClickListener(this);
        micButton = findViewById(R.id.channel_mic_button);
        micButton.setTheme(new BlackToolBarTheme());
        // The mic starts open, with the black toolbar theme, until setMicState changes it.
        micButton.setOpenMic();
        micButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        // The hook decides whether AjcClosure1 runs; if it does, the closure unpacks bar, view and
        // join point in that order and calls onClick_aroundBody0.
        hook.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(CallRoomToolBar bar, View v, JoinPoint joinPoint) {
        OnCallRoomToolBarClickListener mListener = bar.mListener;
        if (mListener == null) return;

        // Dispatch compares view identity; a null listener or any view other than these four does
        // nothing.
        if(v == bar.btnEmoji) {
            mListener.onEmojiClick();
        } else if(v == bar.btnMute) {
            mListener.onMuteClick(bar.btnMute);
        } else if(v == bar.btnGift) {
            mListener.onGiftClick();
        } else if(v == bar.micButton){
            mListener.onMicClick();
        }
    }

    /**
     * 设置麦克风状态
     */
    public void setMicState(@MicState int state){
        // Values other than the three constants leave the mic button unchanged.
        switch (state) {
            case MIC_FORBIDDEN:
                micButton.setForbiddenMic();
                break;
            case MIC_OPENING:
                micButton.setOpenMic();
                break;
            case MIC_CLOSED:
                micButton.setCloseMic();
                break;
        }
    }


    public void setOnTooBarClickListener(OnCallRoomToolBarClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Sets the open state and level together, which also clears any highlight: open gives level 1,
     * closed level 0.
     */
    public void setOpenVoice(boolean isOpen) {
        this.isOpenVoice = isOpen;
        btnMute.setImageLevel(isOpen ? 1 : 0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface OnCallRoomToolBarClickListener {
        public void onEmojiClick();
        public void onMuteClick(View v);
        public void onGiftClick();
        public void onMicClick();
        public void onMusicClick();
        public void onSinkClick();
    }

    /**
     * Carries the toolbar, the view and the join point through the click hook and runs the real
     * handler when the hook proceeds.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CallRoomToolBar.onClick_aroundBody0((CallRoomToolBar) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
