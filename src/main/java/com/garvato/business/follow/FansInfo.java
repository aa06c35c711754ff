/*
 * Plain public-field holder for one fan's profile, with no methods or logic.
 */
package com.garvato.business.follow;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class FansInfo {
	//用户昵称
	public String nick; 	
	// 头像
	public String logo;   
	// 头像索引
	public String logoIndex;
	//用户uid
	public long uid;
	/**
	 * Kept as a String, unlike the numeric uid.
	 */
	public String yyno;
	//用户性别
	public int sex;
	// 是否互相关注
	public boolean eachFans;
}
