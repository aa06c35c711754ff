/*
 * Client callback that receives an updated message list together with its session type.
 */
package com.garvato.business.im;

import com.garvato.common.core.ICoreClient;

import java.util.List;

public interface IMineMessageClient extends ICoreClient {
    void onUpdateMiniMessageList(int sessionType, List<MyMessageInfo> myMessageInfoList);
}
