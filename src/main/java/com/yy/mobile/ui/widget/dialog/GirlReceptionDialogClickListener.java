/*
 * Closes the reception dialog on a click, but only indirectly: onClick gives
 * ClickEventHook.clickFilterHook a closure that holds the real body, so the hook decides whether
 * the dismiss happens.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GirlReceptionDialogClickListener implements View.OnClickListener {

    final GirlReceptionDialog dialog;

    GirlReceptionDialogClickListener(GirlReceptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The element order must match the casts in GirlReceptionDialogClickClosure.run.
        Object[] state = new Object[]{this, v, joinPoint};
        hook.clickFilterHook(v, new GirlReceptionDialogClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static {
        // Runs when the class loads, so ajc$tjp_0 is set before the first onClick passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void ajc$preClinit() {
        Factory factory = new Factory("GirlReceptionDialog.java", GirlReceptionDialogClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.GirlReceptionDialog$1", "android.view.View", "v", "", "void"), 64);
    }

    static final void onClickAroundBody(GirlReceptionDialogClickListener girlReceptionDialogClickListener, View view, JoinPoint joinPoint) {
        // This is the only place the dialog is dismissed, and it runs only through the closure.
        girlReceptionDialogClickListener.dialog.dismiss();
    }

}
