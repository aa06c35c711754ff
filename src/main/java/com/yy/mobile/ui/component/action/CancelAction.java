/*
 * Action that closes the activity without setting a result, and does nothing when the activity is
 * null.
 */
package com.yy.mobile.ui.component.action;

import android.app.Activity;
import android.content.Intent;

/**
 * 默认点击后程序取消
 */
public class CancelAction extends ActivityAction {
	
	@Override
	public void onDoAction(Activity activity, Intent intent) {
		if (activity == null) return;
		
		activity.finish();
	}

}
