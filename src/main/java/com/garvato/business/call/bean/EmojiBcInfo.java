/*
 * Mutable payload sent when an emoji is picked in the call area. It names sender and receiver uids
 * and one EMOJI_TYPE_ code, with image, text and result strings filled according to that type.
 * version is filled from the app version name when the object is created, not when it is sent.
 */
package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.VersionUtil;

/**
 * Overview: 发送区域选中表情推送
 */
@DontProguardClass
public class EmojiBcInfo {
    /**
     * 普通表情
     */
    public static final int EMOJI_TYPE_NOMAL = 0;
    /**
     * yyy表情
     */
    public static final int EMOJI_TYPE_YYY = 1;
    /**
     * 猜拳
     */
    public static final int EMOJI_TYPE_FINGER_GUESSING = 2;
    /**
     * 扔骰子
     */
    public static final int EMOJI_TYPE_DICE = 3;
    /**
     * 抖动连麦麦位
     */
    public static final int EMOJI_TYPE_SHAKE_MIC = 4;
    /**
     * 真心话大冒险
     */
    public static final int EMOJI_TYPE_TRUE_DARE = 5;

    //用户uid
    public long fromUid;
    //用户uid
    public long toUid;
    //区域选中的表情类型
    public int emojiType;
    //普通表情图片地址
    public String thumbnail;
    //制定文字或者表情
    public String emoji;
    //yyy返回结果拼接
    public String emojiResult;
    //yyy返回数字1
    public String emojiNum1;
    //兼容版本
    public String version = VersionUtil.getVersionNameWithoutSnap();

    @Override
    public String toString() {
        // Prints every field and wraps the strings in quotes, so a null string shows as 'null'.
        return "EmojiBcInfo{" + "fromUid=" + fromUid + ", toUid=" + toUid + ", emojiType=" + emojiType + ", " +
                "thumbnail='" + thumbnail + '\'' + ", emoji='" + emoji + '\'' + ", emojiResult='" + emojiResult + '\''
                + ", emojiNum1='" + emojiNum1 + '\'' + ", version='" + version + '\'' + '}';
    }
}
