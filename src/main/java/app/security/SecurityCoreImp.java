/*
 * Tracks two account states: parent (teen) mode and phone binding. Parent mode is fetched over
 * HTTP once per login: getParentMode returns the cached model or waits for the first model posted
 * on RxBus, and ParentModeCallback fills the cache, posts it and pushes state changes to the
 * "k_parent_mode" stream. Phone-binding status comes from a protobuf request whose answer is
 * stored in CommonPref, in static flags and in the superclass's observable holders. A login
 * triggers a reset and a refetch on an IO thread.
 */
package app.security;

import android.annotation.SuppressLint;

import app.auth.LoginManager;
import app.core.CoreClient;
import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.showtask.AppScopeShowTaskManager;
import app.showtask.OpenViewTask;

import com.norvino.scope.store.IAuthStore;
import com.yy.mobile.RxBus;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.builder.HttpGetRequestBuilder;
import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.task.SYExecutors;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypBindPhone;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.security.ParentModeApiResult;
import com.garvato.business.security.ParentModeModel;

import io.reactivex.Maybe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import scope.core.store.AuthState;

import app.service.ServiceLocator;

public class SecurityCoreImp extends SecurityCoreImpl implements ISecurityCore {

    public Disposable bindPhoneDisposable;
    public boolean parentModeRequested = false;
    /**
     * Volatile because the HTTP callback writes it while other threads read it in getParentMode.
     */
    public volatile ParentModeModel parentModeModel;
    /**
     * Static, so these flags are shared by every instance and survive as long as the class is
     * loaded.
     */
    public static volatile boolean alreadyByPhone = false;
    public static volatile boolean bindPhoneStatusSuc = false;

    @SuppressLint("CheckResult")
    public SecurityCoreImp() {
        CoreManager.addClient(this);
        boolean isLogin = false;
        IAuthStore authStore = ServiceLocator.INSTANCE.getService(IAuthStore.class);
        if (authStore != null) {
            AuthState state = authStore.current();
            // Login is only recognised when the auth store service exists; otherwise the
            // constructor skips the initial fetch.
            if (state.isLoggedIn()) {
                isLogin = true;
            }
        }
        MLog.info("SecurityCoreImp", "login:" + isLogin + " " + LoginManager.getInstance().isLogin());
        if (isLogin) {
            // The id passed here only appears in the log; fetchParentMode reads the user id from
            // the auth core.
            onLoginSucceed(0L);
        }
        initialize();
    }

    @Override
    public String getBindPhoneUrl() {
        return CommonPref.instance().getString("k_bind_phone_num", "");
    }

    @Override
    public ParentModeModel getParentModeModel() {
        return parentModeModel;
    }

    @Override
    public boolean isAlreadyByPhone() {
        return alreadyByPhone;
    }

    @Override
    public boolean isRequestBindPhoneNumStatusSuc() {
        return bindPhoneStatusSuc;
    }

    @Override
    public Maybe<ParentModeModel> getParentMode() {
        MLog.info("SecurityCoreImp", "getParentMode:" + parentModeModel);
        if (parentModeModel != null) {
            return Maybe.just(parentModeModel);
        }
        // The waiter listens before the fetch starts: with nobody logged in the fetch answers at
        // once, and a post that nobody listens to yet is lost.
        Maybe<ParentModeModel> waiter = RxBus.getDefault().register(ParentModeModel.class).firstElement().cache();
        // cache() plus an eager subscribe keeps the RxBus registration alive and replays the first
        // model to every later subscriber of the returned Maybe.
        waiter.subscribe();
        // Concurrent callers each get their own waiter but share one fetch, since all waiters
        // receive the same posted model.
        if (!parentModeRequested) {
            parentModeRequested = true;
            fetchParentMode(new ParentModeCallback(this));
        }
        return waiter;
    }

    @Override
    public Maybe<ParentModeModel> getParentModeCache() {
        // Unlike getParentMode, this never starts a request.
        return Maybe.create(new CachedParentModeSubscriber(this));
    }

    @Override
    public io.reactivex.Flowable<ParentModeModel> observerParentMode() {
        // Receives the model each time updateParentModeState pushes it.
        return RxUtils.instance().addObserver("k_parent_mode");
    }

    @Override
    public boolean needBindPhoneNum() {
        return needBindPhoneNum(false);
    }

    @Override
    public boolean needBindPhoneNum(boolean def) {
        // def is returned only when no answer has been stored yet.
        boolean need = CommonPref.instance().getBoolean("k_need_bind_phone", def);
        MLog.info("SecurityCoreImp", "needBindPhoneNum :" + need);
        return need;
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long userId) {
        SYExecutors.enqueueIO(() -> {
            MLog.info("SecurityCoreImp", "onLoginSucceed:" + userId);
            // Both are reset before getParentMode, otherwise it would return the previous user's
            // model or be blocked by a fetch flagged as already started.
            parentModeRequested = false;
            parentModeModel = null;
            getParentMode().subscribe();
        });
    }

