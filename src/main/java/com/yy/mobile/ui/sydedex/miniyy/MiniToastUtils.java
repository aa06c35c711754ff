/*
 * Static toast helpers for the mini window, plus login and network checks that toast on failure
 * and return the check's result.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;

import app.core.CoreManager;

import com.yy.mobile.R;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.NetworkUtils;

public class MiniToastUtils {

	/**
	 * Returns the login state; the given string resource is toasted only when the user is not
	 * logged in.
	 */
	public static boolean checkLoginToast(Context context, int toast) {
		boolean isLogin = CoreManager.getAuthCore().isLogined();
		
		if (!isLogin) {
			toast(context, toast);
		}
		
		return isLogin;
	}

	public static boolean checkNetToast(Context context) {
		boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
		
		if (!isNetworkAvailable) {
			// The fixed network message is shown only when no network is available.
			toast(context, R.string.str_network_not_capable);
		}
		
		return isNetworkAvailable;
	}
	
	public static void toast(Context context, String msg){
		// Shows only when GarvaToApp.isForeground() returns false, and all three overloads share
		// this test, so toasts are dropped while it returns true.
		if(!GarvaToApp.isForeground()){
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}
	
	public static void toast(Context context, String msg, int duration){
		if(!GarvaToApp.isForeground()){
			Toast.makeText(context, msg, duration).show();
		}		
	}
	
	public static void toast(Context context, int resId) {
		if(!GarvaToApp.isForeground()){
			Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
		}
		
	}
}
