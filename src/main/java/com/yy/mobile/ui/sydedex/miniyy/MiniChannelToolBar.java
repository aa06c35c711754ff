/*
 * Builds a compact channel toolbar. It inflates its layout and hosts an image gallery. It routes
 * clicks on the mic, volume, input, picture, music and broadcast buttons to itself. Each click
 * goes to ClickEventHook.clickFilterHook with a closure. When the hook runs that closure,
 * onClick_aroundBody0 first closes an open gallery, then hands the button to a local handler or to
 * the MiniToolBarListener. A mic click passes an audio permission check, network and login checks
 * and the channel's mic authority before it toggles the media core's mic. onStart refreshes the
 * gallery and the mic icon, and onDestroy releases the gallery controller.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreManager;

import com.yy.mobile.andpermission.AndPermission;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.template.ITemplateCore;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChannelToolBar extends LinearLayout implements View.OnClickListener {

    /**
     * Static join point for onClick, set once by ajc$preClinit when the class loads. Every runtime
     * JoinPoint built in onClick is made from it, so it must be non-null before the first click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    public static String TAG = "MiniChannelToolBar";

    static {
        ajc$preClinit();
    }

    public Context mContext;

    public ImageView micBtn, voiceBtn, mPictureBtn, mBroadcastBtn;
    public View mInputBtn, mMusicBtn, mGalleryLayout, mActionLayout;
    /**
     * Receives button events and gallery picks. Most call sites skip the call when it is null, so
     * hosts call setListener after construction.
     */
    public MiniToolBarListener mListener;

    /**
     * Image levels for micBtn's drawable, chosen by resetMicStatus: 0 when the mic is open, 1 when
     * it is closed but speaking is allowed, and 2 when speaking is forbidden.
     */
    public static final int OPEN_MIC = 0;
    public static final int CLOSE_MIC = 1;
    public static final int FORBID_MIC = 2;

    /**
     * Created only when the inflated layout contains ctb_gallery; otherwise it stays null, which
     * is why onStart, onDestroy and closeGallery check it.
     */
    public MiniGalleryController mGalleryController;
    public RecyclerView mGallery;

    public interface MiniToolBarListener {
        void onClickVolume(View v);

        void clickMusic();

        void onImageAccessPermissionLost();

        void selectedImage(String url);

        void clickInput();

        void clickBroadcast();
    }

    public MiniChannelToolBar(Context context) {
        super(context);
        init(context);
    }

    public MiniChannelToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MiniChannelToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // Registers the join point of onClick for the click filter aspect
    public static void ajc$preClinit() {
        Factory factory = new Factory("MiniChannelToolBar.java", MiniChannelToolBar.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniChannelToolBar",
                        "android.view.View", "v", "", "void"), 106);
    }

    private void init(Context context) {
        mContext = context;
        // Attaches the inflated views to this LinearLayout, so the findViewById calls below search
        // the toolbar's own layout.
        LayoutInflater.from(context).inflate(R.layout.miniyy_channel_tool_bar, this,
                true);
        micBtn = (ImageView) findViewById(R.id.ctb_mic_btn_2);
        micBtn.setOnClickListener(this);
        voiceBtn = (ImageView) findViewById(R.id.ctb_voice_btn);
        voiceBtn.setOnClickListener(this);

        mInputBtn = findViewById(R.id.ctb_input_btn);
        mInputBtn.setOnClickListener(this);

        mPictureBtn = findViewById(R.id.ctb_picture_btn);
        mPictureBtn.setOnClickListener(this);

        mBroadcastBtn = findViewById(R.id.ctb_broadcast_btn);
        mGalleryLayout = findViewById(R.id.ctb_gallery_layout);
        mActionLayout = findViewById(R.id.ctb_action_layout);

        mBroadcastBtn.setOnClickListener(this);

        mMusicBtn = findViewById(R.id.ctb_music_btn);
        mMusicBtn.setOnClickListener(this);

        mGallery = findViewById(R.id.ctb_gallery);
        if (mGallery != null) {
            mGalleryController = new MiniGalleryController(getContext(), mGallery);
            // Only a double click forwards the image path to the listener as the image to send; a
            // single click does nothing here.
            mGalleryController.setOnItemListener(new MiniGalleryAdapter.OnItemListener() {
                @Override
                public void onDoubleClick(View v, int pos, String path) {
                    MLog.debug(TAG, " send image path = " + path);

                    if (mListener != null)
                        mListener.selectedImage(path);
                }

                @Override
                public void onClick(View v, int pos) {

                }
            });
        }

    }

    @SuppressWarnings("checkstyle:JavadocMethod")
    @Override
    public void onClick(View v) {
        // Packs this toolbar, the clicked view and the join point into a closure.
        // onClick_aroundBody0 runs only when the hook runs that closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, point};
        hook.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Holds the real click handling. It is static and takes the toolbar explicitly because
     * AjcClosure1.run calls it with values unpacked from the closure state.
     */
    public static final void onClick_aroundBody0(MiniChannelToolBar bar, View v, JoinPoint point) {
        // Any click other than the picture button hides a visible gallery first; the picture
        // button is left out so handleClickPicture can toggle the gallery itself.
        if (v != bar.mPictureBtn && bar.mGalleryLayout != null && bar.mGalleryLayout.getVisibility() == View.VISIBLE) {
            bar.closeGallery();
        }
        if (v == bar.micBtn) {
            //当前自己是麦上就弹下麦，不是麦上就上麦
            bar.handleClickMic();
        } else if (v == bar.voiceBtn) {// 点击音量按钮
            if (bar.mListener != null)
                bar.mListener.onClickVolume(v);
        } else if (v == bar.mInputBtn) {// 点击聊天虚拟输入按钮
            if (bar.mListener != null)
                bar.mListener.clickInput();
        } else if (v == bar.mPictureBtn) {// 点击图片按钮(点完弹出图库，图库相当于输入框，选择图库裡的图片即可发送)
            bar.handleClickPicture();
        } else if (v == bar.mMusicBtn) {
            if (bar.mListener != null)
                bar.mListener.clickMusic();
        } else if (v == bar.mBroadcastBtn) {
            if (bar.mListener != null)
                bar.mListener.clickBroadcast();
        }
    }

    /**
     * The network and login checks each show their own toast and stop on failure; only then is
     * storage permission checked. With permission, a GONE gallery is shown, while VISIBLE or
     * INVISIBLE closes it. Without permission the listener is told that image access was lost.
     */
    private void handleClickPicture() {
        if (!MiniToastUtils.checkNetToast(getContext()))
            return;

        if (!MiniToastUtils.checkLoginToast(getContext(), 2131755346))
            return;

        if (AndPermission.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (mGalleryLayout.getVisibility() == View.GONE) {
                mGalleryLayout.setVisibility(VISIBLE);
                // Black at alpha 0xcc (about 80% opaque) darkens the action bar while the gallery
                // is open; closeGallery clears it back to 0.
                mActionLayout.setBackgroundColor(Color.parseColor("#cc000000"));
                mPictureBtn.setBackgroundResource(R.drawable.bg_miniyy_tb_selected);
            } else {
                closeGallery();
            }
        } else {
            mListener.onImageAccessPermissionLost();
        }
    }

    public void setListener(MiniToolBarListener listener) {
        this.mListener = listener;
    }

    private void handleClickMic() {
        // The whole toggle, including its network and login checks, runs inside AudioUtils' audio
        // permission check.
        AudioUtils.checkAudioPermission(new Runnable() {
            @Override
            public void run() {
                if (!MiniToastUtils.checkNetToast(getContext()))
                    return;

                if (!MiniToastUtils.checkLoginToast(getContext(), 2131755347))
                    return;

                MobileChannelInfo channelInfo = getChannel();
                if (channelInfo == null) {
                    //handle error
                    MiniToastUtils.toast(getContext(), "当前频道信息有误");
                    return;
                }
                MobileChannelInfo.MicAuth channelMicAuth = channelInfo.getMicAuth();
                boolean isAmusePlay = CoreManager.getCore(ITemplateCore.class).isAmusePlayType();

                // The channel's mic authority is ignored in amuse-play templates. Otherwise a
                // refusal posts failReason as a system message, and the mic is left as it is.
                if (!channelMicAuth.allowed && !isAmusePlay) {
                    CoreManager.getSydeDexCore().addSystemMessage(channelMicAuth.failReason);
                    return;
                }

                // The toggle follows the media core's current mic state, not the icon level, so a
                // stale icon cannot flip the action.
                if (isOpenMic()) {
                    closeMic();
                } else {
                    openMic();
                }
            }
        });
    }

    /**
     * Refreshes the gallery contents and brings the mic icon back in line with the current
     * permission and media state.
     */
    public void onStart() {
        MLog.info(TAG, "onStart");
        if (mGalleryController != null)
            mGalleryController.update();
        resetMicStatus();
    }


    public void onDestroy() {
        if (mGalleryController != null)
            mGalleryController.onDestroy();
    }

    /**
     * canSpeak false gives FORBID_MIC whatever the mic state is. canSpeak true gives OPEN_MIC with
     * the mic open and CLOSE_MIC with it closed.
     */
    public void resetMicStatus() {
        boolean canOpenMic = canOpenMic();

        if (canOpenMic) {
            boolean mic = isOpenMic();
            if (mic) {
                micBtn.setImageLevel(OPEN_MIC);
            } else {
                micBtn.setImageLevel(CLOSE_MIC);
            }
        } else {
            micBtn.setImageLevel(FORBID_MIC);
        }
    }

    private boolean isOpenMic() {
        boolean mic = CoreManager.getMediaCore().isOpenMic();
        return mic;
    }

    private MobileChannelInfo getChannel() {

       return CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
    }

    private boolean canOpenMic() {
        return CoreManager.getCore(IChannelPermission.class).canSpeak();
    }

    private void openMic() {
        if (!MiniToastUtils.checkNetToast(getContext()))
            return;
        CoreManager.getMediaCore().openMic(true);
    }

    /**
     * Unlike openMic, this sets the CLOSE_MIC icon itself right after asking the media core to
     * close the mic.
     */
    private void closeMic() {
        if (!MiniToastUtils.checkNetToast(getContext()))
            return;
        CoreManager.getMediaCore().closeMic(true);
        micBtn.setImageLevel(CLOSE_MIC);
    }

    public void setBroadcastBtnVisible(boolean visible) {
        mBroadcastBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows the broadcast button whatever isPlaying holds.
     */
    public void setAmuseRoom(boolean isPlaying) {
        //如果是交友房展示出小声器按钮
        mBroadcastBtn.setVisibility(VISIBLE);
    }

    /**
     * Undoes the shown state set by handleClickPicture. It hides the gallery, makes the action bar
     * background transparent, restores the normal picture button background and clears the gallery
     * selection with -1.
     */
    public void closeGallery() {
        mGalleryLayout.setVisibility(View.GONE);
        mActionLayout.setBackgroundColor(0);
        mPictureBtn.setBackgroundResource(R.drawable.bg_miniyy_tb_normal);
        if (mGalleryController != null) {
            mGalleryController.setDefaultSelected(-1);
        }
    }

    @SuppressWarnings("checkstyle:JavadocMethod")
    public static class AjcClosure1 extends AroundClosure {public AjcClosure1(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = this.state;
    	MiniChannelToolBar.onClick_aroundBody0((MiniChannelToolBar) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
