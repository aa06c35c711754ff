package com.yy.mobile.ui.sydedex;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayMusicPermissionActivity$2$OnClickClosure extends AroundClosure {
	public PlayMusicPermissionActivity$2$OnClickClosure(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	/**
	 * The argument is ignored and the captured state is unpacked instead. Indexes 0..2 must match
	 * the array built in PlayMusicPermissionActivity$2.onClick.
	 */
	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		PlayMusicPermissionActivity$2.onClick_aroundBody0(
				((PlayMusicPermissionActivity$2) arrayOfObject[0]),
				((View) arrayOfObject[1]),
				((JoinPoint) arrayOfObject[2]));
		return null;
	}
}
