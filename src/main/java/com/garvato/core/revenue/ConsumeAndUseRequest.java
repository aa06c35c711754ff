/*
 * Request with command 1009 to consume and use a given count of one prop. It names the sender and
 * receiver by uid and nickname, together with the sid and ssid.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ConsumeAndUseRequest extends BaseRevenueRequest {

    public long ssid;
    public long sid;
    public long propsId;
    public int count;
    public long senderuid;
    public long senderimid;
    public String sendernickname;
    public long recveruid;
    public long recverimid;
    public String recvernickname;

    /**
     * Watch the argument order: the receiver nickname comes before sid and ssid, and the sender
     * name comes last.
     */
    public ConsumeAndUseRequest(long propId, int count, long senderId, long recverId, String recverNickname,
                                long sid, long ssid, String sendName) {
        super(1009);
        // Both im id fields are always sent as 0, so only the uids identify the two users.
        senderimid = 0;
        sendernickname = sendName;
        recverimid = 0;
        propsId = propId;
        this.count = count;
        senderuid = senderId;
        recveruid = recverId;
        recvernickname = recverNickname;
        this.sid = sid;
        this.ssid = ssid;
    }

}
