/*
 * Turns the long-connection top-sid reply into the channel id string, using the same rule as
 * StringResultMapper. A successful empty answer is normalised to "0".
 */
package app.search;

import com.garvato.business.strategy.service.resp.GetTopSidNewResp;

import io.reactivex.functions.Function;

@SuppressWarnings("RedundantThrows")
public class TopSidRespMapper implements Function<GetTopSidNewResp, String> {

    public final SearchRemoteApi.YypSearchApi owner;

    public TopSidRespMapper(SearchRemoteApi.YypSearchApi owner) {
        this.owner = owner;
    }

    @Override
    public String apply(GetTopSidNewResp getTopSidNewResp) throws Exception {
        // On success, data that is null, "" or "0" is set to "0"; unsuccessful replies return
        // their data as received.
        if (getTopSidNewResp.isSuccess() && (getTopSidNewResp.getData() == null || "0".equals(getTopSidNewResp.getData()) || "".equals(getTopSidNewResp.getData()))) {
            getTopSidNewResp.setData("0");
        }
        return getTopSidNewResp.getData();
    }

}
