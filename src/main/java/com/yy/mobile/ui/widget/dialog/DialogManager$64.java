/*
 * Confirms a fan-invite dialog on click. It checks the remaining invite count and the two
 * CheckBoxes, then either shows a toast, calls OnCheckedClickListener.onConfirm and dismisses, or
 * toasts and dismisses. The three counts are long values fixed at construction, so later changes
 * are not seen. The body in onClick_aroundBody0 runs only when the join point handed to
 * ClickEventHook.clickFilterHook is proceeded.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;
import android.widget.CheckBox;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.toast.Toast;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/* compiled from: DialogManager */
public class DialogManager$64 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final DialogManager dialogManager;
    public final long val$fansNum;
    public final long val$inviteNum;
    public final DialogManager.OnCheckedClickListener val$listener;
    public final long val$memberFansNum;
    public final CheckBox val$selectChannel;
    public final CheckBox val$selectFans;

    static {
        ajc$preClinit();
    }

    public DialogManager$64(DialogManager dialogManager, DialogManager.OnCheckedClickListener onCheckedClickListener, long inviteNum, CheckBox selectChannel, CheckBox selectFans, long fansNum, long memberFansNum) {
        this.dialogManager = dialogManager;
        this.val$listener = onCheckedClickListener;
        this.val$inviteNum = inviteNum;
        this.val$selectChannel = selectChannel;
        this.val$selectFans = selectFans;
        this.val$fansNum = fansNum;
        this.val$memberFansNum = memberFansNum;
    }

    @Override
    public void onClick(View view) {
        // The click is routed through the click filter aspect, which runs the handler body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        ProceedingJoinPoint proceedJoinPoint = new DialogManager$64$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        hook.clickFilterHook(view, proceedJoinPoint);
    }

    public static final void onClick_aroundBody0(DialogManager$64 this_, View view, JoinPoint joinPoint) {
        // With a null listener nothing happens at all, not even the toasts.
        if (this_.val$listener != null) {
            boolean fansChecked;
            // Zero or negative remaining invites stops here with a toast saying today's invites
            // are used up, and the dialog stays open.
            if (this_.val$inviteNum <= 0) {
                Toast.makeText(this_.dialogManager.mContext, "今日邀请次数已经用完", Toast.LENGTH_SHORT).show();
            } else if (this_.val$selectChannel.isChecked() || this_.val$selectFans.isChecked()) {
                // The fans box takes precedence: if both boxes are ticked, fansChecked is true and
                // the fans branches apply.
                fansChecked = this_.val$selectFans.isChecked();
                // Example: with fans ticked and fansNum at 0, the success toast is shown and the
                // dialog is dismissed without calling onConfirm.
                if (fansChecked && this_.val$fansNum <= 0) {
                    Toast.makeText(this_.dialogManager.mContext, "邀请粉丝成功", Toast.LENGTH_SHORT).show();
                    this_.dialogManager.dismissDialog();
                } else if (fansChecked || this_.val$memberFansNum > 0) {
                    // Reached when fans is ticked with fansNum above 0, or when only channel is
                    // ticked with memberFansNum above 0; onConfirm receives which box decided the
                    // outcome.
                    this_.val$listener.onConfirm(fansChecked);
                    this_.dialogManager.dismissDialog();
                } else {
                    // Only channel is ticked and memberFansNum is 0 or less, so the success toast
                    // is shown and the dialog is dismissed without calling the listener.
                    Toast.makeText(this_.dialogManager.mContext, "邀请粉丝成功", Toast.LENGTH_SHORT).show();
                    this_.dialogManager.dismissDialog();
                }
            } else {
                // Neither box is ticked: a toast asks the user to tick whom to invite, and the
                // dialog stays open.
                Toast.makeText(this_.dialogManager.mContext, "请勾选邀请粉丝对象", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$64.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$64", "android.view.View", "view", "", "void"), 2346);
    }
}
