/*
 * Turns an HTTP API result wrapper into the channel payload by returning its getData value.
 */
package app.amuse;

import com.garvato.business.amuse.AmuseRoomApi;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannelApiResult;

import io.reactivex.functions.Function;

public class FunnyChannelResultMapper implements Function<PiazzaMoreFunnyChannelApiResult, PiazzaMoreFunnyChannel> {

    public final AmuseRoomApi.HttpAmuseApi api;

    public FunnyChannelResultMapper(AmuseRoomApi.HttpAmuseApi api) {
        this.api = api;
    }

    @Override
    public PiazzaMoreFunnyChannel apply(PiazzaMoreFunnyChannelApiResult apiResult) throws Exception {
        // Returns whatever getData gives, including null, without checking it.
        return apiResult.getData();
    }
}
