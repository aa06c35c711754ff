/*
 * Action that returns the given intent as an OK result and then closes the activity.
 */
package com.yy.mobile.ui.component.action;

import android.app.Activity;
import android.content.Intent;

public class BackAfterSelectAction extends ActivityAction {
	
	@Override
	public void onDoAction(Activity activity, Intent intent) {
		super.onDoAction(activity, intent);
		
		// The result must be set before finish, or the caller won't receive it.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

}
