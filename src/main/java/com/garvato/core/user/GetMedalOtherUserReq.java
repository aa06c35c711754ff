/*
 * Request for one other user's medals that holds the target uid in its Data payload and serializes
 * the whole request to JSON bytes.
 */
package com.garvato.core.user;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class GetMedalOtherUserReq extends YypRequest<GetMedalOtherUserReq.Data> {

    public GetMedalOtherUserReq() {
        super(GetMedalOtherUserReq.class.getSimpleName());
    }

    public GetMedalOtherUserReq(long otherUid) {
        this();
        setData(new Data(otherUid));
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    public long getOtherUid() {
        Data data = getData();
        // Returns 0 when no payload was set, as with the no-argument constructor.
        return data != null ? data.otherUid : 0;
    }

    @DontProguardClass
    static final class Data {

        public final long otherUid;

        public Data(long otherUid) {
            this.otherUid = otherUid;
        }
    }
}
