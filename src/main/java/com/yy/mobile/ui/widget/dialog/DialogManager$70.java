package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$70 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;

    static {
        ajc$preClinit();
    }

    public DialogManager$70(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$70.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$70", "android.view.View", "v", "", "void"), 2736);
    }

    @Override
    public void onClick(View view) {
        // A fresh join point per click, built from the static part prepared once in ajc$preClinit.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new DialogManager$70$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final /* synthetic */ void onClick_aroundBody0(DialogManager$70 self, View view, JoinPoint joinPoint) {
        // Reported first, so the same click that closes the dialog records the event; no ok/cancel
        // listener is involved in this variant.
        CoreManager.getStatisticCore().reportEvent1013_0079("2", "2");
        self.dialogManager.mDialog.dismiss();
    }
}
