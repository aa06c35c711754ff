/*
 * Loads the titled-user list for a uid through the protobuf service core and mirrors it into a
 * bindable list plus three empty-seat flags. queryTitledUser sets isMySelf and cancels any query
 * still running. It then sends the request on an io thread with RetryHandler(3, TAG) for retries.
 * On the main thread it replaces mTitleUsers and calls updateTitleSeatIndex so the flags follow
 * the new size. clear disposes every subscription added to mDisposables, so the owner calls it
 * when the view goes away.
 */
package com.yy.mobile.ui.profile.user;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.ent.pb.IPbServiceCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Holds the titled users of a profile and which of the three title seats are still empty.
 */
public class TitledViewModel {

    public static final String TAG = "TitledViewModel";

    /**
     * True when the queried uid equals the logged-in user's id; set at the start of each query.
     */
    public final ObservableBoolean isMySelf = new ObservableBoolean(false);

    public final ObservableBoolean isFirstEmpty = new ObservableBoolean(true);
    public final ObservableBoolean isSecondEmpty = new ObservableBoolean(true);
    public final ObservableBoolean isThirdEmpty = new ObservableBoolean(true);

    public Disposable mQueryTitleUser;
    public CompositeDisposable mDisposables = new CompositeDisposable();

    public final ObservableList<YypNoble.TitleUser> mTitleUsers = new ObservableArrayList<>();

    /**
     * Seat n is filled when at least n users are in the list. For example, 2 users give first
     * false, second false, third true. Sizes above three match no branch, so the flags keep the
     * values from the previous update.
     */
    private void updateTitleSeatIndex() {

        if (mTitleUsers.size() == 0) {

            isFirstEmpty.set(true);
            isSecondEmpty.set(true);
            isThirdEmpty.set(true);

        } else if (mTitleUsers.size() == 1) {

            isFirstEmpty.set(false);
            isSecondEmpty.set(true);
            isThirdEmpty.set(true);

        } else if (mTitleUsers.size() == 2) {

            isFirstEmpty.set(false);
            isSecondEmpty.set(false);
            isThirdEmpty.set(true);

        } else if (mTitleUsers.size() == 3) {

            isFirstEmpty.set(false);
            isSecondEmpty.set(false);
            isThirdEmpty.set(false);
        }
    }

    /**
     * Fixed placeholder text for a seat that has no user.
     */
    public String getDefaultTitle(){

        return "虚位以待";
    }


    /**
     * CompositeDisposable.clear disposes all added subscriptions but leaves the container usable,
     * so later queries can still be added and tracked.
     */
    public void clear() {
        mDisposables.clear();
    }

    public void queryTitledUser(final long uid) {

        isMySelf.set(uid == CoreManager.getAuthCore().getUserId());

        // Disposing the earlier query stops a slow response for a previous uid from overwriting
        // the list after a newer request.
        if (mQueryTitleUser != null && !mQueryTitleUser.isDisposed()) {

            mQueryTitleUser.dispose();
        }

        YypNoble.PbYypTitleUserListReq req = YypNoble.PbYypTitleUserListReq.newBuilder().setUid(uid).build();

        mQueryTitleUser = CoreManager.getCore(IPbServiceCore.class).request(
                new PbRequest(req)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(
                        new RetryHandler(3, TAG)).subscribe(
                                new Consumer<PbResponse>() {
                                    @Override
                                    public void accept(PbResponse resp) throws Exception {

                                        // The list is cleared before addAll so it holds only the
                                        // latest response; list observers see a removal followed
                                        // by an insertion.
                                        mTitleUsers.clear();
                                        mTitleUsers.addAll(((YypNoble.PbYypTitleUserListResp) resp.getResponse())
                                                .getTitleUserListList());
                                        updateTitleSeatIndex();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        MLog.info(TAG, "Load title user list error. msg : %s",
                                                throwable.getMessage());
                                    }
                                }, () -> MLog.info(TAG, "Load title user list finish"));

        // Also tracked in mDisposables so that clear() cancels an in-flight query.
        mDisposables.add(mQueryTitleUser);
    }
}
