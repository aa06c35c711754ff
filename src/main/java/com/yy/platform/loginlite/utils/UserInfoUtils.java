package com.yy.platform.loginlite.utils;

import com.yy.platform.loginlite.YYInfo;
import com.yy.platform.loginlite.proto.ProtoUserData;

/**
 * Copies the account of a login answer into the YYInfo handed to the app.
 */
public class UserInfoUtils {

    public static void unPack(ProtoUserData userData, YYInfo info) {
        if (userData == null || info == null) {
            return;
        }
        info.mUid = userData.getUid();
        info.mCredit = userData.getCredit();
        info.mAccessToken = userData.getAccesstoken();
    }
}
