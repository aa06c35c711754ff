/*
 * Exception that carries a media error code and a description looked up from the shared
 * MediaErrorDescriptionMap by the code's decimal text. Three constructors build it: from a wrapped
 * exception, which records ERROR_UNKNOWN; from a code; or from a code plus caller detail. The
 * numbers reuse the bs2 Result range with different meanings: 40102 means HTTP_INTERNAL_ERROR here
 * but AUTH_ERROR there, so keep the two classes apart.
 */
package com.zalsaza.common;

import java.util.HashMap;

public class MediaError extends Exception{

	public static final int OK = 0;
	public static final int ERROR_UNKNOWN = 40100;
	public static final int ERROR_IO = 40101;
	public static final int HTTP_INTERNAL_ERROR = 40102;
	public static final int ERROR_PARAMETERS = 40103;
	public static final int ERROR_TIMEOUT = 40104;
	public static final int ERROR_PERMISSION = 40105;
	public static final int ERROR_FILE_NOTFOUND = 40106;
	public static final int ERROR_FILE_EXIST = 40107;
	public static final int ERROR_FILE_ILLEGAL = 40108; //文件非法
	public static final int ERROR_FORMATS_NO_SUPPORT = 40109; //文件格式不支持
	public static final int ERROR_NATIVE = 40110;

	private static final long serialVersionUID = 5482590384056522748L;
	
	/**
	 * 错误号与信息表
	 */
	public static HashMap<String, String> errorDescriptionList = 
		new MediaErrorDescriptionMap();
	
	//错误码
    private int mErrorCode = OK;
    //错误描述
    private String mDescription = "";
    
	public MediaError(Exception e)
	{
		mErrorCode = ERROR_UNKNOWN;
		mDescription = e.toString();
	}
    public MediaError(int errorCode)
    {
    	mErrorCode = errorCode;
    	mDescription = getErrorDescription(errorCode);
    }

    public MediaError(int errorCode, String description)
    {
    	mErrorCode = errorCode;
    	// Concatenation turns a null lookup into the text "null". MediaError(ERROR_IO, "disk
    	// full") gives "io error:disk full", and MediaError(99, "x") gives "null:x".
    	mDescription = getErrorDescription(errorCode)+":"+description;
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
    	// Returns null for any code outside the table.
    	return errorDescriptionList.get(String.valueOf(code));
    }

    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("errorCode:" + mErrorCode + "\n");
        result.append("error Description:" + (mDescription == null ? "null" : mDescription));
        
        return result.toString();
    }		
}
