package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$8 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final /* synthetic */ DialogManager.OkCancelDialogListener val$l;

    static {
        ajc$preClinit();
    }

    public DialogManager$8(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelDialogListener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$8.class);
        // Set up once when the class loads; each onClick call builds its join point from this
        // shared static part.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$8", "android.view.View", "v", "", "void"), 507);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new DialogManager$8$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final /* synthetic */ void onClick_aroundBody0(DialogManager$8 self, View view, JoinPoint joinPoint) {
        // The dialog closes before onOk runs, and a null listener still gets the dismiss, just no
        // callback.
        self.dialogManager.mDialog.dismiss();
        if (self.val$l != null) {
            self.val$l.onOk();
        }
    }
}
