package com.yy.mobile.ui.sydedex;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayMusicPermissionActivity$OnCreateClosure extends AroundClosure {
	public PlayMusicPermissionActivity$OnCreateClosure(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	/**
	 * The argument is ignored and the captured state is unpacked instead. Indexes 0..2 must match
	 * the array built in PlayMusicPermissionActivity.onCreate.
	 */
	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		PlayMusicPermissionActivity.onCreate_aroundBody0(
				((PlayMusicPermissionActivity) arrayOfObject[0]),
				((Bundle) arrayOfObject[1]),
				((JoinPoint) arrayOfObject[2]));
		return null;
	}
}
