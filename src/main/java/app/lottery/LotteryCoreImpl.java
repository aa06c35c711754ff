/*
 * Keeps the one lottery shown for the channel the user is in, and drives its progress stage (1
 * through 6) from server responses, pushes and timed main-thread tasks. Requests such as signUp,
 * stopLottery and requestLotteryInfo go out through IServiceApiCore, and answers come back into
 * the @CoreClient callbacks, which check the channel (isCurrentChannel) and lottery id
 * (isCurrentLottery) before copying fields into the shared lottery object. updateProgressByStatus
 * turns status codes into stages, reaching stages 4 and 5 through handler tasks posted after a
 * delay. updateProgress, which most stage changes go through, notifies onLotteryUpdate; reaching 6
 * there also posts an end chat message and notifies onLotteryGiftEnd. Leaving the channel drops
 * the lottery, cancels pending handler tasks and disposes label request subscriptions.
 */
package app.lottery;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import app.galvilio.config.YypRequestCenter;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.business.lottery.DiamondLotteryService;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.lottery.LotteryItemResult;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.lottery.DiamondLotteryBCInfo;
import com.garvato.business.strategy.service.lottery.DiamondLotteryStatusInfo;
import com.garvato.business.strategy.service.lottery.LotteryGift;
import com.garvato.business.strategy.service.lottery.LotteryJoinInfo;
import com.garvato.business.strategy.service.lottery.LotteryStatusInfo;
import com.garvato.business.strategy.service.lottery.PlatformDiamondBCInfo;
import app.channel.message.ChannelDiamondMessage;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.strategy.service.req.ChannelLabelReq;
import com.garvato.business.strategy.service.req.GetLotteryStatusReq;
import com.garvato.business.strategy.service.resp.ChannelLabelResp;
import com.garvato.business.strategy.service.resp.GetLotteryStatusResp;
import com.garvato.business.strategy.service.resp.BaseLotteryResp;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LotteryCoreImpl extends CoreBase implements ILotteryCore, DiamondLotteryService {
    /**
     * Set in onJoinChannel; isCurrentChannel requires both ids to match a response's topSid and
     * subSid exactly.
     */
    public long currentTopSid;
    /**
     * Falls back to the top id when the join reports a sub id of 0, so responses must then carry
     * the top id as their subSid to match.
     */
    public long currentSubSid;
    /**
     * Stage 1 to 6; 6 means ended and makes isEnd true even while lottery is still set.
     */
    public int progress;
    /**
     * The lottery being tracked; callbacks mutate this one object in place, and finishLottery
     * marks it ended but leaves the field set.
     */
    public LotteryInfo lottery;
    /**
     * Created lazily on the main looper by getMainHandler, so every delayed stage task runs on the
     * main thread.
     */
    public Handler mainHandler;
    // Posted when the progress should move to 5
    public Runnable startRunnable = new SetStateFiveTask(this);
    // Posted when the progress should move to 4
    public Runnable endRunnable = new SetStateFourTask(this);
    /**
     * Posted by scheduleResultCheck, which replaces any earlier pending copy.
     */
    public Runnable resultRunnable = new SetStateSixTask(this);
    /**
     * Keyed by top channel id and read by getLotteryStatus; exposed to helper tasks through
     * getDiamondLotteryStatuses.
     */
    public LongSparseArray<DiamondLotteryStatusInfo> diamondLotteryStatuses = new LongSparseArray<>();
    /**
     * Subscriptions from reqLotteryLabel; onLeaveChannel disposes and clears them. Streams from
     * reqLotteryStatus are not added here.
     */
    public List<Disposable> disposables = new ArrayList<>();

    public LotteryCoreImpl() {
        CoreManager.addClient(this);
    }

    // Accessors used by the delayed tasks and request callbacks
    public static LongSparseArray getDiamondLotteryStatuses(LotteryCoreImpl core) {
        return core.diamondLotteryStatuses;
    }

    public static void scheduleResultCheckOf(LotteryCoreImpl core, int delay) {
        core.scheduleResultCheck(delay);
    }

    public static void updateProgressOf(LotteryCoreImpl core, int progress) {
        core.updateProgress(progress);
    }

    /**
     * Every schedule and cancel goes through this one handler, so removeCallbacksAndMessages on it
     * cancels all pending stage tasks at once.
     */
    public final Handler getMainHandler() {
        if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
        return this.mainHandler;
    }

    /**
     * Counts as new only if it succeeded and its id is strictly greater; with no lottery the
     * current id is 0, so any successful positive id qualifies.
     */
    public final boolean isNewerThanCurrent(BaseLotteryResp resp) {
        return resp != null && resp.isSuccess() && resp.idMain > this.getCurrentLotteryId();
    }

    /**
     * Only sends the request; the answer arrives later in onGetLotteryInfo.
     */
    public final void requestLotteryInfo() {
        CoreManager.getCore(IServiceApiCore.class).fetchLotteryInfo();
    }

    /**
     * Filters gifts marked bingo into a new list; with no lottery or no gifts it returns the
     * shared immutable empty list, so callers must not add to the result.
     */
    @Override
    public List<LotteryGift> getBingoList() {
        if (this.lottery != null && this.lottery.gift != null && !this.lottery.gift.isEmpty()) {
            List<LotteryGift> bingoList = new ArrayList<>(3);

            for (LotteryGift g : this.lottery.gift) {
                if (g != null && g.isBingo()) {
                    bingoList.add(g);
                }
            }

            return bingoList;
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * No names when the lottery has no users or there is no lottery, since hasNoUser is true for
     * both.
     */
    @Override
    public List<String> getBingoNames() {
        if (this.hasNoUser()) {
            return Collections.EMPTY_LIST;
        } else {
            LotteryGift gift = this.getCurrentGift();
            return gift != null ? gift.getGiftNick() : Collections.EMPTY_LIST;
        }
    }

    /**
     * Adds 5 seconds when users joined: 8 going seconds gives 13 with users, 8 without.
     */
    @Override
    public int getCountDownSecond() {
        if (this.lottery == null) {
            return 0;
        } else {
            int goingSecond = this.lottery.getGoingSecond();
            return !this.hasNoUser() ? goingSecond + 5 : goingSecond;
        }
    }

    @Override
    public LotteryGift getCurrentGift() {
        return this.lottery != null ? this.lottery.getCurrentGift() : null;
    }

    @Override
    public List<String> getJoinMembers() {
        return this.lottery != null ? this.lottery.getJoinMembers() : Collections.EMPTY_LIST;
    }

    @Override
    public int getJoinNumber() {
        return this.lottery != null ? this.lottery.joinNumber : 0;
    }

    /**
     * Raw going seconds without the extra 5 of getCountDownSecond; updateProgressByStatus uses it
     * as the delay before stage 4 or 5.
     */
    @Override
    public int getLeftAnimSecond() {
        return this.lottery != null ? this.lottery.getGoingSecond() : 0;
    }

    /**
     * Same shape as getBingoList but keeps gifts marked left; the empty case is again the
     * immutable shared list.
     */
    @Override
    @NonNull
    public List<LotteryGift> getLeftGifts() {
        if (this.lottery != null && this.lottery.gift != null && !this.lottery.gift.isEmpty()) {
            List<LotteryGift> leftList = new ArrayList<>(3);

            for (LotteryGift g : this.lottery.gift) {
                if (g != null && g.isLeft()) {
                    leftList.add(g);
                }
            }

            return leftList;
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Hides the lottery once ended, even though finishLottery keeps the field set.
     */
    @Override
    public LotteryInfo getLottery() {
        return this.isEnd() ? null : this.lottery;
    }

    @Override
    public DiamondLotteryStatusInfo getLotteryStatus(long topSid) {
        return this.diamondLotteryStatuses != null ? this.diamondLotteryStatuses.get(topSid) : null;
    }

    @Override
    public int getProgress() {
        return this.progress;
    }

    /**
     * With no lottery it answers listeners at once with a null result instead of sending a
     * request.
     */
    @Override
    public void goLotteryResultItem() {
        if (this.lottery != null) {
            CoreManager.getCore(IServiceApiCore.class).goLotteryItem(this.lottery.idMain);
        } else {
            this.notifyCoreClients(IChanActivityClient.class, "onGetLotteryResult", (Object) null);
            MLog.error("LotteryCoreImpl", "goLotteryResultItem lottery null");
        }

    }

    @Override
    public boolean hasMoreItems() {
        return this.lottery != null && !this.lottery.isEnd();
    }

    /**
     * Treated as having no users when no lottery exists.
     */
    @Override
    public boolean hasNoUser() {
        return this.lottery != null ? this.lottery.hasNoUser() : true;
    }

    /**
     * Compares the user's channel role with the lottery's required role, which is stored as a
     * string and parsed here.
     */
    @Override
    public boolean hasSignedPrivilege() {
        return this.lottery != null && CoreManager.getCore(IChannelRoleCore.class).getRole() >= StringUtils.safeParseInt(this.lottery.limitRole);
    }

    @Override
    public boolean hasSignedUp() {
        return this.lottery != null && this.lottery.hasSignedUp();
    }

    @Override
    public boolean isEnd() {
        return this.lottery == null || this.progress == 6;
    }

    /**
     * Defaults to true with no lottery.
     */
    @Override
    public boolean isSingleLimit() {
        return this.lottery != null ? this.lottery.singleLimit() : true;
    }

    /**
     * On failure it notifies onLotteryEnd with null and marks any held lottery ended. For the
     * current lottery it copies the end fields first, then on success finishes and forces stage 6
     * at once, which also posts the end chat message; a failed result instead derives the stage
     * from its status.
     */
    @CoreClient(
            coreClientClass = ILotteryClient.class
    )
    public void onGetLotteryEnd(boolean success, LotteryInfo response) {
        if (!success) {
            this.finishLottery((LotteryInfo)null);
        } else if (this.isCurrentLottery(response)) {
            this.lottery.status = response.status;
            this.lottery.endUid = response.endUid;
            this.lottery.endNickName = response.endNickName;
            this.lottery.isAuto = response.isAuto;
            if (response.isSuccess()) {
                this.finishLottery(response);
                this.updateProgressWithDelay(6, 0);
            } else {
                this.updateProgressByStatus(response);
                MLog.warn("LotteryCoreImpl", "onGetLotteryItemResult get result error:%s", response);
            }
        } else {
            MLog.info("LotteryCoreImpl", "onGetLotteryItemResult not current:%s", response);
        }

    }

    /**
     * A response not for the current channel, a null one included, always clears lottery; if that
     * response is null or empty while a lottery was held, the old one is first marked status 4 and
     * stage 6, announced in chat and finished. A successful response for the current lottery
     * replaces the object wholesale and recomputes the stage.
     */
    @CoreClient(
            coreClientClass = ILotteryClient.class
    )
    public void onGetLotteryInfo(boolean success, LotteryInfo info) {
        if (!success) {
            MLog.error("LotteryCoreImpl", "onGetLotteryInfo fail");
        } else {
            if (!this.isCurrentChannel(info)) {
                if ((info == null || info.isEmpty()) && this.lottery != null) {
                    this.lottery.status = 4;
                    // Set directly, bypassing updateProgress, so no onLotteryUpdate is sent for
                    // this change.
                    this.progress = 6;
                    this.sendLotteryChannelMessage(this.lottery);
                    this.finishLottery(this.lottery);
                }

                this.lottery = null;
            } else if (this.isCurrentLottery(info)) {
                if (info.isSuccess()) {
                    this.lottery = info;
                    this.updateProgressByStatus(this.lottery);
                    this.notifyCoreClients(IChanActivityClient.class, "onLotteryUpdate", this.progress, this.lottery);
                } else {
                    MLog.warn("LotteryCoreImpl", "onGetLotteryInfo get lottery error:%s", info);
                }
            } else {
                MLog.info("LotteryCoreImpl", "onGetLotteryInfo not current:%s", info);
            }

        }
    }

    /**
     * Two independent checks run in order. A push for the current lottery triggers a refetch if
     * only an empty lottery is held, else copies its status. Then a successful push from the
     * current channel with a larger id replaces lottery with a placeholder and refetches.
     */
    @CoreClient(
            coreClientClass = ILotteryClient.class
    )
    public void onGetLotteryInfoPush(LotteryInfo info) {
        if (this.isCurrentLottery(info)) {
            if (this.isLotteryEmpty()) {
                this.requestLotteryInfo();
            } else {
                this.lottery.status = info.status;
            }
        }

        if (!this.isCurrentChannel(info)) {
            MLog.info("LotteryCoreImpl", "onGetLotteryInfoPush resp is not current channel:%s", info);
        } else {
            if (this.isNewerThanCurrent(info)) {
                // The placeholder carries only the id and channel ids, which is enough for
                // isCurrentLottery and isCurrentChannel to accept the coming onGetLotteryInfo
                // answer.
                this.lottery = new LotteryInfo(info.idMain);
                this.lottery.topSid = info.topSid;
                this.lottery.subSid = info.subSid;
                this.requestLotteryInfo();
            } else {
                MLog.debug("LotteryCoreImpl", "onGetLotteryInfoPush resp error or old:%s", info);
            }

        }
    }

    /**
     * Ended results are applied even when not marked success, and the returned gift is flagged
     * current before being merged. For the current lottery the result is forwarded to listeners
     * whether or not it was applied; a transport failure forwards null.
     */
    @CoreClient(
            coreClientClass = ILotteryClient.class
    )
    public void onGetLotteryItemResult(boolean success, LotteryItemResult info) {
        if (!success) {
            this.notifyCoreClients(IChanActivityClient.class, "onGetLotteryResult", (Object) null);
        } else if (this.isCurrentLottery(info)) {
            if (!info.isSuccess() && !info.isEnd()) {
                MLog.warn("LotteryCoreImpl", "onGetLotteryItemResult get result error:%s", info);
            } else {
                this.lottery.code = info.code;
                this.lottery.status = info.status;
                this.lottery.endNickName = info.endNickName;
                this.lottery.endUid = info.endUid;
                this.lottery.joinNick = info.joinNick;
                if (info.gift != null) {
                    info.gift.setIsCurrent(1);
                    this.updateGift(info.gift);
                } else {
                    MLog.error("LotteryCoreImpl", "onGetLotteryItemResult response gift null..");
                }

                this.updateProgressByStatus(this.lottery);
            }

            this.notifyCoreClients(IChanActivityClient.class, "onGetLotteryResult", info);
        } else {
            MLog.info("LotteryCoreImpl", "onGetLotteryItemResult not current:%s", info);
        }

    }

    /**
     * Stores the new channel, then keeps the lottery only if it belongs there and refetches it;
     * otherwise it is finished and dropped. With no lottery this still notifies onLotteryEnd with
     * null.
     */
    @CoreClient(
            coreClientClass = ISydeDexClient.class
    )
    public void onJoinChannel(long topSid, long subSid) {
        this.currentTopSid = topSid;
        this.currentSubSid = subSid != 0L ? subSid : topSid;
        if (this.isCurrentChannel(this.lottery)) {
            this.requestLotteryInfo();
        } else {
            this.finishLottery(this.lottery);
            this.lottery = null;
        }

    }

    /**
     * A transport failure is ignored. For the current lottery the status is forced to 1 whatever
     * the result; success marks the user joined and moves to stage 2, a failed answer derives the
     * stage from its status.
     */
    @CoreClient(
            coreClientClass = ILotteryClient.class
    )
    public void onJoinLottery(boolean success, LotteryJoinInfo info) {
        if (success) {
            if (this.isCurrentLottery(info)) {
                if (info.isSuccess()) {
                    this.lottery.isSelfJoin = 1;
                }

                this.lottery.status = 1;
                if (info.isSuccess()) {
                    this.updateProgressWithDelay(2, 0);
                } else {
                    this.updateProgressByStatus(info);
                }

                this.notifyCoreClients(IChanActivityClient.class, "onSignLottery", info);
            } else {
                MLog.info("LotteryCoreImpl", "onGetLotteryItemResult not current:%s", info);
            }

        }
    }

    /**
     * Status is copied even when the push reports failure; only a successful push updates the join
     * count and nick list and tells listeners.
     */
    @CoreClient(
            coreClientClass = ILotteryClient.class
    )
    public void onJoinLotteryPush(boolean success, LotteryJoinInfo info) {
        if (!success) {
            this.notifyCoreClients(IChanActivityClient.class, "onSignLottery", info);
        } else if (this.isCurrentLottery(info)) {
            this.lottery.status = info.status;
            if (info.isSuccess()) {
                this.lottery.joinNumber = info.joinNumber;
                this.lottery.updateJoinNick(info.getNameList());
                this.notifyCoreClients(IChanActivityClient.class, "onLotteryUserChanged", info.getNameList(), info.joinNumber);
            } else {
                MLog.warn("LotteryCoreImpl", "onGetLotteryItemResult get result error:%s", info);
            }
        } else {
            MLog.info("LotteryCoreImpl", "onGetLotteryItemResult not current:%s", info);
        }

    }

    @CoreClient(
            coreClientClass = ISydeDexClient.class
    )
    public void onLeaveChannel() {
        this.lottery = null;
        // Cancels the start, end and result tasks together.
        this.getMainHandler().removeCallbacksAndMessages((Object)null);
        if (!FP.empty(this.disposables)) {
            for(int i = 0; i < this.disposables.size(); ++i) {
                Disposable disposable = this.disposables.get(i);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }

        // Cleared after disposing so a later reqLotteryLabel starts from an empty list.
        if (this.disposables != null) {
            this.disposables.clear();
        }

    }

    /**
     * Listeners get the response before the stage update, so onEndSignLottery precedes any
     * onLotteryUpdate it causes.
     */
    @CoreClient(
            coreClientClass = ILotteryClient.class
    )
    public void onSignLotteryEnd(boolean success, BaseLotteryResp response) {
        if (!success) {
            this.notifyCoreClients(IChanActivityClient.class, "onEndSignLottery", (Object) null);
        } else if (this.isCurrentLottery(response)) {
            this.lottery.status = response.status;
            this.notifyCoreClients(IChanActivityClient.class, "onEndSignLottery", response);
            if (response.isSuccess()) {
                this.updateProgressWithDelay(2, 0);
            } else {
                this.updateProgressByStatus(response);
            }
        } else {
            MLog.info("LotteryCoreImpl", "onSignLotteryEnd not current:%s", response);
        }

    }

    /**
     * Sends the channel label request, maps the reply with DiamondLotteryInfoMapper, switches to
     * the main thread and feeds the result or error to the consumers; the disposable is kept so
     * leaving the channel cancels it.
     */
    @Override
    public void reqLotteryLabel() {
        Disposable disposable = YypRequestCenter.getInstance().<ChannelLabelReq, ChannelLabelResp>sendRequest2(new ChannelLabelReq()).map(new DiamondLotteryInfoMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new LotteryStatusConsumer(this), new LotteryErrorConsumer(this));
        this.disposables.add(disposable);
    }

    /**
     * init and checkLotteryState both just reissue the label request.
     */
    @Override
    public void init() {
        reqLotteryLabel();
    }

    @Override
    public void checkLotteryState() {
        reqLotteryLabel();
    }

    /**
     * Reuses the label stream's consumer directly on the calling thread, so a broadcast is handled
     * like a label answer; any exception is logged, not rethrown.
     */
    @Override
    public void onLotteryBroadcast(DiamondLotteryBCInfo info) {
        try {
            new LotteryStatusConsumer(this).accept(info);
        } catch (Exception e) {
            MLog.error("LotteryCoreImpl", "onLotteryBroadcast", e);
        }
    }

    /**
     * Shown only in the channel the user is in; a broadcast about another channel is dropped.
     */
    @Override
    public void onPlatformLotteryBroadcast(PlatformDiamondBCInfo info) {
        if (info == null || info.topSid != CoreManager.getSydeDexCore().getCurrentTopSid()) {
            return;
        }
        // Stamped with the local clock in milliseconds, then handed to the chat core.
        ChannelDiamondMessage message = new ChannelDiamondMessage();
        message.diamondInfo = info;
        message.timeStamp = System.currentTimeMillis();
        CoreManager.getCore(IChannelChatCore.class).addChannelMessage(message);
    }

    /**
     * Builds the request from the two channel ids and maps the reply with LotteryStatusMapper; the
     * caller subscribes and chooses threads, and the stream is not tracked in disposables.
     */
    @Override
    public Maybe<LotteryStatusInfo> reqLotteryStatus(long topSid, long subSid) {
        GetLotteryStatusReq lotteryReq = new GetLotteryStatusReq();
        GetLotteryStatusReq.GetLotteryStatusReqData reqData = new GetLotteryStatusReq.GetLotteryStatusReqData();
        reqData.topSid = topSid;
        reqData.subSid = subSid;
        lotteryReq.setData(reqData);
        return YypRequestCenter.getInstance().<GetLotteryStatusReq, GetLotteryStatusResp>sendRequest2(lotteryReq).map(new LotteryStatusMapper(this));
    }

    /**
     * Moves to stage 2 right after sending the join, without waiting for onJoinLottery, which sets
     * stage 2 again on success. With no lottery it reports a null sign result.
     */
    @Override
    public void signUp() {
        if (this.lottery != null) {
            CoreManager.getCore(IServiceApiCore.class).joinLottery(this.lottery.idMain);
            this.updateProgressWithDelay(2, 0);
        } else {
            this.notifyCoreClients(IChanActivityClient.class, "onSignLottery", (Object) null);
            MLog.error("LotteryCoreImpl", "signUp lottery null");
        }

    }

    /**
     * Only acts for the current channel, so info is non-null past the first check. A different
     * lottery still running is announced, its timers cancelled and finished first; then a
     * successful start becomes the current lottery at stage 1 with a start chat message.
     * onLotteryStart is sent even when the start failed.
     */
    @CoreClient(
            coreClientClass = ILotteryClient.class
    )
    public void startLotterySuccess(LotteryInfo info) {
        if (!this.isCurrentChannel(info)) {
            MLog.info("LotteryCoreImpl", "get lottery start info from other channel:%s", info);
        } else {
            if (this.lottery != null && !this.isCurrentLottery(info) && this.progress != 6) {
                this.sendLotteryChannelMessage(this.lottery);
                this.getMainHandler().removeCallbacksAndMessages((Object)null);
                this.finishLottery(this.lottery);
            }

            if (info.isSuccess()) {
                this.lottery = info;
                this.updateProgressWithDelay(1, 0);
                this.sendLotteryChannelMessage(this.lottery);
            }

            this.notifyCoreClients(IChanActivityClient.class, "onLotteryStart", info);
        }

    }

    /**
     * A lottery already ended locally is finished without a request; otherwise the server is asked
     * to stop it.
     */
    @Override
    public void stopLottery() {
        if (this.lottery != null) {
            if (this.lottery.isEnd()) {
                this.finishLottery(this.lottery);
            } else {
                CoreManager.getCore(IServiceApiCore.class).stopLottery(this.lottery.idMain);
            }
        } else {
            this.finishLottery((LotteryInfo)null);
            MLog.error("LotteryCoreImpl", "stopLottery lottery null");
        }

    }

    /**
     * With no lottery it answers listeners at once with a null end-sign result.
     */
    @Override
    public void stopSignUp() {
        if (this.lottery != null) {
            CoreManager.getCore(IServiceApiCore.class).stopSignUp(this.lottery.idMain);
        } else {
            this.notifyCoreClients(IChanActivityClient.class, "onEndSignLottery", (Object) null);
            MLog.error("LotteryCoreImpl", "stopSignUp lottery null");
        }

    }

    /**
     * Reaching 6 with a lottery clears every gift's current flag, posts the end chat message and
     * notifies onLotteryGiftEnd before the general update that every call ends with.
     */
    public final void updateProgress(int progress) {
        this.progress = progress;
        if (this.progress == 6) {
            if (this.lottery != null) {
                this.lottery.clearGiftCurrentFlag();
                this.sendLotteryChannelMessage(this.lottery);
                this.notifyCoreClients(IChanActivityClient.class, "onLotteryGiftEnd", this.lottery);
            } else {
                MLog.error("LotteryCoreImpl", "updateProgressInternal mLottery is null");
            }
        }

        this.notifyCoreClients(IChanActivityClient.class, "onLotteryUpdate", this.progress, this.lottery);
    }

    /**
     * 0 stands for no lottery, so a response id of 0 counts as current when none is held.
     */
    public final long getCurrentLotteryId() {
        return this.lottery != null ? this.lottery.idMain : 0L;
    }

    /**
     * True for no lottery or one whose isEmpty reports true.
     */
    public final boolean isLotteryEmpty() {
        return this.lottery == null || this.lottery.isEmpty();
    }

    /**
     * Cancels both start and end tasks so at most one of them is pending, then posts the end task;
     * delay is in seconds, so 3 posts it 3000 ms later.
     */
    public final void scheduleEndDelay(int delay) {
        this.getMainHandler().removeCallbacks(this.startRunnable);
        this.getMainHandler().removeCallbacks(this.endRunnable);
        this.getMainHandler().postDelayed(this.endRunnable, (long)(delay * 1000));
    }

    // Progress 4 and 5 are reached after a delay, the others at once
    public final void updateProgressWithDelay(int progress, int delay) {
        // Even a zero delay goes through the handler, so stages 4 and 5 change on a later
        // main-loop pass, not inside this call.
        if (progress == 4) {
            this.scheduleEndDelay(delay);
        } else if (progress == 5) {
            this.scheduleStartDelay(delay);
        } else {
            this.updateProgress(progress);
        }

    }

    /**
     * Listeners hear onLotteryEnd with the given info, which may be null. Only when a lottery is
     * held are all handler tasks cancelled and status 4 and stage 6 set directly; the field stays
     * set for the caller to clear.
     */
    public final void finishLottery(LotteryInfo info) {
        this.notifyCoreClients(IChanActivityClient.class, "onLotteryEnd", info);
        if (this.lottery != null) {
            this.getMainHandler().removeCallbacksAndMessages((Object)null);
            this.lottery.status = 4;
            this.progress = 6;
        }

    }

    public final boolean isCurrentChannel(BaseLotteryResp resp) {
        return resp != null && resp.topSid == this.currentTopSid && resp.subSid == this.currentSubSid;
    }

    /**
     * Compares ids only, not channels.
     */
    public final boolean isCurrentLottery(BaseLotteryResp resp) {
        return resp != null && resp.idMain == this.getCurrentLotteryId();
    }

    /**
     * Replaces any pending result task; delay is in seconds.
     */
    public final void scheduleResultCheck(int delay) {
        this.getMainHandler().removeCallbacks(this.resultRunnable);
        this.getMainHandler().postDelayed(this.resultRunnable, (long)(delay * 1000));
    }

    /**
     * Mirror of scheduleEndDelay for the start task: both tasks are cancelled first so they never
     * wait together.
     */
    public final void scheduleStartDelay(int delay) {
        this.getMainHandler().removeCallbacks(this.startRunnable);
        this.getMainHandler().removeCallbacks(this.endRunnable);
        this.getMainHandler().postDelayed(this.startRunnable, (long)(delay * 1000));
    }

    /**
     * Expects lottery to be non-null; a null gift is ignored.
     */
    public final void updateGift(LotteryGift gift) {
        if (gift != null) {
            this.lottery.updateGift(gift);
        }

    }

    /**
     * Statuses 1 and 2 map straight to the same stage. Status 3 shows stage 3 while animation time
     * remains, then schedules stage 4 after it: 8 going seconds gives stage 3 now and stage 4 in
     * 8000 ms. Status 4 does the same toward stage 5, except with no users it goes to 5 at once.
     * Other statuses change nothing.
     */
    public final void updateProgressByStatus(@NonNull BaseLotteryResp resp) {
        if (resp.status == 1) {
            this.updateProgressWithDelay(1, 0);
        }

        if (resp.status == 2) {
            this.updateProgressWithDelay(2, 0);
        }

        if (resp.status == 3) {
            int delay = this.getLeftAnimSecond();
            if (delay > 0) {
                this.updateProgressWithDelay(3, 0);
            }

            this.updateProgressWithDelay(4, delay);
        }

        if (resp.status == 4) {
            if (resp.hasNoUser()) {
                this.updateProgressWithDelay(5, 0);
            } else {
                int delay = this.getLeftAnimSecond();
                if (delay > 0) {
                    this.updateProgressWithDelay(3, 0);
                }

                this.updateProgressWithDelay(5, delay);
            }
        }

    }

    /**
     * A running lottery is posted as type 1 under its starter's uid with its id; an ended one as
     * type 2 under the ender's uid, parsed from a string, with its id only if a gift was opened
     * and 0 otherwise.
     */
    public final void sendLotteryChannelMessage(@NonNull LotteryInfo lottery) {
        String message = this.buildLotteryMessage(lottery);
        int messageType = 1;
        if (lottery.isEnd()) {
            messageType = 2;
        }

        if (lottery.isEnd()) {
            if (lottery.hasOpenedGift()) {
                CoreManager.getSydeDexCore().addLotteryChannelMessage(StringUtils.safeParseLong(lottery.endUid), message, lottery.idMain, messageType);
            } else {
                CoreManager.getSydeDexCore().addLotteryChannelMessage(StringUtils.safeParseLong(lottery.endUid), message, 0L, messageType);
            }
        } else {
            CoreManager.getSydeDexCore().addLotteryChannelMessage(lottery.startUid, message, lottery.idMain, messageType);
        }

    }

    /**
     * Joins the actor's name, an action text chosen by end state and lotteryType (0, 1 or 2, any
     * other falling back to the type-0 text) and an optional suffix. Names are cut to 10
     * characters by getLimitLen; an auto-ended lottery uses a fixed prefix in place of a name. An
     * ended lottery with no gift opened gets the cancel text plus a suffix.
     */
    public final String buildLotteryMessage(@NonNull LotteryInfo lottery) {
        String nickname = "";
        String actionText = "";
        String niAndresultAction;
        if (lottery.isEnd()) {
            if (lottery.isAuto()) {
                nickname = "抽奖过期，自动";
            } else {
                nickname = StringUtils.getLimitLen(lottery.endNickName, 10);
            }

            if (lottery.hasOpenedGift()) {
                switch(lottery.lotteryType) {
                    case 0:
                        niAndresultAction="结束了抽奖";
                        break;
                    case 1:
                        niAndresultAction="结束了频道蓝钻抽奖";
                        break;
                    case 2:
                        niAndresultAction="结束了平台蓝钻抽奖";
                        break;
                    default:
                        niAndresultAction="结束了抽奖";
                }
            } else {
                niAndresultAction="取消了抽奖";
                actionText = "，无抽奖记录";
            }
        } else {
            switch(lottery.lotteryType) {
                case 0:
                    niAndresultAction="开启了频道抽奖";
                    break;
                case 1:
                    niAndresultAction="开启了频道蓝钻抽奖";
                    break;
                case 2:
                    niAndresultAction="发起了平台蓝钻抽奖, 为频道拉人气，真是棒棒的~";
                    break;
                default:
                    niAndresultAction="开启了频道抽奖";
            }

            nickname = StringUtils.getLimitLen(lottery.nickName, 10);
        }
        // An ended, non-auto lottery whose end name came out empty gets a fixed fallback line
        // instead of a message starting with the action.
        if (TextUtils.isEmpty(nickname) && lottery.isEnd()) {
            return "上次抽奖已结束，请在历史抽奖中查看";
        }
        return String.format("%s%s%s", nickname, niAndresultAction, actionText);
    }
}
