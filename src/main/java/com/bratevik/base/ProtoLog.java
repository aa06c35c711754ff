package com.bratevik.base;

import com.duowan.mobile.utils.LogUtil;

/**
 * @Title: ProtoLog
 * @Description: YYProto日志接口定义 
 */
public class ProtoLog {
	
	/**
	 * 打印调试日志 
	 * @param msg
	 */
	public static void debug(String msg) {
		// The tag literal repeats in info below, so change both together.
		LogUtil.debug("YYSDK", msg);
	}
	
	/**
	 * 打印信息日志
	 * @param msg 信息
	 */
	public static void info(String msg) {
		LogUtil.info("YYSDK", msg);
	}
}
