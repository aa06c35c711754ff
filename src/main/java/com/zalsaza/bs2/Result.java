/*
 * Exception that carries a numeric BS2 error code and a text description. The int constructor
 * takes its description from the shared static errorDescriptionList, keyed by the code's decimal
 * text. The Exception constructor records ERROR_UNKNOWN and stores the wrapped exception's
 * toString instead. toString prints the code and the description on two lines.
 */
package com.zalsaza.bs2;

import java.util.HashMap;

public class Result extends Exception{

	public static final int OK = 0;
	public static final int ERROR_UNKNOWN = 40100;
	public static final int IO_ERROR = 40101;
	public static final int AUTH_ERROR = 40102;
	public static final int FILE_NOTFOUND = 40103;
	public static final int FILE_TOOBIG = 40104;
	public static final int HTTP_INTERNAL_ERROR = 40105;
	public static final int ERROR_PERMISSION = 40106;
	public static final int ERROR_PARAMETERS = 40107;
	public static final int ERROR_TIMEOUT = 40108;
	public static final int ERROR_FILE_EXIST = 40109;
	public static final int ERROR_TOKEN_EXPIRED = 40110;
	
	private static final long serialVersionUID = 5482590384056522748L;
	
	/**
	 * 错误号与信息表
	 */
	public static HashMap<String, String> errorDescriptionList = 
		new ErrorDescriptionMap();
	
	//错误码
    private int mErrorCode = OK;
    //错误描述
    private String mDescription = "";
    
	public Result(Exception e)
	{
		mErrorCode = ERROR_UNKNOWN;
		// e.toString() gives the class name plus any message; a null e throws NullPointerException
		// here.
		mDescription = e.toString();
	}
    public Result(int errorCode)
    {
    	mErrorCode = errorCode;
    	mDescription = getErrorDescription(errorCode);
    }

    public int getErrorCode()
    {
    	return mErrorCode;
    }
    
    public String getDescription()
    {
    	return mDescription;
    }
    
    /***
     * 获取错误信息
     * @param code 错误号
     * @return 错误信息
     */
    public String getErrorDescription(int code)
    {
    	// A code with no map entry yields null, for example ERROR_TOKEN_EXPIRED (40110) or any
    	// unlisted number.
    	return errorDescriptionList.get(String.valueOf(code));
    }

    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("errorCode:" + mErrorCode + "\n");
        // Guards the null that an unmapped code leaves in mDescription.
        result.append("error Description:" + (mDescription == null ? "null" : mDescription));
        
        return result.toString();
    }		
}
