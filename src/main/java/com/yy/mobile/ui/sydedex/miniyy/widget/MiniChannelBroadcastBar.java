/*
 * Provides a hideable text-entry bar. startEdit shows the bar and focuses the input, a tap on the
 * bar's own background hides it through stopEdit, and the send button hands the typed text to an
 * OnClickSendListener. Showing and hiding the keyboard is left to that listener, which receives
 * onShowKeyboard and onHideKeyboard calls with the input view. Both click paths build an AspectJ
 * join point and a closure, then pass them to ClickEventHook.clickFilterHook; the closure's run is
 * what reaches the static onClick_aroundBody0 method that holds the real handling. The static
 * join-point descriptors are filled by ajc$preClinit, which each class's static initializer calls.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.AbsTextWatcher;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChannelBroadcastBar extends RelativeLayout implements View.OnClickListener {

  /**
   * Static descriptor of onClick that Factory.makeJP needs; it stays null until ajc$preClinit runs
   * from the static block below.
   */
  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  public TextView sendBtn;
  public EditText inputEdit;
  /**
   * Receiver of send and keyboard events. It may stay null, and every use checks for that, so
   * without one, sends and keyboard requests are silently dropped.
   */
  public OnClickSendListener listener;

  static {
    ajc$preClinit();
  }

  public MiniChannelBroadcastBar(Context context) {
    super(context);
    init(context);
  }

  public MiniChannelBroadcastBar(Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MiniChannelBroadcastBar(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public static void ajc$preClinit() {
    Factory factory = new Factory("MiniChannelBroadcastBar.java", MiniChannelBroadcastBar.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniChannelBroadcastBar", "android.view.View", "v", "", "void"), 76);
  }

  /**
   * All three constructors share this setup. The layout is inflated into this view first, because
   * the findViewById lookups only find the children after that.
   */
  private void init(Context context) {
    setBackgroundResource(2131230922);
    LayoutInflater.from(context).inflate(2131493524, this, true);
    sendBtn = findViewById(2131296599);
    inputEdit = findViewById(2131297352);

    // A tap on the bar outside its child views ends editing: StopEditClickListener routes it to
    // stopEdit.
    setOnClickListener(new StopEditClickListener(this));

    inputEdit.addTextChangedListener(new AbsTextWatcher(){
      @Override
      public void afterTextChanged(Editable s) {
        // Keeps send enabled only while the input holds text, and whitespace-only text counts as
        // text. The watcher runs only on changes, so the button's state before the first edit
        // comes from the layout.
        if (!TextUtils.isEmpty(s)) {
          sendBtn.setEnabled(true);
        } else {
          sendBtn.setEnabled(false);
        }
      }
    });

    sendBtn.setOnClickListener(this);
  }

  /**
   * Shows the bar and focuses the input. The keyboard itself appears only if a listener acts on
   * onShowKeyboard.
   */
  public void startEdit(){
    setVisibility(VISIBLE);
    showKeyboard();
  }

  /**
   * Hides the bar but keeps the typed text; call clearContent to discard it.
   */
  public void stopEdit(){
    setVisibility(GONE);
    if (listener != null) {
      listener.onHideKeyboard(inputEdit);
    }
  }

  public void setEditHint(String feedContent) {
    inputEdit.setHint(feedContent);
  }

  /**
   * Setting an empty string fires the watcher above, which disables the send button.
   */
  public void clearContent() {
    inputEdit.setText("");
  }

  private void showKeyboard() {
    // The input takes focus before the listener is notified, so the listener gets a view that
    // already holds focus.
    inputEdit.setFocusable(true);
    inputEdit.requestFocus();
    if (listener != null) {
      listener.onShowKeyboard(inputEdit);
    }
  }

  /**
   * Only clicks on sendBtn act. The full text is sent as typed, and the input is not cleared here,
   * so callers use clearContent after a send.
   */
  public static final void onClick_aroundBody0(MiniChannelBroadcastBar bar, View view, JoinPoint point) {
    if (view == bar.sendBtn) {
      if (bar.listener != null) {
        bar.listener.onSend(bar.inputEdit.getText().toString());
      }
    }
  }

  // The click is passed through ClickEventHook's click filter before onClick_aroundBody0 runs.
  @Override public void onClick(View view) {
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    // The order bar, view, join point must match the casts in
    // MiniChannelBroadcastBar.OnClickClosure.run.
    Object[] args = {this, view, point};
    hook.clickFilterHook(view, new MiniChannelBroadcastBar.OnClickClosure(args).linkClosureAndJoinPoint(69648));
  }

  public void setListener(OnClickSendListener listener) {
    this.listener = listener;
  }

  public interface OnClickSendListener {
    void onSend(String message);

    void onShowKeyboard(View inputEdit);

    void onHideKeyboard(View inputEdit);
  }

    /**
     * Background click handler. It routes the click through the same filter as the bar's onClick
     * and then calls stopEdit on the bar it was built with.
     */
    public static class StopEditClickListener implements View.OnClickListener {
        /**
         * This class's own onClick descriptor, set by its static block before any click can
         * arrive.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MiniChannelBroadcastBar bar;

        static {
            ajc$preClinit();
        }

        public StopEditClickListener(MiniChannelBroadcastBar miniChannelBroadcastBar) {
            this.bar = miniChannelBroadcastBar;
        }

        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The array order is listener, view, join point, and
            // StopEditClickListener.OnClickClosure.run casts in that same order.
            Object[] args = {this, view, point};
            hook.clickFilterHook(view, new StopEditClickListener.OnClickClosure(args).linkClosureAndJoinPoint(69648));
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniChannelBroadcastBar.java", StopEditClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniChannelBroadcastBar$StopEditClickListener", "android.view.View", "v", "", "void"), 52);
        }

        public static final void onClick_aroundBody0(StopEditClickListener clickListener, View view, JoinPoint joinPoint) {
            clickListener.bar.stopEdit();
        }

        public static class OnClickClosure extends AroundClosure {
            public OnClickClosure(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Indices 0 to 2 follow the args array built in StopEditClickListener.onClick; any
                // reorder breaks these casts.
                StopEditClickListener.onClick_aroundBody0((StopEditClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                return null;
            }
        }
    }

    /**
     * Carries the bar, view and join point. run unpacks them from state in that order and calls
     * onClick_aroundBody0, returning null because onClick is void.
     */
    public static class OnClickClosure extends AroundClosure {
        public OnClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            MiniChannelBroadcastBar.onClick_aroundBody0((MiniChannelBroadcastBar) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}
