/*
 * Popup panel for live audio settings. Five buttons pick a music style, a toggle switches the
 * audio preview, and three bars handle mic volume, music volume and tone. init inflates the
 * layout, wires the listeners, registers the panel as a core client and calls initData, which
 * restores the saved and live values. While registered, the play, pause and stop callbacks decide
 * whether the music controls can be edited; the registration is dropped on dismiss or through
 * onStop. Clicks pass through ClickEventHook before onClick_aroundBody0 handles them.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.CustomPopupWindow;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IChannelPlayClient;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.common.media.IMediaCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 变声选择弹窗
 */
public class ChannelChangeVoiceBar extends CustomPopupWindow implements View.OnClickListener {
    public BaseActivity mActivity;

    public TextView btnMeisheng;// 美声
    public TextView btnLiuxing;// 流行
    public TextView btnKtv;// KTV
    public TextView btnWuqu;// 舞曲
    public TextView btnRb;// RB

    public View listenSelf; // 监听自己

    public ImageView ivSelect; // 监听自己开关

    public SeekBar modifyMic;
    public SeekBar modifyMusic;
    public ModifyToneSeekBar modifyTone;
    public View root;

    public boolean isListenSelf = false;

    public ChannelChangeVoiceBar(View anchor, BaseActivity activity) {
        super(anchor);
        init(anchor.getContext(), activity);
    }

