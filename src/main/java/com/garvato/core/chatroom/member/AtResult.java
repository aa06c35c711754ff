/*
 * Holds an @-mention quota record; getLeftNum converts the string field num to an int through
 * ParseUtils.safeParseInt.
 */
package com.garvato.core.chatroom.member;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;

@DontProguardClass
public class AtResult {
    private String uid;
    private String chatId;
    private String date;
    private String num;

    /**
     * @return 剩余@次数
     */
    public int getLeftNum() {
        return ParseUtils.safeParseInt(num);
    }
}
