/*
 * Handles the permission dialog's confirm button: onClick wraps the click in a
 * ListViewPermissionsDismissClickClosure and passes it to ClickEventHook.clickFilterHook, and the
 * body that closes the dialog and notifies the caller runs only when that closure is run.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ListViewPermissionsDismissClickListener implements View.OnClickListener {

	final ListViewPermissions dialog;
	final ListViewPermissions.OnClickItemListener listener;
	ListViewPermissionsDismissClickListener(ListViewPermissions dialog, ListViewPermissions.OnClickItemListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}
	
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The element order must match the casts in ListViewPermissionsDismissClickClosure.run.
        Object[] state = new Object[]{this, v, joinPoint};
        hook.clickFilterHook(v, new ListViewPermissionsDismissClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static {
        // Runs at class load so ajc$tjp_0 is ready before the first onClick passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void ajc$preClinit() {
        Factory factory = new Factory("ListViewPermissions.java", ListViewPermissionsDismissClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.ListViewPermissions$2", "android.view.View", "v", "", "void"), 74);
    }

    static final void onClickAroundBody(ListViewPermissionsDismissClickListener listViewPermissionsDismissClickListener, View view, JoinPoint joinPoint) {
		// The dialog is dismissed before onDismiss is called, so the callback runs after dismiss
		// has been requested; a null listener only skips the callback.
		listViewPermissionsDismissClickListener.dialog.dismiss();

		if (listViewPermissionsDismissClickListener.listener != null) {
			listViewPermissionsDismissClickListener.listener.onDismiss();
		}
    }

}
