/*
 * Horizontal chat input bar with a text field, a send button and an emoji switcher that toggles
 * between an emoticon panel and the keyboard. Clicks on both buttons go through ClickEventHook
 * with a closure that calls onClickBody. Sending, and showing or hiding the keyboard, are handed
 * to the OnClickSendListener. startEdit shows the bar and opens the keyboard; stopEdit hides the
 * bar, the panel and the keyboard. The emoticon panel is built lazily on first use.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.mobile.framework.R;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.miniyy.MiniToastUtils;
import com.yy.mobile.ui.widget.emoticons.EmoticonsView;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChannelChatBar extends LinearLayout implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused by every onClick to make a per-click join
     * point.
     */
    public static JoinPoint.StaticPart clickJoinPoint;

    public TextView sendBtn;
    public OnClickSendListener listener;
    public EditText inputEdit;
    public View emoticonRoot;
    public EmoticonsView emoticonView;
    public View emoticonSwitcher;
    public List<RichTextManager.Feature> features = new ArrayList<RichTextManager.Feature>() {{
        add(RichTextManager.Feature.EMOTICON);
    }};
    public View mInputLayout;
    public LinearLayout linChat;
    /**
     * Set only when a listener exists; the input's touch handler reads it so it does not call
     * startEdit again while the keyboard is marked open.
     */
    public boolean isShowKeyboard;

    static {
        initJoinPoints();
    }

    public ChannelChatBar(Context context) {
        super(context);
        init(context);
    }

    public ChannelChatBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChannelChatBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // Static join point for the click-filter aspect around onClick
    public static void initJoinPoints() {
        Factory jpFactory = new Factory("ChannelChatBar.java", ChannelChatBar.class);
        clickJoinPoint = jpFactory.makeSJP("method-execution",
                jpFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelChatBar", "android.view.View", "v", "", "void"), 153);
    }

    public void setListener(OnClickSendListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(2131493423, this, true);
        sendBtn = (TextView) findViewById(R.id.send);
        inputEdit = (EditText) findViewById(R.id.InputEdit);
        emoticonSwitcher = findViewById(R.id.emoji_switcher);
        emoticonRoot = findViewById(R.id.emoticon_layout);
        mInputLayout = findViewById(R.id.input_layout);

        inputEdit.addTextChangedListener(textWatcher);

        // Tapping the field while the keyboard is not marked open re-enters edit mode, for example
        // after showEmoji has swapped the keyboard for the emoticon panel.
        inputEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!isShowKeyboard) {
                        startEdit();
                    }
                }
                return false;  // 此处不能消费事件
            }
        });

        sendBtn.setOnClickListener(this);
        emoticonSwitcher.setOnClickListener(this);
        linChat = (LinearLayout) findViewById(R.id.ll_chat);
        linChat.setOnClickListener(new ChannelChatBar$StopClickListener(this));
        mInputLayout.setClickable(true); //这个控件点击不要向下分发事件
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
            // Send is enabled only while the field has text; an empty field disables it and fades
            // the label with the alpha-prefixed variant of the same color.
            if (!TextUtils.isEmpty(editable)) {
                sendBtn.setEnabled(true);
                sendBtn.setTextColor(Color.parseColor("#1d1d1d"));
                RichTextManager.getInstance().getSpannableString(getContext(), editable, features);
            } else {
                sendBtn.setEnabled(false);
                sendBtn.setTextColor(Color.parseColor("#201d1d1d"));
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The click is not handled here: the handling runs only if the hook invokes the closure,
        // which then calls onClickBody.
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        Object[] objArray = new Object[]{this, v, jp};
        aspect.clickFilterHook(v, new ChannelChatBar$ClickClosure(objArray)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * A send click passes the current text to the listener and clears the field only when onSend
     * returns true, so a rejected message stays editable. A switcher click builds the panel if
     * needed, shows it when it is GONE, and otherwise switches back to the keyboard.
     */
    public static final void onClickBody(ChannelChatBar bar, View v, JoinPoint joinPoint) {
        if (v == bar.sendBtn) {
            if (bar.listener != null && bar.listener.onSend(bar.inputEdit.getText().toString()))
                bar.inputEdit.setText("");
        } else if (v == bar.emoticonSwitcher) {
            if (bar.emoticonView == null) {
                bar.initEmoticonsView();
            }
            if (bar.emoticonView.getVisibility() == GONE) {
                bar.showEmoji();
            } else {
                bar.showKeyboard();
            }
        }
    }

    /**
     * The panel's send callback sends the input field's current text and clears it when onSend
     * returns true, as the send button does; inputEdit is also passed to the panel.
     */
    private void initEmoticonsView() {
        emoticonView = new EmoticonsView(getContext(), emoticonRoot, new EmoticonsView.IEmoticonsMessageListener() {
            @Override
            public void sendMessageFromEmoticon(String str) {
                if (listener != null && listener.onSend(inputEdit.getText().toString()))
                    inputEdit.setText("");
            }
        }, inputEdit);
    }

    public void startEdit(){
        setVisibility(VISIBLE);//先显示编辑栏
        showKeyboard();//再显示键盘
    }

    public void stopEdit(){
        setVisibility(GONE);//edit link 隐藏掉
        hideEmoji();
        hideKeyboard();
    }

    /**
     * True when the bar is exactly as tall as the input row, meaning the rest of its content adds
     * no height.
     */
    public boolean isMinHeight(){
        return getHeight() == mInputLayout.getHeight();
    }

    private void showEmoji() {
        if (emoticonView == null) {
            initEmoticonsView();
        }
        emoticonView.setVisibility(VISIBLE);
        hideKeyboard();
    }

    private void hideEmoji() {
        if (emoticonView != null) {
            emoticonView.setVisibility(GONE);
        }
    }

    /**
     * Focuses the field and hides the emoticon panel before asking the listener to show the
     * keyboard. Without a listener, focus still moves but isShowKeyboard stays false. Every call
     * also tries the permission tip.
     */
    private void showKeyboard() {
        inputEdit.setFocusable(true);
        inputEdit.requestFocus();
        hideEmoji();
        if (listener != null) {
            listener.onShowKeyboard(inputEdit);
            isShowKeyboard = true;
        }
        tipOpenPermission();
    }

    private void hideKeyboard() {
        if (listener != null) {
            listener.onHideKeyboard(inputEdit);
            isShowKeyboard = false;
        }
    }

    public int showTipLeft = 2;

    private void tipOpenPermission() {
        // The post-decrement checks the old value. Starting at 2, the first two calls pass (2,
        // then 1) and later calls see 0 or less, so the tip shows at most twice. Calls made while
        // the permission is already allowed still use up a try.
        if (showTipLeft-- > 0 && !PermissionUtils.isFloatWindowOpAllowed(getContext())) {
            MiniToastUtils.toast(getContext(),"请打开示例应用悬浮球权限",Toast.LENGTH_LONG);
        }
    }

    public interface OnClickSendListener {
        boolean onSend(String str);

        void onShowKeyboard(View inputEdit);

        void onHideKeyboard(View inputEdit);
    }

}
