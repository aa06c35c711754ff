/*
 * Unwraps a GetPropsByAppIdResponse into its propsList field for the next stage of an RxJava
 * chain; the list is passed on without being filtered.
 */
package app.prop;

import com.garvato.business.prop.PropInfo;
import com.garvato.business.revenue.GetPropsByAppIdResponse;

import io.reactivex.functions.Function;

import java.util.List;

public class PropsListMapper implements Function<GetPropsByAppIdResponse, List<PropInfo>> {

    public final PropCoreImpl owner;

    public PropsListMapper(PropCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public List<PropInfo> apply(GetPropsByAppIdResponse response) throws Exception {
        return response.propsList;
    }
}
