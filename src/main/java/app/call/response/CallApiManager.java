/*
 * Supplies two ICallApi implementations to the FitApiBase base class, each built on first request
 * and then reused. The HTTP handler handles only the emoji query itself: it returns a Maybe whose
 * subscription issues a GET request through EmojiQuerySubscriber, and it passes every other call
 * to the YYP handler. The YYP handler fills a request object from its arguments, sends it through
 * the YypRequestCenter singleton and usually maps the reply to a bean with a mapper object built
 * with the handler. Callers receive the results as RxJava Maybe values.
 */
package app.call.response;

import app.channel.stub.DiamondShareHtmlInfo;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.YypRequestCenter;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.bean.CallBgInfo;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.bean.CallLoveInfo;
import com.garvato.business.call.bean.CallRewardTaskDoneInfo;
import com.garvato.business.call.bean.CallRewardTaskInfo;
import com.garvato.business.call.bean.CallSquareInfo;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.call.bean.PrivateCallRelationInfo;
import com.garvato.business.call.bean.SelectCallBgInfo;
import com.garvato.business.call.callserver.CallUserInfoReq;
import com.garvato.business.call.callserver.ICallApi;
import com.garvato.business.call.callserver.PrivateCallBgImgReq;
import com.garvato.business.call.callserver.PrivateCallBgImgSendReq;
import com.garvato.business.call.callserver.PrivateCallCardEditReq;
import com.garvato.business.call.callserver.PrivateCallCardInvitesReq;
import com.garvato.business.call.callserver.PrivateCallCardReq;
import com.garvato.business.call.callserver.PrivateCallCardSetTopReq;
import com.garvato.business.call.callserver.PrivateCallIncrLoveReq;
import com.garvato.business.call.callserver.PrivateCallRelationReq;
import com.garvato.business.call.callserver.QueryDiamondShareHtmlReq;
import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.service.req.CompleteRewardTaskReq;
import com.garvato.business.strategy.service.req.GetRewordTasksReq;
import com.garvato.business.strategy.service.req.PlayHouseEmojisReq;
import com.garvato.business.strategy.service.req.PlayHouseSendEmojiReq;
import com.garvato.business.strategy.service.req.ReceiveRewardReq;
import com.garvato.business.strategy.service.resp.DiamondFinishTaskResp;
import com.garvato.business.strategy.service.resp.DiamondGetTaskInfoResp;
import com.garvato.business.strategy.service.resp.PrivateCallBgImgResp;
import com.garvato.business.strategy.service.resp.PrivateCallBgImgSendResp;
import com.garvato.business.strategy.service.resp.PrivateCallCardEditResp;
import com.garvato.business.strategy.service.resp.PrivateCallCardInvitesResp;
import com.garvato.business.strategy.service.resp.PrivateCallCardResp;
import com.garvato.business.strategy.service.resp.PrivateCallCardSetTopResp;
import com.garvato.business.strategy.service.resp.PrivateCallIncrLoveResp;
import com.garvato.business.strategy.service.resp.QueryDiamondShareHtmlResp;

import io.reactivex.Maybe;

import io.reactivex.MaybeEmitter;

import java.util.List;

public class CallApiManager extends FitApiBase<ICallApi> {
    /**
     * Both fields start null and are filled on first use by the getters below. HttpCallApi always
     * reaches the YYP handler through getYypHandler rather than through this field, so it never
     * sees it unset.
     */
    public ICallApi httpHandler;
    public ICallApi yypHandler;

    @Override
    public ICallApi getHttpHandler() {
        // The first call builds the handler, and every later call returns that same HttpCallApi
        // instance.
        if (this.httpHandler == null) {
            this.httpHandler = new HttpCallApi();
        }
        return this.httpHandler;
    }

    @Override
    public ICallApi getYypHandler() {
        // The first call builds the handler, and every later call returns that same YypCallApi
        // instance.
        if (this.yypHandler == null) {
            this.yypHandler = new YypCallApi();
        }
        return this.yypHandler;
    }

    /** HTTP handler: queries emojis over HTTP and forwards everything else to the YYP handler. */
    final class HttpCallApi implements ICallApi {

        public HttpCallApi() {
        }

        @Override
        public Maybe<CallCardInfo> editMyCallCard(long id, String cardInfo, String voiceUrl, int voiceDuration, String potDesc, int autoGreet) {
            // Each delegating method passes its arguments unchanged to the YYP handler. It reaches
            // that handler from the outer instance through getYypHandler, so the handler is
            // created if needed.
            return CallApiManager.this.getYypHandler().editMyCallCard(id, cardInfo, voiceUrl, voiceDuration, potDesc, autoGreet);
        }

