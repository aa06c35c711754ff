/*
 * A stateless raw Function that casts its input to BaseRevenueResponse, passes it to
 * RevenueTransformer.passThrough and returns the same object.
 */
package app.charge;

import com.garvato.business.revenue.BaseRevenueResponse;

import io.reactivex.functions.Function;

public final class ResponsePassThrough implements Function {

    public static final ResponsePassThrough INSTANCE = new ResponsePassThrough();

    private ResponsePassThrough() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Any other input type throws ClassCastException, which errors the stream.
        BaseRevenueResponse response = (BaseRevenueResponse) o;
        RevenueTransformer.passThrough(response);
        return response;
    }
}
