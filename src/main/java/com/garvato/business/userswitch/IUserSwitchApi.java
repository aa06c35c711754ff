package com.garvato.business.userswitch;

import e.b.c_2;

/**
 * Each switch call takes its state as a plain int and yields a c_2 carrying a Boolean.
 */
public interface IUserSwitchApi {


    /**
     * 获取用户的开关记录
     */
    c_2<LoginSwitchInfo> getUserLoginSwitch();

    /**
     * 保存 接受/隐藏 关注推送开关
     */
    c_2<Boolean> saveAttenPushSwitch(int state);

    /**
     * 保存 接受/隐藏私信开关
     */
    c_2<Boolean> savePriteCallSwitch(int state);

    /**
     * 保存在线状态开关
     */
    c_2<Boolean> saveShowNotifySwitch(int state);

    /**
     * 设置勿扰模式
     */
    c_2<Boolean> setPreventDisturbSwitch(int value);
}
