/*
 * Keeps the current user's voice card in memory and wraps the card protobuf requests (fetch, list,
 * tips, save, like/dislike) as Maybe streams. The cardInfo field is the shared cache. The
 * constructor's push subscription, myCard, saveVoiceCard and refreshCard all write it, and hadCard
 * reads it to decide whether myCard can answer without a request. Every request carries the
 * current sex from the user core. A sex change goes through the user core, and its result comes
 * back through onRequestEditUser to the callback stored by setCurrentSex, so that callback must be
 * set before the edit result arrives.
 */
package app.findfriend;

import android.annotation.SuppressLint;

import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.findfriend.IFindFriendCore;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;
import com.yy.lorranex.common.proto.YypCard;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

import java.util.List;

public class FindFriendCoreImpl extends CoreBase implements IFindFriendCore {

    /**
     * Cached card of the logged-in user. It is null until loaded, and refreshCard resets it to
     * null while a reload is in flight.
     */
    public YypCard.CardInfo cardInfo;
    /**
     * Callback from the latest setCurrentSex call. Each call replaces the previous one, and
     * onRequestEditUser reports only to whichever callback is stored at that moment.
     */
    public SetSexCallBack sexCallBack;

    @SuppressLint("CheckResult")
    public FindFriendCoreImpl() {
        // Registration lets the @CoreClient-annotated methods below receive auth and user events.
        CoreManager.registerClient(this);
        // Each card verify notice pushed by the server replaces the cache with the card it
        // carries.
        CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypCard.PbYypCardInfoVerifyNotice.class)
                .subscribe(pushMessage ->
                        setCard(((YypCard.PbYypCardInfoVerifyNotice) pushMessage.getPayload()).getCardInfo()));
    }

    @Override
    public int getCurrentSex() {
        int sex = CoreManager.getUserCore().getCurrentSex();
        MLog.info("Milo", "Sex ->" + sex);
        return sex;
    }

    @Override
    public Maybe<YypCard.CardInfo> getUserCard(long userId) {
        YypCard.PbYypGetUserCardInfoReq req = YypCard.PbYypGetUserCardInfoReq.newBuilder()
                .setSex(getCurrentSex())
                .setUid(userId)
                .build();
        // The response body is cast to the get-card response type, and only the card inside it is
        // emitted.
        return CoreManager.getCore(IPbServiceCore.class)
                .requestLT(new PbRequest(req))
                .map((Function<PbResponse, YypCard.CardInfo>) pack ->
                        ((YypCard.PbYypGetUserCardInfoResp) pack.getBody()).getCardInfo());
    }

    @Override
    public boolean hadCard() {
        // A card counts as loaded only when it is cached, its URL is non-empty and its uid is not
        // 0. A cached card with uid 0 or an empty URL makes myCard fetch again.
        return cardInfo != null && !StringUtils.isEmpty(cardInfo.getCardUrl()) && cardInfo.getUid() != 0;
    }

    @Override
    public Maybe<Boolean> likeCard(long byCardUid) {
        return sendZanRequest(byCardUid, true);
    }

    @SuppressLint("CheckResult")
    @Override
    public void myCard(GetMyCardCallBack myCardCallBack) {
        // A cached card is handed back synchronously on the caller's thread. Otherwise the fetched
        // result is delivered on the main thread.
        if (hadCard()) {
            if (myCardCallBack != null) {
                myCardCallBack.onSuccess(cardInfo);
            }
        } else {
            getUserCard(CoreManager.getAuthCore().getUserId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cardInfo -> {
                        // The fetched card is cached so that later myCard calls can skip the
                        // request if hadCard accepts it.
                        this.setCard(cardInfo);
                        if (myCardCallBack != null) {
                            myCardCallBack.onSuccess(cardInfo);
                        }
                    }, throwable -> {
                        if (myCardCallBack != null) {
                            // Falls back to a fixed network-error message when the throwable
                            // carries no message text.
                            myCardCallBack.onError(StringUtils.isEmpty(throwable.getMessage()) ? "网络错误，请检查后再试！" : throwable.getMessage());

                        }
                    });
        }
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long userId) {
        // A new login drops the previous user's cached card and loads the new user's card.
        this.refreshCard(userId);
    }

    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestEditUser(boolean success, String error) {
        // With no stored callback, the edit result is dropped.
        if (sexCallBack != null) {
            if (success) {
                sexCallBack.onSuccess();
            } else {
                sexCallBack.onError(error);
            }
        }
    }

    @Override
    public Maybe<List<YypCard.CardTip>> requestCardTips() {
        YypCard.PbYypCardTipsReq req = YypCard.PbYypCardTipsReq.newBuilder()
                .setSex(getCurrentSex())
                .build();
        // Sent with only the current sex. The tips list is taken from the response body.
        return CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .map((Function<PbResponse, List<YypCard.CardTip>>) pack ->
                        ((YypCard.PbYypCardTipsResp) pack.getBody()).getTipsList());
    }

    @Override
    public Maybe<List<YypCard.CardInfo>> requestCards() {
        YypCard.PbYypQueryUserCardsReq req = YypCard.PbYypQueryUserCardsReq.newBuilder()
                .setSex(getCurrentSex())
                .build();
        // Follows the same pattern as requestCardTips, but returns the card list from the
        // query-user-cards response.
        return CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .map((Function<PbResponse, List<YypCard.CardInfo>>) pack ->
                        ((YypCard.PbYypQueryUserCardsResp) pack.getBody()).getCardInfosList());
    }

    @Override
    public Maybe<Boolean> saveVoiceCard(String url, int time) {
        YypCard.PbYypSetUserCardInfoReq req = YypCard.PbYypSetUserCardInfoReq.newBuilder()
                .setCardUrl(url)
                .setDuration(time)
                .setSex(getCurrentSex())
                .build();
        return CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .map((Function<PbResponse, Boolean>) pack -> {
                    // On success, an existing cache is patched with the new URL, duration and own
                    // uid, so hadCard becomes true without a round trip. With no cache, a full
                    // refresh starts instead, and the Maybe emits true without waiting for it.
                    if (cardInfo != null) {
                        cardInfo = cardInfo.toBuilder()
                                .setDuration(time)
                                .setCardUrl(url)
                                .setUid(CoreManager.getAuthCore().getUserId())
                                .build();
                    } else {
                        this.refreshCard(CoreManager.getAuthCore().getUserId());
                    }
                    return true;
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void setCurrentSex(int sex, SetSexCallBack setSexCallBack) {
        this.sexCallBack = setSexCallBack;
        // Only 1 maps to Male. Any other value, such as 0 or 2, is sent as Female.
        CoreManager.getUserCore().setCurrentSex(sex == 1 ? UserInfo.Gender.Male : UserInfo.Gender.Female);
    }

    @Override
    public Maybe<Boolean> unlikeCard(long byCardUid) {
        return sendZanRequest(byCardUid, false);
    }

    public final Maybe<Boolean> sendZanRequest(long byCardUid, boolean isLike) {
        YypCard.PbYypZanReq req = YypCard.PbYypZanReq.newBuilder()
                .setUid(byCardUid)
                .setOp(isLike ? YypCard.ZanOp.LIKE : YypCard.ZanOp.HATE)
                .setSex(getCurrentSex())
                .build();
        return CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .map((Function<PbResponse, Boolean>) pack -> {
                    // The response body is ignored, so any response that reaches map becomes true.
                    return true;
                });
    }

    @SuppressLint("CheckResult")
    public final void refreshCard(long userId) {
        // Clearing first makes hadCard false until the new card arrives, so a myCard call made in
        // between does its own fetch.
        cardInfo = null;
        this.getUserCard(userId)
                .subscribe(this::setCard, RxUtils.errorConsumer("FindFriendCoreImpl"));
    }

    public final void setCard(YypCard.CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

}
