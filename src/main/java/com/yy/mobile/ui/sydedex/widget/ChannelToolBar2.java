/*
 * Channel tool bar made of image buttons plus a ChannelMicButton2, inflated from one layout, with
 * this view as the click listener of every button. onClick matches the clicked view by identity
 * and calls the matching method on the single OnToolBarClickListener. State methods change the
 * look: setMicState picks the mic button's display, and the mute button's image level encodes
 * voice state, with 0 for off, 1 for on and 2 for on and speaking. openVoice keeps the last voice
 * state so that setVoiceHighlight can change only the speaking part.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.duowan.sydedex.R;

public class ChannelToolBar2 extends LinearLayout implements View.OnClickListener {
    private OnToolBarClickListener listener;
    private ImageView picButton;
    private ChannelMicButton2 micButton;
    private ImageView musicButton;
    private ImageView muteButton;
    private ImageView broadcastButton;
    private ImageView voiceBarButton;
    private ImageView shareButton;
    /**
     * Last voice state given to setOpenVoice or updateVoiceLevel; setVoiceHighlight reads it.
     */
    private boolean openVoice;
    private ImageView speakButton;
    private ImageView linkButton;
    private boolean simpleRoom;

    public ChannelToolBar2(Context context) {
        super(context);
        initView(context);
    }

    public ChannelToolBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelToolBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_channel_tool_bar2, this, true);


        picButton = (ImageView) findViewById(R.id.pic_btn);
        micButton = (ChannelMicButton2) findViewById(R.id.mic_btn);
        musicButton = (ImageView) findViewById(R.id.music_btn);

        muteButton = (ImageView) findViewById(R.id.mute_btn);
        voiceBarButton = (ImageView) findViewById(R.id.voice_bar_btn);

        broadcastButton = (ImageView) findViewById(R.id.btn_broadcast);
        speakButton = (ImageView) findViewById(R.id.btn_speak);
        shareButton = (ImageView) findViewById(R.id.share_btn);
        linkButton = (ImageView) findViewById(R.id.link_btn);

        picButton.setOnClickListener(this);
        // The mic button is a ChannelMicButton2 layout, so its clicks also arrive through this
        // view's onClick.
        micButton.setOnClickListener(this);
        musicButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        voiceBarButton.setOnClickListener(this);
        broadcastButton.setOnClickListener(this);
        speakButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        linkButton.setOnClickListener(this);
    }

    public void setListener(OnToolBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Exactly one callback runs per click; mute and voice bar pass the clicked view, and the
     * others take no argument.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v == picButton) {
                listener.onPicClick();
            } else if (v == micButton) {
                listener.onMicClick();
            } else if (v == musicButton) {
                listener.onMusicClick();
            } else if (v == muteButton) {
                listener.onMuteClick(v);
            } else if (v == voiceBarButton) {
                listener.onVoiceBarClick(v);
            } else if (v == shareButton) {
                listener.onShareClick();
            } else if (v == broadcastButton) {
                listener.onBroadcastClick();
            } else if (v == speakButton) {
                listener.onSpeakClick();
            } else if (v == linkButton) {
                listener.onLinkClick();
            }
        }
    }

    /**
     * Sets level 1 for on and 0 for off, which also clears any speaking highlight level of 2.
     */
    public void setOpenVoice(boolean openVoice) {
        this.openVoice = openVoice;
        muteButton.setImageLevel(openVoice ? 1 : 0);
    }

    public void setBroadcastBtnVisible(boolean visible) {
        broadcastButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSimpleRoom(boolean simpleRoom) {
        musicButton.setVisibility(VISIBLE);
        if (this.simpleRoom != simpleRoom) {
            broadcastButton.setVisibility(GONE);

        } else {
            broadcastButton.setVisibility(VISIBLE);
        }
    }

    public void setStopPlaying(int state) {

    }

    /**
     * State 0 shows disabled, 1 shows the opening animation and 2 shows closed; any other value
     * leaves the button unchanged.
     */
    public void setMicState(int state) {
        switch (state) {
            case 0:
                micButton.showDisabled();
                setStopPlaying(0);
                break;
            case 1:
                micButton.showOpening();
                setStopPlaying(1);
                break;
            case 2:
                micButton.showClosed();
                setStopPlaying(0);
                break;
        }
    }

    /**
     * For example, openVoice true with speaking true gives level 2, true with false gives 1, and
     * false gives 0 whatever speaking is. The voice state is stored afterwards for later highlight
     * calls.
     */
    public void updateVoiceLevel(boolean openVoice, boolean speaking) {
        if (openVoice) {
            muteButton.setImageLevel(speaking ? 2 : 1);
        } else {
            muteButton.setImageLevel(0);
        }
        this.openVoice = openVoice;
    }

    /**
     * Keeps the stored voice state and changes only the speaking highlight; while voice is off the
     * level stays 0.
     */
    public void setVoiceHighlight(boolean highlight) {
        updateVoiceLevel(openVoice, highlight);
    }


    /**
     * Callbacks for each tool bar button, called from onClick only when a listener is set.
     */
    public interface OnToolBarClickListener {
        void onPicClick();

        void onMicClick();

        void onMusicClick();

        void onMuteClick(View v);

        void onShareClick();

        void onSpeakClick();

        void onVoiceBarClick(View v);

        void onBroadcastClick();

        void onLinkClick();

    }
}
