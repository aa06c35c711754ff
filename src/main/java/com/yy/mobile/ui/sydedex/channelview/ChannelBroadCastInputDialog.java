package com.yy.mobile.ui.sydedex.channelview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The room's broadcast input: a text field and a send button at the bottom of the screen. The
 * listener is asked to raise the keyboard when the dialog shows and to lower it when editing stops
 * or the dialog goes away; the send button hands it the typed text (empty text too: the caller
 * decides). The text stays until the caller clears it, so a refused send keeps what was typed.
 */
public class ChannelBroadCastInputDialog extends Dialog {

    public interface OnClickSendListener {
        void onShowKeyboard(View rootView);

        void onSend(String text);

        void onHideKeyboard(View rootView);
    }

    private static final int MAX_LENGTH = 50;

    private OnClickSendListener listener;
    private LinearLayout rootView;
    private EditText editText;

    public ChannelBroadCastInputDialog(Context context, int theme) {
        super(context, theme);
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setHint("输入广播内容");
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        rootView.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSend(editText.getText().toString().trim());
            }
        });
        rootView.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        setOnShowListener(dialog -> {
            editText.requestFocus();
            if (listener != null) {
                listener.onShowKeyboard(editText);
            }
        });
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onHideKeyboard(editText);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setListener(OnClickSendListener listener) {
        this.listener = listener;
    }

    /** Empties the text field. */
    public void clearContent() {
        editText.setText("");
    }

    /** Ends editing: the keyboard goes down and the dialog closes. */
    public void stopEdit() {
        editText.clearFocus();
        if (isShowing()) {
            dismiss();
        } else if (listener != null) {
            listener.onHideKeyboard(editText);
        }
    }
}
