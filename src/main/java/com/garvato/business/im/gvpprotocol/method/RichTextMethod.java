/*
 * Describes the richText message. Its params hold a title and subtitle, logo and link URLs, button
 * text, sender and receiver uids, a uid white list, a nickname for system notices to non-friends,
 * and a message type. The constructor only sets the method name. Params must be attached with
 * setParams, because there is no build factory here.
 */
package com.garvato.business.im.gvpprotocol.method;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

import java.util.List;

public class RichTextMethod extends Method<RichTextMethod.MethodParams> {
    /**
     * The name is a string literal rather than a NAME constant, so any code that matches on it
     * must use the exact text richText.
     */
    public RichTextMethod() {
        this.method = "richText";
    }

    @DontProguardClass
    public static class MethodParams implements Params {
        /**
         * 主标题
         */
        public String title;
        /**
         * 副标题
         */
        public String subTitle;
        /**
         * Logo地址
         */
        public String logoUrl;
        /**
         * 跳转地址
         */
        public String linkUrl;
        /**
         * 发送方UID
         */
        public long sendUid;
        /**
         * 接收方UID
         */
        public long toUid;
        /**
         * 按钮文案
         */
        public String buttonMsg;
        /**
         * 系统通知非好友时显示的昵称
         */
        public String sysNick;
        /**
         * 白名单列表
         */
        public List<Long> whiteList;
        /**
         * 消息类型
         */
        public String msgType;

        /**
         * Strings are quoted, uids are printed bare, and whiteList goes through List.toString,
         * giving e.g. whiteList=[1, 2].
         */
        @Override
        public String toString() {
            return "MethodParams{" +
                    "title='" + title + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", logoUrl='" + logoUrl + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    ", sendUid=" + sendUid +
                    ", toUid=" + toUid +
                    ", buttonMsg='" + buttonMsg + '\'' +
                    ", sysNick='" + sysNick + '\'' +
                    ", whiteList=" + whiteList +
                    '}';
        }
    }
}
