/*
 * Marked deprecated. Gathers the game, system config, piazza, top-tag and intro-switch APIs under
 * one type, and adds three Maybe queries: release-mic machines, a config value by key, and the
 * splash ad.
 */
package com.garvato.business.strategy;

import com.garvato.business.account.IQueryFindTopTagApi;
import com.garvato.business.channel.IModifyIntroSwitchApi;
import com.garvato.business.chatroom.IGameApi;
import com.garvato.business.config.ISystemConfigApi;
import com.garvato.business.sydedex.api.ConfigResult;
import com.garvato.business.piazza.IPiazzaApi;
import com.garvato.business.splash.SplashInfo;

import io.reactivex.Maybe;

@Deprecated
public interface IStrategy extends IGameApi,
        ISystemConfigApi, IPiazzaApi, IQueryFindTopTagApi, IModifyIntroSwitchApi {

    Maybe<String[]> getReleaseMicMachines();

    Maybe<ConfigResult> getSysConfigByKey(String configKey);

    Maybe<SplashInfo> querySplashAd();
}
