/*
 * Connects Java code to the native "dwsvcsdk" library through a callback object. init loads the
 * library and runs the native InitSDK, and the static native methods then send requests and read
 * tables. The instance methods pass calls on to the IYYAPICallback given to the constructor. When
 * that callback is null or throws, each of them returns an empty array, 0 or nothing, and most log
 * the exception message. mDebug is static, so setDebugMode on any instance changes how onEvent
 * behaves for every instance.
 */
package com.elretec.jni;

import android.util.Log;

import app.util.LibraryLoader;
import com.yy.mobile.util.log.Logger;

import com.elretec.base.IYYAPICallback;

public class YYSdk {

	public IYYAPICallback mApi = null;
	public boolean mInit = false;
	public static boolean mDebug;
	/**
	 * Number of load attempts made by init. It is static and not final, so changing it affects
	 * later init calls on every instance.
	 */
	public static int kMaxTry = 3;	

	public boolean isInit(){
		return mInit;
	}	

	public YYSdk(IYYAPICallback api){
		mApi = api; 
	}	

	/**
	 * Only an UnsatisfiedLinkError causes another try, whether it comes from loading the library
	 * or from linking InitSDK. Once InitSDK returns, its result is final, so a nonzero code ends
	 * init with false at once. With kMaxTry 3 and three link errors in a row, the loop runs out
	 * and init returns false.
	 */
	public boolean init(byte[] lbsInfo, byte[] clientInfo) {		
		for(int i=0; i<kMaxTry; i++){
			try{
				Logger.info(this, "svcsdk LoadLibrary start!");
				LibraryLoader.loadLibrary("dwsvcsdk");	
				Logger.info(this, "svcsdk LoadLibrary success!");	
				int ret = InitSDK(lbsInfo,clientInfo);	
				
				// Zero is the only success code, and mInit stores the outcome for isInit.
				if (ret == 0){
					mInit = true;					
			    }
				else{
					Logger.info(this, "svcsdk LoadLibrary failed, ret=" + ret);
					mInit = false;
				}
				return mInit;										
			}
			catch(UnsatisfiedLinkError e){
				Logger.error(this, "svcsdk LoadLibrary failed " + e.getMessage());
			}
		}									
		return false;
	}

	/**
	 * This is the one instance native method, and it can only link after loadLibrary has
	 * succeeded.
	 */
	public native int InitSDK(byte[] lbsInfo, byte[] clientInfo);

	public static native void DeInitSDK();
	public static native int sendRequest(int svc,int cmd, byte[] msg);

	public static native byte[] getRow(int tableId, int key, int subKey);
	public static native byte[] getAllRows(int tableId, int limit);
    public static native int getLocalSockPort();
	public static native byte[] queryInfo(int cmd,int key, long context);

	public void setDebugMode(boolean bDebug){		
		mDebug = bDebug;	
	}
	
	public byte[] getToken(boolean bNew, long context, boolean bForceNew) {
		// Starts with a zero-length array, so having no callback or a throwing callback gives an
		// empty result rather than null.
		byte[] res = "".getBytes();
		if (mApi == null) {
			return res;
		}

		try {
			res = mApi.getToken(bNew, context, bForceNew);
		} catch (Throwable e) {
			String s = e.getMessage();
			if (s != null) {
				Logger.error("YYSDK", "getToken exception:" + s);
			} else {
				Logger.error("YYSDK", "unknow getToken exception");
			}
		}
		return res;
	}

	public void updateNetInfo(){
		Logger.info("YYSDK", "YYSDK::updateNetInfo");
		if(mApi==null){
			return;
		}
		try {
			mApi.updateNetInfo();
		} catch (Exception e) {
			Logger.error("YYSDK", "YYSDK::updateNetInfo: exception:" + e.toString());
		}
	}
	
