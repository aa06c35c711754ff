/*
 * Gives per-id stat text: the anchor text is always empty, and the audience text comes from
 * VideoPlayerDataStat for that id.
 */
package com.duowan.mobile.mediaproxy;

import com.yy.videoplayer.stat.VideoPlayerDataStat;

public class VideoStatHelper
  implements IGetVideoWellatoStatInfo
{
  @Override
  public String onGetVideoAnchorStatInfo(long id)
  {
    return "";
  }

  @Override
  public String onGetVideoAudienceStatInfo(long id)
  {
    return VideoPlayerDataStat.getInstance().getAudienceVideoData(id);
  }
}
