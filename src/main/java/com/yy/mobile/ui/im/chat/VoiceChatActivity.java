/*
 * Chat screen that adds voice recording, an emoticon panel and a text send bar on top of
 * ChatActivity. initView finds the panels and wires the send bar to two listeners held in fields:
 * one switches between the keyboard, the emoticon grid and the input panel and checks the network
 * before sending, and the other drives recording. A press is ignored when it comes within
 * intervalMillis of the last recording attempt. Once recording starts, a one-second countdown task
 * on a Handler shows the last five seconds and stops recording at thirty.
 */
package com.yy.mobile.ui.im.chat;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.yy.mobile.ui.utils.MicPermissionUtils;
import com.yy.mobile.ui.widget.ToastHelper;
import com.yy.mobile.ui.widget.VoiceRecordListener;
import com.yy.mobile.ui.widget.chat.ChatSendMsgBar;
import com.yy.mobile.ui.widget.chat.SendMsgBarEventHandler;
import com.yy.mobile.ui.widget.emoticons.EmoticonClickListener;
import com.yy.mobile.ui.widget.emoticons.EmoticonsView;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.NetworkUtils;
import com.garvato.business.im.ImMsgInfo;

/**
 * 带有语音输入的聊天界面
 */
public abstract class VoiceChatActivity<T extends ImMsgInfo> extends ChatActivity<T> {
    ChatSendMsgBar chatSendBar;

    View emoticonsView;
    View inputView;
    View voicePanel;
    @Override
    protected void initView() {
        super.initView();
        emoticonsView = findViewById(R.id.qi_panel);
        inputView = findViewById(R.id.inputview);
        voicePanel = findViewById(R.id.voicepanel);
        // The send bar's listeners are field initializers, so they already exist when they are set
        // here.
        chatSendBar = (ChatSendMsgBar) findViewById(R.id.chat_messageinput_edittextchat);
        chatSendBar.setVoiceListener(voiceListener);
        chatSendBar.setEventHandler(sendBarListener);
        chatSendBar.setFeatures(features);
        chatSendBar.setLengthLimit(2048);
        initEmoticons();
    }

    @Override
    protected void onInputTextChanged(Editable msg) {

    }

