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
	public String uid;
	/**
	 * uid is a String here, unlike the long uid in UserInChannelInfo.
	 */
	public String yyno;
	//用户性别
	public String sex;
}
