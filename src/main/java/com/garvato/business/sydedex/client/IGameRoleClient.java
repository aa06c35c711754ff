/*
 * Callback contract for game role requests. Each method reports one finished operation with a
 * success flag and a message, and the nickname query also hands back the nickname list and an
 * isMine flag.
 */
package com.garvato.business.sydedex.client;

import com.garvato.business.strategy.model.GameNickInfo;
import com.garvato.common.core.ICoreClient;

import java.util.List;

/**
 * 用于处理GameRole相关的接口事件
 */
public interface IGameRoleClient extends ICoreClient {


    public void onQueryGameNickResult(boolean success, String msg, List<GameNickInfo> nicksList,boolean isMine);

    public void onQueryUncommonCharResult(boolean success,String msg,List<String> uncommonChars);

    public void onFeedBackResult(boolean success,String msg);

    public void onSaveGameNickResult(boolean success,String msg);

    public void onUpdateGameNickResult(boolean success,String msg);

}
