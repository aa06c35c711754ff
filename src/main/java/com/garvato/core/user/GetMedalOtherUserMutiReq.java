/*
 * Request that carries a list of other users' uids as one comma-separated string and serializes
 * the whole request object to JSON bytes for sending.
 */
package com.garvato.core.user;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

import java.util.List;

public class GetMedalOtherUserMutiReq extends YypRequest<GetMedalOtherUserMutiReq.Data> {

    public GetMedalOtherUserMutiReq() {
        super(GetMedalOtherUserMutiReq.class.getSimpleName());
    }

    public GetMedalOtherUserMutiReq(List<Long> otherUidList) {
        this();
        setData(new Data(otherUidList));
    }

    @Override
    public byte[] getProtocol() {
        // getBytes() with no charset uses the platform default encoding.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    static final class Data {

        public final String otherUidList;

        public Data(List<Long> otherUidList) {
            // Joins with commas, so [12, 34] is sent as "12,34".
            this.otherUidList = ParseUtils.join(otherUidList, ",");
        }
    }
}
