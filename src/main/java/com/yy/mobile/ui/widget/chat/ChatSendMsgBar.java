/*
 * Provides a chat input bar that switches between typing, an emoji panel, a more panel and
 * hold-to-talk voice input. onClick sends each button to a method that swaps the text and voice
 * layouts, sets the emoji icon's drawable level and updates inputStatus. The host learns which
 * panel to show through the ChatEventHandler. The voice label's touches go to a
 * VoiceButtonTouchListener that calls back this bar's VoiceInputCallback methods. Those change the
 * label, drive the vibration and VoiceRecordToast, and forward to the optional TouchVoiceListener;
 * the send and more buttons swap places depending on whether the text box is empty.
 */
package com.yy.mobile.ui.widget.chat;

import android.content.Context;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.widget.ImTouchVoiceButton;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.util.DensityUtil;

import java.util.List;

public class ChatSendMsgBar extends LinearLayout implements View.OnClickListener, VoiceInputCallback {
    private ImageView voiceButton;
    private ImageView emojiButton;
    private EditText inputText;
    private View moreButton;
    private View sendButton;
    private View inputLayout;
    private View keyboardButton;
    private View voiceLayout;
    private TextView voiceSendText;

    private ChatEventHandler eventHandler;
    private ImTouchVoiceButton.TouchVoiceListener voiceListener;
    private Vibrator vibrator;
    private Runnable vibrateRunnable;
    private VoiceRecordToast recordToast;
    private InputStatus inputStatus;

    /**
     * 语音输入已完毕时，不再处理后续的语音回调。
     */
    private boolean voiceStopped;
    /**
     * Rich-text features applied after every edit; null leaves the text as typed.
     */
    private List<RichTextManager.Feature> richTextFeatures;

