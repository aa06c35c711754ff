/*
 * Serializable hook run with an activity and an intent; the base does nothing, so each subclass
 * sets its own behavior.
 */
package com.yy.mobile.ui.component.action;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

public class ActivityAction implements Serializable {
	
	/** 当前Activity 请求码 */
	public static final int INTENT_REQ_CODE_STEP_INTO = 0x0001;
	
	
	public void onDoAction(Activity activity, Intent intent) {		
	}
	
}
