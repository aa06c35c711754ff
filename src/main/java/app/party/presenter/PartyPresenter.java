/*
 * Drives the party screen by calling PartyModel and pushing the results to the view. getData
 * starts the function-button and banner loads. Two flags stop a second load of either kind while
 * one is in flight, and both are cleared in the success and error callbacks. Filter data and the
 * online gender filter are requested without such guards, and their success paths go through
 * FilterInfoConsumer and FilterOnlineConsumer.
 */
package app.party.presenter;

import app.amuse.preload.PartyModel;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.biz.presenter.PartyContract;

import io.reactivex.functions.Consumer;

public class PartyPresenter implements PartyContract.Presenter {
    public static String logTag = "SquareListPresenter";
    public PartyModel model;
    public PartyContract.View view;
    /**
     * True from the start of a request until its success or error callback runs. A call made in
     * between returns without sending another request.
     */
    public boolean bannerLoading = false;
    public boolean funButtonLoading = false;

    public PartyPresenter(PartyContract.View view) {
        this.view = view;
        model = new PartyModel();
    }

    @Override
    public void getData() {
        getFunButton();
        getBannerList();
    }

    @Override
    public void getBannerList() {
        MLog.info(logTag, "getBannerList:" + bannerLoading);
        if (bannerLoading) {
            return;
        }
        bannerLoading = true;
        model.getBannerList(
                view,
                tagList -> {
                    MLog.info(logTag, "queryBannerList data: %s", tagList);
                    bannerLoading = false;
                    // An empty tag list, as FP.empty judges it, hides the banner instead of
                    // showing an empty one.
                    if (FP.empty(tagList)) {
                        view.hideBinner();
                    } else {
                        view.updateBannerList(tagList);
                    }
                },
                throwable -> {
                    bannerLoading = false;
                    MLog.info(logTag, "queryBannerList failed: %s", throwable);
                }
        );
    }

    @Override
    public void getFunButton() {
        MLog.info(logTag, "getFunButtonSuc:" + funButtonLoading);
        if (funButtonLoading) {
            return;
        }
        funButtonLoading = true;
        model.getFunButton(
                view,
                tagList -> {
                    MLog.info(logTag, "queryFunButton data: %s", tagList);
                    funButtonLoading = false;
                    // Unlike the banner, an empty list changes nothing on the view.
                    if (FP.empty(tagList)) {
                    } else {
                        view.updateFunButton(tagList);
                    }
                },
                throwable -> {
                    funButtonLoading = false;
                    MLog.info(logTag, "queryFunButton throwable: %s", throwable);
                }
        );
    }

    @Override
    public void requestFilterData() {
        MLog.info(logTag, "requestFilterData:");
        FilterInfoConsumer onSuc = new FilterInfoConsumer(this);
        // Only this request shows a network error to the user; the other failures in this
        // presenter are just logged.
        Consumer<Throwable> onErr = throwable -> {
            MLog.info(logTag, "requestFilterData throwable: %s", throwable);
            view.showNetworkError();
        };
        model.getFilterData(view, onSuc, onErr);
    }

    @Override
    public void requestFilterOnlineData() {
        FilterOnlineConsumer onSuc = new FilterOnlineConsumer(this);
        Consumer<Throwable> onErr = throwable -> MLog.info(logTag, "requestFilterOnlineData err: %s", throwable);
        model.getFilterOnlineData(view, onSuc, onErr);
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Static accessors that let FilterInfoConsumer and FilterOnlineConsumer reach the log tag and
     * the view.
     */
    public static PartyContract.View getView(PartyPresenter presenter) {
        return presenter.view;
    }
}
