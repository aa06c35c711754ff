/*
 * Loads pages of the piazza list. It first tries a result fetched ahead of time and otherwise
 * queries the network, with fallbacks to an HTTP API. preLoadPiazzaList fills the static
 * PreloadData holder, and the next getPiazzaList call either consumes that result or invalidates
 * the holder; after that no preload result is stored again. Network queries choose their timeout
 * and fallback by whether the API instance is PiazzaRepository.YypPiazzaApi, and retryPiazzaList
 * supplies the HTTP re-query used after a Yyp success or failure. Results reach callers on the
 * Android main thread.
 */
package app.amuse.preload;

import app.core.CoreManager;
import app.piazza.PiazzaRepository;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.sydedex.biz.presenter.SquareListContract;
import com.garvato.business.piazza.IPiazzaRemoteApi;
import com.garvato.business.piazza.bean.PiazzaFilterListApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SquareListModel implements SquareListContract.Model {

    /**
     * Static, so every SquareListModel instance shares one preload slot. A preload started through
     * one instance can be consumed by another.
     */
    public static final PreloadData preloadData = new PreloadData();
    /**
     * Limits the follow-up HTTP query after a Yyp success to once per model instance. It is set
     * false on first use and no method here resets it.
     */
    public boolean retryPending = true;

    /**
     * state 0 means nothing is stored yet, 1 means a result is waiting to be used, and 2 means it
     * was used or invalidated. Only state 1 is served, and only once, because consuming moves it
     * to 2.
     */
    private static class PreloadData {
        public int state = 0;
        public PiazzaFilterListApiResult result;

        public boolean isValid() {
            return state == 1;
        }

        public void setResult(PiazzaFilterListApiResult result) {
            state = 1;
            this.result = result;
        }

        /**
         * Returns the stored result and marks it used. The reference stays held, so toString still
         * prints it afterwards.
         */
        public PiazzaFilterListApiResult consumeResult() {
            state = 2;
            return result;
        }

        @Override
        public String toString() {
            return "PreloadData{" + "result=" + result + ", isValid=" + state + '}';
        }
    }

    @Override
    public Disposable getPiazzaList(int pageNo, int pageSize,
                                    String sid, String typ, String job, SquareListContract.View view,
                                    Consumer<PiazzaFilterListApiResult> success,
                                    Consumer<Throwable> error) {
        long uid = CoreManager.getCore(IAuthCore.class).getUserId();

        MLog.info("SquareListModel", "getPiazzaList:" + preloadData);
        // Example: the preload succeeds first (state 1), so the first page request returns the
        // cached result with no network call. If instead the first request arrives before the
        // preload finishes, state becomes 2 and the later preload result is dropped by the check
        // in preLoadPiazzaList.
        if (preloadData.isValid()) {
            try {
                MLog.info("SquareListModel", "use preLoad data:" + preloadData);
                PiazzaFilterListApiResult result = preloadData.consumeResult();
                success.accept(result);
                // Returns null rather than a Disposable, so the caller gets nothing to cancel. If
                // success.accept throws, the catch falls through to a fresh network query, since
                // the cached result is already marked used.
                return null;
            } catch (Exception e) {
                MLog.error("SquareListModel", "consumed preLoadData failed:");
            }
        } else {
            preloadData.state = 2; //将preloader中的失效
        }

        IPiazzaRemoteApi api = RequestCenter2.getInstance().getApi(PiazzaRepository.class);
        // YypPiazzaApi gets 3 SECONDS in this call and other APIs get 5. The callback, logged as a
        // timeout, re-queries over HTTP only for YypPiazzaApi. For other APIs it signals a
        // TimeoutException to the observer.
        return api.queryPiazzaList(pageNo, pageSize, uid,
                sid, typ, job)
                .timeout(
                        (api instanceof PiazzaRepository.YypPiazzaApi) ? 3 : 5,
                        TimeUnit.SECONDS,
                        observer -> {
                            MLog.info("SquareListModel", "timeout try http:" + (api instanceof PiazzaRepository.YypPiazzaApi));
                            if (api instanceof PiazzaRepository.YypPiazzaApi) {
                                // The HTTP fallback is subscribed on its own, so disposing the
                                // Disposable returned by getPiazzaList does not cancel it. Its own
                                // 5-second timeout makes the worst case about 3 + 5 = 8 seconds
                                // before the error path runs.
                                IPiazzaRemoteApi httpApi = RequestCenter2.getInstance().getHttpApi(PiazzaRepository.class);
                                httpApi.queryPiazzaList(pageNo, pageSize, uid,
                                            sid, typ, job)
                                    .timeout(5, TimeUnit.SECONDS)
                                    .subscribe(r -> {
                                        observer.onSuccess(r);
                                        observer.onComplete();
                                    }, observer::onError);
                            } else {
                                observer.onError(new TimeoutException());
                            }
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            MLog.info("SquareListModel", "getPiazzaList http suc");
                            success.accept(result);
                            // After the first successful Yyp load, fires one extra HTTP query with
                            // null callbacks, so its result is discarded.
                            if (api instanceof PiazzaRepository.YypPiazzaApi && retryPending) {
                                retryPending = false;
                                retryPiazzaList(pageNo, pageSize, sid, typ, job, null, null);
                            }
                        },
                        e -> {
                            MLog.info("SquareListModel", "getPiazzaList http err");
                            // A Yyp failure, including the fallback timing out, gets one more HTTP
                            // attempt through retryPiazzaList with the caller's callbacks. The
                            // caller's error therefore runs only if that attempt also fails. For
                            // other APIs the error is reported directly.
                            if (api instanceof PiazzaRepository.YypPiazzaApi) {
                                retryPiazzaList(pageNo, pageSize, sid, typ, job, success, error);
                            } else {
                                error.accept(e);
                            }
                        }
                );
    }

    @Override
    public Disposable preLoadPiazzaList(int pageNo, int pageSize,
                                        String sid, String typ, String job) {
        long uid = CoreManager.getCore(IAuthCore.class).getUserId();

        MLog.info("SquareListModel", "start preLoadPiazzaList ");
        // Always uses the HTTP API, whatever the default transport is. An error is only logged and
        // leaves the holder in its previous state.
        return RequestCenter2.getInstance().getHttpApi(PiazzaRepository.class).queryPiazzaList(pageNo, pageSize, uid, sid, typ, job)
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (preloadData.state != 2) { //避免已消费的结果又被写进来.
                                preloadData.setResult(result);
                            }
                            MLog.info("SquareListModel", "preLoadPiazzaList http suc");
                        },
                        e -> {
                            MLog.info("SquareListModel", "preLoadPiazzaList http err");
                        }
                );
    }

    /**
     * Queries the piazza list over http; both callbacks may be null.
     */
    public final void retryPiazzaList(int pageNo, int pageSize,
                                 String sid, String typ, String job,
                                 Consumer<PiazzaFilterListApiResult> success,
                                 Consumer<Throwable> error) {
        long uid = CoreManager.getCore(IAuthCore.class).getUserId();

        IPiazzaRemoteApi api = RequestCenter2.getInstance().getHttpApi(PiazzaRepository.class);
        // subscribeOn(Schedulers.io()) moves the request off the calling thread, unlike
        // getPiazzaList. The Disposable is not kept, so this query runs until it completes or
        // times out.
        api.queryPiazzaList(pageNo, pageSize, uid, sid, typ, job)
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (success != null) {
                        success.accept(result);
                    }
                }, e -> {
                    if (error != null) {
                        error.accept(e);
                    }
                });
    }
}
