/*
 * Source-only int annotation that limits share targets to eight constants, 0 to 7: two chat apps,
 * moments, qzone, square, in-app friends, fans and copying the link.
 */
package com.yy.mobile.ui.sydedex.channelview;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ShareType.SHARE_TYPE_WECHAT, ShareType.SHARE_TYPE_QQ, ShareType.SHARE_TYPE_WECHAT_MOMENT,
        ShareType.SHARE_TYPE_QZONE, ShareType.SHARE_TYPE_SQUARE, ShareType.SHARE_TYPE_YY, ShareType.SHARE_TYPE_FANS,
        ShareType.SHARE_TYPE_COPY})
public @interface ShareType {

    int SHARE_TYPE_WECHAT = 0;//微信

    int SHARE_TYPE_QQ = 1;//QQ

    int SHARE_TYPE_WECHAT_MOMENT = 2;//微信朋友圈

    // The remaining four constants share one declaration and are separated by commas.
    int SHARE_TYPE_QZONE = 3, //qzone

    SHARE_TYPE_SQUARE = 4,//广场

    SHARE_TYPE_YY = 5,//yy好友

    SHARE_TYPE_FANS = 6,//粉丝

    SHARE_TYPE_COPY = 7;//复制链接
}
