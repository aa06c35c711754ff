/*
 * Shows a stack of voice cards that the user likes or skips, playing the audio of the topmost
 * card. Each time the tab is resumed or shown, checkSex makes sure a sex is set and then runs
 * loadCardRunnable, which reloads the stack when the signed-in uid changed or the stack is empty.
 * Like, skip and the card callbacks all work on the top card returned by getFirstCard. The
 * callbacks then remove that card, play the next one and fetch more cards when fewer than three
 * remain. A like made before the user owns a card is parked in mLikeRunnable and replayed on a
 * later load once a card exists.
 */
package com.yy.mobile.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.channel.broadcast.EnterChannelExtend;
import app.core.CoreManager;
import app.mapping.PbResponse;
import app.report.OffenceReportItem;
import rx.view.RxView;

import com.yy.mobile.helper.ReportBuilder;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.channel.join.JoinChannelManager;
import com.yy.mobile.ui.home.findfriend.VoiceCard;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.ndailog.SexSelectDialog;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypCard;
import com.yy.lorranex.common.proto.YypReport;
import com.yy.pushsvc.R;
import com.garvato.business.findfriend.IFindFriendCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.message.ISayHelloCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FindFriendFragment extends PagerFragment {

    public static final String TAG = "FindFriendFragment";
    /**
     * Cleared by the first play() that finds a card, so checkPermission is reached only on that
     * call unless this public flag is set back to true.
     */
    public boolean isFirstPlay = true;

    /**
     * Uid the current stack was loaded for, starting at 0; loadCardRunnable compares it with the
     * signed-in uid so one account never keeps another account's cards.
     */
    public long mCurrentUid;
    public View mRoot;
    public ViewGroup mCardsContainer;
    /**
     * Pending like stored by likeInternal while the user has no card of their own;
     * loadCardRunnable runs it if hadCard() is now true and clears it in both cases.
     */
    public Runnable mLikeRunnable;

    /**
     * Shared by every VoiceCard that addCard creates, so all cards report back through the same
     * removal and refill logic.
     */
    public VoiceCard.VoiceCardCallback mCardCallback = new VoiceCard.VoiceCardCallback() {
        @Override
        public void onLike(VoiceCard voiceCard) {
            mCardsContainer.removeView(voiceCard);
            // The card must leave the container first, because play() picks the last child;
            // otherwise the removed card would be played again.
            play();
            // Refills below three cards: removing one of three leaves two and triggers a new
            // request, while the remaining cards keep playing.
            if (mCardsContainer.getChildCount() < 3) {
                addNewCard();
            }
        }

        @Override
        public void onUnLike(VoiceCard voiceCard) {
            mCardsContainer.removeView(voiceCard);
            play();
            if (mCardsContainer.getChildCount() < 3) {
                addNewCard();
            }
        }

        @Override
        public void onJoinChannel(YypCard.CardInfo cardInfo) {
            // Enters the card owner's channel by its sid and ssid, with the empty extend value and
            // an empty parameter map.
            JoinChannelManager.getInstance().joinChannel(getContext(), cardInfo.getSid(), cardInfo.getSsid(), false, EnterChannelExtend.EMPTY, new HashMap<String, Object>());
        }

        @Override
        public void onReport(VoiceCard voiceCard) {
            reportCard(voiceCard);
        }
    };

    /**
     * Only runs through checkSex, so it fires after the user's sex is known.
     */
    public Runnable loadCardRunnable = () -> {
        long currentUid = CoreManager.getAuthCore().getUserId();
        // A different uid (account switch) or an empty stack discards the current cards and
        // requests a fresh batch; otherwise the existing stack is kept and only resumed.
        if (currentUid != mCurrentUid || mCardsContainer.getChildCount() == 0) {
            mCurrentUid = currentUid;
            mCardsContainer.removeAllViews();
            addNewCard();
        }
        // If the container is still empty because the request is pending, this does nothing, and
        // addCard starts playback when the batch arrives.
        play();
        if (mLikeRunnable != null) {
            // When the user comes back without having created a card, the pending like is dropped,
            // not kept for later.
            boolean hadCard = CoreManager.getCore(IFindFriendCore.class).hadCard();
            if (hadCard) {
                mLikeRunnable.run();
                mLikeRunnable = null;
            } else {
                mLikeRunnable = null;
            }
        }
    };

    public void onDoubleSelected() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MLog.info("Sven", "isVisible ->" + hidden);
        // Hiding stops the top card; showing goes through the sex check before anything is loaded.
        if (hidden) {
            stop();
        } else {
            checkSex(loadCardRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible tab reloads on resume; a hidden one waits for onHiddenChanged(false).
        if (!isHidden()) {
            checkSex(loadCardRunnable);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers the fragment as a core client; onDestroy undoes this.
        CoreManager.addClient(this);
        mRoot = inflater.inflate(R.layout.fragment_find_friend, container, false);
        initView();
        return mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoreManager.removeClient(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment was already stopped in onHiddenChanged, so only a visible one needs
        // stopping here.
        if (!isHidden()) {
            MLog.info("Sven", "findfriend onPause isHidden" + isHidden());
            stop();
        }

    }


    private void initView() {
        mCardsContainer = mRoot.findViewById(R.id.cards_container);
        mRoot.findViewById(R.id.my_voice_card_enter).setOnClickListener(v -> {
            // Opens the user's own voice card page with from=1 and likeUid=0; the statistic sends
            // 1 when the user already has a card and 2 otherwise.
            Router.go(String.format("/GVJump/Jump/link/my_voice_card?from=%s&likeUid=%s&enterType=%s", "1", "0", ""));
            CoreManager.getWellatoStatisticCore().reportMyVoiceEntranceClick(CoreManager.getCore(IFindFriendCore.class).hadCard() ? "1" : "2");
        });
        RxView.clicks(mRoot.findViewById(R.id.unliked))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> unLike());
        mRoot.findViewById(R.id.unliked).setOnClickListener(v -> unLike());

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // sends a single like.
        RxView.clicks(mRoot.findViewById(R.id.liked))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> like());
    }

    /**
     * Shows an inline sex picker in the empty-state container until a sex is set, and runs r only
     * after a choice is made; if a sex is already set it clears the container and runs r at once.
     * A null r is allowed.
     */
    private void checkSex(Runnable r) {
        ViewGroup container = mRoot.findViewById(R.id.find_friend_empty);
        container.setEnabled(true);
        container.setClickable(true);
        if (!SexSelectDialog.hadSex()) {
            // Cleared first so that repeated calls on every resume or show do not stack several
            // pickers.
            container.removeAllViews();
            String title = "请选择你的性别";
            String hint = "我们能帮你找到更多好玩的TA";
            String enterBtn = "立即开始";
            container.addView(
                    SexSelectDialog.createSexSelect(getContext(), title, hint, enterBtn,
                            () -> {
                                container.removeAllViews();
                                container.setVisibility(View.GONE);
                                if (r != null) {
                                    r.run();
                                }
                            }), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            container.setVisibility(View.VISIBLE);
        } else {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            if (r != null) {
                r.run();
            }
        }
    }

    @SuppressLint("CheckResult")
    private void addNewCard() {
        // The progress dialog covers the request and is dismissed on both success and error.
        getDialogManager().showProgressDialog(getContext(), null);
        CoreManager.getCore(IFindFriendCore.class)
                .requestCards().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(cardInfoList -> {
                    getDialogManager().dismissDialog();
                    addCard(cardInfoList);
                    // An empty batch adds nothing and only shows a no-more-cards toast.
                    if (FP.empty(cardInfoList)) {
                        SingleToastUtil.showToast("已无更多名片");
                    }
                }, throwable -> {
                    getDialogManager().dismissDialog();
                    SingleToastUtil.showToast(getResources().getString(R.string.network_error));
                });
    }

    /**
     * Inserts each card at index 0, beneath the existing ones, so the top card does not change;
     * for example, stack [X] plus list [A, B] gives children [B, A, X], and X stays on top as the
     * last child.
     */
    private void addCard(List<YypCard.CardInfo> cardInfoList) {
        // Read before adding: playback starts only if the stack was empty, so a refill never
        // restarts the card being heard. For example, an empty stack plus [A, B] gives [B, A], and
        // A plays.
        boolean start = mCardsContainer.getChildCount() == 0;
        for (YypCard.CardInfo info : cardInfoList) {
            VoiceCard card = new VoiceCard(getContext());
            mCardsContainer.addView(card, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            card.setCardInfo(info);
            card.setCallback(mCardCallback);

        }
        if (start) {
            play();
        }
    }


    /**
     * Feeds twenty identical sample cards through addCard.
     */
    private void test() {
        List<YypCard.CardInfo> card = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            card.add(YypCard.CardInfo.newBuilder()
                    .setNickname("测试用户")
                    .setCardUrl("http://media.example/callCardAudio_sample.aac")
                    .setDuration(12)
                    .setHeadUrl("https://avatars.example/users/upload_avatars/sample_avatar")
                    .setSex(1)
                    .setUserLabel("用户标签")
                    .setSid(1350286884)
                    .setSsid(1350286884)
                    .build());
        }
        addCard(card);
    }

    /**
     * The top card is the last child because addCard inserts at index 0; returns null on an empty
     * stack, and every caller checks for it.
     */
    private VoiceCard getFirstCard() {
        if (mCardsContainer.getChildCount() == 0) {
            return null;
        }
        int index = mCardsContainer.getChildCount() - 1;
        VoiceCard card = (VoiceCard) mCardsContainer.getChildAt(index);
        return card;
    }

    /**
     * synchronized serialises the isFirstPlay check and the top-card lookup across overlapping
     * calls.
     */
    private synchronized void play() {
        VoiceCard card = getFirstCard();
        if (card != null) {
            if (isFirstPlay) {
                checkPermission();
            }
            isFirstPlay = false;
            card.play();
        }

    }

    private void stop() {
        VoiceCard card = getFirstCard();
        if (card != null) {
            card.stop();
        }
    }

    private void checkPermission() {
    }

    @SuppressLint("CheckResult")
    private void like() {
        VoiceCard card = getFirstCard();
        if (card != null) {
            if (!CoreManager.getCore(IImFriendCore.class).isMyFriend(card.getCardInfo().getUid())) {
                CoreManager.getCore(ISayHelloCore.class)
                        .canSayHelloToSomebody(CoreManager.getAuthCore().getUserId(), card.getCardInfo().getUid())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PbResponse>() {
                            @Override
                            public void accept(PbResponse response) throws Exception {
                                // A missing response or data, or data of an unexpected type, shows
                                // the server message or a network fallback and leaves the card in
                                // place.
                                if (response == null || response.getData() == null) {
                                    toast(TextUtils.isEmpty(response.getMsg()) ? "网络不给力" : response.getMsg());
                                } else if (!(response.getData() instanceof YypCard.PbYYpCanMessageOrNotResp)) {
                                    toast(TextUtils.isEmpty(response.getMsg()) ? "网络不给力" : response.getMsg());
                                } else {
                                    YypCard.PbYYpCanMessageOrNotResp resp = (YypCard.PbYYpCanMessageOrNotResp) response.getData();
                                    if (YypCard.CanMessageOrNot.YES == resp.getOp()) {
                                        likeInternal(card);
                                    } else {
                                        // When greeting is refused the card is handled as a skip:
                                        // it is unliked locally and the unlike is sent to the
                                        // server, with the server message or a fallback text
                                        // shown.
                                        toast(TextUtils.isEmpty(response.getMsg()) ? "对方只允许有充值记录用户向Ta打招呼" : response.getMsg());
                                        card.unlike();
                                        CoreManager.getCore(IFindFriendCore.class).unlikeCard(card.getCardInfo().getUid())
                                                .compose(bindToLifecycle())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe();
                                        MLog.info(TAG, "uid:%s,msg:%S", card.getCardInfo().getUid(), response.getMessage());
                                    }

                                }
                            }
                        }, throwable -> {
                            // Request errors show the exception message or a timeout fallback, and
                            // the card stays.
                            toast(StringUtils.isEmpty(throwable.getMessage()) ? "请求超时，请重试" : throwable.getMessage());
                        });
            } else {
                likeInternal(card);
            }
        }

    }

    /**
     * Wraps the like request in r so it can run now or later; card.like() is called only after the
     * server accepts the like.
     */
    private void likeInternal(VoiceCard card) {
        Runnable r = () -> {
            if (card != null) {
                CoreManager.getCore(IFindFriendCore.class).likeCard(card.getCardInfo().getUid())
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(notify -> {
                            SingleToastUtil.showToast("已经把您的声音传给Ta啦~");
                            card.like();
                        }, throwable -> {
                            SingleToastUtil.showToast(StringUtils.isEmpty(throwable.getMessage()) ? "请求超时，请重试" : throwable.getMessage());
                        });
            }
        };
        if (card != null) {
            // 1-点赞, 2-取消点赞
            CoreManager.getWellatoStatisticCore().reportCardAction("1", String.valueOf(card.getCardInfo().getSex()), String.valueOf(card.getCardInfo().getUid()));
        }
        // Without a card of their own, the user is sent to create one (from=3 plus the liked uid),
        // and r waits in mLikeRunnable for loadCardRunnable.
        if (!CoreManager.getCore(IFindFriendCore.class).hadCard()) {
            if (card != null && card.getCardInfo() != null) {
                Router.go(String.format("/GVJump/Jump/link/my_voice_card?from=%s&likeUid=%s&enterType=%s", "3", String.valueOf(card.getCardInfo().getUid()), ""));
            }
            mLikeRunnable = r;
            if (card != null) {
                //1-表示有名片, 2-表示无名片
                CoreManager.getWellatoStatisticCore().reportCardThumbup("2", String.valueOf(card.getCardInfo().getSex()), String.valueOf(card.getCardInfo().getUid()));
            }
        } else {
            r.run();
            if (card != null) {
                //1-表示有名片, 2-表示无名片
                CoreManager.getWellatoStatisticCore().reportCardThumbup("1", String.valueOf(card.getCardInfo().getSex()), String.valueOf(card.getCardInfo().getUid()));
            }
        }
    }

    @SuppressLint("CheckResult")
    private void unLike() {
        VoiceCard card = getFirstCard();
        if (card != null) {
            // 1-点赞, 2-取消点赞
            CoreManager.getWellatoStatisticCore().reportCardAction("2", String.valueOf(card.getCardInfo().getSex()), String.valueOf(card.getCardInfo().getUid()));
            card.unlike();
            CoreManager.getCore(IFindFriendCore.class).unlikeCard(card.getCardInfo().getUid())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    /**
     * Files an offence report against the card's owner, with their avatar URL, nickname and voice
     * card URL as the evidence items.
     */
    private void reportCard(VoiceCard card) {
        ReportBuilder builder = new ReportBuilder().scene(YypReport.PbOffenceReportScene.S_CARD);
        builder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.PHOTO, YypReport.PbOffenceItemKey.K_USER_LOGO, card.getCardInfo().getHeadUrl()));
        builder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.WORD, YypReport.PbOffenceItemKey.K_USER_NICK, card.getCardInfo().getNickname()));
        builder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.VOICE, YypReport.PbOffenceItemKey.K_USER_CARD, card.getCardInfo().getCardUrl()));
        builder.uid(card.getCardInfo().getUid()).build().offenceReportUser();
    }

}
