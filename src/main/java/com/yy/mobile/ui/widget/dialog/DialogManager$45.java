/*
 * Click listener that routes each click through ClickEventHook in an around closure. When the hook
 * proceeds, onClickBody either refuses with a toast or confirms with zero, depending on whether
 * the captured ChannelBoss has a uid. The dialog is not dismissed in either branch, so it stays
 * open after the click.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.lorranex.common.proto.YypSyRoomplay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$45 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final YypSyRoomplay.ChannelBoss val$boss;
    public final DialogManager.OnKingSeatDialogClickedListener val$mListener;
    public final DialogManager dialogManager;

    static {
        preClinit();
    }

    // Builds the static join point describing onClick.
    public static void preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$45.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$45", "android.view.View", "v", "", "void"), 1896);
    }

    public DialogManager$45(DialogManager dialogManager, YypSyRoomplay.ChannelBoss channelBoss, DialogManager.OnKingSeatDialogClickedListener onKingSeatDialogClickedListener) {
        this.dialogManager = dialogManager;
        this.val$boss = channelBoss;
        this.val$mListener = onKingSeatDialogClickedListener;
    }

    // The click is handed to ClickEventHook, which decides whether the body runs.
    @Override
    public void onClick(View v) {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        DialogManager$45 listener = this;
        View view = v;
        JoinPoint joinPoint = Factory.makeJP(staticPart, listener, listener, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The order here must match the slots the closure reads back by index.
        Object[] objArr = new Object[]{listener, view, joinPoint};
        aspectOf.clickFilterHook(view, new DialogManager$45$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(DialogManager$45 listener, View v, JoinPoint joinPoint) {
        // A nonzero uid blocks the action: uid 0 gives onConfirm(0), while any other uid, such as
        // 7, shows only the toast and the listener is not called.
        if (listener.val$boss.getUid() != 0) {
            // The toast uses the owning DialogManager's context and a fixed message at short
            // duration.
            Toast.makeText(listener.dialogManager.mContext, "在宝座生效期不可以修改底价", Toast.LENGTH_SHORT).show();
        } else {
            // val$mListener is used without a null check here, so it must be set whenever the uid
            // is 0.
            listener.val$mListener.onConfirm(0);
        }
    }
}
