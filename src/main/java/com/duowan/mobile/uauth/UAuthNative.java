/*
 * Loads the yyauth native library once, when the class is first initialized, and exposes its
 * ticket and token functions as static native methods. The public loaded flag records whether that
 * load worked. If it failed, each native method here throws UnsatisfiedLinkError when called, so
 * callers must check loaded first.
 */
package com.duowan.mobile.uauth;

import android.util.Log;

public class UAuthNative {
	public static boolean loaded = true;
	static LoadListener loadListener = null;
	
	static {
		try{
			System.loadLibrary("yyauth");
			if(loadListener!=null)
				loadListener.onLoaded();
			
		}
		catch(UnsatisfiedLinkError e){
			Log.e("UAuth", "load libyyauth fail, "+e);
			// loaded starts true and is cleared only here, so it stays true unless loadLibrary
			// threw.
			loaded = false;
			if(loadListener!=null)
				loadListener.onLoadFailed(e.getMessage());
		}
	}
	
	
	public static native String getLibVersion();
	
	public static native void clearData();

	//设置票据数据
	public static native void setTicket(String appId, String ticket, byte[] ticketData);
	
	//获取指定appid的票据
	public static native String getToken(String appIdSensitive);
	public static native String getToken2(String appId, String token);
	
	//获取指定appid的票据数据
	public static native byte[] getTokenB(String appIdSensitive);
	public static native byte[] getTokenB2(String appId, String token);

	public static native void setChunkData(byte[] data);
	public static native byte[] getChunkData();
	
	//获取各业务的票据
	public static native String getWebToken();
	public static native String getImToken();
	public static native String getLinkdToken();
	public static native String getGamePayToken();
	
	public static native void synServerTime(long timeSeconds);
	
}
