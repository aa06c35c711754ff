/*
 * Callbacks for game nickname operations in a channel. Query, delete, save, update, feedback and
 * uncommon-character results each carry a success flag and a message, plus a list where one
 * applies. Other callbacks clear nickname state, refresh the game chat view from a
 * string-to-boolean map, and report uids for the speaker role check.
 */
package com.garvato.core.sydedex.client;

import com.garvato.common.core.ICoreClient;
import com.garvato.core.strategy.model.GameNickInfo;

import java.util.List;
import java.util.Map;

public interface IGameRoleClient extends ICoreClient {

    // 频道内的查询
    void onQueryGameNickResult(boolean succ, String msg, List<GameNickInfo> gameNickInfoList, boolean isMore);

    // 删除
    void onDelGameNickResult(boolean succ, String msg);

    void onSaveGameNickResult(boolean succ, String msg);

    void onUpdateGameNickResult(boolean succ, String msg);

    void onFeedBackResult(boolean succ, String msg);

    void clearGameNickRelated();

    void updateGameChatFragmentByGameNick(Map<String, Boolean> gameRoleExistMap);

    /**
     * 用于查询发言用户是否存在角色
     */
    void isExitsGameRole(boolean succ, String msg, List<String> uidlist);

    /*
     * 添加角色相关
     */
    void addUids2List(boolean succ, String msg);

    // 异常字符查询返回
    void onQueryUncommonCharResult(boolean succ, String msg, List<String> uncommonCharAreaList);



}