    protected void initEmoticons() {
        // Selected emoticon text is appended to the send bar's edit text, so input from this panel
        // shares the 2048-character limit set in initView.
        new EmoticonsView(this, findViewById(R.id.qi_panel), new EmoticonClickListener() {
            @Override
            public void onEmoticonSelected(String content) {
                if(!TextUtils.isEmpty(content)) {
                    chatSendBar.getEditText().append(content);
                    // Moves the cursor to the end so the next typed text follows the inserted
                    // emoticon.
                    chatSendBar.getEditText().setSelection(chatSendBar.getEditText().getText().length());
                    chatSendBar.getEditText().requestFocus();
                    chatSendBar.getEditText().requestFocusFromTouch();
                }
            }

            @Override
            public void onDelete() {
                // Sends a DEL key-down to the edit text, so deleting works the same way as the
                // keyboard's backspace.
                chatSendBar.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_DEL));
            }
        }, chatSendBar.getEditText());
    }

    @Override
    protected void hidePanels() {
        super.hidePanels();
        // The voice panel holds both the emoticon and input sub-panels, so hiding it also hides
        // whichever one was showing.
        voicePanel.setVisibility(View.GONE);
    }

    /**
     * Returns false and records the time when more than intervalMillis has passed since
     * lastTimeMillis, otherwise true. With lastTimeMillis 1000 and intervalMillis 500, a call at
     * 1400 returns true; a call at 1600 returns false and sets lastTimeMillis to 1600.
     */
    protected boolean isThrottled() {
        long current = System.currentTimeMillis();
        boolean ret;
        if (current - lastTimeMillis > intervalMillis) {
            lastTimeMillis = current;
            ret = false;
        } else {
            ret = true;
        }
        return ret;
    }

    private SendMsgBarEventHandler sendBarListener = new SendMsgBarEventHandler(){

        @Override
        public void onEditTextClick(View edittext) {
            edittext.requestFocus();
            KeyboardUtils.showKeyboard(VoiceChatActivity.this, edittext);
            voicePanel.setVisibility(View.GONE);
        }

        @Override
        public void onShowEmoticons() {
            emoticonsView.setVisibility(View.VISIBLE);
            inputView.setVisibility(View.GONE);
            voicePanel.setVisibility(View.VISIBLE);
            KeyboardUtils.hideKeyboard(VoiceChatActivity.this);
        }

        @Override
        public void onShowInputPanel() {
            emoticonsView.setVisibility(View.GONE);
            inputView.setVisibility(View.VISIBLE);
            voicePanel.setVisibility(View.VISIBLE);
            KeyboardUtils.hideKeyboard(VoiceChatActivity.this);
        }

        @Override
        public void onHidePanels() {
            voicePanel.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(VoiceChatActivity.this);
        }

        @Override
        public boolean onSendText(String msgContent) {
            boolean isNetworkCapable = NetworkUtils.isNetworkAvailable(getContext());
            if(isNetworkCapable){
                sendText(msgContent);
                return true;
            }
            else{
                toast(R.string.str_network_not_capable_error_toast);
                return false;
            }
        }

        @Override
        public void onVoiceSendClick() {
            if (isSendForbidden()) {
                return;
            }
            boolean isNetworkCapable = checkNetToast();
            if (!isNetworkCapable) {
                return;
            }
            onSendVoice();
        }};

        /**
         * Called only after the send is not forbidden and checkNetToast reports a network.
         */
        protected abstract void onSendVoice();

        VoiceRecordListener voiceListener = new VoiceRecordListener(){
            // Set when a press is throttled, so the matching release neither stops a recording nor
            // touches the countdown.
            private boolean isCancelled = false;
            // False from press until release; the start callback checks it so the countdown does
            // not start if the finger was lifted before recording began.
            boolean isTimerIdle = true;
            @Override
            public void onStartRecord() {
                if (!MicPermissionUtils.hasMicPermission(VoiceChatActivity.this)) {
                    showRecordError();
                    return;
                }
                isTimerIdle = false;
                if (isThrottled()) {
                    isCancelled = true;
                } else {
                    isCancelled = false;
                    startRecord(new Runnable() {
                        @Override
                        public void run() {
                            if (!isTimerIdle) {
                                countdownSeconds = 0;
                                handler.removeCallbacks(countdownTask);
                                handler.post(countdownTask);
                            }
                        }
                    });
                }
            }

            @Override
            public void onStopRecord(boolean isShouldCancel) {
                if (!MicPermissionUtils.hasMicPermission(VoiceChatActivity.this)) {
                    showRecordError();
                    return;
                }
                // Stamping the time on every release means a new press within 500 ms of any
                // release is throttled by isThrottled.
                lastTimeMillis = System.currentTimeMillis();
                if (isCancelled) {
                    return;
                }
                VoiceChatActivity.this.stopRecord(isShouldCancel);
                isTimerIdle = true;
                countdownSeconds = 0;
                handler.removeCallbacks(countdownTask);
            }

            @Override
            public void onRecording() {
                if (!MicPermissionUtils.hasMicPermission(VoiceChatActivity.this)) {
                    showRecordError();
                    return;
                }
            }

            @Override
            public void onRecordIdle() {
            }

            // Shown whenever the microphone permission is missing; it resets both the send bar and
            // the activity's recording state without cancelling.
            private void showRecordError() {
                ToastHelper.showToast(VoiceChatActivity.this, getResources().getString(R.string.error_record_mic));
                chatSendBar.stopRecord();
                VoiceChatActivity.this.stopRecord(false);
            }
        };

        int countdownSeconds = 0;
        Handler handler = new Handler();
        Runnable countdownTask = new Runnable() {
            @Override
            public void run() {
                // countdownSeconds goes up by one each second from 0. Runs at 25 through 30 show 5
                // down to 0, and the run at 30 stops the send bar's recording instead of
                // scheduling another tick, about thirty seconds after start.
                if (countdownSeconds >= 25 && countdownSeconds <= 30) {
                    chatSendBar.showCountdown(30 - countdownSeconds);
                }
                if (countdownSeconds >= 30) {
                    chatSendBar.stopRecord();
                    countdownSeconds = 0;
                }else {
                    countdownSeconds++;
                    handler.postDelayed(countdownTask, 1000L);
                }
            }
        };
        /**
         * Minimum gap between recording attempts, compared against lastTimeMillis in isThrottled.
         */
        public long intervalMillis = 500;
        /**
         * Written both by isThrottled and by onStopRecord, so the throttle window is measured from
         * the later of the last accepted press and the last release.
         */
        public long lastTimeMillis = 0;

}
