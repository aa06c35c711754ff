/*
 * Handles a click by dismissing the dialog and confirming with the gift count held by a
 * ChannelBoss, rather than a typed price. onClick wraps the body in a closure and passes it, with
 * a join point, to ClickEventHook.clickFilterHook, so the body runs only if the hook invokes the
 * closure.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.lorranex.common.proto.YypSyRoomplay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$36 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Captured at construction, so the value confirmed is whatever getGiftNum returns at click
     * time on this same object.
     */
    public final YypSyRoomplay.ChannelBoss val$boss;
    public final DialogManager.OnKingSeatDialogClickedListener val$listener;
    public final DialogManager dialogManager;

    public DialogManager$36(DialogManager dialogManager, DialogManager.OnKingSeatDialogClickedListener onKingSeatDialogClickedListener, YypSyRoomplay.ChannelBoss channelBoss) {
        this.dialogManager = dialogManager;
        this.val$listener = onKingSeatDialogClickedListener;
        this.val$boss = channelBoss;
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$36.class);
        // Created once in class initialisation and shared by every click on any instance.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$36", "android.view.View", "v", "", "void"), 1724);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] closureArgs = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$36$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$36 ajc$this, View v, JoinPoint joinPoint) {
        ajc$this.dialogManager.dismissDialog();
        // The value is cast to int for onConfirm, the same int entry point DialogManager$35 uses;
        // the listener has no null check, so it must be set.
        ajc$this.val$listener.onConfirm((int) ajc$this.val$boss.getGiftNum());
    }
}
