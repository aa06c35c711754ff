/*
 * Shows a combo button for resending the last gift, and runs the resend flow. startShowCombo
 * stores the gift event, makes the view visible and restarts the countdown. Each countdown tick
 * redraws the number image, and the end of the countdown calls cancelCombo, which hides the view
 * and forgets the event. clickCombo replays the click animation and resends the stored event
 * through sendGift and buyAndGift. buyAndGift restarts the countdown, reports the click and sends
 * either a multi-user or a single-user request. It handles the response on the main thread and
 * keeps each subscription so onDestroy can dispose it.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.aop.click.ClickHookInterval;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.gift.ChargeDialog;
import com.yy.mobile.ui.gift.SendGiftEvent;
import com.yy.mobile.ui.gift.v2.ComboNumProducer;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.ui.widget.CountDownText;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.revenue.BaseRevenueResponse;
import com.garvato.business.revenue.ConsumeAndUseRequest;
import com.garvato.business.revenue.ConsumeMultiUserRequest;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.RevenueUserInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：连击按钮
 */
@ClickHookInterval(inverval = 300)
public class ComboButton extends RelativeLayout {
    public static final String TAG = "ComboButton";
    public CountDownText mComboCountTv;
    public SVGAImageView mComboBtn;
    public ImageView mNumImg;
    public SVGAImageView mComboClick;
    /**
     * The event that clickCombo resends. cancelCombo sets it to null, so a click after the
     * countdown ends finds null and cancels again instead of sending.
     */
    public SendGiftEvent mLastEvent;
    /**
     * Chooses the charge dialog's source argument (6 or 1). It also allows the mic-link request
     * form for a single receiver.
     */
    public boolean isFromSytaTo = false;

    /**
     * Kept so that a second insufficient-balance response does not open another dialog while this
     * one is visible.
     */
    public ChargeDialog mChargeDialog;
    /**
     * Each send adds its subscription here, and onDestroy disposes every one that is still live.
     */
    public List<Disposable> mDisposables = new ArrayList<>(2);


    /**
     * 连击按钮
     *
     * @param context Context
     */
    public ComboButton(Context context) {
        super(context);
        init(context);
    }

