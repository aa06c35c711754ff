/*
 * Turns enter-room push broadcasts into JoinShowModel entries and plays them one at a time in one
 * of three containers, queueing new ones while a show is on screen. isLastModelShowing, set by the
 * view's onShow and onHide callbacks, decides whether displayJoinShow queues or shows, and onHide
 * pops the next queued model. Models are dropped until onShow marks the activity shown. onShow,
 * and onChangeSubChannel after a one-second delay, report the user's entry to the server; a
 * sub-channel change and onDestroy clear the views and queue, and onDestroy also disposes all
 * subscriptions. setContainerView must be called first, since with empty container references
 * realShow finds no view.
 */
package com.yy.mobile.ui.sydedex.channelmsg;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.mapping.PbEvent;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.CoreManager;

import com.yy.mobile.ui.sydedex.channelmsg.model.JoinShowModel;
import com.yy.mobile.ui.sydedex.channelmsg.view.JoinShowView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public class JoinShowViewModel extends JoinShowViewModelKt {

    public static final String TAG = "JoinShowViewModel";

    /**
     * Push subscription created in the constructor and disposed only in onDestroy.
     */
    public Disposable joinShowDisposable;
    /**
     * Pending one-second delayed report, replaced on every sub-channel change.
     */
    public Disposable timerReport;
    public Disposable reportJoinShowDisposable;

    public long preTopSid;
    public long preSubSid;

    public boolean isActivityShow = false;
    /**
     * True between a view's onShow and onHide; while true, new models are queued.
     */
    public boolean isLastModelShowing = false;

    /**
     * Weak references so this model does not keep views alive; once a container is collected,
     * shows routed to it are skipped.
     */
    public WeakReference<ViewGroup> myContainer = new WeakReference<>(null);
    public WeakReference<ViewGroup> otherContainer = new WeakReference<>(null);
    public WeakReference<ViewGroup> bigContainer = new WeakReference<>(null);

    public WeakReference<JoinShowView> myJoinShowViewReference = new WeakReference<>(null);
    public WeakReference<JoinShowView> otherJoinShowViewReference = new WeakReference<>(null);
    public WeakReference<JoinShowView> bigJoinShowViewReference = new WeakReference<>(null);

    /**
     * FIFO queue: models are added at the tail and popped from the head.
     */
    public LinkedList<JoinShowModel> mModels = new LinkedList<>();

    public JoinShowViewModel() {
        initJoinShowBC();
    }

    private void initJoinShowBC() {
        joinShowDisposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypSyRoomplay.PbYypEnterDressBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PbEvent>() {
                    @Override
                    public void accept(PbEvent event) throws Exception {
                        YypSyRoomplay.PbYypEnterDressBC result = (YypSyRoomplay.PbYypEnterDressBC) event.getMessage();
                        // Broadcasts with subType 1 go to startDownloadMp4 instead of being
                        // displayed.
                        if(result.getSubType() == 1) {
                            startDownloadMp4(result);
                            return;
                        }
                        JoinShowModel joinShowModel = new JoinShowModel(result.getUid()
                                , result.getSid(), result.getSsid(), result.getEnterDressId()
                                , result.getEnterDressName(), result.getType()
                                , result.getHeadFrameUrl(), result.getBackImageUrl()
                                , result.getDuration(), result.getNotes(), result.getAvatar()
                                , result.getMarginLeft(), result.getMarginRight(), result.getSubType(),
                                result.getNewSvgaUrl(), result.getNewMp4Url(), "");
                        displayJoinShow(joinShowModel);
                    }
                });
    }

    /**
     * Routing: type 2 from the current user goes to the own container; types 0 and 1, and type 2
     * from others or when the own container is gone, go to the other container; type 3 goes to the
     * big container. Any other type, or a missing container, leaves joinShowView null, so the
     * model is dropped, isLastModelShowing is unchanged and the queue is not drained here.
     */
    private void realShow(JoinShowModel joinShowModel) {
        MLog.info(TAG, "realShow");
        JoinShowView joinShowView = null;
        if(joinShowModel.getType() == 0 || joinShowModel.getType() == 1 || joinShowModel.getType() == 2) {
            if(joinShowModel.getType() == 2 && joinShowModel.getUid() == CoreManager.getAuthCore().getUserId() && myContainer.get() != null) {
                // One view per container is created lazily, added with wrap-content size, and
                // reused by later shows while the container holds it.
                if(myJoinShowViewReference.get() == null) {
                    JoinShowView v = new JoinShowView(myContainer.get().getContext());
                    myJoinShowViewReference = new WeakReference<JoinShowView>(v);
                    myContainer.get().addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                joinShowView = myJoinShowViewReference.get();
            } else {
                if(otherContainer.get() != null) {
                    if(otherJoinShowViewReference.get() == null) {
                        JoinShowView v = new JoinShowView(otherContainer.get().getContext());
                        otherJoinShowViewReference = new WeakReference<JoinShowView>(v);
                        otherContainer.get().addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    joinShowView = otherJoinShowViewReference.get();
                }
            }
        } else {
            if(joinShowModel.getType() == 3 && bigContainer.get() != null) {
                if(bigJoinShowViewReference.get() == null) {
                    JoinShowView v = new JoinShowView(bigContainer.get().getContext());
                    bigJoinShowViewReference = new WeakReference<JoinShowView>(v);
                    bigContainer.get().addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                joinShowView = bigJoinShowViewReference.get();
            }
        }

        if(joinShowView != null) {
            // onHide chains the next queued model through realShow, so the queue drains one show
            // after another.
            joinShowView.show(joinShowModel, new JoinShowView.ShowCallBack() {
                @Override
                public void onHide() {
                    isLastModelShowing = false;
                    if(!FP.empty(mModels)) {
                        // 消费队列中的模型
                        JoinShowModel pop = mModels.pop();
                        realShow(pop);
                    }
                }

                @Override
                public void onShow() {
                    isLastModelShowing = true;
                }
            });
        }
    }

    /**
     * Reports twice: a statistic call with topSid right away, then, on the io scheduler, fetches
     * the current user and sends a PbYypReportEnterRoomReq with nickname, medium avatar and an
     * empty head frame to topSid and subSid. The response is ignored and errors are only logged;
     * each call overwrites reportJoinShowDisposable.
     */
    private void reportJoinChannelShow(long topSid, long subSid) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinShow(topSid);
        reportJoinShowDisposable = CoreManager.getUserCore().getUser(CoreManager.getAuthCore().getUserId())
                .subscribeOn(Schedulers.io())
                .flatMap((Function<UserInfo, MaybeSource<PbResponse>>) $ -> {
                    YypSyRoomplay.PbYypReportEnterRoomReq req = YypSyRoomplay.PbYypReportEnterRoomReq.newBuilder()
                        .setNickname($.nickName)
                        .setHeadUrl($.getMediumUrl())
                        .setHeadFrameUrl("")
                        .build();
                    MLog.debug(TAG, "reportJoinChannelShow[]");
                    return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req), topSid, subSid);
                })
                .subscribe((Consumer<PbResponse>) $ -> {}, (Consumer<Throwable>) t -> {
                    MLog.error(TAG, "reportJoinChannelShow error:" + t.getMessage());
                });
    }

    /**
     * Cleans each existing view, empties the queue and clears the showing flag, so the next model
     * is shown at once instead of being queued.
     */
    private void stopView() {
        if(otherJoinShowViewReference.get() != null) {
            otherJoinShowViewReference.get().clean();
        }
        if(myJoinShowViewReference.get() != null) {
            myJoinShowViewReference.get().clean();
        }
        if(bigJoinShowViewReference.get() != null) {
            bigJoinShowViewReference.get().clean();
        }
        if(!FP.empty(mModels)) {
            mModels.clear();
        }
        isLastModelShowing = false;
    }

    @Override
    public void displayJoinShow(JoinShowModel joinShowModel) {
        MLog.info(TAG, "displayJoinShow[]" + joinShowModel.toString());
        // Models arriving while the activity is not shown are dropped, not queued.
        if(!isActivityShow) {
            return;
        }
        if(isLastModelShowing) {
            mModels.addLast(joinShowModel);
        } else {
            // Appending before popping keeps arrival order: with queue [A] and new model B, the
            // queue becomes [A, B], A is shown and B waits.
            if(!FP.empty(mModels)) {
                mModels.addLast(joinShowModel);
                JoinShowModel pop = mModels.pop();
                realShow(pop);
            } else {
                realShow(joinShowModel);
            }
        }

    }

    @Override
    public void onChangeSubChannel(long topSid, long subSid) {
        super.onChangeSubChannel(topSid, subSid);
        stopView();
        // Cancels the previous pending report, so rapid channel changes report only the last one,
        // 1000 ms after it.
        if (timerReport != null && !timerReport.isDisposed())
            timerReport.dispose();
        timerReport = io.reactivex.Flowable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        reportJoinChannelShow(topSid, subSid);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first so displayJoinShow drops any model that still arrives.
        isActivityShow = false;
        stopView();
        if (joinShowDisposable != null && !joinShowDisposable.isDisposed())
            joinShowDisposable.dispose();
        joinShowDisposable = null;
        if (reportJoinShowDisposable != null && !reportJoinShowDisposable.isDisposed())
            reportJoinShowDisposable.dispose();
        reportJoinShowDisposable = null;
        if (timerReport != null && !timerReport.isDisposed())
            timerReport.dispose();
        timerReport = null;
    }

    @Override
    public void onShow() {
        super.onShow();
        isActivityShow = true;
        // Without channel info both ids are 0.
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        long topSid = channelInfo != null ? channelInfo.topSid : 0;
        long subSid = channelInfo != null ? channelInfo.subSid : topSid;
        reportJoinChannelShow(topSid, subSid);
    }

    /**
     * Each call replaces all three container references; a view already created in an earlier
     * container stays in its view reference and is reused while the new container is present.
     */
    public void setContainerView(ViewGroup myContainer, ViewGroup otherContainer, ViewGroup bigContainer) {
        this.myContainer = new WeakReference<ViewGroup>(myContainer);
        this.otherContainer = new WeakReference<ViewGroup>(otherContainer);
        this.bigContainer = new WeakReference<ViewGroup>(bigContainer);
    }
}