    public ChatSendMsgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChatSendMsgBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_send_msg_bar, this, true);
        voiceButton = (ImageView) findViewById(R.id.showVoice);
        emojiButton = (ImageView) findViewById(R.id.showEmoji);
        inputText = (EditText) findViewById(R.id.textInput);
        moreButton = findViewById(R.id.showMoreBtn);
        sendButton = findViewById(R.id.sendBtn);
        voiceSendText = (TextView) findViewById(R.id.sendVoiceBtn);
        inputLayout = findViewById(R.id.inputLayout);
        voiceLayout = findViewById(R.id.voiceLayout);
        keyboardButton = findViewById(R.id.showKeyboard);

        voiceButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        keyboardButton.setOnClickListener(this);

        voiceSendText.setClickable(true);
        voiceSendText.setText("按住 说话");
        // 100 dp converted to pixels for this device. The touch listener receives it along with
        // this bar as its callback.
        final int thresholdPixels = DensityUtil.dip2px(100.0F, context);
        VoiceButtonTouchListener listener = new VoiceButtonTouchListener(thresholdPixels, this);
        voiceSendText.setOnTouchListener(listener);

        inputText.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Non-empty text shows send instead of more. applyFeatures receives the live
                // Editable of the box.
                if (s.length() > 0) {
                    sendButton.setVisibility(View.VISIBLE);
                    moreButton.setVisibility(View.GONE);

                    if (richTextFeatures != null) {
                        RichTextManager.getInstance().applyFeatures(getContext(), s, richTextFeatures);
                    }
                } else {
                    sendButton.setVisibility(View.GONE);
                    moreButton.setVisibility(View.VISIBLE);
                }
            }
        });

        inputText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting the finger on the box returns to keyboard mode. Returning false lets the
                // EditText still handle the touch itself, such as placing the cursor and taking
                // focus.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    switchToKeyboard();
                }
                return false;
            }
        });

        inputStatus = InputStatus.NONE;
        recordToast = new VoiceRecordToast(getContext());
    }

    private void scheduleVibrate() {
        // Clears the stop flag so the callbacks of this new recording are handled.
        voiceStopped = false; // 开始新的语音输入

        // The vibrator and runnable are created once and reused for every later recording.
        if (vibrator == null) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrateRunnable = new Runnable() {
                @Override
                public void run() {
                    vibrator.vibrate(50);
                    recordToast.showRecordingState(); // 显示录音Toast
                }
            };
        }
        // Vibration and the recording toast wait 300 ms; if the finger lifts earlier, onVoiceEnd
        // calls cancelVibrate, which removes the runnable. Released at 200 ms, nothing vibrates
        // and no toast appears.
        postDelayed(vibrateRunnable, 300);
    }

    private void cancelVibrate() {
        // getHandler returns null while the view is detached, so removal is skipped then.
        if (vibrateRunnable != null && getHandler() != null) {
            getHandler().removeCallbacks(vibrateRunnable);
        }

        if (recordToast != null) {
            // Dismissing unconditionally also covers the case where the runnable already ran and
            // showed the toast.
            recordToast.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == voiceButton) {
            toggleVoiceMode();
        } else if (v == emojiButton) {
            toggleEmotions();
        } else if (v == moreButton) {
            showMorePanel();
        } else if (v == sendButton) {
            sendMessage();
        } else if (v == keyboardButton) {
            // Shares the voice toggle, which from VOICE returns to typing.
            toggleVoiceMode();
        }
    }

    // region vocie button

    @Override
    public void onVoiceStart() {
        voiceSendText.setText("松开 结束");
        // Background level 1 gives the recording look; onVoiceEnd sets it back to 0.
        voiceSendText.getBackground().setLevel(1);
        scheduleVibrate();

        if (voiceListener != null) {
            voiceListener.onVoiceStart();
        }
    }

    @Override
    public void onVoiceEnd(boolean success) {
        if (!voiceStopped) {
            voiceSendText.setText("按住 说话");
            voiceSendText.getBackground().setLevel(0);
            cancelVibrate();

            if (voiceListener != null) {
                voiceListener.onVoiceEnd(!success);
            }
        }
    }

    @Override
    public void onVoiceCancelPending() {
        if (!voiceStopped) {
            // Switches both the label and the toast to the cancel hint; onVoiceResume switches
            // both back.
            voiceSendText.setText("松开手指，取消发送");

            recordToast.showCancelState();
            if (voiceListener != null) {
                voiceListener.onVoiceCancelPending();
            }
        }
    }

    @Override
    public void onVoiceResume() {
        if (!voiceStopped) {
            voiceSendText.setText("松开 结束");

            recordToast.showRecordingState();
            if (voiceListener != null) {
                voiceListener.onVoiceResume();
            }
        }
    }
    // endregion

    private void switchToKeyboard() {
        if (eventHandler != null) {
            eventHandler.onShowKeyboard(inputText);
        }
        // Level 0 is the emoji icon's unselected look; toggleEmotions sets 1 while the emoji panel
        // is open.
        emojiButton.getDrawable().setLevel(0);
        voiceLayout.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
        inputStatus = InputStatus.NONE;
    }

    private void showMorePanel() {
        if (eventHandler != null) {
            eventHandler.onShowMore();
        }

        emojiButton.getDrawable().setLevel(0);
        voiceLayout.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
        inputText.clearFocus();
        inputStatus = InputStatus.NONE;
    }

    private void toggleVoiceMode() {
        // Leaving voice restores typing and brings send back if text was kept. Entering voice from
        // any other state hides send even when text is present. For example, with "hi" typed a
        // voice tap hides send and a second tap shows it again.
        if (inputStatus == InputStatus.VOICE) {
            voiceLayout.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
            emojiButton.getDrawable().setLevel(0);

            if (eventHandler != null) {
                eventHandler.onShowKeyboard(inputText);
            }

            if (!TextUtils.isEmpty(inputText.getText())) {
                sendButton.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.GONE);
            }

            inputStatus = InputStatus.KEYBOARD;
        } else {
            voiceLayout.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);

            if (eventHandler != null) {
                eventHandler.onShowVoice();
            }

            inputText.clearFocus();
            sendButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.VISIBLE);

            inputStatus = InputStatus.VOICE;
        }
    }

    private void toggleEmotions() {
        // 选择表情
        if (inputStatus == InputStatus.EMOTIONS) {
            emojiButton.getDrawable().setLevel(0);
            inputStatus = InputStatus.KEYBOARD;
            if (eventHandler != null) {
                eventHandler.onShowKeyboard(inputText);
            }
        } else {
            emojiButton.getDrawable().setLevel(1);
            inputStatus = InputStatus.EMOTIONS;
            if (eventHandler != null) {
                eventHandler.onShowEmotions();
            }
            inputText.clearFocus();
        }
    }

    public void setVoiceListener(ImTouchVoiceButton.TouchVoiceListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    public void setEventHandler(ChatEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    private void sendMessage() {
        if (eventHandler != null) {
            // The box is cleared only when the handler accepts the message, so rejected text stays
            // for editing. With no handler nothing happens.
            if (eventHandler.onSendMessage(inputText.getText().toString())) {
                inputText.setText("");
            }
        }
    }

    public void setFeatures(List<RichTextManager.Feature> features) {
        this.richTextFeatures = features;
    }

    public EditText getEditText() {
        return inputText;
    }

    public void setLengthLimit(int limit) {
        // hard limit.
        inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    /**
     * NONE initially and after a text-box tap or the more panel. KEYBOARD after closing voice or
     * emotions. EMOTIONS or VOICE while those are open.
     */
    private enum InputStatus {
        KEYBOARD,
        EMOTIONS,
        VOICE,
        NONE
    }
}
