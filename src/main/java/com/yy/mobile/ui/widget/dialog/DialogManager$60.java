/*
 * Forwards a confirm click to an OnConfirmAddMusicWithoutWifi listener, passing the LocalSongInfo
 * and LocalMusicItem captured at construction. The body never touches mDialog, so closing the
 * dialog is not done here. The click first goes to ClickEventHook.clickFilterHook with a
 * proceeding join point built from DialogManager$60$AjcClosure1. onClick_aroundBody0 runs only
 * when that join point is proceeded.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.items.LocalMusicItem;
import com.garvato.business.sydedex.channel.LocalSongInfo;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/* compiled from: DialogManager */
public class DialogManager$60 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final DialogManager dialogManager;
    /**
     * Stored as given and passed unchanged to onCofirmAdd; neither info nor item is checked for
     * null here.
     */
    public final LocalSongInfo val$info;
    public final LocalMusicItem val$item;
    public final DialogManager.OnConfirmAddMusicWithoutWifi val$listener;

    static {
        ajc$preClinit();
    }

    /**
     * The parameter order (listener, info, item) differs from the field order, so callers must
     * pass the arguments in exactly this order.
     */
    public DialogManager$60(DialogManager dialogManager, DialogManager.OnConfirmAddMusicWithoutWifi onConfirmAddMusicWithoutWifi, LocalSongInfo localSongInfo, LocalMusicItem localMusicItem) {
        this.dialogManager = dialogManager;
        this.val$listener = onConfirmAddMusicWithoutWifi;
        this.val$info = localSongInfo;
        this.val$item = localMusicItem;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click filter aspect, which runs the handler body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, joinPoint};
        ProceedingJoinPoint proceedJoinPoint = new DialogManager$60$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        hook.clickFilterHook(v, proceedJoinPoint);
    }

    public static final void onClick_aroundBody0(DialogManager$60 this_, View v, JoinPoint joinPoint) {
        // A null listener makes the click do nothing at all.
        if (this_.val$listener != null) {
            this_.val$listener.onCofirmAdd(this_.val$info, this_.val$item);
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$60.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$60", "android.view.View", "v", "", "void"), 2244);
    }
}
