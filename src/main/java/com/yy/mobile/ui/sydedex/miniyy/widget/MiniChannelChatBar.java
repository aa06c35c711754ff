/*
 * Provides a chat input bar with a text field, a send button, a picture button and an emoticon
 * panel that is created only when first needed. Sends, picture taps and keyboard show or hide
 * requests are reported to an OnClickSendListener. startEdit shows the bar and asks for the
 * keyboard, a touch on the input restarts editing when the keyboard flag is off, and a tap on
 * linChat calls stopEdit, which hides both the panel and the keyboard. The emoticon switcher
 * toggles between panel and keyboard so only one is requested at a time. Clicks pass through
 * ClickEventHook.clickFilterHook with an AspectJ join point and a closure whose run calls the
 * static onClick_aroundBody0 methods.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.content.Context;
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
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.yy.mobile.framework.R;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.miniyy.MiniToastUtils;
import com.yy.mobile.ui.widget.emoticons.EmoticonsView;
import com.yy.mobile.util.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChannelChatBar extends LinearLayout implements View.OnClickListener {

  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  public LinearLayout linChat;
  public TextView sendBtn;
  public EditText inputEdit;
  public View emoticonSwitcher;
  public EmoticonsView emoticonView;
  public View picBtn;
  public View emoticonRoot;
  public OnClickSendListener listener;
  /**
   * Set true after the listener is asked to show the keyboard and false after it is asked to hide
   * it. Both updates happen only when a listener is set, so with no listener it stays false.
   */
  public boolean isShowKeyboard;

  /**
   * Only emoticon markup is requested from RichTextManager when the input changes.
   */
  public List<RichTextManager.Feature> features = new ArrayList<RichTextManager.Feature>() {
    {
      add(RichTextManager.Feature.EMOTICON);
    }
  };

  static {
    ajc$preClinit();
  }

  public MiniChannelChatBar(Context context) {
    super(context);
    init(context);
  }

  public MiniChannelChatBar(Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MiniChannelChatBar(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Instance field initializers such as textWatcher, features and showTipLeft run after super()
   * and before the constructor body calls this method, so they are already set here.
   */
  private void init(Context context) {
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    LayoutInflater.from(context).inflate(2131493525, this, true);
    sendBtn = findViewById(2131296599);
    inputEdit = findViewById(2131297352);
    emoticonSwitcher = findViewById(2131296937);
    emoticonRoot = findViewById(R.id.emoticon_layout);
    // mInputLayout is declared further down but is an ordinary field; isMinHeight measures against
    // it.
    mInputLayout = findViewById(2131297355);
    picBtn = findViewById(2131297319);
    inputEdit.addTextChangedListener(textWatcher);
    inputEdit.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // A finger lift while the keyboard flag is off restarts editing. Returning false lets the
        // EditText still handle the touch itself, for example cursor placement.
        if (event.getAction() == MotionEvent.ACTION_UP && !isShowKeyboard) {
          startEdit();
        }
        return false;
      }
    });
    picBtn.setOnClickListener(this);
    sendBtn.setOnClickListener(this);
    emoticonSwitcher.setOnClickListener(this);

    linChat=findViewById(2131297737);
    linChat.setOnClickListener(new StopEditClickListener(this));

      // Because it is clickable, mInputLayout consumes taps that land on it instead of passing
      // them up.
      mInputLayout.setClickable(true);
  }

  public TextWatcher textWatcher = new TextWatcher() {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Non-empty text, including whitespace only, enables send and is passed with features to
      // RichTextManager. Empty text disables send.
      if (!TextUtils.isEmpty(s)) {
        sendBtn.setEnabled(true);
        RichTextManager.getInstance().getSpannableString(getContext(), s, features);
      } else {
        sendBtn.setEnabled(false);
      }
    }
  };

  /**
   * Called from showEmoji or the switcher click when emoticonView is still null. Its send callback
   * sends the whole current input text and clears the field only when onSend returns true.
   */
  private void initEmoticonsView() {
    emoticonView = new EmoticonsView(getContext(), emoticonRoot, new EmoticonsView.IEmoticonsMessageListener() {
      @Override public void sendMessageFromEmoticon(String message) {
        if (listener != null && listener.onSend(inputEdit.getText().toString())) {
          inputEdit.setText("");
        }
      }
    }, inputEdit);
  }

  public void startEdit(){
    setVisibility(VISIBLE);
    showKeyboard();
  }

  /**
   * Hides the emoticon panel, then asks the listener to close the keyboard; the typed text is
   * kept.
   */
  public void stopEdit(){
    setVisibility(GONE);
    hideEmoji();
    hideKeyboard();
  }

  private void showKeyboard() {
    inputEdit.setFocusable(true);
    inputEdit.requestFocus();
    // The panel is hidden first so the panel and the keyboard are never requested together.
    hideEmoji();
    if (listener != null) {
      listener.onShowKeyboard(inputEdit);
      isShowKeyboard = true;
    }

    // Each keyboard request uses up one permission-tip attempt.
    tipOpenPermission();
  }

  /**
   * Remaining permission-tip attempts; tipOpenPermission decrements it on every call.
   */
  public int showTipLeft = 2;
  private void tipOpenPermission() {
    // Post-decrement runs before the permission check. Starting at 2, the first two calls see 2
    // and 1 and pass, while the third sees 0 and fails. So at most two toasts appear per bar, and
    // an attempt is spent even when the float-window permission is already allowed.
    if (showTipLeft-- > 0 && !PermissionUtils.isFloatWindowOpAllowed(getContext())) {
      MiniToastUtils.toast(getContext(), "请打开星聊悬浮球权限", Toast.LENGTH_LONG);
    }
  }

  /**
   * Creates the panel on first use, shows it, then asks the listener to hide the keyboard.
   */
  private void showEmoji() {
    if (emoticonView == null) {
      initEmoticonsView();
    }
    emoticonView.setVisibility(VISIBLE);
    hideKeyboard();
  }

  private void hideKeyboard() {
    if (listener != null) {
      listener.onHideKeyboard(inputEdit);
      isShowKeyboard = false;
    }
  }

  private void hideEmoji() {
    if (this.emoticonView != null) {
      this.emoticonView.setVisibility(View.GONE);
    }
  }

  /**
   * A send clears the input only when onSend reports success, and the cleared text then disables
   * send through the watcher. For the switcher, a GONE panel is shown; otherwise showKeyboard runs
   * and hides the panel.
   */
  public static final void onClick_aroundBody0(MiniChannelChatBar bar, View view, JoinPoint point) {
    if (view == bar.sendBtn) {
      if (bar.listener != null && bar.listener.onSend(bar.inputEdit.getText().toString())) {
        bar.inputEdit.setText("");
      }
    } else if (view == bar.emoticonSwitcher) {
      // Makes sure emoticonView exists before its visibility is read below.
      if (bar.emoticonView == null) {
        bar.initEmoticonsView();
      }
      if (bar.emoticonView.getVisibility() == GONE) {
        bar.showEmoji();
      } else {
        bar.showKeyboard();
      }
    } else if (view == bar.picBtn) {
      if (bar.listener != null) {
        bar.listener.onClickPic();
      }
    }
  }

  // The click is passed through ClickEventHook's click filter before onClick_aroundBody0 runs.
  @Override
  public void onClick(View view) {
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    // The order this, view, join point must match the casts in OnClickClosure.run.
    Object[] args = {this, view, point};
    hook.clickFilterHook(view, new MiniChannelChatBar.OnClickClosure(args).linkClosureAndJoinPoint(69648));
  }

  public void setListener(
      OnClickSendListener listener) {
    this.listener = listener;
  }

  public interface OnClickSendListener {
    boolean onSend(String message);

    void onShowKeyboard(View inputEdit);

    void onHideKeyboard(View inputEdit);

    void onClickPic();
  }

  public static void ajc$preClinit() {
    Factory factory = new Factory("MiniChannelChatBar.java", MiniChannelChatBar.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniChannelChatBar", "android.view.View", "v", "", "void"), 155);
  }

  public View mInputLayout;

  /**
   * GONE removes the button from the layout, not only from sight.
   */
  public void setPicBtnVisible(boolean show) {
    picBtn.setVisibility(show ? VISIBLE : GONE);
  }

  /**
   * True when the bar is exactly as tall as mInputLayout, so no other child adds height. Before
   * layout both heights are 0, so it also returns true then.
   */
  public boolean isMinHeight() {
    return getHeight() == mInputLayout.getHeight();
  }

    /**
     * Attached to linChat. It routes the click through the filter and then calls stopEdit on
     * chatBar.
     */
    public static class StopEditClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MiniChannelChatBar chatBar;

        static {
            ajc$preClinit();
        }

        public StopEditClickListener(MiniChannelChatBar miniChannelChatBar) {
            this.chatBar = miniChannelChatBar;
        }

        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The order listener, view, join point must match the casts in
            // StopEditClickListener.OnClickClosure.run.
            Object[] args = {this, view, point};
            hook.clickFilterHook(view, new StopEditClickListener.OnClickClosure(args).linkClosureAndJoinPoint(69648));
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniChannelChatBar.java", StopEditClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniChannelChatBar$StopEditClickListener", "android.view.View", "v", "", "void"), 128);
        }

        public static final void onClick_aroundBody0(StopEditClickListener clickListener, View view, JoinPoint joinPoint) {
            clickListener.chatBar.stopEdit();
        }

        public static class OnClickClosure extends AroundClosure {
            public OnClickClosure(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Indices 0 to 2 follow the args array built in StopEditClickListener.onClick; any reorder
                // breaks these casts.
                StopEditClickListener.onClick_aroundBody0((StopEditClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                return null;
            }
        }
    }

    /**
     * Unpacks the bar, view and join point from state, in the order onClick built them, and
     * dispatches to onClick_aroundBody0; it returns null because onClick is void.
     */
    public static class OnClickClosure extends AroundClosure {
        public OnClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            MiniChannelChatBar.onClick_aroundBody0((MiniChannelChatBar) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}
