package com.garvato.business.strategy.service.resp;

import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * A page of a channel's members of one role; rescode "0" is success.
 */
@DontProguardClass
public class QueryMembersByRoleResp extends YypResponse<List<MobileChannelAdminInfo>> {
}
