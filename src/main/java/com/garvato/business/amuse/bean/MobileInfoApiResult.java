/*
 * Binds the generic API result wrapper to mobile channel info, exempt from Proguard renaming.
 */
package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

@DontProguardClass
public class MobileInfoApiResult extends ApiResult<MobileChannelInfo>{
}