    private void init(Context context, BaseActivity activity) {
        // From here the @CoreClient player callbacks can arrive, so this call must be paired with
        // removeClient, which the dismiss listener and onStop both do.
        CoreManager.addClient(this);
        root = View.inflate(context, R.layout.channel_change_voice_bar, null);
        setContentView(root);
        mActivity = activity;
        btnMeisheng = (TextView) root.findViewById(R.id.btn_meisheng);
        btnLiuxing = (TextView) root.findViewById(R.id.btn_liuxing);
        btnKtv = (TextView) root.findViewById(R.id.btn_ktv);
        btnWuqu = (TextView) root.findViewById(R.id.btn_wuqu);
        btnRb = (TextView) root.findViewById(R.id.btn_rb);
        btnRb.setText("R&B");
        btnMeisheng.setOnClickListener(this);
        btnLiuxing.setOnClickListener(this);
        btnKtv.setOnClickListener(this);
        btnWuqu.setOnClickListener(this);
        btnRb.setOnClickListener(this);

        listenSelf = root.findViewById(R.id.listen_self);
        ivSelect = root.findViewById(R.id.iv_listen_self);
        listenSelf.setOnClickListener(this);
        modifyMic = root.findViewById(R.id.modify_mic); // 修改mic音量
        modifyMusic = root.findViewById(R.id.modify_music); // 修改music音量
        modifyTone = root.findViewById(R.id.modify_tone); // 修改music tone
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                CoreManager.removeClient(ChannelChangeVoiceBar.this);
            }
        });
        // fromUser is ignored, so any progress change, including the setProgress in initData, is
        // sent straight to the media core as the mic volume.
        modifyMic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CoreManager.getCore(IMediaCore.class).setMicVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same pattern for music: each change sets the channel player's volume, and
        // setMusicSeekBarEditable can disable this bar.
        modifyMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ChannelPlayer.getInstance().setVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Runs last because it sets the state of the views found above, and the seek bar listeners
        // then forward the loaded values.
        initData();
    }

    /**
     * 初始化音乐样式
     */

    private void initMusicMode() {
        // The stored style defaults to -1, which setMusicMode maps to btnMeisheng, so a first run
        // highlights that button and sends -1 to the media core.
        int id = CommonPref.instance().getInt("media_style", -1);
        setMusicMode(id);
    }

    /**
     * Runs once the click hook proceeds. Views are compared by identity, and each style button
     * maps to a code: btnMeisheng -1, btnLiuxing 0, btnRb 1, btnWuqu 2, btnKtv 3. listenSelf
     * toggles preview, and any other view is ignored.
     */
    public static final void onClick_aroundBody0(ChannelChangeVoiceBar outer, View v, JoinPoint ajc$this) {
        if (v == outer.btnMeisheng) {
            outer.setMusicMode(-1);
        } else if (v == outer.btnLiuxing) {
            outer.setMusicMode(0);
        } else if (v == outer.btnKtv) {
            outer.setMusicMode(3);
        } else if (v == outer.btnWuqu) {
            outer.setMusicMode(2);
        } else if (v == outer.btnRb) {
            outer.setMusicMode(1);
        } else if (v == outer.listenSelf) {
            outer.toggleListenSelfState();
        }
    }

    private void toggleListenSelfState() {
        // The new state comes from the icon's current selection, not from isListenSelf, so the
        // icon restored by initData is the reference; for example, a selected icon becomes
        // unselected and preview is switched off.
        isListenSelf = !ivSelect.isSelected();
        ivSelect.setSelected(isListenSelf);
        CoreManager.getMediaCore().setAudioPreview(isListenSelf);
    }

    public void initData() {
        initMusicMode();
        // Only the icon is restored from preferences; the media core's preview setting is not
        // changed here.
        boolean b = CommonPref.instance().getBoolean("setAudioPreview", false);
        ivSelect.setSelected(b);
        // Volumes come from the live media core and player rather than preferences, so the bars
        // show the engine's current values.
        modifyMic.setProgress(CoreManager.getCore(IMediaCore.class).getMicVolume());
        modifyMusic.setProgress(ChannelPlayer.getInstance().getVolume());
        modifyTone.setToneLevel(CommonPref.instance().getInt("tone", 0));

        // Play states 0 and 3 lock the music volume and tone controls, and any other state unlocks
        // them; later changes come through onPlay, onPlayerPause and onPlayerStop.
        if (ChannelPlayer.getInstance().getPlayState() == 0 || ChannelPlayer.getInstance().getPlayState() == 3) {
            setMusicSeekBarEditable(false);
        } else {
            setMusicSeekBarEditable(true);
        }
    }

    /**
     * Filled once by ajc$preClinit in the static initializer, before any click can be handled.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Builds a join point for this click and hands the hook a closure holding this, v and the join
     * point; the button handling only runs if the hook proceeds.
     */
    @Override
    public void onClick(View v) {
        JoinPoint ajc$this = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook linkClosureAndJoinPoint = ClickEventHook.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint2 = new AjcClosure1(new Object[]{
                this, v, ajc$this}).linkClosureAndJoinPoint(69648);
        linkClosureAndJoinPoint.clickFilterHook(v, linkClosureAndJoinPoint2);
    }


    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelChangeVoiceBar.java",
                ChannelChangeVoiceBar.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelChangeVoiceBar", "android.view.View", "v", "", "void"),
                147);
    }

    /**
     * Playback starting unlocks the music controls; pause and stop lock them again.
     */
    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlay(IMusic music) {
        setMusicSeekBarEditable(true);
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerPause() {
        setMusicSeekBarEditable(false);
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerStop() {
        setMusicSeekBarEditable(false);
    }

    public void onStop() {
        CoreManager.removeClient(this);
    }

    /**
     * Sends the style to the media core first, then highlights one button with mode_btn_select and
     * resets the other four. A style outside -1 to 3 is still sent but leaves every background
     * unchanged.
     */
    public void setMusicMode(int style) {
        CoreManager.getCore(IMediaCore.class).setMusicStyle(style);
        if (style == -1) { // 美声
            btnMeisheng.setBackgroundResource(R.drawable.mode_btn_select);
            btnLiuxing.setBackgroundResource(R.drawable.mode_btn);
            btnKtv.setBackgroundResource(R.drawable.mode_btn);
            btnWuqu.setBackgroundResource(R.drawable.mode_btn);
            btnRb.setBackgroundResource(R.drawable.mode_btn);
        } else if (style == 0) { // 流行
            btnMeisheng.setBackgroundResource(R.drawable.mode_btn);
            btnLiuxing.setBackgroundResource(R.drawable.mode_btn_select);
            btnKtv.setBackgroundResource(R.drawable.mode_btn);
            btnWuqu.setBackgroundResource(R.drawable.mode_btn);
            btnRb.setBackgroundResource(R.drawable.mode_btn);
        } else if (style == 3) { // KTV
            btnMeisheng.setBackgroundResource(R.drawable.mode_btn);
            btnLiuxing.setBackgroundResource(R.drawable.mode_btn);
            btnKtv.setBackgroundResource(R.drawable.mode_btn_select);
            btnWuqu.setBackgroundResource(R.drawable.mode_btn);
            btnRb.setBackgroundResource(R.drawable.mode_btn);
        } else if (style == 2) { // 舞曲
            btnMeisheng.setBackgroundResource(R.drawable.mode_btn);
            btnLiuxing.setBackgroundResource(R.drawable.mode_btn);
            btnKtv.setBackgroundResource(R.drawable.mode_btn);
            btnWuqu.setBackgroundResource(R.drawable.mode_btn_select);
            btnRb.setBackgroundResource(R.drawable.mode_btn);
        } else if (style == 1) { // R&B
            btnMeisheng.setBackgroundResource(R.drawable.mode_btn);
            btnLiuxing.setBackgroundResource(R.drawable.mode_btn);
            btnKtv.setBackgroundResource(R.drawable.mode_btn);
            btnWuqu.setBackgroundResource(R.drawable.mode_btn);
            btnRb.setBackgroundResource(R.drawable.mode_btn_select);
        }
    }

    /**
     * Music volume and tone are locked together; the mic bar stays enabled in every state.
     */
    public void setMusicSeekBarEditable(boolean editable) {
        modifyMusic.setEnabled(editable);
        modifyTone.setAudioToneEnable(editable);
    }


    /**
     * Show popup window at the bottom of the screen.
     *
     * @param onDismissListener listener called when the popup is dismissed
     */
    public void show(PopupWindow.OnDismissListener onDismissListener) {
        // Full width, content height, shown at the bottom against the anchor; the second
        // setAnimationStyle replaces the first, so DialogAnimation is the one used.
        preShow();
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        window.setAnimationStyle(R.style.DialogAnimation);
        window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setOnDismissListener(onDismissListener);
    }

    /**
     * The state slots are this, view, join point, and that order must match the casts in run.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] parm) {
            Object[] state = this.state;
            com.yy.mobile.ui.sydedex.widget.ChannelChangeVoiceBar.onClick_aroundBody0((ChannelChangeVoiceBar) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
