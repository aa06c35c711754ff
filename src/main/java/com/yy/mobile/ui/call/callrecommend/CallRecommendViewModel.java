/*
 * Fetches data for the call-recommendation screen and hands each result to the single
 * CallCardsCallBack given at construction. Recommended cards come from a protobuf request keyed by
 * the current user's sex. The user's own card and call invitations go through
 * CallServerHotQueryService. Each request is observed on the Android main thread, so every
 * callback runs there. Every subscription is collected in one CompositeDisposable, and release()
 * cancels whatever is still pending. Voice playback is passed straight through to the services,
 * and no playback state is kept here.
 */
package com.yy.mobile.ui.call.callrecommend;

import com.yy.mobile.ui.call.CallRecommendActivity;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.link.YypLink;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.garvato.business.ent.pb.IPbServiceCore;
import app.mapping.PbResponse;
import app.mapping.PbRequest;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CallRecommendViewModel {
    private static final String TAG = "CallRecommendViewModel";
    /**
     * May be null. Every success and error handler checks it before calling back, so a null
     * callback simply drops results.
     */
    private CallCardsCallBack mCallBack;
    /**
     * Holds every subscription started by the request methods until release() clears them.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public CallRecommendViewModel(CallCardsCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Requests the recommended cards for the current user's sex and wraps each PbLinkCardInfo in
     * an item view model. On success the callback gets the list, which may be empty. On error it
     * gets an empty list rather than null, so the receiver handles one shape for both outcomes.
     */
    public void reqCallCardsData() {
        MLog.info(TAG, "getAllRecommendCallCard...");
        int meSex = CoreManager.getUserCore().getCurrentSex();
        YypLink.PbLinkRecommendCardInfoReq recommend = YypLink.PbLinkRecommendCardInfoReq.newBuilder().setSex(meSex).build();
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(recommend))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PbResponse>() {
                    @Override
                    public void accept(PbResponse response) throws Exception {
                        // The cast assumes the service answers this request with a
                        // PbLinkRecommendCardInfoResp. If the message is null, no callback fires
                        // at all.
                        YypLink.PbLinkRecommendCardInfoResp recommendResp = (YypLink.PbLinkRecommendCardInfoResp) response.getMessage();
                        if (mCallBack != null && recommendResp != null) {
                            List<CallRecommendItemViewModel> itemViewModelList = new ArrayList<>();
                            // A missing or empty recommendation list still produces a callback,
                            // with an empty list.
                            if (!FP.empty(recommendResp.getRecommnedsList())) {
                                for (YypLink.PbLinkCardInfo info : recommendResp.getRecommnedsList()) {
                                    itemViewModelList.add(new CallRecommendItemViewModel(info));
                                }
                            }
                            mCallBack.onGetCallCards(itemViewModelList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mCallBack != null)
                            mCallBack.onGetCallCards(new ArrayList<CallRecommendItemViewModel>());
                    }
                });
        // Tracked so that release() can cancel it if the screen goes away before the response
        // arrives.
        mDisposables.add(disposable);
    }

    /**
     * Loads the signed-in user's own card. Unlike the recommendations, a failure is reported as
     * onGetMyCallCard(null), so the receiver must accept a null card.
     */
    public void reqMyCallCardInfo() {
        MLog.info(TAG, "getMyCallCard...");
        Disposable disposable = CoreManager.getCore(CallServerHotQueryService.class)
                .getMyCallCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallCardInfo>() {
                    @Override
                    public void accept(CallCardInfo cardInfo) throws Exception {
                        if (mCallBack != null)
                            mCallBack.onGetMyCallCard(new CallRecommendItemViewModel(cardInfo));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "getMyCallCard error is %s", throwable.toString());
                        if (mCallBack != null)
                            mCallBack.onGetMyCallCard(null);
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * Sends a call invitation to the given uid and reports only success or failure as a boolean.
     * The server's success message is logged and not passed on.
     */
    public void inviteCall(long beInvitedUid) {
        MLog.info(TAG, "inviteCall beInvited uid...%d", beInvitedUid);
        Disposable disposable = CoreManager.getCore(CallServerHotQueryService.class)
                .inviteCall(beInvitedUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        MLog.info(TAG, "inviteCall success...%s", msg);
                        if (mCallBack != null)
                            mCallBack.onInviteCallRes(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mCallBack != null)
                            mCallBack.onInviteCallRes(false);
                        MLog.info(TAG, "inviteCall error...%s", throwable.toString());
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * Plays the clip at path through CallServerHotQueryService, which receives playVoiceCallBack.
     * An empty path returns early and never reaches the service or the callback.
     */
    public void startPlayVoice(String path, CallRecommendActivity.MyPlayVoiceCallBack playVoiceCallBack) {
        if (StringUtils.isEmpty(path)) {
            MLog.info(TAG, "startPlay url is null...");
            return;
        }
        CoreManager.getCore(CallServerHotQueryService.class).playVoice(path, playVoiceCallBack);
    }

    /**
     * Stops playback through the media core directly, not through the service that startPlayVoice
     * used.
     */
    public void stopPlayVoice() {
        CoreManager.getMediaCore().stopPlayVoice();
    }

    /**
     * clear() disposes every pending subscription but keeps the container usable, so requests made
     * after release() are still tracked.
     */
    public void release() {
        if (mDisposables != null)
            mDisposables.clear();
    }

    public interface CallCardsCallBack {
        void onGetCallCards(List<CallRecommendItemViewModel> list);

        void onGetMyCallCard(CallRecommendItemViewModel card);

        void onInviteCallRes(boolean hasRes);
    }
}
