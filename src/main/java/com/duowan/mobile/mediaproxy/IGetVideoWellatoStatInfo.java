package com.duowan.mobile.mediaproxy;

/** Gives the statistics text that goes before (anchor) or after (audience) a video report's pairs. */
public interface IGetVideoWellatoStatInfo {
    String onGetVideoAnchorStatInfo(long id);

    String onGetVideoAudienceStatInfo(long id);
}
