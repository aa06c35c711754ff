/*
 * Serves as the success callback for PartyPresenter.requestFilterOnlineData. It logs under the
 * presenter's tag and passes the combined gender filter result to the presenter's view via
 * PartyPresenter.getView.
 */
package app.party.presenter;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.piazza.bean.FilterOnlineResult;

import io.reactivex.functions.Consumer;

public class FilterOnlineConsumer implements Consumer<FilterOnlineResult> {
    public final PartyPresenter presenter;

    public FilterOnlineConsumer(PartyPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(FilterOnlineResult result) throws Exception {
        MLog.info(PartyPresenter.getLogTag(), "requestFilterOnlineData data: suc");
        PartyPresenter.getView(presenter).updateFilterOnlineData(result);
    }
}
