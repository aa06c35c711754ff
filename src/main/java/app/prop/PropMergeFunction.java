/*
 * Combines a PropInfo list with a PropsItem list into PropsModel objects: each non-null PropInfo,
 * in order, goes to PropCoreImpl.buildPropsModel together with the whole second list. Null entries
 * are dropped, so three infos with one null give two models.
 */
package app.prop;

import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.PropsItem;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class PropMergeFunction implements BiFunction<List<PropInfo>, List<PropsItem>, List<PropsModel>> {
    public final PropCoreImpl mPropFactory;

    public PropMergeFunction(PropCoreImpl factory) {
        mPropFactory = factory;
    }

    @Override
    public List<PropsModel> apply(List<PropInfo> propList, List<PropsItem> propList2) throws Exception {
        ArrayList<PropsModel> models = new ArrayList<>();
        for (PropInfo propInfo : propList) {
            if (propInfo != null) {
                models.add(this.mPropFactory.buildPropsModel(propInfo, propList2));
            }
        }
        return models;
    }
}
