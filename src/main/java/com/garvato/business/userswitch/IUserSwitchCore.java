/*
 * Extends the switch API with getters for the current LoginSwitchInfo, hot search words and
 * new-user recommendations. It also adds void setters for single switch values, next to the
 * Maybe-returning saves. The sub-channel in/out getter returns a boolean while its setter takes an
 * int.
 */
package com.garvato.business.userswitch;

import com.garvato.business.search.bean.HotSearchWord;
import com.garvato.common.core.IBaseCore;

import java.util.List;

public interface IUserSwitchCore extends IBaseCore, IUserSwitchApi {

    public List<HotSearchWord> getHotSearchWords();

    public List<LoginSwitchInfo.NewUserRecommend> getNewUserRecommendList();

    public LoginSwitchInfo getCurLoginSwitchInfo();

    /**
     * 保存 显示/隐藏在线状态开关
     */
    public void setShowOnline(int value);

    /**
     * 保存 勿扰模式
     */
    public void setAntiDisturb(int value);

    /**
     * 保存 呼叫设置
     */
    public void setCallSwitch(int value);

    /**
     * 获取子频道进频和关盟开关设置
     */
    public boolean getSubChannelInOutSetting();

    /**
     * 设置子频道进频和关盟开关设置
     *
     * @param subInOut 子频道进频道关盟开关
     */
    public void setSubChannelInOutSetting(int subInOut);

    /**
     * 保存 关注频道推送开关
     */
    public void setAttenPushSwitch(int value);


}
