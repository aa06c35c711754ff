package com.garvato.business.amuse;

import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.common.core.IBaseCore;

import e.b.c_2;

/**
 * Both handlers in AmuseRoomApi, HTTP and Yyp, implement this interface.
 */
public interface IAmuseApi extends IBaseCore {

    /**
     * 专目下的房间列表 支持分页
     */
    c_2<PiazzaMoreFunnyChannel> queryFunnyChannel(int typeId, int lastScore, int lastAreaNum, int size);

}
