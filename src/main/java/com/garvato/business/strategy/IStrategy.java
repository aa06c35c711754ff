package com.garvato.business.strategy;

import com.garvato.business.account.IQueryFindTopTagApi;
import com.garvato.business.channel.IModifyIntroSwitchApi;
import com.garvato.business.chatroom.IGameApi;
import com.garvato.business.config.ISystemConfigApi;
import com.garvato.business.sydedex.api.ConfigResult;
import com.garvato.business.piazza.IPiazzaApi;
import com.garvato.business.splash.SplashInfo;

import e.b.c_2;

/**
 * Deprecated, yet it still aggregates five parent APIs; dropping a parent changes every
 * implementer.
 */
@Deprecated
public interface IStrategy extends IGameApi,
        ISystemConfigApi, IPiazzaApi, IQueryFindTopTagApi, IModifyIntroSwitchApi {

    c_2<String[]> getReleaseMicMachines();

    c_2<ConfigResult> getSysConfigByKey(String configKey);

    c_2<SplashInfo> querySplashAd();
}
