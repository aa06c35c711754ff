package com.garvato.business.sydedex.biz.presenter;

/**
 * Empty contract: no presenter operations are declared for hot channels.
 */
public interface HotChannelContract$Presenter {
}
