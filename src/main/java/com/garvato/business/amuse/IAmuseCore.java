package com.garvato.business.amuse;

import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface IAmuseCore extends IBaseCore {
  /**
   * 娱乐专目 前4个频道信息
   */
  List<PiazzaFunnyChannelInfo> getAmuseTop4ChannelInfo();

  /**
   * Hands out an IAmuseApi directly, separate from this core's own queryFunnyChannel method.
   */
  IAmuseApi getHttpStrategy();

  /**
   * 专目下的房间列表 支持分页
   * @param typeId    频道类型id
   * @param lastScore 上次的分数
   * @param lastAreaNum 上次的区域序号
   * @param size 大小
   * @return 列表
   */
  Maybe<PiazzaMoreFunnyChannel> queryFunnyChannel(int typeId, int lastScore,  int lastAreaNum, int size);
}
