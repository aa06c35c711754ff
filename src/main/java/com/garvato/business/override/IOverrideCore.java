/*
 * Core service with three parameterless checks, for authorised account info, last login info and
 * the last visited channel.
 */
package com.garvato.business.override;

import com.garvato.common.core.IBaseCore;

public interface IOverrideCore extends IBaseCore {

	/**
	 * 检查是否需要更新授权账号信息.
	 */
	public void checkAuthAccountInfoUpdate();
	
	
	/**
	 * 检查是否需要更新最后登录信息.
	 */
	public void checkLastLoginInfoUpdate();
	
	
	/**
	 * 检查是否需要更新最后访问过的频道.
	 */
	public void checkVisitChannelUpdate();
	
}
