/*
 * Shows one gift-sending event at a time as a banner: showGiftEffect stores the message in
 * showUsedMessage and calls showText, which binds the icon, names, count and any opened-gift
 * result through the single- or multi-receiver binder chosen by the message's runtime type.
 * showText then either slides the whole widget in, when it is GONE and the price is at least 10,
 * or fades the inner container out and back in. Halfway through that fade, at its repeat, showText
 * runs again, so the newest stored message is bound while the container is transparent.
 * mAlphaState keeps a second fade from starting while one runs. Views are looked up in
 * onFinishInflate, so the widget must be inflated before a message is shown.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CoreManager;
import app.oss.OssThumbnailBuilder;
import app.charge.UsedMultipleMessage;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.revenue.RevenueServiceResponse;
import com.garvato.business.revenue.UsedMessage;
import com.garvato.common.view.multithemewidgets.IMultiThemeWidget;
import com.garvato.common.view.multithemewidgets.RelativeLayoutMT;

/**
 * 礼物闪过的View
 */
public class GiftEffectWidget extends RelativeLayoutMT implements IMultiThemeWidget {

    public static final String TAG = "GiftEffectWidget";

    /**
     * Length in ms of each half of the fade; with one reversed repeat, the full fade out and back
     * in takes 600 ms.
     */
    public static final long FADE_DURATION = 300;
    public ImageView giftIcon, realGiftIcon;
    public TextView tvSenderName, tvReceiveName, tvGiftCount, tvRealGiftCount, tvOpenGift;
    public View giftContainer;
    public AlphaAnimation alphaAnimation;

    /**
     * Latest message passed to showGiftEffect; showText reads it on the direct call and again at
     * the fade's midpoint, so it may be replaced while a fade runs.
     */
    public RevenueServiceResponse showUsedMessage;

    /**
     * alpha动画播放中的状态
     */
    public int mAlphaState = 0;

    /**
     * Outer click handler; the widget's own click listener forwards to whatever is stored here at
     * click time, so it may be set before or after inflation.
     */
    public OnClickListener listener;

    public GiftEffectWidget(Context context) {
        this(context, null);
    }

