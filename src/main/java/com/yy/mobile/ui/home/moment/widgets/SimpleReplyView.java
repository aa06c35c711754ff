/*
 * Reply input bar with a text field, a send button and a toggle between the keyboard and an
 * emoticon panel. The text is capped at MAX_NUM characters and passed to RichTextManager with the
 * emoticon feature. The send button is enabled only while the text is non-empty. Clicks go through
 * ClickEventHook as an AspectJ join point, and onClickBody runs only when the hook runs the
 * closure. Sending is delegated to the listener, and a successful result clears the field and
 * hides the IME. Hiding the keyboard is also left to the listener.
 */
package com.yy.mobile.ui.home.moment.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.mobile.framework.R;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.emoticons.EmoticonsView;
import com.yy.mobile.util.ImeUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * @Description: 简单评论输入视图
 */
public class SimpleReplyView extends LinearLayout implements View.OnClickListener {

    public static final String TAG = "SimpleReplyDialog";

    /**
     * Built once by ajc$preClinit and shared by every onClick join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Must run before any click, because onClick passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }

    public ReplySendListener listener;
    public EditText inputEdit;
    public TextView sendBtn;
    public ImageView emoticonSwitcher;
    public View emoticonRoot;
    public EmoticonsView emoticonView;
    public static final int MAX_NUM = 150;

    /**
     * Only the emoticon feature is passed to RichTextManager for the input text.
     */
    public List<RichTextManager.Feature> features = new ArrayList<RichTextManager.Feature>() {
        {
            add(RichTextManager.Feature.EMOTICON);
        }
    };

    public SimpleReplyView(Context context) {
        super(context);
        init(context);
    }

    public SimpleReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleReplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // 为点击切面准备onClick的连接点
    public static void ajc$preClinit() {
        Factory factory = new Factory("SimpleReplyView.java", SimpleReplyView.class);
        // Describes onClick(View) as a method-execution join point, so the hook sees the click in
        // that form.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.moment.widgets.SimpleReplyView", "android.view.View", "v",
                        "", "void"), 173);
    }

    private void init(Context context) {
        // The layout is attached to this view, so the findViewById calls below must follow it.
        LayoutInflater.from(context).inflate(R.layout.view_simple_reply, this, true);
        sendBtn = findViewById(R.id.send_tv);
        inputEdit = findViewById(R.id.edit_input_msg);
        emoticonSwitcher = findViewById(R.id.switcher_emoticon);
        emoticonRoot = findViewById(R.id.emoticon_layout);

        // Added before the send-button watcher, so truncation is registered first.
        inputEdit.addTextChangedListener(textWatcher);//监听输入变化

        inputEdit.setOnTouchListener((v, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Switches into edit mode only when the keyboard looks closed, so taps while
                // typing do nothing extra.
                if (!isShowKeyboard()) {
                    startEdit();
                    if (listener != null) {
                        listener.showKeyboardByClickInput(inputEdit);
                    }
                }
            }
            // Returning false lets the EditText still handle the touch itself, such as placing the
            // cursor.
            return false;
        });

        if (inputEdit.getText() == null || inputEdit.getText().length() == 0)
            sendBtn.setEnabled(false);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text after a send therefore disables the button again.
                sendBtn.setEnabled(editable.toString().length() != 0);
            }
        });

        sendBtn.setOnClickListener(this);
        emoticonSwitcher.setOnClickListener(this);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > MAX_NUM){
                // Example: pasting 160 characters deletes range 150 to 160. The nested change then
                // arrives with length 150 and is left alone.
                editable.delete(MAX_NUM, editable.length());
            }
            if (!TextUtils.isEmpty(editable)) {
                RichTextManager.getInstance().getSpannableString(getContext(), editable, features);
            }
        }
    };

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, joinPoint};
        // The state array order (this, view, joinPoint) must match the casts in
        // SimpleReplyViewClickClosure.run.
        hook.clickFilterHook(view, new SimpleReplyViewClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(SimpleReplyView replyView, View view, JoinPoint joinPoint) {
        if (view == replyView.sendBtn) {
            if (replyView.listener != null) {
                // On failure handleSendResult does nothing, so the text stays for another try.
                replyView.listener.onSend(replyView.inputEdit.getText().toString(),
                        isSuccess -> replyView.handleSendResult(isSuccess));
            }
        } else if (view == replyView.emoticonSwitcher) {
            // The panel is created lazily on the first toggle.
            if (replyView.emoticonView == null) {
                replyView.initEmoticonsView();
            }
            if (replyView.emoticonView.getVisibility() == GONE) {
                replyView.showEmoji();
            } else {
                replyView.startEdit();
            }
        }
    }

    private void initEmoticonsView() {
        // A send started from the emoticon panel reports through the same listener, and on success
        // it clears the field and hides the IME.
        emoticonView = new EmoticonsView(getContext(), emoticonRoot, text -> {
            if (listener != null) {
                listener.onSend(inputEdit.getText().toString(), isSuccess -> {
                    if (isSuccess) {
                        inputEdit.setText("");
                        dismiss();
                    }
                });
            }
        }, inputEdit);
    }

    private boolean isShowKeyboard() {
        Window window = ((Activity) getContext()).getWindow();
        int windowHeight = window.getDecorView().getHeight();
        Rect rect = new Rect();
        //获取屏幕的可用区域大小放入rect
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // 若不可视区域高度大于1/3屏幕高度，则键盘显示
        return windowHeight * 2 / 3 > rect.bottom;
    }

    public void startEdit() {
        // Focus comes before showKeyboard so the IME attaches to the input field.
        emoticonSwitcher.setImageResource(R.drawable.ic_emoji);
        requestInputFocus();
        hideEmoji();
        showKeyboard();
    }

    public void stopEdit() {
        hideEmoji();
        hideKeyboard();
    }

    public void setHint(String hint) {
        inputEdit.setHint(hint);
    }

    public void setListener(ReplySendListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        // Hides only the IME; the view itself stays in place.
        ImeUtil.hideIME(getContext(), inputEdit, 0);
    }

    //请求键盘焦点
    private void requestInputFocus() {
        // The field is made focusable first, because requestFocus fails on a view that cannot take
        // focus.
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
    }

    private void showEmoji() {
        // The icon becomes a keyboard, so the next toggle tap calls startEdit.
        emoticonSwitcher.setImageResource(R.drawable.ic_keyboard);
        hideKeyboard();
        if (emoticonView == null) {
            initEmoticonsView();
        }
        emoticonView.setVisibility(VISIBLE);
    }

    private void hideEmoji() {
        if (emoticonView != null)
            emoticonView.setVisibility(GONE);
    }

    private void showKeyboard() {
        ImeUtil.showIME(getContext(), inputEdit, InputMethodManager.SHOW_FORCED);
    }

    private void hideKeyboard() {
        if (listener != null) {
            // With no listener set, the keyboard is not hidden at all.
            listener.onHideKeyboard(inputEdit);
        }
    }

    public void handleSendResult(boolean isSuccess) {
        if (isSuccess) {
            inputEdit.setText("");
           dismiss();
        }
    }

    public interface OnSendListener {
        void onResult(boolean isSuccess);
    }

    public interface ReplySendListener {
        void onSend(String content, OnSendListener listener);
        void showKeyboardByClickInput(View edit);
        void onHideKeyboard(View edit);
    }
}
