/*
 * RxJava Function that unwraps a QueryDiamondShareHtmlResp into the DiamondShareHtmlInfo returned
 * by getData(). The response status is not examined, so callers get the payload whatever the
 * outcome.
 */
package app.call.response;

import app.channel.stub.DiamondShareHtmlInfo;

import com.garvato.business.strategy.service.resp.QueryDiamondShareHtmlResp;

import io.reactivex.functions.Function;

public class DiamondShareHtmlMapper implements Function<QueryDiamondShareHtmlResp, DiamondShareHtmlInfo> {
    
    public final CallApiManager.YypCallApi owner;
    
    public DiamondShareHtmlMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public DiamondShareHtmlInfo apply(QueryDiamondShareHtmlResp resp) throws Exception {
        return resp.getData();
    }
}
