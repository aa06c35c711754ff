/*
 * Lenient conversions that return a default instead of throwing. Date strings are reformatted
 * between patterns, numbers are parsed to int or Long with 0 on empty or invalid text, and
 * yyyyMMdd strings become Dates or null.
 */
package com.yy.mobile.ui.utils;

import android.text.TextUtils;

import com.yy.mobile.util.log.MLog;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MathUtils {

	/**
	 * 日期转换
	 */
	public static String formatDate(String source, String sourceFormat, String destFormat){
		SimpleDateFormat dateFormatSource = new SimpleDateFormat(sourceFormat);
		SimpleDateFormat dateFormatDest = new SimpleDateFormat(destFormat);
		String birth = "";
		try {
			// A source that does not match sourceFormat leaves the empty string. For example,
			// "2020-01-05" with "yyyy-MM-dd" and a dest of "yyyyMMdd" gives "20200105".
			birth = dateFormatDest.format(dateFormatSource.parse(source));
		} catch (Exception e) {
			e.printStackTrace();
		}
        return birth;
	}
	
	/**
	 * 日期转换
	 */
	public static int formatDateInt(String source, String sourceFormat, String destFormat){
		SimpleDateFormat dateFormatSource = new SimpleDateFormat(sourceFormat);
		SimpleDateFormat dateFormatDest = new SimpleDateFormat(destFormat);
		int birth = 0;
		try {
			// The reformatted text goes through parseInt, so a dest pattern that produces letters
			// or separators yields 0. With "yyyyMMdd" the result is a number such as 20200105.
			birth = MathUtils.parseInt(dateFormatDest.format(dateFormatSource.parse(source)));
		} catch (Exception e) {
			e.printStackTrace();
		}
        return birth;
	}
	
	
	/**
	 * int类型转换
	 */
	public static int parseInt(String temp) {
		if (TextUtils.isEmpty(temp)) {
			return 0;
		}
		int result = 0;
		try {
			// Overflow also counts as invalid: "2147483648" throws and the result stays 0.
			result = Integer.parseInt(temp);
		} catch (Exception e) {
			MLog.info("MathUtils", e.getMessage());
		}
		return result;
	}
	
	/**
	 * long类型转换
	 */
	public static Long parseLong(String temp){
		if (TextUtils.isEmpty(temp)) {
			return 0L;
		}
		Long result = 0L;
		try {
			result = Long.parseLong(temp);
		} catch (Exception e) {
			MLog.info("MathUtils", e.getMessage());
		}
		return result;
	}
	
	/**
	 * 日期显示转换
	 */
	public static Date strToDate(String strDate){
		if (TextUtils.isEmpty(strDate)) {
			return null;
		}
		String pattern = "yyyyMMdd";
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			// The ParsePosition overload returns null on failure instead of throwing. It stops at
			// the first unparsed character, so text after the date is ignored.
			date = format.parse(strDate, new ParsePosition(0));
		} catch (Exception e) {
			MLog.error("MathUtils","strToDate "+strDate+" err", e);
		}
		return date;
	}
	
}
