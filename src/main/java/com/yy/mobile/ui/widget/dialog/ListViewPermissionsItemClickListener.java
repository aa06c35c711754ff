/*
 * Reports a tapped permission row: onClick wraps the click in a
 * ListViewPermissionsItemClickClosure and passes it to ClickEventHook.clickFilterHook, and the
 * row's item reaches the caller only when that closure runs. The body leaves the dialog open, so
 * several rows can be tapped in turn.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.miniyy.SydeDexPermission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ListViewPermissionsItemClickListener implements View.OnClickListener {

	final ListViewPermissions.OnClickItemListener listener;
	/**
	 * The item bound to this row at construction; it is exactly what OnClickItem receives.
	 */
	final SydeDexPermission.SettingItem item;
	final ListViewPermissions dialog;

	ListViewPermissionsItemClickListener(ListViewPermissions dialog, ListViewPermissions.OnClickItemListener listener, SydeDexPermission.SettingItem item) {
		this.dialog = dialog;
		this.listener = listener;
		this.item = item;
	}
	
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The element order must match the casts in ListViewPermissionsItemClickClosure.run.
        Object[] state = new Object[]{this, v, joinPoint};
        hook.clickFilterHook(v, new ListViewPermissionsItemClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static {
        // Runs at class load so ajc$tjp_0 is set before the first onClick passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void ajc$preClinit() {
        Factory factory = new Factory("ListViewPermissions.java", ListViewPermissionsItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.ListViewPermissions$1", "android.view.View", "v", "", "void"), 61);
    }

    static final void onClickAroundBody(ListViewPermissionsItemClickListener listViewPermissionsItemClickListener, View view, JoinPoint joinPoint) {
		// With no listener a tap does nothing at all.
		if (listViewPermissionsItemClickListener.listener != null) {
			listViewPermissionsItemClickListener.listener.OnClickItem(listViewPermissionsItemClickListener.item);

		}
    }

}
