/*
 * Click listener that routes each click through ClickEventHook in an around closure. When the hook
 * proceeds, onClickBody closes the manager's dialog and then reports the captured ChannelBoss's
 * gift count to the OnKingSeatDialogClickedListener through onConfirm. Both the boss record and
 * the listener are fixed at construction for this instance's whole life.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.lorranex.common.proto.YypSyRoomplay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$42 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final YypSyRoomplay.ChannelBoss val$boss;
    /**
     * Called without a null check, so it must be non-null whenever a click reaches onClickBody.
     */
    public final DialogManager.OnKingSeatDialogClickedListener val$listener;
    public final DialogManager dialogManager;

    static {
        preClinit();
    }

    // Builds the static join point describing onClick.
    public static void preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$42.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$42", "android.view.View", "v", "", "void"), 1838);
    }

    public DialogManager$42(DialogManager dialogManager, DialogManager.OnKingSeatDialogClickedListener onKingSeatDialogClickedListener, YypSyRoomplay.ChannelBoss channelBoss) {
        this.dialogManager = dialogManager;
        this.val$listener = onKingSeatDialogClickedListener;
        this.val$boss = channelBoss;
    }

    // The click is handed to ClickEventHook, which decides whether the body runs.
    @Override
    public void onClick(View v) {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        DialogManager$42 listener = this;
        View view = v;
        JoinPoint joinPoint = Factory.makeJP(staticPart, listener, listener, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The order here must match the slots the closure reads back by index.
        Object[] objArr = new Object[]{listener, view, joinPoint};
        aspectOf.clickFilterHook(view, new DialogManager$42$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(DialogManager$42 listener, View v, JoinPoint joinPoint) {
        // Dismissal runs first, so onConfirm is reached with the dialog already closed; the gift
        // count is passed as an int, so a count of 3 arrives as onConfirm(3).
        listener.dialogManager.dismissDialog();
        listener.val$listener.onConfirm((int) listener.val$boss.getGiftNum());
    }
}
