/*
 * A bottom-anchored, full-width dialog fragment for live audio settings: mic volume, a virtual
 * user-voice volume, music volume, tone, five sound-style buttons and a listen-to-self toggle.
 * onCreateView inflates the layout, and init wires the listeners, registers with CoreManager for
 * player events and loads current values through initData. Seek bar moves go straight to the media
 * core or ChannelPlayer, and ending a drag reports a statistic event. Clicks pass through
 * ClickEventHook via ChannelVoiceDialogClickClosure before reaching onClickBody. The music seek
 * bar and tone control follow the player's state, set in initData and then kept in step by the
 * @CoreClient callbacks.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.core.CoreClient;
import app.core.CoreManager;

import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.channelview.SoundMixButton;
import com.yy.mobile.ui.utils.AlphaMaskBgManager;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.pushsvc.R;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IChannelPlayClient;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.common.media.IMediaCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChannelVoiceDialog extends RxAppCompatDialogFragment implements View.OnClickListener {
    public static final String TAG = "ChannelChangeVoiceBar";
    public View root;
    public AlphaMaskBgManager mAlphaMaskBgManager;
    /**
     * One button per style; for a recognised mode, setMusicMode leaves exactly one of the five
     * selected.
     */
    public SoundMixButton btnMeisheng;
    public SoundMixButton btnLiuxing;
    public SoundMixButton btnKtv;
    public SoundMixButton btnWuqu;
    public SoundMixButton btnRb;
    /**
     * Written only by toggleListenSelfState, where it takes the new selected state of ivSelect.
     */
    public boolean isListenSelf = false;
    public View listenSelf;
    public ImageView ivSelect;
    public SeekBar modifyMic;
    public SeekBar mModifyUserVoice;
    public SeekBar modifyMusic;
    public ModifyToneSeekBar modifyTone;
    /**
     * Stays false while initMusicMode applies the stored style, so restoring it reports no
     * statistic event; after that it is true, so a style the user picks is reported.
     */
    public boolean hasInit = false;

    static {
        preClinit();
    }
    // Assigned by the static initializer above; no initializer here so it is not reset afterwards.
    public static JoinPoint.StaticPart clickPoint;

    public ChannelVoiceDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen, no-title theme as the base; onCreateDialog then resizes and
        // repositions the window.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can return null, so the window setup is guarded.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.DialogStyle);
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            // Bottom gravity with a MATCH_PARENT width and a WRAP_CONTENT height pins the panel to
            // the bottom edge across the full width; the transparent background leaves only the
            // layout's own drawing visible.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.dialog_voice, container, false);
        // init must run after root is assigned, because every view lookup goes through root.
        init();
        mAlphaMaskBgManager = new AlphaMaskBgManager(getContext());
        // onDismiss removes the mask added here.
        mAlphaMaskBgManager.addMaskBgView(2131099887);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check covers a dismiss that happens before onCreateView ran.
        if (mAlphaMaskBgManager != null) {
            mAlphaMaskBgManager.removeMaskBgView();
        }
    }

    private void init() {
        // Registration lets the @CoreClient methods below receive player events; onStop
        // unregisters.
        CoreManager.addClient(this);
        btnMeisheng = root.findViewById(R.id.v_meisheng);
        btnLiuxing = root.findViewById(R.id.v_liuxing);
        btnKtv = root.findViewById(R.id.v_ktv);
        btnWuqu = root.findViewById(R.id.v_wuqu);
        btnRb = root.findViewById(R.id.v_rb);
        mModifyUserVoice = (SeekBar) root.findViewById(R.id.modify_user_voice);
        btnMeisheng.setOnClickListener(this);
        btnLiuxing.setOnClickListener(this);
        btnKtv.setOnClickListener(this);
        btnWuqu.setOnClickListener(this);
        btnRb.setOnClickListener(this);
        listenSelf = root.findViewById(R.id.btn_listen_self);
        ivSelect = root.findViewById(R.id.iv_select);
        listenSelf.setOnClickListener(this);
        ivSelect.setOnClickListener(this);
        modifyMic = root.findViewById(R.id.modify_mic);
        modifyMusic = root.findViewById(R.id.modify_music);
        modifyTone = root.findViewById(R.id.tone);
        modifyMic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Fires on every step, including the setProgress call in initData, which writes
                // the current mic volume straight back.
                CoreManager.getCore(IMediaCore.class).setMicVolume(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reported once per finished drag, not per step; the code string tells the
                // controls apart: "1" user voice, "2" music, "3" style, "4" mic.
                CoreManager.getWellatoStatisticCore().reportEvent1013_0053("4");
            }
        });
        // Runs before initData, so the user-voice bar is already set up when the other values
        // load.
        initVoiceSeekBar();
        modifyMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ChannelPlayer.getInstance().setVolume(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CoreManager.getWellatoStatisticCore().reportEvent1013_0053("2");
            }
        });
        // Runs after all listeners are attached, so the values it sets also pass through them.
        initData();
    }

    private void initMusicMode() {
        hasInit = false;
        // With no stored value, the default of -1 selects btnMeisheng.
        setMusicMode(CommonPref.instance().getInt("media_style", -1));
        hasInit = true;
    }

    private void initVoiceSeekBar() {
        int progress = CoreManager.getMediaCore().getCurrentVirtualVolume();
        int max = CoreManager.getMediaCore().getMaxVirtualVolume();
        // Max is set before progress because SeekBar clamps progress to the current max; a stored
        // volume of 150 would otherwise show as 100 under the default max.
        mModifyUserVoice.setMax(max);
        mModifyUserVoice.setProgress(progress);
        mModifyUserVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires when setProgress above restores the value, which re-applies it
                // unchanged.
                CoreManager.getMediaCore().setVirtualVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CoreManager.getWellatoStatisticCore().reportEvent1013_0053("1");
            }
        });
    }

    public static void preClinit() {
        Factory factory = new Factory("ChannelVoiceDialog.java", ChannelVoiceDialog.class);
        // Static join point for the dialog's onClick, shared by every click.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelVoiceDialog", "android.view.View", "v", "", "void"), 202);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);

        ClickEventHook aspectOf = ClickEventHook.aspectOf();

        Object[] state = {this, v, joinPoint};
        ChannelVoiceDialogClickClosure clickClosure = new ChannelVoiceDialogClickClosure(state);
        aspectOf.clickFilterHook(v, clickClosure.linkClosureAndJoinPoint(69648));
    }

    /**
     * Views are matched by identity against the fields, and a view that matches none does nothing.
     * The mode numbers do not follow button order: btnLiuxing 0, btnRb 1, btnWuqu 2, btnKtv 3,
     * btnMeisheng -1.
     */
    public static final void onClickBody(ChannelVoiceDialog anthor, View v, JoinPoint joinPoint) {
        if (v == anthor.btnMeisheng) {
            anthor.setMusicMode(-1);
        } else if (v == anthor.btnLiuxing) {
            anthor.setMusicMode(0);
        } else if (v == anthor.btnKtv) {
            anthor.setMusicMode(3);
        } else if (v == anthor.btnWuqu) {
            anthor.setMusicMode(2);
        } else if (v == anthor.btnRb) {
            anthor.setMusicMode(1);
        } else if (v == anthor.listenSelf || v == anthor.ivSelect) {
            anthor.toggleListenSelfState();
        }
    }

    private void toggleListenSelfState() {
        // The new state is taken from the view rather than from isListenSelf, so the toggle still
        // works right after initData selects the view from the preference.
        isListenSelf = !ivSelect.isSelected();
        ivSelect.setSelected(isListenSelf);
        CoreManager.getMediaCore().setAudioPreview(isListenSelf);
    }

    public void initData() {
        initMusicMode();
        boolean audioPreview = CommonPref.instance().getBoolean("setAudioPreview", false);
        ivSelect.setSelected(audioPreview);
        modifyMic.setProgress(CoreManager.getCore(IMediaCore.class).getMicVolume());
        modifyMusic.setProgress(ChannelPlayer.getInstance().getVolume());
        // A missing "tone" preference starts the tone control at level 0.
        modifyTone.setToneLevel(CommonPref.instance().getInt("tone", 0));
        // Play state 0 or 3 disables the music controls, and any other state enables them.
        if (ChannelPlayer.getInstance().getPlayState() == 0
                || ChannelPlayer.getInstance().getPlayState() == 3) {
            setMusicSeekBarEditable(false);
        } else {
            setMusicSeekBarEditable(true);
        }
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlay(IMusic iMusic) {
        setMusicSeekBarEditable(true);
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerStop() {
        setMusicSeekBarEditable(false);
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerPause() {
        setMusicSeekBarEditable(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        CoreManager.removeClient(this);
    }

    /**
     * The mode always goes to the media core. A value outside -1..3 changes no button selection,
     * so the previous selection stays visible.
     */
    public void setMusicMode(int mode) {
        if (hasInit) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0053("3");
        }
        CoreManager.getCore(IMediaCore.class).setMusicStyle(mode);
        if (mode == -1) {
            btnMeisheng.setSelect(true);
            btnLiuxing.setSelect(false);
            btnKtv.setSelect(false);
            btnWuqu.setSelect(false);
            btnRb.setSelect(false);
        } else if (mode == 0) {
            btnMeisheng.setSelect(false);
            btnLiuxing.setSelect(true);
            btnKtv.setSelect(false);
            btnWuqu.setSelect(false);
            btnRb.setSelect(false);
        } else if (mode == 3) {
            btnMeisheng.setSelect(false);
            btnLiuxing.setSelect(false);
            btnKtv.setSelect(true);
            btnWuqu.setSelect(false);
            btnRb.setSelect(false);
        } else if (mode == 2) {
            btnMeisheng.setSelect(false);
            btnLiuxing.setSelect(false);
            btnKtv.setSelect(false);
            btnWuqu.setSelect(true);
            btnRb.setSelect(false);
        } else if (mode == 1) {
            btnMeisheng.setSelect(false);
            btnLiuxing.setSelect(false);
            btnKtv.setSelect(false);
            btnWuqu.setSelect(false);
            btnRb.setSelect(true);
        }
    }

    public void setMusicSeekBarEditable(boolean enable) {
        modifyMusic.setEnabled(enable);
        // The tone control is enabled and disabled together with the music volume bar.
        modifyTone.setAudioToneEnable(enable);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The dialog is removed before it is shown. Any exception from either step is logged and
        // swallowed, so a failed show leaves the dialog hidden and does not crash the caller.
        try{
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        }catch (Exception e){
            MLog.info(TAG,"show %s error: %s",TAG,e.getMessage());
        }
    }
}
