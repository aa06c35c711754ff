package com.yy.mobile.ui.sydedex.channelview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lets the room's host edit the anchor's heart word (the line shown on the heart board): a title,
 * a text field and a submit button that hands the typed word to the listener. The caller closes
 * the dialog once the word is sent.
 */
public class ChannelEditHeartWordDialog extends Dialog {

    public interface OnSubmitHeartWordListener {
        void onSubmit(String heartWord);
    }

    private static final int MAX_LENGTH = 20;

    private OnSubmitHeartWordListener wordListener;
    private final LinearLayout rootView;
    private final EditText editText;

    public ChannelEditHeartWordDialog(Context context, int theme) {
        super(context, theme);
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        rootView.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("编辑心动宣言");
        rootView.addView(title);
        editText = new EditText(context);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        rootView.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            if (wordListener != null) {
                wordListener.onSubmit(editText.getText().toString().trim());
            }
        });
        rootView.addView(submit);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
    }

    public void setWordListener(OnSubmitHeartWordListener wordListener) {
        this.wordListener = wordListener;
    }
}
