/*
 * Serves as the success callback for PartyPresenter.requestFilterData. It logs under the
 * presenter's tag and hands the filter result to the presenter's view through
 * PartyPresenter.getView.
 */
package app.party.presenter;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.piazza.bean.FilterInfoApiResult;

import io.reactivex.functions.Consumer;

public class FilterInfoConsumer implements Consumer<FilterInfoApiResult> {
    public final PartyPresenter presenter;

    public FilterInfoConsumer(PartyPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(FilterInfoApiResult result) throws Exception {
        MLog.info(PartyPresenter.getLogTag(), "requestFilterData data suc");
        PartyPresenter.getView(presenter).updateFilterData(result);
    }
}
