/*
 * An RxJava Consumer that passes each emitted list of PropsModel, as received, to the PropCoreImpl
 * given at construction through setPropList.
 */
package app.prop;

import com.garvato.business.prop.PropsModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PropListConsumer implements Consumer<List<PropsModel>> {
    public final PropCoreImpl propCore;

    public PropListConsumer(PropCoreImpl propCoreImpl) {
        this.propCore = propCoreImpl;
    }

    @Override
    public void accept(List<PropsModel> list) throws Exception {
        this.propCore.setPropList(list);
    }
}
