/*
 * Builds the RxJava requests behind the party screen: banner and function-button tags, server
 * filter data, and a gender filter list paired with the current user's gender. Each public method
 * applies a 5-second timeout and delivers to the caller's consumers on the Android main thread. It
 * returns the Disposable so the caller can cancel. The filter requests are bound to the view's
 * lifecycle and stop at fragment DESTROY; the tag requests are not. fetchFilterData and
 * getGenderFilters build the source Maybes that getFilterData and getFilterOnlineData subscribe
 * to.
 */
package app.amuse.preload;

import app.auth.HydraHelper;
import app.core.CoreManager;
import app.piazza.PiazzaRepository;
import app.galvilio.config.RequestCenter2;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.sydedex.biz.presenter.PartyContract;
import com.garvato.business.piazza.bean.FilterInfoApiResult;
import com.garvato.business.piazza.bean.FilterItem;
import com.garvato.business.piazza.bean.FilterOnlineResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PartyModel implements PartyContract.Model {

    @Override
    public Disposable getBannerList(PartyContract.View view, Consumer<List<TopTagInfo>> success, Consumer<Throwable> error) {

        // The timeout sits before retryWhen, so each attempt gets its own 5 seconds, and a
        // timed-out attempt reaches RetryHandler like any other error.
        return RequestCenter2
                .getInstance()
                .getFindTopTags("0") //0:表示banner
                .timeout(5, TimeUnit.SECONDS) //请求超时时间
                .retryWhen(new RetryHandler(2, "getFilterData"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success,
                        error
                );
    }

    @Override
    public Disposable getFunButton(PartyContract.View view, Consumer<List<TopTagInfo>> success, Consumer<Throwable> error) {

        // Picks the transport by HydraHelper.isConnected(). When connected it uses the default
        // getFindTopTags call; otherwise the same tag type "4" is requested through
        // getHttpStrategy(). Both branches repeat the timeout, retry and thread handling, so a
        // change to one must be made in both.
        if (HydraHelper.isConnected()) {
            return RequestCenter2
                    .getInstance()
                    .getFindTopTags("4")
                    .timeout(5, TimeUnit.SECONDS) //请求超时时间
                    .retryWhen(new RetryHandler(2, "getFunButton"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            success,
                            error
                    );
        }
        return RequestCenter2
                .getInstance()
                .getHttpStrategy()
                .getFindTopTags("4")
                .timeout(5, TimeUnit.SECONDS) //请求超时时间
                .retryWhen(new RetryHandler(2, "getFunButton"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success,
                        error
                );
    }

    @Override
    public Disposable getFilterData(PartyContract.View view, Consumer<FilterInfoApiResult> success, Consumer<Throwable> error) {

        // Wraps the caller's consumers so that success and failure are both logged under
        // "PartyModel". The success log is written only after success.accept returns.
        return fetchFilterData(view)
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .timeout(5, TimeUnit.SECONDS)
                .retryWhen(new RetryHandler(2, "getFilterData"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    success.accept(result);
                    MLog.info("PartyModel", "requestFilterData suc");
                }, e -> {
                    MLog.info("PartyModel", "requestFilterData err");
                    error.accept(e);
                });
    }

    @Override
    public Disposable getFilterOnlineData(PartyContract.View view, Consumer<FilterOnlineResult> success, Consumer<Throwable> error) {

        // Maybe.zip waits for both the fixed gender filter list and the current user's gender
        // mapped from getUser, then builds FilterOnlineResult from the pair. If either source
        // completes empty, zip completes without calling success or error. Unlike getFilterData,
        // there is no retryWhen here, so a single timeout or failure goes straight to error.
        return Maybe
                .zip(getGenderFilters(view),
                        CoreManager.getUserCore().getUser(CoreManager.getAuthCore().getUserId()).map(userInfo -> userInfo.gender),
                        FilterOnlineResult::new
                )
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    success.accept(result);
                    MLog.info("PartyModel", "getFilterOnlineData suc");
                }, e -> {
                    error.accept(e);
                });
    }

    /**
     * Reads the user id when the Maybe is built, so the request uses whoever is signed in at that
     * moment. The returned Maybe is already bound to the view's DESTROY event.
     */
    public final Maybe<FilterInfoApiResult> fetchFilterData(PartyContract.View view) {
        long uid = CoreManager.getCore(IAuthCore.class).getUserId();
        return RequestCenter2.getInstance().getApi(PiazzaRepository.class).getFilterData(uid)
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY));
    }

    /**
     * Builds a new three-item list on every call: a "no limit" entry with an empty value, boys
     * with "1" and girls with "0". The order of the list is the order the filters are handed on in
     * FilterOnlineResult.
     */
    public Maybe<List<FilterItem>> getGenderFilters(PartyContract.View view) {
        List<FilterItem> genderFilters = new ArrayList<>();
        genderFilters.add(new FilterItem("不限", ""));
        genderFilters.add(new FilterItem("男生", "1"));
        genderFilters.add(new FilterItem("女生", "0"));

        return Maybe.just(genderFilters)
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

}
