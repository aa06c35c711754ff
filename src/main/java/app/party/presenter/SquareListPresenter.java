/*
 * Forwards piazza list page requests to the SquareListModel returned by PreloadHelpers.getHelper,
 * so a preloaded result can serve the first page. It routes each outcome to the view by page
 * number.
 */
package app.party.presenter;

import app.amuse.preload.PreloadHelpers;
import app.amuse.preload.SquareListModel;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.biz.presenter.SquareListContract;

public class SquareListPresenter implements SquareListContract.Presenter {
    public static String logTag = "SquareListPresenter";

    public SquareListContract.View view;
    public SquareListModel model;

    public SquareListPresenter(SquareListContract.View view) {
        this.view = view;
        model = PreloadHelpers.getHelper();
    }

    @Override
    public void getPiazzaList(int pageNo, int pageSize,
                              String sid, String typ, String job) {
        model.getPiazzaList(pageNo, pageSize, sid, typ, job,
                view,
                result -> {
                    // A null result is only logged, so the view gets neither success nor error for
                    // that page. A non-null result goes to success or error according to
                    // isSuccess, with the server message passed on failure.
                    if (result != null) {
                        if (result.getData() != null) {
                            MLog.info(logTag, "getPiazzaList success: info: %s", result.getData().toString());
                        }
                        if (result.isSuccess()) {
                            view.requestPiazzaListSuccess(pageNo, result);
                        } else {
                            view.requestPiazzaListError(pageNo, result.getMessage());
                        }
                    } else {
                        MLog.info(logTag, "getPiazzaList success: info null");
                    }
                },
                throwable -> {
                    // Transport failures pass an empty message for the page, while server-side
                    // failures pass result.getMessage().
                    MLog.info(logTag, "queryPiazzaList error: %s", throwable);
                    view.requestPiazzaListError(pageNo, "");
                }
        );
    }
}