        @Override
        public Maybe<String> setTopMyCard() {
            return CallApiManager.this.getYypHandler().setTopMyCard();
        }

        @Override
        public Maybe<CallUserInfo> getCallUserInfo() {
            return CallApiManager.this.getYypHandler().getCallUserInfo();
        }

        @Override
        public Maybe<List<CallBgInfo>> getCallBgList() {
            return CallApiManager.this.getYypHandler().getCallBgList();
        }

        @Override
        public Maybe<SelectCallBgInfo> selectCallBg(long bgId, String imgBgUrl) {
            return CallApiManager.this.getYypHandler().selectCallBg(bgId, imgBgUrl);
        }

        @Override
        public Maybe<CallLoveInfo> updateCallLove(long sid, long ssid) {
            return CallApiManager.this.getYypHandler().updateCallLove(sid, ssid);
        }

        @Override
        public Maybe<List<CallCardInfo>> getCallInviteInfos() {
            return CallApiManager.this.getYypHandler().getCallInviteInfos();
        }

        @Override
        public Maybe<PrivateCallRelationInfo> getPrivateCallRelation(long uid) {
            return CallApiManager.this.getYypHandler().getPrivateCallRelation(uid);
        }

        @Override
        public Maybe<CallSquareInfo> getCallSquareInfo(int pageIndex, int pageSize) {
            return CallApiManager.this.getYypHandler().getCallSquareInfo(pageIndex, pageSize);
        }

        @Override
        public Maybe<DiamondShareHtmlInfo> queryDiamondShareInfo(String highParam) {
            return CallApiManager.this.getYypHandler().queryDiamondShareInfo(highParam);
        }

        @Override
        public Maybe<List<EmojiInfo>> queryEmojis(long sid, long ssid) {
            // This is the only method answered over HTTP. Maybe.create runs EmojiQuerySubscriber
            // once per subscription, so subscribing twice sends two GET requests. Passing this
            // lets the callback reach logAndEmitError later.
            Maybe<List<EmojiInfo>> emojis = Maybe.create(new EmojiQuerySubscriber(this, sid, ssid));
            return emojis;
        }

        @Override
        public Maybe<YypResponse<String>> sendEmoji(EmojiBcInfo item) {
            return CallApiManager.this.getYypHandler().sendEmoji(item);
        }

        @Override
        public Maybe<CallRewardTaskInfo> queryRewardTasks(String highParam) {
            return CallApiManager.this.getYypHandler().queryRewardTasks(highParam);
        }

        @Override
        public Maybe<YypResponse<String>> receiveReward(long activityId, long taskId, String highParam) {
            return CallApiManager.this.getYypHandler().receiveReward(activityId, taskId, highParam);
        }

        @Override
        public Maybe<CallRewardTaskDoneInfo> completeRewardTask(CallRewardTaskInfo item, String highParam) {
            return CallApiManager.this.getYypHandler().completeRewardTask(item, highParam);
        }

