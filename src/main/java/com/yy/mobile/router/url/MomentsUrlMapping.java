/*
 * Route strings for the moments screens under the activity prefix. FORMAT_DETAIL fills uid,
 * dynamicId and showEdit in that order, and each arrives at the target as a string extra.
 */
package com.yy.mobile.router.url;

/**
 * 动态模块url
 */
public class MomentsUrlMapping {

    public static final String MOMENT = "/GVJump/Jump/moment";

    /**
     * 帖子详情
     */
    public static final String PATH_DETAIL = MOMENT + "/details";

    /**
     * 帖子详情
     */
    public static final String FORMAT_DETAIL = PATH_DETAIL + "?uid=%s&dynamicId=%s&showEdit=%s";

    /**
     * 消息列表
     */
    public static final String PATH_NOTIFY_LIST = MOMENT + "/notify";

    /**
     * 发布
     */
    public static final String PATH_POST_MOMENT = MOMENT + "/post";

    /**
     * 话题流
     */
    public static final String PATH_TOPIC_MOMENT_LIST = MOMENT + "/topics";

}
