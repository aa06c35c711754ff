/*
 * Tries to open another app's launcher activity, named by the ComponentName below. It first asks
 * the PackageManager whether the intent resolves; if it does not, it logs, shows a toast that the
 * app is not installed, and returns. Otherwise it starts the activity, logs any
 * ActivityNotFoundException, and reports reportEvent1013_0077 with "1". The click goes through
 * ClickEventHook.clickFilterHook first, and onClick_aroundBody0 runs only when the
 * DialogManager$67$AjcClosure1 join point is proceeded.
 */
package com.yy.mobile.ui.widget.dialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.log.MLog;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/* compiled from: DialogManager */
public class DialogManager$67 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;

    static {
        ajc$preClinit();
    }

    public DialogManager$67(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click filter aspect, which runs the handler body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, joinPoint};
        ProceedingJoinPoint proceedJoinPoint = new DialogManager$67$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        hook.clickFilterHook(v, proceedJoinPoint);
    }

    public static final void onClick_aroundBody0(DialogManager$67 this_, View v, JoinPoint joinPoint) {
        StringBuilder stringBuilder;
        Intent intent = new Intent();
        // The component is explicit, so resolveActivity checks for this exact activity rather than
        // any launcher.
        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // Intent.FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context that is
        // not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cn);
        // A null result means the component is absent, and the early return skips both
        // startActivity and the statistic report.
        if (this_.dialogManager.mContext.getPackageManager().resolveActivity(intent, 0) == null) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("jump to weChat resolveActivity null -");
            stringBuilder.append(intent);
            MLog.info("DialogManager", stringBuilder.toString());
            SingleToastUtil.showToast("您的设备没有安装微信哦");
            return;
        }
        try {
            this_.dialogManager.mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MLog.error("DialogManager", "jump to weChat err:", e);
        }
        // Reached both after a successful start and after a caught ActivityNotFoundException.
        CoreManager.getStatisticCore().reportEvent1013_0077("1");
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$67.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$67", "android.view.View", "v", "", "void"), 2675);
    }
}