        /**
         * EmojiQueryCallback uses this shared error path when the server result is not "0". It
         * always logs the error, but forwards it only if the emitter is non-null and not disposed,
         * so a cancelled subscriber receives nothing.
         */
        public final void logAndEmitError(MaybeEmitter<?> emitter, Throwable error) {
            MLog.error("http result:", error);
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onError(error);
            }
        }
    }

    /**
     * Each method of the YYP implementation builds a request object from its arguments and sends
     * it through YypRequestCenter.getInstance(). Most map the reply to a bean, usually with a
     * mapper object built with this handler, while sendEmoji and receiveReward return the reply
     * unmapped.
     */
    final class YypCallApi implements ICallApi {

        public YypCallApi() {
        }

        @Override
        public Maybe<CallCardInfo> editMyCallCard(long id, String cardInfo, String voiceUrl, int voiceDuration, String potDesc, int autoGreet) {
            PrivateCallCardEditReq req = new PrivateCallCardEditReq();
            PrivateCallCardEditReq.Data data = new PrivateCallCardEditReq.Data();
            data.id = id;
            data.cardInfo = cardInfo;
            data.voiceUrl = voiceUrl;
            // Parameter names and payload field names differ here: voiceDuration fills duration,
            // potDesc fills playGames, and autoGreet fills isExempt. Any rename on either side
            // must keep this pairing.
            data.duration = voiceDuration;
            data.playGames = potDesc;
            data.isExempt = autoGreet;
            req.setData(data);
            // The explicit type arguments fix the reply type as PrivateCallCardEditResp.
            // CallCardEditMapper turns that reply into the CallCardInfo that callers receive.
            return YypRequestCenter.getInstance().<PrivateCallCardEditReq, PrivateCallCardEditResp>sendRequest2(req).map(new CallCardEditMapper(this));
        }

        @Override
        public Maybe<String> setTopMyCard() {
            PrivateCallCardSetTopReq req = new PrivateCallCardSetTopReq();
            // No payload is set, so the request carries no data, and CardSetTopMapper reduces the
            // reply to a String.
            return YypRequestCenter.getInstance().<PrivateCallCardSetTopReq, PrivateCallCardSetTopResp>sendRequest2(req).map(new CardSetTopMapper(this));
        }

        @Override
        public Maybe<CallUserInfo> getCallUserInfo() {
            CallUserInfoReq req = new CallUserInfoReq();
            // Unlike most methods, this one uses sendYypRequest with CallUserInfo as the reply
            // type. ResponseDataMapper then produces the CallUserInfo result.
            return YypRequestCenter.getInstance().<CallUserInfoReq, CallUserInfo>sendYypRequest(req).map(new ResponseDataMapper(this));
        }

        @Override
        public Maybe<List<CallBgInfo>> getCallBgList() {
            PrivateCallBgImgReq req = new PrivateCallBgImgReq();
            // The request is sent with no data, and CallBgListMapper turns the
            // PrivateCallBgImgResp reply into the list of backgrounds.
            return YypRequestCenter.getInstance().<PrivateCallBgImgReq, PrivateCallBgImgResp>sendRequest2(req).map(new CallBgListMapper(this));
        }

        @Override
        public Maybe<SelectCallBgInfo> selectCallBg(long bgId, String imgBgUrl) {
            PrivateCallBgImgSendReq req = new PrivateCallBgImgSendReq();
            // The background id and image URL are passed together through the Data constructor,
            // and CallBgSendMapper yields the SelectCallBgInfo.
            req.setData(new PrivateCallBgImgSendReq.Data(bgId, imgBgUrl));
            return YypRequestCenter.getInstance().<PrivateCallBgImgSendReq, PrivateCallBgImgSendResp>sendRequest2(req).map(new CallBgSendMapper(this));
        }

        @Override
        public Maybe<CallLoveInfo> updateCallLove(long targetSid, long targetSsid) {
            PrivateCallIncrLoveReq req = new PrivateCallIncrLoveReq();
            // The interface calls these arguments sid and ssid, while here they are targetSid and
            // targetSsid. Their order in the Data constructor must match.
            req.setData(new PrivateCallIncrLoveReq.Data(targetSid, targetSsid));
            return YypRequestCenter.getInstance().<PrivateCallIncrLoveReq, PrivateCallIncrLoveResp>sendRequest2(req).map(new CallLoveMapper(this));
        }

        @Override
        public Maybe<List<CallCardInfo>> getCallInviteInfos() {
            PrivateCallCardInvitesReq req = new PrivateCallCardInvitesReq();
            // The request is sent with no data, and CallCardInvitesMapper turns the reply into the
            // list of invite cards.
            return YypRequestCenter.getInstance().<PrivateCallCardInvitesReq, PrivateCallCardInvitesResp>sendRequest2(req).map(new CallCardInvitesMapper(this));
        }

        @Override
        public Maybe<PrivateCallRelationInfo> getPrivateCallRelation(long uid) {
            PrivateCallRelationReq req = new PrivateCallRelationReq();
            PrivateCallRelationReq.Data data = new PrivateCallRelationReq.Data(uid);
            req.setData(data);
            // sendYypRequest is called without type arguments here, and the lambda casts getData()
            // to PrivateCallRelationInfo. If a reply holds another data type, the cast throws
            // ClassCastException, which map delivers to the subscriber as an error.
            return YypRequestCenter.getInstance().sendYypRequest(req)
                    .map(response -> (PrivateCallRelationInfo) response.getData());
        }

        @Override
        public Maybe<DiamondShareHtmlInfo> queryDiamondShareInfo(String highParam) {
            QueryDiamondShareHtmlReq req = new QueryDiamondShareHtmlReq();
            // highParam is the only payload field, and DiamondShareHtmlMapper builds the
            // DiamondShareHtmlInfo from the reply.
            req.setData(new QueryDiamondShareHtmlReq.Data(highParam));
            return YypRequestCenter.getInstance().<QueryDiamondShareHtmlReq, QueryDiamondShareHtmlResp>sendRequest2(req).map(new DiamondShareHtmlMapper(this));
        }

        @Override
        public Maybe<List<EmojiInfo>> queryEmojis(long sid, long ssid) {
            PlayHouseEmojisReq emojisReq = new PlayHouseEmojisReq();
            PlayHouseEmojisReq.Data data = new PlayHouseEmojisReq.Data();
            data.sid = sid;
            data.ssid = ssid;
            emojisReq.setData(data);
            // Sends the same sid and ssid that the HTTP handler sends as query parameters, here
            // inside a request object, and EmojiListMapper unwraps the list from the YypResponse.
            // HttpCallApi answers queryEmojis itself, so this method runs only when the YYP
            // handler is used directly.
            return YypRequestCenter.getInstance().<PlayHouseEmojisReq, YypResponse<List<EmojiInfo>>>sendRequest2(emojisReq).map(new EmojiListMapper(this));
        }

        @Override
        public Maybe<YypResponse<String>> sendEmoji(EmojiBcInfo info) {
            PlayHouseSendEmojiReq req = new PlayHouseSendEmojiReq();
            PlayHouseSendEmojiReq.Data data = new PlayHouseSendEmojiReq.Data();
            data.fromUid = info.fromUid;
            data.emojiType = info.emojiType;
            data.thumbnail = info.thumbnail;
            data.emoji = info.emoji;
            data.emojiResult = info.emojiResult;
            data.emojiNum1 = info.emojiNum1;
            req.setData(data);
            // No mapper is applied, so callers get the raw YypResponse<String> and must check
            // success themselves, as CallCoreImpl.sendSytaToEmoji does.
            return YypRequestCenter.getInstance().sendRequest2(req);
        }

        @Override
        public Maybe<CallSquareInfo> getCallSquareInfo(int pageIndex, int pageSize) {
            PrivateCallCardReq req = new PrivateCallCardReq();
            PrivateCallCardReq.Data data = new PrivateCallCardReq.Data();
            // pageIndex is sent as pageNum unchanged, so the caller and the server decide whether
            // pages count from 0 or 1.
            data.pageNum = pageIndex;
            data.pageSize = pageSize;
            req.setData(data);
            return YypRequestCenter.getInstance().<PrivateCallCardReq, PrivateCallCardResp>sendRequest2(req).map(new CallCardSquareMapper(this));
        }

        @Override
        public Maybe<CallRewardTaskInfo> queryRewardTasks(String highParam) {
            GetRewordTasksReq req = new GetRewordTasksReq();
            GetRewordTasksReq.Data data = new GetRewordTasksReq.Data();
            // highParam travels as the hdid field, here and also in receiveReward and
            // completeRewardTask.
            data.hdid = highParam;
            req.setData(data);
            return YypRequestCenter.getInstance().<GetRewordTasksReq, DiamondGetTaskInfoResp>sendRequest2(req).map(new RewardTaskMapper(this));
        }

        @Override
        public Maybe<YypResponse<String>> receiveReward(long activityId, long taskId, String highParam) {
            ReceiveRewardReq req = new ReceiveRewardReq();
            ReceiveRewardReq.Data data = new ReceiveRewardReq.Data();
            // taskId fills the id field while activityId fills activityId. Both are longs, so
            // swapping the two arguments at a call site still compiles but sends the ids in the
            // wrong fields.
            data.id = taskId;
            data.hdid = highParam;
            data.activityId = activityId;
            req.setData(data);
            // Like sendEmoji, this returns the response without mapping it.
            return YypRequestCenter.getInstance().sendRequest2(req);
        }

        @Override
        public Maybe<CallRewardTaskDoneInfo> completeRewardTask(CallRewardTaskInfo taskItem, String highParam) {
            CompleteRewardTaskReq req = new CompleteRewardTaskReq();
            CompleteRewardTaskReq.Data data = new CompleteRewardTaskReq.Data();
            // Only activityId and taskId are read from taskItem. A null taskItem therefore throws
            // NullPointerException when this method is called, not when the Maybe is subscribed.
            data.activityId = taskItem.activityId;
            data.taskId = taskItem.taskId;
            data.hdid = highParam;
            req.setData(data);
            return YypRequestCenter.getInstance().<CompleteRewardTaskReq, DiamondFinishTaskResp>sendRequest2(req).map(new RewardTaskDoneMapper(this));
        }
    }
}
