/*
 * Builds the table that Result uses to turn an error code into a message. Each key is the decimal
 * text of a Result constant, produced by String.valueOf, so Result.IO_ERROR (40101) becomes the
 * key "40101" and maps to "io error". A lookup must convert its code the same way, because an
 * Integer key never matches these String keys.
 */
package com.zalsaza.bs2;

import java.util.HashMap;

/**
 * 功能说明：定义BS2错误信息描述表 
 */
final class ErrorDescriptionMap extends
		HashMap<String, String> {
	/**
	 * HashMap is Serializable, so a fixed id keeps serialized forms compatible.
	 */
	private static final long serialVersionUID = 2077113475390396088L;
	
	ErrorDescriptionMap()
	{
		put(String.valueOf(Result.OK),           "success");
		put(String.valueOf(Result.ERROR_UNKNOWN),"unknown error");
		put(String.valueOf(Result.IO_ERROR),     "io error");
		put(String.valueOf(Result.AUTH_ERROR),   "auth error");
		put(String.valueOf(Result.FILE_NOTFOUND),"file notfound error");
		put(String.valueOf(Result.FILE_TOOBIG),  "file too big error");	
		put(String.valueOf(Result.HTTP_INTERNAL_ERROR), 
				                                 "http error");	
		put(String.valueOf(Result.ERROR_PERMISSION), 
		                                        "permission error");
		put(String.valueOf(Result.ERROR_PARAMETERS), 
		                                        "parameters error");
		put(String.valueOf(Result.ERROR_TIMEOUT), 
		                                        "timeout error");
		put(String.valueOf(Result.ERROR_FILE_EXIST), 
                "file has exist");
	}
}