    public GiftEffectWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftEffectWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        giftIcon = findViewById(R.id.gift_avatar);
        tvSenderName = findViewById(R.id.tv_sender_name);
        tvReceiveName = findViewById(R.id.tv_receief_name);
        tvGiftCount = findViewById(R.id.tv_gift_count);
        giftContainer = findViewById(R.id.id_widget_gift_container);
        realGiftIcon = (ImageView) findViewById(R.id.id_real_gift_icon);
        tvRealGiftCount = (TextView) findViewById(R.id.id_real_gift_count);
        tvOpenGift = (TextView) findViewById(R.id.id_tv_open_gift);
        // The lambda reads the field on each click rather than capturing a listener, and does
        // nothing while none is set.
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    /**
     * Built lazily once and then reused: alpha goes from 1 to 0 over 300 ms, the reversed repeat
     * brings it back to 1, and fillAfter keeps the final opaque state. The repeat callback rebinds
     * the text at the transparent midpoint, and the end callback returns mAlphaState to idle.
     */
    private AlphaAnimation getAlphaAnimation() {
        if (alphaAnimation == null) {
            alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(FADE_DURATION);
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setRepeatCount(1);
            alphaAnimation.setAnimationListener(new AlphaAnimation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mAlphaState = 0;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // The container is fully transparent here; showText rebinds it, and its own
                    // call to playAlphaAnimation does nothing because mAlphaState is still 1.
                    showText();
                }
            });
        }
        return alphaAnimation;
    }

    /**
     * Guarded by mAlphaState so that a message arriving mid-fade does not restart the animation;
     * its data is bound at once and bound again at the repeat.
     */
    private void playAlphaAnimation() {
        if (mAlphaState == 0) {
            mAlphaState = 1;
            giftContainer.startAnimation(getAlphaAnimation());
        }
    }

    /**
     * Binds a message with several receivers. The receiver label is built from the size of the
     * receiver list when isPayoffer is true, and is a fixed label otherwise.
     */
    private void showMultiMsgText(UsedMultipleMessage usedMessage) {
        if (usedMessage == null) {
            return;
        }
        // With no prop URL the icon is INVISIBLE, not GONE, so it keeps its layout space;
        // otherwise a 128x128 WebP thumbnail is loaded.
        if (FP.empty(usedMessage.propUrl)) {
            giftIcon.setVisibility(View.INVISIBLE);
        } else {
            giftIcon.setVisibility(VISIBLE);
            OssThumbnailBuilder builder = new OssThumbnailBuilder(usedMessage.propUrl);
            builder.setWidth(128);
            builder.setHeight(128);
            builder.enableWebp();
            ImageManager.instance().loadImage(getContext(), builder.build(), giftIcon);
        }

        tvGiftCount.setText("x" + usedMessage.getPropsCount());

        // Missing sender info or a missing nickname hides the name but keeps its space; otherwise
        // the nickname is shown trimmed.
        if (usedMessage.getSenderUserInfo() == null || FP.empty(usedMessage.getSenderUserInfo().nickName)) {
            tvSenderName.setVisibility(View.INVISIBLE);
        } else {
            tvSenderName.setVisibility(View.VISIBLE);
            tvSenderName.setText(usedMessage.getSenderUserInfo().nickName.trim());
        }
        String receiveShow;
        if (usedMessage.isPayoffer()) {
            receiveShow = String.format("前%s麦", FP.size(usedMessage.getRecverUserInfos()));
        } else {
            receiveShow = "麦上所有用户";
        }
        if (!FP.empty(receiveShow)) {
            tvReceiveName.setVisibility(View.VISIBLE);
            tvReceiveName.setText(receiveShow);
        } else {
            tvReceiveName.setVisibility(View.INVISIBLE);
        }

        // Business type 14 with expand info shows an opened-gift result. A real prop id other than
        // 0 plus a name shows that prop's icon and count, and anything else shows the no-gift text
        // with icon and count GONE. Every other message hides all three views, so a previous
        // result never lingers.
        if (usedMessage.getBusinessType() == 14 && usedMessage.expandInfo != null) {
            if (usedMessage.expandInfo.realPropsId != 0
                    && !FP.empty(usedMessage.expandInfo.realPropsName)) {
                tvOpenGift.setText("，开出");
                OssThumbnailBuilder builder = new OssThumbnailBuilder(usedMessage.expandInfo.realPropsIcon);
                builder.setWidth(128);
                builder.setHeight(128);
                builder.enableWebp();
                ImageManager.instance().loadImage(getContext(), builder.build(), realGiftIcon);
                tvRealGiftCount.setText("x" + usedMessage.expandInfo.realPropsCount);
                tvOpenGift.setVisibility(View.VISIBLE);
                realGiftIcon.setVisibility(View.VISIBLE);
                tvRealGiftCount.setVisibility(View.VISIBLE);
            } else {
                tvOpenGift.setText("，没开出礼物");
                tvOpenGift.setVisibility(View.VISIBLE);
                realGiftIcon.setVisibility(View.GONE);
                tvRealGiftCount.setVisibility(View.GONE);
            }
        } else {
            realGiftIcon.setVisibility(View.GONE);
            tvRealGiftCount.setVisibility(View.GONE);
            tvOpenGift.setVisibility(View.GONE);
        }

        tvSenderName.requestLayout();
    }

    /**
     * 单人送
     */
    private void showSingleMsgText(UsedMessage usedMessage) {
        // A null message leaves every view with its previous content. The binding matches the
        // multi-receiver case, but count, sender and receiver come straight from the message's
        // fields.
        if (usedMessage == null) {
            return;
        }
        if (FP.empty(usedMessage.propUrl)) {
            giftIcon.setVisibility(View.INVISIBLE);
        } else {
            giftIcon.setVisibility(VISIBLE);
            OssThumbnailBuilder builder = new OssThumbnailBuilder(usedMessage.propUrl);
            builder.setWidth(128);
            builder.setHeight(128);
            builder.enableWebp();
            ImageManager.instance().loadImage(getContext(), builder.build(), giftIcon);
        }

        tvGiftCount.setText("x" + usedMessage.propsCount);

        if (FP.empty(usedMessage.userNickName)) {
            tvSenderName.setVisibility(View.INVISIBLE);
        } else {
            tvSenderName.setVisibility(View.VISIBLE);
            tvSenderName.setText(usedMessage.userNickName.trim());
        }
        // The receiver nickname is shown as is, without trimming, and is hidden but keeps its
        // space when absent.
        if (!FP.empty(usedMessage.recvNickName)) {
            tvReceiveName.setVisibility(View.VISIBLE);
            tvReceiveName.setText(usedMessage.recvNickName);
        } else {
            tvReceiveName.setVisibility(View.INVISIBLE);
        }

        if (usedMessage.businessType == 14 && usedMessage.mExpand != null) {
            if (usedMessage.mExpand.realPropsId != 0
                    && !FP.empty(usedMessage.mExpand.realPropsName)) {
                tvOpenGift.setText("，开出");
                OssThumbnailBuilder builder = new OssThumbnailBuilder(usedMessage.mExpand.realPropsIcon);
                builder.setWidth(128);
                builder.setHeight(128);
                builder.enableWebp();
                ImageManager.instance().loadImage(getContext(), builder.build(), realGiftIcon);
                tvRealGiftCount.setText("x" + usedMessage.mExpand.realPropsCount);
                tvOpenGift.setVisibility(View.VISIBLE);
                realGiftIcon.setVisibility(View.VISIBLE);
                tvRealGiftCount.setVisibility(View.VISIBLE);
            } else {
                tvOpenGift.setText("，没开出礼物");
                tvOpenGift.setVisibility(View.VISIBLE);
                realGiftIcon.setVisibility(View.GONE);
                tvRealGiftCount.setVisibility(View.GONE);
            }
        } else {
            realGiftIcon.setVisibility(View.GONE);
            tvRealGiftCount.setVisibility(View.GONE);
            tvOpenGift.setVisibility(View.GONE);
        }
        tvSenderName.requestLayout();
    }

    /**
     * Dispatches on runtime type. A message of neither type binds nothing and leaves price and
     * diamondType at -1, which then falls through to the fade branch.
     */
    private void showText() {
        long price = -1;
        int diamondType = -1;
        if (showUsedMessage instanceof UsedMultipleMessage) {
            UsedMultipleMessage usedMultipleMessage = (UsedMultipleMessage) showUsedMessage;
            showMultiMsgText(usedMultipleMessage);
            price = usedMultipleMessage.getPrice();
            diamondType = usedMultipleMessage.getDiamondType();
        } else if (showUsedMessage instanceof UsedMessage) {
            UsedMessage usedMessage = (UsedMessage) showUsedMessage;
            showSingleMsgText(usedMessage);
            price = usedMessage.getPrice();
            diamondType = usedMessage.getDiamondType();
        }
        MLog.info(TAG, "showGiftEffect price:%s,diamondType:%s", price, diamondType);

        // The slide-in runs only from GONE and only for a price of 10 or more. For example, price
        // 9 on a hidden widget goes to the fade, which runs on the container while the widget
        // itself stays GONE; a visible widget always fades.
        if (getVisibility() == GONE && price >= 10) {
            setVisibility(View.VISIBLE);
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_gift_hor));
        } else {
            playAlphaAnimation();
        }
    }

    @Override
    public void initTheme() {
        // A dark channel theme maps to mode 1 and anything else to 0.
        int mode = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.isDark() ?
                1 : 0;
        setThemeMode(mode);
    }

    @Override
    public void setThemeMode(int modeType) {
        // The same background is set whatever modeType is passed.
        ViewUtils.setBackground(this, R.drawable.ic_gift_effect_bg);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both the container's running animation and the cached fade when the view leaves
        // the window.
        giftContainer.clearAnimation();
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Public entry point; a null message is ignored, and the previously stored one is kept.
     */
    public void showGiftEffect(RevenueServiceResponse usedMessage) {
        if (usedMessage == null) {
            return;
        }
        this.showUsedMessage = usedMessage;
        showText();
    }
}
