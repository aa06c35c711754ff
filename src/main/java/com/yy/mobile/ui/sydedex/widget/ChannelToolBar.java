/*
 * Channel toolbar that inflates room_channel_bottom_layout into itself and keeps handles to the
 * bottom bar and the auction bar inside it. Most IChannelBottomBar calls are forwarded unchanged
 * to the bottom bar. The auction methods drive the auction bar using the listener given to
 * setListener. On construction it subscribes to K_ON_MIC_STATUS events through RxUtils to refresh
 * the mic and More buttons, and it disposes that subscription when detached from the window.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.theme.IToolBarTheme;
import com.garvato.business.strategy.service.response.AuctionData;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 频道内工具栏
 */

public class ChannelToolBar extends LinearLayout implements View.OnClickListener, IChannelBottomBar {
    public static final String TAG = "ChannelToolBar";
    public static final String K_CLICK_EMOJ = "K_CLICK_EMOJ";
    public ChannelBottomBar mChannelBottomBar;
    public AuctionBar mAuctionBar;
    public View mTopBar;
    /**
     * Holds the mic-status subscription made in init and is disposed in onDetachedFromWindow.
     * Since init runs only from the constructors, a view that is detached and attached again does
     * not subscribe again.
     */
    public CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Values accepted by setMicState; any other value matches no case and leaves the mic button
     * unchanged.
     */
    public static final int MIC_FORBIDDEN = 0;
    public static final int MIC_OPENING = 1;
    public static final int MIC_CLOSED = 2;

    /**
     * Kept only in source, so it marks setMicState's parameter for readers and tools and leaves
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MicState {}

    /**
     * Also receives the auction callbacks, because startAuction hands this listener to the auction
     * bar.
     */
    public interface OnClickItemListener extends AuctionBar.OnClickAuctionListener {
        boolean onQuickMsgSend(String str);
    }

    public OnClickItemListener mListener;

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public ChannelToolBar(Context context) {
        super(context);
        init(context);
    }