    @Override
    public void requestBindPhoneNumStatus() {
        // Disposing the earlier request means only the latest reply can update the flags.
        if (bindPhoneDisposable != null && !bindPhoneDisposable.isDisposed()) {
            bindPhoneDisposable.dispose();
        }
        MLog.info("SecurityCoreImp", "requestBindPhoneNumStatus:");
        // Stays false until a reply arrives with result code 0 and a message, so errors and
        // non-zero codes leave it false.
        bindPhoneStatusSuc = false;
        YypBindPhone.YypCheckIfNeedBindPhoneReq req = YypBindPhone.YypCheckIfNeedBindPhoneReq.newBuilder()
                .setUseOverseaUdb(true)
                .build();
        bindPhoneDisposable = CoreManager.getCore(IPbServiceCore.class).requestLT(new PbRequest(req))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbResponse>) pbResponse -> {
                    MLog.info("SecurityCoreImp", "requestBindPhoneNumStatus pbResponse");
                    if (pbResponse.getResultCode() != 0) {
                        return;
                    }
                    YypBindPhone.YypCheckIfNeedBindPhoneResp response =
                            (YypBindPhone.YypCheckIfNeedBindPhoneResp) pbResponse.getMessage();
                    if (response != null) {
                        bindPhoneStatusSuc = true;
                        MLog.info("SecurityCoreImp", "onRequestBindStatusResp needBinding:%s,bindPhone:%s,url ：%s",
                                response.getNeedBinding(), response.getBindPhone(), response.getBindingUrl());
                        saveNeedBindPhone(response.getNeedBinding());
                        saveBindPhoneUrl(response.getBindingUrl());
                        alreadyByPhone = response.getBindPhone();
                        // Posts happen in order, so an account with both identity check and bound
                        // phone sees 2 and then 1.
                        if (response.getAlreadyIdentityAuth()) {
                            getAuthLevelSuc().postValue(2);
                        }
                        if (response.getBindPhone()) {
                            getAuthLevelSuc().postValue(1);
                        }
                        getSecurityData().postValue(response);
                    }
                }, (Consumer<Throwable>) error -> {
                    MLog.info("SecurityCoreImp", "Request bind phone status error, info : %s", error);
                    bindPhoneStatusSuc = false;
                });
    }

    @Override
    public void saveNeedBindPhone(boolean needBind) {
        // "Need not bind" means a phone is already bound, so the bound flag and auth level 1 are
        // set before the answer is persisted.
        if (!needBind) {
            alreadyByPhone = true;
            getAuthLevelSuc().postValue(1);
        }
        MLog.info("SecurityCoreImp", "saveNeedBindPhone :" + needBind);
        CommonPref.instance().putBoolean("k_need_bind_phone", needBind);
    }

    @Override
    public void setRequestBindPhoneNumStatusSuc(boolean bindPhoneStatusSuc) {
        // Resetting to false also clears the superclass's binding state before the flag is stored.
        if (!bindPhoneStatusSuc) {
            resetBindPhoneState();
        }
        SecurityCoreImp.bindPhoneStatusSuc = bindPhoneStatusSuc;
    }

    @Override
    public void showParentModeDialog() {
        showAlertView(new AlertDialogData("青少年模式提醒",
                "您正处于青少年模式，无法使用消费相关的服务，如送礼、充值及提现相关操作。" +
                        "（如需关闭青少年模式，可至设置-青少年模式中关闭。）",
                "我知道了", null));
    }

    @Override
    public void updateParentModeState(boolean state) {
        MLog.info("SecurityCoreImp", "updateParentModeState:" + state + "," + parentModeModel);
        // Nothing is pushed when no model is cached, so a failed fetch before any success changes
        // no observer.
        if (parentModeModel != null) {
            parentModeModel.setState(state);
            RxUtils.instance().push("k_parent_mode", parentModeModel);
        }
    }

    /**
     * Nothing is shown here: the alert is serialised into an OpenViewBC and queued as a task for
     * the app-scope show manager.
     */
    public final void showAlertView(AlertDialogData data) {
        YypView.Alert alert = YypView.Alert.newBuilder()
                .setTitle(data.getTitle())
                .setContent(data.getContent())
                .setOk(YypView.ViewButton.newBuilder()
                        .setText(data.getButtonText())
                        .build())
                .build();
        YypView.OpenViewBC viewBC = YypView.OpenViewBC.newBuilder()
                .setData(alert.toByteString())
                .setViewScene(1)
                .setViewType(2)
                .build();
        AppScopeShowTaskManager.getInstance().addTask(new OpenViewTask(viewBC));
    }

    public final void saveBindPhoneUrl(String url) {
        CommonPref.instance().putString("k_bind_phone_num", url);
    }

    public final void fetchParentMode(JsonCallback<ParentModeApiResult> callback) {
        // With no user id, the callback's error path runs at once with null arguments; for
        // ParentModeCallback that posts a model and clears the request flag, which resolves the
        // pending getParentMode waiter.
        if (CoreManager.getAuthCore().getUserId() == 0) {
            MLog.error("SecurityCoreImp", "uid is 0");
            if (callback != null) {
                callback.onError(null, null);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The id is sent as its decimal text.
        params.put("uid", "" + CoreManager.getAuthCore().getUserId());
        HttpGetRequestBuilder builder = HttpManager.getInstance().get()
                .url(SydeDexUrls.configUrl().concat("checkParentMode"))
                .param(params);
        builder.build().execute(callback);
    }

}
