package com.garvato.business.sydedex.biz.presenter;

/**
 * Empty contract: hot channel models declare no methods here.
 */
public interface HotChannelContract$Model {
}
