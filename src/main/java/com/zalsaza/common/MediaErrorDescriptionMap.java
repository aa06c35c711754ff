/*
 * Fills the table MediaError uses to describe its error codes. Every code constant declared in
 * MediaError, OK through ERROR_NATIVE, has exactly one entry here, so a lookup for any of them
 * returns a non-null message. Keys are String.valueOf of the int, so MediaError.ERROR_NATIVE
 * (40110) is stored as "40110". A new constant needs a matching put here, or its description comes
 * back null.
 */
package com.zalsaza.common;

import java.util.HashMap;

/**
 * 功能说明：定义错误信息描述表 
 */
final class MediaErrorDescriptionMap extends
		HashMap<String, String> {
	private static final long serialVersionUID = 2077113475390396088L;
	
	MediaErrorDescriptionMap()
	{
		put(String.valueOf(MediaError.OK),           "success");
		put(String.valueOf(MediaError.ERROR_UNKNOWN),"unknown error");
		put(String.valueOf(MediaError.ERROR_IO),     "io error");
		put(String.valueOf(MediaError.HTTP_INTERNAL_ERROR), 
				                                 "http error");	
		put(String.valueOf(MediaError.ERROR_PERMISSION), 
		                                        "permission error");
		put(String.valueOf(MediaError.ERROR_PARAMETERS), 
		                                        "parameters error");
		put(String.valueOf(MediaError.ERROR_TIMEOUT), 
		                                        "timeout error");
		put(String.valueOf(MediaError.ERROR_FILE_EXIST), 
                "file has exist");
		put(String.valueOf(MediaError.ERROR_FILE_NOTFOUND), 
                "file not found");
		put(String.valueOf(MediaError.ERROR_FILE_ILLEGAL), 
                "file is illegal");
		put(String.valueOf(MediaError.ERROR_FORMATS_NO_SUPPORT), 
                "file formats no support");
		put(String.valueOf(MediaError.ERROR_NATIVE), 
                "native execute fail");
	}
}
