package com.garvato.business.dynamic;

import com.garvato.common.core.IBaseCore;

/**
 * 动态相关
 */
public interface IDynamicCore extends IBaseCore, IDynamicApi {

    //动态语音播放
    void playDynamicVoice(String path);

    //语音播放结束
    void completeDynamicVoice();

    //停止播放语音
    void stopDynamicVoice();
}
