/*
 * ApiResult whose payload is a single AtResult from the chatroom member package.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.chatroom.member.AtResult;

import com.garvato.business.sydedex.api.ApiResult;
@DontProguardClass
public class AtApiResult extends ApiResult<AtResult> {

}
