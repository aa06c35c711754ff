package com.yy.mivero.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The account screens' input field with an optional clear button: the button shows while the field
 * has text and empties it when tapped.
 */
public class UdbEditText extends AppCompatEditText {

    private View clearButton;

    public UdbEditText(Context context) {
        super(context);
    }

    public UdbEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UdbEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the view with this id in the same layout as the clear button.
     */
    public void bindClearButton(int clearButtonId) {
        setClearButton(getRootView().findViewById(clearButtonId));
    }

    public void setClearButton(View button) {
        boolean first = clearButton == null;
        clearButton = button;
        if (button == null) {
            return;
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setText("");
                requestFocus();
            }
        });
        if (first) {
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateClearButton();
                }
            });
        }
        updateClearButton();
    }

    private void updateClearButton() {
        if (clearButton != null) {
            clearButton.setVisibility(length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
