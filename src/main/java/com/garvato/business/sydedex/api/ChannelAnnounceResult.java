/*
 * ApiResult carrying a channel announcement: a notice id, a numeric top sid and the welcome text.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * 频道公告。
 */
@DontProguardClass
public class ChannelAnnounceResult extends ApiResult<ChannelAnnounceResult.AnnounceInfo> {

    /**
     * All three fields are public and final, so the three-argument constructor is the only place
     * they are set and they never change afterwards.
     */
    @DontProguardClass
    public static class AnnounceInfo {
        public final String chnanelNoticeId;
        public final long topSid;
        public final String welcome;

        public AnnounceInfo(String chnanelNoticeId, long topSid, String welcome) {
            this.chnanelNoticeId = chnanelNoticeId;
            this.topSid = topSid;
            this.welcome = welcome;
        }
    }
}