    public ChannelToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChannelToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here, so every instance inflates the layout and subscribes to mic
     * status once.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.room_channel_bottom_layout, this, true);
        // mTopBar and mChannelBottomBar are both looked up by ll_bottom_bar, so they point at the
        // same view; setTheme colors its background and then themes it as the bottom bar.
        mTopBar = findViewById(R.id.ll_bottom_bar);
        mChannelBottomBar = (ChannelBottomBar) findViewById(R.id.ll_bottom_bar);
        mAuctionBar = (AuctionBar) findViewById(R.id.auction_bar);

        initRxJava();
    }

    private void initRxJava() {
        // Each event's payload is cast to Integer as the role type; errors go to
        // RxUtils.errorConsumer with this TAG.
        Disposable disposable = RxUtils.instance().addObserver("K_ON_MIC_STATUS").subscribe(roleType -> {
            updateOnMicBtnStatus((Integer) roleType);
        }, RxUtils.errorConsumer(TAG));

        mDisposable.add(disposable);
    }

    public AuctionBar getAuctionBar() {
        return mAuctionBar;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * These getters return null when the bottom bar is missing; the forwarding methods below call
     * it without that check and rely on init having found it.
     */
    public View getGiftBtn() {
        if (mChannelBottomBar == null) {
            return null;
        }
        return mChannelBottomBar.getGiftBtn();
    }

    public View getChatMsgBtn() {
        if (mChannelBottomBar == null) {
            return null;
        }
        return mChannelBottomBar.getViewByType(10);
    }

    public View getMicBtn() {
        if (mChannelBottomBar == null) {
            return null;
        }
        return mChannelBottomBar.getMicBtn();
    }

    @Override
    public void showInterativeBtn(boolean show) {
        mChannelBottomBar.showInterativeBtn(show);
    }

    @Override
    public void showGiftRedDot(boolean needShow) {
        mChannelBottomBar.showGiftRedDot(needShow);
    }

    @Override
    public void showMsgRedDot(boolean needShow) {
        mChannelBottomBar.showMsgRedDot(needShow);
    }

    @Override
    public void showChatRedNum(int count) {
        mChannelBottomBar.showChatRedNum(count);
    }

    @Override
    public void showAddBtnRedDot(boolean needShow) {
        mChannelBottomBar.showAddBtnRedDot(needShow);
    }

    @Override
    public void showChatRedDot(boolean needShow) {
        mChannelBottomBar.showChatRedDot(needShow);
    }

    public void showNormalMsgItem(boolean isEnterJoinChannel) {
        if (mChannelBottomBar != null) {
            mChannelBottomBar.showNormalMsgItem(isEnterJoinChannel);
        }
    }

    @Override
    public void setOpenVoice(boolean isOpen) {
        mChannelBottomBar.setOpenVoice(isOpen);
    }

    public void updateEmojiBtn(int emojiResId) {
        mChannelBottomBar.updateEmojiBtn(emojiResId);
    }

    @Override
    public void showMoreBtn(boolean canShow) {
        mChannelBottomBar.showMoreBtn(canShow);
    }

    @Override
    public void showMoreNew(boolean show) {
        mChannelBottomBar.showMoreNew(show);
    }

    @Override
    public void setVoiceHighlight(boolean isAnchor, boolean isHighlight) {
        mChannelBottomBar.setVoiceHighlight(isAnchor, isHighlight);
    }

    @Override
    public void setVoiceHighlight(boolean isHighlight) {
        mChannelBottomBar.setVoiceHighlight(isHighlight);
    }

    @Override
    public void updateGiftShowPresentGiftIcon(boolean showOneGift) {
        mChannelBottomBar.updateGiftShowPresentGiftIcon(showOneGift);
    }

    @Override
    public void setSendGiftBtnShowState(int state) {
        mChannelBottomBar.setSendGiftBtnShowState(state);
    }

    public void setMicBtnShow(boolean isOpen) {
        mChannelBottomBar.setMicBtnShow(isOpen);
    }

    @Override
    public void addBottomItem(int itemType) {
        mChannelBottomBar.addBottomItem(itemType);
    }

    @Override
    public void setBottomBarClickListener(ChannelBottomBar.OnBottomItemClickListener listener) {
        mChannelBottomBar.setBottomBarClickListener(listener);
    }

    public void setTheme(IToolBarTheme theme) {
        mTopBar.setBackgroundColor(theme.getTopBarBgColor());
        mChannelBottomBar.setTheme(theme);
        mChannelBottomBar.setChannelMicButtonTheme(theme);
    }

    /**
     * Besides updating the mic button for the new role, every call re-reads canShowMore from the
     * template core and shows or hides the More button to match.
     */
    public void updateOnMicBtnStatus(int roleType) {
        if (mChannelBottomBar != null) {
            mChannelBottomBar.updateOnMicBtn(roleType);
        }
        boolean canShowMore = CoreManager.getTemplateCore().canShowMore();
        showMoreBtn(canShowMore);
    }

    public void showAuctionEntrance(boolean show) {

    }

    /**
     * The listener is copied to the auction bar here, so setListener must come first; a later
     * setListener reaches the auction bar only on the next startAuction.
     */
    public void startAuction(AuctionData auctionData) {
        mAuctionBar.setListener(mListener);
        mAuctionBar.setAuctionData(auctionData);
    }

    /**
     * Only the auction bar is hidden; the rest of the toolbar stays as it is.
     */
    public void stopAuction() {
        mAuctionBar.setVisibility(GONE);
    }

    /**
     * Makes the whole toolbar visible again, not just the auction bar.
     */
    public void recoveryView() {
        setVisibility(VISIBLE);
    }

    public void updateAuctionPrice(int price, String nickName, String avatarUrl) {
        mAuctionBar.updatePrice(price, nickName, avatarUrl);
    }

    public void updateAuctionPermission() {
        mAuctionBar.updatePermission();
    }

    public void setMicState(@MicState int micState) {
        // Logged before the switch, so values outside the three states still show in the debug
        // log.
        MLog.debug(TAG, "setMicState:" + micState);
        switch (micState) {
            case MIC_FORBIDDEN:
                mChannelBottomBar.setForbiddenMic();
                break;
            case MIC_OPENING:
                mChannelBottomBar.setOpenMic();
                break;
            case MIC_CLOSED:
                mChannelBottomBar.setCloseMic();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the mic-status subscription so later events no longer reach this detached view.
        mDisposable.dispose();
    }
}