    /**
     * 连击按钮
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public ComboButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 连击按钮
     *
     * @param context      Context
     * @param attrs        AttributeSet
     * @param defStyleAttr int
     */
    public ComboButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view, so the findViewById calls below look up its
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_combo_button, this, true);
        mComboCountTv = findViewById(R.id.combo_count_tv);
        mComboBtn = findViewById(R.id.combo_btn);
        mComboClick = findViewById(R.id.combo_click);
        mNumImg = findViewById(R.id.num_img);

        mComboCountTv.setCountInterval(200);
        mComboCountTv.setCountDownListener(new CountDownText.AbsCountDownListener() {
            @Override
            public void onCountdown(long millisUntilFinished) {

                // The remaining time is cast to int before the number image is chosen for it.
                ComboNumProducer.bindCdText((int) millisUntilFinished, mNumImg);
            }

            @Override
            public void onFinish() {
                // When the countdown runs out, the combo resets to its hidden, idle state.
                cancelCombo();
            }
        });
    }

    private void buyAndGift(SendGiftEvent event, @NonNull String senderNickName) {
        List<RevenueUserInfo> receiverUserInfos = event.getReceiverUserInfos();
        // When there are no receivers, the method returns before the countdown, the report or the
        // request, so nothing is shown or sent.
        if (FP.empty(receiverUserInfos)) {
            MLog.info(TAG, "buyAndGift receiverUsers empty");
            return;
        }

        // These run before the request, so the countdown restarts and the click is reported
        // whatever the server answers.
        startShowCombo(event);
        reportComboComposeNum(event);

        Consumer<BaseRevenueResponse> sendSuccess = new Consumer<BaseRevenueResponse>() {
            @Override
            public void accept(BaseRevenueResponse response) throws Exception {
                int result = response.result;
                MLog.info(TAG, "sendGift response result: %d", result);
                // Result codes: 1 is success. -3 means the balance is too low. -12 means the gift
                // was taken off the list. -6 means the gift expired or the count exceeds the
                // package. -505 means the request was throttled and is only logged. -604 shows the
                // server's message. Any other code shows a generic failure toast.
                if (result == 1) {
                    // 成功什么都不用处理
                } else if (result == -3) {
                    Context context = getContext();
                    // The charge dialog needs a BaseActivity's fragment manager. Any other context
                    // only shows a low-balance toast.
                    if (context instanceof BaseActivity) {
                        if (mChargeDialog != null && mChargeDialog.isVisible()) {
                            MLog.info(TAG, "mChargeDialog is already show");
                            return;
                        }
                        mChargeDialog = ChargeDialog.newInstance(event.getSumPrice(), true, isFromSytaTo ? 6 : 1);
                        mChargeDialog.show(((BaseActivity) context).getSupportFragmentManager(), "ChargeDialog");
                    } else {
                        SingleToastUtil.showToast("抱歉，当前余额不足");
                    }
                } else if (result == -12) {
                    SingleToastUtil.showToast("该礼物列表已下架");
                } else if (result == -6) {
                    SingleToastUtil.showToast("礼物过期或所选数量大于包裹礼物数量");
                } else if (result == -505) {
                    MLog.info(TAG, "并发控制，送礼请求太频繁，被丢掉了");
                } else if (result == -604) {
                    MLog.info(TAG, "" + response.message);
                    SingleToastUtil.showToast("" + response.message);
                } else {
                    SingleToastUtil.showToast("礼物赠送失败");
                }
            }
        };

        Consumer<Throwable> sendError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(TAG, "sendGift throwable: %s", throwable);
                SingleToastUtil.showToast("礼物赠送失败");
            }
        };

        Disposable disposable;
        // More than one receiver sends one multi-user request with the whole list. Exactly one
        // receiver sends a single request for that user.
        if (receiverUserInfos.size() > 1) {
            ConsumeMultiUserRequest consumeMultiUserRequest = new ConsumeMultiUserRequest(event.mPropsModel, event.count, event.mSenderId, event.sid, event.ssid, senderNickName, receiverUserInfos, "", "", "", CoreManager.getUserCore().getShowPayOfferUserFlag(), CoreManager.getUserCore().getPayOfferUserTypeIcon());
            disposable = CoreManager.getCore(IChargeCore.class).sendMultiGift(consumeMultiUserRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSuccess, sendError);
        } else {
            RevenueUserInfo receiverUser = event.getReceiverUserInfos().get(0);
            ConsumeAndUseRequest consumeAndUseRequest;
            // The mic-link form carries no sid or ssid. It is used only while a link is connected;
            // otherwise the channel form is used even when isFromSytaTo is set.
            if (isFromSytaTo && CoreManager.getSytaToCore().isMicConnected()) {
                consumeAndUseRequest = new ConsumeAndUseRequest(event.mPropsModel, event.count, event.mSenderId, receiverUser.getUid(), receiverUser.getNickName(), senderNickName, true);
            } else {
                consumeAndUseRequest = new ConsumeAndUseRequest(event.mPropsModel, event.count, event.mSenderId, receiverUser.getUid(), receiverUser.getNickName(),
                        event.sid, event.ssid, senderNickName, "", "", "", CoreManager.getUserCore().getShowPayOfferUserFlag(), CoreManager.getUserCore().getPayOfferUserTypeIcon());
            }
            disposable = CoreManager.getCore(IChargeCore.class).sendGift(consumeAndUseRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSuccess, sendError);
        }
        // The disposable is stored so that onDestroy can cancel a request still in flight.
        mDisposables.add(disposable);
        // The boss-seat report goes out right after subscribing, without waiting for the result.
        // Its receiver uid is -1 for several receivers; for example, 3 receivers give -1, and one
        // receiver gives that user's uid.
        CoreManager.getCore(IBossCore.class).bossSentGiftReport(event.mPropsId, event.diamondPrice, event.getPropPriceType(), event.count,
                event.mSenderId, receiverUserInfos.size() > 1 ? -1 : receiverUserInfos.get(0).getUid(), event.getReceiverUserInfos(), event.sid, event.ssid);

    }

    /**
     * Puts the combo back to idle: stops the countdown, clears the number image, hides the view,
     * drops the last event and clears both SVGA views. It is called from the countdown's end, a
     * null event, the PK tip gift and onDestroy.
     */
    private void cancelCombo() {
        mComboCountTv.cancelCountdown();
        if (mNumImg != null)
            mNumImg.setImageResource(0);//清空
        setVisibility(View.GONE);
        mLastEvent = null;
        SvgaImageViewExtKt.cleanSvgaView(mComboBtn, "combo");
        SvgaImageViewExtKt.cleanSvgaView(mComboClick, "combo");
    }

    private void showComboClick() {
        // Stopping the current click animation first makes quick repeated taps restart it from the
        // beginning.
        mComboClick.stopAnimation(true);
        SvgaImageViewExtKt.startPlaySVGA(mComboClick, "gift/combo_click_bg.svga");
    }

    private void sendGift(SendGiftEvent event) {
        // A null event means the combo already expired or was cancelled, so the view is reset
        // instead of sending.
        if (event == null) {
            cancelCombo();
            MLog.error(TAG, "send gift null");
            return;
        }
        UserInfo loginUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // When no cached login user exists, the sender nickname falls back to an empty string.
        String senderNickName = loginUserInfo != null ? loginUserInfo.nickName : "";
        MLog.info(TAG, "sendGift %s", event.toString());
        buyAndGift(event, senderNickName);
    }

    /**
     * 点击连击按钮
     */
    public void clickCombo() {
        // The click animation plays before the send, so it shows even when there is no event to
        // resend.
        showComboClick();
        sendGift(mLastEvent);
    }

    /**
     * 关闭窗口，释放资源
     */
    public void onDestroy() {
        cancelCombo();
        for (Disposable itemDisposable : mDisposables) {
            if (itemDisposable != null && !itemDisposable.isDisposed()) {
                itemDisposable.dispose();
            }
        }
    }

    /**
     * Set this before any send; it affects both the request form and the charge dialog argument.
     */
    public void setFromSytaTo(boolean fromSytaTo) {
        isFromSytaTo = fromSytaTo;
    }

    /**
     * 开始展示连击按钮
     *
     * @param curEvent SendGiftEvent
     * @return true 同一个礼物
     */
    public boolean startShowCombo(SendGiftEvent curEvent) {
        long tipGift = CommonPref.instance().getLong("KEY_PK_TIP_GIFT_ID", 0);
        // A stored id above 0 that matches this gift hides the combo and returns false. The
        // default of 0 turns the check off.
        if (tipGift > 0 && curEvent.mPropsId == tipGift) {
            MLog.info(TAG, "startShowCombo no show pkTipGiftId %s", tipGift);
            cancelCombo();
            return false;
        }
        // This is computed before mLastEvent is overwritten, so it compares against the previous
        // gift using SendGiftEvent.equals.
        boolean same = mLastEvent != null && mLastEvent.equals(curEvent);
        // Restarts the countdown from 20 on every show, which extends the combo window with each
        // click.
        mComboCountTv.setup(20);
        setVisibility(View.VISIBLE);
        mComboClick.stopAnimation(true);
        SvgaImageViewExtKt.startPlaySVGA(mComboBtn, "gift/combo_normal_bg.svga");
        mLastEvent = curEvent;
        return same;
    }

    private void reportComboComposeNum(@NonNull SendGiftEvent event) {
        // Reports the prop id and count once for each send.
        CoreManager.getCore(IWellatoStatisticCore.class).reportComboClick(event.mPropsId, event.count);
    }
}
