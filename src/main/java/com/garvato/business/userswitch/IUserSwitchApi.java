/*
 * Declares the server calls for a user's switch settings. One call fetches LoginSwitchInfo, and
 * four calls take an int and emit a Boolean through a Maybe.
 */
package com.garvato.business.userswitch;

import io.reactivex.Maybe;

public interface IUserSwitchApi {


    /**
     * 获取用户的开关记录
     */
    Maybe<LoginSwitchInfo> getUserLoginSwitch();

    /**
     * 保存 接受/隐藏 关注推送开关
     */
    Maybe<Boolean> saveAttenPushSwitch(int state);

    /**
     * 保存 接受/隐藏私信开关
     */
    Maybe<Boolean> savePriteCallSwitch(int state);

    /**
     * 保存在线状态开关
     */
    Maybe<Boolean> saveShowNotifySwitch(int state);

    /**
     * 设置勿扰模式
     */
    Maybe<Boolean> setPreventDisturbSwitch(int value);
}
