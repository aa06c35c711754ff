/*
 * Turns a props response into a PropInfo list while keeping the last successful response on the
 * core. A success replaces propsResponse and calls publishCachedProps. A failure leaves it
 * unchanged, so the list returned is the earlier success's props, or an empty list if there is
 * none.
 */
package app.prop;

import com.garvato.business.prop.PropInfo;
import com.garvato.business.revenue.GetPropsByAppIdResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PropResponseFunction implements Function<GetPropsByAppIdResponse, List<PropInfo>> {
    public final PropCoreImpl mCore;

    public PropResponseFunction(PropCoreImpl core) {
        mCore = core;
    }

    @Override
    public List<PropInfo> apply(GetPropsByAppIdResponse getPropsByAppIdResponse) throws Exception {
        if (getPropsByAppIdResponse.isSuccess()) {
            this.mCore.propsResponse = getPropsByAppIdResponse;
            this.mCore.publishCachedProps();
        }
        return (this.mCore.propsResponse == null || this.mCore.propsResponse.propsList == null) ? new ArrayList<>() : this.mCore.propsResponse.propsList;
    }
}
