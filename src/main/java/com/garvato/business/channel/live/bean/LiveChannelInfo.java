package com.garvato.business.channel.live.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * The channel bound to the user's live board, the payload of QueryBindBoardChannelResp. The
 * callers hand it on without reading its fields.
 */
@DontProguardClass
public class LiveChannelInfo {
}
