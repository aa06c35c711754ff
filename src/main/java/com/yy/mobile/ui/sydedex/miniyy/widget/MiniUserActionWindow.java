/*
 * Bottom popup listing actions for one ChannelUserInfo: attention, close that user's mic, close
 * all mics, and cancel. init inflates mini_user_control_action and registers this window as the
 * click listener of all four buttons. onClick routes each click through ClickEventHook's filter
 * into ClickClosure1, which calls handleClick. handleClick forwards the pressed button to
 * OnUserActionClickListener, passing mInfo where a user is needed, and then dismisses the window.
 * show sets full width and bottom gravity, then attaches the dismiss listener.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvaza.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.CustomPopupWindow;
import com.garvato.business.channel.ChannelUserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniUserActionWindow extends CustomPopupWindow implements View.OnClickListener {

    /**
     * Filled once by the static block below; every onClick passes it to Factory.makeJP.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    @Nullable public OnUserActionClickListener mListener;

    @Nullable public TextView btnAttention;
    @Nullable public TextView btnCloseMic;
    @Nullable public TextView btnCloseAllMic;
    @Nullable public TextView btnCancelCloseMic;
    @Nullable public View line1;
    @Nullable public View line2;
    @Nullable public View line3;
    @Nullable public View root;

    /**
     * The user that both per-user callbacks receive, fixed at construction.
     */
    @NonNull
    public ChannelUserInfo mInfo;

    static {
        initJoinPoints();
    }

    public MiniUserActionWindow(@NonNull View anchor, @NonNull ChannelUserInfo info) {
        super(anchor);
        mInfo = info;
        // Views are built from the anchor's context, so the anchor must be attached to a live
        // context.
        init(anchor.getContext());
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("MiniUserActionWindow.java", MiniUserActionWindow.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniUserActionWindow", "android.view.View", "v", "", "void"), 65);
    }

    private void init(Context context) {
        root = View.inflate(context, R.layout.mini_user_control_action, null);
        setContentView(root);
        line1 = root.findViewById(R.id.line1);
        line2 = root.findViewById(R.id.line2);
        line3 = root.findViewById(R.id.line3);
        btnAttention = root.findViewById(R.id.btn_attention);
        btnCloseMic = root.findViewById(R.id.btn_close_mic);
        btnCloseAllMic = root.findViewById(R.id.btn_close_mic_all);
        btnCancelCloseMic = root.findViewById(R.id.btn_cancel_mic_all_close);
        btnAttention.setOnClickListener(this);
        btnCloseMic.setOnClickListener(this);
        btnCloseAllMic.setOnClickListener(this);
        btnCancelCloseMic.setOnClickListener(this);
    }

    // Click logic, run once the click filter hook lets the click through.
    public static final void handleClick(MiniUserActionWindow actionWindow, View v, JoinPoint joinPoint) {

        // With no listener set, the method returns before dismiss(), so no button, not even
        // cancel, closes the window.
        OnUserActionClickListener listener = actionWindow.mListener;
        if (null == listener) {
            return;
        }


        // Buttons are matched by identity against the cached views. btnCancelCloseMic matches none
        // of them and falls straight through to dismiss().
        if (v == actionWindow.btnAttention) {
            listener.onClickAttention(actionWindow.mInfo);
        } else if (v == actionWindow.btnCloseMic) {
            listener.onClickCloseMic(actionWindow.mInfo);
        } else if (v == actionWindow.btnCloseAllMic) {
            listener.onClickAllMic();
        }
        actionWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order here must match the casts in ClickClosure1.run: window, view, join point.
        Object[] closureState = {this, v, joinPoint};
        hook.clickFilterHook(v, new ClickClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    public void setListener(@Nullable OnUserActionClickListener listener) {
        this.mListener = listener;
    }

    public void show(@Nullable PopupWindow.OnDismissListener listener) {
        // preShow runs before the inherited window is sized and shown; showAtLocation then pins
        // the popup to the bottom edge of the anchor's window.
        preShow();
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.BottomDialogStyle);
        window.setAnimationStyle(com.yy.mobile.framework.R.style.DialogAnimation);
        window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setOnDismissListener(listener);
    }

    /**
     * Hides the attention button together with its line1 divider, so no stray separator is left
     * behind.
     */
    public void dismissAddAttention() {
        btnAttention.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
    }

    /**
     * Callbacks invoked by handleClick, after which the window is dismissed. onClickAllMic takes
     * no user because it applies to every mic.
     */
    public interface OnUserActionClickListener {
        void onClickCloseMic(@NonNull ChannelUserInfo info);
        void onClickAttention(@NonNull ChannelUserInfo info);
        void onClickAllMic();
    }

    public static class ClickClosure1 extends AroundClosure {
        public ClickClosure1(Object[] closureState) {
            super(closureState);
        }

        @Override
        public Object run(Object[] args) {
            // Ignores args and uses the window, view and join point captured when onClick built
            // this closure.
            Object[] closureState = this.state;
            MiniUserActionWindow.handleClick((MiniUserActionWindow) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
            return null;
        }
    }
}