	public byte[] getAntiRes(byte[] data, int len) {
		if (mApi == null) {
			return "".getBytes();
		}
		try {
			return mApi.getAntiRes(data, len);
		} catch (Exception e) {
			String s = e.getMessage();
			if (s != null) {
				Logger.error("YYSDK", s);
			} else {
				Logger.error("YYSDK", "unknow exception");
			}
		}		
		return "".getBytes();
	}

	public void onEvent(int cmdGroupID, int cmdID, byte[] data) {
		if (mApi == null) {
			return;
		}
		// In debug mode, exceptions from the callback reach the caller. Otherwise they are caught
		// and logged along with the group, command and data length.
		if (mDebug) {
			mApi.onEvent(cmdGroupID, cmdID, data);
		} else {
			try {
				mApi.onEvent(cmdGroupID, cmdID, data);
			} catch (Exception e) {
				Log.i("YYSDK", "YYSDK onEvent, exception, mType=" + cmdGroupID
						+ " eType=" + cmdID + " data.len=" + data.length);
				String s = e.getMessage();
				if (s != null) {
					Logger.error("YYSDK", s);
				} else {
					Logger.error("YYSDK", "unknow exception");
				}
			}		
		}
	}

	/**
	 * Returns 0 both when there is no callback and when it throws, so a caller cannot tell either
	 * case from a real result of 0.
	 */
	public int getISPType(){
		if(mApi==null){
			return 0;
		}
		try {
			return mApi.getISPType();
		} catch (Exception e) {
			return 0;
		}
	}	

	public void cacheCliConfig(byte[] data){
		if(mApi==null){
			return;
		}
		try{
			mApi.cacheCliConfig(data);
		}
		catch(Exception e){
			String s = e.getMessage();
			if(s != null){
				Logger.error("YYSDK", s);
			}
			else{
				Logger.error("YYSDK", "unknow exception");
			}						
		}
	}
	
	public byte[] getCliConfig(){
		if(mApi==null){
			return "".getBytes();
		}		
		try{
			return mApi.getCliConfig();
		}
		catch(Exception e){
			String s = e.getMessage();
			if(s != null){
				Logger.error("YYSDK", s);
			}
			else{
				Logger.error("YYSDK", "unknow exception");
			}						
		}		
		return "".getBytes();
	}

	public void cacheDynDefLbs(byte[] data){
		if(mApi==null){
			return;
		}
		try{
			mApi.cacheDynDefLbs(data);
		}
		catch(Exception e){
			String s = e.getMessage();
			if(s != null){
				Logger.error("YYSDK", s);
			}
			else{
				Logger.error("YYSDK", "unknow exception");
			}						
		}		
	}

	public byte[] getDynDefLbs(){
		if(mApi==null){
			return "".getBytes();
		}
		try{
			return mApi.getDynDefLbs();			
		}
		catch(Exception e){
			String s = e.getMessage();
			if(s != null){
				Logger.error("YYSDK", s);
			}
			else{
				Logger.error("YYSDK", "unknow exception");
			}						
		}			
		return "".getBytes();	
	}

	/**
	 * Passes nLbsFlag to the callback unchanged, as cacheLbsIp does.
	 */
	public byte[] getLbsIp(int nLbsFlag){			
		if(mApi==null){
			return "".getBytes();
		}
		try{
			return mApi.getLbsIp(nLbsFlag);			
		}
		catch(Exception e){
			String s = e.getMessage();
			if(s != null){
				Logger.error("YYSDK", s);
			}
			else{
				Logger.error("YYSDK", "unknow exception");
			}						
		}			
		return "".getBytes();	
	}

	public void cacheLbsIp(int nLbsFlag, byte[] data){		
		if(mApi==null){
			return;
		}
		try{
			mApi.cacheLbsIp(nLbsFlag, data);			
		}
		catch(Exception e){
			String s = e.getMessage();
			if(s != null){
				Logger.error("YYSDK", s);
			}
			else{
				Logger.error("YYSDK", "unknow exception");
			}						
		}			
	}
}
