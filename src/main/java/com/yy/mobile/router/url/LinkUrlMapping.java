/*
 * Route strings for the voice-link screens, all under the activity prefix. Two templates target
 * the same friend_match path with different parameter sets, uid/callId/sid or connectId/buddyId,
 * and the receiving screen gets whichever set the caller formatted.
 */
package com.yy.mobile.router.url;

/**
 * 连麦模块url
 */
public class LinkUrlMapping {
    public static final String LINK = "/GVJump/Jump/link";
    /**
     * 匹配
     */
    public static final String PATH_FRIEND_LINK = LINK + "/friend_match";

    /**
     * 匹配，携带参数 uid、callId 和 sid
     */
    public static final String FORMAT_PATH_FRIEND_LINK = PATH_FRIEND_LINK + "?uid=%s&callId=%s&sid=%s";


    /**
     * 匹配，携带参数 connectId 和 buddyId
     */
    public static final String NEW_FORMAT_PATH_FRIEND_LINK = PATH_FRIEND_LINK + "?connectId=%s&buddyId=%s";






    /**
     * 1v1 等待页
     */
    public static final String PATH_FRIEND_LINK_HOLD = LINK + "/mic_hold";

    /**
     * 1v1 邀请页
     */
    public static final String PATH_FRIEND_LINK_INVITE = LINK + "/mic_invite";

    /**
     * 我的声鉴卡
     */
    public static final String PATH_MY_VOICE_CARD = LINK + "/my_voice_card";

    /**
     * 我的声鉴卡，携带参数 from、likeUid 和 enterType
     */
    public static final String FORMAT_PATH_MY_VOICE_CARD = PATH_MY_VOICE_CARD + "?from=%s&likeUid=%s&enterType=%s";


}
