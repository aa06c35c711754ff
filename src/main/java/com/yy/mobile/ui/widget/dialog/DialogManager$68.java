/*
 * Reports statistic event reportEvent1013_0077 with "2" and then dismisses mDialog. This is the
 * same event that DialogManager$67 reports with "1". onClick routes through
 * ClickEventHook.clickFilterHook, so both steps run only when the DialogManager$68$AjcClosure1
 * join point is proceeded.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/* compiled from: DialogManager */
public class DialogManager$68 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final DialogManager dialogManager;

    static {
        ajc$preClinit();
    }

    public DialogManager$68(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click filter aspect, which runs the handler body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The closure unpacks this array by index: listener, view, join point.
        Object[] state = new Object[]{this, v, joinPoint};
        ProceedingJoinPoint proceedJoinPoint = new DialogManager$68$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        hook.clickFilterHook(v, proceedJoinPoint);
    }

    public static final void onClick_aroundBody0(DialogManager$68 this_, View v, JoinPoint joinPoint) {
        // The report comes before the dismiss, so the event is sent even if the dismiss throws.
        CoreManager.getStatisticCore().reportEvent1013_0077("2");
        this_.dialogManager.mDialog.dismiss();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$68.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$68", "android.view.View", "v", "", "void"), 2700);
    }
}
