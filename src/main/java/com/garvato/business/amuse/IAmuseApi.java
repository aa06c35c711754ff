/*
 * Declares the paged channel-list query that both handlers in AmuseRoomApi implement, with the
 * page delivered asynchronously as an RxJava Maybe.
 */
package com.garvato.business.amuse;

import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

public interface IAmuseApi extends IBaseCore {

    /**
     * 专目下的房间列表 支持分页
     */
    Maybe<PiazzaMoreFunnyChannel> queryFunnyChannel(int typeId, int lastScore, int lastAreaNum, int size);

}
